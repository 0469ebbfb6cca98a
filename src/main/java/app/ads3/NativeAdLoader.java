package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.A6_2;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.Y6_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.play_billing.E_2;

import h.g_2;

import l3.M0;
import l3.q_2;
import l3.r0_2;
import l3.s0_2;
import l3.t0_2;

import app.emoji.EmojiConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoader extends SuspendLambda implements Function2 {
    public final g_2 $activityRef;
    public final String $adUnitId;
    public final AdRequestor $callback;
    public final EmojiConfig $callback1;
    public final FrameLayout $nativeAdContainer;

    public NativeAdLoader(g_2 activity, String str, AdRequestor adRequestor, EmojiConfig emojiConfig, FrameLayout frameLayout, Continuation continuation) {
        super(2, continuation);
        this.$activityRef = activity;
        this.$adUnitId = str;
        this.$callback = adRequestor;
        this.$callback1 = emojiConfig;
        this.$nativeAdContainer = frameLayout;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NativeAdLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoader(this.$activityRef, this.$adUnitId, this.$callback, this.$callback1, this.$nativeAdContainer, continuation);
    }

    /**
     * Same flow as AppLanguageAdLoader, except that the loaded ad is stored into
     * $callback.loadedAd through CallbackSetter kind 1.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        f3.b_2 adLoaderBuilder = new f3.b_2(this.$activityRef, this.$adUnitId);
        adLoaderBuilder.b(new CallbackSetter(this.$callback, 1));
        adLoaderBuilder.c(new t0_2(this.$callback, this.$callback1, this.$nativeAdContainer, this.$activityRef, 2));
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A failure to set the options is logged, and loading then continues without them.
            adLoaderBuilder.b.e2(new Y6_2(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            P9.t("Failed to specify native ad options", e);
        }
        f3.c_2 adLoader = adLoaderBuilder.a();
        r0_2 requestBuilder = new r0_2();
        // Adds the same fixed entry to list d as the other loaders.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        s0_2 adRequest = new s0_2(requestBuilder);
        Context context = adLoader.a;
        f6_2.a(context);
        // When both flags read true, the load runs on nc.b, so this method returns before it is
        // even attempted.
        if (((Boolean) A6_2.a.o()).booleanValue() && ((Boolean) q_2.d.c.a(f6_2.x9)).booleanValue()) {
            nc.b.execute(new H8(adLoader, 26, adRequest));
            return Unit.INSTANCE;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // On the other path, a RemoteException is only logged. Other exceptions propagate out
            // of invokeSuspend.
            adLoader.b.T1(M0.a(context, adRequest));
        } catch (RemoteException e2) {
            P9.q("Failed to load ad.", e2);
        }
        return Unit.INSTANCE;
    }
}
