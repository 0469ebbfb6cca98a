/*
 * A coroutine body rebuilds the alarm screen from a freshly loaded alarm list. It first sets list
 * visibility from whether the list is empty. For a non-empty list, it saves every alarm's time
 * string to the "AlarmTimesPrefs" preferences as a JSON array under "alarm_times", reformatted
 * from "hh:mm a" to "HH:mm a". It then builds a new AlarmAdapter over a mutable copy of the list,
 * passes the same copy to an AlarmTimesUpdater, and attaches the adapter to recyclerList. An empty
 * list leaves the previous adapter and the saved times as they were.
 */
package alarm;

import com.google.gson.JsonIOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;

import com.google.gson.stream.JsonWriter;

import app.alarm.AlarmEntity;

import app.databinding.HomeContentBinding;

import app.history.AdConfig;

import alravo.AlarmAdapter;

import alarm.times.AlarmTimesUpdater;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;
import kotlin.ResultKt;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class UpdateAlarmListUi extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockAlarmFragment fragment;
    public final List alarmList;
    /**
     * This config is used only by being passed on to the AlarmTimesUpdater.
     */
    public final AdConfig config;

    public UpdateAlarmListUi(ClockAlarmFragment clockAlarmFragment, List list, AdConfig adConfig, Continuation continuation) {
        super(2, continuation);
        this.fragment = clockAlarmFragment;
        this.alarmList = list;
        this.config = adConfig;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        UpdateAlarmListUi updateAlarmListUi = (UpdateAlarmListUi) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updateAlarmListUi.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateAlarmListUi(this.fragment, this.alarmList, this.config, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final List<AlarmEntity> list = this.alarmList;
        boolean isEmpty = list.isEmpty();
        ClockAlarmFragment clockAlarmFragment = this.fragment;
        // Runs for every list, empty or not, before any other work.
        ClockAlarmFragment.setListVisible(clockAlarmFragment, isEmpty);
        if (!((Collection) list).isEmpty()) {
            Iterable iterable = (Iterable) list;
            int expectedSize = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(expectedSize);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Collects each alarm's time string in list order; collectionSizeOrDefault
                // presizes the list to the source size.
                arrayList.add(((AlarmEntity) it.next()).time);
            }
            Context contextOrNull = clockAlarmFragment.getContextOrNull();
            // With no context the save is skipped, but the requireContext calls further down then
            // throw IllegalStateException.
            if (contextOrNull != null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = contextOrNull.getSharedPreferences("AlarmTimesPrefs", 0).edit();
                Locale locale = Locale.getDefault();
                // Input is parsed in the device locale and written in Locale.US. Example: "07:30
                // PM" becomes "19:30 PM", because HH gives the 24-hour hour and the a pattern
                // still appends the marker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", locale);
                Locale US = Locale.US;
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm a", US);
                int expectedSize2 = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
                ArrayList arrayList2 = new ArrayList(expectedSize2);
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String time = (String) it2.next();
                    try {
                        // parse throws ParseException on text that does not match the pattern. The
                        // catch logs it and keeps the original string, so the output keeps the
                        // same length and order.
                        Date parse = simpleDateFormat.parse(time);
                        Intrinsics.checkNotNull(parse);
                        time = simpleDateFormat2.format(parse);
                    } catch (Exception e) {
                        Log.e("saveAlarmTimes", "Error formatting time: " + time, e);
                    }
                    arrayList2.add(time);
                }
                Gson jsonMapper = new Gson();
                // Serialising with the runtime ArrayList class gives a plain JSON array such as
                // ["19:30 PM","06:05 AM"].
                Class type = arrayList2.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    // makes the IOException catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    JsonWriter jsonOutput = jsonMapper.newJsonWriter(stringWriter);
                    jsonMapper.toJson(arrayList2, type, jsonOutput);
                } catch (IOException e) {
                    // Any IOException from writing is rethrown as Gson's unchecked
                    // JsonIOException.
                    throw new JsonIOException(e);
                }
                edit.putString("alarm_times", stringWriter.toString());
                // apply writes to disk in the background without blocking this thread.
                edit.apply();
            }
            // One mutable copy is shared by the updater and the adapter; this.alarmList itself is
            // not changed.
            ArrayList alarms = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.toList(iterable));
            AdConfig adConfig = this.config;
            AlarmTimesUpdater alarmTimesUpdater = new AlarmTimesUpdater(clockAlarmFragment, adConfig, alarms, 19);
            // Replaces any previous adapter, so each call rebuilds the on-screen list from
            // scratch.
            clockAlarmFragment.alarmAdapter = new AlarmAdapter(alarms, alarmTimesUpdater, 0);
            HomeContentBinding homeContentBinding = (HomeContentBinding) clockAlarmFragment.getBinding();
            // The result is discarded; the call's only effect is to throw if the fragment has no
            // context.
            clockAlarmFragment.requireContext();
            // A new layout manager is set on each update, together with the new adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(clockAlarmFragment.requireContext());
            RecyclerView recyclerView = homeContentBinding.recyclerList;
            recyclerView.setLayoutManager(layoutManager);
            HomeContentBinding homeContentBinding2 = (HomeContentBinding) clockAlarmFragment.getBinding();
            AlarmAdapter alarmAdapter = clockAlarmFragment.alarmAdapter;
            if (alarmAdapter != null) {
                homeContentBinding2.recyclerList.setAdapter(alarmAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
