/*
 * Coroutine exception handler whose behavior is chosen by its constructor. Built with the
 * wallpaper service (variant 0), it logs uncaught drawing errors. Built with an AdCallback
 * (variant 1), it logs the message and forwards it to that callback. It is keyed under
 * CoroutineExceptionHandler.Key, so coroutines find it in any context it is added to, as
 * launchFrame does.
 */
package app.wallpaper;

import adcallbacks.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.util.Log;

import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;
import com.bumptech.glide.LogHelper;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int variant;
    public final Object target;

    public ErrorHandler(AdCallback callback) {
        super(CoroutineExceptionHandler.Key);
        this.variant = 1;
        this.target = callback;
    }

    public ErrorHandler(PegasusWallpaperService service) {
        super(CoroutineExceptionHandler.Key);
        this.variant = 0;
        this.target = service;
    }

    @Override // coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.variant) {
            case 0:
                PegasusWallpaperService pegasusWallpaperService = (PegasusWallpaperService) this.target;
                // Throws if the service has no application context; otherwise the context is not
                // used.
                Intrinsics.checkNotNullExpressionValue(pegasusWallpaperService.getApplicationContext(), "getApplicationContext(...)");
                Log.d("MyTag", "Unknown Class: draw: throwable: " + th.getMessage());
                LogHelper.logException("Draw()", th);
                return;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append(th.getMessage());
                // The message is logged at error level under this tag, and appears as "null" when
                // the throwable has none.
                String str = "adStatus";
                Log.e(str, sb.toString());
                // String.valueOf turns a null message into "null", so reportError never gets a null
                // argument.
                String str2 = String.valueOf(th.getMessage());
                AdCallback callback = (AdCallback) this.target;
                callback.reportError(str2);
                return;
        }
    }
}
