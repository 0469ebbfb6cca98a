/*
 * Callback for FragmentClock, branching on kind. Kind 0 navigates through navigateWithArgs with an
 * action-only direction. Kind 1 puts the fragment's clockModel into a Bundle and navigates. Any
 * other kind starts loadClock on the fragment's scope, saves the clock id through the billing
 * repository, then launches the system live-wallpaper change intent for PegasusWallpaperService.
 * Kinds other than 0 throw an uninitialized-property exception when clockModel is null. Each call
 * returns Unit.
 */
package app.clock;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.repository.BillingRepository;
import ads.remote.AppFlags;


import androidx.navigation.fragment.NavHostFragment;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseNavFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock;

import java.io.Serializable;

// Click actions of FragmentClock, selected by kind.
public final class FragmentClockAction implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final FragmentClock clockFragment;

    public FragmentClockAction(FragmentClock clockFragment, int kind) {
        this.kind=kind;
        this.clockFragment = clockFragment;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseNavFragment baseNavFragment = clockFragment;
                Intrinsics.checkNotNullParameter(baseNavFragment, "this$0");
                baseNavFragment.navigateWithArgs(2131362098, new ActionOnlyNavDirections(2131361856));
                return Unit.INSTANCE;
            case 1:
                // Open the next screen with the selected clock as argument
                FragmentClock clockFragment1 = clockFragment;
                Intrinsics.checkNotNullParameter(clockFragment1, "this$0");
                Clock clock = clockFragment1.clockModel;
                if (clock != null) {
                    NavController nav = NavHostFragment.findNavController(clockFragment1);
                    Bundle bundle = new Bundle();
                    // Parcelable is tried first, then Serializable; the key "clock" must match the
                    // one read by the fromBundle methods of the argument classes.
                    if (Parcelable.class.isAssignableFrom(Clock.class)) {
                        bundle.putParcelable("clock", clock);
                    } else {
                        if (!Serializable.class.isAssignableFrom(Clock.class)) {
                            throw new UnsupportedOperationException(Clock.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("clock", (Serializable) (Object) clock);
                    }
                    nav.navigate(2131361855, bundle);
                } else {
                    // With no clock selected, this throws instead of navigating.
                    Intrinsics.throwUninitializedPropertyAccessException("clock");
                }
                return Unit.INSTANCE;
            default:
                // Save the clock and open the system live wallpaper picker
                FragmentClock clockFragment2 = clockFragment;
                Intrinsics.checkNotNullParameter(clockFragment2, "this$0");
                try {
                    ComponentName name = null;
                    // launch returns at once, so loadClock runs alongside the save and the intent
                    // below and is not awaited.
                    BuildersKt.launch(clockFragment2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FragmentClockLoaderKt.loadClock(clockFragment2, c));
                    BillingRepository repository = clockFragment2.helper.getBillingManager();
                    Clock clock2 = clockFragment2.clockModel;
                    if (clock2 != null) {
                        // save clock id
                        repository.saveClock(clock2.id, AppFlags.currentScreen);
                        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        Context contextOrNull = clockFragment2.getContextOrNull();
                        // The extra names the wallpaper service component; with no context it is
                        // set to null.
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                contextOrNull != null ? new ComponentName(contextOrNull, PegasusWallpaperService.class) : name);
                        // If no activity handles the intent, the ActivityNotFoundException is
                        // caught below and a toast is shown; the id saved above stays saved.
                        clockFragment2.activityLauncher.launch(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clock");
                    }
                } catch (ActivityNotFoundException e) {
                    Context context = clockFragment2.requireContext();
                    String text = "Your Device does not support Live Wallpaper";
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, text, 0).show();
                }
                return Unit.INSTANCE;

        }
    }
}
