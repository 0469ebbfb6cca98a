/*
 * Checks the native-ad loader's edge cases under Robolectric, with a real FragmentActivity, a
 * placeholder FrameLayout and a callback that records each reported failure. Each test sets up its
 * inputs and calls the loader, then idles the main looper so results posted there are delivered.
 * Only after that does it check the placeholder, the shared AppFlags and the recorded failures.
 * The static AppFlags are shared by every test, so setUp resets them first.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ads.remote.AppFlags;
import adcallbacks.AdCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The native-ad rules the screens rest on: when nothing loads, and what a failed load leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdLoadTest {
    private FragmentActivity activity;
    private FrameLayout placeholder;
    /**
     * Each message the loader passes to callback is appended here, so a test can count the
     * reports.
     */
    private final List<String> failures = new ArrayList<>();
    private final AdCallback callback = failures::add;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        placeholder = new FrameLayout(activity);
        // One dummy child, so a child count of 0 afterwards shows the loader emptied the
        // placeholder.
        placeholder.addView(new View(activity));
        // AppFlags fields are static and outlive a test, so each test starts with both flags
        // cleared.
        AppFlags.adLoading = false;
        AppFlags.adInProgress = false;
    }

    @Test
    public void flagOfZeroHidesThePlaceholderAndLoadsNothing() {
        AdRequestor holder = new AdRequestor();
        holder.load(activity, placeholder, "ca-app-pub-native", 0, NativeAdStyle.NONE, callback);
        // Runs everything posted to the main looper, so any late result would already be counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(0, placeholder.getChildCount());
        // Only the refusal is reported: no load was started that could fail afterwards.
        assertEquals(1, failures.size());
        assertNull(holder.nativeAd);
    }

    @Test
    public void failedSetAlarmLoadClearsItsFlagAndHidesThePlaceholder() {
        AdRequestor holder = new AdRequestor();
        AppFlags.adLoading = true;
        holder.load(activity, placeholder, "ca-app-pub-native", 1, NativeAdStyle.NONE, callback);
        // Before idling the failure has not been delivered: the placeholder is still shown and the
        // flag still set.
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertTrue(AppFlags.adLoading);

        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppFlags.adLoading);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(0, placeholder.getChildCount());
        assertEquals(1, failures.size());
        assertNull(holder.nativeAd);
    }

    @Test
    public void failedMainScreenLoadClearsItsOwnFlag() {
        AppFlags.adInProgress = true;
        AppFlags.adLoading = true;
        // Runs AdLoadJob on a main-dispatcher scope whose context also carries an AdLoadCallback
        // built from the same callback, so the job runs when the looper is idled.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(new AdLoadCallback(callback))),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AdLoadJob(activity, "ca-app-pub-native", new AdRequestor(), placeholder, callback, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppFlags.adInProgress);
        // The job clears only adInProgress, and adLoading stays as the test set it.
        assertTrue("the set-alarm screen's load is not the main screen's", AppFlags.adLoading);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(1, failures.size());
    }
}
