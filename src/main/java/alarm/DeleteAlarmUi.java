/*
 * A coroutine body removes a deleted alarm from the fragment's list on screen. It finds the first
 * entry whose id equals the deleted alarm's id, removes it from the list it was given, and
 * notifies the adapter of a one-item removal. It then calls setListVisible with whether any alarms
 * remain. invoke builds a fresh instance through create and runs invokeSuspend once with Unit, so
 * the body never suspends.
 */
package alarm;

import alravo.AlarmAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.alarm.AlarmEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteAlarmUi extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This list is changed in place, so the caller's list sees the removal.
     */
    public final ArrayList alarms;
    public final ClockAlarmFragment fragment;
    public final AlarmEntity deletedAlarm;

    public DeleteAlarmUi(ArrayList arrayList, ClockAlarmFragment clockAlarmFragment, AlarmEntity alarmEntity, Continuation continuation) {
        super(2, continuation);
        this.alarms = arrayList;
        this.fragment = clockAlarmFragment;
        this.deletedAlarm = alarmEntity;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        DeleteAlarmUi deleteAlarmUi = (DeleteAlarmUi) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        deleteAlarmUi.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAlarmUi(this.alarms, this.fragment, this.deletedAlarm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = this.alarms;
        Iterator it = arrayList.iterator();
        // A linear search that leaves index at -1 when no id matches. Example: ids [4, 7, 9] with
        // deleted id 7 give index 1.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((AlarmEntity) it.next()).id == this.deletedAlarm.id) {
                break;
            }
            index++;
        }
        ClockAlarmFragment clockAlarmFragment = this.fragment;
        // When no id matches, nothing is removed, but list visibility is still updated below.
        if (index != -1) {
            arrayList.remove(index);
            AlarmAdapter clockAlarmAdapter = clockAlarmFragment.alarmAdapter;
            if (clockAlarmAdapter == null) {
                // Throws if the adapter has not been built yet; UpdateAlarmListUi assigns it.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The notification follows the list removal so that the adapter's item count and the
            // list agree.
            clockAlarmAdapter.notifyItemRangeRemoved(index, 1);
        }
        // The second argument is true when no alarms remain.
        ClockAlarmFragment.setListVisible(clockAlarmFragment, arrayList.isEmpty());
        return Unit.INSTANCE;
    }
}
