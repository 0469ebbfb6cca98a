/*
 * Drag callback for a view under a SwipeDismissBehavior: one pointer captures the view, horizontal
 * movement is clamped to the allowed directions, the top stays fixed, and the view fades with
 * distance. On release it settles either back at the start or a full width away. E records the
 * pointer and starting left edge that f, G and H measure from, and H clears the pointer.
 */
package swipedismiss;

import Q.P_2;

import Z6.k_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.Od;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends k_2 {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer currently holds the view.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture; clamping, fading and the dismiss decision all measure from here.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public final boolean W(View child, int pointerId) {
        int i = this.activePointerId;
        // Capture is allowed when no pointer is active or the same pointer asks again, and only if
        // the behavior's v accepts the child.
        return (i == -1 || i == pointerId) && this.swipeBehavior.v(child);
    }

    @Override
    public final void E(View capturedChild, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.swipeBehavior;
            // The flag c is raised only for the duration of the parent call and lowered right
            // after it.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void F(int state) {
        this.swipeBehavior.getClass();
    }

    @Override
    public final void H(View child, float xvel, float yvel) {
        boolean dismiss;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = P_2.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            // swipe direction: 0 toward the end, 1 toward the start, 2 either way
            int swipeDirection = swipeDismissBehavior.d;
            boolean directionMatches;
            if (swipeDirection == 2) {
                directionMatches = true;
            } else if (swipeDirection == 0) {
                directionMatches = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (swipeDirection == 1) {
                directionMatches = isRtl ? xvel > 0.0f : xvel < 0.0f;
            } else {
                directionMatches = false;
            }
            if (!directionMatches) {
                targetLeft = this.originalLeft;
                dismiss = false;
            } else {
                // Flung toward positive x, the target is one width past the start, unless the view
                // already sits left of its start, in which case it goes one width left.
                if (!(xvel < 0.0f)) {
                    int currentLeft = child.getLeft();
                    int startLeft = this.originalLeft;
                    if (currentLeft < startLeft) {
                        targetLeft = startLeft - childWidth;
                    } else {
                        targetLeft = startLeft + childWidth;
                    }
                } else {
                    targetLeft = this.originalLeft - childWidth;
                }
                dismiss = true;
            }
        } else {
            swipeDismissBehavior.getClass();
            // without a fling, dismiss only after dragging at least half the width
            if (Math.abs(child.getLeft() - this.originalLeft) < Math.round(((float) child.getWidth()) * 0.5f)) {
                targetLeft = this.originalLeft;
                dismiss = false;
            } else {
                if (xvel < 0.0f) {
                    targetLeft = this.originalLeft - childWidth;
                } else {
                    int currentLeft2 = child.getLeft();
                    int startLeft = this.originalLeft;
                    if (currentLeft2 >= startLeft) {
                        targetLeft = startLeft + childWidth;
                    } else {
                        targetLeft = startLeft - childWidth;
                    }
                }
                dismiss = true;
            }
        }
        // The target keeps the current top; only when a.s accepts it is an Od carrying the dismiss
        // flag posted for the next animation frame.
        if (swipeDismissBehavior.a.s(targetLeft, child.getTop())) {
            Od od = new Od(swipeDismissBehavior, child, dismiss);
            WeakHashMap weakHashMap2 = P_2.a;
            child.postOnAnimation(od);
        }
    }

    /**
     * Clamps the proposed left edge to a range chosen by d and layout direction; with originalLeft
     * 0 and width 300, d 0 allows 0..300 left-to-right and -300..0 right-to-left, d 1 the mirror
     * of that, and any other d allows -300..300.
     */
    @Override
    public final int f(View child, int left) {
        int childWidth;
        WeakHashMap weakHashMap = P_2.a;
        int i = 1;
        if (child.getLayoutDirection() != 1) {
            i = 0;
        }
        int i2 = this.swipeBehavior.d;
        int minLeft = this.originalLeft;
        if (i2 == 0) {
            if (i != 0) {
                minLeft -= child.getWidth();
                childWidth = this.originalLeft;
            } else {
                minLeft = this.originalLeft;
                childWidth = child.getWidth() + minLeft;
            }
        } else if (i2 != 1) {
            minLeft -= child.getWidth();
            childWidth = child.getWidth() + this.originalLeft;
        } else if (i != 0) {
            minLeft = this.originalLeft;
            childWidth = child.getWidth() + minLeft;
        } else {
            minLeft -= child.getWidth();
            childWidth = this.originalLeft;
        }
        return Math.min(Math.max(minLeft, left), childWidth);
    }

    @Override
    public final int g(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int w(View child) {
        return child.getWidth();
    }

    @Override
    public final void G(View child, int left, int dx) {
        // Opacity stays 1 up to width times e from the start, reaches 0 at width times f, and
        // falls linearly between; with width 300, e 0.1 and f 0.6 the bounds are 30 and 180, and a
        // distance of 105 gives 1 - 75/150 = 0.5.
        float startAlphaSwipeDistance = ((float) child.getWidth()) * this.swipeBehavior.e;
        float endAlphaSwipeDistance = ((float) child.getWidth()) * this.swipeBehavior.f;
        float distance = (float) Math.abs(left - this.originalLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }
}
