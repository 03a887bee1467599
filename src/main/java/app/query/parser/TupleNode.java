/*
 * Node fixed to the TUPLE kind whose accept returns null without calling the visitor; its
 * constructor ignores both arguments.
 */
package app.query.parser;

public final class TupleNode extends BaseNode {

    private TupleNode(int i) {
        super(i);
    }

    public TupleNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.TUPLE);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return null;
    }
}
