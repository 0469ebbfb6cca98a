/*
 * Binds the shared clock-tab logic to the Luxury fragment by keeping the pending clock in that
 * fragment's selectedClock field.
 */
package handlers;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentLuxury;

/** The Luxury tab's clock card presenter: style 4, delayed opening through TaskRunnable kind 13. */
public final class LuxuryClockListener extends ClockTabListener {
    public final int kind;

    public LuxuryClockListener(FragmentLuxury target, int kind) {
        // onClockClick saves style 4 with the clock and sets it as the current screen; 13 picks
        // the delayed task.
        super(target, 4, 13);
        this.kind = kind;
    }

    /**
     * The cast holds because the constructor accepts only a FragmentLuxury.
     */
    @Override
    protected void select(Clock clock) {
        ((FragmentLuxury) this.target).selectedClock = clock;
    }

    @Override
    protected Clock selected() {
        return ((FragmentLuxury) this.target).selectedClock;
    }
}
