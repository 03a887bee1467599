/*
 * A parse-tree node for a where clause, of kind WHERE_EXPR, that hands itself to the visitor's
 * visitWhere.
 */
package app.query.parser;

public final class WhereNode extends BaseNode {

    private WhereNode(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 3.
     */
    public WhereNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.WHERE_EXPR);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitWhere(this, data);
    }
}
