/*
 * Builds each of the three intro activities on its own, clicks its forward view and reads the
 * class of the activity it starts, so each page's hand-off is checked apart from the others. The
 * helper next takes the activity's next started intent without a null check. A click that starts
 * nothing therefore fails with a NullPointerException rather than a failed assertion.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three intro pages: each forward button opens the next page, the last one the main screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroPagesTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static String next(Activity page, int button) {
        page.findViewById(button).performClick();
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void forwardButtonsGoThroughThePagesToTheMainScreen() {
        assertEquals(IntroActivityTwo.class.getName(),
                next(Robolectric.buildActivity(IntroActivityOne.class).setup().get(), R.id.nextIv));
        // Pages two and three use doneImg as their forward view, while page one uses nextIv.
        assertEquals(IntroActivityThree.class.getName(),
                next(Robolectric.buildActivity(IntroActivityTwo.class).setup().get(), R.id.doneImg));
        assertEquals(MainActivity.class.getName(),
                next(Robolectric.buildActivity(IntroActivityThree.class).setup().get(), R.id.doneImg));
    }
}
