package com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alravo.AlarmAdapter;

import app.databinding.AdListBinding;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import app.dispatch.DispatchingHelper;

import repository.WallpaperRepository;

/**
 * The wallpaper gallery: the wallpaper list in a grid. A tap (AlarmAdapter's wallpaper kind, through
 * ChoiceClickListener) stores the position and opens the preview.
 */
public final class WallpaperMainFragment extends BaseFragment<AdListBinding> {

    public WallpaperMainFragment() {
        super(R.layout.fragment_wallpaper_main);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void updateVisibility() {
        RecyclerView list = getBinding().list;
        // Two columns. Each updateVisibility call sets a new layout manager and adapter, replacing
        // the previous ones.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Mode 2 with DispatchingHelper kind 0 as the tap receiver.
        list.setAdapter(new AlarmAdapter(WallpaperRepository.getWallpaperList(), new DispatchingHelper(this, 0), 2));
    }
}
