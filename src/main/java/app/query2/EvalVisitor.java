/*
 * Decides whether one object satisfies a parsed query by walking the tree as a QueryVisitor. Each
 * condition reads a dotted property path from the object through reflective getters and stores its
 * outcome in current; visitExpression, visitAnd and visitOr then fold current into result in
 * visiting order. The static parse method lends out one shared QueryParser, which QueryConverter
 * also uses.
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
import app.query.parser.QueryParser;
import app.query.parser.QueryVisitor;
import app.query.parser.ConditionNode;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Evaluates a parsed query against one in-memory object held in MatchState.value, folding condition
 * outcomes into MatchState.result.
 */
public class EvalVisitor implements QueryVisitor
{

    /**
     * One parser for the whole process, created on the first parse call and afterwards only
     * rebound to new input.
     */
    private static QueryParser parser;

    /**
     * Stays null with the no-argument constructor, and visitExpression, visitOr and visitAnd would
     * then throw NullPointerException.
     */
    MatchState state;

    public EvalVisitor()
    {

    }

    /**
     * The class lock ends on return while the same parser object goes back to every caller, so a
     * caller must finish parser.parse() before another parse call rebinds it; QueryConverter holds
     * its own lock around both steps.
     */
    public synchronized static QueryParser parse(String query)
    {

        Reader reader = new StringReader(query);

        if (parser == null)
        {
            parser = new QueryParser(reader);
        }
        else
        {
            parser.resetReader(reader);
        }

        return parser;
    }

    /**
     * The state given here is what visitExpression, visitOr and visitAnd update;
     * visitCondition writes to the state passed as data, so both must be the same object.
     */
    public EvalVisitor(MatchState state)
    {
        this.state = state;
    }

