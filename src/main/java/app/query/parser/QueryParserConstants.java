package app.query.parser;

/**
 * Token literal values and constants.
 */
public interface QueryParserConstants {

    /**
     * End of File.
     */
    int EOF = 0;

    /**
     * RegularExpression Id.
     */
    int AND = 5;

    /**
     * RegularExpression Id.
     */
    int OR = 6;

    /**
     * RegularExpression Id.
     */
    int LPAREN = 7;

    /**
     * RegularExpression Id.
     */
    int RPAREN = 8;

    /**
     * RegularExpression Id.
     */
    int EQ = 9;

    /**
     * RegularExpression Id.
     */
    int NE = 10;

    /**
     * RegularExpression Id.
     */
    int WHERE = 11;

    /**
     * RegularExpression Id.
     */
    int ELEM_MATCH = 12;

    /**
     * RegularExpression Id.
     */
    int IN = 13;

    /**
     * RegularExpression Id.
     */
    int NOT_IN = 14;

    /**
     * RegularExpression Id.
     */
    int IS_NULL = 15;

    /**
     * RegularExpression Id.
     */
    int IS_NOT_NULL = 16;

    /**
     * RegularExpression Id.
     */
    int LIKE = 17;

    /**
     * RegularExpression Id.
     */
    int QUOTED_STRING = 18;

    /**
     * RegularExpression Id.
     */
    int ENTITY = 19;

    /**
     * RegularExpression Id.
     */
    int PROPERTY_LITERAL = 20;

    /**
     * RegularExpression Id.
     */
    int DOUBLE = 21;

    /**
     * RegularExpression Id.
     */
    int INTEGER = 22;

    /**
     * Lexical state.
     */
    int WHITESPACE = 0;

    /**
     * Lexical token names.
     */
    String[] tokenImages = new String[]{
            "<EOF>",
            "\" \"",
            "\"\\t\"",
            "\"\\r\"",
            "\"\\n\"",
            "\"$AND\"",
            "\"$OR\"",
            "\"(\"",
            "\")\"",
            "\"=\"",
            "\"!=\"",
            "\"$WHERE\"",
            "\"$ELEM_MATCH\"",
            "\"$IN\"",
            "\"$NOT_IN\"",
            "\"$IS_NULL\"",
            "\"$IS_NOT_NULL\"",
            "\"$LIKE\"",
            "<QUOTED_STRING>",
            "<ENTITY>",
            "<PROPERTY_LITERAL>",
            "<DOUBLE>",
            "<INTEGER>",
            "\"{\"",
            "\",\"",
            "\"}\"",
            "\">\"",
            "\">=\"",
            "\"<\"",
            "\"<=\"",
    };
}
