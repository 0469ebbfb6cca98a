/*
 * Links a type and its element type to a j converter; all three are fixed at construction.
 */
package app.render;

import r2.j;

public final class TypeBinding {
    public final Class elementType;
    public final j converter;
    public final Class type;

    public TypeBinding(Class cls, Class cls2, j jVar) {
        this.type = cls;
        this.elementType = cls2;
        this.converter = jVar;
    }
}
