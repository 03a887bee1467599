/*
 * Node fixed to the LESSER_EXPR kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class LessNode extends BaseNode {

    private LessNode(int i) {
        super(i);
    }

    public LessNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.LESSER_EXPR);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
