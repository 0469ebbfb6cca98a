/*
 * Drives a full-screen ad overlay's lifecycle for the hosting Activity and relays its events to
 * the OverlayCallbacks on the AdOverlayInfoParcel. G0 finishes the activity when there is no
 * parcel, when a saved bundle says the overlay already resumed, or when E5.b_2.r rejects the
 * InterstitialConfigParcel. On a fresh start, G0 also fires the click and opened callbacks. Three
 * flags carry state. paused is set by n. finishRequested is set by N and saved by g1. closed lets
 * finishOverlay report onAdClosed(4) at most once when B, E or O find the activity finishing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.rh;

import l3.q_2;

public final class InterstitialOverlayController extends ja {
    @Override
    public final boolean F2() {
        return false;
    }

    @Override
    public final void G0(Bundle bundle) {
        boolean hasResumed = true;
        c6_2 enabled = f6_2.N7;
        // The window feature is requested only when the N7 setting is on and n has not yet set
        // paused.
        if (((Boolean) q_2.d.c.a(enabled)).booleanValue() && !this.paused) {
            this.activity.requestWindowFeature(1);
        }
        // hasResumed stays true only for a non-null bundle whose saved flag is true; g1 writes
        // that flag from finishRequested.
        if (bundle == null || !bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = false;
        }
        AdOverlayInfoParcel adOverlayInfoParcel = this.adParcel;
        if (adOverlayInfoParcel == null) {
            this.activity.finish();
        } else if (hasResumed) {
            this.activity.finish();
        } else {
            // A null bundle means a first creation rather than a restore, so the click, event and
            // opened callbacks are not fired again on recreation.
            if (bundle == null) {
                l3.a_2 clickListener = adOverlayInfoParcel.b;
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
                rh eventListener = adOverlayInfoParcel.L;
                if (eventListener != null) {
                    eventListener.B();
                }
                // onAdOpened fires unless the launching Intent sets this extra to false; a missing
                // extra counts as true.
                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) && adOverlayInfoParcel.c != null) {
                    adOverlayInfoParcel.c.onAdOpened();
                }
            }
            E5.b_2 launcher = k3.j.A.a;
            InterstitialConfigParcel adConfig = adOverlayInfoParcel.a;
            ResultCallback listener = adConfig.listenerBinder;
            // If r returns false, the activity is finished at once.
            if (!E5.b_2.r(this.activity, adConfig, adOverlayInfoParcel.i, listener)) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final void Z2(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void f0() {
    }

    @Override
    public final void g1(Bundle bundle) {
        // Persisting finishRequested makes G0 finish a recreated activity instead of launching
        // again.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.finishRequested);
    }

    @Override
    public final void k2(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void A0(M3.a_2 wrapper) {
    }

    @Override
    public final void B() {
        OverlayCallbacks callbacks = this.adParcel.c;
        if (callbacks != null) {
            callbacks.onAdResumed();
        }
        // A finishing activity is also closed out in E and O. The closed flag in finishOverlay
        // keeps onAdClosed to a single call.
        if (this.activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void E() {
        if (this.activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void N() {
        // The first call only records the request and reports onAdDismissed; a later call finishes
        // the activity.
        if (this.finishRequested) {
            this.activity.finish();
            return;
        }
        this.finishRequested = true;
        OverlayCallbacks callbacks = this.adParcel.c;
        if (callbacks != null) {
            callbacks.onAdDismissed();
        }
    }

    @Override
    public final void O() {
        if (this.activity.isFinishing()) {
            finishOverlay();
        }
    }

    @Override
    public final void n() {
        // Within this class, paused is read only by G0, where it suppresses the window-feature
        // request.
        this.paused = true;
    }

    @Override
    public final void y() {
        OverlayCallbacks callbacks = this.adParcel.c;
        if (callbacks != null) {
            callbacks.onAdPaused();
        }
    }

    /**
     * Synchronization makes the closed check and update atomic, so two callers cannot both report
     * onAdClosed.
     */
    public final synchronized void finishOverlay() {
        if (!this.closed) {
            OverlayCallbacks callbacks = this.adParcel.c;
            if (callbacks != null) {
                callbacks.onAdClosed(4);
            }
            this.closed = true;
        }
    }

    public final AdOverlayInfoParcel adParcel;
    public final Activity activity;
    /**
     * Set by the first N call and saved into the instance-state bundle by g1.
     */
    public boolean finishRequested = false;
    public boolean closed = false;
    public boolean paused = false;

    public InterstitialOverlayController(Activity activity, AdOverlayInfoParcel adParcel) {
        this.adParcel = adParcel;
        this.activity = activity;
    }
}
