/*
 * Rebuilds the invitation, session-monitoring, match-and-join and player-query messages from a
 * StringStream. Each deserializer reads the same format: a short property count, then that many
 * entries, each a short property id followed by a value whose layout depends on the id. Ids 0,
 * 1000, 1001 and 1002 carry the storeId, senderId, messageId and requestId strings shared by every
 * message, 1999 carries a status object on responses, and ids from 2000 up carry fields specific
 * to the message. Nested objects are read through StringInputStream.readObject with the
 * NDomainList passed in. The methods keep no state, so each call depends only on its arguments and
 * the stream position.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersStatus;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one private static deserializer per message class; they share no fields and none calls
 * another, so each can be changed alone as long as it keeps the same property ids and value
 * layouts.
 */
public final class NObjectSerializers implements SerializerFactory {
	
	/**
	 * Needs the NDomainList because the status (id 1999) and every invitation in the list (id
	 * 2000) are nested objects that readObject decodes. The other ids are plain strings.
	 */
	private static Serializable deserializeGetInvitationsResponse(NDomainList domainList, StringStream stream) {
		GetInvitationsResponse getInvitationsResponse = new GetInvitationsResponse();
		// Sets the loop bound; a count of zero or a negative short skips the loop, so the method
		// returns a response with none of its setters called.
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			// Entries may come in any order because each one is dispatched on its own id. A
			// repeated id calls the setter again, so the last value read for that id wins.
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				getInvitationsResponse.setStoreId(storeId);
				// Each string goes to MemoryManagement.free only after the setter has received it;
				// the same order is kept in every branch that reads a string.
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				getInvitationsResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				getInvitationsResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				getInvitationsResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				// The cast is checked at run time, so a nested object of any class other than
				// GetInvitationsStatus throws ClassCastException and the whole message is lost.
				getInvitationsResponse.setGetInvitationsStatus((GetInvitationsStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				// Starts as an empty list, so a null flag on the wire produces an empty list on
				// the response rather than null.
				List<NInvitation> invitations = new ArrayList<NInvitation>();
				// list header: non-null flag, an int that is skipped, then the element count
				byte isArrayNotNull = stream.get();
				// Any nonzero byte counts as present; only 0 means the list is absent.
				if (isArrayNotNull != 0) {
					stream.getInt();
					short count = stream.getShort();
					invitations = new ArrayList<NInvitation>();
					// With a count of 3, readObject is called three times and the list ends up
					// holding the three invitations in stream order. A zero or negative count
					// leaves the list empty.
					for (int j = 0; j < count; j++) {
						NInvitation value = (NInvitation) StringInputStream.readObject(domainList, stream);
						invitations.add(value);
					}
				}
				getInvitationsResponse.setInvitations(invitations);
			} else {
				// Skipping unknown ids keeps the stream aligned on the next entry, so a message
				// carrying ids this code does not handle still decodes the fields it does know.
				StringInputStream.skipProperty(stream);
			}
		}
		return getInvitationsResponse;
	}
	
	/**
	 * Takes no NDomainList because every property it handles is a string. For example, a count of
	 * 2 with ids 1002 and 2000 reads two strings, sets requestId and invitationId, and leaves the
	 * other three fields untouched.
	 */
	private static Serializable deserializeAcceptInvitationRequest(StringStream stream) {
		AcceptInvitationRequest acceptInvitationRequest = new AcceptInvitationRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				acceptInvitationRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				acceptInvitationRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				acceptInvitationRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				acceptInvitationRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				// Here id 2000 is read as a string, whereas in the GetInvitationsResponse decoder
				// the same id holds a list. The layout of an id at 2000 and above is fixed by each
				// message class, not shared.
				String invitationId = StringInputStream.readString(stream);
				acceptInvitationRequest.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return acceptInvitationRequest;
	}
	
