/*
 * Checked exception carrying a message and, through the second constructor, an underlying cause.
 */
package app.ads;

public final class OverlayException extends Exception {

    public OverlayException(String reason) {
        super(reason);
    }

    public OverlayException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
