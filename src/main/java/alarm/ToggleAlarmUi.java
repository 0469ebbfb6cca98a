/*
 * A coroutine body replaces one alarm in the adapter's item list with an updated entity and
 * redraws only that row. Entries are matched by id, so the updated entity may differ in any other
 * field. invoke creates a new instance through create and runs invokeSuspend once, without
 * suspending.
 */
package alarm;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.alarm.AlarmEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;
import kotlin.ResultKt;

import alravo.AlarmAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class ToggleAlarmUi extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockAlarmFragment fragment;
    public final AlarmEntity alarm;

    public ToggleAlarmUi(ClockAlarmFragment clockAlarmFragment, AlarmEntity alarmEntity, Continuation continuation) {
        super(2, continuation);
        this.fragment = clockAlarmFragment;
        this.alarm = alarmEntity;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        ToggleAlarmUi toggleAlarmUi = (ToggleAlarmUi) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        toggleAlarmUi.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleAlarmUi(this.fragment, this.alarm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ClockAlarmFragment clockAlarmFragment = this.fragment;
        // The adapter is assigned by UpdateAlarmListUi; until then, this throws
        // UninitializedPropertyAccessException.
        AlarmAdapter alarmAdapter = clockAlarmFragment.alarmAdapter;
        if (alarmAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        AlarmEntity updatedItem = this.alarm;
        Intrinsics.checkNotNullParameter(updatedItem, "updatedItem");
        ArrayList items = alarmAdapter.items;
        Iterator it = items.iterator();
        // A linear search by id that gives -1 when no id matches. Example: items with ids [2, 5]
        // and updated id 5 give index 1.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((AlarmEntity) it.next()).id == updatedItem.id) {
                break;
            }
            index++;
        }
        // An unknown id leaves the items unchanged and triggers no redraw.
        if (index != -1) {
            items.set(index, updatedItem);
            // Only the replaced row is rebound.
            alarmAdapter.notifyItemRangeChanged(index, 1);
        }
        return Unit.INSTANCE;
    }
}
