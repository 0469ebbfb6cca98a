/*
 * Carries a SQL query string that takes no arguments: getQuery returns the stored text, and bindTo
 * leaves the statement unchanged.
 */
package app.database;

import E6.h_2;

import Y4.x_2;

public final class QueryRequest implements QueryCarrier {
    public static QueryRequest sharedInstance;
    public String query;

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public void bindTo(SqlStatement statement) {
    }

    /**
     * Rejects the query through h_2.e before storing it.
     */
    public QueryRequest(String query) {
        h_2.e(query, "query");
        this.query = query;
    }

    public QueryRequest(x_2 source) {
        this.query = source.a;
    }

    /**
     * Leaves query null until it is assigned directly.
     */
    public QueryRequest() {
    }
}
