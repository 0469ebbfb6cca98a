/*
 * One Runnable class that carries many small unrelated jobs. Each job is selected by kind and runs
 * against the single target object given at construction. run() casts target to the type its kind
 * expects, so a mismatched pair throws ClassCastException. The jobs include stepping a side-sheet
 * settle started by AnimationHelper, recreating an activity with version-specific handling,
 * building emoji metadata from a fetched font, navigating home fragments to a selected clock, and
 * saving a joined string list to SharedPreferences.
 */
package app.core;

import app.activity.ActivityResultHelper;
import app.activity.OnBackCallback;
import app.auth.AuthTaskHolder;
import app.callbacks.FontRequestCallback;
import app.config.AppFlags;
import app.content.SystemServices;
import app.databinding.ClockSettingsBinding;
import app.databinding.FragmentAppLanguageBinding;
import app.databinding.ItemHolderBinding;
import app.disposables.Disposable;
import app.drag.SheetAnimator;
import app.emoji.EmojiConfig;
import app.functions.ContinuationHolder;
import app.io.FontFileUtils;
import app.lang.FunctionImpl;
import app.lang.Intrinsics;
import app.loader.FontLoaderTask;
import app.material.DropdownMenuHelper;
import app.material.IconToggleHelper;
import app.material.RunnableWrapper;
import app.messaging.MessengerService;
import app.metadata.EmojiMetadata;
import app.queue.TaskQueue;
import app.recreate.ActivityLifecycleCallback;
import app.recreate.ActivityRecreateCompat;
import app.runnables.ActivityRunnable;
import app.streams.StreamUtils;
import app.support.FontFetchResult;
import app.support.PrefsWriter;
import app.trace.TraceTags;
import app.typeface.TypefaceLoader;
import app.ui.actions.ClockNavAction;
import app.util.Lazy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.M_2;
import androidx.lifecycle.z_2;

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
import com.google.android.gms.internal.ads.eu;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). The ContinuationHolder constructor sets 21, AnimationHelper
     * sets 0 for side sheets, and any value outside 0 to 24 reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the holder under a FunctionImpl cast, which only succeeds when the holder object is
     * one; case 21 casts it back before invoking.
     */
    public TaskRunnable(ContinuationHolder holder) {
        this.kind = 21;
        this.target = (FunctionImpl) holder;
    }

    @Override
    public final void run() {
        Object threadInstance;
        switch (this.kind) {
            case 0:
                AnimationHelper animationHelper = (AnimationHelper) this.target;
                // Cleared first, so that the postSettle call below sees nothing queued and can
                // post this runnable again.
                animationHelper.scheduled = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) animationHelper.owner;
                SheetAnimator sheetAnimator = sideSheetBehavior.i;
                // While the animator reports more motion, this re-posts itself for the next frame
                // with the same pending state. When it stops, w is called with the pending state
                // only if h reads 2; any other h value leaves the behavior untouched.
                if (sheetAnimator != null && sheetAnimator.continueSettling()) {
                    animationHelper.postSettle(animationHelper.pendingState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(animationHelper.pendingState);
                        return;
                    }
                    return;
                }
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone and not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 upward the plain recreate() call is used.
                if (sdkInt >= 28) {
                    // Reading the field makes sure the helper class is initialized
                    Class cls = ActivityRecreateCompat.threadClass;
                    activity.recreate();
                    return;
                }
                Class cls = ActivityRecreateCompat.threadClass;
                boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                Method method = ActivityRecreateCompat.relaunchMethod;
                // On API 26 or 27 the hook path needs relaunchMethod; without it, control goes to
                // the plain recreate() at the end. Other versions below 28 try the hook path
                // whenever either stop hook is present.
                if (!isApi26Or27 || method != null) {
                    if (ActivityRecreateCompat.stopHookAlt != null || ActivityRecreateCompat.stopHook != null) {
                        try {
                            // Both the token and the thread object have to be readable. If either
                            // one is null, or any reflective step throws, the Throwable is
                            // swallowed and the plain recreate() below runs instead.
                            Object token = ActivityRecreateCompat.tokenField.get(activity);
                            if (token != null && (threadInstance = ActivityRecreateCompat.threadField.get(activity)) != null) {
                                Application application = activity.getApplication();
                                ActivityLifecycleCallback activityLifecycleCallback = new ActivityLifecycleCallback(activity);
                                // The lifecycle callback is registered before the relaunch. The
                                // runnable in the finally block is posted whether the relaunch
                                // returns normally or throws.
                                application.registerActivityLifecycleCallbacks(activityLifecycleCallback);
                                ActivityRecreateCompat.mainHandler.post(new ActivityRunnable(activityLifecycleCallback, 4, token));
                                try {
                                    // On API 26/27 the activity is relaunched through the thread object
                                    if (isApi26Or27) {
                                        // The nine arguments are passed positionally. A relaunch
                                        // method with a different signature makes invoke throw,
                                        // and that ends in the catch and the plain recreate().
                                        method.invoke(threadInstance, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    ActivityRecreateCompat.mainHandler.post(new eu(application, 2, activityLifecycleCallback));
                                }
                                return;
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    activity.recreate();
                    return;
                }
                activity.recreate();
                return;
            case 2:
                ((IconToggleHelper) this.target).setActive(true);
                return;
            case 3:
                // Reads the popup state once and gives the same value to both setPopupShown and
                // popupShowing, so the two cannot disagree.
                boolean isPopupShowing = ((DropdownMenuHelper) this.target).textView.isPopupShowing();
                DropdownMenuHelper dropdownMenuHelper = (DropdownMenuHelper) this.target;
                dropdownMenuHelper.setPopupShown(isPopupShowing);
                dropdownMenuHelper.popupShowing = isPopupShowing;
                return;
            case 4:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 5:
                IntroActivityThree introActivity = (IntroActivityThree) this.target;
                int introMarker = IntroActivityThree.LOAD_MARKER;
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                introActivity.showAdAndGoToMain();
                return;
            case 6:
                AuthTaskHolder authTaskHolder = (AuthTaskHolder) this.target;
                authTaskHolder.getClass();
                // The work is not done here; the holder is wrapped in a kind-16 RunnableWrapper
                // and added to its task queue.
                RunnableWrapper runnableWrapper = new RunnableWrapper(authTaskHolder, 16);
                ((TaskQueue) authTaskHolder.taskQueue).enqueue(runnableWrapper);
                return;
            case 7:
                M_2 processOwner = (M_2) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // When b is 0, c is set and ON_PAUSE is dispatched; then, if a is 0 and c is set,
                // ON_STOP is dispatched and d is set. Example: a=0, b=0, c=false dispatches both
                // events in one run; a=1, b=0 dispatches only ON_PAUSE; b=1 with c false
                // dispatches neither.
                int pendingCount = processOwner.b;
                z_2 registry = processOwner.f;
                if (pendingCount == 0) {
                    processOwner.c = true;
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP);
                    processOwner.d = true;
                    return;
                }
                return;
            case 8:
                FragmentAppLanguage languageFragment = (FragmentAppLanguage) this.target;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                if (languageFragment.getContextOrNull() != null) {
                    Log.d("MyTag", "Unknown Class: setHandler: Runnable: Called");
                }
                // selectedMode is set to 2 just before the check, so whether the loading view is
                // hidden and the done button is enabled and shown turns on what E() returns.
                languageFragment.selectedMode = 2;
                if (languageFragment.E() && languageFragment.selectedMode >= 2) {
                    FragmentAppLanguageBinding fragmentAppLanguageBinding = (FragmentAppLanguageBinding) languageFragment.getBinding();
                    fragmentAppLanguageBinding.loadingView.setVisibility(8);
                    fragmentAppLanguageBinding.doneButton.setEnabled(true);
                    fragmentAppLanguageBinding.doneButton.setVisibility(0);
                    return;
                }
                return;
            case 9:
                OnBackCallback backCallback = (OnBackCallback) this.target;
                Intrinsics.checkNotNullParameter(backCallback, "this$0");
                // Runs the pending runnable at most once, because the field is cleared afterwards
                // and a repeat post finds null. If the runnable throws, the field stays set.
                Runnable runnable = backCallback.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    backCallback.pendingRunnable = null;
                    return;
                }
                return;
            case 10:
                ActivityResultHelper.dispatch((ActivityResultHelper) this.target);
                return;
            case 11:
                CustomClockFragment clockFragment = (CustomClockFragment) this.target;
                Intrinsics.checkNotNullParameter(clockFragment, "this$0");
                // Width and height are read when this runs, not when it is posted. Posting after
                // layout therefore gives measured sizes, while running before layout gives 0.
                clockFragment.rightInset = ((ClockSettingsBinding) clockFragment.getBinding()).root.getWidth();
                clockFragment.bottomInset = ((ClockSettingsBinding) clockFragment.getBinding()).root.getHeight();
                return;
            case 12:
                FragmentClassic classicFragment = (FragmentClassic) this.target;
                Intrinsics.checkNotNullParameter(classicFragment, "this$0");
                Clock classicClock = classicFragment.selectedClock;
                // Navigates with the selected clock unless none is set or navigationBlocked is
                // true. selectedClock is cleared either way, so a repeated post cannot navigate
                // twice. Cases 13 to 15 do the same for the other three home fragments.
                if (classicClock != null && !AppFlags.navigationBlocked) {
                    classicFragment.navigateWithArgs(R.id.mainScreenFragment, new ClockNavAction(classicClock));
                }
                classicFragment.selectedClock = null;
                return;
            case 13:
                FragmentLuxury luxuryFragment = (FragmentLuxury) this.target;
                Intrinsics.checkNotNullParameter(luxuryFragment, "this$0");
                Clock luxuryClock = luxuryFragment.selectedClock;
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
            case 16:
                FontLoaderTask fontLoaderTask = (FontLoaderTask) this.target;
                // With no callback registered there is nothing to report to, so the font is never
                // fetched.
                synchronized (fontLoaderTask.lock) {
                    if (fontLoaderTask.callback == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fontResult = fontLoaderTask.fetchFont();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoaderTask.lock) {
                        }
                    }
                    // Any result code other than 0, code 2 included, becomes an exception that the
                    // catch below passes to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    int traceLevel = TraceTags.level;
                    // The two trace sections nest, with MetadataRepo.create inside buildTypeface.
                    // Each finally ends one section, so the section stack stays balanced when
                    // loading throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    EmojiMetadata emojiMetadata;
                    try {
                        EmojiConfig emojiConfig = fontLoaderTask.config;
                        Context context = fontLoaderTask.context;
                        emojiConfig.getClass();
                        Typeface typeface = TypefaceLoader.impl.createTypeface(context, new FontFetchResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = FontFileUtils.mapFile(fontLoaderTask.context, fontResult.source);
                        // Both the mapped font file and the typeface are required; if either is
                        // null the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            emojiMetadata = new EmojiMetadata(typeface, com.bumptech.glide.c_2.p(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, and if it has become null by now
                    // the loaded metadata is dropped.
                    synchronized (fontLoaderTask.lock) {
                        FontRequestCallback fontRequestCallback = fontLoaderTask.callback;
                        if (fontRequestCallback != null) {
                            fontRequestCallback.onLoaded(emojiMetadata);
                        }
                    }
                    fontLoaderTask.cleanUp();
                    return;
                } catch (Throwable th) {
                    synchronized (fontLoaderTask.lock) {
                        FontRequestCallback fontRequestCallback2 = fontLoaderTask.callback;
                        if (fontRequestCallback2 != null) {
                            fontRequestCallback2.onFailed(th);
                        }
                    }
                    fontLoaderTask.cleanUp();
                    return;
                }
            case 17:
                InAppActivity inAppActivity = (InAppActivity) this.target;
                int inAppMarker = InAppActivity.LOAD_MARKER;
                Intrinsics.checkNotNullParameter(inAppActivity, "this$0");
                Hb hb = inAppActivity.viewHolder;
                ImageView imageView;
                // The image is shown only when the holder exists and its a field, cast to
                // ImageView, is non-null.
                if (hb != null && (imageView = (ImageView) hb.a) != null) {
                    imageView.setVisibility(0);
                    return;
                }
                return;
            case 18:
                StreamUtils.release((ByteArrayInputStream) this.target);
                return;
            case 19:
                ((Disposable) this.target).dispose();
                return;
            case 20:
                ((CarouselLayoutManager) this.target).l0();
                return;
            case 21:
                ((ContinuationHolder) ((FunctionImpl) this.target)).invoke();
                return;
            case 22:
                View view = (View) this.target;
                // Looks up the input method service from the view's own context and asks it to
                // show the soft keyboard for this view.
                SystemServices.getService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 23:
                DragImageViewActivity dragActivity = (DragImageViewActivity) this.target;
                int dragMarker = DragImageViewActivity.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(dragActivity, "this$0");
                Lazy lazy = dragActivity.bindingLazy;
                // Same measuring as case 11, but through the view behind the lazily created
                // binding; getValue() is called twice and reads the same lazy holder.
                dragActivity.rightInset = ((ItemHolderBinding) lazy.getValue()).layout.getWidth();
                dragActivity.bottomInset = ((ItemHolderBinding) lazy.getValue()).layout.getHeight();
                return;
            case 24:
                persistJoinedStrings();
                return;
            default:
                MessengerService messengerService = (MessengerService) this.target;
                // Any unmatched kind treats the target as a MessengerService. It logs the action
                // of the slow intent and then passes null to d on its completion.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + messengerService.intent.getAction() + " finishing.");
                messengerService.completion.d(null);
                return;
        }
    }

    /**
     * Joins every queued string, each followed by the separator, and commit() writes the result
     * under key synchronously. Example: items "a" and "b" with separator "," store "a,b,", keeping
     * the trailing separator, and an empty deque stores an empty string. Both the join and the
     * write happen while holding the items lock, so code that also locks items cannot change the
     * deque mid-join.
     */
    private final void persistJoinedStrings() {
        PrefsWriter prefsWriter = (PrefsWriter) this.target;
        synchronized (prefsWriter.items) {
            SharedPreferences.Editor edit = ((SharedPreferences) prefsWriter.preferences).edit();
            String str = (String) prefsWriter.key;
            StringBuilder sb = new StringBuilder();
            Iterator it = ((ArrayDeque) prefsWriter.items).iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append((String) prefsWriter.separator);
            }
            edit.putString(str, sb.toString()).commit();
        }
    }
}
