package app.evbelor.serializers;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.BuyItemStatus;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemStatus;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes game store messages from the binary wire format. Each message is a signed short property
 * count, then that many entries of a short property id and its value. Ids 0 and 1000 to 1002 carry
 * the common store, sender, message and request ids; 1999 carries a response status; 2000 and up
 * carry message-specific fields.
 */
public final class GameSerializerFactory implements SerializerFactory {

    /**
     * Reads an UpdateStorableRequest. Id 2000 is a nested Storable read through the domain list,
     * so the cast fails if the stream holds another type there.
     */
    private static Serializable readUpdateStorableRequest(NDomainList list, BinaryStream stream){
        UpdateStorableRequest obj = new UpdateStorableRequest();
        short i=0, size;
        short id;

        // The count is read as a signed short, so a zero or negative count runs no iterations and
        // returns an object with only its constructor state.
        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            // Every branch must consume exactly its value's bytes; any id not listed is passed to
            // skipProperty so the next id is read from the right position.
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                // The string is released only after the setter has received it; moving the free
                // above the setter would hand it a released value.
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000)
                obj.setStorable((Storable) BinaryInputStream.readObject(list, stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        // Properties that never appeared in the stream keep whatever the constructor set.
        return obj;
    }

    /**
     * Reads an UpdateStorableResponse. Unlike the request, id 2000 here is a plain string id
     * rather than a nested object, and 1999 is the status object.
     */
    private static Serializable readUpdateStorableResponse(NDomainList list, BinaryStream stream){
        UpdateStorableResponse obj = new UpdateStorableResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setUpdateStorableStatus((UpdateStorableStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setStorableId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a RemoveStorableRequest; the id layout matches the update request, with the Storable
     * at 2000.
     */
    private static Serializable readRemoveStorableRequest(NDomainList list, BinaryStream stream){
        RemoveStorableRequest obj = new RemoveStorableRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000)
                obj.setStorable((Storable) BinaryInputStream.readObject(list, stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a RemoveStorableResponse; the status is at 1999 and the removed storable's string id
     * is at 2000.
     */
    private static Serializable readRemoveStorableResponse(NDomainList list, BinaryStream stream){
        RemoveStorableResponse obj = new RemoveStorableResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setRemoveStorableStatus((RemoveStorableStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setStorableId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetItemsRequest. It carries only the common ids, so no domain list is needed.
     */
    private static Serializable readGetItemsRequest(BinaryStream stream){
        GetItemsRequest obj = new GetItemsRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetItemsResponse; the status is at 1999 and the item list is at 2000.
     */
    private static Serializable readGetItemsResponse(NDomainList list, BinaryStream stream){
        GetItemsResponse obj = new GetItemsResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setGetItemsStatus((GetItemsStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000) {
                // Starting from an empty list means a null flag on the wire gives the response an
                // empty list, never null.
                List<NItem> list0 = new ArrayList<>();
                // The list is encoded as a one-byte presence flag, then an int, then a short
                // element count, then the elements.
                if (stream.get() != 0) { // list is not null
                    // This int is not used, but it must still be read so the element count that
                    // follows is taken from the right bytes.
                    stream.getInt();
                    // A zero or negative count leaves the list empty.
                    short s = stream.getShort();
                    list0 = new ArrayList<>();

                    // Each element is a nested object resolved through the domain list and cast to
                    // NItem.
                    for (short j = 0; j < s; j++)
                        list0.add((NItem) BinaryInputStream.readObject(list, stream));
                }
                obj.setItems(list0);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a BuyItemRequest; the item id is a string at 2000 and the quantity is an integer at
     * 2001.
     */
    private static Serializable readBuyItemRequest(BinaryStream stream){
        BuyItemRequest obj = new BuyItemRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setItemId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a BuyItemResponse; the status is at 1999, the bought item is a nested NItem at 2000
     * and the quantity is at 2001.
     */
    private static Serializable readBuyItemResponse(NDomainList list, BinaryStream stream){
        BuyItemResponse obj = new BuyItemResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setBuyItemStatus((BuyItemStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setBoughtItem((NItem) BinaryInputStream.readObject(list, stream));
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a ConsumeItemRequest; it has the same layout as BuyItemRequest, with the item id at
     * 2000 and the quantity at 2001.
     */
    private static Serializable readConsumeItemRequest(BinaryStream stream){
        ConsumeItemRequest obj = new ConsumeItemRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setItemId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a ConsumeItemResponse; the status is at 1999, the consumed item is a nested NItem at
     * 2000 and the quantity is at 2001.
     */
    private static Serializable readConsumeItemResponse(NDomainList list, BinaryStream stream){
        ConsumeItemResponse obj = new ConsumeItemResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setConsumeItemStatus((ConsumeItemStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setConsumedItem((NItem) BinaryInputStream.readObject(list, stream));
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads an IncreasePlayerWalletRequest; the amount is an integer at 2000.
     */
    private static Serializable readIncreasePlayerWalletRequest(BinaryStream stream){
        IncreasePlayerWalletRequest obj = new IncreasePlayerWalletRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000)
                obj.setValue(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads an IncreasePlayerWalletResponse; the status is at 1999 and the amount is an integer at
     * 2000.
     */
    private static Serializable readIncreasePlayerWalletResponse(NDomainList list, BinaryStream stream){
        IncreasePlayerWalletResponse obj = new IncreasePlayerWalletResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setIncreasePlayerWalletStatus((IncreasePlayerWalletStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setValue(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetPlayerWalletRequest. It carries only the common ids, so no domain list is needed.
     */
    private static Serializable readGetPlayerWalletRequest(BinaryStream stream){
        GetPlayerWalletRequest obj = new GetPlayerWalletRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetPlayerWalletResponse; the status is at 1999 and the wallet is a nested
     * NPlayerWallet at 2000.
     */
    private static Serializable readGetPlayerWalletResponse(NDomainList list, BinaryStream stream){
        GetPlayerWalletResponse obj = new GetPlayerWalletResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setGetPlayerWalletStatus((GetPlayerWalletStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setWallet((NPlayerWallet) BinaryInputStream.readObject(list, stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a JoinGameRequest; the game id is a string at 2000.
     */
    private static Serializable readJoinGameRequest(BinaryStream stream){
        JoinGameRequest obj = new JoinGameRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setGameId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

}
