package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.A6_2;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.play_billing.E_2;

import h.g_2;

import l3.M0;
import l3.q_2;
import l3.r0_2;
import l3.s0_2;
import l3.t0_2;

import ads.remote.AppFlags;
import app.ads.NativeAdBinder;
import app.placeholder.AdPlaceholderCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdLoadJob extends SuspendLambda implements Function2 {
    public final g_2 $context;
    public final String $name;
    public final NativeAdBinder $callback;
    public final FrameLayout $frameLayout;
    public final AdPlaceholderCallback $adSize;

    public AdLoadJob(g_2 activity, String str, NativeAdBinder nativeAdBinder, FrameLayout frameLayout, AdPlaceholderCallback adPlaceholderCallback, Continuation continuation) {
        super(2, continuation);
        this.$context = activity;
        this.$name = str;
        this.$callback = nativeAdBinder;
        this.$frameLayout = frameLayout;
        this.$adSize = adPlaceholderCallback;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdLoadJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLoadJob(this.$context, this.$name, this.$callback, this.$frameLayout, this.$adSize, continuation);
    }

    /**
     * Unlike the other loaders, the whole build is guarded, so any exception is logged and clears
     * AppFlags.adInProgress.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        try {
            f3.b_2 adLoaderBuilder = new f3.b_2(this.$context, this.$name);
            adLoaderBuilder.b(new O5.c_2(this.$callback, this.$context, this.$frameLayout));
            adLoaderBuilder.c(new t0_2(this.$callback, this.$adSize, this.$frameLayout, this.$context, 3));
            i3.c_2 optionsBuilder = new i3.c_2();
            // Field e is set on the first options builder and then passed into a new i3.c_2, which
            // is what the loader receives.
            optionsBuilder.e = 1;
            adLoaderBuilder.d(new i3.c_2(optionsBuilder));
            f3.c_2 adLoader = adLoaderBuilder.a();
            r0_2 requestBuilder = new r0_2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            s0_2 adRequest = new s0_2(requestBuilder);
            Context context = adLoader.a;
            f6_2.a(context);
            // When both flags read true, the load is posted to nc.b, and failures there do not
            // reach the outer catch.
            if (((Boolean) A6_2.a.o()).booleanValue() && ((Boolean) q_2.d.c.a(f6_2.x9)).booleanValue()) {
                nc.b.execute(new H8(adLoader, 26, adRequest));
            } else {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader.b.T1(M0.a(context, adRequest));
                } catch (RemoteException e) {
                    // This RemoteException is only logged and leaves AppFlags.adInProgress
                    // unchanged, unlike the outer catch.
                    P9.q("Failed to load ad.", e);
                }
            }
        } catch (Exception e2) {
            this.$callback.getClass();
            Log.e("AdsInformation", "Ad loading failed: " + e2.getMessage());
            AppFlags.adInProgress = false;
        }
        return Unit.INSTANCE;
    }
}
