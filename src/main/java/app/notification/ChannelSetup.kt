/*
 * Prepares messaging at app start: it initializes Firebase, registers the notification channel on
 * Android 8.0 and later, and subscribes this install to a fixed topic, returning the subscription
 * Task. A failed Firebase init is only logged, and execution still goes on to the channel and
 * subscription steps.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class ChannelSetup(private val context: MainActivity) {
    fun run(): Any? {
        // Initialize Firebase
        try {
            FirebaseApp.initializeApp(context)
        }
        catch (e: Exception) {
            Log.e("SonicFirebaseMsgService", "onCreate: " + e.message)
        }

        // Create Channel
        val context = context
        // The channel's id and visible name are both the channel_name string, and notifications
        // must be built with that same id to appear on these versions. Recreating an existing id
        // only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mChannel = NotificationChannel(name,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)
        }

        // Subscribe to the app's topic, named by the app id
        return FirebaseMessaging.getInstance().subscribeToTopic("com.belmera.livewallpaper.digitalclock")
    }
}
