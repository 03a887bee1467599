/*
 * Turns the store's game messages into a tagged property stream on a StringStream: buying and
 * consuming items, reading and increasing a player wallet, and joining, leaving and starting
 * games. Every writer casts the incoming Serializable to its concrete message type and remembers
 * the stream position. It then leaves a two-byte gap and appends each property whose is...Set
 * check passes and whose write call returns true, and finally stores the number of written
 * properties in the gap. All writers share one tag scheme: 0 for the store id, 1000 to 1002 for
 * the sender, message and request ids, 1999 for a status object on responses, and 2000 upward for
 * the message's own payload. Response writers also take an NDomainList, which they only pass on to
 * writeObjectProperty for nested status and payload objects.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Each writer reserves two bytes for the property count, writes the set
 * properties with their tags and then patches the count in at the start.
 */
public final class NObjectSerializers implements SerializerFactory {

	/**
	 * Writes a purchase request: the four common ids, then the item id as a string under 2000 and
	 * the quantity as an integer under 2001. The cast throws ClassCastException if message is not
	 * a BuyItemRequest, and it does so before anything is written to the stream.
	 */
	private static void writeBuyItemRequest(Serializable message, StringStream out) {
        BuyItemRequest nObject = (BuyItemRequest) message;
        // startPos is read before the gap is skipped, so putShortAt later overwrites exactly the
        // two reserved bytes. For example, a position of 10 reserves bytes 10 and 11, and the
        // first property starts at 12.
        int startPos = out.position();

        // skip(2) moves past the count header without filling it; those bytes hold a valid count
        // only after putShortAt runs at the end of the method.
        out.skip(2);
        // fcount counts properties actually written, not properties that are set: a property that
        // is set but whose write call returns false adds nothing, so the header matches what
        // follows it. With at most seven properties per writer, the short cannot overflow.
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            // Tag 0 carries the store id in every writer in this class.
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            // Tags 1000, 1001 and 1002 hold the sender, message and request ids, and they are the
            // same in every request and response writer.
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isitemIdSet()) {
            // A payload tag is unique only within one message type: here 2000 is a string item id,
            // while other writers put an object or an integer under the same tag.
            if (StringOutputStream.writeStringProperty(nObject.getItemId(), 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            // Quantity is the one integer here; it goes through writeIntegerProperty but is
            // counted exactly like the strings.
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        // The count is patched in last because it is known only after every property has been
        // tried. If nothing was set, the message is just the two reserved bytes, patched to 0.
        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes a purchase response with the same common ids, then a status object under 1999, the
     * bought item as an object under 2000 and the quantity as an integer under 2001. domainList is
     * not read here; it is only handed to writeObjectProperty for the two nested objects.
     */
    private static void writeBuyItemResponse(NDomainList domainList, Serializable message, StringStream out) {
        BuyItemResponse nObject = (BuyItemResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isBuyItemStatusSet()) {
            // The status sits at 1999, just below the payload range, so in this ascending tag
            // order it always comes before the payload. writeObjectProperty takes its tag as a
            // short, hence the explicit cast, while the string and integer writers take an int.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getBuyItemStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isboughtItemSet()) {
            // The request sends the item id as a string under 2000, whereas this response sends a
            // whole item object under the same tag.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getBoughtItem(), (short) 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        // For example, a response with store id, request id, status and quantity set, where all
        // four writes succeed, gets the count 4 at startPos.
        out.putShortAt(startPos, fcount);
    }

    /**
     * Produces the same layout as writeBuyItemRequest: item id as a string under 2000 and quantity
     * as an integer under 2001. Only the cast target differs.
     */
    private static void writeConsumeItemRequest(Serializable message, StringStream out) {
        ConsumeItemRequest nObject = (ConsumeItemRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isitemIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getItemId(), 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        // As in the other writers, a request with only the item id set and written ends up with
        // count 1.
        out.putShortAt(startPos, fcount);
    }

    /**
     * Mirrors writeBuyItemResponse: a status object under 1999, the consumed item as an object
     * under 2000 and the quantity as an integer under 2001. Each property is counted only if its
     * write call returns true.
     */
    private static void writeConsumeItemResponse(NDomainList domainList, Serializable message, StringStream out) {
        ConsumeItemResponse nObject = (ConsumeItemResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isConsumeItemStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getConsumeItemStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isconsumedItemSet()) {
            // The consumed item is nested through writeObjectProperty, so it is the only place
            // besides the status where domainList reaches the output.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getConsumedItem(), (short) 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Has a single payload property, the value as an integer under 2000, so at most five
     * properties are counted.
     */
    private static void writeIncreasePlayerWalletRequest(Serializable message, StringStream out) {
        IncreasePlayerWalletRequest nObject = (IncreasePlayerWalletRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isvalueSet()) {
            // Here 2000 holds an integer, while the item writers use 2000 for a string or an
            // object, so the tag alone does not fix the type across messages.
            if (StringOutputStream.writeIntegerProperty(nObject.getValue(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status object under 1999 and the value as an integer under 2000. domainList is
     * used only for the status.
     */
    private static void writeIncreasePlayerWalletResponse(NDomainList domainList, Serializable message, StringStream out) {
        IncreasePlayerWalletResponse nObject = (IncreasePlayerWalletResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isIncreasePlayerWalletStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getIncreasePlayerWalletStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isvalueSet()) {
            // Apart from the added status, this integer property uses the same tag and type as in
            // the matching request.
            if (StringOutputStream.writeIntegerProperty(nObject.getValue(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Carries no payload, only the four common ids. A request with none of them set is therefore
     * written as a bare header with count 0.
     */
    private static void writeGetPlayerWalletRequest(Serializable message, StringStream out) {
        GetPlayerWalletRequest nObject = (GetPlayerWalletRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status under 1999 and the wallet as an object under 2000. Both go through
     * writeObjectProperty with the same domainList.
     */
    private static void writeGetPlayerWalletResponse(NDomainList domainList, Serializable message, StringStream out) {
        GetPlayerWalletResponse nObject = (GetPlayerWalletResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isGetPlayerWalletStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getGetPlayerWalletStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.iswalletSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getWallet(), (short) 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Identifies the game by its id as a string under 2000. writeUnjoinGameRequest and
     * writeStartGameRequest use the same layout.
     */
    private static void writeJoinGameRequest(Serializable message, StringStream out) {
        JoinGameRequest nObject = (JoinGameRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status under 1999 and then the joined game as an object under 2000.
     */
    private static void writeJoinGameResponse(NDomainList domainList, Serializable message, StringStream out) {
        JoinGameResponse nObject = (JoinGameResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isJoinGameStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getJoinGameStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isgameSet()) {
            // This is the only game response that puts an object under 2000; the unjoin and start
            // responses put the game id string there instead.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getGame(), (short) 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Same layout as writeJoinGameRequest: the common ids, then the game id as a string under
     * 2000.
     */
    private static void writeUnjoinGameRequest(Serializable message, StringStream out) {
        UnjoinGameRequest nObject = (UnjoinGameRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status object under 1999, then the game id as a string under 2000 rather than a
     * game object.
     */
    private static void writeUnjoinGameResponse(NDomainList domainList, Serializable message, StringStream out) {
        UnjoinGameResponse nObject = (UnjoinGameResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isUnjoinGameStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getUnjoinGameStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            // The game id here uses writeStringProperty with an int tag, unlike the status just
            // above it, which needs the short cast.
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Same five-property layout as the join and unjoin requests; only the cast to StartGameRequest
     * differs.
     */
    private static void writeStartGameRequest(Serializable message, StringStream out) {
        StartGameRequest nObject = (StartGameRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Same layout as writeUnjoinGameResponse: a status object under 1999 and the game id as a
     * string under 2000.
     */
    private static void writeStartGameResponse(NDomainList domainList, Serializable message, StringStream out) {
        StartGameResponse nObject = (StartGameResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isStartGameStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getStartGameStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        // For example, a response with only the status and game id set and written gets count 2 in
        // its reserved bytes.
        out.putShortAt(startPos, fcount);
    }
}
