package com.belmera.livewallpaper.digitalclock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ListBinding;

import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher
 * activity as Android would, lets the main looper run, follows the screens it opens (taking the
 * user's step where a screen waits for one: a language chosen and applied, the paywall closed)
 * and prints the screen it ends on with the texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Caps the screens followed, so screens that keep opening one another still end the run.
     */
    static final int MAX_SCREENS = 8;

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Done before the first activity is built, in the order Android uses on a device.
        startProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Kept for the final report, since intent is replaced by each screen that gets followed.
        String launcher = intent.getComponent().getClassName();
        Activity screen = null;
        // Ends when a screen starts nothing or after MAX_SCREENS screens.
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            Class<? extends Activity> type = AppStart.<Activity>load(intent.getComponent().getClassName());
            // A class that does not load ends the walk with a message rather than a failure.
            if (type == null) {
                System.out.println((i == 0 ? "Launcher " : "Screen ") + intent.getComponent().getClassName() + " is not in the build yet");
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Lets what the activity posted during setup run before the screen is read.
            ShadowLooper.idleMainLooper();
            screen = controller.get();
            System.out.println("Screen: " + type.getName());
            intent = settle(app, screen);
            // The user step runs only when the screen started nothing on its own, and then the
            // screen is given time again.
            if (intent == null && userStep(screen)) {
                intent = settle(app, screen);
            }
        }
        if (screen != null) {
            System.out.println("Reached: " + screen.getClass().getName() + " (launcher " + launcher + ")");
            for (String text : visibleTexts(screen.getWindow().getDecorView())) System.out.println("  text: " + text);
        }
    }

    /** Lets the screen's work run until it starts the next screen (or a while passes). */
    static Intent settle(Application app, Activity screen) {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Up to 30 rounds, each 20 ms of real time plus one second of looper time. That is at most
        // 600 ms real and 30 s simulated, and it stops early once a screen starts or this one
        // finishes.
        for (int waited = 0; intent == null && waited < 30 && !screen.isFinishing(); waited++) {
            sleep(20); // lets work on background threads (list diffing, loads) post back
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** What a user does on the screens that wait for one; false on the others. */
    static boolean userStep(Activity screen) {
        if (screen instanceof AppLanguageActivity) {
            ListBinding language = ((AppLanguageActivity) screen).getBinding();
            // Needs the list laid out, or position 0 has no view holder.
            View first = language.list.findViewHolderForAdapterPosition(0).itemView;
            System.out.println("  user: chooses " + visibleTexts(first) + " and applies");
            first.performClick();
            // icon applies the chosen row.
            language.icon.performClick();
            return true;
        }
        if (screen instanceof InAppActivity) {
            System.out.println("  user: closes the paywall");
            screen.findViewById(R.id.btn_delete_version1).performClick();
            return true;
        }
        return false;
    }

    /** Creates the manifest's content providers, as Android does before the first activity. */
    @SuppressWarnings("unchecked")
    static void startProviders(Application app) {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
            // A manifest that declares no providers leaves this null.
            if (info.providers == null) return;
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Class<? extends android.content.ContentProvider> type = AppStart.<android.content.ContentProvider>load(provider.name);
                // Providers whose class is not on the classpath are skipped.
                if (type != null) Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // Not finding the app's own package means the environment is not set up, so the run
            // stops here.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null for a class not on the classpath. The cast is unchecked, so a class of another type
     * fails only where it is used.
     */
    @SuppressWarnings("unchecked")
    static <T> Class<? extends T> load(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Keeps the interrupt flag set rather than dropping it.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Texts come in view-tree order, depth first.
     */
    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * A view that is not visible hides its whole subtree. Empty texts are left out.
     */
    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
