package com.belmera.livewallpaper.digitalclock.ui.fragments.clock;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clock.ClockBitmapsKt;
import app.clock.FragmentClockAction;
import app.clock.FragmentClockArgs;
import app.databinding.ClockItemBinding2;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * The clock screen: the clock chosen in a style tab (argument "clock"), its picture shown at once
 * and then previewed with its hands on its background; back (action 0), customise (action 1) and
 * apply as the live wallpaper (action 2, which saves the clock and opens the system's
 * live-wallpaper chooser).
 */
public final class FragmentClock extends BaseFragment<ClockItemBinding2> {
    public Clock clockModel;
    public final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
    // The chooser's result is not read: the wallpaper draws whatever clock was saved.
    public final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    /**
     * Field initialisers run before this body, so the launcher is registered during construction,
     * before the fragment is created, as the Activity Result API requires.
     */
    public FragmentClock() {
        super(R.layout.fragment_clock);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were passed.
        this.clockModel = FragmentClockArgs.fromBundle(requireArguments()).clock;
    }

    @Override
    public final void setupViews() {
        // The view ids do not name the actions: checkBox runs action 0, editButton action 1 and
        // deleteButton action 2, as listed above.
        getBinding().checkBox.setOnClickListener(v -> new FragmentClockAction(this, 0).invoke());
        getBinding().editButton.setOnClickListener(v -> new FragmentClockAction(this, 1).invoke());
        getBinding().deleteButton.setOnClickListener(v -> new FragmentClockAction(this, 2).invoke());
    }

    @Override
    public final void updateVisibility() {
        // setVariable binds nothing and returns false if the layout has no clock variable.
        getBinding().setVariable(com.belmera.livewallpaper.digitalclock.BR.clock, this.clockModel);
        ClockBitmapsKt.showPreview(this);
    }
}
