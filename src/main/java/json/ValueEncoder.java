/*
 * Scalar encoder chosen by kind: kind 0 casts the object to String and writes it as a bare value,
 * and any other kind unboxes it as Boolean. An object of the wrong type throws ClassCastException.
 */
package json;

import app.encoding.ScalarEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {
    public final int kind;

    public ValueEncoder(int i) {
        this.kind = i;
    }

    @Override // app.encoding.ScalarEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) obj2).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) obj2).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
