package app.ads3;

import com.google.android.gms.internal.ads.ba;

import app.ads2.AdMediaLoader;

/**
 * target must be the type that kind expects, or g throws ClassCastException.
 */
public final class CallbackSetter implements s3.b_2 {
    // 0 stores the ad in an AdMediaLoader, anything else in an AdRequestor
    public final int kind;
    public final Object target;

    public CallbackSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void g(ba nativeAd) {
        switch (this.kind) {
            case 0:
                ((AdMediaLoader) this.target).payload = nativeAd;
                return;
            default:
                ((AdRequestor) this.target).loadedAd = nativeAd;
                return;
        }
    }
}
