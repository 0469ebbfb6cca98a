/*
 * Answers only for exactly Timestamp.class: it asks gson.b for the java.util.Date adapter and
 * wraps it in SqlTimestampAdapter, and returns null for every other type.
 */
package app.sqltypes;

import X5.m_2;
import X5.x_2;
import X5.y_2;

import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampFactory implements y_2 {
    @Override
    public final x_2 a(m_2 gson, d6.a_2 type) {
        if (type.a != Timestamp.class) {
            return null;
        }
        x_2 dateAdapter = gson.b(new d6.a_2<>(Date.class));
        return new SqlTimestampAdapter(dateAdapter);
    }
}
