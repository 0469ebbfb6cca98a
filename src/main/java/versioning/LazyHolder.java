/*
 * Starts a validation chain: lazy wraps a non-null value in Valid with the given verification mode
 * and the single shared holder.
 */
package versioning;

import kotlin.jvm.internal.Intrinsics;

public final class LazyHolder {

    public static final LazyHolder instance = new LazyHolder();

    public static Valid lazy(int i, Object value) {
        LazyHolder holder = instance;
        Intrinsics.checkNotNullParameter(value, "<this>");
        return new Valid(value, i, holder);
    }
}
