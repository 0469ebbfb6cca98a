package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import catalog.DefaultClockCatalog;
import catalog.ClockCatalogTwo;
import app.repository.BillingRepository;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The live wallpaper as the system runs it: the wallpaper host creates the engine through
 * PegasusWallpaperService.onCreateEngine and calls its callbacks. (The Application class is not
 * in the build yet, so the plain Application stands in; the engine does not use it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockWallpaperEngineTest {

    /**
     * The engine is made as the system makes it, but onCreate is called by hand because no host
     * attaches one. ClockHandsDrawingTest uses this too.
     */
    static ClockWallpaperEngine newEngine() {
        PegasusWallpaperService service = Robolectric.setupService(PegasusWallpaperService.class);
        ClockWallpaperEngine engine = (ClockWallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    /**
     * A centre pixel serves as a fingerprint that survives scaling, so a decoded resource can be
     * compared with the engine's bitmap.
     */
    static int center(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void engineLoadsTheClockSavedUnderItsStyleAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        // Clock id 3 of the Modern tab (style 2); the engine reads it through its own new store.
        new BillingRepository(app).saveClock(3, 2);
        ClockWallpaperEngine engine = newEngine();

        Clock chosen = (Clock) ClockCatalogTwo.clocks().get(3);
        assertEquals(center(BitmapFactory.decodeResource(app.getResources(), chosen.backgroundRes)), center(engine.backgroundBitmap));
        // The same id in the default (Luxury) list is another clock: the saved style picked the list.
        Clock sameIdDefault = (Clock) DefaultClockCatalog.clocks().get(3);
        assertNotEquals(center(BitmapFactory.decodeResource(app.getResources(), sameIdDefault.backgroundRes)), center(engine.backgroundBitmap));
    }

    @Test
    public void withNoSavedClockTheEngineLoadsNothing() {
        // With nothing saved, no default clock is loaded; both bitmaps stay null.
        ClockWallpaperEngine engine = newEngine();
        assertNull(engine.backgroundBitmap);
        assertNull(engine.secondHandBitmap);
    }

    /** A clock part that is a shape drawable has no bitmap to decode: it is drawn at the scaled size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShapeDrawablePartLoadsAsAPictureAtSeventyPercentOfTheScreen() {
        Bitmap part = newEngine().loadScaledBitmap(R.drawable.alarm_empty);
        assertFalse(part.isRecycled());
        // Width is 70% of the screen width with integer division. For example, 320 gives 224.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels * 70 / 100, part.getWidth());
        assertEquals(0xFFBDBDBD, center(part));
    }

    @Test
    public void visibleEngineTakesTheWallClockAngles() {
        new BillingRepository(RuntimeEnvironment.getApplication()).saveClock(0, 1);
        ClockWallpaperEngine engine = newEngine();
        Calendar now;
        // If the second changes between reading now and the engine reading the clock, retry so
        // both have seen the same second.
        do {
            now = Calendar.getInstance();
            engine.onVisibilityChanged(true);
        } while (Calendar.getInstance().get(Calendar.SECOND) != now.get(Calendar.SECOND));
        // HOUR is 0 to 11, so the angle stays below 360. For example, 3:20 gives 100.
        assertEquals(now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) * 0.5f, engine.hourAngle, 0f);
        assertEquals(now.get(Calendar.MINUTE) * 6f, engine.minuteAngle, 0f);
        assertEquals(now.get(Calendar.SECOND) * 6f, engine.secondAngle, 0f);
    }

    /** Runs the main looper until the frame started by a tick has drawn and posted the next tick. */
    private static void awaitFrame(ClockWallpaperEngine engine, float secondAfter) throws InterruptedException {
        // This is the runnable instance the engine posts, so hasCallbacks can find it.
        Runnable tick = (Runnable) engine.redrawTaskLazy.getValue();
        // The frame may finish off the main thread, so sleep between idles, for up to 500 × 10 ms.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A frame counts only when the hand has stepped and the next tick is already posted.
            if (engine.secondAngle == secondAfter && engine.getHandler().hasCallbacks(tick)) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no frame; second hand at " + engine.secondAngle);
    }

    @Test
    public void visibleEngineRedrawsEachSecondAndStopsWhenHidden() throws Exception {
        new BillingRepository(RuntimeEnvironment.getApplication()).saveClock(0, 1);
        ClockWallpaperEngine engine = newEngine();
        // Robolectric attaches no window to a wallpaper engine: grant the drawing that the system
        // grants on attach.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        // Starting at 180, each frame steps 6 degrees: 186, 192, 198.
        engine.secondAngle = 30 * 6;

        awaitFrame(engine, 186f);
        // Ticks are posted one second apart, so a second of looper time runs the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitFrame(engine, 192f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitFrame(engine, 198f);

        // A frame still drawing when the engine is hidden may post one more tick; that tick finds
        // the engine hidden and starts no frame, so the ticking ends there.
        engine.onVisibilityChanged(false);
        // After hiding, twenty seconds of looper time must leave the hand where it is.
        float second = engine.secondAngle;
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(second, engine.secondAngle, 0f);
        // No tick may be left pending.
        assertFalse(engine.getHandler().hasCallbacks((Runnable) engine.redrawTaskLazy.getValue()));
    }
}
