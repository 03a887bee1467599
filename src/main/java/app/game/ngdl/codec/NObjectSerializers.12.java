/*
 * Serializes game requests and responses into a StringStream, with one private static writer per
 * message type. Every writer follows the same steps: cast the incoming Serializable, remember the
 * stream position, skip two bytes, write each property whose set flag is true through the
 * StringOutputStream helpers, and then patch in how many properties were actually written. Nested
 * status, query and game objects go through writeObjectProperty with the shared NDomainList. The
 * two list-bearing responses write their NGame lists inline, each with its own length prefix. Each
 * writer appends from the stream's current position, so the caller must have the stream positioned
 * where the object's body belongs.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Writes the game NObjects (requests and responses) to a StringStream.
 * Each writer reserves two bytes for the property count and patches it in at the end.
 */
public final class NObjectSerializers implements SerializerFactory {

	/**
	 * Write a StopGameRequest.
	 */
	private static void writeStopGameRequest(Serializable serializable, StringStream stream) {
		// The cast throws ClassCastException for any other Serializable type, so this writer must
		// only be reached for a StopGameRequest.
		StopGameRequest req = (StopGameRequest)serializable;
		// Counts only properties that were really emitted, so a set flag whose write helper
		// returns false leaves no trace in the header.
		short count = 0;

		// The position before the skip is the header offset. If the stream is at 10, the skip
		// moves writing to 12 and the count is later stored at 10.
		int start = stream.position();
		stream.skip(2);

		// Properties go out in ascending id order: 0, 1000, 1001, 1002, then the type's own field.
		// A property is counted only when its set flag is true and the helper reports success.
		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		if(req.isgameIdSet() && StringOutputStream.writeStringProperty(req.getGameId(), 2000, stream)) count++;

		// The patch must come after every property, because only then is the count known. With all
		// five properties written the header holds 5; with none it holds 0 and the body is just
		// the two reserved bytes.
		stream.putShortAt(start, count);
	}

