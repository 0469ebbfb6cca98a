/*
 * Exercises ClockAlarmFragment inside a plain AppCompatActivity, using the database from
 * AdManager.getDatabase and the shadow AlarmManager. The fragment's alarm work completes
 * asynchronously, so waitFor polls a condition while draining the main looper. The alarm test
 * seeds one row that is off, toggles it on, off and on again, then deletes it, checking the
 * schedule, the stored rows and the adapter after each step. The stopwatch test drives the tab's
 * icons and reads the fragment's laps, lastTimestamp and pendingRefresh fields.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belmera.livewallpaper.digitalclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import alarm.ResetAlarmsAction;
import app.ads.AdManager;
import app.alarm.AlarmEntity;
import app.databinding.HomeContentBinding;
import app.history.AdConfig;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The alarm list (stored alarms listed; a row's icons toggle and delete) and the stopwatch tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the manifest's App is not in the build yet
public class ClockAlarmFragmentTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private AdConfig dao;
    private ShadowAlarmManager alarms;
    private ClockAlarmFragment fragment;

    @Before
    public void setUp() throws Exception {
        // clearAllTables is submitted to a single-thread executor and its future is awaited, so
        // each test starts from empty tables before anything reads them.
        Executors.newSingleThreadExecutor().submit(AdManager.getDatabase(context)::clearAllTables).get();
        dao = AdManager.getDatabase(context).alarmDao();
        // Makes canScheduleExactAlarms report true for the code under test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    private void start() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ClockAlarmFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time because the awaited work finishes in real time. Each
        // pass idles the looper to run posted results, then sleeps 20 ms. The final assertion
        // fails the test if the condition is still false after 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private List<AlarmEntity> stored() throws Exception {
        // runBlocking bridges the suspending getAllAlarms, whose continuation is passed as c, so
        // the test can read the rows synchronously.
        return (List<AlarmEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllAlarms(c));
    }

    private View rowChild(int id) {
        RecyclerView list = fragment.getBinding().recyclerList;
        // Measuring the list and laying it out in a 1000 by 1000 box makes it create its row
        // views, so getChildAt(0) returns the first row. Without this the list has no children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void storedAlarmIsListedToggledAndDeleted() throws Exception {
        // Seeds one alarm through ResetAlarmsAction with request code 4321, time "07:05 PM" and
        // the last flag false. The first toggle below treats this row as off.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ResetAlarmsAction(dao, new AlarmEntity(0, 4321, "07:05 PM", false)).run(c));
        start();
        waitFor(() -> fragment.alarmAdapter != null);
        HomeContentBinding binding = fragment.getBinding();
        assertEquals(1, fragment.alarmAdapter.getItemCount());
        assertEquals(View.VISIBLE, binding.recyclerList.getVisibility());
        assertEquals("07:05 PM", ((TextView) rowChild(R.id.alarmTime)).getText().toString());

        // the alarm is off: its toggle schedules it at 19:05 and stores it as on
        rowChild(R.id.alarmToggle).performClick();
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        waitFor(() -> ((AlarmEntity) fragment.alarmAdapter.items.get(0)).enabled);
        assertEquals(4321, shadowOf(alarms.peekNextScheduledAlarm().operation).getRequestCode());
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(19, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(java.util.Calendar.MINUTE));
        assertTrue(stored().get(0).enabled);

        // on again: the toggle cancels it
        rowChild(R.id.alarmToggle).performClick();
        waitFor(() -> alarms.peekNextScheduledAlarm() == null);
        waitFor(() -> !((AlarmEntity) fragment.alarmAdapter.items.get(0)).enabled);
        assertFalse(stored().get(0).enabled);

        // on, then deleted: row, schedule and list entry go, and the empty state shows
        rowChild(R.id.alarmToggle).performClick();
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // Delete is clicked only after the alarm is scheduled again, so the test shows that
        // deleting cancels a live schedule and not just the row.
        rowChild(R.id.deleteAlarm).performClick();
        waitFor(() -> fragment.alarmAdapter.getItemCount() == 0);
        assertNull(alarms.peekNextScheduledAlarm());
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, binding.actionText.getVisibility());
        assertEquals(View.INVISIBLE, binding.recyclerList.getVisibility());
    }

    @Test
    public void noStoredAlarmShowsTheEmptyState() throws Exception {
        start();
        // With no rows the adapter field stays null, so the test waits for the list to turn
        // INVISIBLE instead.
        waitFor(() -> fragment.getBinding().recyclerList.getVisibility() == View.INVISIBLE);
        assertNull(fragment.alarmAdapter);
        assertEquals(View.VISIBLE, fragment.getBinding().actionText.getVisibility());
    }

    @Test
    public void stopwatchLapsAreListedInOrderAndResetClearsThem() throws Exception {
        start();
        HomeContentBinding binding = fragment.getBinding();
        binding.labelTwo.performClick(); // the stopwatch tab
        assertEquals(View.VISIBLE, binding.listView.getVisibility());

        binding.bannerIcon.performClick(); // a lap while stopped is not taken
        assertTrue(fragment.laps.isEmpty());

        binding.topIcon.performClick(); // start
        // Each sleep lets real time pass before the next lap, and each idle runs whatever the
        // stopwatch posted.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
        binding.bannerIcon.performClick();
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
        binding.bannerIcon.performClick();
        assertEquals(2, fragment.laps.size());
        // Laps are stored as Pairs whose first value is the lap number, counting from 1 in the
        // order taken.
        assertEquals(1, ((Pair<?, ?>) fragment.laps.get(0)).getFirst());
        assertEquals(2, ((Pair<?, ?>) fragment.laps.get(1)).getFirst());
        // newest first on screen
        View first = fragment.lapAdapter.getView(0, null, binding.listView);
        assertEquals("Lap 2", ((TextView) first.findViewById(R.id.lapNumber)).getText().toString());

        binding.topIcon.performClick(); // pause keeps the time
        // After pause the elapsed time is kept in lastTimestamp until reset sets it to 0.
        assertFalse(fragment.pendingRefresh);
        assertTrue(fragment.lastTimestamp > 0);

        binding.bottomIcon.performClick(); // reset
        assertTrue(fragment.laps.isEmpty());
        assertEquals(0, fragment.lastTimestamp);
        assertEquals("00:00:00:00", binding.labelThree.getText().toString());
    }
}
