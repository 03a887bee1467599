package app.query.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * CharStream over a Reader. Every character read is kept with its line and column, so backup can
 * go back to any point of the input.
 */
public final class QueryParserCharStream implements CharStream {

    private Reader in;
    private char[] chars;
    private int[] lines;
    private int[] columns;
    private int count;     // characters taken from the reader
    private int next;      // index of the next character to hand out
    private int begin;     // index of the current token's first character
    private int line;      // line and column of the character after the last one taken
    private int column;

    public QueryParserCharStream(Reader stream, int startLine, int startColumn) {
        reInit(stream, startLine, startColumn, 4096);
    }

    /** A null encoding reads with the platform's default charset. */
    public QueryParserCharStream(InputStream stream, String encoding, int startLine, int startColumn) throws UnsupportedEncodingException {
        reInit(stream, encoding, startLine, startColumn, 4096);
    }

    public void reInit(Reader stream, int startLine, int startColumn, int bufferSize) {
        in = stream;
        chars = new char[bufferSize];
        lines = new int[bufferSize];
        columns = new int[bufferSize];
        count = next = begin = 0;
        line = startLine;
        column = startColumn;
    }

    public void reInit(InputStream stream, String encoding, int startLine, int startColumn, int bufferSize) throws UnsupportedEncodingException {
        reInit(encoding == null ? new InputStreamReader(stream) : new InputStreamReader(stream, encoding), startLine, startColumn, bufferSize);
    }

    @Override
    public char readChar() throws IOException {
        if (next == count) {
            int c = in.read();
            if (c < 0) {
                throw new IOException("end of input");
            }
            if (count == chars.length) {
                chars = Arrays.copyOf(chars, count * 2);
                lines = Arrays.copyOf(lines, count * 2);
                columns = Arrays.copyOf(columns, count * 2);
            }
            chars[count] = (char) c;
            lines[count] = line;
            columns[count++] = column;
            // a line ends at '\n', so "\r\n" counts once
            if (c == '\n') {
                line++;
                column = 1;
            } else {
                column++;
            }
        }
        return chars[next++];
    }

    @Override
    public char beginToken() throws IOException {
        begin = next;
        return readChar();
    }

    @Override
    public void backup(int amount) {
        next -= amount;
    }

    @Override
    public String getImage() {
        return new String(chars, begin, next - begin);
    }

    @Override
    public int getEnd() {
        return getEndColumn();
    }

    @Override
    public int getLine() {
        return begin < count ? lines[begin] : line;
    }

    @Override
    public int getEndLine() {
        return next == 0 ? line : lines[next - 1];
    }

    @Override
    public int getEndColumn() {
        return next == 0 ? column - 1 : columns[next - 1];
    }
}
