/*
 * Splits a character stream into tokens for the query parser: getNextToken skips leading
 * characters selected by a fixed mask, then matchSingleChar dispatches on the first character to
 * one- and two-character operators, to a chain of literalStep methods for the dollar-prefixed
 * keywords, or to the nfaMove state machine for quoted text and kinds 19 to 22. Every path writes
 * the best kind and the index of its last character into the shared jjmatchedKind and jjmatchedPos
 * fields, and returns how many characters it read. getNextToken pushes any surplus back to the
 * stream and builds the token. When a keyword path stops matching, stopAtNfa and startNfa hand the
 * characters read so far to nfaMove, so a keyword prefix can still end up as kind 19. Input that
 * matches nothing ends in a ParseException carrying the position and the text seen.
 */
package app.query.parser;

import java.io.IOException;
import java.io.PrintStream;

public final class QueryTokenManager implements QueryParserConstants {

    private PrintStream debugStream;

    private void logTo(PrintStream stream) {
    }

    /**
     * Decides what a keyword path that has just stopped matching leaves behind. state is the index
     * of the last character that still fit a keyword prefix, and activeSet holds the keyword kinds
     * still possible, bit k standing for token kind k (compare bit 10 with setMatch(1, 10)). Where
     * that prefix is acceptable as kind 19, it records kind 19 at that index and returns 18, the
     * NFA state nfaMove continues from; -1 means no NFA state follows. Example: "$A" at end of
     * input reaches case 1 with bit 5 set, so kind 19 is recorded with jjmatchedPos 1.
     */
    private final int stopAtNfa(int state, long activeSet) {
        switch (state) {
            case 0:
                // After only the '$', state 4 is returned but no match is recorded.
                if ((activeSet & 0x3f860L) != 0L) return 4;
                return -1;
            case 1:
                if ((activeSet & 0x3f860L) != 0L) {
                    jjmatchedKind = 19;
                    jjmatchedPos = 1;
                    return 18;
                }
                return -1;
            case 2:
                if ((activeSet & 0x2040L) != 0L) return 18;
                if ((activeSet & 0x3d820L) != 0L) {
                    jjmatchedKind = 19;
                    jjmatchedPos = 2;
                    return 18;
                }
                return -1;
            case 3:
                if ((activeSet & 0x20L) != 0L) return 18;
                if ((activeSet & 0x18000L) != 0L) {
                    // These branches only raise an earlier recorded position to the last index
                    // known to be acceptable, then return -1, so a longer match already recorded
                    // is never shortened.
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x25800L) != 0L) {
                    jjmatchedKind = 19;
                    jjmatchedPos = 3;
                    return 18;
                }
                return -1;
            case 4:
                if ((activeSet & 0x1800L) != 0L) {
                    jjmatchedKind = 19;
                    jjmatchedPos = 4;
                    return 18;
                }
                if ((activeSet & 0x20000L) != 0L) return 18;
                if ((activeSet & 0x18000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x4000L) != 0L) {
                    if (jjmatchedPos < 3) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 3;
                    }
                    return -1;
                }
                return -1;
            case 5:
                if ((activeSet & 0x800L) != 0L) return 18;
                if ((activeSet & 0x18000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x4000L) != 0L) {
                    if (jjmatchedPos < 3) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 3;
                    }
                    return -1;
                }
                if ((activeSet & 0x1000L) != 0L) {
                    if (jjmatchedPos < 4) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 4;
                    }
                    return -1;
                }
                return -1;
            case 6:
                if ((activeSet & 0x18000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x4000L) != 0L) {
                    if (jjmatchedPos < 3) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 3;
                    }
                    return -1;
                }
                if ((activeSet & 0x1000L) != 0L) {
                    if (jjmatchedPos < 4) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 4;
                    }
                    return -1;
                }
                return -1;
            case 7:
                if ((activeSet & 0x18000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x1000L) != 0L) {
                    if (jjmatchedPos < 4) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 4;
                    }
                    return -1;
                }
                return -1;
            case 8:
                if ((activeSet & 0x10000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x1000L) != 0L) {
                    if (jjmatchedPos < 4) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 4;
                    }
                    return -1;
                }
                return -1;
            case 9:
                if ((activeSet & 0x10000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x1000L) != 0L) {
                    if (jjmatchedPos < 4) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 4;
                    }
                    return -1;
                }
                return -1;
            case 10:
                if ((activeSet & 0x10000L) != 0L) {
                    if (jjmatchedPos < 2) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 2;
                    }
                    return -1;
                }
                if ((activeSet & 0x1000L) != 0L) {
                    if (jjmatchedPos < 4) {
                        jjmatchedKind = 19;
                        jjmatchedPos = 4;
                    }
                    return -1;
                }
                return -1;
            default:
                return -1;
        }
    }

    /**
     * Hands input from a stopped keyword path to nfaMove: stopAtNfa picks the start state for the
     * prefix, and nfaMove resumes at index state + 1, where curChar sits, so its returned count
     * includes the characters already read. A start state of -1 matches no case in nfaMove, which
     * then stops after one round and returns state + 2.
     */
    private final int startNfa(int state, long activeSet) {
        int next = stopAtNfa(state, activeSet);
        return nfaMove(next, state + 1);
    }

    /**
     * Records a complete match of kind ending at index length and returns the characters consumed,
     * length + 1; setMatch(1, 10) for "!=" returns 2.
     */
    private int setMatch(int length, int kind) {
        jjmatchedKind = kind;
        jjmatchedPos = length;
        return length + 1;
    }

    /**
     * Each case returns the count of characters read, which can exceed the match when lookahead
     * was taken; characters without a case start nfaMove from state 0 at index 0.
     */
    private int matchSingleChar() {
        switch (curChar) {
            case ',':
                return setMatch(0, 24);
            case '<':
                // '<' and '>' record their one-character kinds before looking ahead, so the single
                // operator stands unless '=' follows; "<a" reads two characters, keeps kind 28 at
                // index 0, and getNextToken backs up one so 'a' starts the next token.
                jjmatchedKind = 28;
                return matchTwoChar(0x20000000L);
            case '=':
                return setMatch(0, 9);
            case '>':
                jjmatchedKind = 26;
                return matchTwoChar(0x8000000L);
            case '(':
                return setMatch(0, 7);
            case ')':
                return setMatch(0, 8);
            case '{':
                return setMatch(0, 23);
            // '!' records no kind of its own, so only "!=" (kind 10) succeeds; '!' followed by
            // anything else reaches nfaMove with start state -1 and ends in a ParseException.
            case '!':
                return matchTwoChar(1024L);
            case '}':
                return setMatch(0, 25);
            // '$' opens all keyword kinds at once; 0x3f860 has bits 5, 6 and 11 to 17, the kinds
            // whose fixed images in tokenImage begin with '$'.
            case '$':
                return matchTwoChar(0x3f860L);
            default:
                return nfaMove(0, 0);
        }
    }

    /**
     * Reads the second character and passes on only the candidate kinds it can extend. For '=',
     * the bit left by the first character picks the operator. For a letter, the mask of keywords
     * with that second character goes to literalStep2.
     */
    private int matchTwoChar(long activeSet) {
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            // At index 0 stopAtNfa records nothing, so at end of input only a kind set by
            // matchSingleChar survives; a lone '$' therefore ends in a ParseException.
            stopAtNfa(0, activeSet);
            return 1;
        }
        switch (curChar) {
            case '=':
                if ((activeSet & 0x400L) != 0L) return setMatch(1, 10);
                if ((activeSet & 0x8000000L) != 0L) return setMatch(1, 27);
                if ((activeSet & 0x20000000L) != 0L) return setMatch(1, 29);
                break;
            case 'A':
                return literalStep2(activeSet, 32L);
            case 'E':
                return literalStep2(activeSet, 4096L);
            case 'I':
                // 'I' keeps three candidates, kinds 13, 15 and 16 (106496 is bits 13, 15 and 16),
                // which the following characters narrow down.
                return literalStep2(activeSet, 106496L);
            case 'L':
                return literalStep2(activeSet, 131072L);
            case 'N':
                return literalStep2(activeSet, 16384L);
            case 'O':
                return literalStep2(activeSet, 64L);
            case 'W':
                return literalStep2(activeSet, 2048L);
            default:
                break;
        }
        // Any other character falls back to nfaMove from the state stopAtNfa chooses for the
        // one-character prefix.
        return startNfa(0, activeSet);
    }

    /**
     * Each literalStepN follows one pattern: it intersects the surviving kinds with mask, the
     * kinds whose Nth character is the current one. If none survive, it falls back to the NFA for
     * the shorter prefix; otherwise it reads the next character, returning N at end of input after
     * stopAtNfa records any kind-19 prefix, and dispatches either to a completed keyword or to the
     * next step. Example: "$AND" runs '$', 'A' (mask 32), 'N' (literalStep3 with 32), then 'D'
     * finds bit 5 and records kind 5 at index 3.
     */
    private int literalStep2(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(0, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(1, matched);
            return 2;
        }
        switch (curChar) {
            case 'H':
                return literalStep3(matched, 2048L);
            case 'I':
                return literalStep3(matched, 131072L);
            case 'L':
                return literalStep3(matched, 4096L);
            case 'N':
                // 'N' completes "$IN" when kind 13 survived from 'I'; otherwise the same character
                // continues the "$AN" prefix.
                if ((matched & 0x2000L) != 0L) return matchAndAdvance(2, 13, 18);
                return literalStep3(matched, 32L);
            case 'O':
                return literalStep3(matched, 16384L);
            case 'R':
                if ((matched & 0x40L) != 0L) return matchAndAdvance(2, 6, 18);
                break;
            case 'S':
                // 'S' keeps kinds 15 and 16 (98304 is bits 15 and 16), which share the characters
                // up to "$IS_N" and part at 'U' or 'O' in literalStep5.
                return literalStep3(matched, 98304L);
            default:
                break;
        }
        return startNfa(1, matched);
    }

    private int literalStep3(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(1, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(2, matched);
            return 3;
        }
        switch (curChar) {
            case 'D':
                if ((matched & 0x20L) != 0L) return matchAndAdvance(3, 5, 18);
                break;
            case 'E':
                return literalStep4(matched, 6144L);
            case 'K':
                return literalStep4(matched, 131072L);
            case 'T':
                return literalStep4(matched, 16384L);
            case '_':
                return literalStep4(matched, 98304L);
            default:
                break;
        }
        return startNfa(2, matched);
    }

    private int literalStep4(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(2, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(3, matched);
            return 4;
        }
        switch (curChar) {
            case '_':
                return literalStep5(matched, 16384L);
            case 'E':
                // 'E' completes "$LIKE", kind 17, at index 4.
                if ((matched & 0x20000L) != 0L) return matchAndAdvance(4, 17, 18);
                break;
            case 'M':
                return literalStep5(matched, 4096L);
            case 'N':
                return literalStep5(matched, 98304L);
            case 'R':
                return literalStep5(matched, 2048L);
            default:
                break;
        }
        return startNfa(3, matched);
    }

    private int literalStep5(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(3, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(4, matched);
            return 5;
        }
        switch (curChar) {
            case 'E':
                if ((matched & 0x800L) != 0L) return matchAndAdvance(5, 11, 18);
                break;
            case 'I':
                return literalStep6(matched, 16384L);
            case 'O':
                return literalStep6(matched, 65536L);
            case 'U':
                return literalStep6(matched, 32768L);
            case '_':
                return literalStep6(matched, 4096L);
            default:
                break;
        }
        return startNfa(4, matched);
    }

    private int literalStep6(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(4, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(5, matched);
            return 6;
        }
        switch (curChar) {
            case 'L':
                return literalStep7(matched, 32768L);
            case 'M':
                return literalStep7(matched, 4096L);
            case 'N':
                // Kind 14 ends with setMatch rather than matchAndAdvance, so after "$NOT_IN" no
                // further character is read and the NFA is not entered; kinds 15, 12 and 16 below
                // end the same way.
                if ((matched & 0x4000L) != 0L) return setMatch(6, 14);
                break;
            case 'T':
                return literalStep7(matched, 65536L);
            default:
                break;
        }
        return startNfa(5, matched);
    }

    private int literalStep7(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(5, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(6, matched);
            return 7;
        }
        switch (curChar) {
            case '_':
                return literalStep8(matched, 65536L);
            case 'A':
                return literalStep8(matched, 4096L);
            case 'L':
                if ((matched & 0x8000L) != 0L) return setMatch(7, 15);
                break;
            default:
                break;
        }
        return startNfa(6, matched);
    }

    private int literalStep8(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(6, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(7, matched);
            return 8;
        }
        switch (curChar) {
            case 'N':
                return literalStep9(matched, 65536L);
            case 'T':
                return literalStep9(matched, 4096L);
            default:
                return startNfa(7, matched);
        }
    }

    private int literalStep9(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(7, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(8, matched);
            return 9;
        }
        switch (curChar) {
            case 'C':
                return literalStep10(matched, 4096L);
            case 'U':
                return literalStep10(matched, 65536L);
            default:
                return startNfa(8, matched);
        }
    }

    private int literalStep10(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(8, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(9, matched);
            return 10;
        }
        switch (curChar) {
            case 'H':
                // 'H' completes "$ELEM_MATCH", kind 12, at index 10.
                if ((matched & 0x1000L) != 0L) return setMatch(10, 12);
                break;
            case 'L':
                return literalStep11(matched, 65536L);
            default:
                break;
        }
        return startNfa(9, matched);
    }

    private int literalStep11(long activeSet, long mask) {
        long matched = mask & activeSet;
        if (matched == 0L) return startNfa(9, activeSet);
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            stopAtNfa(10, matched);
            return 11;
        }
        switch (curChar) {
            case 'L':
                // 'L' completes "$IS_NOT_NULL", kind 16, at index 11, the longest keyword and the
                // last step of the chain.
                if ((matched & 0x10000L) != 0L) return setMatch(11, 16);
                break;
            default:
                break;
        }
        return startNfa(10, matched);
    }

    /**
     * Records a completed keyword of tokenKind ending at tokenIndex, then reads one more character
     * and lets nfaMove continue from state 18 at the next index. If state 18 accepts that
     * character, nfaMove records kind 19 at a later index, so the keyword and what follows form
     * one kind-19 token; otherwise the keyword stands and getNextToken backs up the extra
     * character. At end of input it returns tokenIndex + 1, the keyword length.
     */
    private int matchAndAdvance(int tokenIndex, int tokenKind, int nextState) {
        jjmatchedKind = tokenKind;
        jjmatchedPos = tokenIndex;
        try {
            curChar = charStream.readChar();
        } catch (IOException e) {
            return tokenIndex + 1;
        }
        return nfaMove(18, tokenIndex + 1);
    }

    // characters at or above 128 accepted inside quoted strings
    private static long[] wordBitMasks = new long[]{0L, 0L, -1L, -1L};

    /**
     * Runs the NFA for the non-keyword kinds, with startState as the only initial state and
     * inputPos the index of curChar within the token. Each round computes the states reachable on
     * curChar, records the lowest-numbered accepting kind reached as the match ending at inputPos,
     * and reads the next character. Later rounds overwrite the match fields, so the longest input
     * reaching any accepting state wins. The loop stops when a round yields no states or the
     * stream ends, and the count of characters consumed is returned.
     */
    private int nfaMove(int startState, int inputPos) {
        int currentPos = 0;
        // The start state sits at index 0 and iterCount 1 makes the first round visit only that
        // entry, while its successors are written from index 18, the other half of jjstateSet.
        jjnewStateCnt = 18;
        int iterCount = 1;
        jjstateSet[0] = startState;
        int minKind = Integer.MAX_VALUE;
        while (true) {
            // jjround stamps the states added in the current round; before it can overflow,
            // resetRounds restarts the stamps so a stale entry in jjrounds cannot equal the new
            // round.
            if (++jjround == Integer.MAX_VALUE) resetRounds();
            // Characters are tested against 64-bit masks: below 64 the bit is the character
            // itself, from 64 to 127 its low six bits, and above that a word picked from
            // wordBitMasks.
            if (curChar < '@') {
                long charBit = 1L << curChar;
                do {
                    // States are taken from the top of the current half downwards until iterCount
                    // reaches currentPos, while their successors are appended to the other half at
                    // jjnewStateCnt.
                    switch (jjstateSet[--iterCount]) {
                        case 0:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                // Each acceptance only lowers minKind, so when several accepting
                                // states are reached on the same character the smallest kind
                                // number wins.
                                if (minKind > 22) minKind = 22;
                                addStateRange(0, 2);
                                break;
                            }
                            if (curChar == '.') {
                                addStateId(14);
                                break;
                            }
                            if (curChar == '$') {
                                addStateId(4);
                                break;
                            }
                            // A quote opens quoted text: state 1 carries it on and state 2 waits
                            // for the closing quote.
                            if (curChar == '\'') addStatePair(1, 2);
                            break;
                        case 1:
                            // State 1 survives every character below 64 except those in the mask,
                            // and re-adds state 2 with itself, so each character is also checked
                            // as a possible close.
                            if ((~0x8400002400L & charBit) != 0L) addStatePair(1, 2);
                            break;
                        case 2:
                            // A quote reached from state 2 completes kind 18.
                            if (curChar == '\'' && minKind > 18) minKind = 18;
                            break;
                        case 3:
                            if (curChar == '$') addStateId(4);
                            break;
                        case 4:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 19) minKind = 19;
                                addStatePair(4, 5);
                            }
                            break;
                        case 5:
                            // State 6 is written directly, without the stamp check of addStateId.
                            if (curChar == '.') jjstateSet[jjnewStateCnt++] = 6;
                            break;
                        case 7:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 19) minKind = 19;
                                addStatePair(5, 7);
                            }
                            break;
                        case 9:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 20) minKind = 20;
                                addStatePair(9, 10);
                            }
                            break;
                        case 10:
                            if (curChar == '.') jjstateSet[jjnewStateCnt++] = 11;
                            break;
                        case 12:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 20) minKind = 20;
                                addStatePair(10, 12);
                            }
                            break;
                        case 13:
                            if (curChar == '.') addStateId(14);
                            break;
                        case 14:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 21) minKind = 21;
                                addStateId(14);
                            }
                            break;
                        case 15:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 22) minKind = 22;
                                addStateRange(0, 2);
                            }
                            break;
                        case 16:
                            if ((0x3ff000000000000L & charBit) != 0L) addStatePair(16, 13);
                            break;
                        case 17:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 22) minKind = 22;
                                addStateId(17);
                            }
                            break;
                        case 18:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                if (minKind > 19) minKind = 19;
                                addStatePair(4, 5);
                            } else if (curChar == '.') jjstateSet[jjnewStateCnt++] = 6;
                            break;
                        default:
                            break;
                    }
                } while (iterCount != currentPos);
            } else if (curChar < 128) {
                long charBit = 1L << (curChar & 63);
                do {
                    switch (jjstateSet[--iterCount]) {
                        case 0:
                        case 9:
                            if ((0x7fffffe07fffffeL & charBit) != 0L) {
                                if (minKind > 20) minKind = 20;
                                addStatePair(9, 10);
                            }
                            break;
                        case 1:
                            // In the 64 to 127 range, state 1 continues quoted text on every
                            // character and re-adds states 1 and 2 through nextStates[3] and
                            // nextStates[4].
                            addStates(3, 4);
                            break;
                        case 4:
                        case 18:
                            if ((0x7fffffe07fffffeL & charBit) != 0L) {
                                if (minKind > 19) minKind = 19;
                                addStatePair(4, 5);
                            }
                            break;
                        case 6:
                            if ((0x7fffffeL & charBit) != 0L) addStateId(7);
                            break;
                        case 7:
                            if ((0x7fffffe07fffffeL & charBit) != 0L) {
                                if (minKind > 19) minKind = 19;
                                addStatePair(5, 7);
                            }
                            break;
                        case 11:
                        case 12:
                            if ((0x7fffffe07fffffeL & charBit) != 0L) {
                                if (minKind > 20) minKind = 20;
                                addStatePair(10, 12);
                            }
                            break;
                        default:
                            break;
                    }
                } while (iterCount != currentPos);
            } else {
                // Only the low byte of curChar selects the word, giving an index from 0 to 3; with
                // wordBitMasks {0, 0, -1, -1}, a character continues quoted text exactly when its
                // low byte is 128 or more.
                int hiByte = (curChar & 0xff) >> 6;
                long charBit = 1L << (curChar & 63);
                do {
                    switch (jjstateSet[--iterCount]) {
                        case 1:
                            if ((wordBitMasks[hiByte] & charBit) != 0L) addStates(3, 4);
                            break;
                        default:
                            break;
                    }
                } while (iterCount != currentPos);
            }
            // This round's best kind becomes the match ending at inputPos, and minKind is cleared
            // for the next round.
            if (minKind != Integer.MAX_VALUE) {
                jjmatchedKind = minKind;
                jjmatchedPos = inputPos;
                minKind = Integer.MAX_VALUE;
            }
            ++inputPos;
            // the state set is double-buffered in the two halves of jjstateSet
            int newIterCount = iterCount = jjnewStateCnt;
            jjnewStateCnt = currentPos;
            // After the swap, currentPos is the start of the half just filled and newIterCount is
            // its end; if they are equal, no state survived this character. From start state -1
            // nothing is added, so nfaMove(-1, 1) returns 2 after one round.
            if (newIterCount == (currentPos = 18 - currentPos)) break;
            try {
                curChar = charStream.readChar();
            } catch (IOException e) {
                // End of input ends the loop with inputPos already counting curChar.
                break;
            }
        }
        return inputPos;
    }

    /**
     * Successor lists for addStates and addStateRange: indices 0 to 2 give states 16, 13 and 17,
     * indices 3 and 4 give states 1 and 2.
     */
    private static int[] nextStates = new int[]{16, 13, 17, 1, 2};

    /**
     * Fixed image for each kind, indexed by kind number; a null entry makes makeToken take the
     * text from the stream, and kind 0 has the empty image used for the end-of-input token.
     */
    private static String[] tokenImage = new String[]{
            "", null, null, null, null, "$AND", "$OR", "(", ")", "=",
            "!=", "$WHERE", "$ELEM_MATCH", "$IN", "$NOT_IN", "$IS_NULL", "$IS_NOT_NULL",
            "$LIKE", null, null, null, null, null, "{", ",", "}", ">", ">=", "<", "<="
    };

    private static String[] unusedImage;
    // token kinds that are handed to the parser
    private static long[] bitMasks = new long[]{0x3fffffe1L};
    private static long[] unusedMasks;
    private CharStream charStream;
    /**
     * Round stamp per NFA state, compared with jjround by addStateId so a state is added at most
     * once per character.
     */
    private final int[] jjrounds = new int[18];
    /**
     * Two halves of 18 entries each: one holds the states for the current character, the other
     * collects those for the next.
     */
    private final int[] jjstateSet = new int[36];
    private char curChar;
    private int curLexState = 0;
    private int defaultLexState = 0;
    private int jjnewStateCnt;
    private int jjround;
    /**
     * Index of the last character of the best match so far, and with jjmatchedKind its kind;
     * Integer.MAX_VALUE in jjmatchedKind means nothing has matched yet.
     */
    private int jjmatchedPos;
    private int jjmatchedKind;

    /**
     * The round stamps start at zero, which differs from 1, the first round value nfaMove
     * produces.
     */
    public QueryTokenManager(CharStream input) {
        PrintStream debugStream = System.out;
        charStream = input;
    }

    private QueryTokenManager(CharStream input, int lexState) {
        this(input);
        switchLexState(lexState);
    }

    /**
     * Prepares the manager for a new stream: clears the match state, returns to the default
     * lexical state and resets the round stamps, so stamps left from the previous input cannot
     * hide NFA states.
     */
    public final void reInit(CharStream input) {
        jjnewStateCnt = 0;
        jjmatchedPos = 0;
        curLexState = defaultLexState;
        charStream = input;
        resetRounds();
    }

    private void resetRounds() {
        // jjround stays above Integer.MIN_VALUE, the value every stamp gets here, so each state
        // looks unvisited until it is added again.
        jjround = 0x80000001;
        int i = 18;
        while (i-- > 0) {
            jjrounds[i] = Integer.MIN_VALUE;
        }
    }

    private void reInitAt(CharStream input, int lexState) {
        reInit(input);
        switchLexState(lexState);
    }

    /**
     * Only lexical state 0 is accepted; any other value throws ParseException and leaves
     * curLexState as it was.
     */
    private void switchLexState(int lexState) {
        if (lexState >= 1 || lexState < 0)
            throw new ParseException("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", 2);
        curLexState = lexState;
    }

    /**
     * Uses the fixed image when the kind has one, otherwise the stream text marked since
     * beginToken, and copies the stream's end position and line into the token.
     */
    private Span makeToken() {
        String image = tokenImage[jjmatchedKind];
        image = image == null ? charStream.getImage() : image;
        int end = charStream.getEnd();
        int line = charStream.getLine();
        Span token = Span.create(jjmatchedKind, image);
        token.end = end;
        token.line = line;
        return token;
    }

    /**
     * Loops until a kind present in bitMasks is matched. Each pass starts a new token at the
     * stream, skips the masked leading characters, runs matchSingleChar and backs up any
     * characters read beyond the match. End of input before a token starts yields the kind-0
     * token. A character that matches nothing ends the loop and is reported as a ParseException.
     */
    public final Span getNextToken() {
        int nextPos = 0;
        while (true) {
            try {
                curChar = charStream.beginToken();
            } catch (IOException e) {
                // Kind 0 has an empty fixed image, so this end-of-input token needs no stream
                // text.
                jjmatchedKind = 0;
                return makeToken();
            }
            try {
                charStream.backup(0);
                while (curChar <= ' ' && (0x100002600L & 1L << curChar) != 0L) {
                    curChar = charStream.beginToken();
                }
            } catch (IOException e) {
                // Running out of input while skipping restarts the loop, leaving end of input to
                // the beginToken call at its top.
                continue;
            }
            jjmatchedKind = Integer.MAX_VALUE;
            jjmatchedPos = 0;
            nextPos = matchSingleChar();
            // No path recorded a kind, so the character cannot start any token and error reporting
            // follows.
            if (jjmatchedKind == Integer.MAX_VALUE) break;
            // nextPos counts the characters read and jjmatchedPos + 1 those matched; the surplus
            // goes back to the stream, e.g. "<a" gives 2 and 1, so one character is backed up.
            if (jjmatchedPos + 1 < nextPos) {
                charStream.backup(nextPos - jjmatchedPos - 1);
            }
            // bitMasks is indexed by kind / 64 and tested at bit kind % 64; kinds 1 to 4 have no
            // bit, so such a match would be dropped and scanning would go on.
            if ((bitMasks[jjmatchedKind >> 6] & 1L << (jjmatchedKind & 63)) != 0L) {
                return makeToken();
            }
        }
        // The error position starts at the end of the consumed text and, at end of input, moves
        // one column on, or to column 0 of the next line after a line break.
        int errorLine = charStream.getEndLine();
        int errorColumn = charStream.getEndColumn();
        String errorAfter = null;
        boolean eofSeen = false;
        // Reading one more character tells whether the error happened at end of input.
        try {
            charStream.readChar();
            charStream.backup(1);
        } catch (IOException e) {
            eofSeen = true;
            // errorAfter is the text read before the offending character, empty when at most one
            // character was consumed.
            errorAfter = nextPos <= 1 ? "" : charStream.getImage();
            if (curChar == '\n' || curChar == '\r') {
                errorLine++;
                errorColumn = 0;
            } else {
                errorColumn++;
            }
        }
        if (!eofSeen) {
            charStream.backup(1);
            errorAfter = nextPos <= 1 ? "" : charStream.getImage();
        }
        throw new ParseException(eofSeen, curLexState, errorLine, errorColumn, errorAfter, curChar, 0);
    }

    /**
     * Appends a state to the next-round list unless it already carries this round's stamp.
     */
    private void addStateId(int state) {
        if (jjrounds[state] != jjround) {
            jjstateSet[jjnewStateCnt++] = state;
            jjrounds[state] = jjround;
        }
    }

    /**
     * Appends nextStates[from] through nextStates[to] inclusive without the stamp check; the loop
     * stops only when from equals to, so from must not exceed to.
     */
    private void addStates(int from, int to) {
        do {
            jjstateSet[jjnewStateCnt++] = nextStates[from];
        } while (from++ != to);
    }

    private void addStatePair(int first, int second) {
        addStateId(first);
        addStateId(second);
    }

    /**
     * Like addStates but through addStateId, so states already added this round are skipped.
     */
    private void addStateRange(int from, int to) {
        do {
            addStateId(nextStates[from]);
        } while (from++ != to);
    }
}
