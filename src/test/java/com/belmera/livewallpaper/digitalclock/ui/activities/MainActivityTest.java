/*
 * Drives MainActivity through its navigation graph under Robolectric: each test taps a view in a
 * fragment's binding or presses back, drains the main looper, then reads the current destination
 * or fragment from the NavController and the nav host's child fragment manager. setUp builds and
 * idles a fresh activity for every test, and the helpers find the top destination fragment, read
 * MainFragment's binding and set the shadow network state. The checks cover the main tiles, the
 * exit sheet shown on back from the main screen, and the rule that leaving the clock tabs, privacy
 * and clock screens returns to a single main screen with nothing beneath it on the back stack.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.CardBinding;
import app.databinding.LottieBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ReviewItemBinding;

import catalog.ClockCatalogTwo;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.bottomSheet.BottomSheetExit;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.homeNew.FragmentHomeNew;
import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;
import com.belmera.livewallpaper.digitalclock.ui.privacy.PrivacyPolicyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tiles open their screens, and back there shows the exit sheet. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup runs create, start, post-create, resume and visible; the looper is then drained so
        // the nav host has shown its start destination.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        // App starts Koin once per application; each test gets a new application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Runs only tasks already due on the main looper; delayed tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int currentDestination() {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /**
     * The nav host's child fragment manager holds the destination fragments, and its primary
     * navigation fragment is the one on top.
     */
    private Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Casts without a check, so call it only while the main screen is current.
     */
    private LottieBinding mainBinding() {
        return ((MainFragment) currentFragment()).getBinding();
    }

    /**
     * Capabilities with no transport are expected to read as offline and adding Wi-Fi as online;
     * they are set on the active network only.
     */
    private void setNetwork(boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (wifi) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void startsOnTheMainScreen() {
        // The graph's start destination is mainFragment.
        assertEquals(R.id.mainFragment, currentDestination());
        assertTrue(currentFragment() instanceof MainFragment);
    }

    @Test
    public void analogClockTileOpensTheClockTabs() {
        // rightLayout is the analog clock tile; the tabs screen shows four tabs, Minimal first and
        // Luxury last.
        mainBinding().rightLayout.performClick();
        idle();
        assertEquals(R.id.mainScreenFragment, currentDestination());
        MainScreenBinding tabs = ((FragmentHomeNew) currentFragment()).getBinding();
        assertEquals(4, tabs.tabLayout.getTabCount());
        assertEquals("Minimal", tabs.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Luxury", tabs.tabLayout.getTabAt(3).getText().toString());
    }

    @Test
    public void alarmTileOpensTheAlarmListOnceNotificationsAreAllowed() {
        // Granting the permission first lets the tap navigate without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        mainBinding().leftLayout.performClick();
        idle();
        assertEquals(R.id.alarmFragment, currentDestination());
    }

    @Test
    public void wallpaperTileOpensTheGalleryOnlyWithANetwork() {
        // Offline, the tap keeps the main screen and shows a No Internet toast; the same tap
        // navigates once Wi-Fi is set.
        setNetwork(false);
        mainBinding().bottomLayout.performClick();
        idle();
        assertEquals(R.id.mainFragment, currentDestination());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());

        setNetwork(true);
        mainBinding().bottomLayout.performClick();
        idle();
        assertEquals(R.id.action_wallpaperMainFragment_to_bgAddonsFragment, currentDestination());
    }

    @Test
    public void premiumTileOpensThePaywallWhenNotPaid() {
        // The paywall is a separate activity, so it is read from the started-activity queue rather
        // than the nav controller, with no idle needed.
        mainBinding().lottieView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The sheet is looked up by its tag; null means back did not show it.
     */
    private BottomSheetExit pressBackOnMain() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return (BottomSheetExit) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetExit");
    }

    @Test
    public void backOnTheMainScreenShowsTheExitSheetWhoseExitClosesTheApp() {
        BottomSheetExit sheet = pressBackOnMain();
        assertNotNull(sheet);
        // Showing the sheet alone must not finish the activity.
        assertFalse(activity.isFinishing());
        ReviewItemBinding binding = sheet.binding;
        // primaryButton is the sheet's exit action.
        binding.primaryButton.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExitSheetsCancelKeepsTheAppOpen() {
        BottomSheetExit sheet = pressBackOnMain();
        // secondaryButton dismisses the sheet: after idling its fragment is gone and the activity
        // keeps running.
        sheet.binding.secondaryButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BottomSheetExit"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnAnotherScreenGoesBackToTheMainScreenWithoutTheSheet() {
        mainBinding().rightLayout.performClick();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // From the tabs screen back pops to the main screen without showing the exit sheet.
        assertEquals(R.id.mainFragment, currentDestination());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BottomSheetExit"));
    }

    @Test
    public void theClockTabsHomeGoesBackToTheOneMainScreenWhoseBackShowsTheExitSheet() {
        mainBinding().rightLayout.performClick();
        idle();
        ((FragmentHomeNew) currentFragment()).getBinding().ifvHomeIconHome.performClick();
        idle();
        // The home icon must leave exactly one main screen: no previous back stack entry, and back
        // there still shows the exit sheet.
        assertTrue(currentFragment() instanceof MainFragment);
        assertNull(activity.getNavController().getPreviousBackStackEntry());
        assertNotNull(pressBackOnMain());
    }

    @Test
    public void settingsOpenThePrivacyScreenWhoseConsentSheetAsksForThePrivacyOptionsForm() {
        mainBinding().lottieImage.performClick();
        idle();
        assertEquals(R.id.privacyPolicyFragment, currentDestination());
        CardBinding privacy = ((PrivacyPolicyFragment) currentFragment()).getBinding();
        // The consent sheet is showing when the privacy screen opens; tapping valueView closes it.
        assertEquals(View.VISIBLE, privacy.bottomSheetView.getVisibility());

        privacy.valueView.performClick();
        idle();
        assertEquals(View.GONE, privacy.bottomSheetView.getVisibility());
        // UMP answers that no form is required; the form's listener logs that as a screen view.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.contains("show_consent_form_one")));
    }

    @Test
    public void thePrivacyScreensBackGoesToTheOneMainScreen() {
        mainBinding().lottieImage.performClick();
        idle();
        ((PrivacyPolicyFragment) currentFragment()).getBinding().titleView.performClick();
        idle();
        // titleView acts as the privacy screen's back control, returning to a main screen with
        // nothing beneath it.
        assertTrue(currentFragment() instanceof MainFragment);
        assertNull(activity.getNavController().getPreviousBackStackEntry());
    }

    @Test
    public void theClockScreensBackGoesToTheOneMainScreen() {
        mainBinding().rightLayout.performClick();
        idle();
        // The clock screen is reached by navigating the action with the Clock at index 3 of
        // ClockCatalogTwo under the key clock; the cast is needed because the catalog's list
        // yields Clock objects only after a cast.
        Bundle args = new Bundle();
        args.putParcelable("clock", (Clock) ClockCatalogTwo.clocks().get(3));
        activity.getNavController().navigate(R.id.action_fragmentHomeNew_to_fragmentClock, args);
        idle();
        ((FragmentClock) currentFragment()).getBinding().checkBox.performClick();
        idle();
        // checkBox leaves the clock screen for a single main screen with no entry beneath it.
        assertTrue(currentFragment() instanceof MainFragment);
        assertNull(activity.getNavController().getPreviousBackStackEntry());
    }
}
