package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/*
 * Writes game-service request and response messages as JSON objects,
 * emitting only the properties that are set on each message.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Writes a GetItemsResponse: the four header properties, the status and the item list. It
     * takes the list because the status and each item are written as nested objects through it.
     * The caller must pass a GetItemsResponse; any other type fails the cast below with
     * ClassCastException, and the same holds for every serializer in this class.
     */
    private static void serializeGetItemsResponse(NDomainList list, Serializable serializable, JSONObject object) {
        GetItemsResponse response = (GetItemsResponse) serializable;
        // Every serializer here writes StoreId, SenderId, MessageId and RequestId first, in this
        // order and in this way. Each key appears only when its flag is set, so a missing key
        // means unset, not empty.
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isGetItemsStatusSet()) {
            // The status is written as a nested object, not a string, which is why this method
            // needs the list.
            JsonOutputStream.writeObjectProperty(list, response.getGetItemsStatus(), "GetItemsStatus", object);
        }
        if (response.isitemsSet()) {
            List<NItem> items = response.getItems();
            // When the flag is set but the list is null, the method returns here and writes no
            // "Items" key, the same result as when the flag is clear. An empty list writes "Items"
            // as an empty array instead. Because this is a return and not a skip, any property
            // added after this block would also be dropped whenever the list is null.
            if (items == null) {
                return;
            }
            // Each item is written into its own new JSONObject through the same list and appended
            // in list order. Element i of the JSON array is therefore items.get(i).
            var array = new JSONArray();
            var size = items.size();
            for (int i = 0; i < size; i++) {
                var item = items.get(i);
                var obj = new JSONObject();
                JsonOutputStream.writeObject(list, item, obj);
                array.putObject(obj);
            }
            // The key is "Items" with a capital letter, unlike payload keys such as itemId or
            // quantity. Receivers match on this exact string, so changing its case changes the
            // output.
            object.putArray("Items", array);
        }
    }

    /**
     * Writes a BuyItemRequest. It holds only strings and an integer, so unlike the response
     * serializers it takes no list.
     */
    private static void serializeBuyItemRequest(Serializable serializable, JSONObject object) {
        BuyItemRequest request = (BuyItemRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isitemIdSet()) {
            JsonOutputStream.writeStringProperty(request.getItemId(), "itemId", object);
        }
        // Output depends on the flag, not the value. A quantity set to 0 writes "quantity": 0,
        // while an unset quantity writes no key.
        if (request.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(request.getQuantity(), "quantity", object);
        }
    }

    private static void serializeBuyItemResponse(NDomainList list, Serializable serializable, JSONObject object) {
        BuyItemResponse response = (BuyItemResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isBuyItemStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getBuyItemStatus(), "BuyItemStatus", object);
        }
        // The bought item is a nested object written through the list, not an id string as in the
        // requests.
        if (response.isboughtItemSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getBoughtItem(), "boughtItem", object);
        }
        if (response.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(response.getQuantity(), "quantity", object);
        }
    }

    /**
     * Writes a ConsumeItemRequest. Its keys and flags match BuyItemRequest exactly, so the two
     * produce the same JSON shape.
     */
    private static void serializeConsumeItemRequest(Serializable serializable, JSONObject object) {
        ConsumeItemRequest request = (ConsumeItemRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isitemIdSet()) {
            JsonOutputStream.writeStringProperty(request.getItemId(), "itemId", object);
        }
        if (request.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(request.getQuantity(), "quantity", object);
        }
    }

    private static void serializeConsumeItemResponse(NDomainList list, Serializable serializable, JSONObject object) {
        ConsumeItemResponse response = (ConsumeItemResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isConsumeItemStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getConsumeItemStatus(), "ConsumeItemStatus", object);
        }
        // The consumed item is written as a nested object through the list.
        if (response.isconsumedItemSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getConsumedItem(), "consumedItem", object);
        }
        if (response.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(response.getQuantity(), "quantity", object);
        }
    }

    /**
     * Writes an IncreasePlayerWalletRequest. The amount goes under the key "value" and is written
     * only when its flag is set, so 0 is written but unset is omitted.
     */
    private static void serializeIncreasePlayerWalletRequest(Serializable serializable, JSONObject object) {
        IncreasePlayerWalletRequest request = (IncreasePlayerWalletRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isvalueSet()) {
            JsonOutputStream.writeIntegerProperty(request.getValue(), "value", object);
        }
    }

    private static void serializeIncreasePlayerWalletResponse(NDomainList list, Serializable serializable, JSONObject object) {
        IncreasePlayerWalletResponse response = (IncreasePlayerWalletResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isIncreasePlayerWalletStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getIncreasePlayerWalletStatus(), "IncreasePlayerWalletStatus", object);
        }
        if (response.isvalueSet()) {
            JsonOutputStream.writeIntegerProperty(response.getValue(), "value", object);
        }
    }

    /**
     * Writes a GetPlayerWalletRequest, which carries only the four header properties. If none of
     * them is set, the result is an empty JSON object.
     */
    private static void serializeGetPlayerWalletRequest(Serializable serializable, JSONObject object) {
        GetPlayerWalletRequest request = (GetPlayerWalletRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
    }

    private static void serializeGetPlayerWalletResponse(NDomainList list, Serializable serializable, JSONObject object) {
        GetPlayerWalletResponse response = (GetPlayerWalletResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isGetPlayerWalletStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getGetPlayerWalletStatus(), "GetPlayerWalletStatus", object);
        }
        // The wallet is a nested object and needs the list.
        if (response.iswalletSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getWallet(), "wallet", object);
        }
    }

    private static void serializeJoinGameRequest(Serializable serializable, JSONObject object) {
        JoinGameRequest request = (JoinGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a JoinGameResponse. It writes the whole game under "game", while the unjoin, start,
     * stop and create responses write only the gameId string.
     */
    private static void serializeJoinGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        JoinGameResponse response = (JoinGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isJoinGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getJoinGameStatus(), "JoinGameStatus", object);
        }
        if (response.isgameSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getGame(), "game", object);
        }
    }

    private static void serializeUnjoinGameRequest(Serializable serializable, JSONObject object) {
        UnjoinGameRequest request = (UnjoinGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes an UnjoinGameResponse. It refers to the game only by its id string, so it needs the
     * list only for the status.
     */
    private static void serializeUnjoinGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        UnjoinGameResponse response = (UnjoinGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isUnjoinGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getUnjoinGameStatus(), "UnjoinGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    private static void serializeStartGameRequest(Serializable serializable, JSONObject object) {
        StartGameRequest request = (StartGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a StartGameResponse. It has the same shape as the unjoin and stop responses: header
     * properties, the status object and the gameId string.
     */
    private static void serializeStartGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        StartGameResponse response = (StartGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isStartGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getStartGameStatus(), "StartGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    private static void serializeStopGameRequest(Serializable serializable, JSONObject object) {
        StopGameRequest request = (StopGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    private static void serializeStopGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        StopGameResponse response = (StopGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isStopGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getStopGameStatus(), "StopGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a CreateGameRequest. It takes the list, unlike the other requests, because the game
     * is written in full as a nested object under "game".
     */
    private static void serializeCreateGameRequest(NDomainList list, Serializable serializable, JSONObject object) {
        CreateGameRequest request = (CreateGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameSet()) {
            JsonOutputStream.writeObjectProperty(list, request.getGame(), "game", object);
        }
    }

    /**
     * Writes a CreateGameResponse. It returns only the gameId string, not the game object that was
     * sent in the request.
     */
    private static void serializeCreateGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        CreateGameResponse response = (CreateGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isCreateGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getCreateGameStatus(), "CreateGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a GetGamesRequest. It takes the list because dbQuery is written as a nested object.
     */
    private static void serializeGetGamesRequest(NDomainList list, Serializable serializable, JSONObject object) {
        GetGamesRequest request = (GetGamesRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        // The query is written only when its flag is set. A request without it carries just the
        // header properties.
        if (request.isdbQuerySet()) {
            JsonOutputStream.writeObjectProperty(list, request.getDbQuery(), "dbQuery", object);
        }
    }
}
