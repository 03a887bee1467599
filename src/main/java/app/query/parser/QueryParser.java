/*
 * Parses query text of the form WHERE, an expression, then end of input, into a tree of nodes by
 * recursive descent, one method per rule. Each rule opens its node in the shared NodeBuffer and
 * then closes it, or discards its scope on failure. Choices mostly peek one token through jj_nt,
 * while tuples use a two-token scan (jj_2_1, jj_2_2) that walks the linked Span chain without
 * consuming. When a token does not match, generateParseException merges the kinds that were
 * allowed at the failing position into a ParseException.
 */
package app.query.parser;

import app.page.place.PlaceParameter;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * All parse state lives in instance fields, so one instance runs one parse at a time; resetReader
 * prepares it for new input.
 */
public final class QueryParser implements QueryParserConstants, QueryParserTreeConstants {

  /**
   * Node buffer owned by this QueryParser instance; each parse method opens its node here and must
   * close it or discard its scope before returning.
   */
  private NodeBuffer nodeStack = new NodeBuffer();
  /**
   * Source of new tokens, which are appended to the Span chain through token.next whenever a peek,
   * scan or consume runs past the end.
   */
  private QueryTokenManager token_source;
  private QueryParserCharStream jj_input_stream;
  /** Current token. */
  private Span token;
  /** Next token. */
  private Span jj_nt;
  /**
   * Caches the kind of the token after token, with -1 meaning not yet peeked; every consume or
   * advance resets it so the next peek reads the new successor.
   */
  private int jj_ntNum;
  /**
   * Used only during lookahead: jj_scanPosition walks the chain and jj_scanToken marks the
   * furthest token the current scan has reached.
   */
  private Span jj_scanPosition;
  private Span jj_scanToken;
  /**
   * Number of new tokens the running lookahead may still reach; when it hits zero on a matching
   * token the scan ends successfully.
   */
  private int jj_ntCount;
  /**
   * Counts consumed tokens; failure slots and saved lookaheads compare against it to tell whether
   * they refer to the current position.
   */
  private int jj_gen;