    @Override
    public Object visitQuery(final QueryRootNode root, final Object data)
    {
        return root.acceptChildren(this, data);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object visitExpression(final ExpressionNode node, final Object data)
    {

        // Children run in order; an AND or OR child folds into result itself, while a bare
        // condition child is copied in below.
        for (int i = 0; i < node.childCount(); i++)
        {
            final QueryNode child = node.childAt(i);
            child.accept(this, data);

            // After each condition, its outcome becomes the running result, overwriting what earlier
            // siblings set.
            if (child instanceof ConditionNode)
            {
                state.result = state.current;

            }

        }

        return data;

    }

    @SuppressWarnings("unchecked")
    @Override
    public Object visitCondition(final ConditionNode node, final Object data)
    {
        final MatchState state = ((MatchState) data);

        // A parenthesised chain is folded on its own; its result is this condition's outcome.
        if (node.childAt(0) instanceof ExpressionNode)
        {
            // The outer running result is saved because the nested expression overwrites result
            // while folding; restoring it lets the outer fold treat the group's outcome, now in
            // current, like a plain condition. Example: outer result true, group false, so current
            // becomes false and result is back to true.
            final boolean before = state.result;
            node.childAt(0).accept(this, data);
            state.current = state.result;
            state.result = before;
            return state;
        }
        final PropertyNode propNode = (PropertyNode) node.childAt(0);
        final OperatorNode opNode = (OperatorNode) node.childAt(1);
        Object propertyValue = null;
        try
        {
            // The no-property error from getProperty is also caught here, so every lookup failure
            // surfaces as Invalid query with the original as cause.
            propertyValue = getProperty(state.value, propNode.getValue().toString());
        }
        catch (Exception e)
        {
            throw new RuntimeException("Invalid query", e);

        }

        Object queryValue = null;
        BaseNode valueNode = null;
        // Only a three-child condition has a value; with two children, as for $IS_NULL, queryValue
        // and valueNode stay null.
        if (node.childCount() == 3)
        {
            valueNode = (BaseNode) node.childAt(2);

            queryValue = valueNode.getValue();
        }
        if (opNode.getValue().equals("="))
        {

            // Objects.equals also compares types, so an Integer 5 does not equal a Long 5 or a
            // Double 5.0; two nulls are equal.
            state.current = Objects.equals(queryValue, propertyValue);
        }
        else if (opNode.getValue().equals("!="))
        {

            state.current = !Objects.equals(queryValue, propertyValue);
        }
        else if (opNode.getValue().equals(">"))
        {

            // The property's text is parsed as a Double and compared with the query value widened
            // to double; a null property gives false. Example: property 7 and Integer 5 give 7.0 >
            // 5.0, true. Non-numeric property text throws NumberFormatException, and a query value
            // that is neither Integer nor Double, null included, throws too.
            state.current = propertyValue != null && new Double(propertyValue.toString()) > (queryValue instanceof Integer ? (Integer) queryValue : (Double) queryValue);
        }
        else if (opNode.getValue().equals(">="))
        {

            state.current = propertyValue != null && new Double(propertyValue.toString()) >= (queryValue instanceof Integer ? (Integer) queryValue : (Double) queryValue);
        }
        else if (opNode.getValue().equals("<"))
        {

            state.current = propertyValue != null && new Double(propertyValue.toString()) < (queryValue instanceof Integer ? (Integer) queryValue : (Double) queryValue);
        }
        else if (opNode.getValue().equals("<="))
        {

            state.current = propertyValue != null && new Double(propertyValue.toString()) <= (queryValue instanceof Integer ? (Integer) queryValue : (Double) queryValue);
        }
        else if (opNode.getValue().equals("$IS_NULL"))
        {

            state.current = (propertyValue == null);
        }
        else if (opNode.getValue().equals("$IS_NOT_NULL"))
        {

            state.current = (propertyValue != null);
        }
        else if (opNode.getValue().equals("$LIKE"))
        {

            // Each % becomes .* and the whole text must match, ignoring case; every other
            // character keeps its regex meaning. Example: a%z becomes ^a.*z$ and matches ABCZ. A
            // null property or query value throws NullPointerException.
            state.current = Pattern.compile("^" + queryValue.toString().replaceAll("\\%", "\\.\\*") + "$", Pattern.CASE_INSENSITIVE).matcher(propertyValue.toString())
                    .find();
        }
        else if (opNode.getValue().equals("$ELEM_MATCH"))
        {
            state.current = false;
            if (!(propertyValue instanceof List))
            {

                return state;
            }
            List<PlaceParameter> query = (List<PlaceParameter>) valueNode.getValue();
            // Every element must match every key/value pair by equals on the parameter's value;
            // the first mismatch returns with current false, and an empty list reaches the end and
            // yields true.
            for (Object o : (List) propertyValue)
            {
                for (PlaceParameter p : query)
                {
                    Object elementValue;
                    try
                    {
                        elementValue = getProperty(o, p.getKey());
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException("Invalid query", e);

                    }
                    if (!p.getValue().equals(elementValue))
                    {
                        return state;
                    }
                }
            }
            state.current = true;
        }
        else if (opNode.getValue().equals("$IN"))
        {
            // True at the first list entry equal to the property; an empty list gives false.
            state.current = false;
            for (Object o : (List) valueNode.getValue())
            {
                if (Objects.equals(propertyValue, o))
                {
                    state.current = true;
                    return state;
                }
            }
        }
        else if (opNode.getValue().equals("$NOT_IN"))
        {
            // Mirror of $IN: starts true and turns false at the first equal entry, so an empty
            // list gives true.
            state.current = true;
            for (Object o : (List) valueNode.getValue())
            {
                if (Objects.equals(propertyValue, o))
                {
                    state.current = false;
                    return state;
                }
            }
        }

        // An operator matching no branch leaves current as the previous condition set it.
        return state;
    }

    /**
     * Each dot-separated token calls the public no-argument method get plus the token with its
     * first letter upper-cased, else a public method named exactly like the token. Example:
     * owner.name calls getOwner() then getName(), and a boolean getter isActive is reached only by
     * writing isActive. A null along the path returns null; an empty token, as in a..b, makes
     * substring throw.
     */
    private static Object getProperty(Object obj, final String propName) throws Exception
    {

        // resolve the dotted property path through getters or same-named methods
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

    @Override
    public Object visitOr(final OrNode node, final Object data)
    {
        // OR children are evaluated first, then the running result is ORed with the last condition's
        // outcome.
        final Object result = node.acceptChildren(this, data);
        // Example: running result false and last outcome true give true; a running result already
        // true stays true.
        state.result = this.state.result || state.current;

        return result;
    }

    @Override
    public Object visitWhere(final WhereNode node, final Object data)
    {
        // Only the first child is evaluated; further children of the where node are not visited.
        node.childAt(0).accept(this, data);
        return data;
    }

    @Override
    public Object visitAnd(final AndNode node, final Object data)
    {
        // Example: running result true and last outcome false give false; a running result already
        // false stays false.
        final Object result = node.acceptChildren(this, data);
        state.result = state.result && state.current;

        return result;
    }

    @Override
    public Object visitRoot()
    {
        // These node-less visit methods do nothing; values are read straight from the nodes inside
        // visitCondition.
        return null;
    }

    @Override
    public Object visitValue()
    {
        return null;
    }

    @Override
    public Object visitStringValue()
    {
        return null;
    }

    @Override
    public Object visitIntegerValue()
    {
        return null;
    }

    @Override
    public Object visitDoubleValue()
    {
        return null;
    }

    @Override
    public Object visitBooleanValue()
    {
        return null;
    }

    @Override
    public Object visitNullValue()
    {
        return null;
    }

    @Override
    public Object visitListValue()
    {
        return null;
    }

    @Override
    public Object visitIdentifier()
    {
        return null;
    }

    @Override
    public Object visitParameter()
    {
        return null;
    }

    @Override
    public Object visitSimpleNode()
    {
        return null;
    }
}
