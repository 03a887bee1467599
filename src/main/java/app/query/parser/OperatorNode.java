/*
 * Node fixed to the OPERATOR kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class OperatorNode extends BaseNode {

    private OperatorNode(int i) {
        super(i);
    }

    public OperatorNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.OPERATOR);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
