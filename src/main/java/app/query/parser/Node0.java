package app.query.parser;

public final class Node0 extends BaseNode {

    private Node0(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 0.
     */
    public Node0(QueryParser p, int i) {
        super(null, 0);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        data = visitor.visitAndCondition(this, data);
        return data;
    }
}
