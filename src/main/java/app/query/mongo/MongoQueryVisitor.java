/*
 * Translates a parsed query tree into a MongoDB query. It visits the nodes and feeds each
 * condition into a QueryBuilder held by the QueryState that travels as the visitor argument.
 * Query, where, and, or and expression nodes only pass the walk on to their children, and the
 * and/or nodes first record themselves in state.current, which decides how the following
 * conditions chain. Each condition adds its key and operator to state.builder, and a parenthesised
 * group is built in its own QueryState and then merged in. The value callbacks take no node and
 * return null, so values are read straight from each condition's children.
 */
package app.query.mongo;

import app.page.place.PlaceParameter;
import app.query.parser.AndNode;
import app.query.parser.BaseNode;
import app.query.parser.QueryRootNode;
import app.query.parser.WhereNode;
import app.query.parser.ExpressionNode;
import app.query.parser.OperatorNode;
import app.query.parser.OrNode;
import app.query.parser.PropertyNode;
import app.query.parser.QueryNode;
import app.query.parser.QueryVisitor;
import app.query.parser.ConditionNode;
import app.query2.QueryState;

import com.mongodb.BasicDBObject;
import com.mongodb.QueryBuilder;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public class MongoQueryVisitor implements QueryVisitor {

    private static String CLASS_APPLICATION = "application";
    private static String CLASS_TOP = "top";
    private static String CLASS_HEADER = "header";
    private static String CLASS_HEADER_CONTENT = "header-content";
    private static String CLASS_PAGE = "page";
    private static String CLASS_PAGE_CONTENT = "page-content";
    private static String CLASS_FOOTER = "footer";
    private static String CLASS_FOOTER_CONTENT = "footer-content";
    private static String CLASS_BOXE = "boxe";
    private static String CLASS_BOXE_TITLE = "boxe-title";
    private static String CLASS_N_BUTTON = "n-button";
    private static String CLASS_TITLE = "title";
    private static String CLASS_INACTIVE_BUTTON = "inactive-button";
    private static String CLASS_N_RED_BUTTON = "n-red-button";
    private static String CLASS_N_ORANGE_BUTTON = "n-orange-button";
    private static String CLASS_N_GREY_BUTTON = "n-grey-button";
    private static String CLASS_DEFAULT_FORM = "default-form";
    private static String CLASS_DEFAULT_FORM_INPUT = "default-form-input";
    private static String CLASS_DEFAULT_FORM_CAPTION = "default-form-caption";
    private static String CLASS_DEFAULT_FORM_DESCRIPTION = "default-form-description";
    private static String CLASS_DEFAULT_FORM_ERROR = "default-form-error";
    private static String CLASS_DEFAULT_FORM_SEPARATOR = "default-form-separator";
    private static String CLASS_N_TABLE = "n-table";
    private static String CLASS_AUTHENTICATION_PAGE = "authentication-page";

    private QueryState criteria;

    public MongoQueryVisitor() {
    }

    public MongoQueryVisitor(final QueryState queryState) {
    }

    @Override
    public Object visitSimpleNode() {
        return null;
    }

    @Override
    public Object visitQuery(QueryRootNode node, Object arg) {
        return node.acceptChildren(this, arg);
    }

    /**
     * Only the first child of a where node is visited, and the incoming state is returned rather
     * than the child's result.
     */
    @Override
    public Object visitWhere(WhereNode node, Object arg) {
        node.childAt(0).accept(this, arg);
        return arg;
    }

    @Override
    public Object visitRoot() {
        return null;
    }

    @Override
    public Object visitCondition(ConditionNode node, Object arg) {
        // The argument must be a QueryState whose builder already exists, since put, and, is and
        // the other builder calls act on it directly.
        QueryState state = (QueryState) arg;

        // A parenthesised chain is built on its own and joins the query as one condition.
        if (node.childAt(0) instanceof ExpressionNode) {
            // A fresh QueryState lets the group's first condition open its own builder. Under an
            // OrNode the outer builder is replaced by $or of everything so far plus the group;
            // otherwise the group is appended with and.
            QueryState group = new QueryState();
            node.childAt(0).accept(this, group);
            if (state.current instanceof OrNode) {
                state.builder = QueryBuilder.start().or(state.builder.get(), group.builder.get());
            } else {
                state.builder.and(group.builder.get());
            }
            // Marks the outer state as started so the next condition chains instead of calling
            // put.
            state.first = false;
            return state;
        }

        // Any other first child must be a property node followed by an operator node; other shapes
        // fail on these casts.
        PropertyNode property = (PropertyNode) node.childAt(0);
        OperatorNode op = (OperatorNode) node.childAt(1);

        String key = property.getValue().toString();
        BaseNode valueNode = null;

        // Optional third child holds the compared value; "true"/"false" strings become booleans
        Object queryValue = null;
        if (node.childCount() == 3) {
            valueNode = (BaseNode) node.childAt(2);
            queryValue = valueNode.getValue();

            if (queryValue instanceof String) {
                if ("true".equalsIgnoreCase((String) queryValue)) {
                    queryValue = true;
                } else if ("false".equalsIgnoreCase((String) queryValue)) {
                    queryValue = false;
                }
            }
        }

        // The first condition opens the query with its key; later ones chain with and(key) under an
        // AndNode, and under an OrNode build apart to be joined by $or with all that came before.
        QueryBuilder left = null;
        // When this is not the first condition and neither node type was recorded, no new key is
        // set, so the operator lands on the builder's last key.
        if (state.first) {
            state.builder.put(key);
            state.first = false;
        } else {
            if (state.current instanceof AndNode) {
                state.builder.and(key);
            } else if (state.current instanceof OrNode) {
                left = state.builder;
                state.builder = QueryBuilder.start(key);
            }
        }

        // Operator strings are compared exactly, and an unrecognised operator adds no condition
        // for the key.
        if (op.getValue().equals("=")) {
            state.builder.is(queryValue);
        } else if (op.getValue().equals("!=")) {
            state.builder.notEquals(queryValue);
        } else if (op.getValue().equals(">")) {
            state.builder.greaterThan(queryValue);
        } else if (op.getValue().equals(">=")) {
            state.builder.greaterThanEquals(queryValue);
        } else if (op.getValue().equals("<")) {
            state.builder.lessThan(queryValue);
        } else if (op.getValue().equals("<=")) {
            state.builder.lessThanEquals(queryValue);
        } else if (op.getValue().equals("$IS_NULL")) {
            state.builder.exists(false);
        } else if (op.getValue().equals("$IS_NOT_NULL")) {
            state.builder.exists(true);
        } else if (op.getValue().equals("$LIKE")) {
            // Each % becomes .* and the whole pattern is anchored and case-insensitive: "ab%"
            // becomes ^ab.*$. Other characters in the value match only themselves, and a value
            // child is required.
            state.builder.regex(Pattern.compile("^" + Pattern.quote(queryValue.toString()).replace("%", "\\E.*\\Q") + "$", Pattern.CASE_INSENSITIVE));
        } else if (op.getValue().equals("$ELEM_MATCH")) {
            // The value child must hold a list of PlaceParameter pairs, and each pair becomes a
            // field of the $elemMatch document. For example, [(status, "open"), (qty, 2)] gives
            // {status: "open", qty: 2}, and a repeated key keeps its last value.
            BasicDBObject query = new BasicDBObject();
            List<PlaceParameter> elms = (List<PlaceParameter>) valueNode.getValue();
            for (PlaceParameter kv : elms) {
                query.append(kv.getKey(), kv.getValue());
            }

            state.builder.elemMatch(query);
        } else if (op.getValue().equals("$IN")) {
            // $IN and $NOT_IN pass the value node's object to the builder unchanged, and both need
            // a value child.
            state.builder.in(valueNode.getValue());
        } else if (op.getValue().equals("$NOT_IN")) {
            state.builder.notIn(valueNode.getValue());
        }
        // With "a = 1 OR b = 2", the first condition gives {a: 1}, and the second builds {b: 2}
        // separately. Here the two become {$or: [{a: 1}, {b: 2}]}, which is then the left side for
        // any further OR condition.
        if (left != null) {
            state.builder = QueryBuilder.start().or(left.get(), state.builder.get());
        }

        return state;
    }

    @Override
    public Object visitIdentifier() {
        return null;
    }

    @Override
    public Object visitValue() {
        return null;
    }

    @Override
    public Object visitAnd(AndNode node, Object arg) {
        QueryState state = (QueryState) arg;
        // Records the AndNode so conditions below it chain with and.
        state.current = node;
        node.acceptChildren(this, arg);
        return state;
    }

    @Override
    public Object visitOr(OrNode node, Object arg) {
        QueryState state = (QueryState) arg;
        // Records the OrNode; it is not restored after the children.
        state.current = node;

        node.acceptChildren(this, arg);
        return state;
    }

    @Override
    public Object visitIntegerValue() {
        return null;
    }

    @Override
    public Object visitStringValue() {
        return null;
    }

    @Override
    public Object visitBooleanValue() {
        return null;
    }

    @Override
    public Object visitNullValue() {
        return null;
    }

    @Override
    public Object visitListValue() {
        return null;
    }

    private static Object resolveProperty(Object item, String path) throws Exception {
        String[] tokens = path.split("\\.");
        Object value = item;
        for (String token : tokens) {
            if (value == null) {
                return null;
            }
            try {
                Method m = value.getClass().getMethod("get" + token.substring(0, 1).toUpperCase() + token.substring(1));
                value = m.invoke(value);
            } catch (NoSuchMethodException e) {
                try {
                    Method m = value.getClass().getMethod(token);
                    value = m.invoke(value);
                } catch (NoSuchMethodException ee) {
                    throw new RuntimeException("no property " + token + " found.");
                }
            }
        }
        return value;
    }

    @Override
    public Object visitExpression(ExpressionNode node, Object arg) {
        // Visits every child in order with the same argument and returns that argument, so all
        // conditions of a group write into one QueryState.
        for (int i = 0; i < node.childCount(); i++) {
            QueryNode n = node.childAt(i);
            n.accept(this, arg);
        }
        return arg;
    }

    @Override
    public Object visitDoubleValue() {
        return null;
    }

    @Override
    public Object visitParameter() {
        return null;
    }
}
