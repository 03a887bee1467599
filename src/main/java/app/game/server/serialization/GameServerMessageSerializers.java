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
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.NError;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.serialization.binary.BinaryInputStream;
import java.util.ArrayList;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;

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
                        BinaryOutputStream.checkListSize(list.size());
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
                        BinaryOutputStream.checkListSize(list.size());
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
                        BinaryOutputStream.checkListSize(list.size());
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
            writeLeaderboardDefinition(domainList,object,bstream);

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

  /*
   * Encodes game server records and server messages into a binary stream. Enum-like values become a
   * bare integer. Each object writer casts the incoming Serializable to its concrete type and writes
   * a counted list of tagged properties. Properties that hold another serializable value go through
   * writeObjectProperty with the caller's NDomainList, so only writers with such fields take that
   * list. The one piece of shared state is the destination stream's position, so a record must be
   * written in one uninterrupted run, starting where the record begins.
   */
  // Writes game server and related messages to a binary stream. Enum-like values are written as
  // their integer value; objects reserve two bytes for a property count, write each set property
  // with its id, then store the number of properties actually written at the reserved position.

  /**
   * The cast throws ClassCastException if the value is of another type. Only the integer from
   * getValue() is written, with no property id or count, so the surrounding data must already say
   * which type is being read.
   */
  private static void writePlayerDisconnectionReason(Serializable v, BinaryStream dst) {
    final PlayerDisconnectionReason val = (PlayerDisconnectionReason)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Uses the same bare-integer form, so a LogLevel and a PlayerDisconnectionReason with equal
   * values produce identical bytes.
   */
  private static void writeLogLevel(Serializable v, BinaryStream dst) {
    final LogLevel val = (LogLevel)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Writes only the integer; the other writers never call this method directly.
   */
  private static void writeDeveloperGameMode(Serializable v, BinaryStream dst) {
    final DeveloperGameMode val = (DeveloperGameMode)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * The integer written here carries no type tag, so it can only be told apart by where it appears
   * in the stream.
   */
  private static void writeEnvironment(Serializable v, BinaryStream dst) {
    final Environment val = (Environment)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Writes the status as one integer with no length or count prefix.
   */
  private static void writeGameServerStatus(Serializable v, BinaryStream dst) {
    final GameServerStatus val = (GameServerStatus)v;
    final int value = val.getValue();
    BinaryOutputStream.writeInteger(value, dst);
  }

  /**
   * Takes the domain list because status (1005), environment (1013) and developer game mode (1015)
   * are written as object properties. All other fields are strings or integers. Ids run from 1000
   * to 1016 after storeId at 0, so at most 18 properties are written and the count fits easily in
   * a short.
   */
  private static void writeGameServer(NDomainList domainList, Serializable v, BinaryStream dst) {
    final GameServer val = (GameServer)v;
    // The position is read before skipping so the final putShortAt patches the reserved slot. For
    // example, if the position is 10, the count goes into bytes 10 and 11 and the first property
    // starts at 12.
    int propCountPos = dst.position();
    dst.skip(2);
    // The counter is a short to match the two-byte slot.
    short writtenProperties = 0;
    // Because && short-circuits, the getter is not called and nothing is written for an unset
    // field. A field is counted only if its flag is set and the write call also returns true. For
    // example, if only storeId and id are set and both writes succeed, the stored count is 2.
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isIdSet() && BinaryOutputStream.writeStringProperty(val.getId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isGameIdSet() && BinaryOutputStream.writeStringProperty(val.getGameId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isGameVersionIdSet() && BinaryOutputStream.writeIntegerProperty(val.getGameVersionId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isServerIdSet() && BinaryOutputStream.writeStringProperty(val.getServerId(), 1003, dst)) {
      ++writtenProperties;
    }
    if (val.isDeveloperIdSet() && BinaryOutputStream.writeStringProperty(val.getDeveloperId(), 1004, dst)) {
      ++writtenProperties;
    }
    // Object properties take their id cast to short, unlike the int ids passed to the string and
    // integer writers, and the domain list is passed through.
    if (val.isStatusSet() && BinaryOutputStream.writeObjectProperty(domainList, val.getStatus(), (short)1005, dst)) {
      ++writtenProperties;
    }
    if (val.isConnectedUserCountSet() && BinaryOutputStream.writeIntegerProperty(val.getConnectedUserCount(), 1006, dst)) {
      ++writtenProperties;
    }
    if (val.isCpuUsageSet() && BinaryOutputStream.writeIntegerProperty(val.getCpuUsage(), 1007, dst)) {
      ++writtenProperties;
    }
    if (val.isMemoryUsageSet() && BinaryOutputStream.writeIntegerProperty(val.getMemoryUsage(), 1008, dst)) {
      ++writtenProperties;
    }
    if (val.isTcpPortSet() && BinaryOutputStream.writeIntegerProperty(val.getTcpPort(), 1009, dst)) {
      ++writtenProperties;
    }
    if (val.isWsPortSet() && BinaryOutputStream.writeIntegerProperty(val.getWsPort(), 1010, dst)) {
      ++writtenProperties;
    }
    if (val.isWsContextSet() && BinaryOutputStream.writeStringProperty(val.getWsContext(), 1011, dst)) {
      ++writtenProperties;
    }
    if (val.isHttpContextSet() && BinaryOutputStream.writeStringProperty(val.getHttpContext(), 1012, dst)) {
      ++writtenProperties;
    }
    if (val.isEnvironmentSet() && BinaryOutputStream.writeObjectProperty(domainList, val.getEnvironment(), (short)1013, dst)) {
      ++writtenProperties;
    }
    if (val.isNebulaSocketServerPortSet() && BinaryOutputStream.writeIntegerProperty(val.getNebulaSocketServerPort(), 1014, dst)) {
      ++writtenProperties;
    }
    // The condition is split over two lines but follows the same set-then-write-then-count rule as
    // every other field.
    if (val.isDeveloperGameModeSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getDeveloperGameMode(), (short)1015, dst)) {
      ++writtenProperties;
    }
    if (val.isRailSocketServerPortSet() && BinaryOutputStream.writeIntegerProperty(val.getRailSocketServerPort(), 1016, dst)) {
      ++writtenProperties;
    }
    // The count is only known after every field has been tried, so it is written last, into the
    // slot reserved at the start, and the stream position stays after the last property.
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Starts with the header block that every message writer here shares: storeId 0, senderId 1000,
   * messageId 1001, requestId 1002. Message-specific fields begin at 2000. Every field is a
   * string, so no domain list is needed.
   */
  private static void writeAdminPublicMessage(Serializable v, BinaryStream dst) {
    final AdminPublicMessage val = (AdminPublicMessage)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getPlayerId(), 2000, dst)) {
      ++writtenProperties;
    }
    // The message text is the last property, id 2001, written after playerId at 2000.
    if (val.isMessageSet() && BinaryOutputStream.writeStringProperty(val.getMessage(), 2001, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Uses the same header block as the other messages. Its only message-specific field is the log
   * text at 2000, so at most five properties are counted.
   */
  private static void writeLogClientMessage(Serializable v, BinaryStream dst) {
    final LogClientMessage val = (LogClientMessage)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isLogMessageSet() && BinaryOutputStream.writeStringProperty(val.getLogMessage(), 2000, dst)) {
      ++writtenProperties;
    }
    // If no flag is set, the record is just the two-byte count holding zero.
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Three fields here, the third-party source, execution status and method type, are object
   * properties, which is why this writer needs the domain list. The access token is the only
   * message-specific string field.
   */
  private static void writeThirdPartyLoginNotification(NDomainList domainList, Serializable v, BinaryStream dst) {
    final ThirdPartyLoginNotification val = (ThirdPartyLoginNotification)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isAccessTokenSet() && BinaryOutputStream.writeStringProperty(val.getAccessToken(), 2000, dst)) {
      ++writtenProperties;
    }
    if (val.isThirdPartySourceSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getThirdPartySource(), (short)2001, dst)) {
      ++writtenProperties;
    }
    if (val.isExecutionStatusSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getExecutionStatus(), (short)2002, dst)) {
      ++writtenProperties;
    }
    // The separate set flag lets an unset value be left out entirely, while a false value that is
    // set is still written and counted.
    if (val.isAnonymousSet() && BinaryOutputStream.writeBooleanProperty(val.isAnonymous(), 2003, dst)) {
      ++writtenProperties;
    }
    // The highest id in this record is 2004, so at most nine properties are counted.
    if (val.isThirdPartyMethodTypeSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getThirdPartyMethodType(), (short)2004, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * The header block is followed by a single string, the game server id at 2000. The set-flag
   * method is named isgameServerIdSet and is called as it stands.
   */
  private static void writeGameServerDetailNotification(Serializable v, BinaryStream dst) {
    final GameServerDetailNotification val = (GameServerDetailNotification)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isgameServerIdSet() && BinaryOutputStream.writeStringProperty(val.getGameServerId(), 2000, dst)) {
      ++writtenProperties;
    }
    // With every flag set and every write succeeding, the count is 5.
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * The disconnection reason is written as an object property through the domain list under id
   * 2000. The player id follows as a plain string at 2001.
   */
  private static void writePlayerDisconnectedNotification(NDomainList domainList, Serializable v, BinaryStream dst) {
    final PlayerDisconnectedNotification val = (PlayerDisconnectedNotification)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    // The reason's own encoding is left to writeObjectProperty. Only a true result from that call
    // adds to the count.
    if (val.isPlayerDisconnectionReasonSet()
        && BinaryOutputStream.writeObjectProperty(domainList, val.getPlayerDisconnectionReason(), (short)2000, dst)) {
      ++writtenProperties;
    }
    if (val.isPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getPlayerId(), 2001, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * Same shape as the game server detail notification: the header block plus one string at 2000.
   * Here that string is the game id, guarded by isgameIdSet.
   */
  private static void writeGameCreated(Serializable v, BinaryStream dst) {
    final GameCreated val = (GameCreated)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isgameIdSet() && BinaryOutputStream.writeStringProperty(val.getGameId(), 2000, dst)) {
      ++writtenProperties;
    }
    dst.putShortAt(propCountPos, writtenProperties);
  }

  /**
   * After the header come four string fields at ids 2000 to 2003, so a fully set request writes
   * eight properties.
   */
  private static void writeBalancePlayerRequest(Serializable v, BinaryStream dst) {
    final BalancePlayerRequest val = (BalancePlayerRequest)v;
    int propCountPos = dst.position();
    dst.skip(2);
    short writtenProperties = 0;
    if (val.isStoreIdSet() && BinaryOutputStream.writeStringProperty(val.getStoreId(), 0, dst)) {
      ++writtenProperties;
    }
    if (val.isSenderIdSet() && BinaryOutputStream.writeStringProperty(val.getSenderId(), 1000, dst)) {
      ++writtenProperties;
    }
    if (val.isMessageIdSet() && BinaryOutputStream.writeStringProperty(val.getMessageId(), 1001, dst)) {
      ++writtenProperties;
    }
    if (val.isRequestIdSet() && BinaryOutputStream.writeStringProperty(val.getRequestId(), 1002, dst)) {
      ++writtenProperties;
    }
    if (val.isSessionIdSet() && BinaryOutputStream.writeStringProperty(val.getSessionId(), 2000, dst)) {
      ++writtenProperties;
    }
    if (val.isPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getPlayerId(), 2001, dst)) {
      ++writtenProperties;
    }
    // The stored player ids are written as one string property, not as a list, and the flag method
    // name isplayerIdsStoredSet is used as it stands.
    if (val.isplayerIdsStoredSet() && BinaryOutputStream.writeStringProperty(val.getPlayerIdsStored(), 2002, dst)) {
      ++writtenProperties;
    }
    if (val.issessionPlayerIdSet() && BinaryOutputStream.writeStringProperty(val.getSessionPlayerId(), 2003, dst)) {
      ++writtenProperties;
    }
    // This is the same backpatch as the other writers. If it ran before the property writes, the
    // slot would hold zero, because the counter only grows as those writes happen.
    dst.putShortAt(propCountPos, writtenProperties);
  }

	
			
	/*
	 * Encodes game-server messages into a binary stream as a property-count header followed by tagged
	 * properties. Each writer casts the generic message to its concrete type, reserves two bytes,
	 * appends every property whose set-flag is true, then goes back and stores how many properties
	 * were actually written. Ids 0 and 1000 to 1002 carry the fields common to every message, and ids
	 * from 2000 upward carry the message's own fields. Nested objects and list elements are handed to
	 * BinaryOutputStream together with the NDomainList.
	 */
	/**
	 * Stateless: every writer is static and works only on the stream it is given, so nothing carries
	 * over from one message to the next.
	 */

	/**
	 * The caller must pass a PlayerHandlingResponse, or the cast fails with ClassCastException. Up
	 * to nine properties can be written, and the count is patched in only after all of them are
	 * written.
	 */
	private static void writePlayerHandlingResponse(NDomainList domainList, Serializable message, BinaryStream stream) {
		PlayerHandlingResponse nmessage = (PlayerHandlingResponse) message;
		boolean result;
		int position;
		short properties = 0;
		// The start offset is saved so that the two skipped bytes can be filled with the final
		// property count once it is known.
		position = stream.position();;
		stream.skip(2);
		
		// A property counts only when its set-flag is true and the writer returns true. The count
		// can therefore be lower than the number of set-flags, and each header field keeps its
		// fixed id here.
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// Object-valued properties go through writeObjectProperty, which takes the domain list,
		// while string, long and boolean properties need only the value, id and stream.
		if (nmessage.isExecutionStatusSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getExecutionStatus(), (short) 2000, stream)))
			++properties;
		if (nmessage.isPlayerSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getPlayer(), (short) 2001, stream)))
			++properties;
		if (nmessage.isplayerIdsStoredSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getPlayerIdsStored(), 2002, stream)))
			++properties;
		if (nmessage.issessionIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSessionId(), 2003, stream)))
			++properties;
		// The boolean is written whenever its set-flag is true, so a false value is still sent and
		// counted.
		if (nmessage.isAuthenticatedPlayerSet() && (result = BinaryOutputStream.writeBooleanProperty(nmessage.isAuthenticatedPlayer(), 2004, stream)))
			++properties;
		// Example: with only storeId and sessionId set, two properties follow and the value 2 is
		// written into the two bytes reserved at the saved position. The stream's current position
		// is not moved back by this patch.
		stream.putShortAt(position, properties);
	}

	/**
	 * Writes the common header ids and then level (2000), timestamp (2001) and text (2002). The
	 * same routine writes each element of a LogsResponse list through writeObject.
	 */
	private static void writeLogNotification(NDomainList domainList, Serializable message, BinaryStream stream) {
		LogNotification nmessage = (LogNotification) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// The log level is an object, so it is written with the domain list, while the timestamp
		// on the next step is a plain long.
		if (nmessage.isLogLevelSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getLogLevel(), (short) 2000, stream)))
			++properties;
		if (nmessage.isTimestampSet() && (result = BinaryOutputStream.writeLongProperty(nmessage.getTimestamp(), 2001, stream)))
			++properties;
		if (nmessage.isMessageSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessage(), 2002, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Encodes a log query. Developer, game and version identifiers take ids 2000 to 2002, the
	 * level takes 2003, and the time window takes 2004 and 2005.
	 */
	private static void writeLogsRequest(NDomainList domainList, Serializable message, BinaryStream stream) {
		LogsRequest nmessage = (LogsRequest) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// Each filter is optional. One whose flag is unset is left out of the stream and out of
		// the count.
		if (nmessage.isdeveloperIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getDeveloperId(), 2000, stream)))
			++properties;
		if (nmessage.isgameIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameId(), 2001, stream)))
			++properties;
		if (nmessage.isgameVersionIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameVersionId(), 2002, stream)))
			++properties;
		if (nmessage.isLogLevelSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getLogLevel(), (short) 2003, stream)))
			++properties;
		// The two bounds are independent, so one end of the time window can be sent without the
		// other.
		if (nmessage.isfromTimestampSet() && (result = BinaryOutputStream.writeLongProperty(nmessage.getFromTimestamp(), 2004, stream)))
			++properties;
		if (nmessage.istoTimestampSet() && (result = BinaryOutputStream.writeLongProperty(nmessage.getToTimestamp(), 2005, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Besides the status object, this writer carries the notifications as a list property. The
	 * list is framed by hand here instead of going through a property helper.
	 */
	private static void writeLogsResponse(NDomainList domainList, Serializable message, BinaryStream stream) {
		LogsResponse nmessage = (LogsResponse) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		if (nmessage.isExecutionStatusSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getExecutionStatus(), (short) 2000, stream)))
			++properties;
		// The flag alone does not cause the property to be written: a set flag with a null list
		// writes nothing and does not raise the count.
		if (nmessage.islogNotificationsSet()) {
			List logNotifications = nmessage.getLogNotifications();
			if (logNotifications != null) {
				BinaryOutputStream.checkListSize(logNotifications.size());
				// list property: id, type tag 2, byte length (patched afterwards), element count, elements
				stream.putShort((short) 2001);
				stream.put((byte) 2);
				int listPosition = stream.position();
				// Four bytes are held for the length, which is only known once every element has
				// been encoded.
				stream.skip(4);
				int size = logNotifications.size();
				// The element count is stored as a short; sizes above 32767 go out as negative
				// shorts, which the reader takes back unsigned.
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					LogNotification notification = (LogNotification) logNotifications.get(index);
					// A null element becomes the single byte 0, which keeps its slot so the
					// element count still matches.
					if (notification == null)
						stream.put((byte) 0);
					else
						BinaryOutputStream.writeObject(domainList, notification, stream);
				}
				// The length is measured from the start of the length field, so it includes its
				// own four bytes, the two-byte count and the elements. For example, a list of
				// three null elements gives 4 + 2 + 3 = 9.
				stream.putIntAt(listPosition, stream.position() - listPosition);
				++properties;
			}
		}
		stream.putShortAt(position, properties);
	}

	/**
	 * Writes the game id as property 2000 and the players as list property 2001. Each non-null
	 * NPlayer is written with writeObject.
	 */
	private static void writeGameStartedNotification(NDomainList domainList, Serializable message, BinaryStream stream) {
		GameStartedNotification nmessage = (GameStartedNotification) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		if (nmessage.isGameIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameId(), 2000, stream)))
			++properties;
		// Same framing as the log list: id, tag byte 2, patched length, short count, then the
		// elements. A null list is skipped.
		if (nmessage.isPlayersSet()) {
			List players = nmessage.getPlayers();
			if (players != null) {
				BinaryOutputStream.checkListSize(players.size());
				// list property: id, type tag 2, byte length (patched afterwards), element count, elements
				stream.putShort((short) 2001);
				stream.put((byte) 2);
				int listPosition = stream.position();
				stream.skip(4);
				int size = players.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					NPlayer player = (NPlayer) players.get(index);
					if (player == null)
						stream.put((byte) 0);
					else
						BinaryOutputStream.writeObject(domainList, player, stream);
				}
				// The length is filled in after the loop, once the stream position shows how many
				// bytes the players took.
				stream.putIntAt(listPosition, stream.position() - listPosition);
				++properties;
			}
		}
		stream.putShortAt(position, properties);
	}

	/**
	 * Needs no domain list, because every property it writes is a string: the four common fields
	 * plus the game id.
	 */
	private static void writeGameStoppedNotification(Serializable message, BinaryStream stream) {
		GameStoppedNotification nmessage = (GameStoppedNotification) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// The game id is the only field specific to this message, with id 2000 as in the other
		// messages.
		if (nmessage.isGameIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getGameId(), 2000, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Wraps one query object as property 2000 after the common fields. How the query itself is
	 * laid out depends on writeObjectProperty and the domain list.
	 */
	private static void writeExecuteGaltenoQuery(NDomainList domainList, Serializable message, BinaryStream stream) {
		ExecuteGaltenoQuery nmessage = (ExecuteGaltenoQuery) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// An unset query leaves the message with at most the four common properties.
		if (nmessage.isGaltenoQuerySet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getGaltenoQuery(), (short) 2000, stream)))
			++properties;
		stream.putShortAt(position, properties);
	}

	/**
	 * Returns a status object (2000) and a list of Storable results (2001). The list uses the same
	 * length-prefixed framing as the other list writers.
	 */
	private static void writeExecuteGaltenoQueryResponse(NDomainList domainList, Serializable message, BinaryStream stream) {
		ExecuteGaltenoQueryResponse nmessage = (ExecuteGaltenoQueryResponse) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		if (nmessage.isExecutionStatusSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getExecutionStatus(), (short) 2000, stream)))
			++properties;
		// As with the other lists, the storables property appears only if the flag is set and the
		// list is non-null.
		if (nmessage.isstorablesSet()) {
			List storables = nmessage.getStorables();
			if (storables != null) {
				BinaryOutputStream.checkListSize(storables.size());
				// list property: id, type tag 2, byte length (patched afterwards), element count, elements
				stream.putShort((short) 2001);
				stream.put((byte) 2);
				int listPosition = stream.position();
				stream.skip(4);
				int size = storables.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					Storable storable = (Storable) storables.get(index);
					if (storable == null)
						stream.put((byte) 0);
					else
						BinaryOutputStream.writeObject(domainList, storable, stream);
				}
				// The length includes the four length bytes themselves, matching how the log and
				// player lists are measured.
				stream.putIntAt(listPosition, stream.position() - listPosition);
				++properties;
			}
		}
		stream.putShortAt(position, properties);
	}

	/**
	 * Sends one Storable as object property 2000 and a domain string as property 2001, after the
	 * usual common header.
	 */
	private static void writeSaveOrUpdateStorable(NDomainList domainList, Serializable message, BinaryStream stream) {
		SaveOrUpdateStorable nmessage = (SaveOrUpdateStorable) message;
		boolean result;
		int position;
		short properties = 0;
		position = stream.position();;
		stream.skip(2);
		
		if (nmessage.isStoreIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getStoreId(), 0, stream)))
			++properties;
		if (nmessage.isSenderIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getSenderId(), 1000, stream)))
			++properties;
		if (nmessage.isMessageIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getMessageId(), 1001, stream)))
			++properties;
		if (nmessage.isRequestIdSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getRequestId(), 1002, stream)))
			++properties;

		// The storable is written through writeObjectProperty, so its encoding depends on the
		// domain list passed in.
		if (nmessage.isstorableSet() && (result = BinaryOutputStream.writeObjectProperty(domainList, nmessage.getStorable(), (short) 2000, stream)))
			++properties;
		if (nmessage.isdomainSet() && (result = BinaryOutputStream.writeStringProperty(nmessage.getDomain(), 2001, stream)))
			++properties;
		// The count is patched last. Whatever this method appends after the reserved header, the
		// first two bytes always describe only the properties that were written.
		stream.putShortAt(position, properties);
	}

    
    /*
     * Turns game server message objects into a compact binary form, one private static writer per
     * message type. Every writer follows the same three steps: remember the stream position, skip two
     * bytes, then write each property whose is-set flag is true, tagged with a numeric field code, and
     * finally write the number of properties back into the skipped slot. The message writers share
     * codes 0 and 1000 to 1002 for the store, sender, message and request ids. Each type then numbers
     * its own properties from 2000, so a code only has meaning together with its message type. Writers
     * that emit nested object properties also take the NDomainList and hand it to writeObjectProperty;
     * the others never need it.
     */
    /**
     * Binary serializers for game server messages. Each writer reserves two bytes for the
     * property count, writes every set property with its field code and then stores the count.
     */

    /**
     * Writes a RoutingMessageToPlayer: the four shared header strings, four routing properties
     * numbered 2000 to 2003, and the nested message object.
     */
    private static void writeRoutingMessageToPlayer(NDomainList nDomainList, Serializable obj, BinaryStream stream) {

        // The cast throws ClassCastException unless obj really is a RoutingMessageToPlayer, so the
        // caller must pick the writer that matches the object's runtime class.
        final RoutingMessageToPlayer instance = (RoutingMessageToPlayer)obj;

        boolean result;
        // The position is taken before the skip so that the final putShortAt targets the two
        // reserved bytes, not the first property.
        final int propertiesCountIndex = stream.position();

        // Reserves room for the count, which is only known after every property has been tried, so
        // it is written last at the remembered index.
        stream.skip(2);
        short propertiesCount = 0;

        // A property counts only when its is-set flag is true and the write call returns true; an
        // unset property adds no bytes and no count.
        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The codes here differ from NebulaMessage: 2000 is the system id in this type but the
        // target id there, so a code cannot be moved between types without changing the format.
        if(instance.isSystemIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSystemId(), 2000, stream))) {
            propertiesCount++;
        }
        if(instance.isTargetIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getTargetId(), 2001, stream))) {
            propertiesCount++;
        }
        if(instance.isOwnerIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getOwnerId(), 2002, stream))) {
            propertiesCount++;
        }
        // The nested message goes through writeObjectProperty with nDomainList passed along, and
        // the code is given as a short, unlike the string writers, which take it as an int
        // literal.
        if(instance.ismessageSet() 
            && (result = BinaryOutputStream.writeObjectProperty(nDomainList, instance.getMessage(), (short) 2003, stream))) {
            propertiesCount++;
        }

        // Back-patches the count. For example, with only the store id and target id set, the body
        // is the count slot, then code 0, then code 2001, and 2 is written at
        // propertiesCountIndex. At most eight properties can be counted here, so the short cannot
        // overflow.
        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a SessionTimeoutNotification, which has only string properties, so this writer takes
     * no NDomainList.
     */
    private static void writeSessionTimeoutNotification(Serializable obj, BinaryStream stream) {

        final SessionTimeoutNotification instance = (SessionTimeoutNotification)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        // The four shared header properties come first, in the same order and with the same codes
        // as in every message writer.
        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The session id is the only type-specific property, under code 2000.
        if(instance.issessionIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSessionId(), 2000, stream))) {
            propertiesCount++;
        }

        // If nothing is set, the body is just the two count bytes holding 0.
        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a SessionResumedNotification with the same calls, field codes and order as the
     * session timeout writer, so both bodies share one layout and the message type has to be known
     * by other means.
     */
    private static void writeSessionResumedNotification(Serializable obj, BinaryStream stream) {

        final SessionResumedNotification instance = (SessionResumedNotification)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The session id again uses code 2000, matching the timeout and destroyed notifications.
        if(instance.issessionIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSessionId(), 2000, stream))) {
            propertiesCount++;
        }

        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a NebulaMessage. It has the same property set as RoutingMessageToPlayer but in a
     * different code order: target 2000, owner 2001, message object 2002, system id 2003.
     */
    private static void writeNebulaMessage(NDomainList nDomainList, Serializable obj, BinaryStream stream) {

        final NebulaMessage instance = (NebulaMessage)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        if(instance.isTargetIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getTargetId(), 2000, stream))) {
            propertiesCount++;
        }
        if(instance.isOwnerIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getOwnerId(), 2001, stream))) {
            propertiesCount++;
        }
        // The nested message object is written here, before the system id. This order follows the
        // code numbers, not the order used in RoutingMessageToPlayer.
        if(instance.isMessageSet() 
            && (result = BinaryOutputStream.writeObjectProperty(nDomainList, instance.getMessage(), (short) 2002, stream))) {
            propertiesCount++;
        }
        if(instance.isSystemIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSystemId(), 2003, stream))) {
            propertiesCount++;
        }

        // Up to eight properties can be counted, so the count fits easily in the reserved short.
        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a LeaderboardDefinition. It shares only code 0 with the messages and reuses 1000 to
     * 1004 for its own id, name, order, overwritable flag and definition order.
     */
    private static void writeLeaderboardDefinition(NDomainList nDomainList, Serializable obj, BinaryStream stream) {

        final LeaderboardDefinition instance = (LeaderboardDefinition)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        // Code 1000 here is the leaderboard id, not a sender id, so these codes are read in the
        // context of this type only.
        if(instance.isIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isNameSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getName(), 1001, stream))) {
            propertiesCount++;
        }
        // The order value is written as a nested object through nDomainList, which is why this
        // writer takes the list.
        if(instance.isOrderSet() 
            && (result = BinaryOutputStream.writeObjectProperty(nDomainList, instance.getOrder(), (short) 1002, stream))) {
            propertiesCount++;
        }
        // The flag is written through writeBooleanProperty only when explicitly set, so an unset
        // flag is absent rather than written as false.
        if(instance.isOverwritableSet() 
            && (result = BinaryOutputStream.writeBooleanProperty(instance.isOverwritable(), 1003, stream))) {
            propertiesCount++;
        }
        // The definition order goes through writeIntegerProperty under 1004, the only integer
        // property in these writers.
        if(instance.isDefinitionOrderSet() 
            && (result = BinaryOutputStream.writeIntegerProperty(instance.getDefinitionOrder(), 1004, stream))) {
            propertiesCount++;
        }

        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a GameServerConnectionRequest: the shared header plus the game server id under 2000,
     * with no object properties.
     */
    private static void writeGameServerConnectionRequest(Serializable obj, BinaryStream stream) {

        final GameServerConnectionRequest instance = (GameServerConnectionRequest)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The game server id is optional like every other property; a request without it still
        // writes the header properties it has.
        if(instance.isgameServerIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getGameServerId(), 2000, stream))) {
            propertiesCount++;
        }

        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a GameServerConnectionResponse, whose only type-specific property is an execution
     * status object.
     */
    private static void writeGameServerConnectionResponse(NDomainList nDomainList, Serializable obj, BinaryStream stream) {

        final GameServerConnectionResponse instance = (GameServerConnectionResponse)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The execution status is a nested object written through nDomainList under code 2000. The
        // invite notification writes the same kind of value under 2001.
        if(instance.isExecutionStatusSet() 
            && (result = BinaryOutputStream.writeObjectProperty(nDomainList, instance.getExecutionStatus(), (short) 2000, stream))) {
            propertiesCount++;
        }

        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes an InviteThirdPartyFriendNotification: the shared header, a third-party id string and
     * an execution status object.
     */
    private static void writeInviteThirdPartyFriendNotification(NDomainList nDomainList, Serializable obj, BinaryStream stream) {

        final InviteThirdPartyFriendNotification instance = (InviteThirdPartyFriendNotification)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The third-party id takes 2000, which pushes the execution status to 2001 for this type.
        if(instance.isthirdPartyIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getThirdPartyId(), 2000, stream))) {
            propertiesCount++;
        }
        // As in the connection response, the status object is only written when set, and its bytes
        // come from writeObjectProperty.
        if(instance.isExecutionStatusSet() 
            && (result = BinaryOutputStream.writeObjectProperty(nDomainList, instance.getExecutionStatus(), (short) 2001, stream))) {
            propertiesCount++;
        }

        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a NebulaSessionDestroyedNotification with the same shape as the session timeout and
     * resumed writers: the header plus the session id under 2000.
     */
    private static void writeNebulaSessionDestroyedNotification(Serializable obj, BinaryStream stream) {

        final NebulaSessionDestroyedNotification instance = (NebulaSessionDestroyedNotification)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // This class spells its flag isSessionIdSet, but it is the same session id property,
        // written under the same code as in the other session writers.
        if(instance.isSessionIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSessionId(), 2000, stream))) {
            propertiesCount++;
        }

        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a LoginNotification: the shared header, then a cancellation flag, a player id and a
     * new-one flag under 2000 to 2002.
     */
    private static void writeLoginNotification(Serializable obj, BinaryStream stream) {

        final LoginNotification instance = (LoginNotification)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // Booleans are written only when their set flag is true, so a receiver can tell false
        // apart from not present.
        if(instance.isActionCancelledSet() 
            && (result = BinaryOutputStream.writeBooleanProperty(instance.isActionCancelled(), 2000, stream))) {
            propertiesCount++;
        }
        if(instance.isPlayerIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getPlayerId(), 2001, stream))) {
            propertiesCount++;
        }
        // isNewOne is the value written under 2002, while isNewOneSet only decides whether it is
        // written at all.
        if(instance.isNewOneSet() 
            && (result = BinaryOutputStream.writeBooleanProperty(instance.isNewOne(), 2002, stream))) {
            propertiesCount++;
        }

        // Up to seven properties can be counted in this type.
        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    
    /**
     * Writes a SignUpNotification, which shares the login layout for 2000 but carries a temporary
     * player id under 2001 and has no new-one flag.
     */
    private static void writeSignUpNotification(Serializable obj, BinaryStream stream) {

        final SignUpNotification instance = (SignUpNotification)obj;

        boolean result;
        final int propertiesCountIndex = stream.position();

        stream.skip(2);
        short propertiesCount = 0;

        if(instance.isStoreIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream))) {
            propertiesCount++;
        }
        if(instance.isSenderIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream))) {
            propertiesCount++;
        }
        if(instance.isMessageIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream))) {
            propertiesCount++;
        }
        if(instance.isRequestIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream))) {
            propertiesCount++;
        }

        // The cancellation flag keeps code 2000, as in LoginNotification.
        if(instance.isActionCancelledSet() 
            && (result = BinaryOutputStream.writeBooleanProperty(instance.isActionCancelled(), 2000, stream))) {
            propertiesCount++;
        }
        // The temporary player id takes 2001, the same code the login writer uses for the player
        // id.
        if(instance.isTempPlayerIdSet() 
            && (result = BinaryOutputStream.writeStringProperty(instance.getTempPlayerId(), 2001, stream))) {
            propertiesCount++;
        }

        // The count is always written last, after every property, so any new property must be
        // added above this line to be counted.
        stream.putShortAt(propertiesCountIndex, propertiesCount);
    }
    

	/*
	 * Turns a binary stream into game server domain objects, choosing what to build from a short type
	 * id that the caller has already read. The single method casts the buffer to BinaryStream and
	 * branches on the id. Ids 0 to 4 hold one integer that is mapped through the target type's
	 * fromValue. Ids 3000 to 3012 are decoded inline as a property count followed by tagged
	 * properties, and the remaining known ids are passed to separate read methods. Nested values go
	 * through BinaryInputStream.readObject with the same domainList, strings are released with
	 * MemoryManagement.free once set, and any id with no branch ends in an NError.
	 */
	/**
	 * Holds no fields, so every call depends only on its arguments and nothing carries over from one
	 * decode to the next; all dispatch lives in readSerializable.
	 */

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
						// The element count is read unsigned, and each element is decoded by
						// readObject and cast to LogNotification. For example, presence 1, the
						// skipped int and a count of 2 give two readObject calls and a list of two
						// entries.
						int listCount = input.getShort() & 0xFFFF;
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

    /*
     * Decodes game-server messages, and the record describing a game server, from a binary stream into
     * their domain objects. Each object reader reads a short property count, then for each property a
     * short id that picks the setter for the value that follows. Ids with no branch go to
     * skipProperty, so the loop can go on reading the next pair. Id 0 is always storeId. Message types
     * share ids 1000 to 1002 for sender, message and request ids and put their own fields at 2000 and
     * up, while the GameServer record puts its own fields at 1000 and up. Enum values travel as a
     * single integer mapped through fromValue.
     */
    /**
     * Object readers: each reads a property count, then that many id/value pairs;
     * unknown property ids are skipped.
     */

    /**
     * Reads exactly one integer and maps it through PlayerDisconnectionReason.fromValue, with no
     * property count or id; an enum therefore takes one integer in the stream. What comes back for
     * an integer that matches no constant is decided inside fromValue. The local assignment does
     * not change what is returned.
     */
    private static Serializable readPlayerDisconnectionReason(BinaryStream stream) {
        Integer value;
        return PlayerDisconnectionReason.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Same one-integer layout as the other enum readers: the integer read here goes straight to
     * LogLevel.fromValue, and the result is returned as a Serializable.
     */
    private static Serializable readLogLevel(BinaryStream stream) {
        Integer value;
        return LogLevel.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Reads one integer and returns DeveloperGameMode.fromValue of it; no count or property ids
     * precede the value.
     */
    private static Serializable readDeveloperGameMode(BinaryStream stream) {
        Integer value;
        return DeveloperGameMode.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Reads one integer and returns Environment.fromValue of it, using the same layout as the
     * other enum readers.
     */
    private static Serializable readEnvironment(BinaryStream stream) {
        Integer value;
        return Environment.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Reads one integer and returns GameServerStatus.fromValue of it; the GameServer reader below
     * gets its status through readObject rather than by reading this integer inline.
     */
    private static Serializable readGameServerStatus(BinaryStream stream) {
        Integer value;
        return GameServerStatus.fromValue(value = BinaryInputStream.readInteger(stream));
    }

    /**
     * Builds a GameServer from id/value pairs. Unlike the message readers, this record has no
     * sender, message or request ids, and its own fields start at 1000. The ngdl list is needed
     * only for the three enum-typed fields, status, environment and developer game mode, which are
     * read through readObject. Every other field is a String or an Integer read inline.
     */
    private static Serializable readGameServer(NDomainList ngdl, BinaryStream stream) {
        GameServer result = new GameServer();
        // The count is a signed short, so a zero or negative count makes the loop run zero times,
        // and the result keeps only what the constructor set. For example, a count of 2 followed
        // by ids 1000 and 1003 calls only setId and setServerId, in the order the ids arrive.
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            // The id is read and tested in one expression; each pass consumes one id and then
            // exactly one value, so the count must equal the number of pairs that follow. If an id
            // repeats, its setter is called again with the later value.
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                // free is called only after setStoreId has received the string. Integer, Boolean,
                // Long and object values are never passed to free; only strings are, in every
                // reader here.
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setGameId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                // Integer fields such as this version id are handed to the setter boxed, exactly
                // as readInteger returned them.
                Integer value = BinaryInputStream.readInteger(stream);
                result.setGameVersionId(value);
            } else if(id == 1003) {
                String value = BinaryInputStream.readString(stream);
                result.setServerId(value);
                MemoryManagement.free(value);
            } else if(id == 1004) {
                String value = BinaryInputStream.readString(stream);
                result.setDeveloperId(value);
                MemoryManagement.free(value);
            } else if(id == 1005) {
                // readObject decodes the nested value using ngdl, and the cast assumes it yields a
                // GameServerStatus; any other type makes the cast throw ClassCastException and
                // ends the read.
                GameServerStatus value = (GameServerStatus) BinaryInputStream.readObject(ngdl, stream);
                result.setStatus(value);
            } else if(id == 1006) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setConnectedUserCount(value);
            } else if(id == 1007) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setCpuUsage(value);
            } else if(id == 1008) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setMemoryUsage(value);
            } else if(id == 1009) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setTcpPort(value);
            } else if(id == 1010) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setWsPort(value);
            } else if(id == 1011) {
                String value = BinaryInputStream.readString(stream);
                result.setWsContext(value);
                MemoryManagement.free(value);
            } else if(id == 1012) {
                String value = BinaryInputStream.readString(stream);
                result.setHttpContext(value);
                MemoryManagement.free(value);
            } else if(id == 1013) {
                Environment value = (Environment) BinaryInputStream.readObject(ngdl, stream);
                result.setEnvironment(value);
            } else if(id == 1014) {
                Integer value = BinaryInputStream.readInteger(stream);
                // Ids 1014 and 1016 both carry socket server ports, with developer game mode
                // (1015) between them. The ids are fixed parts of the wire format, so they must
                // keep their values.
                result.setNebulaSocketServerPort(value);
            } else if(id == 1015) {
                DeveloperGameMode value = (DeveloperGameMode) BinaryInputStream.readObject(ngdl, stream);
                result.setDeveloperGameMode(value);
            } else if(id == 1016) {
                Integer value = BinaryInputStream.readInteger(stream);
                result.setRailSocketServerPort(value);
            } else {
                // Any id not listed above, including ones a newer sender might add, goes to
                // skipProperty so the value is consumed and the next getShort reads the following
                // id. Adding a field means adding a branch before this else.
                BinaryInputStream.skipProperty(stream);
            }
        }
        // The object is returned however many properties arrived; fields whose ids never appeared
        // are left as the constructor set them.
        return result;
    }

    /**
     * Needs no ngdl because every field is a String. Ids 0 and 1000 to 1002 match the other
     * message readers; 2000 and 2001 carry the target player id and the message text.
     */
    private static Serializable readAdminPublicMessage(BinaryStream stream) {
        AdminPublicMessage result = new AdminPublicMessage();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerId(value);
                MemoryManagement.free(value);
            } else if(id == 2001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessage(value);
                MemoryManagement.free(value);
            } else {
                // Unknown ids are skipped, so a stream with extra properties still decodes into an
                // AdminPublicMessage with the known fields set.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Same shared header ids as the other messages, plus one type-specific string at 2000; all
     * five fields are strings, so no ngdl parameter is taken.
     */
    private static Serializable readLogClientMessage(BinaryStream stream) {
        LogClientMessage result = new LogClientMessage();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setLogMessage(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl because three fields, third-party source, execution status and method type, are
     * read through readObject and cast. The access token is a String and the anonymous flag a
     * Boolean, both read inline.
     */
    private static Serializable readThirdPartyLoginNotification(NDomainList ngdl, BinaryStream stream) {
        ThirdPartyLoginNotification result = new ThirdPartyLoginNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setAccessToken(value);
                MemoryManagement.free(value);
            } else if(id == 2001) {
                // The cast requires readObject to produce a ThirdPartySource for id 2001. A value
                // of another type throws ClassCastException here rather than being skipped.
                ThirdPartySource value = (ThirdPartySource) BinaryInputStream.readObject(ngdl, stream);
                result.setThirdPartySource(value);
            } else if(id == 2002) {
                ExecutionStatus value = (ExecutionStatus) BinaryInputStream.readObject(ngdl, stream);
                result.setExecutionStatus(value);
            } else if(id == 2003) {
                // The Boolean comes straight from readBoolean and, unlike strings, is not passed
                // to free after the setter.
                Boolean value = BinaryInputStream.readBoolean(stream);
                result.setAnonymous(value);
            } else if(id == 2004) {
                ThirdPartyMethodType value = (ThirdPartyMethodType) BinaryInputStream.readObject(ngdl, stream);
                result.setThirdPartyMethodType(value);
            } else {
                // Ids outside 0, 1000 to 1002 and 2000 to 2004 are skipped so the remaining pairs
                // still line up.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * All five fields are strings read inline, so only the stream is needed; 2000 carries the game
     * server id.
     */
    private static Serializable readGameServerDetailNotification(BinaryStream stream) {
        GameServerDetailNotification result = new GameServerDetailNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setGameServerId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl only for the disconnection reason at id 2000, which readObject decodes and this
     * method casts; the player id at 2001 is a plain String.
     */
    private static Serializable readPlayerDisconnectedNotification(NDomainList ngdl, BinaryStream stream) {
        PlayerDisconnectedNotification result = new PlayerDisconnectedNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                // The reason arrives as a nested value through readObject instead of through
                // readPlayerDisconnectionReason called directly from here.
                PlayerDisconnectionReason value = (PlayerDisconnectionReason) BinaryInputStream.readObject(ngdl, stream);
                result.setPlayerDisconnectionReason(value);
            } else if(id == 2001) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Reads the shared header ids and the game id at 2000; with no enum or object fields it takes
     * only the stream.
     */
    private static Serializable readGameCreated(BinaryStream stream) {
        GameCreated result = new GameCreated();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setGameId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Every field is a String, four of them type-specific from 2000 to 2003. Each is handed to its
     * setter and then freed.
     */
    private static Serializable readBalancePlayerRequest(BinaryStream stream) {
        BalancePlayerRequest result = new BalancePlayerRequest();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                String value = BinaryInputStream.readString(stream);
                result.setSessionId(value);
                MemoryManagement.free(value);
            } else if(id == 2001) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerId(value);
                MemoryManagement.free(value);
            } else if(id == 2002) {
                String value = BinaryInputStream.readString(stream);
                // playerIdsStored is read as a single String here and in PlayerHandlingResponse.
                // Any structure within it is not parsed by this reader.
                result.setPlayerIdsStored(value);
                MemoryManagement.free(value);
            } else if(id == 2003) {
                String value = BinaryInputStream.readString(stream);
                result.setSessionPlayerId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl for two nested values: the execution status at 2000 and a whole NPlayer at 2001.
     * Both are decoded by readObject and then cast.
     */
    private static Serializable readPlayerHandlingResponse(NDomainList ngdl, BinaryStream stream) {
        PlayerHandlingResponse result = new PlayerHandlingResponse();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                ExecutionStatus value = (ExecutionStatus) BinaryInputStream.readObject(ngdl, stream);
                result.setExecutionStatus(value);
            } else if(id == 2001) {
                // The NPlayer is a full nested object read by readObject; a malformed nested
                // object affects the stream position for every pair after it.
                NPlayer value = (NPlayer) BinaryInputStream.readObject(ngdl, stream);
                result.setPlayer(value);
            } else if(id == 2002) {
                String value = BinaryInputStream.readString(stream);
                result.setPlayerIdsStored(value);
                MemoryManagement.free(value);
            } else if(id == 2003) {
                String value = BinaryInputStream.readString(stream);
                result.setSessionId(value);
                MemoryManagement.free(value);
            } else if(id == 2004) {
                // authenticatedPlayer is a Boolean read inline and never freed.
                Boolean value = BinaryInputStream.readBoolean(stream);
                result.setAuthenticatedPlayer(value);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

    /**
     * Takes ngdl only for the LogLevel at 2000; the timestamp and message text are read inline.
     */
    private static Serializable readLogNotification(NDomainList ngdl, BinaryStream stream) {
        LogNotification result = new LogNotification();
        short count = BinaryInputStream.getShort(stream);
        for(int i = 0; i < count; i++) {
            short id;
            if((id = BinaryInputStream.getShort(stream)) == 0) {
                String value = BinaryInputStream.readString(stream);
                result.setStoreId(value);
                MemoryManagement.free(value);
            } else if(id == 1000) {
                String value = BinaryInputStream.readString(stream);
                result.setSenderId(value);
                MemoryManagement.free(value);
            } else if(id == 1001) {
                String value = BinaryInputStream.readString(stream);
                result.setMessageId(value);
                MemoryManagement.free(value);
            } else if(id == 1002) {
                String value = BinaryInputStream.readString(stream);
                result.setRequestId(value);
                MemoryManagement.free(value);
            } else if(id == 2000) {
                LogLevel value = (LogLevel) BinaryInputStream.readObject(ngdl, stream);
                result.setLogLevel(value);
            } else if(id == 2001) {
                // The timestamp is the only Long field in this class, read with readLong and
                // passed boxed to the setter without a free call.
                Long value = BinaryInputStream.readLong(stream);
                result.setTimestamp(value);
            } else if(id == 2002) {
                String value = BinaryInputStream.readString(stream);
                result.setMessage(value);
                MemoryManagement.free(value);
            } else {
                // As in every reader, an unknown id is skipped so decoding goes on to the next
                // pair.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return result;
    }

	/*
	 * Decodes binary game-server messages into their message objects, with one private static reader
	 * per message type. Each reader creates an empty message and reads a short field count. For each
	 * field it then reads a short id and dispatches on it. Ids 0, 1000, 1001 and 1002 always fill
	 * storeId, senderId, messageId and requestId, while ids from 2000 up fill fields that differ per
	 * type. Strings are read, handed to a setter and then passed to MemoryManagement.free, nested
	 * values come from BinaryInputStream.readObject with the NDomainList, and unmatched ids are
	 * skipped. The readers share no state, and each consumes the stream from its current position to
	 * the end of that message's fields.
	 */
	/**
	 * Holds only static readers, each of which expects the stream to be positioned at a message's
	 * field count.
	 */

	/**
	 * Maps ids 2000 to 2005 onto developerId, gameId, gameVersionId, logLevel, fromTimestamp and
	 * toTimestamp. For example, a count of 2 followed by id 1001 with a string and id 2005 with a
	 * long sets messageId and toTimestamp and leaves every other field unset.
	 */
	private static Serializable readLogsRequest(NDomainList d, BinaryStream s)
	{
		LogsRequest request = new LogsRequest();
		// The count is a short, so a zero or negative value skips the loop and returns a request
		// with no setters called. Fields may arrive in any order, and a repeated id calls its
		// setter again, so the last occurrence wins.
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									if(id != 2002)
									{
										if(id != 2003)
										{
											if(id != 2004)
											{
												if(id != 2005)
												{
													// Any id not matched above goes to skipProperty so
													// that decoding carries on with the next id.
													BinaryInputStream.skipProperty(s);
												}
												else
												{
													request.setToTimestamp(BinaryInputStream.readLong(s));
												}
											}
											else
											{
												request.setFromTimestamp(BinaryInputStream.readLong(s));
											}
										}
										else
										{
											// The log level is decoded as a nested object through
											// the domain list and cast. A different object type in
											// the stream fails the cast with ClassCastException
											// and aborts the whole decode.
											request.setLogLevel((LogLevel) BinaryInputStream.readObject(d, s));
										}
									}
									else
									{
										str = BinaryInputStream.readString(s);
										request.setGameVersionId(str);
										// The string reaches the setter before it is passed to
										// free. Every string branch in this class keeps that read,
										// set, free order, and new string fields should follow it.
										MemoryManagement.free(str);
									}
								}
								else
								{
									str = BinaryInputStream.readString(s);
									request.setGameId(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								request.setDeveloperId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							request.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						request.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					request.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				request.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		// Only the fields whose ids appeared have been set; the rest keep whatever the no-argument
		// constructor gave them.
		return request;
	}

	/**
	 * Ids 2000 and 2001 carry the execution status and the list of log notifications. Both are
	 * nested objects read through the domain list.
	 */
	private static Serializable readLogsResponse(NDomainList d, BinaryStream s)
	{
		LogsResponse response = new LogsResponse();
		short number = BinaryInputStream.getShort(s);
		String str;
		ExecutionStatus status;
		List<LogNotification> logNotifications;
		LogNotification logNotification;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									// list encoding: presence flag, an int, then the element count
									logNotifications = new ArrayList<>();
									// A zero flag leaves the empty list created above in place, so
									// setLogNotifications receives an empty list rather than null.
									if(s.get() != 0)
									{
										// The int is read only to advance the stream, and its
										// value is not used.
										s.getInt();
										// The element count is read unsigned, so a list holds at
										// most 65535 entries. A count of 3 reads three nested objects
										// and appends them in stream order.
										int num = s.getShort() & 0xFFFF;
										logNotifications = new ArrayList<>();
										for(int j = 0;j < num;j++)
										{
											logNotification = (LogNotification) BinaryInputStream.readObject(d, s);
											logNotifications.add(logNotification);
										}
									}
									response.setLogNotifications(logNotifications);
								}
							}
							else
							{
								status = (ExecutionStatus) BinaryInputStream.readObject(d, s);
								response.setExecutionStatus(status);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}
	
	/**
	 * Same layout as readLogsResponse, with id 2000 giving the game id and id 2001 a player list
	 * that uses the flag, int, count list encoding.
	 */
	private static Serializable readGameStartedNotification(NDomainList d, BinaryStream s)
	{
		GameStartedNotification response = new GameStartedNotification();
		short number = BinaryInputStream.getShort(s);
		String str;
		List<NPlayer> nplayers;
		NPlayer player;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									nplayers = new ArrayList<>();
									// When the flag byte is 0, no int or count follows, and
									// setPlayers gets an empty list.
									if(s.get() != 0)
									{
										s.getInt();
										int num = s.getShort() & 0xFFFF;
										nplayers = new ArrayList<>();
										for(int j = 0;j < num;j++)
										{
											player = (NPlayer) BinaryInputStream.readObject(d, s);
											nplayers.add(player);
										}
									}
									response.setPlayers(nplayers);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setGameId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Reads no nested objects, so it takes no domain list. Id 2000 is the game id, and every other
	 * unmatched id is skipped.
	 */
	private static Serializable readGameStoppedNotification(BinaryStream s)
	{
		GameStoppedNotification response = new GameStoppedNotification();
		short number = BinaryInputStream.getShort(s);
		for(int i = 0;i < number;i++)
		{
			String str;
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								// Any id not matched above, including those past 2000, goes to
								// skipProperty.
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setGameId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}
	
	/**
	 * Besides the four shared header ids, only id 2000 is decoded, as a nested GaltenoQuery read
	 * through the domain list.
	 */
	private static Serializable readExecuteGaltenoQuery(NDomainList d, BinaryStream s)
	{
		ExecuteGaltenoQuery response = new ExecuteGaltenoQuery();
		short number = BinaryInputStream.getShort(s);
		for(int i = 0;i < number; i++)
		{
			String str;
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								// A stream object that is not a GaltenoQuery fails this cast,
								// leaving the stream part-way through the message.
								GaltenoQuery query = (GaltenoQuery) BinaryInputStream.readObject(d, s);
								response.setGaltenoQuery(query);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Mirrors readLogsResponse: id 2000 is the execution status and id 2001 a list of Storable
	 * objects in the same flag, int, count encoding.
	 */
	private static Serializable readExecuteGaltenoQueryResponse(NDomainList d, BinaryStream s)
	{
		ExecuteGaltenoQueryResponse response = new ExecuteGaltenoQueryResponse();
		short number = BinaryInputStream.getShort(s);
		String str;
		ExecutionStatus status;
		List<Storable> storables;
		// i and j are declared once for the method, and j restarts at zero for each list that id
		// 2001 brings.
		int i,j;
		Storable storable;
		for(i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									storables = new ArrayList<>();
									// A zero flag yields an empty list. A list id that appears
									// twice replaces the earlier list rather than extending it.
									if(s.get() != 0)
									{
										s.getInt();
										int num = s.getShort() & 0xFFFF;
										storables = new ArrayList<>();
										for(j = 0;j < num;j++)
										{
											storable = (Storable) BinaryInputStream.readObject(d, s);
											storables.add(storable);
										}
									}
									response.setStorables(storables);
								}
							}
							else
							{
								status = (ExecutionStatus) BinaryInputStream.readObject(d, s);
								response.setExecutionStatus(status);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Id 2000 carries the storable as a nested object and id 2001 the domain as a string.
	 */
	private static Serializable readSaveOrUpdateStorable(NDomainList d, BinaryStream s)
	{
		SaveOrUpdateStorable response = new SaveOrUpdateStorable();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									// Ids other than the shared four, 2000 and 2001 are skipped.
									BinaryInputStream.skipProperty(s);
								}
								else
								{
									str = BinaryInputStream.readString(s);
									response.setDomain(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								Storable storable = (Storable) BinaryInputStream.readObject(d, s);
								response.setStorable(storable);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	
	/**
	 * Id 2000 is systemId, 2001 targetId, 2002 ownerId and 2003 a nested Message.
	 * readNebulaMessage uses the same setters under different ids, so the two tables must not be
	 * copied between the readers.
	 */
	private static Serializable readRoutingMessageToPlayer(NDomainList d, BinaryStream s)
	{
		RoutingMessageToPlayer response = new RoutingMessageToPlayer();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									if(id != 2002)
									{	
										if(id != 2003)
										{
											BinaryInputStream.skipProperty(s);
										}
										else
										{
											// The nested message comes through the domain list and
											// must be a Message, or the cast fails.
											Message msg = (Message) BinaryInputStream.readObject(d, s);
											response.setMessage(msg);
										}
									}
									else
									{
										str = BinaryInputStream.readString(s);
										response.setOwnerId(str);
										MemoryManagement.free(str);
									}
								}
								else
								{
									str = BinaryInputStream.readString(s);
									response.setTargetId(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setSystemId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Besides the shared ids, only id 2000 is read, into sessionId. With no nested objects the
	 * method needs no domain list.
	 */
	private static Serializable readSessionTimeoutNotification(BinaryStream s)
	{
		SessionTimeoutNotification response = new SessionTimeoutNotification();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								// Unmatched ids, including any above 2000, are skipped.
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setSessionId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}

	/**
	 * Uses the same id table as readSessionTimeoutNotification, with 2000 as sessionId, and
	 * differs only in the object it builds.
	 */
	private static Serializable readSessionResumedNotification(BinaryStream s)
	{
		SessionResumedNotification response = new SessionResumedNotification();
		short number = BinaryInputStream.getShort(s);
		String str;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								BinaryInputStream.skipProperty(s);
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setSessionId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		return response;
	}
	
	/**
	 * Sets the same fields as readRoutingMessageToPlayer but with its own id table: 2000 targetId,
	 * 2001 ownerId, 2002 the nested Message and 2003 systemId. A field with id 2000 and a string
	 * therefore sets targetId here but systemId in the routing reader.
	 */
	private static Serializable readNebulaMessage(NDomainList d, BinaryStream s)
	{
		NebulaMessage response = new NebulaMessage();
		short number = BinaryInputStream.getShort(s);
		String str;
		Message msg;
		for(int i = 0;i < number;i++)
		{
			short id = BinaryInputStream.getShort(s);
			if(id != 0)
			{
				if(id != 1000)
				{
					if(id != 1001)
					{
						if(id != 1002)
						{
							if(id != 2000)
							{
								if(id != 2001)
								{
									if(id != 2002)
									{
										if(id != 2003)
										{
											BinaryInputStream.skipProperty(s);
										}
										else
										{
											str = BinaryInputStream.readString(s);
											response.setSystemId(str);
											MemoryManagement.free(str);
										}
									}
									else
									{
										// The message is read as a nested object through the
										// domain list, and a non-Message value fails the cast.
										msg = (Message) BinaryInputStream.readObject(d, s);
										response.setMessage(msg);
									}
								}
								else
								{
									str = BinaryInputStream.readString(s);
									response.setOwnerId(str);
									MemoryManagement.free(str);
								}
							}
							else
							{
								str = BinaryInputStream.readString(s);
								response.setTargetId(str);
								MemoryManagement.free(str);
							}
						}
						else
						{
							str = BinaryInputStream.readString(s);
							response.setRequestId(str);
							MemoryManagement.free(str);
						}
					}
					else
					{
						str = BinaryInputStream.readString(s);
						response.setMessageId(str);
						MemoryManagement.free(str);
					}
				}
				else
				{
					str = BinaryInputStream.readString(s);
					response.setSenderId(str);
					MemoryManagement.free(str);
				}
			}
			else
			{
				str = BinaryInputStream.readString(s);
				response.setStoreId(str);
				MemoryManagement.free(str);
			}
		}
		// Returns the message with only the fields whose ids were present in the stream.
		return response;
	}

	/*
	 * Decodes binary-encoded game-server messages and leaderboard definitions into their domain
	 * objects. Each private reader creates an empty object and reads a short property count. For each
	 * property it reads a short id and calls the matching typed read and setter; unrecognised ids go
	 * to skipProperty so the stream stays aligned. All readers share one layout: id 0 is the store id,
	 * and on message types ids 1000 to 1002 are the sender, message and request ids, with
	 * type-specific fields from 2000 upward. Readers that hold nested objects take an NDomainList and
	 * pass it to readObject.
	 */
	/**
	 * Reads binary-encoded objects: each object starts with a property count, and each
	 * property is prefixed by its numeric id. Unknown property ids are skipped.
	 */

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
