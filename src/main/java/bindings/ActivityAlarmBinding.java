package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_alarm (the ringing screen): the dismiss button and the time and date lines. */
public final class ActivityAlarmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnDismiss;
    public final TextView txtTime;
    public final TextView txtDate;

    /**
     * Every view comes from the caller; nothing is inflated or looked up here.
     */
    public ActivityAlarmBinding(ConstraintLayout rootView, Button btnDismiss, TextView txtTime, TextView txtDate) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.txtTime = txtTime;
        this.txtDate = txtDate;
    }

    @Override
    public View getRoot() {
        // The root is the ConstraintLayout that was passed in.
        return rootView;
    }
}
