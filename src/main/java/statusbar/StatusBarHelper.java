package statusbar;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Paints the activity's status bar with a colour resource. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes must be a colour resource id, not a packed colour value.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
