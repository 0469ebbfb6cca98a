/*
 * Builds a repository around the billing manager's client, with kind choosing which one: kind 0
 * yields a PurchaseRepository and any other value yields a ProductRepository.
 */
package app.billing2;

import app.billing.BillingManager;
import functions.Function0;
import playbilling.PlayBillingClient;
import repository.ProductRepository;
import repository.PurchaseRepository;
import runtime.LambdaBase;

public final class BillingClientProvider extends LambdaBase implements Function0 {
    public final int kind;
    public final BillingManager manager;

    public BillingClientProvider(BillingManager manager, int kind) {
        super(0);
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The client is fetched from the manager on each invoke, so every call returns a
                // new repository object wrapping whatever client the manager returns at that
                // moment.
                PlayBillingClient billingClient = this.manager.getBillingClient();
                return new PurchaseRepository(billingClient);
            // Every kind other than 0, negative values included, lands here.
            default:
                PlayBillingClient billingClient2 = this.manager.getBillingClient();
                return new ProductRepository(billingClient2);
        }
    }
}
