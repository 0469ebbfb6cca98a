/*
 * Base WindowInsetsCompat implementation with neutral answers. System bar and tappable insets are
 * e_2.e, and the gesture, mandatory-gesture and stable insets reuse getSystemBarInsets. The
 * setters do nothing and the cutout is null. getParent, getRootInsets and getPaddingInsets each
 * return the owning wrapper. equals and hashCode use the same five values, so they agree.
 */
package app.compat;

import android.os.Build;
import android.view.View;

import I.e_2;

import java.util.Objects;

public class WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat parent;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // The builder depends on SDK level. With the base methods shown, each step of the chain
        // below returns that impl's own parent wrapper.
        WindowInsetsCompat cap = (sdkInt >= 30 ? new Api30Builder() : sdkInt >= 29 ? new Api29Builder() : new BaseBuilder())
                .build();
        CONSUMED = cap.impl.getParent().impl.getRootInsets().impl.getPaddingInsets();
    }

    public WindowInsetsImpl(WindowInsetsCompat parent) {
        this.parent = parent;
    }

    public WindowInsetsCompat getParent() {
        return this.parent;
    }

    public WindowInsetsCompat getRootInsets() {
        return this.parent;
    }

    public WindowInsetsCompat getPaddingInsets() {
        return this.parent;
    }

    public void setStableInsets(e_2 insets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
    }

    public void setInsetsArray(e_2[] insetsArray) {
    }

    public void attachRootView(View rootView) {
    }

    public CutoutInfo getCutout() {
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Compares consumed state, roundness, system bar insets, tappable element insets and
            // cutout through the overridable getters, so a subclass is compared by what it
            // reports.
            return other instanceof WindowInsetsImpl && this.isConsumed() == ((WindowInsetsImpl) other).isConsumed() && this.isRound() == ((WindowInsetsImpl) other).isRound() && Objects.equals(this.getSystemBarInsets(), ((WindowInsetsImpl) other).getSystemBarInsets()) && Objects.equals(this.getTappableElementInsets(), ((WindowInsetsImpl) other).getTappableElementInsets()) && Objects.equals(this.getCutout(), ((WindowInsetsImpl) other).getCutout());
        }
    }

    public e_2 getInsetsForType(int type) {
        return e_2.e;
    }

    public e_2 getMandatoryGestureInsets() {
        return this.getSystemBarInsets();
    }

    public e_2 getTappableElementInsets() {
        return e_2.e;
    }

    public e_2 getGestureInsets() {
        return this.getSystemBarInsets();
    }

    public e_2 getStableInsets() {
        return this.getSystemBarInsets();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Every argument set, zeros included, yields the shared CONSUMED value.
        return CONSUMED;
    }

    public int hashCode() {
        return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemBarInsets(), this.getTappableElementInsets(), this.getCutout());
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public e_2 getSystemBarInsets() {
        return e_2.e;
    }
}
