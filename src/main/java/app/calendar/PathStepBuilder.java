/*
 * Builds a corner as one straight cut: it calls rotateTo with x*y, 180 and 90, then draws a line
 * to (x*y, 0), since sin 90° is 1 and sin 0° is 0.
 */
package app.calendar;

import builders.FlowBuilder;

/**
 * Cuts a corner with a straight line.
 */
public final class PathStepBuilder extends FlowBuilder {
    @Override
    public final void buildCornerPath(final PathBuilder path, final float x, final float y) {
        path.rotateTo(x * y, 180.0F, 90.0F);
        path.lineTo(
                (float) (Math.sin(Math.toRadians((float) 90)) * y * x),
                (float) (Math.sin(Math.toRadians((float) 0)) * y * x)
            );
    }
}
