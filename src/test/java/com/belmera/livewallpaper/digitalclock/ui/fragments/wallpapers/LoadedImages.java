package com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Waits for Glide to put the wallpaper server's stand-in image into a view, and reads its colour. */
public final class LoadedImages {
    private LoadedImages() {
    }

    /** The image view of a list's row at the given position. */
    public static ImageView rowImage(RecyclerView list, int position, int imageId) {
        // Only rows that are laid out have a holder; for any other position this fails with a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(imageId);
    }

    /** The centre colour of the image that Glide loads into the view (on its own threads). */
    public static int loadedColour(ImageView view) throws InterruptedException {
        // Glide decodes on its own threads and delivers on the main looper, so each round drains
        // the looper and then sleeps; 500 rounds of 10 ms give up after about 5 s.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
        // Assumes a BitmapDrawable; any other drawable type throws ClassCastException.
        return centre(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    public static int centre(Bitmap bitmap) {
        // For a 4×4 bitmap this reads pixel (2, 2).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
