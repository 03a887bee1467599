package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Writers for the game request and response messages. Every writer uses the same layout: a 2-byte
 * property count, then one entry per property that is set and actually written, each tagged with a
 * numeric id. Ids 0, 1000, 1001 and 1002 carry the same four string fields in every message. Id
 * 1999 carries the status object of each response, and ids from 2000 up are specific to each
 * message type.
 */
public final class GameSerializerFactory implements SerializerFactory {

	
	/**
	 * Casts without checking, so a serializable of any other type throws ClassCastException before
	 * anything is written. The domain list is passed on to writeObjectProperty for the game
	 * object.
	 */
	private static void writeSaveGameRequest(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SaveGameRequest object = (SaveGameRequest)serializable;
		
		// The start offset is kept so the count can be written back once the properties are known.
		// For example, starting at offset 10, the properties begin at 12 and the final count goes
		// into bytes 10 and 11.
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		// Reassigned by every write. Only the most recent result is checked, and it decides
		// whether that one property is counted.
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			// A set property whose write returns false is left out of the count, so the count
			// matches the entries in the stream rather than the fields that were set.
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isgameSet()) {
			// Here id 2000 is the game object, while SaveGameResponse uses 2000 for a string game
			// id. An id only has meaning within one message type.
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getGame(), (short)2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		// This must run after the last property write, or later properties would be missing from
		// the count. When no field is set, the message is only the reserved 2 bytes holding 0.
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * In the response form, the status object goes under id 1999, after the four common fields and
	 * before the message-specific ones.
	 */
	private static void writeSaveGameResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SaveGameResponse object = (SaveGameResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSaveGameStatusSet()) {
			// The status is written as an object, which is why this writer needs the domain list.
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSaveGameStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * There is no domain list parameter because every property of this message is a string, so
	 * writeObjectProperty is never called.
	 */
	private static void writeLoadGameRequest(Serializable serializable, BinaryStream stream) {
		final LoadGameRequest object = (LoadGameRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		// Written last, for the same reason as in the other writers: the count has to include
		// every property written above.
		stream.putShortAt(position, propertyCount);
	}
	
	private static void writeLoadGameResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final LoadGameResponse object = (LoadGameResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isLoadGameStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getLoadGameStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isgameSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getGame(), (short)2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
		
	/**
	 * Only string properties are written here, so no domain list is taken.
	 */
	private static void writeSendGameChatRequest(Serializable serializable, BinaryStream stream) {
		final SendGameChatRequest object = (SendGameChatRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.ismessageSet()) {
			// Message is 2001 here. In writeSendGameChatToPlayerRequest it is 2002, because
			// playerId takes 2001 there.
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessage(), 2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * This response carries only the common fields and the status object. It writes nothing from
	 * 2000 up.
	 */
	private static void writeSendGameChatResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SendGameChatResponse object = (SendGameChatResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSendGameChatStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSendGameChatStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * This writer can write the most properties of any writer here, seven, so the short count
	 * stays far inside its range.
	 */
	private static void writeSendGameChatToPlayerRequest(Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerRequest object = (SendGameChatToPlayerRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isplayerIdSet()) {
			// Player id is 2001 here but 2000 in writeInvitePlayerRequest. The same field name
			// does not imply the same id across message types.
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.ismessageSet()) {
			// 2002 because 2001 is already taken by playerId in this message.
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessage(), 2002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		stream.putShortAt(position, propertyCount);
	}
	
	private static void writeSendGameChatToPlayerResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerResponse object = (SendGameChatToPlayerResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSendGameChatToPlayerStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSendGameChatToPlayerStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * Uses the same ids as writeSendGameChatRequest: gameId under 2000, message under 2001.
	 */
	private static void writeSendGameChatToPlayerListRequest(Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerListRequest object = (SendGameChatToPlayerListRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.ismessageSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessage(), 2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * Like the other chat responses, only the common fields and the status under 1999 are written.
	 */
	private static void writeSendGameChatToPlayerListResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerListResponse object = (SendGameChatToPlayerListResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSendGameChatToPlayerListStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSendGameChatToPlayerListStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}

		/**
		 * Takes the domain list for the invitation object under 2001. The player id string comes
		 * first under 2000.
		 */
		private static void writeInvitePlayerRequest(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final InvitePlayerRequest object = (InvitePlayerRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isplayerIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isinvitationSet()) {
			// The invitation is written as an object, so its encoding depends on the domain list
			// passed in.
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getInvitation(), (short)2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * The status object uses 1999 as in every response. The invitation id follows as a string
	 * under 2000.
	 */
	private static void writeInvitePlayerResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final InvitePlayerResponse object = (InvitePlayerResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isInvitePlayerStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getInvitePlayerStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isinvitationIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getInvitationId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	

	
	/**
	 * The query under 2000 is the only message-specific property, and it is written as an object
	 * through the domain list.
	 */
	private static void writeGetInvitationsRequest(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final GetInvitationsRequest object = (GetInvitationsRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		if(object.isnuggetaQuerySet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getGaltenoQuery(), (short)2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		// If the query is not set or fails to write, the count covers only the common fields.
		stream.putShortAt(position, propertyCount);
	}
	
	}
