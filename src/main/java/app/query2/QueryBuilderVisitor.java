/*
 * Translates a parsed query tree into a MongoDB QueryBuilder kept in the QueryState passed as
 * data. visitAnd and visitOr record their node as the connector in state.current, and each
 * visitCondition appends its property and operator to state.builder according to that connector; a
 * parenthesised group is built in a fresh QueryState and then merged in. Nothing is evaluated
 * here: the finished builder is the result.
 */
package app.query2;

import app.page.place.PlaceParameter;
import app.query.parser.AndNode;
import app.query.parser.BaseNode;
import app.query.parser.ExpressionNode;
import app.query.parser.QueryRootNode;
import app.query.parser.WhereNode;
import app.query.parser.OperatorNode;
import app.query.parser.OrNode;
import app.query.parser.PropertyNode;
import app.query.parser.QueryNode;
import app.query.parser.QueryVisitor;
import app.query.parser.ConditionNode;

import com.mongodb.BasicDBObject;
import com.mongodb.QueryBuilder;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public final class QueryBuilderVisitor implements QueryVisitor
{

    private QueryState q;

    public QueryBuilderVisitor(QueryState query)
    {
    }

    @Override
    public final Object visitQuery(final QueryRootNode root, final Object data)
    {
        return root.acceptChildren(this, data);
    }

    @Override
    public final Object visitExpression(final ExpressionNode node, final Object data)
    {
        // the first child is visited before the loop
        node.childAt(0).accept(this, data);

        QueryNode child;
        for (int i = 1; i < node.childCount(); i++)
        {
            child = node.childAt(i);
            child.accept(this, data);
        }

        return data;
    }

    @SuppressWarnings("unused")
    @Override
    public final Object visitCondition(final ConditionNode node, final Object data)
    {
        final QueryState state = ((QueryState) data);

        // A parenthesised chain is built on its own and joins the query as one condition.
        if (node.childAt(0) instanceof ExpressionNode)
        {
            // A fresh state starts with first true and no connector, so the group opens its own
            // criteria without the outer AndNode or OrNode. Under an OrNode all built so far and
            // the group become the two entries of one $or; otherwise the group goes in through
            // and(DBObject), which the driver gathers under $and.
            final QueryState group = new QueryState();
            node.childAt(0).accept(this, group);
            if (state.current instanceof OrNode)
            {
                state.builder = QueryBuilder.start().or(state.builder.get(), group.builder.get());
            }
            else
            {
                state.builder.and(group.builder.get());
            }
            // Later conditions must chain instead of opening the criteria again with put.
            state.first = false;
            return state;
        }

        // A condition is property, operator and an optional third value child; unary operators like
        // $IS_NULL have only two children.
        final PropertyNode propNode = (PropertyNode) node.childAt(0);
        final OperatorNode opNode = (OperatorNode) node.childAt(1);

        String prop = propNode.getValue().toString();

        Object val = null;
        BaseNode n = null;
        if (node.childCount() == 3)
        {
            n = (BaseNode) node.childAt(2);

            val = n.getValue();
            // Strings true and false in any case become Booleans, so TRUE matches a stored
            // boolean; other strings stay as they are.
            if (val instanceof String)
            {
                if (((String) val).equalsIgnoreCase("true"))
                {
                    val = true;
                }
                else if (((String) val).equalsIgnoreCase("false"))
                {
                    val = false;
                }
            }
        }

        // The first condition starts the criteria with put; later ones chain via and when the last
        // node entered is an AndNode, and under an OrNode are built apart to be joined by $or with
        // all that came before.
        QueryBuilder left = null;
        // Example: a = 1, then b = 2 under an AndNode, then c = 3 under an OrNode builds {a:1},
        // then {a:1, b:2}, then {$or: [{a:1, b:2}, {c:3}]}. current is never cleared, so
        // conditions keep the last connector seen.
        if (state.first)
        {
            state.builder.put(prop);
            state.first = false;
        }
        else if (state.current instanceof AndNode)
        {
            state.builder.and(prop);
        }
        else if (state.current instanceof OrNode)
        {
            left = state.builder;
            state.builder = QueryBuilder.start(prop);
        }

        // Each branch applies one operator to the key chosen above: is, $ne, $gt, $gte, $lt, $lte
        // and so on.
        if (opNode.getValue().equals("="))
        {
            state.builder.is(val);
        }
        else if (opNode.getValue().equals("!="))
        {
            state.builder.notEquals(val);
        }
        else if (opNode.getValue().equals(">"))
        {
            state.builder.greaterThan(val);
        }
        else if (opNode.getValue().equals(">="))
        {
            state.builder.greaterThanEquals(val);
        }
        else if (opNode.getValue().equals("<"))
        {
            state.builder.lessThan(val);
        }
        else if (opNode.getValue().equals("<="))
        {
            state.builder.lessThanEquals(val);
        }
        else if (opNode.getValue().equals("$IS_NULL"))
        {
            // $exists false matches documents without the field; a field stored as null still
            // exists and does not match.
            state.builder.exists(false);
        }
        else if (opNode.getValue().equals("$IS_NOT_NULL"))
        {
            state.builder.exists(true);
        }
        else if (opNode.getValue().equals("$LIKE"))
        {
            // Pattern.quote wraps the text in \Q...\E and each % is swapped for \E.*\Q, so only %
            // acts as a wildcard. Example: a.b% becomes ^\Qa.b\E.*\Q\E$, matching A.BXYZ but not
            // aXb. The value child is required.
            state.builder.regex(Pattern.compile("^" + Pattern.quote(val.toString()).replace("%", "\\E.*\\Q") + "$", Pattern.CASE_INSENSITIVE));
        }
        else if (opNode.getValue().equals("$ELEM_MATCH"))
        {
            // The pairs go into one object for $elemMatch, which matches when some array element
            // has all of them; a repeated key keeps only its last value.
            BasicDBObject query = new BasicDBObject();
            List<PlaceParameter> list = (List<PlaceParameter>) n.getValue();
            for (PlaceParameter p : list)
            {
                query.append(p.getKey(), p.getValue());
            }
            state.builder.elemMatch(query);
        }
        else if (opNode.getValue().equals("$IN"))
        {
            // The list from the value child is passed whole as the $in or $nin operand.
            state.builder.in(n.getValue());
        }
        else if (opNode.getValue().equals("$NOT_IN"))
        {
            state.builder.notIn(n.getValue());
        }
        // Repeated OR conditions nest: a third one wraps the earlier $or as its first entry,
        // giving {$or: [{$or: [A, B]}, C]}.
        if (left != null)
        {
            state.builder = QueryBuilder.start().or(left.get(), state.builder.get());
        }

        return state;
    }

    /**
     * Tries get plus the capitalised token, then a method named exactly like the token; a null
     * along the path gives null and a token matching neither throws RuntimeException.
     */
    private static Object getProperty(Object obj, final String propName) throws Exception
    {

        // get obj of the dotted property
        final String[] tokens = propName.split("\\.");
        for (final String token : tokens)
        {
            if (obj == null)
            {
                return null;
            }
            try
            {
                final Method m = obj.getClass().getMethod("get" + token.substring(0, 1).toUpperCase() + token.substring(1));
                obj = m.invoke(obj, (Object[]) null);
            }
            catch (NoSuchMethodException e)
            {
                try
                {
                    final Method m = obj.getClass().getMethod(token);
                    obj = m.invoke(obj, (Object[]) null);
                }
                catch (NoSuchMethodException e1)
                {
                    throw new RuntimeException("no property " + token + " found.");
                }
            }
        }
        return obj;
    }

    /**
     * The node-less visit methods below do nothing and return null.
     */
    @Override
    public final Object visitRoot()
    {
        return null;
    }

    @Override
    public final Object visitValue()
    {
        return null;
    }

    @Override
    public final Object visitStringValue()
    {
        return null;
    }

    @Override
    public final Object visitIntegerValue()
    {
        return null;
    }

    @Override
    public final Object visitDoubleValue()
    {
        return null;
    }

    @Override
    public final Object visitBooleanValue()
    {
        return null;
    }

    @Override
    public final Object visitNullValue()
    {
        return null;
    }

    @Override
    public final Object visitListValue()
    {
        return null;
    }

    @Override
    public final Object visitIdentifier()
    {
        return null;
    }

    @Override
    public final Object visitParameter()
    {
        return null;
    }

    @Override
    public final Object visitSimpleNode()
    {
        return null;
    }

    /**
     * Records the OR node as current so the conditions beneath it chain through the or branch.
     */
    @Override
    public final Object visitOr(final OrNode node, final Object data)
    {
        ((QueryState) data).current = node;
        // current is not restored afterwards, so conditions visited later still chain as OR until
        // an AND node is entered.
        node.acceptChildren(this, data);
        return data;
    }

    @Override
    public final Object visitWhere(final WhereNode node, final Object data)
    {
        // Only the where node's first child is built.
        node.childAt(0).accept(this, data);
        return data;
    }

    /**
     * Marks the AND node as current so following conditions are joined with and.
     */
    @Override
    public final Object visitAnd(final AndNode node, final Object data)
    {
        ((QueryState) data).current = node;
        // Like visitOr, the marker outlives these children.
        node.acceptChildren(this, data);
        return data;
    }

}
