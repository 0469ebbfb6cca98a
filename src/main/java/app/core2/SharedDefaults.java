/*
 * Abstract v6.g_2 implementation that exposes one shared E5.b_2 instance built with the argument
 * 3.
 */
package app.core2;

public abstract class SharedDefaults implements v6.g_2 {

    public static final E5.b_2 defaultInstance = new E5.b_2(3);
}
