/*
 * Shows clock entries in a two-column grid under a highlighted title, plus premium and settings
 * header buttons. The clock list is built lazily on first read and then cached, so the entries
 * with id -1 that updateVisibility removes stay removed for this fragment's life. updateVisibility
 * does all the view wiring in order: it builds the adapter, attaches it, then hands it a snapshot
 * of the filtered list. Each onResume toggles the static AppFlags.enabled field.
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

import listeners.ClassicNavListener;

import java.util.ArrayList;
import java.util.List;

import app.content.HighlightedTextFactory;

import kotlin.Lazy;

import kotlin.LazyKt;

import selection.ClockSelectionListener;

import kotlin.collections.CollectionsKt;

import extensions.ClickExtensions;

public final class FragmentClassic extends BaseFragment<RecyclerBinding> {
    public HomeAdapter adapterHome;

    public Clock selectedClock;
    /**
     * The factory builds the list on the first getValue, and the result is cached; the code below
     * mutates that cached ArrayList in place.
     */
    public final Lazy clocks;

    /**
     * Only wraps the factory in a Lazy, so no list exists until updateVisibility first reads
     * clocks.
     */
    public FragmentClassic() {
        super(2131558481);
        ServiceObjectFactory factory = new ServiceObjectFactory(9);
        this.clocks = LazyKt.lazy(factory);
    }

    /**
     * Left empty; the views are wired in updateVisibility.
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
        // A fresh adapter is built on every call, and setAdapter below swaps it in for any earlier
        // one.
        this.adapterHome = new HomeAdapter(requireContext(), LayoutInflater.from(requireContext()), new ClockSelectionListener(this, 21), this.helper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        Lazy lazy = this.clocks;
        // Remove entries with id -1, iterating over a copy of the list
        for (Clock clock : (List<Clock>) CollectionsKt.toList((ArrayList) lazy.getValue())) {
            // Removing from the live list while iterating it would throw
            // ConcurrentModificationException. On a later call the cached list holds no -1
            // entries, so nothing more is removed.
            if (clock.id == -1) {
                ((ArrayList) lazy.getValue()).remove(clock);
            }
        }
        RecyclerView recyclerView = ((RecyclerBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeAdapter adapter = this.adapterHome;
        recyclerView.setAdapter(adapter);
        HomeAdapter adapter2 = this.adapterHome;
        // toList passes a copy, so later edits to the cached list reach the adapter only when this
        // runs again.
        adapter2.setItems(CollectionsKt.toList((ArrayList) lazy.getValue()));
        ImageFilterView imageFilterView = ((RecyclerBinding) getBinding()).ifvPremiumHome;
        ClickExtensions.setClickListener(imageFilterView, new ClassicNavListener(this, 0));
        ImageFilterView imageFilterView2 = ((RecyclerBinding) getBinding()).ifvSettingsHome;
        ClickExtensions.setClickListener(imageFilterView2, new ClassicNavListener(this, 1));
    }

    @Override 
    public final void onResume() {
        // Every resume of these home fragments flips the same static field, so two resumes in a
        // row leave it unchanged.
        super.onResume();
        // Flip the shared flag on every resume
        AppFlags.enabled = !AppFlags.enabled;
    }
}
