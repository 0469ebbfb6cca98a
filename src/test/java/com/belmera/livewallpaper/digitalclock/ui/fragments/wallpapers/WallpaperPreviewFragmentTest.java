/*
 * A WallpaperManager shadow records each set bitmap under the target flags it was set for, in a
 * static SparseArray that setUp clears. Tests reach the gallery or preview through MainActivity's
 * NavController and put a known image into the preview's badge view. applyOn then clicks apply,
 * picks a target by its index in the AlertDialog and waits for the result toast. The checks read
 * the recorded bitmaps per flag and the latest toast text: dialog item 2 sets both screens, item 1
 * only the lock screen, and item 0 with no image records no system wallpaper.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers;

import static com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.LoadedImages.centre;
import static com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.LoadedImages.loadedColour;
import static com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.LoadedImages.rowImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.SparseArray;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import ads.remote.AppFlags;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The gallery opens the tapped wallpaper (served by the wallpaper server's stand-in) in the preview,
 * which sets the previewed wallpaper on the target chosen in its apply dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperPreviewFragmentTest.RecordingWallpaperManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPreviewFragmentTest {
    /**
     * Robolectric 4.18.1's own WallpaperManager shadow fails to load on SDK 35 (it names an SDK 36
     * class); this one records what is set, per target.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static, so it would keep bitmaps between tests if setUp did not clear it.
         */
        static final SparseArray<Bitmap> set = new SparseArray<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            // which is a bit mask: FLAG_SYSTEM | FLAG_LOCK stores the same bitmap under both keys,
            // and a mask with neither flag stores nothing.
            if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
                set.put(WallpaperManager.FLAG_SYSTEM, bitmap);
            }
            if ((which & WallpaperManager.FLAG_LOCK) != 0) {
                set.put(WallpaperManager.FLAG_LOCK, bitmap);
            }
            return 1;
        }

        /**
         * Returns null for a target nothing was set on.
         */
        static Bitmap getBitmap(int which) {
            return set.get(which);
        }
    }

    private MainActivity activity;
    private WallpaperPreviewFragment preview;

    @Before
    public void setUp() {
        // Granted so that setting a wallpaper is permitted in this test's application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        // Cleared before the activity is built, so nothing from an earlier test is read back.
        RecordingWallpaperManager.set.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The preview of the first wallpaper, its image cleared before it shows. */
    private void openPreviewWithoutImage() {
        // Static position for the preview to open with; 0 is the first wallpaper.
        AppFlags.selectedPosition = 0;
        activity.getNavController().navigate(R.id.wallpaperPreviewFragment);
        idle();
        preview = (WallpaperPreviewFragment) currentFragment();
        // Clearing Glide's request first keeps a pending load from landing in the badge after the
        // drawable is set to null.
        Glide.with(preview).clear(preview.getBinding().badge);
        preview.getBinding().badge.setImageDrawable(null);
    }

    @After
    public void tearDown() {
        // App starts Koin once per application; each test gets a new application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * target is the index of the item clicked in the apply dialog. The first loop idles and sleeps
     * up to 200 × 10 ms, about 2 s, until a toast appears, giving other threads time to finish and
     * post back. The second loop spends 50 more rounds so that work posted after the toast also
     * runs.
     */
    private void applyOn(int target) throws InterruptedException {
        preview.getBinding().icon.performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        shadowOf(dialog).clickOnItem(target);
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    /**
     * A 4 × 4 bitmap of a single colour, so any pixel of whatever the apply sets reads back as
     * that colour.
     */
    private Bitmap previewed(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        preview.getBinding().badge.setImageBitmap(bitmap);
        return bitmap;
    }

    @Test
    public void aWallpaperTappedInTheGalleryIsSetOnBothScreens() throws InterruptedException {
        activity.getNavController().navigate(R.id.action_mainFragment_to_wallpaperMainFragment);
        idle();
        RecyclerView gallery = ((WallpaperMainFragment) currentFragment()).getBinding().list;
        // The third row's colour identifies this wallpaper through the preview and the apply.
        int third = loadedColour(rowImage(gallery, 2, R.id.wallpaperImage));
        // It must differ from the first row, or the later equalities would not pin down the tapped
        // wallpaper.
        assertNotEquals(loadedColour(rowImage(gallery, 0, R.id.wallpaperImage)), third);

        rowImage(gallery, 2, R.id.wallpaperImage).performClick();
        idle();
        preview = (WallpaperPreviewFragment) currentFragment();
        // The preview must show the tapped wallpaper's image.
        assertEquals(third, loadedColour(preview.getBinding().badge));
        // Dialog item 2 sets both the system and the lock wallpaper, as the next two checks show.
        applyOn(2);
        assertEquals(third, centre(RecordingWallpaperManager.getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(third, centre(RecordingWallpaperManager.getBitmap(WallpaperManager.FLAG_LOCK)));

        // Change goes back to the gallery.
        preview.getBinding().background.performClick();
        idle();
        assertEquals(R.id.action_wallpaperMainFragment_to_bgAddonsFragment, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void applyOnTheLockScreenSetsOnlyTheLockWallpaper() throws InterruptedException {
        openPreviewWithoutImage();
        previewed(Color.RED);
        // Dialog item 1 targets the lock screen alone.
        applyOn(1);
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
        Bitmap lock = RecordingWallpaperManager.getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        // Pixel (0, 0) is enough, since the previewed bitmap is filled with one colour.
        assertEquals(Color.RED, lock.getPixel(0, 0));
        assertNull(RecordingWallpaperManager.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void applyWithNoImageLoadedSetsNothing() throws InterruptedException {
        openPreviewWithoutImage();
        // With the badge cleared there is no image to set, so the failure toast shows and no
        // system wallpaper is recorded.
        applyOn(0);
        assertEquals("Failed to load image", ShadowToast.getTextOfLatestToast());
        assertNull(RecordingWallpaperManager.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
