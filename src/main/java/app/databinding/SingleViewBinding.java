/*
 * Extends MapperBinding with one final contentView, taken from the constructor's third argument
 * after 0 is passed up.
 */
package app.databinding;

import android.view.View;

public abstract class SingleViewBinding extends MapperBinding {

    public SingleViewBinding(androidx.databinding.DataBindingComponent bind_comp, View view, View contentView) {
        super(bind_comp, view, 0);
        this.contentView = contentView;

    }

    public final View contentView;
}
