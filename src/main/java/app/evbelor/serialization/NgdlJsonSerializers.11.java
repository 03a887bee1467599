package app.evbelor.serialization;

import com.galteno.NError;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveStatus;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus;
import com.galteno.game.core.ngdl.nobjects.AskForFriendStatus;
import com.galteno.game.core.ngdl.nobjects.BuyItemStatus;
import com.galteno.game.core.ngdl.nobjects.ClientApplication;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemStatus;
import com.galteno.game.core.ngdl.nobjects.CreateGameStatus;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordStatus;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendsStatus;
import com.galteno.game.core.ngdl.nobjects.GetGamesStatus;
import com.galteno.game.core.ngdl.nobjects.GetGhostsStatus;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsStatus;
import com.galteno.game.core.ngdl.nobjects.GetItemsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayersStatus;
import com.galteno.game.core.ngdl.nobjects.GetScoresStatus;
import com.galteno.game.core.ngdl.nobjects.GetStorablesStatus;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.LogoutStatus;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.MatchMakingType;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerState;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostStatus;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.SaveStorableStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameStatus;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.game.core.ngdl.nobjects.StartStatus;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.mimics.serialization.json.JSONArray;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

import java.util.ArrayList;
import java.util.List;

// This file is an excerpt of the class NgdlJsonSerializers. The class maps serialized ids to
// readers for the game protocol objects; this part covers the ids of the serializable objects
// and the enum values read from the JSON buffer. The members of the other parts that this code
// uses are:
//   readRoom(NDomainList, JSONObject)
//   readGame(NDomainList, JSONObject)
//   parseLoginRequest(JSONObject)
//   readWorldUpdate(NDomainList, JSONObject)
//   readGameState(NDomainList, JSONObject)
//   readPlayerMessage(NDomainList, JSONObject)
//   readRawGameMessage(JSONObject)
//   readSessionExpired(JSONObject)
//   readGameMessageError(JSONObject)
//   readPlayerProfile(NDomainList, JSONObject)
//   readFriendDemandNotification(NDomainList, JSONObject)
//   readGameChatNotification(NDomainList, JSONObject)
//   readSwitchToServerInformation(JSONObject)
//   readSwitchPlayerRequest(JSONObject)
//   readMyTurnNotification(JSONObject)
//   readPlayerTurnNotification(NDomainList, JSONObject)
//   readStore(NDomainList, JSONObject)
//   readAchievementBoard(NDomainList, JSONObject)
//   readLeaderboard(NDomainList, JSONObject)
//   readOpenUrl(JSONObject)
//   readTurnBasedContext(NDomainList, JSONObject)
//   readDisconnectedContext(NDomainList, JSONObject)
//   readOpenUrlData(NDomainList, JSONObject)
//   readLeaderboardEntry(NDomainList, JSONObject)
//   readStartRequest(JSONObject)
//   readStartResponse(NDomainList, JSONObject)
//   readInvitation(NDomainList, JSONObject)
//   readGameInvitation(JSONObject)
//   parseInvitationRequest(NDomainList, JSONObject)
//   parseInvitationAccepted(NDomainList, JSONObject)
//   parseInvitationRefused(NDomainList, JSONObject)
//   parseInvitationExpired(NDomainList, JSONObject)
//   parseMatchAndJoinGameExpired(JSONObject)
//   parseCreatePlayerRequest(NDomainList, JSONObject)
//   parseCreatePlayerResponse(NDomainList, JSONObject)
//   parseLoginResponse(NDomainList, JSONObject)
//   parseThirdPartyLoginRequest(NDomainList, JSONObject)
//   parseThirdPartyLoginResponse(NDomainList, JSONObject)
//   parseLogoutRequest(JSONObject)
//   parseLogoutResponse(NDomainList, JSONObject)
//   parseForgotPasswordRequest(JSONObject)
//   parseForgotPasswordResponse(NDomainList, JSONObject)
//   parseSetPlayerNameRequest(JSONObject)
//   parseSetPlayerNameResponse(NDomainList, JSONObject)
//   parseGetFriendsRequest(JSONObject)
//   readGetFriendsResponse(NDomainList, JSONObject)
//   parseAskForFriendResponse(NDomainList, JSONObject)
//   parseAskForFriendRequest(JSONObject)
//   parseGetFriendDemandsRequest(JSONObject)
//   readGetFriendDemandsResponse(NDomainList, JSONObject)
//   readAcceptFriendDemandRequest(JSONObject)
//   readAcceptFriendDemandResponse(NDomainList, JSONObject)
//   readRefuseFriendDemandRequest(JSONObject)
//   readRefuseFriendDemandResponse(NDomainList, JSONObject)
//   readSubmitScoreRequest(NDomainList, JSONObject)
//   readSubmitScoreResponse(NDomainList, JSONObject)
//   readGetScoresRequest(NDomainList, JSONObject)
//   readGetScoresResponse(NDomainList, JSONObject)
//   readGetAchievementsRequest(JSONObject)
//   readGetAchievementsResponse(NDomainList, JSONObject)
//   readAchieveRequest(JSONObject)
//   readAchieveResponse(NDomainList, JSONObject)
//   readAchieveWithProgressRequest(JSONObject)
//   readAchieveWithProgressResponse(NDomainList, JSONObject)
//   readGetPlayerProfileRequest(JSONObject)
//   readGetPlayerProfileResponse(NDomainList, JSONObject)
//   readGetPlayerProfileByPlayerIdRequest(JSONObject)
//   readGetPlayerProfileByPlayerIdResponse(NDomainList, JSONObject)
//   readSavePlayerProfileRequest(NDomainList, JSONObject)
//   readSavePlayerProfileResponse(NDomainList, JSONObject)
//   readGetStorablesRequest(NDomainList, JSONObject)
//   readGetStorablesResponse(NDomainList, JSONObject)
//   readSaveStorableRequest(NDomainList, JSONObject)
//   readSaveStorableResponse(NDomainList, JSONObject)
//   readUpdateStorableRequest(NDomainList, JSONObject)
//   readUpdateStorableResponse(NDomainList, JSONObject)
//   readRemoveStorableRequest(NDomainList, JSONObject)
//   readRemoveStorableResponse(NDomainList, JSONObject)
//   readGetItemsRequest(JSONObject)
//   readGetItemsResponse(NDomainList, JSONObject)
//   readBuyItemRequest(JSONObject)
//   readBuyItemResponse(NDomainList, JSONObject)
//   readConsumeItemRequest(JSONObject)
//   readConsumeItemResponse(NDomainList, JSONObject)
//   readIncreasePlayerWalletRequest(JSONObject)
//   readIncreasePlayerWalletResponse(NDomainList, JSONObject)
//   readGetPlayerWalletRequest(JSONObject)
//   readGetPlayerWalletResponse(NDomainList, JSONObject)
//   readJoinGameRequest(JSONObject)
//   readJoinGameResponse(NDomainList, JSONObject)
//   readUnjoinGameRequest(JSONObject)
//   readUnjoinGameResponse(NDomainList, JSONObject)
//   readStartGameRequest(JSONObject)
//   readStartGameResponse(NDomainList, JSONObject)
//   readStopGameRequest(JSONObject)
//   readStopGameResponse(NDomainList, JSONObject)
//   readCreateGameRequest(NDomainList, JSONObject)
//   readCreateGameResponse(NDomainList, JSONObject)
//   readGetGamesRequest(NDomainList, JSONObject)
//   readGetGamesResponse(NDomainList, JSONObject)
//   readSaveAsGhostRequest(NDomainList, JSONObject)
//   readSaveAsGhostResponse(NDomainList, JSONObject)
//   readGetGhostsRequest(NDomainList, JSONObject)
//   readGetGhostsResponse(NDomainList, JSONObject)
//   readLoadGhostRequest(JSONObject)
//   readLoadGhostResponse(NDomainList, JSONObject)
//   readNextPlayerTurnRequest(JSONObject)
//   readNextPlayerTurnResponse(NDomainList, JSONObject)
//   readSaveGameRequest(NDomainList, JSONObject)
//   readSaveGameResponse(NDomainList, JSONObject)
//   readLoadGameRequest(JSONObject)
//   readLoadGameResponse(NDomainList, JSONObject)
//   readSendGameChatRequest(JSONObject)
//   readSendGameChatResponse(NDomainList, JSONObject)
//   readSendGameChatToPlayerRequest(JSONObject)
//   readSendGameChatToPlayerResponse(NDomainList, JSONObject)
//   readSendGameChatToPlayerListRequest(JSONObject)
//   readSendGameChatToPlayerListResponse(NDomainList, JSONObject)
//   readInvitePlayerRequest(NDomainList, JSONObject)
//   readInvitePlayerResponse(NDomainList, JSONObject)
//   readGetInvitationsRequest(NDomainList, JSONObject)
//   readGetInvitationsResponse(NDomainList, JSONObject)
//   readAcceptInvitationRequest(JSONObject)
//   readAcceptInvitationResponse(NDomainList, JSONObject)
//   readRefuseInvitationRequest(JSONObject)
//   readRefuseInvitationResponse(NDomainList, JSONObject)
//   readPauseSessionMonitoringRequest(JSONObject)
//   readPauseSessionMonitoringResponse(NDomainList, JSONObject)
//   readResumeSessionMonitoringRequest(JSONObject)
//   readResumeSessionMonitoringResponse(NDomainList, JSONObject)
//   readMatchAndJoinGameRequest(NDomainList, JSONObject)
//   readMatchAndJoinGameResponse(NDomainList, JSONObject)
//   readGetPlayersRequest(NDomainList, JSONObject)
//   readGetPlayersResponse(NDomainList, JSONObject)
public final class NgdlJsonSerializers implements JsonSerializerFactory {

