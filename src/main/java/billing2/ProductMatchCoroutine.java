/*
 * Coroutine body that BillingManager launches for purchases whose c() is true. It checks whether
 * any product id from the purchase's a() appears in the requested id list; if so it sends a
 * consume request for the purchase token with a ConsumeListener, and otherwise it ends with Unit.
 * invoke builds a fresh instance through create, bound to the given continuation, and runs
 * invokeSuspend synchronously.
 */
package billing2;

import app.billing.consume.ConsumeListener;
import app.billing.params.ConsumeParams;
import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.impl.ContinuationImpl;
import app.functions.SuspendFunction2;
import app.lang.Unit;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.E_2;

import java.util.ArrayList;
import java.util.List;

public final class ProductMatchCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final Purchase purchase;
    public final BillingManager billingManager;
    public final List productIds;

    public ProductMatchCoroutine(Purchase purchase, BillingManager billingManager, List productIds, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.billingManager = billingManager;
        this.productIds = productIds;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ProductMatchCoroutine productMatchCoroutine = (ProductMatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productMatchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.impl.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductMatchCoroutine(this.purchase, this.billingManager, this.productIds, continuation);
    }

    @Override // app.coroutines.impl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        Purchase currentPurchase = this.purchase;
        ArrayList<String> productIds = (ArrayList<String>) currentPurchase.a();
        boolean z = false;
        // The loop does not stop at the first hit; z ends true if any id matches. Example:
        // purchase ids [a, b] with requested [b] give z = true, so the purchase is consumed.
        for (String productId : productIds) {
            List<String> list = this.productIds;
            if (list.contains(productId)) {
                z = true;
            }
        }
        Unit unit = Unit.INSTANCE;
        if (!z) {
            return unit;
        }
        String purchaseToken = currentPurchase.b();
        // The token is checked only after a match is found, so a purchase with no matching id
        // never reaches this throw.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = new ConsumeParams();
        consumeParams.purchaseToken = purchaseToken;
        this.billingManager.billingClient.consume(consumeParams, new ConsumeListener(5));
        return unit;
    }
}
