/*
 * Shows clock entries in a two-column grid with a highlighted title, and wires the premium and
 * settings header buttons. The clock list is produced lazily and cached, so the entries with id -1
 * removed in updateVisibility remain removed for this fragment. updateVisibility sets the title,
 * creates and attaches the adapter, then gives it a snapshot of the filtered list. Each onResume
 * inverts the static AppFlags.enabled field.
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

import listeners.ModernNavListener;

import java.util.ArrayList;
import java.util.List;

import app.content.HighlightedTextFactory;

import kotlin.Lazy;

import kotlin.LazyKt;

import selection.ModernClockListener;

import kotlin.collections.CollectionsKt;

import extensions.ClickExtensions;

public final class FragmentModern extends BaseFragment<RecyclerBinding> {
    public HomeAdapter adapterHome;

    public Clock selectedClock;
    /**
     * After the first getValue this is one cached ArrayList, which the filter loop below modifies
     * in place.
     */
    public final Lazy clocks;

    /**
     * Creation of the list is deferred: the factory runs only when clocks is first read.
     */
    public FragmentModern() {
        super(2131558481);
        ServiceObjectFactory factory = new ServiceObjectFactory(13);
        this.clocks = LazyKt.lazy(factory);
    }

    /**
     * No work here; updateVisibility sets up the grid and buttons.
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
        // A fresh adapter is made on every call; unlike the sibling fragments, its clock listener
        // takes only the fragment, with no int argument.
        this.adapterHome = new HomeAdapter(requireContext(), LayoutInflater.from(requireContext()), new ModernClockListener(this), this.helper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        Lazy lazy = this.clocks;
        // Remove entries with id -1, iterating over a copy of the list
        for (Clock clock : (List<Clock>) CollectionsKt.toList((ArrayList) lazy.getValue())) {
            // A copy is iterated so that removal from the live ArrayList doesn't throw
            // ConcurrentModificationException. Once the -1 ids are gone, repeated calls remove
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
        // The adapter gets a copy of the list, so later edits to the cached list are not seen
        // until this method runs again.
        adapter2.setItems(CollectionsKt.toList((ArrayList) lazy.getValue()));
        ImageFilterView imageFilterView = ((RecyclerBinding) getBinding()).ifvPremiumHome;
        ClickExtensions.setClickListener(imageFilterView, new ModernNavListener(this, 0));
        ImageFilterView imageFilterView2 = ((RecyclerBinding) getBinding()).ifvSettingsHome;
        ClickExtensions.setClickListener(imageFilterView2, new ModernNavListener(this, 1));
    }

    @Override 
    public final void onResume() {
        // Because the sibling home fragments flip the same static field on their own resumes, its
        // value depends on the total resume count: one resume inverts it, two restore it.
        super.onResume();
        // Flip the shared flag on every resume
        if (!AppFlags.enabled) {
            AppFlags.enabled = true;
        } else {
            AppFlags.enabled = false;
        }
    }
}