	/**
	 * Write a StopGameResponse.
	 */
	private static void writeStopGameResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		// Same layout as the request writers, plus a status object under id 1999 that is written
		// before the game id under id 2000.
		StopGameResponse resp = (StopGameResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// The status is a nested object handed to writeObjectProperty with collDomains, which is
		// why this writer needs the domain list and the StopGameRequest writer does not.
		if(resp.isStopGameStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getStopGameStatus(), (short)1999, stream)) count++;
		if(resp.isgameIdSet() && StringOutputStream.writeStringProperty(resp.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a CreateGameRequest.
	 */
	private static void writeCreateGameRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		CreateGameRequest req = (CreateGameRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The nested game object goes under id 2000 through writeObjectProperty. If that helper
		// returns false, the property is left out of the count.
		if(req.isgameSet() && StringOutputStream.writeObjectProperty(collDomains, req.getGame(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a CreateGameResponse.
	 */
	private static void writeCreateGameResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		CreateGameResponse resp = (CreateGameResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// As in the other responses, the status object takes id 1999 and precedes the string game
		// id at 2000.
		if(resp.isCreateGameStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getCreateGameStatus(), (short)1999, stream)) count++;
		if(resp.isgameIdSet() && StringOutputStream.writeStringProperty(resp.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGamesRequest.
	 */
	private static void writeGetGamesRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGamesRequest req = (GetGamesRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The query is a nested object rather than a string, so it is passed with collDomains
		// under id 2000.
		if(req.isdbQuerySet() && StringOutputStream.writeObjectProperty(collDomains, req.getDbQuery(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGamesResponse.
	 */
	private static void writeGetGamesResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGamesResponse resp = (GetGamesResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		if(resp.isGetGamesStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getGetGamesStatus(), (short)1999, stream)) count++;
		// The games list is written inline rather than through a property helper, so its id,
		// marker byte and length prefix are all laid down here. If the flag is set but the list is
		// null, nothing is written and the count stays unchanged.
		if(resp.isgamesSet()) {
			List<NGame> list = resp.getGames();
			// a null list is not written at all
			if(list != null) {
				// The list property header is the id 2000 as a short, followed by the byte 2.
				stream.putShort((short)2000);
				stream.put((byte)2);

				// reserve four bytes for the byte length of the list
				int start1 = stream.position();
				stream.skip(4);
				int size = list.size();
				// The element count is stored as a short ahead of the elements, so a reader knows
				// how many slots follow.
				stream.putShort((short)size);
				for(int i = 0; i < size; i++) {
					NGame game = list.get(i);
					// A null entry becomes a single zero byte, so the number of slots written
					// still equals the size stored above.
					if(game == null) {
						stream.put((byte)0);
						continue;
					}

					// Non-null games are written whole through writeObject with the same domain
					// list used for the status object.
					StringOutputStream.writeObject(collDomains, game, stream);
				}

				// The length is measured from start1, so it includes its own four bytes and the
				// two-byte size. A list of two nulls gives 4 + 2 + 1 + 1 = 8, and an empty list
				// gives 6.
				stream.putIntAt(start1, stream.position()-start1);

				// The whole list counts as one property, however many elements it holds. An empty
				// list is still written and counted.
				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Write a SaveAsGhostRequest.
	 */
	private static void writeSaveAsGhostRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		SaveAsGhostRequest req = (SaveAsGhostRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The game is written as a nested object under id 2000, the same way the CreateGameRequest
		// writer handles it.
		if(req.isgameSet() && StringOutputStream.writeObjectProperty(collDomains, req.getGame(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a SaveAsGhostResponse.
	 */
	private static void writeSaveAsGhostResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		SaveAsGhostResponse resp = (SaveAsGhostResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// This response carries no property under id 2000; the status under id 1999 is its last
		// property.
		if(resp.isSaveAsGhostStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getSaveAsGhostStatus(), (short)1999, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGhostsRequest.
	 */
	private static void writeGetGhostsRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGhostsRequest req = (GetGhostsRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// Same shape as the GetGamesRequest writer: the query object goes under id 2000 via
		// writeObjectProperty.
		if(req.isdbQuerySet() && StringOutputStream.writeObjectProperty(collDomains, req.getDbQuery(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGhostsResponse.
	 */
	private static void writeGetGhostsResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGhostsResponse resp = (GetGhostsResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		if(resp.isGetGhostsStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getGetGhostsStatus(), (short)1999, stream)) count++;
		// Mirrors the games list in the GetGamesResponse writer: id 2000, byte 2, a four-byte
		// length, a short size, then each ghost or a zero byte for a null entry.
		if(resp.isghostsSet()) {
			List<NGame> list = resp.getGhosts();
			// a null list is not written at all
			if(list != null) {
				stream.putShort((short)2000);
				stream.put((byte)2);

				// reserve four bytes for the byte length of the list
				int start1 = stream.position();
				stream.skip(4);
				int size = list.size();
				stream.putShort((short)size);
				for(int i = 0; i < size; i++) {
					NGame game = list.get(i);
					if(game == null) {
						stream.put((byte)0);
						continue;
					}

					// Each ghost is an NGame, so it is written exactly like an element of the
					// games list.
					StringOutputStream.writeObject(collDomains, game, stream);
				}

				// The same self-inclusive length as in the GetGamesResponse writer: three ghosts
				// written as nulls would record 4 + 2 + 3 = 9.
				stream.putIntAt(start1, stream.position()-start1);

				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Write a LoadGhostRequest.
	 */
	private static void writeLoadGhostRequest(Serializable serializable, StringStream stream) {
		// This writer has only string properties, so it takes no NDomainList.
		LoadGhostRequest req = (LoadGhostRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The ghost is chosen by a string id under 2000 rather than by a nested object.
		if(req.isgameIdSet() && StringOutputStream.writeStringProperty(req.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a LoadGhostResponse.
	 */
	private static void writeLoadGhostResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		LoadGhostResponse resp = (LoadGhostResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// Both the status (1999) and the loaded game (2000) are nested objects. Each is counted
		// only if writeObjectProperty returns true.
		if(resp.isLoadGhostStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getLoadGhostStatus(), (short)1999, stream)) count++;
		if(resp.isgameSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getGame(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a NextPlayerTurnRequest.
	 */
	private static void writeNextPlayerTurnRequest(Serializable serializable, StringStream stream) {
		// Same layout as the StopGameRequest writer: four common strings and a game id, with no
		// nested objects.
		NextPlayerTurnRequest req = (NextPlayerTurnRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The game id at 2000 is the last property, so the count patched below ranges from 0 to 5.
		if(req.isgameIdSet() && StringOutputStream.writeStringProperty(req.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

}
