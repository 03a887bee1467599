/*
 * Declares one method that hands out a QueryFilter.
 */
package app.query;

public interface QueryFactory {

    public QueryFilter create();
}
