/*
 * Decodes game-session messages for turn passing, saving, loading, chat and invitations from a
 * string-encoded stream into their message objects. Every reader follows one pattern: it builds an
 * empty message, reads a short property count, then loops that many times, reading a short code
 * and choosing a branch by that code. String values go through readString, then the setter, then
 * MemoryManagement.free. Nested values go through readObject with the NDomainList that resolves
 * their type. Code 1999 carries the status object on responses, and codes from 2000 up mean
 * different things in different readers. The readers share no state and read only from the stream
 * passed in, leaving it positioned just past the last property.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Each reader takes a property count, then per property a code and its value.
 * Codes 0, 1000, 1001 and 1002 are the common message properties
 * (store, sender, message and request id); unknown codes are skipped.
 */
public final class NObjectSerializers implements SerializerFactory {

	

	/** NextPlayerTurnRequest **/
	private static Serializable readNextPlayerTurnRequest(StringStream in)
	{
		// A new instance is built on every call, so properties missing from the stream keep
		// whatever defaults the NextPlayerTurnRequest constructor gives them.
		NextPlayerTurnRequest o = new NextPlayerTurnRequest();
		
		// The count covers every property written, including ones this reader will skip. A count
		// of zero, or a negative short, runs no iterations and returns the bare object after
		// consuming only the count itself.
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			// The code is assigned inside the first test so the later else-if branches compare the
			// same value without reading again. Each iteration must consume exactly one code and
			// one value, or the next getShort would land inside a value instead of on a code.
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				// free is called only after the setter has been handed the string, and every
				// string property in this class uses that same read, set, free order.
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// Here code 2000 is the game id as a plain string. Other readers use 2000 for an
				// NGame, a player id or a GaltenoQuery, so a code only has meaning within its own
				// message type.
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else{
				// skipProperty consumes the unknown property's value so the next code is read from
				// the right place. For example, with count 3 and codes 1000, 5000, 2000, the
				// reader sets the sender id, skips the value of 5000, then sets the game id.
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** NextPlayerTurnResponse **/
	private static Serializable readNextPlayerTurnResponse(NDomainList domainList, StringStream in)
	{
		// Unlike the request reader, this one needs domainList because its status under code 1999
		// is a nested object rather than a string.
		NextPlayerTurnResponse o = new NextPlayerTurnResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// readObject resolves the nested type through domainList. The cast throws
				// ClassCastException if the stream holds an object of another type under this
				// code. Nested objects are never passed to MemoryManagement.free; only strings
				// are.
				NextPlayerTurnStatus value = (NextPlayerTurnStatus) StringInputStream.readObject(domainList, in);
				o.setNextPlayerTurnStatus(value);
			
			
			}else{
				// Response messages have no property in the 2000 range here, so any such code
				// falls through to skipProperty.
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	/** SaveGameRequest **/
	private static Serializable readSaveGameRequest(NDomainList domainList, StringStream in)
	{
		// Only the common codes and code 2000 are set. Anything else, including a 1999 status, is
		// skipped.
		SaveGameRequest o = new SaveGameRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// The whole game is decoded as a nested NGame under code 2000, which is why this
				// reader takes domainList. LoadGameRequest uses the same code for just a game id
				// string.
				NGame value = (NGame) StringInputStream.readObject(domainList, in);
				o.setGame(value);
			
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SaveGameResponse **/
	private static Serializable readSaveGameResponse(NDomainList domainList, StringStream in)
	{
		// The branches test each code on its own, so codes may arrive in any order, for example
		// 2000 before 1999. If a code appears twice, the setter is called twice and the last value
		// wins.
		SaveGameResponse o = new SaveGameResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// The status is read through domainList like every other nested value and is cast
				// to SaveGameStatus.
				SaveGameStatus value = (SaveGameStatus) StringInputStream.readObject(domainList, in);
				o.setSaveGameStatus(value);
			
			
			} else if (propCode == 2000) {
				// The save request carries a full NGame under code 2000, but this response carries
				// only a string game id under the same code.
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	
	/** LoadGameRequest **/
	private static Serializable readLoadGameRequest(StringStream in)
	{
		// Every property here is a string, so the reader needs no domainList and takes only the
		// stream.
		LoadGameRequest o = new LoadGameRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** LoadGameResponse **/
	private static Serializable readLoadGameResponse(NDomainList domainList, StringStream in)
	{
		// Both the status and the game are nested objects, so this reader needs domainList for two
		// different codes.
		LoadGameResponse o = new LoadGameResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// If the stream has no 1999 property, setLoadGameStatus is never called and the
				// status keeps its constructor default.
				LoadGameStatus value = (LoadGameStatus) StringInputStream.readObject(domainList, in);
				o.setLoadGameStatus(value);
			
			} else if (propCode == 2000) {
				// The loaded game comes back as a full NGame under code 2000, the same code the
				// save request uses to send one.
				NGame value = (NGame) StringInputStream.readObject(domainList, in);
				o.setGame(value);
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatRequest **/
	private static Serializable readSendGameChatRequest(StringStream in)
	{
		// All properties are strings, so no domainList is taken. The message text is stored under
		// code 2001.
		SendGameChatRequest o = new SendGameChatRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				// In this reader code 2001 is the chat text. In SendGameChatToPlayerRequest, code
				// 2001 is the player id and the text moves to code 2002.
				String value = StringInputStream.readString(in);
				o.setMessage(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatResponse **/
	private static Serializable readSendGameChatResponse(NDomainList domainList, StringStream in)
	{
		// Like the other responses, the only type-specific property is the status object under
		// code 1999.
		SendGameChatResponse o = new SendGameChatResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				SendGameChatStatus value = (SendGameChatStatus) StringInputStream.readObject(domainList, in);
				// After the cast, the status object is passed to the setter and, unlike string
				// values, is not freed.
				o.setSendGameChatStatus(value);
			
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	
	/** SendGameChatToPlayerRequest **/
	private static Serializable readSendGameChatToPlayerRequest(StringStream in)
	{
		// Three type-specific string codes follow the common ones: 2000 game id, 2001 player id
		// and 2002 message.
		SendGameChatToPlayerRequest o = new SendGameChatToPlayerRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				// Code 2001 is the target player id here, not the message text as in
				// SendGameChatRequest.
				String value = StringInputStream.readString(in);
				o.setPlayerId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2002) {
				// The chat text sits under code 2002 in this reader because 2001 is taken by the
				// player id.
				String value = StringInputStream.readString(in);
				o.setMessage(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatToPlayerResponse **/
	private static Serializable readSendGameChatToPlayerResponse(NDomainList domainList, StringStream in)
	{
		// The structure matches the other chat responses: common strings, plus a status object
		// under code 1999.
		SendGameChatToPlayerResponse o = new SendGameChatToPlayerResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// The cast must match the status type written under code 1999 for this message, or
				// ClassCastException is thrown.
				SendGameChatToPlayerStatus value = (SendGameChatToPlayerStatus) StringInputStream.readObject(domainList, in);
				o.setSendGameChatToPlayerStatus(value);
			
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	
	/** SendGameChatToPlayerListRequest **/
	private static Serializable readSendGameChatToPlayerListRequest(StringStream in)
	{
		// The codes match SendGameChatRequest, with game id under 2000 and message text under
		// 2001. Any higher code is skipped.
		SendGameChatToPlayerListRequest o = new SendGameChatToPlayerListRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				String value = StringInputStream.readString(in);
				// The same setter-then-free order applies as for every other string property.
				o.setMessage(value);
				MemoryManagement.free(value);

			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatToPlayerListResponse **/
	private static Serializable readSendGameChatToPlayerListResponse(NDomainList domainList, StringStream in)
	{
		// Only the common codes and the status under code 1999 are set. Every code from 2000 up is
		// skipped.
		SendGameChatToPlayerListResponse o = new SendGameChatToPlayerListResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			}  else if (propCode == 1999) {
				SendGameChatToPlayerListStatus value = (SendGameChatToPlayerListStatus) StringInputStream.readObject(domainList, in);
				o.setSendGameChatToPlayerListStatus(value);
			
			
			} else {
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	
	
	/** InvitePlayerRequest **/
	private static Serializable readInvitePlayerRequest(NDomainList domainList, StringStream in)
	{
		// The reader takes domainList only for the nested NInvitation under code 2001. Its other
		// properties are strings.
		InvitePlayerRequest o = new InvitePlayerRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// In this reader code 2000 holds a player id, set with setPlayerId.
				String value = StringInputStream.readString(in);
				o.setPlayerId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				// The invitation is decoded as a whole nested object through domainList and is not
				// freed after being set.
				NInvitation value = (NInvitation) StringInputStream.readObject(domainList, in);
				o.setInvitation(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** InvitePlayerResponse **/
	private static Serializable readInvitePlayerResponse(NDomainList domainList, StringStream in)
	{
		// This response mixes a nested status under code 1999 with a string invitation id under
		// code 2000, so both value-reading paths appear in one loop.
		InvitePlayerResponse o = new InvitePlayerResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				InvitePlayerStatus value = (InvitePlayerStatus) StringInputStream.readObject(domainList, in);
				o.setInvitePlayerStatus(value);
			
			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				// The invitation id is the only type-specific string in this response.
				o.setInvitationId(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	
	/** GetInvitationsRequest **/
	private static Serializable readGetInvitationsRequest(NDomainList domainList, StringStream in)
	{
		// The request carries no plain string beyond the common ones. Its payload is a nested
		// GaltenoQuery.
		GetInvitationsRequest o = new GetInvitationsRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// The query is resolved through domainList and cast to GaltenoQuery. A different
				// type under code 2000 throws ClassCastException.
				GaltenoQuery value = (GaltenoQuery) StringInputStream.readObject(domainList, in);
				o.setGaltenoQuery(value);
			

			} else{
				// As in every reader, skipping keeps the stream aligned so that codes this class
				// does not know cannot break decoding of the properties after them.
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
}
