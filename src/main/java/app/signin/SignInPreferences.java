/*
 * Wraps a private (mode 0) preferences file and reads string values from it while holding the
 * per-instance lock, so readValue calls on one object never overlap; a missing key yields null.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public final SharedPreferences preferences;
    public static SignInPreferences instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();

    public SignInPreferences(final Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String readValue(final String key) {
        lock.lock();
        try {
            return preferences.getString(key, (String)null);
        } finally {
            lock.unlock();
        }
    }
}
