/*
 * A DispatchingHelper that hands owner and kind to its superclass and carries one mutable View.
 */
package app.compat;

import android.view.View;

import library.versions.DispatchingHelper;

public final class ViewHolder extends DispatchingHelper {
    public View view;

    public ViewHolder(Object owner, int kind) {
        super(owner, kind);
    }
}
