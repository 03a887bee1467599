/*
 * Turns a binary stream into game server domain objects, choosing what to build from a short type
 * id that the caller has already read. The single method casts the buffer to BinaryStream and
 * branches on the id. Ids 0 to 4 hold one integer that is mapped through the target type's
 * fromValue. Ids 3000 to 3012 are decoded inline as a property count followed by tagged
 * properties, and the remaining known ids are passed to separate read methods. Nested values go
 * through BinaryInputStream.readObject with the same domainList, strings are released with
 * MemoryManagement.free once set, and any id with no branch ends in an NError.
 */
package app.game.server.serialization;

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
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every call depends only on its arguments and nothing carries over from one
 * decode to the next; all dispatch lives in readSerializable.
 */
public final class GameServerMessageSerializers implements SerializerFactory {

	@Override
	public final Serializable readSerializable(NDomainList domainList, DataStream buffer, Short serializableId) {
		BinaryStream stream = (BinaryStream)buffer;
		short id = serializableId.shortValue();
		// Ids 0 to 4 carry no property count, only a single integer. That integer goes to
		// fromValue on the matching type, and the mapped value is returned directly.
		if (id == (short)0) {
			BinaryStream input = stream;
			Integer value = BinaryInputStream.readInteger(stream);
			return PlayerDisconnectionReason.fromValue(value);
		}
		else if (id == (short)1) {
			BinaryStream input = stream;
			Integer value = BinaryInputStream.readInteger(stream);
			return LogLevel.fromValue(value);
		}
		else if (id == (short)2) {
			BinaryStream input = stream;
			Integer value = BinaryInputStream.readInteger(stream);
			return DeveloperGameMode.fromValue(value);
		}
		else if (id == (short)3) {
			BinaryStream input = stream;
			Integer value = BinaryInputStream.readInteger(stream);
			return Environment.fromValue(value);
		}
		else if (id == (short)4) {
			BinaryStream input = stream;
			Integer value = BinaryInputStream.readInteger(stream);
			return GameServerStatus.fromValue(value);
		}
		else if (id == (short)3000) {
			// A GameServer is encoded as a short property count followed by that many pairs of
			// property id and value. The count bounds the loop, so a count of zero or a negative
			// short yields an object with nothing set. For example, a count of 2 with property ids
			// 1000 and 1009 sets only id and tcpPort and leaves every other field at its default.
			BinaryStream input = stream;
			GameServer object = new GameServer();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				// Property id 0 holds storeId in every object branch of this method. GameServer
				// puts its own fields at 1000 and up, while the message types below keep 1000 to
				// 1002 for sender, message and request ids and start their own fields at 2000.
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					// Every string read in this method is handed to the setter first and only then
					// passed to MemoryManagement.free. Integers, longs, booleans and nested
					// objects are never freed, so a new string property should follow the same
					// setter-then-free order.
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setGameId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					// gameVersionId is read as an integer here, but LogsRequest reads a property
					// of the same name as a string. Each reader must match the type the writer
					// used for that exact property id, not the property name.
					Integer value = BinaryInputStream.readInteger(input);
					object.setGameVersionId(value);
				}
				else if (propertyId == (short)1003) {
					String value = BinaryInputStream.readString(input);
					object.setServerId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1004) {
					String value = BinaryInputStream.readString(input);
					object.setDeveloperId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1005) {
					// Nested values are read by readObject with the same domainList, then cast. If
					// the stream holds a different type at this position, the cast throws
					// ClassCastException and decoding stops.
					object.setStatus((GameServerStatus)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)1006) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setConnectedUserCount(value);
				}
				else if (propertyId == (short)1007) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setCpuUsage(value);
				}
				else if (propertyId == (short)1008) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setMemoryUsage(value);
				}
				else if (propertyId == (short)1009) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setTcpPort(value);
				}
				else if (propertyId == (short)1010) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setWsPort(value);
				}
				else if (propertyId == (short)1011) {
					String value = BinaryInputStream.readString(input);
					object.setWsContext(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1012) {
					String value = BinaryInputStream.readString(input);
					object.setHttpContext(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1013) {
					object.setEnvironment((Environment)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)1014) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setNebulaSocketServerPort(value);
				}
				else if (propertyId == (short)1015) {
					object.setDeveloperGameMode((DeveloperGameMode)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)1016) {
					Integer value = BinaryInputStream.readInteger(input);
					object.setRailSocketServerPort(value);
				}
				else {
					// An unrecognised property id is handed to skipProperty, which the loop relies
					// on to move past that value. Without it, the next getShort would read value
					// bytes as a property id, and every later field would be decoded wrongly.
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3001) {
			// AdminPublicMessage has the shared header (storeId, senderId, messageId, requestId),
			// then playerId at 2000 and the message text at 2001.
			BinaryStream input = stream;
			AdminPublicMessage object = new AdminPublicMessage();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setPlayerId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2001) {
					String value = BinaryInputStream.readString(input);
					object.setMessage(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3002) {
			BinaryStream input = stream;
			// LogClientMessage adds only one field past the shared header: the log text, stored
			// under property id 2000.
			LogClientMessage object = new LogClientMessage();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setLogMessage(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3003) {
			BinaryStream input = stream;
			// ThirdPartyLoginNotification mixes value kinds. It has an access token string, three
			// nested objects read via readObject, and a boolean flag.
			ThirdPartyLoginNotification object = new ThirdPartyLoginNotification();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setAccessToken(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2001) {
					object.setThirdPartySource((ThirdPartySource)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2002) {
					object.setExecutionStatus((ExecutionStatus)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2003) {
					// readBoolean gives a boxed Boolean that goes straight to the setter and,
					// unlike strings, is not freed.
					Boolean value = BinaryInputStream.readBoolean(input);
					object.setAnonymous(value);
				}
				else if (propertyId == (short)2004) {
					object.setThirdPartyMethodType((ThirdPartyMethodType)BinaryInputStream.readObject(domainList, input));
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3005) {
			BinaryStream input = stream;
			GameServerDetailNotification object = new GameServerDetailNotification();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setGameServerId(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3006) {
			BinaryStream input = stream;
			// PlayerDisconnectedNotification reads its reason as a nested
			// PlayerDisconnectionReason, followed by the player id string at 2001.
			PlayerDisconnectedNotification object = new PlayerDisconnectedNotification();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					object.setPlayerDisconnectionReason((PlayerDisconnectionReason)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2001) {
					String value = BinaryInputStream.readString(input);
					object.setPlayerId(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3007) {
			BinaryStream input = stream;
			// GameCreated carries only the shared header plus one game id string at 2000.
			GameCreated object = new GameCreated();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setGameId(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3008) {
			BinaryStream input = stream;
			// BalancePlayerRequest holds four string fields after the header. playerIdsStored
			// arrives as one string, not as a list, so any splitting is left to whoever reads the
			// object.
			BalancePlayerRequest object = new BalancePlayerRequest();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setSessionId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2001) {
					String value = BinaryInputStream.readString(input);
					object.setPlayerId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2002) {
					String value = BinaryInputStream.readString(input);
					object.setPlayerIdsStored(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2003) {
					String value = BinaryInputStream.readString(input);
					object.setSessionPlayerId(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3009) {
			BinaryStream input = stream;
			// PlayerHandlingResponse reads an ExecutionStatus and an NPlayer as nested objects,
			// then two strings, then the authenticatedPlayer boolean at 2004.
			PlayerHandlingResponse object = new PlayerHandlingResponse();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					object.setExecutionStatus((ExecutionStatus)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2001) {
					object.setPlayer((NPlayer)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2002) {
					String value = BinaryInputStream.readString(input);
					object.setPlayerIdsStored(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2003) {
					String value = BinaryInputStream.readString(input);
					object.setSessionId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2004) {
					Boolean value = BinaryInputStream.readBoolean(input);
					object.setAuthenticatedPlayer(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3010) {
			BinaryStream input = stream;
			// LogNotification reads its level as a nested LogLevel and its timestamp with
			// readLong, a long that is neither freed nor converted.
			LogNotification object = new LogNotification();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					object.setLogLevel((LogLevel)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2001) {
					Long value = BinaryInputStream.readLong(input);
					object.setTimestamp(value);
				}
				else if (propertyId == (short)2002) {
					String value = BinaryInputStream.readString(input);
					object.setMessage(value);
					MemoryManagement.free(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3011) {
			BinaryStream input = stream;
			// LogsRequest reads its filter fields as three strings, a nested LogLevel and two long
			// timestamps. A property missing from the stream stays unset on the returned object.
			LogsRequest object = new LogsRequest();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					String value = BinaryInputStream.readString(input);
					object.setDeveloperId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2001) {
					String value = BinaryInputStream.readString(input);
					object.setGameId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2002) {
					String value = BinaryInputStream.readString(input);
					object.setGameVersionId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2003) {
					object.setLogLevel((LogLevel)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2004) {
					Long value = BinaryInputStream.readLong(input);
					// The from and to timestamps are read independently as longs. This method does
					// not check that from is not later than to.
					object.setFromTimestamp(value);
				}
				else if (propertyId == (short)2005) {
					Long value = BinaryInputStream.readLong(input);
					object.setToTimestamp(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3012) {
			BinaryStream input = stream;
			// LogsResponse is the only branch that decodes a list inline. Its element type,
			// LogNotification, is itself built by the 3010 branch layout whenever readObject meets
			// one.
			LogsResponse object = new LogsResponse();
			short itemCount = BinaryInputStream.getShort(input);
			for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
				short propertyId;
				if ((propertyId = BinaryInputStream.getShort(input)) == (short)0) {
					String value = BinaryInputStream.readString(input);
					object.setStoreId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1000) {
					String value = BinaryInputStream.readString(input);
					object.setSenderId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1001) {
					String value = BinaryInputStream.readString(input);
					object.setMessageId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)1002) {
					String value = BinaryInputStream.readString(input);
					object.setRequestId(value);
					MemoryManagement.free(value);
				}
				else if (propertyId == (short)2000) {
					object.setExecutionStatus((ExecutionStatus)BinaryInputStream.readObject(domainList, input));
				}
				else if (propertyId == (short)2001) {
					// The list starts out empty, so when the presence byte is zero the setter
					// receives an empty list rather than null.
					List<LogNotification> value = new ArrayList<LogNotification>();
					// A single byte tells whether the list follows, and any non-zero value counts
					// as present.
					byte isNotAbsent = input.get();
					if (isNotAbsent != 0) {
						// A four-byte int sits between the presence byte and the element count. It
						// is read only to move past it, and its value is not used.
						input.getInt();
						// The element count is a short, and each element is decoded by readObject
						// and cast to LogNotification. For example, presence 1, the skipped int
						// and a count of 2 give two readObject calls and a list of two entries.
						short listCount = input.getShort();
						value = new ArrayList<LogNotification>();
						for (int listIndex=0; listIndex<listCount; ++listIndex) {
							value.add((LogNotification)BinaryInputStream.readObject(domainList, input));
						}
					}
					object.setLogNotifications(value);
				}
				else {
					BinaryInputStream.skipProperty(input);
				}
			}
			return object;
		}
		else if (id == (short)3013) {
			// From 3013 on, each id is handed to its own read method. Those that may meet nested
			// values get domainList, while 3014, 3019, 3020, 3027, 3037, 3044 and 3045 receive
			// only the stream.
			return readGameStartedNotification(domainList, stream);
		}
		else if (id == (short)3014) {
			return readGameStoppedNotification(stream);
		}
		else if (id == (short)3015) {
			return readExecuteGaltenoQuery(domainList, stream);
		}
		else if (id == (short)3016) {
			return readExecuteGaltenoQueryResponse(domainList, stream);
		}
		else if (id == (short)3017) {
			return readSaveOrUpdateStorable(domainList, stream);
		}
		else if (id == (short)3018) {
			return readRoutingMessageToPlayer(domainList, stream);
		}
		else if (id == (short)3019) {
			return readSessionTimeoutNotification(stream);
		}
		else if (id == (short)3020) {
			return readSessionResumedNotification(stream);
		}
		else if (id == (short)3021) {
			return readNebulaMessage(domainList, stream);
		}
		else if (id == (short)3023) {
			// Id 3022 and the gaps 3024 to 3026, 3029, 3030, 3032 to 3036 and 3038 to 3043 have no
			// branch here, so they fall through to the final NError.
			return readLeaderboardDefinition(domainList, stream);
		}
		else if (id == (short)3027) {
			return readGameServerConnectionRequest(stream);
		}
		else if (id == (short)3028) {
			return readGameServerConnectionResponse(domainList, stream);
		}
		else if (id == (short)3031) {
			return readInviteThirdPartyFriendNotification(domainList, stream);
		}
		else if (id == (short)3037) {
			return readNebulaSessionDestroyedNotification(stream);
		}
		else if (id == (short)3044) {
			return readLoginNotification(stream);
		}
		else if (id == (short)3045) {
			return readSignUpNotification(stream);
		}
		else {
			// Any id without a branch throws NError, with the boxed id in the message and null as
			// the second argument. Nothing is consumed from the stream on this path, and nothing
			// is returned, so callers never get a partial object.
			throw new NError("No serializer found for type " + serializableId, null);
		}
	}

}
