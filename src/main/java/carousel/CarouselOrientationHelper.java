/*
 * OrientationHelper over a carousel layout manager whose answers depend on kind. Kind 0 reports
 * top and start as 0, left from C(), right as width minus right padding, and bottom as the full
 * height. Any other kind reports left as 0, right as the full width, top from E(), bottom as
 * height minus bottom padding, and start as the width when B0() is true, else 0.
 */
package carousel;

import app.core2.OrientationHelper;

public final class CarouselOrientationHelper extends OrientationHelper {
    // selects which of the two orientations this helper serves
    public final int kind;
    public final com.google.android.material.carousel.CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager, int i) {
        // Kind 1 passes 0 to the base constructor and every other kind passes 1. The default
        // branches below also treat every kind other than 0 alike.
        super(i == 1 ? 0 : 1, 3);
        this.kind = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // app.core2.OrientationHelper
    public final int getParentBottom() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.height;
            default:
                return this.layoutManager.height - this.layoutManager.getPaddingBottom();
        }
    }

    @Override // app.core2.OrientationHelper
    public final int getParentLeft() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.C();
            default:
                return 0;
        }
    }

    @Override // app.core2.OrientationHelper
    public final int getParentRight() {
        switch (this.kind) {
            case 0:
                return this.layoutManager.width - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.width;
        }
    }

    @Override // app.core2.OrientationHelper
    public final int getParentStart() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.B0() ? carouselLayoutManager.width : 0;
        }
    }

    @Override // app.core2.OrientationHelper
    public final int getParentTop() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return this.layoutManager.E();
        }
    }
}
