/*
 * A parse-tree node of kind EXPRESSION whose accept hands it and the caller's data to the
 * visitor's visitExpression.
 */
package app.query.parser;

public final class ExpressionNode extends BaseNode {

    private ExpressionNode(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 12.
     */
    public ExpressionNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.EXPRESSION);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitExpression(this, data);
    }
}
