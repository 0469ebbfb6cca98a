package com.bumptech.glide;

import android.util.Log;

/** The app's error reporter (R8 moved it into Glide's package): logs a caught exception under a tag. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
