/*
 * Returns each InsetsHolder it receives unchanged, so applying it alters nothing.
 */
package app.compat;

public final class NoOpInsetsListener implements InsetsListener {
    @Override
    public final InsetsHolder apply(InsetsHolder holder) {
        return holder;
    }
}
