/*
 * Node fixed to the DOUBLE_LITERAL kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class DoubleLiteralNode extends BaseNode {

    private DoubleLiteralNode(int i) {
        super(i);
    }

    public DoubleLiteralNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.DOUBLE_LITERAL);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
