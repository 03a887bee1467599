/*
 * Writes a serializable object to a string stream by reading its serializer ID and running down
 * one long if/else chain until a branch matches. The enum-like types with IDs 0 to 14 and the
 * status types from 10002 upward are written as a single integer taken from getValue(). Four types
 * (NPlayer, NAchievement, Handshake and NGameCharacteristics) are written inline: a count slot is
 * reserved, each set property is written as a tagged entry, and the count is then patched into the
 * slot. Every other known ID goes to a writeXxx helper of this class that shares the same stream,
 * and an ID with no branch leaves the stream unchanged.
 */
package app.game.ngdl.codec;
import com.galteno.domain.NDomainList;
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
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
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
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;
import com.galteno.game.core.ngdl.nobjects.PlayerState;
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
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.game.core.ngdl.nobjects.StartStatus;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
import com.galteno.network.Serializable;
import com.galteno.serialization.SerializerFactory;
import com.galteno.serialization.common.DataStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

// This file holds the first section of the NObjectSerializers class, which writes serializable
// objects to a string stream by dispatching on their serializer ID. The members it calls, which
// are declared in the other sections, are listed below with their signatures.
//
// Members used here from the other sections:
//   void writeHandshakeResponse(NDomainList, Serializable, StringStream);
//   void writeGameRunningStateChange(NDomainList, Serializable, StringStream);
//   void writeFriendDemand(NDomainList, Serializable, StringStream);
//   void writeAbstractRoom(NDomainList, Serializable, StringStream);
//   void writeRoom(NDomainList, Serializable, StringStream);
//   void writeGame(NDomainList, Serializable, StringStream);
//   void writePlayerEnterGame(NDomainList, Serializable, StringStream);
//   void writeFriendshipNotification(NDomainList, Serializable, StringStream);
//   void writePlayerUnjoinGame(NDomainList, Serializable, StringStream);
//   void writeWorldUpdate(NDomainList, Serializable, StringStream);
//   void writeFriendConnectedNotification(NDomainList, Serializable, StringStream);
//   void writeFriendDisconnectedNotification(NDomainList, Serializable, StringStream);
//   void writeGameState(NDomainList, Serializable, StringStream);
//   void writeMatchMakingConditions(NDomainList, Serializable, StringStream);
//   void writePlayerMessage(NDomainList, Serializable, StringStream);
//   void writePlayerProfile(NDomainList, Serializable, StringStream);
//   void writeFriendDemandNotification(NDomainList, Serializable, StringStream);
//   void writeGameChatNotification(NDomainList, Serializable, StringStream);
//   void writePlayerTurnNotification(NDomainList, Serializable, StringStream);
//   void writeStore(NDomainList, Serializable, StringStream);
//   void writeAchievementBoard(NDomainList, Serializable, StringStream);
//   void writeLeaderboard(NDomainList, Serializable, StringStream);
//   void writeTurnBasedContext(NDomainList, Serializable, StringStream);
//   void writeDisconnectedContext(NDomainList, Serializable, StringStream);
//   void writeOpenUrlData(NDomainList, Serializable, StringStream);
//   void writeLeaderboardEntry(NDomainList, Serializable, StringStream);
//   void writeStartResponse(NDomainList, Serializable, StringStream);
//   void writeInvitation(NDomainList, Serializable, StringStream);
//   void writeInvitationRequestNotification(NDomainList, Serializable, StringStream);
//   void writeInvitationAcceptedNotification(NDomainList, Serializable, StringStream);
//   void writeInvitationRefusedNotification(NDomainList, Serializable, StringStream);
//   void writeInvitationExpiredNotification(NDomainList, Serializable, StringStream);
//   void writeCreatePlayerRequest(NDomainList, Serializable, StringStream);
//   void writeCreatePlayerResponse(NDomainList, Serializable, StringStream);
//   void writeLoginResponse(NDomainList, Serializable, StringStream);
//   void writeThirdPartyLoginRequest(NDomainList, Serializable, StringStream);
//   void writeThirdPartyLoginResponse(NDomainList, Serializable, StringStream);
//   void writeLogoutResponse(NDomainList, Serializable, StringStream);
//   void writeForgotPasswordResponse(NDomainList, Serializable, StringStream);
//   void writeSetPlayerNameResponse(NDomainList, Serializable, StringStream);
//   void writeGetFriendsResponse(NDomainList, Serializable, StringStream);
//   void writeAskForFriendResponse(NDomainList, Serializable, StringStream);
//   void writeGetFriendDemandsResponse(NDomainList, Serializable, StringStream);
//   void writeAcceptFriendDemandResponse(NDomainList, Serializable, StringStream);
//   void writeRefuseFriendDemandResponse(NDomainList, Serializable, StringStream);
//   void writeSubmitScoreRequest(NDomainList, Serializable, StringStream);
//   void writeSubmitScoreResponse(NDomainList, Serializable, StringStream);
//   void writeGetScoresRequest(NDomainList, Serializable, StringStream);
//   void writeGetScoresResponse(NDomainList, Serializable, StringStream);
//   void writeGetAchievementsResponse(NDomainList, Serializable, StringStream);
//   void writeAchieveResponse(NDomainList, Serializable, StringStream);
//   void writeAchieveWithProgressResponse(NDomainList, Serializable, StringStream);
//   void writeGetPlayerProfileResponse(NDomainList, Serializable, StringStream);
//   void writeGetPlayerProfileByPlayerIdResponse(NDomainList, Serializable, StringStream);
//   void writeSavePlayerProfileRequest(NDomainList, Serializable, StringStream);
//   void writeSavePlayerProfileResponse(NDomainList, Serializable, StringStream);
//   void writeGetStorablesRequest(NDomainList, Serializable, StringStream);
//   void writeGetStorablesResponse(NDomainList, Serializable, StringStream);
//   void writeSaveStorableRequest(NDomainList, Serializable, StringStream);
//   void writeSaveStorableResponse(NDomainList, Serializable, StringStream);
//   void writeUpdateStorableRequest(NDomainList, Serializable, StringStream);
//   void writeUpdateStorableResponse(NDomainList, Serializable, StringStream);
//   void writeRemoveStorableRequest(NDomainList, Serializable, StringStream);
//   void writeRemoveStorableResponse(NDomainList, Serializable, StringStream);
//   void writeGetItemsResponse(NDomainList, Serializable, StringStream);
//   void writeBuyItemResponse(NDomainList, Serializable, StringStream);
//   void writeConsumeItemResponse(NDomainList, Serializable, StringStream);
//   void writeIncreasePlayerWalletResponse(NDomainList, Serializable, StringStream);
//   void writeGetPlayerWalletResponse(NDomainList, Serializable, StringStream);
//   void writeJoinGameResponse(NDomainList, Serializable, StringStream);
//   void writeUnjoinGameResponse(NDomainList, Serializable, StringStream);
//   void writeStartGameResponse(NDomainList, Serializable, StringStream);
//   void writeStopGameResponse(NDomainList, Serializable, StringStream);
//   void writeCreateGameRequest(NDomainList, Serializable, StringStream);
//   void writeCreateGameResponse(NDomainList, Serializable, StringStream);
//   void writeGetGamesRequest(NDomainList, Serializable, StringStream);
//   void writeGetGamesResponse(NDomainList, Serializable, StringStream);
//   void writeSaveAsGhostRequest(NDomainList, Serializable, StringStream);
//   void writeSaveAsGhostResponse(NDomainList, Serializable, StringStream);
//   void writeGetGhostsRequest(NDomainList, Serializable, StringStream);
//   void writeGetGhostsResponse(NDomainList, Serializable, StringStream);
//   void writeLoadGhostResponse(NDomainList, Serializable, StringStream);
//   void writeNextPlayerTurnResponse(NDomainList, Serializable, StringStream);
//   void writeSaveGameRequest(NDomainList, Serializable, StringStream);
//   void writeSaveGameResponse(NDomainList, Serializable, StringStream);
//   void writeLoadGameResponse(NDomainList, Serializable, StringStream);
//   void writeSendGameChatResponse(NDomainList, Serializable, StringStream);
//   void writeSendGameChatToPlayerResponse(NDomainList, Serializable, StringStream);
//   void writeSendGameChatToPlayerListResponse(NDomainList, Serializable, StringStream);
//   void writeInvitePlayerRequest(NDomainList, Serializable, StringStream);
//   void writeInvitePlayerResponse(NDomainList, Serializable, StringStream);
//   void writeGetInvitationsRequest(NDomainList, Serializable, StringStream);
//   void writeGetInvitationsResponse(NDomainList, Serializable, StringStream);
//   void writeAcceptInvitationResponse(NDomainList, Serializable, StringStream);
//   void writeRefuseInvitationResponse(NDomainList, Serializable, StringStream);
//   void writePauseSessionMonitoringResponse(NDomainList, Serializable, StringStream);
//   void writeResumeSessionMonitoringResponse(NDomainList, Serializable, StringStream);
//   void writeMatchAndJoinGameRequest(NDomainList, Serializable, StringStream);
//   void writeMatchAndJoinGameResponse(NDomainList, Serializable, StringStream);
//   void writeGetPlayersRequest(NDomainList, Serializable, StringStream);
//   void writeGetPlayersResponse(NDomainList, Serializable, StringStream);
//   void writeScore(Serializable, StringStream);
//   void writePlayerWallet(Serializable, StringStream);
//   void writeItem(Serializable, StringStream);
//   void writeOpenConnection(Serializable, StringStream);
//   void writeSlaveConnectionNotification(Serializable, StringStream);
//   void writeRawGameMessage(Serializable, StringStream);
//   void writeSessionExpired(Serializable, StringStream);
//   void writeGameMessageError(Serializable, StringStream);
//   void writeSwitchToServerInformation(Serializable, StringStream);
//   void writeSwitchPlayerRequest(Serializable, StringStream);
//   void writeMyTurnNotification(Serializable, StringStream);
//   void writeOpenUrl(Serializable, StringStream);
//   void writeStartRequest(Serializable, StringStream);
//   void writeGameInvitation(Serializable, StringStream);
//   void writeMatchAndJoinGameExpiredNotification(Serializable, StringStream);
//   void writeLoginRequest(Serializable, StringStream);
//   void writeLogoutRequest(Serializable, StringStream);
//   void writeForgotPasswordRequest(Serializable, StringStream);
//   void writeSetPlayerNameRequest(Serializable, StringStream);
//   void writeGetFriendsRequest(Serializable, StringStream);
//   void writeAskForFriendRequest(Serializable, StringStream);
//   void writeGetFriendDemandsRequest(Serializable, StringStream);
//   void writeAcceptFriendDemandRequest(Serializable, StringStream);
//   void writeRefuseFriendDemandRequest(Serializable, StringStream);
//   void writeGetAchievementsRequest(Serializable, StringStream);
//   void writeAchieveRequest(Serializable, StringStream);
//   void writeAchieveWithProgressRequest(Serializable, StringStream);
//   void writeGetPlayerProfileRequest(Serializable, StringStream);
//   void writeGetPlayerProfileByPlayerIdRequest(Serializable, StringStream);
//   void writeGetItemsRequest(Serializable, StringStream);
//   void writeBuyItemRequest(Serializable, StringStream);
//   void writeConsumeItemRequest(Serializable, StringStream);
//   void writeIncreasePlayerWalletRequest(Serializable, StringStream);
//   void writeGetPlayerWalletRequest(Serializable, StringStream);
//   void writeJoinGameRequest(Serializable, StringStream);
//   void writeUnjoinGameRequest(Serializable, StringStream);
//   void writeStartGameRequest(Serializable, StringStream);
//   void writeStopGameRequest(Serializable, StringStream);
//   void writeLoadGhostRequest(Serializable, StringStream);
//   void writeNextPlayerTurnRequest(Serializable, StringStream);
//   void writeLoadGameRequest(Serializable, StringStream);
//   void writeSendGameChatRequest(Serializable, StringStream);
//   void writeSendGameChatToPlayerRequest(Serializable, StringStream);
//   void writeSendGameChatToPlayerListRequest(Serializable, StringStream);
//   void writeAcceptInvitationRequest(Serializable, StringStream);
//   void writeRefuseInvitationRequest(Serializable, StringStream);
//   void writePauseSessionMonitoringRequest(Serializable, StringStream);
//   void writeResumeSessionMonitoringRequest(Serializable, StringStream);
public final class NObjectSerializers implements SerializerFactory {
  // -------------------------- writing methods -----------------------------
  @Override
  public final void write(NDomainList dl, Serializable s, DataStream os) {
    // The cast assumes the caller always passes a StringStream, and any other DataStream throws
    // ClassCastException here before anything is written. The inline code and every helper write
    // to this one ss, so each one's output starts where the previous write left the position.
    StringStream ss = (StringStream) os;
    // Branches are tested top to bottom with plain equality, and the first equal ID wins, so a
    // branch added later for an ID already present here would never run. Each branch casts s to
    // the class it pairs with that ID, so an object whose getSerializerID() names a branch for
    // another class throws ClassCastException. A null s throws NullPointerException at this first
    // call. This first run, ending with the 10182 case, writes only the integer getValue() with no
    // tag or count.
    if (s.getSerializerID() == 0) { StringOutputStream.writeInteger(((ThirdPartySource) s).getValue(), ss); }
    else if (s.getSerializerID() == 1) { StringOutputStream.writeInteger(((MatchMakingType) s).getValue(), ss); }
    else if (s.getSerializerID() == 2) { StringOutputStream.writeInteger(((LeaderboardOrder) s).getValue(), ss); }
    else if (s.getSerializerID() == 3) { StringOutputStream.writeInteger(((LeaderboardPeriod) s).getValue(), ss); }
    else if (s.getSerializerID() == 4) { StringOutputStream.writeInteger(((HandshakeState) s).getValue(), ss); }
    else if (s.getSerializerID() == 5) { StringOutputStream.writeInteger(((PlayerState) s).getValue(), ss); }
    else if (s.getSerializerID() == 6) { StringOutputStream.writeInteger(((ClientApplication) s).getValue(), ss); }
    else if (s.getSerializerID() == 7) { StringOutputStream.writeInteger(((GameRunningState) s).getValue(), ss); }
    else if (s.getSerializerID() == 8) { StringOutputStream.writeInteger(((NFriendDemandStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 9) { StringOutputStream.writeInteger(((ThirdPartyMethodType) s).getValue(), ss); }
    else if (s.getSerializerID() == 10) { StringOutputStream.writeInteger(((StartStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 11) { StringOutputStream.writeInteger(((PlayerSessionType) s).getValue(), ss); }
    else if (s.getSerializerID() == 12) { StringOutputStream.writeInteger(((NAchievementType) s).getValue(), ss); }
    else if (s.getSerializerID() == 13) { StringOutputStream.writeInteger(((NInvitationStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 14) { StringOutputStream.writeInteger(((ExecutionStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10002) { StringOutputStream.writeInteger(((CreatePlayerStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10011) { StringOutputStream.writeInteger(((LoginStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10140) { StringOutputStream.writeInteger(((ThirdPartyLoginStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10020) { StringOutputStream.writeInteger(((LogoutStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10008) { StringOutputStream.writeInteger(((ForgotPasswordStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10125) { StringOutputStream.writeInteger(((SetPlayerNameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10029) { StringOutputStream.writeInteger(((GetFriendsStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 12000) { StringOutputStream.writeInteger(((AskForFriendStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10035) { StringOutputStream.writeInteger(((GetFriendDemandsStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10038) { StringOutputStream.writeInteger(((AcceptFriendDemandStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10041) { StringOutputStream.writeInteger(((RefuseFriendDemandStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10044) { StringOutputStream.writeInteger(((SubmitScoreStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10047) { StringOutputStream.writeInteger(((GetScoresStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10065) { StringOutputStream.writeInteger(((GetAchievementsStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10068) { StringOutputStream.writeInteger(((AchieveStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10071) { StringOutputStream.writeInteger(((AchieveWithProgressStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10017) { StringOutputStream.writeInteger(((GetPlayerProfileStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 11832) { StringOutputStream.writeInteger(((GetPlayerProfileByPlayerIdStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10014) { StringOutputStream.writeInteger(((SavePlayerProfileStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10116) { StringOutputStream.writeInteger(((GetStorablesStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10119) { StringOutputStream.writeInteger(((SaveStorableStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10128) { StringOutputStream.writeInteger(((UpdateStorableStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10131) { StringOutputStream.writeInteger(((RemoveStorableStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10053) { StringOutputStream.writeInteger(((GetItemsStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10050) { StringOutputStream.writeInteger(((BuyItemStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10056) { StringOutputStream.writeInteger(((ConsumeItemStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10059) { StringOutputStream.writeInteger(((IncreasePlayerWalletStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10062) { StringOutputStream.writeInteger(((GetPlayerWalletStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10074) { StringOutputStream.writeInteger(((JoinGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10077) { StringOutputStream.writeInteger(((UnjoinGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10092) { StringOutputStream.writeInteger(((StartGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10095) { StringOutputStream.writeInteger(((StopGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10098) { StringOutputStream.writeInteger(((CreateGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10101) { StringOutputStream.writeInteger(((GetGamesStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10104) { StringOutputStream.writeInteger(((SaveAsGhostStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10107) { StringOutputStream.writeInteger(((GetGhostsStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10110) { StringOutputStream.writeInteger(((LoadGhostStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10122) { StringOutputStream.writeInteger(((NextPlayerTurnStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10143) { StringOutputStream.writeInteger(((SaveGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10146) { StringOutputStream.writeInteger(((LoadGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10113) { StringOutputStream.writeInteger(((SendGameChatStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10926) { StringOutputStream.writeInteger(((SendGameChatToPlayerStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10929) { StringOutputStream.writeInteger(((SendGameChatToPlayerListStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10170) { StringOutputStream.writeInteger(((InvitePlayerStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10173) { StringOutputStream.writeInteger(((GetInvitationsStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10176) { StringOutputStream.writeInteger(((AcceptInvitationStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10179) { StringOutputStream.writeInteger(((RefuseInvitationStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10161) { StringOutputStream.writeInteger(((PauseSessionMonitoringStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10164) { StringOutputStream.writeInteger(((ResumeSessionMonitoringStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10167) { StringOutputStream.writeInteger(((MatchAndJoinGameStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 10182) { StringOutputStream.writeInteger(((GetPlayersStatus) s).getValue(), ss); }
    else if (s.getSerializerID() == 3001) {
      // NPlayer is written inline rather than through a helper. The steps are: note the position,
      // skip the count slot, write each field whose isXxxSet() flag is true under a fixed short
      // tag, then store the count. An NPlayer with no flags set still gets its slot, and the slot
      // holds 0.
      NPlayer c = (NPlayer) s;
      // reserve two bytes for the member count, filled in once the set properties are written
      int start = ss.position();
      // start keeps the offset of the slot for the putShortAt call at the end, and skipping past
      // it makes the first property land directly after the slot.
      ss.skip(2);
      // nbMembers counts only the writes that returned true, not the flags that were set. With
      // thirteen properties at most, this short cannot overflow.
      short nbMembers = 0;
      // storeId always takes tag 0, and NPlayer's own fields begin at 1000. NAchievement and
      // Handshake use the same tag 0 for storeId.
      if (c.isStoreIdSet()){
        // The outer set-flag check skips an unset field completely, and the inner test adds to the
        // count only when writeStringProperty returns true. Because of this, the patched count
        // always equals the number of writes that reported success.
        if((StringOutputStream.writeStringProperty(c.getStoreId(), (short) 0, ss))) { nbMembers++; }
      }
      if (c.isIdSet()){
        // The id field takes tag 1000. The tags then rise by one for each field in the order the
        // fields are checked, up to 1012 for customData.
        if((StringOutputStream.writeStringProperty(c.getId(), (short) 1000, ss))) { nbMembers++; }
      }
      if (c.isLoginSet()){
        if((StringOutputStream.writeStringProperty(c.getLogin(), (short) 1001, ss))) { nbMembers++; }
      }
      if (c.isPasswordSet()){
        if((StringOutputStream.writeStringProperty(c.getPassword(), (short) 1002, ss))) { nbMembers++; }
      }
      if (c.isAccessTokenSet()){
        if((StringOutputStream.writeStringProperty(c.getAccessToken(), (short) 1003, ss))) { nbMembers++; }
      }
      if (c.isNameSet()){
        // Worked example: an NPlayer with only id and name set skips storeId, login, password and
        // accessToken. It writes tag 1000 and then tag 1004, skips every field after that, and
        // ends with nbMembers at 2 if both writes return true; putShortAt then stores 2 at start.
        if((StringOutputStream.writeStringProperty(c.getName(), (short) 1004, ss))) { nbMembers++; }
      }
      if (c.isConnectedSet()){
        // Booleans go through writeBooleanProperty, and whether they are written depends only on
        // the set flag. A connected value of false that has been set is still written, while an
        // unset one is left out.
        if((StringOutputStream.writeBooleanProperty(c.isConnected(), (short) 1005, ss))) { nbMembers++; }
      }
      if (c.isLoginSourceSet()){
        // loginSource is written as a nested object through writeObjectProperty. Unlike the
        // string, boolean and double writers used in this branch, that call also receives dl.
        if((StringOutputStream.writeObjectProperty(dl, c.getLoginSource(), (short) 1006, ss))) { nbMembers++; }
      }
      if (c.isThirdPartyIdSet()){
        if((StringOutputStream.writeStringProperty(c.getThirdPartyId(), (short) 1007, ss))) { nbMembers++; }
      }
      if (c.isCreationDateSet()){
        // creationDate is written with writeDoubleProperty, the only double-valued property among
        // the inline branches.
        if((StringOutputStream.writeDoubleProperty(c.getCreationDate(), (short) 1008, ss))) { nbMembers++; }
      }
      if (c.isActiveSet()){
        if((StringOutputStream.writeBooleanProperty(c.isActive(), (short) 1009, ss))) { nbMembers++; }
      }
      if (c.isLangSet()){
        if((StringOutputStream.writeStringProperty(c.getLang(), (short) 1010, ss))) { nbMembers++; }
      }
      if (c.isAnonymousSet()){
        if((StringOutputStream.writeBooleanProperty(c.isAnonymous(), (short) 1011, ss))) { nbMembers++; }
      }
      if (c.isCustomDataSet()){
        // customData is the last NPlayer field, at tag 1012. Entries always appear in ascending
        // tag order because the checks run in that fixed sequence.
        if((StringOutputStream.writeStringProperty(c.getCustomData(), (short) 1012, ss))) { nbMembers++; }
      }
      // This must be the last step of the branch, because nbMembers is final only after every
      // property write. Without it, the reserved slot would not hold the number of tagged entries
      // that follow it.
      ss.putShortAt(start, nbMembers);
    } else if (s.getSerializerID() == 3002) {
      // NAchievement uses the same reserve, write and patch steps as NPlayer: storeId takes tag 0
      // and its own fields take tags 1000 to 1010 in check order.
      NAchievement c = (NAchievement) s;
      // reserve two bytes for the member count, filled in once the set properties are written
      int start = ss.position();
      ss.skip(2);
      // Twelve properties at most are checked here, so the short count stays far below its limit.
      short nbMembers = 0;
      if (c.isStoreIdSet()){
        if((StringOutputStream.writeStringProperty(c.getStoreId(), (short) 0, ss))) { nbMembers++; }
      }
      if (c.isIdSet()){
        if((StringOutputStream.writeStringProperty(c.getId(), (short) 1000, ss))) { nbMembers++; }
      }
      if (c.isNameSet()){
        if((StringOutputStream.writeStringProperty(c.getName(), (short) 1001, ss))) { nbMembers++; }
      }
      if (c.isAchievedSet()){
        // achieved and featured are booleans at tags 1002 and 1003. A set false is written, and an
        // unset one produces no entry and adds nothing to the count.
        if((StringOutputStream.writeBooleanProperty(c.isAchieved(), (short) 1002, ss))) { nbMembers++; }
      }
      if (c.isFeaturedSet()){
        if((StringOutputStream.writeBooleanProperty(c.isFeatured(), (short) 1003, ss))) { nbMembers++; }
      }
      if (c.isDescriptionSet()){
        if((StringOutputStream.writeStringProperty(c.getDescription(), (short) 1004, ss))) { nbMembers++; }
      }
      if (c.isNXPSet()){
        // NXP, NEnergy, goal, progress and order are written with writeIntegerProperty, each only
        // when its own set flag is true, so a value of 0 that has been set is still written.
        if((StringOutputStream.writeIntegerProperty(c.getNXP(), (short) 1005, ss))) { nbMembers++; }
      }
      if (c.isNEnergySet()){
        if((StringOutputStream.writeIntegerProperty(c.getNEnergy(), (short) 1006, ss))) { nbMembers++; }
      }
      if (c.isTypeSet()){
        // type is the one nested-object property of NAchievement, so it is the only write in this
        // branch that receives dl.
        if((StringOutputStream.writeObjectProperty(dl, c.getType(), (short) 1007, ss))) { nbMembers++; }
      }
      if (c.isGoalSet()){
        if((StringOutputStream.writeIntegerProperty(c.getGoal(), (short) 1008, ss))) { nbMembers++; }
      }
      if (c.isProgressSet()){
        // Worked example: an achievement with only goal 10 and progress 4 set writes tag 1008 with
        // 10 and tag 1009 with 4. Given that both writes return true, the count stored at start is
        // 2.
        if((StringOutputStream.writeIntegerProperty(c.getProgress(), (short) 1009, ss))) { nbMembers++; }
      }
      if (c.isOrderSet()){
        if((StringOutputStream.writeIntegerProperty(c.getOrder(), (short) 1010, ss))) { nbMembers++; }
      }
      // This patches the slot opened at start with the number of successful property writes, as
      // the NPlayer branch does, and it must run after the last write.
      ss.putShortAt(start, nbMembers);
    } else if (s.getSerializerID() == 3003) {
      // Handshake uses a two-level tag layout: storeId at 0, senderId, messageId and requestId at
      // 1000 to 1002, and its remaining fields at 2000 to 2007.
      Handshake c = (Handshake) s;
      // reserve two bytes for the member count, filled in once the set properties are written
      int start = ss.position();
      ss.skip(2);
      // The count starts at 0 for each object, so a Handshake with nothing set still writes its
      // two-slot header holding 0.
      short nbMembers = 0;
      if (c.isStoreIdSet()){
        if((StringOutputStream.writeStringProperty(c.getStoreId(), (short) 0, ss))) { nbMembers++; }
      }
      if (c.isSenderIdSet()){
        if((StringOutputStream.writeStringProperty(c.getSenderId(), (short) 1000, ss))) { nbMembers++; }
      }
      if (c.isMessageIdSet()){
        if((StringOutputStream.writeStringProperty(c.getMessageId(), (short) 1001, ss))) { nbMembers++; }
      }
      if (c.isRequestIdSet()){
        if((StringOutputStream.writeStringProperty(c.getRequestId(), (short) 1002, ss))) { nbMembers++; }
      }
      if (c.isVersionSet()){
        if((StringOutputStream.writeStringProperty(c.getVersion(), (short) 2000, ss))) { nbMembers++; }
      }
      if (c.isReasonSet()){
        // reason is the only nested object in the Handshake branch, so it is the only write here
        // that takes dl.
        if((StringOutputStream.writeObjectProperty(dl, c.getReason(), (short) 2001, ss))) { nbMembers++; }
      }
      if (c.isplayerIdsStoredSet()){
        if((StringOutputStream.writeStringProperty(c.getPlayerIdsStored(), (short) 2002, ss))) { nbMembers++; }
      }
      // Worked example: a Handshake with only version and sessionId set writes tag 2000 and then
      // tag 2003, and stores a count of 2. Tags keep their fixed values when earlier fields are
      // absent, so gaps between tag numbers are normal.
      if (c.issessionIdSet()){
        if((StringOutputStream.writeStringProperty(c.getSessionId(), (short) 2003, ss))) { nbMembers++; }
      }
      if (c.isplatformSet()){
        if((StringOutputStream.writeStringProperty(c.getPlatform(), (short) 2004, ss))) { nbMembers++; }
      }
      if (c.isspIdSet()){
        if((StringOutputStream.writeStringProperty(c.getSpId(), (short) 2005, ss))) { nbMembers++; }
      }
      if (c.isdebugSpIdSet()){
        if((StringOutputStream.writeStringProperty(c.getDebugSpId(), (short) 2006, ss))) { nbMembers++; }
      }
      if (c.isGameIdSet()){
        if((StringOutputStream.writeStringProperty(c.getGameId(), (short) 2007, ss))) { nbMembers++; }
      }
      // This patches the count only after gameId, the last field at tag 2007, has been tried.
      ss.putShortAt(start, nbMembers);
    } else if (s.getSerializerID() == 3004) {
      // From here, IDs in the 3000 range are handed to helpers, except 3011, which is written
      // inline below. Each helper writes to the same ss, so its output follows directly after
      // anything already in the stream.
      writeHandshakeResponse(dl, s, ss);
    } else if (s.getSerializerID() == 3005) {
      writeGameRunningStateChange(dl, s, ss);
    } else if (s.getSerializerID() == 3006) {
      writeFriendDemand(dl, s, ss);
    } else if (s.getSerializerID() == 3007) {
      // writeScore takes only the object and the stream, as do the other helpers called without
      // dl. Each call passes exactly what its helper's signature declares, so a change to a
      // helper's parameters needs the matching call here changed too.
      writeScore(s, ss);
    } else if (s.getSerializerID() == 3008) {
      writeAbstractRoom(dl, s, ss);
    } else if (s.getSerializerID() == 3009) {
      writeRoom(dl, s, ss);
    } else if (s.getSerializerID() == 3010) {
      writeGame(dl, s, ss);
    } else if (s.getSerializerID() == 3011) {
      // NGameCharacteristics has no storeId property, so its tags run from 0 to 4 instead of
      // starting at 1000. The same reserve, write and patch steps apply.
      NGameCharacteristics c = (NGameCharacteristics) s;
      // reserve two bytes for the member count, filled in once the set properties are written
      int start = ss.position();
      ss.skip(2);
      short nbMembers = 0;
      if (c.isMinPlayerSet()){
        // minPlayer and maxPlayer are integers at tags 0 and 1, and each is written only when its
        // own set flag is true.
        if((StringOutputStream.writeIntegerProperty(c.getMinPlayer(), (short) 0, ss))) { nbMembers++; }
      }
      if (c.isMaxPlayerSet()){
        if((StringOutputStream.writeIntegerProperty(c.getMaxPlayer(), (short) 1, ss))) { nbMembers++; }
      }
      if (c.isAutoStopSet()){
        // autoStop and autoStart are booleans at tags 2 and 3. A set false value is written, and
        // an unset one is left out of both the stream and the count.
        if((StringOutputStream.writeBooleanProperty(c.isAutoStop(), (short) 2, ss))) { nbMembers++; }
      }
      if (c.isAutoStartSet()){
        if((StringOutputStream.writeBooleanProperty(c.isAutoStart(), (short) 3, ss))) { nbMembers++; }
      }
      if (c.isCustomDataSet()){
        if((StringOutputStream.writeStringProperty(c.getCustomData(), (short) 4, ss))) { nbMembers++; }
      }
      // Worked example: characteristics with minPlayer 2, maxPlayer 4 and autoStart set give
      // entries with tags 0, 1 and 3. If each write returns true, the count stored at start is 3.
      ss.putShortAt(start, nbMembers);
    } else if (s.getSerializerID() == 3012) {
      writePlayerEnterGame(dl, s, ss);
    } else if (s.getSerializerID() == 3013) {
      writeFriendshipNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3014) {
      writePlayerUnjoinGame(dl, s, ss);
    } else if (s.getSerializerID() == 3015) {
      writeWorldUpdate(dl, s, ss);
    } else if (s.getSerializerID() == 3016) {
      writeFriendConnectedNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3017) {
      writeFriendDisconnectedNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3018) {
      writePlayerWallet(s, ss);
    } else if (s.getSerializerID() == 3019) {
      writeItem(s, ss);
    } else if (s.getSerializerID() == 3020) {
      writeGameState(dl, s, ss);
    } else if (s.getSerializerID() == 3021) {
      writeMatchMakingConditions(dl, s, ss);
    } else if (s.getSerializerID() == 3022) {
      writeOpenConnection(s, ss);
    } else if (s.getSerializerID() == 3023) {
      writeSlaveConnectionNotification(s, ss);
    } else if (s.getSerializerID() == 3024) {
      writePlayerMessage(dl, s, ss);
    } else if (s.getSerializerID() == 3025) {
      writeRawGameMessage(s, ss);
    } else if (s.getSerializerID() == 3026) {
      writeSessionExpired(s, ss);
    } else if (s.getSerializerID() == 3027) {
      writeGameMessageError(s, ss);
    } else if (s.getSerializerID() == 3028) {
      writePlayerProfile(dl, s, ss);
    } else if (s.getSerializerID() == 3029) {
      writeFriendDemandNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3030) {
      // The chain jumps from 3030 to 3032 with no branch for 3031, so an object that reports 3031
      // matches nothing and nothing is written for it.
      writeGameChatNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3032) {
      writeSwitchToServerInformation(s, ss);
    } else if (s.getSerializerID() == 3033) {
      writeSwitchPlayerRequest(s, ss);
    } else if (s.getSerializerID() == 3034) {
      writeMyTurnNotification(s, ss);
    } else if (s.getSerializerID() == 3035) {
      writePlayerTurnNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3036) {
      writeStore(dl, s, ss);
    } else if (s.getSerializerID() == 3037) {
      writeAchievementBoard(dl, s, ss);
    } else if (s.getSerializerID() == 3038) {
      writeLeaderboard(dl, s, ss);
    } else if (s.getSerializerID() == 3039) {
      writeOpenUrl(s, ss);
    } else if (s.getSerializerID() == 3040) {
      writeTurnBasedContext(dl, s, ss);
    } else if (s.getSerializerID() == 3041) {
      writeDisconnectedContext(dl, s, ss);
    } else if (s.getSerializerID() == 3042) {
      writeOpenUrlData(dl, s, ss);
    } else if (s.getSerializerID() == 3043) {
      writeLeaderboardEntry(dl, s, ss);
    } else if (s.getSerializerID() == 3044) {
      writeStartRequest(s, ss);
    } else if (s.getSerializerID() == 3045) {
      // There is no branch for 3046 between this one and 3047, so an object with that ID falls
      // through every test and the stream is left unchanged.
      writeStartResponse(dl, s, ss);
    } else if (s.getSerializerID() == 3047) {
      writeInvitation(dl, s, ss);
    } else if (s.getSerializerID() == 3048) {
      writeGameInvitation(s, ss);
    } else if (s.getSerializerID() == 3049) {
      writeInvitationRequestNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3050) {
      writeInvitationAcceptedNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3051) {
      writeInvitationRefusedNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3052) {
      writeInvitationExpiredNotification(dl, s, ss);
    } else if (s.getSerializerID() == 3053) {
      writeMatchAndJoinGameExpiredNotification(s, ss);
    } else if (s.getSerializerID() == 10000) {
      // The 10000-and-up branches pair each request ID with a response ID one higher, here 10000
      // and 10001. The matching status type sits at the next ID, 10002, in the integer-only run
      // above.
      writeCreatePlayerRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10001) {
      writeCreatePlayerResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10009) {
      // The login request goes to a helper without dl and its response goes to one with dl. The
      // argument list in each branch follows that helper's signature only.
      writeLoginRequest(s, ss);
    } else if (s.getSerializerID() == 10010) {
      writeLoginResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10138) {
      // The third-party login IDs 10138 and 10139 appear among much lower IDs. The chain is not
      // sorted, and it does not need to be, because only equality is tested.
      writeThirdPartyLoginRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10139) {
      writeThirdPartyLoginResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10018) {
      writeLogoutRequest(s, ss);
    } else if (s.getSerializerID() == 10019) {
      writeLogoutResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10006) {
      writeForgotPasswordRequest(s, ss);
    } else if (s.getSerializerID() == 10007) {
      writeForgotPasswordResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10123) {
      writeSetPlayerNameRequest(s, ss);
    } else if (s.getSerializerID() == 10124) {
      writeSetPlayerNameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10027) {
      writeGetFriendsRequest(s, ss);
    } else if (s.getSerializerID() == 10028) {
      writeGetFriendsResponse(dl, s, ss);
    } else if (s.getSerializerID() == 11998) {
      // The ask-for-friend pair uses 11998 and 11999, and its status is written as an integer
      // under 12000 in the run above.
      writeAskForFriendRequest(s, ss);
    } else if (s.getSerializerID() == 11999) {
      writeAskForFriendResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10033) {
      writeGetFriendDemandsRequest(s, ss);
    } else if (s.getSerializerID() == 10034) {
      writeGetFriendDemandsResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10036) {
      writeAcceptFriendDemandRequest(s, ss);
    } else if (s.getSerializerID() == 10037) {
      writeAcceptFriendDemandResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10039) {
      writeRefuseFriendDemandRequest(s, ss);
    } else if (s.getSerializerID() == 10040) {
      writeRefuseFriendDemandResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10042) {
      writeSubmitScoreRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10043) {
      writeSubmitScoreResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10045) {
      writeGetScoresRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10046) {
      writeGetScoresResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10063) {
      writeGetAchievementsRequest(s, ss);
    } else if (s.getSerializerID() == 10064) {
      writeGetAchievementsResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10066) {
      writeAchieveRequest(s, ss);
    } else if (s.getSerializerID() == 10067) {
      writeAchieveResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10069) {
      writeAchieveWithProgressRequest(s, ss);
    } else if (s.getSerializerID() == 10070) {
      writeAchieveWithProgressResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10015) {
      writeGetPlayerProfileRequest(s, ss);
    } else if (s.getSerializerID() == 10016) {
      writeGetPlayerProfileResponse(dl, s, ss);
    } else if (s.getSerializerID() == 11830) {
      // The by-player-id profile pair uses 11830 and 11831, with its status at 11832 in the
      // integer-only run.
      writeGetPlayerProfileByPlayerIdRequest(s, ss);
    } else if (s.getSerializerID() == 11831) {
      writeGetPlayerProfileByPlayerIdResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10012) {
      writeSavePlayerProfileRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10013) {
      writeSavePlayerProfileResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10114) {
      writeGetStorablesRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10115) {
      writeGetStorablesResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10117) {
      writeSaveStorableRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10118) {
      writeSaveStorableResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10126) {
      writeUpdateStorableRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10127) {
      writeUpdateStorableResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10129) {
      writeRemoveStorableRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10130) {
      writeRemoveStorableResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10051) {
      // The item and wallet branches run in the order get items, buy, consume, increase wallet,
      // get wallet, not by ID. The request and response IDs from 10048 to 10061 are each matched
      // once.
      writeGetItemsRequest(s, ss);
    } else if (s.getSerializerID() == 10052) {
      writeGetItemsResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10048) {
      writeBuyItemRequest(s, ss);
    } else if (s.getSerializerID() == 10049) {
      writeBuyItemResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10054) {
      writeConsumeItemRequest(s, ss);
    } else if (s.getSerializerID() == 10055) {
      writeConsumeItemResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10057) {
      writeIncreasePlayerWalletRequest(s, ss);
    } else if (s.getSerializerID() == 10058) {
      writeIncreasePlayerWalletResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10060) {
      writeGetPlayerWalletRequest(s, ss);
    } else if (s.getSerializerID() == 10061) {
      writeGetPlayerWalletResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10072) {
      writeJoinGameRequest(s, ss);
    } else if (s.getSerializerID() == 10073) {
      writeJoinGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10075) {
      writeUnjoinGameRequest(s, ss);
    } else if (s.getSerializerID() == 10076) {
      writeUnjoinGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10090) {
      writeStartGameRequest(s, ss);
    } else if (s.getSerializerID() == 10091) {
      writeStartGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10093) {
      writeStopGameRequest(s, ss);
    } else if (s.getSerializerID() == 10094) {
      writeStopGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10096) {
      writeCreateGameRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10097) {
      writeCreateGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10099) {
      writeGetGamesRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10100) {
      writeGetGamesResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10102) {
      writeSaveAsGhostRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10103) {
      writeSaveAsGhostResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10105) {
      writeGetGhostsRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10106) {
      writeGetGhostsResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10108) {
      writeLoadGhostRequest(s, ss);
    } else if (s.getSerializerID() == 10109) {
      writeLoadGhostResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10120) {
      writeNextPlayerTurnRequest(s, ss);
    } else if (s.getSerializerID() == 10121) {
      writeNextPlayerTurnResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10141) {
      // The save-game and load-game IDs 10141 to 10145 come before the chat IDs starting at 10111,
      // which is another place where the order in the chain does not follow the numbers.
      writeSaveGameRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10142) {
      writeSaveGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10144) {
      writeLoadGameRequest(s, ss);
    } else if (s.getSerializerID() == 10145) {
      writeLoadGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10111) {
      writeSendGameChatRequest(s, ss);
    } else if (s.getSerializerID() == 10112) {
      writeSendGameChatResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10924) {
      // Chat to one player and chat to a list of players use 10924 to 10928 here. Their statuses,
      // 10926 and 10929, are written as plain integers near the top.
      writeSendGameChatToPlayerRequest(s, ss);
    } else if (s.getSerializerID() == 10925) {
      writeSendGameChatToPlayerResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10927) {
      writeSendGameChatToPlayerListRequest(s, ss);
    } else if (s.getSerializerID() == 10928) {
      writeSendGameChatToPlayerListResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10168) {
      writeInvitePlayerRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10169) {
      writeInvitePlayerResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10171) {
      writeGetInvitationsRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10172) {
      writeGetInvitationsResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10174) {
      writeAcceptInvitationRequest(s, ss);
    } else if (s.getSerializerID() == 10175) {
      writeAcceptInvitationResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10177) {
      writeRefuseInvitationRequest(s, ss);
    } else if (s.getSerializerID() == 10178) {
      writeRefuseInvitationResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10159) {
      // The session-monitoring requests take no dl and their responses do. The pause and resume
      // pairs use 10159 to 10163, with statuses at 10161 and 10164.
      writePauseSessionMonitoringRequest(s, ss);
    } else if (s.getSerializerID() == 10160) {
      writePauseSessionMonitoringResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10162) {
      writeResumeSessionMonitoringRequest(s, ss);
    } else if (s.getSerializerID() == 10163) {
      writeResumeSessionMonitoringResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10165) {
      writeMatchAndJoinGameRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10166) {
      writeMatchAndJoinGameResponse(dl, s, ss);
    } else if (s.getSerializerID() == 10180) {
      // The last two branches handle 10180 and 10181. After them the chain ends with no else, so
      // the method returns without writing anything and without any error when the ID is
      // unmatched.
      writeGetPlayersRequest(dl, s, ss);
    } else if (s.getSerializerID() == 10181) {
      writeGetPlayersResponse(dl, s, ss);
    }
  }
}
