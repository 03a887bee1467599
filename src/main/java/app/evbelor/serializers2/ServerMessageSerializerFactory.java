/*
 * Converts server-side message objects to and from a tagged binary layout in a StringStream,
 * choosing the layout by a numeric serializer id. write walks an if-else chain on getSerializerID.
 * Ids 0 to 4 become a single integer. Object types become a two-byte property count followed by
 * tagged properties, and a few ids go to private write helpers. readSerializable mirrors this: it
 * reads the count first and then dispatches on each property tag, inline for the lower ids and
 * through private read helpers for the rest. The writer and reader for one type must agree on
 * every tag and on the kind of value under it.
 */
package app.evbelor.serializers2;
import com.galteno.domain.NDomainList;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.NError;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.serialization.str.StringInputStream;
import java.util.ArrayList;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

/**
 * Holds no fields, so one instance can serve any number of write and read calls; all state lives
 * in the stream and domain list passed in. Writer and reader are paired by serializer id. For each
 * object type they must agree on the set of tags, the value kind under each tag, and the two-byte
 * count that leads the object, or every later read on the stream shifts.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {

    /**
     * Writes one object's body into buffer. The serializer id itself is not written here, so
     * readSerializable has to receive it as its own parameter. The id picks exactly one branch of
     * the chain. An id with no branch, for example 3004, matches nothing, and the method returns
     * with the stream untouched and no error.
     */
    @Override
    public final void write(final NDomainList domainList, final Serializable serializable, final DataStream buffer) {
        // This cast is the only type check on the stream. Any other DataStream implementation
        // fails here with ClassCastException before a byte is written.
        final StringStream s = (StringStream)buffer;
        // Ids 0 to 4 are value types whose getValue integer is the whole encoding, with no count
        // and no tag around it. The matching branch of readSerializable turns that integer back
        // with fromValue, so both sides must use the same id for the same type.
        if(serializable.getSerializerID() == 0) {
            StringOutputStream.writeInteger(((PlayerDisconnectionReason)serializable).getValue(), s);
        } else if(serializable.getSerializerID() == 1) {
            StringOutputStream.writeInteger(((LogLevel)serializable).getValue(), s);
        } else if(serializable.getSerializerID() == 2) {
            StringOutputStream.writeInteger(((DeveloperGameMode)serializable).getValue(), s);
        } else if(serializable.getSerializerID() == 3) {
            StringOutputStream.writeInteger(((Environment)serializable).getValue(), s);
        } else if(serializable.getSerializerID() == 4) {
            StringOutputStream.writeInteger(((GameServerStatus)serializable).getValue(), s);
        } else if(serializable.getSerializerID() == 3000) {
            // Class Implementation GameServer
            final com.galteno.game.server.ngdl.nobjects.GameServer value = ((com.galteno.game.server.ngdl.nobjects.GameServer)serializable);
            {
                // countPosition remembers where the two-byte property count belongs. skip(2)
                // leaves that gap, the properties follow, and putShortAt fills the gap once the
                // count is known. Example: a GameServer with only id and tcpPort set ends up as
                // count 2, then the id entry under 1000, then the tcpPort entry under 1009.
                final int countPosition = s.position();
                s.skip(2);
                // GameServer has 18 possible properties, storeId plus tags 1000 to 1016, so
                // propertyCount ranges from 0 to 18 and stays far below the short limit of 32767.
                short propertyCount = 0;
                boolean written;
                // storeId always uses tag 0, and in every block here it is written before any
                // other property. Its result only bumps the count and is never stored in
                // written.
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                // Because of &&, an unset property never reaches the write call, and a write that
                // returns false is not counted. Only a set property whose write reports true
                // raises the count, which keeps the count equal to the entries actually in the
                // stream.
                if(value.isIdSet() && (written = StringOutputStream.writeStringProperty(value.getId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isGameIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameId(), (short)1001, s))) 
                    propertyCount++;
                // gameVersionId is an integer here under 1002, but LogsRequest carries a string
                // gameVersionId under 2002. The value kind belongs to the type, and the reader for
                // each id reads the matching kind with readInteger or readString.
                if(value.isGameVersionIdSet() && (written = StringOutputStream.writeIntegerProperty(value.getGameVersionId(), (short)1002, s))) 
                    propertyCount++;
                if(value.isServerIdSet() && (written = StringOutputStream.writeStringProperty(value.getServerId(), (short)1003, s))) 
                    propertyCount++;
                if(value.isDeveloperIdSet() && (written = StringOutputStream.writeStringProperty(value.getDeveloperId(), (short)1004, s))) 
                    propertyCount++;
                // status is not written as a plain integer at this level. It goes through
                // writeObjectProperty with the domain list, and the reader takes it back with
                // readObject and a cast to GameServerStatus, so both sides treat it as a nested
                // object.
                if(value.isStatusSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getStatus(), (short)1005, s))) 
                    propertyCount++;
                if(value.isConnectedUserCountSet() && (written = StringOutputStream.writeIntegerProperty(value.getConnectedUserCount(), (short)1006, s))) 
                    propertyCount++;
                if(value.isCpuUsageSet() && (written = StringOutputStream.writeIntegerProperty(value.getCpuUsage(), (short)1007, s))) 
                    propertyCount++;
                if(value.isMemoryUsageSet() && (written = StringOutputStream.writeIntegerProperty(value.getMemoryUsage(), (short)1008, s))) 
                    propertyCount++;
                // The four ports, tcp under 1009, ws under 1010, nebula socket under 1014 and rail
                // socket under 1016, are plain integers with their own set flags, so any subset of
                // them may appear in the stream.
                if(value.isTcpPortSet() && (written = StringOutputStream.writeIntegerProperty(value.getTcpPort(), (short)1009, s))) 
                    propertyCount++;
                if(value.isWsPortSet() && (written = StringOutputStream.writeIntegerProperty(value.getWsPort(), (short)1010, s))) 
                    propertyCount++;
                if(value.isWsContextSet() && (written = StringOutputStream.writeStringProperty(value.getWsContext(), (short)1011, s))) 
                    propertyCount++;
                if(value.isHttpContextSet() && (written = StringOutputStream.writeStringProperty(value.getHttpContext(), (short)1012, s))) 
                    propertyCount++;
                // environment under 1013 and developerGameMode under 1015 are nested objects like
                // status. The 3000 reader branch casts each one back to its own type after
                // readObject.
                if(value.isEnvironmentSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getEnvironment(), (short)1013, s))) 
                    propertyCount++;
                if(value.isNebulaSocketServerPortSet() && (written = StringOutputStream.writeIntegerProperty(value.getNebulaSocketServerPort(), (short)1014, s))) 
                    propertyCount++;
                if(value.isDeveloperGameModeSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getDeveloperGameMode(), (short)1015, s))) 
                    propertyCount++;
                if(value.isRailSocketServerPortSet() && (written = StringOutputStream.writeIntegerProperty(value.getRailSocketServerPort(), (short)1016, s))) 
                    propertyCount++;
                
                // The back-fill must follow the last property write, since only then is
                // propertyCount final. The reader's loop runs exactly this many times, so a count
                // that disagrees with the entries after it shifts every later read on the stream.
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3001) {
            // Class Implementation AdminPublicMessage
            final com.galteno.game.server.ngdl.nobjects.AdminPublicMessage value = ((com.galteno.game.server.ngdl.nobjects.AdminPublicMessage)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                // Message types share a header: storeId under 0, then senderId, messageId and
                // requestId under 1000, 1001 and 1002. Fields of the specific type start at 2000.
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // playerId under 2000 and message under 2001 are the type's own fields. With the
                // header this gives at most six properties, all strings, so no nested object needs
                // the domain list.
                if(value.isPlayerIdSet() && (written = StringOutputStream.writeStringProperty(value.getPlayerId(), (short)2000, s))) 
                    propertyCount++;
                if(value.isMessageSet() && (written = StringOutputStream.writeStringProperty(value.getMessage(), (short)2001, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3002) {
            // Class Implementation LogClientMessage
            final com.galteno.game.server.ngdl.nobjects.LogClientMessage value = ((com.galteno.game.server.ngdl.nobjects.LogClientMessage)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // logMessage under 2000 is the single own field, so a fully set LogClientMessage
                // writes a count of 5: four header strings plus this one.
                if(value.isLogMessageSet() && (written = StringOutputStream.writeStringProperty(value.getLogMessage(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3003) {
            // Class Implementation ThirdPartyLoginNotification
            final com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification value = ((com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                if(value.isAccessTokenSet() && (written = StringOutputStream.writeStringProperty(value.getAccessToken(), (short)2000, s))) 
                    propertyCount++;
                // Source under 2001, status under 2002 and method type under 2004 go through
                // writeObjectProperty with the domain list, while anonymous under 2003 is a
                // boolean. The 3003 reader branch uses the same four tags, with readObject for the
                // first three and readBoolean for anonymous.
                if(value.isThirdPartySourceSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getThirdPartySource(), (short)2001, s))) 
                    propertyCount++;
                if(value.isExecutionStatusSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getExecutionStatus(), (short)2002, s))) 
                    propertyCount++;
                // Presence comes from isAnonymousSet, while the value comes from isAnonymous. The
                // flag alone decides whether writeBooleanProperty is called at all.
                if(value.isAnonymousSet() && (written = StringOutputStream.writeBooleanProperty(value.isAnonymous(), (short)2003, s))) 
                    propertyCount++;
                if(value.isThirdPartyMethodTypeSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getThirdPartyMethodType(), (short)2004, s))) 
                    propertyCount++;
                
                // Up to nine properties are counted in this block: five strings (the four header
                // fields and accessToken), three nested objects and one boolean.
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3005) {
            // Class Implementation GameServerDetailNotification
            final com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification value = ((com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // gameServerId under 2000 is the only own field. GameServerConnectionRequest, id
                // 3027, writes the very same layout, so only the id supplied alongside the bytes
                // tells the reader which class to build.
                if(value.isgameServerIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameServerId(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3006) {
            // Class Implementation PlayerDisconnectedNotification
            final com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification value = ((com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // The reason is written as a nested object under 2000 through the domain list,
                // even though the same type also has a bare-integer encoding as top-level id 0 in
                // this factory.
                if(value.isPlayerDisconnectionReasonSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getPlayerDisconnectionReason(), (short)2000, s))) 
                    propertyCount++;
                // playerId follows under 2001. The 3006 reader maps 2000 to the reason through
                // readObject and 2001 to the player id through readString, so swapping these tags
                // would make each branch read the wrong value kind.
                if(value.isPlayerIdSet() && (written = StringOutputStream.writeStringProperty(value.getPlayerId(), (short)2001, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3007) {
            // Class Implementation GameCreated
            final com.galteno.game.server.ngdl.nobjects.GameCreated value = ((com.galteno.game.server.ngdl.nobjects.GameCreated)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // gameId under 2000 is the only own field. GameStoppedNotification, id 3014, uses
                // the identical layout.
                if(value.isgameIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameId(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3008) {
            // Class Implementation BalancePlayerRequest
            final com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest value = ((com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // All four own fields are strings under tags 2000 to 2003. playerIdsStored is
                // written as one string value, not as a list, and is read back with readString.
                if(value.isSessionIdSet() && (written = StringOutputStream.writeStringProperty(value.getSessionId(), (short)2000, s))) 
                    propertyCount++;
                if(value.isPlayerIdSet() && (written = StringOutputStream.writeStringProperty(value.getPlayerId(), (short)2001, s))) 
                    propertyCount++;
                if(value.isplayerIdsStoredSet() && (written = StringOutputStream.writeStringProperty(value.getPlayerIdsStored(), (short)2002, s))) 
                    propertyCount++;
                if(value.issessionPlayerIdSet() && (written = StringOutputStream.writeStringProperty(value.getSessionPlayerId(), (short)2003, s))) 
                    propertyCount++;
                
                // A fully set BalancePlayerRequest writes a count of 8: the four header strings
                // plus the four own strings.
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3009) {
            // Class Implementation PlayerHandlingResponse
            final com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse value = ((com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // This type mixes value kinds. executionStatus under 2000 and player under 2001
                // are nested objects, playerIdsStored under 2002 and sessionId under 2003 are
                // strings, and authenticatedPlayer under 2004 is a boolean.
                if(value.isExecutionStatusSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getExecutionStatus(), (short)2000, s))) 
                    propertyCount++;
                if(value.isPlayerSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getPlayer(), (short)2001, s))) 
                    propertyCount++;
                if(value.isplayerIdsStoredSet() && (written = StringOutputStream.writeStringProperty(value.getPlayerIdsStored(), (short)2002, s))) 
                    propertyCount++;
                // Tags are scoped per type. sessionId is 2003 here but 2000 in
                // BalancePlayerRequest and the session notifications, so a field's tag must be
                // taken from the reader branch of the same id, not from a field of the same name
                // elsewhere.
                if(value.issessionIdSet() && (written = StringOutputStream.writeStringProperty(value.getSessionId(), (short)2003, s))) 
                    propertyCount++;
                // The boolean's presence flag is isAuthenticatedPlayerSet and its value is
                // isAuthenticatedPlayer. The reader restores it with readBoolean under 2004.
                if(value.isAuthenticatedPlayerSet() && (written = StringOutputStream.writeBooleanProperty(value.isAuthenticatedPlayer(), (short)2004, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3010) {
            // Class Implementation LogNotification
            final com.galteno.game.server.ngdl.nobjects.LogNotification value = ((com.galteno.game.server.ngdl.nobjects.LogNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // logLevel is a nested object under 2000. It is the same type that id 1 writes as
                // a bare integer at top level, but here it travels through writeObjectProperty.
                if(value.isLogLevelSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getLogLevel(), (short)2000, s))) 
                    propertyCount++;
                // timestamp is this type's only long. It is written with writeLongProperty and
                // read back with readLong under 2001.
                if(value.isTimestampSet() && (written = StringOutputStream.writeLongProperty(value.getTimestamp(), (short)2001, s))) 
                    propertyCount++;
                if(value.isMessageSet() && (written = StringOutputStream.writeStringProperty(value.getMessage(), (short)2002, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3011) {
            // Class Implementation LogsRequest
            final com.galteno.game.server.ngdl.nobjects.LogsRequest value = ((com.galteno.game.server.ngdl.nobjects.LogsRequest)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // Own fields begin with three strings: developerId under 2000, gameId under 2001
                // and gameVersionId under 2002. The last is a string here, not the integer
                // GameServer uses.
                if(value.isdeveloperIdSet() && (written = StringOutputStream.writeStringProperty(value.getDeveloperId(), (short)2000, s))) 
                    propertyCount++;
                if(value.isgameIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameId(), (short)2001, s))) 
                    propertyCount++;
                if(value.isgameVersionIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameVersionId(), (short)2002, s))) 
                    propertyCount++;
                // logLevel is at 2003 in this type but at 2000 in LogNotification; each reader
                // branch uses its own type's number.
                if(value.isLogLevelSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getLogLevel(), (short)2003, s))) 
                    propertyCount++;
                // fromTimestamp under 2004 and toTimestamp under 2005 have separate set flags, so
                // either bound can be sent alone and each is counted on its own.
                if(value.isfromTimestampSet() && (written = StringOutputStream.writeLongProperty(value.getFromTimestamp(), (short)2004, s))) 
                    propertyCount++;
                if(value.istoTimestampSet() && (written = StringOutputStream.writeLongProperty(value.getToTimestamp(), (short)2005, s))) 
                    propertyCount++;
                
                // A fully set LogsRequest counts 10: four header strings, three own strings, the
                // nested level and two longs.
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3012) {
            // Class Implementation LogsResponse
            final com.galteno.game.server.ngdl.nobjects.LogsResponse value = ((com.galteno.game.server.ngdl.nobjects.LogsResponse)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                if(value.isExecutionStatusSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getExecutionStatus(), (short)2000, s))) 
                    propertyCount++;
                // The list is written by hand instead of through a property helper. The layout is:
                // tag 2001 as a short, a byte 2, a four-byte length placeholder, a short element
                // count, then one entry per element.
                if(value.islogNotificationsSet()) {
                    final List<com.galteno.game.server.ngdl.nobjects.LogNotification> logNotifications = value.getLogNotifications();
                    if(logNotifications == null) { 
                        written = false;
                    }
                    else {
                        // checkListSize runs before the tag is written, so whatever it does with
                        // the size happens before this property adds any byte to the stream.
                        StringOutputStream.checkListSize(logNotifications.size());
                        s.putShort((short)2001);
                        // The byte 2 after the tag is what the reader tests as its non-zero
                        // marker. If it were 0, the reader would skip the length and the count and
                        // set an empty list, leaving the element bytes unread.
                        s.put((byte)2);
                        // lengthPosition is the start of the four length bytes. skip(4) reserves
                        // them, and putIntAt patches them after the last element.
                        final int lengthPosition = s.position();
                        s.skip(4);
                        
                        final int size = logNotifications.size();
                        // The element count is a short, so sizes above 32767 go out as negative
                        // shorts, which the reader takes back unsigned.
                        s.putShort((short)size);
                        for(int i = 0; i < size; i++) {
                            
                            final com.galteno.game.server.ngdl.nobjects.LogNotification item = logNotifications.get(i);
                            // A null element becomes a single zero byte. A non-null element goes
                            // through writeObject with the domain list, so its layout is whatever
                            // writeObject produces for its type.
                            if(item == null) {
                                s.put((byte)0);
                            }
                            else { 
                                StringOutputStream.writeObject(domainList, item, s);
                            }
                        }
                        
                        // The stored length is measured from lengthPosition, so it counts its own
                        // four bytes plus the count and all elements. Example: two elements of 20
                        // bytes each give 4 + 2 + 40 = 46.
                        s.putIntAt(lengthPosition, s.position() - lengthPosition);
                        written = true;
                    }
                    // written is assigned on both the null path and the written path before
                    // this read, so the list increments the count only when its bytes are actually
                    // in the stream.
                    if(written) 
                        propertyCount++;
                }
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3013) {
            // Class Implementation GameStartedNotification
            final com.galteno.game.server.ngdl.nobjects.GameStartedNotification value = ((com.galteno.game.server.ngdl.nobjects.GameStartedNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                if(value.isGameIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameId(), (short)2000, s))) 
                    propertyCount++;
                // players reuses the hand-written list layout of logNotifications under tag 2001,
                // with NPlayer elements. A list that is set but null writes nothing and is not
                // counted.
                if(value.isPlayersSet()) {
                    final List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = value.getPlayers();
                    if(players == null) { 
                        written = false;
                    }
                    else {
                        // The size check again runs before the tag, ahead of any bytes for this
                        // property.
                        StringOutputStream.checkListSize(players.size());
                        s.putShort((short)2001);
                        s.put((byte)2);
                        final int lengthPosition = s.position();
                        s.skip(4);
                        
                        final int size = players.size();
                        s.putShort((short)size);
                        for(int i = 0; i < size; i++) {
                            
                            final com.galteno.game.core.ngdl.nobjects.NPlayer item = players.get(i);
                            // Null players are kept as one zero byte each, so the element count
                            // written above still equals size, including the null slots. Example:
                            // three players with the middle one null give count 3, then an object,
                            // a zero byte and an object.
                            if(item == null) {
                                s.put((byte)0);
                            }
                            else { 
                                StringOutputStream.writeObject(domainList, item, s);
                            }
                        }
                        
                        // The length back-filled here spans from lengthPosition to the end of the
                        // last player slot. The reader reads it and discards it.
                        s.putIntAt(lengthPosition, s.position() - lengthPosition);
                        written = true;
                    }
                    if(written) 
                        propertyCount++;
                }
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3014) {
            // Class Implementation GameStoppedNotification
            final com.galteno.game.server.ngdl.nobjects.GameStoppedNotification value = ((com.galteno.game.server.ngdl.nobjects.GameStoppedNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // Same fields and tags as GameCreated. Only the serializer id, 3014 against 3007,
                // decides which class the reader builds.
                if(value.isGameIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameId(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3015) {
            // Class Implementation ExecuteGaltenoQuery
            final com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery value = ((com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // The query is one nested object under 2000. The 3015 reader casts what readObject
                // returns to GaltenoQuery.
                if(value.isGaltenoQuerySet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getGaltenoQuery(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3016) {
            // Class Implementation ExecuteGaltenoQueryResponse
            final com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse value = ((com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                if(value.isExecutionStatusSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getExecutionStatus(), (short)2000, s))) 
                    propertyCount++;
                if(value.isstorablesSet()) {
                    // getStorables returns a raw List, so each element is cast to Storable inside
                    // the loop. An element of another type throws ClassCastException partway
                    // through, after the tag, marker and earlier elements are already in the
                    // stream.
                    final List storables = value.getStorables();
                    if(storables == null) { 
                        written = false;
                    }
                    else {
                        StringOutputStream.checkListSize(storables.size());
                        s.putShort((short)2001);
                        s.put((byte)2);
                        final int lengthPosition = s.position();
                        s.skip(4);
                        
                        final int size = storables.size();
                        // The count is written before any element, from the size taken before the
                        // loop. The loop then writes exactly that many slots, one per index.
                        s.putShort((short)size);
                        for(int i = 0; i < size; i++) {
                            
                            final com.galteno.ngdl.nobjects.Storable item = (com.galteno.ngdl.nobjects.Storable)storables.get(i);
                            if(item == null) {
                                s.put((byte)0);
                            }
                            else { 
                                StringOutputStream.writeObject(domainList, item, s);
                            }
                        }
                        
                        // Patched the same way as the other lists: the value is the distance from
                        // lengthPosition to the stream position after the last storable.
                        s.putIntAt(lengthPosition, s.position() - lengthPosition);
                        written = true;
                    }
                    if(written) 
                        propertyCount++;
                }
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3017) {
            // Class Implementation SaveOrUpdateStorable
            final com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable value = ((com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // storable is one nested object under 2000 and domain is a string under 2001. Only
                // the object write uses the domain list.
                if(value.isstorableSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getStorable(), (short)2000, s))) 
                    propertyCount++;
                if(value.isdomainSet() && (written = StringOutputStream.writeStringProperty(value.getDomain(), (short)2001, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3018) {
            // Class Implementation RoutingMessageToPlayer
            final com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer value = ((com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // Own fields run systemId under 2000, targetId under 2001 and ownerId under 2002,
                // then the message object under 2003. NebulaMessage holds the same four fields
                // under a different order of tags, so the two types cannot share a reader.
                if(value.isSystemIdSet() && (written = StringOutputStream.writeStringProperty(value.getSystemId(), (short)2000, s))) 
                    propertyCount++;
                if(value.isTargetIdSet() && (written = StringOutputStream.writeStringProperty(value.getTargetId(), (short)2001, s))) 
                    propertyCount++;
                if(value.isOwnerIdSet() && (written = StringOutputStream.writeStringProperty(value.getOwnerId(), (short)2002, s))) 
                    propertyCount++;
                // The message is a nested object. The 3018 reader casts it back to Message, so the
                // stored object must be a Message for that read to succeed.
                if(value.ismessageSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getMessage(), (short)2003, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3019) {
            // Class Implementation SessionTimeoutNotification
            final com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification value = ((com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // sessionId under 2000 is the only own field. SessionResumedNotification writes
                // the identical layout, told apart only by id 3019 against 3020.
                if(value.issessionIdSet() && (written = StringOutputStream.writeStringProperty(value.getSessionId(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3020) {
            // Class Implementation SessionResumedNotification
            final com.galteno.game.server.ngdl.nobjects.SessionResumedNotification value = ((com.galteno.game.server.ngdl.nobjects.SessionResumedNotification)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // Same as the 3019 branch; readSessionResumedNotification maps 2000 back to
                // setSessionId.
                if(value.issessionIdSet() && (written = StringOutputStream.writeStringProperty(value.getSessionId(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3021) {
            // Class Implementation NebulaMessage
            final com.galteno.game.server.ngdl.nobjects.NebulaMessage value = ((com.galteno.game.server.ngdl.nobjects.NebulaMessage)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                // Order here is targetId under 2000, ownerId under 2001, message under 2002 and
                // systemId under 2003. systemId sits last here, whereas RoutingMessageToPlayer
                // puts it first.
                if(value.isTargetIdSet() && (written = StringOutputStream.writeStringProperty(value.getTargetId(), (short)2000, s))) 
                    propertyCount++;
                if(value.isOwnerIdSet() && (written = StringOutputStream.writeStringProperty(value.getOwnerId(), (short)2001, s))) 
                    propertyCount++;
                if(value.isMessageSet() && (written = StringOutputStream.writeObjectProperty(domainList, value.getMessage(), (short)2002, s))) 
                    propertyCount++;
                if(value.isSystemIdSet() && (written = StringOutputStream.writeStringProperty(value.getSystemId(), (short)2003, s))) 
                    propertyCount++;
                
                // A fully set NebulaMessage counts 8: seven strings and one nested message.
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3023) {
            // LeaderboardDefinition goes through its helper. The helper also writes a count and
            // tags from 0 and 1000 up, and takes the domain list for its order object.
            writeLeaderboardDefinition(domainList, serializable, s);
        } else if(serializable.getSerializerID() == 3027) {
            // Class Implementation GameServerConnectionRequest
            final com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest value = ((com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest)serializable);
            {
                final int countPosition = s.position();
                s.skip(2);
                short propertyCount = 0;
                boolean written;
                if(value.isStoreIdSet() && StringOutputStream.writeStringProperty(value.getStoreId(), (short)0, s)) 
                    propertyCount++;
                if(value.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(value.getSenderId(), (short)1000, s))) 
                    propertyCount++;
                if(value.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(value.getMessageId(), (short)1001, s))) 
                    propertyCount++;
                if(value.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(value.getRequestId(), (short)1002, s))) 
                    propertyCount++;
                if(value.isgameServerIdSet() && (written = StringOutputStream.writeStringProperty(value.getGameServerId(), (short)2000, s))) 
                    propertyCount++;
                
                s.putShortAt(countPosition, propertyCount);
            }
        } else if(serializable.getSerializerID() == 3028) {
            // The helpers for 3028 and 3031 take the domain list because each type has a nested
            // ExecutionStatus.
            writeGameServerConnectionResponse(domainList, serializable, s);
        } else if(serializable.getSerializerID() == 3031) {
            writeInviteThirdPartyFriendNotification(domainList, serializable, s);
        } else if(serializable.getSerializerID() == 3037) {
            // The helpers for 3037, 3044 and 3045 take only the object and the stream, since their
            // fields are strings and booleans with no nested objects.
            writeNebulaSessionDestroyedNotification(serializable, s);
        } else if(serializable.getSerializerID() == 3044) {
            writeLoginNotification(serializable, s);
        } else if(serializable.getSerializerID() == 3045) {
            writeSignUpNotification(serializable, s);
        }
    }


	/**
	 * Writes a PlayerDisconnectionReason as its bare getValue integer, the same bytes the id 0
	 * branch of write produces; no count or tag surrounds it.
	 */
	private static void writeDisconnectionReason(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((PlayerDisconnectionReason)value).getValue(),
			output);
	}



	/**
	 * Writes a LogLevel as its bare integer, matching the id 1 branch; readLogLevel reverses it
	 * with fromValue.
	 */
	private static void writeLogLevel(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((LogLevel)value).getValue(),
			output);
	}



	/**
	 * Writes a DeveloperGameMode as its integer value, the same encoding as the id 2 branch of
	 * write.
	 */
	private static void writeDeveloperGameMode(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((DeveloperGameMode)value).getValue(),
			output);
	}



	/**
	 * Writes an Environment as its integer value, the same encoding as the id 3 branch of write.
	 */
	private static void writeEnvironment(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((Environment)value).getValue(),
			output);
	}



	/**
	 * Writes a GameServerStatus as its integer value, the same encoding as the id 4 branch and the
	 * inverse of readGameServerStatus.
	 */
	private static void writeGameServerStatus(
			Serializable value,
			StringStream output)
	{
		StringOutputStream.writeInteger(
			((GameServerStatus)value).getValue(),
			output);
	}



	/**
	 * Writes a GameServer with the tags and value kinds of the 3000 branch of write. Its bytes are
	 * therefore readable by the 3000 branch of readSerializable and by readGameServer.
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
		short propertyCount = 0;
		// Each property counts only when its set flag is on and the write reports true; && keeps
		// an unset property from reaching the write at all.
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
		// Nested properties pass the tag cast to short, while the plain ones pass it as an int
		// literal. The numbers match those of the 3000 branch either way.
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
		
		// Writes the final count into the reserved two bytes. It must stay after the last property
		// write so that the count equals the entries that follow it.
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Writes an AdminPublicMessage: up to six string properties and no nested objects, hence no
	 * domain list parameter.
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
		// playerId under 2000 and message under 2001 must keep these numbers to be read by the
		// 3001 reader branch and by readAdminPublicMessage.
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
	 * Writes a LogClientMessage as the shared header strings plus logMessage under 2000; the count
	 * is at most 5.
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
	 * Writes a ThirdPartyLoginNotification. The domain list is needed for source, status and
	 * method type, which are nested objects; the other six fields are five strings and a boolean.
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
		// anonymous is the only boolean. Its set flag decides whether writeBooleanProperty is
		// called at all, independent of the value.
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
	 * Writes a GameServerDetailNotification: the header strings and gameServerId under 2000, with
	 * no nested objects.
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



	/**
	 * Writes a PlayerDisconnectedNotification. The domain list serves the nested reason under
	 * 2000, and playerId follows as a string under 2001.
	 */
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
	 * Writes a GameCreated: the header strings and gameId under 2000, the same shape as
	 * GameStoppedNotification.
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
	 * Writes a BalancePlayerRequest. All eight possible properties are strings, so no domain list
	 * is needed.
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
		// playerIdsStored under 2002 and sessionPlayerId under 2003 are plain strings; their tags
		// must match the 3008 reader branch.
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



	/**
	 * Writes a PlayerHandlingResponse. status and player are nested, so the domain list is passed
	 * through to writeObjectProperty for those two.
	 */
	private static void writePlayerHandlingResponse(
			NDomainList domainList,
			Serializable serializable,
			StringStream output)
	{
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
		if (	(value.isAuthenticatedPlayerSet()) && 
				(StringOutputStream.writeBooleanProperty(value.isAuthenticatedPlayer(), 2004, output)) )
		{
			 ++propertyCount;
		}
		
		output.putShortAt(
			countPosition, 
			propertyCount);
	}



	/**
	 * Writes a LogNotification: the header strings, the nested logLevel under 2000, the long
	 * timestamp under 2001 and the message string under 2002.
	 */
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
		if (	(value.isLogLevelSet()) && 
				(StringOutputStream.writeObjectProperty(domainList, value.getLogLevel(), (short)2000, output)) )
		{
			 ++propertyCount;
		}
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

    /*
     * Serializer factory that writes server message objects to a string stream.
     * Each writer reserves two bytes for the property count, writes every set
     * property under its numeric id and then stores the number written.
     */

    private static void writeLogsRequest(NDomainList list, Serializable o, StringStream stream) {
        // Writes a LogsRequest with the same ten possible properties and tags as the 3011 branch
        // of write, so the 3011 reader can read either one's output.
        LogsRequest s = (LogsRequest) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        // The nested if form behaves like the && form elsewhere: the write runs only when the flag
        // is set, and written takes the write's result before the count check.
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isdeveloperIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getDeveloperId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.isgameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getGameId(), (short) 2001, stream)) {
                propertyCount++;
            }
        }
        if (s.isgameVersionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getGameVersionId(), (short) 2002, stream)) {
                propertyCount++;
            }
        }
        if (s.isLogLevelSet()) {
            // logLevel is nested and is written through writeObjectProperty with the list passed
            // into this method.
            if (written = StringOutputStream.writeObjectProperty(list, s.getLogLevel(), (short) 2003, stream)) {
                propertyCount++;
            }
        }
        if (s.isfromTimestampSet()) {
            // Both timestamps are longs with their own flags, so either bound may be absent from
            // the stream.
            if (written = StringOutputStream.writeLongProperty(s.getFromTimestamp(), (short) 2004, stream)) {
                propertyCount++;
            }
        }
        if (s.istoTimestampSet()) {
            if (written = StringOutputStream.writeLongProperty(s.getToTimestamp(), (short) 2005, stream)) {
                propertyCount++;
            }
        }
        // Back-fills the two bytes reserved at countPosition with the number of properties actually written.
        // Any change that writes a property without incrementing propertyCount, or increments it without
        // writing one, leaves a count that no longer matches the entries that follow.
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a LogsResponse: the header strings, the nested executionStatus under 2000 and the
     * hand-laid logNotifications list under 2001.
     */
    private static void writeLogsResponse(NDomainList list, Serializable o, StringStream stream) {
        LogsResponse s = (LogsResponse) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isExecutionStatusSet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getExecutionStatus(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.islogNotificationsSet()) {
            List a = s.getLogNotifications();
            // A list that is set but null writes nothing at all. Since written stays false, it is also
            // left out of the property count.
            if (written = a != null) {
                // The size check comes before the tag, so it runs before the list adds any bytes.
                StringOutputStream.checkListSize(a.size());
                stream.putShort((short) 2001);
                // Byte 2 here is the non-zero marker the reader checks before it reads the length
                // and the count.
                stream.put((byte) 2);
                // placeholder for the byte length of the list, filled in after writing
                int l = stream.position();
                stream.skip(4);
                int n = a.size();
                // The element count is narrowed to a short; the reader takes it back unsigned.
                stream.putShort((short) n);
                for (int i = 0; i < n; i++) {
                    // Elements come from a raw List and are cast one by one. A null slot is one
                    // zero byte; anything else goes through writeObject.
                    LogNotification e = (LogNotification) a.get(i);
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(list, e, stream);
                    }
                }
                // l points at the length field itself, so the stored length includes those four
                // bytes; an empty list stores 4 + 2 = 6.
                stream.putIntAt(l, stream.position() - l);
            }
            // written is the null test from above, so the count rises exactly when the list bytes
            // were written.
            if (written) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a GameStartedNotification: the header strings, gameId under 2000 and the players list
     * under 2001 in the hand-laid list layout.
     */
    private static void writeGameStartedNotification(NDomainList list, Serializable o, StringStream stream) {
        GameStartedNotification s = (GameStartedNotification) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getGameId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.isPlayersSet()) {
            List a = s.getPlayers();
            if (written = a != null) {
                StringOutputStream.checkListSize(a.size());
                stream.putShort((short) 2001);
                stream.put((byte) 2);
                int l = stream.position();
                stream.skip(4);
                int n = a.size();
                // The element count is the list size taken before the loop, and the loop writes
                // one slot per index, null or not.
                stream.putShort((short) n);
                for (int i = 0; i < n; i++) {
                    NPlayer e = (NPlayer) a.get(i);
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(list, e, stream);
                    }
                }
                // Back-fills the list length from l to the current position, covering the length
                // bytes, the count and every player slot.
                stream.putIntAt(l, stream.position() - l);
            }
            if (written) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a GameStoppedNotification: the header strings and gameId under 2000, with nothing
     * nested, so no domain list parameter.
     */
    private static void writeGameStoppedNotification(Serializable o, StringStream stream) {
        GameStoppedNotification s = (GameStoppedNotification) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getGameId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes an ExecuteGaltenoQuery. The query object is written under id 2000 through the domain
     * list.
     */
    private static void writeExecuteGaltenoQuery(NDomainList list, Serializable o, StringStream stream) {
        ExecuteGaltenoQuery s = (ExecuteGaltenoQuery) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isGaltenoQuerySet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getGaltenoQuery(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes an ExecuteGaltenoQueryResponse. The storable list under id 2001 may contain null
     * slots, each written as a single zero byte.
     */
    private static void writeExecuteGaltenoQueryResponse(NDomainList list, Serializable o, StringStream stream) {
        ExecuteGaltenoQueryResponse s = (ExecuteGaltenoQueryResponse) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isExecutionStatusSet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getExecutionStatus(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.isstorablesSet()) {
            List a = s.getStorables();
            // written takes the null test. A null storables list leaves the stream as it was and
            // the count unchanged.
            if (written = a != null) {
                StringOutputStream.checkListSize(a.size());
                stream.putShort((short) 2001);
                stream.put((byte) 2);
                int l = stream.position();
                stream.skip(4);
                int n = a.size();
                stream.putShort((short) n);
                for (int i = 0; i < n; i++) {
                    // Each element is cast to Storable; a null slot is written as one zero byte.
                    Storable e = (Storable) a.get(i);
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(list, e, stream);
                    }
                }
                // The patched length counts the four length bytes, the two count bytes and all
                // storable slots.
                stream.putIntAt(l, stream.position() - l);
            }
            if (written) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a SaveOrUpdateStorable: the header strings, the nested storable under 2000 and the
     * domain string under 2001.
     */
    private static void writeSaveOrUpdateStorable(NDomainList list, Serializable o, StringStream stream) {
        SaveOrUpdateStorable s = (SaveOrUpdateStorable) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isstorableSet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getStorable(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.isdomainSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getDomain(), (short) 2001, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a RoutingMessageToPlayer with the systemId, targetId and ownerId strings under 2000
     * to 2002 and the nested message under 2003.
     */
    private static void writeRoutingMessageToPlayer(NDomainList list, Serializable o, StringStream stream) {
        RoutingMessageToPlayer s = (RoutingMessageToPlayer) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isSystemIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSystemId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.isTargetIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getTargetId(), (short) 2001, stream)) {
                propertyCount++;
            }
        }
        if (s.isOwnerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getOwnerId(), (short) 2002, stream)) {
                propertyCount++;
            }
        }
        if (s.ismessageSet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getMessage(), (short) 2003, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a SessionTimeoutNotification: the header strings and sessionId under 2000.
     */
    private static void writeSessionTimeoutNotification(Serializable o, StringStream stream) {
        SessionTimeoutNotification s = (SessionTimeoutNotification) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.issessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSessionId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a SessionResumedNotification in the same layout as the timeout notification; the
     * serializer id alone tells the two apart.
     */
    private static void writeSessionResumedNotification(Serializable o, StringStream stream) {
        SessionResumedNotification s = (SessionResumedNotification) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.issessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSessionId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a NebulaMessage with targetId under 2000, ownerId under 2001, the nested message
     * under 2002 and systemId under 2003.
     */
    private static void writeNebulaMessage(NDomainList list, Serializable o, StringStream stream) {
        NebulaMessage s = (NebulaMessage) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSenderId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getMessageId(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        if (s.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getRequestId(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isTargetIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getTargetId(), (short) 2000, stream)) {
                propertyCount++;
            }
        }
        if (s.isOwnerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getOwnerId(), (short) 2001, stream)) {
                propertyCount++;
            }
        }
        if (s.isMessageSet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getMessage(), (short) 2002, stream)) {
                propertyCount++;
            }
        }
        if (s.isSystemIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getSystemId(), (short) 2003, stream)) {
                propertyCount++;
            }
        }
        stream.putShortAt(countPosition, propertyCount);
    }

    /**
     * Writes a LeaderboardDefinition for id 3023. It has no message header, so its own fields
     * start at 1000 right after storeId.
     */
    private static void writeLeaderboardDefinition(NDomainList list, Serializable o, StringStream stream) {
        LeaderboardDefinition s = (LeaderboardDefinition) o;
        int countPosition = stream.position();
        stream.skip(2);
        short propertyCount = 0;
        boolean written;
        if (s.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getStoreId(), (short) 0, stream)) {
                propertyCount++;
            }
        }
        if (s.isIdSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getId(), (short) 1000, stream)) {
                propertyCount++;
            }
        }
        if (s.isNameSet()) {
            if (written = StringOutputStream.writeStringProperty(s.getName(), (short) 1001, stream)) {
                propertyCount++;
            }
        }
        // order is a nested object under 1002; the reader casts it back to LeaderboardOrder.
        if (s.isOrderSet()) {
            if (written = StringOutputStream.writeObjectProperty(list, s.getOrder(), (short) 1002, stream)) {
                propertyCount++;
            }
        }
        if (s.isOverwritableSet()) {
            // overwritable under 1003 is a boolean and definitionOrder under 1004 an integer, each
            // with its own set flag.
            if (written = StringOutputStream.writeBooleanProperty(s.isOverwritable(), (short) 1003, stream)) {
                propertyCount++;
            }
        }
        if (s.isDefinitionOrderSet()) {
            if (written = StringOutputStream.writeIntegerProperty(s.getDefinitionOrder(), (short) 1004, stream)) {
                propertyCount++;
            }
        }
        // A fully set definition counts 6: storeId, id, name, order, overwritable and
        // definitionOrder.
        stream.putShortAt(countPosition, propertyCount);
    }


	/**
	 * Writes a GameServerConnectionRequest: the header strings and gameServerId under 2000. result
	 * holds each write's outcome just long enough for the count check.
	 */
	private static void writeGameServerConnectionRequest(Serializable obj,
			StringStream stream) {
		GameServerConnectionRequest instance = (GameServerConnectionRequest) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isgameServerIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getGameServerId(), (short) 2000, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	/**
	 * Writes a GameServerConnectionResponse for id 3028. executionStatus under 2000 is nested, so
	 * the domain list is needed.
	 */
	private static void writeGameServerConnectionResponse(NDomainList domainList,
			Serializable obj, StringStream stream) {
		GameServerConnectionResponse instance = (GameServerConnectionResponse) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isExecutionStatusSet()) {
			result = StringOutputStream.writeObjectProperty(domainList, instance.getExecutionStatus(), (short) 2000, stream);
			if (result) count++;
		}

		// The count is at most 5 here: four header strings and the status.
		stream.putShortAt(lenPos, count);
	}

	/**
	 * Writes an InviteThirdPartyFriendNotification for id 3031: the thirdPartyId string under 2000
	 * and the nested executionStatus under 2001 after the header.
	 */
	private static void writeInviteThirdPartyFriendNotification(
			NDomainList domainList, Serializable obj, StringStream stream) {
		InviteThirdPartyFriendNotification instance = (InviteThirdPartyFriendNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isthirdPartyIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getThirdPartyId(), (short) 2000, stream);
			if (result) count++;
		}

		if (instance.isExecutionStatusSet()) {
			result = StringOutputStream.writeObjectProperty(domainList, instance.getExecutionStatus(), (short) 2001, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	/**
	 * Writes a NebulaSessionDestroyedNotification for id 3037: the header strings and sessionId
	 * under 2000.
	 */
	private static void writeNebulaSessionDestroyedNotification(Serializable obj,
			StringStream stream) {
		NebulaSessionDestroyedNotification instance = (NebulaSessionDestroyedNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isSessionIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSessionId(), (short) 2000, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	/**
	 * Writes a LoginNotification for id 3044: the actionCancelled boolean under 2000, the playerId
	 * string under 2001 and the newOne boolean under 2002 after the header.
	 */
	private static void writeLoginNotification(Serializable obj,
			StringStream stream) {
		LoginNotification instance = (LoginNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isActionCancelledSet()) {
			result = StringOutputStream.writeBooleanProperty(instance.isActionCancelled(), (short) 2000, stream);
			if (result) count++;
		}

		if (instance.isPlayerIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getPlayerId(), (short) 2001, stream);
			if (result) count++;
		}

		if (instance.isNewOneSet()) {
			result = StringOutputStream.writeBooleanProperty(instance.isNewOne(), (short) 2002, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	/**
	 * Writes a SignUpNotification for id 3045: the actionCancelled boolean under 2000 and the
	 * tempPlayerId string under 2001 after the header.
	 */
	private static void writeSignUpNotification(Serializable obj,
			StringStream stream) {
		SignUpNotification instance = (SignUpNotification) obj;

		int lenPos = stream.position();
		// reserve two bytes for the property count, written once all properties are out
		stream.skip(2);
		short count = 0;
		boolean result;
		if (instance.isStoreIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getStoreId(), (short) 0, stream);
			if (result) count++;
		}

		if (instance.isSenderIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getSenderId(), (short) 1000, stream);
			if (result) count++;
		}

		if (instance.isMessageIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getMessageId(), (short) 1001, stream);
			if (result) count++;
		}

		if (instance.isRequestIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getRequestId(), (short) 1002, stream);
			if (result) count++;
		}

		if (instance.isActionCancelledSet()) {
			// actionCancelled uses tag 2000 here, as in LoginNotification. The boolean is
			// attempted only when its set flag is on.
			result = StringOutputStream.writeBooleanProperty(instance.isActionCancelled(), (short) 2000, stream);
			if (result) count++;
		}

		if (instance.isTempPlayerIdSet()) {
			result = StringOutputStream.writeStringProperty(instance.getTempPlayerId(), (short) 2001, stream);
			if (result) count++;
		}

		stream.putShortAt(lenPos, count);
	}

	/*
	 * Reads server-side message objects from a string stream, selected by their
	 * numeric type id.
	 */

	@Override
	public final Serializable readSerializable(
			NDomainList domainList,
			DataStream buffer,
			Short serializableId) {
		// The cast is the only stream type check. The id passed in, not anything read from the
		// stream, selects the type to build.
		StringStream stream = (StringStream) buffer;
		// Ids 0 to 4 read one integer and map it with fromValue; the result is cast to
		// Serializable on return.
		if (serializableId.shortValue() == 0) {
			Object o;
			Integer ordinal;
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
			// Builds an empty GameServer and sets only the properties found in the stream. Any
			// property not sent keeps whatever the constructor left it with.
			GameServer o = new GameServer();
			final StringStream buff = stream;
			Short properties, propertyId;
			// properties is the count the writer back-filled, and the loop reads exactly that many
			// tag and value pairs. With a count of 0 the object comes back with nothing set.
			properties = (Short) (StringInputStream.getShort(stream));
			int i = 0;
			while (i < properties) {
				// Each pass reads a two-byte tag and picks one branch. The tags mirror the 3000
				// branch of write, and each branch reads the value kind that was written under
				// that tag.
				if ((propertyId = ((Short) (StringInputStream.getShort(buff)))) == 0) {
					String storeId;
					o.setStoreId(storeId = StringInputStream.readString(buff));
					// Each string goes to its setter first and is then passed to
					// MemoryManagement.free; every string branch in this method keeps that order.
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
					// Integer properties are read with readInteger and handed straight to the
					// setter, with no free call.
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
					// Nested objects are read with readObject and the domain list, then cast. An
					// object of another type in the stream throws ClassCastException here.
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
					// A tag with no branch is passed to skipProperty so the loop can go on to the
					// next tag. It still counts toward i, so an unknown property uses up one step
					// of the count.
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3001) {
			// AdminPublicMessage reads the same way: the count, then tags 0 and 1000 to 1002, and
			// its own 2000 and 2001, all strings.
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
					// Tags outside the six known ones are skipped rather than rejected, so the
					// read still returns an object.
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3002) {
			// LogClientMessage adds only logMessage under 2000 to the header strings.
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
			// ThirdPartyLoginNotification mixes strings, three nested objects and a boolean. Each
			// branch reads the kind that the 3003 write branch wrote under the same tag.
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
					// The source is cast to ThirdPartySource; the status under 2002 and the method
					// type under 2004 are cast the same way to their own types.
					o.setThirdPartySource((ThirdPartySource) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2002) {
					o.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2003) {
					// anonymous is read with readBoolean under 2003 and is the only boolean of
					// this type.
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
			// GameServerDetailNotification reads the header strings and gameServerId under 2000.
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
			// PlayerDisconnectedNotification reads the nested reason under 2000 and playerId under
			// 2001.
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
					// The reason comes back through readObject and a cast, not through the
					// bare-integer path of id 0.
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
			// GameCreated reads the header strings and gameId under 2000.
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
			// BalancePlayerRequest has only string properties, so every known branch reads a
			// string and frees it after the setter.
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
			// PlayerHandlingResponse reads two nested objects, two strings and a boolean after the
			// header.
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
					// The player under 2001 is cast to NPlayer after readObject.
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
			// LogNotification reads the nested level under 2000, the long timestamp under 2001 and
			// the message string under 2002.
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
			// LogsRequest reads three own strings, the nested level and two longs after the
			// header.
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
					// gameVersionId is a string in this type and is read with readString, unlike
					// the integer GameServer reads under 1002.
					o.setGameVersionId(gameVersionId = StringInputStream.readString(buff));
					MemoryManagement.free(gameVersionId);
				} else if (propertyId == 2003) {
					o.setLogLevel((LogLevel) StringInputStream.readObject(domainList, buff));
				} else if (propertyId == 2004) {
					// The two timestamps are read with readLong under 2004 and 2005.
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
			// LogsResponse reads the header strings, the nested status and the logNotifications
			// list.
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
					List logNotifications;
					// The empty list made here is what the setter receives when the marker byte is
					// zero.
					logNotifications = new ArrayList<>();
					// a non-zero marker byte means the list is present
					byte nullCheck;
					if ((nullCheck = buff.get()) != 0) {
						// The four-byte length is read and discarded; only the element count
						// drives the loop below.
						buff.getInt();
						int arrayLength;
						// The length is read unsigned, 0 to 65535. A zero value leaves the list
						// empty.
						arrayLength = buff.getShort() & 0xFFFF;
						// A fresh list replaces the one made above; either way the setter receives
						// a non-null list.
						logNotifications = new ArrayList<>();
						int index = 0;
						while (index < arrayLength) {
							// Each element is read with readObject and cast to LogNotification. A
							// zero byte written for a null slot sits at an element position and is
							// handed to readObject like any other.
							logNotifications.add((LogNotification) StringInputStream.readObject(domainList, buff));
							index++;
						}
					}
					// Whenever tag 2001 appears, the setter is called with a list, empty if the
					// marker byte was zero.
					o.setLogNotifications(logNotifications);
				} else {
					StringInputStream.skipProperty(buff);
				}
				i++;
			}
			return o;
		} else if (serializableId.shortValue() == 3013) {
			// From id 3013 on, reads are delegated to the private helpers below; helpers for types
			// with nested objects also get the domain list.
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
			// An id with no branch, for example 3004, throws NError carrying the id and a null
			// cause. write, by contrast, leaves the stream untouched for such an id.
			throw new NError("No serializer found for type " + serializableId, null);
		}
	}


	/**
	 * Reads one integer and maps it with PlayerDisconnectionReason.fromValue, consuming the same
	 * bytes the id 0 branch reads.
	 */
	private static Serializable readPlayerDisconnectionReason(StringStream stream) {
		return PlayerDisconnectionReason.fromValue(StringInputStream.readInteger(stream));
	}

	/**
	 * Turns one integer into a LogLevel with fromValue, the inverse of writeLogLevel.
	 */
	private static Serializable readLogLevel(StringStream stream) {
		return LogLevel.fromValue(StringInputStream.readInteger(stream));
	}

	/**
	 * Turns one integer into a DeveloperGameMode with fromValue, the same as the id 2 branch.
	 */
	private static Serializable readDeveloperGameMode(StringStream stream) {
		return DeveloperGameMode.fromValue(StringInputStream.readInteger(stream));
	}

	/**
	 * Turns one integer into an Environment with fromValue, the same as the id 3 branch.
	 */
	private static Serializable readEnvironment(StringStream stream) {
		return Environment.fromValue(StringInputStream.readInteger(stream));
	}

	/**
	 * Turns one integer into a GameServerStatus with fromValue, the same as the id 4 branch.
	 */
	private static Serializable readGameServerStatus(StringStream stream) {
		return GameServerStatus.fromValue(StringInputStream.readInteger(stream));
	}

	/**
	 * Reads a GameServer with the tags of the 3000 branch of write, handling each tag the same way
	 * as the inline 3000 branch of readSerializable.
	 */
	private static Serializable readGameServer(NDomainList domainList, StringStream stream) {
		GameServer gameServer = new GameServer();
		// count bounds the loop; with a count of 0 the GameServer is returned with nothing set.
		short count = StringInputStream.getShort(stream);
		for (int i = 0; i < count; i++){
			short propertyId = StringInputStream.getShort(stream);
			if (propertyId == 0){
				String storeId = StringInputStream.readString(stream);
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
				// gameVersionId is read as an integer, matching writeIntegerProperty under 1002.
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
				// status, environment and developerGameMode are nested objects read with the
				// domain list and cast to their types.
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
				// Unknown tags are skipped and still consume one step of the count.
				StringInputStream.skipProperty(stream);
			}
		}
		return gameServer;
	}

	/**
	 * Reads an AdminPublicMessage: six possible string properties, each freed after its setter.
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
	 * Reads a LogClientMessage: the header strings and logMessage under 2000.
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
	 * Reads a ThirdPartyLoginNotification. The domain list serves the three nested objects under
	 * 2001, 2002 and 2004.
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
				// anonymous under 2003 is read with readBoolean.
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
	 * Reads a GameServerDetailNotification: the header strings and gameServerId under 2000.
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
	 * Reads a PlayerDisconnectedNotification. The reason under 2000 is nested, and playerId under
	 * 2001 is a string.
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
	 * Reads a GameCreated: the header strings and gameId under 2000.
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
	 * Reads a BalancePlayerRequest: the header strings and the four own strings under 2000 to
	 * 2003.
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
	 * Reads a PlayerHandlingResponse. status and player are nested, and authenticatedPlayer is a
	 * boolean under 2004.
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

	/**
	 * Reads a LogNotification: the nested level under 2000, the long timestamp under 2001 and the
	 * message string under 2002.
	 */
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
	 * Reads a LogsRequest; gameVersionId under 2002 is a string in this type.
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
	 * Reads a LogsResponse. The list under 2001 is parsed by hand in the layout the writers lay
	 * down.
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
				// Starts as an empty list, so a zero marker still yields an empty list rather than
				// null.
				List<LogNotification> logNotifications = new ArrayList<>();
				// presence byte, then an int that is skipped and the item count
				byte itemsNotNull = stream.get();
				if (itemsNotNull != 0) {
					// The length int is consumed and ignored; the count alone decides how many
					// elements follow.
					stream.getInt();
					// The item count is read unsigned, 0 to 65535. A zero count leaves the list
					// empty.
					int itemsCount = stream.getShort() & 0xFFFF;
					logNotifications = new ArrayList<>();
					for (int j = 0; j < itemsCount; j++) {
						logNotifications.add((LogNotification) StringInputStream.readObject(domainList, stream));
					}
				}
				// The setter runs whenever tag 2001 is present, so the list is non-null after this
				// branch.
				logsResponse.setLogNotifications(logNotifications);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return logsResponse;
	}

	/**
	 * Reads a GameStartedNotification: the header strings, gameId under 2000 and the players list
	 * under 2001.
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
				// Starts as an empty list, so a zero marker still sets an empty players list.
				List<NPlayer> players = new ArrayList<>();
				// presence byte, then an int that is skipped and the item count
				byte itemsNotNull = stream.get();
				if (itemsNotNull != 0) {
					stream.getInt();
					// Read unsigned as in LogsResponse: a zero count gives no players.
					int itemsCount = stream.getShort() & 0xFFFF;
					players = new ArrayList<>();
					for (int j = 0; j < itemsCount; j++) {
						// Each player is read through readObject with the domain list and cast to
						// NPlayer.
						players.add((NPlayer) StringInputStream.readObject(domainList, stream));
					}
				}
				// As with the logs list, the setter gets a non-null list once tag 2001 is seen.
				gameStartedNotification.setPlayers(players);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return gameStartedNotification;
	}

    // Private helpers read several server message types from a string stream
    // and build each message object.

    // Game stopped notification
    private static Serializable readGameStoppedNotification(final StringStream str) {
        // Builds the notification and reads numProperties tag and value pairs. Each matched tag
        // ends with continue, so only tags that match no if reach skipProperty.
        final GameStoppedNotification pojo = new GameStoppedNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                // strProp is reused for every string field; each value reaches its setter before
                // MemoryManagement.free is called on it.
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setGameId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            // Unmatched tags are skipped and still use up one of numProperties.
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Execute Galteno query request
    private static Serializable readExecuteGaltenoQuery(final NDomainList domains, final StringStream str) {
        // Reads an ExecuteGaltenoQuery: the header strings and the nested query under 2000.
        final ExecuteGaltenoQuery pojo = new ExecuteGaltenoQuery();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // The query is read with the domain list and cast to GaltenoQuery.
                pojo.setGaltenoQuery((GaltenoQuery) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Execute Galteno query response
    private static Serializable readExecuteGaltenoQueryResponse(final NDomainList domains, final StringStream str) {
        // Reads an ExecuteGaltenoQueryResponse; the storables list under 2001 is parsed by hand.
        final ExecuteGaltenoQueryResponse pojo = new ExecuteGaltenoQueryResponse();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                pojo.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 2001) {
                List<Storable> pLst;
                // The byte after the tag is tested against zero. The writers put 2 there, so lists
                // they write take the true branch.
                boolean bStorables = (str.get() != 0);
                if (bStorables) {
                    // reserved int, then the element count
                    str.getInt();
                    // The count is read unsigned, so at most 65535 elements are read. A zero count
                    // reads none and still yields an empty list.
                    int oc = str.getShort() & 0xFFFF;
                    pLst = new ArrayList<Storable>();
                    for (int i = 0; i < oc; i++) {
                        // Each storable is read through readObject and cast to Storable.
                        pLst.add((Storable) StringInputStream.readObject(domains, str));
                    }
                } else {
                    // A zero marker still gives an empty list, so getStorables is non-null
                    // whenever tag 2001 was present.
                    pLst = new ArrayList<Storable>();
                }
                pojo.setStorables(pLst);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Save or update storable
    private static Serializable readSaveOrUpdateStorable(final NDomainList domains, final StringStream str) {
        // Reads a SaveOrUpdateStorable: the header strings, the nested storable under 2000 and the
        // domain string under 2001.
        final SaveOrUpdateStorable pojo = new SaveOrUpdateStorable();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // The storable is cast to Storable; readObject gets the domain list passed to this
                // method.
                pojo.setStorable((Storable) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setDomain(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Routing message to player
    private static Serializable readRoutingMessageToPlayer(final NDomainList domains, final StringStream str) {
        // Reads a RoutingMessageToPlayer. systemId, targetId and ownerId are strings under 2000 to
        // 2002, and the message is under 2003.
        final RoutingMessageToPlayer pojo = new RoutingMessageToPlayer();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSystemId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setTargetId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2002) {
                strProp = StringInputStream.readString(str);
                pojo.setOwnerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2003) {
                // The message is cast to Message after readObject.
                pojo.setMessage((Message) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Session timeout notification
    private static Serializable readSessionTimeoutNotification(final StringStream str) {
        // Reads a SessionTimeoutNotification: the header strings and sessionId under 2000.
        final SessionTimeoutNotification pojo = new SessionTimeoutNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSessionId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Session resumed notification
    private static Serializable readSessionResumedNotification(final StringStream str) {
        // Reads a SessionResumedNotification. The bytes match the timeout layout, and the id that
        // chose this method alone decides the class.
        final SessionResumedNotification pojo = new SessionResumedNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSessionId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Nebula message
    private static Serializable readNebulaMessage(final NDomainList domains, final StringStream str) {
        // Reads a NebulaMessage with targetId under 2000, ownerId under 2001, the message under
        // 2002 and systemId under 2003, the tag order of the 3021 write branch.
        final NebulaMessage pojo = new NebulaMessage();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setTargetId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setOwnerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2002) {
                // The nested message is cast to Message, as in RoutingMessageToPlayer, but here
                // under 2002 instead of 2003.
                pojo.setMessage((Message) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 2003) {
                strProp = StringInputStream.readString(str);
                pojo.setSystemId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Leaderboard definition
    private static Serializable readLeaderboardDefinition(final NDomainList domains, final StringStream str) {
        // Reads a LeaderboardDefinition. With no message header, tags 1000 to 1004 are its own
        // fields.
        final LeaderboardDefinition pojo = new LeaderboardDefinition();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setName(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                // order is cast to LeaderboardOrder; overwritable under 1003 is a boolean and
                // definitionOrder under 1004 an integer.
                pojo.setOrder((LeaderboardOrder) StringInputStream.readObject(domains, str));
                continue;
            }
            if (property == 1003) {
                pojo.setOverwritable(StringInputStream.readBoolean(str));
                continue;
            }
            if (property == 1004) {
                pojo.setDefinitionOrder(StringInputStream.readInteger(str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Game server connection request
    private static Serializable readGameServerConnectionRequest(final StringStream str) {
        // Reads a GameServerConnectionRequest: the header strings and gameServerId under 2000.
        final GameServerConnectionRequest pojo = new GameServerConnectionRequest();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setGameServerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Game server connection response
    private static Serializable readGameServerConnectionResponse(final NDomainList domains, final StringStream str) {
        // Reads a GameServerConnectionResponse: the header strings and the nested status under
        // 2000.
        final GameServerConnectionResponse pojo = new GameServerConnectionResponse();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                pojo.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Invite third-party friend notification
    private static Serializable readInviteThirdPartyFriendNotification(final NDomainList domains, final StringStream str) {
        // Reads an InviteThirdPartyFriendNotification: the thirdPartyId string under 2000 and the
        // nested status under 2001.
        final InviteThirdPartyFriendNotification pojo = new InviteThirdPartyFriendNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setThirdPartyId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2001) {
                pojo.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domains, str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Nebula session destroyed notification
    private static Serializable readNebulaSessionDestroyedNotification(final StringStream str) {
        // Reads a NebulaSessionDestroyedNotification: the header strings and sessionId under 2000.
        final NebulaSessionDestroyedNotification pojo = new NebulaSessionDestroyedNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                strProp = StringInputStream.readString(str);
                pojo.setSessionId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // Login notification
    private static Serializable readLoginNotification(final StringStream str) {
        // Reads a LoginNotification: the actionCancelled boolean under 2000, the playerId string
        // under 2001 and the newOne boolean under 2002.
        final LoginNotification pojo = new LoginNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                // Booleans are read with readBoolean and need no free call.
                pojo.setActionCancelled(StringInputStream.readBoolean(str));
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setPlayerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2002) {
                pojo.setNewOne(StringInputStream.readBoolean(str));
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    // SignUp notification
    private static Serializable readSignUpNotification(final StringStream str) {
        // Reads a SignUpNotification: the actionCancelled boolean under 2000 and the tempPlayerId
        // string under 2001.
        final SignUpNotification pojo = new SignUpNotification();
        final short numProperties = StringInputStream.getShort(str);
        String strProp;
        short property;
        for (int p = 0; p < numProperties; p++) {
            property = StringInputStream.getShort(str);
            if (property == 0) {
                strProp = StringInputStream.readString(str);
                pojo.setStoreId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1000) {
                strProp = StringInputStream.readString(str);
                pojo.setSenderId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1001) {
                strProp = StringInputStream.readString(str);
                pojo.setMessageId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 1002) {
                strProp = StringInputStream.readString(str);
                pojo.setRequestId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            if (property == 2000) {
                pojo.setActionCancelled(StringInputStream.readBoolean(str));
                continue;
            }
            if (property == 2001) {
                strProp = StringInputStream.readString(str);
                pojo.setTempPlayerId(strProp);
                MemoryManagement.free(strProp);
                continue;
            }
            StringInputStream.skipProperty(str);
        }
        return pojo;
    }

    /**
     * Returns the constant 1 as this factory's type; nothing in the instance changes it.
     */
    @Override
    public final int getSerializerFactoryType() {
        return 1;
    }
}
