package app.query.parser;

public final class Node11 extends BaseNode {

    private Node11(int i) {
        super(i);
    }

    /**
     * The kind is always 11; accept ignores the visitor and returns null.
     */
    public Node11(QueryParser p, int i) {
        super(null, 11);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        data = null;
        return data;
    }
}
