/*
 * Encodes game-server messages into a binary stream as a property-count header followed by tagged
 * properties. Each writer casts the generic message to its concrete type, reserves two bytes,
 * appends every property whose set-flag is true, then goes back and stores how many properties
 * were actually written. Ids 0 and 1000 to 1002 carry the fields common to every message, and ids
 * from 2000 upward carry the message's own fields. Nested objects and list elements are handed to
 * BinaryOutputStream together with the NDomainList.
 */
package app.game.server.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Stateless: every writer is static and works only on the stream it is given, so nothing carries
 * over from one message to the next.
 */
public final class GameServerMessageSerializers implements SerializerFactory {
	
			
	/**
	 * The caller must pass a PlayerHandlingResponse, or the cast fails with ClassCastException. Up
	 * to nine properties can be written, and the count is patched in only after all of them are
	 * written.
	 */
	private static void writePlayerHandlingResponse(NDomainList domainList, Serializable message, BinaryStream stream) {
		PlayerHandlingResponse nmessage = (PlayerHandlingResponse) message;
		boolean result;
		int position;
		short properties = 0;
		// The start offset is saved so that the two skipped bytes can be filled with the final
		// property count once it is known.
		position = stream.position();;
		stream.skip(2);
		
		// A property counts only when its set-flag is true and the writer returns true. The count
		// can therefore be lower than the number of set-flags, and each header field keeps its
		// fixed id here.
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// Object-valued properties go through writeObjectProperty, which takes the domain list,
		// while string, long and boolean properties need only the value, id and stream.
		if (nmessage.isExecutionStatusSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getExecutionStatus(), (short) 2000, stream)))
			++properties;
		if (nmessage.isPlayerSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getPlayer(), (short) 2001, stream)))
			++properties;
		if (nmessage.isplayerIdsStoredSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getPlayerIdsStored(), 2002, stream)))
			++properties;
		if (nmessage.issessionIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSessionId(), 2003, stream)))
			++properties;
		// The boolean is written whenever its set-flag is true, so a false value is still sent and
		// counted.
		if (nmessage.isAuthenticatedPlayerSet() && (result = BinaryOutputStream.writeBooleanProperty(nmessage.isAuthenticatedPlayer(), 2004, stream)))
			++properties;
		// Example: with only storeId and sessionId set, two properties follow and the value 2 is
		// written into the two bytes reserved at the saved position. The stream's current position
		// is not moved back by this patch.
		stream.putShortAt(position, properties);
	}

	/**
	 * Writes the common header ids and then level (2000), timestamp (2001) and text (2002). The
	 * same routine writes each element of a LogsResponse list through writeObject.
	 */
	private static void writeLogNotification(NDomainList domainList, Serializable message, BinaryStream stream) {
		LogNotification nmessage = (LogNotification) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// The log level is an object, so it is written with the domain list, while the timestamp
		// on the next step is a plain long.
		if (nmessage.isLogLevelSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getLogLevel(), (short) 2000, stream)))
			++properties;
		if (nmessage.isTimestampSet() && (result = BinaryOutputStream.writeLongProperty(nmessage.getTimestamp(), 2001, stream)))
			++properties;
		if (nmessage.isMessageSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessage(), 2002, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Encodes a log query. Developer, game and version identifiers take ids 2000 to 2002, the
	 * level takes 2003, and the time window takes 2004 and 2005.
	 */
	private static void writeLogsRequest(NDomainList domainList, Serializable message, BinaryStream stream) {
		LogsRequest nmessage = (LogsRequest) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// Each filter is optional. One whose flag is unset is left out of the stream and out of
		// the count.
		if (nmessage.isdeveloperIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getDeveloperId(), 2000, stream)))
			++properties;
		if (nmessage.isgameIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameId(), 2001, stream)))
			++properties;
		if (nmessage.isgameVersionIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameVersionId(), 2002, stream)))
			++properties;
		if (nmessage.isLogLevelSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getLogLevel(), (short) 2003, stream)))
			++properties;
		// The two bounds are independent, so one end of the time window can be sent without the
		// other.
		if (nmessage.isfromTimestampSet() && (result = BinaryOutputStream.writeLongProperty(nmessage.getFromTimestamp(), 2004, stream)))
			++properties;
		if (nmessage.istoTimestampSet() && (result = BinaryOutputStream.writeLongProperty(nmessage.getToTimestamp(), 2005, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Besides the status object, this writer carries the notifications as a list property. The
	 * list is framed by hand here instead of going through a property helper.
	 */
	private static void writeLogsResponse(NDomainList domainList, Serializable message, BinaryStream stream) {
		LogsResponse nmessage = (LogsResponse) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		if (nmessage.isExecutionStatusSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getExecutionStatus(), (short) 2000, stream)))
			++properties;
		// The flag alone does not cause the property to be written: a set flag with a null list
		// writes nothing and does not raise the count.
		if (nmessage.islogNotificationsSet()) {
			List logNotifications = nmessage.getLogNotifications();
			if (logNotifications != null) {
				// list property: id, type tag 2, byte length (patched afterwards), element count, elements
				stream.putShort((short) 2001);
				stream.put((byte) 2);
				int listPosition = stream.position();
				// Four bytes are held for the length, which is only known once every element has
				// been encoded.
				stream.skip(4);
				int size = logNotifications.size();
				// The element count is stored as a signed short, so sizes from 0 to 32767 are
				// represented as they are.
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					LogNotification notification = (LogNotification) logNotifications.get(index);
					// A null element becomes the single byte 0, which keeps its slot so the
					// element count still matches.
					if (notification == null)
						stream.put((byte) 0);
					else
						BinaryOutputStream.writeObject(domainList, notification, stream);
				}
				// The length is measured from the start of the length field, so it includes its
				// own four bytes, the two-byte count and the elements. For example, a list of
				// three null elements gives 4 + 2 + 3 = 9.
				stream.putIntAt(listPosition, stream.position() - listPosition);
				++properties;
			}
		}
		stream.putShortAt(position, properties);
	}

	/**
	 * Writes the game id as property 2000 and the players as list property 2001. Each non-null
	 * NPlayer is written with writeObject.
	 */
	private static void writeGameStartedNotification(NDomainList domainList, Serializable message, BinaryStream stream) {
		GameStartedNotification nmessage = (GameStartedNotification) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		if (nmessage.isGameIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameId(), 2000, stream)))
			++properties;
		// Same framing as the log list: id, tag byte 2, patched length, short count, then the
		// elements. A null list is skipped.
		if (nmessage.isPlayersSet()) {
			List players = nmessage.getPlayers();
			if (players != null) {
				// list property: id, type tag 2, byte length (patched afterwards), element count, elements
				stream.putShort((short) 2001);
				stream.put((byte) 2);
				int listPosition = stream.position();
				stream.skip(4);
				int size = players.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					NPlayer player = (NPlayer) players.get(index);
					if (player == null)
						stream.put((byte) 0);
					else
						BinaryOutputStream.writeObject(domainList, player, stream);
				}
				// The length is filled in after the loop, once the stream position shows how many
				// bytes the players took.
				stream.putIntAt(listPosition, stream.position() - listPosition);
				++properties;
			}
		}
		stream.putShortAt(position, properties);
	}

	/**
	 * Needs no domain list, because every property it writes is a string: the four common fields
	 * plus the game id.
	 */
	private static void writeGameStoppedNotification(Serializable message, BinaryStream stream) {
		GameStoppedNotification nmessage = (GameStoppedNotification) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// The game id is the only field specific to this message, with id 2000 as in the other
		// messages.
		if (nmessage.isGameIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameId(), 2000, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Wraps one query object as property 2000 after the common fields. How the query itself is
	 * laid out depends on writeObjectProperty and the domain list.
	 */
	private static void writeExecuteGaltenoQuery(NDomainList domainList, Serializable message, BinaryStream stream) {
		ExecuteGaltenoQuery nmessage = (ExecuteGaltenoQuery) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// An unset query leaves the message with at most the four common properties.
		if (nmessage.isGaltenoQuerySet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getGaltenoQuery(), (short) 2000, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Returns a status object (2000) and a list of Storable results (2001). The list uses the same
	 * length-prefixed framing as the other list writers.
	 */
	private static void writeExecuteGaltenoQueryResponse(NDomainList domainList, Serializable message, BinaryStream stream) {
		ExecuteGaltenoQueryResponse nmessage = (ExecuteGaltenoQueryResponse) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		if (nmessage.isExecutionStatusSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getExecutionStatus(), (short) 2000, stream)))
			++properties;
		// As with the other lists, the storables property appears only if the flag is set and the
		// list is non-null.
		if (nmessage.isstorablesSet()) {
			List storables = nmessage.getStorables();
			if (storables != null) {
				// list property: id, type tag 2, byte length (patched afterwards), element count, elements
				stream.putShort((short) 2001);
				stream.put((byte) 2);
				int listPosition = stream.position();
				stream.skip(4);
				int size = storables.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					Storable storable = (Storable) storables.get(index);
					if (storable == null)
						stream.put((byte) 0);
					else
						BinaryOutputStream.writeObject(domainList, storable, stream);
				}
				// The length includes the four length bytes themselves, matching how the log and
				// player lists are measured.
				stream.putIntAt(listPosition, stream.position() - listPosition);
				++properties;
			}
		}
		stream.putShortAt(position, properties);
	}

	/**
	 * Sends one Storable as object property 2000 and a domain string as property 2001, after the
	 * usual common header.
	 */
	private static void writeSaveOrUpdateStorable(NDomainList domainList, Serializable message, BinaryStream stream) {
		SaveOrUpdateStorable nmessage = (SaveOrUpdateStorable) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// The storable is written through writeObjectProperty, so its encoding depends on the
		// domain list passed in.
		if (nmessage.isstorableSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getStorable(), (short) 2000, stream)))
			++properties;
		if (nmessage.isdomainSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getDomain(), 2001, stream)))
			++properties;
		// The count is patched last. Whatever this method appends after the reserved header, the
		// first two bytes always describe only the properties that were written.
		stream.putShortAt(position, properties);
	}

}
