package com.belmera.livewallpaper.digitalclock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher
 * activity as Android would, lets the main looper run, follows the screens it opens and prints
 * the screen it ends on with the texts that screen shows.
 */
@RunWith(AppStart.Pick.class)
public class AppStart {
    static final String APPLICATION = "com.belmera.livewallpaper.digitalclock.App";

    /** Runs the start with the manifest's Application, or the plain Android one while that is not in the build yet. */
    public static class Pick extends Runner {
        final Runner delegate;

        public Pick(Class<?> testClass) throws InitializationError {
            delegate = new RobolectricTestRunner(load(APPLICATION) != null ? AppStart.class : WithoutApp.class);
        }

        @Override
        public Description getDescription() {
            return delegate.getDescription();
        }

        @Override
        public void run(RunNotifier notifier) {
            delegate.run(notifier);
        }
    }

    @Config(application = Application.class)
    public static class WithoutApp extends AppStart {
    }

    static final int MAX_SCREENS = 8;

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        if (load(APPLICATION) == null) System.out.println("Application " + APPLICATION + " is not in the build yet");
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String launcher = intent.getComponent().getClassName();
        Activity screen = null;
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            Class<? extends Activity> type = AppStart.<Activity>load(intent.getComponent().getClassName());
            if (type == null) {
                System.out.println((i == 0 ? "Launcher " : "Screen ") + intent.getComponent().getClassName() + " is not in the build yet");
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper();
            screen = controller.get();
            System.out.println("Screen: " + type.getName());
            intent = Shadows.shadowOf(app).getNextStartedActivity();
            for (int waited = 0; intent == null && waited < 30 && !screen.isFinishing(); waited++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        if (screen != null) {
            System.out.println("Reached: " + screen.getClass().getName() + " (launcher " + launcher + ")");
            for (String text : visibleTexts(screen.getWindow().getDecorView())) System.out.println("  text: " + text);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> Class<? extends T> load(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
