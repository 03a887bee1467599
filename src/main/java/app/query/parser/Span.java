package app.query.parser;

import java.io.Serializable;

public final class Span implements Serializable {

    private static final long serialVersionUID = 1L;

    public int start;

    public int end;

    public int line;

    public int column;

    public int length;

    public String text;

    public Span next;

    private Span owner;

    public Span() {
    }

    private Span(int start) {
        this(start, null);
    }

    /**
     * Only start and text are set; line, column, length, end and next stay at their zero or null
     * defaults.
     */
    private Span(int start, String text) {
        this.start = start;
        this.text = text;
    }

    @Override
    public final String toString() {
        // Returns null when the span was created without text.
        return text;
    }

    public static Span create(int start, String text) {
        return new Span(start, text);
    }

    private static Span createAt(int start) {
        return create(start, null);
    }

    private static Object nullValue() {
        return null;
    }
}
