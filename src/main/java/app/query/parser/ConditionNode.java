package app.query.parser;

public final class ConditionNode extends BaseNode {

    private ConditionNode(int i) {
        super(i);
    }

    public ConditionNode(QueryParser p, int i) {
        super(null, 13);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        return visitor.visitCondition(this, data);
    }
}
