package app.evbelor.serialization;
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
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.core.ngdl.nobjects.GetStorablesStatus;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.SaveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds request and response messages from JSON objects. Every reader fills the four header
 * fields first, in the order StoreId, SenderId, MessageId, RequestId, read from capitalized keys.
 * It then reads the type's own fields. Those use lowercase-first keys such as "dbQuery" or
 * "storableId", except the status object, whose key is its class name, e.g. "GetItemsStatus". JSON
 * keys are case-sensitive, so a key spelled with the other case is not found.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    private static Serializable readSavePlayerProfileResponse(final NDomainList domain,
                    final JSONObject json) {
        final SavePlayerProfileResponse serializable = new SavePlayerProfileResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        // Each string is passed to MemoryManagement.free only after its setter has received it.
        // Every reader keeps this set-then-free pairing for string fields, and a new string field
        // should follow the same order. Integer and nested-object fields are never passed to free.
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The status is a nested object resolved through the domain list. If the JSON holds an
        // object of another type there, the cast throws ClassCastException.
        final SavePlayerProfileStatus savePlayerProfileStatus = (SavePlayerProfileStatus) JsonInputStream.readObject(domain,
                        json, "SavePlayerProfileStatus");
        serializable.setSavePlayerProfileStatus(savePlayerProfileStatus);
        return serializable;
    }

    /**
     * Reads a request made of the header plus one nested query object.
     */
    private static Serializable readGetStorablesRequest(final NDomainList domain,
                    final JSONObject json) {
        final GetStorablesRequest serializable = new GetStorablesRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The query is a nested object under the lowercase key "dbQuery", resolved through the
        // domain list like the status objects.
        final GaltenoQuery dbQuery = (GaltenoQuery) JsonInputStream.readObject(domain, json, "dbQuery");
        serializable.setDbQuery(dbQuery);
        return serializable;
    }

    /**
     * Reads the header, the status, and a possibly empty list of storables.
     */
    private static Serializable readGetStorablesResponse(final NDomainList domain,
                    final JSONObject json) {
        final GetStorablesResponse serializable = new GetStorablesResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final GetStorablesStatus getStorablesStatus = (GetStorablesStatus) JsonInputStream.readObject(domain, json,
                        "GetStorablesStatus");
        serializable.setGetStorablesStatus(getStorablesStatus);
        // The list is created before the null check. When isNull reports "storables" as null, the
        // response still gets an empty list rather than null.
        final List<Storable> storables = new ArrayList<>();
        if (!json.isNull("storables")) {
            final JSONArray array = json.getJSONArray("storables");
            // With an empty array the loop body never runs and the list stays empty, the same
            // result as a null entry.
            for (int i = 0; i < array.length(); i++) {
                // Each array entry is itself a whole object, so it is passed directly with a null
                // key instead of a field name. An entry that is not a Storable fails the cast with
                // a ClassCastException, and the whole response read stops.
                final Storable element = (Storable) JsonInputStream.readObject(domain,
                                array.getJSONObject(i), null);
                storables.add(element);
            }
        }
        serializable.setStorables(storables);
        return serializable;
    }

    /**
     * Save, update and remove requests share one layout: the header plus a nested "storable"
     * object.
     */
    private static Serializable readSaveStorableRequest(final NDomainList domain,
                    final JSONObject json) {
        final SaveStorableRequest serializable = new SaveStorableRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final Storable storable = (Storable) JsonInputStream.readObject(domain, json, "storable");
        serializable.setStorable(storable);
        return serializable;
    }

    /**
     * Save, update and remove responses share one layout: the header, their own status object, and
     * the "storableId" string.
     */
    private static Serializable readSaveStorableResponse(final NDomainList domain,
                    final JSONObject json) {
        final SaveStorableResponse serializable = new SaveStorableResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final SaveStorableStatus saveStorableStatus = (SaveStorableStatus) JsonInputStream.readObject(domain, json,
                        "SaveStorableStatus");
        serializable.setSaveStorableStatus(saveStorableStatus);
        // Save, update and remove responses return only the storable's id as a string. Their
        // requests instead send the whole Storable object.
        final String storableId = JsonInputStream.readString(json, "storableId");
        serializable.setStorableId(storableId);
        MemoryManagement.free(storableId);
        return serializable;
    }

    /**
     * Same layout as readSaveStorableRequest; only the created type differs.
     */
    private static Serializable readUpdateStorableRequest(final NDomainList domain,
                    final JSONObject json) {
        final UpdateStorableRequest serializable = new UpdateStorableRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final Storable storable = (Storable) JsonInputStream.readObject(domain, json, "storable");
        serializable.setStorable(storable);
        return serializable;
    }

    private static Serializable readUpdateStorableResponse(final NDomainList domain,
                    final JSONObject json) {
        final UpdateStorableResponse serializable = new UpdateStorableResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final UpdateStorableStatus updateStorableStatus = (UpdateStorableStatus) JsonInputStream.readObject(domain, json,
                        "UpdateStorableStatus");
        serializable.setUpdateStorableStatus(updateStorableStatus);
        final String storableId = JsonInputStream.readString(json, "storableId");
        serializable.setStorableId(storableId);
        MemoryManagement.free(storableId);
        return serializable;
    }

    /**
     * Same layout as readSaveStorableRequest; only the created type differs.
     */
    private static Serializable readRemoveStorableRequest(final NDomainList domain,
                    final JSONObject json) {
        final RemoveStorableRequest serializable = new RemoveStorableRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final Storable storable = (Storable) JsonInputStream.readObject(domain, json, "storable");
        serializable.setStorable(storable);
        return serializable;
    }

    private static Serializable readRemoveStorableResponse(final NDomainList domain,
                    final JSONObject json) {
        final RemoveStorableResponse serializable = new RemoveStorableResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final RemoveStorableStatus removeStorableStatus = (RemoveStorableStatus) JsonInputStream.readObject(domain, json,
                        "RemoveStorableStatus");
        serializable.setRemoveStorableStatus(removeStorableStatus);
        final String storableId = JsonInputStream.readString(json, "storableId");
        serializable.setStorableId(storableId);
        MemoryManagement.free(storableId);
        return serializable;
    }

    /**
     * Readers whose messages hold only string and integer fields take no domain list, because they
     * never call readObject.
     */
    private static Serializable readGetItemsRequest(final JSONObject json) {
        final GetItemsRequest serializable = new GetItemsRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        return serializable;
    }

    /**
     * Reads the header, the status, and a possibly empty list of items.
     */
    private static Serializable readGetItemsResponse(final NDomainList domain,
                    final JSONObject json) {
        final GetItemsResponse serializable = new GetItemsResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final GetItemsStatus getItemsStatus = (GetItemsStatus) JsonInputStream.readObject(domain, json,
                        "GetItemsStatus");
        serializable.setGetItemsStatus(getItemsStatus);
        // As with storables, a null "items" entry yields an empty list, never null.
        final List<NItem> items = new ArrayList<>();
        if (!json.isNull("items")) {
            final JSONArray array = json.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                final NItem element = (NItem) JsonInputStream
                                .readObject(domain, array.getJSONObject(i), null);
                items.add(element);
            }
        }
        serializable.setItems(items);
        return serializable;
    }

    /**
     * Reads the header, then the item id string and an integer quantity.
     */
    private static Serializable readBuyItemRequest(final JSONObject json) {
        final BuyItemRequest serializable = new BuyItemRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String itemId = JsonInputStream.readString(json, "itemId");
        serializable.setItemId(itemId);
        MemoryManagement.free(itemId);
        // Quantity is read into a primitive int, so the request always carries a number. It is
        // passed on exactly as read, with no range check in this reader.
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    private static Serializable readBuyItemResponse(final NDomainList domain,
                    final JSONObject json) {
        final BuyItemResponse serializable = new BuyItemResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final BuyItemStatus buyItemStatus = (BuyItemStatus) JsonInputStream.readObject(domain, json,
                        "BuyItemStatus");
        serializable.setBuyItemStatus(buyItemStatus);
        // The bought item is a nested object read after the status. Its quantity follows as a
        // separate integer field.
        final NItem boughtItem = (NItem) JsonInputStream.readObject(domain, json, "boughtItem");
        serializable.setBoughtItem(boughtItem);
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    /**
     * Same layout as readBuyItemRequest: the header, "itemId" and "quantity".
     */
    private static Serializable readConsumeItemRequest(final JSONObject json) {
        final ConsumeItemRequest serializable = new ConsumeItemRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String itemId = JsonInputStream.readString(json, "itemId");
        serializable.setItemId(itemId);
        MemoryManagement.free(itemId);
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    /**
     * Mirrors readBuyItemResponse, with the item under "consumedItem" instead of "boughtItem".
     */
    private static Serializable readConsumeItemResponse(final NDomainList domain,
                    final JSONObject json) {
        final ConsumeItemResponse serializable = new ConsumeItemResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final ConsumeItemStatus consumeItemStatus = (ConsumeItemStatus) JsonInputStream.readObject(domain, json,
                        "ConsumeItemStatus");
        serializable.setConsumeItemStatus(consumeItemStatus);
        final NItem consumedItem = (NItem) JsonInputStream.readObject(domain, json, "consumedItem");
        serializable.setConsumedItem(consumedItem);
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    /**
     * Reads the header plus a single integer under the key "value".
     */
    private static Serializable readIncreasePlayerWalletRequest(final JSONObject json) {
        final IncreasePlayerWalletRequest serializable = new IncreasePlayerWalletRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The amount is a primitive int and is passed on as read.
        final int value = JsonInputStream.readInteger(json, "value");
        serializable.setValue(value);
        return serializable;
    }

    /**
     * Reads the header, the status, and the integer "value", using the same key as the request.
     */
    private static Serializable readIncreasePlayerWalletResponse(final NDomainList domain,
                    final JSONObject json) {
        final IncreasePlayerWalletResponse serializable = new IncreasePlayerWalletResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final IncreasePlayerWalletStatus increasePlayerWalletStatus = (IncreasePlayerWalletStatus) JsonInputStream.readObject(
                        domain, json, "IncreasePlayerWalletStatus");
        serializable.setIncreasePlayerWalletStatus(increasePlayerWalletStatus);
        final int value = JsonInputStream.readInteger(json, "value");
        serializable.setValue(value);
        return serializable;
    }

    /**
     * Same header-only layout as readGetItemsRequest.
     */
    private static Serializable readGetPlayerWalletRequest(final JSONObject json) {
        final GetPlayerWalletRequest serializable = new GetPlayerWalletRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        return serializable;
    }

    /**
     * Reads the header, the status, and the wallet, which is a nested object.
     */
    private static Serializable readGetPlayerWalletResponse(final NDomainList domain,
                    final JSONObject json) {
        final GetPlayerWalletResponse serializable = new GetPlayerWalletResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final GetPlayerWalletStatus getPlayerWalletStatus = (GetPlayerWalletStatus) JsonInputStream.readObject(domain,
                        json, "GetPlayerWalletStatus");
        serializable.setGetPlayerWalletStatus(getPlayerWalletStatus);
        final NPlayerWallet wallet = (NPlayerWallet) JsonInputStream.readObject(domain, json, "wallet");
        serializable.setWallet(wallet);
        return serializable;
    }

    /**
     * Join and unjoin requests share one layout: the header plus the "gameId" string.
     */
    private static Serializable readJoinGameRequest(final JSONObject json) {
        final JoinGameRequest serializable = new JoinGameRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String gameId = JsonInputStream.readString(json, "gameId");
        serializable.setGameId(gameId);
        MemoryManagement.free(gameId);
        return serializable;
    }

    /**
     * Reads the header, the status, and the joined game as a nested object.
     */
    private static Serializable readJoinGameResponse(final NDomainList domain,
                    final JSONObject json) {
        final JoinGameResponse serializable = new JoinGameResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final JoinGameStatus joinGameStatus = (JoinGameStatus) JsonInputStream.readObject(domain, json,
                        "JoinGameStatus");
        serializable.setJoinGameStatus(joinGameStatus);
        final NGame game = (NGame) JsonInputStream.readObject(domain, json, "game");
        serializable.setGame(game);
        return serializable;
    }

    /**
     * Same layout as readJoinGameRequest; only the created type differs.
     */
    private static Serializable readUnjoinGameRequest(final JSONObject json) {
        final UnjoinGameRequest serializable = new UnjoinGameRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String gameId = JsonInputStream.readString(json, "gameId");
        serializable.setGameId(gameId);
        MemoryManagement.free(gameId);
        return serializable;
    }
}
