package app.startup;

import D6.l_2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.remote.AppFlags;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

import s6.j;

/**
 * Copies remote config values into AppFlags after the fetch, then continues startup.
 */
public final class FetchConfigCallback implements l_2 {
    public final O5.d_2 remoteConfig;
    public final StartingActivity activity;


    @Override
    public final Object h(Object result) {
        int defaultFlag = StartingActivity.defaultFlag;
        O5.d_2 config = this.remoteConfig;
        StartingActivity host = this.activity;
        E6.h_2.e(host, "this$0");
        // The keys are case-sensitive. "HomeNativeSmall" differs in case from its field and must
        // match the config key exactly. Each value is cast to int.
        AppFlags.interSplash = (int) config.d("interSplash");
        AppFlags.nativeSplash = (int) config.d("nativeSplash");
        AppFlags.introInter = (int) config.d("introInter");
        AppFlags.homeNativeSmall = (int) config.d("HomeNativeSmall");
        AppFlags.nativePreview = (int) config.d("nativePreview");
        AppFlags.openApp = (int) config.d("openApp");
        AppFlags.homeInter = (int) config.d("homeInter");
        AppFlags.mainScreen = (int) config.d("mainScreen");
        AppFlags.wallpaperScreen = (int) config.d("wallpaperScreen");
        AppFlags.wallpaperPreviewScreen = (int) config.d("wallpaperPreviewScreen");
        AppFlags.inAppScreen = (int) config.d("inAppScreen");
        AppFlags.premiumInter = (int) config.d("premiumInter");
        AppFlags.alarmScreenNative = (int) config.d("alarmScreenNative");
        AppFlags.setAlarmScreen = (int) config.d("setAlarmScreen");
        Log.d("Timer", "fetchAndActivate");
        // Same branch as the consent failure path, except that StartingTask mode 0 is posted after
        // 3000 ms.
        if (host.subscriptionState.getBillingManager().isPremium()) {
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 0)), 3000L);
        } else {
            host.startBillingConnection();
        }

        return j.a;
    }

    public FetchConfigCallback(O5.d_2 remoteConfig, StartingActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }
}
