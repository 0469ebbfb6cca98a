/*
 * Sets up a ringing alarm by hand, then opens AlarmActivity and checks its time label and Dismiss
 * button. The ring-stream volume is raised and the default alarm URI gets a media entry in
 * ShadowMediaPlayer, so the ringtone can play. The ringtone is put in
 * AlarmReceiver.activeRingtone, where the activity is expected to find it. Dismiss must stop it,
 * clear that static field and finish the activity.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.provider.Settings;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The ringing screen: it shows the time the alarm rang at, and Dismiss stops the ringtone and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the manifest's App is not in the build yet
public class AlarmActivityTest {
    @Test
    public void showsTheRingTimeAndDismissStopsTheSound() {
        Application context = RuntimeEnvironment.getApplication();
        context.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        ringtone.play();
        AlarmReceiver.activeRingtone = ringtone;
        // The activity must read this stored value and show only its time part, with the hour's
        // leading zero dropped, so "07:05 PM" appears as "7:05 PM".
        context.getSharedPreferences("AlarmTimesPrefs", 0).edit().putString("alarm_time", "07:05 PM 13/12/2026").commit();

        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        assertEquals("7:05 PM", activity.binding.txtTime.getText().toString());
        assertTrue(ringtone.isPlaying());

        activity.binding.btnDismiss.performClick();
        assertFalse(ringtone.isPlaying());
        assertNull(AlarmReceiver.activeRingtone);
        assertTrue(activity.isFinishing());
    }
}
