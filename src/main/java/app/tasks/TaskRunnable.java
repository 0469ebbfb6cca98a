/*
 * Runs one deferred UI step per kind against the screen object it holds. The steps are: opening
 * the main activity from the last intro, revealing the language picker's continue button,
 * recording a layout's width and height as insets, navigating from one of the four clock fragments
 * to the main screen with the chosen clock, and showing an image on the in-app screen. Each case
 * casts target, checks that it is not null, and then only reads or writes that object's fields and
 * views. The runnable keeps no state of its own beyond the target and kind it was built with.
 */
package app.tasks;

import ads.remote.AppFlags;
import app.databinding.FragmentAppLanguageBinding;
import app.databinding.ItemHolderBinding;
import app.ui.actions.ClockNavAction;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.belmera.livewallpaper.digitalclock.DragImageViewActivity;
import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.activities.intros.IntroActivityThree;
import com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage.FragmentAppLanguage;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentClassic;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentLuxury;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentMinimal;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentModern;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;
import com.google.android.gms.internal.ads.Hb;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's posted tasks: the app kinds of the R8-merged app.core.TaskRunnable (whose other kinds are
 * library code that stays out of the build); the kind number selects which block runs and what
 * type target is cast to, so a mismatched pair fails with a ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * A null target passes the cast in run but then fails checkNotNullParameter, which throws.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // There is no default branch, so any kind not listed returns without touching target.
        switch (this.kind) {
            case 5:
                IntroActivityThree introActivity = (IntroActivityThree) this.target;
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                introActivity.openMainActivity();
                return;
            case 8:
                FragmentAppLanguage languageFragment = (FragmentAppLanguage) this.target;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                // The log fires only while the fragment still has a context; the UI update below
                // is gated separately on isAdded.
                if (languageFragment.getContextOrNull() != null) {
                    Log.d("MyTag", "Unknown Class: setHandler: Runnable: Called");
                }
                // The selected mode is set to 2 before the check, so the loading bar is hidden and
                // the continue button shown whenever the fragment is still added.
                languageFragment.selectedMode = 2;
                if (languageFragment.isAdded() && languageFragment.selectedMode >= 2) {
                    FragmentAppLanguageBinding languageBinding = languageFragment.getBinding();
                    languageBinding.loadingView.setVisibility(View.GONE);
                    languageBinding.btnContinueInAppLanguageMain.setEnabled(true);
                    languageBinding.btnContinueInAppLanguageMain.setVisibility(View.VISIBLE);
                }
                return;
            case 11:
                CustomClockFragment clockFragment = (CustomClockFragment) this.target;
                Intrinsics.checkNotNullParameter(clockFragment, "this$0");
                // Width and height come from the root view's current layout; if this runs before
                // the first layout pass, both are 0.
                clockFragment.rightInset = clockFragment.getBinding().root.getWidth();
                clockFragment.bottomInset = clockFragment.getBinding().root.getHeight();
                return;
            case 12:
                FragmentClassic classicFragment = (FragmentClassic) this.target;
                Intrinsics.checkNotNullParameter(classicFragment, "this$0");
                Clock classicClock = classicFragment.selectedClock;
                // Navigation needs both a pending clock and the global AppFlags.navigationBlocked
                // flag to be off. For example, with a clock set but navigation blocked, nothing
                // opens and the clock is still dropped below.
                if (classicClock != null && !AppFlags.navigationBlocked) {
                    classicFragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(classicClock));
                }
                // The clock is cleared on every run, whether or not it navigated, so a second
                // posted run finds null and does not open the screen twice.
                classicFragment.selectedClock = null;
                return;
            case 13:
                FragmentLuxury luxuryFragment = (FragmentLuxury) this.target;
                Intrinsics.checkNotNullParameter(luxuryFragment, "this$0");
                Clock luxuryClock = luxuryFragment.selectedClock;
                // As in the classic case, a luxury clock chosen while navigation is blocked is
                // dropped, not kept for later.
                if (luxuryClock != null && !AppFlags.navigationBlocked) {
                    luxuryFragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(luxuryClock));
                }
                luxuryFragment.selectedClock = null;
                return;
            case 14:
                FragmentMinimal minimalFragment = (FragmentMinimal) this.target;
                Intrinsics.checkNotNullParameter(minimalFragment, "this$0");
                Clock minimalClock = minimalFragment.selectedClock;
                if (minimalClock != null && !AppFlags.navigationBlocked) {
                    minimalFragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(minimalClock));
                }
                minimalFragment.selectedClock = null;
                return;
            case 15:
                FragmentModern modernFragment = (FragmentModern) this.target;
                Intrinsics.checkNotNullParameter(modernFragment, "this$0");
                Clock modernClock = modernFragment.selectedClock;
                if (modernClock != null && !AppFlags.navigationBlocked) {
                    modernFragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(modernClock));
                }
                modernFragment.selectedClock = null;
                return;
            case 17:
                InAppActivity inAppActivity = (InAppActivity) this.target;
                Intrinsics.checkNotNullParameter(inAppActivity, "this$0");
                Hb hb = inAppActivity.binding;
                ImageView imageView;
                // The image view is shown only if the binding exists and its field holds a view;
                // otherwise the run changes nothing.
                if (hb != null && (imageView = (ImageView) hb.a) != null) {
                    imageView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 23:
                DragImageViewActivity dragActivity = (DragImageViewActivity) this.target;
                Intrinsics.checkNotNullParameter(dragActivity, "this$0");
                Lazy lazy = dragActivity.bindingLazy;
                // This takes the same measurement as kind 11, but on the layout of the lazily
                // built ItemHolderBinding. The first lazy.getValue() call builds that binding if
                // it does not exist yet.
                dragActivity.rightInset = ((ItemHolderBinding) lazy.getValue()).layout.getWidth();
                dragActivity.bottomInset = ((ItemHolderBinding) lazy.getValue()).layout.getHeight();
                return;
        }
    }
}
