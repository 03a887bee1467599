/*
 * Node fixed to the GREATER_THAN_EXPR kind whose accept returns null without calling the visitor;
 * its constructor ignores both arguments.
 */
package app.query.parser;

public final class GreaterOrEqualNode extends BaseNode {

    private GreaterOrEqualNode(int i) {
        super(i);
    }

    public GreaterOrEqualNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.GREATER_THAN_EXPR);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
