/*
 * Coroutine body that starts one native ad request for $adUnitId with default native options and
 * an empty request, then completes; results come back through the registered listeners. create
 * rebinds the captured activity, ad unit, requestor, callback and container to a new continuation,
 * and invoke runs that copy. Unlike AdLoadJob, nothing here catches exceptions. An error from
 * building or starting the load fails the coroutine and goes to whatever exception handler its
 * context holds.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import adcallbacks.AdCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $activityRef;
    public final String $adUnitId;
    public final AdRequestor $callback;
    public final AdCallback $callback1;
    public final FrameLayout $nativeAdContainer;

    public NativeAdLoader(FragmentActivity activity, String str, AdRequestor adRequestor, AdCallback emojiConfig, FrameLayout frameLayout, Continuation continuation) {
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
     * $callback.nativeAd through CallbackSetter kind 1.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure that the coroutine was resumed with.
        ResultKt.throwOnFailure(obj);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this.$activityRef, this.$adUnitId);
        adLoaderBuilder.forNativeAd(new CallbackSetter(this.$callback, 1));
        // NativeAdListener gets kind 2 here, where AdLoadJob passes 3, along with the same kind of
        // requestor, callback, container and activity.
        adLoaderBuilder.withAdListener(new NativeAdListener(this.$callback, this.$callback1, this.$nativeAdContainer, this.$activityRef, 2));
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        // loadAd returns before the ad arrives; the coroutine does not wait for it.
        adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
        return Unit.INSTANCE;
    }
}
