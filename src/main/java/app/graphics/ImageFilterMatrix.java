/*
 * Builds one color filter for an ImageFilterView from four adjustments: saturation, contrast,
 * color temperature and brightness, chained in that order by post-concatenation onto resultMatrix.
 * A stage is skipped when its value is exactly 1.0, and if every stage is skipped the view's
 * filter is cleared instead. matrixValues, resultMatrix and tempMatrix are reused scratch state.
 * matrixValues needs at least 20 entries, and both matrices must be non-null before applyTo is
 * called.
 */
package app.graphics;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterMatrix {
    public float[] matrixValues;
    public ColorMatrix resultMatrix;
    public ColorMatrix tempMatrix;
    public float saturation;
    public float contrast;
    public float colorTemperature;
    public float brightness;

    public final void applyTo(ImageFilterView imageFilterView) {
        float maxChannel;
        float red;
        float green;
        this.resultMatrix.reset();
        float saturation = this.saturation;
        // This flag is set to 0 only when saturation is skipped, and any later stage sets it back
        // to 1; it decides between setting and clearing the filter.
        int i = 1;
        if (saturation != 1.0f) {
            float inverse = 1.0f - saturation;
            // Gray weights per channel, scaled by 1 minus saturation; at saturation 0 every row
            // becomes (0.2999, 0.587, 0.114), which gives a grayscale image.
            float redShare = 0.2999f * inverse;
            float greenShare = 0.587f * inverse;
            float blueShare = 0.114f * inverse;
            float[] values = this.matrixValues;
            values[0] = redShare + saturation;
            values[1] = greenShare;
            values[2] = blueShare;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = redShare;
            values[6] = greenShare + saturation;
            values[7] = blueShare;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = redShare;
            values[11] = greenShare;
            values[12] = blueShare + saturation;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            // set is enough here instead of postConcat because resultMatrix was just reset and
            // this is the first stage.
            this.resultMatrix.set(values);
        } else {
            i = 0;
        }
        float contrast = this.contrast;
        ColorMatrix colorMatrix = this.tempMatrix;
        if (contrast != 1.0f) {
            // A pure scale of red, green and blue with no offset, leaving alpha unchanged;
            // contrast 2 doubles each channel.
            colorMatrix.setScale(contrast, contrast, contrast, 1.0f);
            this.resultMatrix.postConcat(colorMatrix);
            i = 1;
        }
        float warmth = this.colorTemperature;
        if (warmth != 1.0f) {
            // Scales the channels by the black-body color of the derived temperature, relative to 5000 K
            float kelvin = 5000.0f / (warmth <= 0.0f ? 0.01f : warmth);
            float temperature = kelvin / 100.0f;
            // Above 66, that is over 6600 K, red follows a falling power curve and green a rising
            // one; at or below 66, red is full and green follows a log curve.
            if (temperature > 66.0f) {
                red = ((float) Math.pow(temperature - 60.0f, -0.13320475816726685d)) * 329.69873f;
                green = ((float) Math.pow(temperature - 60.0f, 0.07551484555006027d)) * 288.12216f;
                maxChannel = 255.0f;
            } else {
                maxChannel = 255.0f;
                red = 255.0f;
                green = (((float) Math.log(temperature)) * 99.4708f) - 161.11957f;
            }
            // Blue is full at 66 and above, zero at 19 and below, and on a log curve in between.
            float blue = temperature < 66.0f ? temperature > 19.0f ? (((float) Math.log(temperature - 10.0f)) * 138.51773f) - 305.0448f : 0.0f : maxChannel;
            float clampedRed = Math.min(maxChannel, Math.max(red, 0.0f));
            float clampedGreen = Math.min(maxChannel, Math.max(green, 0.0f));
            float clampedBlue = Math.min(maxChannel, Math.max(blue, 0.0f));
            // The reference is 5000 K (temperature 50), giving green about 228.0, blue about 205.9
            // and red 255. For colorTemperature 2, kelvin is 2500 and temperature is 25, giving
            // green 159.1 and blue 70.1. The scales are then red 1.0, green about 0.70 and blue
            // about 0.34, a warmer image.
            float referenceGreen = (((float) Math.log(5000.0f / 100.0f)) * 99.4708f) - 161.11957f;
            float referenceBlue = (((float) Math.log((5000.0f / 100.0f) - 10.0f)) * 138.51773f) - 305.0448f;
            float clampedReferenceGreen = Math.min(maxChannel, Math.max(referenceGreen, 0.0f));
            float greenScale = clampedGreen / clampedReferenceGreen;
            float blueScale = clampedBlue / Math.min(maxChannel, Math.max(referenceBlue, 0.0f));
            float[] values = this.matrixValues;
            values[0] = clampedRed / maxChannel;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = greenScale;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = blueScale;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            // colorMatrix is tempMatrix, and each stage overwrites it before concatenating it.
            colorMatrix.set(values);
            this.resultMatrix.postConcat(colorMatrix);
            i = 1;
        }
        float brightness = this.brightness;
        if (brightness != 1.0f) {
            float[] values = this.matrixValues;
            values[0] = brightness;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = brightness;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = brightness;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            colorMatrix.set(values);
            this.resultMatrix.postConcat(colorMatrix);
            i = 1;
        }
        // Clearing when no stage applies removes any filter left from an earlier call.
        if (i != 0) {
            imageFilterView.setColorFilter(new ColorMatrixColorFilter(this.resultMatrix));
        } else {
            imageFilterView.clearColorFilter();
        }
    }
}
