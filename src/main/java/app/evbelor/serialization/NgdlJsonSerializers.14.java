package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.DisconnectedContext;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementBoard;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NGameInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NLeaderboard;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.OpenUrl;
import com.galteno.game.core.ngdl.nobjects.OpenUrlData;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.StartRequest;
import com.galteno.game.core.ngdl.nobjects.StartResponse;
import com.galteno.game.core.ngdl.nobjects.StartStatus;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.StartDetails;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads NGDL messages and domain objects from their JSON form.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * SessionExpired carries the four header strings shared by the messages in this class
     * (StoreId, SenderId, MessageId, RequestId) plus a session id. It has no nested objects, so it
     * takes no domain list.
     */
    private static Serializable readSessionExpired(final JSONObject object) {
        final SessionExpired message = new SessionExpired();
        // Every string field goes through the same three steps: read it, pass it to the setter,
        // then call MemoryManagement.free on it. The local is never used after free. A new field
        // should keep free after its setter.
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        // This key is "sessionId" with a lower-case s, unlike "SessionId" in
        // readSwitchPlayerRequest and readOpenUrlData. Keys are matched exactly, so the two
        // spellings are not interchangeable.
        final String sessionIdField = JsonInputStream.readString(object, "sessionId");
        message.setSessionId(sessionIdField);
        MemoryManagement.free(sessionIdField);
        return message;
    }

    /**
     * GameMessageError reads the four header strings plus Reason. It reads strings only, so it
     * needs no domain list.
     */
    private static Serializable readGameMessageError(final JSONObject object) {
        final GameMessageError message = new GameMessageError();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String reasonField = JsonInputStream.readString(object, "Reason");
        message.setReason(reasonField);
        MemoryManagement.free(reasonField);
        return message;
    }

    /**
     * NPlayerProfile reads StoreId but none of SenderId, MessageId or RequestId. It also reads one
     * list of nested players, which needs the domain list.
     */
    private static Serializable readPlayerProfile(final NDomainList domainList, final JSONObject object) {
        final NPlayerProfile message = new NPlayerProfile();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String avatarField = JsonInputStream.readString(object, "Avatar");
        message.setAvatar(avatarField);
        MemoryManagement.free(avatarField);
        final String playerIdField = JsonInputStream.readString(object, "PlayerId");
        message.setPlayerId(playerIdField);
        MemoryManagement.free(playerIdField);
        final String emailField = JsonInputStream.readString(object, "Email");
        message.setEmail(emailField);
        MemoryManagement.free(emailField);
        final String countryField = JsonInputStream.readString(object, "Country");
        message.setCountry(countryField);
        MemoryManagement.free(countryField);
        // The list is always created here, so setFriends never receives null. When object.isNull
        // reports "Friends", the profile gets an empty list.
        final List<NPlayer> friendsField = new ArrayList<>();
        if (!object.isNull("Friends")) {
            final JSONArray values = object.getJSONArray("Friends");
            for (int i = 0; i < values.length(); i++) {
                // Each array element is passed whole with a null key, instead of a named field of
                // the parent. The cast throws ClassCastException if the domain list yields
                // anything other than an NPlayer for an element.
                friendsField.add((NPlayer) JsonInputStream.readObject(domainList, values.getJSONObject(i), null));
            }
        }
        message.setFriends(friendsField);
        final String customDataField = JsonInputStream.readString(object, "CustomData");
        message.setCustomData(customDataField);
        MemoryManagement.free(customDataField);
        return message;
    }

    /**
     * FriendDemandNotification reads the four header strings plus one nested FriendDemand resolved
     * through the domain list.
     */
    private static Serializable readFriendDemandNotification(final NDomainList domainList, final JSONObject object) {
        final FriendDemandNotification message = new FriendDemandNotification();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        // Nested values come back as Object and are never passed to MemoryManagement.free; only
        // strings are. A null result passes the cast unchanged, while a value of another type
        // throws ClassCastException.
        final Object friendDemandField = JsonInputStream.readObject(domainList, object, "FriendDemand");
        message.setFriendDemand((NFriendDemand) friendDemandField);
        return message;
    }

    /**
     * GameChatNotification mixes key cases: "player" and "message" are lower-case while "GameId"
     * is capitalised. Each key must match the JSON exactly.
     */
    private static Serializable readGameChatNotification(final NDomainList domainList, final JSONObject object) {
        final GameChatNotification message = new GameChatNotification();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final Object playerField = JsonInputStream.readObject(domainList, object, "player");
        message.setPlayer((NPlayer) playerField);
        final String messageField = JsonInputStream.readString(object, "message");
        message.setMessage(messageField);
        MemoryManagement.free(messageField);
        final String gameIdField = JsonInputStream.readString(object, "GameId");
        message.setGameId(gameIdField);
        MemoryManagement.free(gameIdField);
        return message;
    }

    /**
     * SwitchToServerInformation reads the four header strings plus Address, all plain strings.
     */
    private static Serializable readSwitchToServerInformation(final JSONObject object) {
        final SwitchToServerInformation message = new SwitchToServerInformation();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String addressField = JsonInputStream.readString(object, "Address");
        message.setAddress(addressField);
        MemoryManagement.free(addressField);
        return message;
    }

    /**
     * SwitchPlayerRequest reads only strings. "playerIdsStored" is read as one string through
     * readString, not as a JSON array like the list fields elsewhere in this class.
     */
    private static Serializable readSwitchPlayerRequest(final JSONObject object) {
        final SwitchPlayerRequest message = new SwitchPlayerRequest();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String sessionIdField = JsonInputStream.readString(object, "SessionId");
        message.setSessionId(sessionIdField);
        MemoryManagement.free(sessionIdField);
        final String playerIdField = JsonInputStream.readString(object, "PlayerId");
        message.setPlayerId(playerIdField);
        MemoryManagement.free(playerIdField);
        final String playerIdsStoredField = JsonInputStream.readString(object, "playerIdsStored");
        message.setPlayerIdsStored(playerIdsStoredField);
        MemoryManagement.free(playerIdsStoredField);
        return message;
    }

    /**
     * MyTurnNotification reads the four header strings plus GameId.
     */
    private static Serializable readMyTurnNotification(final JSONObject object) {
        final MyTurnNotification message = new MyTurnNotification();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String gameIdField = JsonInputStream.readString(object, "GameId");
        message.setGameId(gameIdField);
        MemoryManagement.free(gameIdField);
        return message;
    }

    /**
     * PlayerTurnNotification reads the four header strings, a nested CurrentPlayer and GameId. The
     * nested read is the only reason it takes the domain list.
     */
    private static Serializable readPlayerTurnNotification(final NDomainList domainList, final JSONObject object) {
        final PlayerTurnNotification message = new PlayerTurnNotification();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final Object currentPlayerField = JsonInputStream.readObject(domainList, object, "CurrentPlayer");
        message.setCurrentPlayer((NPlayer) currentPlayerField);
        final String gameIdField = JsonInputStream.readString(object, "GameId");
        message.setGameId(gameIdField);
        MemoryManagement.free(gameIdField);
        return message;
    }

    /**
     * NStore reads nothing but its Items list, with no StoreId or header fields. A missing or null
     * "Items" gives an empty list, never null.
     */
    private static Serializable readStore(final NDomainList domainList, final JSONObject object) {
        final NStore message = new NStore();
        final List<NItem> itemsField = new ArrayList<>();
        if (!object.isNull("Items")) {
            final JSONArray values = object.getJSONArray("Items");
            for (int i = 0; i < values.length(); i++) {
                itemsField.add((NItem) JsonInputStream.readObject(domainList, values.getJSONObject(i), null));
            }
        }
        message.setItems(itemsField);
        return message;
    }

    /**
     * The key "achievements" is lower-case. A missing or null value gives an empty list rather
     * than null.
     */
    private static Serializable readAchievementBoard(final NDomainList domainList, final JSONObject object) {
        final NAchievementBoard message = new NAchievementBoard();
        final List<NAchievement> achievementsField = new ArrayList<>();
        if (!object.isNull("achievements")) {
            final JSONArray values = object.getJSONArray("achievements");
            for (int i = 0; i < values.length(); i++) {
                achievementsField.add((NAchievement) JsonInputStream.readObject(domainList, values.getJSONObject(i), null));
            }
        }
        message.setAchievements(achievementsField);
        return message;
    }

    /**
     * NLeaderboard reads Id and Name but no StoreId or header fields. CustomData is read after the
     * entry list.
     */
    private static Serializable readLeaderboard(final NDomainList domainList, final JSONObject object) {
        final NLeaderboard message = new NLeaderboard();
        final String idField = JsonInputStream.readString(object, "Id");
        message.setId(idField);
        MemoryManagement.free(idField);
        final String nameField = JsonInputStream.readString(object, "Name");
        message.setName(nameField);
        MemoryManagement.free(nameField);
        // Like the other lists here, this one is always non-null. It is empty when
        // "leaderboardEntries" is missing or null.
        final List<NLeaderboardEntry> leaderboardEntriesField = new ArrayList<>();
        if (!object.isNull("leaderboardEntries")) {
            final JSONArray values = object.getJSONArray("leaderboardEntries");
            for (int i = 0; i < values.length(); i++) {
                leaderboardEntriesField.add((NLeaderboardEntry) JsonInputStream.readObject(domainList, values.getJSONObject(i), null));
            }
        }
        message.setLeaderboardEntries(leaderboardEntriesField);
        final String customDataField = JsonInputStream.readString(object, "CustomData");
        message.setCustomData(customDataField);
        MemoryManagement.free(customDataField);
        return message;
    }

    /**
     * OpenUrl reads the four header strings plus a lower-case "url" key.
     */
    private static Serializable readOpenUrl(final JSONObject object) {
        final OpenUrl message = new OpenUrl();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String urlField = JsonInputStream.readString(object, "url");
        message.setUrl(urlField);
        MemoryManagement.free(urlField);
        return message;
    }

    /**
     * TurnBasedContext reads the four header strings plus a nested CurrentPlayer cast to NPlayer.
     */
    private static Serializable readTurnBasedContext(final NDomainList domainList, final JSONObject object) {
        final TurnBasedContext message = new TurnBasedContext();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final Object currentPlayerField = JsonInputStream.readObject(domainList, object, "CurrentPlayer");
        message.setCurrentPlayer((NPlayer) currentPlayerField);
        return message;
    }

    /**
     * DisconnectedContext reads the four header strings plus a Participants list. The list is
     * empty, not null, when the key is missing or null.
     */
    private static Serializable readDisconnectedContext(final NDomainList domainList, final JSONObject object) {
        final DisconnectedContext message = new DisconnectedContext();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final List<NPlayer> participantsField = new ArrayList<>();
        if (!object.isNull("Participants")) {
            final JSONArray values = object.getJSONArray("Participants");
            for (int i = 0; i < values.length(); i++) {
                participantsField.add((NPlayer) JsonInputStream.readObject(domainList, values.getJSONObject(i), null));
            }
        }
        message.setParticipants(participantsField);
        return message;
    }

    /**
     * OpenUrlData reads the header, session and callback ids as strings. ThirdPartySource goes
     * through readObject instead, so the domain list must be able to produce a ThirdPartySource
     * for it.
     */
    private static Serializable readOpenUrlData(final NDomainList domainList, final JSONObject object) {
        final OpenUrlData message = new OpenUrlData();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String sessionIdField = JsonInputStream.readString(object, "SessionId");
        message.setSessionId(sessionIdField);
        MemoryManagement.free(sessionIdField);
        final String callbackIdField = JsonInputStream.readString(object, "CallbackId");
        message.setCallbackId(callbackIdField);
        MemoryManagement.free(callbackIdField);
        final String callbackUrlField = JsonInputStream.readString(object, "CallbackUrl");
        message.setCallbackUrl(callbackUrlField);
        MemoryManagement.free(callbackUrlField);
        final Object thirdPartySourceField = JsonInputStream.readObject(domainList, object, "ThirdPartySource");
        message.setThirdPartySource((ThirdPartySource) thirdPartySourceField);
        final String thirdPartyIdField = JsonInputStream.readString(object, "ThirdPartyId");
        message.setThirdPartyId(thirdPartyIdField);
        MemoryManagement.free(thirdPartyIdField);
        return message;
    }

    /**
     * NLeaderboardEntry reads StoreId and Id but no sender, message or request ids. PlayerId,
     * PlayerName and PlayerAvatarPath are read as separate strings alongside the nested Player.
     */
    private static Serializable readLeaderboardEntry(final NDomainList domainList, final JSONObject object) {
        final NLeaderboardEntry message = new NLeaderboardEntry();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String idField = JsonInputStream.readString(object, "Id");
        message.setId(idField);
        MemoryManagement.free(idField);
        // Numeric fields come through readDouble and are not freed. Whole numbers above 2^53
        // (9,007,199,254,740,992) cannot all be held exactly in a double.
        message.setTimestamp(JsonInputStream.readDouble(object, "Timestamp"));
        final Object playerField = JsonInputStream.readObject(domainList, object, "Player");
        message.setPlayer((NPlayer) playerField);
        final Object scoreField = JsonInputStream.readObject(domainList, object, "Score");
        message.setScore((NScore) scoreField);
        final String playerIdField = JsonInputStream.readString(object, "PlayerId");
        message.setPlayerId(playerIdField);
        MemoryManagement.free(playerIdField);
        final String playerNameField = JsonInputStream.readString(object, "PlayerName");
        message.setPlayerName(playerNameField);
        MemoryManagement.free(playerNameField);
        final String playerAvatarPathField = JsonInputStream.readString(object, "PlayerAvatarPath");
        message.setPlayerAvatarPath(playerAvatarPathField);
        MemoryManagement.free(playerAvatarPathField);
        final String customDataField = JsonInputStream.readString(object, "CustomData");
        message.setCustomData(customDataField);
        MemoryManagement.free(customDataField);
        return message;
    }

    /**
     * StartRequest carries only the four header strings.
     */
    private static Serializable readStartRequest(final JSONObject object) {
        final StartRequest message = new StartRequest();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        return message;
    }

    /**
     * StartResponse resolves four nested values through the domain list: StartStatus,
     * StartDetails, PlayerSessionType and Player. Each is cast to its setter's type. A null stays
     * null; any other type throws ClassCastException.
     */
    private static Serializable readStartResponse(final NDomainList domainList, final JSONObject object) {
        final StartResponse message = new StartResponse();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final Object startStatusField = JsonInputStream.readObject(domainList, object, "StartStatus");
        message.setStartStatus((StartStatus) startStatusField);
        final Object startDetailsField = JsonInputStream.readObject(domainList, object, "StartDetails");
        message.setStartDetails((StartDetails) startDetailsField);
        final Object playerSessionTypeField = JsonInputStream.readObject(domainList, object, "PlayerSessionType");
        message.setPlayerSessionType((PlayerSessionType) playerSessionTypeField);
        final Object playerField = JsonInputStream.readObject(domainList, object, "Player");
        message.setPlayer((NPlayer) playerField);
        return message;
    }

    /**
     * NInvitation has no SenderId, MessageId or RequestId. Content is cast to Storable, so any
     * Storable the domain list yields is accepted there.
     */
    private static Serializable readInvitation(final NDomainList domainList, final JSONObject object) {
        final NInvitation message = new NInvitation();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String idField = JsonInputStream.readString(object, "Id");
        message.setId(idField);
        MemoryManagement.free(idField);
        final Object inviterField = JsonInputStream.readObject(domainList, object, "Inviter");
        message.setInviter((NPlayer) inviterField);
        final Object inviteeField = JsonInputStream.readObject(domainList, object, "Invitee");
        message.setInvitee((NPlayer) inviteeField);
        final Object contentField = JsonInputStream.readObject(domainList, object, "Content");
        message.setContent((Storable) contentField);
        // Both numbers come through readDouble and are set directly, with no free. When a key is
        // missing or null, the outcome depends on readDouble.
        message.setCreationTimeStamp(JsonInputStream.readDouble(object, "CreationTimeStamp"));
        message.setExpirationDelay(JsonInputStream.readDouble(object, "ExpirationDelay"));
        final Object statusField = JsonInputStream.readObject(domainList, object, "Status");
        message.setStatus((NInvitationStatus) statusField);
        final String customDataField = JsonInputStream.readString(object, "CustomData");
        message.setCustomData(customDataField);
        MemoryManagement.free(customDataField);
        return message;
    }

    /**
     * NGameInvitation reads the four header strings plus GameId and takes no domain list.
     */
    private static Serializable readGameInvitation(final JSONObject object) {
        final NGameInvitation message = new NGameInvitation();
        final String storeIdField = JsonInputStream.readString(object, "StoreId");
        message.setStoreId(storeIdField);
        MemoryManagement.free(storeIdField);
        final String senderIdField = JsonInputStream.readString(object, "SenderId");
        message.setSenderId(senderIdField);
        MemoryManagement.free(senderIdField);
        final String messageIdField = JsonInputStream.readString(object, "MessageId");
        message.setMessageId(messageIdField);
        MemoryManagement.free(messageIdField);
        final String requestIdField = JsonInputStream.readString(object, "RequestId");
        message.setRequestId(requestIdField);
        MemoryManagement.free(requestIdField);
        final String gameIdField = JsonInputStream.readString(object, "GameId");
        message.setGameId(gameIdField);
        MemoryManagement.free(gameIdField);
        return message;
    }
}
