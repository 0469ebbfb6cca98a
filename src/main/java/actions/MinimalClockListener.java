package actions;

import handlers.ClockTabListener;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentMinimal;

/** The Minimal tab's clock card presenter: style 1, delayed opening through TaskRunnable kind 14. */
public final class MinimalClockListener extends ClockTabListener {
    public final int kind;

    public MinimalClockListener(FragmentMinimal target, int kind) {
        super(target, 1, 14);
        this.kind = kind;
    }

    @Override
    protected void select(Clock clock) {
        ((FragmentMinimal) this.target).selectedClock = clock;
    }

    @Override
    protected Clock selected() {
        return ((FragmentMinimal) this.target).selectedClock;
    }
}
