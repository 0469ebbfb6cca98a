package com.bumptech.glide;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's error reporter (R8 moved it into Glide's package): logs a caught exception under a tag
 * and records it in Crashlytics.
 */
public final class LogHelper {
    /**
     * Static methods only; no instances.
     */
    private LogHelper() {
    }

    public static void logException(String tag, Throwable e) {
        // getMessage may be null; String.valueOf turns that into the text "null".
        Log.e(tag, String.valueOf(e.getMessage()), e);
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
