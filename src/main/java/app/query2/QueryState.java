package app.query2;

import com.mongodb.QueryBuilder;

public final class QueryState
{

    public QueryBuilder builder = new QueryBuilder();

    public Class<?> type;

    /**
     * True until the first condition has opened the criteria with put.
     */
    public boolean first = true;

    public Object current;

    public QueryState()
    {

    }

}
