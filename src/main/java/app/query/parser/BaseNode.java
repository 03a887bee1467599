/*
 * Parse-tree node holding a kind, a parent link, an optional value and a child array that grows on
 * demand. Callers such as NodeBuffer build the tree by calling setParent and then insertChild for
 * each child they pop. toString maps the kind through the node-name table, and the private dump
 * walks the subtree and prints one line per non-null node. The base accept returns null, so
 * visitor dispatch relies on subclasses overriding it.
 */
package app.query.parser;

/**
 * Tree node whose kind indexes QueryParserTreeConstants.nodeNames; children live in a sparse array.
 */
public class BaseNode implements QueryNode {

    private QueryNode parent;         // parent node

    /**
     * Sized to the highest index inserted plus one, so slots that were never filled stay null.
     */
    private QueryNode[] children;  // child nodes

    private int kind;

    private Object value;
    private QueryParser context;

    /**
     * The kind must lie within the bounds of QueryParserTreeConstants.nodeNames, or toString
     * throws ArrayIndexOutOfBoundsException.
     */
    public BaseNode(int i) {
        kind = i;
    }

    /**
     * The parser argument is not stored; only the kind reaches the node.
     */
    public BaseNode(QueryParser p, int i) {
        this(i);
    }

    @Override
    public final void resetNode() {

    }

    @Override
    public final void setParent(QueryNode n) {
        parent = n;
    }

    @Override
    public final QueryNode parentNode() {
        return parent;
    }

    /**
     * Grows the array to exactly i + 1 when i is past its end. Inserting at 2 into an empty node
     * gives length 3 with slots 0 and 1 null, and a later insert at 1 fills that slot without
     * resizing.
     */
    @Override
    public final void insertChild(QueryNode n, int i) {
        if (children == null) {
            children = new QueryNode[i + 1];
        } else if (i >= children.length) {
            QueryNode newElems[];
            System.arraycopy(children, 0, newElems = new QueryNode[i + 1], 0, children.length);
            children = newElems;
        }
        children[i] = n;
    }

    @Override
    public final QueryNode childAt(int i) {
        return children[i];
    }

    @Override
    public final int childCount() {
        // Counts array slots rather than filled children, so the example above reports 3.
        return children == null ? 0 : children.length;
    }

    public final void setValue(Object obj) {
        value = obj;
    }

    public final Object getValue() {
        return value;
    }

    @Override
    public Object accept(QueryVisitor visitor, Object data) {
        return null;
    }

    /**
     * The children's results are discarded, and the incoming data is returned unchanged.
     */
    public final Object acceptChildren(QueryVisitor visitor, Object data) {
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                children[i].accept(visitor, data);
            }
        }
        return data;
    }

    @Override
    public String toString() {
        return QueryParserTreeConstants.nodeNames[kind];
    }

    private String toString(String s) {
        return s + toString();
    }

    /**
     * Each level of depth adds one space to the prefix, and null child slots are skipped.
     */
    private void dump(String s) {
        System.out.println(toString(s));
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                BaseNode n = (BaseNode) children[i];
                if (n != null) {
                    n.dump(s + " ");
                }
            }
        }
    }

    @Override
    public final void acceptVoid() {

    }
}
