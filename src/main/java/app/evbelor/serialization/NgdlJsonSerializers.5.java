package app.evbelor.serialization;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.DisconnectedContext;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRefusedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.NGameInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.OpenUrlData;
import com.galteno.game.core.ngdl.nobjects.StartRequest;
import com.galteno.game.core.ngdl.nobjects.StartResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import java.util.List;

// Static helpers that write the set fields of request, response and notification objects as JSON properties.
public final class NgdlJsonSerializers implements JsonSerializerFactory {

  /**
   * The instance must be a DisconnectedContext, or the cast throws ClassCastException. A field
   * whose set flag is false is left out of json entirely rather than written as null, and every
   * writer below follows the same rule.
   */
  private static void writeDisconnectedContext(NDomainList list, Serializable instance, JSONObject json) {
    DisconnectedContext ctx = (DisconnectedContext) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    // The set flag and the null check are separate. A flagged but null list writes no
    // "Participants" key, while an empty list writes an empty array.
    if (ctx.isParticipantsSet()) {
      List<NPlayer> participants = ctx.getParticipants();
      if (participants != null) {
        JSONArray data = new JSONArray();
        // The size is read once, so the list must not change length while it is being written.
        // Players keep their list order in the array.
        for (int i = 0, size = participants.size(); i < size; i++) {
          NPlayer player = participants.get(i);
          // Each player gets its own JSONObject so its properties stay apart from the outer
          // object's. writeObject is used, not writeObjectProperty, because array elements have no
          // key.
          JSONObject json2 = new JSONObject();
          JsonOutputStream.writeObject(list, player, json2);
          data.putObject(json2);
        }
        // The array is attached only after every player has been written, so an exception from
        // writeObject leaves no partial "Participants" key in json.
        json.putArray("Participants", data);
      }
    }
  }

