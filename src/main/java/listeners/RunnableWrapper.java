package listeners;

import androidx.activity.result.ActivityResultCallback;

import alarm.SetAlarmAction;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.SetAlarmFragment;

/**
 * The result of the notification-permission request that saving an alarm starts (kind 6, the only
 * kind the app creates): once granted, the alarm is set as the save button would have set it.
 */
public final class RunnableWrapper implements ActivityResultCallback<Boolean> {
    /**
     * This is cast to SetAlarmFragment on grant, so it must be one whatever kind holds.
     */
    public final Object target;
    public final int kind;

    public RunnableWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A null result counts as a denial. On denial nothing happens and the alarm is not set.
        if (Boolean.TRUE.equals(granted)) {
            new SetAlarmAction((SetAlarmFragment) target, 1).invoke();
        }
    }
}
