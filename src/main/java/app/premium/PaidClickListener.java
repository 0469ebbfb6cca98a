/*
 * Click listener for PaidActivity whose type chooses the action: 0 runs the activity's static back
 * handling, and any other value opens a web page through a VIEW intent.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PaidActivity;

public final class PaidClickListener implements View.OnClickListener {
    public final int type;
    public final PaidActivity activity;

    public PaidClickListener(PaidActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaidActivity paidActivity = this.activity;
        // The type is fixed when the listener is built, so one class can serve several buttons
        // with different actions.
        switch (this.type) {
            case 0:
                PaidActivity.handleBackPress(paidActivity);
                return;
            default:
                // Opens the Play Store subscription management page
                paidActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
        }
    }
}
