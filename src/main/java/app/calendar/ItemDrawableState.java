/*
 * Holds the shareable drawing state of an ItemDrawable: shape, shadow, tints and tint mode, alpha,
 * scales, translation, elevation, draw style and padding. newDrawable builds a drawable over this
 * state with pathDirty set, and the copy constructor lets a drawable take its own state.
 */
package app.calendar;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlay;

public class ItemDrawableState extends Drawable.ConstantState {
    public ShapeModel shape;
    public ElevationOverlay shadow;
    public float scale;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList rippleTint = null;
    public int alpha = 255;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public int shadowType = 0;
    public float translationX = 0.0F;
    public float translationY = 0.0F;
    public int elevation = 0;
    public Paint.Style drawStyle = Paint.Style.FILL_AND_STROKE;
    public Rect padding = null;

    @Override
    public Drawable newDrawable() {
        ItemDrawable drawable = new ItemDrawable(this);
        drawable.pathDirty = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 means the state does not depend on any configuration change.
        return 0;
    }

    /**
     * Copies field by field: shape, shadow and the ColorStateList tints stay shared with the
     * source, while padding gets its own Rect, so changing one copy's padding leaves the other
     * alone; a null padding stays null.
     */
    public ItemDrawableState(ItemDrawableState itemDrawableState) {
        shape = itemDrawableState.shape;
        shadow = itemDrawableState.shadow;
        scale = itemDrawableState.scale;
        fillTint = itemDrawableState.fillTint;
        strokeTint = itemDrawableState.strokeTint;
        tintMode = itemDrawableState.tintMode;
        rippleTint = itemDrawableState.rippleTint;
        alpha = itemDrawableState.alpha;
        scaleX = itemDrawableState.scaleX;
        shadowType = itemDrawableState.shadowType;
        scaleY = itemDrawableState.scaleY;
        translationX = itemDrawableState.translationX;
        translationY = itemDrawableState.translationY;
        elevation = itemDrawableState.elevation;
        drawStyle = itemDrawableState.drawStyle;
        if (itemDrawableState.padding != null) {
            this.padding = new Rect(itemDrawableState.padding);
        }
    }

    /**
     * Every other field keeps its declared default, and scale starts at 0.
     */
    public ItemDrawableState(ShapeModel shape) {
        this.shape = shape;
        this.shadow = null;
    }
}
