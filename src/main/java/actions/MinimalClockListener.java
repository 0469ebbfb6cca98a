package actions;

import ads.AdManager;
import ads.remote.AppFlags;
import app.tasks.TaskRunnable;
import app.ui.actions.ClockNavAction;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentMinimal;

import kotlin.jvm.internal.Intrinsics;

import listener.ClockCardCallback;

/**
 * The Minimal tab's clock card presenter: the clicked clock is saved under style 1,
 * and the clock screen opens on every other click, or after an interstitial on the others.
 */
public final class MinimalClockListener implements ClockCardCallback {
    public final int kind;
    public final Object target;

    public MinimalClockListener(FragmentMinimal target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Shows an interstitial on every other selection; otherwise opens the chosen clock.
    @Override
    public void onClockClick(Clock clock){
        Intrinsics.checkNotNullParameter(clock, "clock");
        FragmentMinimal fragment = (FragmentMinimal) this.target;
        fragment.selectedClock = clock;
        AppFlags.currentScreen = 1;
        // Premium users never see the ad, and the flag is reset so the next click also navigates
        // directly.
        if (! AppFlags.showAdNext || fragment.helper.getBillingManager().isPremium()) {
            AppFlags.showAdNext = true;
            Clock clock2 = fragment.selectedClock;
            // Navigation is skipped while AppFlags.navigationBlocked is set; the selection is
            // cleared either way.
            if (clock2 != null && ! AppFlags.navigationBlocked){
                fragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(clock2));
            }
            fragment.selectedClock = null;
        } else {
            if (AdManager.interstitialAd != null){
                Activity activity = fragment.getActivityOrNull();
                if (activity != null){
                    AdManager.showInterstitial(activity);
                }
            }
            // Cleared even when no ad could be shown, so the next click navigates directly. The
            // fragment gets a delayed task 500 ms later.
            AppFlags.showAdNext = false;
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            handler.postDelayed(new TaskRunnable(fragment, 14), 500L);
        }
        // The chosen clock is stored and persisted on both paths.
        fragment.helper.getBillingManager().saveClock(clock.id, AppFlags.currentScreen);
    }
}
