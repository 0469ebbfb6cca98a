package com.belmera.livewallpaper.digitalclock.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.repository.BillingRepository;

import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash decides the next screen from the first-run mark and the premium state. */
@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
    @org.junit.Before
    public void setUp() {
        // As the manifest's FirebaseInitProvider does before the first activity.
        com.google.firebase.FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // App starts Koin once per application; each test gets a new application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static Intent runSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartingActivity.class).setup();
        // Remote config, consent and the 12 s countdown (or the premium 3 s delay) run on the looper.
        for (int s = 0; s < 15; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        // Only the first screen the splash started is checked.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        return next;
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        // Fresh preferences carry no first-run mark, so the splash opens the language screen.
        assertEquals(AppLanguageActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void repeatUnpaidRunOpensThePaywall() {
        Context context = RuntimeEnvironment.getApplication();
        // myIntKey at 1 is the first-run mark. Without it the splash opens the language screen
        // instead.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("myIntKey", 1).commit();
        assertEquals(InAppActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void premiumRunOpensTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("myIntKey", 1).commit();
        // The test's own purchase: the settings store's premium flag.
        new BillingRepository(context).setPremium(true);
        // Premium skips the paywall even when the first run is already marked.
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
