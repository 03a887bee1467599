package app.evbelor.serialization;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

// Writes NGDL request and response objects to JSON, only emitting the properties that are set.
public final class NgdlJsonSerializers implements JsonSerializerFactory {

   
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Write methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private static void writeLogoutResponse(NDomainList domainList, Serializable object, JSONObject json) {
        // Only a LogoutResponse may be passed here; any other Serializable fails the cast with a
        // ClassCastException. Each property is written only when its set flag is true, so an unset
        // field is left out of the JSON instead of being written as null.
        LogoutResponse logoutResponse = (LogoutResponse) object;
        if (logoutResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(logoutResponse.getStoreId(), "StoreId", json);
        }
        if (logoutResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(logoutResponse.getSenderId(), "SenderId", json);
        }
        if (logoutResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(logoutResponse.getMessageId(), "MessageId", json);
        }
        if (logoutResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(logoutResponse.getRequestId(), "RequestId", json);
        }
        if (logoutResponse.isLogoutStatusSet()) {
            // LogoutStatus and player are object values, so they go through writeObjectProperty
            // with the domain list rather than the string writer.
            JsonOutputStream.writeObjectProperty(domainList, logoutResponse.getLogoutStatus(), "LogoutStatus", json);
        }
        if (logoutResponse.isplayerSet()) {
            JsonOutputStream.writeObjectProperty(domainList, logoutResponse.getPlayer(), "player", json);
        }
    }

