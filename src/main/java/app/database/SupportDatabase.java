/*
 * Closeable database helper that gives a writable c_2 and switches write-ahead logging.
 */
package app.database;

import java.io.Closeable;

import J0.c_2;

public interface SupportDatabase extends Closeable {
    c_2 getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
