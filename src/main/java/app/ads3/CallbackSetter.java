package app.ads3;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * target must be an AdRequestor, or onNativeAdLoaded throws ClassCastException.
 */
public final class CallbackSetter implements NativeAd.OnNativeAdLoadedListener {
    // Every kind stores the ad in the AdRequestor's nativeAd
    public final int kind;
    public final Object target;

    public CallbackSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                ((AdRequestor) this.target).nativeAd = nativeAd;
                return;
            default:
                ((AdRequestor) this.target).nativeAd = nativeAd;
                return;
        }
    }
}
