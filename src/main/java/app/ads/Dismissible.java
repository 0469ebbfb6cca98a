/*
 * Declares one no-argument callback, onDismiss, that returns nothing.
 */
package app.ads;

public interface Dismissible {

    void onDismiss();
}
