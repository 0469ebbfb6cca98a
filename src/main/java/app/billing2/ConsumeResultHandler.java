/*
 * Singleton one-argument callback that turns a consume result into a tracked event: true records
 * PURCHASE_CONSUME, false records PURCHASE_FAILURE, and it returns Unit.
 */
package app.billing2;

import analytics.BillingEvent;
import functions.Function1;
import runtime.LambdaBase;
import tracking.EventTracker;
import types.Unit;

public final class ConsumeResultHandler extends LambdaBase implements Function1 {
    public static final ConsumeResultHandler INSTANCE = new ConsumeResultHandler(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; any other value fails on the cast, and null
        // fails on unboxing.
        if (((Boolean) obj).booleanValue()) {
            BillingEvent lastEvent = EventTracker.lastEvent;
            EventTracker.track(BillingEvent.PURCHASE_CONSUME);
        } else {
            BillingEvent lastEvent = EventTracker.lastEvent;
            EventTracker.track(BillingEvent.PURCHASE_FAILURE);
        }
        return Unit.INSTANCE;
    }

    public ConsumeResultHandler(int arity) {
        super(arity);
    }
}
