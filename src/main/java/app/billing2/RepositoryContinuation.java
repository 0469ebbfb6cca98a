/*
 * Continuation state for BillingManager.fetchProductsForType. Resuming stores the value in result,
 * sets the sign bit of label, and re-enters fetchProductsForType with null, false and this
 * continuation.
 */
package app.billing2;

import app.billing.BillingManager;
import coroutines.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public BillingManager savedManager;
    public String savedType;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final BillingManager manager;

    public RepositoryContinuation(BillingManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // The method receives this same instance, so the result stored above and the saved fields
        // are what it has on re-entry.
        return this.manager.fetchProductsForType(null, false, this);
    }
}
