package app.evbelor.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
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
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

/**
 * Private writers that turn invitation, player, game-matching and
 * session-monitoring messages into JSON.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Writes each field only when its set-flag is true; an unset field leaves no key in
     * JSON_OBJECT rather than a null entry. Keys follow a fixed order: StoreId, SenderId,
     * MessageId and RequestId first, then the type-specific fields.
     */
    private static void writeInvitePlayerResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        // OBJECT must be an InvitePlayerResponse, or this cast throws ClassCastException before
        // anything is written.
        final InvitePlayerResponse INVITE_PLAYER_RESPONSE = ((InvitePlayerResponse) OBJECT);
        if (INVITE_PLAYER_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(INVITE_PLAYER_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (INVITE_PLAYER_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(INVITE_PLAYER_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (INVITE_PLAYER_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(INVITE_PLAYER_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (INVITE_PLAYER_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(INVITE_PLAYER_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (INVITE_PLAYER_RESPONSE.isInvitePlayerStatusSet() == true) {

            // Object-valued properties are written through the meta model, so this writer needs
            // NGDL_META_MODEL while the string-only writers do not take it.
            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, INVITE_PLAYER_RESPONSE.getInvitePlayerStatus(), "InvitePlayerStatus", JSON_OBJECT);
        }
        // The key starts with a lowercase letter, unlike "StoreId" and the other keys. JSON keys
        // are case-sensitive, so the spelling must stay exactly as written.
        if (INVITE_PLAYER_RESPONSE.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(INVITE_PLAYER_RESPONSE.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * The query is written as a nested object under "galtenoQuery" through the meta model.
     */
    private static void writeGetInvitationsRequest(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final GetInvitationsRequest GET_INVITATIONS_REQUEST = ((GetInvitationsRequest) OBJECT);
        if (GET_INVITATIONS_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_REQUEST.isnuggetaQuerySet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, GET_INVITATIONS_REQUEST.getGaltenoQuery(), "galtenoQuery", JSON_OBJECT);
        }
    }
    /**
     * Status goes before the list, so a null invitations list still leaves the status and
     * identifiers written.
     */
    private static void writeGetInvitationsResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final GetInvitationsResponse GET_INVITATIONS_RESPONSE = ((GetInvitationsResponse) OBJECT);
        if (GET_INVITATIONS_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_INVITATIONS_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (GET_INVITATIONS_RESPONSE.isGetInvitationsStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, GET_INVITATIONS_RESPONSE.getGetInvitationsStatus(), "GetInvitationsStatus", JSON_OBJECT);
        }
        // The flag and the key differ in case: isinvitationsSet guards a property written as
        // "Invitations". Both spellings must be kept as they are.
        if (GET_INVITATIONS_RESPONSE.isinvitationsSet() == true) {

            // This reads the list from the same OBJECT that was cast above. The cast cannot fail
            // here once the earlier cast has succeeded.
            final List INVITATIONS = ((GetInvitationsResponse) OBJECT).getInvitations();
            // A null list makes the method return here, so no "Invitations" key is written at all.
            // This check is the last step of the method today; any property added after this block
            // would also be skipped whenever the list is null.
            if (INVITATIONS == null) {

                return;
            }

            // An empty but non-null list still produces an empty array under "Invitations". That
            // keeps it distinct from the null case, which writes no key.
            final JSONArray JSON_ARRAY = new JSONArray();
            // The size is read once before the loop, so the list must not grow or shrink while it
            // is being written.
            final int _LENGTH = INVITATIONS.size();
            for (int index01 = 0; index01 < _LENGTH; index01++) {

                // Every element must be an NInvitation. Any other element type throws
                // ClassCastException and leaves the array unattached, because putArray runs only
                // after the loop finishes.
                final NInvitation INVITATION = (NInvitation) INVITATIONS.get(index01);
                // Each element gets its own fresh JSONObject, so fields from one invitation never
                // carry over into the next.
                final JSONObject INVITATIONS_ARRAY_ELEMENT_JSON_OBJECT = new JSONObject();
                JsonOutputStream.writeObject(NGDL_META_MODEL, INVITATION, INVITATIONS_ARRAY_ELEMENT_JSON_OBJECT);
                JSON_ARRAY.putObject(INVITATIONS_ARRAY_ELEMENT_JSON_OBJECT);
            }
            // The array is attached only after every element has been written. For example, a list
            // of three invitations yields "Invitations" holding three objects, in list order.
            JSON_OBJECT.putArray("Invitations", JSON_ARRAY);
        }
    }
    /**
     * Takes no meta model because every property here is a string. Adding an object-valued
     * property would require the NDomainList parameter, as in the response writers.
     */
    private static void writeAcceptInvitationRequest(final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final AcceptInvitationRequest ACCEPT_INVITATION_REQUEST = ((AcceptInvitationRequest) OBJECT);
        if (ACCEPT_INVITATION_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_REQUEST.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_REQUEST.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * Same keys and order as the refuse response, except for the status key name.
     */
    private static void writeAcceptInvitationResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final AcceptInvitationResponse ACCEPT_INVITATION_RESPONSE = ((AcceptInvitationResponse) OBJECT);
        if (ACCEPT_INVITATION_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_RESPONSE.isAcceptInvitationStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, ACCEPT_INVITATION_RESPONSE.getAcceptInvitationStatus(), "AcceptInvitationStatus", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_RESPONSE.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_RESPONSE.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * Takes no meta model because every property here is a string. It writes the same keys as the
     * accept request, in the same order.
     */
    private static void writeRefuseInvitationRequest(final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final RefuseInvitationRequest REFUSE_INVITATION_REQUEST = ((RefuseInvitationRequest) OBJECT);
        if (REFUSE_INVITATION_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_REQUEST.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_REQUEST.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * Same keys and order as the accept response, except for the status key name.
     */
    private static void writeRefuseInvitationResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final RefuseInvitationResponse REFUSE_INVITATION_RESPONSE = ((RefuseInvitationResponse) OBJECT);
        if (REFUSE_INVITATION_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_RESPONSE.isRefuseInvitationStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, REFUSE_INVITATION_RESPONSE.getRefuseInvitationStatus(), "RefuseInvitationStatus", JSON_OBJECT);
        }
        if (REFUSE_INVITATION_RESPONSE.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(REFUSE_INVITATION_RESPONSE.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * Only the four common identifiers are written. With no flags set, JSON_OBJECT is left
     * unchanged.
     */
    private static void writePauseSessionMonitoringRequest(final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final PauseSessionMonitoringRequest PAUSE_SESSION_MONITORING_REQUEST = ((PauseSessionMonitoringRequest) OBJECT);
        if (PAUSE_SESSION_MONITORING_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
    }
    /**
     * Same layout as the resume response; only the status key name differs.
     */
    private static void writePauseSessionMonitoringResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final PauseSessionMonitoringResponse PAUSE_SESSION_MONITORING_RESPONSE = ((PauseSessionMonitoringResponse) OBJECT);
        if (PAUSE_SESSION_MONITORING_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(PAUSE_SESSION_MONITORING_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (PAUSE_SESSION_MONITORING_RESPONSE.isPauseSessionMonitoringStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, PAUSE_SESSION_MONITORING_RESPONSE.getPauseSessionMonitoringStatus(), "PauseSessionMonitoringStatus", JSON_OBJECT);
        }
    }
    /**
     * Only the four common identifiers are written. With no flags set, JSON_OBJECT is left
     * unchanged.
     */
    private static void writeResumeSessionMonitoringRequest(final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final ResumeSessionMonitoringRequest RESUME_SESSION_MONITORING_REQUEST = ((ResumeSessionMonitoringRequest) OBJECT);
        if (RESUME_SESSION_MONITORING_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
    }
    /**
     * Same layout as the pause response; only the status key name differs.
     */
    private static void writeResumeSessionMonitoringResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final ResumeSessionMonitoringResponse RESUME_SESSION_MONITORING_RESPONSE = ((ResumeSessionMonitoringResponse) OBJECT);
        if (RESUME_SESSION_MONITORING_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(RESUME_SESSION_MONITORING_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (RESUME_SESSION_MONITORING_RESPONSE.isResumeSessionMonitoringStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, RESUME_SESSION_MONITORING_RESPONSE.getResumeSessionMonitoringStatus(), "ResumeSessionMonitoringStatus", JSON_OBJECT);
        }
    }
    /**
     * Two nested objects and one integer follow the common identifiers. Each is independent, so
     * any subset may be present.
     */
    private static void writeMatchAndJoinGameRequest(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final MatchAndJoinGameRequest MATCH_AND_JOIN_GAME_REQUEST = ((MatchAndJoinGameRequest) OBJECT);
        if (MATCH_AND_JOIN_GAME_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_REQUEST.isgamesQuerySet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, MATCH_AND_JOIN_GAME_REQUEST.getGamesQuery(), "gamesQuery", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_REQUEST.ismatchMakingConditionsSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, MATCH_AND_JOIN_GAME_REQUEST.getMatchMakingConditions(), "matchMakingConditions", JSON_OBJECT);
        }
        // This is the only numeric property in these writers, and it is written through
        // writeIntegerProperty rather than as a string.
        if (MATCH_AND_JOIN_GAME_REQUEST.istimeoutDelayMinPlayersSet() == true) {

            JsonOutputStream.writeIntegerProperty(MATCH_AND_JOIN_GAME_REQUEST.getTimeoutDelayMinPlayers(), "timeoutDelayMinPlayers", JSON_OBJECT);
        }
    }
    /**
     * The matched game is written as a nested object under "game", after the status.
     */
    private static void writeMatchAndJoinGameResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final MatchAndJoinGameResponse MATCH_AND_JOIN_GAME_RESPONSE = ((MatchAndJoinGameResponse) OBJECT);
        if (MATCH_AND_JOIN_GAME_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(MATCH_AND_JOIN_GAME_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_RESPONSE.isMatchAndJoinGameStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, MATCH_AND_JOIN_GAME_RESPONSE.getMatchAndJoinGameStatus(), "MatchAndJoinGameStatus", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_RESPONSE.isgameSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, MATCH_AND_JOIN_GAME_RESPONSE.getGame(), "game", JSON_OBJECT);
        }
    }
    /**
     * The query is written as a nested object under "playersQuery" through the meta model.
     */
    private static void writeGetPlayersRequest(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final GetPlayersRequest GET_PLAYERS_REQUEST = ((GetPlayersRequest) OBJECT);
        if (GET_PLAYERS_REQUEST.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_REQUEST.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (GET_PLAYERS_REQUEST.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_REQUEST.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (GET_PLAYERS_REQUEST.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_REQUEST.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (GET_PLAYERS_REQUEST.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_REQUEST.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (GET_PLAYERS_REQUEST.isplayersQuerySet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, GET_PLAYERS_REQUEST.getPlayersQuery(), "playersQuery", JSON_OBJECT);
        }
    }
    /**
     * Status goes before the list, so a null players list still leaves the status and identifiers
     * written.
     */
    private static void writeGetPlayersResponse(final NDomainList NGDL_META_MODEL, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
        final GetPlayersResponse GET_PLAYERS_RESPONSE = ((GetPlayersResponse) OBJECT);
        if (GET_PLAYERS_RESPONSE.isStoreIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_RESPONSE.getStoreId(), "StoreId", JSON_OBJECT);
        }
        if (GET_PLAYERS_RESPONSE.isSenderIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_RESPONSE.getSenderId(), "SenderId", JSON_OBJECT);
        }
        if (GET_PLAYERS_RESPONSE.isMessageIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_RESPONSE.getMessageId(), "MessageId", JSON_OBJECT);
        }
        if (GET_PLAYERS_RESPONSE.isRequestIdSet() == true) {

            JsonOutputStream.writeStringProperty(GET_PLAYERS_RESPONSE.getRequestId(), "RequestId", JSON_OBJECT);
        }
        if (GET_PLAYERS_RESPONSE.isGetPlayersStatusSet() == true) {

            JsonOutputStream.writeObjectProperty(NGDL_META_MODEL, GET_PLAYERS_RESPONSE.getGetPlayersStatus(), "GetPlayersStatus", JSON_OBJECT);
        }
        // The flag and the key differ in case: isplayersSet guards a property written as
        // "Players". Both spellings must be kept as they are.
        if (GET_PLAYERS_RESPONSE.isplayersSet() == true) {

            final List PLAYERS = ((GetPlayersResponse) OBJECT).getPlayers();
            // A null list makes the method return here, so no "Players" key is written at all. Any
            // property added after this block would also be skipped whenever the list is null.
            if (PLAYERS == null) {

                return;
            }

            // An empty but non-null list still produces an empty array under "Players". That keeps
            // it distinct from the null case, which writes no key.
            final JSONArray JSON_ARRAY = new JSONArray();
            // The size is read once before the loop, so the list must not grow or shrink while it
            // is being written.
            final int _LENGTH = PLAYERS.size();
            for (int index01 = 0; index01 < _LENGTH; index01++) {

                // Every element must be an NPlayer. Any other element type throws
                // ClassCastException and leaves the array unattached, because putArray runs only
                // after the loop finishes.
                final NPlayer PLAYER = (NPlayer) PLAYERS.get(index01);
                // Each element gets its own fresh JSONObject, so fields from one player never
                // carry over into the next.
                final JSONObject PLAYERS_ARRAY_ELEMENT_JSON_OBJECT = new JSONObject();
                JsonOutputStream.writeObject(NGDL_META_MODEL, PLAYER, PLAYERS_ARRAY_ELEMENT_JSON_OBJECT);
                JSON_ARRAY.putObject(PLAYERS_ARRAY_ELEMENT_JSON_OBJECT);
            }
            // The array is attached only after every element has been written. For example, a list
            // of two players yields "Players" holding two objects, in list order.
            JSON_OBJECT.putArray("Players", JSON_ARRAY);
        }
    }
}
