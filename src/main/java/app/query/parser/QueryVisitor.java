package app.query.parser;

/**
 * Only some visit methods receive the node and a caller argument; the rest take none.
 */
public interface QueryVisitor {
    Object visitNode();
    Object visitAndCondition(Node0 node, Object arg);
    Object visitParseQuery();
    Object visitWhereExpr();
    Object visitProperty(Node3 node, Object arg);
    Object visitStringLiteral(Node4 node, Object arg);
    Object visitOperator(Node5 node, Object arg);
    Object visitOrCondition();
    Object visitGreaterThanExpr();
    Object visitLesserExpr();
    Object visitLesserThanExpr();
    Object visitExpression();
    Object visitCondition();
    Object visitGreaterExpr(Node12 node, Object arg);
    Object visitTuple(Node13 node, Object arg);
    Object visitDoubleLiteral();
    Object visitIntLiteral();
}
