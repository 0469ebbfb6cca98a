/*
 * Each test starts from a freshly built MainActivity with AppFlags.languageSelected reset, then
 * reaches the picker through openPicker. openPicker stores the settings-or-onboarding mode on the
 * activity-scoped AppLanguageViewModel before navigating, and returns the nav host's current
 * fragment. choose selects adapter items by language code, a continue button is clicked, and idle
 * drains the main looper so navigation and posted work finish before the checks. Results are read
 * from AppCompatDelegate's application locales, from the preferences seen through a new
 * BillingRepository, and from the NavController's current destination. tearDown resets the
 * process-wide locales and stops Koin so the next test starts fresh.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.appLanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.ViewModelProvider;

import ads.remote.AppFlags;
import app.databinding.FragmentAppLanguageBinding;
import app.repository.BillingRepository;
import applanguage.AppLanguageViewModel;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;

import java.time.Duration;

import language.LanguageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The language picker in MainActivity's nav host: from settings, a chosen language is applied,
 * saved, and the picker goes back; during onboarding, continue moves on to the main screen and the
 * continue button appears after 12 s. The standalone list applies the chosen language too.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentAppLanguageTest {
    /**
     * Rebuilt by setUp for every test; the picker, its view model and the nav controller are all
     * reached through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // The flag is static, so a value left by an earlier test would otherwise carry into the
        // activity built next.
        AppFlags.languageSelected = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Application locales are process-wide, so a language applied here, such as "de", would
        // otherwise still be set when the next test reads toLanguageTags().
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        // Koin's global context outlives the application Robolectric creates per test; stopping it
        // lets the next test's application start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private FragmentAppLanguage openPicker(boolean fromSettings) {
        // A provider keyed to the activity returns the activity-scoped instance. The flag is set
        // before the navigation below creates the picker, and it is the only thing that differs
        // between the settings and onboarding tests.
        new ViewModelProvider(activity).get(AppLanguageViewModel.class).fromSettings = fromSettings;
        activity.getNavController().navigate(R.id.fragmentAppLanguage);
        // Navigation commits a fragment transaction on the main looper; without draining it, the
        // lookup below would not find the picker yet.
        idle();
        // The nav host's primary navigation fragment is the destination just shown; the cast fails
        // if navigation ended anywhere but the picker.
        return (FragmentAppLanguage) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Selects every item whose code matches, in list order; a code not in the list selects nothing
     * and raises no error.
     */
    private static void choose(adapters.AppLanguageAdapter adapter, String code) {
        for (LanguageItem item : adapter.getCurrentList()) {
            if (item.code.equals(code)) {
                adapter.select(item);
            }
        }
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock forward,
        // so delayed posts such as the 12 s reveal stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int currentDestination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void fromSettingsChosenLanguageIsAppliedSavedAndThePickerGoesBack() {
        FragmentAppLanguage picker = openPicker(true);
        // In settings mode the onboarding continue button stays hidden, and the settings path
        // continues through the other button.
        assertEquals(View.GONE, picker.getBinding().btnContinueInAppLanguageApp.getVisibility());
        choose(picker.adapter, "de");
        picker.getBinding().btnContinueInAppLanguageMain.performClick();
        idle();

        // A single-locale list turns into just its tag, so one chosen language gives exactly "de".
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // A fresh repository over the application reads the stored preferences directly, apart
        // from whatever instance the picker used.
        BillingRepository settings = new BillingRepository(RuntimeEnvironment.getApplication());
        assertEquals("de", settings.preferences.getString(settings.languageKey, null));
        assertTrue(settings.preferences.getBoolean(settings.languageSelectedKey, false));
        // After the picker goes back, the current destination is mainFragment.
        assertEquals(R.id.mainFragment, currentDestination());
    }

    @Test
    public void continueWithNothingChosenAsksForALanguageAndStays() {
        FragmentAppLanguage picker = openPicker(true);
        picker.getBinding().btnContinueInAppLanguageMain.performClick();
        idle();

        assertEquals("Select Language", ShadowToast.getTextOfLatestToast());
        BillingRepository settings = new BillingRepository(RuntimeEnvironment.getApplication());
        // The null default shows that nothing was saved under the language key.
        assertNull(settings.preferences.getString(settings.languageKey, null));
        assertEquals(R.id.fragmentAppLanguage, currentDestination());
    }

    @Test
    public void onboardingShowsContinueAfter12SecondsAndMovesOnToTheMainScreen() {
        FragmentAppLanguage picker = openPicker(false);
        FragmentAppLanguageBinding binding = picker.getBinding();
        // Onboarding starts with the settings continue button hidden and the loading view shown.
        assertEquals(View.GONE, binding.btnContinueInAppLanguageMain.getVisibility());
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());

        // idleFor moves the looper's clock forward and runs whatever falls due; 11 900 ms is 100
        // ms short of the reveal, so the button must still be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11_900));
        assertEquals(View.GONE, binding.btnContinueInAppLanguageMain.getVisibility());
        // Another 100 ms makes 11 900 + 100 = 12 000 ms, the point at which loading hides and
        // continue appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, binding.btnContinueInAppLanguageMain.getVisibility());
        assertTrue(binding.btnContinueInAppLanguageMain.isEnabled());

        choose(picker.adapter, "fr");
        // The onward move is triggered through the onboarding continue button, not the one
        // revealed at 12 s.
        binding.btnContinueInAppLanguageApp.performClick();
        idle();
        assertEquals(R.id.mainFragment, currentDestination());
    }

    @Test
    public void standaloneListAppliesAndSavesTheChosenLanguage() {
        // A plain AppCompatActivity with no nav host shows that the standalone list applies the
        // language without MainActivity's navigation.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentAppLanguageMain list = new FragmentAppLanguageMain();
        // commitNow attaches the fragment synchronously, so its binding and adapter exist for the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Unlike onboarding, this list shows its continue button at once, with no timed reveal.
        assertEquals(View.VISIBLE, list.getBinding().btnContinueInAppLanguageMain.getVisibility());
        choose(list.adapter, "it");
        list.getBinding().btnContinueInAppLanguageMain.performClick();
        idle();

        assertEquals("it", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        Context context = RuntimeEnvironment.getApplication();
        BillingRepository settings = new BillingRepository(context);
        assertEquals("it", settings.preferences.getString(settings.languageKey, null));
    }
}
