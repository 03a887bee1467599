/*
 * A parse-tree node of kind CONDITION whose accept passes it to the visitor's visitCondition.
 */
package app.query.parser;

public final class ConditionNode extends BaseNode {

    private ConditionNode(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 13.
     */
    public ConditionNode(QueryParser p, int i) {
        super(null, QueryParserTreeConstants.CONDITION);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitCondition(this, data);
    }
}
