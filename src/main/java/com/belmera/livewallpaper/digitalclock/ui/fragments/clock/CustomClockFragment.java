package com.belmera.livewallpaper.digitalclock.ui.fragments.clock;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import alravo.AlarmAdapter;

import app.click.ClickDispatcher;
import app.clock.ClockBitmapsKt;
import app.clock.CustomClockFragmentArgs;
import app.clock.ZoomSeekBarListener;
import app.databinding.ClockSettingsBinding;
import app.tasks.TaskRunnable;

import common.ClockWallpaperCallback;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import kotlinx.coroutines.CoroutineScope;

import repository.WallpaperRepository;

/**
 * The customise screen of a clock (argument "clock"): its preview, zoomed 1.0 to 1.2 by the seek
 * bar, the apply icon (ClickDispatcher kind 7: the clock is saved and the system's
 * live-wallpaper chooser opened), and the wallpaper list (AlarmAdapter mode 1), whose tapped
 * wallpaper shows behind the clock. The clock area's size is read once it is laid out.
 */
public final class CustomClockFragment extends BaseFragment<ClockSettingsBinding> {
    public Clock clock;
    public int rightInset;
    public int bottomInset;
    /**
     * The lifecycle scope is cancelled when the fragment is destroyed, so work launched in it
     * stops with the screen.
     */
    public final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
    // The chooser's result is not read: the wallpaper draws whatever clock was saved.
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    /**
     * Field initialisers run before this body, so the result launcher is registered during
     * construction, as the Activity Result API requires; registering after the fragment is created
     * throws.
     */
    public CustomClockFragment() {
        super(R.layout.fragment_custom_clock);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        this.clock = CustomClockFragmentArgs.fromBundle(requireArguments()).clock;
    }

    @Override
    public final void setupViews() {
        // Posted to the root's queue, so task 11 runs after the view is attached and laid out
        // rather than now, when sizes may still be zero.
        getBinding().root.post(new TaskRunnable(this, 11));
        getBinding().seekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));
        getBinding().iconRight.setOnClickListener(new ClickDispatcher(this, 7));
        getBinding().list.setAdapter(new AlarmAdapter(WallpaperRepository.getWallpaperList(), new ClockWallpaperCallback(this), 1));
    }

    @Override
    public final void updateVisibility() {
        // setVariable binds nothing and returns false if the layout declares no clock variable.
        getBinding().setVariable(com.belmera.livewallpaper.digitalclock.BR.clock, this.clock);
        ClockBitmapsKt.showPreview(this);
    }
}
