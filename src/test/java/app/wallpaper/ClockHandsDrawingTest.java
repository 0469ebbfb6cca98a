package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.repository.BillingRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hands of the saved clock drawn by the engine's own hand drawing at a given time's angles
 * (the angle fields are the seam: the engine sets them from the wall clock), with real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockHandsDrawingTest {
    /**
     * These are the opaque colours each hand of the saved clock paints.
     */
    private static final int HOUR = 0xff101010;
    private static final int MINUTE = 0xff1b5e20;
    private static final int SECOND = 0xffd50000;

    /** The colour at distance r from the centre, in the direction of a hand turned by degrees. */
    private static int at(Bitmap screen, double degrees, double r) {
        // Zero degrees points up and angles turn clockwise. Screen y grows downward, so cos is
        // subtracted. Example: 90 degrees at r 60 is (220, 160).
        double a = Math.toRadians(degrees);
        return screen.getPixel((int) Math.round(160 + r * Math.sin(a)), (int) Math.round(160 - r * Math.cos(a)));
    }

    private static Bitmap draw(ClockWallpaperEngine engine) {
        // The centre (160, 160) is the point the at() probes measure from.
        Bitmap screen = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        ClockWallpaperEngine.drawHourHand(engine, canvas);
        ClockWallpaperEngine.drawMinuteHand(engine, canvas);
        ClockWallpaperEngine.drawSecondHand(engine, canvas);
        return screen;
    }

    @Test
    public void handsPointAtTheTimeAndTheSecondHandStepsOnEachTick() {
        new BillingRepository(RuntimeEnvironment.getApplication()).saveClock(0, 1);
        ClockWallpaperEngine engine = ClockWallpaperEngineTest.newEngine();
        engine.handSize = 224;
        // 10:08:30
        engine.hourAngle = 10 * 30 + 8 * 0.5f;
        // Each hour is 30 degrees plus 0.5 per minute, so 10:08 gives 304. Each minute and each
        // second is 6 degrees: 48 and 180.
        engine.minuteAngle = 8 * 6;
        engine.secondAngle = 30 * 6;

        Bitmap screen = draw(engine);
        assertEquals(HOUR, at(screen, 304, 35));
        assertEquals(MINUTE, at(screen, 48, 60));
        assertEquals(SECOND, at(screen, 180, 80));
        // At 120 degrees no hand lies, so the pixel stays transparent.
        assertEquals(0, at(screen, 120, 60));
        // Drawing the second hand was the tick: the next frame shows it one step (6 degrees) on.
        assertEquals(186f, engine.secondAngle, 0f);
        screen = draw(engine);
        assertEquals(SECOND, at(screen, 186, 80));
        // The old position is empty because each draw starts from a fresh bitmap.
        assertNotEquals(SECOND, at(screen, 180, 80));
    }

    @Test
    public void aFullTurnOfTheSecondHandMovesTheMinuteAndHourHands() {
        new BillingRepository(RuntimeEnvironment.getApplication()).saveClock(0, 1);
        ClockWallpaperEngine engine = ClockWallpaperEngineTest.newEngine();
        engine.handSize = 224;
        // 10:08:59 drawn, then 10:09:00
        engine.hourAngle = 10 * 30 + 8 * 0.5f;
        engine.minuteAngle = 8 * 6;
        // 360 is sixty seconds, a full turn. Drawing it moves the minute hand on 6 degrees (48 to
        // 54) and the hour hand 0.5 (304 to 304.5).
        engine.secondAngle = 360;
        draw(engine);
        assertEquals(54f, engine.minuteAngle, 0f);
        assertEquals(304.5f, engine.hourAngle, 0f);
        Bitmap screen = draw(engine);
        assertEquals(MINUTE, at(screen, 54, 80));
        assertNotEquals(MINUTE, at(screen, 48, 80));
    }
}