  /**
   * OpenUrlData writes the common header (StoreId, SenderId, MessageId, RequestId), then the
   * session, callback and third-party fields.
   */
  private static void writeOpenUrlData(NDomainList list, Serializable instance, JSONObject json) {
    OpenUrlData ctx = (OpenUrlData) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isSessionIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSessionId(), "SessionId", json);
    }

    if (ctx.isCallbackIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getCallbackId(), "CallbackId", json);
    }

    if (ctx.isCallbackUrlSet()) {
      JsonOutputStream.writeStringProperty(ctx.getCallbackUrl(), "CallbackUrl", json);
    }

    // The key here is "ThirdPartySource" with a capital T, while ThirdPartyLoginRequest writes
    // "thirdPartySource". JSON keys are case-sensitive, so each must stay exactly as written.
    if (ctx.isThirdPartySourceSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getThirdPartySource(), "ThirdPartySource", json);
    }

    if (ctx.isThirdPartyIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getThirdPartyId(), "ThirdPartyId", json);
    }
  }

  /**
   * A leaderboard entry has no SenderId, MessageId or RequestId; it starts from StoreId and Id.
   * The nested Player object and the flat PlayerId, PlayerName and PlayerAvatarPath strings each
   * have their own set flag. Either can appear without the other.
   */
  private static void writeLeaderboardEntry(NDomainList list, Serializable instance, JSONObject json) {
    NLeaderboardEntry ctx = (NLeaderboardEntry) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getId(), "Id", json);
    }

    // Timestamp is written as a double property, not a string. Changing its type changes what
    // readers of this key receive.
    if (ctx.isTimestampSet()) {
      JsonOutputStream.writeDoubleProperty(ctx.getTimestamp(), "Timestamp", json);
    }

    if (ctx.isPlayerSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayer(), "Player", json);
    }

    if (ctx.isScoreSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getScore(), "Score", json);
    }

    if (ctx.isPlayerIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getPlayerId(), "PlayerId", json);
    }

    if (ctx.isPlayerNameSet()) {
      JsonOutputStream.writeStringProperty(ctx.getPlayerName(), "PlayerName", json);
    }

    if (ctx.isPlayerAvatarPathSet()) {
      JsonOutputStream.writeStringProperty(ctx.getPlayerAvatarPath(), "PlayerAvatarPath", json);
    }

    if (ctx.isCustomDataSet()) {
      JsonOutputStream.writeStringProperty(ctx.getCustomData(), "CustomData", json);
    }
  }

  /**
   * Writers without an NDomainList parameter write only string properties. Adding an object-valued
   * field here also means adding the list parameter, because writeObjectProperty needs it.
   */
  private static void writeStartRequest(Serializable instance, JSONObject json) {
    StartRequest ctx = (StartRequest) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }
  }

  /**
   * After the header, the response writes StartStatus, StartDetails and PlayerSessionType as
   * nested objects, each only when its flag is set.
   */
  private static void writeStartResponse(NDomainList list, Serializable instance, JSONObject json) {
    StartResponse ctx = (StartResponse) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isStartStatusSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getStartStatus(), "StartStatus", json);
    }

    if (ctx.isStartDetailsSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getStartDetails(), "StartDetails", json);
    }

    if (ctx.isPlayerSessionTypeSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayerSessionType(), "PlayerSessionType", json);
    }

    if (ctx.isPlayerSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayer(), "Player", json);
    }
  }

  /**
   * Like a leaderboard entry, an invitation has no SenderId, MessageId or RequestId. Inviter,
   * Invitee, Content and Status are nested objects serialized through list.
   */
  private static void writeInvitation(NDomainList list, Serializable instance, JSONObject json) {
    NInvitation ctx = (NInvitation) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getId(), "Id", json);
    }

    if (ctx.isInviterSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getInviter(), "Inviter", json);
    }

    if (ctx.isInviteeSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getInvitee(), "Invitee", json);
    }

    if (ctx.isContentSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getContent(), "Content", json);
    }

    // CreationTimeStamp and ExpirationDelay are both written as doubles under separate flags, so
    // either may appear alone.
    if (ctx.isCreationTimeStampSet()) {
      JsonOutputStream.writeDoubleProperty(ctx.getCreationTimeStamp(), "CreationTimeStamp", json);
    }

    if (ctx.isExpirationDelaySet()) {
      JsonOutputStream.writeDoubleProperty(ctx.getExpirationDelay(), "ExpirationDelay", json);
    }

    if (ctx.isStatusSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getStatus(), "Status", json);
    }

    if (ctx.isCustomDataSet()) {
      JsonOutputStream.writeStringProperty(ctx.getCustomData(), "CustomData", json);
    }
  }

  /**
   * This writes the same fields under the same keys as writeMatchAndJoinGameExpiredNotification:
   * the header plus GameId.
   */
  private static void writeGameInvitation(Serializable instance, JSONObject json) {
    NGameInvitation ctx = (NGameInvitation) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isGameIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getGameId(), "GameId", json);
    }
  }

  /**
   * The four invitation notification writers differ only in their cast. Each writes the header,
   * then the nested Invitation object. Keep them in step when header fields change.
   */
  private static void writeInvitationRequestNotification(NDomainList list, Serializable instance, JSONObject json) {
    InvitationRequestNotification ctx = (InvitationRequestNotification) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isInvitationSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getInvitation(), "Invitation", json);
    }
  }

  private static void writeInvitationAcceptedNotification(NDomainList list, Serializable instance, JSONObject json) {
    InvitationAcceptedNotification ctx = (InvitationAcceptedNotification) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isInvitationSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getInvitation(), "Invitation", json);
    }
  }

  private static void writeInvitationRefusedNotification(NDomainList list, Serializable instance, JSONObject json) {
    InvitationRefusedNotification ctx = (InvitationRefusedNotification) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isInvitationSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getInvitation(), "Invitation", json);
    }
  }

  private static void writeInvitationExpiredNotification(NDomainList list, Serializable instance, JSONObject json) {
    InvitationExpiredNotification ctx = (InvitationExpiredNotification) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isInvitationSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getInvitation(), "Invitation", json);
    }
  }

  private static void writeMatchAndJoinGameExpiredNotification(Serializable instance, JSONObject json) {
    NMatchAndJoinGameExpiredNotification ctx = (NMatchAndJoinGameExpiredNotification) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isGameIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getGameId(), "GameId", json);
    }
  }

  /**
   * Unlike the header keys, "login", "password" and "player" start lowercase, and the set-flag
   * methods are named to match. Renaming a key to match the others changes the JSON that is
   * produced.
   */
  private static void writeCreatePlayerRequest(NDomainList list, Serializable instance, JSONObject json) {
    CreatePlayerRequest ctx = (CreatePlayerRequest) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    // Unlike the header fields, the value for "login" comes from getLogin while its flag is
    // isloginSet. The key string is what decides the JSON output, not the method names.
    if (ctx.isloginSet()) {
      JsonOutputStream.writeStringProperty(ctx.getLogin(), "login", json);
    }

    if (ctx.ispasswordSet()) {
      JsonOutputStream.writeStringProperty(ctx.getPassword(), "password", json);
    }

    if (ctx.isplayerSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayer(), "player", json);
    }
  }

  /**
   * The status object is written under "CreatePlayerStatus", but the player still goes under the
   * lowercase "player".
   */
  private static void writeCreatePlayerResponse(NDomainList list, Serializable instance, JSONObject json) {
    CreatePlayerResponse ctx = (CreatePlayerResponse) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isCreatePlayerStatusSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getCreatePlayerStatus(), "CreatePlayerStatus", json);
    }

    if (ctx.isplayerSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayer(), "player", json);
    }
  }

  /**
   * This shares the login and password keys with writeCreatePlayerRequest but has no player field,
   * so it needs no NDomainList.
   */
  private static void writeLoginRequest(Serializable instance, JSONObject json) {
    LoginRequest ctx = (LoginRequest) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isloginSet()) {
      JsonOutputStream.writeStringProperty(ctx.getLogin(), "login", json);
    }

    if (ctx.ispasswordSet()) {
      JsonOutputStream.writeStringProperty(ctx.getPassword(), "password", json);
    }
  }

  /**
   * LoginStatus is written as a nested object, while the player key is lowercase, as in the other
   * login and create-player responses.
   */
  private static void writeLoginResponse(NDomainList list, Serializable instance, JSONObject json) {
    LoginResponse ctx = (LoginResponse) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isLoginStatusSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getLoginStatus(), "LoginStatus", json);
    }

    if (ctx.isplayerSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayer(), "player", json);
    }
  }

  /**
   * Both third-party keys start lowercase here: "thirdPartySource" and "accessToken".
   */
  private static void writeThirdPartyLoginRequest(NDomainList list, Serializable instance, JSONObject json) {
    ThirdPartyLoginRequest ctx = (ThirdPartyLoginRequest) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isthirdPartySourceSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getThirdPartySource(), "thirdPartySource", json);
    }

    if (ctx.isaccessTokenSet()) {
      JsonOutputStream.writeStringProperty(ctx.getAccessToken(), "accessToken", json);
    }
  }

  /**
   * ThirdPartyLoginStatus keeps a capital letter, but the player key is lowercase, matching the
   * other responses that carry a player.
   */
  private static void writeThirdPartyLoginResponse(NDomainList list, Serializable instance, JSONObject json) {
    ThirdPartyLoginResponse ctx = (ThirdPartyLoginResponse) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }

    if (ctx.isThirdPartyLoginStatusSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getThirdPartyLoginStatus(), "ThirdPartyLoginStatus", json);
    }

    if (ctx.isplayerSet()) {
      JsonOutputStream.writeObjectProperty(list, ctx.getPlayer(), "player", json);
    }
  }

  /**
   * A logout request writes only the header. An instance with no flags set produces an empty json
   * object.
   */
  private static void writeLogoutRequest(Serializable instance, JSONObject json) {
    LogoutRequest ctx = (LogoutRequest) instance;

    if (ctx.isStoreIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getStoreId(), "StoreId", json);
    }

    if (ctx.isSenderIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getSenderId(), "SenderId", json);
    }

    if (ctx.isMessageIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getMessageId(), "MessageId", json);
    }

    if (ctx.isRequestIdSet()) {
      JsonOutputStream.writeStringProperty(ctx.getRequestId(), "RequestId", json);
    }
  }
}
