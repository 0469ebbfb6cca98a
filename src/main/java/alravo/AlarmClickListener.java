/*
 * Handles taps on an alarm row: kind 0 deletes the alarm and any other kind toggles it. Either way
 * the work runs as a coroutine on the IO dispatcher inside the lifecycle scope of the fragment
 * held by the AlarmTimesUpdater, so it is cancelled if that fragment's lifecycle is destroyed.
 */
package alravo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import alarm.DeleteAlarmAction;
import alarm.ToggleAlarmAction;

import alarm.times.AlarmTimesUpdater;

import app.alarm.AlarmEntity;

import app.history.AdConfig;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;

import java.util.ArrayList;

public final class AlarmClickListener implements View.OnClickListener {
    public final int kind;
    public final AlarmTimesUpdater listener;
    public final AlarmEntity item;

    /**
     * kind comes from AlarmAdapter, which passes 0 for the delete button and 1 for the toggle.
     */
    public AlarmClickListener(AlarmTimesUpdater listener, AlarmEntity item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }



    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                onDeleteClick(listener, item, v);
                break;

            default:
                onToggleClick(listener, item, v);
                break;
        }
    }

    private static final void onDeleteClick(AlarmTimesUpdater listener, AlarmEntity item, View it) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // DeleteAlarmAction also receives the updater's alarm list, which the toggle action does
        // not get.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((ClockAlarmFragment) listener.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteAlarmAction((ClockAlarmFragment) listener.fragment, item, (AdConfig) listener.adConfig, (ArrayList) listener.alarms).run(continuation));
    }

    private static final void onToggleClick(AlarmTimesUpdater listener, AlarmEntity item, View it) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        ClockAlarmFragment fragment = (ClockAlarmFragment) listener.fragment;
        // The fragment is read once and used both for the scope and for the action.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleAlarmAction(item, fragment, listener.adConfig).run(continuation));
    }
}
