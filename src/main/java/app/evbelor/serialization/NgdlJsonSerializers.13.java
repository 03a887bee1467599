package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NRoom;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Désérialiseurs JSON des objets métier NGDL.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Builds a HandshakeResponse from its JSON form. The message header (StoreId, SenderId,
     * MessageId, RequestId) is read first, in the same order as every other message reader in this
     * class. Each string is handed to its setter before MemoryManagement.free is called on the
     * local, and the local is never read after that call, so any new use of it belongs above the
     * free.
     */
    private static Serializable readHandshakeResponse(NDomainList list, JSONObject object) {
        HandshakeResponse item = new HandshakeResponse();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // Nested values are decoded through readObject with the shared NDomainList. The cast
        // throws ClassCastException if the decoded value has another type, while a null result
        // passes the cast unchanged.
        item.setExecutionStatus((ExecutionStatus) JsonInputStream.readObject(list, object, "ExecutionStatus"));
        item.setReason((HandshakeState) JsonInputStream.readObject(list, object, "Reason"));
        // This key and "sessionId" start in lower case, unlike the header keys. Each key is passed
        // exactly as written, so changing its case changes which JSON field is read.
        String playerIdsStored = JsonInputStream.readString(object, "playerIdsStored");
        item.setPlayerIdsStored(playerIdsStored);
        MemoryManagement.free(playerIdsStored);
        String sessionId = JsonInputStream.readString(object, "sessionId");
        item.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        item.setPlayerSessionType((PlayerSessionType) JsonInputStream.readObject(list, object, "PlayerSessionType"));
        item.setPlayer((NPlayer) JsonInputStream.readObject(list, object, "Player"));
        return item;
    }

    /**
     * Reads a GameRunningStateChange: the message header, then GameId, then a nested
     * GameRunningState.
     */
    private static Serializable readGameRunningStateChange(NDomainList list, JSONObject object) {
        GameRunningStateChange item = new GameRunningStateChange();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        item.setGameRunningState((GameRunningState) JsonInputStream.readObject(list, object, "GameRunningState"));
        return item;
    }

    /**
     * Reads an NFriendDemand. It has a StoreId but no message header. The emitter is a full nested
     * NPlayer, while the receiver is only an id string.
     */
    private static Serializable readFriendDemand(NDomainList list, JSONObject object) {
        NFriendDemand item = new NFriendDemand();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        item.setEmitter((NPlayer) JsonInputStream.readObject(list, object, "Emitter"));
        String receiverId = JsonInputStream.readString(object, "ReceiverId");
        item.setReceiverId(receiverId);
        MemoryManagement.free(receiverId);
        String customMessage = JsonInputStream.readString(object, "CustomMessage");
        item.setCustomMessage(customMessage);
        MemoryManagement.free(customMessage);
        item.setFriendDemandStatus((NFriendDemandStatus) JsonInputStream.readObject(list, object, "FriendDemandStatus"));
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        return item;
    }

    /**
     * Takes no NDomainList because every field is a string or a number, with nothing nested. Value
     * and Timestamp are both read as doubles.
     */
    private static Serializable readScore(JSONObject object) {
        NScore item = new NScore();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        item.setValue(JsonInputStream.readDouble(object, "Value"));
        item.setTimestamp(JsonInputStream.readDouble(object, "Timestamp"));
        String playerId = JsonInputStream.readString(object, "PlayerId");
        item.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        String playerName = JsonInputStream.readString(object, "PlayerName");
        item.setPlayerName(playerName);
        MemoryManagement.free(playerName);
        String playerAvatarPath = JsonInputStream.readString(object, "PlayerAvatarPath");
        item.setPlayerAvatarPath(playerAvatarPath);
        MemoryManagement.free(playerAvatarPath);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads an AbstractRoom: StoreId, Id and Name, then the player list, then CustomData.
     */
    private static Serializable readAbstractRoom(NDomainList list, JSONObject object) {
        AbstractRoom item = new AbstractRoom();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        // The list handed to setPlayers is never null. When isNull reports "Players", the setter
        // receives this empty list.
        List players = new ArrayList();

        if (!object.isNull("Players")) {
            // Players keep the order of the JSON array, from index 0 upward.
            JSONArray array = object.getJSONArray("Players");

            for (int i = 0; i < array.length(); i++) {
                // The null key makes readObject decode the array element itself rather than a
                // field inside it. Each result must be an NPlayer or null, or the cast throws.
                players.add((NPlayer) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setPlayers(players);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads the same fields as readAbstractRoom, in the same order, and adds DefaultRoom at the
     * end. A change to the shared fields has to be made in both readers to keep them alike.
     */
    private static Serializable readRoom(NDomainList list, JSONObject object) {
        NRoom item = new NRoom();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        List players = new ArrayList();

        if (!object.isNull("Players")) {
            JSONArray array = object.getJSONArray("Players");

            for (int i = 0; i < array.length(); i++) {
                players.add((NPlayer) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setPlayers(players);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        item.setDefaultRoom(JsonInputStream.readBoolean(object, "DefaultRoom"));
        return item;
    }

    /**
     * Reads an NGame. Its first fields are the same room fields as readRoom, without DefaultRoom.
     * They are followed by six nested objects, each read by key through readObject.
     */
    private static Serializable readGame(NDomainList list, JSONObject object) {
        NGame item = new NGame();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        List players = new ArrayList();

        // As in the room readers, a null or absent "Players" leaves the game with an empty list
        // rather than null.
        if (!object.isNull("Players")) {
            JSONArray array = object.getJSONArray("Players");

            for (int i = 0; i < array.length(); i++) {
                players.add((NPlayer) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setPlayers(players);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        item.setGameRunningState((GameRunningState) JsonInputStream.readObject(list, object, "GameRunningState"));
        item.setGameCharacteristics((NGameCharacteristics) JsonInputStream.readObject(list, object, "GameCharacteristics"));
        item.setGameState((NGameState) JsonInputStream.readObject(list, object, "GameState"));
        item.setMatchMakingConditions((NMatchMakingConditions) JsonInputStream.readObject(list, object, "MatchMakingConditions"));
        item.setTurnBasedContext((TurnBasedContext) JsonInputStream.readObject(list, object, "TurnBasedContext"));
        // Owner is decoded as a separate nested NPlayer. It is not looked up among the entries of
        // the Players list read above.
        item.setOwner((NPlayer) JsonInputStream.readObject(list, object, "Owner"));
        return item;
    }

    /**
     * Reads NGameCharacteristics, which has no StoreId. MinPlayer and MaxPlayer are read
     * independently, and nothing here compares them.
     */
    private static Serializable readGameCharacteristics(JSONObject object) {
        NGameCharacteristics item = new NGameCharacteristics();
        item.setMinPlayer(JsonInputStream.readInteger(object, "MinPlayer"));
        item.setMaxPlayer(JsonInputStream.readInteger(object, "MaxPlayer"));
        item.setAutoStop(JsonInputStream.readBoolean(object, "AutoStop"));
        item.setAutoStart(JsonInputStream.readBoolean(object, "AutoStart"));
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads PlayerEnterGame: the message header, GameId, then the nested Player.
     * readPlayerUnjoinGame reads the same keys.
     */
    private static Serializable readPlayerEnterGame(NDomainList list, JSONObject object) {
        PlayerEnterGame item = new PlayerEnterGame();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        item.setPlayer((NPlayer) JsonInputStream.readObject(list, object, "Player"));
        return item;
    }

    /**
     * Reads FriendshipNotification, whose nested player sits under "Friend" with a capital F. The
     * connected and disconnected readers use "friend" instead.
     */
    private static Serializable readFriendshipNotification(NDomainList list, JSONObject object) {
        FriendshipNotification item = new FriendshipNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        item.setFriend((NPlayer) JsonInputStream.readObject(list, object, "Friend"));
        return item;
    }

    /**
     * Same keys and order as readPlayerEnterGame, applied to PlayerUnjoinGame.
     */
    private static Serializable readPlayerUnjoinGame(NDomainList list, JSONObject object) {
        PlayerUnjoinGame item = new PlayerUnjoinGame();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        item.setPlayer((NPlayer) JsonInputStream.readObject(list, object, "Player"));
        return item;
    }

    /**
     * Reads NWorldUpdate. Update is an integer, and Values is a list of Storable decoded element
     * by element.
     */
    private static Serializable readWorldUpdate(NDomainList list, JSONObject object) {
        NWorldUpdate item = new NWorldUpdate();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        item.setUpdate(JsonInputStream.readInteger(object, "Update"));
        List values = new ArrayList();

        // Absent or null "Values" gives an empty list. Elements are cast to Storable, so each one
        // must decode to a Storable or null.
        if (!object.isNull("Values")) {
            JSONArray array = object.getJSONArray("Values");

            for (int i = 0; i < array.length(); i++) {
                values.add((Storable) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setValues(values);
        return item;
    }

    /**
     * Reads FriendConnectedNotification: the message header, then the nested player.
     */
    private static Serializable readFriendConnectedNotification(NDomainList list, JSONObject object) {
        FriendConnectedNotification item = new FriendConnectedNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The key is lower case "friend" here, unlike the "Friend" key in
        // readFriendshipNotification.
        item.setFriend((NPlayer) JsonInputStream.readObject(list, object, "friend"));
        return item;
    }

    /**
     * Reads the same keys and order as readFriendConnectedNotification, including the lower case
     * "friend".
     */
    private static Serializable readFriendDisconnectedNotification(NDomainList list, JSONObject object) {
        FriendDisconnectedNotification item = new FriendDisconnectedNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        item.setFriend((NPlayer) JsonInputStream.readObject(list, object, "friend"));
        return item;
    }

    /**
     * Reads NPlayerWallet. No NDomainList is needed because nothing in it is nested. NbCoins is
     * read as an integer.
     */
    private static Serializable readPlayerWallet(JSONObject object) {
        NPlayerWallet item = new NPlayerWallet();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String playerId = JsonInputStream.readString(object, "PlayerId");
        item.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        item.setNbCoins(JsonInputStream.readInteger(object, "NbCoins"));
        return item;
    }

    /**
     * Reads NItem. Price, Count and Order are integers, Bought is a boolean, and nothing in it is
     * nested.
     */
    private static Serializable readItem(JSONObject object) {
        NItem item = new NItem();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        item.setPrice(JsonInputStream.readInteger(object, "Price"));
        item.setBought(JsonInputStream.readBoolean(object, "Bought"));
        item.setCount(JsonInputStream.readInteger(object, "Count"));
        item.setOrder(JsonInputStream.readInteger(object, "Order"));
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads NGameState. Each element of "Updates" is decoded as an NWorldUpdate, which reads its
     * own Values list through the same NDomainList.
     */
    private static Serializable readGameState(NDomainList list, JSONObject object) {
        NGameState item = new NGameState();
        List updates = new ArrayList();

        // Absent or null "Updates" gives an empty list, never null.
        if (!object.isNull("Updates")) {
            JSONArray array = object.getJSONArray("Updates");

            for (int i = 0; i < array.length(); i++) {
                updates.add((NWorldUpdate) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setUpdates(updates);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads NMatchMakingConditions, which has no StoreId. CustomObject may be any Storable the
     * domain list can decode.
     */
    private static Serializable readMatchMakingConditions(NDomainList list, JSONObject object) {
        NMatchMakingConditions item = new NMatchMakingConditions();
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        item.setCustomObject((Storable) JsonInputStream.readObject(list, object, "CustomObject"));
        return item;
    }

    /**
     * Reads OpenConnection: the message header, IpAddress as a string and TcpPort as an integer.
     * It takes no NDomainList since nothing in it is nested.
     */
    private static Serializable readOpenConnection(JSONObject object) {
        OpenConnection item = new OpenConnection();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String ipAddress = JsonInputStream.readString(object, "IpAddress");
        item.setIpAddress(ipAddress);
        MemoryManagement.free(ipAddress);
        item.setTcpPort(JsonInputStream.readInteger(object, "TcpPort"));
        return item;
    }

    /**
     * Reads SlaveConnectionNotification: the message header plus "sessionId", whose key is lower
     * case as in readHandshakeResponse.
     */
    private static Serializable readSlaveConnectionNotification(JSONObject object) {
        SlaveConnectionNotification item = new SlaveConnectionNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String sessionId = JsonInputStream.readString(object, "sessionId");
        item.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        return item;
    }

    /**
     * Reads PlayerMessage. Its keys mix cases: "systemID", "targetID" and "playerId" start lower
     * case, while "OwnerID" and "ApplicationID" start upper case. Each is matched as written.
     */
    private static Serializable readPlayerMessage(NDomainList list, JSONObject object) {
        PlayerMessage item = new PlayerMessage();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String systemId = JsonInputStream.readString(object, "systemID");
        item.setSystemID(systemId);
        MemoryManagement.free(systemId);
        String targetId = JsonInputStream.readString(object, "targetID");
        item.setTargetID(targetId);
        MemoryManagement.free(targetId);
        String ownerId = JsonInputStream.readString(object, "OwnerID");
        item.setOwnerID(ownerId);
        MemoryManagement.free(ownerId);
        String applicationId = JsonInputStream.readString(object, "ApplicationID");
        item.setApplicationID(applicationId);
        MemoryManagement.free(applicationId);
        String playerId = JsonInputStream.readString(object, "playerId");
        item.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        // The payload under "message" is decoded as any Storable through the domain list.
        item.setMessage((Storable) JsonInputStream.readObject(list, object, "message"));
        return item;
    }

    /**
     * Reads NRawGameMessage: the message header, GameId, and the payload as a plain string under
     * lower case "content". Nothing in it is decoded as a nested object.
     */
    private static Serializable readRawGameMessage(JSONObject object) {
        NRawGameMessage item = new NRawGameMessage();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        String content = JsonInputStream.readString(object, "content");
        item.setContent(content);
        MemoryManagement.free(content);
        return item;
    }

}
