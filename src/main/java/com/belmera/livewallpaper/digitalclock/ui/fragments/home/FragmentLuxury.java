/*
 * Presents clock entries as a two-column grid beneath a highlighted title and sets click handlers
 * on the premium and settings buttons. The Lazy-held clock list is created once, so removing id -1
 * entries in updateVisibility changes it permanently for this fragment. updateVisibility runs in
 * sequence: title, adapter creation, layout manager and adapter attachment, then a filtered
 * snapshot handed to the adapter. onResume toggles the static AppFlags.enabled field.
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

import handlers.LuxuryClockListener;

import listeners.LuxuryNavListener;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import extensions.ClickExtensions;

public final class FragmentLuxury extends BaseFragment<RecyclerBinding> {
    public HomeAdapter adapterHome;

    public Clock selectedClock;
    /**
     * The factory's list is built on first access and reused afterwards; filtering below edits
     * this cached instance.
     */
    public final Lazy clocks;

    /**
     * Wrapping the factory defers list creation until updateVisibility first calls getValue.
     */
    public FragmentLuxury() {
        super(2131558481);
        ServiceObjectFactory factory = new ServiceObjectFactory(11);
        this.clocks = LazyKt.lazy(factory);
    }

    /**
     * Intentionally no work here; the grid and buttons are set up in updateVisibility.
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
        // A brand-new adapter is created per call, replacing whatever adapterHome held before.
        this.adapterHome = new HomeAdapter(requireContext(), LayoutInflater.from(requireContext()), new LuxuryClockListener(this, 22), this.helper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        Lazy lazy = this.clocks;
        // Remove entries with id -1, iterating over a copy of the list
        for (Clock clock : (List<Clock>) CollectionsKt.toList((ArrayList) lazy.getValue())) {
            // Iterating a copy avoids the ConcurrentModificationException that removing from the
            // iterated ArrayList would raise. Once filtered, the cached list has no -1 ids, so
            // repeat calls remove nothing.
            if (clock.id == -1) {
                ((ArrayList) lazy.getValue()).remove(clock);
            }
        }
        RecyclerView recyclerView = ((RecyclerBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeAdapter adapter = this.adapterHome;
        recyclerView.setAdapter(adapter);
        HomeAdapter adapter2 = this.adapterHome;
        // The adapter receives its own copy, so edits to the cached list appear only after another
        // call.
        adapter2.setItems(CollectionsKt.toList((ArrayList) lazy.getValue()));
        ImageFilterView imageFilterView = ((RecyclerBinding) getBinding()).ifvPremiumHome;
        ClickExtensions.setClickListener(imageFilterView, new LuxuryNavListener(this, 0));
        ImageFilterView imageFilterView2 = ((RecyclerBinding) getBinding()).ifvSettingsHome;
        ClickExtensions.setClickListener(imageFilterView2, new LuxuryNavListener(this, 1));
    }

    @Override 
    public final void onResume() {
        // The same static field is flipped by the sibling home fragments too, so its value depends
        // only on how many resumes have happened: an odd count inverts it, an even count restores
        // it.
        super.onResume();
        // Flip the shared flag on every resume
        if (!AppFlags.enabled) {
            AppFlags.enabled = true;
        } else {
            AppFlags.enabled = false;
        }
    }
}
