package app.codec;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * The Glide transformation that the thumbnail rows (AlarmAdapter mode 1) apply after centerCrop.
 * It hands the cropped bitmap on as it is.
 */
public final class ImageTransformation extends BitmapTransformation {
    /**
     * This is the disk cache key. It must stay unique to this class, or Glide may serve another
     * transformation's cached bitmap.
     */
    private static final byte[] ID = "app.codec.ImageTransformation".getBytes();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The input bitmap comes back as it is, so nothing is taken from the pool or returned to
        // it.
        return toTransform;
    }

    /**
     * All instances are equal, matching hashCode and the fixed cache key, so Glide's caches treat
     * them as one transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ImageTransformation.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
