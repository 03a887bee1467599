package app.query.parser;

/**
 * Only some visit methods receive the node and a caller argument; the rest take none.
 */
public interface QueryVisitor {
    Object visitSimpleNode();
    Object visitAndCondition(Node0 node, Object arg);
    Object visitRoot();
    Object visitParameter();
    Object visitProperty(Node3 node, Object arg);
    Object visitStringLiteral(Node4 node, Object arg);
    Object visitOperator(Node5 node, Object arg);
    Object visitBooleanValue();
    Object visitNullValue();
    Object visitListValue();
    Object visitIdentifier();
    Object visitValue();
    Object visitStringValue();
    Object visitGreaterExpr(Node12 node, Object arg);
    Object visitTuple(Node13 node, Object arg);
    Object visitDoubleValue();
    Object visitIntegerValue();
}
