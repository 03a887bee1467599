package app.query.parser;

public final class Node12 extends BaseNode {

    private Node12(int i) {
        super(i);
    }

    /**
     * Both arguments are ignored; the kind is always 12.
     */
    public Node12(QueryParser p, int i) {
        super(null, 12);
    }

    @Override
    public final Object accept(QueryVisitor visitor, Object data) {
        data = visitor.visitGreaterExpr(this, data);
        return data;
    }
}
