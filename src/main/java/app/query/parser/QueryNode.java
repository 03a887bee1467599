/*
 * Declares a parse-tree node with parent and indexed child links, a reset hook and dispatch to a
 * QueryVisitor.
 */
package app.query.parser;

public interface QueryNode {
    void acceptVoid();
    void resetNode();
    void setParent(QueryNode parent);
    QueryNode parentNode();
    void insertChild(QueryNode child, int index);
    QueryNode childAt(int index);
    int childCount();
    Object accept(QueryVisitor visitor, Object arg);
}
