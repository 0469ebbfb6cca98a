/*
 * Static pass-throughs to VelocityTracker's axis queries. The pointer variant reads the velocity
 * for one pointer id, and isAxisSupported reports whether an axis is tracked.
 */
package app.compat;

import android.view.VelocityTracker;

public abstract class VelocityTrackerCompat {

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static float getAxisVelocityForPointer(VelocityTracker tracker, int axis, int pointerId) {
        return tracker.getAxisVelocity(axis, pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
        return tracker.isAxisSupported(axis);
    }
}
