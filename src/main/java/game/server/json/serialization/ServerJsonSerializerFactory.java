/*
 * Converts the server's message and record objects to and from JSON objects, choosing the layout
 * by a numeric serializer id. write takes the id from the object's getSerializerID() and hands the
 * object to a static writer for that type. That writer adds each member whose set flag is true
 * under a fixed, case-sensitive property name. readSerializable takes the id from its caller,
 * builds a fresh instance and looks up every property name whether or not it was written. Ids 0 to
 * 4 are value types stored as one integer under Value; ids from 3000 up are records whose nested
 * objects and lists go through JsonOutputStream and JsonInputStream with domainList passed along.
 * A writer and its reader must agree on every property name and on the id, because the properties
 * written here carry no type marker.
 */
package game.server.json.serialization;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every helper is static and works only on its arguments, so one instance can be
 * used for any id listed in its two switches.
 */
public final class ServerJsonSerializerFactory implements JsonSerializerFactory {
	
	/**
	 * Adds properties to the caller's buffer in place and returns nothing. The branch is picked by
	 * getSerializerID(), not by the Java class, so an object whose id names another type reaches a
	 * helper whose cast throws ClassCastException. For example, a GameServer reporting id 3001
	 * would fail the cast to AdminPublicMessage.
	 */
	@Override
	public final void write( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		// Dispatch on the serializer id.
		
		final int serializerID = serializable.getSerializerID();
		
		// There is no default branch, so an id without a case, such as 3004 or 3022, returns
		// without touching buffer and without an error. readSerializable throws NError for the
		// same id, so a new type needs a case here and a case with the same number there.
		switch( serializerID ) {
			
			// Ids 0 to 4 are the value types. Each keeps only its integer, written with
			// writeInteger under the name Value; a LogLevel whose getValue() is 2, for instance,
			// is stored as the integer 2 under Value and nothing else.
			case 0:
				ServerJsonSerializerFactory.writeDisconnectionReason( serializable, buffer );
				break;
			case 1:
				ServerJsonSerializerFactory.writeLogLevel( serializable, buffer );
				break;
			case 2:
				ServerJsonSerializerFactory.writeDeveloperGameMode( serializable, buffer );
				break;
			case 3:
				ServerJsonSerializerFactory.writeEnvironment( serializable, buffer );
				break;
			case 4:
				ServerJsonSerializerFactory.writeGameServerStatus( serializable, buffer );
				break;
			// From 3000 up the ids are record types. Only helpers with nested objects or lists
			// take domainList, which they pass on to JsonOutputStream. Helpers whose members are
			// all strings, numbers or booleans are called without it.
			case 3000:
				ServerJsonSerializerFactory.writeGameServer( domainList, serializable, buffer );
				break;
			case 3001:
				ServerJsonSerializerFactory.writeAdminPublicMessage( serializable, buffer );
				break;
			case 3002:
				ServerJsonSerializerFactory.writeLogClientMessage( serializable, buffer );
				break;
			case 3003:
				ServerJsonSerializerFactory.writeThirdPartyLoginNotification( domainList, serializable, buffer );
				break;
			case 3005:
				ServerJsonSerializerFactory.writeGameServerDetailNotification( serializable, buffer );
				break;
			case 3006:
				ServerJsonSerializerFactory.writePlayerDisconnectedNotification( domainList, serializable, buffer );
				break;
			case 3007:
				ServerJsonSerializerFactory.writeGameCreated( serializable, buffer );
				break;
			case 3008:
				ServerJsonSerializerFactory.writeBalancePlayerRequest( serializable, buffer );
				break;
			case 3009:
				ServerJsonSerializerFactory.writePlayerHandlingResponse( domainList, serializable, buffer );
				break;
			case 3010:
				ServerJsonSerializerFactory.writeLogNotification( domainList, serializable, buffer );
				break;
			case 3011:
				ServerJsonSerializerFactory.writeLogsRequest( domainList, serializable, buffer );
				break;
			// LogsResponse here, GameStartedNotification at 3013 and ExecuteGaltenoQueryResponse
			// at 3016 are the three types that contain a list. Their helpers write the list as a
			// JSON array of sub-objects.
			case 3012:
				ServerJsonSerializerFactory.writeLogsResponse( domainList, serializable, buffer );
				break;
			case 3013:
				ServerJsonSerializerFactory.writeGameStartedNotification( domainList, serializable, buffer );
				break;
			case 3014:
				ServerJsonSerializerFactory.writeGameStoppedNotification( serializable, buffer );
				break;
			case 3015:
				ServerJsonSerializerFactory.writeExecuteGaltenoQuery( domainList, serializable, buffer );
				break;
			case 3016:
				ServerJsonSerializerFactory.writeExecuteGaltenoQueryResponse( domainList, serializable, buffer );
				break;
			case 3017:
				ServerJsonSerializerFactory.writeSaveOrUpdateStorable( domainList, serializable, buffer );
				break;
			case 3018:
				ServerJsonSerializerFactory.writeRoutingMessageToPlayer( domainList, serializable, buffer );
				break;
			case 3019:
				ServerJsonSerializerFactory.writeSessionTimeoutNotification( serializable, buffer );
				break;
			case 3020:
				ServerJsonSerializerFactory.writeSessionResumedNotification( serializable, buffer );
				break;
			case 3021:
				ServerJsonSerializerFactory.writeNebulaMessage( domainList, serializable, buffer );
				break;
			// LeaderboardDefinition, like GameServer at 3000, is a record without the SenderId,
			// MessageId and RequestId members that the other record helpers write first.
			case 3023:
				ServerJsonSerializerFactory.writeLeaderboardDefinition( domainList, serializable, buffer );
				break;
			case 3027:
				ServerJsonSerializerFactory.writeGameServerConnectionRequest( serializable, buffer );
				break;
			case 3028:
				ServerJsonSerializerFactory.writeGameServerConnectionResponse( domainList, serializable, buffer );
				break;
			case 3031:
				ServerJsonSerializerFactory.writeInviteThirdPartyFriendNotification( domainList, serializable, buffer );
				break;
			case 3037:
				ServerJsonSerializerFactory.writeNebulaSessionDestroyedNotification( serializable, buffer );
				break;
			case 3044:
				ServerJsonSerializerFactory.writeLoginNotification( serializable, buffer );
				break;
			case 3045:
				ServerJsonSerializerFactory.writeSignUpNotification( serializable, buffer );
				break;
		}
		
	}
	
	/**
	 * Casts without checking and relies on write having matched id 0. The object's integer is all
	 * that survives; readDisconnectionReason rebuilds the object from that integer with fromValue.
	 */
	private static void writeDisconnectionReason( final Serializable serializable, final JSONObject buffer ) {
		JsonOutputStream.writeInteger( ( ( PlayerDisconnectionReason )serializable ).getValue(), "Value", buffer );
	}
	
	/**
	 * Uses the same Value name as ids 0, 2, 3 and 4, so a buffer holding Value 1 could belong to
	 * any of the five types. Only the id handed to readSerializable decides which fromValue is
	 * used.
	 */
	private static void writeLogLevel( final Serializable serializable, final JSONObject buffer ) {
		JsonOutputStream.writeInteger( ( ( LogLevel )serializable ).getValue(), "Value", buffer );
	}
	
	/**
	 * Id 2, stored exactly like the other value types. GameServer nests this type under
	 * DeveloperGameMode.
	 */
	private static void writeDeveloperGameMode( final Serializable serializable, final JSONObject buffer ) {
		JsonOutputStream.writeInteger( ( ( DeveloperGameMode )serializable ).getValue(), "Value", buffer );
	}
	
	/**
	 * Id 3. GameServer nests this type under Environment through writeObjectProperty, not through
	 * a direct call to this method.
	 */
	private static void writeEnvironment( final Serializable serializable, final JSONObject buffer ) {
		JsonOutputStream.writeInteger( ( ( Environment )serializable ).getValue(), "Value", buffer );
	}
	
	/**
	 * Id 4. GameServer nests this type under Status, and readSerializable must receive id 4 to
	 * turn the integer back into a GameServerStatus.
	 */
	private static void writeGameServerStatus( final Serializable serializable, final JSONObject buffer ) {
		JsonOutputStream.writeInteger( ( ( GameServerStatus )serializable ).getValue(), "Value", buffer );
	}
	
