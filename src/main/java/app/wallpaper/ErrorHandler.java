package app.wallpaper;

import adcallbacks.AdCallback;
import intrinsics.Intrinsics;
import coroutines.CoroutineExceptionHandler;
import coroutines.ExceptionHandlerKey;
import continuations.AbstractCoroutineContextElement;
import continuations.CoroutineContext;

import android.util.Log;

import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;
import com.bumptech.glide.ErrorReporter;

/**
 * Coroutine exception handler: variant 0 logs and reports draw failures for the wallpaper service,
 * variant 1 forwards the message to an ad status callback.
 */
public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int variant;
    public final Object target;

    public ErrorHandler(AdCallback callback) {
        super(ExceptionHandlerKey.INSTANCE);
        this.variant = 1;
        this.target = callback;
    }

    public ErrorHandler(PegasusWallpaperService service) {
        super(ExceptionHandlerKey.INSTANCE);
        this.variant = 0;
        this.target = service;
    }

    @Override // coroutines.CoroutineExceptionHandler
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        // The variant is fixed by which constructor was used, so target always has the matching
        // type.
        switch (this.variant) {
            case 0:
                PegasusWallpaperService pegasusWallpaperService = (PegasusWallpaperService) this.target;
                // The application context is checked for null here; a null context throws before
                // anything is logged.
                Intrinsics.checkNotNullExpressionValue(pegasusWallpaperService.getApplicationContext(), "getApplicationContext(...)");
                Log.d("MyTag", "Unknown Class: draw: throwable: " + th.getMessage());
                ErrorReporter.report("Draw()", th);
                return;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append(th.getMessage());
                String str = "adStatus";
                Log.e(str, sb.toString());
                // String.valueOf turns a null message into "null", so onAdFailed never gets a null
                // argument.
                String str2 = String.valueOf(th.getMessage());
                AdCallback callback = (AdCallback) this.target;
                callback.onAdFailed(str2);
                return;
        }
    }
}
