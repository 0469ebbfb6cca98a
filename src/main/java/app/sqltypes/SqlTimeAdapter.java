/*
 * Writes java.sql.Time values as text in the pattern "hh:mm:ss a", so 14:05:09 becomes "02:05:09
 * PM" in an English locale. A null value goes to writer.o(). FACTORY answers only when type.a is
 * exactly Time.class.
 */
package app.sqltypes;

import X5.m_2;
import X5.x_2;
import X5.y_2;

import java.io.IOException;
import java.sql.Time;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends x_2 {

    public static final y_2 FACTORY = new y_2() {
        @Override
        public final x_2 a(m_2 gson, d6.a_2 type) {
            return type.a == Time.class ? new SqlTimeAdapter(0) : null;
        }
    };
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override
    public final void a(e6.a_2 writer, Object obj) throws IOException {
        String format;
        Time time = (Time) obj;
        if (time == null) {
            writer.o();
            return;
        }
        // SimpleDateFormat is not thread-safe, so each format call holds the adapter's lock.
        synchronized (this) {
            format = this.dateFormat.format(time);
        }
        writer.w(format);
    }

    public SqlTimeAdapter(int i) {
        this();
    }
}
