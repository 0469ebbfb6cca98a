/*
 * Fills a two-column grid with clock entries under a highlighted title and hooks up premium and
 * settings buttons. The clock list sits behind a Lazy that builds it once, so the id -1 entries
 * dropped in updateVisibility stay dropped for this fragment. updateVisibility sets the title,
 * builds and attaches the adapter, then passes it a copy of the filtered list. onResume toggles
 * the static AppFlags.enabled field.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.home;

import actions.MinimalClockListener;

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

import listeners.MinimalNavListener;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import extensions.ClickExtensions;

public final class FragmentMinimal extends BaseFragment<RecyclerBinding> {
    public HomeAdapter adapterHome;

    public Clock selectedClock;
    /**
     * Created on the first getValue and cached; updateVisibility edits this cached list directly.
     */
    public final Lazy clocks;

    /**
     * Only stores the Lazy; the factory runs on the first read in updateVisibility.
     */
    public FragmentMinimal() {
        super(2131558481);
        ServiceObjectFactory factory = new ServiceObjectFactory(12);
        this.clocks = LazyKt.lazy(factory);
    }

    /**
     * Empty; view wiring happens in updateVisibility.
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
        // A new adapter is built on each call, and the one already attached is replaced when
        // setAdapter runs below.
        this.adapterHome = new HomeAdapter(requireContext(), LayoutInflater.from(requireContext()), new MinimalClockListener(this, 19), this.helper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        Lazy lazy = this.clocks;
        // Remove entries with id -1, iterating over a copy of the list
        for (Clock clock : (List<Clock>) CollectionsKt.toList((ArrayList) lazy.getValue())) {
            // The copy is needed because removing from the list under iteration would throw
            // ConcurrentModificationException. After the first pass no -1 ids remain, so later
            // calls skip removal.
            if (clock.id == -1) {
                ((ArrayList) lazy.getValue()).remove(clock);
            }
        }
        RecyclerView recyclerView = ((RecyclerBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeAdapter adapter = this.adapterHome;
        recyclerView.setAdapter(adapter);
        HomeAdapter adapter2 = this.adapterHome;
        // toList hands over a separate list, so later changes to the cached one reach the adapter
        // only on the next call.
        adapter2.setItems(CollectionsKt.toList((ArrayList) lazy.getValue()));
        ImageFilterView imageFilterView = ((RecyclerBinding) getBinding()).ifvPremiumHome;
        ClickExtensions.setClickListener(imageFilterView, new MinimalNavListener(this, 0));
        ImageFilterView imageFilterView2 = ((RecyclerBinding) getBinding()).ifvSettingsHome;
        ClickExtensions.setClickListener(imageFilterView2, new MinimalNavListener(this, 1));
    }

    @Override 
    public final void onResume() {
        // The sibling home fragments flip this same static field on resume, so two resumes in a
        // row put it back where it started.
        super.onResume();
        // Flip the shared flag on every resume
        AppFlags.enabled = !AppFlags.enabled;
    }
}
