/*
 * Handles consent-flow and task-failure callbacks for a StartingActivity. Both consent failure
 * callbacks log the error and go on to showStartupDialog. A loaded form is shown with a
 * ConsentStatusCallback that continues the flow on dismissal. A task failure branches on premium
 * status.
 */
package app.startup;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final StartingActivity activity;

    public final void onConsentFormLoadFailure(FormError formError) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // formError is dereferenced, so these failure callbacks need a non-null error.
        Log.e("CMP", "Consent form load failed: " + formError.getMessage());
        host.showStartupDialog();
    }

    public final void onConsentInfoUpdateFailure(FormError formError) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        host.showStartupDialog();
        Log.e("CMP", "Consent info update failed: " + formError.getMessage());
    }

    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // The form is shown over host, and the callback resumes startup when the form is
        // dismissed.
        consentForm.show(host, new ConsentStatusCallback(host));
    }

    public final void onFailure(Exception error) {
        final int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // Premium users skip billing: StartingTask mode 1 runs openNextScreen on the main looper
        // after 3000 ms. Others start the billing connection right away. FetchConfigCallback makes
        // the same choice with mode 0.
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
