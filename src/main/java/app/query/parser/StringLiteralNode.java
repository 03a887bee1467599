/*
 * Node fixed to the STRING_LITERAL kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class StringLiteralNode extends BaseNode {

    private StringLiteralNode(int i) {
        super(i);
    }

    public StringLiteralNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.STRING_LITERAL);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
