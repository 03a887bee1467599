/*
 * Decodes binary-encoded game-server messages and leaderboard definitions into their domain
 * objects. Each private reader creates an empty object and reads a short property count. For each
 * property it reads a short id and calls the matching typed read and setter; unrecognised ids go
 * to skipProperty so the stream stays aligned. All readers share one layout: id 0 is the store id,
 * and on message types ids 1000 to 1002 are the sender, message and request ids, with
 * type-specific fields from 2000 upward. Readers that hold nested objects take an NDomainList and
 * pass it to readObject.
 */
package app.game.server.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Reads binary-encoded objects: each object starts with a property count, and each
 * property is prefixed by its numeric id. Unknown property ids are skipped.
 */
public final class GameServerMessageSerializers implements SerializerFactory {
	/**
	 * Builds a LeaderboardDefinition in which ids 1000 to 1004 carry the id, name, order,
	 * overwritable flag and definition order. Properties may arrive in any order and in any
	 * subset; a field absent from the stream keeps whatever the constructor left in it.
	 */
	private static Serializable readLeaderboardDefinition(NDomainList domainList, BinaryStream input) {
		LeaderboardDefinition object = new LeaderboardDefinition();
		
		// The count is a signed short, so a zero or negative count skips the loop entirely and
		// returns an object with nothing set.
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			// Worked example: a count of 2, then id 1001 with a string, then id 9. The name is
			// set, id 9 falls through to skipProperty, and the object returns with only its name
			// filled.
			short propertyId = BinaryInputStream.getShort(input);
			
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				// Each string value is handed to the setter first and passed to
				// MemoryManagement.free only afterwards, the same order every string property in
				// this class follows.
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String id = BinaryInputStream.readString(input);
				object.setId(id);
				MemoryManagement.free(id);
			} else if(propertyId == 1001) {
				String name = BinaryInputStream.readString(input);
				object.setName(name);
				MemoryManagement.free(name);
			} else if(propertyId == 1002) {
				// The nested order is decoded through domainList and cast; if the decoded object
				// is not a LeaderboardOrder, the cast throws ClassCastException and the whole read
				// aborts.
				LeaderboardOrder order = (LeaderboardOrder) BinaryInputStream.readObject(domainList, input);
				object.setOrder(order);
			} else if(propertyId == 1003) {
				// Boolean and int values have no free call; only String values go through
				// MemoryManagement in these readers.
				boolean overwritable = BinaryInputStream.readBoolean(input);
				object.setOverwritable(overwritable);
			} else if(propertyId == 1004) {
				int definitionOrder = BinaryInputStream.readInteger(input);
				object.setDefinitionOrder(definitionOrder);
			} else {
				// Skipping leaves the stream at the next property id; without it the next getShort
				// would read this property's payload bytes as an id.
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}

