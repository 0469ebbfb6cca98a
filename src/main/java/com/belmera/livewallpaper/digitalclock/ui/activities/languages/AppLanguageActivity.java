/*
 * Shows the language list and, when enabled, a native ad in the binding's container. onCreate
 * inflates the data-binding layout and logs a screen-view event to Firebase Analytics. It then
 * either starts a native ad load, shows an ad the loader already holds, or hides the container.
 * Next it builds an AppLanguageAdapter, reads the saved language code through the billing
 * manager's preferences, marks the first entry of the returned list as selected and submits the
 * list. onBackPressed has an empty body, so the system Back press does nothing here.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.languages;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import adapters.AppLanguageAdapter;
import app.ads3.NativeAdLoader;
import analytics.AnalyticsProvider;
import app.di.DependencyContainer;
import callbacks.AppLanguageCallback;
import ads.remote.AppFlags;
import app.databinding.ListBinding;
import handlers.AdResultHandler;
import language.LanguageListProvider;
import app.click.ClickDispatcher;
import language.LanguageItem;
import app.ads3.AdRequestor;
import app.repository.BillingRepository;
import app.wallpaper.ErrorHandler;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLanguageActivity extends AppCompatActivity {

    public static final int $stable;
    public ListBinding binding;
    @NotNull
    public final DependencyContainer purchaseHelper = new DependencyContainer();
    public AppLanguageAdapter adapterAppLanguage;
    /**
     * Set once the load attempt below has run, whether it succeeded or failed, so this instance
     * never retries.
     */
    public boolean adsLoaded;
    public AdRequestor adLoader;
    @Nullable
    public LanguageItem nativeAd;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns binding. The
     * return null after it is never reached.
     */
    public final ListBinding getBinding() {
        ListBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int defaultFlag = ListBinding.DEFAULT_FLAG;
        ListBinding inflatedBinding = (ListBinding) DataBindingUtil.inflate(this.getLayoutInflater(), 2131558429, null, false);
        Intrinsics.checkNotNullParameter(inflatedBinding, "<set-?>");
        this.binding = inflatedBinding;
        this.setContentView(this.getBinding().getRoot());
        Log.d("testing", "going to moon");
        FirebaseAnalytics analytics = AnalyticsProvider.get();
        Bundle params = new Bundle();
        params.putString("item_id", "ft_language_screen");
        params.putString("item_name", "Language Screen View");
        // The event name and item_id carry the same value.
        analytics.logEvent("ft_language_screen", params);
        this.adLoader = new AdRequestor();
        // The ad path runs only when nativeSplash is 1 and the user is not premium. Otherwise the
        // container is set to GONE below.
        if (AppFlags.nativeSplash == 1 && !this.purchaseHelper.getBillingManager().isPremium()) {
            // AppFlags.globalAdsLoaded is static and is set to true after this block whichever
            // branch ran. Once any instance gets this far, later instances in the same process
            // skip the load.
            if (!AppFlags.globalAdsLoaded && !this.adsLoaded) {
                Log.d("tovin", "loadAds1");
                // These are labeled blocks. An exception inside onFailure breaks to the error
                // handling that follows it, while the normal path breaks out of loadAd and skips
                // that handling.
                loadAd:
                {
                    AdResultHandler callback;
                    Exception failure;
                    // Every failure while placing the native ad ends up here
                    onFailure:
                    {
                        AdRequestor loader = this.adLoader;
                        if (loader != null) {
                            FrameLayout adsPlaceHolder = this.getBinding().container;
                            Intrinsics.checkNotNullExpressionValue(adsPlaceHolder, "adsPlaceHolder");
                            String nativeAdId = this.getString(2131951659);
                            Intrinsics.checkNotNullExpressionValue(nativeAdId, "getString(...)");
                            callback = new AdResultHandler();
                            ErrorHandler errorHandler = new ErrorHandler(callback);

                            int length;
                            try {
                                length = nativeAdId.length();
                            } catch (Exception e) {
                                failure = e;
                                break onFailure;
                            }

                            // A non-empty id makes the container visible and either starts a fresh
                            // load or shows the ad the loader already holds. An empty id hides the
                            // container and reports through callback.
                            if (length > 0) {
                                try {
                                    adsPlaceHolder.setVisibility(0);
                                    if (loader.nativeAd == null) {
                                        // The load runs in a new scope on the Default dispatcher,
                                        // whose context also carries the ErrorHandler built around
                                        // callback. NativeAdLoader receives the container to fill.
                                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(errorHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(this, nativeAdId, loader, callback, adsPlaceHolder, null));
                                    } else {
                                        Log.e("AdsInformation", "Native is already loaded");
                                        loader.show(this, adsPlaceHolder);
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break onFailure;
                                }
                            } else {
                                try {
                                    adsPlaceHolder.setVisibility(8);
                                    Log.e("AdsInformation", "adEnable = 1, isAppPurchased = false, isInternetConnected = true");
                                    callback.reportError("adEnable = 1, isAppPurchased = false, isInternetConnected = true");
                                } catch (Exception e) {
                                    failure = e;
                                    break onFailure;
                                }
                            }
                        }
                        // Reached on success, or when loader is null, and it skips the failure
                        // handling.
                        break loadAd;
                    }

                    // On failure the container is hidden, and the exception's message is logged
                    // and passed to callback. If the exception has no message, String.valueOf
                    // turns it into the text "null".
                    this.getBinding().container.setVisibility(View.GONE);
                    Log.e("AdsInformation", String.valueOf(failure.getMessage()));
                    callback.reportError(String.valueOf(failure.getMessage()));
                }

                this.adsLoaded = true;
            }

            AppFlags.globalAdsLoaded = true;
        } else {
            this.getBinding().container.setVisibility(View.GONE);
        }

        this.adapterAppLanguage = new AppLanguageAdapter(new AppLanguageCallback(this, 9));
        BillingRepository billingState = this.purchaseHelper.getBillingManager();
        // A missing key yields "en", and a stored null also falls back to "en" on the next line.
        String savedLanguage = billingState.preferences.getString(billingState.languageKey, "en");
        String languageCode = savedLanguage != null ? savedLanguage : "en";
        List languages = LanguageListProvider.getLanguages(languageCode);
        // Only the first entry is marked selected. An empty list is submitted with nothing
        // selected.
        if (!((Collection) languages).isEmpty()) {
            ((LanguageItem) languages.get(0)).selected = true;
        }

        ListBinding listBinding = this.getBinding();
        AppLanguageAdapter appLanguageAdapter = this.adapterAppLanguage;
        // The adapter was just assigned above, so this check only matters if that assignment is
        // removed, in which case the Kotlin helper throws.
        if (appLanguageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppLanguage");
            throw null;
        }

        listBinding.list.setAdapter(appLanguageAdapter);
        ListAdapter listAdapter = this.adapterAppLanguage;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAppLanguage");
            throw null;
        }

        listAdapter.submitList(languages);
        listBinding = this.getBinding();
        ClickDispatcher backClickListener = new ClickDispatcher(this, 3);
        listBinding.icon.setOnClickListener(backClickListener);
    }

    @SuppressLint({"MissingSuperCall"})
    @Override
    public final void onBackPressed() {
    }

    static {
        $stable = 0;
    }
}
