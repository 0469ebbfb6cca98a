/*
 * Stops the alarm ringtone when its notification is dismissed. It reads the ringtone that
 * AlarmReceiver keeps in a static field, stops it only if it is still playing, and then clears the
 * field.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.util.Log;

public final class NotificationDismissReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d("NotificationDismissReceiver", "Notification was dismissed.");
        Ringtone ringtone = AlarmReceiver.activeRingtone;
        // A null ringtone, or one that is already silent, is left in the field unchanged.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
            AlarmReceiver.activeRingtone = null;
        }
    }
}
