package app.evbelor.serializers2;

import com.galteno.NError;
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
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;

import java.util.ArrayList;
import java.util.List;

/*
 * Reads server-side message objects from a string stream, selected by their
 * numeric type id.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {
	/**
	 * Every id below 3000 is an enum sent as its integer value and rebuilt through fromValue.
	 * Every id from 3000 up is an object sent as a property count followed by that many (property
	 * id, value) pairs, in any order. Type ids not listed here, such as 3004 or 3022, fall through
	 * to the NError at the end.
	 */
	@Override
	public final Serializable readSerializable(
			NDomainList domainList,
			DataStream buffer,
			Short serializableId) {
		// The buffer must be a StringStream; any other DataStream fails this cast with
		// ClassCastException.
		StringStream stream = (StringStream) buffer;
		// The id is unboxed, so a null id throws NullPointerException before any byte is read.
		if (serializableId.shortValue() == 0) {
			Object o;
			Integer ordinal;
			// The integer read is passed straight to fromValue, and the result must itself be
			// Serializable for the cast below to succeed.
			o = PlayerDisconnectionReason.fromValue((ordinal = StringInputStream.readInteger(stream)));
			return (Serializable) o;
		} else if (serializableId.shortValue() == 1) {
			Object o;
			Integer ordinal;
			o = LogLevel.fromValue((ordinal = StringInputStream.readInteger(stream)));
			return (Serializable) o;
		} else if (serializableId.shortValue() == 2) {
			Object o;
			Integer ordinal;
			o = DeveloperGameMode.fromValue((ordinal = StringInputStream.readInteger(stream)));
			return (Serializable) o;
		} else if (serializableId.shortValue() == 3) {
			Object o;
			Integer ordinal;
			o = Environment.fromValue((ordinal = StringInputStream.readInteger(stream)));
			return (Serializable) o;
		} else if (serializableId.shortValue() == 4) {
			Object o;
			Integer ordinal;
			o = GameServerStatus.fromValue((ordinal = StringInputStream.readInteger(stream)));
			return (Serializable) o;
		} else if (serializableId.shortValue() == 3000) {
			GameServer o = new GameServer();
			// This is the same stream object under another name. Reads through either one advance
			// the same position.
			final StringStream buff = stream;
			Short properties, propertyId;
			// The count is a signed short. A count of zero or below skips the loop and returns an
			// object with only its constructor defaults, and at most 32767 properties are read.
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				// Property ids are scoped per type. Here 1000 to 1016 are GameServer fields, while
				// in the message types below the same 1000 to 1002 mean sender, message and
				// request ids. A property id sent more than once is applied again, so the later
				// value wins.
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					// The string is freed only after the setter has received it. Keep this order
					// in every branch.
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String id;
					o.setId(id = StringInputStream.readString(buff));
					MemoryManagement.free(id);
				} else if (propertyId == 1001) {
					String gameId;
					o.setGameId(gameId = StringInputStream.readString(buff));
					MemoryManagement.free(gameId);
				} else if (propertyId == 1002) {
					// The game version id is an integer here, while in LogsRequest property 2002
					// it is read as a string.
					o.setGameVersionId(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1003) {
					String serverId;
					o.setServerId(serverId = StringInputStream.readString(buff));
					MemoryManagement.free(serverId);
				} else if (propertyId == 1004) {
					String developerId;
					o.setDeveloperId(developerId = StringInputStream.readString(buff));
					MemoryManagement.free(developerId);
				} else if (propertyId == 1005) {
					// Nested values are read through readObject with the same domain list. A
					// nested object of another type fails this cast with ClassCastException.
					o.setStatus((GameServerStatus) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 1006) {
					o.setConnectedUserCount(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1007) {
					o.setCpuUsage(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1008) {
					o.setMemoryUsage(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1009) {
					o.setTcpPort(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1010) {
					o.setWsPort(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1011) {
					String wsContext;
					o.setWsContext(wsContext = StringInputStream.readString(buff));
					MemoryManagement.free(wsContext);
				} else if (propertyId == 1012) {
					String httpContext;
					o.setHttpContext(httpContext = StringInputStream.readString(buff));
					MemoryManagement.free(httpContext);
				} else if (propertyId == 1013) {
					o.setEnvironment((Environment) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 1014) {
					o.setNebulaSocketServerPort(
							(StringInputStream.readInteger(buff)));
				} else if (propertyId == 1015) {
					o.setDeveloperGameMode((DeveloperGameMode) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 1016) {
					o.setRailSocketServerPort(
							(StringInputStream.readInteger(buff)));
				} else {
					// An unknown property id still has its value skipped, so the next getShort
					// lands on the following property id. Without this, every later read would be
					// misaligned. This is what lets a writer add properties that this reader does
					// not know yet.
					StringInputStream.skipProperty(buff);
				}
				// The counter counts properties, not bytes. Each branch must consume exactly one
				// whole value so that the count and the stream stay in step.
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3001) {
			AdminPublicMessage o = new AdminPublicMessage();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String playerId;
					o.setPlayerId(playerId = StringInputStream.readString(buff));
					MemoryManagement.free(playerId);
				} else if (propertyId == 2001) {
					String message;
					o.setMessage(message = StringInputStream.readString(buff));
					MemoryManagement.free(message);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3002) {
			LogClientMessage o = new LogClientMessage();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String logMessage;
					o.setLogMessage(logMessage = StringInputStream.readString(buff));
					MemoryManagement.free(logMessage);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3003) {
			ThirdPartyLoginNotification o = new ThirdPartyLoginNotification();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String accessToken;
					o.setAccessToken(accessToken = StringInputStream.readString(buff));
					MemoryManagement.free(accessToken);
				} else if (propertyId == 2001) {
					o.setThirdPartySource((ThirdPartySource) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2002) {
					o.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2003) {
					// Boolean properties are read with readBoolean; mixing up the reader for a
					// property id would shift the rest of the stream.
					o.setAnonymous(
							(StringInputStream.readBoolean(buff)));
				} else if (propertyId == 2004) {
					o.setThirdPartyMethodType((ThirdPartyMethodType) StringInputStream.readObject(domainList, buff));
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3005) {
			GameServerDetailNotification o = new GameServerDetailNotification();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String gameServerId;
					o.setGameServerId(gameServerId = StringInputStream.readString(buff));
					MemoryManagement.free(gameServerId);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3006) {
			PlayerDisconnectedNotification o = new PlayerDisconnectedNotification();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					o.setPlayerDisconnectionReason((PlayerDisconnectionReason) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2001) {
					String playerId;
					o.setPlayerId(playerId = StringInputStream.readString(buff));
					MemoryManagement.free(playerId);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3007) {
			GameCreated o = new GameCreated();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String gameId;
					o.setGameId(gameId = StringInputStream.readString(buff));
					MemoryManagement.free(gameId);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3008) {
			BalancePlayerRequest o = new BalancePlayerRequest();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String sessionId;
					o.setSessionId(sessionId = StringInputStream.readString(buff));
					MemoryManagement.free(sessionId);
				} else if (propertyId == 2001) {
					String playerId;
					o.setPlayerId(playerId = StringInputStream.readString(buff));
					MemoryManagement.free(playerId);
				} else if (propertyId == 2002) {
					String playerIdsStored;
					o.setPlayerIdsStored(playerIdsStored = StringInputStream.readString(buff));
					MemoryManagement.free(playerIdsStored);
				} else if (propertyId == 2003) {
					String sessionPlayerId;
					o.setSessionPlayerId(sessionPlayerId = StringInputStream.readString(buff));
					MemoryManagement.free(sessionPlayerId);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3009) {
			PlayerHandlingResponse o = new PlayerHandlingResponse();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					o.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2001) {
					o.setPlayer((NPlayer) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2002) {
					String playerIdsStored;
					o.setPlayerIdsStored(playerIdsStored = StringInputStream.readString(buff));
					MemoryManagement.free(playerIdsStored);
				} else if (propertyId == 2003) {
					String sessionId;
					o.setSessionId(sessionId = StringInputStream.readString(buff));
					MemoryManagement.free(sessionId);
				} else if (propertyId == 2004) {
					o.setAuthenticatedPlayer(
							(StringInputStream.readBoolean(buff)));
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3010) {
			LogNotification o = new LogNotification();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					o.setLogLevel((LogLevel) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2001) {
					// Timestamps are read as 64-bit longs.
					o.setTimestamp(
							(StringInputStream.readLong(buff)));
				} else if (propertyId == 2002) {
					String message;
					o.setMessage(message = StringInputStream.readString(buff));
					MemoryManagement.free(message);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3011) {
			LogsRequest o = new LogsRequest();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					String developerId;
					o.setDeveloperId(developerId = StringInputStream.readString(buff));
					MemoryManagement.free(developerId);
				} else if (propertyId == 2001) {
					String gameId;
					o.setGameId(gameId = StringInputStream.readString(buff));
					MemoryManagement.free(gameId);
				} else if (propertyId == 2002) {
					String gameVersionId;
					o.setGameVersionId(gameVersionId = StringInputStream.readString(buff));
					MemoryManagement.free(gameVersionId);
				} else if (propertyId == 2003) {
					o.setLogLevel((LogLevel) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2004) {
					// Both ends of the time range are read as longs.
					o.setFromTimestamp(
							(StringInputStream.readLong(buff)));
				} else if (propertyId == 2005) {
					o.setToTimestamp(
							(StringInputStream.readLong(buff)));
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3012) {
			LogsResponse o = new LogsResponse();
			final StringStream buff = stream;
			Short properties, propertyId;
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					MemoryManagement.free(storeId);
				} else if (propertyId == 1000) {
					String senderId;
					o.setSenderId(senderId = StringInputStream.readString(buff));
					MemoryManagement.free(senderId);
				} else if (propertyId == 1001) {
					String messageId;
					o.setMessageId(messageId = StringInputStream.readString(buff));
					MemoryManagement.free(messageId);
				} else if (propertyId == 1002) {
					String requestId;
					o.setRequestId(requestId = StringInputStream.readString(buff));
					MemoryManagement.free(requestId);
				} else if (propertyId == 2000) {
					o.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2001) {
					// The list starts out empty, so an absent list is still set as an empty list
					// rather than left unset.
					List logNotifications;
					logNotifications = new ArrayList<>();
					// a non-zero marker byte means the list is present
					byte nullCheck;
					// If the marker byte is zero, nothing more is read for this property and an
					// empty list is set, never null.
					if ((nullCheck = buff.get()) != 0) {
						// This int is read only to move the stream past it; its value is not used.
						// Dropping the read would make the length below come from the wrong bytes.
						buff.getInt();
						short arrayLength;
						// The length is a signed short. A zero or negative value leaves the list
						// empty, and at most 32767 entries can be read.
						arrayLength = buff.getShort();
						logNotifications = new ArrayList<>();
						int index = 0;
						while (index < arrayLength) {
							// Each entry is a full nested object read through readObject. An entry
							// of another type fails the cast with ClassCastException.
							logNotifications.add((LogNotification) StringInputStream.readObject(domainList, buff));
							index++;
						}
					}
					o.setLogNotifications(logNotifications);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3013) {
			// The remaining types are read by helper methods. Only some of the helpers receive the
			// domain list.
			return readGameStartedNotification(domainList, stream);
		} else if (serializableId.shortValue() == 3014) {
			return readGameStoppedNotification(stream);
		} else if (serializableId.shortValue() == 3015) {
			return readExecuteGaltenoQuery(domainList, stream);
		} else if (serializableId.shortValue() == 3016) {
			return readExecuteGaltenoQueryResponse(domainList, stream);
		} else if (serializableId.shortValue() == 3017) {
			return readSaveOrUpdateStorable(domainList, stream);
		} else if (serializableId.shortValue() == 3018) {
			return readRoutingMessageToPlayer(domainList, stream);
		} else if (serializableId.shortValue() == 3019) {
			return readSessionTimeoutNotification(stream);
		} else if (serializableId.shortValue() == 3020) {
			return readSessionResumedNotification(stream);
		} else if (serializableId.shortValue() == 3021) {
			return readNebulaMessage(domainList, stream);
		} else if (serializableId.shortValue() == 3023) {
			return readLeaderboardDefinition(domainList, stream);
		} else if (serializableId.shortValue() == 3027) {
			return readGameServerConnectionRequest(stream);
		} else if (serializableId.shortValue() == 3028) {
			return readGameServerConnectionResponse(domainList, stream);
		} else if (serializableId.shortValue() == 3031) {
			return readInviteThirdPartyFriendNotification(domainList, stream);
		} else if (serializableId.shortValue() == 3037) {
			return readNebulaSessionDestroyedNotification(stream);
		} else if (serializableId.shortValue() == 3044) {
			return readLoginNotification(stream);
		} else if (serializableId.shortValue() == 3045) {
			return readSignUpNotification(stream);
		} else {
			// Any id without a branch above throws instead of returning null, and the message
			// includes the id.
			throw new NError("No serializer found for type " + serializableId, null);
		}
	}
}
