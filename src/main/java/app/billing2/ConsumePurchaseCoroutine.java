/*
 * A two-argument suspend lambda that hands a captured success flag and message to a
 * BillingStateListener. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs that copy's body once with Unit. It returns Unit without checking whether
 * the body suspended. invokeSuspend passes both values to onResult.
 */
package app.billing2;

import async.CoroutineScope;
import continuation.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import listeners.BillingStateListener;
import types.Unit;

import com.google.android.gms.internal.play_billing.E_2;

public final class ConsumePurchaseCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final BillingStateListener listener;
    public final boolean success;
    public final String message;

    public ConsumePurchaseCoroutine(BillingStateListener listener, boolean success, String message, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.success = success;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConsumePurchaseCoroutine consumePurchaseCoroutine = (ConsumePurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consumePurchaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String message = this.message;
        return new ConsumePurchaseCoroutine(this.listener, this.success, message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        // The primitive flag is autoboxed here before it is passed to the listener.
        Boolean success = this.success;
        String message = this.message;
        this.listener.onResult(success, message);
        return Unit.INSTANCE;
    }
}
