/*
 * Handles the response to a purchase-acknowledge request. It passes the stored purchase, map and
 * index on to BillingManager.acknowledgePurchase, which sends a consume request for the purchase
 * token. It then logs a debug line or an error line listing the purchase's products, depending on
 * the response code.
 */
package billing2;

import app.billing.client.PurchaseAcknowledgeListener;
import app.billing3.BillingResult;
import app.util.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.HashMap;

public final class AcknowledgeCallback implements PurchaseAcknowledgeListener {
    public final BillingManager billingManager;
    public final Purchase purchase;
    public final HashMap callbackMap;
    public final int index;

    public AcknowledgeCallback(BillingManager billingManager, Purchase purchase, HashMap callbackMap, int index) {
        this.billingManager = billingManager;
        this.purchase = purchase;
        this.callbackMap = callbackMap;
        this.index = index;
    }

    @Override // app.billing.client.PurchaseAcknowledgeListener
    public final void onAcknowledgeResponse(BillingResult billingResult) {
        BillingManager billingManager = this.billingManager;
        Purchase purchase = this.purchase;
        HashMap callbackMap = this.callbackMap;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // This runs before the response code is looked at, so the consume request goes out whether
        // or not the acknowledgement succeeded. A null purchase token throws
        // IllegalArgumentException here, before anything is logged.
        billingManager.acknowledgePurchase(purchase, callbackMap, this.index);
        // The response code is judged by the static g check. True takes the debug-log path;
        // anything else falls through to the error log at the end.
        boolean isAcknowledged = com.bumptech.glide.c_2.g(billingResult.responseCode);
        if (isAcknowledged) {
            StringBuilder sb = new StringBuilder();
            sb.append("checkForAcknowledgements: Payment has been successfully acknowledged for these products: ");
            sb.append(purchase.a());
            Log.d("BillingManager", sb.toString());
            return;
        }
        if (isAcknowledged) {
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("checkForAcknowledgements: Payment has been failed to acknowledge for these products: ");
        sb2.append(purchase.a());
        Log.e("BillingManager", sb2.toString());
    }
}
