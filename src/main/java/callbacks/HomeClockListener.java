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
        FragmentHome fragment = this.fragment;
        fragment.selectedClock = clock;
        // The clock just stored is read back; navigation happens only if it is non-null, and the
        // field is then cleared.
        Clock pending = fragment.selectedClock;
        if (pending != null) {
            fragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(pending));
        }
        fragment.selectedClock = null;
        fragment.helper.getBillingManager().saveClock(clock.id, AppFlags.currentScreen);
    }
}
