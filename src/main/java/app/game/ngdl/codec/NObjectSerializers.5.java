/*
 * Turns NGDL message and profile objects into a stream of tagged properties inside a StringStream,
 * one private writer per object type. Each writer casts the incoming Serializable to its concrete
 * type, notes the current position, skips two bytes, then writes each field whose set flag is
 * true, in a fixed order of ascending tag ids. The writers share no state; the only thing passed
 * between steps is the stream position, and the reserved slot is back-filled with the count of
 * properties actually written. Writers that take an NDomainList hold nested objects or lists of
 * objects and pass the domain on to StringOutputStream for them.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Writes NGDL objects as tagged properties; each writer reserves two bytes
 * for the count of written properties and fills it in at the end.
 */
public final class NObjectSerializers implements SerializerFactory {



    /**
     * Writes a SlaveConnectionNotification as up to five string properties: storeId at tag 0, the
     * common sender, message and request ids at 1000 to 1002, and sessionId at 2000. The tags and
     * order match writeSessionExpired exactly, so the property block alone does not tell the two
     * types apart.
     */
    private static void writeSlaveConnectionNotification(Serializable o, StringStream output) {
        SlaveConnectionNotification object = (SlaveConnectionNotification) o;
        // The position must be taken before skip(2), because putShortAt later writes the count
        // back to this exact offset; any write between capture and skip would shift the slot and
        // corrupt the first property.
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            // A property counts only when both hold: its set flag is true and the helper reports
            // that it wrote it. An unset field adds no bytes and no count.
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        // The flag method here is spelled issessionIdSet, unlike the isSessionIdSet used by
        // writeSwitchPlayerRequest; each call goes to the method its own type defines.
        if (object.issessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSessionId(), 2000, output)) {
                counter++;
            }
        }
        // The stream position stays where the last property ended; only the two reserved bytes
        // change. With only storeId and sessionId set, two properties are written and the slot
        // receives 2.
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a PlayerMessage: the common ids at tags 0 and 1000 to 1002, five string ids at 2000
     * to 2004, and a nested message object at 2005. It takes the domain only because the nested
     * message is written through writeObjectProperty.
     */
    private static void writePlayerMessage(NDomainList domain, Serializable o, StringStream output) {
        PlayerMessage object = (PlayerMessage) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        // The set-flag methods in this writer mix spellings (issystemIDSet, istargetIDSet,
        // isOwnerIDSet, isplayerIdSet); each is called as its type defines it, and the tags still
        // run 2000 to 2004 in this order.
        if (object.issystemIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSystemID(), 2000, output)) {
                counter++;
            }
        }
        if (object.istargetIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getTargetID(), 2001, output)) {
                counter++;
            }
        }
        if (object.isOwnerIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getOwnerID(), 2002, output)) {
                counter++;
            }
        }
        if (object.isApplicationIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getApplicationID(), 2003, output)) {
                counter++;
            }
        }
        if (object.isplayerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerId(), 2004, output)) {
                counter++;
            }
        }
        if (object.ismessageSet()) {
            // Unlike the string properties, the tag is passed as a short, and the domain goes
            // along so the helper can write the nested object; its return value decides the count
            // the same way.
            if (written = StringOutputStream.writeObjectProperty(domain, object.getMessage(), (short) 2005, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes an NRawGameMessage: the common ids, gameId at 2000 and content at 3000, so its
     * properties run in ascending tag order.
     */
    private static void writeRawGameMessage(Serializable o, StringStream output) {
        NRawGameMessage object = (NRawGameMessage) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2000, output)) {
                counter++;
            }
        }
        // Content is the only property in these writers that uses a tag in the 3000 range.
        if (object.iscontentSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getContent(), 3000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a SessionExpired with the common ids and sessionId at 2000, the same layout as
     * writeSlaveConnectionNotification.
     */
    private static void writeSessionExpired(Serializable o, StringStream output) {
        SessionExpired object = (SessionExpired) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.issessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSessionId(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a GameMessageError with the common ids and the reason string at tag 2000.
     */
    private static void writeGameMessageError(Serializable o, StringStream output) {
        GameMessageError object = (GameMessageError) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isReasonSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getReason(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes an NPlayerProfile. It has no sender, message or request ids, so its own fields take
     * tags 1000 to 1005: avatar, playerId, email, country, the friends list and customData.
     */
    private static void writePlayerProfile(NDomainList domain, Serializable o, StringStream output) {
        NPlayerProfile object = (NPlayerProfile) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isAvatarSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getAvatar(), 1000, output)) {
                counter++;
            }
        }
        if (object.isPlayerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isEmailSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getEmail(), 1002, output)) {
                counter++;
            }
        }
        if (object.isCountrySet()) {
            if (written = StringOutputStream.writeStringProperty(object.getCountry(), 1003, output)) {
                counter++;
            }
        }
        // The friends list is written inline rather than through a helper: a short tag, one byte,
        // a four-byte length slot, a short element count, then each element.
        if (object.isFriendsSet()) {
            List list;
            // A list that is set but null writes nothing at all and does not raise the count, the
            // same outcome as an unset field.
            if ((list = object.getFriends()) == null) {
                written = false;
            } else {
                output.putShort((short) 1004);
                output.put((byte) 2);
                // The length slot is reserved now and filled after the elements, since the element
                // sizes are only known once they are written.
                int lengthPos = output.position();
                output.skip(4);
                int size = list.size();
                // The element count is written as a short even though size is an int.
                output.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NPlayer element;
                    // A null element takes a single zero byte in its place, so the stored element
                    // count still matches the list size and positions stay aligned.
                    if ((element = (NPlayer) list.get(i)) == null) {
                        output.put((byte) 0);
                    } else {
                        // Non-null elements are written as whole objects with the domain, each
                        // carrying its own property block.
                        StringOutputStream.writeObject(domain, element, output);
                    }
                }
                // The stored length runs from the start of the length slot to the current
                // position, so it includes the four length bytes themselves. Example: slot at 10
                // and list ending at 30 gives 20, which is 4 length bytes, 2 count bytes and 14
                // bytes of elements.
                output.putIntAt(lengthPos, output.position() - lengthPos);
                // Unlike the string properties, a non-null list always counts as written, even
                // when it has no elements; an empty list still writes its header and a count of
                // zero.
                written = true;
            }
            if (written) {
                counter++;
            }
        }
        // customData goes last, after the list, so its bytes directly follow the list's patched
        // length and elements.
        if (object.isCustomDataSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getCustomData(), 1005, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a FriendDemandNotification with the common ids and one nested friend-demand object at
     * tag 2000, which is why it needs the domain.
     */
    private static void writeFriendDemandNotification(NDomainList domain, Serializable o, StringStream output) {
        FriendDemandNotification object = (FriendDemandNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isFriendDemandSet()) {
            if (written = StringOutputStream.writeObjectProperty(domain, object.getFriendDemand(), (short) 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a GameChatNotification: the common ids, a nested player object at 2000, the message
     * as a string at 2001 and gameId at 2002.
     */
    private static void writeGameChatNotification(NDomainList domain, Serializable o, StringStream output) {
        GameChatNotification object = (GameChatNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isplayerSet()) {
            if (written = StringOutputStream.writeObjectProperty(domain, object.getPlayer(), (short) 2000, output)) {
                counter++;
            }
        }
        if (object.ismessageSet()) {
            // Here the message is written as a string property, while PlayerMessage writes its
            // message as a nested object.
            if (written = StringOutputStream.writeStringProperty(object.getMessage(), 2001, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2002, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a SwitchToServerInformation with the common ids and the address string at tag 2000.
     */
    private static void writeSwitchToServerInformation(Serializable o, StringStream output) {
        SwitchToServerInformation object = (SwitchToServerInformation) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isAddressSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getAddress(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a SwitchPlayerRequest: the common ids, then sessionId, playerId and playerIdsStored
     * at 2000 to 2002, all as string properties.
     */
    private static void writeSwitchPlayerRequest(Serializable o, StringStream output) {
        SwitchPlayerRequest object = (SwitchPlayerRequest) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isSessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSessionId(), 2000, output)) {
                counter++;
            }
        }
        if (object.isPlayerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerId(), 2001, output)) {
                counter++;
            }
        }
        // playerIdsStored is written as a single string property, not as a list with a length
        // header like the profile's friends.
        if (object.isplayerIdsStoredSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerIdsStored(), 2002, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a MyTurnNotification with the common ids and gameId at tag 2000; it has no nested
     * objects, so no domain is taken.
     */
    private static void writeMyTurnNotification(Serializable o, StringStream output) {
        MyTurnNotification object = (MyTurnNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a PlayerTurnNotification: the common ids, a nested current-player object at 2000 and
     * gameId at 2001.
     */
    private static void writePlayerTurnNotification(NDomainList domain, Serializable o, StringStream output) {
        PlayerTurnNotification object = (PlayerTurnNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isCurrentPlayerSet()) {
            // The current player goes through writeObjectProperty with the domain, so its own
            // property block is nested inside this property.
            if (written = StringOutputStream.writeObjectProperty(domain, object.getCurrentPlayer(), (short) 2000, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2001, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes an NStore, whose only property is its items list at tag 0; the list uses the same
     * inline layout as the profile's friends.
     */
    private static void writeStore(NDomainList domain, Serializable o, StringStream output) {
        NStore object = (NStore) o;
        int startPos = output.position();
        output.skip(2);
        boolean written;
        short counter = 0;
        // Because items is the only property, the count written at the end is 1 when the list is
        // set and non-null, and 0 otherwise.
        if (object.isItemsSet()) {
            List list;
            if ((list = object.getItems()) == null) {
                written = false;
            } else {
                output.putShort((short) 0);
                output.put((byte) 2);
                int lengthPos = output.position();
                output.skip(4);
                int size = list.size();
                output.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NItem element;
                    // A null item is written as one zero byte, keeping the element count in step
                    // with the list size.
                    if ((element = (NItem) list.get(i)) == null) {
                        output.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(domain, element, output);
                    }
                }
                // As with the friends list, the stored length counts from the length slot itself
                // to the end of the last item.
                output.putIntAt(lengthPos, output.position() - lengthPos);
                written = true;
            }
            if (written) {
                counter++;
            }
        }
        // The count is patched last, after the list length, so both back-filled values point at
        // bytes already in the stream.
        output.putShortAt(startPos, counter);
    }


}
