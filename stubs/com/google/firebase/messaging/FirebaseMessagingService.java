package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService: the service that the system starts
 * with an incoming message (intent action com.google.firebase.MESSAGING_EVENT, the message's data
 * pairs in its extras); it hands the message to onMessageReceived, which subclasses override, and
 * stops.
 */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Main thread here, unlike the SDK's background thread.
        onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
