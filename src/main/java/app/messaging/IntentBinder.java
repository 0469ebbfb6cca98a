/*
 * Binder that accepts a dispatch only from a caller with this process's uid. It then passes the
 * MessengerService's intent, a fresh h_2 and the f_2 held in service.payload to a c_2 run through
 * intentService.a.
 */
package app.messaging;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import app.ads2.AdMediaLoader;
import app.click.RunnableWrapper;

import c4.h_2;
import I5.c_2;
import n.a_2;
import app.messaging.f_2;

public final class IntentBinder extends Binder {
    public final AdMediaLoader service;

    public IntentBinder(AdMediaLoader service) {
        this.service = service;
    }

    public final void dispatchIntent(MessengerService messengerService) {
        // This check runs before anything is logged or queued, so a call from another uid stops
        // with SecurityException.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = messengerService.intent;
        // payload must hold an f_2, or this cast throws ClassCastException.
        f_2 intentService = (f_2) this.service.payload;
        intentService.getClass();
        h_2 taskSource = new h_2();
        intentService.a.execute(new c_2(intentService, intent, taskSource, 7));
        a_2 directExecutor = new a_2(1);
        RunnableWrapper runnableWrapper = new RunnableWrapper(messengerService, 26);
        // Completes the bind request once the intent has been handled
        taskSource.a.b(directExecutor, runnableWrapper);
    }
}
