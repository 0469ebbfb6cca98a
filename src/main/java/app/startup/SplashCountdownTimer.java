/*
 * Drives the exit from the splash screen of a StartingActivity. Each tick, and the final callback,
 * chooses between launchLanguageActivity and openNextScreen by whether readLaunchCount is 0. When
 * an interstitial is loaded, it first shows loadingView and defers the step by 1000 ms through a
 * StartingTask.
 */
package app.startup;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

import ads.AdManager;

/**
 * Splash countdown of 12 s with 1 s ticks. A tick can leave early once AdManager.interstitialAd is non-null.
 * Otherwise onFinish decides where to go.
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final StartingActivity activity;

    @Override
    public void onFinish() {
        final int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        host.getClass();
        if (StartingActivity.readLaunchCount(host) == 0) {
            // pendingLaunch guards the first-launch branch. It is set before navigating, so a
            // repeated onFinish on the same activity does nothing. The other branch has no such
            // guard.
            if (!host.pendingLaunch) {
                host.pendingLaunch = true;
                if (AdManager.interstitialAd != null) {
                    host.getBinding().loadingView.setVisibility(View.VISIBLE);
                    (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 4)), 1000L);
                } else {
                    StartingActivity.launchLanguageActivity(host);
                }
            }
        } else {
            if (AdManager.interstitialAd != null) {
                host.getBinding().loadingView.setVisibility(View.VISIBLE);
                (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 5)), 1000L);
            } else {
                host.openNextScreen();
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 11999 ms left logs 11.
        Log.d("Timer", "Seconds remaining: " + millisUntilFinished / 1000L);
        if (AdManager.interstitialAd != null) {
            int defaultFlag = StartingActivity.defaultFlag;
            StartingActivity host = this.activity;
            host.getClass();
            if (StartingActivity.readLaunchCount(host) == 0) {
                host.getBinding().loadingView.setVisibility(View.VISIBLE);
                (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 2)), 1000L);
                // cancel stops later ticks and onFinish, so onFinish does not also navigate.
                this.cancel();
            } else {
                host.getBinding().loadingView.setVisibility(View.VISIBLE);
                (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 3)), 1000L);
                this.cancel();
            }
        }
    }

    public SplashCountdownTimer(StartingActivity activity) {
        super(12000L, 1000L);
        this.activity = activity;
    }
}
