package app.codec;

import java.io.IOException;

/**
 * I/O failure raised when a flat byte array runs out of space, or when a load fails with a status code.
 */
public final class WriteOutOfSpaceException extends IOException {
    public WriteOutOfSpaceException(final IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }

    // Every variant produces the same message.
    public WriteOutOfSpaceException(String detail, IndexOutOfBoundsException e, int variant) {
        // The variant argument is never read. The detail follows the fixed text after ": ", so a
        // detail of "pos 12" ends the message with ": pos 12".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(detail), e);
    }

    public WriteOutOfSpaceException(String m) {
        super(m);
    }

    public WriteOutOfSpaceException() {
        super();
    }

    public WriteOutOfSpaceException(int statusCode, IOException e, String message) {
        // The code is appended after the message, so 404 with "load failed" gives "load failed,
        // status code: 404".
        super(message + ", status code: " + statusCode, e);
    }
}
