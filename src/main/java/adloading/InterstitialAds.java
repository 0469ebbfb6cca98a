package adloading;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

/** The Pangle intro interstitial: loaded on the first intro page, shown once at the end of the intro. */
public final class InterstitialAds {
    public static final String TAG = "PangleInterstitial";
    public static final PAGInterstitialRequest request = new PAGInterstitialRequest();
    public static PAGInterstitialAd interstitialAd;

    private InterstitialAds() {
    }
}
