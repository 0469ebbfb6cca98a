package app.ads3;

import android.util.Log;

import ads.remote.AppFlags;
import adcallbacks.AdCallback;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The constructor arguments are not kept; they only choose kind. An AdCallback gives 1 (main
 * screen), and an AdCallback with a byte 3 (set-alarm screen).
 */
public final class AdLoadCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Chosen by the constructor; selects which in-progress flag a failure clears
    public final int kind;

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        switch (this.kind) {
            case 0:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                return;
            case 1:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                AppFlags.adInProgress = false;
                return;
            case 2:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                return;
            default:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                AppFlags.adLoading = false;
                return;
        }
    }

    public AdLoadCallback(AdCallback callback, byte unused) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 3;
    }

    public AdLoadCallback(AdCallback callback) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
    }
}
