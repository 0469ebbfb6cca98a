package app.clock;

import functions.ContinuationHolder;

import coroutines.CoroutineBuilders;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import intrinsics.Intrinsics;

import core.Unit;

import navigation.ActionOnlyNavDirections;
import navigation.NavController;

import app.repository.BillingRepository;
import ads.remote.AppFlags;

import scopes.CoroutineScopeImpl;

import utils.FontFileUtils;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseNavFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock;

import java.io.Serializable;

// Click actions of FragmentClock, selected by kind.
public final class FragmentClockAction implements ContinuationHolder {
    /**
     * 0 navigates with a fixed action, 1 opens the next screen with the clock, anything else
     * applies the live wallpaper.
     */
    public final int kind;
    public final FragmentClock clockFragment;

    public FragmentClockAction(FragmentClock clockFragment, int kind) {
        this.kind=kind;
        this.clockFragment = clockFragment;
    }
    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                BaseNavFragment baseNavFragment = clockFragment;
                Intrinsics.checkNotNullParameter(baseNavFragment, "this$0");
                // The first id is passed with the action so navigation is tied to that
                // destination.
                baseNavFragment.navigateWithArgs(2131362098, new ActionOnlyNavDirections(2131361856));
                return Unit.INSTANCE;
            case 1:
                // Open the next screen with the selected clock as argument
                FragmentClock clockFragment1 = clockFragment;
                Intrinsics.checkNotNullParameter(clockFragment1, "this$0");
                Clock clock = clockFragment1.clockModel;
                if (clock != null) {
                    NavController nav = FontFileUtils.getNavController(clockFragment1);
                    Bundle bundle = new Bundle();
                    // Parcelable is preferred; Serializable is the fallback, matching how the args
                    // class reads the key back.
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
                    // Throws when the clock model was never set, so navigation only happens with a
                    // clock.
                    Intrinsics.throwUninitialized("clock");
                }
                return Unit.INSTANCE;
            default:
                // Save the clock and open the system live wallpaper picker
                FragmentClock clockFragment2 = clockFragment;
                Intrinsics.checkNotNullParameter(clockFragment2, "this$0");
                try {
                    CoroutineScopeImpl scope = clockFragment2.scope;
                    ComponentName name = null;
                    // Starts the loader coroutine without waiting; the picker launch below runs
                    // regardless of its progress.
                    CoroutineBuilders.launch(scope, null, new FragmentClockLoader(clockFragment2, null), 3);
                    BillingRepository editor = clockFragment2.helper.getEditor();
                    Clock clock2 = clockFragment2.clockModel;
                    if (clock2 != null) {
                        // save clock id
                        editor.saveClock(clock2.id, AppFlags.currentScreen);
                        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        Context contextOrNull = clockFragment2.getContextOrNull();
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                contextOrNull != null ? new ComponentName(contextOrNull, PegasusWallpaperService.class) : name);
                        clockFragment2.activityLauncher.launch(intent);
                    } else {
                        Intrinsics.throwUninitialized("clock");
                    }
                } catch (ActivityNotFoundException e) {
                    Context context = clockFragment2.requireContext();
                    String text = "Your Device does not support Live Wallpaper";
                    Toast.makeText(context, text, 0).show();
                }
                return Unit.INSTANCE;

        }
    }
}
