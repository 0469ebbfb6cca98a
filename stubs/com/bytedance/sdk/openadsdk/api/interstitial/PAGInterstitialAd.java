package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Pangle's PAGInterstitialAd. A load never fills: the listener's onError runs on the
 * main thread with a network error, so no instance is ever handed out.
 */
public abstract class PAGInterstitialAd {
    public static final int ERROR_NETWORK = -2;

    public static void loadAd(String slotId, PAGInterstitialRequest request, final PAGInterstitialAdLoadListener listener) {
        // Always errors here; Pangle fetches an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NETWORK, "network error"));
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
