/*
 * Invoked with a result it ignores. It copies fourteen remote config longs into static AppFlags
 * fields. It then either schedules openNextScreen after 3000 ms for premium users or starts
 * billing for everyone else. It returns Unit.INSTANCE because a Function1 must return a value.
 */
package app.startup;

import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.remote.AppFlags;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

import kotlin.Unit;

public final class FetchConfigCallback implements Function1 {
    public final FirebaseRemoteConfig remoteConfig;
    public final StartingActivity activity;


    @Override
    public final Object invoke(Object result) {
        int defaultFlag = StartingActivity.defaultFlag;
        FirebaseRemoteConfig config = this.remoteConfig;
        StartingActivity host = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // The keys are case-sensitive. "HomeNativeSmall" must match the config key exactly. Each
        // value is cast to int.
        AppFlags.splashAdFlag = (int) config.getLong("interSplash");
        // Narrowing keeps the low 32 bits, so a remote value of 4294967297 becomes 1. A key with
        // no value gives getLong's default of 0.
        AppFlags.nativeSplash = (int) config.getLong("nativeSplash");
        AppFlags.adType = (int) config.getLong("introInter");
        AppFlags.adMode = (int) config.getLong("HomeNativeSmall");
        AppFlags.nativePreview = (int) config.getLong("nativePreview");
        AppFlags.openApp = (int) config.getLong("openApp");
        AppFlags.homeInter = (int) config.getLong("homeInter");
        AppFlags.adEnable = (int) config.getLong("mainScreen");
        AppFlags.wallpaperScreen = (int) config.getLong("wallpaperScreen");
        AppFlags.wallpaperPreviewScreen = (int) config.getLong("wallpaperPreviewScreen");
        AppFlags.adFlag = (int) config.getLong("inAppScreen");
        AppFlags.premiumPromptFlag = (int) config.getLong("premiumInter");
        AppFlags.alarmScreenNative = (int) config.getLong("alarmScreenNative");
        AppFlags.adsMode = (int) config.getLong("setAlarmScreen");
        Log.d("Timer", "fetchAndActivate");
        // The premium check comes after all flags are stored, so AppFlags is filled whichever
        // branch runs. StartingTask mode 0 just calls openNextScreen.
        if (host.subscriptionState.getBillingManager().isPremium()) {
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 0)), 3000L);
        } else {
            host.startBillingConnection();
        }

        return Unit.INSTANCE;
    }

    public FetchConfigCallback(FirebaseRemoteConfig remoteConfig, StartingActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }
}
