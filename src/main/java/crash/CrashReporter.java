package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports a caught exception to Crashlytics. */
public final class CrashReporter {
    private CrashReporter() {
    }

    /**
     * Records only; unlike LogHelper.logException, nothing is written to the local log.
     */
    public static void report(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
