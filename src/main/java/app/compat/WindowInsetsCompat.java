/*
 * Wraps platform WindowInsets behind a WindowInsetsImpl chosen by SDK level at construction. The
 * side getters read that impl's system bar insets, whose a, b, c and d fields serve as left, top,
 * right and bottom. Equality and hashing delegate to the impl. The platform object can be
 * recovered only when the impl is a WrappedInsetsImpl.
 */
package app.compat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import I.e_2;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsImpl impl;


    public WindowInsetsCompat(WindowInsets insets) {
        // Checks run from the newest level down, so level 29 gets Api29Impl and anything below 28
        // falls to Api20Impl.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Api30Impl(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new Api29Impl(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new Api28Impl(this, insets);
        } else {
            this.impl = new Api20Impl(this, insets);
        }

    }

    public static e_2 subtractInsets(e_2 insets, int left, int top, int right, int bottom) {
        final int newLeft = Math.max(0, insets.a - left);
        final int newTop = Math.max(0, insets.b - top);
        final int newRight = Math.max(0, insets.c - right);
        final int newBottom = Math.max(0, insets.d - bottom);
        // Example: (10,20,0,5) minus (4,30,0,0) clamps to (6,0,0,5) and calls e_2.b. When no side
        // changes, for example when subtracting zeros, the same instance is returned.
        return newLeft == insets.a && newTop == insets.b && newRight == insets.c && newBottom == insets.d ? insets : e_2.b(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat wrapWindowInsets(View view, WindowInsets insets) {
        // A null insets fails here with NullPointerException. Root insets and the root view are
        // attached only for a non-null view that is attached to a window.
        WindowInsetsCompat wrapped = new WindowInsetsCompat(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewCompat.viewMap;
            WindowInsetsCompat rootInsets = StoreState.getRootWindowInsets(view);
            WindowInsetsImpl wrappedImpl = wrapped.impl;
            wrappedImpl.setRootWindowInsets(rootInsets);
            wrappedImpl.attachRootView(view.getRootView());
        }

        return wrapped;
    }

    public final int getBottom() {
        return this.impl.getSystemBarInsets().d;
    }


    public final int getLeft() {
        return this.impl.getSystemBarInsets().a;
    }

    public final int getRight() {
        return this.impl.getSystemBarInsets().c;
    }

    public final int getTop() {
        return this.impl.getSystemBarInsets().b;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof WindowInsetsCompat && Objects.equals(this.impl, ((WindowInsetsCompat) other).impl);
        }
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl current = this.impl;
        // An instance made with the no-argument constructor holds a plain WindowInsetsImpl, so it
        // gives null here.
        return current instanceof WrappedInsetsImpl ? ((WrappedInsetsImpl) current).platformInsets : null;
    }


    public final int hashCode() {
        WindowInsetsImpl current = this.impl;
        return current == null ? 0 : current.hashCode();
    }

    static {
        CONSUMED = Build.VERSION.SDK_INT >= 30 ? Api30Impl.CONSUMED : WindowInsetsImpl.CONSUMED;
    }

    public WindowInsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }
}
