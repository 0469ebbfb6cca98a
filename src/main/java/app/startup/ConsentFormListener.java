package app.startup;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

/**
 * One object implements the consent and task callbacks for StartingActivity. Every error path
 * still continues startup.
 */
public final class ConsentFormListener implements G4.f_2, G4.e_2, c4.d_2, G4.b_2 {
    public final StartingActivity activity;

    public final void a(G4.d_2 formError) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        E6.h_2.e(host, "this$0");
        Log.e("CMP", "Consent form load failed: " + formError.b);
        // A load failure is logged, and the startup dialog is shown anyway.
        host.showStartupDialog();
    }

    public final void i(G4.d_2 formError) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        E6.h_2.e(host, "this$0");
        host.showStartupDialog();
        Log.e("CMP", "Consent info update failed: " + formError.b);
    }

    public final void q(T3.g_2 consentForm) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        E6.h_2.e(host, "this$0");
        // The loaded form is shown, and ConsentStatusCallback receives its outcome.
        consentForm.a(host, new ConsentStatusCallback(host));
    }

    public final void z(Exception error) {
        final int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        E6.h_2.e(host, "this$0");
        // When this check passes, wait 3000 ms and then open the next screen (StartingTask mode
        // 1). Otherwise start the billing connection first.
        if (host.subscriptionState.getBillingManager().isPremium()) {
            (new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new StartingTask(host, 1)), 3000L);
        } else {
            host.startBillingConnection();
        }

        Log.d("Timer", "addOnFailureListener");
    }

    public ConsentFormListener(StartingActivity activity) {
        this.activity = activity;
    }
}
