package app.query.parser;

/**
 * A query that does not parse: a token the grammar does not allow here (from the parser) or a
 * character that starts no token (from the token manager). Unchecked, as the token manager throws
 * it without declaring it.
 */
public class ParseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ParseException() {
    }

    public ParseException(String message, int reason) {
        super(message);
    }

    /**
     * current is the last token consumed, so the offending one is current.next; each row of
     * expected is a sequence of token kinds that would have been accepted.
     */
    public ParseException(Span current, int[][] expected, String[] images) {
        super(describe(current, expected, images));
    }

    public ParseException(boolean eof, int lexState, int line, int column, String after, char c, int reason) {
        super("Lexical error at line " + line + ", column " + column + ". Encountered: "
                + (eof ? "<EOF>" : "\"" + c + "\" (" + (int) c + ")") + " after \"" + after + "\"");
    }

    private static String describe(Span current, int[][] expected, String[] images) {
        Span found = current.next == null ? current : current.next;
        StringBuilder sb = new StringBuilder("Encountered \"")
                .append(found.kind == QueryParserConstants.EOF ? images[0] : found.text)
                .append("\" at line ").append(found.line).append(", ending at column ").append(found.end)
                .append(". Was expecting one of:");
        for (int[] sequence : expected) {
            sb.append("\n   ");
            for (int kind : sequence) {
                sb.append(' ').append(images[kind]);
            }
        }
        return sb.toString();
    }
}
