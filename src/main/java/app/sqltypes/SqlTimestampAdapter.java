/*
 * Writes a Timestamp by passing it unchanged to the delegate, which SqlTimestampFactory obtains
 * for java.util.Date, so timestamps are written however that Date adapter writes dates.
 */
package app.sqltypes;

import X5.x_2;

import java.io.IOException;
import java.sql.Timestamp;

public final class SqlTimestampAdapter extends x_2 {
    public static final SqlTimestampFactory FACTORY = new SqlTimestampFactory();


    public SqlTimestampAdapter(x_2 delegate) {
        this.delegate = delegate;
    }

    public final x_2 delegate;

    @Override
    public final void a(e6.a_2 writer, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        this.delegate.a(writer, timestamp);
    }
}
