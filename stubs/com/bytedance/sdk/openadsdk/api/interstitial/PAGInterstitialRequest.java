package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for Pangle's PAGInterstitialRequest. */
public final class PAGInterstitialRequest {
}
