/*
 * Node fixed to the OR_CONDITION kind that passes itself and the data to the visitor's visitOr and
 * returns that result.
 */
package app.query.parser;

public final class OrNode extends BaseNode {

    private OrNode(int i) {
        super(i);
    }

    public OrNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.OR_CONDITION);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitOr(this, data);
    }
}
