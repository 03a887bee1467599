/*
 * Node fixed to the PROPERTY kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class PropertyNode extends BaseNode {

    private PropertyNode(int i) {
        super(i);
    }

    public PropertyNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.PROPERTY);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
