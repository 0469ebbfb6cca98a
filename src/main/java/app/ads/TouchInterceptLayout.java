/*
 * RelativeLayout that passes touches reaching it to an OverlayHelper, which is given a placement,
 * title and subtitle at construction. It never takes a touch away from its children.
 */
package app.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.ads2.OverlayHelper;

public final class TouchInterceptLayout extends RelativeLayout {
    public final OverlayHelper overlayHelper;
    /**
     * While true, touches are no longer passed to the helper.
     */
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String placement, String title, String subtitle) {
        super(context);
        OverlayHelper overlayHelper = new OverlayHelper(context);
        overlayHelper.placement = placement;
        this.overlayHelper = overlayHelper;
        overlayHelper.title = title;
        overlayHelper.subtitle = subtitle;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.overlayHelper.handleTouch(motionEvent);
        }
        // Returning false lets every event continue to the child views, so the helper only
        // observes them.
        return false;
    }
}
