/*
 * Holds the numeric ids of the parse-tree node kinds. Each node class passes one of them to
 * BaseNode, and nodeNames maps an id back to its name by index.
 */
package app.query.parser;

public interface QueryParserTreeConstants {
    /**
     * The ids run from 0 to 15 without gaps, which keeps each one a valid index into nodeNames.
     */
    int PARSE_QUERY = 0;
    int TUPLE = 1;
    int PROPERTY = 2;
    int WHERE_EXPR = 3;
    int AND_CONDITION = 4;
    int OR_CONDITION = 5;
    int GREATER_EXPR = 6;
    int GREATER_THAN_EXPR = 7;
    int LESSER_EXPR = 8;
    int LESSER_THAN_EXPR = 9;
    int STRING_LITERAL = 10;
    int OPERATOR = 11;
    int EXPRESSION = 12;
    int CONDITION = 13;
    int DOUBLE_LITERAL = 14;
    int INT_LITERAL = 15;

    /**
     * nodeNames[i] is the name of node id i, so this order must match the constants above.
     */
    String[] nodeNames = {
        "parseQuery", "tuple", "property", "whereExpr", "andCondition",
            "orCondition", "greaterExpr", "greaterThanExpr", "lesserExpr",
            "lesserThanExpr", "stringLitteral", "operator", "expression",
            "condition", "doubleLitteral", "intLitteral"
    };
}
