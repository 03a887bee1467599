/*
 * Builds parse trees bottom-up on a stack of nodes with nested scopes. openScope saves the current
 * base on the marks list and starts a new scope at the top of the stack. Nodes pushed after that
 * are the scope's pending nodes, and closeScope pops them into a parent node and pushes that
 * parent back. The top and base counters are shared by every method, and each scope-ending call
 * removes exactly one mark.
 */
package app.query.parser;

import java.util.ArrayList;
import java.util.List;

public class NodeBuffer {

    private List<QueryNode> nodes = new ArrayList<QueryNode>();
    private List<Integer> marks = new ArrayList<Integer>();
    private int top = 0;  // number of nodes on the stack
    private int base = 0; // base of nodes pushed since last mark
    /**
     * Set by wrap and closeScope; clear does not reset it.
     */
    private boolean dirty;

    private boolean isDirty() {
        return dirty;
    }

    public final void clear() {
        nodes.clear();
        marks.clear();
        top = 0;
        base = 0;
    }

    private QueryNode first() {
        return nodes.get(0);
    }

    private void addNode(QueryNode n) {
        nodes.add(n);
        top++;
    }

    /**
     * Falling below base means the current scope is already empty, so the enclosing scope's base
     * is restored from marks.
     */
    public final QueryNode pop() {
        if (--top < base) {
            base = marks.remove(marks.size() - 1).intValue();
        }
        return nodes.remove(nodes.size() - 1);
    }

    private QueryNode last() {
        return nodes.get(nodes.size() - 1);
    }

    private int pendingCount() {
        return top - base;
    }

    /**
     * Drops every node pushed since the scope opened, then restores the enclosing scope's base.
     */
    public final void discardScope() {
        while (top > base) {
            pop();
        }
        base = marks.remove(marks.size() - 1).intValue();
    }

    /**
     * Opens a scope at the current top; each needs one matching discardScope, wrap or closeScope.
     */
    public final void openScope(QueryNode node) {
        marks.add(base);
        base = top;
    }

    /**
     * Pops i nodes regardless of the scope's pending count and places them at child indexes i-1
     * down to 0, which keeps their push order.
     */
    private void wrap(QueryNode n, int i) {
        base = marks.remove(marks.size() - 1).intValue();
        while (i-- > 0) {
            QueryNode node = pop();
            node.setParent(n);
            n.insertChild(node, i);
        }
        addNode(n);
        dirty = true;
    }

    public final void closeScope(QueryNode n, boolean reverse) {
        // The pending count is read before base is restored, because afterwards top - base would
        // also cover the enclosing scope's nodes.
        int pending = top - base;
        base = marks.remove(marks.size() - 1).intValue();
        // For example, with base 2 and top 5, the nodes at stack positions 4, 3 and 2 become
        // children 2, 1 and 0, and pushing n then leaves top at 3.
        for (int i = pending; i-- > 0; ) {
            QueryNode child = pop();
            child.setParent(n);
            n.insertChild(child, i);
        }
        addNode(n);
        dirty = true;
    }
}
