package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Looper;
import android.provider.Settings;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.AlarmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import alarm.ResetAlarmsAction;
import app.ads.AdManager;
import app.alarm.AlarmEntity;
import app.history.AdConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The alarm that rings: AlarmReceiver reads the stored alarms, posts the notification and plays the ringtone; dismissing the notification stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the manifest's App is not in the build yet
public class AlarmRingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private AdConfig dao;
    private ShadowNotificationManager notifications;
    /**
     * A private action, so only the receiver registered below handles the test's broadcast.
     */
    private static final String RING = "test.RING";
    /**
     * One instance for the whole test, so its shadow can report goAsync and the pending result.
     */
    private final AlarmReceiver receiver = new AlarmReceiver();

    @Before
    public void setUp() throws Exception {
        Executors.newSingleThreadExecutor().submit(AdManager.getDatabase(context)::clearAllTables).get();
        dao = AdManager.getDatabase(context).alarmDao();
        notifications = shadowOf((NotificationManager) context.getSystemService(NotificationManager.class));
        // A static field that outlives a test, so it is cleared before the assertions on it.
        AlarmReceiver.activeRingtone = null;
        // Receivers registered at runtime must state whether they are exported, and this one is
        // not.
        context.registerReceiver(receiver, new IntentFilter(RING), Context.RECEIVER_NOT_EXPORTED);
        // the default alarm sound, a minute long, and the ringer volume up (the ringtone plays on the ring stream)
        context.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Without media info for this URI, the shadow media player cannot play the default alarm
        // sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the receiver compares the minute, so do not start in a minute's last seconds
        while (Calendar.getInstance().get(Calendar.SECOND) > 55) Thread.sleep(200);
    }

    /** The alarm's broadcast, delivered as the system delivers one, with a result that goAsync can hold. */
    private void ring() {
        // setPackage makes the broadcast explicit to this app.
        context.sendBroadcast(new Intent(RING).setPackage(context.getPackageName()));
    }

    private void store(String time, boolean active) throws Exception {
        // Request code 1234, stored as active.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ResetAlarmsAction(dao, new AlarmEntity(0, 1234, time, active)).run(c));
    }

    /** Runs the main looper until the receiver's coroutine has posted, or for at most the given time. */
    private void runFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // Stops early once a notification is posted, so a ringing test does not always wait the
        // full time.
        while (System.currentTimeMillis() < end && notifications.size() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void storedAlarmForNowRingsAndDismissStopsIt() throws Exception {
        // "hh:mm a" in Locale.US turns 19:05 into "07:05 PM", the form stored times take.
        store(new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime()), true);
        ring();
        runFor(5000);

        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        assertEquals("Alarm Triggered", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AlarmActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        Ringtone ringtone = AlarmReceiver.activeRingtone;
        assertNotNull(ringtone);
        assertTrue(ringtone.isPlaying());
        // The manifest's receiver kept the broadcast open (goAsync) until that work was done.
        assertTrue(shadowOf(receiver).wentAsync());
        ShadowBroadcastPendingResult pending = Shadow.extract(shadowOf(receiver).getOriginalPendingResult());
        // The future completes when the receiver finishes its pending result. The test fails with
        // a timeout after 5 s otherwise.
        pending.getFuture().get(5, TimeUnit.SECONDS);

        // swiping the notification away sends its delete intent to NotificationDismissReceiver
        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(NotificationDismissReceiver.class.getName(), dismissed.getComponent().getClassName());
        // Called directly with the delete intent, since nothing in the test swipes the
        // notification away.
        new NotificationDismissReceiver().onReceive(context, dismissed);
        assertFalse(ringtone.isPlaying());
        assertNull(AlarmReceiver.activeRingtone);
    }

    /** The receiver keeps the minute it last rang in, so a second broadcast in that minute stays silent. */
    @Test
    public void secondBroadcastInTheSameMinuteDoesNotRingAgain() throws Exception {
        store(new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime()), true);
        ring();
        runFor(5000);
        assertEquals(1, notifications.size());
        new NotificationDismissReceiver().onReceive(context, shadowOf(notifications.getNotification(0).deleteIntent).getSavedIntent());
        // Clears the first notification, so a count of 0 below can only mean the second broadcast
        // posted nothing.
        context.getSystemService(NotificationManager.class).cancelAll();

        ring();
        // A shorter wait, since this checks that nothing arrives.
        runFor(1500);
        assertEquals(0, notifications.size());
        assertNull(AlarmReceiver.activeRingtone);
    }

    @Test
    public void alarmStoredForAnotherTimePostsNothing() throws Exception {
        Calendar inAnHour = Calendar.getInstance();
        // One hour later always differs in the "hh" field, even across midnight or noon.
        inAnHour.add(Calendar.HOUR_OF_DAY, 1);
        store(new SimpleDateFormat("hh:mm a", Locale.US).format(inAnHour.getTime()), true);
        ring();
        runFor(1500);

        assertEquals(0, notifications.size());
        assertNull(AlarmReceiver.activeRingtone);
    }
}
