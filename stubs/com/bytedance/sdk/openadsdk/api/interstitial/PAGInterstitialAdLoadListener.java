package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for Pangle's PAGInterstitialAdLoadListener: the outcome of PAGInterstitialAd.loadAd. */
public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
