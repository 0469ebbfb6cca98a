/*
 * Splash screen that sets up app state and then hands off to the next screen. onCreate logs a
 * splash event, applies the saved night mode, seeds Remote Config with defaults parsed from an XML
 * resource before starting fetchAndActivate, and connects billing while observing its product
 * details. Consent, ad loading and navigation sit in separate public methods rather than in
 * onCreate. openNextScreen and launchLanguageActivity share the launched flag, so only the first
 * of them to run starts a screen. Premium status from subscriptionState decides which screen opens
 * and whether ads load or show.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities;

import app.billing.BillingManager;
import com.google.android.gms.tasks.Task;
import app.codec.WallpaperHost;
import app.databinding.TextBinding;
import app.di.DependencyContainer;
import app.di.KoinDefinitionCallback;
import app.startup.ConsentFormListener;
import app.startup.FetchConfigCallback;
import app.startup.LazyInflaterProvider;
import app.startup.ObserverWrapper;
import app.startup.PangleInitCallback;
import app.startup.SplashCountdownTimer;

import ads.AdManager;
import ads.remote.AppFlags;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import analytics.AnalyticsProvider;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StartingActivity extends AppCompatActivity {
    public static int defaultFlag;
    public boolean pendingLaunch;
    /**
     * Set by whichever of openNextScreen or launchLanguageActivity runs first; later calls of
     * either return at once, so a second screen is never started or finished twice.
     */
    public boolean launched;

    /**
     * Its billing manager's isPremium decides whether an interstitial is loaded or shown and
     * whether MainActivity or InAppActivity follows the splash.
     */
    public final DependencyContainer subscriptionState = new DependencyContainer();
    public final String billingTag = "billing";
    public final Lazy billingViewModelLazy;
    public final String adLogTag = "logForAd";
    public final Lazy bindingLazy;

    /**
     * Both values are built on first getValue, after the activity exists, rather than during
     * construction; argument 0 yields the BillingManager and 1 the TextBinding.
     */
    public StartingActivity() {
        LazyInflaterProvider billingProvider = new LazyInflaterProvider(this, 0);
        Lazy lazy = LazyKt.lazy(billingProvider);
        this.billingViewModelLazy = lazy;
        LazyInflaterProvider bindingProvider = new LazyInflaterProvider(this, 1);
        Lazy lazy2 = LazyKt.lazy(bindingProvider);
        this.bindingLazy = lazy2;
    }

    public final TextBinding getBinding() {
        return (TextBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getBinding call creates the binding through bindingLazy.
        setContentView(getBinding().getRoot());

        // A count of 0, which is also the default when myIntKey was never written, logs the
        // first-time splash event; any other value logs the repeat-visit event.
        if (StartingActivity.readLaunchCount(this) == 0) {
            FirebaseAnalytics fbAnalytics = AnalyticsProvider.get();
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_id", "ft_splash_screen");
            bundle2.putString("item_name", "Splash Viewed");
            fbAnalytics.logEvent("ft_splash_screen", bundle2);
        } else {
            FirebaseAnalytics fbAnalytics2 = AnalyticsProvider.get();
            Bundle bundle3 = new Bundle();
            bundle3.putString("item_id", "St_splash_screen");
            bundle3.putString("item_name", "Splash Viewed");
            fbAnalytics2.logEvent("St_splash_screen", bundle3);
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // darkStatus 1 forces night mode, 0 and 2 force day mode, and any other value leaves the
        // current default untouched; applyDayNight makes the choice take effect on this activity
        // at once.
        int darkStatus = sharedPreferences.getInt("darkStatus", 0);
        if (darkStatus == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            getDelegate().applyDayNight();
        } else if (darkStatus != 1) {
            if (darkStatus == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                getDelegate().applyDayNight();
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            getDelegate().applyDayNight();
        }
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        if (2L < 0) {
            throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a non-negative number. ").append(2L).append(" is an invalid argument").toString());
        }
        // Remote Config throttles only fetches closer together than this interval, so with 2
        // seconds the fetch below normally goes to the server on each launch.
        settingsBuilder.setMinimumFetchIntervalInSeconds(2L);
        firebaseRemoteConfig.setConfigSettingsAsync(settingsBuilder.build());
        Context context = getApplicationContext();
        HashMap map2 = new HashMap();
        // Reads the key/value entries of the remote config defaults XML
        try {
            Resources resources = context.getResources();
            if (resources != null) {
                XmlPullParser parser = resources.getXml(2132148230);
                int eventType = parser.getEventType();
                String name = null;
                String key = null;
                String text = null;
                // Event codes are XmlPullParser constants: 1 END_DOCUMENT ends the loop, 2
                // START_TAG records the tag name, 3 END_TAG closes it, and 4 TEXT stores the text
                // as key or value according to that name.
                while (eventType != 1) {
                    if (eventType == 2) {
                        name = parser.getName();
                    } else if (eventType == 3) {
                        // A pair is committed only when both a key and a value text were seen, so
                        // an entry with only a key logs a warning and adds nothing; resetting both
                        // afterwards keeps a half entry from merging into the next one.
                        if (parser.getName().equals("entry")) {
                            if (key != null && text != null) {
                                map2.put(key, text);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            text = null;
                        }
                        // Clearing name after every end tag means text between tags is not taken
                        // as a key or value.
                        name = null;
                    } else if (eventType == 4 && name != null) {
                        switch (name) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                text = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = parser.next();
                }
                // The resource parser holds a native block until it is closed.
                ((XmlResourceParser) parser).close();
            } else {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            }
        } catch (XmlPullParserException | IOException e3) {
            // A parse error keeps the entries read before it, and they still become defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e3);
        }
        // The parsed entries become the defaults; the fetch below runs either way.
        firebaseRemoteConfig.setDefaultsAsync(map2);
        Task<Boolean> fetchTask = firebaseRemoteConfig.fetchAndActivate();
        FetchConfigCallback fetchConfigCallback = new FetchConfigCallback(firebaseRemoteConfig, this);
        java.util.concurrent.Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        // Both listeners run on the main thread, where Android requires work on this activity's UI
        // to happen; success passes the activation Boolean to FetchConfigCallback.invoke.
        fetchTask.addOnSuccessListener(mainExecutor, fetchConfigCallback::invoke);
        fetchTask.addOnFailureListener(mainExecutor, new ConsentFormListener(this));
        List list = CollectionsKt.listOf("bronze_product");
        ArraysKt.asList(new String[]{"bronze-plan-weekly", "bronze-plan-monthly", "bronze-plan-yearly"});
        List list2 = CollectionsKt.listOf(getPackageName());
        // The first getValue creates the billing manager; that same instance then starts the
        // connection, with an empty list, this package name, the product id list and
        // WallpaperHost(this, 8), and supplies the product-details LiveData.
        Lazy lazy = this.billingViewModelLazy;
        ((BillingManager) lazy.getValue()).startConnection(kotlin.collections.CollectionsKt.emptyList(), list2, list, new WallpaperHost(this, 8));
        LiveData productDetailsState = ((BillingManager) lazy.getValue()).getProductDetailsLiveData();
        KoinDefinitionCallback koinDefinitionCallback = new KoinDefinitionCallback(this, 1);
        // With this activity as owner, updates reach the observer only while the activity is at
        // least started, and observation ends when it is destroyed.
        productDetailsState.observe(this, new ObserverWrapper(0, koinDefinitionCallback));
    }

    @Override
    public final void onResume() {
        AppFlags.resumed = true;
        // Runs on every resume, not only the first, so each return to this screen calls
        // PAGSdk.init again with a new PangleInitCallback.
        PAGSdk.init(this, new PAGConfig.Builder().appId("YOUR_PANGLE_APP_ID").appIcon(2131689472).debugLog(true).build(), new PangleInitCallback(this));
        super.onResume();
    }

    /**
     * Returns at once; the consent update finishes later, either in the success lambda or in
     * consentFormListener.
     */
    public final void startBillingConnection() {
        ConsentRequestParameters requestParams = new ConsentRequestParameters.Builder().build();
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        ConsentFormListener consentFormListener = new ConsentFormListener(this);
        // On success the consent form is loaded; ConsentFormListener takes every outcome.
        ConsentInformation.OnConsentInfoUpdateSuccessListener successCallback = () -> UserMessagingPlatform.loadConsentForm(this, consentFormListener, consentFormListener);
        consentInfo.requestConsentInfoUpdate(this, requestParams, successCallback, consentFormListener);
    }

    public final void showStartupDialog() {
        // The countdown starts first, whatever the ad checks below decide.
        new SplashCountdownTimer(this).start();
        if (AdManager.canLoadAds(this)) {
            // An interstitial is requested only when ads may load, splashAdFlag is 1 and the user
            // is not premium; the ad unit id comes from a string resource.
            if (AppFlags.splashAdFlag == 1 && !this.subscriptionState.getBillingManager().isPremium()) {
                String string = getString(2131951656);
                AdManager.loadInterstitial(this, string);
            }
        }
    }

    /**
     * Not calling super makes Back do nothing while the splash is showing.
     */
    @Override
    public final void onBackPressed() {
    }

    public static final void launchLanguageActivity(StartingActivity activity) {
        if (activity.launched) {
            return;
        }
        activity.launched = true;
        activity.startActivity(new Intent(activity, AppLanguageActivity.class));
        activity.finish();
        // finish() has already run; the interstitial is shown only when AdManager already holds
        // one and the user is not premium.
        if (AdManager.interstitialAd != null && !activity.subscriptionState.getBillingManager().isPremium()) {
            AdManager.showInterstitial(activity);
        }
        // overridePendingTransition must follow startActivity or finish to replace the default
        // animation of this switch.
        activity.overridePendingTransition(2130772016, 2130772020);
    }

    public final void openNextScreen() {
        if (this.launched) {
            return;
        }
        this.launched = true;
        // Premium users go straight to MainActivity; everyone else gets InAppActivity and is the
        // only group that can see an interstitial here.
        if (this.subscriptionState.getBillingManager().isPremium()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, InAppActivity.class));
            finish();
            if (AdManager.interstitialAd != null && !this.subscriptionState.getBillingManager().isPremium()) {
                AdManager.showInterstitial(this);
            }
        }
        overridePendingTransition(2130772016, 2130772020);
    }

    /**
     * Returns 0 when myIntKey was never written to MyPrefs, which onCreate treats as a first
     * launch.
     */
    public static int readLaunchCount(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        return sharedPref.getInt("myIntKey", 0);
    }
}
