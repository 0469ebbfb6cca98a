/*
 * Analytics and crash reporting are both guarded. An exception from logging is recorded in
 * Crashlytics, and an exception from Crashlytics goes to Logcat, so no Exception escapes the
 * dismiss callback.
 */
package app.consent;

import analytics.AnalyticsProvider;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Logs a screen view when the privacy-options form ends with an error; null is ignored.
 */
public final class ConsentFormScreenLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            try {
                FirebaseAnalytics instance = AnalyticsProvider.get();
                Bundle bundle = new Bundle();
                String screenName = "show_consent_form_one";
                // Lower-casing with Locale.ROOT gives the same name on every device locale; this
                // literal is already lowercase, so it is unchanged.
                bundle.putString("screen_name", screenName.toLowerCase(Locale.ROOT));
                instance.logEvent("screen_view", bundle);
            } catch (Exception event) {
                try {
                    // The breadcrumb message precedes the recorded exception in the Crashlytics
                    // log.
                    FirebaseCrashlytics.getInstance().log("post_event_crash");
                    FirebaseCrashlytics.getInstance().recordException(event);
                } catch (Exception secondException) {
                    Log.e("firebase_tag", "recordException: " + secondException);
                }
            }
        }
    }
}
