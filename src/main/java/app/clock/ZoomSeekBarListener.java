/*
 * Scales CustomClockFragment's move/zoom/rotate view equally on both axes as a SeekBar moves; the
 * touch start and stop callbacks do nothing.
 */
package app.clock;

import app.databinding.ClockSettingsBinding;

import android.view.View;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomClockFragment fragment;

    public ZoomSeekBarListener(CustomClockFragment customClockFragment) {
        this.fragment = customClockFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Casts the fragment's binding to ClockSettingsBinding, so the fragment must hold that
        // binding type.
        ClockSettingsBinding clockSettingsBinding = (ClockSettingsBinding) this.fragment.getBinding();
        View imMoveZoomRotate = clockSettingsBinding.imMoveZoomRotate;
        Intrinsics.checkNotNullExpressionValue(imMoveZoomRotate, "imMoveZoomRotate");
        // Progress 0..100 maps to a scale of 1.0..1.2
        float f = ((i / 100.0f) * 0.2f) + 1.0f;
        // Example: progress 50 gives 0.5 * 0.2 + 1 = 1.1. The same factor is used on both axes to
        // keep the proportions, and the fromUser flag is ignored, so a progress change made in
        // code scales the view too.
        imMoveZoomRotate.setScaleY(f);
        imMoveZoomRotate.setScaleX(f);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
