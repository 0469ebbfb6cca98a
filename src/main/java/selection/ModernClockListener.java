/*
 * Stores and reads the picked clock on FragmentModern's selectedClock field so the shared
 * ClockTabListener logic works for the Modern tab.
 */
package selection;

import handlers.ClockTabListener;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentModern;

/** The Modern tab's clock card presenter: style 2, delayed opening through TaskRunnable kind 15. */
public final class ModernClockListener extends ClockTabListener {
    public ModernClockListener(FragmentModern target) {
        super(target, 2, 15);
    }

    @Override
    protected void select(Clock clock) {
        ((FragmentModern) this.target).selectedClock = clock;
    }

    /**
     * Returns whatever select last stored in the fragment's field.
     */
    @Override
    protected Clock selected() {
        return ((FragmentModern) this.target).selectedClock;
    }
}
