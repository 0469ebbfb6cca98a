/*
 * Checks the app-language screen with Firebase initialised before each test and Koin stopped after
 * it. One test finds the row whose code is "fr", clicks that row's view and then the apply icon.
 * It expects "fr" saved under the repository's language key and set as the application locale, 1
 * stored under "myIntKey" in "MyPrefs", and MainActivity started. The other test clicks apply with
 * no row clicked and expects no saved language, but MainActivity is still started.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import app.repository.BillingRepository;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;

import language.LanguageItem;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a language in the list and applying it saves and applies it, then moves on. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest {
    @org.junit.Before
    public void setUp() {
        // As the manifest's FirebaseInitProvider does before the first activity.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void choosingAndApplyingSavesAndAppliesTheLanguage() {
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        List<LanguageItem> rows = activity.adapterAppLanguage.getCurrentList();
        // The list is built with the first row marked.
        assertTrue(rows.get(0).selected);
        // Stays -1 if no row has the code "fr", and the view-holder lookup below then finds
        // nothing to click. If "fr" appeared twice, the loop would keep the last match.
        int french = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).code.equals("fr")) {
                french = i;
            }
        }
        // The user taps the French row of the list as it is shown.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().list.findViewHolderForAdapterPosition(french).itemView.performClick();
        activity.getBinding().icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Context context = RuntimeEnvironment.getApplication();
        // A new BillingRepository over the same application reads the preferences the screen
        // wrote, so its preferences and languageKey fields serve for the check.
        BillingRepository settings = new BillingRepository(context);
        assertEquals("fr", settings.preferences.getString(settings.languageKey, null));
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(1, context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("myIntKey", 0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void applyingWithNothingChosenSavesNoLanguageButMovesOn() {
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class).setup().get();
        activity.getBinding().icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BillingRepository settings = new BillingRepository(RuntimeEnvironment.getApplication());
        assertNull(settings.preferences.getString(settings.languageKey, null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
