package paywall;

import android.content.Intent;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity;
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

/**
 * The in-app paywall's clicks: kinds 0 and 1 (the plan and price texts) open the app's link; kind 2
 * (the close button, shown after the delay) closes the paywall for the main screen.
 */
public final class InAppClickListener implements View.OnClickListener {
    public final InAppActivity activity;
    public final int kind;

    public InAppClickListener(InAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 2 closes the paywall. Kinds 0, 1 and any other kind open the link.
        if (kind == 2) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing after starting MainActivity keeps the paywall off the back stack.
            activity.finish();
        } else {
            InAppActivity.openUrl(activity);
        }
    }
}
