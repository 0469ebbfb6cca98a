/*
 * Checks that BannerLoader keeps the placeholder visible while a banner loads and, once the load
 * fails, hides it, removes its children and reports the failure once.
 */
package banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home banner: shown while it loads, hidden and reported when the load fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerLoaderTest {
    @Test
    public void failedBannerLoadHidesThePlaceholder() {
        // A plain activity serves as the host context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout placeholder = new FrameLayout(activity);
        placeholder.addView(new View(activity));
        List<String> failures = new ArrayList<>();

        // failures::add records each failure the loader reports.
        new BannerLoader().loadAd(activity, placeholder, "ca-app-pub-banner", 1, BannerAlignment.ALIGNMENT_BOTTOM, failures::add);
        assertEquals(View.VISIBLE, placeholder.getVisibility());

        // The failure arrives through the main looper, so the placeholder changes only after it is
        // drained.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, placeholder.getVisibility());
        // The child added above must be removed as well.
        assertEquals(0, placeholder.getChildCount());
        assertEquals(1, failures.size());
    }
}
