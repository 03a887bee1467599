/*
 * Node fixed to the GREATER_EXPR kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class GreaterNode extends BaseNode {

    private GreaterNode(int i) {
        super(i);
    }

    public GreaterNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.GREATER_EXPR);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
