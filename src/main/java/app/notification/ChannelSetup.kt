package app.notification

import A2.q_2
import K4.g_2
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessaging

class ChannelSetup(private val context: MainActivity) {
    fun run(): Any? {
        // Initialize Firebase
        try {
            // Initialisation failure is logged and not rethrown, so channel creation below still
            // runs.
            g_2.f(context)
        }
        catch (e: Exception) {
            Log.e("SonicFirebaseMsgService", "onCreate: " + e.message)
        }

        // Create Channel
        val context = context
        // Notification channels exist only from Android O; older versions skip this step and post
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            q_2.k()
            val mChannel = com.bykv.vk.openvk.component.video.SMh.PU.a_2.f(
                name,
                description
            )
            // Creating a channel that already exists is allowed and does not reset the user's
            // settings, so running this on every start is harmless.
            notificationManager.createNotificationChannel(mChannel)
        }

        // Chain follow-up work on the messaging instance's internal task
        return FirebaseMessaging.getInstance().i.k(b5.a_2(9))
    }
}
