package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

// Reads chat, invitation, session monitoring and match-making messages from JSON
// into their request and response objects.
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Builds a SendGameChatResponse from the four header strings and the SendGameChatStatus
     * object.
     */
    private static Serializable readSendGameChatResponse(final NDomainList domain, final JSONObject json) {
        final SendGameChatResponse root = new SendGameChatResponse();
        // Every reader here reads the four header fields first: StoreId, SenderId, MessageId and
        // RequestId, with capitalised keys. Message-specific fields use lower camel case keys such
        // as "gameId". JSON keys match case exactly, so "StoreId" and "storeId" name different
        // fields.
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        // free runs only after setStoreId has taken the value. Every string field in this class
        // follows the same read, set, free order. Moving a free above its setter would give the
        // setter a value that has already gone through free.
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The status is a nested object built through domain, and its key is the status type name.
        // The cast fixes the expected type, so a different object under this key throws
        // ClassCastException here.
        root.setSendGameChatStatus((com.galteno.game.core.ngdl.nobjects.SendGameChatStatus)JsonInputStream.readObject(domain, json, "SendGameChatStatus"));
        return root;
    }

    /**
     * Takes no domain because every field is a plain string read with readString. A reader that
     * gains a nested object field needs domain for readObject, as the response readers do.
     */
    private static Serializable readSendGameChatToPlayerRequest(final JSONObject json) {
        final SendGameChatToPlayerRequest root = new SendGameChatToPlayerRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // Body keys are lower camel case ("gameId", "playerId", "message"), unlike the header keys
        // above.
        java.lang.String gameId = JsonInputStream.readString(json, "gameId");
        root.setGameId(gameId);
        MemoryManagement.free(gameId);
        java.lang.String playerId = JsonInputStream.readString(json, "playerId");
        root.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        java.lang.String message = JsonInputStream.readString(json, "message");
        root.setMessage(message);
        MemoryManagement.free(message);
        return root;
    }

    private static Serializable readSendGameChatToPlayerResponse(final NDomainList domain, final JSONObject json) {
        final SendGameChatToPlayerResponse root = new SendGameChatToPlayerResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setSendGameChatToPlayerStatus((com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus)JsonInputStream.readObject(domain, json, "SendGameChatToPlayerStatus"));
        return root;
    }

    /**
     * Reads gameId and message but no playerId key. Unlike the single-player request, no player
     * list is read from the JSON here.
     */
    private static Serializable readSendGameChatToPlayerListRequest(final JSONObject json) {
        final SendGameChatToPlayerListRequest root = new SendGameChatToPlayerListRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        java.lang.String gameId = JsonInputStream.readString(json, "gameId");
        root.setGameId(gameId);
        MemoryManagement.free(gameId);
        java.lang.String message = JsonInputStream.readString(json, "message");
        root.setMessage(message);
        MemoryManagement.free(message);
        return root;
    }

    private static Serializable readSendGameChatToPlayerListResponse(final NDomainList domain, final JSONObject json) {
        final SendGameChatToPlayerListResponse root = new SendGameChatToPlayerListResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setSendGameChatToPlayerListStatus((com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListStatus)JsonInputStream.readObject(domain, json, "SendGameChatToPlayerListStatus"));
        return root;
    }

    private static Serializable readInvitePlayerRequest(final NDomainList domain, final JSONObject json) {
        final InvitePlayerRequest root = new InvitePlayerRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        java.lang.String playerId = JsonInputStream.readString(json, "playerId");
        root.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        // The invitation is read as a full nested object. The response and the accept and refuse
        // messages carry only its invitationId string.
        root.setInvitation((com.galteno.game.core.ngdl.nobjects.NInvitation)JsonInputStream.readObject(domain, json, "invitation"));
        return root;
    }

    private static Serializable readInvitePlayerResponse(final NDomainList domain, final JSONObject json) {
        final InvitePlayerResponse root = new InvitePlayerResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The status object is read before invitationId. Both come from the same keyed object, so
        // each value depends on its key, not on its position.
        root.setInvitePlayerStatus((com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus)JsonInputStream.readObject(domain, json, "InvitePlayerStatus"));
        java.lang.String invitationId = JsonInputStream.readString(json, "invitationId");
        root.setInvitationId(invitationId);
        MemoryManagement.free(invitationId);
        return root;
    }

    private static Serializable readGetInvitationsRequest(final NDomainList domain, final JSONObject json) {
        final GetInvitationsRequest root = new GetInvitationsRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // Uses the GaltenoQuery type from com.galteno.ngdl.nobjects, not the game message package.
        // The same type is read under "gamesQuery" and "playersQuery" below, so each reader must
        // keep its own key.
        root.setGaltenoQuery((com.galteno.ngdl.nobjects.GaltenoQuery)JsonInputStream.readObject(domain, json, "galtenoQuery"));
        return root;
    }

    /**
     * Besides the header and status, fills the invitation list. A missing or null "invitations"
     * entry yields an empty list.
     */
    private static Serializable readGetInvitationsResponse(final NDomainList domain, final JSONObject json) {
        final GetInvitationsResponse root = new GetInvitationsResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setGetInvitationsStatus((com.galteno.game.core.ngdl.nobjects.GetInvitationsStatus)JsonInputStream.readObject(domain, json, "GetInvitationsStatus"));
        // Starts empty so the response always holds a list. When isNull reports "invitations" as
        // null, the loop is skipped and setInvitations still receives this empty list, never null.
        java.util.List items = new java.util.ArrayList();
        // getJSONArray is reached only when the key is not null, so a null entry never reaches the
        // array read.
        if (!json.isNull("invitations")) {
            final JSONArray jsonArray = json.getJSONArray("invitations");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Array elements have no field name, so the key argument is null and the element
                // object itself is read. Items keep array order, index 0 first. An element that is
                // not an NInvitation fails at this cast with ClassCastException.
                items.add((NInvitation) JsonInputStream.readObject(domain, jsonArray.getJSONObject(i), null));
            }
        }
        root.setInvitations(items);
        return root;
    }

    /**
     * Accept and refuse requests carry only the header plus invitationId, all strings, so no
     * domain is needed.
     */
    private static Serializable readAcceptInvitationRequest(final JSONObject json) {
        final AcceptInvitationRequest root = new AcceptInvitationRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        java.lang.String invitationId = JsonInputStream.readString(json, "invitationId");
        root.setInvitationId(invitationId);
        MemoryManagement.free(invitationId);
        return root;
    }

    private static Serializable readAcceptInvitationResponse(final NDomainList domain, final JSONObject json) {
        final AcceptInvitationResponse root = new AcceptInvitationResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The response repeats invitationId after the status, so the reply can be matched to the
        // invitation it answers.
        root.setAcceptInvitationStatus((com.galteno.game.core.ngdl.nobjects.AcceptInvitationStatus)JsonInputStream.readObject(domain, json, "AcceptInvitationStatus"));
        java.lang.String invitationId = JsonInputStream.readString(json, "invitationId");
        root.setInvitationId(invitationId);
        MemoryManagement.free(invitationId);
        return root;
    }

    private static Serializable readRefuseInvitationRequest(final JSONObject json) {
        final RefuseInvitationRequest root = new RefuseInvitationRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        java.lang.String invitationId = JsonInputStream.readString(json, "invitationId");
        root.setInvitationId(invitationId);
        MemoryManagement.free(invitationId);
        return root;
    }

    private static Serializable readRefuseInvitationResponse(final NDomainList domain, final JSONObject json) {
        final RefuseInvitationResponse root = new RefuseInvitationResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setRefuseInvitationStatus((com.galteno.game.core.ngdl.nobjects.RefuseInvitationStatus)JsonInputStream.readObject(domain, json, "RefuseInvitationStatus"));
        java.lang.String invitationId = JsonInputStream.readString(json, "invitationId");
        root.setInvitationId(invitationId);
        MemoryManagement.free(invitationId);
        return root;
    }

    /**
     * Pause and resume requests carry only the four header strings. Their responses add just a
     * status object.
     */
    private static Serializable readPauseSessionMonitoringRequest(final JSONObject json) {
        final PauseSessionMonitoringRequest root = new PauseSessionMonitoringRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        return root;
    }

    private static Serializable readPauseSessionMonitoringResponse(final NDomainList domain, final JSONObject json) {
        final PauseSessionMonitoringResponse root = new PauseSessionMonitoringResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setPauseSessionMonitoringStatus((com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus)JsonInputStream.readObject(domain, json, "PauseSessionMonitoringStatus"));
        return root;
    }

    private static Serializable readResumeSessionMonitoringRequest(final JSONObject json) {
        final ResumeSessionMonitoringRequest root = new ResumeSessionMonitoringRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        return root;
    }

    private static Serializable readResumeSessionMonitoringResponse(final NDomainList domain, final JSONObject json) {
        final ResumeSessionMonitoringResponse root = new ResumeSessionMonitoringResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setResumeSessionMonitoringStatus((com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringStatus)JsonInputStream.readObject(domain, json, "ResumeSessionMonitoringStatus"));
        return root;
    }

    private static Serializable readMatchAndJoinGameRequest(final NDomainList domain, final JSONObject json) {
        final MatchAndJoinGameRequest root = new MatchAndJoinGameRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // Two nested objects are read through domain: the games query and the match-making
        // conditions. Each cast must match the type stored under its key.
        root.setGamesQuery((com.galteno.ngdl.nobjects.GaltenoQuery)JsonInputStream.readObject(domain, json, "gamesQuery"));
        root.setMatchMakingConditions((com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions)JsonInputStream.readObject(domain, json, "matchMakingConditions"));
        // timeoutDelayMinPlayers is the only numeric field in these readers. It is set directly
        // with no free call, unlike the strings.
        root.setTimeoutDelayMinPlayers(JsonInputStream.readInteger(json, "timeoutDelayMinPlayers"));
        return root;
    }

    private static Serializable readMatchAndJoinGameResponse(final NDomainList domain, final JSONObject json) {
        final MatchAndJoinGameResponse root = new MatchAndJoinGameResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setMatchAndJoinGameStatus((com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus)JsonInputStream.readObject(domain, json, "MatchAndJoinGameStatus"));
        // The game is a nested object read after the status, through the same domain.
        root.setGame((com.galteno.game.core.ngdl.nobjects.NGame)JsonInputStream.readObject(domain, json, "game"));
        return root;
    }

    /**
     * The players query is the only body field and is a nested object, which is why this request
     * takes domain.
     */
    private static Serializable readGetPlayersRequest(final NDomainList domain, final JSONObject json) {
        final GetPlayersRequest root = new GetPlayersRequest();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setPlayersQuery((com.galteno.ngdl.nobjects.GaltenoQuery)JsonInputStream.readObject(domain, json, "playersQuery"));
        return root;
    }

    /**
     * Besides the header and status, fills the player list. A missing or null "players" entry
     * yields an empty list.
     */
    private static Serializable readGetPlayersResponse(final NDomainList domain, final JSONObject json) {
        final GetPlayersResponse root = new GetPlayersResponse();
        java.lang.String storeId = JsonInputStream.readString(json, "StoreId");
        root.setStoreId(storeId);
        MemoryManagement.free(storeId);
        java.lang.String senderId = JsonInputStream.readString(json, "SenderId");
        root.setSenderId(senderId);
        MemoryManagement.free(senderId);
        java.lang.String messageId = JsonInputStream.readString(json, "MessageId");
        root.setMessageId(messageId);
        MemoryManagement.free(messageId);
        java.lang.String requestId = JsonInputStream.readString(json, "RequestId");
        root.setRequestId(requestId);
        MemoryManagement.free(requestId);
        root.setGetPlayersStatus((com.galteno.game.core.ngdl.nobjects.GetPlayersStatus)JsonInputStream.readObject(domain, json, "GetPlayersStatus"));
        // Starts empty so setPlayers always receives a list: when "players" is null the loop is
        // skipped and the list stays empty.
        java.util.List items = new java.util.ArrayList();
        if (!json.isNull("players")) {
            final JSONArray jsonArray = json.getJSONArray("players");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Elements are read with a null key, as for invitations, and keep array order.
                // Anything other than an NPlayer fails at the cast.
                items.add((NPlayer) JsonInputStream.readObject(domain, jsonArray.getJSONObject(i), null));
            }
        }
        root.setPlayers(items);
        return root;
    }
}
