/*
 * Encodes game-server protocol objects into a binary stream, choosing the layout from each
 * object's numeric serializer ID. IDs 0 to 4 are value types written as one integer. IDs from 3000
 * up are records and messages, each written as a two-byte property count followed only by the
 * properties flagged as set, every one tagged with a numeric property id. Nested objects and list
 * items go back through BinaryOutputStream with the same domainList, and lists are written inline
 * with a four-byte length that is patched in after their items. A few IDs hand the work to
 * per-type write helpers instead of inline code, and each block must finish its back-patching of
 * the stream before it returns.
 */
package app.game.server.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerDetailNotification;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.game.server.ngdl.nobjects.ThirdPartyLoginNotification;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;
import java.util.List;

/**
 * One factory covers this whole ID space. write tests getSerializerID against each known ID in
 * turn and returns from the first matching block, so each ID's layout lives in exactly one place.
 * A new type needs its own ID check and block, with a cast that matches the ID.
 */
public final class GameServerMessageSerializers implements SerializerFactory {

    // Objects are written as a two-byte property count, reserved first and filled in once the set properties are written.
    @Override
    public final void write(NDomainList domainList, Serializable object, DataStream stream) {
        // The cast is unconditional, so a DataStream that is not a BinaryStream throws
        // ClassCastException before any byte is written. Every block below needs BinaryStream's
        // position, skip, putShortAt and putIntAt to reserve and back-patch header bytes.
        BinaryStream bstream = (BinaryStream) stream;

        // IDs 0 to 4 have no property header, count or tag: the integer from getValue() is the
        // whole encoding. The cast assumes the serializer ID and the runtime class agree, and a
        // mismatch throws ClassCastException. Example: a PlayerDisconnectionReason whose
        // getValue() returns 3 is written as just that integer.
        if (object.getSerializerID() == 0) {
            BinaryOutputStream.writeInteger(((PlayerDisconnectionReason) object).getValue(), bstream);
            return;
        }

        // Same bare-integer form as ID 0. LogNotification and LogsRequest hold LogLevel fields,
        // but they pass them to writeObjectProperty rather than calling this branch themselves.
        if (object.getSerializerID() == 1) {
            BinaryOutputStream.writeInteger(((LogLevel) object).getValue(), bstream);
            return;
        }

        // Bare integer from getValue(), as for IDs 0 and 1. GameServer carries a DeveloperGameMode
        // under property id 1015.
        if (object.getSerializerID() == 2) {
            BinaryOutputStream.writeInteger(((DeveloperGameMode) object).getValue(), bstream);
            return;
        }

        // Bare integer from getValue(). GameServer carries an Environment under property id 1013.
        if (object.getSerializerID() == 3) {
            BinaryOutputStream.writeInteger(((Environment) object).getValue(), bstream);
            return;
        }

        // Bare integer from getValue(). GameServer carries its status under property id 1005.
        if (object.getSerializerID() == 4) {
            BinaryOutputStream.writeInteger(((GameServerStatus) object).getValue(), bstream);
            return;
        }

        // The GameServer record uses property ids 1000 to 1016 for its own fields. The message
        // types below use 1000 to 1002 for sender, message and request ids and start their own
        // fields at 2000. A property id therefore means something only together with the
        // serializer ID of the block that wrote it.
        if (object.getSerializerID() == 3000) {
            GameServer o = (GameServer) object;
            boolean success;
            
            // count is a short so it fits the two-byte header exactly. The compound += narrows
            // implicitly. The largest block here writes at most 17 properties, far inside the
            // short range.
            short count = 0;
            // Remember where the header starts, so the final count can be written back to this
            // exact offset after the properties have moved the position forward.
            int countPosition = bstream.position();
            // Skip the two header bytes so the first property lands after them. Without the skip,
            // the putShortAt at the end of the block would overwrite the first two bytes of the
            // first property.
            bstream.skip(2);

            // A field whose is...Set flag is false writes nothing, not even its tag, so the header
            // count is the only record of how many properties follow. Example: a GameServer with
            // only id and tcpPort set writes the header, then property 1000 and property 1009, and
            // the header is patched to 2.
            if (o.isStoreIdSet()) {
                // Property id 0 is used for storeId in every header-based block of this method. It
                // is always the first property checked, so when set it comes right after the
                // header.
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isIdSet()) {
                // The helper's boolean return decides whether the property counts. Only a true
                // result increments count, so the header reflects what the helper reports as
                // written, not just what the set flags say.
                if ((success = BinaryOutputStream.writeStringProperty(o.getId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isGameIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isGameVersionIdSet()) {
                // Integer-valued fields go through writeIntegerProperty. The block checks
                // properties in ascending id order, 0 then 1000 upward, and emits them in that
                // order.
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getGameVersionId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isServerIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getServerId(),1003, bstream))) {
                    count += 1;
                }
            }

            if (o.isDeveloperIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getDeveloperId(),1004, bstream))) {
                    count += 1;
                }
            }

            if (o.isStatusSet()) {
                // status is a nested object, so it goes through writeObjectProperty with
                // domainList and a short tag. Its inner bytes come from that call, not from this
                // block.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getStatus(),(short) 1005, bstream))) {
                    count += 1;
                }
            }

            if (o.isConnectedUserCountSet()) {
                // connectedUserCount, cpuUsage and memoryUsage below are all written as integer
                // properties with consecutive ids 1006 to 1008.
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getConnectedUserCount(),1006, bstream))) {
                    count += 1;
                }
            }

            if (o.isCpuUsageSet()) {
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getCpuUsage(),1007, bstream))) {
                    count += 1;
                }
            }

            if (o.isMemoryUsageSet()) {
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getMemoryUsage(),1008, bstream))) {
                    count += 1;
                }
            }

            if (o.isTcpPortSet()) {
                // The two port numbers use ids 1009 and 1010. The contexts that follow are strings
                // at 1011 and 1012.
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getTcpPort(),1009, bstream))) {
                    count += 1;
                }
            }

            if (o.isWsPortSet()) {
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getWsPort(),1010, bstream))) {
                    count += 1;
                }
            }

            if (o.isWsContextSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getWsContext(),1011, bstream))) {
                    count += 1;
                }
            }

            if (o.isHttpContextSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getHttpContext(),1012, bstream))) {
                    count += 1;
                }
            }

            if (o.isEnvironmentSet()) {
                // Nested Environment object, tagged 1013 and written with the same domainList as
                // the rest of the record.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getEnvironment(),(short) 1013, bstream))) {
                    count += 1;
                }
            }

            if (o.isNebulaSocketServerPortSet()) {
                // Integer property 1014. It sits between the two nested enum-like properties 1013
                // and 1015.
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getNebulaSocketServerPort(),1014, bstream))) {
                    count += 1;
                }
            }

            if (o.isDeveloperGameModeSet()) {
                // Nested DeveloperGameMode object tagged 1015, written like status and
                // environment.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getDeveloperGameMode(),(short) 1015, bstream))) {
                    count += 1;
                }
            }

            if (o.isRailSocketServerPortSet()) {
                // Last GameServer property, id 1016. With every flag set and every helper
                // returning true, count reaches 17 here.
                if ((success = BinaryOutputStream.writeIntegerProperty(o.getRailSocketServerPort(),1016, bstream))) {
                    count += 1;
                }
            }
            // Write the real count into the two reserved bytes. This must run after the last
            // property and before return, or the header is never filled in. The stream position is
            // not moved back by this call, so later writes continue after the last property.
            bstream.putShortAt(countPosition, count);

            // Returning here stops the chain of ID checks. Each block ends this way, so no later
            // ID comparison runs once a block has written.
            return;
        }

        // Message layout shared by the blocks from here on: storeId as property 0, senderId 1000,
        // messageId 1001, requestId 1002, then the message's own fields numbered from 2000 in the
        // order checked.
        if (object.getSerializerID() == 3001) {
            AdminPublicMessage o = (AdminPublicMessage) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            // The header is reserved exactly as in the GameServer block, and it is back-patched by
            // the putShortAt at the end of this block.
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                // senderId, messageId and requestId are always checked in this order with ids
                // 1000, 1001 and 1002 in every message block.
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isPlayerIdSet()) {
                // playerId is 2000 in this message but 2001 in PlayerDisconnectedNotification and
                // BalancePlayerRequest. Message-specific ids are assigned per type, not per field
                // name.
                if ((success = BinaryOutputStream.writeStringProperty(o.getPlayerId(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageSet()) {
                // The message text is a plain string property, 2001, the last property of this
                // type.
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessage(),2001, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // LogClientMessage has one field of its own, the log text at property 2000.
        if (object.getSerializerID() == 3002) {
            LogClientMessage o = (LogClientMessage) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isLogMessageSet()) {
                // With all five flags set and all helpers returning true, this block's header is
                // patched to 5.
                if ((success = BinaryOutputStream.writeStringProperty(o.getLogMessage(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // ThirdPartyLoginNotification mixes strings, nested objects and a boolean after the common
        // message properties.
        if (object.getSerializerID() == 3003) {
            ThirdPartyLoginNotification o = (ThirdPartyLoginNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isAccessTokenSet()) {
                // The access token is written as an ordinary string property, 2000.
                if ((success = BinaryOutputStream.writeStringProperty(o.getAccessToken(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isThirdPartySourceSet()) {
                // thirdPartySource, executionStatus and thirdPartyMethodType are nested objects
                // written through writeObjectProperty with domainList, at 2001, 2002 and 2004.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getThirdPartySource(),(short) 2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isExecutionStatusSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getExecutionStatus(),(short) 2002, bstream))) {
                    count += 1;
                }
            }

            if (o.isAnonymousSet()) {
                // The boolean goes through writeBooleanProperty. Its set flag is isAnonymousSet
                // while its value getter is isAnonymous, so the two calls read different things.
                if ((success = BinaryOutputStream.writeBooleanProperty(o.isAnonymous(),2003, bstream))) {
                    count += 1;
                }
            }

            if (o.isThirdPartyMethodTypeSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getThirdPartyMethodType(),(short) 2004, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // GameServerDetailNotification carries only gameServerId as property 2000. This is the
        // same shape as GameServerConnectionRequest under ID 3027.
        if (object.getSerializerID() == 3005) {
            GameServerDetailNotification o = (GameServerDetailNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isgameServerIdSet()) {
                // The flag method is isgameServerIdSet, lower-case g, while the getter is
                // getGameServerId.
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameServerId(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // PlayerDisconnectedNotification writes its reason before its player id: reason at 2000,
        // playerId at 2001.
        if (object.getSerializerID() == 3006) {
            PlayerDisconnectedNotification o = (PlayerDisconnectedNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isPlayerDisconnectionReasonSet()) {
                // The disconnection reason is a nested object written through writeObjectProperty.
                // Its class, PlayerDisconnectionReason, is the one written as a bare integer by
                // the ID 0 branch when serialized directly.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getPlayerDisconnectionReason(),(short) 2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isPlayerIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getPlayerId(),2001, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // GameCreated has a single own field, gameId at 2000. It is checked through isgameIdSet,
        // lower-case g.
        if (object.getSerializerID() == 3007) {
            GameCreated o = (GameCreated) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isgameIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameId(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // BalancePlayerRequest writes four string properties of its own, 2000 to 2003.
        if (object.getSerializerID() == 3008) {
            BalancePlayerRequest o = (BalancePlayerRequest) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isSessionIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSessionId(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isPlayerIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getPlayerId(),2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isplayerIdsStoredSet()) {
                // playerIdsStored is written as a single string property, not as a list. It is the
                // same kind of value PlayerHandlingResponse writes at the same id, 2002.
                if ((success = BinaryOutputStream.writeStringProperty(o.getPlayerIdsStored(),2002, bstream))) {
                    count += 1;
                }
            }

            if (o.issessionPlayerIdSet()) {
                // The flag is issessionPlayerIdSet, all lower-case after "is", and the value comes
                // from getSessionPlayerId.
                if ((success = BinaryOutputStream.writeStringProperty(o.getSessionPlayerId(),2003, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // PlayerHandlingResponse combines a nested execution status and player object with strings
        // and a boolean, ids 2000 to 2004.
        if (object.getSerializerID() == 3009) {
            PlayerHandlingResponse o = (PlayerHandlingResponse) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isExecutionStatusSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getExecutionStatus(),(short) 2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isPlayerSet()) {
                // The player is a nested object written with domainList through
                // writeObjectProperty, tagged 2001.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getPlayer(),(short) 2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isplayerIdsStoredSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getPlayerIdsStored(),2002, bstream))) {
                    count += 1;
                }
            }

            if (o.issessionIdSet()) {
                // sessionId is 2003 here but 2000 in BalancePlayerRequest and the session
                // notifications, so the id only has meaning with this block's serializer ID.
                if ((success = BinaryOutputStream.writeStringProperty(o.getSessionId(),2003, bstream))) {
                    count += 1;
                }
            }

            if (o.isAuthenticatedPlayerSet()) {
                // The boolean property reads its value through isAuthenticatedPlayer and its
                // presence through isAuthenticatedPlayerSet.
                if ((success = BinaryOutputStream.writeBooleanProperty(o.isAuthenticatedPlayer(),2004, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // LogNotification carries a nested log level at 2000, a long timestamp at 2001 and the
        // text at 2002. LogsResponse and GameStartedNotification show how such objects appear
        // inside list properties.
        if (object.getSerializerID() == 3010) {
            LogNotification o = (LogNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isLogLevelSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getLogLevel(),(short) 2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isTimestampSet()) {
                // The timestamp uses writeLongProperty, the only long-valued property in this
                // block.
                if ((success = BinaryOutputStream.writeLongProperty(o.getTimestamp(),2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessage(),2002, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // LogsRequest filters by developer, game, version, level and a time range. The ids run
        // 2000 to 2005 in the order checked.
        if (object.getSerializerID() == 3011) {
            LogsRequest o = (LogsRequest) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isdeveloperIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getDeveloperId(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isgameIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameId(),2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isgameVersionIdSet()) {
                // gameVersionId is written here as a string property, while GameServer writes its
                // gameVersionId as an integer property. The encoding follows each type's own
                // field, not the name.
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameVersionId(),2002, bstream))) {
                    count += 1;
                }
            }

            if (o.isLogLevelSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getLogLevel(),(short) 2003, bstream))) {
                    count += 1;
                }
            }

            if (o.isfromTimestampSet()) {
                // fromTimestamp and toTimestamp are longs at 2004 and 2005, each written only when
                // its own flag is set, so either bound may be sent alone.
                if ((success = BinaryOutputStream.writeLongProperty(o.getFromTimestamp(),2004, bstream))) {
                    count += 1;
                }
            }

            if (o.istoTimestampSet()) {
                if ((success = BinaryOutputStream.writeLongProperty(o.getToTimestamp(),2005, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // LogsResponse is the first block with a list property. The list is written inline rather
        // than through a property helper, so success is assigned explicitly in that branch.
        if (object.getSerializerID() == 3012) {
            LogsResponse o = (LogsResponse) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isExecutionStatusSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getExecutionStatus(),(short) 2000, bstream))) {
                    count += 1;
                }
            }

            // A set flag with a null list still writes nothing and leaves success false. A set
            // flag with a non-null list, even an empty one, always counts as one property.
            if (o.islogNotificationsSet()) {
                {
                    // The raw List is read by index, and each element is cast to LogNotification
                    // as it is written. An element of another class throws ClassCastException
                    // partway through, with the list length and header not yet patched.
                    List list = o.getLogNotifications();

                    if (list != null) {
                        // The list starts with its property id as a short, then the byte 2 written
                        // before the length in every list block of this method.
                        bstream.putShort((short) 2001);
                        bstream.put((byte) 2);
                        int length = 4;
                        int lengthPos = bstream.position();
                        // Reserve four bytes at lengthPos for the list's byte length, which is
                        // known only after every item is written. The skip keeps the items from
                        // being overwritten when putIntAt fills it in.
                        bstream.skip(length);

                        int n = list.size();
                        // The element count comes before the elements, as a two-byte value taken
                        // from list.size().
                        bstream.putShort((short) n);
                        for (int i = 0; i < n; i++) {
                            LogNotification item = (LogNotification) list.get(i);

                            // A null element is written as a single 0 byte in its slot, so the
                            // number of entries after the count still equals n and later elements
                            // keep their order.
                            if (item == null) {
                                bstream.put((byte) 0);
                            } else {
                                // A non-null element is serialized through writeObject with the
                                // same domainList, so its bytes are produced by whatever
                                // serializer that call selects for a LogNotification.
                                BinaryOutputStream.writeObject(domainList, item, bstream);
                            }
                        }

                        int endPos = bstream.position();
                        // The length covers everything from lengthPos to the current position,
                        // including the four length bytes themselves. Example: an empty list gives
                        // 4 + 2 = 6. Two elements of 10 bytes each give 4 + 2 + 20 = 26.
                        bstream.putIntAt(lengthPos, endPos - lengthPos);

                        // success is set by hand here because no helper return value is available
                        // for the inline list encoding. It is then counted exactly like a helper's
                        // true result.
                        success = true;
                    } else  {
                        success = false;
                    }
                }

                if (success) {
                    count += 1;
                }
            }
            // The patched count includes the list as one property, regardless of how many elements
            // it holds.
            bstream.putShortAt(countPosition, count);

            return;
        }

        // GameStartedNotification writes gameId at 2000 and the player list at 2001, using the
        // same inline list format as LogsResponse.
        if (object.getSerializerID() == 3013) {
            GameStartedNotification o = (GameStartedNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isGameIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameId(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isPlayersSet()) {
                {
                    // Elements are cast to NPlayer as they are written. A null list with the flag
                    // set writes nothing and is not counted.
                    List list = o.getPlayers();

                    if (list != null) {
                        bstream.putShort((short) 2001);
                        bstream.put((byte) 2);
                        int length = 4;
                        int lengthPos = bstream.position();
                        bstream.skip(length);

                        int n = list.size();
                        bstream.putShort((short) n);
                        for (int i = 0; i < n; i++) {
                            NPlayer item = (NPlayer) list.get(i);

                            if (item == null) {
                                // A null player takes one 0 byte, keeping the element count and
                                // the number of slots in agreement.
                                bstream.put((byte) 0);
                            } else {
                                BinaryOutputStream.writeObject(domainList, item, bstream);
                            }
                        }

                        int endPos = bstream.position();
                        // The same self-inclusive length as in LogsResponse: four length bytes,
                        // two count bytes, then the element bytes.
                        bstream.putIntAt(lengthPos, endPos - lengthPos);

                        success = true;
                    } else  {
                        success = false;
                    }
                }

                if (success) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // GameStoppedNotification has the same shape as GameCreated: only gameId at 2000, read
        // here through isGameIdSet with an upper-case G.
        if (object.getSerializerID() == 3014) {
            GameStoppedNotification o = (GameStoppedNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isGameIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameId(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // ExecuteGaltenoQuery carries a single nested query object at 2000, written through
        // writeObjectProperty with domainList.
        if (object.getSerializerID() == 3015) {
            ExecuteGaltenoQuery o = (ExecuteGaltenoQuery) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isGaltenoQuerySet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getGaltenoQuery(),(short) 2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // ExecuteGaltenoQueryResponse pairs a nested execution status at 2000 with a list of
        // Storable items at 2001.
        if (object.getSerializerID() == 3016) {
            ExecuteGaltenoQueryResponse o = (ExecuteGaltenoQueryResponse) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isExecutionStatusSet()) {
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getExecutionStatus(),(short) 2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isstorablesSet()) {
                {
                    // Elements are cast to Storable. Subtypes pass the cast, and writeObject
                    // receives the concrete element with domainList.
                    List list = o.getStorables();

                    if (list != null) {
                        bstream.putShort((short) 2001);
                        bstream.put((byte) 2);
                        int length = 4;
                        int lengthPos = bstream.position();
                        bstream.skip(length);

                        int n = list.size();
                        bstream.putShort((short) n);
                        for (int i = 0; i < n; i++) {
                            Storable item = (Storable) list.get(i);

                            if (item == null) {
                                bstream.put((byte) 0);
                            } else {
                                BinaryOutputStream.writeObject(domainList, item, bstream);
                            }
                        }

                        int endPos = bstream.position();
                        // The length is again measured from lengthPos, so it includes its own four
                        // bytes, matching the other list blocks.
                        bstream.putIntAt(lengthPos, endPos - lengthPos);

                        success = true;
                    } else  {
                        success = false;
                    }
                }

                if (success) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // SaveOrUpdateStorable writes one nested Storable at 2000 and a domain string at 2001.
        if (object.getSerializerID() == 3017) {
            SaveOrUpdateStorable o = (SaveOrUpdateStorable) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isstorableSet()) {
                // A single storable goes through writeObjectProperty, unlike the Storable list in
                // ID 3016, which is written item by item with writeObject.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getStorable(),(short) 2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isdomainSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getDomain(),2001, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // RoutingMessageToPlayer writes systemId 2000, targetId 2001, ownerId 2002 and a nested
        // message object 2003.
        if (object.getSerializerID() == 3018) {
            RoutingMessageToPlayer o = (RoutingMessageToPlayer) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isSystemIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSystemId(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isTargetIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getTargetId(),2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isOwnerIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getOwnerId(),2002, bstream))) {
                    count += 1;
                }
            }

            if (o.ismessageSet()) {
                // The routed message is itself an object written with domainList, so its layout is
                // decided by the serializer chosen for its own type.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getMessage(),(short) 2003, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // SessionTimeoutNotification and SessionResumedNotification (ID 3020) produce bytes of
        // identical form, with sessionId at 2000. Only the branch chosen by the serializer ID and
        // its cast tell them apart.
        if (object.getSerializerID() == 3019) {
            SessionTimeoutNotification o = (SessionTimeoutNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.issessionIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSessionId(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // Same layout as ID 3019. Here too the session flag is issessionIdSet.
        if (object.getSerializerID() == 3020) {
            SessionResumedNotification o = (SessionResumedNotification) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.issessionIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSessionId(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        // NebulaMessage holds the same four fields as RoutingMessageToPlayer but in another order:
        // targetId 2000, ownerId 2001, message 2002, systemId 2003. Code that handles both types
        // must not assume shared property ids.
        if (object.getSerializerID() == 3021) {
            NebulaMessage o = (NebulaMessage) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isTargetIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getTargetId(),2000, bstream))) {
                    count += 1;
                }
            }

            if (o.isOwnerIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getOwnerId(),2001, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageSet()) {
                // The nested message is written with domainList and tag 2002, between the owner id
                // and the system id.
                if ((success = BinaryOutputStream.writeObjectProperty(domainList,o.getMessage(),(short) 2002, bstream))) {
                    count += 1;
                }
            }

            if (o.isSystemIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSystemId(),2003, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        if (object.getSerializerID() == 3023) {
            // This ID is written by writeGameServer, which receives the uncast object, the
            // domainList and the stream. Its byte layout is defined in that method, not in the
            // GameServer block under ID 3000.
            writeGameServer(domainList,object,bstream);

            return;
        }

        // GameServerConnectionRequest has the same shape as GameServerDetailNotification: the
        // common message properties, then gameServerId at 2000.
        if (object.getSerializerID() == 3027) {
            GameServerConnectionRequest o = (GameServerConnectionRequest) object;
            boolean success;
            
            short count = 0;
            int countPosition = bstream.position();
            bstream.skip(2);

            if (o.isStoreIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getStoreId(),0, bstream))) {
                    count += 1;
                }
            }

            if (o.isSenderIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getSenderId(),1000, bstream))) {
                    count += 1;
                }
            }

            if (o.isMessageIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getMessageId(),1001, bstream))) {
                    count += 1;
                }
            }

            if (o.isRequestIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getRequestId(),1002, bstream))) {
                    count += 1;
                }
            }

            if (o.isgameServerIdSet()) {
                if ((success = BinaryOutputStream.writeStringProperty(o.getGameServerId(),2000, bstream))) {
                    count += 1;
                }
            }
            bstream.putShortAt(countPosition, count);

            return;
        }

        if (object.getSerializerID() == 3028) {
            // Handled by writeGameServerConnectionResponse, which receives domainList and can
            // therefore pass it on for nested objects.
            writeGameServerConnectionResponse(domainList,object,bstream);

            return;
        }

        if (object.getSerializerID() == 3031) {
            // Handled by writeInviteThirdPartyFriendNotification, also given domainList together
            // with the uncast object and the stream.
            writeInviteThirdPartyFriendNotification(domainList,object,bstream);

            return;
        }

        if (object.getSerializerID() == 3037) {
            // writeNebulaSessionDestroyedNotification, like the helpers for IDs 3044 and 3045, is
            // called without domainList, only with the object and the stream.
            writeNebulaSessionDestroyedNotification(object,bstream);

            return;
        }

        if (object.getSerializerID() == 3044) {
            // Delegated to writeLoginNotification with the object and stream only.
            writeLoginNotification(object,bstream);

            return;
        }

        // This is the last ID check. A serializer ID that matches no branch falls off the end of
        // write, so nothing is written and no exception is raised.
        if (object.getSerializerID() == 3045) {
            writeSignUpNotification(object,bstream);

            return;
        }

    }
}
