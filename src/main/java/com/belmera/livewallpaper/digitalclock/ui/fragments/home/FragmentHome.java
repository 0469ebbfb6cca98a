/*
 * Lists clock entries in a two-column grid under a highlighted title, and wires premium and
 * settings header buttons. The clock list comes from a Lazy that builds it once and caches it, so
 * entries with id -1 removed in updateVisibility are gone for good within this fragment.
 * updateVisibility creates the adapter, attaches it to the RecyclerView, then fills it from a
 * filtered copy of the list. onResume inverts the static AppFlags.enabled field.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.home;

import app.databinding.RecyclerBinding;

import adapter.HomeAdapter;

import ads.remote.AppFlags;

import app.wallpaper.ServiceObjectFactory;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.content.HighlightedTextFactory;

import listeners.HomeNavListener;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import callbacks.HomeClockListener;

import extensions.ClickExtensions;

public final class FragmentHome extends BaseFragment<RecyclerBinding> {
    public HomeAdapter adapterHome;

    public Clock selectedClock;
    /**
     * Holds the cached ArrayList after the first getValue; updateVisibility changes that same list
     * rather than a copy.
     */
    public final Lazy clocks;

    /**
     * Building the list is deferred; the factory runs only on the first read of clocks.
     */
    public FragmentHome() {
        super(2131558481);
        ServiceObjectFactory factory = new ServiceObjectFactory(10);
        this.clocks = LazyKt.lazy(factory);
    }

    /**
     * Does nothing; all view setup lives in updateVisibility.
     */
    @Override 
    public final void setupViews() {
    }

    @Override 
    public final void updateVisibility() {
        RecyclerBinding binding = (RecyclerBinding) getBinding();
        HighlightedTextFactory textFactory = (HighlightedTextFactory) ((Lazy) this.helper.primaryDependency).getValue();
        String string = getResources().getString(2131951673);
        binding.titleView.setText(textFactory.createHighlightedText(string));
        // Each call replaces adapterHome with a new adapter, so any adapter from a prior call is
        // dropped once setAdapter runs.
        this.adapterHome = new HomeAdapter(requireContext(), LayoutInflater.from(requireContext()), new HomeClockListener(this, 20), this.helper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        Lazy lazy = this.clocks;
        // Remove entries with id -1, iterating over a copy of the list
        for (Clock clock : (List<Clock>) CollectionsKt.toList((ArrayList) lazy.getValue())) {
            // The loop reads a snapshot because removing from the list being iterated would throw
            // ConcurrentModificationException. A second run finds no -1 ids left and removes
            // nothing.
            if (clock.id == -1) {
                ((ArrayList) lazy.getValue()).remove(clock);
            }
        }
        RecyclerView recyclerView = ((RecyclerBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeAdapter adapter = this.adapterHome;
        recyclerView.setAdapter(adapter);
        HomeAdapter adapter2 = this.adapterHome;
        // The adapter gets a separate copy, so changes to the cached list after this point don't
        // show until the method runs again.
        adapter2.setItems(CollectionsKt.toList((ArrayList) lazy.getValue()));
        ImageFilterView imageFilterView = ((RecyclerBinding) getBinding()).ifvPremiumHome;
        ClickExtensions.setClickListener(imageFilterView, new HomeNavListener(this, 0));
        ImageFilterView imageFilterView2 = ((RecyclerBinding) getBinding()).ifvSettingsHome;
        ClickExtensions.setClickListener(imageFilterView2, new HomeNavListener(this, 1));
    }

    @Override 
    public final void onResume() {
        // The static field is shared with the sibling home fragments, which flip it the same way;
        // an even number of resumes restores its starting value.
        super.onResume();
        // Flip the shared flag on every resume
        if (!AppFlags.enabled) {
            AppFlags.enabled = true;
        } else {
            AppFlags.enabled = false;
        }
    }
}
