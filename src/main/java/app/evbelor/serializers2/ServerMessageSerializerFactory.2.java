package app.evbelor.serializers2;

import com.galteno.domain.NDomainList;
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
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Every object writer here uses one layout. It reserves a two-byte property count, then writes one
 * entry per property whose "set" flag is true, each tagged with a numeric id. Id 0 carries the
 * store id and 1000 to 1002 carry the sender, message and request ids shared by the message types.
 * Ids from 2000 upward carry each type's own fields. GameServer has no shared message fields and
 * uses 1000 upward for its own. The ids are written with every property, so renumbering one
 * changes the output for that field in every message of the type.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {

	/**
	 * Enum-like values are written as the integer from getValue(), not by name or declaration
	 * order. Reordering constants leaves the output alone, but changing a getValue() result
	 * changes it. A value of any other type fails the cast with ClassCastException, and the other
	 * enum writers below behave the same way.
	 */
	private static void writeDisconnectionReason(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((PlayerDisconnectionReason)value).getValue(),
			output);
	}



	private static void writeLogLevel(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((LogLevel)value).getValue(),
			output);
	}



	private static void writeDeveloperGameMode(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((DeveloperGameMode)value).getValue(),
			output);
	}



	private static void writeEnvironment(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((Environment)value).getValue(),
			output);
	}



	private static void writeGameServerStatus(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((GameServerStatus)value).getValue(),
			output);
	}



	/**
	 * The domain list is used only by writeObjectProperty for the nested status, environment and
	 * developer game mode. String and integer properties are written without it.
	 */
	private static void writeGameServer(
			NDomainList domainList,
			Serializable serializable,
			StringStream output)
	{
		GameServer value = (GameServer)serializable;
		// reserve two bytes for the property count, filled in once all properties are written
		int countPosition = output.position();
		output.skip(2);
		// The count grows only when a write call returns true, so it matches the entries the
		// stream reports as written, not the set flags. For example, a GameServer with only id and
		// tcpPort set, where both writes return true, gets a count of 2 followed by entries 1000
		// and 1009.
		short propertyCount = 0;
		// The && short-circuits, so an unset property's getter is never called and nothing is
		// written for it. This keeps "not set" apart from a zero, empty or false value.
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isGameIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getGameId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isGameVersionIdSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getGameVersionId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isServerIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getServerId(), 1003, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isDeveloperIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getDeveloperId(), 1004, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isStatusSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getStatus(), (short)1005, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isConnectedUserCountSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getConnectedUserCount(), 1006, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isCpuUsageSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getCpuUsage(), 1007, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMemoryUsageSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getMemoryUsage(), 1008, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isTcpPortSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getTcpPort(), 1009, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isWsPortSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getWsPort(), 1010, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isWsContextSet()) && 
				(StringOutputStream.writeStringProperty(value.getWsContext(), 1011, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isHttpContextSet()) && 
				(StringOutputStream.writeStringProperty(value.getHttpContext(), 1012, output)) )
		{
			 ++propertyCount;
		}
		// Environment and the developer game mode below are nested objects written through the
		// domain list, like status above. The ports around them are integers.
		if (	(value.isEnvironmentSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getEnvironment(), (short)1013, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isNebulaSocketServerPortSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getNebulaSocketServerPort(), 1014, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isDeveloperGameModeSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getDeveloperGameMode(), (short)1015, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRailSocketServerPortSet()) && 
				(StringOutputStream.writeIntegerProperty(value.getRailSocketServerPort(), 1016, output)) )
		{
			 ++propertyCount;
		}
		
		// This must run after the last property write, because only then is the count known.
		// countPosition was read before the skip, so it points at the reserved slot and not at the
		// first property. A short holds up to 32767, and this type has at most 18 properties.
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * All properties are strings, so no domain list is taken. Player id and message follow the
	 * shared ids at 2000 and 2001.
	 */
	private static void writeAdminPublicMessage(
			Serializable serializable,
			StringStream output)
	{
		AdminPublicMessage value = (AdminPublicMessage)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isPlayerIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getPlayerId(), 2000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessage(), 2001, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Strings only. The log message is the one type-specific field, at 2000.
	 */
	private static void writeLogClientMessage(
			Serializable serializable,
			StringStream output)
	{
		LogClientMessage value = (LogClientMessage)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isLogMessageSet()) && 
				(StringOutputStream.writeStringProperty(value.getLogMessage(), 2000, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Third party source, execution status and method type are nested objects written through the
	 * domain list. The other properties are strings plus one boolean.
	 */
	private static void writeThirdPartyLoginNotification(
			NDomainList domainList,
			Serializable serializable,
			StringStream output)
	{
		ThirdPartyLoginNotification value = (ThirdPartyLoginNotification)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isAccessTokenSet()) && 
				(StringOutputStream.writeStringProperty(value.getAccessToken(), 2000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isThirdPartySourceSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getThirdPartySource(), (short)2001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isExecutionStatusSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getExecutionStatus(), (short)2002, output)) )
		{
			 ++propertyCount;
		}
		// Like other properties, a false value is written whenever the flag is set. The getter
		// isAnonymous() is distinct from the flag check isAnonymousSet().
		if (	(value.isAnonymousSet()) && 
				(StringOutputStream.writeBooleanProperty(value.isAnonymous(), 2003, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isThirdPartyMethodTypeSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getThirdPartyMethodType(), (short)2004, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Strings only. The game server id is the one type-specific field, at 2000.
	 */
	private static void writeGameServerDetailNotification(
			Serializable serializable,
			StringStream output)
	{
		GameServerDetailNotification value = (GameServerDetailNotification)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isgameServerIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getGameServerId(), 2000, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	private static void writePlayerDisconnectedNotification(
			NDomainList domainList,
			Serializable serializable,
			StringStream output)
	{
		PlayerDisconnectedNotification value = (PlayerDisconnectedNotification)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		// The disconnection reason is a nested object and is the only property here that needs the
		// domain list.
		if (	(value.isPlayerDisconnectionReasonSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getPlayerDisconnectionReason(), (short)2000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isPlayerIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getPlayerId(), 2001, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Strings only. The game id is the one type-specific field, at 2000.
	 */
	private static void writeGameCreated(
			Serializable serializable,
			StringStream output)
	{
		GameCreated value = (GameCreated)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isgameIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getGameId(), 2000, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Strings only, with four type-specific fields at 2000 to 2003.
	 */
	private static void writeBalancePlayerRequest(
			Serializable serializable,
			StringStream output)
	{
		BalancePlayerRequest value = (BalancePlayerRequest)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isSessionIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSessionId(), 2000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isPlayerIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getPlayerId(), 2001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isplayerIdsStoredSet()) && 
				(StringOutputStream.writeStringProperty(value.getPlayerIdsStored(), 2002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.issessionPlayerIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSessionPlayerId(), 2003, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	private static void writePlayerHandlingResponse(
			NDomainList domainList,
			Serializable serializable,
			StringStream output)
	{
		// Ids are per type, not global. Here 2003 is the session id, while BalancePlayerRequest
		// writes the session id under 2000 and uses 2003 for a different field.
		PlayerHandlingResponse value = (PlayerHandlingResponse)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		// Execution status and player are nested objects, which is why this writer takes the
		// domain list. Player ids stored and session id are plain strings.
		if (	(value.isExecutionStatusSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getExecutionStatus(), (short)2000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isPlayerSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getPlayer(), (short)2001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isplayerIdsStoredSet()) && 
				(StringOutputStream.writeStringProperty(value.getPlayerIdsStored(), 2002, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.issessionIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSessionId(), 2003, output)) )
		{
			 ++propertyCount;
		}
		// Written only when its flag is set, so a false value is still counted and written as an
		// entry. An unset flag produces no entry.
		if (	(value.isAuthenticatedPlayerSet()) && 
				(StringOutputStream.writeBooleanProperty(value.isAuthenticatedPlayer(), 2004, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	private static void writeLogNotification(
			NDomainList domainList,
			Serializable serializable,
			StringStream output)
	{
		LogNotification value = (LogNotification)serializable;
		int countPosition = output.position();
		output.skip(2);
		short propertyCount = 0;
		if (    (value.isStoreIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getStoreId(), 0, output)) )  
		{
			 ++propertyCount;
		}
		if (	(value.isSenderIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getSenderId(), 1000, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessageId(), 1001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isRequestIdSet()) && 
				(StringOutputStream.writeStringProperty(value.getRequestId(), 1002, output)) )
		{
			 ++propertyCount;
		}
		// The log level is a nested object, so it goes through writeObjectProperty with the domain
		// list rather than as a raw integer.
		if (	(value.isLogLevelSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getLogLevel(), (short)2000, output)) )
		{
			 ++propertyCount;
		}
		// The timestamp goes through the long writer, so its full 64-bit range is written rather
		// than being narrowed to an integer.
		if (	(value.isTimestampSet()) && 
				(StringOutputStream.writeLongProperty(value.getTimestamp(), 2001, output)) )
		{
			 ++propertyCount;
		}
		if (	(value.isMessageSet()) && 
				(StringOutputStream.writeStringProperty(value.getMessage(), 2002, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}
}
