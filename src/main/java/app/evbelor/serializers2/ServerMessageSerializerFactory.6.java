package app.evbelor.serializers2;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Readers for server messages sent in a string-backed format. Each object reader starts with a
 * property count and then reads that many id/value pairs. Each branch must consume exactly its own
 * value, or every later id in the same object is read from the wrong position.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {

	/**
	 * Enum readers read one integer and pass it to fromValue. An enum field elsewhere in this
	 * class reaches one of these through readObject.
	 */
	private static Serializable readPlayerDisconnectionReason(StringStream stream) {
		return PlayerDisconnectionReason.fromValue(StringInputStream.readInteger(stream));
	}

	private static Serializable readLogLevel(StringStream stream) {
		return LogLevel.fromValue(StringInputStream.readInteger(stream));
	}

	private static Serializable readDeveloperGameMode(StringStream stream) {
		return DeveloperGameMode.fromValue(StringInputStream.readInteger(stream));
	}

	private static Serializable readEnvironment(StringStream stream) {
		return Environment.fromValue(StringInputStream.readInteger(stream));
	}

	private static Serializable readGameServerStatus(StringStream stream) {
		return GameServerStatus.fromValue(StringInputStream.readInteger(stream));
	}

	/**
	 * Property 0 is the store id, and 1000 to 1016 are GameServer's own fields. Ids may come in
	 * any order. A repeated id overwrites the earlier value, and an id that never appears leaves
	 * that field at its default.
	 */
	private static Serializable readGameServer(NDomainList domainList, StringStream stream) {
		GameServer gameServer = new GameServer();
		// The count is a signed short, so a zero or negative count skips the loop and returns a
		// GameServer with only default values.
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				// Each string is passed to its setter before MemoryManagement.free is called on
				// it. Keep the free after the set.
				gameServer.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String id = StringInputStream.readString(stream);
				gameServer.setId(id);
				MemoryManagement.free(id);
			} else if (propertyId == 1001){
				String gameId = StringInputStream.readString(stream);
				gameServer.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else if (propertyId == 1002){
				// This gameVersionId is read as an integer. LogsRequest reads its field of the
				// same name as a string, so the two encodings are not interchangeable.
				gameServer.setGameVersionId(StringInputStream.readInteger(stream));
			} else if (propertyId == 1003){
				String serverId = StringInputStream.readString(stream);
				gameServer.setServerId(serverId);
				MemoryManagement.free(serverId);
			} else if (propertyId == 1004){
				String developerId = StringInputStream.readString(stream);
				gameServer.setDeveloperId(developerId);
				MemoryManagement.free(developerId);
			} else if (propertyId == 1005){
				// readObject decides the type from the stream, and the cast fails with
				// ClassCastException if a different type sits at this id.
				gameServer.setStatus((GameServerStatus) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 1006){
				gameServer.setConnectedUserCount(StringInputStream.readInteger(stream));
			} else if (propertyId == 1007){
				gameServer.setCpuUsage(StringInputStream.readInteger(stream));
			} else if (propertyId == 1008){
				gameServer.setMemoryUsage(StringInputStream.readInteger(stream));
			} else if (propertyId == 1009){
				gameServer.setTcpPort(StringInputStream.readInteger(stream));
			} else if (propertyId == 1010){
				gameServer.setWsPort(StringInputStream.readInteger(stream));
			} else if (propertyId == 1011){
				String wsContext = StringInputStream.readString(stream);
				gameServer.setWsContext(wsContext);
				MemoryManagement.free(wsContext);
			} else if (propertyId == 1012){
				String httpContext = StringInputStream.readString(stream);
				gameServer.setHttpContext(httpContext);
				MemoryManagement.free(httpContext);
			} else if (propertyId == 1013){
				gameServer.setEnvironment((Environment) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 1014){
				gameServer.setNebulaSocketServerPort(StringInputStream.readInteger(stream));
			} else if (propertyId == 1015){
				gameServer.setDeveloperGameMode((DeveloperGameMode) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 1016){
				gameServer.setRailSocketServerPort(StringInputStream.readInteger(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return gameServer;
	}

	/**
	 * Ids 0 and 1000 to 1002 (store, sender, message and request ids) are shared by every message
	 * reader below. Ids from 2000 up belong to the specific message type.
	 */
	private static Serializable readAdminPublicMessage(StringStream stream) {
		AdminPublicMessage adminPublicMessage = new AdminPublicMessage();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				adminPublicMessage.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				adminPublicMessage.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				adminPublicMessage.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				adminPublicMessage.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String playerId = StringInputStream.readString(stream);
				adminPublicMessage.setPlayerId(playerId);
				MemoryManagement.free(playerId);
			} else if (propertyId == 2001){
				String message = StringInputStream.readString(stream);
				adminPublicMessage.setMessage(message);
				MemoryManagement.free(message);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return adminPublicMessage;
	}

	/**
	 * Adds only the log text at id 2000 to the shared message ids.
	 */
	private static Serializable readLogClientMessage(StringStream stream) {
		LogClientMessage logClientMessage = new LogClientMessage();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				logClientMessage.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				logClientMessage.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				logClientMessage.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				logClientMessage.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String logMessage = StringInputStream.readString(stream);
				logClientMessage.setLogMessage(logMessage);
				MemoryManagement.free(logMessage);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return logClientMessage;
	}

	/**
	 * Enum-like fields at 2001, 2002 and 2004 come through readObject with the domain list. The
	 * anonymous flag at 2003 is a plain boolean.
	 */
	private static Serializable readThirdPartyLoginNotification(NDomainList domainList, StringStream stream) {
		ThirdPartyLoginNotification thirdPartyLoginNotification = new ThirdPartyLoginNotification();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				thirdPartyLoginNotification.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				thirdPartyLoginNotification.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				thirdPartyLoginNotification.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				thirdPartyLoginNotification.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String accessToken = StringInputStream.readString(stream);
				thirdPartyLoginNotification.setAccessToken(accessToken);
				MemoryManagement.free(accessToken);
			} else if (propertyId == 2001){
				thirdPartyLoginNotification.setThirdPartySource((ThirdPartySource) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2002){
				thirdPartyLoginNotification.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2003){
				thirdPartyLoginNotification.setAnonymous(StringInputStream.readBoolean(stream));
			} else if (propertyId == 2004){
				thirdPartyLoginNotification.setThirdPartyMethodType((ThirdPartyMethodType) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return thirdPartyLoginNotification;
	}

	/**
	 * Carries one game server id at 2000 on top of the shared message ids.
	 */
	private static Serializable readGameServerDetailNotification(StringStream stream) {
		GameServerDetailNotification gameServerDetailNotification = new GameServerDetailNotification();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				gameServerDetailNotification.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				gameServerDetailNotification.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				gameServerDetailNotification.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				gameServerDetailNotification.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String gameServerId = StringInputStream.readString(stream);
				gameServerDetailNotification.setGameServerId(gameServerId);
				MemoryManagement.free(gameServerId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return gameServerDetailNotification;
	}

	/**
	 * The disconnection reason at 2000 is read as an object and cast to PlayerDisconnectionReason.
	 * The player id follows at 2001.
	 */
	private static Serializable readPlayerDisconnectedNotification(NDomainList domainList, StringStream stream) {
		PlayerDisconnectedNotification playerDisconnectedNotification = new PlayerDisconnectedNotification();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				playerDisconnectedNotification.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				playerDisconnectedNotification.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				playerDisconnectedNotification.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				playerDisconnectedNotification.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				playerDisconnectedNotification.setPlayerDisconnectionReason((PlayerDisconnectionReason) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2001){
				String playerId = StringInputStream.readString(stream);
				playerDisconnectedNotification.setPlayerId(playerId);
				MemoryManagement.free(playerId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return playerDisconnectedNotification;
	}

	/**
	 * Only id 2000, the game id, is specific to this message.
	 */
	private static Serializable readGameCreated(StringStream stream) {
		GameCreated gameCreated = new GameCreated();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				gameCreated.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				gameCreated.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				gameCreated.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				gameCreated.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String gameId = StringInputStream.readString(stream);
				gameCreated.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return gameCreated;
	}

	/**
	 * All four specific fields, 2000 to 2003, are plain strings, including playerIdsStored.
	 */
	private static Serializable readBalancePlayerRequest(StringStream stream) {
		BalancePlayerRequest balancePlayerRequest = new BalancePlayerRequest();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				balancePlayerRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				balancePlayerRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				balancePlayerRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				balancePlayerRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String sessionId = StringInputStream.readString(stream);
				balancePlayerRequest.setSessionId(sessionId);
				MemoryManagement.free(sessionId);
			} else if (propertyId == 2001){
				String playerId = StringInputStream.readString(stream);
				balancePlayerRequest.setPlayerId(playerId);
				MemoryManagement.free(playerId);
			} else if (propertyId == 2002){
				String playerIdsStored = StringInputStream.readString(stream);
				balancePlayerRequest.setPlayerIdsStored(playerIdsStored);
				MemoryManagement.free(playerIdsStored);
			} else if (propertyId == 2003){
				String sessionPlayerId = StringInputStream.readString(stream);
				balancePlayerRequest.setSessionPlayerId(sessionPlayerId);
				MemoryManagement.free(sessionPlayerId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return balancePlayerRequest;
	}

	/**
	 * Ids 2002 and 2003 carry the same data as BalancePlayerRequest but with the ids swapped. Here
	 * playerIdsStored is 2002 and sessionId is 2003, while there sessionId is 2000.
	 */
	private static Serializable readPlayerHandlingResponse(NDomainList domainList, StringStream stream) {
		PlayerHandlingResponse playerHandlingResponse = new PlayerHandlingResponse();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				playerHandlingResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				playerHandlingResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				playerHandlingResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				playerHandlingResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				playerHandlingResponse.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2001){
				// The player is a nested object read with the same domain list, so its own
				// properties are consumed before the next id is read.
				playerHandlingResponse.setPlayer((NPlayer) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2002){
				String playerIdsStored = StringInputStream.readString(stream);
				playerHandlingResponse.setPlayerIdsStored(playerIdsStored);
				MemoryManagement.free(playerIdsStored);
			} else if (propertyId == 2003){
				String sessionId = StringInputStream.readString(stream);
				playerHandlingResponse.setSessionId(sessionId);
				MemoryManagement.free(sessionId);
			} else if (propertyId == 2004){
				playerHandlingResponse.setAuthenticatedPlayer(StringInputStream.readBoolean(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return playerHandlingResponse;
	}

	private static Serializable readLogNotification(NDomainList domainList, StringStream stream) {
		LogNotification logNotification = new LogNotification();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				logNotification.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				logNotification.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				logNotification.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				logNotification.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				logNotification.setLogLevel((LogLevel) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2001){
				// Timestamps are read as longs. An int-sized read here would leave the stream
				// misaligned.
				logNotification.setTimestamp(StringInputStream.readLong(stream));
			} else if (propertyId == 2002){
				String message = StringInputStream.readString(stream);
				logNotification.setMessage(message);
				MemoryManagement.free(message);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return logNotification;
	}

	/**
	 * The filter fields come in as strings, an object-encoded level and two long timestamps.
	 */
	private static Serializable readLogsRequest(NDomainList domainList, StringStream stream) {
		LogsRequest logsRequest = new LogsRequest();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				logsRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				logsRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				logsRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				logsRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String developerId = StringInputStream.readString(stream);
				logsRequest.setDeveloperId(developerId);
				MemoryManagement.free(developerId);
			} else if (propertyId == 2001){
				String gameId = StringInputStream.readString(stream);
				logsRequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else if (propertyId == 2002){
				String gameVersionId = StringInputStream.readString(stream);
				logsRequest.setGameVersionId(gameVersionId);
				MemoryManagement.free(gameVersionId);
			} else if (propertyId == 2003){
				logsRequest.setLogLevel((LogLevel) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2004){
				// The reader applies no range check, so a from value after the to value is stored
				// as given.
				logsRequest.setFromTimestamp(StringInputStream.readLong(stream));
			} else if (propertyId == 2005){
				logsRequest.setToTimestamp(StringInputStream.readLong(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return logsRequest;
	}

	/**
	 * Id 2001 holds an inline list instead of a single value, so it bypasses the string and object
	 * helpers.
	 */
	private static Serializable readLogsResponse(NDomainList domainList, StringStream stream) {
		LogsResponse logsResponse = new LogsResponse();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				logsResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				logsResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				logsResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				logsResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				logsResponse.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, stream));
			} else if (propertyId == 2001){
				// The list starts empty, so an absent list is stored as an empty list, never as
				// null.
				List<LogNotification> logNotifications = new ArrayList<>();
				// presence byte, then an int that is skipped and the item count
				byte itemsNotNull = stream.get();
				// Any non-zero presence byte counts as present.
				if (itemsNotNull != 0) {
					stream.getInt();
					// The item count is a signed short. A zero or negative count leaves the list
					// empty, and at most 32767 items can be read.
					short itemsCount = stream.getShort();
					logNotifications = new ArrayList<>();
					for (int j = 0; j < itemsCount; j++) {
						// Every item is cast to LogNotification, and an item of any other type
						// stops the read with ClassCastException.
						logNotifications.add((LogNotification) StringInputStream.readObject(domainList, stream));
					}
				}
				// If id 2001 appears twice, the second list replaces the first instead of being
				// appended to it.
				logsResponse.setLogNotifications(logNotifications);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return logsResponse;
	}

	/**
	 * Uses the same inline list layout as LogsResponse, but the items are NPlayer objects.
	 */
	private static Serializable readGameStartedNotification(NDomainList domainList, StringStream stream) {
		GameStartedNotification gameStartedNotification = new GameStartedNotification();
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
				gameStartedNotification.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (propertyId == 1000){
				String senderId = StringInputStream.readString(stream);
				gameStartedNotification.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (propertyId == 1001){
				String messageId = StringInputStream.readString(stream);
				gameStartedNotification.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (propertyId == 1002){
				String requestId = StringInputStream.readString(stream);
				gameStartedNotification.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (propertyId == 2000){
				String gameId = StringInputStream.readString(stream);
				gameStartedNotification.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else if (propertyId == 2001){
				// An absent player list becomes an empty list, not null.
				List<NPlayer> players = new ArrayList<>();
				// presence byte, then an int that is skipped and the item count
				byte itemsNotNull = stream.get();
				if (itemsNotNull != 0) {
					stream.getInt();
					// Same signed short limit as in LogsResponse: a zero or negative count gives
					// no players.
					short itemsCount = stream.getShort();
					players = new ArrayList<>();
					for (int j = 0; j < itemsCount; j++) {
						players.add((NPlayer) StringInputStream.readObject(domainList, stream));
					}
				}
				// A repeated id 2001 replaces the earlier player list.
				gameStartedNotification.setPlayers(players);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return gameStartedNotification;
	}
}
