/*
 * Declares one visit method per parse-tree node type; only the query, where, and, or, expression
 * and condition visits receive their node and a caller-supplied argument, while the rest take no
 * parameters and return Object.
 */
package app.query.parser;

public interface QueryVisitor {
    Object visitSimpleNode();
    Object visitQuery(QueryRootNode node, Object arg);
    Object visitRoot();
    Object visitParameter();
    Object visitWhere(WhereNode node, Object arg);
    Object visitAnd(AndNode node, Object arg);
    Object visitOr(OrNode node, Object arg);
    Object visitBooleanValue();
    Object visitNullValue();
    Object visitListValue();
    Object visitIdentifier();
    Object visitValue();
    Object visitStringValue();
    Object visitExpression(ExpressionNode node, Object arg);
    Object visitCondition(ConditionNode node, Object arg);
    Object visitDoubleValue();
    Object visitIntegerValue();
}
