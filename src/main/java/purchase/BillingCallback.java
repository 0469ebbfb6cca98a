/*
 * Logs both billing client callbacks for the in-app screen under the BillingTAG tag, changing no
 * state.
 */
package purchase;

import android.util.Log;

import billing.PurchaseDetail;

import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

import java.util.List;

import listener.BillingClientListener;

/** The in-app paywall's billing connection listener: both results are logged. */
public final class BillingCallback implements BillingClientListener {
    public final InAppActivity activity;

    public BillingCallback(InAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClientConnected(boolean isConnected, String message) {
        // Status and message share one line, e.g. "Billing: onClientConnected: false, " followed
        // by the message.
        Log.d("BillingTAG", "Billing: onClientConnected: " + isConnected + ", " + message);
    }

    @Override
    public void onProductDetailsLoaded(List<PurchaseDetail> purchases) {
        // The list is logged through its toString.
        Log.d("BillingTAG", "Billing: onProductDetailsLoaded: " + purchases);
    }
}
