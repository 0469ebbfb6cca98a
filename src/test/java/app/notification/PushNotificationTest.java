/*
 * Drives a push message through the system's delivery path under Robolectric and checks the
 * notification that results. deliver resolves the messaging-event intent against the manifest,
 * starts the matching service with the title, body and link extras, drains the main looper and
 * returns the one notification posted. It keeps the started service in a field, which the tests
 * then use as a context to inflate views and read resources. With no link the notification is
 * expected to open the app's start screen with the external mark hidden; with a package name it is
 * expected to open a view intent carrying it.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belmera.livewallpaper.digitalclock.R;
import com.orbitalsonic.sonicfcm.SonicFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** A pushed message reaches the messaging service and NotificationTask posts it on the push channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationTest {
    /**
     * Null until deliver runs, so each test calls deliver before reading it.
     */
    private SonicFirebaseMessagingService service;

    /** Delivers the message as the system does: starts the manifest's MESSAGING_EVENT service with it. */
    private Notification deliver(String link) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName())
                .putExtra("title", "New clock faces").putExtra("body", "Four styles to try").putExtra("link", link);
        // Resolving first proves the manifest routes this action to the service; with no matching
        // entry the list is empty and get(0) throws.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        assertEquals(SonicFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        // startCommand(0, 1) passes no flags and start id 1.
        service = Robolectric.buildService(SonicFirebaseMessagingService.class, intent).create().startCommand(0, 1).get();
        // The post can be queued on the main looper, so it is drained before the notification
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        // One message must post exactly one notification; none or a duplicate fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void incomingMessagePostsItsTitleAndTextAndOpensTheApp() {
        Notification notification = deliver(null);

        // The channel id is expected to equal the channel_name string resource, and that channel
        // must also be registered.
        assertEquals(service.getString(R.string.channel_name), notification.getChannelId());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
        // Inflating the RemoteViews into a throwaway parent gives real views whose texts can be
        // read.
        View view = notification.contentView.apply(service, new FrameLayout(service));
        assertEquals("New clock faces", ((TextView) view.findViewById(R.id.notification_material_title)).getText().toString());
        // The body text is expected in the view with id notification_material_time.
        assertEquals("Four styles to try", ((TextView) view.findViewById(R.id.notification_material_time)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.mark_external).getVisibility());
        // The PendingIntent's shadow exposes the intent it wraps.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity", opened.getComponent().getClassName());
        // Masking keeps only the auto-cancel bit, so other flags do not affect the check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void linkToAnotherAppMarksItExternalAndOpensThatApp() {
        Notification notification = deliver("com.example.other");

        View view = notification.contentView.apply(service, new FrameLayout(service));
        assertEquals(View.VISIBLE, view.findViewById(R.id.mark_external).getVisibility());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // A link naming a package opens a VIEW intent whose URI carries that package as the id
        // query parameter.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.example.other", opened.getData().getQueryParameter("id"));
    }
}
