package app.query.parser;

import java.io.Serializable;

public final class Span implements Serializable {

    private static final long serialVersionUID = 1L;

    public int kind;

    public int end;

    public int line;

    public int column;

    public int length;

    public String text;

    public Span next;

    private Span owner;

    public Span() {
    }

    private Span(int kind) {
        this(kind, null);
    }

    /**
     * Only kind and text are set; line, column, length, end and next stay at their zero or null
     * defaults.
     */
    private Span(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final String toString() {
        // Returns null when the span was created without text.
        return text;
    }

    public static Span create(int kind, String text) {
        return new Span(kind, text);
    }

    private static Span createAt(int kind) {
        return create(kind, null);
    }

    private static Object nullValue() {
        return null;
    }
}
