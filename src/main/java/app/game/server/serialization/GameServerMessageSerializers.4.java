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
package app.game.server.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.InviteThirdPartyFriendNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.LoginNotification;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.game.server.ngdl.nobjects.SignUpNotification;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Binary serializers for game server messages. Each writer reserves two bytes for the
 * property count, writes every set property with its field code and then stores the count.
 */
public final class GameServerMessageSerializers implements SerializerFactory {
    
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
    
}
