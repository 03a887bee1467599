/*
 * A parse-tree node for an AND condition that hands itself to the visitor's visitAnd, along with
 * the caller's data.
 */
package app.query.parser;

public final class AndNode extends BaseNode {

    private AndNode(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 4.
     */
    public AndNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.AND_CONDITION);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitAnd(this, data);
    }
}
