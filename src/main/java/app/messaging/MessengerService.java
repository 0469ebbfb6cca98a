/*
 * Holds one intent for dispatch, with an h_2 created for each instance.
 */
package app.messaging;

import android.content.Intent;

import c4.h_2;

public final class MessengerService {
    public final h_2 completion = new h_2();

    public final Intent intent;

    public MessengerService(Intent intent) {
        this.intent = intent;
    }
}
