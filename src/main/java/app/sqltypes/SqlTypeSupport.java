package app.sqltypes;

import X5.y_2;

public abstract class SqlTypeSupport {
    /**
     * Whether the java.sql package is available.
     */
    public static final boolean sqlAvailable;
    /**
     * Type adapter factory for {@link java.sql.Date}s. May be {@code null}
     * if {@link #sqlAvailable} is false and thus the class is not available.
     */
    public static y_2 dateFactory;
    /**
     * Type adapter factory for {@link java.sql.Time}s. May be {@code null}
     * if {@link #sqlAvailable} is false and thus the class is not available.
     */
    public static y_2 timeFactory;
    /**
     * Type adapter factory for {@link java.sql.Timestamp}s. May be {@code null}
     * if {@link #sqlAvailable} is false and thus the class is not available.
     */
    public static SqlTimestampFactory timestampFactory;

    static {
        // java.sql may not be available in some environments
        boolean sqlAvailable2;
        try {
            // Loading by name lets an absent java.sql package surface as a caught
            // ClassNotFoundException.
            Class.forName("java.sql.Date");
            sqlAvailable2 = true;
        } catch (ClassNotFoundException e) {
            sqlAvailable2 = false;
        }
        sqlAvailable = sqlAvailable2;

        // The adapter classes import java.sql types, so they are touched only once the probe
        // succeeds. Otherwise all three factories stay null and callers must check sqlAvailable.
        if (sqlAvailable2) {
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            // Not available
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
