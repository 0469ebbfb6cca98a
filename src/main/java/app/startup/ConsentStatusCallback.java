/*
 * Resumes a StartingActivity's startup once the consent form is dismissed, whatever the stored
 * consent status is.
 */
package app.startup;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

public final class ConsentStatusCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final StartingActivity activity;

    public ConsentStatusCallback(StartingActivity activity) {
        this.activity = activity;
    }

    /**
     * formError is never read, so a dismissal that reports an error continues exactly like one
     * that does not.
     */
    public final void onConsentFormDismissed(FormError formError) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        // The null check throws before consent information is requested if the stored activity is
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // The stored consent status (0 while unknown) is read.
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(host);
        // Both consent outcomes continue the startup flow the same way.
        if (consentInfo.getConsentStatus() == 2) {
            host.showStartupDialog();
        } else {
            host.showStartupDialog();
        }
    }
}
