/*
 * The root node of a parsed query, of kind PARSE_QUERY, whose accept passes it to the visitor's
 * visitQuery with the data.
 */
package app.query.parser;

public final class QueryRootNode extends BaseNode {

    private QueryRootNode(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 0.
     */
    public QueryRootNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.PARSE_QUERY);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitQuery(this, data);
    }
}
