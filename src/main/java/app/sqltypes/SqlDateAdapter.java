/*
 * Writes java.sql.Date values as text in the default-locale pattern "MMM d, yyyy", and sends a
 * null value to writer.o() instead of formatting it. FACTORY builds a new adapter only when type.a
 * is exactly Date.class and returns null for any other type, subclasses included.
 */
package app.sqltypes;

import X5.m_2;
import X5.x_2;
import X5.y_2;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends x_2 {

    public static final y_2 FACTORY = new y_2() {
        @Override
        public final x_2 a(m_2 gson, d6.a_2 type) {
            return type.a == Date.class ? new SqlDateAdapter(0) : null;
        }
    };
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public final void a(e6.a_2 writer, Object obj) throws IOException {
        String format;
        Date date = (Date) obj;
        if (date == null) {
            writer.o();
            return;
        }
        // SimpleDateFormat keeps mutable state, so formatting is locked on this adapter.
        synchronized (this) {
            format = this.dateFormat.format(date);
        }
        writer.w(format);
    }

    public SqlDateAdapter(int i) {
        this();
    }
}
