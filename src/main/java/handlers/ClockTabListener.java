package handlers;

import ads.AdManager;
import ads.remote.AppFlags;
import app.tasks.TaskRunnable;
import app.ui.actions.ClockNavAction;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import listener.ClockCardCallback;

/**
 * A style tab's clock card presenter (the app's onClockClicked, which R8 merged into
 * library.versions.DispatchingHelper): the clicked clock is saved under the tab's style, and the
 * clock screen opens on every other click, or after an interstitial (then through the tab's
 * TaskRunnable kind, 500 ms later) on the others.
 */
public abstract class ClockTabListener implements ClockCardCallback {
    public final BaseFragment<?> target;
    public final int style;
    public final int taskKind;

    /**
     * style is written to AppFlags.currentScreen and saved with the clock; taskKind picks the task
     * run 500 ms after an interstitial.
     */
    protected ClockTabListener(BaseFragment<?> target, int style, int taskKind) {
        this.target = target;
        this.style = style;
        this.taskKind = taskKind;
    }

    /** Sets the tab's selected clock (the field its TaskRunnable kind reads). */
    protected abstract void select(Clock clock);

    /**
     * The clock that select last stored, or null once a direct navigation has cleared it.
     */
    protected abstract Clock selected();

    // Shows an interstitial on every other selection; otherwise opens the chosen clock.
    @Override
    public void onClockClick(Clock clock){
        // Throws for a null clock, before any state changes.
        Intrinsics.checkNotNullParameter(clock, "clock");
        BaseFragment<?> fragment = this.target;
        // Stored before the branch so the delayed task can read it on the ad path.
        select(clock);
        // Set before saveClock, which reads it at the end.
        AppFlags.currentScreen = this.style;
        // Premium users never see the ad, and the flag is reset so the next click also navigates
        // directly.
        if (! AppFlags.showAdNext || fragment.helper.getBillingManager().isPremium()) {
            // Example: with showAdNext true a click takes the ad path and sets it false; the next
            // click navigates and sets it true again.
            AppFlags.showAdNext = true;
            Clock selectedClock = selected();
            // Navigation is skipped while AppFlags.navigationBlocked is set; the selection is
            // cleared either way.
            if (selectedClock != null && ! AppFlags.navigationBlocked){
                fragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(selectedClock));
            }
            select(null);
        } else {
            // With no ad loaded the click still takes this path: nothing shows, and the delayed
            // task still runs.
            if (AdManager.interstitialAd != null){
                Activity activity = fragment.getActivityOrNull();
                if (activity != null){
                    AdManager.showInterstitial(activity);
                }
            }
            // Cleared even when no ad could be shown, so the next click navigates directly. The
            // fragment gets a delayed task 500 ms later.
            AppFlags.showAdNext = false;
            // Posted on the main looper, so the task runs on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(fragment, this.taskKind), 500L);
        }
        // The chosen clock is stored and persisted on both paths.
        fragment.helper.getBillingManager().saveClock(clock.id, AppFlags.currentScreen);
    }
}
