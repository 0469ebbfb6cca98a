package adlisteners;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import adloading.InterstitialAds;

/** Logs the events of the shown Pangle interstitial. */
public final class InterstitialInteractionListener implements PAGInterstitialAdInteractionListener {
    @Override
    public void onAdShowed() {
        Log.i(InterstitialAds.TAG, "interstitial showed");
    }

    @Override
    public void onAdClicked() {
        Log.i(InterstitialAds.TAG, "interstitial clicked");
    }

    @Override
    public void onAdDismissed() {
        Log.i(InterstitialAds.TAG, "interstitial dismissed");
    }
}
