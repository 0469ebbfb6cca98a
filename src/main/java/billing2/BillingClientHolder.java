/*
 * Holds one billing client wrapper in a final field and has no behaviour of its own.
 */
package billing2;

import app.billing.client.BillingClientWrapper;

public final class BillingClientHolder {
    public final BillingClientWrapper billingClient;

    public BillingClientHolder(BillingClientWrapper billingClient) {
        this.billingClient = billingClient;
    }
}
