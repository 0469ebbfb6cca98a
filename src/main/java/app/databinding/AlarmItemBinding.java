package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one alarm row (alarm_item): the on/off icon, the time and the delete icon. */
public final class AlarmItemBinding implements ViewBinding {
    /**
     * All fields are final and set only by the constructor, so one binding belongs to one inflated
     * row.
     */
    public final ConstraintLayout rootView;
    public final ImageView toggle;
    public final TextView label;
    public final ImageView deleteButton;

    public AlarmItemBinding(ConstraintLayout rootView, ImageView toggle, TextView label, ImageView deleteButton) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.label = label;
        this.deleteButton = deleteButton;
    }

    /**
     * The root is the row's ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
