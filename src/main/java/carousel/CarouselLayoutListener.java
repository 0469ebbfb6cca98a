/*
 * Layout-change listener that compares the new bounds (i to i4) with the old ones (i5 to i8). When
 * any edge differs it posts a TaskRunnable for the carousel layout manager to the view's queue, so
 * a re-layout with unchanged bounds schedules nothing.
 */
package carousel;

import app.core.TaskRunnable;

import android.view.View;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final com.google.android.material.carousel.CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        carouselLayoutManager.getClass();
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
            view.post(new TaskRunnable(carouselLayoutManager, 20));
        }
    }
}
