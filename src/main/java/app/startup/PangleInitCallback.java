/*
 * Logs the outcome of Pangle SDK initialization under the activity's adLogTag and does nothing
 * else.
 */
package app.startup;

import android.util.Log;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final StartingActivity activity;

    public PangleInitCallback(StartingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String msg) {
        // msg must be non-null or the check throws, yet only code is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        String tag = this.activity.adLogTag;
        Log.i(tag, "pangle init fail: " + code);
    }

    @Override
    public final void success() {
        String tag = this.activity.adLogTag;
        Log.i(tag, "pangle init success: ");
    }
}
