/*
 * Holds one shared w_2 descriptor, built once when the class loads. Each instance also gets its
 * own s.b_2 cache and an AtomicReference for the last value.
 */
package app.render;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import t2.i;
import t2.w_2;

public final class ConstantsHolder {
    public static final w_2 EMPTY_DESCRIPTOR;
    public final s.b_2 cache = new s.b_2();
    /**
     * Starts as null until a value is stored.
     */
    public final AtomicReference lastValue = new AtomicReference();

    static {
        // Every class slot uses Object.class, and the descriptor wraps a single i entry with an
        // empty list.
        Class cls = Object.class;
        EMPTY_DESCRIPTOR = new w_2(cls, cls, cls, Collections.singletonList(new i(cls, cls, cls,
                Collections.emptyList(),
                new F2.e_2(0), null)), null);
    }
}
