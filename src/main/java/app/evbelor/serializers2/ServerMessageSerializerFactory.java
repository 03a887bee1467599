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

/**
 * Writes server message objects into a StringStream. Each object is chosen by its serializer ID,
 * and the ID decides both the cast and the field layout. The ID blocks do not share state; each
 * one writes one object at the stream's current position.
 */
public final class ServerMessageSerializerFactory implements SerializerFactory {

    @Override
    public final void write(final NDomainList domainList, final Serializable serializable, final DataStream buffer) {
        // The buffer must be a StringStream. Any other DataStream fails here with a
        // ClassCastException before anything is written.
        final StringStream s = (StringStream)buffer;
        // Each cast below trusts getSerializerID(). If an object reports an ID that belongs to
        // another type, its cast throws a ClassCastException.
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
            final com.galteno.game.server.ngdl.nobjects.GameServer castSer0 = ((com.galteno.game.server.ngdl.nobjects.GameServer)serializable);
            {
                // Remember where this object starts. The property count goes here once all
                // properties have been tried.
                final int castSer0BufPos = s.position();
                // Reserve two bytes for the count. It is only known after every optional property
                // has been attempted, so it cannot be written first.
                s.skip(2);
                // This counts the properties actually written, not the ones declared. An object
                // with nothing set still gets a count of 0, so a reader sees an empty object
                // rather than a missing one.
                short castSer0Ar0 = 0;
                boolean storeIdSet;
                // storeId always uses tag 0, and in every block here it is written before any
                // other property. Its result only bumps the count and is never stored in
                // storeIdSet.
                if(castSer0.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer0.getStoreId(), (short)0, s)) 
                    castSer0Ar0++;
                // The isXxxSet() check keeps unset fields off the wire entirely. A property is
                // counted only when the write call returns true. The tag passed with each value is
                // what names the property in the stream, so renumbering a tag changes the format
                // that readers expect.
                if(castSer0.isIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer0.getId(), (short)1000, s))) 
                    castSer0Ar0++;
                if(castSer0.isGameIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer0.getGameId(), (short)1001, s))) 
                    castSer0Ar0++;
                if(castSer0.isGameVersionIdSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getGameVersionId(), (short)1002, s))) 
                    castSer0Ar0++;
                if(castSer0.isServerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer0.getServerId(), (short)1003, s))) 
                    castSer0Ar0++;
                if(castSer0.isDeveloperIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer0.getDeveloperId(), (short)1004, s))) 
                    castSer0Ar0++;
                // Nested objects such as the status go through writeObjectProperty with the
                // domainList, unlike strings and integers, which need only the value and tag.
                if(castSer0.isStatusSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer0.getStatus(), (short)1005, s))) 
                    castSer0Ar0++;
                if(castSer0.isConnectedUserCountSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getConnectedUserCount(), (short)1006, s))) 
                    castSer0Ar0++;
                if(castSer0.isCpuUsageSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getCpuUsage(), (short)1007, s))) 
                    castSer0Ar0++;
                if(castSer0.isMemoryUsageSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getMemoryUsage(), (short)1008, s))) 
                    castSer0Ar0++;
                if(castSer0.isTcpPortSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getTcpPort(), (short)1009, s))) 
                    castSer0Ar0++;
                if(castSer0.isWsPortSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getWsPort(), (short)1010, s))) 
                    castSer0Ar0++;
                if(castSer0.isWsContextSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer0.getWsContext(), (short)1011, s))) 
                    castSer0Ar0++;
                if(castSer0.isHttpContextSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer0.getHttpContext(), (short)1012, s))) 
                    castSer0Ar0++;
                if(castSer0.isEnvironmentSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer0.getEnvironment(), (short)1013, s))) 
                    castSer0Ar0++;
                if(castSer0.isNebulaSocketServerPortSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getNebulaSocketServerPort(), (short)1014, s))) 
                    castSer0Ar0++;
                if(castSer0.isDeveloperGameModeSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer0.getDeveloperGameMode(), (short)1015, s))) 
                    castSer0Ar0++;
                if(castSer0.isRailSocketServerPortSet() && (storeIdSet = StringOutputStream.writeIntegerProperty(castSer0.getRailSocketServerPort(), (short)1016, s))) 
                    castSer0Ar0++;
                
                // Backpatch the count into the two bytes reserved at the start. The stream
                // position is not moved back, so the next write continues after the last property.
                // With storeId, id and tcpPort set, the value is 3.
                s.putShortAt(castSer0BufPos, castSer0Ar0);
            }
        } else if(serializable.getSerializerID() == 3001) {
            // Class Implementation AdminPublicMessage
            final com.galteno.game.server.ngdl.nobjects.AdminPublicMessage castSer1 = ((com.galteno.game.server.ngdl.nobjects.AdminPublicMessage)serializable);
            {
                final int castSer1BufPos = s.position();
                s.skip(2);
                short castSer1Ar0 = 0;
                boolean storeIdSet;
                if(castSer1.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer1.getStoreId(), (short)0, s)) 
                    castSer1Ar0++;
                // Tags 1000, 1001 and 1002 carry senderId, messageId and requestId in every
                // message block below. Fields specific to each message type start at 2000.
                if(castSer1.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer1.getSenderId(), (short)1000, s))) 
                    castSer1Ar0++;
                if(castSer1.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer1.getMessageId(), (short)1001, s))) 
                    castSer1Ar0++;
                if(castSer1.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer1.getRequestId(), (short)1002, s))) 
                    castSer1Ar0++;
                if(castSer1.isPlayerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer1.getPlayerId(), (short)2000, s))) 
                    castSer1Ar0++;
                if(castSer1.isMessageSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer1.getMessage(), (short)2001, s))) 
                    castSer1Ar0++;
                
                s.putShortAt(castSer1BufPos, castSer1Ar0);
            }
        } else if(serializable.getSerializerID() == 3002) {
            // Class Implementation LogClientMessage
            final com.galteno.game.server.ngdl.nobjects.LogClientMessage castSer2 = ((com.galteno.game.server.ngdl.nobjects.LogClientMessage)serializable);
            {
                final int castSer2BufPos = s.position();
                s.skip(2);
                short castSer2Ar0 = 0;
                boolean storeIdSet;
                if(castSer2.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer2.getStoreId(), (short)0, s)) 
                    castSer2Ar0++;
                if(castSer2.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer2.getSenderId(), (short)1000, s))) 
                    castSer2Ar0++;
                if(castSer2.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer2.getMessageId(), (short)1001, s))) 
                    castSer2Ar0++;
                if(castSer2.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer2.getRequestId(), (short)1002, s))) 
                    castSer2Ar0++;
                if(castSer2.isLogMessageSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer2.getLogMessage(), (short)2000, s))) 
                    castSer2Ar0++;
                
                s.putShortAt(castSer2BufPos, castSer2Ar0);
            }
        } else if(serializable.getSerializerID() == 3003) {
            // Class Implementation ThirdPartyLoginNotification
            final com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification castSer3 = ((com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification)serializable);
            {
                final int castSer3BufPos = s.position();
                s.skip(2);
                short castSer3Ar0 = 0;
                boolean storeIdSet;
                if(castSer3.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer3.getStoreId(), (short)0, s)) 
                    castSer3Ar0++;
                if(castSer3.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer3.getSenderId(), (short)1000, s))) 
                    castSer3Ar0++;
                if(castSer3.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer3.getMessageId(), (short)1001, s))) 
                    castSer3Ar0++;
                if(castSer3.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer3.getRequestId(), (short)1002, s))) 
                    castSer3Ar0++;
                if(castSer3.isAccessTokenSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer3.getAccessToken(), (short)2000, s))) 
                    castSer3Ar0++;
                // thirdPartySource, executionStatus and thirdPartyMethodType are written as nested
                // objects with the domainList. anonymous uses the boolean writer, with
                // isAnonymous() as its getter.
                if(castSer3.isThirdPartySourceSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer3.getThirdPartySource(), (short)2001, s))) 
                    castSer3Ar0++;
                if(castSer3.isExecutionStatusSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer3.getExecutionStatus(), (short)2002, s))) 
                    castSer3Ar0++;
                if(castSer3.isAnonymousSet() && (storeIdSet = StringOutputStream.writeBooleanProperty(castSer3.isAnonymous(), (short)2003, s))) 
                    castSer3Ar0++;
                if(castSer3.isThirdPartyMethodTypeSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer3.getThirdPartyMethodType(), (short)2004, s))) 
                    castSer3Ar0++;
                
                s.putShortAt(castSer3BufPos, castSer3Ar0);
            }
        } else if(serializable.getSerializerID() == 3005) {
            // Class Implementation GameServerDetailNotification
            final com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification castSer4 = ((com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification)serializable);
            {
                final int castSer4BufPos = s.position();
                s.skip(2);
                short castSer4Ar0 = 0;
                boolean storeIdSet;
                if(castSer4.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer4.getStoreId(), (short)0, s)) 
                    castSer4Ar0++;
                if(castSer4.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer4.getSenderId(), (short)1000, s))) 
                    castSer4Ar0++;
                if(castSer4.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer4.getMessageId(), (short)1001, s))) 
                    castSer4Ar0++;
                if(castSer4.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer4.getRequestId(), (short)1002, s))) 
                    castSer4Ar0++;
                if(castSer4.isgameServerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer4.getGameServerId(), (short)2000, s))) 
                    castSer4Ar0++;
                
                s.putShortAt(castSer4BufPos, castSer4Ar0);
            }
        } else if(serializable.getSerializerID() == 3006) {
            // Class Implementation PlayerDisconnectedNotification
            final com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification castSer5 = ((com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification)serializable);
            {
                final int castSer5BufPos = s.position();
                s.skip(2);
                short castSer5Ar0 = 0;
                boolean storeIdSet;
                if(castSer5.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer5.getStoreId(), (short)0, s)) 
                    castSer5Ar0++;
                if(castSer5.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer5.getSenderId(), (short)1000, s))) 
                    castSer5Ar0++;
                if(castSer5.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer5.getMessageId(), (short)1001, s))) 
                    castSer5Ar0++;
                if(castSer5.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer5.getRequestId(), (short)1002, s))) 
                    castSer5Ar0++;
                if(castSer5.isPlayerDisconnectionReasonSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer5.getPlayerDisconnectionReason(), (short)2000, s))) 
                    castSer5Ar0++;
                if(castSer5.isPlayerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer5.getPlayerId(), (short)2001, s))) 
                    castSer5Ar0++;
                
                s.putShortAt(castSer5BufPos, castSer5Ar0);
            }
        } else if(serializable.getSerializerID() == 3007) {
            // Class Implementation GameCreated
            final com.galteno.game.server.ngdl.nobjects.GameCreated castSer6 = ((com.galteno.game.server.ngdl.nobjects.GameCreated)serializable);
            {
                final int castSer6BufPos = s.position();
                s.skip(2);
                short castSer6Ar0 = 0;
                boolean storeIdSet;
                if(castSer6.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer6.getStoreId(), (short)0, s)) 
                    castSer6Ar0++;
                if(castSer6.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer6.getSenderId(), (short)1000, s))) 
                    castSer6Ar0++;
                if(castSer6.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer6.getMessageId(), (short)1001, s))) 
                    castSer6Ar0++;
                if(castSer6.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer6.getRequestId(), (short)1002, s))) 
                    castSer6Ar0++;
                if(castSer6.isgameIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer6.getGameId(), (short)2000, s))) 
                    castSer6Ar0++;
                
                s.putShortAt(castSer6BufPos, castSer6Ar0);
            }
        } else if(serializable.getSerializerID() == 3008) {
            // Class Implementation BalancePlayerRequest
            final com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest castSer7 = ((com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest)serializable);
            {
                final int castSer7BufPos = s.position();
                s.skip(2);
                short castSer7Ar0 = 0;
                boolean storeIdSet;
                if(castSer7.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer7.getStoreId(), (short)0, s)) 
                    castSer7Ar0++;
                if(castSer7.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getSenderId(), (short)1000, s))) 
                    castSer7Ar0++;
                if(castSer7.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getMessageId(), (short)1001, s))) 
                    castSer7Ar0++;
                if(castSer7.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getRequestId(), (short)1002, s))) 
                    castSer7Ar0++;
                if(castSer7.isSessionIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getSessionId(), (short)2000, s))) 
                    castSer7Ar0++;
                if(castSer7.isPlayerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getPlayerId(), (short)2001, s))) 
                    castSer7Ar0++;
                if(castSer7.isplayerIdsStoredSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getPlayerIdsStored(), (short)2002, s))) 
                    castSer7Ar0++;
                if(castSer7.issessionPlayerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer7.getSessionPlayerId(), (short)2003, s))) 
                    castSer7Ar0++;
                
                s.putShortAt(castSer7BufPos, castSer7Ar0);
            }
        } else if(serializable.getSerializerID() == 3009) {
            // Class Implementation PlayerHandlingResponse
            final com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse castSer8 = ((com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse)serializable);
            {
                final int castSer8BufPos = s.position();
                s.skip(2);
                short castSer8Ar0 = 0;
                boolean storeIdSet;
                if(castSer8.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer8.getStoreId(), (short)0, s)) 
                    castSer8Ar0++;
                if(castSer8.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer8.getSenderId(), (short)1000, s))) 
                    castSer8Ar0++;
                if(castSer8.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer8.getMessageId(), (short)1001, s))) 
                    castSer8Ar0++;
                if(castSer8.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer8.getRequestId(), (short)1002, s))) 
                    castSer8Ar0++;
                if(castSer8.isExecutionStatusSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer8.getExecutionStatus(), (short)2000, s))) 
                    castSer8Ar0++;
                if(castSer8.isPlayerSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer8.getPlayer(), (short)2001, s))) 
                    castSer8Ar0++;
                if(castSer8.isplayerIdsStoredSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer8.getPlayerIdsStored(), (short)2002, s))) 
                    castSer8Ar0++;
                if(castSer8.issessionIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer8.getSessionId(), (short)2003, s))) 
                    castSer8Ar0++;
                if(castSer8.isAuthenticatedPlayerSet() && (storeIdSet = StringOutputStream.writeBooleanProperty(castSer8.isAuthenticatedPlayer(), (short)2004, s))) 
                    castSer8Ar0++;
                
                s.putShortAt(castSer8BufPos, castSer8Ar0);
            }
        } else if(serializable.getSerializerID() == 3010) {
            // Class Implementation LogNotification
            final com.galteno.game.server.ngdl.nobjects.LogNotification castSer9 = ((com.galteno.game.server.ngdl.nobjects.LogNotification)serializable);
            {
                final int castSer9BufPos = s.position();
                s.skip(2);
                short castSer9Ar0 = 0;
                boolean storeIdSet;
                if(castSer9.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer9.getStoreId(), (short)0, s)) 
                    castSer9Ar0++;
                if(castSer9.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer9.getSenderId(), (short)1000, s))) 
                    castSer9Ar0++;
                if(castSer9.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer9.getMessageId(), (short)1001, s))) 
                    castSer9Ar0++;
                if(castSer9.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer9.getRequestId(), (short)1002, s))) 
                    castSer9Ar0++;
                if(castSer9.isLogLevelSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer9.getLogLevel(), (short)2000, s))) 
                    castSer9Ar0++;
                // The timestamp uses the long writer. The other scalar fields in these blocks use
                // the integer writer.
                if(castSer9.isTimestampSet() && (storeIdSet = StringOutputStream.writeLongProperty(castSer9.getTimestamp(), (short)2001, s))) 
                    castSer9Ar0++;
                if(castSer9.isMessageSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer9.getMessage(), (short)2002, s))) 
                    castSer9Ar0++;
                
                s.putShortAt(castSer9BufPos, castSer9Ar0);
            }
        } else if(serializable.getSerializerID() == 3011) {
            // Class Implementation LogsRequest
            final com.galteno.game.server.ngdl.nobjects.LogsRequest castSer10 = ((com.galteno.game.server.ngdl.nobjects.LogsRequest)serializable);
            {
                final int castSer10BufPos = s.position();
                s.skip(2);
                short castSer10Ar0 = 0;
                boolean storeIdSet;
                if(castSer10.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer10.getStoreId(), (short)0, s)) 
                    castSer10Ar0++;
                if(castSer10.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer10.getSenderId(), (short)1000, s))) 
                    castSer10Ar0++;
                if(castSer10.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer10.getMessageId(), (short)1001, s))) 
                    castSer10Ar0++;
                if(castSer10.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer10.getRequestId(), (short)1002, s))) 
                    castSer10Ar0++;
                if(castSer10.isdeveloperIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer10.getDeveloperId(), (short)2000, s))) 
                    castSer10Ar0++;
                if(castSer10.isgameIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer10.getGameId(), (short)2001, s))) 
                    castSer10Ar0++;
                if(castSer10.isgameVersionIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer10.getGameVersionId(), (short)2002, s))) 
                    castSer10Ar0++;
                if(castSer10.isLogLevelSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer10.getLogLevel(), (short)2003, s))) 
                    castSer10Ar0++;
                // Both timestamp bounds are optional and independent, so either, both or neither
                // may appear in the stream.
                if(castSer10.isfromTimestampSet() && (storeIdSet = StringOutputStream.writeLongProperty(castSer10.getFromTimestamp(), (short)2004, s))) 
                    castSer10Ar0++;
                if(castSer10.istoTimestampSet() && (storeIdSet = StringOutputStream.writeLongProperty(castSer10.getToTimestamp(), (short)2005, s))) 
                    castSer10Ar0++;
                
                s.putShortAt(castSer10BufPos, castSer10Ar0);
            }
        } else if(serializable.getSerializerID() == 3012) {
            // Class Implementation LogsResponse
            final com.galteno.game.server.ngdl.nobjects.LogsResponse castSer11 = ((com.galteno.game.server.ngdl.nobjects.LogsResponse)serializable);
            {
                final int castSer11BufPos = s.position();
                s.skip(2);
                short castSer11Ar0 = 0;
                boolean storeIdSet;
                if(castSer11.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer11.getStoreId(), (short)0, s)) 
                    castSer11Ar0++;
                if(castSer11.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer11.getSenderId(), (short)1000, s))) 
                    castSer11Ar0++;
                if(castSer11.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer11.getMessageId(), (short)1001, s))) 
                    castSer11Ar0++;
                if(castSer11.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer11.getRequestId(), (short)1002, s))) 
                    castSer11Ar0++;
                if(castSer11.isExecutionStatusSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer11.getExecutionStatus(), (short)2000, s))) 
                    castSer11Ar0++;
                // A list property is written by hand rather than through a writeXxxProperty
                // helper. The isSet flag and a non-null list are both required before anything is
                // emitted.
                if(castSer11.islogNotificationsSet()) {
                    final List<com.galteno.game.server.ngdl.nobjects.LogNotification> castSer11Ar0Ar0 = castSer11.getLogNotifications();
                    // A set-but-null list emits no bytes at all, not even the tag, and is left out
                    // of the property count.
                    if(castSer11Ar0Ar0 == null) { 
                        storeIdSet = false;
                    }
                    else {
                        // The layout of a list property is: the tag as a short, then a type marker
                        // byte of 2, then a 4-byte length, then a short element count, then the
                        // elements.
                        s.putShort((short)2001);
                        s.put((byte)2);
                        // This position is the start of the 4-byte length field. The length is
                        // measured from here, so it includes its own four bytes.
                        final int castSer11Ar0Ar0BufferPos = s.position();
                        s.skip(4);
                        
                        // The size is read once and reused for both the count and the loop bound.
                        // Elements added after this point are not written.
                        final int castSer11Ar0Ar0Size = castSer11Ar0Ar0.size();
                        // The element count is a short, so sizes above 32767 wrap when cast and
                        // the written count no longer matches the elements that follow.
                        s.putShort((short)castSer11Ar0Ar0Size);
                        for(int castSer11Ar0Ar0i = 0; castSer11Ar0Ar0i < castSer11Ar0Ar0Size; castSer11Ar0Ar0i++) {
                            
                            final com.galteno.game.server.ngdl.nobjects.LogNotification castSer11Ar0Ar0Ar0 = castSer11Ar0Ar0.get(castSer11Ar0Ar0i);
                            // A null element is written as a single 0 byte, which keeps the
                            // element slots in step with the count. Non-null elements are written
                            // in full through writeObject.
                            if(castSer11Ar0Ar0Ar0 == null) {
                                s.put((byte)0);
                            }
                            else { 
                                StringOutputStream.writeObject(domainList, castSer11Ar0Ar0Ar0, s);
                            }
                        }
                        
                        // Backpatch the byte length. Take two null elements as an example: 4 for
                        // the length field, plus 2 for the count, plus 1 and 1 for the null
                        // markers, gives 8.
                        s.putIntAt(castSer11Ar0Ar0BufferPos, s.position() - castSer11Ar0Ar0BufferPos);
                        // The list was written, so it is counted as one property, the same as any
                        // single-valued field.
                        storeIdSet = true;
                    }
                    // storeIdSet is assigned on both the null path and the written path before
                    // this read, so the list increments the count only when its bytes are actually
                    // in the stream.
                    if(storeIdSet) 
                        castSer11Ar0++;
                }
                
                s.putShortAt(castSer11BufPos, castSer11Ar0);
            }
        } else if(serializable.getSerializerID() == 3013) {
            // Class Implementation GameStartedNotification
            final com.galteno.game.server.ngdl.nobjects.GameStartedNotification castSer12 = ((com.galteno.game.server.ngdl.nobjects.GameStartedNotification)serializable);
            {
                final int castSer12BufPos = s.position();
                s.skip(2);
                short castSer12Ar0 = 0;
                boolean storeIdSet;
                if(castSer12.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer12.getStoreId(), (short)0, s)) 
                    castSer12Ar0++;
                if(castSer12.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer12.getSenderId(), (short)1000, s))) 
                    castSer12Ar0++;
                if(castSer12.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer12.getMessageId(), (short)1001, s))) 
                    castSer12Ar0++;
                if(castSer12.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer12.getRequestId(), (short)1002, s))) 
                    castSer12Ar0++;
                if(castSer12.isGameIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer12.getGameId(), (short)2000, s))) 
                    castSer12Ar0++;
                // The players list uses the same tag, type-marker, length and count layout as the
                // log notification list above. Its elements are NPlayer objects.
                if(castSer12.isPlayersSet()) {
                    final List<com.galteno.game.core.ngdl.nobjects.NPlayer> castSer12Ar0Ar0 = castSer12.getPlayers();
                    if(castSer12Ar0Ar0 == null) { 
                        storeIdSet = false;
                    }
                    else {
                        s.putShort((short)2001);
                        s.put((byte)2);
                        final int castSer12Ar0Ar0BufferPos = s.position();
                        s.skip(4);
                        
                        final int castSer12Ar0Ar0Size = castSer12Ar0Ar0.size();
                        s.putShort((short)castSer12Ar0Ar0Size);
                        for(int castSer12Ar0Ar0i = 0; castSer12Ar0Ar0i < castSer12Ar0Ar0Size; castSer12Ar0Ar0i++) {
                            
                            final com.galteno.game.core.ngdl.nobjects.NPlayer castSer12Ar0Ar0Ar0 = castSer12Ar0Ar0.get(castSer12Ar0Ar0i);
                            if(castSer12Ar0Ar0Ar0 == null) {
                                s.put((byte)0);
                            }
                            else { 
                                StringOutputStream.writeObject(domainList, castSer12Ar0Ar0Ar0, s);
                            }
                        }
                        
                        // The length again runs from the start of the 4-byte field to the end of
                        // the last element.
                        s.putIntAt(castSer12Ar0Ar0BufferPos, s.position() - castSer12Ar0Ar0BufferPos);
                        storeIdSet = true;
                    }
                    if(storeIdSet) 
                        castSer12Ar0++;
                }
                
                s.putShortAt(castSer12BufPos, castSer12Ar0);
            }
        } else if(serializable.getSerializerID() == 3014) {
            // Class Implementation GameStoppedNotification
            final com.galteno.game.server.ngdl.nobjects.GameStoppedNotification castSer13 = ((com.galteno.game.server.ngdl.nobjects.GameStoppedNotification)serializable);
            {
                final int castSer13BufPos = s.position();
                s.skip(2);
                short castSer13Ar0 = 0;
                boolean storeIdSet;
                if(castSer13.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer13.getStoreId(), (short)0, s)) 
                    castSer13Ar0++;
                if(castSer13.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer13.getSenderId(), (short)1000, s))) 
                    castSer13Ar0++;
                if(castSer13.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer13.getMessageId(), (short)1001, s))) 
                    castSer13Ar0++;
                if(castSer13.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer13.getRequestId(), (short)1002, s))) 
                    castSer13Ar0++;
                if(castSer13.isGameIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer13.getGameId(), (short)2000, s))) 
                    castSer13Ar0++;
                
                s.putShortAt(castSer13BufPos, castSer13Ar0);
            }
        } else if(serializable.getSerializerID() == 3015) {
            // Class Implementation ExecuteGaltenoQuery
            final com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery castSer14 = ((com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery)serializable);
            {
                final int castSer14BufPos = s.position();
                s.skip(2);
                short castSer14Ar0 = 0;
                boolean storeIdSet;
                if(castSer14.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer14.getStoreId(), (short)0, s)) 
                    castSer14Ar0++;
                if(castSer14.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer14.getSenderId(), (short)1000, s))) 
                    castSer14Ar0++;
                if(castSer14.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer14.getMessageId(), (short)1001, s))) 
                    castSer14Ar0++;
                if(castSer14.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer14.getRequestId(), (short)1002, s))) 
                    castSer14Ar0++;
                if(castSer14.isGaltenoQuerySet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer14.getGaltenoQuery(), (short)2000, s))) 
                    castSer14Ar0++;
                
                s.putShortAt(castSer14BufPos, castSer14Ar0);
            }
        } else if(serializable.getSerializerID() == 3016) {
            // Class Implementation ExecuteGaltenoQueryResponse
            final com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse castSer15 = ((com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse)serializable);
            {
                final int castSer15BufPos = s.position();
                s.skip(2);
                short castSer15Ar0 = 0;
                boolean storeIdSet;
                if(castSer15.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer15.getStoreId(), (short)0, s)) 
                    castSer15Ar0++;
                if(castSer15.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer15.getSenderId(), (short)1000, s))) 
                    castSer15Ar0++;
                if(castSer15.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer15.getMessageId(), (short)1001, s))) 
                    castSer15Ar0++;
                if(castSer15.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer15.getRequestId(), (short)1002, s))) 
                    castSer15Ar0++;
                if(castSer15.isExecutionStatusSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer15.getExecutionStatus(), (short)2000, s))) 
                    castSer15Ar0++;
                if(castSer15.isstorablesSet()) {
                    // This list is untyped. Each element is cast to Storable when it is read, so a
                    // non-null element of any other type throws a ClassCastException in the middle
                    // of writing. When that happens, the length and count placeholders are never
                    // backpatched.
                    final List castSer15Ar0Ar0 = castSer15.getStorables();
                    if(castSer15Ar0Ar0 == null) { 
                        storeIdSet = false;
                    }
                    else {
                        s.putShort((short)2001);
                        s.put((byte)2);
                        final int castSer15Ar0Ar0BufferPos = s.position();
                        s.skip(4);
                        
                        final int castSer15Ar0Ar0Size = castSer15Ar0Ar0.size();
                        s.putShort((short)castSer15Ar0Ar0Size);
                        for(int castSer15Ar0Ar0i = 0; castSer15Ar0Ar0i < castSer15Ar0Ar0Size; castSer15Ar0Ar0i++) {
                            
                            // Null entries pass this cast and are written as the 0 marker byte.
                            final com.galteno.ngdl.nobjects.Storable castSer15Ar0Ar0Ar0 = (com.galteno.ngdl.nobjects.Storable)castSer15Ar0Ar0.get(castSer15Ar0Ar0i);
                            if(castSer15Ar0Ar0Ar0 == null) {
                                s.put((byte)0);
                            }
                            else { 
                                StringOutputStream.writeObject(domainList, castSer15Ar0Ar0Ar0, s);
                            }
                        }
                        
                        s.putIntAt(castSer15Ar0Ar0BufferPos, s.position() - castSer15Ar0Ar0BufferPos);
                        storeIdSet = true;
                    }
                    if(storeIdSet) 
                        castSer15Ar0++;
                }
                
                s.putShortAt(castSer15BufPos, castSer15Ar0);
            }
        } else if(serializable.getSerializerID() == 3017) {
            // Class Implementation SaveOrUpdateStorable
            final com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable castSer16 = ((com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable)serializable);
            {
                final int castSer16BufPos = s.position();
                s.skip(2);
                short castSer16Ar0 = 0;
                boolean storeIdSet;
                if(castSer16.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer16.getStoreId(), (short)0, s)) 
                    castSer16Ar0++;
                if(castSer16.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer16.getSenderId(), (short)1000, s))) 
                    castSer16Ar0++;
                if(castSer16.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer16.getMessageId(), (short)1001, s))) 
                    castSer16Ar0++;
                if(castSer16.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer16.getRequestId(), (short)1002, s))) 
                    castSer16Ar0++;
                // storable is written as a nested object with the domainList. domain is a plain
                // string property.
                if(castSer16.isstorableSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer16.getStorable(), (short)2000, s))) 
                    castSer16Ar0++;
                if(castSer16.isdomainSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer16.getDomain(), (short)2001, s))) 
                    castSer16Ar0++;
                
                s.putShortAt(castSer16BufPos, castSer16Ar0);
            }
        } else if(serializable.getSerializerID() == 3018) {
            // Class Implementation RoutingMessageToPlayer
            final com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer castSer17 = ((com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer)serializable);
            {
                final int castSer17BufPos = s.position();
                s.skip(2);
                short castSer17Ar0 = 0;
                boolean storeIdSet;
                if(castSer17.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer17.getStoreId(), (short)0, s)) 
                    castSer17Ar0++;
                if(castSer17.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer17.getSenderId(), (short)1000, s))) 
                    castSer17Ar0++;
                if(castSer17.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer17.getMessageId(), (short)1001, s))) 
                    castSer17Ar0++;
                if(castSer17.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer17.getRequestId(), (short)1002, s))) 
                    castSer17Ar0++;
                if(castSer17.isSystemIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer17.getSystemId(), (short)2000, s))) 
                    castSer17Ar0++;
                if(castSer17.isTargetIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer17.getTargetId(), (short)2001, s))) 
                    castSer17Ar0++;
                if(castSer17.isOwnerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer17.getOwnerId(), (short)2002, s))) 
                    castSer17Ar0++;
                // The routed message is a nested object, so it is written through
                // writeObjectProperty with the domainList rather than as a string.
                if(castSer17.ismessageSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer17.getMessage(), (short)2003, s))) 
                    castSer17Ar0++;
                
                s.putShortAt(castSer17BufPos, castSer17Ar0);
            }
        } else if(serializable.getSerializerID() == 3019) {
            // Class Implementation SessionTimeoutNotification
            final com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification castSer18 = ((com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification)serializable);
            {
                final int castSer18BufPos = s.position();
                s.skip(2);
                short castSer18Ar0 = 0;
                boolean storeIdSet;
                if(castSer18.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer18.getStoreId(), (short)0, s)) 
                    castSer18Ar0++;
                if(castSer18.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer18.getSenderId(), (short)1000, s))) 
                    castSer18Ar0++;
                if(castSer18.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer18.getMessageId(), (short)1001, s))) 
                    castSer18Ar0++;
                if(castSer18.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer18.getRequestId(), (short)1002, s))) 
                    castSer18Ar0++;
                if(castSer18.issessionIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer18.getSessionId(), (short)2000, s))) 
                    castSer18Ar0++;
                
                s.putShortAt(castSer18BufPos, castSer18Ar0);
            }
        } else if(serializable.getSerializerID() == 3020) {
            // Class Implementation SessionResumedNotification
            final com.galteno.game.server.ngdl.nobjects.SessionResumedNotification castSer19 = ((com.galteno.game.server.ngdl.nobjects.SessionResumedNotification)serializable);
            {
                final int castSer19BufPos = s.position();
                s.skip(2);
                short castSer19Ar0 = 0;
                boolean storeIdSet;
                if(castSer19.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer19.getStoreId(), (short)0, s)) 
                    castSer19Ar0++;
                if(castSer19.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer19.getSenderId(), (short)1000, s))) 
                    castSer19Ar0++;
                if(castSer19.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer19.getMessageId(), (short)1001, s))) 
                    castSer19Ar0++;
                if(castSer19.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer19.getRequestId(), (short)1002, s))) 
                    castSer19Ar0++;
                if(castSer19.issessionIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer19.getSessionId(), (short)2000, s))) 
                    castSer19Ar0++;
                
                s.putShortAt(castSer19BufPos, castSer19Ar0);
            }
        } else if(serializable.getSerializerID() == 3021) {
            // Class Implementation NebulaMessage
            final com.galteno.game.server.ngdl.nobjects.NebulaMessage castSer20 = ((com.galteno.game.server.ngdl.nobjects.NebulaMessage)serializable);
            {
                final int castSer20BufPos = s.position();
                s.skip(2);
                short castSer20Ar0 = 0;
                boolean storeIdSet;
                if(castSer20.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer20.getStoreId(), (short)0, s)) 
                    castSer20Ar0++;
                if(castSer20.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer20.getSenderId(), (short)1000, s))) 
                    castSer20Ar0++;
                if(castSer20.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer20.getMessageId(), (short)1001, s))) 
                    castSer20Ar0++;
                if(castSer20.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer20.getRequestId(), (short)1002, s))) 
                    castSer20Ar0++;
                if(castSer20.isTargetIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer20.getTargetId(), (short)2000, s))) 
                    castSer20Ar0++;
                if(castSer20.isOwnerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer20.getOwnerId(), (short)2001, s))) 
                    castSer20Ar0++;
                if(castSer20.isMessageSet() && (storeIdSet = StringOutputStream.writeObjectProperty(domainList, castSer20.getMessage(), (short)2002, s))) 
                    castSer20Ar0++;
                if(castSer20.isSystemIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer20.getSystemId(), (short)2003, s))) 
                    castSer20Ar0++;
                
                s.putShortAt(castSer20BufPos, castSer20Ar0);
            }
        } else if(serializable.getSerializerID() == 3023) {
            // ID 3023 is handled by a separate writer that receives the same domainList and
            // stream.
            writeLeaderboardDefinition(domainList, serializable, s);
        } else if(serializable.getSerializerID() == 3027) {
            // Class Implementation GameServerConnectionRequest
            final com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest castSer39 = ((com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest)serializable);
            {
                final int castSer39BufPos = s.position();
                s.skip(2);
                short castSer39Ar0 = 0;
                boolean storeIdSet;
                if(castSer39.isStoreIdSet() && StringOutputStream.writeStringProperty(castSer39.getStoreId(), (short)0, s)) 
                    castSer39Ar0++;
                if(castSer39.isSenderIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer39.getSenderId(), (short)1000, s))) 
                    castSer39Ar0++;
                if(castSer39.isMessageIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer39.getMessageId(), (short)1001, s))) 
                    castSer39Ar0++;
                if(castSer39.isRequestIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer39.getRequestId(), (short)1002, s))) 
                    castSer39Ar0++;
                if(castSer39.isgameServerIdSet() && (storeIdSet = StringOutputStream.writeStringProperty(castSer39.getGameServerId(), (short)2000, s))) 
                    castSer39Ar0++;
                
                s.putShortAt(castSer39BufPos, castSer39Ar0);
            }
        } else if(serializable.getSerializerID() == 3028) {
            // ID 3028 is handled by a separate writer with the domainList.
            writeGameServerConnectionResponse(domainList, serializable, s);
        } else if(serializable.getSerializerID() == 3031) {
            writeInviteThirdPartyFriendNotification(domainList, serializable, s);
        } else if(serializable.getSerializerID() == 3037) {
            // IDs 3037, 3044 and 3045 are passed to writers that take only the object and the
            // stream, without the domainList.
            writeNebulaSessionDestroyedNotification(serializable, s);
        } else if(serializable.getSerializerID() == 3044) {
            writeLoginNotification(serializable, s);
        } else if(serializable.getSerializerID() == 3045) {
            // This is the last recognised ID. Any ID not listed, including the gaps between the
            // numbers above, falls through and writes nothing.
            writeSignUpNotification(serializable, s);
        }
    }
}
