package com.orbitalsonic.sonicfcm;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.notification.NotificationTask;

/**
 * Stand-in for SonicFCM's SonicFirebaseMessagingService (the outside push library
 * com.orbitalsonic.sonicfcm, not served): the messaging service that the library declares. An
 * incoming message's data ("title", "body", "image", "big_image", and "link", the package that a
 * tap opens) goes to the app's NotificationTask, run on the main thread (it starts Glide loads),
 * which builds and posts the notification. The two members keep the R8 names NotificationTask uses:
 * {@code h} numbers the notifications, {@code e(pkg)} is the intent that opens a package's store page.
 */
public class SonicFirebaseMessagingService extends FirebaseMessagingService {
    public static final AtomicInteger h = new AtomicInteger();

    public static Intent e(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        new Handler(Looper.getMainLooper()).post(new NotificationTask(this, data.get("image"), data.get("title"),
                data.get("body"), data.get("big_image"), data.get("link")));
    }
}
