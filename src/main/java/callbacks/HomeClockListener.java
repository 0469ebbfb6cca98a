/*
 * Handles a clock card click: it navigates to the main screen fragment with the clock passed
 * through ClockNavAction, then saves the clock's id with the current screen flag through the
 * billing manager.
 */
package callbacks;

import ads.remote.AppFlags;
import app.ui.actions.ClockNavAction;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentHome;

import listener.ClockCardCallback;

/**
 * FragmentHome's clock card presenter (kind 20): the clicked clock opens the clock screen and is
 * saved.
 */
public final class HomeClockListener implements ClockCardCallback {
    public final FragmentHome fragment;
    public final int kind;

    public HomeClockListener(FragmentHome fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClockClick(Clock clock) {
        this.fragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(clock));
        // AppFlags.currentScreen is read at click time, after navigation has been requested.
        this.fragment.helper.getBillingManager().saveClock(clock.id, AppFlags.currentScreen);
    }
}
