package app.query.parser;

public final class Node1 extends BaseNode {

    private Node1(int i) {
        super(i);
    }

    /**
     * The kind is always 1; accept ignores the visitor and returns null.
     */
    public Node1(QueryParser p, int i) {
        super(null, 1);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        data = null;
        return data;
    }
}
