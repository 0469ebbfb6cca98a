/*
 * The passing state of a validation chain: it holds a non-null value and keeps returning itself
 * while each predicate holds.
 */
package versioning;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Valid extends Validated {
    public final int verificationMode;
    public final Object value;
    public final LazyHolder holder;

    public Valid(Object value, int verificationMode, LazyHolder holder) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.verificationMode = verificationMode;
        this.holder = holder;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Validated filter(String chain, Function1 predicate) {
        Object value = this.value;
        // A failed predicate turns the chain into Invalid, which carries the value, message,
        // holder and verification mode.
        if (((Boolean) predicate.invoke(value)).booleanValue()) {
            return  this;
        } else {
            return new Invalid(value, chain, holder, verificationMode);
        }
    }
}
