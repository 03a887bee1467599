/*
 * Node fixed to the INT_LITERAL kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class IntLiteralNode extends BaseNode {

    private IntLiteralNode(int i) {
        super(i);
    }

    public IntLiteralNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.INT_LITERAL);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
