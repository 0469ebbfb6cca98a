/*
 * Closeable statement whose numbered parameters can be bound to strings, doubles, null, longs or
 * blobs.
 */
package app.database;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindString(int index, String value);

    /**
     * The value comes before the index here, unlike the other bind methods.
     */
    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);
}
