package app.notification

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.orbitalsonic.sonicfcm.R

/**
 * A pushed notification's image as Glide delivers it: kind 0 is the message's image, kind 1 its big
 * image. Once the bitmap is in the view, the notification is posted again under the same id.
 */
class NotificationBitmapTarget(
    private val views: RemoteViews,
    private val manager: NotificationManager,
    private val notificationId: Int,
    private val builder: NotificationCompat.Builder,
    private val kind: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Every kind other than 0 goes to the big image view.
        val viewId = if (kind == 0) R.id.notification_image else R.id.notification_big_image
        views.setImageViewBitmap(viewId, resource)
        views.setViewVisibility(viewId, View.VISIBLE)
        // Posting again under the same id replaces the shown notification, so the image appears in
        // place.
        manager.notify(notificationId, builder.build())
    }

    /**
     * This is left empty because nothing here holds the bitmap after it is handed to the views.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
