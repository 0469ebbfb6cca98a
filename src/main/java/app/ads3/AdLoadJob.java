/*
 * Runs as a coroutine body that starts one native ad request for the ad unit $name and returns
 * right away; the ad arrives later through the listeners it registers. invoke uses create to make
 * a fresh copy bound to the new continuation and runs that copy, so one instance can be launched
 * more than once. A failure while building or starting the request is caught here instead of
 * reaching the coroutine's exception handler.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.remote.AppFlags;
import adcallbacks.AdCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity $context;
    public final String $name;
    public final AdRequestor $callback;
    public final FrameLayout $frameLayout;
    public final AdCallback $adSize;

    public AdLoadJob(FragmentActivity activity, String str, AdRequestor nativeAdBinder, FrameLayout frameLayout, AdCallback adPlaceholderCallback, Continuation continuation) {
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

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any ad work starts.
        ResultKt.throwOnFailure(obj);
        try {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this.$context, this.$name);
            // The loaded ad is written to $callback.nativeAd by CallbackSetter kind 0.
            adLoaderBuilder.forNativeAd(new CallbackSetter(this.$callback, 0));
            adLoaderBuilder.withAdListener(new NativeAdListener(this.$callback, this.$adSize, this.$frameLayout, this.$context, 3));
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build());
            // loadAd returns before the ad arrives, so only errors thrown while building or
            // starting the load reach the catch below.
            adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            this.$callback.getClass();
            Log.e("AdsInformation", "Ad loading failed: " + e2.getMessage());
            // Clears the same AppFlags.adInProgress flag that AdLoadCallback kind 1 clears, so
            // this failure path also resets it.
            AppFlags.adInProgress = false;
        }
        return Unit.INSTANCE;
    }
}
