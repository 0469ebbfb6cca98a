package app.startup;

import T3.J_2;
import T3.Q_2;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

/**
 * Continues startup once the consent form finishes. formError is not inspected.
 */
public final class ConsentStatusCallback implements G4.a_2 {
    public final StartingActivity activity;

    public ConsentStatusCallback(StartingActivity activity) {
        this.activity = activity;
    }

    public final void a(G4.d_2 formError) {
        int defaultFlag = StartingActivity.defaultFlag;
        StartingActivity host = this.activity;
        E6.h_2.e(host, "this$0");
        // The stored consent status is read only when consentInfo.a() is true. Otherwise the
        // status counts as 0.
        Q_2 consentInfo = (Q_2) ((J_2) T3.b_2.a(host).g).j();
        // Both consent outcomes continue the startup flow the same way.
        if ((consentInfo.a() ? consentInfo.a.b.getInt("consent_status", 0) : 0) == 2) {
            host.showStartupDialog();
        } else {
            host.showStartupDialog();
        }
    }
}