  /**
   * Builds the protocol object for a serialized type id. Ids 0 to 14 are enums and the operation
   * status ids further down are read the same way, as one integer under "Value". Ids 3001 to 3053
   * are objects and messages, and ids from 10000 up are requests, responses and statuses. Objects
   * with only flat fields or single nested objects are built inline here; the rest go to readers
   * in the other parts of this class. Every branch returns, so the first branch whose id matches
   * wins. An id with no branch ends in the NError at the bottom.
   */
  @Override
  public final Serializable readSerializable(NDomainList namespace, JSONObject buffer, Short type) {

      // type is a boxed Short compared with int literals. Each test therefore unboxes it and
      // compares by value, never by reference. A null type throws NullPointerException on this
      // first test, before any branch is tried. Ids must fit the Short range of -32768 to 32767;
      // the largest used here is 12000. The branches are not sorted by id and are tried one after
      // another, so search the whole method before adding an id: a duplicate placed after an
      // existing branch would never run.
      if (type == 0) {
        // Ids 0 to 14 are contiguous and all have this shape: the enum's integer code is stored
        // under "Value" and passed to the enum's fromValue.
        return ThirdPartySource.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 1) {
        return MatchMakingType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 2) {
        return LeaderboardOrder.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 3) {
        return LeaderboardPeriod.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 4) {
        return HandshakeState.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 5) {
        return PlayerState.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 6) {
        return ClientApplication.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 7) {
        return GameRunningState.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 8) {
        return NFriendDemandStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 9) {
        return ThirdPartyMethodType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10) {
        return StartStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 11) {
        return PlayerSessionType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 12) {
        return NAchievementType.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 13) {
        return NInvitationStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 14) {
        return ExecutionStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      // Operation statuses start here. Each status id is its request id plus 2 and its response id
      // plus 1. For example, LoginRequest is 10009, LoginResponse 10010 and LoginStatus 10011.
      // Every operation in this method follows that rule, so a new operation takes three
      // consecutive ids: the status branch goes in this block and the request and response
      // branches go further down.
      if (type == 10002) {
        return CreatePlayerStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10011) {
        return LoginStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10140) {
        return ThirdPartyLoginStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10020) {
        return LogoutStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10008) {
        return ForgotPasswordStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10125) {
        return SetPlayerNameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10029) {
        return GetFriendsStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      // AskForFriend keeps the same triple outside the 10000 block, with request 11998, response
      // 11999 and status 12000.
      if (type == 12000) {
        return AskForFriendStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10035) {
        return GetFriendDemandsStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10038) {
        return AcceptFriendDemandStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10041) {
        return RefuseFriendDemandStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10044) {
        return SubmitScoreStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10047) {
        return GetScoresStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10065) {
        return GetAchievementsStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10068) {
        return AchieveStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10071) {
        return AchieveWithProgressStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10017) {
        return GetPlayerProfileStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      // The by-player-id profile lookup uses its own triple: request 11830, response 11831, status
      // 11832.
      if (type == 11832) {
        return GetPlayerProfileByPlayerIdStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10014) {
        return SavePlayerProfileStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10116) {
        return GetStorablesStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10119) {
        return SaveStorableStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10128) {
        return UpdateStorableStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10131) {
        return RemoveStorableStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10053) {
        return GetItemsStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10050) {
        return BuyItemStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10056) {
        return ConsumeItemStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10059) {
        return IncreasePlayerWalletStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10062) {
        return GetPlayerWalletStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10074) {
        return JoinGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10077) {
        return UnjoinGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10092) {
        return StartGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10095) {
        return StopGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10098) {
        return CreateGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10101) {
        return GetGamesStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10104) {
        return SaveAsGhostStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10107) {
        return GetGhostsStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10110) {
        return LoadGhostStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10122) {
        return NextPlayerTurnStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10143) {
        return SaveGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10146) {
        return LoadGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10113) {
        return SendGameChatStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      // The two chat-to-player operations sit at 10924 to 10926 and 10927 to 10929, away from
      // SendGameChat at 10111 to 10113.
      if (type == 10926) {
        return SendGameChatToPlayerStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10929) {
        return SendGameChatToPlayerListStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10170) {
        return InvitePlayerStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10173) {
        return GetInvitationsStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10176) {
        return AcceptInvitationStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10179) {
        return RefuseInvitationStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10161) {
        return PauseSessionMonitoringStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10164) {
        return ResumeSessionMonitoringStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10167) {
        return MatchAndJoinGameStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      if (type == 10182) {
        return GetPlayersStatus.fromValue(JsonInputStream.readInteger(buffer, "Value"));
      }

      // NPlayer, id 3001. Every string field here follows the same order: read it, hand it to the
      // setter, then pass it to MemoryManagement.free. Boolean, Integer and Double values and
      // nested objects are never passed to free, in this branch or in any other inline branch.
      // Fields are looked up by key, so each key must match the sender's spelling and case
      // exactly.
      if (type == 3001) {
        NPlayer result = new NPlayer();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(buffer, "Id");
        result.setId(id);
        MemoryManagement.free(id);
        String login = JsonInputStream.readString(buffer, "Login");
        result.setLogin(login);
        MemoryManagement.free(login);
        String password = JsonInputStream.readString(buffer, "Password");
        result.setPassword(password);
        MemoryManagement.free(password);
        String accessToken = JsonInputStream.readString(buffer, "AccessToken");
        result.setAccessToken(accessToken);
        MemoryManagement.free(accessToken);
        String name = JsonInputStream.readString(buffer, "Name");
        result.setName(name);
        MemoryManagement.free(name);
        Boolean connected = JsonInputStream.readBoolean(buffer, "Connected");
        result.setConnected(connected);
        // LoginSource is a nested serialized object, not a bare integer, and readObject resolves
        // it with the same namespace. If the result is another class, the cast throws
        // ClassCastException and no player is returned. A null result passes the cast and is
        // stored as null.
        result.setLoginSource((ThirdPartySource) JsonInputStream.readObject(namespace, buffer, "LoginSource"));
        String thirdPartyId = JsonInputStream.readString(buffer, "ThirdPartyId");
        result.setThirdPartyId(thirdPartyId);
        MemoryManagement.free(thirdPartyId);
        Double creationDate = JsonInputStream.readDouble(buffer, "CreationDate");
        result.setCreationDate(creationDate);
        Boolean active = JsonInputStream.readBoolean(buffer, "Active");
        result.setActive(active);
        String lang = JsonInputStream.readString(buffer, "Lang");
        result.setLang(lang);
        MemoryManagement.free(lang);
        Boolean anonymous = JsonInputStream.readBoolean(buffer, "Anonymous");
        result.setAnonymous(anonymous);
        String customData = JsonInputStream.readString(buffer, "CustomData");
        result.setCustomData(customData);
        MemoryManagement.free(customData);
        return result;
      }

      // NAchievement, id 3002. Goal, Progress and Order are stored exactly as read. Nothing in
      // this branch bounds them or relates Progress to Goal.
      if (type == 3002) {
        NAchievement result = new NAchievement();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(buffer, "Id");
        result.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(buffer, "Name");
        result.setName(name);
        MemoryManagement.free(name);
        Boolean achieved = JsonInputStream.readBoolean(buffer, "Achieved");
        result.setAchieved(achieved);
        Boolean featured = JsonInputStream.readBoolean(buffer, "Featured");
        result.setFeatured(featured);
        String description = JsonInputStream.readString(buffer, "Description");
        result.setDescription(description);
        MemoryManagement.free(description);
        Integer NXP = JsonInputStream.readInteger(buffer, "NXP");
        result.setNXP(NXP);
        Integer NEnergy = JsonInputStream.readInteger(buffer, "NEnergy");
        result.setNEnergy(NEnergy);
        result.setType((NAchievementType) JsonInputStream.readObject(namespace, buffer, "Type"));
        Integer goal = JsonInputStream.readInteger(buffer, "Goal");
        result.setGoal(goal);
        Integer progress = JsonInputStream.readInteger(buffer, "Progress");
        result.setProgress(progress);
        Integer order = JsonInputStream.readInteger(buffer, "Order");
        result.setOrder(order);
        return result;
      }

      // The messages with ids 3003 to 3005, 3012 to 3014, 3016, 3017, 3022 and 3023 all start with
      // the same four header strings: StoreId, SenderId, MessageId and RequestId. Handshake mixes
      // key styles. The header keys and Version and GameId are capitalised, while playerIdsStored,
      // sessionId, platform, spId and debugSpId start in lowercase. JSON keys are case sensitive,
      // so changing the case of any of these keys stops that field from being read unless the
      // sender changes in step.
      if (type == 3003) {
        Handshake result = new Handshake();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String version = JsonInputStream.readString(buffer, "Version");
        result.setVersion(version);
        MemoryManagement.free(version);
        result.setReason((HandshakeState) JsonInputStream.readObject(namespace, buffer, "Reason"));
        String playerIdsStored = JsonInputStream.readString(buffer, "playerIdsStored");
        result.setPlayerIdsStored(playerIdsStored);
        MemoryManagement.free(playerIdsStored);
        String sessionId = JsonInputStream.readString(buffer, "sessionId");
        result.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        String platform = JsonInputStream.readString(buffer, "platform");
        result.setPlatform(platform);
        MemoryManagement.free(platform);
        String spId = JsonInputStream.readString(buffer, "spId");
        result.setSpId(spId);
        MemoryManagement.free(spId);
        String debugSpId = JsonInputStream.readString(buffer, "debugSpId");
        result.setDebugSpId(debugSpId);
        MemoryManagement.free(debugSpId);
        String gameId = JsonInputStream.readString(buffer, "GameId");
        result.setGameId(gameId);
        MemoryManagement.free(gameId);
        return result;
      }

      // HandshakeResponse, id 3004. It shares only the header, Reason, playerIdsStored and
      // sessionId with Handshake; sessionId keeps its lowercase key here as well. It does not read
      // Version, platform, spId, debugSpId or GameId. ExecutionStatus, Reason, PlayerSessionType
      // and Player are nested objects, each checked by its cast.
      if (type == 3004) {
        HandshakeResponse result = new HandshakeResponse();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        result.setExecutionStatus((ExecutionStatus) JsonInputStream.readObject(namespace, buffer, "ExecutionStatus"));
        result.setReason((HandshakeState) JsonInputStream.readObject(namespace, buffer, "Reason"));
        String playerIdsStored = JsonInputStream.readString(buffer, "playerIdsStored");
        result.setPlayerIdsStored(playerIdsStored);
        MemoryManagement.free(playerIdsStored);
        String sessionId = JsonInputStream.readString(buffer, "sessionId");
        result.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        result.setPlayerSessionType((PlayerSessionType) JsonInputStream.readObject(namespace, buffer, "PlayerSessionType"));
        result.setPlayer((NPlayer) JsonInputStream.readObject(namespace, buffer, "Player"));
        return result;
      }

      // GameRunningStateChange, id 3005. The state arrives as a nested GameRunningState object
      // under its own key, not as the bare integer that id 7 reads.
      if (type == 3005) {
        GameRunningStateChange result = new GameRunningStateChange();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(buffer, "GameId");
        result.setGameId(gameId);
        MemoryManagement.free(gameId);
        result.setGameRunningState((GameRunningState) JsonInputStream.readObject(namespace, buffer, "GameRunningState"));
        return result;
      }

      // NFriendDemand, id 3006. The emitter is a full nested NPlayer, while the receiver is
      // carried only as the ReceiverId string. Id is read last, after the status; the order of
      // these reads does not change which keys are used.
      if (type == 3006) {
        NFriendDemand result = new NFriendDemand();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        result.setEmitter((NPlayer) JsonInputStream.readObject(namespace, buffer, "Emitter"));
        String receiverId = JsonInputStream.readString(buffer, "ReceiverId");
        result.setReceiverId(receiverId);
        MemoryManagement.free(receiverId);
        String customMessage = JsonInputStream.readString(buffer, "CustomMessage");
        result.setCustomMessage(customMessage);
        MemoryManagement.free(customMessage);
        result.setFriendDemandStatus((NFriendDemandStatus) JsonInputStream.readObject(namespace, buffer, "FriendDemandStatus"));
        String id = JsonInputStream.readString(buffer, "Id");
        result.setId(id);
        MemoryManagement.free(id);
        return result;
      }

      // NScore, id 3007. Here "Value" is the score, read as a Double. It is not the integer
      // "Value" that the enum and status ids read.
      if (type == 3007) {
        NScore result = new NScore();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        Double value = JsonInputStream.readDouble(buffer, "Value");
        result.setValue(value);
        Double timestamp = JsonInputStream.readDouble(buffer, "Timestamp");
        result.setTimestamp(timestamp);
        String playerId = JsonInputStream.readString(buffer, "PlayerId");
        result.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        String playerName = JsonInputStream.readString(buffer, "PlayerName");
        result.setPlayerName(playerName);
        MemoryManagement.free(playerName);
        String playerAvatarPath = JsonInputStream.readString(buffer, "PlayerAvatarPath");
        result.setPlayerAvatarPath(playerAvatarPath);
        MemoryManagement.free(playerAvatarPath);
        String customData = JsonInputStream.readString(buffer, "CustomData");
        result.setCustomData(customData);
        MemoryManagement.free(customData);
        return result;
      }

      // Id 3008 is built inline as an AbstractRoom, while id 3009 goes to readRoom. Keep the two
      // ids distinct.
      if (type == 3008) {
        AbstractRoom result = new AbstractRoom();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(buffer, "Id");
        result.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(buffer, "Name");
        result.setName(name);
        MemoryManagement.free(name);
        // The list is created before the null test, so result always receives a non-null list. It
        // is empty when "Players" is null; otherwise it holds one entry per array element, in
        // array order.
        List collection = new ArrayList();
        if (!buffer.isNull("Players")) {
          JSONArray array = buffer.getJSONArray("Players");
          for (int i = 0; i < array.length(); i++) {
            // Each array element is passed to readObject as its own JSON object, with a null key.
            // Because of the cast, an element that does not yield an NPlayer throws
            // ClassCastException, and then no room is returned at all.
            collection.add((NPlayer) JsonInputStream.readObject(namespace, array.getJSONObject(i), null));
          }
        }
        result.setPlayers(collection);
        String customData = JsonInputStream.readString(buffer, "CustomData");
        result.setCustomData(customData);
        MemoryManagement.free(customData);
        return result;
      }

      // Ids 3009, 3010, 3015 and 3020 delegate to readers in the other parts of this class, as do
      // most message ids from 3024 on.
      if (type == 3009) {
        return this.readRoom(namespace, buffer);
      }

      if (type == 3010) {
        return this.readGame(namespace, buffer);
      }

      // NGameCharacteristics, id 3011. Unlike the other inline objects, it reads no StoreId, Id or
      // header. MinPlayer and MaxPlayer are stored as read, and nothing here checks that MinPlayer
      // does not exceed MaxPlayer.
      if (type == 3011) {
        NGameCharacteristics result = new NGameCharacteristics();
        Integer minPlayer = JsonInputStream.readInteger(buffer, "MinPlayer");
        result.setMinPlayer(minPlayer);
        Integer maxPlayer = JsonInputStream.readInteger(buffer, "MaxPlayer");
        result.setMaxPlayer(maxPlayer);
        Boolean autoStop = JsonInputStream.readBoolean(buffer, "AutoStop");
        result.setAutoStop(autoStop);
        Boolean autoStart = JsonInputStream.readBoolean(buffer, "AutoStart");
        result.setAutoStart(autoStart);
        String customData = JsonInputStream.readString(buffer, "CustomData");
        result.setCustomData(customData);
        MemoryManagement.free(customData);
        return result;
      }

      // PlayerEnterGame (3012) and PlayerUnjoinGame (3014) read the same fields: the header,
      // GameId, and a nested NPlayer under "Player". Only the class that is built differs, so a
      // change to one usually needs the same change in the other.
      if (type == 3012) {
        PlayerEnterGame result = new PlayerEnterGame();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(buffer, "GameId");
        result.setGameId(gameId);
        MemoryManagement.free(gameId);
        result.setPlayer((NPlayer) JsonInputStream.readObject(namespace, buffer, "Player"));
        return result;
      }

      // FriendshipNotification, id 3013, reads its friend under the capitalised key "Friend".
      if (type == 3013) {
        FriendshipNotification result = new FriendshipNotification();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        result.setFriend((NPlayer) JsonInputStream.readObject(namespace, buffer, "Friend"));
        return result;
      }

      if (type == 3014) {
        PlayerUnjoinGame result = new PlayerUnjoinGame();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(buffer, "GameId");
        result.setGameId(gameId);
        MemoryManagement.free(gameId);
        result.setPlayer((NPlayer) JsonInputStream.readObject(namespace, buffer, "Player"));
        return result;
      }

      if (type == 3015) {
        return this.readWorldUpdate(namespace, buffer);
      }

      // FriendConnectedNotification (3016) and FriendDisconnectedNotification (3017) read the
      // friend under the lowercase key "friend", unlike the "Friend" key at 3013. Each key must
      // stay as the matching message is sent.
      if (type == 3016) {
        FriendConnectedNotification result = new FriendConnectedNotification();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        result.setFriend((NPlayer) JsonInputStream.readObject(namespace, buffer, "friend"));
        return result;
      }

      if (type == 3017) {
        FriendDisconnectedNotification result = new FriendDisconnectedNotification();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        result.setFriend((NPlayer) JsonInputStream.readObject(namespace, buffer, "friend"));
        return result;
      }

      // NPlayerWallet, id 3018. It reads only StoreId, PlayerId and NbCoins, and NbCoins is stored
      // as read.
      if (type == 3018) {
        NPlayerWallet result = new NPlayerWallet();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String playerId = JsonInputStream.readString(buffer, "PlayerId");
        result.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        Integer nbCoins = JsonInputStream.readInteger(buffer, "NbCoins");
        result.setNbCoins(nbCoins);
        return result;
      }

      // NItem, id 3019. Price, Count and Order are integers stored as read, and Bought is the only
      // boolean. Only the string fields go through free.
      if (type == 3019) {
        NItem result = new NItem();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(buffer, "Id");
        result.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(buffer, "Name");
        result.setName(name);
        MemoryManagement.free(name);
        Integer price = JsonInputStream.readInteger(buffer, "Price");
        result.setPrice(price);
        Boolean bought = JsonInputStream.readBoolean(buffer, "Bought");
        result.setBought(bought);
        Integer count = JsonInputStream.readInteger(buffer, "Count");
        result.setCount(count);
        Integer order = JsonInputStream.readInteger(buffer, "Order");
        result.setOrder(order);
        String customData = JsonInputStream.readString(buffer, "CustomData");
        result.setCustomData(customData);
        MemoryManagement.free(customData);
        return result;
      }

      if (type == 3020) {
        return this.readGameState(namespace, buffer);
      }

      // NMatchMakingConditions, id 3021. Like 3011, it has no StoreId. CustomObject may be any
      // Storable; the cast accepts any Storable, throws ClassCastException for anything else, and
      // lets null through.
      if (type == 3021) {
        NMatchMakingConditions result = new NMatchMakingConditions();
        String customData = JsonInputStream.readString(buffer, "CustomData");
        result.setCustomData(customData);
        MemoryManagement.free(customData);
        result.setCustomObject((Storable) JsonInputStream.readObject(namespace, buffer, "CustomObject"));
        return result;
      }

      // OpenConnection, id 3022. IpAddress is a string and is freed like the others. TcpPort is an
      // Integer stored as read, and nothing here limits it to the port range of 0 to 65535.
      if (type == 3022) {
        OpenConnection result = new OpenConnection();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String ipAddress = JsonInputStream.readString(buffer, "IpAddress");
        result.setIpAddress(ipAddress);
        MemoryManagement.free(ipAddress);
        Integer tcpPort = JsonInputStream.readInteger(buffer, "TcpPort");
        result.setTcpPort(tcpPort);
        return result;
      }

      // SlaveConnectionNotification, id 3023. Its only field past the header uses the lowercase
      // key "sessionId", as Handshake does.
      if (type == 3023) {
        SlaveConnectionNotification result = new SlaveConnectionNotification();
        String storeId = JsonInputStream.readString(buffer, "StoreId");
        result.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(buffer, "SenderId");
        result.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(buffer, "MessageId");
        result.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(buffer, "RequestId");
        result.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String sessionId = JsonInputStream.readString(buffer, "sessionId");
        result.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        return result;
      }

      if (type == 3024) {
        return this.readPlayerMessage(namespace, buffer);
      }

      if (type == 3025) {
        return this.readRawGameMessage(buffer);
      }

      if (type == 3026) {
        return this.readSessionExpired(buffer);
      }

      if (type == 3027) {
        return this.readGameMessageError(buffer);
      }

      if (type == 3028) {
        return this.readPlayerProfile(namespace, buffer);
      }

      if (type == 3029) {
        return this.readFriendDemandNotification(namespace, buffer);
      }

      if (type == 3030) {
        return this.readGameChatNotification(namespace, buffer);
      }

      // Id 3031 has no branch, so that id falls through to the NError at the end.
      if (type == 3032) {
        return this.readSwitchToServerInformation(buffer);
      }

      if (type == 3033) {
        return this.readSwitchPlayerRequest(buffer);
      }

      if (type == 3034) {
        return this.readMyTurnNotification(buffer);
      }

      if (type == 3035) {
        return this.readPlayerTurnNotification(namespace, buffer);
      }

      if (type == 3036) {
        return this.readStore(namespace, buffer);
      }

      if (type == 3037) {
        return this.readAchievementBoard(namespace, buffer);
      }

      if (type == 3038) {
        return this.readLeaderboard(namespace, buffer);
      }

      if (type == 3039) {
        return this.readOpenUrl(buffer);
      }

      if (type == 3040) {
        return this.readTurnBasedContext(namespace, buffer);
      }

      if (type == 3041) {
        return this.readDisconnectedContext(namespace, buffer);
      }

      if (type == 3042) {
        return this.readOpenUrlData(namespace, buffer);
      }

      if (type == 3043) {
        return this.readLeaderboardEntry(namespace, buffer);
      }

      if (type == 3044) {
        return this.readStartRequest(buffer);
      }

      if (type == 3045) {
        return this.readStartResponse(namespace, buffer);
      }

      // Id 3046 has no branch either and ends in the NError.
      if (type == 3047) {
        return this.readInvitation(namespace, buffer);
      }

      if (type == 3048) {
        return this.readGameInvitation(buffer);
      }

      if (type == 3049) {
        return this.parseInvitationRequest(namespace, buffer);
      }

      if (type == 3050) {
        return this.parseInvitationAccepted(namespace, buffer);
      }

      if (type == 3051) {
        return this.parseInvitationRefused(namespace, buffer);
      }

      if (type == 3052) {
        return this.parseInvitationExpired(namespace, buffer);
      }

      if (type == 3053) {
        return this.parseMatchAndJoinGameExpired(buffer);
      }

      // Requests and responses start here. Each request id n has its response at n + 1 and its
      // status at n + 2, and the status branch is in the block near the top. For example, 10000 is
      // CreatePlayerRequest, 10001 is CreatePlayerResponse and 10002 is CreatePlayerStatus. If one
      // of these ids is renumbered, move all three together.
      if (type == 10000) {
        return this.parseCreatePlayerRequest(namespace, buffer);
      }

      if (type == 10001) {
        return this.parseCreatePlayerResponse(namespace, buffer);
      }

      if (type == 10009) {
        return this.parseLoginRequest(buffer);
      }

      if (type == 10010) {
        return this.parseLoginResponse(namespace, buffer);
      }

      if (type == 10138) {
        return this.parseThirdPartyLoginRequest(namespace, buffer);
      }

      if (type == 10139) {
        return this.parseThirdPartyLoginResponse(namespace, buffer);
      }

      if (type == 10018) {
        return this.parseLogoutRequest(buffer);
      }

      if (type == 10019) {
        return this.parseLogoutResponse(namespace, buffer);
      }

      if (type == 10006) {
        return this.parseForgotPasswordRequest(buffer);
      }

      if (type == 10007) {
        return this.parseForgotPasswordResponse(namespace, buffer);
      }

      if (type == 10123) {
        return this.parseSetPlayerNameRequest(buffer);
      }

      if (type == 10124) {
        return this.parseSetPlayerNameResponse(namespace, buffer);
      }

      if (type == 10027) {
        return this.parseGetFriendsRequest(buffer);
      }

      if (type == 10028) {
        return this.readGetFriendsResponse(namespace, buffer);
      }

      // 11998 and 11999 pair with the AskForFriend status 12000 above, outside the 10000 block.
      if (type == 11998) {
        return this.parseAskForFriendRequest(buffer);
      }

      if (type == 11999) {
        return this.parseAskForFriendResponse(namespace, buffer);
      }

      if (type == 10033) {
        return this.parseGetFriendDemandsRequest(buffer);
      }

      if (type == 10034) {
        return this.readGetFriendDemandsResponse(namespace, buffer);
      }

      if (type == 10036) {
        return this.readAcceptFriendDemandRequest(buffer);
      }

      if (type == 10037) {
        return this.readAcceptFriendDemandResponse(namespace, buffer);
      }

      if (type == 10039) {
        return this.readRefuseFriendDemandRequest(buffer);
      }

      if (type == 10040) {
        return this.readRefuseFriendDemandResponse(namespace, buffer);
      }

      if (type == 10042) {
        return this.readSubmitScoreRequest(namespace, buffer);
      }

      if (type == 10043) {
        return this.readSubmitScoreResponse(namespace, buffer);
      }

      if (type == 10045) {
        return this.readGetScoresRequest(namespace, buffer);
      }

      if (type == 10046) {
        return this.readGetScoresResponse(namespace, buffer);
      }

      if (type == 10063) {
        return this.readGetAchievementsRequest(buffer);
      }

      if (type == 10064) {
        return this.readGetAchievementsResponse(namespace, buffer);
      }

      if (type == 10066) {
        return this.readAchieveRequest(buffer);
      }

      if (type == 10067) {
        return this.readAchieveResponse(namespace, buffer);
      }

      if (type == 10069) {
        return this.readAchieveWithProgressRequest(buffer);
      }

      if (type == 10070) {
        return this.readAchieveWithProgressResponse(namespace, buffer);
      }

      if (type == 10015) {
        return this.readGetPlayerProfileRequest(buffer);
      }

      if (type == 10016) {
        return this.readGetPlayerProfileResponse(namespace, buffer);
      }

      // 11830 and 11831 pair with status 11832 above.
      if (type == 11830) {
        return this.readGetPlayerProfileByPlayerIdRequest(buffer);
      }

      if (type == 11831) {
        return this.readGetPlayerProfileByPlayerIdResponse(namespace, buffer);
      }

      if (type == 10012) {
        return this.readSavePlayerProfileRequest(namespace, buffer);
      }

      if (type == 10013) {
        return this.readSavePlayerProfileResponse(namespace, buffer);
      }

      if (type == 10114) {
        return this.readGetStorablesRequest(namespace, buffer);
      }

      if (type == 10115) {
        return this.readGetStorablesResponse(namespace, buffer);
      }

      if (type == 10117) {
        return this.readSaveStorableRequest(namespace, buffer);
      }

      if (type == 10118) {
        return this.readSaveStorableResponse(namespace, buffer);
      }

      if (type == 10126) {
        return this.readUpdateStorableRequest(namespace, buffer);
      }

      if (type == 10127) {
        return this.readUpdateStorableResponse(namespace, buffer);
      }

      if (type == 10129) {
        return this.readRemoveStorableRequest(namespace, buffer);
      }

      if (type == 10130) {
        return this.readRemoveStorableResponse(namespace, buffer);
      }

      if (type == 10051) {
        return this.readGetItemsRequest(buffer);
      }

      if (type == 10052) {
        return this.readGetItemsResponse(namespace, buffer);
      }

      if (type == 10048) {
        return this.readBuyItemRequest(buffer);
      }

      if (type == 10049) {
        return this.readBuyItemResponse(namespace, buffer);
      }

      if (type == 10054) {
        return this.readConsumeItemRequest(buffer);
      }

      if (type == 10055) {
        return this.readConsumeItemResponse(namespace, buffer);
      }

      if (type == 10057) {
        return this.readIncreasePlayerWalletRequest(buffer);
      }

      if (type == 10058) {
        return this.readIncreasePlayerWalletResponse(namespace, buffer);
      }

      if (type == 10060) {
        return this.readGetPlayerWalletRequest(buffer);
      }

      if (type == 10061) {
        return this.readGetPlayerWalletResponse(namespace, buffer);
      }

      if (type == 10072) {
        return this.readJoinGameRequest(buffer);
      }

      if (type == 10073) {
        return this.readJoinGameResponse(namespace, buffer);
      }

      if (type == 10075) {
        return this.readUnjoinGameRequest(buffer);
      }

      if (type == 10076) {
        return this.readUnjoinGameResponse(namespace, buffer);
      }

      if (type == 10090) {
        return this.readStartGameRequest(buffer);
      }

      if (type == 10091) {
        return this.readStartGameResponse(namespace, buffer);
      }

      if (type == 10093) {
        return this.readStopGameRequest(buffer);
      }

      if (type == 10094) {
        return this.readStopGameResponse(namespace, buffer);
      }

      if (type == 10096) {
        return this.readCreateGameRequest(namespace, buffer);
      }

      if (type == 10097) {
        return this.readCreateGameResponse(namespace, buffer);
      }

      if (type == 10099) {
        return this.readGetGamesRequest(namespace, buffer);
      }

      if (type == 10100) {
        return this.readGetGamesResponse(namespace, buffer);
      }

      if (type == 10102) {
        return this.readSaveAsGhostRequest(namespace, buffer);
      }

      if (type == 10103) {
        return this.readSaveAsGhostResponse(namespace, buffer);
      }

      if (type == 10105) {
        return this.readGetGhostsRequest(namespace, buffer);
      }

      if (type == 10106) {
        return this.readGetGhostsResponse(namespace, buffer);
      }

      if (type == 10108) {
        return this.readLoadGhostRequest(buffer);
      }

      if (type == 10109) {
        return this.readLoadGhostResponse(namespace, buffer);
      }

      if (type == 10120) {
        return this.readNextPlayerTurnRequest(buffer);
      }

      if (type == 10121) {
        return this.readNextPlayerTurnResponse(namespace, buffer);
      }

      if (type == 10141) {
        return this.readSaveGameRequest(namespace, buffer);
      }

      if (type == 10142) {
        return this.readSaveGameResponse(namespace, buffer);
      }

      if (type == 10144) {
        return this.readLoadGameRequest(buffer);
      }

      if (type == 10145) {
        return this.readLoadGameResponse(namespace, buffer);
      }

      if (type == 10111) {
        return this.readSendGameChatRequest(buffer);
      }

      if (type == 10112) {
        return this.readSendGameChatResponse(namespace, buffer);
      }

      // 10924 to 10925 and 10927 to 10928 pair with statuses 10926 and 10929 above.
      if (type == 10924) {
        return this.readSendGameChatToPlayerRequest(buffer);
      }

      if (type == 10925) {
        return this.readSendGameChatToPlayerResponse(namespace, buffer);
      }

      if (type == 10927) {
        return this.readSendGameChatToPlayerListRequest(buffer);
      }

      if (type == 10928) {
        return this.readSendGameChatToPlayerListResponse(namespace, buffer);
      }

      if (type == 10168) {
        return this.readInvitePlayerRequest(namespace, buffer);
      }

      if (type == 10169) {
        return this.readInvitePlayerResponse(namespace, buffer);
      }

      if (type == 10171) {
        return this.readGetInvitationsRequest(namespace, buffer);
      }

      if (type == 10172) {
        return this.readGetInvitationsResponse(namespace, buffer);
      }

      if (type == 10174) {
        return this.readAcceptInvitationRequest(buffer);
      }

      if (type == 10175) {
        return this.readAcceptInvitationResponse(namespace, buffer);
      }

      if (type == 10177) {
        return this.readRefuseInvitationRequest(buffer);
      }

      if (type == 10178) {
        return this.readRefuseInvitationResponse(namespace, buffer);
      }

      if (type == 10159) {
        return this.readPauseSessionMonitoringRequest(buffer);
      }

      if (type == 10160) {
        return this.readPauseSessionMonitoringResponse(namespace, buffer);
      }

      if (type == 10162) {
        return this.readResumeSessionMonitoringRequest(buffer);
      }

      if (type == 10163) {
        return this.readResumeSessionMonitoringResponse(namespace, buffer);
      }

      if (type == 10165) {
        return this.readMatchAndJoinGameRequest(namespace, buffer);
      }

      if (type == 10166) {
        return this.readMatchAndJoinGameResponse(namespace, buffer);
      }

      if (type == 10180) {
        return this.readGetPlayersRequest(namespace, buffer);
      }

      if (type == 10181) {
        return this.readGetPlayersResponse(namespace, buffer);
      }

      // Reached for any id that has no branch, including 3031, 3046 and any id outside the ranges
      // above. No partial object is returned, and the message carries the numeric id.
      throw new NError("No serializer found for type " + type, null);
  }

}
