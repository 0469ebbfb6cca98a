/*
 * Builds and posts one push notification. It resolves a tap target, fills a custom RemoteViews
 * layout, makes sure the channel exists and posts the notification under a fresh id from a shared
 * counter. It then asks Glide to load up to two images into targets that receive that same id,
 * builder and views. The notification is posted before any image load starts, so a failed image
 * still leaves the text-only notification showing.
 */
package app.notification

import androidx.core.app.NotificationCompat
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.orbitalsonic.sonicfcm.R
import com.orbitalsonic.sonicfcm.SonicFirebaseMessagingService

class NotificationTask(
    private val service: SonicFirebaseMessagingService,
    private val imageUrl: String?,
    private val title: String?,
    private val message: String?,
    private val big: String?,
    private val packageName: String?
) : Runnable {
    override fun run() {
        // Click to open the Link
        val sonicPendingIntentCounter = SonicFirebaseMessagingService.h

        var intent: Intent
        val context = service
        val targetPackage = packageName
        // A target package other than this app opens through SonicFirebaseMessagingService.e.
        // Otherwise the app's own launcher intent is used, falling back to e for this package when
        // there is none or the lookup throws.
        if ((targetPackage != null) && context.getPackageName() != targetPackage) {
            intent = SonicFirebaseMessagingService.e(targetPackage)
        } else {
            val ownPkg = context.getPackageName()
            try {
                val pm = context.packageManager
                val launcher = pm.getLaunchIntentForPackage(ownPkg)
                intent = launcher ?: SonicFirebaseMessagingService.e(ownPkg)
            } catch (e: Exception) {
                intent = SonicFirebaseMessagingService.e(ownPkg)
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingFlags: Int
        val currentSDK = Build.VERSION.SDK_INT
        // ONE_SHOT lets the tap fire once, and targets of API 31 and later must state a mutability
        // flag. Every notification from this task uses request code 0.
        pendingFlags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

        val pendingIntent = PendingIntent.getActivity(
            context,
            0, intent,
            pendingFlags
        )

        val simpleView = RemoteViews(context.getPackageName(), R.layout.notification_simple)
        simpleView.setTextViewText(R.id.notification_material_title, title)
        simpleView.setTextViewText(R.id.notification_material_time, message)


        val pkg = context.getPackageName()
        // mark_external is shown only when the tap leads to a different package.
        if ((packageName != null) && pkg != packageName) {
            simpleView.setViewVisibility(R.id.mark_external, View.VISIBLE)
        }

        val channelName = context.getString(R.string.channel_name)

        val defSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel id is the channel_name string, which matches the channel created below and
        // in ChannelSetup.
        val builder = NotificationCompat.Builder(context, channelName)
        builder.setSmallIcon(R.drawable.sonic_skeleton)

        builder.setSound(defSoundUri)

        builder.setContentIntent(pendingIntent)

        // Later re-posts under the same id, such as the image updates, won't sound again.
        builder.setOnlyAlertOnce(true)

        builder.setCustomContentView(simpleView)
        builder.setCustomBigContentView(simpleView)

        // Dismiss after Click
        builder.setAutoCancel(true)

        // Create Channel
        val await = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created here as well, so posting works even if it was never set up at app
        // start.
        if (currentSDK >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = channelName
            val description = context.getString(R.string.channel_description)

            val mChannel = NotificationChannel(name,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mChannel.description = description
            await.createNotificationChannel(mChannel)
        }

        // Make Unique Id for each Notification
        val pendingIntentId = sonicPendingIntentCounter.incrementAndGet()

        // Finally Notice
        await.notify(pendingIntentId, builder.build())

        // BIG IMAGE
        try {
            // Now update the notification with the big image
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(
                    NotificationBitmapTarget(
                        simpleView,
                        await,
                        pendingIntentId,
                        builder,
                        0
                    )
                )
        } catch (e: Exception) {
            // Glide's into() throws when it is not called on the main thread. In that case the big
            // image is skipped as well, leaving the text-only notification posted above.
            return
        }

        // The big image is optional: the first load passes 0 to its target and this one passes 1,
        // and failures here are ignored.
        if (big != null) {
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(big)
                    .into(
                        NotificationBitmapTarget(
                            simpleView,
                            await,
                            pendingIntentId,
                            builder,
                            1
                        )
                    )
            } catch (e: Exception) {
            }
        }
    }
}
