/*
 * Stores and reads the picked clock on FragmentClassic's selectedClock field, so the shared
 * ClockTabListener logic works on the Classic tab.
 */
package selection;

import handlers.ClockTabListener;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentClassic;

/** The Classic tab's clock card presenter: style 3, delayed opening through TaskRunnable kind 12. */
public final class ClockSelectionListener extends ClockTabListener {
    public final int kind;

    /**
     * The kind argument is only stored here; the base receives 3 and 12 whatever kind is.
     */
    public ClockSelectionListener(FragmentClassic target, int kind) {
        super(target, 3, 12);
        this.kind = kind;
    }

    @Override
    protected void select(Clock clock) {
        ((FragmentClassic) this.target).selectedClock = clock;
    }

    @Override
    protected Clock selected() {
        return ((FragmentClassic) this.target).selectedClock;
    }
}
