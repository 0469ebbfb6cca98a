/*
 * Runs the whole MainActivity and walks its navigation: the main screen's leftLayout opens the
 * alarm list, whose logo opens SetAlarmFragment. current() returns the navigation host's primary
 * fragment. waitFor polls a condition while idling the main looper, because saving completes
 * asynchronously. The tests check the back path, a one-off save, a two-day weekly save with its
 * delete, and a save made without the exact-alarm permission. Each test starts from empty tables,
 * with exact alarms allowed and notifications granted, and Koin is stopped afterwards.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.alarm.AlarmEntity;
import app.databinding.PickerBinding;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Adding an alarm from the list: the set-alarm screen schedules it, stores it, and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class SetAlarmFragmentTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Executors.newSingleThreadExecutor().submit(AdManager.getDatabase(context)::clearAllTables).get();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Grants notifications to the application, so the screens see that permission as held.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling once lets the navigation graph settle on its start destination before any test
        // calls current().
        idle();
    }

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        // The NavHostFragment holds its destinations as child fragments, and the primary
        // navigation fragment of its child manager is the one on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private List<AlarmEntity> stored() throws Exception {
        return (List<AlarmEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AdManager.getDatabase(context).alarmDao().getAllAlarms(c));
    }

    /** The main screen's alarm tile, then the list's add button. */
    private SetAlarmFragment openSetAlarm() throws InterruptedException {
        ((MainFragment) current()).getBinding().leftLayout.performClick();
        // Idling lets the move to the alarm list finish, so the cast to ClockAlarmFragment on the
        // next line holds.
        idle();
        ((ClockAlarmFragment) current()).getBinding().logo.performClick(); // add
        waitFor(() -> current() instanceof SetAlarmFragment);
        return (SetAlarmFragment) current();
    }

    @Test
    public void theBackArrowReturnsToTheOneAlarmListFromWhichBackReachesTheMainScreen() throws Exception {
        openSetAlarm().getBinding().colorImage.performClick(); // the back arrow
        waitFor(() -> current() instanceof ClockAlarmFragment);
        // The entry below the list must be mainFragment. This shows that the back arrow popped
        // SetAlarmFragment rather than pushing a second list, so one back press then lands on
        // MainFragment.
        assertEquals(R.id.mainFragment, activity.getNavController().getPreviousBackStackEntry().getDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void anAlarmSavedWithNoDayChosenIsScheduledOnceStoredAndListed() throws Exception {
        PickerBinding picker = openSetAlarm().getBinding();
        // Together, 7, 5 and PM must schedule 19:05 and store "07:05 PM", the 12-hour form with a
        // leading zero.
        picker.hourPicker.setValue(7);
        picker.secondPicker.setValue(5); // the minutes
        picker.minutePicker.setValue(1); // PM

        picker.saveButton.performClick();
        waitFor(() -> current() instanceof ClockAlarmFragment && ((ClockAlarmFragment) current()).alarmAdapter != null);

        // No day chosen: one exact alarm at 19:05 under the stored request code.
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        // An interval of 0 marks a one-shot alarm rather than a repeating one.
        assertEquals(0, alarm.getIntervalMs());
        List<AlarmEntity> rows = stored();
        assertEquals(1, rows.size());
        assertEquals("07:05 PM", rows.get(0).time);
        // Matching the pending intent's request code to the stored row's requestCode ties the
        // schedule to the row that must later cancel it.
        assertEquals(rows.get(0).requestCode, shadowOf(alarm.operation).getRequestCode());
        assertEquals(1, ((ClockAlarmFragment) current()).alarmAdapter.getItemCount());
    }

    @Test
    public void anAlarmSavedForTwoDaysRingsWeeklyOnEachAndItsDeleteCancelsBoth() throws Exception {
        PickerBinding picker = openSetAlarm().getBinding();
        picker.hourPicker.setValue(7);
        picker.secondPicker.setValue(5);
        picker.minutePicker.setValue(0); // AM
        // Clicking the Monday and Wednesday labels chooses those days, which turns the save into
        // one repeating alarm per day instead of a single one.
        picker.mondayLabel.performClick();
        picker.wednesdayLabel.performClick();

        picker.saveButton.performClick();
        waitFor(() -> current() instanceof ClockAlarmFragment && ((ClockAlarmFragment) current()).alarmAdapter != null);

        // One weekly alarm a day, both under the stored row's request code.
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // Collecting the weekdays in a set checks that the two alarms fall on Monday and
        // Wednesday, not on one day twice.
        java.util.Set<Integer> days = new java.util.HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            days.add(at.get(Calendar.DAY_OF_WEEK));
            assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
            // INTERVAL_DAY * 7 is one week in milliseconds, so each day's alarm repeats weekly.
            assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
            assertEquals(stored().get(0).requestCode, shadowOf(alarm.operation).getRequestCode());
        }
        assertEquals(java.util.Set.of(Calendar.MONDAY, Calendar.WEDNESDAY), days);

        // The row's delete icon cancels both days.
        RecyclerView list = ((ClockAlarmFragment) current()).getBinding().recyclerList;
        // Layout in a fixed box creates the row views, so the first row's delete icon can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.deleteAlarm).performClick();
        waitFor(() -> ((ClockAlarmFragment) current()).alarmAdapter.getItemCount() == 0);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void withoutTheExactAlarmPermissionASaveAsksForItAndStoresAndAnnouncesNothing() throws Exception {
        // The permission is withdrawn before the screen opens, so the save must take the request
        // path.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        SetAlarmFragment setAlarm = openSetAlarm();
        setAlarm.getBinding().saveButton.performClick();
        idle();

        // The action is the platform's exact-alarm request screen. Once it starts, nothing may be
        // stored, no toast shown, and SetAlarmFragment must stay on screen.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(stored().isEmpty());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(current() instanceof SetAlarmFragment);
    }
}