	/**
	 * Each member is emitted only when its set flag is true, so an unset member leaves no key at
	 * all rather than a null value. The matching reader still looks up all eighteen names.
	 */
	private static void writeGameServer( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		// The cast is the only type check; it throws ClassCastException if the object that
		// reported id 3000 is not a GameServer. Every helper below starts with the same kind of
		// unchecked cast.
		final GameServer gameServer = ( GameServer )serializable;
		
		// Write each set member.
		
		if( gameServer.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getStoreId(), "StoreId", buffer );
		}
		if( gameServer.isIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getId(), "Id", buffer );
		}
		if( gameServer.isGameIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getGameId(), "GameId", buffer );
		}
		if( gameServer.isGameVersionIdSet() ) {
			// GameVersionId is an integer property here. LogsRequest has a member with a similar
			// name that is a string under the lower-case key gameVersionId, so the two formats
			// cannot be mixed.
			JsonOutputStream.writeIntegerProperty( gameServer.getGameVersionId(), "GameVersionId", buffer );
		}
		if( gameServer.isServerIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getServerId(), "ServerId", buffer );
		}
		if( gameServer.isDeveloperIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getDeveloperId(), "DeveloperId", buffer );
		}
		if( gameServer.isStatusSet() ) {
			// Status, Environment and DeveloperGameMode are the value types of ids 4, 3 and 2.
			// They go to writeObjectProperty together with domainList, not to
			// writeGameServerStatus and its neighbours directly.
			JsonOutputStream.writeObjectProperty( domainList, gameServer.getStatus(), "Status", buffer );
		}
		if( gameServer.isConnectedUserCountSet() ) {
			// ConnectedUserCount, CpuUsage and MemoryUsage are written as given. This method
			// applies no scaling or range check, so whatever int the getter returns appears in the
			// JSON.
			JsonOutputStream.writeIntegerProperty( gameServer.getConnectedUserCount(), "ConnectedUserCount", buffer );
		}
		if( gameServer.isCpuUsageSet() ) {
			JsonOutputStream.writeIntegerProperty( gameServer.getCpuUsage(), "CpuUsage", buffer );
		}
		if( gameServer.isMemoryUsageSet() ) {
			JsonOutputStream.writeIntegerProperty( gameServer.getMemoryUsage(), "MemoryUsage", buffer );
		}
		if( gameServer.isTcpPortSet() ) {
			// TcpPort, WsPort, NebulaSocketServerPort and RailSocketServerPort are four separate
			// integer members, each with its own set flag. Setting one port does not cause any
			// other to be written.
			JsonOutputStream.writeIntegerProperty( gameServer.getTcpPort(), "TcpPort", buffer );
		}
		if( gameServer.isWsPortSet() ) {
			JsonOutputStream.writeIntegerProperty( gameServer.getWsPort(), "WsPort", buffer );
		}
		if( gameServer.isWsContextSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getWsContext(), "WsContext", buffer );
		}
		if( gameServer.isHttpContextSet() ) {
			JsonOutputStream.writeStringProperty( gameServer.getHttpContext(), "HttpContext", buffer );
		}
		if( gameServer.isEnvironmentSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, gameServer.getEnvironment(), "Environment", buffer );
		}
		if( gameServer.isNebulaSocketServerPortSet() ) {
			JsonOutputStream.writeIntegerProperty( gameServer.getNebulaSocketServerPort(), "NebulaSocketServerPort", buffer );
		}
		if( gameServer.isDeveloperGameModeSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, gameServer.getDeveloperGameMode(), "DeveloperGameMode", buffer );
		}
		if( gameServer.isRailSocketServerPortSet() ) {
			JsonOutputStream.writeIntegerProperty( gameServer.getRailSocketServerPort(), "RailSocketServerPort", buffer );
		}
		
	}
	
	/**
	 * All six members are strings, so no domainList is taken. StoreId, SenderId, MessageId and
	 * RequestId form a header that every record helper from id 3001 on, apart from
	 * LeaderboardDefinition, writes first under these same capitalised names.
	 */
	private static void writeAdminPublicMessage( final Serializable serializable, final JSONObject buffer ) {
		
		final AdminPublicMessage adminPublicMessage = ( AdminPublicMessage )serializable;
		
		// Write each set member.
		
		if( adminPublicMessage.isStoreIdSet() ) {
			// The check-then-write pairs are independent, so any subset of members may be present.
			// The reader finds each member by name, so the order of these blocks does not affect
			// decoding.
			JsonOutputStream.writeStringProperty( adminPublicMessage.getStoreId(), "StoreId", buffer );
		}
		if( adminPublicMessage.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( adminPublicMessage.getSenderId(), "SenderId", buffer );
		}
		if( adminPublicMessage.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( adminPublicMessage.getMessageId(), "MessageId", buffer );
		}
		if( adminPublicMessage.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( adminPublicMessage.getRequestId(), "RequestId", buffer );
		}
		if( adminPublicMessage.isPlayerIdSet() ) {
			JsonOutputStream.writeStringProperty( adminPublicMessage.getPlayerId(), "PlayerId", buffer );
		}
		if( adminPublicMessage.isMessageSet() ) {
			JsonOutputStream.writeStringProperty( adminPublicMessage.getMessage(), "Message", buffer );
		}
		
	}
	
	/**
	 * Writes the four header strings and LogMessage, all strings. When no flag is set the method
	 * adds nothing to buffer, and the reader then looks up five names that are absent.
	 */
	private static void writeLogClientMessage( final Serializable serializable, final JSONObject buffer ) {
		
		final LogClientMessage logClientMessage = ( LogClientMessage )serializable;
		
		// Write each set member.
		
		if( logClientMessage.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( logClientMessage.getStoreId(), "StoreId", buffer );
		}
		if( logClientMessage.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( logClientMessage.getSenderId(), "SenderId", buffer );
		}
		if( logClientMessage.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( logClientMessage.getMessageId(), "MessageId", buffer );
		}
		if( logClientMessage.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( logClientMessage.getRequestId(), "RequestId", buffer );
		}
		if( logClientMessage.isLogMessageSet() ) {
			JsonOutputStream.writeStringProperty( logClientMessage.getLogMessage(), "LogMessage", buffer );
		}
		
	}
	
	/**
	 * Mixes strings, one boolean and three nested objects. ThirdPartySource, ExecutionStatus and
	 * ThirdPartyMethodType come from the core package and have no case in this factory; they are
	 * handed to writeObjectProperty with domainList.
	 */
	private static void writeThirdPartyLoginNotification( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final ThirdPartyLoginNotification thirdPartyLoginNotification = ( ThirdPartyLoginNotification )serializable;
		
		// Write each set member.
		
		if( thirdPartyLoginNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( thirdPartyLoginNotification.getStoreId(), "StoreId", buffer );
		}
		if( thirdPartyLoginNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( thirdPartyLoginNotification.getSenderId(), "SenderId", buffer );
		}
		if( thirdPartyLoginNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( thirdPartyLoginNotification.getMessageId(), "MessageId", buffer );
		}
		if( thirdPartyLoginNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( thirdPartyLoginNotification.getRequestId(), "RequestId", buffer );
		}
		if( thirdPartyLoginNotification.isAccessTokenSet() ) {
			// AccessToken is passed to writeStringProperty as it is, in the same way as the id
			// members.
			JsonOutputStream.writeStringProperty( thirdPartyLoginNotification.getAccessToken(), "AccessToken", buffer );
		}
		if( thirdPartyLoginNotification.isThirdPartySourceSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, thirdPartyLoginNotification.getThirdPartySource(), "ThirdPartySource", buffer );
		}
		if( thirdPartyLoginNotification.isExecutionStatusSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, thirdPartyLoginNotification.getExecutionStatus(), "ExecutionStatus", buffer );
		}
		if( thirdPartyLoginNotification.isAnonymousSet() ) {
			// The value getter is isAnonymous() and the flag is isAnonymousSet(). The flag alone
			// decides emission: Anonymous set to false is written as false, while an unset
			// Anonymous writes no key.
			JsonOutputStream.writeBooleanProperty( thirdPartyLoginNotification.isAnonymous(), "Anonymous", buffer );
		}
		if( thirdPartyLoginNotification.isThirdPartyMethodTypeSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, thirdPartyLoginNotification.getThirdPartyMethodType(), "ThirdPartyMethodType", buffer );
		}
		
	}
	
	/**
	 * The payload key is gameServerId with a lower-case g, matched by the flag method
	 * isgameServerIdSet(). readGameServerDetailNotification looks up the same lower-case key, so
	 * renaming one side alone would lose the value.
	 */
	private static void writeGameServerDetailNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final GameServerDetailNotification gameServerDetailNotification = ( GameServerDetailNotification )serializable;
		
		// Write each set member.
		
		if( gameServerDetailNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerDetailNotification.getStoreId(), "StoreId", buffer );
		}
		if( gameServerDetailNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerDetailNotification.getSenderId(), "SenderId", buffer );
		}
		if( gameServerDetailNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerDetailNotification.getMessageId(), "MessageId", buffer );
		}
		if( gameServerDetailNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerDetailNotification.getRequestId(), "RequestId", buffer );
		}
		if( gameServerDetailNotification.isgameServerIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerDetailNotification.getGameServerId(), "gameServerId", buffer );
		}
		
	}
	
	/**
	 * PlayerDisconnectionReason is the id-0 value type, written here as a nested object under its
	 * own name and followed by the PlayerId string.
	 */
	private static void writePlayerDisconnectedNotification( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final PlayerDisconnectedNotification playerDisconnectedNotification = ( PlayerDisconnectedNotification )serializable;
		
		// Write each set member.
		
		if( playerDisconnectedNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( playerDisconnectedNotification.getStoreId(), "StoreId", buffer );
		}
		if( playerDisconnectedNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( playerDisconnectedNotification.getSenderId(), "SenderId", buffer );
		}
		if( playerDisconnectedNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( playerDisconnectedNotification.getMessageId(), "MessageId", buffer );
		}
		if( playerDisconnectedNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( playerDisconnectedNotification.getRequestId(), "RequestId", buffer );
		}
		if( playerDisconnectedNotification.isPlayerDisconnectionReasonSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, playerDisconnectedNotification.getPlayerDisconnectionReason(), "PlayerDisconnectionReason", buffer );
		}
		if( playerDisconnectedNotification.isPlayerIdSet() ) {
			JsonOutputStream.writeStringProperty( playerDisconnectedNotification.getPlayerId(), "PlayerId", buffer );
		}
		
	}
	
	/**
	 * The key here is gameId in lower case, while GameStartedNotification and
	 * GameStoppedNotification use GameId. The reader for each type must keep its own spelling.
	 */
	private static void writeGameCreated( final Serializable serializable, final JSONObject buffer ) {
		
		final GameCreated gameCreated = ( GameCreated )serializable;
		
		// Write each set member.
		
		if( gameCreated.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameCreated.getStoreId(), "StoreId", buffer );
		}
		if( gameCreated.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( gameCreated.getSenderId(), "SenderId", buffer );
		}
		if( gameCreated.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( gameCreated.getMessageId(), "MessageId", buffer );
		}
		if( gameCreated.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( gameCreated.getRequestId(), "RequestId", buffer );
		}
		if( gameCreated.isgameIdSet() ) {
			JsonOutputStream.writeStringProperty( gameCreated.getGameId(), "gameId", buffer );
		}
		
	}
	
	/**
	 * Writes eight string members. SessionId and PlayerId start with capitals while
	 * playerIdsStored and sessionPlayerId do not, and the reader repeats each spelling exactly.
	 * playerIdsStored is one string written with writeStringProperty, not an array.
	 */
	private static void writeBalancePlayerRequest( final Serializable serializable, final JSONObject buffer ) {
		
		final BalancePlayerRequest balancePlayerRequest = ( BalancePlayerRequest )serializable;
		
		// Write each set member.
		
		if( balancePlayerRequest.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getStoreId(), "StoreId", buffer );
		}
		if( balancePlayerRequest.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getSenderId(), "SenderId", buffer );
		}
		if( balancePlayerRequest.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getMessageId(), "MessageId", buffer );
		}
		if( balancePlayerRequest.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getRequestId(), "RequestId", buffer );
		}
		if( balancePlayerRequest.isSessionIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getSessionId(), "SessionId", buffer );
		}
		if( balancePlayerRequest.isPlayerIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getPlayerId(), "PlayerId", buffer );
		}
		if( balancePlayerRequest.isplayerIdsStoredSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getPlayerIdsStored(), "playerIdsStored", buffer );
		}
		if( balancePlayerRequest.issessionPlayerIdSet() ) {
			JsonOutputStream.writeStringProperty( balancePlayerRequest.getSessionPlayerId(), "sessionPlayerId", buffer );
		}
		
	}
	
	/**
	 * Player is an NPlayer nested object written with domainList. sessionId is lower-case here,
	 * whereas BalancePlayerRequest writes SessionId, so the two types do not share a key for this
	 * member.
	 */
	private static void writePlayerHandlingResponse( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final PlayerHandlingResponse playerHandlingResponse = ( PlayerHandlingResponse )serializable;
		
		// Write each set member.
		
		if( playerHandlingResponse.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( playerHandlingResponse.getStoreId(), "StoreId", buffer );
		}
		if( playerHandlingResponse.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( playerHandlingResponse.getSenderId(), "SenderId", buffer );
		}
		if( playerHandlingResponse.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( playerHandlingResponse.getMessageId(), "MessageId", buffer );
		}
		if( playerHandlingResponse.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( playerHandlingResponse.getRequestId(), "RequestId", buffer );
		}
		if( playerHandlingResponse.isExecutionStatusSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, playerHandlingResponse.getExecutionStatus(), "ExecutionStatus", buffer );
		}
		if( playerHandlingResponse.isPlayerSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, playerHandlingResponse.getPlayer(), "Player", buffer );
		}
		if( playerHandlingResponse.isplayerIdsStoredSet() ) {
			JsonOutputStream.writeStringProperty( playerHandlingResponse.getPlayerIdsStored(), "playerIdsStored", buffer );
		}
		if( playerHandlingResponse.issessionIdSet() ) {
			JsonOutputStream.writeStringProperty( playerHandlingResponse.getSessionId(), "sessionId", buffer );
		}
		if( playerHandlingResponse.isAuthenticatedPlayerSet() ) {
			// isAuthenticatedPlayer() is the value getter. Like every boolean in this file, false
			// is written whenever the flag is set.
			JsonOutputStream.writeBooleanProperty( playerHandlingResponse.isAuthenticatedPlayer(), "AuthenticatedPlayer", buffer );
		}
		
	}
	
	/**
	 * Timestamp is written with writeLongProperty; the only other longs in this file are the two
	 * in LogsRequest. LogLevel is the id-1 value type, and LogsResponse carries objects of this
	 * type in its logNotifications array.
	 */
	private static void writeLogNotification( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final LogNotification logNotification = ( LogNotification )serializable;
		
		// Write each set member.
		
		if( logNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( logNotification.getStoreId(), "StoreId", buffer );
		}
		if( logNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( logNotification.getSenderId(), "SenderId", buffer );
		}
		if( logNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( logNotification.getMessageId(), "MessageId", buffer );
		}
		if( logNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( logNotification.getRequestId(), "RequestId", buffer );
		}
		if( logNotification.isLogLevelSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, logNotification.getLogLevel(), "LogLevel", buffer );
		}
		if( logNotification.isTimestampSet() ) {
			JsonOutputStream.writeLongProperty( logNotification.getTimestamp(), "Timestamp", buffer );
		}
		if( logNotification.isMessageSet() ) {
			JsonOutputStream.writeStringProperty( logNotification.getMessage(), "Message", buffer );
		}
		
	}
	
	/**
	 * developerId, gameId and gameVersionId are lower-case string keys, and fromTimestamp and
	 * toTimestamp are longs. gameVersionId is a string here, although GameServer writes
	 * GameVersionId as an integer.
	 */
	private static void writeLogsRequest( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final LogsRequest logsRequest = ( LogsRequest )serializable;
		
		// Write each set member.
		
		if( logsRequest.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getStoreId(), "StoreId", buffer );
		}
		if( logsRequest.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getSenderId(), "SenderId", buffer );
		}
		if( logsRequest.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getMessageId(), "MessageId", buffer );
		}
		if( logsRequest.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getRequestId(), "RequestId", buffer );
		}
		if( logsRequest.isdeveloperIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getDeveloperId(), "developerId", buffer );
		}
		if( logsRequest.isgameIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getGameId(), "gameId", buffer );
		}
		if( logsRequest.isgameVersionIdSet() ) {
			JsonOutputStream.writeStringProperty( logsRequest.getGameVersionId(), "gameVersionId", buffer );
		}
		if( logsRequest.isLogLevelSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, logsRequest.getLogLevel(), "LogLevel", buffer );
		}
		if( logsRequest.isfromTimestampSet() ) {
			JsonOutputStream.writeLongProperty( logsRequest.getFromTimestamp(), "fromTimestamp", buffer );
		}
		if( logsRequest.istoTimestampSet() ) {
			JsonOutputStream.writeLongProperty( logsRequest.getToTimestamp(), "toTimestamp", buffer );
		}
		
	}
	
	/**
	 * Writes the header strings and ExecutionStatus first, then the logNotifications list as a
	 * JSON array of objects.
	 */
	private static void writeLogsResponse( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final LogsResponse logsResponse = ( LogsResponse )serializable;
		
		// Write each set member.
		
		if( logsResponse.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( logsResponse.getStoreId(), "StoreId", buffer );
		}
		if( logsResponse.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( logsResponse.getSenderId(), "SenderId", buffer );
		}
		if( logsResponse.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( logsResponse.getMessageId(), "MessageId", buffer );
		}
		if( logsResponse.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( logsResponse.getRequestId(), "RequestId", buffer );
		}
		if( logsResponse.isExecutionStatusSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, logsResponse.getExecutionStatus(), "ExecutionStatus", buffer );
		}
		// The flag and the reference are checked separately, so a list flagged as set but null
		// still produces no logNotifications key.
		if( logsResponse.islogNotificationsSet() ) {
			
			final List< LogNotification > logNotifications = logsResponse.getLogNotifications();
			
			// Returning here skips only the array because it is the last member written. A member
			// added below this block would also be skipped whenever the list is null, so new
			// members belong above it.
			if( logNotifications == null ) {
				return;
			}
			
			// Create the json array.
			
			final JSONArray jsonArray = new JSONArray();
			
			// Write each element in the array.
			
			for( int index = 0, size = logNotifications.size(); index < size; index++ ) {
				
				// Get the element at the current index.
				
				final LogNotification sub = logNotifications.get( index );
				
				// Write the element.
				
				final JSONObject subBuffer = new JSONObject();
				// Each element gets its own new JSONObject and is written with writeObject, not
				// writeObjectProperty, since an array slot has no property name. readLogsResponse
				// mirrors this by passing null as the name.
				JsonOutputStream.writeObject( domainList, sub, subBuffer );
				// Elements are appended in list index order, so the reader rebuilds the list in
				// the same order. An empty list skips the loop and still puts an empty array under
				// logNotifications.
				jsonArray.putObject( subBuffer );
			}
			
			// Add the array.
			
			buffer.putArray( "logNotifications", jsonArray );
			
		}
		
	}
	
	/**
	 * Writes the header strings and GameId, then the Players list as an array of NPlayer objects,
	 * using the same per-element pattern as writeLogsResponse.
	 */
	private static void writeGameStartedNotification( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final GameStartedNotification gameStartedNotification = ( GameStartedNotification )serializable;
		
		// Write each set member.
		
		if( gameStartedNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStartedNotification.getStoreId(), "StoreId", buffer );
		}
		if( gameStartedNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStartedNotification.getSenderId(), "SenderId", buffer );
		}
		if( gameStartedNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStartedNotification.getMessageId(), "MessageId", buffer );
		}
		if( gameStartedNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStartedNotification.getRequestId(), "RequestId", buffer );
		}
		if( gameStartedNotification.isGameIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStartedNotification.getGameId(), "GameId", buffer );
		}
		if( gameStartedNotification.isPlayersSet() ) {
			
			final List< NPlayer > players = gameStartedNotification.getPlayers();
			
			// Players is the last member written, so this return skips only the array; a set but
			// null list leaves no Players key.
			if( players == null ) {
				return;
			}
			
			// Create the json array.
			
			final JSONArray jsonArray = new JSONArray();
			
			// Write each element in the array.
			
			for( int index = 0, size = players.size(); index < size; index++ ) {
				
				// Get the element at the current index.
				
				final NPlayer sub = players.get( index );
				
				// Write the element.
				
				final JSONObject subBuffer = new JSONObject();
				// Each NPlayer is written into its own sub-object with domainList.
				// readGameStartedNotification reads each one back with a null property name.
				JsonOutputStream.writeObject( domainList, sub, subBuffer );
				// A list of three players gives an array of three objects in the same order, and
				// an empty list gives an empty Players array.
				jsonArray.putObject( subBuffer );
			}
			
			// Add the array.
			
			buffer.putArray( "Players", jsonArray );
			
		}
		
	}
	
	/**
	 * Uses the capitalised GameId like GameStartedNotification, not the lower-case gameId of
	 * GameCreated.
	 */
	private static void writeGameStoppedNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final GameStoppedNotification gameStoppedNotification = ( GameStoppedNotification )serializable;
		
		// Write each set member.
		
		if( gameStoppedNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStoppedNotification.getStoreId(), "StoreId", buffer );
		}
		if( gameStoppedNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStoppedNotification.getSenderId(), "SenderId", buffer );
		}
		if( gameStoppedNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStoppedNotification.getMessageId(), "MessageId", buffer );
		}
		if( gameStoppedNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStoppedNotification.getRequestId(), "RequestId", buffer );
		}
		if( gameStoppedNotification.isGameIdSet() ) {
			JsonOutputStream.writeStringProperty( gameStoppedNotification.getGameId(), "GameId", buffer );
		}
		
	}
	
	/**
	 * Writes an ExecuteGaltenoQuery. The query is a nested GaltenoQuery written with domainList.
	 */
	private static void writeExecuteGaltenoQuery( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final ExecuteGaltenoQuery executeGaltenoQuery = ( ExecuteGaltenoQuery )serializable;
		
		// Write each set member.
		
		if( executeGaltenoQuery.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQuery.getStoreId(), "StoreId", buffer );
		}
		if( executeGaltenoQuery.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQuery.getSenderId(), "SenderId", buffer );
		}
		if( executeGaltenoQuery.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQuery.getMessageId(), "MessageId", buffer );
		}
		if( executeGaltenoQuery.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQuery.getRequestId(), "RequestId", buffer );
		}
		// The set flag is the only check here. When it is true and getGaltenoQuery() returns null,
		// the null is still handed to writeObjectProperty, whereas the list blocks test for null
		// themselves. The same holds for every writeObjectProperty call in this file.
		if( executeGaltenoQuery.isGaltenoQuerySet() ) {
			JsonOutputStream.writeObjectProperty( domainList, executeGaltenoQuery.getGaltenoQuery(), "GaltenoQuery", buffer );
		}
		
	}
	
	/**
	 * Writes an ExecuteGaltenoQueryResponse: the shared id members, ExecutionStatus, then the
	 * storables as a JSON array of objects.
	 */
	private static void writeExecuteGaltenoQueryResponse( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final ExecuteGaltenoQueryResponse executeGaltenoQueryResponse = ( ExecuteGaltenoQueryResponse )serializable;
		
		// Write each set member.
		
		if( executeGaltenoQueryResponse.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQueryResponse.getStoreId(), "StoreId", buffer );
		}
		if( executeGaltenoQueryResponse.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQueryResponse.getSenderId(), "SenderId", buffer );
		}
		if( executeGaltenoQueryResponse.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQueryResponse.getMessageId(), "MessageId", buffer );
		}
		if( executeGaltenoQueryResponse.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( executeGaltenoQueryResponse.getRequestId(), "RequestId", buffer );
		}
		if( executeGaltenoQueryResponse.isExecutionStatusSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, executeGaltenoQueryResponse.getExecutionStatus(), "ExecutionStatus", buffer );
		}
		// The key is lower-case storables, matching readExecuteGaltenoQueryResponse.
		if( executeGaltenoQueryResponse.isstorablesSet() ) {
			
			final List< Storable > storables = executeGaltenoQueryResponse.getStorables();
			
			// storables is the last member, so returning here skips only the array and leaves no
			// storables key.
			if( storables == null ) {
				return;
			}
			
			// Create the json array.
			
			final JSONArray jsonArray = new JSONArray();
			
			// Write each element in the array.
			
			for( int index = 0, size = storables.size(); index < size; index++ ) {
				
				// Get the element at the current index.
				
				final Storable sub = storables.get( index );
				
				// Write the element.
				
				final JSONObject subBuffer = new JSONObject();
				// The element is passed as a Storable to writeObject with domainList; this method
				// does not inspect its concrete type.
				JsonOutputStream.writeObject( domainList, sub, subBuffer );
				// Order follows the list index, and an empty list still writes an empty storables
				// array.
				jsonArray.putObject( subBuffer );
			}
			
			// Add the array.
			
			buffer.putArray( "storables", jsonArray );
			
		}
		
	}
	
	/**
	 * storable holds a single Storable written as a nested object, while domain is a plain string
	 * value. domain is only data here and is not used in place of the domainList argument.
	 */
	private static void writeSaveOrUpdateStorable( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final SaveOrUpdateStorable saveOrUpdateStorable = ( SaveOrUpdateStorable )serializable;
		
		// Write each set member.
		
		if( saveOrUpdateStorable.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( saveOrUpdateStorable.getStoreId(), "StoreId", buffer );
		}
		if( saveOrUpdateStorable.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( saveOrUpdateStorable.getSenderId(), "SenderId", buffer );
		}
		if( saveOrUpdateStorable.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( saveOrUpdateStorable.getMessageId(), "MessageId", buffer );
		}
		if( saveOrUpdateStorable.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( saveOrUpdateStorable.getRequestId(), "RequestId", buffer );
		}
		if( saveOrUpdateStorable.isstorableSet() ) {
			// The key is lower-case storable, and readSaveOrUpdateStorable looks up the same
			// spelling.
			JsonOutputStream.writeObjectProperty( domainList, saveOrUpdateStorable.getStorable(), "storable", buffer );
		}
		if( saveOrUpdateStorable.isdomainSet() ) {
			JsonOutputStream.writeStringProperty( saveOrUpdateStorable.getDomain(), "domain", buffer );
		}
		
	}
	
	/**
	 * The nested Message goes under the lower-case key message, whereas NebulaMessage uses Message
	 * with a capital M for the same kind of member.
	 */
	private static void writeRoutingMessageToPlayer( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final RoutingMessageToPlayer routingMessageToPlayer = ( RoutingMessageToPlayer )serializable;
		
		// Write each set member.
		
		if( routingMessageToPlayer.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getStoreId(), "StoreId", buffer );
		}
		if( routingMessageToPlayer.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getSenderId(), "SenderId", buffer );
		}
		if( routingMessageToPlayer.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getMessageId(), "MessageId", buffer );
		}
		if( routingMessageToPlayer.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getRequestId(), "RequestId", buffer );
		}
		if( routingMessageToPlayer.isSystemIdSet() ) {
			// SystemId, TargetId and OwnerId are plain strings. Here SystemId comes before
			// TargetId, while writeNebulaMessage writes it last; that makes no difference because
			// the reader looks names up.
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getSystemId(), "SystemId", buffer );
		}
		if( routingMessageToPlayer.isTargetIdSet() ) {
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getTargetId(), "TargetId", buffer );
		}
		if( routingMessageToPlayer.isOwnerIdSet() ) {
			JsonOutputStream.writeStringProperty( routingMessageToPlayer.getOwnerId(), "OwnerId", buffer );
		}
		if( routingMessageToPlayer.ismessageSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, routingMessageToPlayer.getMessage(), "message", buffer );
		}
		
	}
	
	/**
	 * The payload key is sessionId in lower case, as in SessionResumedNotification.
	 * NebulaSessionDestroyedNotification and BalancePlayerRequest use SessionId instead.
	 */
	private static void writeSessionTimeoutNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final SessionTimeoutNotification sessionTimeoutNotification = ( SessionTimeoutNotification )serializable;
		
		// Write each set member.
		
		if( sessionTimeoutNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionTimeoutNotification.getStoreId(), "StoreId", buffer );
		}
		if( sessionTimeoutNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionTimeoutNotification.getSenderId(), "SenderId", buffer );
		}
		if( sessionTimeoutNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionTimeoutNotification.getMessageId(), "MessageId", buffer );
		}
		if( sessionTimeoutNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionTimeoutNotification.getRequestId(), "RequestId", buffer );
		}
		if( sessionTimeoutNotification.issessionIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionTimeoutNotification.getSessionId(), "sessionId", buffer );
		}
		
	}
	
	/**
	 * Same members and spelling as writeSessionTimeoutNotification. Only the id, 3020 against
	 * 3019, distinguishes the two formats.
	 */
	private static void writeSessionResumedNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final SessionResumedNotification sessionResumedNotification = ( SessionResumedNotification )serializable;
		
		// Write each set member.
		
		if( sessionResumedNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionResumedNotification.getStoreId(), "StoreId", buffer );
		}
		if( sessionResumedNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionResumedNotification.getSenderId(), "SenderId", buffer );
		}
		if( sessionResumedNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionResumedNotification.getMessageId(), "MessageId", buffer );
		}
		if( sessionResumedNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionResumedNotification.getRequestId(), "RequestId", buffer );
		}
		if( sessionResumedNotification.issessionIdSet() ) {
			JsonOutputStream.writeStringProperty( sessionResumedNotification.getSessionId(), "sessionId", buffer );
		}
		
	}
	
	/**
	 * Carries the same TargetId, OwnerId, Message and SystemId members as RoutingMessageToPlayer,
	 * but the nested message is under Message with a capital M.
	 */
	private static void writeNebulaMessage( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final NebulaMessage nebulaMessage = ( NebulaMessage )serializable;
		
		// Write each set member.
		
		if( nebulaMessage.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getStoreId(), "StoreId", buffer );
		}
		if( nebulaMessage.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getSenderId(), "SenderId", buffer );
		}
		if( nebulaMessage.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getMessageId(), "MessageId", buffer );
		}
		if( nebulaMessage.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getRequestId(), "RequestId", buffer );
		}
		if( nebulaMessage.isTargetIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getTargetId(), "TargetId", buffer );
		}
		if( nebulaMessage.isOwnerIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getOwnerId(), "OwnerId", buffer );
		}
		if( nebulaMessage.isMessageSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, nebulaMessage.getMessage(), "Message", buffer );
		}
		if( nebulaMessage.isSystemIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaMessage.getSystemId(), "SystemId", buffer );
		}
		
	}
	
	/**
	 * A record without the SenderId, MessageId and RequestId header. Order is a LeaderboardOrder
	 * nested object, Overwritable is a boolean and DefinitionOrder is an integer.
	 */
	private static void writeLeaderboardDefinition( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final LeaderboardDefinition leaderboardDefinition = ( LeaderboardDefinition )serializable;
		
		// Write each set member.
		
		if( leaderboardDefinition.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( leaderboardDefinition.getStoreId(), "StoreId", buffer );
		}
		if( leaderboardDefinition.isIdSet() ) {
			JsonOutputStream.writeStringProperty( leaderboardDefinition.getId(), "Id", buffer );
		}
		if( leaderboardDefinition.isNameSet() ) {
			JsonOutputStream.writeStringProperty( leaderboardDefinition.getName(), "Name", buffer );
		}
		if( leaderboardDefinition.isOrderSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, leaderboardDefinition.getOrder(), "Order", buffer );
		}
		if( leaderboardDefinition.isOverwritableSet() ) {
			// Overwritable set to false is still written, since only the flag decides.
			JsonOutputStream.writeBooleanProperty( leaderboardDefinition.isOverwritable(), "Overwritable", buffer );
		}
		if( leaderboardDefinition.isDefinitionOrderSet() ) {
			JsonOutputStream.writeIntegerProperty( leaderboardDefinition.getDefinitionOrder(), "DefinitionOrder", buffer );
		}
		
	}
	
	/**
	 * Writes the header strings plus gameServerId in lower case, the same key used by
	 * GameServerDetailNotification.
	 */
	private static void writeGameServerConnectionRequest( final Serializable serializable, final JSONObject buffer ) {
		
		final GameServerConnectionRequest gameServerConnectionRequest = ( GameServerConnectionRequest )serializable;
		
		// Write each set member.
		
		if( gameServerConnectionRequest.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionRequest.getStoreId(), "StoreId", buffer );
		}
		if( gameServerConnectionRequest.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionRequest.getSenderId(), "SenderId", buffer );
		}
		if( gameServerConnectionRequest.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionRequest.getMessageId(), "MessageId", buffer );
		}
		if( gameServerConnectionRequest.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionRequest.getRequestId(), "RequestId", buffer );
		}
		if( gameServerConnectionRequest.isgameServerIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionRequest.getGameServerId(), "gameServerId", buffer );
		}
		
	}
	
	/**
	 * Writes the header strings plus a nested ExecutionStatus, with no payload strings.
	 */
	private static void writeGameServerConnectionResponse( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final GameServerConnectionResponse gameServerConnectionResponse = ( GameServerConnectionResponse )serializable;
		
		// Write each set member.
		
		if( gameServerConnectionResponse.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionResponse.getStoreId(), "StoreId", buffer );
		}
		if( gameServerConnectionResponse.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionResponse.getSenderId(), "SenderId", buffer );
		}
		if( gameServerConnectionResponse.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionResponse.getMessageId(), "MessageId", buffer );
		}
		if( gameServerConnectionResponse.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( gameServerConnectionResponse.getRequestId(), "RequestId", buffer );
		}
		if( gameServerConnectionResponse.isExecutionStatusSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, gameServerConnectionResponse.getExecutionStatus(), "ExecutionStatus", buffer );
		}
		
	}
	
	/**
	 * thirdPartyId is lower-case. ExecutionStatus is a nested object written with domainList, as
	 * in the other types that carry it.
	 */
	private static void writeInviteThirdPartyFriendNotification( final NDomainList domainList, final Serializable serializable, final JSONObject buffer ) {
		
		final InviteThirdPartyFriendNotification inviteThirdPartyFriendNotification = ( InviteThirdPartyFriendNotification )serializable;
		
		// Write each set member.
		
		if( inviteThirdPartyFriendNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( inviteThirdPartyFriendNotification.getStoreId(), "StoreId", buffer );
		}
		if( inviteThirdPartyFriendNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( inviteThirdPartyFriendNotification.getSenderId(), "SenderId", buffer );
		}
		if( inviteThirdPartyFriendNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( inviteThirdPartyFriendNotification.getMessageId(), "MessageId", buffer );
		}
		if( inviteThirdPartyFriendNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( inviteThirdPartyFriendNotification.getRequestId(), "RequestId", buffer );
		}
		if( inviteThirdPartyFriendNotification.isthirdPartyIdSet() ) {
			JsonOutputStream.writeStringProperty( inviteThirdPartyFriendNotification.getThirdPartyId(), "thirdPartyId", buffer );
		}
		if( inviteThirdPartyFriendNotification.isExecutionStatusSet() ) {
			JsonOutputStream.writeObjectProperty( domainList, inviteThirdPartyFriendNotification.getExecutionStatus(), "ExecutionStatus", buffer );
		}
		
	}
	
	/**
	 * Uses SessionId with a capital S, unlike the lower-case sessionId of ids 3019 and 3020.
	 */
	private static void writeNebulaSessionDestroyedNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final NebulaSessionDestroyedNotification nebulaSessionDestroyedNotification = ( NebulaSessionDestroyedNotification )serializable;
		
		// Write each set member.
		
		if( nebulaSessionDestroyedNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaSessionDestroyedNotification.getStoreId(), "StoreId", buffer );
		}
		if( nebulaSessionDestroyedNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaSessionDestroyedNotification.getSenderId(), "SenderId", buffer );
		}
		if( nebulaSessionDestroyedNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaSessionDestroyedNotification.getMessageId(), "MessageId", buffer );
		}
		if( nebulaSessionDestroyedNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaSessionDestroyedNotification.getRequestId(), "RequestId", buffer );
		}
		if( nebulaSessionDestroyedNotification.isSessionIdSet() ) {
			JsonOutputStream.writeStringProperty( nebulaSessionDestroyedNotification.getSessionId(), "SessionId", buffer );
		}
		
	}
	
	/**
	 * ActionCancelled and NewOne are booleans taken from isActionCancelled() and isNewOne(). Each
	 * is written whenever its flag is set, even when its value is false.
	 */
	private static void writeLoginNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final LoginNotification loginNotification = ( LoginNotification )serializable;
		
		// Write each set member.
		
		if( loginNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( loginNotification.getStoreId(), "StoreId", buffer );
		}
		if( loginNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( loginNotification.getSenderId(), "SenderId", buffer );
		}
		if( loginNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( loginNotification.getMessageId(), "MessageId", buffer );
		}
		if( loginNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( loginNotification.getRequestId(), "RequestId", buffer );
		}
		if( loginNotification.isActionCancelledSet() ) {
			JsonOutputStream.writeBooleanProperty( loginNotification.isActionCancelled(), "ActionCancelled", buffer );
		}
		if( loginNotification.isPlayerIdSet() ) {
			JsonOutputStream.writeStringProperty( loginNotification.getPlayerId(), "PlayerId", buffer );
		}
		if( loginNotification.isNewOneSet() ) {
			JsonOutputStream.writeBooleanProperty( loginNotification.isNewOne(), "NewOne", buffer );
		}
		
	}
	
	/**
	 * Shares ActionCancelled with LoginNotification but carries TempPlayerId instead of PlayerId
	 * and NewOne.
	 */
	private static void writeSignUpNotification( final Serializable serializable, final JSONObject buffer ) {
		
		final SignUpNotification signUpNotification = ( SignUpNotification )serializable;
		
		// Write each set member.
		
		if( signUpNotification.isStoreIdSet() ) {
			JsonOutputStream.writeStringProperty( signUpNotification.getStoreId(), "StoreId", buffer );
		}
		if( signUpNotification.isSenderIdSet() ) {
			JsonOutputStream.writeStringProperty( signUpNotification.getSenderId(), "SenderId", buffer );
		}
		if( signUpNotification.isMessageIdSet() ) {
			JsonOutputStream.writeStringProperty( signUpNotification.getMessageId(), "MessageId", buffer );
		}
		if( signUpNotification.isRequestIdSet() ) {
			JsonOutputStream.writeStringProperty( signUpNotification.getRequestId(), "RequestId", buffer );
		}
		if( signUpNotification.isActionCancelledSet() ) {
			JsonOutputStream.writeBooleanProperty( signUpNotification.isActionCancelled(), "ActionCancelled", buffer );
		}
		if( signUpNotification.isTempPlayerIdSet() ) {
			JsonOutputStream.writeStringProperty( signUpNotification.getTempPlayerId(), "TempPlayerId", buffer );
		}
		
	}
	
	/**
	 * Builds a new object from buffer. The id comes from the caller as a boxed Short, not from the
	 * JSON, and shortValue() throws NullPointerException when it is null. Every listed case
	 * returns, so only an unlisted id reaches the NError below, with the id in its message.
	 */
	@Override
	public final Serializable readSerializable( final NDomainList domainList, final JSONObject buffer, final Short serializableID ) {
		
		// Dispatch on the serializer id.
		
		switch( serializableID.shortValue() ) {
			
			// These cases must mirror the write switch one for one. Every id used, up to 3045,
			// fits within a short.
			case 0:
				return ServerJsonSerializerFactory.readDisconnectionReason( buffer );
			case 1:
				return ServerJsonSerializerFactory.readLogLevel( buffer );
			case 2:
				return ServerJsonSerializerFactory.readDeveloperGameMode( buffer );
			case 3:
				return ServerJsonSerializerFactory.readEnvironment( buffer );
			case 4:
				return ServerJsonSerializerFactory.readGameServerStatus( buffer );
			// Record readers do not consult any set flag. They look up every property name and
			// pass the result straight to the setter, so JsonInputStream decides how an absent key
			// is represented.
			case 3000:
				return ServerJsonSerializerFactory.readGameServer( domainList, buffer );
			case 3001:
				return ServerJsonSerializerFactory.readAdminPublicMessage( buffer );
			case 3002:
				return ServerJsonSerializerFactory.readLogClientMessage( buffer );
			case 3003:
				return ServerJsonSerializerFactory.readThirdPartyLoginNotification( domainList, buffer );
			case 3005:
				return ServerJsonSerializerFactory.readGameServerDetailNotification( buffer );
			case 3006:
				return ServerJsonSerializerFactory.readPlayerDisconnectedNotification( domainList, buffer );
			case 3007:
				return ServerJsonSerializerFactory.readGameCreated( buffer );
			case 3008:
				return ServerJsonSerializerFactory.readBalancePlayerRequest( buffer );
			case 3009:
				return ServerJsonSerializerFactory.readPlayerHandlingResponse( domainList, buffer );
			case 3010:
				return ServerJsonSerializerFactory.readLogNotification( domainList, buffer );
			case 3011:
				return ServerJsonSerializerFactory.readLogsRequest( domainList, buffer );
			case 3012:
				return ServerJsonSerializerFactory.readLogsResponse( domainList, buffer );
			case 3013:
				return ServerJsonSerializerFactory.readGameStartedNotification( domainList, buffer );
			case 3014:
				return ServerJsonSerializerFactory.readGameStoppedNotification( buffer );
			case 3015:
				return ServerJsonSerializerFactory.readExecuteGaltenoQuery( domainList, buffer );
			case 3016:
				return ServerJsonSerializerFactory.readExecuteGaltenoQueryResponse( domainList, buffer );
			case 3017:
				return ServerJsonSerializerFactory.readSaveOrUpdateStorable( domainList, buffer );
			case 3018:
				return ServerJsonSerializerFactory.readRoutingMessageToPlayer( domainList, buffer );
			case 3019:
				return ServerJsonSerializerFactory.readSessionTimeoutNotification( buffer );
			case 3020:
				return ServerJsonSerializerFactory.readSessionResumedNotification( buffer );
			case 3021:
				return ServerJsonSerializerFactory.readNebulaMessage( domainList, buffer );
			case 3023:
				return ServerJsonSerializerFactory.readLeaderboardDefinition( domainList, buffer );
			case 3027:
				return ServerJsonSerializerFactory.readGameServerConnectionRequest( buffer );
			case 3028:
				return ServerJsonSerializerFactory.readGameServerConnectionResponse( domainList, buffer );
			case 3031:
				return ServerJsonSerializerFactory.readInviteThirdPartyFriendNotification( domainList, buffer );
			case 3037:
				return ServerJsonSerializerFactory.readNebulaSessionDestroyedNotification( buffer );
			case 3044:
				return ServerJsonSerializerFactory.readLoginNotification( buffer );
			// 3045 is the highest id handled; any id not matched up to here leaves the switch and
			// reaches the NError.
			case 3045:
				return ServerJsonSerializerFactory.readSignUpNotification( buffer );
		}
		
		// The type was not recognized.
		
		throw new NError( "No serializer found for type " + serializableID, null );
	}
	
	/**
	 * Reads the Value integer and rebuilds the object through fromValue. What comes back for an
	 * integer with no matching constant is up to PlayerDisconnectionReason.
	 */
	private static Serializable readDisconnectionReason( final JSONObject buffer ) {
		
		// value is a boxed Integer, so no unboxing happens in this method itself.
		Integer value;
		
		// Read the property value.
		
		value = JsonInputStream.readInteger( buffer, "Value" );
		
		return PlayerDisconnectionReason.fromValue( value );
	}
	
	/**
	 * Same layout as id 0. For example, Value 2 read with id 1 goes to LogLevel.fromValue(2),
	 * while the same buffer read with id 3 goes to Environment.fromValue(2).
	 */
	private static Serializable readLogLevel( final JSONObject buffer ) {
		
		Integer value;
		
		// Read the property value.
		
		value = JsonInputStream.readInteger( buffer, "Value" );
		
		return LogLevel.fromValue( value );
	}
	
	/**
	 * Id 2. GameServer's DeveloperGameMode member holds this type.
	 */
	private static Serializable readDeveloperGameMode( final JSONObject buffer ) {
		
		Integer value;
		
		// Read the property value.
		
		value = JsonInputStream.readInteger( buffer, "Value" );
		
		return DeveloperGameMode.fromValue( value );
	}
	
	/**
	 * Id 3. GameServer's Environment member holds this type.
	 */
	private static Serializable readEnvironment( final JSONObject buffer ) {
		
		Integer value;
		
		// Read the property value.
		
		value = JsonInputStream.readInteger( buffer, "Value" );
		
		return Environment.fromValue( value );
	}
	
	/**
	 * Id 4. Returns the result of GameServerStatus.fromValue for the stored integer.
	 */
	private static Serializable readGameServerStatus( final JSONObject buffer ) {
		
		Integer value;
		
		// Read the property value.
		
		value = JsonInputStream.readInteger( buffer, "Value" );
		
		return GameServerStatus.fromValue( value );
	}
	
	/**
	 * Always creates a new GameServer and calls all eighteen setters, including those for members
	 * that writeGameServer skipped because their flags were clear. Such members get whatever
	 * readString, readInteger or readObject returns for a missing key.
	 */
	private static Serializable readGameServer( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameServer gameServer = new GameServer();

		// Read each property.
		
		String storeId;
		
		// Strings go to the setter first and to MemoryManagement.free afterwards. Every string
		// member in these readers keeps that order, so keep the free call after the setter as
		// everywhere else in this file.
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameServer.setStoreId( storeId );
		// Only String locals are passed to MemoryManagement.free in this file; Integer, Long and
		// Boolean values, nested objects and lists never are.
		MemoryManagement.free( storeId );
		
		String id;
		
		id = JsonInputStream.readString( buffer, "Id" );
		gameServer.setId( id );
		MemoryManagement.free( id );
		
		String gameId;
		
		gameId = JsonInputStream.readString( buffer, "GameId" );
		gameServer.setGameId( gameId );
		MemoryManagement.free( gameId );
		
		Integer gameVersionId;
		
		// Read as an Integer to match writeIntegerProperty on the write side, and no free call
		// follows.
		gameVersionId = JsonInputStream.readInteger( buffer, "GameVersionId" );
		gameServer.setGameVersionId( gameVersionId );
		
		String serverId;
		
		serverId = JsonInputStream.readString( buffer, "ServerId" );
		gameServer.setServerId( serverId );
		MemoryManagement.free( serverId );
		
		String developerId;
		
		developerId = JsonInputStream.readString( buffer, "DeveloperId" );
		gameServer.setDeveloperId( developerId );
		MemoryManagement.free( developerId );
		
		GameServerStatus status;
		
		// The cast expects a GameServerStatus. Another non-null type under Status throws
		// ClassCastException, while a null passes the cast and reaches setStatus.
		status = ( GameServerStatus )JsonInputStream.readObject( domainList, buffer, "Status" );
		gameServer.setStatus( status );
		
		Integer connectedUserCount;
		
		connectedUserCount = JsonInputStream.readInteger( buffer, "ConnectedUserCount" );
		gameServer.setConnectedUserCount( connectedUserCount );
		
		Integer cpuUsage;
		
		cpuUsage = JsonInputStream.readInteger( buffer, "CpuUsage" );
		gameServer.setCpuUsage( cpuUsage );
		
		Integer memoryUsage;
		
		memoryUsage = JsonInputStream.readInteger( buffer, "MemoryUsage" );
		gameServer.setMemoryUsage( memoryUsage );
		
		Integer tcpPort;
		
		tcpPort = JsonInputStream.readInteger( buffer, "TcpPort" );
		gameServer.setTcpPort( tcpPort );
		
		Integer wsPort;
		
		wsPort = JsonInputStream.readInteger( buffer, "WsPort" );
		gameServer.setWsPort( wsPort );
		
		String wsContext;
		
		wsContext = JsonInputStream.readString( buffer, "WsContext" );
		gameServer.setWsContext( wsContext );
		MemoryManagement.free( wsContext );
		
		String httpContext;
		
		httpContext = JsonInputStream.readString( buffer, "HttpContext" );
		gameServer.setHttpContext( httpContext );
		MemoryManagement.free( httpContext );
		
		Environment environment;
		
		// Environment here and DeveloperGameMode below are read the same way, cast to the value
		// types of ids 3 and 2.
		environment = ( Environment )JsonInputStream.readObject( domainList, buffer, "Environment" );
		gameServer.setEnvironment( environment );
		
		Integer nebulaSocketServerPort;
		
		nebulaSocketServerPort = JsonInputStream.readInteger( buffer, "NebulaSocketServerPort" );
		gameServer.setNebulaSocketServerPort( nebulaSocketServerPort );
		
		DeveloperGameMode developerGameMode;
		
		developerGameMode = ( DeveloperGameMode )JsonInputStream.readObject( domainList, buffer, "DeveloperGameMode" );
		gameServer.setDeveloperGameMode( developerGameMode );
		
		Integer railSocketServerPort;
		
		railSocketServerPort = JsonInputStream.readInteger( buffer, "RailSocketServerPort" );
		gameServer.setRailSocketServerPort( railSocketServerPort );
		
		return gameServer;
	}
	
	/**
	 * Creates a new AdminPublicMessage and looks up the six names that writeAdminPublicMessage
	 * uses. All six are strings, so each is freed after its setter.
	 */
	private static Serializable readAdminPublicMessage( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final AdminPublicMessage adminPublicMessage = new AdminPublicMessage();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		adminPublicMessage.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		adminPublicMessage.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		adminPublicMessage.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		adminPublicMessage.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String playerId;
		
		playerId = JsonInputStream.readString( buffer, "PlayerId" );
		adminPublicMessage.setPlayerId( playerId );
		MemoryManagement.free( playerId );
		
		String message;
		
		message = JsonInputStream.readString( buffer, "Message" );
		adminPublicMessage.setMessage( message );
		MemoryManagement.free( message );
		
		return adminPublicMessage;
	}
	
	/**
	 * Looks up the four header strings and LogMessage under the same names the writer uses.
	 */
	private static Serializable readLogClientMessage( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final LogClientMessage logClientMessage = new LogClientMessage();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		logClientMessage.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		logClientMessage.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		logClientMessage.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		logClientMessage.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String logMessage;
		
		logMessage = JsonInputStream.readString( buffer, "LogMessage" );
		logClientMessage.setLogMessage( logMessage );
		MemoryManagement.free( logMessage );
		
		return logClientMessage;
	}
	
	/**
	 * Reads the five strings, the three nested objects with domainList and the Anonymous boolean.
	 * Each cast must match the type the writer nested under that name.
	 */
	private static Serializable readThirdPartyLoginNotification( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final ThirdPartyLoginNotification thirdPartyLoginNotification = new ThirdPartyLoginNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		thirdPartyLoginNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		thirdPartyLoginNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		thirdPartyLoginNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		thirdPartyLoginNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String accessToken;
		
		accessToken = JsonInputStream.readString( buffer, "AccessToken" );
		thirdPartyLoginNotification.setAccessToken( accessToken );
		MemoryManagement.free( accessToken );
		
		ThirdPartySource thirdPartySource;
		
		thirdPartySource = ( ThirdPartySource )JsonInputStream.readObject( domainList, buffer, "ThirdPartySource" );
		thirdPartyLoginNotification.setThirdPartySource( thirdPartySource );
		
		ExecutionStatus executionStatus;
		
		executionStatus = ( ExecutionStatus )JsonInputStream.readObject( domainList, buffer, "ExecutionStatus" );
		thirdPartyLoginNotification.setExecutionStatus( executionStatus );
		
		Boolean anonymous;
		
		// readBoolean yields a Boolean, which setAnonymous receives with no unboxing in this
		// method.
		anonymous = JsonInputStream.readBoolean( buffer, "Anonymous" );
		thirdPartyLoginNotification.setAnonymous( anonymous );
		
		ThirdPartyMethodType thirdPartyMethodType;
		
		thirdPartyMethodType = ( ThirdPartyMethodType )JsonInputStream.readObject( domainList, buffer, "ThirdPartyMethodType" );
		thirdPartyLoginNotification.setThirdPartyMethodType( thirdPartyMethodType );
		
		return thirdPartyLoginNotification;
	}
	
	/**
	 * gameServerId is looked up in lower case, matching writeGameServerDetailNotification.
	 */
	private static Serializable readGameServerDetailNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameServerDetailNotification gameServerDetailNotification = new GameServerDetailNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameServerDetailNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		gameServerDetailNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		gameServerDetailNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		gameServerDetailNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String gameServerId;
		
		gameServerId = JsonInputStream.readString( buffer, "gameServerId" );
		gameServerDetailNotification.setGameServerId( gameServerId );
		MemoryManagement.free( gameServerId );
		
		return gameServerDetailNotification;
	}
	
	/**
	 * The disconnection reason is cast to PlayerDisconnectionReason, the id-0 value type.
	 */
	private static Serializable readPlayerDisconnectedNotification( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final PlayerDisconnectedNotification playerDisconnectedNotification = new PlayerDisconnectedNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		playerDisconnectedNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		playerDisconnectedNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		playerDisconnectedNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		playerDisconnectedNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		PlayerDisconnectionReason playerDisconnectionReason;
		
		playerDisconnectionReason = ( PlayerDisconnectionReason )JsonInputStream.readObject( domainList, buffer, "PlayerDisconnectionReason" );
		playerDisconnectedNotification.setPlayerDisconnectionReason( playerDisconnectionReason );
		
		String playerId;
		
		playerId = JsonInputStream.readString( buffer, "PlayerId" );
		playerDisconnectedNotification.setPlayerId( playerId );
		MemoryManagement.free( playerId );
		
		return playerDisconnectedNotification;
	}
	
	/**
	 * Looks up gameId in lower case, matching writeGameCreated; a GameId key would not be found
	 * here.
	 */
	private static Serializable readGameCreated( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameCreated gameCreated = new GameCreated();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameCreated.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		gameCreated.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		gameCreated.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		gameCreated.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String gameId;
		
		gameId = JsonInputStream.readString( buffer, "gameId" );
		gameCreated.setGameId( gameId );
		MemoryManagement.free( gameId );
		
		return gameCreated;
	}
	
	/**
	 * Looks up all eight strings with the same mixed capitalisation as the writer: SessionId and
	 * PlayerId, then playerIdsStored and sessionPlayerId.
	 */
	private static Serializable readBalancePlayerRequest( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final BalancePlayerRequest balancePlayerRequest = new BalancePlayerRequest();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		balancePlayerRequest.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		balancePlayerRequest.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		balancePlayerRequest.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		balancePlayerRequest.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String sessionId;
		
		sessionId = JsonInputStream.readString( buffer, "SessionId" );
		balancePlayerRequest.setSessionId( sessionId );
		MemoryManagement.free( sessionId );
		
		String playerId;
		
		playerId = JsonInputStream.readString( buffer, "PlayerId" );
		balancePlayerRequest.setPlayerId( playerId );
		MemoryManagement.free( playerId );
		
		String playerIdsStored;
		
		playerIdsStored = JsonInputStream.readString( buffer, "playerIdsStored" );
		balancePlayerRequest.setPlayerIdsStored( playerIdsStored );
		MemoryManagement.free( playerIdsStored );
		
		String sessionPlayerId;
		
		sessionPlayerId = JsonInputStream.readString( buffer, "sessionPlayerId" );
		balancePlayerRequest.setSessionPlayerId( sessionPlayerId );
		MemoryManagement.free( sessionPlayerId );
		
		return balancePlayerRequest;
	}
	
	/**
	 * Player is cast to NPlayer, and sessionId is looked up in lower case.
	 */
	private static Serializable readPlayerHandlingResponse( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final PlayerHandlingResponse playerHandlingResponse = new PlayerHandlingResponse();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		playerHandlingResponse.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		playerHandlingResponse.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		playerHandlingResponse.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		playerHandlingResponse.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		ExecutionStatus executionStatus;
		
		executionStatus = ( ExecutionStatus )JsonInputStream.readObject( domainList, buffer, "ExecutionStatus" );
		playerHandlingResponse.setExecutionStatus( executionStatus );
		
		NPlayer player;
		
		player = ( NPlayer )JsonInputStream.readObject( domainList, buffer, "Player" );
		playerHandlingResponse.setPlayer( player );
		
		String playerIdsStored;
		
		playerIdsStored = JsonInputStream.readString( buffer, "playerIdsStored" );
		playerHandlingResponse.setPlayerIdsStored( playerIdsStored );
		MemoryManagement.free( playerIdsStored );
		
		String sessionId;
		
		sessionId = JsonInputStream.readString( buffer, "sessionId" );
		playerHandlingResponse.setSessionId( sessionId );
		MemoryManagement.free( sessionId );
		
		Boolean authenticatedPlayer;
		
		authenticatedPlayer = JsonInputStream.readBoolean( buffer, "AuthenticatedPlayer" );
		playerHandlingResponse.setAuthenticatedPlayer( authenticatedPlayer );
		
		return playerHandlingResponse;
	}
	
	/**
	 * Timestamp is read with readLong into a boxed Long, matching writeLongProperty.
	 */
	private static Serializable readLogNotification( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final LogNotification logNotification = new LogNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		logNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		logNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		logNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		logNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		LogLevel logLevel;
		
		logLevel = ( LogLevel )JsonInputStream.readObject( domainList, buffer, "LogLevel" );
		logNotification.setLogLevel( logLevel );
		
		Long timestamp;
		
		timestamp = JsonInputStream.readLong( buffer, "Timestamp" );
		logNotification.setTimestamp( timestamp );
		
		String message;
		
		message = JsonInputStream.readString( buffer, "Message" );
		logNotification.setMessage( message );
		MemoryManagement.free( message );
		
		return logNotification;
	}
	
	/**
	 * Reads lower-case developerId, gameId and gameVersionId as strings and the two timestamps as
	 * longs. gameVersionId is freed like every other string.
	 */
	private static Serializable readLogsRequest( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final LogsRequest logsRequest = new LogsRequest();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		logsRequest.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		logsRequest.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		logsRequest.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		logsRequest.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String developerId;
		
		developerId = JsonInputStream.readString( buffer, "developerId" );
		logsRequest.setDeveloperId( developerId );
		MemoryManagement.free( developerId );
		
		String gameId;
		
		gameId = JsonInputStream.readString( buffer, "gameId" );
		logsRequest.setGameId( gameId );
		MemoryManagement.free( gameId );
		
		String gameVersionId;
		
		gameVersionId = JsonInputStream.readString( buffer, "gameVersionId" );
		logsRequest.setGameVersionId( gameVersionId );
		MemoryManagement.free( gameVersionId );
		
		LogLevel logLevel;
		
		logLevel = ( LogLevel )JsonInputStream.readObject( domainList, buffer, "LogLevel" );
		logsRequest.setLogLevel( logLevel );
		
		Long fromTimestamp;
		
		fromTimestamp = JsonInputStream.readLong( buffer, "fromTimestamp" );
		logsRequest.setFromTimestamp( fromTimestamp );
		
		Long toTimestamp;
		
		toTimestamp = JsonInputStream.readLong( buffer, "toTimestamp" );
		logsRequest.setToTimestamp( toTimestamp );
		
		return logsRequest;
	}
	
	/**
	 * Reads the header and ExecutionStatus, then builds the logNotifications list.
	 */
	private static Serializable readLogsResponse( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final LogsResponse logsResponse = new LogsResponse();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		logsResponse.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		logsResponse.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		logsResponse.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		logsResponse.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		ExecutionStatus executionStatus;
		
		executionStatus = ( ExecutionStatus )JsonInputStream.readObject( domainList, buffer, "ExecutionStatus" );
		logsResponse.setExecutionStatus( executionStatus );
		
		// Read the list( s ).
		
		final List< LogNotification > logNotifications = new ArrayList< LogNotification >();
		
		// The list is created before this check and is filled only when isNull reports false for
		// logNotifications; otherwise it stays empty. For example, when the writer skipped a null
		// list and isNull reports the missing key as null, the response reads back with an empty
		// list, not null.
		if( !buffer.isNull( "logNotifications" ) ) {
			
			// getJSONArray is reached only after the null check, so it is never called for a key
			// that isNull has reported as null.
			final JSONArray jsonArray = buffer.getJSONArray( "logNotifications" );
			
			// length() is evaluated on every pass. The array is not changed inside the loop, so
			// the bound stays fixed.
			for( int index = 0; index < jsonArray.length(); index++ ) {
				final JSONObject subBuffer = jsonArray.getJSONObject( index );
				// The null name means each element is read from its own sub-object, mirroring
				// writeObject on the write side. Each result is cast to LogNotification.
				final LogNotification sub = ( LogNotification )JsonInputStream.readObject( domainList, subBuffer, null );
				// add keeps the array order, so index i of the JSON array becomes index i of the
				// list.
				logNotifications.add( sub );
			}
		}
		
		// setLogNotifications is called whether or not the array was present, always with a
		// non-null list.
		logsResponse.setLogNotifications( logNotifications );
		
		return logsResponse;
	}
	
	/**
	 * Reads the header and GameId, then the Players array into a new list of NPlayer.
	 */
	private static Serializable readGameStartedNotification( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameStartedNotification gameStartedNotification = new GameStartedNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameStartedNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		gameStartedNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		gameStartedNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		gameStartedNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String gameId;
		
		gameId = JsonInputStream.readString( buffer, "GameId" );
		gameStartedNotification.setGameId( gameId );
		MemoryManagement.free( gameId );
		
		// Read the list( s ).
		
		final List< NPlayer > players = new ArrayList< NPlayer >();
		
		// Same rule as for logNotifications: without a non-null Players entry the list stays empty
		// and is still set.
		if( !buffer.isNull( "Players" ) ) {
			
			final JSONArray jsonArray = buffer.getJSONArray( "Players" );
			
			for( int index = 0; index < jsonArray.length(); index++ ) {
				final JSONObject subBuffer = jsonArray.getJSONObject( index );
				// Each element is read from its own sub-object with a null name and cast to
				// NPlayer.
				final NPlayer sub = ( NPlayer )JsonInputStream.readObject( domainList, subBuffer, null );
				players.add( sub );
			}
		}
		
		// Always passes a non-null list, which is empty when no Players array was read.
		gameStartedNotification.setPlayers( players );
		
		return gameStartedNotification;
	}
	
	/**
	 * Looks up GameId with a capital G, matching writeGameStoppedNotification.
	 */
	private static Serializable readGameStoppedNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameStoppedNotification gameStoppedNotification = new GameStoppedNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameStoppedNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		gameStoppedNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		gameStoppedNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		gameStoppedNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String gameId;
		
		gameId = JsonInputStream.readString( buffer, "GameId" );
		gameStoppedNotification.setGameId( gameId );
		MemoryManagement.free( gameId );
		
		return gameStoppedNotification;
	}
	
	/**
	 * Reads an ExecuteGaltenoQuery. The nested query is cast to GaltenoQuery.
	 */
	private static Serializable readExecuteGaltenoQuery( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final ExecuteGaltenoQuery executeGaltenoQuery = new ExecuteGaltenoQuery();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		executeGaltenoQuery.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		executeGaltenoQuery.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		executeGaltenoQuery.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		executeGaltenoQuery.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		GaltenoQuery galtenoQuery;
		
		// A non-null object that is not a GaltenoQuery throws ClassCastException at this cast.
		galtenoQuery = ( GaltenoQuery )JsonInputStream.readObject( domainList, buffer, "GaltenoQuery" );
		executeGaltenoQuery.setGaltenoQuery( galtenoQuery );
		
		return executeGaltenoQuery;
	}
	
	/**
	 * Reads an ExecuteGaltenoQueryResponse: the shared id members, ExecutionStatus, then the
	 * storables array.
	 */
	private static Serializable readExecuteGaltenoQueryResponse( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final ExecuteGaltenoQueryResponse executeGaltenoQueryResponse = new ExecuteGaltenoQueryResponse();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		executeGaltenoQueryResponse.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		executeGaltenoQueryResponse.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		executeGaltenoQueryResponse.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		executeGaltenoQueryResponse.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		ExecutionStatus executionStatus;
		
		executionStatus = ( ExecutionStatus )JsonInputStream.readObject( domainList, buffer, "ExecutionStatus" );
		executeGaltenoQueryResponse.setExecutionStatus( executionStatus );
		
		// Read the list( s ).
		
		final List< Storable > storables = new ArrayList< Storable >();
		
		// Same pattern as the other list readers: storables stays an empty list unless isNull
		// reports false for the lower-case storables key.
		if( !buffer.isNull( "storables" ) ) {
			
			final JSONArray jsonArray = buffer.getJSONArray( "storables" );
			
			for( int index = 0; index < jsonArray.length(); index++ ) {
				final JSONObject subBuffer = jsonArray.getJSONObject( index );
				// Each element is cast to Storable; its concrete type is whatever readObject
				// builds from the sub-object.
				final Storable sub = ( Storable )JsonInputStream.readObject( domainList, subBuffer, null );
				storables.add( sub );
			}
		}
		
		// The list passed here is never null, at worst empty.
		executeGaltenoQueryResponse.setStorables( storables );
		
		return executeGaltenoQueryResponse;
	}
	
	/**
	 * Reads the nested storable with domainList, and domain as a plain string that is freed after
	 * setDomain.
	 */
	private static Serializable readSaveOrUpdateStorable( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final SaveOrUpdateStorable saveOrUpdateStorable = new SaveOrUpdateStorable();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		saveOrUpdateStorable.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		saveOrUpdateStorable.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		saveOrUpdateStorable.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		saveOrUpdateStorable.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		Storable storable;
		
		// storable is looked up in lower case and cast to Storable.
		storable = ( Storable )JsonInputStream.readObject( domainList, buffer, "storable" );
		saveOrUpdateStorable.setStorable( storable );
		
		String domain;
		
		domain = JsonInputStream.readString( buffer, "domain" );
		saveOrUpdateStorable.setDomain( domain );
		MemoryManagement.free( domain );
		
		return saveOrUpdateStorable;
	}
	
	/**
	 * Reads the header, the SystemId, TargetId and OwnerId strings, then the nested message under
	 * the lower-case key.
	 */
	private static Serializable readRoutingMessageToPlayer( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		routingMessageToPlayer.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		routingMessageToPlayer.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		routingMessageToPlayer.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		routingMessageToPlayer.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String systemId;
		
		systemId = JsonInputStream.readString( buffer, "SystemId" );
		routingMessageToPlayer.setSystemId( systemId );
		MemoryManagement.free( systemId );
		
		String targetId;
		
		targetId = JsonInputStream.readString( buffer, "TargetId" );
		routingMessageToPlayer.setTargetId( targetId );
		MemoryManagement.free( targetId );
		
		String ownerId;
		
		ownerId = JsonInputStream.readString( buffer, "OwnerId" );
		routingMessageToPlayer.setOwnerId( ownerId );
		MemoryManagement.free( ownerId );
		
		Message message;
		
		// The key is message in lower case, whereas NebulaMessage reads Message with a capital M.
		message = ( Message )JsonInputStream.readObject( domainList, buffer, "message" );
		routingMessageToPlayer.setMessage( message );
		
		return routingMessageToPlayer;
	}
	
	/**
	 * sessionId is read in lower case, matching writeSessionTimeoutNotification.
	 */
	private static Serializable readSessionTimeoutNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final SessionTimeoutNotification sessionTimeoutNotification = new SessionTimeoutNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		sessionTimeoutNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		sessionTimeoutNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		sessionTimeoutNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		sessionTimeoutNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String sessionId;
		
		sessionId = JsonInputStream.readString( buffer, "sessionId" );
		sessionTimeoutNotification.setSessionId( sessionId );
		MemoryManagement.free( sessionId );
		
		return sessionTimeoutNotification;
	}
	
	/**
	 * Identical to readSessionTimeoutNotification except for the type built; the id chosen by the
	 * caller is the only thing that separates them.
	 */
	private static Serializable readSessionResumedNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final SessionResumedNotification sessionResumedNotification = new SessionResumedNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		sessionResumedNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		sessionResumedNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		sessionResumedNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		sessionResumedNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String sessionId;
		
		sessionId = JsonInputStream.readString( buffer, "sessionId" );
		sessionResumedNotification.setSessionId( sessionId );
		MemoryManagement.free( sessionId );
		
		return sessionResumedNotification;
	}
	
	/**
	 * Reads the same members as RoutingMessageToPlayer, with Message capitalised and SystemId
	 * looked up last.
	 */
	private static Serializable readNebulaMessage( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final NebulaMessage nebulaMessage = new NebulaMessage();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		nebulaMessage.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		nebulaMessage.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		nebulaMessage.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		nebulaMessage.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String targetId;
		
		targetId = JsonInputStream.readString( buffer, "TargetId" );
		nebulaMessage.setTargetId( targetId );
		MemoryManagement.free( targetId );
		
		String ownerId;
		
		ownerId = JsonInputStream.readString( buffer, "OwnerId" );
		nebulaMessage.setOwnerId( ownerId );
		MemoryManagement.free( ownerId );
		
		Message message;
		
		message = ( Message )JsonInputStream.readObject( domainList, buffer, "Message" );
		nebulaMessage.setMessage( message );
		
		String systemId;
		
		systemId = JsonInputStream.readString( buffer, "SystemId" );
		nebulaMessage.setSystemId( systemId );
		MemoryManagement.free( systemId );
		
		return nebulaMessage;
	}
	
	/**
	 * A record without the message header: StoreId, Id and Name strings, Order cast to
	 * LeaderboardOrder, Overwritable as a Boolean and DefinitionOrder as an Integer.
	 */
	private static Serializable readLeaderboardDefinition( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final LeaderboardDefinition leaderboardDefinition = new LeaderboardDefinition();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		leaderboardDefinition.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String id;
		
		id = JsonInputStream.readString( buffer, "Id" );
		leaderboardDefinition.setId( id );
		MemoryManagement.free( id );
		
		String name;
		
		name = JsonInputStream.readString( buffer, "Name" );
		leaderboardDefinition.setName( name );
		MemoryManagement.free( name );
		
		LeaderboardOrder order;
		
		order = ( LeaderboardOrder )JsonInputStream.readObject( domainList, buffer, "Order" );
		leaderboardDefinition.setOrder( order );
		
		Boolean overwritable;
		
		overwritable = JsonInputStream.readBoolean( buffer, "Overwritable" );
		leaderboardDefinition.setOverwritable( overwritable );
		
		Integer definitionOrder;
		
		definitionOrder = JsonInputStream.readInteger( buffer, "DefinitionOrder" );
		leaderboardDefinition.setDefinitionOrder( definitionOrder );
		
		return leaderboardDefinition;
	}
	
	/**
	 * gameServerId is looked up in lower case, the same key as in GameServerDetailNotification.
	 */
	private static Serializable readGameServerConnectionRequest( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameServerConnectionRequest gameServerConnectionRequest = new GameServerConnectionRequest();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameServerConnectionRequest.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		gameServerConnectionRequest.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		gameServerConnectionRequest.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		gameServerConnectionRequest.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String gameServerId;
		
		gameServerId = JsonInputStream.readString( buffer, "gameServerId" );
		gameServerConnectionRequest.setGameServerId( gameServerId );
		MemoryManagement.free( gameServerId );
		
		return gameServerConnectionRequest;
	}
	
	/**
	 * Reads only the header strings and ExecutionStatus; the cast expects an ExecutionStatus.
	 */
	private static Serializable readGameServerConnectionResponse( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final GameServerConnectionResponse gameServerConnectionResponse = new GameServerConnectionResponse();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		gameServerConnectionResponse.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		gameServerConnectionResponse.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		gameServerConnectionResponse.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		gameServerConnectionResponse.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		ExecutionStatus executionStatus;
		
		executionStatus = ( ExecutionStatus )JsonInputStream.readObject( domainList, buffer, "ExecutionStatus" );
		gameServerConnectionResponse.setExecutionStatus( executionStatus );
		
		return gameServerConnectionResponse;
	}
	
	/**
	 * thirdPartyId is read in lower case, then ExecutionStatus with domainList.
	 */
	private static Serializable readInviteThirdPartyFriendNotification( final NDomainList domainList, final JSONObject buffer ) {
		
		// Create the serializable.
		
		final InviteThirdPartyFriendNotification inviteThirdPartyFriendNotification = new InviteThirdPartyFriendNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		inviteThirdPartyFriendNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		inviteThirdPartyFriendNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		inviteThirdPartyFriendNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		inviteThirdPartyFriendNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String thirdPartyId;
		
		thirdPartyId = JsonInputStream.readString( buffer, "thirdPartyId" );
		inviteThirdPartyFriendNotification.setThirdPartyId( thirdPartyId );
		MemoryManagement.free( thirdPartyId );
		
		ExecutionStatus executionStatus;
		
		executionStatus = ( ExecutionStatus )JsonInputStream.readObject( domainList, buffer, "ExecutionStatus" );
		inviteThirdPartyFriendNotification.setExecutionStatus( executionStatus );
		
		return inviteThirdPartyFriendNotification;
	}
	
	/**
	 * SessionId is looked up with a capital S, unlike ids 3019 and 3020.
	 */
	private static Serializable readNebulaSessionDestroyedNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final NebulaSessionDestroyedNotification nebulaSessionDestroyedNotification = new NebulaSessionDestroyedNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		nebulaSessionDestroyedNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		nebulaSessionDestroyedNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		nebulaSessionDestroyedNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		nebulaSessionDestroyedNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		String sessionId;
		
		sessionId = JsonInputStream.readString( buffer, "SessionId" );
		nebulaSessionDestroyedNotification.setSessionId( sessionId );
		MemoryManagement.free( sessionId );
		
		return nebulaSessionDestroyedNotification;
	}
	
	/**
	 * ActionCancelled and NewOne come back as boxed Booleans and are not freed; PlayerId is a
	 * string and is freed.
	 */
	private static Serializable readLoginNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final LoginNotification loginNotification = new LoginNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		loginNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		loginNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		loginNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		loginNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		Boolean actionCancelled;
		
		actionCancelled = JsonInputStream.readBoolean( buffer, "ActionCancelled" );
		loginNotification.setActionCancelled( actionCancelled );
		
		String playerId;
		
		playerId = JsonInputStream.readString( buffer, "PlayerId" );
		loginNotification.setPlayerId( playerId );
		MemoryManagement.free( playerId );
		
		Boolean newOne;
		
		newOne = JsonInputStream.readBoolean( buffer, "NewOne" );
		loginNotification.setNewOne( newOne );
		
		return loginNotification;
	}
	
	/**
	 * Reads ActionCancelled as a Boolean and TempPlayerId as a string, matching
	 * writeSignUpNotification.
	 */
	private static Serializable readSignUpNotification( final JSONObject buffer ) {
		
		// Create the serializable.
		
		final SignUpNotification signUpNotification = new SignUpNotification();

		// Read each property.
		
		String storeId;
		
		storeId = JsonInputStream.readString( buffer, "StoreId" );
		signUpNotification.setStoreId( storeId );
		MemoryManagement.free( storeId );
		
		String senderId;
		
		senderId = JsonInputStream.readString( buffer, "SenderId" );
		signUpNotification.setSenderId( senderId );
		MemoryManagement.free( senderId );
		
		String messageId;
		
		messageId = JsonInputStream.readString( buffer, "MessageId" );
		signUpNotification.setMessageId( messageId );
		MemoryManagement.free( messageId );
		
		String requestId;
		
		requestId = JsonInputStream.readString( buffer, "RequestId" );
		signUpNotification.setRequestId( requestId );
		MemoryManagement.free( requestId );
		
		Boolean actionCancelled;
		
		actionCancelled = JsonInputStream.readBoolean( buffer, "ActionCancelled" );
		signUpNotification.setActionCancelled( actionCancelled );
		
		String tempPlayerId;
		
		tempPlayerId = JsonInputStream.readString( buffer, "TempPlayerId" );
		signUpNotification.setTempPlayerId( tempPlayerId );
		MemoryManagement.free( tempPlayerId );
		
		return signUpNotification;
	}
	
}
