package app.query.parser;

import java.io.IOException;

/**
 * The characters QueryTokenManager reads: one token at a time, with backup over characters read
 * too far. Lines and columns count from the values the stream was opened with.
 */
public interface CharStream {

    /** Next character; IOException at the end of the input. */
    char readChar() throws IOException;

    /** Starts a new token at the next character and returns that character. */
    char beginToken() throws IOException;

    /** Gives back the last amount characters read, so they are read again. */
    void backup(int amount);

    /** Text from the start of the current token to the last character read. */
    String getImage();

    /** Column of the current token's last character. */
    int getEnd();

    /** Line of the current token's first character. */
    int getLine();

    /** Line of the last character read. */
    int getEndLine();

    /** Column of the last character read. */
    int getEndColumn();
}
