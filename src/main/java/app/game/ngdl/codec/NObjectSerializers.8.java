/*
 * Encodes the player-name, friend-list, friend-demand and score-submission messages into a
 * StringStream as a property count followed by keyed entries. Each writer casts its Serializable
 * to one message type and reserves two bytes for the property count. It then appends each property
 * whose set flag is true and whose write helper reports success, and finally patches the count
 * into the reserved slot. The four header fields use keys 0, 1000, 1001 and 1002 in every message,
 * status objects use 1999, and message-specific fields start at 2000. Writers that emit nested
 * objects take the NDomainList and pass it to StringOutputStream, while string-only requests do
 * without it.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

// Serializers that write the player name, friend and score request and response messages to a string stream.
public final class NObjectSerializers implements SerializerFactory {

    /**
     * Writes a SetPlayerNameRequest: the four header strings, then the name under key 2000, each
     * only when its flag is set. A property whose flag is clear adds no bytes. For example, a
     * request with only storeId and name set yields a count of 2 followed by two entries. No
     * NDomainList is needed because every property here is a string.
     */
    private static void writeSetPlayerNameRequest(final Serializable serializable, final StringStream stream) {
        // The cast is unchecked, so passing any other message type throws ClassCastException
        // before anything is written to the stream.
        final SetPlayerNameRequest request = (SetPlayerNameRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        // The position is captured before skipping because the count is only known after every
        // flag has been tested; the two reserved bytes are filled at the end by putShortAt.
        // Without the skip, that final patch would land on the first property's bytes instead of
        // on a slot of its own.
        stream.skip(2);

        // Counts only entries that actually reached the stream; the reader relies on this number
        // to know how many keyed entries follow the slot.
        short propertyCount = 0;
        // Receives each helper's result inside the if condition; a false result leaves
        // propertyCount unchanged for that property.
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            // Key 0 is the first header field; the same four header keys appear in the same order
            // in every writer in this class.
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            // Each header property is tried independently, so a skipped or unwritten senderId does
            // not stop messageId and requestId from being written.
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property name @keyType 2000
        if (request.isnameSet() && (ret = StringOutputStream.writeStringProperty(request.getName(), 2000, stream))) {
            // The name comes last, after the header entries; when its flag is clear it is left out
            // entirely, and the count is one lower.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a SetPlayerNameResponse: the four header strings plus the status object under key
     * 1999. Because the status is an object, this writer takes the NDomainList and hands it to
     * writeObjectProperty, which receives its key already cast to short.
     */
    private static void writeSetPlayerNameResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final SetPlayerNameResponse response = (SetPlayerNameResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property setPlayerNameStatus @keyType 1999
        if (response.isSetPlayerNameStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getSetPlayerNameStatus(), (short) 1999, stream))) {
            // Status objects sit at key 1999 in every response here, just below the
            // message-specific keys that start at 2000.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendsRequest, which carries only the four header strings; with none of them
     * set, the stream receives just the two count bytes holding zero.
     */
    private static void writeGetFriendsRequest(final Serializable serializable, final StringStream stream) {
        final GetFriendsRequest request = (GetFriendsRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendsResponse: the header strings, the status object at key 1999 and the
     * friends list at key 2000. Only the list is framed here by hand; scalar and object properties
     * are delegated to StringOutputStream helpers, which report whether they wrote anything.
     */
    private static void writeGetFriendsResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final GetFriendsResponse response = (GetFriendsResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property getFriendsStatus @keyType 1999
        if (response.isGetFriendsStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getGetFriendsStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process v.list of object friends @keyType 2000
        if(response.isfriendsSet()) {
            // The list is written inline rather than through a helper, so this block produces its
            // own key, type byte, length and item count.
            final List<NPlayer> objectArray_friends = response.getFriends();
            // write TYPE only if array is not null
            ret = true;
            // A set flag with a null list writes no bytes and leaves propertyCount unchanged, so
            // the reader sees the property as absent, not as an empty list.
            if(objectArray_friends == null) {
                ret = false;
                // null array - NOP
            } else {
                // relay the item on the wire
                stream.putShort((short) 2000);
                // After the two-byte key 2000 comes the single type byte 2, the same byte that
                // both list writers in this class emit before a list body.
                stream.put((byte) 2);

                // store position for further size update
                final int objectArray_size_position = stream.position();
                // skip size
                stream.skip(4);

                // The item count is written as a two-byte short after the four reserved length
                // bytes, so the fixed list header is key (2 bytes), type (1), length (4) and count
                // (2).
                final int arraySize = objectArray_friends.size();
                // array size - set as short
                stream.putShort((short) arraySize);

                // loop on all array values
                for(int j = 0; j < arraySize; j++) {
                    // get the value
                    final NPlayer friends = (NPlayer)objectArray_friends.get(j);
                    // A null element is written as the single byte 0, so it keeps its position and
                    // the reader finds exactly arraySize slots.
                    if (friends == null) {
                        // null neutral value
                        stream.put((byte) 0);
                    } else {
                        // Each non-null friend is handed to writeObject with the domain list,
                        // which writes the whole nested object; those bytes count toward the
                        // length patched below.
                        StringOutputStream.writeObject(nObjectsDomainList, friends, stream);
                    }
                }

        		// The length is measured from the start of the reserved field, so it includes
        		// those four bytes and the two-byte count. For example, an empty list gives 4 + 2
        		// = 6, and two null friends give 4 + 2 + 1 + 1 = 8.
        		final int size2 = stream.position() - objectArray_size_position;
        		// The patch must follow the loop; patching earlier would record a length that
        		// leaves out the items.
        		stream.putIntAt(objectArray_size_position, size2);
            }
            // ret was reset to true at the start of this block and is false only for a null list,
            // so the property is counted exactly when its bytes were written.
            if(ret) {
                propertyCount++;
            }
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AskForFriendRequest: the header strings and the id string under key 2000, each
     * only when set and successfully written.
     */
    private static void writeAskForFriendRequest(final Serializable serializable, final StringStream stream) {
        final AskForFriendRequest request = (AskForFriendRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property id @keyType 2000
        if (request.isidSet() && (ret = StringOutputStream.writeStringProperty(request.getId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AskForFriendResponse: the header strings plus the status object at key 1999;
     * unlike the request, it writes nothing at key 2000.
     */
    private static void writeAskForFriendResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final AskForFriendResponse response = (AskForFriendResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property askForFriendStatus @keyType 1999
        if (response.isAskForFriendStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getAskForFriendStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendDemandsRequest with only the header strings; for the same header values it
     * produces the same bytes as writeGetFriendsRequest.
     */
    private static void writeGetFriendDemandsRequest(final Serializable serializable, final StringStream stream) {
        final GetFriendDemandsRequest request = (GetFriendDemandsRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendDemandsResponse: the header strings, the status at 1999 and the
     * friend-demand list at 2000, framed exactly like the friends list in writeGetFriendsResponse.
     */
    private static void writeGetFriendDemandsResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final GetFriendDemandsResponse response = (GetFriendDemandsResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property getFriendDemandsStatus @keyType 1999
        if (response.isGetFriendDemandsStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getGetFriendDemandsStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process v.list of object friendDemands @keyType 2000
        if(response.isfriendDemandsSet()) {
            // Same framing as the friends list: key 2000, type byte 2, a four-byte length patched
            // afterwards, a two-byte count, then one entry per element.
            final List<NFriendDemand> objectArray_friendDemands = response.getFriendDemands();
            // write TYPE only if array is not null
            ret = true;
            // A null list writes nothing and is not counted, even though its set flag is true.
            if(objectArray_friendDemands == null) {
                ret = false;
                // null array - NOP
            } else {
                // relay the item on the wire
                stream.putShort((short) 2000);
                // Both list writers emit the same type byte here, so changing it in only one of
                // them would make the two responses frame their lists differently.
                stream.put((byte) 2);

                // store position for further size update
                final int objectArray_size_position = stream.position();
                // skip size
                stream.skip(4);

                // The count goes out as a short, so it always occupies two bytes whatever the list
                // length.
                final int arraySize = objectArray_friendDemands.size();
                // array size - set as short
                stream.putShort((short) arraySize);

                // loop on all array values
                for(int j = 0; j < arraySize; j++) {
                    // get the value
                    final NFriendDemand friendDemands = (NFriendDemand)objectArray_friendDemands.get(j);
                    // A null demand becomes a single 0 byte, which keeps element positions intact
                    // and the slot count equal to arraySize.
                    if (friendDemands == null) {
                        // null neutral value
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(nObjectsDomainList, friendDemands, stream);
                    }
                }

        		// As in the friends list, the stored length covers the four length bytes, the
        		// count and every item; one null demand gives 4 + 2 + 1 = 7.
        		final int size2 = stream.position() - objectArray_size_position;
        		stream.putIntAt(objectArray_size_position, size2);
            }
            // Counted only when the list was non-null; a null list leaves ret false and
            // propertyCount unchanged.
            if(ret) {
                propertyCount++;
            }
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AcceptFriendDemandRequest: the header strings and friendDemandId under key 2000.
     */
    private static void writeAcceptFriendDemandRequest(final Serializable serializable, final StringStream stream) {
        final AcceptFriendDemandRequest request = (AcceptFriendDemandRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property friendDemandId @keyType 2000
        if (request.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(request.getFriendDemandId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AcceptFriendDemandResponse: the header strings, the status at 1999 and
     * friendDemandId at 2000, so the keys run 0, 1000, 1001, 1002, 1999, 2000 in stream order.
     */
    private static void writeAcceptFriendDemandResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final AcceptFriendDemandResponse response = (AcceptFriendDemandResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property acceptFriendDemandStatus @keyType 1999
        if (response.isAcceptFriendDemandStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getAcceptFriendDemandStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process response.property friendDemandId @keyType 2000
        if (response.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(response.getFriendDemandId(), 2000, stream))) {
            // With every flag set and every helper returning true, propertyCount reaches 6 here
            // before it is patched into the reserved slot.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a RefuseFriendDemandRequest; its layout matches writeAcceptFriendDemandRequest, and
     * only the cast type differs.
     */
    private static void writeRefuseFriendDemandRequest(final Serializable serializable, final StringStream stream) {
        final RefuseFriendDemandRequest request = (RefuseFriendDemandRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property friendDemandId @keyType 2000
        if (request.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(request.getFriendDemandId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a RefuseFriendDemandResponse with the same keys as the accept response: the headers,
     * the status at 1999 and friendDemandId at 2000.
     */
    private static void writeRefuseFriendDemandResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final RefuseFriendDemandResponse response = (RefuseFriendDemandResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property refuseFriendDemandStatus @keyType 1999
        if (response.isRefuseFriendDemandStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getRefuseFriendDemandStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process response.property friendDemandId @keyType 2000
        if (response.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(response.getFriendDemandId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a SubmitScoreRequest: the header strings, the score object at 2000 and leaderboardId
     * at 2001. It is the only request writer here that takes the NDomainList, because score goes
     * through writeObjectProperty.
     */
    private static void writeSubmitScoreRequest(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final SubmitScoreRequest request = (SubmitScoreRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property score @keyType 2000
        if (request.isscoreSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, request.getScore(), (short) 2000, stream))) {
            // If writeObjectProperty reports failure, score is left out of the count, but
            // leaderboardId is still attempted below.
            propertyCount++;
        }

        // process request.property leaderboardId @keyType 2001
        if (request.isleaderboardIdSet() && (ret = StringOutputStream.writeStringProperty(request.getLeaderboardId(), 2001, stream))) {
            // With all six properties written, the count patched into the reserved slot is 6; if
            // no flags are set, it is 0 and only the two count bytes are written.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

}
