/*
 * Suspend lambda that forwards a captured success flag and message to the billing manager's
 * purchase update listener, if one is set. As with the other coroutines here, invoke makes a copy
 * through create and runs invokeSuspend once with Unit. The listener is read from the manager when
 * the body runs, not when the lambda is built.
 */
package app.billing2;

import async.CoroutineScope;
import app.billing.BillingManager;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import types.Unit;
import updates.PurchaseUpdateListener;

import com.google.android.gms.internal.play_billing.E_2;

public final class NotifyListenerCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final BillingManager manager;
    public final boolean success;
    public final String message;

    public NotifyListenerCoroutine(BillingManager billingManager, boolean success, String message, Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
        this.success = success;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyListenerCoroutine notifyListenerCoroutine = (NotifyListenerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifyListenerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String message = this.message;
        return new NotifyListenerCoroutine(this.manager, this.success, message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        PurchaseUpdateListener updateListener = this.manager.updateListener;
        // With no listener registered the result is dropped; nothing is kept for a listener set
        // later.
        if (updateListener != null) {
            // The arguments go in the order message then flag, which is the reverse of the
            // constructor's order.
            updateListener.onUpdate(this.message, this.success);
        }
        return Unit.INSTANCE;
    }
}
