package adloading;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

/** Keeps a loaded Pangle interstitial in InterstitialAds.interstitialAd. */
public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
        Log.i(InterstitialAds.TAG, "interstitial loaded");
    }

    @Override
    public void onError(int code, String message) {
        InterstitialAds.interstitialAd = null;
        Log.i(InterstitialAds.TAG, "interstitial load failed: " + code + " " + message);
    }
}
