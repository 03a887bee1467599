package app.query.parser;

/**
 * Only some visit methods receive the node and a caller argument; the rest take none.
 */
public interface QueryVisitor {
    Object visitSimpleNode();
    Object visitAndCondition(QueryRootNode node, Object arg);
    Object visitRoot();
    Object visitParameter();
    Object visitProperty(WhereNode node, Object arg);
    Object visitStringLiteral(AndNode node, Object arg);
    Object visitOperator(OrNode node, Object arg);
    Object visitBooleanValue();
    Object visitNullValue();
    Object visitListValue();
    Object visitIdentifier();
    Object visitValue();
    Object visitStringValue();
    Object visitGreaterExpr(ExpressionNode node, Object arg);
    Object visitTuple(ConditionNode node, Object arg);
    Object visitDoubleValue();
    Object visitIntegerValue();
}
