package app.codec;

import android.util.Log;

import billing.PurchaseDetail;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

import java.util.List;

import listener.BillingClientListener;

/**
 * The splash screen's billing connection listener (kind 8, the one the app creates here): both
 * results are only logged under the screen's billing tag.
 */
public final class WallpaperHost implements BillingClientListener {
    public final Object owner;
    /**
     * Neither callback reads kind; it is only stored.
     */
    public final int kind;

    public WallpaperHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClientConnected(boolean isConnected, String message) {
        // owner must be a StartingActivity; any other owner fails here with a ClassCastException.
        Log.d(((StartingActivity) owner).billingTag, "Billing: onClientConnected: " + isConnected + ", " + message);
    }

    @Override
    public void onProductDetailsLoaded(List<PurchaseDetail> purchases) {
        // A null list still logs, printing as "null".
        Log.d(((StartingActivity) owner).billingTag, "Billing: onProductDetailsLoaded: " + purchases);
    }
}