	/**
	 * The connection request holds no nested objects, so this reader takes no domain list; id 2000
	 * carries the game server id.
	 */
	private static Serializable readGameServerConnectionRequest(BinaryStream input) {
		GameServerConnectionRequest object = new GameServerConnectionRequest();
		
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			short propertyId = BinaryInputStream.getShort(input);
			
			// The handling of ids 0 and 1000 to 1002 is repeated in every message reader here, so
			// a change to that shared layout has to be made in each of them.
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String senderId = BinaryInputStream.readString(input);
				object.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if(propertyId == 1001) {
				String messageId = BinaryInputStream.readString(input);
				object.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if(propertyId == 1002) {
				String requestId = BinaryInputStream.readString(input);
				object.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if(propertyId == 2000) {
				String gameServerId = BinaryInputStream.readString(input);
				object.setGameServerId(gameServerId);
				MemoryManagement.free(gameServerId);
			} else {
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}

	/**
	 * Uses the same shared ids as the request, but id 2000 is a nested ExecutionStatus decoded
	 * through domainList rather than a string.
	 */
	private static Serializable readGameServerConnectionResponse(NDomainList domainList, BinaryStream input) {
		GameServerConnectionResponse object = new GameServerConnectionResponse();
		
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			short propertyId = BinaryInputStream.getShort(input);
			
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String senderId = BinaryInputStream.readString(input);
				object.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if(propertyId == 1001) {
				String messageId = BinaryInputStream.readString(input);
				object.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if(propertyId == 1002) {
				String requestId = BinaryInputStream.readString(input);
				object.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if(propertyId == 2000) {
				ExecutionStatus executionStatus = (ExecutionStatus) BinaryInputStream.readObject(domainList, input);
				object.setExecutionStatus(executionStatus);
			} else {
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}

	/**
	 * Type-specific ids start at 2000 with the third-party id as a string, then 2001 for a nested
	 * ExecutionStatus.
	 */
	private static Serializable readInviteThirdPartyFriendNotification(NDomainList domainList, BinaryStream input) {
		InviteThirdPartyFriendNotification object = new InviteThirdPartyFriendNotification();
		
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			short propertyId = BinaryInputStream.getShort(input);
			
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String senderId = BinaryInputStream.readString(input);
				object.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if(propertyId == 1001) {
				String messageId = BinaryInputStream.readString(input);
				object.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if(propertyId == 1002) {
				String requestId = BinaryInputStream.readString(input);
				object.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if(propertyId == 2000) {
				String thirdPartyId = BinaryInputStream.readString(input);
				object.setThirdPartyId(thirdPartyId);
				MemoryManagement.free(thirdPartyId);
			} else if(propertyId == 2001) {
				// As in the other casts, a nested object of a different type here ends the read
				// with ClassCastException.
				ExecutionStatus executionStatus = (ExecutionStatus) BinaryInputStream.readObject(domainList, input);
				object.setExecutionStatus(executionStatus);
			} else {
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}

	/**
	 * Reads only strings, so no domain list is needed; id 2000 carries the session id.
	 */
	private static Serializable readNebulaSessionDestroyedNotification(BinaryStream input) {
		NebulaSessionDestroyedNotification object = new NebulaSessionDestroyedNotification();
		
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			short propertyId = BinaryInputStream.getShort(input);
			
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String senderId = BinaryInputStream.readString(input);
				object.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if(propertyId == 1001) {
				String messageId = BinaryInputStream.readString(input);
				object.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if(propertyId == 1002) {
				String requestId = BinaryInputStream.readString(input);
				object.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if(propertyId == 2000) {
				String sessionId = BinaryInputStream.readString(input);
				object.setSessionId(sessionId);
				MemoryManagement.free(sessionId);
			} else {
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}

	/**
	 * Besides the shared ids, reads 2000 as the actionCancelled flag, 2001 as the player id and
	 * 2002 as the new-one flag.
	 */
	private static Serializable readLoginNotification(BinaryStream input) {
		LoginNotification object = new LoginNotification();
		
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			short propertyId = BinaryInputStream.getShort(input);
			
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String senderId = BinaryInputStream.readString(input);
				object.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if(propertyId == 1001) {
				String messageId = BinaryInputStream.readString(input);
				object.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if(propertyId == 1002) {
				String requestId = BinaryInputStream.readString(input);
				object.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if(propertyId == 2000) {
				boolean actionCancelled = BinaryInputStream.readBoolean(input);
				object.setActionCancelled(actionCancelled);
			} else if(propertyId == 2001) {
				String playerId = BinaryInputStream.readString(input);
				object.setPlayerId(playerId);
				MemoryManagement.free(playerId);
			} else if(propertyId == 2002) {
				// The wire value is stored through setNewOne, whose name differs from the local
				// isNewOne.
				boolean isNewOne = BinaryInputStream.readBoolean(input);
				object.setNewOne(isNewOne);
			} else {
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}

	/**
	 * Same as the login reader for ids up to 2000, but 2001 is a temporary player id. A 2002
	 * property, which the login reader takes as a flag, is skipped here.
	 */
	private static Serializable readSignUpNotification(BinaryStream input) {
		SignUpNotification object = new SignUpNotification();
		
		short propertyCount = BinaryInputStream.getShort(input);
		
		for(int i = 0; i<propertyCount; i++) {
			short propertyId = BinaryInputStream.getShort(input);
			
			if(propertyId == 0) {
				String storeId = BinaryInputStream.readString(input);
				object.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if(propertyId == 1000) {
				String senderId = BinaryInputStream.readString(input);
				object.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if(propertyId == 1001) {
				String messageId = BinaryInputStream.readString(input);
				object.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if(propertyId == 1002) {
				String requestId = BinaryInputStream.readString(input);
				object.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if(propertyId == 2000) {
				// The actionCancelled flag shares id 2000 with the login reader, so both
				// notification types decode it the same way.
				boolean actionCancelled = BinaryInputStream.readBoolean(input);
				object.setActionCancelled(actionCancelled);
			} else if(propertyId == 2001) {
				String tempPlayerId = BinaryInputStream.readString(input);
				object.setTempPlayerId(tempPlayerId);
				MemoryManagement.free(tempPlayerId);
			} else {
				BinaryInputStream.skipProperty(input);
			}
		}
		
		return object;
	}
	
	/**
	 * Always returns the constant 0 as this factory's type through the SerializerFactory contract.
	 */
	@Override
	public final int getSerializerFactoryType() {
		return 0;
	}
}
