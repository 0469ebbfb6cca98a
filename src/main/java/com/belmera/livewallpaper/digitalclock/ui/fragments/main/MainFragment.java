/*
 * Builds the home screen: each call to updateVisibility attaches tap handlers to five views,
 * decides whether to load or show a native ad in the placeholder layout, and logs one of two
 * analytics events based on a stored int. Whether an ad appears depends on the remote ad flag, the
 * premium state from the billing manager, and a process-wide flag in AppFlags that lets only one
 * request start. onResume checks premium again on every resume and hides the placeholder, so it
 * stays hidden once the billing manager reports premium.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.main;

import handlers.AdResultHandler;

import app.databinding.LottieBinding;

import kotlin.jvm.internal.Intrinsics;

import ads.remote.AppFlags;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import app.ui.listeners.MainFragmentClickHandler;
import app.ui.listeners.NotificationPermissionHandler;

import app.ads3.AdRequestor;

import analytics.AnalyticsProvider;

import extensions.ClickExtensions;


import app.ads3.AdLoadCallback;
import app.ads3.AdLoadJob;

public final class MainFragment extends BaseFragment<LottieBinding> {
    /**
     * Tag for every log line written here, including ad load errors and the already-loaded notice.
     */
    public final String logTag = "AdsInformation";
    /**
     * Reassigned with a new AdRequestor on every updateVisibility call, so the nativeAd check
     * below always reads the fresh instance.
     */
    public AdRequestor adLoader;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;

    public MainFragment() {
        super(2131558483);
        // Result launchers must be registered before the fragment is created, which is why this
        // happens in the constructor; the permission result is handed to
        // NotificationPermissionHandler.
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionHandler(this));
    }

    @Override
    public final void onResume() {
        // Runs before super.onResume so the placeholder is already GONE (visibility 8) when the
        // fragment resumes; for non-premium users the visibility set by updateVisibility is left
        // as it was.
        if (this.helper.getBillingManager().isPremium()) {
            ((LottieBinding) getBinding()).rootLayout.setVisibility(8);
        }
        super.onResume();
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void updateVisibility() {
        ImageFilterView imageFilterView = ((LottieBinding) getBinding()).lottieImage;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ifvHomeIconHome");
        // Each view gets its own MainFragmentClickHandler, told apart by the integer passed with
        // the fragment; the string in each null check only labels the exception if that binding
        // field is null.
        ClickExtensions.setSafeClickListener(imageFilterView, new MainFragmentClickHandler(this, 1));
        LottieAnimationView lottieAnimationView = ((LottieBinding) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "ifvPremiumHome");
        ClickExtensions.setSafeClickListener(lottieAnimationView, new MainFragmentClickHandler(this, 0));
        ConstraintLayout constraintLayout = ((LottieBinding) getBinding()).bottomLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "wallClick");
        ClickExtensions.setSafeClickListener(constraintLayout, new MainFragmentClickHandler(this, 4));
        ConstraintLayout constraintLayout2 = ((LottieBinding) getBinding()).rightLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "analogClick");
        ClickExtensions.setSafeClickListener(constraintLayout2, new MainFragmentClickHandler(this, 2));
        ConstraintLayout constraintLayout3 = ((LottieBinding) getBinding()).leftLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "alarmClick");
        ClickExtensions.setSafeClickListener(constraintLayout3, new MainFragmentClickHandler(this, 3));
        this.adLoader = new AdRequestor();
        // An ad is attempted only when the remote flag equals exactly 1 and the user is not
        // premium; any other flag value, such as 0 or 2, hides the placeholder.
        if (AppFlags.adEnable != 1 || this.helper.getBillingManager().isPremium()) {
            ((LottieBinding) getBinding()).rootLayout.setVisibility(8);
        } else {
            Log.d(this.logTag, "admob native called");
            AdRequestor adMediaLoader = this.adLoader;
            if (adMediaLoader != null) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                FrameLayout frameLayout = ((LottieBinding) getBinding()).rootLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adsPlaceHolder");
                int i = AppFlags.adEnable;
                String string = getString(2131951906);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AdResultHandler adLogger = new AdResultHandler();
                // The native ad is requested only once per process.
                if (!AppFlags.adInProgress) {
                    // Set before the attempt and not cleared in the catch below, so a failed start
                    // also keeps later calls in this process from requesting again.
                    AppFlags.adInProgress = true;
                    AdLoadCallback adLoadCallback = new AdLoadCallback(adLogger);
                    try {
                        // With no host activity nothing is requested, yet the flag above stays
                        // set.
                        if (appCompatActivity != null) {
                            // A zero flag or an empty ad unit string hides the placeholder and
                            // reports through the AdResultHandler instead of requesting.
                            if (i == 0 || string.length() <= 0) {
                                String str = this.logTag;
                                frameLayout.setVisibility(8);
                                Log.e(str, "adEnable = " + i + ", isAppPurchased = false, isInternetConnected = true");
                                adLogger.reportError("adEnable = " + i + ", isAppPurchased = false, isInternetConnected = true");
                            } else {
                                frameLayout.setVisibility(0);
                                if (adMediaLoader.nativeAd == null) {
                                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                    dispatcher.getClass();
                                    // The load runs on the Default dispatcher with adLoadCallback
                                    // added to the scope context; AdLoadJob receives the activity,
                                    // unit ID, loader, container and logger.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(adLoadCallback)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadJob(appCompatActivity, string, adMediaLoader, frameLayout, adLogger, null));
                                } else {
                                    Log.e(this.logTag, "Native is already loaded");
                                    // An ad this loader already holds is shown at once, with no
                                    // new load.
                                    adMediaLoader.show(appCompatActivity, frameLayout);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Only exceptions thrown while starting the request land here; failures
                        // inside the launched coroutine do not reach this catch.
                        frameLayout.setVisibility(8);
                        Log.e(this.logTag, String.valueOf(e.getMessage()));
                        e.getMessage();
                    }
                }
            }
        }
        Context contextOrNull = getContextOrNull();
        // Throws a NullPointerException if the fragment has no context at this point.
        Intrinsics.checkNotNull(contextOrNull);
        SharedPreferences sharedPreferences = contextOrNull.getSharedPreferences("MyPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A stored 0, which is also the result for a missing key, logs ft_home_screen; any other
        // value logs st_home_screen. Nothing in this method writes the key.
        if (sharedPreferences.getInt("myIntKey", 0) == 0) {
            FirebaseAnalytics analytics = AnalyticsProvider.get();
            Bundle bundle = new Bundle();
            // The trailing space is part of both the item_id and the event name as sent.
            bundle.putString("item_id", "ft_home_screen ");
            bundle.putString("item_name", "Home Screen");
            analytics.logEvent("ft_home_screen ", bundle);
            // Returns so that exactly one of the two events is logged per call.
            return;
        }
        FirebaseAnalytics analytics2 = AnalyticsProvider.get();
        Bundle bundle2 = new Bundle();
        bundle2.putString("item_id", "st_home_screen ");
        bundle2.putString("item_name", "Home Screen");
        analytics2.logEvent("st_home_screen ", bundle2);
    }
}
