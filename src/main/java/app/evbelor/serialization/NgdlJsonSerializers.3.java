package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/**
 * Writes NGDL objects into JSON, with one private writer per type. Every writer follows the same
 * rule: a field is written only when its isXSet flag is true. An unset field is left out of the
 * JSON entirely rather than written as 0, false or null. Key names are fixed strings and must
 * match what the reading side expects, including case.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {
	
	/**
	 * Writes an NAchievement. Type is a nested object. Every other field is a string, boolean or
	 * integer and is written directly.
	 */
	private static void writeAchievement(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		// The cast throws ClassCastException if the caller sends any other type here, so the
		// caller must pick the writer from the object's real type.
		com.galteno.game.core.ngdl.nobjects.NAchievement serializableInst = (com.galteno.game.core.ngdl.nobjects.NAchievement) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// achieved
     	if (serializableInst.isAchievedSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isAchieved(), "Achieved", jsonObj); 	                      
     	}
     		
     	// featured
     	if (serializableInst.isFeaturedSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isFeatured(), "Featured", jsonObj); 	                      
     	}
     		
     	// description
     	if (serializableInst.isDescriptionSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getDescription(), "Description", jsonObj); 	                      
     	}
     		
     	// nXP
     	if (serializableInst.isNXPSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getNXP(), "NXP", jsonObj); 	                      
     	}
     		
     	// nEnergy
     	if (serializableInst.isNEnergySet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getNEnergy(), "NEnergy", jsonObj); 	                      
     	}
     		
     	// type
     	if (serializableInst.isTypeSet()) {
     		// Nested values go through writeObjectProperty with the domain list, so the nested
     		// object is written by its own serializer rather than flattened into this one.
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getType(), "Type", jsonObj); 	               
     	}
     		
     	// goal
     	if (serializableInst.isGoalSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getGoal(), "Goal", jsonObj); 	                      
     	}
     		
     	// progress
     	if (serializableInst.isProgressSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getProgress(), "Progress", jsonObj); 	                      
     	}
     		
     	// order
     	if (serializableInst.isOrderSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getOrder(), "Order", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes a Handshake. The keys use two casings: StoreId through Reason start in upper case,
	 * and playerIdsStored, sessionId, platform, spId and debugSpId start in lower case. GameId
	 * goes back to upper case. Changing any of these changes the wire format.
	 */
	private static void writeHandshake(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.Handshake serializableInst = (com.galteno.game.core.ngdl.nobjects.Handshake) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// version
     	if (serializableInst.isVersionSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getVersion(), "Version", jsonObj); 	                      
     	}
     		
     	// reason
     	if (serializableInst.isReasonSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getReason(), "Reason", jsonObj); 	               
     	}
     		
     	// playerIdsStored
     	if (serializableInst.isplayerIdsStoredSet()) {
     		// From this key through debugSpId the keys start in lower case, matching the
     		// lower-case isXSet checks.
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerIdsStored(), "playerIdsStored", jsonObj); 	                      
     	}
     		
     	// sessionId
     	if (serializableInst.issessionIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSessionId(), "sessionId", jsonObj); 	                      
     	}
     		
     	// platform
     	if (serializableInst.isplatformSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlatform(), "platform", jsonObj); 	                      
     	}
     		
     	// spId
     	if (serializableInst.isspIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSpId(), "spId", jsonObj); 	                      
     	}
     		
     	// debugSpId
     	if (serializableInst.isdebugSpIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getDebugSpId(), "debugSpId", jsonObj); 	                      
     	}
     		
     	// GameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes a HandshakeResponse. ExecutionStatus, Reason, PlayerSessionType and Player are nested
	 * objects. playerIdsStored and sessionId keep the same lower-case keys that Handshake uses.
	 */
	private static void writeHandshakeResponse(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.HandshakeResponse serializableInst = (com.galteno.game.core.ngdl.nobjects.HandshakeResponse) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// executionStatus
     	if (serializableInst.isExecutionStatusSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getExecutionStatus(), "ExecutionStatus", jsonObj); 	               
     	}
     		
     	// reason
     	if (serializableInst.isReasonSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getReason(), "Reason", jsonObj); 	               
     	}
     		
     	// playerIdsStored
     	if (serializableInst.isplayerIdsStoredSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerIdsStored(), "playerIdsStored", jsonObj); 	                      
     	}
     		
     	// sessionId
     	if (serializableInst.issessionIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSessionId(), "sessionId", jsonObj); 	                      
     	}
     		
     	// playerSessionType
     	if (serializableInst.isPlayerSessionTypeSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayerSessionType(), "PlayerSessionType", jsonObj); 	               
     	}
     		
     	// player
     	if (serializableInst.isPlayerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayer(), "Player", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a GameRunningStateChange. Only GameRunningState is nested; the message fields and
	 * GameId are strings.
	 */
	private static void writeGameRunningStateChange(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.GameRunningStateChange serializableInst = (com.galteno.game.core.ngdl.nobjects.GameRunningStateChange) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// gameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
     	// gameRunningState
     	if (serializableInst.isGameRunningStateSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameRunningState(), "GameRunningState", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes an NFriendDemand. Emitter and FriendDemandStatus are nested objects, and ReceiverId
	 * is a plain string. Id is written last here, not first as in the other writers.
	 */
	private static void writeFriendDemand(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NFriendDemand serializableInst = (com.galteno.game.core.ngdl.nobjects.NFriendDemand) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// emitter
     	if (serializableInst.isEmitterSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getEmitter(), "Emitter", jsonObj); 	               
     	}
     		
     	// receiverId
     	if (serializableInst.isReceiverIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getReceiverId(), "ReceiverId", jsonObj); 	                      
     	}
     		
     	// customMessage
     	if (serializableInst.isCustomMessageSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomMessage(), "CustomMessage", jsonObj); 	                      
     	}
     		
     	// friendDemandStatus
     	if (serializableInst.isFriendDemandStatusSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriendDemandStatus(), "FriendDemandStatus", jsonObj); 	               
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Takes no domain list because every NScore field is a string or a double, so nothing here
	 * needs nested serialization.
	 */
	private static void writeScore(Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NScore serializableInst = (com.galteno.game.core.ngdl.nobjects.NScore) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// value
     	if (serializableInst.isValueSet()) {
     		JsonOutputStream.writeDoubleProperty(serializableInst.getValue(), "Value", jsonObj); 	                      
     	}
     		
     	// timestamp
     	if (serializableInst.isTimestampSet()) {
     		// Timestamp is written as a double, the same as Value, not as an integer.
     		JsonOutputStream.writeDoubleProperty(serializableInst.getTimestamp(), "Timestamp", jsonObj); 	                      
     	}
     		
     	// playerId
     	if (serializableInst.isPlayerIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerId(), "PlayerId", jsonObj); 	                      
     	}
     		
     	// playerName
     	if (serializableInst.isPlayerNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerName(), "PlayerName", jsonObj); 	                      
     	}
     		
     	// playerAvatarPath
     	if (serializableInst.isPlayerAvatarPathSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerAvatarPath(), "PlayerAvatarPath", jsonObj); 	                      
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes an AbstractRoom. Players is written as a JSON array with one object per player.
	 */
	private static void writeAbstractRoom(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.AbstractRoom serializableInst = (com.galteno.game.core.ngdl.nobjects.AbstractRoom) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// players
     	if (serializableInst.isPlayersSet()) {
     		List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = serializableInst.getPlayers();
     		// A null list returns from the whole method, not just from this block, so CustomData
     		// below is never written for this object. An empty list is not null and yields an
     		// empty Players array.
     		if (players == null) {
     			return;
     		}
     			
			// The array is attached to jsonObj only after the loop ends. If writing a player
			// throws, no partial Players key is left behind.
			JSONArray playersJsonArray = new JSONArray();
     			
     		// The size is read once and the items are written in list order, so array positions
     		// match list indexes.
     		int playersSize = players.size();
     		for (int currentIndex = 0; currentIndex < playersSize; currentIndex++) {
     			com.galteno.game.core.ngdl.nobjects.NPlayer playersItem = players.get(currentIndex);
     			// Each player is written into its own new JSONObject before it is added, so the
     			// array entries stay separate.
     			JSONObject playersItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, playersItem, playersItemJsonObj);
     			playersJsonArray.putObject(playersItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Players", playersJsonArray);     		
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes an NRoom. It has the same fields and order as AbstractRoom, with DefaultRoom added at
	 * the end.
	 */
	private static void writeRoom(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NRoom serializableInst = (com.galteno.game.core.ngdl.nobjects.NRoom) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// players
     	if (serializableInst.isPlayersSet()) {
     		List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = serializableInst.getPlayers();
     		// A null list returns from the whole method, so both CustomData and DefaultRoom are
     		// skipped for this object. An empty list still gives an empty Players array.
     		if (players == null) {
     			return;
     		}
     			
			// The array is attached only after every player is written.
			JSONArray playersJsonArray = new JSONArray();
     			
     		int playersSize = players.size();
     		for (int currentIndex = 0; currentIndex < playersSize; currentIndex++) {
     			com.galteno.game.core.ngdl.nobjects.NPlayer playersItem = players.get(currentIndex);
     			JSONObject playersItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, playersItem, playersItemJsonObj);
     			playersJsonArray.putObject(playersItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Players", playersJsonArray);     		
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
     	// defaultRoom
     	if (serializableInst.isDefaultRoomSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isDefaultRoom(), "DefaultRoom", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes an NGame. It starts with the room fields: StoreId, Id, Name, Players and CustomData.
	 * Then come six nested objects, each written through the domain list.
	 */
	private static void writeGame(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NGame serializableInst = (com.galteno.game.core.ngdl.nobjects.NGame) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// players
     	if (serializableInst.isPlayersSet()) {
     		List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = serializableInst.getPlayers();
     		// A null list returns from the whole method. CustomData, GameRunningState,
     		// GameCharacteristics, GameState, MatchMakingConditions, TurnBasedContext and Owner
     		// are then all left out, even when their flags are set.
     		if (players == null) {
     			return;
     		}
     			
			// The array is attached only after every player is written.
			JSONArray playersJsonArray = new JSONArray();
     			
     		int playersSize = players.size();
     		for (int currentIndex = 0; currentIndex < playersSize; currentIndex++) {
     			com.galteno.game.core.ngdl.nobjects.NPlayer playersItem = players.get(currentIndex);
     			JSONObject playersItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, playersItem, playersItemJsonObj);
     			playersJsonArray.putObject(playersItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Players", playersJsonArray);     		
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
     	// gameRunningState
     	if (serializableInst.isGameRunningStateSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameRunningState(), "GameRunningState", jsonObj); 	               
     	}
     		
     	// gameCharacteristics
     	if (serializableInst.isGameCharacteristicsSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameCharacteristics(), "GameCharacteristics", jsonObj); 	               
     	}
     		
     	// gameState
     	if (serializableInst.isGameStateSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameState(), "GameState", jsonObj); 	               
     	}
     		
     	// matchMakingConditions
     	if (serializableInst.isMatchMakingConditionsSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getMatchMakingConditions(), "MatchMakingConditions", jsonObj); 	               
     	}
     		
     	// turnBasedContext
     	if (serializableInst.isTurnBasedContextSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getTurnBasedContext(), "TurnBasedContext", jsonObj); 	               
     	}
     		
     	// owner
     	if (serializableInst.isOwnerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getOwner(), "Owner", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Takes no domain list because every field is an integer, a boolean or a string. MinPlayer and
	 * MaxPlayer are written independently, and nothing here checks one against the other.
	 */
	private static void writeGameCharacteristics(Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NGameCharacteristics serializableInst = (com.galteno.game.core.ngdl.nobjects.NGameCharacteristics) serializable;
		
		// minPlayer
     	if (serializableInst.isMinPlayerSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getMinPlayer(), "MinPlayer", jsonObj); 	                      
     	}
     		
     	// maxPlayer
     	if (serializableInst.isMaxPlayerSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getMaxPlayer(), "MaxPlayer", jsonObj); 	                      
     	}
     		
     	// autoStop
     	if (serializableInst.isAutoStopSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isAutoStop(), "AutoStop", jsonObj); 	                      
     	}
     		
     	// autoStart
     	if (serializableInst.isAutoStartSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isAutoStart(), "AutoStart", jsonObj); 	                      
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes a PlayerEnterGame. It has the same layout as PlayerUnjoinGame: the message fields,
	 * GameId, then Player as a nested object.
	 */
	private static void writePlayerEnterGame(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.PlayerEnterGame serializableInst = (com.galteno.game.core.ngdl.nobjects.PlayerEnterGame) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// gameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
     	// player
     	if (serializableInst.isPlayerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayer(), "Player", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a FriendshipNotification. Its nested key is "Friend" with an upper-case F, unlike the
	 * two friend connection notifications, which use "friend".
	 */
	private static void writeFriendshipNotification(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.FriendshipNotification serializableInst = (com.galteno.game.core.ngdl.nobjects.FriendshipNotification) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// friend
     	if (serializableInst.isFriendSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriend(), "Friend", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a PlayerUnjoinGame. Its keys and order match PlayerEnterGame, so only the type tells
	 * the two apart.
	 */
	private static void writePlayerUnjoinGame(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame serializableInst = (com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// gameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
     	// player
     	if (serializableInst.isPlayerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayer(), "Player", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes an NWorldUpdate. Values holds Storable items. Each item goes through writeObject, so
	 * the item's own type decides how it is written.
	 */
	private static void writeWorldUpdate(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NWorldUpdate serializableInst = (com.galteno.game.core.ngdl.nobjects.NWorldUpdate) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// update
     	if (serializableInst.isUpdateSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getUpdate(), "Update", jsonObj); 	                      
     	}
     		
     	// values
     	if (serializableInst.isValuesSet()) {
     		List<com.galteno.ngdl.nobjects.Storable> values = serializableInst.getValues();
     		// A null list returns from the method. Values is the last field, so nothing else is
     		// skipped. An empty list gives an empty Values array.
     		if (values == null) {
     			return;
     		}
     			
			// The array is attached only after every value is written, so a failure partway
			// through leaves no Values key.
			JSONArray valuesJsonArray = new JSONArray();
     			
     		int valuesSize = values.size();
     		for (int currentIndex = 0; currentIndex < valuesSize; currentIndex++) {
     			com.galteno.ngdl.nobjects.Storable valuesItem = values.get(currentIndex);
     			JSONObject valuesItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, valuesItem, valuesItemJsonObj);
     			valuesJsonArray.putObject(valuesItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Values", valuesJsonArray);     		
     	}
     		
	}
	
	/**
	 * Writes a FriendConnectedNotification. Its keys match FriendDisconnectedNotification exactly.
	 */
	private static void writeFriendConnectedNotification(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification serializableInst = (com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// friend
     	if (serializableInst.isfriendSet()) {
     		// The key is lower-case "friend", matching the lower-case isfriendSet check.
     		// FriendshipNotification uses "Friend" instead.
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriend(), "friend", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a FriendDisconnectedNotification, with the same keys and order as
	 * FriendConnectedNotification.
	 */
	private static void writeFriendDisconnectedNotification(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification serializableInst = (com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// friend
     	if (serializableInst.isfriendSet()) {
     		// Lower-case "friend", as in FriendConnectedNotification.
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriend(), "friend", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Takes no domain list because PlayerId and NbCoins are a string and an integer. NbCoins is
	 * written as whatever integer the wallet holds; no range is checked here.
	 */
	private static void writePlayerWallet(Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NPlayerWallet serializableInst = (com.galteno.game.core.ngdl.nobjects.NPlayerWallet) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// playerId
     	if (serializableInst.isPlayerIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerId(), "PlayerId", jsonObj); 	                      
     	}
     		
     	// nbCoins
     	if (serializableInst.isNbCoinsSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getNbCoins(), "NbCoins", jsonObj); 	                      
     	}
     		
	}
	
}