    /**
     * This takes no domain list because every property of this request is a string. The cast fails
     * for any type other than ForgotPasswordRequest.
     */
    private static void writeForgotPasswordRequest(Serializable object, JSONObject json) {
        ForgotPasswordRequest forgotPasswordRequest = (ForgotPasswordRequest) object;
        if (forgotPasswordRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordRequest.getStoreId(), "StoreId", json);
        }
        if (forgotPasswordRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordRequest.getSenderId(), "SenderId", json);
        }
        if (forgotPasswordRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordRequest.getMessageId(), "MessageId", json);
        }
        if (forgotPasswordRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordRequest.getRequestId(), "RequestId", json);
        }
        // The login key is lower case, unlike the four header keys. Keys are written exactly as
        // given here.
        if (forgotPasswordRequest.isloginSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordRequest.getLogin(), "login", json);
        }
    }

    /**
     * Same four header fields as the request, followed by the status object, which needs the
     * domain list.
     */
    private static void writeForgotPasswordResponse(NDomainList domainList, Serializable object, JSONObject json) {
        ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) object;
        if (forgotPasswordResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordResponse.getStoreId(), "StoreId", json);
        }
        if (forgotPasswordResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordResponse.getSenderId(), "SenderId", json);
        }
        if (forgotPasswordResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordResponse.getMessageId(), "MessageId", json);
        }
        if (forgotPasswordResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(forgotPasswordResponse.getRequestId(), "RequestId", json);
        }
        if (forgotPasswordResponse.isForgotPasswordStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, forgotPasswordResponse.getForgotPasswordStatus(), "ForgotPasswordStatus", json);
        }
    }

    /**
     * Only string properties, so no domain list is taken. The cast admits only
     * SetPlayerNameRequest.
     */
    private static void writeSetPlayerNameRequest(Serializable object, JSONObject json) {
        SetPlayerNameRequest setPlayerNameRequest = (SetPlayerNameRequest) object;
        if (setPlayerNameRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameRequest.getStoreId(), "StoreId", json);
        }
        if (setPlayerNameRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameRequest.getSenderId(), "SenderId", json);
        }
        if (setPlayerNameRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameRequest.getMessageId(), "MessageId", json);
        }
        if (setPlayerNameRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameRequest.getRequestId(), "RequestId", json);
        }
        // The key is "name" even though the getter is getName; the flag method spelling isnameSet
        // is kept as it stands.
        if (setPlayerNameRequest.isnameSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameRequest.getName(), "name", json);
        }
    }

    /**
     * Header fields followed by the status object; an unset status leaves the key out entirely.
     */
    private static void writeSetPlayerNameResponse(NDomainList domainList, Serializable object, JSONObject json) {
        SetPlayerNameResponse setPlayerNameResponse = (SetPlayerNameResponse) object;
        if (setPlayerNameResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameResponse.getStoreId(), "StoreId", json);
        }
        if (setPlayerNameResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameResponse.getSenderId(), "SenderId", json);
        }
        if (setPlayerNameResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameResponse.getMessageId(), "MessageId", json);
        }
        if (setPlayerNameResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(setPlayerNameResponse.getRequestId(), "RequestId", json);
        }
        if (setPlayerNameResponse.isSetPlayerNameStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, setPlayerNameResponse.getSetPlayerNameStatus(), "SetPlayerNameStatus", json);
        }
    }

    /**
     * This request carries only the four header fields, so with none of them set the JSON object
     * stays empty.
     */
    private static void writeGetFriendsRequest(Serializable object, JSONObject json) {
        GetFriendsRequest getFriendsRequest = (GetFriendsRequest) object;
        if (getFriendsRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsRequest.getStoreId(), "StoreId", json);
        }
        if (getFriendsRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsRequest.getSenderId(), "SenderId", json);
        }
        if (getFriendsRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsRequest.getMessageId(), "MessageId", json);
        }
        if (getFriendsRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsRequest.getRequestId(), "RequestId", json);
        }
    }

    /**
     * Header fields, then the status object, then the friends list as an array of player objects.
     */
    private static void writeGetFriendsResponse(NDomainList domainList, Serializable object, JSONObject json) {
        GetFriendsResponse getFriendsResponse = (GetFriendsResponse) object;
        if (getFriendsResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsResponse.getStoreId(), "StoreId", json);
        }
        if (getFriendsResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsResponse.getSenderId(), "SenderId", json);
        }
        if (getFriendsResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsResponse.getMessageId(), "MessageId", json);
        }
        if (getFriendsResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendsResponse.getRequestId(), "RequestId", json);
        }
        if (getFriendsResponse.isGetFriendsStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, getFriendsResponse.getGetFriendsStatus(), "GetFriendsStatus", json);
        }
        if (getFriendsResponse.isfriendsSet()) {
            // The flag only says the list was assigned. The list itself can still be null, which
            // the next line checks.
            List<NPlayer> list = getFriendsResponse.getFriends();
	    // If the list is set but null, the Friends key is left out, while an empty list writes an
	    // empty array. The return leaves the whole method, so nothing is lost only because this
	    // block is last. Any property added after it would also be skipped when the list is null.
	    if (list == null) return;
	    JSONArray array = new JSONArray();
	    // The size is read once. The list must not change while it is being written.
	    int count = list.size();
	    for (int i = 0; i < count; i++) {
	        // Each element gets its own new JSONObject, so fields from one player cannot carry
	        // over into the next.
	        JSONObject elt = new JSONObject();
	        JsonOutputStream.writeObject(domainList, list.get(i), elt);
	        array.putObject(elt);
	    }
	    // The array key is capitalised "Friends", while the flag name uses lower case friends. The
	    // array is attached only after every element is written.
	    json.putArray("Friends", array);
        }
    }

    /**
     * Only string properties, so no domain list is taken. The cast admits only
     * AskForFriendRequest.
     */
    private static void writeAskForFriendRequest(Serializable object, JSONObject json) {
        AskForFriendRequest askForFriendRequest = (AskForFriendRequest) object;
        if (askForFriendRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendRequest.getStoreId(), "StoreId", json);
        }
        if (askForFriendRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendRequest.getSenderId(), "SenderId", json);
        }
        if (askForFriendRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendRequest.getMessageId(), "MessageId", json);
        }
        if (askForFriendRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendRequest.getRequestId(), "RequestId", json);
        }
        // The key is lower-case "id".
        if (askForFriendRequest.isidSet()) {
            JsonOutputStream.writeStringProperty(askForFriendRequest.getId(), "id", json);
        }
    }

    /**
     * Header fields followed by the status object, which is the only property needing the domain
     * list.
     */
    private static void writeAskForFriendResponse(NDomainList domainList, Serializable object, JSONObject json) {
        AskForFriendResponse askForFriendResponse = (AskForFriendResponse) object;
        if (askForFriendResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendResponse.getStoreId(), "StoreId", json);
        }
        if (askForFriendResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendResponse.getSenderId(), "SenderId", json);
        }
        if (askForFriendResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendResponse.getMessageId(), "MessageId", json);
        }
        if (askForFriendResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(askForFriendResponse.getRequestId(), "RequestId", json);
        }
        if (askForFriendResponse.isAskForFriendStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, askForFriendResponse.getAskForFriendStatus(), "AskForFriendStatus", json);
        }
    }

    /**
     * Like GetFriendsRequest, this carries only the four header fields and can yield an empty
     * object.
     */
    private static void writeGetFriendDemandsRequest(Serializable object, JSONObject json) {
        GetFriendDemandsRequest getFriendDemandsRequest = (GetFriendDemandsRequest) object;
        if (getFriendDemandsRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsRequest.getStoreId(), "StoreId", json);
        }
        if (getFriendDemandsRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsRequest.getSenderId(), "SenderId", json);
        }
        if (getFriendDemandsRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsRequest.getMessageId(), "MessageId", json);
        }
        if (getFriendDemandsRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsRequest.getRequestId(), "RequestId", json);
        }
    }

    /**
     * Header fields, the status object, then the friend demands as an array of nested objects.
     */
    private static void writeGetFriendDemandsResponse(NDomainList domainList, Serializable object, JSONObject json) {
        GetFriendDemandsResponse getFriendDemandsResponse = (GetFriendDemandsResponse) object;
        if (getFriendDemandsResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsResponse.getStoreId(), "StoreId", json);
        }
        if (getFriendDemandsResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsResponse.getSenderId(), "SenderId", json);
        }
        if (getFriendDemandsResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsResponse.getMessageId(), "MessageId", json);
        }
        if (getFriendDemandsResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getFriendDemandsResponse.getRequestId(), "RequestId", json);
        }
        if (getFriendDemandsResponse.isGetFriendDemandsStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, getFriendDemandsResponse.getGetFriendDemandsStatus(), "GetFriendDemandsStatus", json);
        }
        if (getFriendDemandsResponse.isfriendDemandsSet()) {
            List<NFriendDemand> list = getFriendDemandsResponse.getFriendDemands();
	    // A set but null list drops the FriendDemands key, while an empty list writes []. The
	    // return ends the method, and this block must stay last for that to skip nothing.
	    if (list == null) return;
	    JSONArray array = new JSONArray();
	    int count = list.size();
	    for (int i = 0; i < count; i++) {
	        // A new object per demand, so elements never share fields.
	        JSONObject elt = new JSONObject();
	        JsonOutputStream.writeObject(domainList, list.get(i), elt);
	        array.putObject(elt);
	    }
	    // The key is capitalised "FriendDemands", unlike the flag name.
	    json.putArray("FriendDemands", array);
        }
    }

    /**
     * Only string properties, so no domain list is taken. The cast admits only
     * AcceptFriendDemandRequest.
     */
    private static void writeAcceptFriendDemandRequest(Serializable object, JSONObject json) {
        AcceptFriendDemandRequest acceptFriendDemandRequest = (AcceptFriendDemandRequest) object;
        if (acceptFriendDemandRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandRequest.getStoreId(), "StoreId", json);
        }
        if (acceptFriendDemandRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandRequest.getSenderId(), "SenderId", json);
        }
        if (acceptFriendDemandRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandRequest.getMessageId(), "MessageId", json);
        }
        if (acceptFriendDemandRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandRequest.getRequestId(), "RequestId", json);
        }
        // The demand is identified by its id string, not by a nested object.
        if (acceptFriendDemandRequest.isfriendDemandIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandRequest.getFriendDemandId(), "friendDemandId", json);
        }
    }

    /**
     * The response carries its status and also echoes friendDemandId.
     */
    private static void writeAcceptFriendDemandResponse(NDomainList domainList, Serializable object, JSONObject json) {
        AcceptFriendDemandResponse acceptFriendDemandResponse = (AcceptFriendDemandResponse) object;
        if (acceptFriendDemandResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandResponse.getStoreId(), "StoreId", json);
        }
        if (acceptFriendDemandResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandResponse.getSenderId(), "SenderId", json);
        }
        if (acceptFriendDemandResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandResponse.getMessageId(), "MessageId", json);
        }
        if (acceptFriendDemandResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandResponse.getRequestId(), "RequestId", json);
        }
        if (acceptFriendDemandResponse.isAcceptFriendDemandStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, acceptFriendDemandResponse.getAcceptFriendDemandStatus(), "AcceptFriendDemandStatus", json);
        }
        // friendDemandId is written after the status. Each key is gated by its own flag, so it can
        // appear without the status or the status without it.
        if (acceptFriendDemandResponse.isfriendDemandIdSet()) {
            JsonOutputStream.writeStringProperty(acceptFriendDemandResponse.getFriendDemandId(), "friendDemandId", json);
        }
    }

    /**
     * Same shape as the accept request: header fields plus friendDemandId.
     */
    private static void writeRefuseFriendDemandRequest(Serializable object, JSONObject json) {
        RefuseFriendDemandRequest refuseFriendDemandRequest = (RefuseFriendDemandRequest) object;
        if (refuseFriendDemandRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandRequest.getStoreId(), "StoreId", json);
        }
        if (refuseFriendDemandRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandRequest.getSenderId(), "SenderId", json);
        }
        if (refuseFriendDemandRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandRequest.getMessageId(), "MessageId", json);
        }
        if (refuseFriendDemandRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandRequest.getRequestId(), "RequestId", json);
        }
        if (refuseFriendDemandRequest.isfriendDemandIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandRequest.getFriendDemandId(), "friendDemandId", json);
        }
    }

    /**
     * Mirrors the accept response: header fields, status, then the echoed friendDemandId.
     */
    private static void writeRefuseFriendDemandResponse(NDomainList domainList, Serializable object, JSONObject json) {
        RefuseFriendDemandResponse refuseFriendDemandResponse = (RefuseFriendDemandResponse) object;
        if (refuseFriendDemandResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandResponse.getStoreId(), "StoreId", json);
        }
        if (refuseFriendDemandResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandResponse.getSenderId(), "SenderId", json);
        }
        if (refuseFriendDemandResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandResponse.getMessageId(), "MessageId", json);
        }
        if (refuseFriendDemandResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandResponse.getRequestId(), "RequestId", json);
        }
        if (refuseFriendDemandResponse.isRefuseFriendDemandStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, refuseFriendDemandResponse.getRefuseFriendDemandStatus(), "RefuseFriendDemandStatus", json);
        }
        if (refuseFriendDemandResponse.isfriendDemandIdSet()) {
            JsonOutputStream.writeStringProperty(refuseFriendDemandResponse.getFriendDemandId(), "friendDemandId", json);
        }
    }

    /**
     * Unlike the other requests, this takes the domain list because score is an object value.
     */
    private static void writeSubmitScoreRequest(NDomainList domainList, Serializable object, JSONObject json) {
        SubmitScoreRequest submitScoreRequest = (SubmitScoreRequest) object;
        if (submitScoreRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreRequest.getStoreId(), "StoreId", json);
        }
        if (submitScoreRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreRequest.getSenderId(), "SenderId", json);
        }
        if (submitScoreRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreRequest.getMessageId(), "MessageId", json);
        }
        if (submitScoreRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreRequest.getRequestId(), "RequestId", json);
        }
        if (submitScoreRequest.isscoreSet()) {
            // The score goes through writeObjectProperty. leaderboardId, after it, is a plain
            // string.
            JsonOutputStream.writeObjectProperty(domainList, submitScoreRequest.getScore(), "score", json);
        }
        if (submitScoreRequest.isleaderboardIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreRequest.getLeaderboardId(), "leaderboardId", json);
        }
    }

    /**
     * Header fields followed by the status object only.
     */
    private static void writeSubmitScoreResponse(NDomainList domainList, Serializable object, JSONObject json) {
        SubmitScoreResponse submitScoreResponse = (SubmitScoreResponse) object;
        if (submitScoreResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreResponse.getStoreId(), "StoreId", json);
        }
        if (submitScoreResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreResponse.getSenderId(), "SenderId", json);
        }
        if (submitScoreResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreResponse.getMessageId(), "MessageId", json);
        }
        if (submitScoreResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(submitScoreResponse.getRequestId(), "RequestId", json);
        }
        if (submitScoreResponse.isSubmitScoreStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, submitScoreResponse.getSubmitScoreStatus(), "SubmitScoreStatus", json);
        }
    }

    /**
     * Takes the domain list because period is an object value. The other properties are strings or
     * integers.
     */
    private static void writeGetScoresRequest(NDomainList domainList, Serializable object, JSONObject json) {
        GetScoresRequest getScoresRequest = (GetScoresRequest) object;
        if (getScoresRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresRequest.getStoreId(), "StoreId", json);
        }
        if (getScoresRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresRequest.getSenderId(), "SenderId", json);
        }
        if (getScoresRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresRequest.getMessageId(), "MessageId", json);
        }
        if (getScoresRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresRequest.getRequestId(), "RequestId", json);
        }
        if (getScoresRequest.isleaderboardIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresRequest.getLeaderboardId(), "leaderboardId", json);
        }
        if (getScoresRequest.isperiodSet()) {
            JsonOutputStream.writeObjectProperty(domainList, getScoresRequest.getPeriod(), "period", json);
        }
        // start and limit are gated by their flags, not by their values. A start of 0 that was set
        // is written as 0, while an unset one is left out.
        if (getScoresRequest.isstartSet()) {
            JsonOutputStream.writeIntegerProperty(getScoresRequest.getStart(), "start", json);
        }
        if (getScoresRequest.islimitSet()) {
            JsonOutputStream.writeIntegerProperty(getScoresRequest.getLimit(), "limit", json);
        }
    }

    /**
     * Header fields, the status object, the leaderboard id and name, then the scores as an array
     * of nested objects.
     */
    private static void writeGetScoresResponse(NDomainList domainList, Serializable object, JSONObject json) {
        GetScoresResponse getScoresResponse = (GetScoresResponse) object;
        if (getScoresResponse.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresResponse.getStoreId(), "StoreId", json);
        }
        if (getScoresResponse.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresResponse.getSenderId(), "SenderId", json);
        }
        if (getScoresResponse.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresResponse.getMessageId(), "MessageId", json);
        }
        if (getScoresResponse.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresResponse.getRequestId(), "RequestId", json);
        }
        if (getScoresResponse.isGetScoresStatusSet()) {
            JsonOutputStream.writeObjectProperty(domainList, getScoresResponse.getGetScoresStatus(), "GetScoresStatus", json);
        }
        if (getScoresResponse.isleaderboardIdSet()) {
            JsonOutputStream.writeStringProperty(getScoresResponse.getLeaderboardId(), "leaderboardId", json);
        }
        // leaderboardName appears only in the response, alongside the leaderboardId that the
        // request also carries.
        if (getScoresResponse.isleaderboardNameSet()) {
            JsonOutputStream.writeStringProperty(getScoresResponse.getLeaderboardName(), "leaderboardName", json);
        }
        if (getScoresResponse.isscoresSet()) {
            List<NScore> list = getScoresResponse.getScores();
	    // A set but null scores list leaves out the Scores key, while an empty list writes []. The
	    // return ends the method, which is harmless only while this block stays last.
	    if (list == null) return;
	    JSONArray array = new JSONArray();
	    int count = list.size();
	    for (int i = 0; i < count; i++) {
	        // One new object per score, written through the domain list like any other nested
	        // object.
	        JSONObject elt = new JSONObject();
	        JsonOutputStream.writeObject(domainList, list.get(i), elt);
	        array.putObject(elt);
	    }
	    // The key is capitalised "Scores", unlike the flag name isscoresSet.
	    json.putArray("Scores", array);
        }
    }

    /**
     * Only the four header fields are written. Nothing specific to achievements is emitted, so
     * with no header set the object stays empty.
     */
    private static void writeGetAchievementsRequest(Serializable object, JSONObject json) {
        GetAchievementsRequest getAchievementsRequest = (GetAchievementsRequest) object;
        if (getAchievementsRequest.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(getAchievementsRequest.getStoreId(), "StoreId", json);
        }
        if (getAchievementsRequest.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(getAchievementsRequest.getSenderId(), "SenderId", json);
        }
        if (getAchievementsRequest.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(getAchievementsRequest.getMessageId(), "MessageId", json);
        }
        if (getAchievementsRequest.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(getAchievementsRequest.getRequestId(), "RequestId", json);
        }
    }

}
