package bitmaps;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Takes a clock's bitmaps as the clock screens' loaders hand them over, in the order background,
 * hour, minute and second hand (each the same square size), and draws them as the clock's preview.
 */
public final class BitmapReceiver {
    /** The last clock's bitmaps, at most four; a fifth starts the next clock. */
    public static final ArrayList<Bitmap> received = new ArrayList<>();

    private BitmapReceiver() {
    }

    public static synchronized void receive(Bitmap bitmap) {
        // Each clock must send exactly four bitmaps, background first, or the slots shift into the
        // next clock.
        if (received.size() == 4) {
            received.clear();
        }
        received.add(bitmap);
    }

    /**
     * The background with each hand turned about the centre to the given time; null until the
     * four bitmaps have arrived.
     */
    public static synchronized Bitmap preview(Calendar time) {
        if (received.size() < 4) {
            return null;
        }
        Bitmap background = received.get(0);
        // The preview is drawn on a mutable copy, so the stored background stays unchanged for
        // later previews.
        Bitmap preview = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(preview);
        float cx = preview.getWidth() / 2.0f;
        float cy = preview.getHeight() / 2.0f;
        // HOUR runs 0 to 11, so the hour hand turns once in twelve hours.
        int hour = time.get(Calendar.HOUR);
        int minute = time.get(Calendar.MINUTE);
        int second = time.get(Calendar.SECOND);
        // Example: 3:30:15 gives hour 105°, minute 181.5° and second 90°.
        float[] angles = {(hour + minute / 60.0f) * 30.0f, (minute + second / 60.0f) * 6.0f, second * 6.0f};
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.rotate(angles[i], cx, cy);
            // Each hand is drawn unscaled at the origin, relying on it matching the background's
            // size.
            canvas.drawBitmap(received.get(i + 1), 0.0f, 0.0f, null);
            // Restoring undoes this rotation before the next hand turns by its own angle.
            canvas.restore();
        }
        return preview;
    }
}
