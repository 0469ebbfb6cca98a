package paywall;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.billing.BillingManager;

import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity;

import kotlin.Lazy;

import listener.BillingUpdateListener;

/**
 * The in-app paywall's buy button (kind 0): buys the lifetime product (the app's package name)
 * through the screen's billing manager; a failure message is shown as a toast.
 */
public final class PurchaseClickListener implements View.OnClickListener, BillingUpdateListener {
    public final InAppActivity activity;
    public final int kind;
    /**
     * getValue is first called on click, so nothing here forces the manager into being before
     * then.
     */
    public final Lazy billingManager;

    public PurchaseClickListener(InAppActivity activity, int kind, Lazy billingManager) {
        this.activity = activity;
        this.kind = kind;
        this.billingManager = billingManager;
    }

    @Override
    public void onClick(View v) {
        ((BillingManager) billingManager.getValue()).makeInAppPurchase(activity, "com.belmera.livewallpaper.digitalclock", this);
    }

    @Override
    public void onUpdate(String message, boolean success) {
        Log.d("BillingTAG", "Billing: purchase: " + success + ", " + message);
        // On success only the log line is written. The toast shows the billing layer's message
        // unchanged.
        if (!success) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
