/*
 * Turns the request and response messages for player profiles, storables and items into a tagged
 * binary layout on a StringStream, with one private static writer per message type. Each writer
 * casts the incoming Serializable to its concrete type and reserves a two-byte slot. It then
 * writes every property whose set flag is on as an id-tagged entry, and finally patches the slot
 * with the number of entries actually written. Every message writes the shared header strings at
 * ids 0, 1000, 1001 and 1002 in that order, a status object at 1999 where the message has one, and
 * its payload at 2000. Nested objects and collection elements go through StringOutputStream with
 * the caller's NDomainList, so the writers keep no state between calls.
 */
package app.game.ngdl.codec;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import java.util.List;

/**
 * Holds only static writers with no fields. Each writer starts at the stream's current position
 * and leaves the stream just after its last entry, so the leading count is the only record of how
 * many id-tagged entries follow it.
 */
public final class NObjectSerializers implements SerializerFactory {

    /**
     * Writes the four header strings, then the status object at 1999 and the profile object at
     * 2000. The object argument must really be a GetPlayerProfileByPlayerIdResponse, or the cast
     * throws ClassCastException before any byte is written.
     */
    private static void writeGetPlayerProfileByPlayerIdResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetPlayerProfileByPlayerIdResponse entity = (GetPlayerProfileByPlayerIdResponse) object;
        // The start position is captured before the skip so the final putShortAt can return to the
        // reserved slot. It has to be read before any property bytes go out, or the count would be
        // patched over property data.
        int pos = stream.position();
        // The count rises only when a helper returns true, so a flagged property the helper
        // declines adds neither bytes to the count nor an entry. For example, with only storeId
        // and requestId set and both written, the slot ends up holding 2.
        short savedCount = 0;
        // room for the property count, written once all properties are out
        stream.skip(2);
        // Set flags, not null checks, decide which properties are attempted; an unset property
        // costs no bytes at all.
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // The status goes through writeObjectProperty rather than the string helper, so it is
        // encoded as a nested object under id 1999, and the id is passed as a short here.
        if (entity.isGetPlayerProfileByPlayerIdStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getGetPlayerProfileByPlayerIdStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isprofileSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getProfile(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        // This patch must come last. If it ran earlier, the count would miss later entries. If it
        // were dropped, the slot would keep whatever the skip left there.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Same header as the profile response but with no status entry; the profile object at 2000 is
     * the only payload. A request with every flag set and every helper returning true therefore
     * records a count of 5.
     */
    private static void writeSavePlayerProfileRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SavePlayerProfileRequest entity = (SavePlayerProfileRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isprofileSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getProfile(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        // Fills the reserved slot at pos with the final count, overwriting the two skipped bytes.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Carries only the header and the status object at 1999, with no 2000 payload, so the largest
     * count it can record is 5.
     */
    private static void writeSavePlayerProfileResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SavePlayerProfileResponse entity = (SavePlayerProfileResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // The status is the last entry, so a reader of this message finds nothing after id 1999.
        if (entity.isSavePlayerProfileStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getSavePlayerProfileStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Writes the header strings and then the object returned by getDbQuery as a nested object at
     * 2000, using publicDomainList for its encoding.
     */
    private static void writeGetStorablesRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetStorablesRequest entity = (GetStorablesRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isdbQuerySet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getDbQuery(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Writes the header, the status at 1999, and then the storables list at 2000. The list is
     * framed by hand here instead of through a property helper, so the id, type byte, length and
     * element count are all written inline below.
     */
    private static void writeGetStorablesResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetStorablesResponse entity = (GetStorablesResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isGetStorablesStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getGetStorablesStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorablesSet()) {
            // Tracks whether the collection entry was emitted. A set flag with a null list writes
            // nothing and leaves the count unchanged. An empty list still writes the id, type
            // byte, length and a zero element count, and it is counted.
            boolean writeProperty = true;
            List<Storable> data = entity.getStorables();
            if (data == null) {
                writeProperty = false;
            } else {
                // The entry opens with the short id 2000, like the entries the helpers produce, so
                // the payload sits at the same id as in the other messages.
                stream.putShort((short) 2000);
                // property type: object collection
                stream.put((byte) 2);
                // sizePos is taken before the four length bytes are skipped, so the patched length
                // includes the length field itself along with the count and the elements.
                int sizePos = stream.position();
                // room for the block length, patched after the elements
                stream.skip(4);
                // The element count follows the length field as a short, and the elements follow
                // in list order.
                int count = data.size();
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    Storable e = data.get(i);
                    // A null element is kept as a single zero byte, so the number of element
                    // records still equals the count written above and later elements keep their
                    // order.
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(publicDomainList, e, stream);
                    }
                }
                // Worked example: two storables, the first null and the second encoding to 10
                // bytes, give 4 length bytes + 2 count bytes + 1 + 10 = 17, which is the value
                // stored at sizePos.
                int size = stream.position() - sizePos;
                // The length is patched only after every element is out, because element sizes are
                // known only once StringOutputStream has written them.
                stream.putIntAt(sizePos, size);
            }
            // The collection is counted as a single property however many elements it holds.
            if (writeProperty) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Writes the header and the storable object at 2000. For equal inputs, its body is
     * byte-for-byte the same as those of writeUpdateStorableRequest and
     * writeRemoveStorableRequest.
     */
    private static void writeSaveStorableRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SaveStorableRequest entity = (SaveStorableRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // Only the set flag guards this entry. Whether a flagged but absent storable produces
        // bytes depends on writeObjectProperty's return, which alone decides the count.
        if (entity.isstorableSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getStorable(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Unlike the matching request, this writes the storable id as a plain string at 2000, after
     * the status object at 1999, rather than a whole storable object.
     */
    private static void writeSaveStorableResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SaveStorableResponse entity = (SaveStorableResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSaveStorableStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getSaveStorableStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        // Id 2000 holds a string in this response but an object in the request, so code reading
        // these messages has to know the message type before decoding that entry.
        if (entity.isstorableIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStorableId(),
                    2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Same layout as the save request: four header strings followed by the storable object at
     * 2000, with the count patched into the leading slot.
     */
    private static void writeUpdateStorableRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        UpdateStorableRequest entity = (UpdateStorableRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorableSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getStorable(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Mirrors the save response: header, status object at 1999, then the storable id as a string
     * at 2000. A fully written message records a count of 6.
     */
    private static void writeUpdateStorableResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        UpdateStorableResponse entity = (UpdateStorableResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isUpdateStorableStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getUpdateStorableStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        // As in the save response, the id is passed as an int to the string helper, while the
        // object entries above pass a short.
        if (entity.isstorableIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStorableId(),
                    2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Sends the whole storable object at 2000, just as the save and update requests do, rather
     * than only its id.
     */
    private static void writeRemoveStorableRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        RemoveStorableRequest entity = (RemoveStorableRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorableSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getStorable(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        // Patching here ends the message; nothing else is written after the storable entry.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Header, the removal status at 1999, then the storable id string at 2000. This gives the same
     * shape as the other two storable responses, so the same reading logic applies to all three.
     */
    private static void writeRemoveStorableResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        RemoveStorableResponse entity = (RemoveStorableResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRemoveStorableStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getRemoveStorableStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorableIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStorableId(),
                    2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Takes no NDomainList because it writes only the four header strings and never a nested
     * object, so callers use the two-argument form. With every flag set and written, the count is
     * 4.
     */
    private static void writeGetItemsRequest(
                Serializable object, StringStream stream) {
        GetItemsRequest entity = (GetItemsRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // Even with no flags set, the two count bytes are still written and hold 0, so an empty
        // request is never zero-length.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Follows writeGetStorablesResponse exactly, with NItem elements in place of storables. It
     * writes the header, the status at 1999, and the items list at 2000, framed by hand.
     */
    private static void writeGetItemsResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetItemsResponse entity = (GetItemsResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isGetItemsStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getGetItemsStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isitemsSet()) {
            // A null items list with its flag set is skipped entirely and not counted, while an
            // empty list still emits its framing and counts as one property.
            boolean writeProperty = true;
            List<NItem> data = entity.getItems();
            if (data == null) {
                writeProperty = false;
            } else {
                stream.putShort((short) 2000);
                // property type: object collection
                stream.put((byte) 2);
                // The length field starts here, so the stored length counts its own four bytes
                // plus the two-byte element count and all elements.
                int sizePos = stream.position();
                // room for the block length, patched after the elements
                stream.skip(4);
                int count = data.size();
                // The element count is narrowed to a short before it is written, matching the
                // two-byte count used for properties.
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    NItem e = data.get(i);
                    // A missing item becomes a lone zero byte, which keeps the element sequence
                    // aligned with the count.
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(publicDomainList, e, stream);
                    }
                }
                // With three non-null items of 8 bytes each, size is 4 + 2 + 24 = 30, and that
                // value replaces the skipped four bytes.
                int size = stream.position() - sizePos;
                stream.putIntAt(sizePos, size);
            }
            if (writeProperty) {
                savedCount++;
            }
        }
        // The final count covers at most six entries here: four header strings, the status and the
        // items collection.
        stream.putShortAt(pos, savedCount);
    }

}
