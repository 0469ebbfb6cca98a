package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Pangle's PAGSdk: init answers success on the main thread; ad loads fail (no network). */
public final class PAGSdk {
    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, final PAGInitCallback callback) {
        // Always answers success and never fail, unlike Pangle.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.success();
            }
        });
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }
}
