/*
 * Loads an adaptive banner into a placeholder frame: loadAd checks the mode and ad unit, sizes the
 * banner to the placeholder, and requests it. The banner view is attached only after it loads.
 * Each failure handled here goes through hide, which empties and removes the placeholder, logs the
 * reason and reports it to the callback. The last banner created is kept so pauseBanner can pause
 * it and drop it.
 */
package banner;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adcallbacks.AdCallback;

/**
 * The app's banner loader (the banner role of app.ads3.TypedHolder): an adaptive banner in a
 * placeholder, shown when it loads; a mode of 0, an empty ad unit or a failed load hides the
 * placeholder and reports why.
 */
public final class BannerLoader {
    private static final String TAG = "AdsInformation";

    private AdView bannerView;

    public void loadAd(Activity activity, final FrameLayout adsPlaceHolder, String adUnitId, int adEnable, BannerAlignment adAlignment, final AdCallback callback) {
        if (activity == null) {
            return;
        }
        try {
            // A mode of 0 or an empty ad unit stops before any ad view is made, and the reason
            // text is fixed apart from the mode.
            if (adEnable == 0 || adUnitId.length() == 0) {
                hide(adsPlaceHolder, callback, "adEnable = " + adEnable + ", isAppPurchased = false, isInternetConnected = true");
                return;
            }
            // A destroyed or finishing activity returns without hiding or reporting, so the
            // placeholder keeps its current state.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // The placeholder becomes visible before the request, but the banner joins it only in
            // onAdLoaded, which first clears whatever the placeholder held.
            adsPlaceHolder.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(activity);
            bannerView = adView;
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(createAdSize(activity, adsPlaceHolder));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adsPlaceHolder.removeAllViews();
                    adsPlaceHolder.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    hide(adsPlaceHolder, callback, error.getMessage());
                }
            });
            AdRequest.Builder request = new AdRequest.Builder();
            // Top and bottom alignment ask for a banner that collapses to that edge.
            if (adAlignment != BannerAlignment.NO_ALIGNMENT) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", adAlignment == BannerAlignment.ALIGNMENT_TOP ? "top" : "bottom");
                request.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            adView.loadAd(request.build());
        } catch (Exception e) {
            // An exception while building or requesting, such as a null ad unit failing at
            // length(), also hides the placeholder; String.valueOf turns a null message into
            // "null".
            hide(adsPlaceHolder, callback, String.valueOf(e.getMessage()));
        }
    }

    private static void hide(FrameLayout adsPlaceHolder, AdCallback callback, String reason) {
        adsPlaceHolder.removeAllViews();
        adsPlaceHolder.setVisibility(View.GONE);
        Log.e(TAG, reason);
        callback.reportError(reason);
    }

    /** The placeholder's width in dp (the screen's before layout) gives the adaptive size. */
    public static AdSize createAdSize(Activity activity, FrameLayout frameLayout) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        float width = frameLayout.getWidth();
        // A width of 0 means the frame has not been laid out, so the screen width is used instead;
        // for example, 1080 px at density 2.75 gives 392 dp.
        int widthDp = (int) ((width == 0.0f ? outMetrics.widthPixels : width) / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    public void pauseBanner() {
        if (bannerView != null) {
            bannerView.pause();
            // Clearing the field makes a repeated call do nothing.
            bannerView = null;
        }
    }
}