	/**
	 * Same layout as the request decoder, plus a status object under id 1999. That status is what
	 * needs the NDomainList.
	 */
	private static Serializable deserializeAcceptInvitationResponse(NDomainList domainList, StringStream stream) {
		AcceptInvitationResponse acceptInvitationResponse = new AcceptInvitationResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				acceptInvitationResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				acceptInvitationResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				acceptInvitationResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				acceptInvitationResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				// readObject consumes the nested object's own encoding, so the next loop iteration
				// starts at the following property id.
				acceptInvitationResponse.setAcceptInvitationStatus((AcceptInvitationStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				String invitationId = StringInputStream.readString(stream);
				acceptInvitationResponse.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return acceptInvitationResponse;
	}
	
	/**
	 * Has the same id-to-field mapping as the AcceptInvitationRequest decoder: the four shared
	 * strings plus invitationId under 2000. Only the message class it builds differs.
	 */
	private static Serializable deserializeRefuseInvitationRequest(StringStream stream) {
		RefuseInvitationRequest refuseInvitationRequest = new RefuseInvitationRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				refuseInvitationRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				refuseInvitationRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				refuseInvitationRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				refuseInvitationRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				String invitationId = StringInputStream.readString(stream);
				refuseInvitationRequest.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return refuseInvitationRequest;
	}
	
	/**
	 * Mirrors the AcceptInvitationResponse decoder. The only differences are the message class it
	 * builds and the type of the 1999 status.
	 */
	private static Serializable deserializeRefuseInvitationResponse(NDomainList domainList, StringStream stream) {
		RefuseInvitationResponse refuseInvitationResponse = new RefuseInvitationResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				refuseInvitationResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				refuseInvitationResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				refuseInvitationResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				refuseInvitationResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				// A nested object of a type other than RefuseInvitationStatus makes this cast
				// throw ClassCastException.
				refuseInvitationResponse.setRefuseInvitationStatus((RefuseInvitationStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				String invitationId = StringInputStream.readString(stream);
				refuseInvitationResponse.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return refuseInvitationResponse;
	}
	
	/**
	 * Handles only the four shared string ids, so every other id, including 1999 and anything at
	 * 2000 or above, goes through skipProperty.
	 */
	private static Serializable deserializePauseSessionMonitoringRequest(StringStream stream) {
		PauseSessionMonitoringRequest pauseSessionMonitoringRequest = new PauseSessionMonitoringRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return pauseSessionMonitoringRequest;
	}
	
	/**
	 * Adds only the 1999 status to the shared strings. No message-specific field is read, so any
	 * id at 2000 or above is skipped.
	 */
	private static Serializable deserializePauseSessionMonitoringResponse(NDomainList domainList, StringStream stream) {
		PauseSessionMonitoringResponse pauseSessionMonitoringResponse = new PauseSessionMonitoringResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				pauseSessionMonitoringResponse.setPauseSessionMonitoringStatus((PauseSessionMonitoringStatus) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return pauseSessionMonitoringResponse;
	}
	
	/**
	 * Same shape as the PauseSessionMonitoringRequest decoder: four shared strings and nothing
	 * else. Unknown ids are skipped.
	 */
	private static Serializable deserializeResumeSessionMonitoringRequest(StringStream stream) {
		ResumeSessionMonitoringRequest resumeSessionMonitoringRequest = new ResumeSessionMonitoringRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return resumeSessionMonitoringRequest;
	}
	
	/**
	 * Same shape as the PauseSessionMonitoringResponse decoder, with a
	 * ResumeSessionMonitoringStatus under id 1999.
	 */
	private static Serializable deserializeResumeSessionMonitoringResponse(NDomainList domainList, StringStream stream) {
		ResumeSessionMonitoringResponse resumeSessionMonitoringResponse = new ResumeSessionMonitoringResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				resumeSessionMonitoringResponse.setResumeSessionMonitoringStatus((ResumeSessionMonitoringStatus) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return resumeSessionMonitoringResponse;
	}
	
	/**
	 * This is the only request decoder here that needs the NDomainList, because ids 2000 and 2001
	 * hold nested objects rather than strings.
	 */
	private static Serializable deserializeMatchAndJoinGameRequest(NDomainList domainList, StringStream stream) {
		MatchAndJoinGameRequest matchAndJoinGameRequest = new MatchAndJoinGameRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				// A query and matchmaking conditions come in as nested objects, cast to
				// GaltenoQuery and NMatchMakingConditions.
				matchAndJoinGameRequest.setGamesQuery((GaltenoQuery) StringInputStream.readObject(domainList, stream));
			} else if (id == 2001) {
				matchAndJoinGameRequest.setMatchMakingConditions((NMatchMakingConditions) StringInputStream.readObject(domainList, stream));
			} else if (id == 2002) {
				// Unlike the other fields, id 2002 is read with readInteger. Its value goes
				// straight to the setter without the MemoryManagement.free step used for strings.
				matchAndJoinGameRequest.setTimeoutDelayMinPlayers(StringInputStream.readInteger(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return matchAndJoinGameRequest;
	}
	
	/**
	 * Besides the shared strings and the 1999 status, this decoder reads one nested NGame under id
	 * 2000.
	 */
	private static Serializable deserializeMatchAndJoinGameResponse(NDomainList domainList, StringStream stream) {
		MatchAndJoinGameResponse matchAndJoinGameResponse = new MatchAndJoinGameResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				matchAndJoinGameResponse.setMatchAndJoinGameStatus((MatchAndJoinGameStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				// If the stream has no id 2000 entry, setGame is never called and the response
				// keeps whatever game value its constructor left.
				matchAndJoinGameResponse.setGame((NGame) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return matchAndJoinGameResponse;
	}
	
	/**
	 * Has one message-specific field: a GaltenoQuery under id 2000, read as a nested object.
	 */
	private static Serializable deserializeGetPlayersRequest(NDomainList domainList, StringStream stream) {
		GetPlayersRequest getPlayersRequest = new GetPlayersRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				getPlayersRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				getPlayersRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				getPlayersRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				getPlayersRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				getPlayersRequest.setPlayersQuery((GaltenoQuery) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return getPlayersRequest;
	}
	
	/**
	 * Built like the GetInvitationsResponse decoder, with NPlayer elements in place of invitations
	 * and a GetPlayersStatus under id 1999.
	 */
	private static Serializable deserializeGetPlayersResponse(NDomainList domainList, StringStream stream) {
		GetPlayersResponse getPlayersResponse = new GetPlayersResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				getPlayersResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				getPlayersResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				getPlayersResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				getPlayersResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				getPlayersResponse.setGetPlayersStatus((GetPlayersStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				// The list defaults to empty here as well, so a null flag on the wire gives an
				// empty players list.
				List<NPlayer> players = new ArrayList<NPlayer>();
				// list header: non-null flag, an int that is skipped, then the element count
				byte isArrayNotNull = stream.get();
				if (isArrayNotNull != 0) {
					stream.getInt();
					short count = stream.getShort();
					players = new ArrayList<NPlayer>();
					// A short counter is enough because count is itself a short, so j can reach
					// any positive count without overflow. A count of 2 reads two NPlayer objects
					// in stream order.
					for (short j = 0; j < count; j++) {
						NPlayer value = (NPlayer) StringInputStream.readObject(domainList, stream);
						players.add(value);
					}
				}
				// The list is set even when the flag was zero, so after this entry the response
				// always holds a non-null players list.
				getPlayersResponse.setPlayers(players);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return getPlayersResponse;
	}
	
	/**
	 * Implements the SerializerFactory method by returning the constant 1, whatever the input or
	 * state.
	 */
	@Override
	public final int getSerializerFactoryType() {
		return 1;
	}
	
}
