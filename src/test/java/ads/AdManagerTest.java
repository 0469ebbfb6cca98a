/*
 * Runs AdManager's interstitial load and show under Robolectric against a plain Activity,
 * resetting the static interstitialAd and interstitialLoading after each test so state does not
 * carry from one test to the next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The interstitial rules: a failed load leaves nothing to show, a loaded one is shown once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    /**
     * Built per test instance, and JUnit makes a new instance for each test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = false;
    }

    @Test
    public void failedLoadClearsItsFlagAndLeavesNothingToShow() {
        AdManager.loadInterstitial(activity, "ca-app-pub-inter");
        assertTrue(AdManager.interstitialLoading);

        // Running queued main-looper tasks delivers the load's outcome; the assertions below
        // expect it to have failed.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AdManager.interstitialLoading);
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void loadedInterstitialIsShownOnce() {
        CountingAd ad = new CountingAd();
        AdManager.interstitialAd = ad;

        // The second call finds no ad because the first cleared interstitialAd, so shown stays at
        // 1.
        AdManager.showInterstitial(activity);
        AdManager.showInterstitial(activity);

        assertEquals(1, ad.shown);
        assertNull(AdManager.interstitialAd);
    }

    /**
     * Counts show calls instead of displaying anything, so the test can check for exactly one
     * show.
     */
    private static final class CountingAd extends InterstitialAd {
        int shown;

        @Override
        public String getAdUnitId() {
            return "ca-app-pub-inter";
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }
}
