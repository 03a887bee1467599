package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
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
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import java.util.List;

/**
 * Serializer Factory implementation.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Writes Save Player Profile Request Object.
     * 
     * @param domainList
     *            The domain list used to write nested objects.
     * @param o
     *            Object to serialize. Must not be <code>null</code>.
     * @param stream
     *            The stream where to write. Must not be <code>null</code>.
     */
    private static void writeSavePlayerProfileRequest(final NDomainList domainList, final Serializable o,
            final BinaryStream stream) {
        // The cast throws ClassCastException if o is any other type, so this writer may only be
        // called with a SavePlayerProfileRequest.
        final SavePlayerProfileRequest v = (SavePlayerProfileRequest) o;
        // This position is where the two-byte property count is patched in at the end.
        final int startLength = stream.position();

        // Reserves two bytes for the property count, which is only known once every optional
        // property has been tried. The count is patched in at the end.
        stream.skip(2);
        // Counts only properties that were actually written. A set flag whose write returns false
        // adds nothing, so the count can be lower than the number of set flags.
        short size = 0;
        if (v.isStoreIdSet()) {
            // Property ids are 0 for the store id and 1000 to 1002 for the sender, message and
            // request ids. These same ids recur in every writer in this class, so a change here
            // has to be made in all of them.
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001,
                    stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002,
                    stream)) {
                size++;
            }
        }

        if (v.isprofileSet()) {
            // Payload properties start at 2000.
            if (BinaryOutputStream.writeObjectProperty(domainList, v.getProfile(), (short) 2000, stream)) {
                size++;
            }
        }

        // Fills the reserved slot. Without this the two placeholder bytes keep whatever the skip
        // left there.
        stream.putShortAt(startLength, size);
    }

    /**
     * Writes Save Player Profile Response Object.
     * 
     * @param domainList
     *            The domain list used to write nested objects.
     * @param o
     *            Object to serialize. Must not be <code>null</code>.
     * @param stream
     *            The stream where to write. Must not be <code>null</code>.
     */
    private static void writeSavePlayerProfileResponse(final NDomainList domainList, final Serializable o,
            final BinaryStream stream) {
        final SavePlayerProfileResponse v = (SavePlayerProfileResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001,
                    stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        // Response status objects use id 1999, just below the payload range.
        if (v.isSavePlayerProfileStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, v.getSavePlayerProfileStatus(), (short) 1999,
                    stream))
                size++;
        }

        stream.putShortAt(startLength, size);
    }

    // --------------------------------------------------------------------
    // GetStorables
    // --------------------------------------------------------------------

    private static void writeGetStorablesRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final GetStorablesRequest v = (GetStorablesRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001,
                    stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        // The query object is the only payload property, under 2000.
        if (v.isdbQuerySet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getDbQuery(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Writes the envelope ids, the status, then the storables list. The list is encoded inline,
     * with a byte length, a count and its elements, rather than through writeObjectProperty.
     */
    private static void writeGetStorablesResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final GetStorablesResponse v = (GetStorablesResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isGetStorablesStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getGetStorablesStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorablesSet()) {
            // The raw List gives no element type, so each element is cast below.
            final List storables = v.getStorables();
            // A null list writes nothing and is not counted, even when its flag is set.
            if (storables != null) {
                // List property: id, type tag, length placeholder, count, then
                // each element (a 0 byte for a null element)
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                // The list's byte length is patched in at this position once the elements are
                // written.
                final int listStart = stream.position();
                stream.skip(4);
                final int count = storables.size();
                // The count is written as a short, so more than 32767 elements do not fit and the
                // cast truncates the size.
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    // Each element must be a Storable or null, since any other type makes the cast
                    // throw ClassCastException.
                    final Storable storable = (Storable) storables.get(i);
                    if (storable == null) {
                        // A single 0 byte stands in for a null element, so nulls keep their place
                        // in the sequence.
                        stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(nDomainList, storable, stream);
                    }
                }
                // The length covers its own four-byte slot, the two-byte count and every element.
                // An empty list gives 4 + 2 = 6, and a list holding one null element gives 7. Any
                // byte written for the list must come before this line or the length falls short.
                stream.putIntAt(listStart, stream.position() - listStart);
                // The whole list counts as one property, however many elements it holds.
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    // --------------------------------------------------------------------
    // Storables
    // --------------------------------------------------------------------

    private static void writeSaveStorableRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final SaveStorableRequest v = (SaveStorableRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isstorableSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getStorable(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Unlike the request, this carries the storable's id as a string under 2000 rather than the
     * storable object.
     */
    private static void writeSaveStorableResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final SaveStorableResponse v = (SaveStorableResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isSaveStorableStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getSaveStorableStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorableIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStorableId(), 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableRequest; only the cast type differs.
     */
    private static void writeUpdateStorableRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final UpdateStorableRequest v = (UpdateStorableRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isstorableSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getStorable(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableResponse, with the update status under 1999.
     */
    private static void writeUpdateStorableResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final UpdateStorableResponse v = (UpdateStorableResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isUpdateStorableStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getUpdateStorableStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorableIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStorableId(), 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableRequest; only the cast type differs.
     */
    private static void writeRemoveStorableRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final RemoveStorableRequest v = (RemoveStorableRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isstorableSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getStorable(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableResponse, with the remove status under 1999.
     */
    private static void writeRemoveStorableResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final RemoveStorableResponse v = (RemoveStorableResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isRemoveStorableStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getRemoveStorableStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorableIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStorableId(), 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Needs no domain list because it writes only the four string ids, so the count never exceeds
     * four.
     */
    private static void writeGetItemsRequest(final Serializable o, final BinaryStream stream) {
        final GetItemsRequest v = (GetItemsRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout as writeGetStorablesResponse, with NItem elements in the list under 2000.
     */
    private static void writeGetItemsResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final GetItemsResponse v = (GetItemsResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isGetItemsStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getGetItemsStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isitemsSet()) {
            final List items = v.getItems();
            // A null list is skipped and not counted, even when its flag is set.
            if (items != null) {
                // List property: id, type tag, length placeholder, count, then
                // each element (a 0 byte for a null element)
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                final int listStart = stream.position();
                stream.skip(4);
                final int count = items.size();
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    // Each element must be an NItem or null, or the cast throws
                    // ClassCastException.
                    final NItem item = (NItem) items.get(i);
                    if (item == null) {
                        stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(nDomainList, item, stream);
                    }
                }
                // Same length rule as the storables list: an empty list gives 6 bytes from the
                // placeholder on.
                stream.putIntAt(listStart, stream.position() - listStart);
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    // --------------------------------------------------------------------
    // Items
    // --------------------------------------------------------------------

    private static void writeBuyItemRequest(final Serializable o, final BinaryStream stream) {
        final BuyItemRequest v = (BuyItemRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isitemIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getItemId(), 2000, stream)) {
                size++;
            }
        }

        if (v.isquantitySet()) {
            // Quantity is the only integer property in this class, under 2001 right after the item
            // id at 2000.
            if (BinaryOutputStream.writeIntegerProperty(v.getQuantity(), 2001, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }
}
