/*
 * Declares how a SupportDatabase is created from an l_2 configuration value.
 */
package app.database;

import D0.l_2;

public interface HelperFactory {
    SupportDatabase createOpenHelper(l_2 configuration);
}
