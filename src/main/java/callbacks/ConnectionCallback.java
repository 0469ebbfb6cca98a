/*
 * Logs the billing client's connection result and its loaded product details under the
 * subscription screen's billing tag, and does nothing else with them.
 */
package callbacks;

import android.util.Log;

import billing.PurchaseDetail;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import java.util.List;

import listener.BillingClientListener;

/** The subscription screen's billing connection listener: both results are logged under its tag. */
public final class ConnectionCallback implements BillingClientListener {
    public final PremiumActivity activity;
    public final int kind;

    public ConnectionCallback(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClientConnected(boolean isConnected, String message) {
        Log.d(this.activity.billingTag, "Billing: onClientConnected: " + isConnected + ", " + message);
    }

    @Override
    public void onProductDetailsLoaded(List<PurchaseDetail> purchases) {
        // The list is logged through string concatenation, so each detail appears as its toString
        // renders it, and a null list logs as "null".
        Log.d(this.activity.billingTag, "Billing: onProductDetailsLoaded: " + purchases);
    }
}
