/*
 * Checks that remote config values reach the static AppFlags fields and that a premium user gets
 * no main-screen ad. Because these flags are static and Koin is started per application, tearDown
 * resets both after each test so one test's values never reach the next.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import ads.remote.AppFlags;
import app.databinding.LottieBinding;
import app.repository.BillingRepository;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote config values reach the flags the screens read, and a premium user gets no ad. */
@RunWith(RobolectricTestRunner.class)
public class RemoteFlagsTest {
    @After
    public void tearDown() {
        AppFlags.adEnable = 0;
        AppFlags.splashAdFlag = 0;
        AppFlags.adsMode = 0;
        AppFlags.adInProgress = false;
        // Stopping Koin lets the next test's application start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void fetchedValuesReachTheFlagsTheScreensRead() {
        // Firebase must be initialised before the splash activity is set up and before getInstance
        // is called.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        StartingActivity splash = Robolectric.buildActivity(StartingActivity.class).setup().get();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        values.put("interSplash", 1L);
        values.put("mainScreen", 1L);
        values.put("setAlarmScreen", 2L);
        // The test supplies the values as defaults rather than through a fetch.
        config.setDefaultsAsync(values);

        // invoke(true) reports a successful fetch; the expected mapping is interSplash to
        // splashAdFlag, mainScreen to adEnable and setAlarmScreen to adsMode.
        new FetchConfigCallback(config, splash).invoke(true);

        assertEquals(1, AppFlags.splashAdFlag);
        assertEquals(1, AppFlags.adEnable);
        assertEquals(2, AppFlags.adsMode);
    }

    @Test
    public void aPremiumUserGetsNoNativeAdOnTheMainScreen() {
        // Premium is saved before the activity is built, so the main screen sees it when created.
        new BillingRepository(RuntimeEnvironment.getApplication()).setPremium(true);
        // adEnable is forced on, so only the premium status can account for a hidden ad.
        AppFlags.adEnable = 1;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();

        // A hidden root layout together with no ad in progress shows no ad load began.
        assertEquals(View.GONE, ((LottieBinding) main.getBinding()).rootLayout.getVisibility());
        assertFalse(AppFlags.adInProgress);
    }
}
