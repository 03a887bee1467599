package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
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
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Serializes the game, store and wallet request and response messages. Each message is written as
 * a 2-byte property count followed by only the properties that are set. Property ID 0 holds
 * storeId, and 1000, 1001 and 1002 hold senderId, messageId and requestId in every message.
 * Type-specific properties start at 0x7cf (1999).
 */
public final class GameSerializerFactory implements SerializerFactory {
	/**
	 * Response writers take the NDomainList because writeObjectProperty needs it for the status
	 * and item objects. This one can count up to 7 properties: the 4 header ids, the status at
	 * 0x7cf (1999), the bought item at 0x7d0 (2000) and the quantity at 0x7d1 (2001).
	 */
	private static void writeBuyItemResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		BuyItemResponse response = ((BuyItemResponse) serializable);
		// The position must be read before skip(2), so that putShortAt later overwrites the
		// reserved slot rather than the first property.
		int position = stream.position();
		// reserve room for the property count, filled in at the end
		stream.skip(2);
		boolean written;
		// The getter is called only when the set flag is true, because && short-circuits. A
		// property is counted only if its write method also returns true, so the patched count
		// matches the writes that reported success.
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		// Every response here puts its status object under the same ID, 0x7cf (1999). The ID is
		// passed as a short for object properties but as an int for string and integer properties.
		if(response.isBuyItemStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getBuyItemStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isboughtItemSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getBoughtItem(), ((short) 0x7d0), stream))) {
			count++;
		}

		if(response.isquantitySet() && (written = BinaryOutputStream.writeIntegerProperty(response.getQuantity(), 0x7d1, stream))) {
			count++;
		}

		// The count is patched in after the properties because it is only known once every
		// conditional write has returned. The cast to short is safe here: at most 7 properties are
		// counted, so the value always fits.
		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Request writers take no NDomainList because they write only string and integer properties.
	 * If no flag is set, the count is 0 and the output is just the 2-byte slot.
	 */
	private static void writeConsumeItemRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		ConsumeItemRequest request = ((ConsumeItemRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		// The ID 0x7d0 (2000) is reused across message types for different fields: itemId here,
		// value, gameId, or an object in the responses. It is only distinct within one message
		// type.
		if(request.isitemIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getItemId(), 0x7d0, stream))) {
			count++;
		}

		if(request.isquantitySet() && (written = BinaryOutputStream.writeIntegerProperty(request.getQuantity(), 0x7d1, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the buy response, with the consumed item object at 0x7d0 and the quantity at
	 * 0x7d1. At most 7 properties are counted.
	 */
	private static void writeConsumeItemResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		ConsumeItemResponse response = ((ConsumeItemResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isConsumeItemStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getConsumeItemStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isconsumedItemSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getConsumedItem(), ((short) 0x7d0), stream))) {
			count++;
		}

		if(response.isquantitySet() && (written = BinaryOutputStream.writeIntegerProperty(response.getQuantity(), 0x7d1, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 5 properties. The amount is an integer property at 0x7d0 (2000).
	 */
	private static void writeIncreasePlayerWalletRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		IncreasePlayerWalletRequest request = ((IncreasePlayerWalletRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		// The amount goes through writeIntegerProperty, so only values that fit in a Java int can
		// be sent.
		if(request.isvalueSet() && (written = BinaryOutputStream.writeIntegerProperty(request.getValue(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 6 properties: the 4 header ids, the status at 0x7cf and the integer value at
	 * 0x7d0.
	 */
	private static void writeIncreasePlayerWalletResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		IncreasePlayerWalletResponse response = ((IncreasePlayerWalletResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isIncreasePlayerWalletStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getIncreasePlayerWalletStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isvalueSet() && (written = BinaryOutputStream.writeIntegerProperty(response.getValue(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * This request carries only the 4 header properties, so its count is between 0 and 4.
	 */
	private static void writeGetPlayerWalletRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		GetPlayerWalletRequest request = ((GetPlayerWalletRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * The wallet is written as an object property at 0x7d0, so this writer needs the NDomainList.
	 */
	private static void writeGetPlayerWalletResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		GetPlayerWalletResponse response = ((GetPlayerWalletResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isGetPlayerWalletStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getGetPlayerWalletStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.iswalletSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getWallet(), ((short) 0x7d0), stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 5 properties, with the game id as a string at 0x7d0 (2000).
	 */
	private static void writeJoinGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		JoinGameRequest request = ((JoinGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * The game at 0x7d0 is written as an object here, while the unjoin and start responses write a
	 * string game id at the same ID.
	 */
	private static void writeJoinGameResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		JoinGameResponse response = ((JoinGameResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isJoinGameStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getJoinGameStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		// A reader of this message must expect an object under 0x7d0, not the string that other
		// game messages place there.
		if(response.isgameSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getGame(), ((short) 0x7d0), stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the join request: the 4 header ids plus the game id string at 0x7d0.
	 */
	private static void writeUnjoinGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		UnjoinGameRequest request = ((UnjoinGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 6 properties: the 4 header ids, the status object at 0x7cf and the game id
	 * string at 0x7d0.
	 */
	private static void writeUnjoinGameResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		UnjoinGameResponse response = ((UnjoinGameResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isUnjoinGameStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getUnjoinGameStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the join request. The count is between 0 and 5.
	 */
	private static void writeStartGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		StartGameRequest request = ((StartGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the unjoin response: the status at 0x7cf and the game id string at 0x7d0.
	 */
	private static void writeStartGameResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		StartGameResponse response = ((StartGameResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isStartGameStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getStartGameStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the start request: the 4 header ids plus the game id string at 0x7d0, so the
	 * count is between 0 and 5.
	 */
	private static void writeStopGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		StopGameRequest request = ((StopGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

}