  /**
   * Returns the root only after the where clause and EOF both match. On failure the root's scope
   * is discarded so no partial tree remains in the buffer.
   */
  public final BaseNode parse() throws ParseException {
    QueryRootNode node = new QueryRootNode(null, PARSE_QUERY);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      parseWhere();
      jj_consume_token(EOF);
      nodeStack.closeScope(node, true);
      nodeOpen = false;
      return node;
    } catch (Throwable e) {
      if (nodeOpen) {
        nodeStack.discardScope();
        nodeOpen = false;
      } else {
        nodeStack.pop();
      }
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Both tuple forms start with token kind 23, separate items with kind 24 and end with kind 25.
   * The collected list becomes the node's value rather than child nodes.
   */
  private void parseTuple() throws ParseException {
    TupleNode node = new TupleNode(null, TUPLE);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    List<PlaceParameter> params = new ArrayList<PlaceParameter>();
    List<Object> list = new ArrayList<Object>();
    try {
      // Succeeds only when the next two tokens are kind 23 then PROPERTY_LITERAL; otherwise the
      // plain form is tried.
      if (jj_2_1(2)) {
        // named values: name : value, name : value, ...
        jj_consume_token(23);
        jj_consume_token(PROPERTY_LITERAL);
        String name = token.text;
        jj_consume_token(EQ);
        Object value;
        // An INTEGER token 12 becomes Integer 12 and a DOUBLE 1.5 becomes Double 1.5. An integer
        // too large for int makes new Integer throw NumberFormatException, which propagates while
        // finally still closes the node.
        switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
        case QUOTED_STRING:
          jj_consume_token(QUOTED_STRING);
          // strip the surrounding quotes
          value = token.text.substring(1, token.text.length() - 1);
          break;
        case DOUBLE:
          jj_consume_token(DOUBLE);
          value = new Double(token.text);
          break;
        case INTEGER:
          jj_consume_token(INTEGER);
          value = new Integer(token.text);
          break;
        default:
          // Records jj_gen in slot 0 so the error lists this choice's allowed kinds, then requests
          // kind -1 so jj_consume_token raises the detailed ParseException.
          jj_failures[0] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        params.add(new PlaceParameter(name, value));
        // Each kind 24 adds one more name, EQ and value triple. Any other token ends the loop and
        // is recorded in slot 1 in case the closing kind 25 is also missing.
        label_3:
        while (true) {
          switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
          case 24:
            break;
          default:
            jj_failures[1] = jj_gen;
            break label_3;
          }
          jj_consume_token(24);
          jj_consume_token(PROPERTY_LITERAL);
          name = token.text;
          jj_consume_token(EQ);
          switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
          case QUOTED_STRING:
            jj_consume_token(QUOTED_STRING);
            value = token.text.substring(1, token.text.length() - 1);
            break;
          case DOUBLE:
            jj_consume_token(DOUBLE);
            value = new Double(token.text);
            break;
          case INTEGER:
            jj_consume_token(INTEGER);
            value = new Integer(token.text);
            break;
          default:
            jj_failures[2] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          params.add(new PlaceParameter(name, value));
        }
        jj_consume_token(25);
        // The node is closed before the items are attached. Any failure closes it in finally
        // rather than discarding its scope, unlike the where, expression and condition rules.
        nodeStack.closeScope(node, true);
        nodeOpen = false;
        // For items named a with value 1 and b with value 2.5, params holds PlaceParameter(a, 1)
        // then PlaceParameter(b, 2.5).
        node.setValue(params);
      } else if (jj_2_2(2)) {
        // plain values: value, value, ...
        jj_consume_token(23);
        switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
        case QUOTED_STRING:
          jj_consume_token(QUOTED_STRING);
          list.add(token.text.substring(1, token.text.length() - 1));
          break;
        case DOUBLE:
          jj_consume_token(DOUBLE);
          list.add(new Double(token.text));
          break;
        case INTEGER:
          jj_consume_token(INTEGER);
          list.add(new Integer(token.text));
          break;
        default:
          jj_failures[3] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
        label_4:
        while (true) {
          switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
          case 24:
            break;
          default:
            jj_failures[4] = jj_gen;
            break label_4;
          }
          jj_consume_token(24);
          switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
          case QUOTED_STRING:
            jj_consume_token(QUOTED_STRING);
            list.add(token.text.substring(1, token.text.length() - 1));
            break;
          case DOUBLE:
            jj_consume_token(DOUBLE);
            list.add(new Double(token.text));
            break;
          case INTEGER:
            jj_consume_token(INTEGER);
            list.add(new Integer(token.text));
            break;
          default:
            jj_failures[5] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
        }
        jj_consume_token(25);
        nodeStack.closeScope(node, true);
        nodeOpen = false;
        // Values keep input order and mixed types; the items 1, 2.5 and a quoted x give [Integer
        // 1, Double 2.5, "x"].
        node.setValue(list);
      } else {
        // Neither two-token scan matched, so kind -1 is requested to report the expected kinds.
        jj_consume_token(-1);
        throw new ParseException();
      }
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Stores the PROPERTY_LITERAL text as the value. A mismatch still closes the node through
   * finally, because this rule has no catch.
   */
  private void parseProperty() throws ParseException {
    PropertyNode node = new PropertyNode(null, PROPERTY);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(PROPERTY_LITERAL);
      nodeStack.closeScope(node, true);
      nodeOpen = false;
      node.setValue(token.text);
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Requires WHERE followed by exactly one expression. Any failure discards this scope, so a
   * failed where leaves no node behind.
   */
  private void parseWhere() throws ParseException {
    WhereNode node = new WhereNode(null, WHERE_EXPR);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(WHERE);
      parseExpression();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Reached from parseExpression after a peek saw AND; consumes it and reads exactly one following
   * condition.
   */
  private void parseAnd() throws ParseException {
    AndNode node = new AndNode(null, AND_CONDITION);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(AND);
      parseCondition();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Mirrors parseAnd for OR: one OR token, then one condition, with the same discard on failure.
   */
  private void parseOr() throws ParseException {
    OrNode node = new OrNode(null, OR_CONDITION);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(OR);
      parseCondition();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Consumes token kind 26 and then one condition, discarding the scope if either step fails.
   */
  private void parseGreater() throws ParseException {
    GreaterNode node = new GreaterNode(null, GREATER_EXPR);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(26);
      parseCondition();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Same pattern as parseGreater with token kind 27.
   */
  private void parseGreaterOrEqual() throws ParseException {
    GreaterOrEqualNode node = new GreaterOrEqualNode(null, GREATER_THAN_EXPR);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(27);
      parseCondition();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Same pattern as parseGreater with token kind 28.
   */
  private void parseLess() throws ParseException {
    LessNode node = new LessNode(null, LESSER_EXPR);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(28);
      parseCondition();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Same pattern as parseGreater with token kind 29.
   */
  private void parseLessOrEqual() throws ParseException {
    LessOrEqualNode node = new LessOrEqualNode(null, LESSER_THAN_EXPR);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(29);
      parseCondition();
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Drops the first and last character of the token, so a five-character token yields its middle
   * three characters.
   */
  private void parseString() throws ParseException {
    StringLiteralNode node = new StringLiteralNode(null, STRING_LITERAL);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(QUOTED_STRING);
      nodeStack.closeScope(node, true);
      nodeOpen = false;
      // strip the surrounding quotes
      node.setValue(token.text.substring(1, token.text.length() - 1));
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Accepts exactly one of twelve operator kinds and stores the matched token's text. Any other
   * kind records slot 6 and fails.
   */
  private void parseOperator() throws ParseException {
    OperatorNode node = new OperatorNode(null, OPERATOR);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
      case EQ:
        jj_consume_token(EQ);
        break;
      case NE:
        jj_consume_token(NE);
        break;
      case ELEM_MATCH:
        jj_consume_token(ELEM_MATCH);
        break;
      case IN:
        jj_consume_token(IN);
        break;
      case NOT_IN:
        jj_consume_token(NOT_IN);
        break;
      case IS_NULL:
        jj_consume_token(IS_NULL);
        break;
      case IS_NOT_NULL:
        jj_consume_token(IS_NOT_NULL);
        break;
      case LIKE:
        jj_consume_token(LIKE);
        break;
      case 26:
        jj_consume_token(26);
        break;
      case 27:
        jj_consume_token(27);
        break;
      case 28:
        jj_consume_token(28);
        break;
      case 29:
        jj_consume_token(29);
        break;
      default:
        jj_failures[6] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
      nodeStack.closeScope(node, true);
      nodeOpen = false;
      node.setValue(token.text);
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Reads one condition, then any number of And or Or parts. For "c1 AND c2 OR c3", the Condition,
   * And and Or scopes open in that order inside this expression's scope.
   */
  private void parseExpression() throws ParseException {
    ExpressionNode node = new ExpressionNode(null, EXPRESSION);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      parseCondition();
      label_6:
      while (true) {
        // The loop continues while the next token is kind 5 or 6. Each one adds an And or Or node
        // with one further condition, read left to right with no precedence between the two.
        switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
        case AND:
        case OR:
          break;
        default:
          jj_failures[7] = jj_gen;
          break label_6;
        }
        // This second peek reuses the cached jj_ntNum, so no extra token is fetched.
        switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
        case AND:
          parseAnd();
          break;
        case OR:
          parseOr();
          break;
        default:
          jj_failures[8] = jj_gen;
          jj_consume_token(-1);
          throw new ParseException();
        }
      }
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * A condition is either a parenthesised expression or a property, an operator and an optional
   * value.
   */
  private void parseCondition() throws ParseException {
    ConditionNode node = new ConditionNode(null, CONDITION);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
      // Calling parseExpression here is what allows nesting to any depth.
      case LPAREN:
        // parenthesised chain
        jj_consume_token(LPAREN);
        parseExpression();
        jj_consume_token(RPAREN);
        break;
      case PROPERTY_LITERAL:
        parseProperty();
        parseOperator();
        // The value is optional: if the next token is none of the four kinds, slot 10 is recorded
        // and the condition ends right after the operator.
        switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
        case QUOTED_STRING:
        case DOUBLE:
        case INTEGER:
        case 23:
          switch (jj_ntNum == -1 ? jj_nt() : jj_ntNum) {
          case QUOTED_STRING:
            parseString();
            break;
          case DOUBLE:
            parseDouble();
            break;
          case INTEGER:
            parseInteger();
            break;
          case 23:
            parseTuple();
            break;
          default:
            jj_failures[9] = jj_gen;
            jj_consume_token(-1);
            throw new ParseException();
          }
          break;
        default:
          jj_failures[10] = jj_gen;
        }
        break;
      // Any token other than LPAREN or PROPERTY_LITERAL at the start of a condition fails and
      // records slot 11.
      default:
        jj_failures[11] = jj_gen;
        jj_consume_token(-1);
        throw new ParseException();
      }
    } catch (Throwable e) {
      nodeStack.discardScope();
      nodeOpen = false;
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      if (e instanceof ParseException) {
        throw (ParseException) e;
      }
      throw (Error) e;
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * The token text is converted with new Double, so "2.50" is stored as 2.5.
   */
  private void parseDouble() throws ParseException {
    DoubleLiteralNode node = new DoubleLiteralNode(null, DOUBLE_LITERAL);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(DOUBLE);
      nodeStack.closeScope(node, true);
      nodeOpen = false;
      node.setValue(new Double(token.text));
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /**
   * Conversion uses new Integer; text outside int range throws NumberFormatException after the
   * node has already been closed.
   */
  private void parseInteger() throws ParseException {
    IntLiteralNode node = new IntLiteralNode(null, INT_LITERAL);
    boolean nodeOpen = true;
    nodeStack.openScope(node);
    try {
      jj_consume_token(INTEGER);
      nodeStack.closeScope(node, true);
      nodeOpen = false;
      node.setValue(new Integer(token.text));
    } finally {
      if (nodeOpen) {
        nodeStack.closeScope(node, true);
      }
    }
  }

  /** Lookahead for a container of named values. */
  private boolean jj_2_1(int xla) {
    // Allows the scan to step over two tokens beyond the current one.
    jj_ntCount = 2;
    jj_scanToken = jj_scanPosition = token;
    try {
      // jj_3_1 returns true on mismatch, hence the negation; a full match arrives instead as
      // LookaheadSuccess.
      return !jj_3_1();
    } catch (LookaheadSuccess ls) {
      return true;
    } finally {
      // Saving in finally records the scan position on success, failure and exception alike, for
      // later error reporting.
      jj_save(0, 2);
    }
  }

  /** Lookahead for a container of plain values. */
  private boolean jj_2_2(int xla) {
    jj_ntCount = 2;
    jj_scanToken = jj_scanPosition = token;
    try {
      return !jj_3_2();
    } catch (LookaheadSuccess ls) {
      return true;
    } finally {
      jj_save(1, 2);
    }
  }

  /**
   * Needs kind 23 followed by QUOTED_STRING, DOUBLE or INTEGER. Restoring only jj_scanPosition to
   * xsp lets each later alternative re-walk tokens that are already fetched without spending more
   * of jj_ntCount.
   */
  private boolean jj_3_2() {
    if (jj_scan_token(23)) return true;
    Span xsp;
    xsp = jj_scanPosition;
    if (jj_3R_12()) {
      jj_scanPosition = xsp;
      if (jj_3R_11()) {
        jj_scanPosition = xsp;
        if (jj_3R_10()) return true;
      }
    }
    return false;
  }

  private boolean jj_3R_10() {
    if (jj_scan_token(INTEGER)) return true;
    return false;
  }

  /**
   * Matches kind 23 followed by PROPERTY_LITERAL, the start of a named tuple.
   */
  private boolean jj_3_1() {
    if (jj_scan_token(23)) return true;
    if (jj_scan_token(PROPERTY_LITERAL)) return true;
    return false;
  }

  private boolean jj_3R_11() {
    if (jj_scan_token(DOUBLE)) return true;
    return false;
  }

  private boolean jj_3R_12() {
    if (jj_scan_token(QUOTED_STRING)) return true;
    return false;
  }

  /**
   * One slot per single-token choice point, each holding the jj_gen of its last failure and
   * starting at -1.
   */
  private final int[] jj_failures = new int[12];
  /**
   * One bitmask per failure slot; bit j set means token kind j was acceptable at that choice.
   */
  private static int[] jj_la1_0 = {0x640000,0x1000000,0x640000,0x640000,0x1000000,0x640000,0x3c03f600,0x60,0x60,0xe40000,0xe40000,0x100080,};

  /**
   * Reassigns the same contents to jj_la1_0.
   */
  private static void jj_la1_init_0() {
    jj_la1_0 = new int[] {0x640000,0x1000000,0x640000,0x640000,0x1000000,0x640000,0x3c03f600,0x60,0x60,0xe40000,0xe40000,0x100080,};
  }

  /**
   * One chain of saved scan positions per two-token lookahead, index 0 for jj_2_1 and index 1 for
   * jj_2_2.
   */
  private final Lookahead[] lookaheads = new Lookahead[2];
  /**
   * True only while jj_rescan_token replays scans, which makes jj_scan_token record the kinds it
   * checks.
   */
  private boolean jj_rescan = false;
  /**
   * Consumes since the saved lookaheads were last pruned.
   */
  private int jj_tokenNum = 0;

  /** Constructor with InputStream. */
  private QueryParser(InputStream stream) {
    this(stream, null);
  }

  /** Constructor with InputStream and supplied encoding */
  private QueryParser(InputStream stream, String encoding) {
    // An UnsupportedEncodingException from the stream setup is wrapped in a RuntimeException.
    try { jj_input_stream = new QueryParserCharStream(stream, null, 1, 1); } catch (UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source = new QueryTokenManager(jj_input_stream);
    token = new Span();
    jj_ntNum = -1;
    jj_gen = 0;
    for (int i = 0; i < 12; i++) jj_failures[i] = -1;
    for (int i = 0; i < 2; i++) lookaheads[i] = new Lookahead();
  }

  /** Reinitialise. */
  private void resetStream(InputStream stream) {
    resetStream(stream, null);
  }

  /** Reinitialise. */
  private void resetStream(InputStream stream, String encoding) {
    // Reuses the existing character stream with a 4096 buffer and clears the node buffer, so no
    // nodes from an earlier parse remain.
    try { jj_input_stream.reInit(stream, null, 1, 1, 4096); } catch (UnsupportedEncodingException e) { throw new RuntimeException(e); }
    token_source.reInit(jj_input_stream);
    token = new Span();
    jj_ntNum = -1;
    nodeStack.clear();
    jj_gen = 0;
    for (int i = 0; i < 12; i++) jj_failures[i] = -1;
    for (int i = 0; i < 2; i++) lookaheads[i] = new Lookahead();
  }

  /** Constructor. */
  public QueryParser(Reader stream) {
    jj_input_stream = new QueryParserCharStream(stream, 1, 1);
    token_source = new QueryTokenManager(jj_input_stream);
    token = new Span();
    jj_ntNum = -1;
    jj_gen = 0;
    for (int i = 0; i < 12; i++) jj_failures[i] = -1;
    for (int i = 0; i < 2; i++) lookaheads[i] = new Lookahead();
  }

  /** Reinitialise. */
  public final void resetReader(Reader stream) {
    // Public way to parse a new input with the same instance; every cursor, failure slot and saved
    // lookahead is reset.
    jj_input_stream.reInit(stream, 1, 1, 4096);
    token_source.reInit(jj_input_stream);
    token = new Span();
    jj_ntNum = -1;
    // Clears this instance's node buffer.
    nodeStack.clear();
    jj_gen = 0;
    for (int i = 0; i < 12; i++) jj_failures[i] = -1;
    for (int i = 0; i < 2; i++) lookaheads[i] = new Lookahead();
  }

  /** Constructor with generated Token Manager. */
  private QueryParser(QueryTokenManager tm) {
    token_source = tm;
    token = new Span();
    jj_ntNum = -1;
    jj_gen = 0;
    for (int i = 0; i < 12; i++) jj_failures[i] = -1;
    for (int i = 0; i < 2; i++) lookaheads[i] = new Lookahead();
  }

  /** Reinitialise. */
  private void resetTokens(QueryTokenManager tm) {
    token_source = tm;
    token = new Span();
    jj_ntNum = -1;
    nodeStack.clear();
    jj_gen = 0;
    for (int i = 0; i < 12; i++) jj_failures[i] = -1;
    for (int i = 0; i < 2; i++) lookaheads[i] = new Lookahead();
  }

  /**
   * Advances one token, fetching from token_source if the chain ends, and clears the peek cache.
   * On a match jj_gen rises; on a mismatch the token is restored so the error points at the last
   * good token.
   */
  private Span jj_consume_token(int kind) throws ParseException {
    Span oldToken;
    if ((oldToken = token).next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntNum = -1;
    if (token.kind == kind) {
      jj_gen++;
      // After more than 100 consumes, saved lookaheads whose gen is behind jj_gen drop their Span
      // reference.
      if (++jj_tokenNum > 100) {
        // drop saved lookahead positions that lie behind the current token
        jj_tokenNum = 0;
        for (int i = 0; i < 2; i++) {
          for (Lookahead lk = lookaheads[i]; lk != null; lk = lk.next) {
            if (lk.gen < jj_gen) lk.node = null;
          }
        }
      }
      return token;
    }
    token = oldToken;
    // Remembered so generateParseException includes the kind that was directly requested.
    jj_kind = kind;
    throw generateParseException();
  }

  /**
   * Lookahead success is signalled by throwing this Error; the single preallocated jj_ls instance
   * is reused for every scan.
   */
  @SuppressWarnings("serial")
  static private final class LookaheadSuccess extends java.lang.Error { }
  final private LookaheadSuccess jj_ls = new LookaheadSuccess();

  /**
   * Returns true when the token at the next scan position is not of the given kind, so callers
   * stop at the first true.
   */
  private boolean jj_scan_token(int kind) {
    // Only a step onto a new furthest token spends jj_ntCount; re-walking after an alternative
    // fails does not.
    if (jj_scanPosition == jj_scanToken) {
      jj_ntCount--;
      if (jj_scanPosition.next == null) {
        Span currToken = jj_scanPosition;
        Span nextToken = token_source.getNextToken();
        currToken.next = nextToken;
        jj_scanPosition = nextToken;
        jj_scanToken = nextToken;
      } else {
        jj_scanToken = jj_scanPosition = jj_scanPosition.next;
      }
    } else {
      jj_scanPosition = jj_scanPosition.next;
    }
    if (jj_rescan) {
      int i = 0;
      Span tok;
      // Counts the distance from the current token, which becomes the position used when the kind
      // is recorded for error reporting.
      for (tok = token; tok != null && tok != jj_scanPosition; tok = tok.next) {
        i++;
      }
      if (tok != null) jj_add_error_token(kind, i);
    }
    if (jj_scanPosition.kind != kind) return true;
    // The last allowed token matched at the furthest point, so the whole lookahead succeeded.
    if (jj_ntCount == 0 && jj_scanPosition == jj_scanToken) throw jj_ls;
    return false;
  }

  /**
   * Advances unconditionally without checking the kind, and still raises jj_gen.
   */
  private Span getNextToken() {
    if (token.next != null) token = token.next;
    else token = token.next = token_source.getNextToken();
    jj_ntNum = -1;
    jj_gen++;
    return token;
  }

  /**
   * Index 0 returns the current token; larger indexes walk forward, fetching tokens as needed.
   */
  private Span getToken(int index) {
    Span t = token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = token_source.getNextToken();
    }
    return t;
  }

  /**
   * Peeks at the kind of the token after the current one without consuming it, fetching it if
   * needed, and caches the kind in jj_ntNum.
   */
  private int jj_nt() {
    if ((jj_nt = token.next) == null) {
      return jj_ntNum = (token.next = token_source.getNextToken()).kind;
    }
    return jj_ntNum = jj_nt.kind;
  }

  private List<int[]> jj_expentries = new ArrayList<int[]>();
  private int[] jj_expentry;
  private int jj_kind = -1;
  /**
   * Kinds along the run currently being recorded during a rescan, capped at 100.
   */
  private int[] jj_lasttokens = new int[100];
  private int jj_endpos;

  private void jj_add_error_token(int kind, int pos) {
    // Positions of 100 or more are ignored; a position one past the current end extends the run,
    // and any other position copies the run so far and compares it with the stored entries.
    if (pos >= 100) return;
    if (pos == jj_endpos + 1) {
      jj_lasttokens[jj_endpos++] = kind;
    } else if (jj_endpos != 0) {
      jj_expentry = new int[jj_endpos];
      for (int i = 0; i < jj_endpos; i++) {
        jj_expentry[i] = jj_lasttokens[i];
      }
      jj_entries_loop:
      for (int[] oldentry : jj_expentries) {
        if (oldentry.length != jj_expentry.length) continue;
        for (int i = 0; i < jj_expentry.length; i++) {
          if (oldentry[i] != jj_expentry[i]) {
            continue jj_entries_loop;
          }
        }
        jj_expentries.add(jj_expentry);
        break;
      }
      if (pos != 0) jj_lasttokens[(jj_endpos = pos) - 1] = kind;
    }
  }

  /**
   * Expected kinds come from jj_kind and from every slot whose recorded jj_gen equals the current
   * one. Each becomes a one-kind entry in ascending order, and a rescan then adds multi-token
   * sequences.
   */
  private ParseException generateParseException() {
    jj_expentries.clear();
    boolean[] la1tokens = new boolean[30];
    if (jj_kind >= 0) {
      la1tokens[jj_kind] = true;
      jj_kind = -1;
    }
    // If slots 7 and 8 both hold the current jj_gen, the union of their two masks is reported.
    for (int i = 0; i < 12; i++) {
      if (jj_failures[i] == jj_gen) {
        for (int j = 0; j < 32; j++) {
          if ((jj_la1_0[i] & (1 << j)) != 0) {
            la1tokens[j] = true;
          }
        }
      }
    }
    for (int i = 0; i < 30; i++) {
      if (la1tokens[i]) {
        jj_expentry = new int[1];
        jj_expentry[0] = i;
        jj_expentries.add(jj_expentry);
      }
    }
    jj_endpos = 0;
    jj_rescan_token();
    jj_add_error_token(0, 0);
    int[][] exptokseq = new int[jj_expentries.size()][];
    for (int i = 0; i < jj_expentries.size(); i++) {
      exptokseq[i] = jj_expentries.get(i);
    }
    return new ParseException(token, exptokseq, tokenImages);
  }

  private static void enable_tracing() { }

  private static void disable_tracing() { }

  /** Replays the saved lookaheads to collect the expected token sequences. */
  private void jj_rescan_token() {
    // Only saved positions whose gen is ahead of jj_gen are replayed; a LookaheadSuccess ends the
    // replay of that chain.
    jj_rescan = true;
    for (int i = 0; i < 2; i++) {
      try {
        Lookahead p = lookaheads[i];
        do {
          if (p.gen > jj_gen) {
            jj_ntCount = p.amount;
            jj_scanToken = jj_scanPosition = p.node;
            switch (i) {
            case 0:
              jj_3_1();
              break;
            case 1:
              jj_3_2();
              break;
            }
          }
        } while ((p = p.next) != null);
      } catch (LookaheadSuccess ls) { }
    }
    jj_rescan = false;
  }

  /**
   * Reuses the first entry whose gen is not ahead of jj_gen, or appends one. gen becomes jj_gen +
   * xla - jj_ntCount: jj_gen + 2 after both tokens were scanned, or jj_gen + 1 when the first
   * token failed.
   */
  private void jj_save(int index, int xla) {
    Lookahead p;
    for (p = lookaheads[index]; p.gen > jj_gen; p = p.next) {
      if (p.next == null) {
        p = p.next = new Lookahead();
        break;
      }
    }
    p.gen = jj_gen + xla - jj_ntCount;
    p.node = token;
    p.amount = xla;
  }

  /**
   * A saved scan: gen marks how far it reached, node is the starting token, amount is the scan
   * length, and next links to further saves.
   */
  static private final class Lookahead {
    int gen;
    Span node;
    int amount;
    Lookahead next;
  }

}
