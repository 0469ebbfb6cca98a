/*
 * Checks MenuActivity's exits, reaching its buttons through the binding field's getValue() cast to
 * MenuBinding. The primary button must start MainActivity and finish the menu. A back press must
 * leave the menu open, and the secondary button must then finish it without starting any activity.
 */
package com.belmera.livewallpaper.digitalclock.ui.activities.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;

import databinding.MenuBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu screen's two buttons are its only ways out: the first goes on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void primaryButtonOpensMainActivityAndClosesTheMenu() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

        ((MenuBinding) menu.binding.getValue()).primaryButton.performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backStaysAndSecondaryButtonLeavesWithoutOpeningAnything() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

        // onBackPressed is called straight on the activity. The assertion expects the menu to stay
        // open afterwards, so back must not finish it.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());

        ((MenuBinding) menu.binding.getValue()).secondaryButton.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.isFinishing());
    }
}
