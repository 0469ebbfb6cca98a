package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belmera.livewallpaper.digitalclock.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adcallbacks.AdCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's native-ad holder: the loaded ad is kept in nativeAd, load requests one into a
 * placeholder and show binds it there.
 */
public final class AdRequestor {
    public NativeAd nativeAd;

    /**
     * A mode of 0 or an empty ad unit hides the placeholder and loads nothing; a held ad is shown
     * at once; otherwise the ad is loaded and shown when it arrives.
     */
    public void load(FragmentActivity activity, FrameLayout container, String adUnitId, int adMode, NativeAdStyle style, AdCallback callback) {
        if (activity == null) {
            return;
        }
        if (adMode == 0 || adUnitId.length() == 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            Log.e("AdsInformation", "Ad conditions not met");
            callback.reportError("adEnable = " + adMode + ", adUnitId = " + adUnitId);
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (this.nativeAd != null) {
            show(activity, container);
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(new AdLoadCallback(callback, (byte) 0))),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(activity, adUnitId, this, callback, container, null));
    }

    /** Binds the held ad into the placeholder, replacing what it showed. */
    public void show(Activity activity, FrameLayout container) {
        NativeAd ad = this.nativeAd;
        if (ad == null) {
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, container, false);
        container.removeAllViews();
        container.addView(adView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        bindText(adView.getBodyView(), ad.getBody());
        bindText(adView.getCallToActionView(), ad.getCallToAction());
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(ad);
        container.setVisibility(View.VISIBLE);
    }

    private static void bindText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }
}
