/*
 * Supplies an outline from the view stored at construction and ignores the view passed to
 * getOutline. The stored view must be an ImageFilterView for shapes 0 and 1 and a Chip otherwise,
 * or the cast throws ClassCastException.
 */
package app.graphics;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.chip.Chip;

import o4.e_2;

public final class ViewOutlineHelper extends ViewOutlineProvider {
    // 0: corners rounded by percent, 1: corners rounded by radius, other: outline of a chip's drawable
    public final int shape;
    public final View view;

    public ViewOutlineHelper(View view, int i) {
        this.shape = i;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.shape) {
            case 0:
                ImageFilterView imageFilterView = (ImageFilterView) this.view;
                int width = imageFilterView.getWidth();
                int height = imageFilterView.getHeight();
                // The radius is half the shorter side times imageFilterView.i; a 100 by 60 view
                // with i of 1 gets radius 30, so its short ends are fully rounded.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterView.i) / 2.0f);
                return;
            case 1:
                ImageFilterView imageFilterView2 = (ImageFilterView) this.view;
                outline.setRoundRect(0, 0, imageFilterView2.getWidth(), imageFilterView2.getHeight(), imageFilterView2.j);
                return;
            default:
                e_2 chipDrawable = ((Chip) this.view).e;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable in e, a fully transparent outline is given instead of a
                    // shape.
                    outline.setAlpha(0.0f);
                    return;
                }
        }
    }
}
