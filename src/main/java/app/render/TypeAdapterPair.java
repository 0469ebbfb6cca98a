/*
 * Pairs a class with the k_2 adapter that is stored for it, fixed at construction.
 */
package app.render;

import r2.k_2;

public final class TypeAdapterPair {
    public final k_2 adapter;
    public final Class type;

    public TypeAdapterPair(Class cls, k_2 adapter) {
        this.type = cls;
        this.adapter = adapter;
    }
}
