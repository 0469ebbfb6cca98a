/*
 * Item decoration that draws one line per entry in decorations. When the carousel layout manager's
 * A0() is true it draws a vertical line at x = 0 from the parent top to the parent bottom;
 * otherwise it draws a horizontal line at y = 0 from the parent left to the parent right. The
 * stroke width is reset from a dimension resource on every draw, and the colour is recomputed for
 * each entry.
 */
package carousel;

import app.core1.ItemDecorationBase;
import app.graphics.ColorCache;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final List decorations = Collections.unmodifiableList(new ArrayList());
    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(5.0f);
        // Both the initial width and colour are overwritten in draw before any line is drawn.
        paint.setColor(-65281);
    }

    @Override // app.core1.ItemDecorationBase
    public final void draw(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // stroke width from a dimension resource
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131166183));
        Iterator it = this.decorations.iterator();
        while (it.hasNext()) {
            CarouselDecoration carouselDecoration = (CarouselDecoration) it.next();
            carouselDecoration.getClass();
            ThreadLocal cache = ColorCache.cache;
            // blend magenta towards blue with a blend fraction of zero
            float startWeight = 1.0f - 0.0f;
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * startWeight;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * startWeight;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * startWeight;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * startWeight;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The layout manager is fetched and cast afresh for each call here, so a RecyclerView
            // whose layout manager is not a CarouselLayoutManager throws ClassCastException.
            if (((com.google.android.material.carousel.CarouselLayoutManager) recyclerView.getLayoutManager()).A0()) {
                canvas.drawLine(0.0f, ((com.google.android.material.carousel.CarouselLayoutManager) recyclerView.getLayoutManager()).p.getParentTop(), 0.0f, ((com.google.android.material.carousel.CarouselLayoutManager) recyclerView.getLayoutManager()).p.getParentBottom(), paint);
            } else {
                canvas.drawLine(((com.google.android.material.carousel.CarouselLayoutManager) recyclerView.getLayoutManager()).p.getParentLeft(), 0.0f, ((com.google.android.material.carousel.CarouselLayoutManager) recyclerView.getLayoutManager()).p.getParentRight(), 0.0f, paint);
            }
        }
    }
}
