/*
 * Serializes game, chat and invitation request and response objects into a StringStream as a
 * tagged field list with a two-unit field count in front. Every writer follows the same steps: it
 * records the current position, skips two units, writes each property whose set-flag is true,
 * counts only the writes that report success, and then writes the count back into the reserved
 * slot. The header tags 0 and 1000–1002 come first in every message, then the status object under
 * 1999 for responses, then body fields numbered from 2000. The domainList parameter is passed only
 * to writers that emit object-valued properties.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

// Writes the request and response objects for game, chat and invitation messages
// into a string stream, each prefixed by a count of the fields that were actually set.
public final class NObjectSerializers implements SerializerFactory {
	/**
	 * Header tags shared by every message type; a reader must map these same numbers back to
	 * store, sender, message and request ids, so changing one breaks every message at once.
	 */
	private static final short fieldStoreId = 0;
	private static final short fieldSenderId = 1000;
	private static final short fieldMessageId = 1001;
	private static final short fieldRequestId = 1002;
	/**
	 * Every response writer uses this tag for its status object, whatever that status is called on
	 * the type, so 1999 sits between the header tags and the body tags that start at 2000.
	 */
	private static final short fieldErrorCode = 1999;

	/**
	 * Serialize {@link NextPlayerTurnResponse} to stream.
	 */
	private static void writeNextPlayerTurnResponse(NDomainList domainList, Serializable property, StringStream stream) {
		// The cast has no type check, so the caller must pass a NextPlayerTurnResponse; any other
		// Serializable fails here with a ClassCastException before anything is written.
		NextPlayerTurnResponse that = (NextPlayerTurnResponse) property;
		// The offset is taken before the skip so that the count written at the end lands in the
		// two reserved units that come before the fields.
		final int fieldCountOffset = stream.position();
		// Room for the field count, written once all fields are out.
		stream.skip(2);
		// Counts written fields, not set flags: if storeId and requestId are set but only the
		// storeId write returns true, the slot ends up holding 1.
		short fieldCount = 0;
		
		//  Common message header fields.
		if (that.isStoreIdSet()) {
			// The counter moves only when the write reports true, so the stored count always
			// matches the number of tagged entries the writer reported.
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isNextPlayerTurnStatusSet()) {
			// The status object goes through the object writer with domainList, under the shared
			// status tag 1999 rather than a body tag.
			if (StringOutputStream.writeObjectProperty(domainList, that.getNextPlayerTurnStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
		// Back-patch step: without it the two skipped units keep whatever the stream held there,
		// and a reader would mis-count the fields that follow.
		stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link SaveGameRequest} to stream.
	 */
	private static void writeSaveGameRequest(NDomainList domainList, Serializable property, StringStream stream) {
		// Same layout as the other writers; the only body field is the game object under tag 2000,
		// which is why this request needs domainList.
		SaveGameRequest that = (SaveGameRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameSet()) {
			// Object-valued body fields pass the tag as an explicit short, while the string writes
			// below pass an int literal such as 2000.
			if (StringOutputStream.writeObjectProperty(domainList, that.getGame(), (short)2000, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link SaveGameResponse} to stream.
	 */
	private static void writeSaveGameResponse(NDomainList domainList, Serializable property, StringStream stream) {
		SaveGameResponse that = (SaveGameResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSaveGameStatusSet()) {
			// Response layout: header tags, then the status under 1999, then the body fields, so a
			// full response carries up to six entries.
			if (StringOutputStream.writeObjectProperty(domainList, that.getSaveGameStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    if (that.isgameIdSet()) {
	    	// The game id is written as a string under tag 2000, the same number that
	    	// SaveGameRequest uses for the game object; body tags are only meaningful per message
	    	// type.
	    	if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
	    		++fieldCount;
	    	}
	    }
	    stream.putShortAt(fieldCountOffset, fieldCount);
	}

	/**
	 * Serialize {@link LoadGameRequest} to stream.
	 */
	private static void writeLoadGameRequest(Serializable property, StringStream stream) {
		// No domainList parameter because every property here, including the game id under 2000,
		// is written with the string writer.
		LoadGameRequest that = (LoadGameRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    // The maximum count here is 5: four header fields plus the game id.
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link LoadGameResponse} to stream.
	 */
	private static void writeLoadGameResponse(NDomainList domainList, Serializable property, StringStream stream) {
		LoadGameResponse that = (LoadGameResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isLoadGameStatusSet()) {
			// Status before game: the status object takes tag 1999 and the loaded game object
			// takes 2000, and both need domainList.
			if (StringOutputStream.writeObjectProperty(domainList, that.getLoadGameStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
		if (that.isgameSet()) {
			if (StringOutputStream.writeObjectProperty(domainList, that.getGame(), (short)2000, stream)) {
				++fieldCount;
			}
		}
	    // If no set-flag is true, the message is just the reserved slot holding 0.
	    stream.putShortAt(fieldCountOffset, fieldCount);    

	}
	
	/**
	 * Serialize {@link SendGameChatRequest} to stream.
	 */
	private static void writeSendGameChatRequest(Serializable property, StringStream stream) {
		// String-only request, so no domainList; the body is the game id under 2000 and the chat
		// text under 2001.
		SendGameChatRequest that = (SendGameChatRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
		// The chat text is written after the game id, so tag order in the stream follows call
		// order: 0, 1000, 1001, 1002, 2000, 2001.
		if (that.ismessageSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessage(), 2001, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}	
	
	/**
	 * Serialize {@link SendGameChatResponse} to stream.
	 */
	private static void writeSendGameChatResponse(NDomainList domainList, Serializable property, StringStream stream) {
		SendGameChatResponse that = (SendGameChatResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSendGameChatStatusSet()) {
			// The only body entry of this response is its status under 1999; there are no tags at
			// 2000 or above.
			if (StringOutputStream.writeObjectProperty(domainList, that.getSendGameChatStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    	
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerRequest} to stream.
	 */
	private static void writeSendGameChatToPlayerRequest(Serializable property, StringStream stream) {
		// Three string body fields follow the header: game id 2000, player id 2001 and message
		// 2002, so up to seven entries are counted.
		SendGameChatToPlayerRequest that = (SendGameChatToPlayerRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
		// The player id sits between the game id and the text, which moves the message tag to 2002
		// here but leaves it at 2001 in the other chat requests.
		if (that.isplayerIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getPlayerId(), 2001, stream)) {
				++fieldCount;
			}
		}
		if (that.ismessageSet()) {
			// The last possible entry; after it the count is at most 7, far below the range of the
			// short slot.
			if (StringOutputStream.writeStringProperty(that.getMessage(), 2002, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerResponse} to stream.
	 */
	private static void writeSendGameChatToPlayerResponse(NDomainList domainList, Serializable property, StringStream stream) {
		SendGameChatToPlayerResponse that = (SendGameChatToPlayerResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSendGameChatToPlayerStatusSet()) {
			// As with the other chat responses, only the status object is written after the
			// header.
			if (StringOutputStream.writeObjectProperty(domainList, that.getSendGameChatToPlayerStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    	
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerListRequest} to stream.
	 */
	private static void writeSendGameChatToPlayerListRequest(Serializable property, StringStream stream) {
		// The body written here is the game id under 2000 and the message under 2001, the same
		// tags and order as SendGameChatRequest.
		SendGameChatToPlayerListRequest that = (SendGameChatToPlayerListRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
		if (that.ismessageSet()) {
			// Because the tags match the plain chat request, the bytes of the two request types
			// are told apart only by whatever identifies the type outside this method.
			if (StringOutputStream.writeStringProperty(that.getMessage(), 2001, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerListResponse} to stream.
	 */
	private static void writeSendGameChatToPlayerListResponse(NDomainList domainList, Serializable property, StringStream stream) {
		// Header plus status under 1999; a fully set instance yields a count of 5.
		SendGameChatToPlayerListResponse that = (SendGameChatToPlayerListResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSendGameChatToPlayerListStatusSet()) {
			if (StringOutputStream.writeObjectProperty(domainList, that.getSendGameChatToPlayerListStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    	
	}	
	
	/**
	 * Serialize {@link InvitePlayerRequest} to stream.
	 */
	private static void writeInvitePlayerRequest(NDomainList domainList, Serializable property, StringStream stream) {
		// Mixed body: the player id is a string under 2000 and the invitation is an object under
		// 2001, so domainList is needed only for the second.
		InvitePlayerRequest that = (InvitePlayerRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isplayerIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getPlayerId(), 2000, stream)) {
				++fieldCount;
			}
		}
		if (that.isinvitationSet()) {
			// If the invitation write returns false, the count skips it, and a reader sees only
			// the header and player id entries.
			if (StringOutputStream.writeObjectProperty(domainList, that.getInvitation(), (short)2001, stream)) {
				++fieldCount;
			}
		}		
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link InvitePlayerResponse} to stream.
	 */
	private static void writeInvitePlayerResponse(NDomainList domainList, Serializable property, StringStream stream) {
		// The status under 1999 comes before the invitation id string under 2000, the same order
		// SaveGameResponse uses for its game id.
		InvitePlayerResponse that = (InvitePlayerResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isInvitePlayerStatusSet()) {
			if (StringOutputStream.writeObjectProperty(domainList, that.getInvitePlayerStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
		if (that.isinvitationIdSet()) {
			// Up to six entries: four header fields, the status and the invitation id.
			if (StringOutputStream.writeStringProperty(that.getInvitationId(), 2000, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link GetInvitationsRequest} to stream.
	 */
	private static void writeGetInvitationsRequest(NDomainList domainList, Serializable property, StringStream stream) {
		// The single body field is the query object under tag 2000, written with domainList
		// through the object writer.
		GetInvitationsRequest that = (GetInvitationsRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isnuggetaQuerySet()) {
			// The query is written only when its flag is set; an unset query leaves just the
			// header entries and a count of at most 4.
			if (StringOutputStream.writeObjectProperty(domainList, that.getGaltenoQuery(), (short)2000, stream)) {
				++fieldCount;
			}
		}
	    // The same back-patch as every writer: the count goes into the slot reserved at the start,
	    // after all fields have been written.
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}
}
