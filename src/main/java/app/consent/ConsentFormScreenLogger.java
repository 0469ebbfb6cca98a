package app.consent;

import G4.d_2;

import Y4.l_2;
import Y4.o_2;
import Y4.r_2;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Logs a screen view when a consent form is actually passed in; null is ignored.
 */
public final class ConsentFormScreenLogger implements G4.a_2 {
    @Override
    public final void a(d_2 consentForm) {
        if (consentForm != null) {
            try {
                FirebaseAnalytics instance = Q4.a_2.a();
                Bundle bundle = new Bundle();
                String screenName = "show_consent_form_one";
                // Locale.ROOT keeps the lower-casing the same on every device language.
                bundle.putString("screen_name", screenName.toLowerCase(Locale.ROOT));
                instance.logEvent("screen_view", bundle);
            } catch (Exception event) {
                try {
                    r_2 logEvent = U4.d_2.a().a;
                    long eventDuration = System.currentTimeMillis() - logEvent.d;
                    o_2 postEventCrash = logEvent.g;
                    l_2 logTask = new l_2(postEventCrash, eventDuration, "post_event_crash");
                    postEventCrash.e.i(logTask);
                    U4.d_2.a().b(event);
                } catch (Exception secondException) {
                    Log.e("firebase_tag", "recordException: " + secondException);
                }
            }
        }
    }
}
