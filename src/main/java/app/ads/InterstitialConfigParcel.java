/*
 * Parcelable bundle of dialog texts, a URL, a package name, an optional Intent, a ResultCallback
 * and a close-on-click flag. Both short constructors funnel into the full one. They wrap the
 * callback in M3.b_2, and the full constructor unwraps it from the IBinder through B2 and C2.
 * writeToParcel writes the fields under ids 2 to 11, between a start call and an end call on
 * K4.b_2.
 */
package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class InterstitialConfigParcel extends G3.a_2 {

    public final Intent intent;
    public final String negativeText;
    public final String packageName;
    public final String message;
    public final String neutralText;
    public final String positiveText;
    public final String title;
    public final String url;
    public final ResultCallback listenerBinder;
    public final boolean shouldCloseOnClick;

    public InterstitialConfigParcel(String title, String message, String positiveText, String negativeText, String neutralText, String url, String packageName, Intent intent, IBinder listenerBinder, boolean shouldCloseOnClick) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.neutralText = neutralText;
        this.url = url;
        this.packageName = packageName;
        this.intent = intent;
        // C2's result is cast to ResultCallback, so an object of any other type throws
        // ClassCastException here.
        this.listenerBinder = (ResultCallback) M3.b_2.C2(M3.b_2.B2(listenerBinder));
        this.shouldCloseOnClick = shouldCloseOnClick;
    }

    public static final Parcelable.Creator<InterstitialConfigParcel> CREATOR = new e.i(12);

    public InterstitialConfigParcel(String title, String message, String positiveText, String negativeText, String neutralText, String url, String packageName, ResultCallback listenerBinder) {
        // Text form: the Intent is null and shouldCloseOnClick is false.
        this(title, message, positiveText, negativeText, neutralText, url, packageName, null, new M3.b_2(listenerBinder), false);
    }

    public InterstitialConfigParcel(Intent intent, ResultCallback listenerBinder) {
        // Intent form: all texts, the URL and the package name are null, and shouldCloseOnClick is
        // false.
        this(null, null, null, null, null, null, null, intent, new M3.b_2(listenerBinder), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by D is handed to G after the last field, so every field write
        // must stay between these two calls.
        int start = K4.b_2.D(parcel, 20293);
        K4.b_2.y(parcel, 2, this.title);
        K4.b_2.y(parcel, 3, this.message);
        K4.b_2.y(parcel, 4, this.positiveText);
        K4.b_2.y(parcel, 5, this.negativeText);
        K4.b_2.y(parcel, 6, this.neutralText);
        K4.b_2.y(parcel, 7, this.url);
        K4.b_2.y(parcel, 8, this.packageName);
        K4.b_2.x(parcel, 9, this.intent, flags);
        // The callback is wrapped in M3.b_2 again for field 10, mirroring the unwrapping in the
        // full constructor.
        M3.b_2 wrapper = new M3.b_2(this.listenerBinder);
        K4.b_2.w(parcel, 10, wrapper);
        // H is called with field id 11 and size 4, matching the single int written next: 1 for
        // true, 0 for false.
        K4.b_2.H(parcel, 11, 4);
        parcel.writeInt(this.shouldCloseOnClick ? 1 : 0);
        K4.b_2.G(parcel, start);
    }
}
