package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's interstitial manager: one interstitial at a time is loaded into interstitialAd and
 * shown once. Callers check the screen's flag and premium before loading.
 */
public final class AdManager {
    private static final String TAG = "AdsInformation";

    public static InterstitialAd interstitialAd;
    /** Set while an interstitial load runs. */
    public static boolean interstitialLoading;

    private AdManager() {
    }

    /** Ads are requested only with an internet connection. */
    public static boolean canLoadAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void loadInterstitial(Activity activity, String adUnitId) {
        if (interstitialAd != null || interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialLoading = false;
                interstitialAd = null;
                Log.e(TAG, "Interstitial failed to load: " + error.getMessage());
            }
        });
    }

    /** Shows the loaded interstitial and forgets it, so it is shown once. */
    public static void showInterstitial(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return;
        }
        interstitialAd = null;
        ad.show(activity);
    }
}
