/*
 * Four mutable integer insets that CloseButtonView turns into its button's padding and size.
 */
package app.ads;

public final class CloseButtonInsets {
    public int leftInset;
    public int topInset;
    public int rightInset;
    public int bottomInset;
}
