package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendStatus;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordResponse;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsStatus;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRefusedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds NGDL message objects from JSON, one private parse method per message type. Every parser
 * reads the same four header strings first (StoreId, SenderId, MessageId, RequestId) and then its
 * own body fields. Key spellings mix capitalised header and status keys with lower-case body keys,
 * and each must match the sender exactly.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Fills an InvitationRequestNotification from the four header strings plus a nested
     * NInvitation. The accepted, refused and expired notifications below read the same keys, so a
     * change to one usually belongs in all four.
     */
    private static Serializable parseInvitationRequest(final NDomainList clientDomains, final JSONObject json) {
        final InvitationRequestNotification obj = new InvitationRequestNotification();
        // The one local is reused for every string field, so each read must be set on the object
        // before the next read overwrites it.
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        // The free call always comes after the setter has received the string. Moving it above the
        // setter would hand the object a value that has already been released.
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        // Nested objects go through clientDomains rather than readString. The cast needs an
        // NInvitation and throws ClassCastException for any other type, while a null result passes
        // the cast unchanged.
        obj.setInvitation((NInvitation) JsonInputStream.readObject(clientDomains, json, "Invitation"));
        return obj;
    }

    /**
     * Same key layout as parseInvitationRequest, producing an InvitationAcceptedNotification.
     */
    private static Serializable parseInvitationAccepted(final NDomainList clientDomains, final JSONObject json) {
        final InvitationAcceptedNotification obj = new InvitationAcceptedNotification();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setInvitation((NInvitation) JsonInputStream.readObject(clientDomains, json, "Invitation"));
        return obj;
    }

    /**
     * Same key layout as parseInvitationRequest, producing an InvitationRefusedNotification.
     */
    private static Serializable parseInvitationRefused(final NDomainList clientDomains, final JSONObject json) {
        final InvitationRefusedNotification obj = new InvitationRefusedNotification();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setInvitation((NInvitation) JsonInputStream.readObject(clientDomains, json, "Invitation"));
        return obj;
    }

    /**
     * Same key layout as parseInvitationRequest, producing an InvitationExpiredNotification.
     */
    private static Serializable parseInvitationExpired(final NDomainList clientDomains, final JSONObject json) {
        final InvitationExpiredNotification obj = new InvitationExpiredNotification();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setInvitation((NInvitation) JsonInputStream.readObject(clientDomains, json, "Invitation"));
        return obj;
    }

    /**
     * Takes no clientDomains because every field, GameId included, is a plain string. A nested
     * object added here would need the domain list passed in like the other parsers.
     */
    private static Serializable parseMatchAndJoinGameExpired(final JSONObject json) {
        final NMatchAndJoinGameExpiredNotification obj = new NMatchAndJoinGameExpiredNotification();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "GameId");
        obj.setGameId(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Reads credentials as plain strings and the player profile as a nested NPlayer, so this
     * parser needs clientDomains.
     */
    private static Serializable parseCreatePlayerRequest(final NDomainList clientDomains, final JSONObject json) {
        final CreatePlayerRequest obj = new CreatePlayerRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        // Body keys "login" and "password" are lower case, unlike the header keys above.
        value = JsonInputStream.readString(json, "login");
        obj.setLogin(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "password");
        obj.setPassword(value);
        MemoryManagement.free(value);
        // The player is read from the lower-case "player" key, the same key the response parsers
        // use.
        obj.setPlayer((NPlayer) JsonInputStream.readObject(clientDomains, json, "player"));
        return obj;
    }

    /**
     * The status is a nested object read from a key spelled like its type name, followed by the
     * player. A status of another type fails the cast before the player is read.
     */
    private static Serializable parseCreatePlayerResponse(final NDomainList clientDomains, final JSONObject json) {
        final CreatePlayerResponse obj = new CreatePlayerResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setCreatePlayerStatus((CreatePlayerStatus) JsonInputStream.readObject(clientDomains, json, "CreatePlayerStatus"));
        obj.setPlayer((NPlayer) JsonInputStream.readObject(clientDomains, json, "player"));
        return obj;
    }

    /**
     * Only strings, so no domain list is needed. The password follows the same read, set and free
     * sequence as every other field.
     */
    private static Serializable parseLoginRequest(final JSONObject json) {
        final LoginRequest obj = new LoginRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "login");
        obj.setLogin(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "password");
        obj.setPassword(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Same shape as parseCreatePlayerResponse: a LoginStatus object, then the player.
     */
    private static Serializable parseLoginResponse(final NDomainList clientDomains, final JSONObject json) {
        final LoginResponse obj = new LoginResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setLoginStatus((LoginStatus) JsonInputStream.readObject(clientDomains, json, "LoginStatus"));
        obj.setPlayer((NPlayer) JsonInputStream.readObject(clientDomains, json, "player"));
        return obj;
    }

    /**
     * The source is a nested object and the token a plain string. The reused local still holds the
     * freed RequestId while the source is read and is reassigned before its next use.
     */
    private static Serializable parseThirdPartyLoginRequest(final NDomainList clientDomains, final JSONObject json) {
        final ThirdPartyLoginRequest obj = new ThirdPartyLoginRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        // The key "thirdPartySource" is camel case, unlike the capitalised status keys in the
        // responses.
        obj.setThirdPartySource((ThirdPartySource) JsonInputStream.readObject(clientDomains, json, "thirdPartySource"));
        value = JsonInputStream.readString(json, "accessToken");
        obj.setAccessToken(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Same shape as the other login responses: a ThirdPartyLoginStatus object, then the player.
     */
    private static Serializable parseThirdPartyLoginResponse(final NDomainList clientDomains, final JSONObject json) {
        final ThirdPartyLoginResponse obj = new ThirdPartyLoginResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setThirdPartyLoginStatus((ThirdPartyLoginStatus) JsonInputStream.readObject(clientDomains, json, "ThirdPartyLoginStatus"));
        obj.setPlayer((NPlayer) JsonInputStream.readObject(clientDomains, json, "player"));
        return obj;
    }

    /**
     * Carries only the four header strings, so the result is a bare LogoutRequest with ids set.
     */
    private static Serializable parseLogoutRequest(final JSONObject json) {
        final LogoutRequest obj = new LogoutRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Reads a LogoutStatus and the player, in the same order as the login responses.
     */
    private static Serializable parseLogoutResponse(final NDomainList clientDomains, final JSONObject json) {
        final LogoutResponse obj = new LogoutResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setLogoutStatus((LogoutStatus) JsonInputStream.readObject(clientDomains, json, "LogoutStatus"));
        obj.setPlayer((NPlayer) JsonInputStream.readObject(clientDomains, json, "player"));
        return obj;
    }

    /**
     * Reads only the "login" string. There is no password key for this message.
     */
    private static Serializable parseForgotPasswordRequest(final JSONObject json) {
        final ForgotPasswordRequest obj = new ForgotPasswordRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "login");
        obj.setLogin(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Reads a status object and no player, unlike the login and logout responses.
     */
    private static Serializable parseForgotPasswordResponse(final NDomainList clientDomains, final JSONObject json) {
        final ForgotPasswordResponse obj = new ForgotPasswordResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setForgotPasswordStatus((ForgotPasswordStatus) JsonInputStream.readObject(clientDomains, json, "ForgotPasswordStatus"));
        return obj;
    }

    /**
     * Reads the header and the new "name" as strings only.
     */
    private static Serializable parseSetPlayerNameRequest(final JSONObject json) {
        final SetPlayerNameRequest obj = new SetPlayerNameRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "name");
        obj.setName(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Reads a status object only, with no player attached.
     */
    private static Serializable parseSetPlayerNameResponse(final NDomainList clientDomains, final JSONObject json) {
        final SetPlayerNameResponse obj = new SetPlayerNameResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setSetPlayerNameStatus((SetPlayerNameStatus) JsonInputStream.readObject(clientDomains, json, "SetPlayerNameStatus"));
        return obj;
    }

    /**
     * Header-only request. The friend list comes back in GetFriendsResponse.
     */
    private static Serializable parseGetFriendsRequest(final JSONObject json) {
        final GetFriendsRequest obj = new GetFriendsRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * The only parser here that reads a JSON array. The status is read first, then the friends
     * list is built from the "friends" array.
     */
    private static Serializable parseGetFriendsResponse(final NDomainList clientDomains, final JSONObject json) {
        final GetFriendsResponse obj = new GetFriendsResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setGetFriendsStatus((GetFriendsStatus) JsonInputStream.readObject(clientDomains, json, "GetFriendsStatus"));
        // Starts empty so that setFriends always receives a list, never null, even when no array
        // is read.
        List friends = new ArrayList();
        // A null "friends" entry leaves the list empty instead of calling getJSONArray on it.
        if (!json.isNull("friends")) {
            JSONArray array = json.getJSONArray("friends");
            // Walks indices 0 to length - 1, so the list keeps the array's order. For example, a
            // three-element array gives entries 0, 1 and 2 in that order.
            for (int i = 0; i < array.length(); i++) {
                // Each element is passed whole with a null key, unlike the keyed reads above. An
                // element that is not an NPlayer throws at the cast and ends the whole parse, so
                // no partly filled response is returned.
                friends.add((NPlayer) JsonInputStream.readObject(clientDomains,array.getJSONObject(i),null));
            }
        }
        // The list is handed over only after every element has parsed.
        obj.setFriends(friends);
        return obj;
    }

    /**
     * Reads the target under the lower-case key "id" as a plain string.
     */
    private static Serializable parseAskForFriendRequest(final JSONObject json) {
        final AskForFriendRequest obj = new AskForFriendRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "id");
        obj.setId(value);
        MemoryManagement.free(value);
        return obj;
    }

    /**
     * Reads an AskForFriendStatus object only, with no player attached.
     */
    private static Serializable parseAskForFriendResponse(final NDomainList clientDomains, final JSONObject json) {
        final AskForFriendResponse obj = new AskForFriendResponse();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        obj.setAskForFriendStatus((AskForFriendStatus) JsonInputStream.readObject(clientDomains, json, "AskForFriendStatus"));
        return obj;
    }

    /**
     * Header-only request with no body fields and no clientDomains.
     */
    private static Serializable parseGetFriendDemandsRequest(final JSONObject json) {
        final GetFriendDemandsRequest obj = new GetFriendDemandsRequest();
        String value;
        value = JsonInputStream.readString(json, "StoreId");
        obj.setStoreId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "SenderId");
        obj.setSenderId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "MessageId");
        obj.setMessageId(value);
        MemoryManagement.free(value);
        value = JsonInputStream.readString(json, "RequestId");
        obj.setRequestId(value);
        MemoryManagement.free(value);
        return obj;
    }

}
