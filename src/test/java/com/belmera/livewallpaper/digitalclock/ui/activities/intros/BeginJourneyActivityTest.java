/*
 * Drives the pager intro by clicking its primary button three times and checking the state between
 * clicks. The first two clicks may only move the pager to index 2, with no activity started and
 * "bootKeyValueNew2" in "MyPrefs" still false. The third click must start MainActivity, set that
 * flag and finish the intro. Koin is stopped after the test so the next test's application can
 * start it again.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.intros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pager intro: next turns the pages, and on the last one it records the intro as done and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BeginJourneyActivityTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void nextPagesThroughThenTheLastPageOpensMainActivity() {
        BeginJourneyActivity intro = Robolectric.buildActivity(BeginJourneyActivity.class).setup().get();

        // Pages count from 0, so two clicks from the first page land on the third, index 2. The
        // checks before the third click show that the earlier clicks neither navigate nor write
        // the flag.
        intro.getBinding().primaryButton.performClick();
        intro.getBinding().primaryButton.performClick();
        assertEquals(2, intro.getBinding().viewPager.getCurrentItem());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("bootKeyValueNew2", false));

        intro.getBinding().primaryButton.performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("bootKeyValueNew2", false));
        assertTrue(intro.isFinishing());
    }
}
