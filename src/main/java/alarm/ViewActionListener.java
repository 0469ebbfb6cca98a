/*
 * A zero-argument callback navigates away from ClockAlarmFragment when invoked and returns Unit.
 * Kind 0 calls navigateTo with the action to the timer fragment. Any other kind calls
 * navigateToAction with that action and the action to the all-alarms screen.
 */
package alarm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;

public final class ViewActionListener implements Function0 {
    /**
     * Fixed at construction; 0 selects navigateTo, and any other value selects navigateToAction.
     */
    public final int kind;
    public final ClockAlarmFragment fragment;

    public ViewActionListener(ClockAlarmFragment clockAlarmFragment, int kind) {
        this.kind = kind;
        this.fragment = clockAlarmFragment;
    }

    @Override // functions.ContinuationHolder
    public final Object invoke() {
        ClockAlarmFragment clockAlarmFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(clockAlarmFragment, "this$0");
                clockAlarmFragment.navigateTo(R.id.action_clockAlarmFragment_to_clockTimerFragment);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(clockAlarmFragment, "this$0");
                clockAlarmFragment.navigateToAction(R.id.action_clockAlarmFragment_to_clockTimerFragment, R.id.action_to_allAlarmFragment);
                return Unit.INSTANCE;
        }
    }
}
