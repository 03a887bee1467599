package app.query.parser;

public final class Node13 extends BaseNode {

    private Node13(int i) {
        super(i);
    }

    public Node13(QueryParser p, int i) {
        super(null, 13);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        data = visitor.visitTuple(this, data);
        return data;
    }
}
