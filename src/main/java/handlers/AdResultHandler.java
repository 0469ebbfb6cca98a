package handlers;

import android.util.Log;

import adcallbacks.AdCallback;

/** The screens' ad callback: logs why an ad is not shown. */
public final class AdResultHandler implements AdCallback {
    @Override
    public void reportError(String message) {
        // Only logs under "adStatus"; the screen is not told.
        Log.e("adStatus", message);
    }
}
