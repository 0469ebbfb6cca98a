/*
 * Keeps one RecyclerView item view and finds its ImageView once, so binding code reuses the field.
 */
package app.clock;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

public final class ClockViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ClockViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362669);
        // A layout without that view id fails here, at construction, rather than leaving a null
        // field.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
    }
}
