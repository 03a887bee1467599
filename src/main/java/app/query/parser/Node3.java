package app.query.parser;

public final class Node3 extends BaseNode {

    private Node3(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 3.
     */
    public Node3(QueryParser p, int i) {
        super(null, 3);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        data = visitor.visitProperty(this, data);
        return data;
    }
}
