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
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NRoom;
import com.galteno.game.core.ngdl.nobjects.NScore;
import java.util.List;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.game.core.ngdl.nobjects.DisconnectedContext;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.NAchievementBoard;
import com.galteno.game.core.ngdl.nobjects.NGameInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NLeaderboard;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.OpenUrl;
import com.galteno.game.core.ngdl.nobjects.OpenUrlData;
import com.galteno.game.core.ngdl.nobjects.StartRequest;
import com.galteno.game.core.ngdl.nobjects.StartResponse;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordResponse;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRefusedNotification;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.NError;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.serialization.str.StringInputStream;
import java.util.ArrayList;
import com.galteno.ngdl.nobjects.StartDetails;
import com.galteno.ngdl.nobjects.GaltenoQuery;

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

    /*
     * Encodes enum-like status and type objects as plain integers into a string-based output stream.
     * Each private static writer accepts a generic Serializable and casts it to one concrete type. It
     * then passes the value from that type's getValue() to StringOutputStream.writeInteger, which
     * appends to the StringStream the caller supplies. No state is shared between writers, so the
     * order in which they are called alone decides the order of values in the stream. Only the integer
     * is written, with no marker of its type, so a reader must already know which type comes next.
     */
    /**
     * Has no fields, so every writer is a pure function of its two arguments and can be called from
     * any thread that owns its own StringStream. Each writer follows the same pattern: cast, read the
     * code, append it.
     */

    /**
     * A null object passes the cast, then throws NullPointerException at getValue(), so nothing is
     * appended for it.
     */
    private static void writeThirdPartySource(Serializable object,
            StringStream result) {
        ThirdPartySource source = (ThirdPartySource) object;
        // Only the numeric code is emitted, not the constant's name, so decoding must map the
        // number back through the same ThirdPartySource values.
        StringOutputStream.writeInteger(source.getValue(), result);
    }

    /**
     * Handles MatchMakingType codes. Any other Serializable fails at the cast with
     * ClassCastException before the stream is touched.
     */
    private static void writeMatchMakingType(Serializable object,
            StringStream result) {
        MatchMakingType source = (MatchMakingType) object;
        // For example, a constant whose getValue() returns 2 adds exactly what writeInteger
        // produces for 2, and nothing else.
        StringOutputStream.writeInteger(source.getValue(), result);
    }

    /**
     * Handles LeaderboardOrder. Renumbering this type's codes changes what is written, so old and
     * new encodings would no longer agree.
     */
    private static void writeLeaderboardOrder(Serializable object,
            StringStream result) {
        LeaderboardOrder source = (LeaderboardOrder) object;
        StringOutputStream.writeInteger(source.getValue(), result);
    }

    /**
     * Handles LeaderboardPeriod with the same cast-then-write order. A wrong argument type is
     * reported by the cast, not by the stream.
     */
    private static void writeLeaderboardPeriod(Serializable object,
            StringStream result) {
        LeaderboardPeriod source = (LeaderboardPeriod) object;
        StringOutputStream.writeInteger(source.getValue(), result);
    }

    /**
     * Handles HandshakeState. The local is named state rather than source, but the behaviour is
     * identical to the other writers.
     */
    private static void writeHandshakeState(Serializable object,
            StringStream result) {
        HandshakeState state = (HandshakeState) object;
        StringOutputStream.writeInteger(state.getValue(), result);
    }

    /**
     * Handles PlayerState. The stream position advances only by the single integer written here.
     */
    private static void writePlayerState(Serializable object,
            StringStream result) {
        PlayerState state = (PlayerState) object;
        StringOutputStream.writeInteger(state.getValue(), result);
    }

    /**
     * Handles ClientApplication by writing its numeric code.
     */
    private static void writeClientApplication(Serializable object,
            StringStream result) {
        ClientApplication clientApplication = (ClientApplication) object;
        StringOutputStream.writeInteger(clientApplication.getValue(), result);
    }

    /**
     * Handles GameRunningState. The blank line before the closing brace has no effect.
     */
    private static void writeGameRunningState(Serializable object,
            StringStream result) {
        GameRunningState status = (GameRunningState) object;
        StringOutputStream.writeInteger(status.getValue(), result);

    }

    /**
     * Takes NFriendDemandStatus, the N-prefixed type, not any of the FriendDemand operation
     * statuses below; those have their own writers.
     */
    private static void writeFriendDemandStatus(Serializable object,
            StringStream result) {
        NFriendDemandStatus status = (NFriendDemandStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles ThirdPartyMethodType, which is distinct from ThirdPartySource even though both carry
     * a small integer code.
     */
    private static void writeThirdPartyMethodType(Serializable object,
            StringStream result) {
        ThirdPartyMethodType methodType = (ThirdPartyMethodType) object;
        StringOutputStream.writeInteger(methodType.getValue(), result);
    }

    /**
     * Handles StartStatus. The caller must pass a StartStatus instance; a StartGameStatus goes
     * through its own writer further down.
     */
    private static void writeStartStatus(Serializable object,
            StringStream result) {
        StartStatus status = (StartStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);

    }

    /**
     * Handles PlayerSessionType by writing its code.
     */
    private static void writePlayerSessionType(Serializable object,
            StringStream result) {
        PlayerSessionType status = (PlayerSessionType) object;
        StringOutputStream.writeInteger(status.getValue(), result);

    }

    /**
     * Takes NAchievementType. The achievement operation statuses are written by separate methods.
     */
    private static void writeAchievementType(Serializable object,
            StringStream result) {
        NAchievementType status = (NAchievementType) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Takes NInvitationStatus, the state of an invitation. The invite/accept/refuse operation
     * results have their own writers.
     */
    private static void writeInvitationStatus(Serializable object,
            StringStream result) {
        NInvitationStatus status = (NInvitationStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);

    }

    /**
     * Handles ExecutionStatus. Like every writer here it returns nothing, so failure shows up only
     * as an exception from the cast or getValue().
     */
    private static void writeExecutionStatus(Serializable object,
            StringStream result) {
        ExecutionStatus status = (ExecutionStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles CreatePlayerStatus; one integer appended per call.
     */
    private static void writeCreatePlayerStatus(Serializable object,
            StringStream result) {
        CreatePlayerStatus status = (CreatePlayerStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles LoginStatus. It is kept separate from ThirdPartyLoginStatus, so each type's codes
     * are read through its own getValue().
     */
    private static void writeLoginStatus(Serializable object,
            StringStream result) {
        LoginStatus status = (LoginStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles ThirdPartyLoginStatus. Codes are only meaningful relative to this type, so the same
     * integer may mean something else for LoginStatus.
     */
    private static void writeThirdPartyLoginStatus(Serializable object,
            StringStream result) {
        ThirdPartyLoginStatus status = (ThirdPartyLoginStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles LogoutStatus.
     */
    private static void writeLogoutStatus(Serializable object,
            StringStream result) {
        LogoutStatus status = (LogoutStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles ForgotPasswordStatus by writing its code.
     */
    private static void writeForgotPasswordStatus(Serializable object,
            StringStream result) {
        ForgotPasswordStatus status = (ForgotPasswordStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SetPlayerNameStatus.
     */
    private static void writeSetPlayerNameStatus(Serializable object,
            StringStream result) {
        SetPlayerNameStatus status = (SetPlayerNameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetFriendsStatus. This writer and the three friend-demand writers that follow all
     * differ only in the type they cast to.
     */
    private static void writeGetFriendsStatus(Serializable object,
            StringStream result) {
        GetFriendsStatus status = (GetFriendsStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles AskForFriendStatus.
     */
    private static void writeAskForFriendStatus(Serializable object,
            StringStream result) {
        AskForFriendStatus status = (AskForFriendStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetFriendDemandsStatus.
     */
    private static void writeGetFriendDemandsStatus(Serializable object,
            StringStream result) {
        GetFriendDemandsStatus status = (GetFriendDemandsStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles AcceptFriendDemandStatus; the cast fixes which of the similar friend-demand types is
     * accepted.
     */
    private static void writeAcceptFriendDemandStatus(Serializable object,
            StringStream result) {
        AcceptFriendDemandStatus status = (AcceptFriendDemandStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles RefuseFriendDemandStatus.
     */
    private static void writeRefuseFriendDemandStatus(Serializable object,
            StringStream result) {
        RefuseFriendDemandStatus status = (RefuseFriendDemandStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SubmitScoreStatus. The score itself is not written here, only the status code.
     */
    private static void writeSubmitScoreStatus(Serializable object,
            StringStream result) {
        SubmitScoreStatus status = (SubmitScoreStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetScoresStatus.
     */
    private static void writeGetScoresStatus(Serializable object,
            StringStream result) {
        GetScoresStatus status = (GetScoresStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetAchievementsStatus.
     */
    private static void writeGetAchievementsStatus(Serializable object,
            StringStream result) {
        GetAchievementsStatus status = (GetAchievementsStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles AchieveStatus. AchieveWithProgressStatus is a different type, so passing one here
     * fails at the cast.
     */
    private static void writeAchieveStatus(Serializable object,
            StringStream result) {
        AchieveStatus status = (AchieveStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles AchieveWithProgressStatus. Only the status code is written, not any progress amount.
     */
    private static void writeAchieveWithProgressStatus(Serializable object,
            StringStream result) {
        AchieveWithProgressStatus status = (AchieveWithProgressStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetPlayerProfileStatus.
     */
    private static void writeGetPlayerProfileStatus(Serializable object,
            StringStream result) {
        GetPlayerProfileStatus status = (GetPlayerProfileStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetPlayerProfileByPlayerIdStatus, a separate type from GetPlayerProfileStatus with
     * its own codes.
     */
    private static void writeGetPlayerProfileByPlayerIdStatus(
            Serializable object, StringStream result) {
        GetPlayerProfileByPlayerIdStatus status = (GetPlayerProfileByPlayerIdStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SavePlayerProfileStatus.
     */
    private static void writeSavePlayerProfileStatus(Serializable object,
            StringStream result) {
        SavePlayerProfileStatus status = (SavePlayerProfileStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetStorablesStatus. This writer and the save, update and remove storable writers
     * below share the same shape.
     */
    private static void writeGetStorablesStatus(Serializable object,
            StringStream result) {
        GetStorablesStatus status = (GetStorablesStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SaveStorableStatus.
     */
    private static void writeSaveStorableStatus(Serializable object,
            StringStream result) {
        SaveStorableStatus status = (SaveStorableStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles UpdateStorableStatus.
     */
    private static void writeUpdateStorableStatus(Serializable object,
            StringStream result) {
        UpdateStorableStatus status = (UpdateStorableStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles RemoveStorableStatus.
     */
    private static void writeRemoveStorableStatus(Serializable object,
            StringStream result) {
        RemoveStorableStatus status = (RemoveStorableStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetItemsStatus.
     */
    private static void writeGetItemsStatus(Serializable object,
            StringStream result) {
        GetItemsStatus status = (GetItemsStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles BuyItemStatus; no item data is written, only the outcome code.
     */
    private static void writeBuyItemStatus(Serializable object,
            StringStream result) {
        BuyItemStatus status = (BuyItemStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles ConsumeItemStatus.
     */
    private static void writeConsumeItemStatus(Serializable object,
            StringStream result) {
        ConsumeItemStatus status = (ConsumeItemStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles IncreasePlayerWalletStatus. The wallet amount is not part of what is written here.
     */
    private static void writeIncreasePlayerWalletStatus(Serializable object,
            StringStream result) {
        IncreasePlayerWalletStatus status = (IncreasePlayerWalletStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetPlayerWalletStatus.
     */
    private static void writeGetPlayerWalletStatus(Serializable object,
            StringStream result) {
        GetPlayerWalletStatus status = (GetPlayerWalletStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles JoinGameStatus. MatchAndJoinGameStatus has its own writer near the end.
     */
    private static void writeJoinGameStatus(Serializable object,
            StringStream result) {
        JoinGameStatus status = (JoinGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles UnjoinGameStatus.
     */
    private static void writeUnjoinGameStatus(Serializable object,
            StringStream result) {
        UnjoinGameStatus status = (UnjoinGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles StartGameStatus, separate from the StartStatus writer above.
     */
    private static void writeStartGameStatus(Serializable object,
            StringStream result) {
        StartGameStatus status = (StartGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles StopGameStatus.
     */
    private static void writeStopGameStatus(Serializable object,
            StringStream result) {
        StopGameStatus status = (StopGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles CreateGameStatus.
     */
    private static void writeCreateGameStatus(Serializable object,
            StringStream result) {
        CreateGameStatus status = (CreateGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetGamesStatus.
     */
    private static void writeGetGamesStatus(Serializable object,
            StringStream result) {
        GetGamesStatus status = (GetGamesStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SaveAsGhostStatus.
     */
    private static void writeSaveAsGhostStatus(Serializable object,
            StringStream result) {
        SaveAsGhostStatus status = (SaveAsGhostStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetGhostsStatus.
     */
    private static void writeGetGhostsStatus(Serializable object,
            StringStream result) {
        GetGhostsStatus status = (GetGhostsStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles LoadGhostStatus.
     */
    private static void writeLoadGhostStatus(Serializable object,
            StringStream result) {
        LoadGhostStatus status = (LoadGhostStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles NextPlayerTurnStatus.
     */
    private static void writeNextPlayerTurnStatus(Serializable object,
            StringStream result) {
        NextPlayerTurnStatus status = (NextPlayerTurnStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);

    }

    /**
     * Handles SaveGameStatus, with the same cast-then-write order as the others.
     */
    private static void writeSaveGameStatus(Serializable object,
            StringStream result) {
        SaveGameStatus status = (SaveGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles LoadGameStatus.
     */
    private static void writeLoadGameStatus(Serializable object,
            StringStream result) {
        LoadGameStatus status = (LoadGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SendGameChatStatus. The to-player and to-player-list variants below are distinct
     * types with their own writers.
     */
    private static void writeSendGameChatStatus(Serializable object,
            StringStream result) {
        SendGameChatStatus status = (SendGameChatStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SendGameChatToPlayerStatus.
     */
    private static void writeSendGameChatToPlayerStatus(Serializable object,
            StringStream result) {
        SendGameChatToPlayerStatus status = (SendGameChatToPlayerStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles SendGameChatToPlayerListStatus. One integer is written regardless of how many
     * players the list held.
     */
    private static void writeSendGameChatToPlayerListStatus(
            Serializable object, StringStream result) {
        SendGameChatToPlayerListStatus status = (SendGameChatToPlayerListStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles InvitePlayerStatus.
     */
    private static void writeInvitePlayerStatus(Serializable object,
            StringStream result) {
        InvitePlayerStatus status = (InvitePlayerStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetInvitationsStatus.
     */
    private static void writeGetInvitationsStatus(Serializable object,
            StringStream result) {
        GetInvitationsStatus status = (GetInvitationsStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles AcceptInvitationStatus.
     */
    private static void writeAcceptInvitationStatus(Serializable object,
            StringStream result) {
        AcceptInvitationStatus status = (AcceptInvitationStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles RefuseInvitationStatus.
     */
    private static void writeRefuseInvitationStatus(Serializable object,
            StringStream result) {
        RefuseInvitationStatus status = (RefuseInvitationStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles PauseSessionMonitoringStatus. The resume counterpart follows as a separate type.
     */
    private static void writePauseSessionMonitoringStatus(Serializable object,
            StringStream result) {
        PauseSessionMonitoringStatus status = (PauseSessionMonitoringStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles ResumeSessionMonitoringStatus.
     */
    private static void writeResumeSessionMonitoringStatus(
            Serializable object, StringStream result) {
        ResumeSessionMonitoringStatus status = (ResumeSessionMonitoringStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles MatchAndJoinGameStatus, separate from JoinGameStatus.
     */
    private static void writeMatchAndJoinGameStatus(Serializable object,
            StringStream result) {
        MatchAndJoinGameStatus status = (MatchAndJoinGameStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

    /**
     * Handles GetPlayersStatus, the last writer; it appends one integer like all the rest.
     */
    private static void writeGetPlayersStatus(Serializable object,
            StringStream result) {
        GetPlayersStatus status = (GetPlayersStatus) object;
        StringOutputStream.writeInteger(status.getValue(), result);
    }

	/*
	 * Encodes game data objects into a StringStream as a 16-bit property count followed by id-tagged
	 * properties. Each writer casts the incoming Serializable to its concrete type, reserves two bytes
	 * at the current position, and writes every property whose "set" flag is on through the
	 * StringOutputStream helpers. It counts the properties those helpers report as written, then
	 * writes the count back into the reserved slot. Non-primitive values go through
	 * writeObjectProperty with the NDomainList passed along, while room player lists are written
	 * inline with their own back-filled length. Property ids run from 0 for the store id, through the
	 * 1000s for shared fields, to the 2000s for fields specific to a type.
	 */

	/**
	 * Writes up to thirteen player properties, ids 0 and 1000 to 1012, in ascending id order. The
	 * cast throws ClassCastException if the object is not an NPlayer. Unset properties add no
	 * bytes and do not raise the count.
	 */
	private static void writePlayer(NDomainList domain, Serializable object, StringStream stream) {
		final NPlayer player = (NPlayer) object;
		short propertyCount = 0;
		// startPos must be captured before the two-byte skip so that the final putShortAt lands on
		// the reserved count slot rather than on the first property.
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		// The count rises only when the helper returns true, so a property that is set but not
		// written leaves the header consistent with what is actually on the stream.
		if (player.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(player.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (player.isIdSet() && (written = StringOutputStream.writeStringProperty(player.getId(), 1000, stream)))
			++propertyCount;
		
		if (player.isLoginSet() && (written = StringOutputStream.writeStringProperty(player.getLogin(), 1001, stream)))
			++propertyCount;
		
		if (player.isPasswordSet() && (written = StringOutputStream.writeStringProperty(player.getPassword(), 1002, stream)))
			++propertyCount;
		
		if (player.isAccessTokenSet() && (written = StringOutputStream.writeStringProperty(player.getAccessToken(), 1003, stream)))
			++propertyCount;
		
		if (player.isNameSet() && (written = StringOutputStream.writeStringProperty(player.getName(), 1004, stream)))
			++propertyCount;
		
		if (player.isConnectedSet() && (written = StringOutputStream.writeBooleanProperty(player.isConnected(), 1005, stream)))
			++propertyCount;
		
		// The login source is written as a nested object, and domain is forwarded so the helper
		// can encode it; this is why most writers take an NDomainList.
		if (player.isLoginSourceSet() && (written = StringOutputStream.writeObjectProperty(domain, player.getLoginSource(), (short) 1006, stream)))
			++propertyCount;
		
		if (player.isThirdPartyIdSet() && (written = StringOutputStream.writeStringProperty(player.getThirdPartyId(), 1007, stream)))
			++propertyCount;
		
		// The creation date is written as a double property, so a reader must expect a
		// floating-point value for id 1008 rather than an integer.
		if (player.isCreationDateSet() && (written = StringOutputStream.writeDoubleProperty(player.getCreationDate(), 1008, stream)))
			++propertyCount;
		
		if (player.isActiveSet() && (written = StringOutputStream.writeBooleanProperty(player.isActive(), 1009, stream)))
			++propertyCount;
		
		if (player.isLangSet() && (written = StringOutputStream.writeStringProperty(player.getLang(), 1010, stream)))
			++propertyCount;
		
		if (player.isAnonymousSet() && (written = StringOutputStream.writeBooleanProperty(player.isAnonymous(), 1011, stream)))
			++propertyCount;
		
		if (player.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(player.getCustomData(), 1012, stream)))
			++propertyCount;
		
		// The count is only known after every optional property has been tried, so the header is
		// back-filled last; for example, a player with only id and name set gets the value 2
		// written at startPos.
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes achievement properties, ids 0 and 1000 to 1010, using the same reserve, write and
	 * back-fill pattern as writePlayer.
	 */
	private static void writeAchievement(NDomainList domain, Serializable object, StringStream stream) {
		final NAchievement achievement = (NAchievement) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (achievement.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(achievement.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (achievement.isIdSet() && (written = StringOutputStream.writeStringProperty(achievement.getId(), 1000, stream)))
			++propertyCount;
		
		if (achievement.isNameSet() && (written = StringOutputStream.writeStringProperty(achievement.getName(), 1001, stream)))
			++propertyCount;
		
		if (achievement.isAchievedSet() && (written = StringOutputStream.writeBooleanProperty(achievement.isAchieved(), 1002, stream)))
			++propertyCount;
		
		if (achievement.isFeaturedSet() && (written = StringOutputStream.writeBooleanProperty(achievement.isFeatured(), 1003, stream)))
			++propertyCount;
		
		if (achievement.isDescriptionSet() && (written = StringOutputStream.writeStringProperty(achievement.getDescription(), 1004, stream)))
			++propertyCount;
		
		// The NXP, NEnergy, goal, progress and order values use the integer helper, while type at
		// 1007 is the only nested object here.
		if (achievement.isNXPSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getNXP(), 1005, stream)))
			++propertyCount;
		
		if (achievement.isNEnergySet() && (written = StringOutputStream.writeIntegerProperty(achievement.getNEnergy(), 1006, stream)))
			++propertyCount;
		
		if (achievement.isTypeSet() && (written = StringOutputStream.writeObjectProperty(domain, achievement.getType(), (short) 1007, stream)))
			++propertyCount;
		
		if (achievement.isGoalSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getGoal(), 1008, stream)))
			++propertyCount;
		
		if (achievement.isProgressSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getProgress(), 1009, stream)))
			++propertyCount;
		
		if (achievement.isOrderSet() && (written = StringOutputStream.writeIntegerProperty(achievement.getOrder(), 1010, stream)))
			++propertyCount;
		
		// Calls from nested writers each reserve and patch their own slot, so this patch touches
		// only this achievement's two bytes.
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes handshake properties: the four common message fields at 0 and 1000 to 1002, then
	 * handshake fields from 2000 to 2007.
	 */
	private static void writeHandshake(NDomainList domain, Serializable object, StringStream stream) {
		final Handshake handshake = (Handshake) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (handshake.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (handshake.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getSenderId(), 1000, stream)))
			++propertyCount;
		
		if (handshake.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getMessageId(), 1001, stream)))
			++propertyCount;
		
		if (handshake.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getRequestId(), 1002, stream)))
			++propertyCount;
		
		// Ids jump to 2000 here, which separates the handshake's own fields from the common
		// message fields above.
		if (handshake.isVersionSet() && (written = StringOutputStream.writeStringProperty(handshake.getVersion(), 2000, stream)))
			++propertyCount;
		
		// reason is the only nested object in a handshake and is encoded through the domain list.
		if (handshake.isReasonSet() && (written = StringOutputStream.writeObjectProperty(domain, handshake.getReason(), (short) 2001, stream)))
			++propertyCount;
		
		if (handshake.isplayerIdsStoredSet() && (written = StringOutputStream.writeStringProperty(handshake.getPlayerIdsStored(), 2002, stream)))
			++propertyCount;
		
		if (handshake.issessionIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getSessionId(), 2003, stream)))
			++propertyCount;
		
		if (handshake.isplatformSet() && (written = StringOutputStream.writeStringProperty(handshake.getPlatform(), 2004, stream)))
			++propertyCount;
		
		if (handshake.isspIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getSpId(), 2005, stream)))
			++propertyCount;
		
		if (handshake.isdebugSpIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getDebugSpId(), 2006, stream)))
			++propertyCount;
		
		if (handshake.isGameIdSet() && (written = StringOutputStream.writeStringProperty(handshake.getGameId(), 2007, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes handshake response properties: the common message fields, then response fields 2000
	 * to 2005, four of which are nested objects.
	 */
	private static void writeHandshakeResponse(NDomainList domain, Serializable object, StringStream stream) {
		final HandshakeResponse handshakeResponse = (HandshakeResponse) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (handshakeResponse.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (handshakeResponse.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getSenderId(), 1000, stream)))
			++propertyCount;
		
		if (handshakeResponse.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getMessageId(), 1001, stream)))
			++propertyCount;
		
		if (handshakeResponse.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getRequestId(), 1002, stream)))
			++propertyCount;
		
		if (handshakeResponse.isExecutionStatusSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getExecutionStatus(), (short) 2000, stream)))
			++propertyCount;
		
		if (handshakeResponse.isReasonSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getReason(), (short) 2001, stream)))
			++propertyCount;
		
		if (handshakeResponse.isplayerIdsStoredSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getPlayerIdsStored(), 2002, stream)))
			++propertyCount;
		
		if (handshakeResponse.issessionIdSet() && (written = StringOutputStream.writeStringProperty(handshakeResponse.getSessionId(), 2003, stream)))
			++propertyCount;
		
		if (handshakeResponse.isPlayerSessionTypeSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getPlayerSessionType(), (short) 2004, stream)))
			++propertyCount;
		
		// The player is written as a nested object with id 2005, so its own property count and
		// properties are embedded inside this property's encoding.
		if (handshakeResponse.isPlayerSet() && (written = StringOutputStream.writeObjectProperty(domain, handshakeResponse.getPlayer(), (short) 2005, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes a game running state change: the common message fields, then the game id at 2000 and
	 * the running state as a nested object at 2001.
	 */
	private static void writeGameRunningStateChange(NDomainList domain, Serializable object, StringStream stream) {
		final GameRunningStateChange event = (GameRunningStateChange) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (event.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(event.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (event.isSenderIdSet() && (written = StringOutputStream.writeStringProperty(event.getSenderId(), 1000, stream)))
			++propertyCount;
		
		if (event.isMessageIdSet() && (written = StringOutputStream.writeStringProperty(event.getMessageId(), 1001, stream)))
			++propertyCount;
		
		if (event.isRequestIdSet() && (written = StringOutputStream.writeStringProperty(event.getRequestId(), 1002, stream)))
			++propertyCount;
		
		if (event.isGameIdSet() && (written = StringOutputStream.writeStringProperty(event.getGameId(), 2000, stream)))
			++propertyCount;
		
		if (event.isGameRunningStateSet() && (written = StringOutputStream.writeObjectProperty(domain, event.getGameRunningState(), (short) 2001, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes a friend demand. Here ids start at 1000 with the emitter, a nested object, and the
	 * demand's own id comes last at 1004.
	 */
	private static void writeFriendDemand(NDomainList domain, Serializable object, StringStream stream) {
		final NFriendDemand friendDemand = (NFriendDemand) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (friendDemand.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getStoreId(), 0, stream)))
			++propertyCount;
		
		// The emitter goes through writeObjectProperty, so whatever player data it holds is
		// encoded by that helper and not by a direct call to writePlayer.
		if (friendDemand.isEmitterSet() && (written = StringOutputStream.writeObjectProperty(domain, friendDemand.getEmitter(), (short) 1000, stream)))
			++propertyCount;
		
		if (friendDemand.isReceiverIdSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getReceiverId(), 1001, stream)))
			++propertyCount;
		
		if (friendDemand.isCustomMessageSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getCustomMessage(), 1002, stream)))
			++propertyCount;
		
		if (friendDemand.isFriendDemandStatusSet() && (written = StringOutputStream.writeObjectProperty(domain, friendDemand.getFriendDemandStatus(), (short) 1003, stream)))
			++propertyCount;
		
		if (friendDemand.isIdSet() && (written = StringOutputStream.writeStringProperty(friendDemand.getId(), 1004, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Takes no NDomainList, because every score property is a string or a double and none needs
	 * nested object encoding.
	 */
	private static void writeScore(Serializable object, StringStream stream) {
		final NScore score = (NScore) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (score.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(score.getStoreId(), 0, stream)))
			++propertyCount;
		
		// Both value and timestamp are written as doubles with ids 1000 and 1001.
		if (score.isValueSet() && (written = StringOutputStream.writeDoubleProperty(score.getValue(), 1000, stream)))
			++propertyCount;
		
		if (score.isTimestampSet() && (written = StringOutputStream.writeDoubleProperty(score.getTimestamp(), 1001, stream)))
			++propertyCount;
		
		if (score.isPlayerIdSet() && (written = StringOutputStream.writeStringProperty(score.getPlayerId(), 1002, stream)))
			++propertyCount;
		
		if (score.isPlayerNameSet() && (written = StringOutputStream.writeStringProperty(score.getPlayerName(), 1003, stream)))
			++propertyCount;
		
		if (score.isPlayerAvatarPathSet() && (written = StringOutputStream.writeStringProperty(score.getPlayerAvatarPath(), 1004, stream)))
			++propertyCount;
		
		if (score.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(score.getCustomData(), 1005, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes room properties. The player list at id 1002 is encoded by hand between the name and
	 * custom data, which keeps the ids in ascending order.
	 */
	private static void writeAbstractRoom(NDomainList domain, Serializable object, StringStream stream) {
		final AbstractRoom room = (AbstractRoom) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (room.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(room.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (room.isIdSet() && (written = StringOutputStream.writeStringProperty(room.getId(), 1000, stream)))
			++propertyCount;
		
		if (room.isNameSet() && (written = StringOutputStream.writeStringProperty(room.getName(), 1001, stream)))
			++propertyCount;
		
		// A set flag with a null list writes nothing for 1002 and does not raise the count, so
		// readers see the property as absent rather than empty.
		if (room.isPlayersSet()) {
			List players = room.getPlayers();
			if (players != null) {
				StringOutputStream.checkListSize(players.size());
				// property id and type marker, then a length placeholder patched after the elements
				stream.putShort((short) 1002);
				// The id and type marker come before lengthPos is taken, so the back-filled length
				// does not include these three bytes.
				stream.put((byte) 2);
				// Four bytes are reserved for the list's byte length, which is only known after
				// all elements have been written.
				int lengthPos = stream.position();
				stream.skip(4);
				int size = players.size();
				// The element count is stored as a short; a size above 32767 goes out negative
				// and the reader takes it back unsigned.
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					NPlayer player = (NPlayer) players.get(index);
					// A null entry is written as a single zero byte so later elements stay in
					// place and the stored count still matches the list size.
					if (player == null)
						stream.put((byte) 0);
					else
						StringOutputStream.writeObject(domain, player, stream);
				}
				// The length counts the four-byte length field itself, the two-byte element count
				// and all elements; for example, a list of two null players gives 4 + 2 + 1 + 1 =
				// 8.
				stream.putIntAt(lengthPos, stream.position() - lengthPos);
				// The list counts as one property whatever its size, and an empty list still
				// counts, with a length of 6.
				++propertyCount;
			}
		}
		
		// Custom data follows the list at 1003, so the list's back-filled length must be correct
		// for a reader to find this property.
		if (room.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(room.getCustomData(), 1003, stream)))
			++propertyCount;
		
		stream.putShortAt(startPos, propertyCount);
	}

	/**
	 * Writes an NRoom with the same properties and list encoding as writeAbstractRoom, plus the
	 * defaultRoom flag at 2000.
	 */
	private static void writeRoom(NDomainList domain, Serializable object, StringStream stream) {
		final NRoom room = (NRoom) object;
		short propertyCount = 0;
		int startPos = stream.position();
		stream.skip(2);
		
		boolean written;
		if (room.isStoreIdSet() && (written = StringOutputStream.writeStringProperty(room.getStoreId(), 0, stream)))
			++propertyCount;
		
		if (room.isIdSet() && (written = StringOutputStream.writeStringProperty(room.getId(), 1000, stream)))
			++propertyCount;
		
		if (room.isNameSet() && (written = StringOutputStream.writeStringProperty(room.getName(), 1001, stream)))
			++propertyCount;
		
		// The players block repeats the one in writeAbstractRoom byte for byte, so a change to the
		// list format must be made in both places.
		if (room.isPlayersSet()) {
			List players = room.getPlayers();
			if (players != null) {
				StringOutputStream.checkListSize(players.size());
				// property id and type marker, then a length placeholder patched after the elements
				stream.putShort((short) 1002);
				stream.put((byte) 2);
				int lengthPos = stream.position();
				stream.skip(4);
				int size = players.size();
				stream.putShort((short) size);
				for (int index = 0; index < size; index++) {
					NPlayer player = (NPlayer) players.get(index);
					if (player == null)
						stream.put((byte) 0);
					else
						StringOutputStream.writeObject(domain, player, stream);
				}
				// The length is patched before the next property is appended, while lengthPos
				// still refers to this list's slot.
				stream.putIntAt(lengthPos, stream.position() - lengthPos);
				++propertyCount;
			}
		}
		
		if (room.isCustomDataSet() && (written = StringOutputStream.writeStringProperty(room.getCustomData(), 1003, stream)))
			++propertyCount;
		
		// defaultRoom uses id 2000, in the range this class uses for fields specific to a type,
		// and is written after the shared room fields.
		if (room.isDefaultRoomSet() && (written = StringOutputStream.writeBooleanProperty(room.isDefaultRoom(), 2000, stream)))
			++propertyCount;
		
		// The final count ranges from 0 to 6 for an NRoom: store id, id, name, players, custom
		// data and defaultRoom.
		stream.putShortAt(startPos, propertyCount);
	}

	/*
	 * Writes game-domain objects into a StringStream as a counted run of selector-tagged properties.
	 * Each writer casts the incoming Serializable to one concrete type and reserves two bytes at the
	 * start for a property count. It then writes every property whose is-set flag is true, in
	 * ascending selector order, and finally patches the count into the reserved slot. Strings,
	 * integers and booleans go through the StringOutputStream property helpers. Nested objects and
	 * list elements are handed back to StringOutputStream together with the NDomainList, so one
	 * object's output can contain other objects' output.
	 */
	/**
	 * Every writer here is private and static and keeps no state between calls; all output goes into
	 * the StringStream the caller passes in.
	 */

	// /////////////////////////////////////////////////////////////////////////
	//
	// NGame
	//
	private static void writeGame(NDomainList domains, Serializable object,
			StringStream stream) {
		// The cast throws ClassCastException for any other type, so callers must pick the writer
		// that matches the object's class.
		NGame o = (NGame) object;

		// idx marks where the two-byte property count will go; skip leaves those bytes blank until
		// putShortAt fills them at the end.
		int idx = stream.position();
		stream.skip(2);
		// Counts only properties actually emitted: a set flag whose write helper returns false
		// adds nothing, so the header always equals the number of entries that follow.
		short sets = 0;
		// Because of &&, the helper is called, and bytes written, only when the flag is set.
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isIdSet()
				&& StringOutputStream.writeStringProperty(o.getId(), 1000,
						stream))
			sets++;
		if (o.isNameSet()
				&& StringOutputStream.writeStringProperty(o.getName(),
						1001, stream))
			sets++;
		boolean ok = false;
		// The players list is written inline: selector 1002, the byte 2, a four-byte length, a
		// short element count, then each element.
		if (o.isPlayersSet()) {
			List<NPlayer> list = o.getPlayers();
			// If the flag is set but the list is null, nothing is written and ok stays false, so
			// the property is not counted.
			if (list != null) {
				StringOutputStream.checkListSize(list.size());
				ok = true;
				stream.putShort((short) 1002); // selector
				stream.put((byte) 2);
				// len is the offset of the four-byte length field, which is back-patched once all
				// elements are written.
				int len = stream.position();
				stream.skip(4); // length in bytes of the list
				int nb = list.size();
				// The element count is stored as a short, so only the low 16 bits of the size are
				// encoded.
				stream.putShort((short) nb);
				for (int i = 0; i < nb; i++) {
					NPlayer elem = list.get(i);
					// A null element becomes a single zero byte, which keeps the element count in
					// agreement with the entries that follow.
					if (elem == null)
						stream.put((byte) 0);
					else {
						StringOutputStream.writeObject(domains,
								elem, stream);
					}
				}
				// The length is measured from the start of its own field, so it includes those
				// four bytes: for two null players it is 4 + 2 for the count + 1 + 1 = 8.
				stream.putIntAt(len, stream.position() - len);
			}
		}
		if (ok)
			sets++;
		// ok must be reset before each property; otherwise a true left over from the previous one
		// would count a property that was never written.
		ok = false;
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 1003, stream);
		if (ok)
			sets++;
		ok = false;
		// Nested objects go through writeObjectProperty with domains, so their encoding is decided
		// by StringOutputStream rather than by this method.
		if (o.isGameRunningStateSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getGameRunningState(), (short) 2000, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isGameCharacteristicsSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getGameCharacteristics(), (short) 2001, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isGameStateSet())
			ok = StringOutputStream
					.writeObjectProperty(domains, o.getGameState(),
							(short) 2002, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isMatchMakingConditionsSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getMatchMakingConditions(), (short) 2003, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isTurnBasedContextSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getTurnBasedContext(), (short) 2004, stream);
		if (ok)
			sets++;
		ok = false;
		// No property in this writer uses selector 2005; owner takes 2006.
		if (o.isOwnerSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getOwner(), (short) 2006, stream);
		if (ok)
			sets++;
		// This must run last, because the count is only known after every property has been tried.
		stream.putShortAt(idx, sets);
	}

	/**
	 * Takes no NDomainList, so it can only write scalar properties. Its selectors start at 0
	 * because it has no storeId.
	 */
	private static void writeGameCharacteristics(Serializable object,
			StringStream stream) {
		NGameCharacteristics o = (NGameCharacteristics) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		boolean ok = false;
		if (o.isMinPlayerSet())
			ok = StringOutputStream.writeIntegerProperty(o.getMinPlayer(),
					0, stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isMaxPlayerSet())
			ok = StringOutputStream.writeIntegerProperty(o.getMaxPlayer(),
					1, stream);
		if (ok)
			sets++;
		ok = false;
		// The value comes from isAutoStop, and its presence from isAutoStopSet.
		if (o.isAutoStopSet())
			ok = StringOutputStream.writeBooleanProperty(o.isAutoStop(), 2,
					stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isAutoStartSet())
			ok = StringOutputStream.writeBooleanProperty(o.isAutoStart(), 3,
					stream);
		if (ok)
			sets++;
		ok = false;
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 4, stream);
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// PlayerEnterGame
	//
	private static void writePlayerEnterGame(NDomainList domains,
			Serializable object, StringStream stream) {
		// Writes the shared message header (storeId 0, senderId 1000, messageId 1001, requestId
		// 1002) and then the type's own fields from 2000 upward.
		PlayerEnterGame o = (PlayerEnterGame) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isGameIdSet()
				&& StringOutputStream.writeStringProperty(o.getGameId(),
						2000, stream))
			sets++;
		// The player is a nested object at selector 2001, encoded by writeObjectProperty.
		if (o.isPlayerSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getPlayer(), (short) 2001, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// FriendshipNotification
	//
	private static void writeFriendshipNotification(NDomainList domains,
			Serializable object, StringStream stream) {
		// Same message header as the other notifications, followed by the friend object at
		// selector 2000.
		FriendshipNotification o = (FriendshipNotification) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isFriendSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getFriend(), (short) 2000, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// PlayerUnjoinGame
	//
	private static void writePlayerUnjoinGame(NDomainList domains,
			Serializable object, StringStream stream) {
		// Uses the same selectors and order as writePlayerEnterGame, so both produce identical
		// layouts for the same field values.
		PlayerUnjoinGame o = (PlayerUnjoinGame) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isGameIdSet()
				&& StringOutputStream.writeStringProperty(o.getGameId(),
						2000, stream))
			sets++;
		if (o.isPlayerSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getPlayer(), (short) 2001, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// WorldUpdate
	//
	private static void writeWorldUpdate(NDomainList domains,
			Serializable object, StringStream stream) {
		// A world update carries an integer update number at selector 1000 and a list of Storable
		// values at selector 1001.
		NWorldUpdate o = (NWorldUpdate) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isUpdateSet()
				&& StringOutputStream.writeIntegerProperty(o.getUpdate(),
						1000, stream))
			sets++;
		boolean ok = false;
		// Each non-null Storable is written by writeObject, which takes the domains list for
		// element types known only at run time.
		if (o.isValuesSet()) {
			List<Storable> list = o.getValues();
			if (list != null) {
				StringOutputStream.checkListSize(list.size());
				ok = true;
				stream.putShort((short) 1001); // selector
				stream.put((byte) 2);
				int len = stream.position();
				stream.skip(4); // length in bytes of the list
				int nb = list.size();
				stream.putShort((short) nb);
				for (int i = 0; i < nb; i++) {
					Storable elem = list.get(i);
					if (elem == null)
						stream.put((byte) 0);
					else {
						StringOutputStream.writeObject(domains,
								elem, stream);
					}
				}
				// The length covers the length field, the count and all elements. An empty list
				// therefore gives 4 + 2 = 6.
				stream.putIntAt(len, stream.position() - len);
			}
		}
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// FriendConnectedNotification
	//
	private static void writeFriendConnectedNotification(
			NDomainList domains, Serializable object,
			StringStream stream) {
		// Apart from the friend flag accessor, the layout matches writeFriendshipNotification.
		FriendConnectedNotification o = (FriendConnectedNotification) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		// The lowercase isfriendSet accessor is the one this type exposes for the friend flag.
		if (o.isfriendSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getFriend(), (short) 2000, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// FriendDisconnectedNotification
	//
	private static void writeFriendDisconnectedNotification(
			NDomainList domains, Serializable object,
			StringStream stream) {
		// Same layout as writeFriendConnectedNotification, with the friend at selector 2000.
		FriendDisconnectedNotification o = (FriendDisconnectedNotification) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isfriendSet()
				&& StringOutputStream.writeObjectProperty(domains, o
						.getFriend(), (short) 2000, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NPlayerWallet
	//
	private static void writePlayerWallet(Serializable object,
			StringStream stream) {
		// A wallet holds storeId, playerId at 1000 and nbCoins at 1001, with no nested objects, so
		// no domains list is needed.
		NPlayerWallet o = (NPlayerWallet) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isPlayerIdSet()
				&& StringOutputStream.writeStringProperty(o.getPlayerId(),
						1000, stream))
			sets++;
		if (o.isNbCoinsSet()
				&& StringOutputStream.writeIntegerProperty(o.getNbCoins(),
						1001, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NItem
	//
	private static void writeItem(Serializable object, StringStream stream) {
		// Writes up to eight item properties. With only id and price set, the header count would
		// be 2.
		NItem o = (NItem) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isIdSet()
				&& StringOutputStream.writeStringProperty(o.getId(), 1000,
						stream))
			sets++;
		if (o.isNameSet()
				&& StringOutputStream.writeStringProperty(o.getName(),
						1001, stream))
			sets++;
		if (o.isPriceSet()
				&& StringOutputStream.writeIntegerProperty(o.getPrice(),
						1002, stream))
			sets++;
		// bought is read with isBought; isBoughtSet only reports whether it is present.
		if (o.isBoughtSet()
				&& StringOutputStream.writeBooleanProperty(o.isBought(),
						1003, stream))
			sets++;
		if (o.isCountSet()
				&& StringOutputStream.writeIntegerProperty(o.getCount(),
						1004, stream))
			sets++;
		if (o.isOrderSet()
				&& StringOutputStream.writeIntegerProperty(o.getOrder(),
						1005, stream))
			sets++;
		if (o.isCustomDataSet()
				&& StringOutputStream.writeStringProperty(o
						.getCustomData(), 1006, stream))
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NGameState
	//
	private static void writeGameState(NDomainList domains,
			Serializable object, StringStream stream) {
		// The state has no storeId, so its updates list takes selector 0 and customData takes
		// selector 1.
		NGameState o = (NGameState) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		boolean ok = false;
		// Same inline list layout as the players list in writeGame: selector, byte 2, length
		// field, short count, elements.
		if (o.isUpdatesSet()) {
			List<NWorldUpdate> list = o.getUpdates();
			if (list != null) {
				StringOutputStream.checkListSize(list.size());
				ok = true;
				stream.putShort((short) 0); // selector
				stream.put((byte) 2);
				int len = stream.position();
				stream.skip(4); // length in bytes of the list
				int nb = list.size();
				stream.putShort((short) nb);
				for (int i = 0; i < nb; i++) {
					// Each non-null NWorldUpdate goes through writeObject, which may bring the
					// world-update writer back into play for nested elements.
					NWorldUpdate elem = list.get(i);
					if (elem == null)
						stream.put((byte) 0);
					else {
						StringOutputStream.writeObject(domains,
								elem, stream);
					}
				}
				stream.putIntAt(len, stream.position() - len);
			}
		}
		if (ok)
			sets++;
		ok = false;
		// This runs after the list whether or not the list was written, so customData can be
		// present on its own.
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 1, stream);
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// NMatchMakingConditions
	//
	private static void writeMatchMakingConditions(NDomainList domains,
			Serializable object, StringStream stream) {
		// Both properties are optional; when neither flag is set, only a zero count is written.
		NMatchMakingConditions o = (NMatchMakingConditions) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		boolean ok = false;
		if (o.isCustomDataSet())
			ok = StringOutputStream.writeStringProperty(
					o.getCustomData(), 0, stream);
		if (ok)
			sets++;
		ok = false;
		// customObject is written as a nested object at selector 1 through writeObjectProperty.
		if (o.isCustomObjectSet())
			ok = StringOutputStream.writeObjectProperty(domains, o
					.getCustomObject(), (short) 1, stream);
		if (ok)
			sets++;
		stream.putShortAt(idx, sets);
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// OpenConnection
	//
	private static void writeOpenConnection(Serializable object,
			StringStream stream) {
		// Writes the shared message header and then the connection endpoint: a string at 2000 and
		// an integer port at 2001.
		OpenConnection o = (OpenConnection) object;

		int idx = stream.position();
		stream.skip(2);
		short sets = 0;
		if (o.isStoreIdSet()
				&& StringOutputStream
						.writeStringProperty(o.getStoreId(), 0,
								stream))
			sets++;
		if (o.isSenderIdSet()
				&& StringOutputStream.writeStringProperty(o.getSenderId(),
						1000, stream))
			sets++;
		if (o.isMessageIdSet()
				&& StringOutputStream.writeStringProperty(o.getMessageId(),
						1001, stream))
			sets++;
		if (o.isRequestIdSet()
				&& StringOutputStream.writeStringProperty(o.getRequestId(),
						1002, stream))
			sets++;
		if (o.isIpAddressSet()
				&& StringOutputStream.writeStringProperty(o.getIpAddress(),
						2000, stream))
			sets++;
		// The port is written with writeIntegerProperty, like the other integer fields in this
		// class.
		if (o.isTcpPortSet()
				&& StringOutputStream.writeIntegerProperty(o.getTcpPort(),
						2001, stream))
			sets++;
		// The count patched here tells how many of the six possible properties follow the header.
		stream.putShortAt(idx, sets);
	}

    /*
     * Turns NGDL message and profile objects into a stream of tagged properties inside a StringStream,
     * one private writer per object type. Each writer casts the incoming Serializable to its concrete
     * type, notes the current position, skips two bytes, then writes each field whose set flag is
     * true, in a fixed order of ascending tag ids. The writers share no state; the only thing passed
     * between steps is the stream position, and the reserved slot is back-filled with the count of
     * properties actually written. Writers that take an NDomainList hold nested objects or lists of
     * objects and pass the domain on to StringOutputStream for them.
     */
    /**
     * Writes NGDL objects as tagged properties; each writer reserves two bytes
     * for the count of written properties and fills it in at the end.
     */

    /**
     * Writes a SlaveConnectionNotification as up to five string properties: storeId at tag 0, the
     * common sender, message and request ids at 1000 to 1002, and sessionId at 2000. The tags and
     * order match writeSessionExpired exactly, so the property block alone does not tell the two
     * types apart.
     */
    private static void writeSlaveConnectionNotification(Serializable o, StringStream output) {
        SlaveConnectionNotification object = (SlaveConnectionNotification) o;
        // The position must be taken before skip(2), because putShortAt later writes the count
        // back to this exact offset; any write between capture and skip would shift the slot and
        // corrupt the first property.
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            // A property counts only when both hold: its set flag is true and the helper reports
            // that it wrote it. An unset field adds no bytes and no count.
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        // The flag method here is spelled issessionIdSet, unlike the isSessionIdSet used by
        // writeSwitchPlayerRequest; each call goes to the method its own type defines.
        if (object.issessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSessionId(), 2000, output)) {
                counter++;
            }
        }
        // The stream position stays where the last property ended; only the two reserved bytes
        // change. With only storeId and sessionId set, two properties are written and the slot
        // receives 2.
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a PlayerMessage: the common ids at tags 0 and 1000 to 1002, five string ids at 2000
     * to 2004, and a nested message object at 2005. It takes the domain only because the nested
     * message is written through writeObjectProperty.
     */
    private static void writePlayerMessage(NDomainList domain, Serializable o, StringStream output) {
        PlayerMessage object = (PlayerMessage) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        // The set-flag methods in this writer mix spellings (issystemIDSet, istargetIDSet,
        // isOwnerIDSet, isplayerIdSet); each is called as its type defines it, and the tags still
        // run 2000 to 2004 in this order.
        if (object.issystemIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSystemID(), 2000, output)) {
                counter++;
            }
        }
        if (object.istargetIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getTargetID(), 2001, output)) {
                counter++;
            }
        }
        if (object.isOwnerIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getOwnerID(), 2002, output)) {
                counter++;
            }
        }
        if (object.isApplicationIDSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getApplicationID(), 2003, output)) {
                counter++;
            }
        }
        if (object.isplayerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerId(), 2004, output)) {
                counter++;
            }
        }
        if (object.ismessageSet()) {
            // Unlike the string properties, the tag is passed as a short, and the domain goes
            // along so the helper can write the nested object; its return value decides the count
            // the same way.
            if (written = StringOutputStream.writeObjectProperty(domain, object.getMessage(), (short) 2005, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes an NRawGameMessage: the common ids, gameId at 2000 and content at 3000, so its
     * properties run in ascending tag order.
     */
    private static void writeRawGameMessage(Serializable o, StringStream output) {
        NRawGameMessage object = (NRawGameMessage) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2000, output)) {
                counter++;
            }
        }
        // Content is the only property in these writers that uses a tag in the 3000 range.
        if (object.iscontentSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getContent(), 3000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a SessionExpired with the common ids and sessionId at 2000, the same layout as
     * writeSlaveConnectionNotification.
     */
    private static void writeSessionExpired(Serializable o, StringStream output) {
        SessionExpired object = (SessionExpired) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.issessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSessionId(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a GameMessageError with the common ids and the reason string at tag 2000.
     */
    private static void writeGameMessageError(Serializable o, StringStream output) {
        GameMessageError object = (GameMessageError) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isReasonSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getReason(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes an NPlayerProfile. It has no sender, message or request ids, so its own fields take
     * tags 1000 to 1005: avatar, playerId, email, country, the friends list and customData.
     */
    private static void writePlayerProfile(NDomainList domain, Serializable o, StringStream output) {
        NPlayerProfile object = (NPlayerProfile) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isAvatarSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getAvatar(), 1000, output)) {
                counter++;
            }
        }
        if (object.isPlayerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isEmailSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getEmail(), 1002, output)) {
                counter++;
            }
        }
        if (object.isCountrySet()) {
            if (written = StringOutputStream.writeStringProperty(object.getCountry(), 1003, output)) {
                counter++;
            }
        }
        // The friends list is written inline rather than through a helper: a short tag, one byte,
        // a four-byte length slot, a short element count, then each element.
        if (object.isFriendsSet()) {
            List list;
            // A list that is set but null writes nothing at all and does not raise the count, the
            // same outcome as an unset field.
            if ((list = object.getFriends()) == null) {
                written = false;
            } else {
                StringOutputStream.checkListSize(list.size());
                output.putShort((short) 1004);
                output.put((byte) 2);
                // The length slot is reserved now and filled after the elements, since the element
                // sizes are only known once they are written.
                int lengthPos = output.position();
                output.skip(4);
                int size = list.size();
                // The element count is written as a short even though size is an int.
                output.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NPlayer element;
                    // A null element takes a single zero byte in its place, so the stored element
                    // count still matches the list size and positions stay aligned.
                    if ((element = (NPlayer) list.get(i)) == null) {
                        output.put((byte) 0);
                    } else {
                        // Non-null elements are written as whole objects with the domain, each
                        // carrying its own property block.
                        StringOutputStream.writeObject(domain, element, output);
                    }
                }
                // The stored length runs from the start of the length slot to the current
                // position, so it includes the four length bytes themselves. Example: slot at 10
                // and list ending at 30 gives 20, which is 4 length bytes, 2 count bytes and 14
                // bytes of elements.
                output.putIntAt(lengthPos, output.position() - lengthPos);
                // Unlike the string properties, a non-null list always counts as written, even
                // when it has no elements; an empty list still writes its header and a count of
                // zero.
                written = true;
            }
            if (written) {
                counter++;
            }
        }
        // customData goes last, after the list, so its bytes directly follow the list's patched
        // length and elements.
        if (object.isCustomDataSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getCustomData(), 1005, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a FriendDemandNotification with the common ids and one nested friend-demand object at
     * tag 2000, which is why it needs the domain.
     */
    private static void writeFriendDemandNotification(NDomainList domain, Serializable o, StringStream output) {
        FriendDemandNotification object = (FriendDemandNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isFriendDemandSet()) {
            if (written = StringOutputStream.writeObjectProperty(domain, object.getFriendDemand(), (short) 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a GameChatNotification: the common ids, a nested player object at 2000, the message
     * as a string at 2001 and gameId at 2002.
     */
    private static void writeGameChatNotification(NDomainList domain, Serializable o, StringStream output) {
        GameChatNotification object = (GameChatNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isplayerSet()) {
            if (written = StringOutputStream.writeObjectProperty(domain, object.getPlayer(), (short) 2000, output)) {
                counter++;
            }
        }
        if (object.ismessageSet()) {
            // Here the message is written as a string property, while PlayerMessage writes its
            // message as a nested object.
            if (written = StringOutputStream.writeStringProperty(object.getMessage(), 2001, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2002, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a SwitchToServerInformation with the common ids and the address string at tag 2000.
     */
    private static void writeSwitchToServerInformation(Serializable o, StringStream output) {
        SwitchToServerInformation object = (SwitchToServerInformation) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isAddressSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getAddress(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a SwitchPlayerRequest: the common ids, then sessionId, playerId and playerIdsStored
     * at 2000 to 2002, all as string properties.
     */
    private static void writeSwitchPlayerRequest(Serializable o, StringStream output) {
        SwitchPlayerRequest object = (SwitchPlayerRequest) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isSessionIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSessionId(), 2000, output)) {
                counter++;
            }
        }
        if (object.isPlayerIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerId(), 2001, output)) {
                counter++;
            }
        }
        // playerIdsStored is written as a single string property, not as a list with a length
        // header like the profile's friends.
        if (object.isplayerIdsStoredSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getPlayerIdsStored(), 2002, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a MyTurnNotification with the common ids and gameId at tag 2000; it has no nested
     * objects, so no domain is taken.
     */
    private static void writeMyTurnNotification(Serializable o, StringStream output) {
        MyTurnNotification object = (MyTurnNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2000, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes a PlayerTurnNotification: the common ids, a nested current-player object at 2000 and
     * gameId at 2001.
     */
    private static void writePlayerTurnNotification(NDomainList domain, Serializable o, StringStream output) {
        PlayerTurnNotification object = (PlayerTurnNotification) o;
        int startPos = output.position();
        output.skip(2);
        short counter = 0;
        boolean written;
        if (object.isStoreIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getStoreId(), 0, output)) {
                counter++;
            }
        }
        if (object.isSenderIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, output)) {
                counter++;
            }
        }
        if (object.isMessageIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, output)) {
                counter++;
            }
        }
        if (object.isRequestIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, output)) {
                counter++;
            }
        }
        if (object.isCurrentPlayerSet()) {
            // The current player goes through writeObjectProperty with the domain, so its own
            // property block is nested inside this property.
            if (written = StringOutputStream.writeObjectProperty(domain, object.getCurrentPlayer(), (short) 2000, output)) {
                counter++;
            }
        }
        if (object.isGameIdSet()) {
            if (written = StringOutputStream.writeStringProperty(object.getGameId(), 2001, output)) {
                counter++;
            }
        }
        output.putShortAt(startPos, counter);
    }



    /**
     * Writes an NStore, whose only property is its items list at tag 0; the list uses the same
     * inline layout as the profile's friends.
     */
    private static void writeStore(NDomainList domain, Serializable o, StringStream output) {
        NStore object = (NStore) o;
        int startPos = output.position();
        output.skip(2);
        boolean written;
        short counter = 0;
        // Because items is the only property, the count written at the end is 1 when the list is
        // set and non-null, and 0 otherwise.
        if (object.isItemsSet()) {
            List list;
            if ((list = object.getItems()) == null) {
                written = false;
            } else {
                StringOutputStream.checkListSize(list.size());
                output.putShort((short) 0);
                output.put((byte) 2);
                int lengthPos = output.position();
                output.skip(4);
                int size = list.size();
                output.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NItem element;
                    // A null item is written as one zero byte, keeping the element count in step
                    // with the list size.
                    if ((element = (NItem) list.get(i)) == null) {
                        output.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(domain, element, output);
                    }
                }
                // As with the friends list, the stored length counts from the length slot itself
                // to the end of the last item.
                output.putIntAt(lengthPos, output.position() - lengthPos);
                written = true;
            }
            if (written) {
                counter++;
            }
        }
        // The count is patched last, after the list length, so both back-filled values point at
        // bytes already in the stream.
        output.putShortAt(startPos, counter);
    }

	/*
	 * Encodes achievement boards, leaderboards, invitations and several message types into a
	 * StringStream as a count-prefixed run of tagged properties. Each private writer records the
	 * current position, skips a two-byte slot, and writes only the properties whose "is…Set" check
	 * passes and whose StringOutputStream helper returns true. When all properties are done, it writes
	 * the number actually emitted back into the slot. List properties are framed inline with a tag,
	 * the byte 2, a back-patched four-byte length and a short element count. Nested objects and list
	 * elements go through StringOutputStream with the shared NDomainList, which the writers pass along
	 * without reading it.
	 */
	/**
	 * All writers are private static and stateless, so one call writes exactly one object at the
	 * stream's current position and leaves the position after its last byte.
	 */

	/**
	 * Writes an NAchievementBoard whose only property is the achievements list under tag 0, so the
	 * finished count is always 0 or 1.
	 */
	private static void writeAchievementBoard(final NDomainList list, final Serializable object, final StringStream stream) {
		final NAchievementBoard o = (NAchievementBoard)object;
		// The position is kept so the property count can be written back once it is known; nothing
		// written after this may move earlier bytes.
		final int start = stream.position();
		int count = 0;

		// Reserves the two bytes that putShortAt fills at the end, because the count depends on
		// which properties survive the checks below.
		stream.skip(2);

		if(o.isachievementsSet()) {
			List<NAchievement> items = o.getAchievements();
			if (items != null) {
				StringOutputStream.checkListSize(items.size());
			}

			// A null list writes nothing and is not counted, so "set but null" and "not set"
			// produce the same bytes.
			if (items != null) { stream.putShort((short)0);
				// The byte 2 sits between the tag and the length slot for every list property in
				// this file, the same marker in each case.
				stream.put((byte)2);

				// pos points at the start of the length slot, so the patched length covers the
				// slot itself, the element count and all elements.
				final int pos = stream.position();

				stream.skip(4);

				{
					final int valueCount = items.size();
					int i;

					// The element count is written as a 16-bit value ahead of the elements, so its
					// place is fixed and needs no patching.
					stream.putShort((short)valueCount);

					for (i = 0; i < valueCount; i++) {
						final NAchievement item = items.get(i);

						// A null element becomes a single 0 byte so that the number of entries
						// still equals the count written above.
						if (item == null) { stream.put((byte)0); } else {
							StringOutputStream.writeObject(list, item, stream);
						}
					}
				}

				{
					// Example: an empty list gives 4 (slot) + 2 (count) = 6; one null element
					// gives 7.
					final int len = stream.position() - pos;
					stream.putIntAt(pos, len);
				}

				count++;
			}
		}

		// If achievements are set and non-null, this writes 1; otherwise the whole object is just
		// a two-byte 0.
		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NLeaderboard with tags 0 to 3: id, name, the entries list and custom data, in that
	 * fixed order.
	 */
	private static void writeLeaderboard(final NDomainList list, final Serializable object, final StringStream stream) {
		final NLeaderboard o = (NLeaderboard)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isIdSet()) {
			String item = o.getId();

			// The count grows only when the helper returns true, so the stored count matches the
			// properties the helper actually wrote.
			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isNameSet()) {
			String item = o.getName();

			if(StringOutputStream.writeStringProperty(item, 1, stream)) { count++; }
		}

		if(o.isleaderboardEntriesSet()) {
			List<NLeaderboardEntry> items = o.getLeaderboardEntries();
			if (items != null) {
				StringOutputStream.checkListSize(items.size());
			}

			// The entries list uses tag 2, between the name (1) and the custom data (3), and is
			// framed the same way as the achievements list.
			if (items != null) { stream.putShort((short)2);
				stream.put((byte)2);

				final int pos = stream.position();

				stream.skip(4);

				{
					final int valueCount = items.size();
					int i;

					stream.putShort((short)valueCount);

					for (i = 0; i < valueCount; i++) {
						final NLeaderboardEntry item = items.get(i);

						if (item == null) { stream.put((byte)0); } else {
							// Each non-null entry is written by StringOutputStream.writeObject
							// rather than by writeLeaderboardEntry directly, so any framing that
							// helper adds comes before the entry's fields.
							StringOutputStream.writeObject(list, item, stream);
						}
					}
				}

				{
					final int len = stream.position() - pos;
					stream.putIntAt(pos, len);
				}

				count++;
			}
		}

		if(o.isCustomDataSet()) {
			String item = o.getCustomData();

			if(StringOutputStream.writeStringProperty(item, 3, stream)) { count++; }
		}

		// Example: with id and name set, a null entries list and no custom data, the count written
		// here is 2.
		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an OpenUrl using only string properties, so it needs no NDomainList. It uses tags 0
	 * and 1000–1002 like the other message writers below, and the url under 2000.
	 */
	private static void writeOpenUrl(final Serializable object, final StringStream stream) {
		final OpenUrl o = (OpenUrl)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isurlSet()) {
			String item = o.getUrl();

			// The url tag 2000 starts the block of properties specific to this type, placed after
			// the four tags it shares with the other message types.
			if(StringOutputStream.writeStringProperty(item, 2000, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a TurnBasedContext as the four shared string tags followed by the current player as a
	 * nested object under tag 2000.
	 */
	private static void writeTurnBasedContext(final NDomainList list, final Serializable object, final StringStream stream) {
		final TurnBasedContext o = (TurnBasedContext)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isCurrentPlayerSet()) {
			// Nested values go through writeObjectProperty with a short tag and the NDomainList.
			// Its boolean decides whether the property counts, just as for strings.
			if(StringOutputStream.writeObjectProperty(list, o.getCurrentPlayer(), (short)2000, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a DisconnectedContext as the four shared string tags followed by the participants
	 * list under tag 2000.
	 */
	private static void writeDisconnectedContext(final NDomainList list, final Serializable object, final StringStream stream) {
		final DisconnectedContext o = (DisconnectedContext)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isParticipantsSet()) {
			List<NPlayer> items = o.getParticipants();
			if (items != null) {
				StringOutputStream.checkListSize(items.size());
			}

			// Uses the same list framing as the achievements list, with tag 2000 instead of 0. A
			// null participants list is skipped and not counted.
			if (items != null) { stream.putShort((short)2000);
				stream.put((byte)2);

				final int pos = stream.position();

				stream.skip(4);

				{
					final int valueCount = items.size();
					int i;

					stream.putShort((short)valueCount);

					for (i = 0; i < valueCount; i++) {
						final NPlayer item = items.get(i);

						if (item == null) { stream.put((byte)0); } else {
							StringOutputStream.writeObject(list, item, stream);
						}
					}
				}

				{
					// Measured from the slot start, so a list with two null players gives 4 + 2 +
					// 2 = 8.
					final int len = stream.position() - pos;
					stream.putIntAt(pos, len);
				}

				count++;
			}
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an OpenUrlData with the four shared tags, then tags 2000–2004 for session, callback,
	 * third-party source and third-party id.
	 */
	private static void writeOpenUrlData(final NDomainList list, final Serializable object, final StringStream stream) {
		final OpenUrlData o = (OpenUrlData)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isSessionIdSet()) {
			String item = o.getSessionId();

			if(StringOutputStream.writeStringProperty(item, 2000, stream)) { count++; }
		}

		if(o.isCallbackIdSet()) {
			String item = o.getCallbackId();

			if(StringOutputStream.writeStringProperty(item, 2001, stream)) { count++; }
		}

		if(o.isCallbackUrlSet()) {
			String item = o.getCallbackUrl();

			if(StringOutputStream.writeStringProperty(item, 2002, stream)) { count++; }
		}

		if(o.isThirdPartySourceSet()) {
			// The third-party source is the only nested object here, written in its place in the
			// 2000 series between two string properties.
			if(StringOutputStream.writeObjectProperty(list, o.getThirdPartySource(), (short)2003, stream)) { count++; }
		}

		if(o.isThirdPartyIdSet()) {
			String item = o.getThirdPartyId();

			if(StringOutputStream.writeStringProperty(item, 2004, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NLeaderboardEntry under tags 0 and 1000–1007. It mixes strings, a double timestamp
	 * and two nested objects, player and score.
	 */
	private static void writeLeaderboardEntry(final NDomainList list, final Serializable object, final StringStream stream) {
		final NLeaderboardEntry o = (NLeaderboardEntry)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isIdSet()) {
			String item = o.getId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isTimestampSet()) {
			double item = o.getTimestamp();

			// The timestamp is a primitive double, so once its flag is set there is no null case.
			// Whether it counts still depends on the helper's result.
			if(StringOutputStream.writeDoubleProperty(item, 1001, stream)) { count++; }
		}

		if(o.isPlayerSet()) {
			// Player and score use consecutive tags 1002 and 1003 between the timestamp and the
			// flat player id, name and avatar strings.
			if(StringOutputStream.writeObjectProperty(list, o.getPlayer(), (short)1002, stream)) { count++; }
		}

		if(o.isScoreSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getScore(), (short)1003, stream)) { count++; }
		}

		if(o.isPlayerIdSet()) {
			String item = o.getPlayerId();

			if(StringOutputStream.writeStringProperty(item, 1004, stream)) { count++; }
		}

		if(o.isPlayerNameSet()) {
			String item = o.getPlayerName();

			if(StringOutputStream.writeStringProperty(item, 1005, stream)) { count++; }
		}

		if(o.isPlayerAvatarPathSet()) {
			String item = o.getPlayerAvatarPath();

			if(StringOutputStream.writeStringProperty(item, 1006, stream)) { count++; }
		}

		if(o.isCustomDataSet()) {
			String item = o.getCustomData();

			if(StringOutputStream.writeStringProperty(item, 1007, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a StartRequest made only of the four shared string tags, so its count ranges from 0
	 * to 4.
	 */
	private static void writeStartRequest(final Serializable object, final StringStream stream) {
		final StartRequest o = (StartRequest)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes a StartResponse with the four shared tags followed by status, details, session type
	 * and player as nested objects under 2000–2003.
	 */
	private static void writeStartResponse(final NDomainList list, final Serializable object, final StringStream stream) {
		final StartResponse o = (StartResponse)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isStartStatusSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getStartStatus(), (short)2000, stream)) { count++; }
		}

		if(o.isStartDetailsSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getStartDetails(), (short)2001, stream)) { count++; }
		}

		if(o.isPlayerSessionTypeSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getPlayerSessionType(), (short)2002, stream)) { count++; }
		}

		if(o.isPlayerSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getPlayer(), (short)2003, stream)) { count++; }
		}

		// Example: with store id, message id, status and player set and all helpers returning
		// true, the count is 4.
		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NInvitation with tags 0 and 1000–1007. The inviter, invitee, content and status
	 * are nested objects, and the creation timestamp and expiration delay are doubles.
	 */
	private static void writeInvitation(final NDomainList list, final Serializable object, final StringStream stream) {
		final NInvitation o = (NInvitation)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isIdSet()) {
			String item = o.getId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isInviterSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getInviter(), (short)1001, stream)) { count++; }
		}

		if(o.isInviteeSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getInvitee(), (short)1002, stream)) { count++; }
		}

		if(o.isContentSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getContent(), (short)1003, stream)) { count++; }
		}

		if(o.isCreationTimeStampSet()) {
			double item = o.getCreationTimeStamp();

			// Both time values go through writeDoubleProperty under consecutive tags, creation
			// before expiration, matching the order of the checks.
			if(StringOutputStream.writeDoubleProperty(item, 1004, stream)) { count++; }
		}

		if(o.isExpirationDelaySet()) {
			double item = o.getExpirationDelay();

			if(StringOutputStream.writeDoubleProperty(item, 1005, stream)) { count++; }
		}

		if(o.isStatusSet()) {
			if(StringOutputStream.writeObjectProperty(list, o.getStatus(), (short)1006, stream)) { count++; }
		}

		if(o.isCustomDataSet()) {
			String item = o.getCustomData();

			if(StringOutputStream.writeStringProperty(item, 1007, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an NGameInvitation as the four shared string tags plus the game id under 2000, with
	 * no nested objects and so no NDomainList.
	 */
	private static void writeGameInvitation(final Serializable object, final StringStream stream) {
		final NGameInvitation o = (NGameInvitation)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isGameIdSet()) {
			String item = o.getGameId();

			if(StringOutputStream.writeStringProperty(item, 2000, stream)) { count++; }
		}

		stream.putShortAt(start, (short)count);
	}
	/**
	 * Writes an InvitationRequestNotification as the four shared string tags plus the nested
	 * invitation under 2000.
	 */
	private static void writeInvitationRequestNotification(final NDomainList list, final Serializable object, final StringStream stream) {
		final InvitationRequestNotification o = (InvitationRequestNotification)object;
		final int start = stream.position();
		int count = 0;

		stream.skip(2);

		if(o.isStoreIdSet()) {
			String item = o.getStoreId();

			if(StringOutputStream.writeStringProperty(item, 0, stream)) { count++; }
		}

		if(o.isSenderIdSet()) {
			String item = o.getSenderId();

			if(StringOutputStream.writeStringProperty(item, 1000, stream)) { count++; }
		}

		if(o.isMessageIdSet()) {
			String item = o.getMessageId();

			if(StringOutputStream.writeStringProperty(item, 1001, stream)) { count++; }
		}

		if(o.isRequestIdSet()) {
			String item = o.getRequestId();

			if(StringOutputStream.writeStringProperty(item, 1002, stream)) { count++; }
		}

		if(o.isInvitationSet()) {
			// The invitation is written through writeObjectProperty, so its own fields are encoded
			// there rather than by calling writeInvitation here.
			if(StringOutputStream.writeObjectProperty(list, o.getInvitation(), (short)2000, stream)) { count++; }
		}

		// The count can range from 0 to 5; a notification with nothing set still occupies its
		// two-byte count.
		stream.putShortAt(start, (short)count);
	}

	/*
	 * Serializes login, logout, player-creation, forgotten-password and invitation messages into a
	 * StringStream as a count-prefixed list of tagged properties. Every writer follows the same path.
	 * It casts the Serializable to its concrete type and notes the stream position. It then reserves
	 * two units, writes each property whose is...Set flag is true through StringOutputStream, and
	 * finally stores the number of properties actually written in the reserved spot. The writers are
	 * static and share no state; they act only on the stream they are given, whose position they
	 * advance, and on the NDomainList they pass on to nested object properties.
	 */
	// Writes request, response and notification objects to a string stream, field by field.

	/**
	 * Writes an InvitationAcceptedNotification: the four common ids 0, 1000, 1001 and 1002, then
	 * the invitation as a nested object under id 2000. For example, suppose only storeId and
	 * invitation are set and both writes report success. The two reserved units then end up
	 * holding 2, followed by the storeId entry and then the invitation entry.
	 */
	private static void writeInvitationAcceptedNotification(final NDomainList nDomainList,
			final Serializable serializable, final StringStream stream) {
		// The cast throws ClassCastException for any other Serializable, so the caller must choose
		// this writer by the object's actual type.
		final InvitationAcceptedNotification object = (InvitationAcceptedNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		// Reserves two units for the short count. The properties are written after this gap, and
		// the gap is filled only at the end, once the count is known.
		stream.skip(2);
		// Counts only the properties that StringOutputStream reports as written, so the stored
		// count can be lower than the number of set flags.
		short nbOfProperties = 0;
		// Reused for every write; its starting value is never read, because each check comes right
		// after an assignment.
		boolean propertyAdded = false;
		// Each property is guarded by its set flag, so an unset field leaves nothing in the stream
		// instead of being written with a default.
		if (object.isStoreIdSet()) {
			// Id 0 is the store id, and ids 1000 to 1002 follow for sender, message and request;
			// every writer in this class uses this same numbering for the common fields.
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isInvitationSet()) {
			// Object properties take the NDomainList and a short id, while string properties take
			// an int id. The nested invitation is written inline, directly after any common
			// properties.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getInvitation(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Must run last: it overwrites the two units reserved at startIndex with the final count,
		// at most 5 here, which fits in a short.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes an InvitationRefusedNotification with exactly the layout of the accepted and expired
	 * notifications: the common ids, then the invitation object at 2000. The three invitation
	 * writers differ only in the type they cast to.
	 */
	private static void writeInvitationRefusedNotification(final NDomainList nDomainList,
			final Serializable serializable, final StringStream stream) {
		final InvitationRefusedNotification object = (InvitationRefusedNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		// The count slot must be reserved before any property is written. If this moved below a
		// write, putShortAt would overwrite property data.
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The invitation is written last, at id 2000, so ids stay ascending through the body.
		if (object.isInvitationSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getInvitation(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Fills the reserved slot with the count of properties that were actually added; with no
		// flags set, it stores 0.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes an InvitationExpiredNotification with the same five possible properties, in the same
	 * order and under the same ids, as the other two invitation writers.
	 */
	private static void writeInvitationExpiredNotification(final NDomainList nDomainList,
			final Serializable serializable, final StringStream stream) {
		// As in every writer here, a wrong runtime type fails at this cast before anything touches
		// the stream.
		final InvitationExpiredNotification object = (InvitationExpiredNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isInvitationSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getInvitation(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count, at most 5, at the position noted before the properties were
		// written.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Takes no NDomainList because every property it writes is a string: the four common ids plus
	 * the game id at 2000.
	 */
	private static void writeMatchAndJoinGameExpiredNotification(final Serializable serializable,
			final StringStream stream) {
		final NMatchAndJoinGameExpiredNotification object = (NMatchAndJoinGameExpiredNotification) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isGameIdSet()) {
			// The game id uses 2000, the same number other writers give to object properties, so
			// an id identifies a property only within one message type.
			propertyAdded = StringOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count of written properties, between 0 and 5, in the slot reserved at the
		// start.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a CreatePlayerRequest: the common ids, then login at 2000, password at 2001 and the
	 * player object at 2002, so at most seven properties.
	 */
	private static void writeCreatePlayerRequest(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final CreatePlayerRequest object = (CreatePlayerRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Login and password are string properties under 2000 and 2001. They come before the
		// player object, so ids stay ascending.
		if (object.isloginSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getLogin(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.ispasswordSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getPassword(), 2001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The player is the only object property in this message and is the reason the NDomainList
		// is passed in; its id 2002 follows the two strings.
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2002,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// With every flag set and every write reporting success, this stores 7.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a CreatePlayerResponse: the common ids, then the status object at 1999 and the player
	 * object at 2000. The login, third-party login and logout responses share this numbering.
	 */
	private static void writeCreatePlayerResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final CreatePlayerResponse object = (CreatePlayerResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isCreatePlayerStatusSet()) {
			// The status is written before the player, so a response carrying both has the status
			// entry first in the body.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getCreatePlayerStatus(),
					(short) 1999, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LoginRequest using only string properties: the common ids, then login at 2000 and
	 * password at 2001. This is why it needs no NDomainList.
	 */
	private static void writeLoginRequest(final Serializable serializable, final StringStream stream) {
		final LoginRequest object = (LoginRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		// Reserves the two-unit count slot, which is filled once all six possible properties have
		// been tried.
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isloginSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getLogin(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.ispasswordSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getPassword(), 2001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 6, in the reserved slot.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LoginResponse: the common ids, then the login status object at 1999 and the player
	 * object at 2000, both written through the NDomainList.
	 */
	private static void writeLoginResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final LoginResponse object = (LoginResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The status and the player are independent, so either one, both or neither may appear,
		// and the count reflects whichever were written.
		if (object.isLoginStatusSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getLoginStatus(), (short) 1999,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count of written properties, at most 6.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ThirdPartyLoginRequest: the third-party source as an object at 2000 and the access
	 * token as a string at 2001. Because of the object property, this request needs the
	 * NDomainList, unlike LoginRequest.
	 */
	private static void writeThirdPartyLoginRequest(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final ThirdPartyLoginRequest object = (ThirdPartyLoginRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isthirdPartySourceSet()) {
			// The source object is written before the token string, keeping ids ascending even
			// though the property kinds differ.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getThirdPartySource(),
					(short) 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isaccessTokenSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getAccessToken(), 2001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 6, in the slot reserved at the start.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ThirdPartyLoginResponse with the response layout shared by the login and logout
	 * responses: the status object at 1999 and the player object at 2000 after the common ids.
	 */
	private static void writeThirdPartyLoginResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final ThirdPartyLoginResponse object = (ThirdPartyLoginResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isThirdPartyLoginStatusSet()) {
			// The status goes under the short id 1999, placing it before the player at 2000.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getThirdPartyLoginStatus(),
					(short) 1999, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count; it stays at 0 if no flag was set.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LogoutRequest, which carries only the four common properties. If none is set, the
	 * stream receives just the reserved slot, later filled with 0.
	 */
	private static void writeLogoutRequest(final Serializable serializable, final StringStream stream) {
		final LogoutRequest object = (LogoutRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 4, in the reserved slot.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a LogoutResponse: the common ids, then the logout status object at 1999 and the
	 * player object at 2000.
	 */
	private static void writeLogoutResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final LogoutResponse object = (LogoutResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The status is written before the player, matching the other response writers, so the
		// order of entries is the same across these responses.
		if (object.isLogoutStatusSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getLogoutStatus(), (short) 1999,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isplayerSet()) {
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getPlayer(), (short) 2000,
					stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count of written properties, at most 6.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ForgotPasswordRequest: the common ids plus the login string at 2000. All of them
	 * are strings, so there is no NDomainList parameter.
	 */
	private static void writeForgotPasswordRequest(final Serializable serializable, final StringStream stream) {
		final ForgotPasswordRequest object = (ForgotPasswordRequest) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// The login is the only property specific to this message; when its flag is false, the
		// message holds only whichever common ids are set.
		if (object.isloginSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getLogin(), 2000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Stores the count, at most 5.
		stream.putShortAt(startIndex, nbOfProperties);
	}

	/**
	 * Writes a ForgotPasswordResponse. Like the other responses it has a status at 1999, but
	 * unlike them it has no player property.
	 */
	private static void writeForgotPasswordResponse(final NDomainList nDomainList, final Serializable serializable,
			final StringStream stream) {
		final ForgotPasswordResponse object = (ForgotPasswordResponse) serializable;
		// Leaving a space for the nbOfProperties and write it later
		final int startIndex = stream.position();
		stream.skip(2);
		short nbOfProperties = 0;
		boolean propertyAdded = false;
		if (object.isStoreIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isSenderIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isMessageIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isRequestIdSet()) {
			propertyAdded = StringOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		if (object.isForgotPasswordStatusSet()) {
			// The status object is the last property written, and it is the only one that uses the
			// NDomainList.
			propertyAdded = StringOutputStream.writeObjectProperty(nDomainList, object.getForgotPasswordStatus(),
					(short) 1999, stream);
			if (propertyAdded) {
				nbOfProperties++;
			}
		}
		// Backfills the count, at most 5, in the two units reserved at startIndex.
		stream.putShortAt(startIndex, nbOfProperties);
	}

    /*
     * Encodes the player-name, friend-list, friend-demand and score-submission messages into a
     * StringStream as a property count followed by keyed entries. Each writer casts its Serializable
     * to one message type and reserves two bytes for the property count. It then appends each property
     * whose set flag is true and whose write helper reports success, and finally patches the count
     * into the reserved slot. The four header fields use keys 0, 1000, 1001 and 1002 in every message,
     * status objects use 1999, and message-specific fields start at 2000. Writers that emit nested
     * objects take the NDomainList and pass it to StringOutputStream, while string-only requests do
     * without it.
     */
    // Serializers that write the player name, friend and score request and response messages to a string stream.

    /**
     * Writes a SetPlayerNameRequest: the four header strings, then the name under key 2000, each
     * only when its flag is set. A property whose flag is clear adds no bytes. For example, a
     * request with only storeId and name set yields a count of 2 followed by two entries. No
     * NDomainList is needed because every property here is a string.
     */
    private static void writeSetPlayerNameRequest(final Serializable serializable, final StringStream stream) {
        // The cast is unchecked, so passing any other message type throws ClassCastException
        // before anything is written to the stream.
        final SetPlayerNameRequest request = (SetPlayerNameRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        // The position is captured before skipping because the count is only known after every
        // flag has been tested; the two reserved bytes are filled at the end by putShortAt.
        // Without the skip, that final patch would land on the first property's bytes instead of
        // on a slot of its own.
        stream.skip(2);

        // Counts only entries that actually reached the stream; the reader relies on this number
        // to know how many keyed entries follow the slot.
        short propertyCount = 0;
        // Receives each helper's result inside the if condition; a false result leaves
        // propertyCount unchanged for that property.
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            // Key 0 is the first header field; the same four header keys appear in the same order
            // in every writer in this class.
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            // Each header property is tried independently, so a skipped or unwritten senderId does
            // not stop messageId and requestId from being written.
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property name @keyType 2000
        if (request.isnameSet() && (ret = StringOutputStream.writeStringProperty(request.getName(), 2000, stream))) {
            // The name comes last, after the header entries; when its flag is clear it is left out
            // entirely, and the count is one lower.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a SetPlayerNameResponse: the four header strings plus the status object under key
     * 1999. Because the status is an object, this writer takes the NDomainList and hands it to
     * writeObjectProperty, which receives its key already cast to short.
     */
    private static void writeSetPlayerNameResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final SetPlayerNameResponse response = (SetPlayerNameResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property setPlayerNameStatus @keyType 1999
        if (response.isSetPlayerNameStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getSetPlayerNameStatus(), (short) 1999, stream))) {
            // Status objects sit at key 1999 in every response here, just below the
            // message-specific keys that start at 2000.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendsRequest, which carries only the four header strings; with none of them
     * set, the stream receives just the two count bytes holding zero.
     */
    private static void writeGetFriendsRequest(final Serializable serializable, final StringStream stream) {
        final GetFriendsRequest request = (GetFriendsRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendsResponse: the header strings, the status object at key 1999 and the
     * friends list at key 2000. Only the list is framed here by hand; scalar and object properties
     * are delegated to StringOutputStream helpers, which report whether they wrote anything.
     */
    private static void writeGetFriendsResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final GetFriendsResponse response = (GetFriendsResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property getFriendsStatus @keyType 1999
        if (response.isGetFriendsStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getGetFriendsStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process v.list of object friends @keyType 2000
        if(response.isfriendsSet()) {
            // The list is written inline rather than through a helper, so this block produces its
            // own key, type byte, length and item count.
            final List<NPlayer> objectArray_friends = response.getFriends();
            // write TYPE only if array is not null
            ret = true;
            // A set flag with a null list writes no bytes and leaves propertyCount unchanged, so
            // the reader sees the property as absent, not as an empty list.
            if(objectArray_friends == null) {
                ret = false;
                // null array - NOP
            } else {
                StringOutputStream.checkListSize(objectArray_friends.size());
                // relay the item on the wire
                stream.putShort((short) 2000);
                // After the two-byte key 2000 comes the single type byte 2, the same byte that
                // both list writers in this class emit before a list body.
                stream.put((byte) 2);

                // store position for further size update
                final int objectArray_size_position = stream.position();
                // skip size
                stream.skip(4);

                // The item count is written as a two-byte short after the four reserved length
                // bytes, so the fixed list header is key (2 bytes), type (1), length (4) and count
                // (2).
                final int arraySize = objectArray_friends.size();
                // array size - set as short
                stream.putShort((short) arraySize);

                // loop on all array values
                for(int j = 0; j < arraySize; j++) {
                    // get the value
                    final NPlayer friends = objectArray_friends.get(j);
                    // A null element is written as the single byte 0, so it keeps its position and
                    // the reader finds exactly arraySize slots.
                    if (friends == null) {
                        // null neutral value
                        stream.put((byte) 0);
                    } else {
                        // Each non-null friend is handed to writeObject with the domain list,
                        // which writes the whole nested object; those bytes count toward the
                        // length patched below.
                        StringOutputStream.writeObject(nObjectsDomainList, friends, stream);
                    }
                }

        		// The length is measured from the start of the reserved field, so it includes
        		// those four bytes and the two-byte count. For example, an empty list gives 4 + 2
        		// = 6, and two null friends give 4 + 2 + 1 + 1 = 8.
        		final int length = stream.position() - objectArray_size_position;
        		// The patch must follow the loop; patching earlier would record a length that
        		// leaves out the items.
        		stream.putIntAt(objectArray_size_position, length);
            }
            // ret was reset to true at the start of this block and is false only for a null list,
            // so the property is counted exactly when its bytes were written.
            if(ret) {
                propertyCount++;
            }
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AskForFriendRequest: the header strings and the id string under key 2000, each
     * only when set and successfully written.
     */
    private static void writeAskForFriendRequest(final Serializable serializable, final StringStream stream) {
        final AskForFriendRequest request = (AskForFriendRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property id @keyType 2000
        if (request.isidSet() && (ret = StringOutputStream.writeStringProperty(request.getId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AskForFriendResponse: the header strings plus the status object at key 1999;
     * unlike the request, it writes nothing at key 2000.
     */
    private static void writeAskForFriendResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final AskForFriendResponse response = (AskForFriendResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property askForFriendStatus @keyType 1999
        if (response.isAskForFriendStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getAskForFriendStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendDemandsRequest with only the header strings; for the same header values it
     * produces the same bytes as writeGetFriendsRequest.
     */
    private static void writeGetFriendDemandsRequest(final Serializable serializable, final StringStream stream) {
        final GetFriendDemandsRequest request = (GetFriendDemandsRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a GetFriendDemandsResponse: the header strings, the status at 1999 and the
     * friend-demand list at 2000, framed exactly like the friends list in writeGetFriendsResponse.
     */
    private static void writeGetFriendDemandsResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final GetFriendDemandsResponse response = (GetFriendDemandsResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property getFriendDemandsStatus @keyType 1999
        if (response.isGetFriendDemandsStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getGetFriendDemandsStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process v.list of object friendDemands @keyType 2000
        if(response.isfriendDemandsSet()) {
            // Same framing as the friends list: key 2000, type byte 2, a four-byte length patched
            // afterwards, a two-byte count, then one entry per element.
            final List<NFriendDemand> objectArray_friendDemands = response.getFriendDemands();
            // write TYPE only if array is not null
            ret = true;
            // A null list writes nothing and is not counted, even though its set flag is true.
            if(objectArray_friendDemands == null) {
                ret = false;
                // null array - NOP
            } else {
                StringOutputStream.checkListSize(objectArray_friendDemands.size());
                // relay the item on the wire
                stream.putShort((short) 2000);
                // Both list writers emit the same type byte here, so changing it in only one of
                // them would make the two responses frame their lists differently.
                stream.put((byte) 2);

                // store position for further size update
                final int objectArray_size_position = stream.position();
                // skip size
                stream.skip(4);

                // The count goes out as a short, so it always occupies two bytes whatever the list
                // length.
                final int arraySize = objectArray_friendDemands.size();
                // array size - set as short
                stream.putShort((short) arraySize);

                // loop on all array values
                for(int j = 0; j < arraySize; j++) {
                    // get the value
                    final NFriendDemand friendDemands = objectArray_friendDemands.get(j);
                    // A null demand becomes a single 0 byte, which keeps element positions intact
                    // and the slot count equal to arraySize.
                    if (friendDemands == null) {
                        // null neutral value
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(nObjectsDomainList, friendDemands, stream);
                    }
                }

        		// As in the friends list, the stored length covers the four length bytes, the
        		// count and every item; one null demand gives 4 + 2 + 1 = 7.
        		final int length = stream.position() - objectArray_size_position;
        		stream.putIntAt(objectArray_size_position, length);
            }
            // Counted only when the list was non-null; a null list leaves ret false and
            // propertyCount unchanged.
            if(ret) {
                propertyCount++;
            }
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AcceptFriendDemandRequest: the header strings and friendDemandId under key 2000.
     */
    private static void writeAcceptFriendDemandRequest(final Serializable serializable, final StringStream stream) {
        final AcceptFriendDemandRequest request = (AcceptFriendDemandRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property friendDemandId @keyType 2000
        if (request.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(request.getFriendDemandId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes an AcceptFriendDemandResponse: the header strings, the status at 1999 and
     * friendDemandId at 2000, so the keys run 0, 1000, 1001, 1002, 1999, 2000 in stream order.
     */
    private static void writeAcceptFriendDemandResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final AcceptFriendDemandResponse response = (AcceptFriendDemandResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property acceptFriendDemandStatus @keyType 1999
        if (response.isAcceptFriendDemandStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getAcceptFriendDemandStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process response.property friendDemandId @keyType 2000
        if (response.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(response.getFriendDemandId(), 2000, stream))) {
            // With every flag set and every helper returning true, propertyCount reaches 6 here
            // before it is patched into the reserved slot.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a RefuseFriendDemandRequest; its layout matches writeAcceptFriendDemandRequest, and
     * only the cast type differs.
     */
    private static void writeRefuseFriendDemandRequest(final Serializable serializable, final StringStream stream) {
        final RefuseFriendDemandRequest request = (RefuseFriendDemandRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property friendDemandId @keyType 2000
        if (request.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(request.getFriendDemandId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a RefuseFriendDemandResponse with the same keys as the accept response: the headers,
     * the status at 1999 and friendDemandId at 2000.
     */
    private static void writeRefuseFriendDemandResponse(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final RefuseFriendDemandResponse response = (RefuseFriendDemandResponse)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process response.property storeId @keyType 0
        if (response.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process response.property senderId @keyType 1000
        if (response.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process response.property messageId @keyType 1001
        if (response.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process response.property requestId @keyType 1002
        if (response.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process response.property refuseFriendDemandStatus @keyType 1999
        if (response.isRefuseFriendDemandStatusSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, response.getRefuseFriendDemandStatus(), (short) 1999, stream))) {
            propertyCount++;
        }

        // process response.property friendDemandId @keyType 2000
        if (response.isfriendDemandIdSet() && (ret = StringOutputStream.writeStringProperty(response.getFriendDemandId(), 2000, stream))) {
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

    /**
     * Writes a SubmitScoreRequest: the header strings, the score object at 2000 and leaderboardId
     * at 2001. It is the only request writer here that takes the NDomainList, because score goes
     * through writeObjectProperty.
     */
    private static void writeSubmitScoreRequest(final NDomainList nObjectsDomainList, final Serializable serializable, final StringStream stream) {
        final SubmitScoreRequest request = (SubmitScoreRequest)serializable;
        // skip property count
        int propCountPosition = stream.position();
        stream.skip(2);

        short propertyCount = 0;
        boolean ret = false;

        // process request.property storeId @keyType 0
        if (request.isStoreIdSet() && (ret = StringOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
            propertyCount++;
        }

        // process request.property senderId @keyType 1000
        if (request.isSenderIdSet() && (ret = StringOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
            propertyCount++;
        }

        // process request.property messageId @keyType 1001
        if (request.isMessageIdSet() && (ret = StringOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
            propertyCount++;
        }

        // process request.property requestId @keyType 1002
        if (request.isRequestIdSet() && (ret = StringOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
            propertyCount++;
        }

        // process request.property score @keyType 2000
        if (request.isscoreSet() && (ret = StringOutputStream.writeObjectProperty(nObjectsDomainList, request.getScore(), (short) 2000, stream))) {
            // If writeObjectProperty reports failure, score is left out of the count, but
            // leaderboardId is still attempted below.
            propertyCount++;
        }

        // process request.property leaderboardId @keyType 2001
        if (request.isleaderboardIdSet() && (ret = StringOutputStream.writeStringProperty(request.getLeaderboardId(), 2001, stream))) {
            // With all six properties written, the count patched into the reserved slot is 6; if
            // no flags are set, it is 0 and only the two count bytes are written.
            propertyCount++;
        }

        // write property count
        stream.putShortAt(propCountPosition, propertyCount);
    }

	
	/*
	 * These writers encode each request or response object into a StringStream as a 16-bit property
	 * count followed by tagged properties. Every writer reserves two bytes for the count, writes only
	 * the properties whose "set" flag is true, counts each write that did not report a null, and then
	 * patches the count back into the reserved slot. The four common properties always use tags 0,
	 * 1000, 1001 and 1002, a status object uses 1999, and type-specific fields start at 2000. List
	 * fields get a tag, a type byte, a back-patched four-byte length, a short element count and the
	 * elements. The writers share no state beyond the stream passed in.
	 */
	/**
	 * All writers are private static methods that take the object as the generic Serializable and cast
	 * it to one concrete type, so passing an object of another type fails with ClassCastException
	 * before anything is written to the stream.
	 */

	/**
	 * Writes the four common string properties, then the submit-score status object, in increasing
	 * tag order; the status needs the domain list because it goes through writeObjectProperty
	 * rather than a string or integer writer.
	 */
	private static void writeSubmitScoreResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final SubmitScoreResponse castedObject = ((SubmitScoreResponse) object);		
		// The position must be captured before the skip, because the final putShortAt writes the
		// count at this exact offset; capturing it afterwards would overwrite the first property.
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		// Counts only the properties actually emitted, so a reader sees how many tagged entries
		// follow, not how many fields the type declares.
		short numProperties = 0;
		// Each write reassigns lastWasNull and it is read only directly after that write, so its
		// starting value never changes the count.
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			// A false return from the property writer is treated as a null value, and that
			// property is then left out of the count.
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isSubmitScoreStatusSet()) {
			// Every response type in this class puts its status object under tag 1999, just below
			// the type-specific range that starts at 2000.
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getSubmitScoreStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		// Example: if only storeId and requestId are set and non-null, two properties are written
		// and the value 2 replaces the two placeholder bytes reserved at the start.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Adds four query fields after the common header: leaderboard id and period at 2000 and 2001,
	 * then start and limit as integers at 2002 and 2003.
	 */
	private static void writeGetScoresRequest( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetScoresRequest castedObject = ((GetScoresRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// Type-specific tags restart at 2000 in every writer, so the same tag number means a
		// different field in each message type.
		if (castedObject.isleaderboardIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getLeaderboardId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// The period is written as a nested object, which is why this request writer, unlike the
		// other request writers, needs the domain list.
		if (castedObject.isperiodSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getPeriod(), (short) 2001, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isstartSet()) {
			// start and limit go through writeIntegerProperty; the same null-return rule applies,
			// so an unset or null value adds nothing to the count.
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getStart(), 2002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.islimitSet()) {
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getLimit(), 2003, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// Example: with all eight flags set and non-null values, the count patched here is 8.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Writes the common header, the status at 1999, leaderboard id and name at 2000 and 2001, and
	 * then the scores list at 2002, which is encoded inline here instead of through a property
	 * helper.
	 */
	private static void writeGetScoresResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetScoresResponse castedObject = ((GetScoresResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isGetScoresStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getGetScoresStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isleaderboardIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getLeaderboardId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isleaderboardNameSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getLeaderboardName(), 2001, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// The list path writes its own tag and framing directly to the stream, so it must keep the
		// same tag-then-payload layout that the helper methods produce.
		if (castedObject.isscoresSet()) {
			final List list = castedObject.getScores();
			// A null list writes nothing at all, not even the tag, so it is skipped exactly like
			// an unset field and is not counted.
			if (list == null) {
				lastWasNull = true;
			} else {
				StringOutputStream.checkListSize(list.size());
				// write array type
				stream.putShort((short) 2002);
				// The constant type byte 2 follows the tag; the achievements list below uses the
				// same value.
				final byte type = 2;
				stream.put(type);
				final int intList = stream.position();
				// Four bytes are reserved for the list's byte length, which is known only after
				// every element has been written.
				stream.skip(4);
				// write sub objects or values
				final int listSize = list.size();
				// The element count is cast to short, so a list of 40000 elements is recorded as a
				// negative count, which the reader takes back unsigned.
				stream.putShort((short) listSize);
				for (int i = 0; i < listSize; i++) {
					final Object tempObj = list.get(i);
					if (tempObj == null) {
						// A null element is written as a single zero byte instead of an object,
						// which keeps the element count accurate.
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, (NScore) tempObj, stream);
					}
				}
				// The length is measured from the start of the four-byte slot, so it includes the
				// slot itself and the count. Example: an empty list reserves the slot at p, skips
				// to p+4, writes the count to reach p+6, and stores 6.
				stream.putIntAt(intList, stream.position()-intList);

				// Reaching this line means the tag and list were written, so the property counts
				// even when the list is empty.
				lastWasNull = false;
			}
			if (!lastWasNull) {
				numProperties++;
			}

		}
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Takes no domain list because it writes only the four common string properties; no nested
	 * object is ever written.
	 */
	private static void writeGetAchievementsRequest( final Serializable object, final StringStream stream) {
		final GetAchievementsRequest castedObject = ((GetAchievementsRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// Here the count is at most 4, one for each common header property.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Same header and status layout as the other responses, followed by the achievements list,
	 * which takes tag 2000 because it is this type's only specific field.
	 */
	private static void writeGetAchievementsResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetAchievementsResponse castedObject = ((GetAchievementsResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isGetAchievementsStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getGetAchievementsStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isachievementsSet()) {
			final List list = castedObject.getAchievements();
			if (list == null) {
				lastWasNull = true;
			} else {
				StringOutputStream.checkListSize(list.size());
				// write array type
				stream.putShort((short) 2000);
				final byte type = 2;
				stream.put(type);
				final int intList = stream.position();
				stream.skip(4);
				// write sub objects or values
				final int listSize = list.size();
				stream.putShort((short) listSize);
				for (int i = 0; i < listSize; i++) {
					final Object tempObj = list.get(i);
					if (tempObj == null) {
						stream.put((byte) 0);
					} else {
						StringOutputStream.writeObject(domainList, (NAchievement) tempObj, stream);
					}
				}
				// The length again covers the four-byte slot, the two-byte count and all element
				// bytes written after it.
				stream.putIntAt(intList, stream.position()-intList);

				lastWasNull = false;
			}
			if (!lastWasNull) {
				numProperties++;
			}

		}
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * String-only request: the common header plus the achievement id at tag 2000, so no domain
	 * list is needed.
	 */
	private static void writeAchieveRequest( final Serializable object, final StringStream stream) {
		final AchieveRequest castedObject = ((AchieveRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isachivementIdSet()) {
			// The id getter and flag are used exactly as named; an unset or null id leaves the
			// count at the header total.
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Response counterpart of the request above: adds the status at 1999 before the id at 2000,
	 * which keeps the tags in increasing order.
	 */
	private static void writeAchieveResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final AchieveResponse castedObject = ((AchieveResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isAchieveStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getAchieveStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isachivementIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Request with an achievement id at 2000 and an integer value at 2001, both optional and
	 * written only when their flags are set.
	 */
	private static void writeAchieveWithProgressRequest( final Serializable object, final StringStream stream) {
		final AchieveWithProgressRequest castedObject = ((AchieveWithProgressRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isachivementIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isvalueSet()) {
			// The value is written as an integer property; it is counted only when the write
			// reports a non-null value.
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getValue(), 2001, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Writes the header, the status at 1999, the achievement id at 2000 and the progress integer
	 * at 2001, so the count ranges from 0 to 7.
	 */
	private static void writeAchieveWithProgressResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final AchieveWithProgressResponse castedObject = ((AchieveWithProgressResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isAchieveWithProgressStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getAchieveWithProgressStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isachivementIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getAchivementId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isprogressSet()) {
			// Progress takes tag 2001, the same slot that value uses in the matching request.
			lastWasNull = !StringOutputStream.writeIntegerProperty(castedObject.getProgress(), 2001, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Carries only the four common properties; the count it patches is at most 4.
	 */
	private static void writeGetPlayerProfileRequest( final Serializable object, final StringStream stream) {
		final GetPlayerProfileRequest castedObject = ((GetPlayerProfileRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * Writes the header and status, then the profile as a nested object at tag 2000, which is why
	 * the domain list is passed down to writeObjectProperty.
	 */
	private static void writeGetPlayerProfileResponse( final NDomainList domainList, final Serializable object, final StringStream stream) {
		final GetPlayerProfileResponse castedObject = ((GetPlayerProfileResponse) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isGetPlayerProfileStatusSet()) {
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getGetPlayerProfileStatus(), (short) 1999, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isprofileSet()) {
			// Like the status, the profile goes through writeObjectProperty, and a false return
			// leaves it out of the count.
			lastWasNull = !StringOutputStream.writeObjectProperty(domainList, castedObject.getProfile(), (short) 2000, stream); 
			if (!lastWasNull) {
				numProperties++;
			}
		}
		stream.putShortAt(indexLengthInfo, numProperties);
	}

	/**
	 * String-only request that adds the player id at tag 2000 after the common header.
	 */
	private static void writeGetPlayerProfileByPlayerIdRequest( final Serializable object, final StringStream stream) {
		final GetPlayerProfileByPlayerIdRequest castedObject = ((GetPlayerProfileByPlayerIdRequest) object);		
		final int indexLengthInfo = stream.position();		
		stream.skip(2); // move to properties and write them, write length at end
		short numProperties = 0;
		boolean lastWasNull = false;
		if (castedObject.isStoreIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getStoreId(), 0, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isSenderIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getSenderId(), 1000, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isMessageIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getMessageId(), 1001, stream);
			if (!lastWasNull) {
				numProperties++;
			}
		}
		if (castedObject.isRequestIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getRequestId(), 1002, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		if (castedObject.isplayerIdSet()) {
			lastWasNull = !StringOutputStream.writeStringProperty(castedObject.getPlayerId(), 2000, stream);
			if (!lastWasNull) {			
				numProperties++;			
			}
		}		
		// The count is patched last, so it must stay after every property write, and any new field
		// should be added above this line.
		stream.putShortAt(indexLengthInfo, numProperties);
	}

    /*
     * Turns the request and response messages for player profiles, storables and items into a tagged
     * binary layout on a StringStream, with one private static writer per message type. Each writer
     * casts the incoming Serializable to its concrete type and reserves a two-byte slot. It then
     * writes every property whose set flag is on as an id-tagged entry, and finally patches the slot
     * with the number of entries actually written. Every message writes the shared header strings at
     * ids 0, 1000, 1001 and 1002 in that order, a status object at 1999 where the message has one, and
     * its payload at 2000. Nested objects and collection elements go through StringOutputStream with
     * the caller's NDomainList, so the writers keep no state between calls.
     */
    /**
     * Holds only static writers with no fields. Each writer starts at the stream's current position
     * and leaves the stream just after its last entry, so the leading count is the only record of how
     * many id-tagged entries follow it.
     */

    /**
     * Writes the four header strings, then the status object at 1999 and the profile object at
     * 2000. The object argument must really be a GetPlayerProfileByPlayerIdResponse, or the cast
     * throws ClassCastException before any byte is written.
     */
    private static void writeGetPlayerProfileByPlayerIdResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetPlayerProfileByPlayerIdResponse entity = (GetPlayerProfileByPlayerIdResponse) object;
        // The start position is captured before the skip so the final putShortAt can return to the
        // reserved slot. It has to be read before any property bytes go out, or the count would be
        // patched over property data.
        int pos = stream.position();
        // The count rises only when a helper returns true, so a flagged property the helper
        // declines adds neither bytes to the count nor an entry. For example, with only storeId
        // and requestId set and both written, the slot ends up holding 2.
        short savedCount = 0;
        // room for the property count, written once all properties are out
        stream.skip(2);
        // Set flags, not null checks, decide which properties are attempted; an unset property
        // costs no bytes at all.
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // The status goes through writeObjectProperty rather than the string helper, so it is
        // encoded as a nested object under id 1999, and the id is passed as a short here.
        if (entity.isGetPlayerProfileByPlayerIdStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getGetPlayerProfileByPlayerIdStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isprofileSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getProfile(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        // This patch must come last. If it ran earlier, the count would miss later entries. If it
        // were dropped, the slot would keep whatever the skip left there.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Same header as the profile response but with no status entry; the profile object at 2000 is
     * the only payload. A request with every flag set and every helper returning true therefore
     * records a count of 5.
     */
    private static void writeSavePlayerProfileRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SavePlayerProfileRequest entity = (SavePlayerProfileRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isprofileSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getProfile(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        // Fills the reserved slot at pos with the final count, overwriting the two skipped bytes.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Carries only the header and the status object at 1999, with no 2000 payload, so the largest
     * count it can record is 5.
     */
    private static void writeSavePlayerProfileResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SavePlayerProfileResponse entity = (SavePlayerProfileResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // The status is the last entry, so a reader of this message finds nothing after id 1999.
        if (entity.isSavePlayerProfileStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getSavePlayerProfileStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Writes the header strings and then the object returned by getDbQuery as a nested object at
     * 2000, using publicDomainList for its encoding.
     */
    private static void writeGetStorablesRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetStorablesRequest entity = (GetStorablesRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isdbQuerySet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getDbQuery(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Writes the header, the status at 1999, and then the storables list at 2000. The list is
     * framed by hand here instead of through a property helper, so the id, type byte, length and
     * element count are all written inline below.
     */
    private static void writeGetStorablesResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetStorablesResponse entity = (GetStorablesResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isGetStorablesStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getGetStorablesStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorablesSet()) {
            // Tracks whether the collection entry was emitted. A set flag with a null list writes
            // nothing and leaves the count unchanged. An empty list still writes the id, type
            // byte, length and a zero element count, and it is counted.
            boolean writeProperty = true;
            List<Storable> data = entity.getStorables();
            if (data == null) {
                writeProperty = false;
            } else {
                StringOutputStream.checkListSize(data.size());
                // The entry opens with the short id 2000, like the entries the helpers produce, so
                // the payload sits at the same id as in the other messages.
                stream.putShort((short) 2000);
                // property type: object collection
                stream.put((byte) 2);
                // sizePos is taken before the four length bytes are skipped, so the patched length
                // includes the length field itself along with the count and the elements.
                int sizePos = stream.position();
                // room for the block length, patched after the elements
                stream.skip(4);
                // The element count follows the length field as a short, and the elements follow
                // in list order.
                int count = data.size();
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    Storable e = data.get(i);
                    // A null element is kept as a single zero byte, so the number of element
                    // records still equals the count written above and later elements keep their
                    // order.
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(publicDomainList, e, stream);
                    }
                }
                // Worked example: two storables, the first null and the second encoding to 10
                // bytes, give 4 length bytes + 2 count bytes + 1 + 10 = 17, which is the value
                // stored at sizePos.
                int size = stream.position() - sizePos;
                // The length is patched only after every element is out, because element sizes are
                // known only once StringOutputStream has written them.
                stream.putIntAt(sizePos, size);
            }
            // The collection is counted as a single property however many elements it holds.
            if (writeProperty) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Writes the header and the storable object at 2000. For equal inputs, its body is
     * byte-for-byte the same as those of writeUpdateStorableRequest and
     * writeRemoveStorableRequest.
     */
    private static void writeSaveStorableRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SaveStorableRequest entity = (SaveStorableRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // Only the set flag guards this entry. Whether a flagged but absent storable produces
        // bytes depends on writeObjectProperty's return, which alone decides the count.
        if (entity.isstorableSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getStorable(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Unlike the matching request, this writes the storable id as a plain string at 2000, after
     * the status object at 1999, rather than a whole storable object.
     */
    private static void writeSaveStorableResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        SaveStorableResponse entity = (SaveStorableResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSaveStorableStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getSaveStorableStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        // Id 2000 holds a string in this response but an object in the request, so code reading
        // these messages has to know the message type before decoding that entry.
        if (entity.isstorableIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStorableId(),
                    2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Same layout as the save request: four header strings followed by the storable object at
     * 2000, with the count patched into the leading slot.
     */
    private static void writeUpdateStorableRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        UpdateStorableRequest entity = (UpdateStorableRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorableSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getStorable(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Mirrors the save response: header, status object at 1999, then the storable id as a string
     * at 2000. A fully written message records a count of 6.
     */
    private static void writeUpdateStorableResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        UpdateStorableResponse entity = (UpdateStorableResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isUpdateStorableStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getUpdateStorableStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        // As in the save response, the id is passed as an int to the string helper, while the
        // object entries above pass a short.
        if (entity.isstorableIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStorableId(),
                    2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Sends the whole storable object at 2000, just as the save and update requests do, rather
     * than only its id.
     */
    private static void writeRemoveStorableRequest(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        RemoveStorableRequest entity = (RemoveStorableRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorableSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getStorable(),
                    (short) 2000,
                    stream)) {
                savedCount++;
            }
        }
        // Patching here ends the message; nothing else is written after the storable entry.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Header, the removal status at 1999, then the storable id string at 2000. This gives the same
     * shape as the other two storable responses, so the same reading logic applies to all three.
     */
    private static void writeRemoveStorableResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        RemoveStorableResponse entity = (RemoveStorableResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRemoveStorableStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getRemoveStorableStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isstorableIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStorableId(),
                    2000,
                    stream)) {
                savedCount++;
            }
        }
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Takes no NDomainList because it writes only the four header strings and never a nested
     * object, so callers use the two-argument form. With every flag set and written, the count is
     * 4.
     */
    private static void writeGetItemsRequest(
                Serializable object, StringStream stream) {
        GetItemsRequest entity = (GetItemsRequest) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        // Even with no flags set, the two count bytes are still written and hold 0, so an empty
        // request is never zero-length.
        stream.putShortAt(pos, savedCount);
    }

    /**
     * Follows writeGetStorablesResponse exactly, with NItem elements in place of storables. It
     * writes the header, the status at 1999, and the items list at 2000, framed by hand.
     */
    private static void writeGetItemsResponse(
                NDomainList publicDomainList,
                Serializable object, StringStream stream) {
        GetItemsResponse entity = (GetItemsResponse) object;
        int pos = stream.position();
        short savedCount = 0;
        stream.skip(2);
        if (entity.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getStoreId(),
                    0,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getSenderId(),
                    1000,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getMessageId(),
                    1001,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(
                    entity.getRequestId(),
                    1002,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isGetItemsStatusSet()) {
            if (StringOutputStream.writeObjectProperty(
                    publicDomainList,
                    entity.getGetItemsStatus(),
                    (short) 1999,
                    stream)) {
                savedCount++;
            }
        }
        if (entity.isitemsSet()) {
            // A null items list with its flag set is skipped entirely and not counted, while an
            // empty list still emits its framing and counts as one property.
            boolean writeProperty = true;
            List<NItem> data = entity.getItems();
            if (data == null) {
                writeProperty = false;
            } else {
                StringOutputStream.checkListSize(data.size());
                stream.putShort((short) 2000);
                // property type: object collection
                stream.put((byte) 2);
                // The length field starts here, so the stored length counts its own four bytes
                // plus the two-byte element count and all elements.
                int sizePos = stream.position();
                // room for the block length, patched after the elements
                stream.skip(4);
                int count = data.size();
                // The element count is narrowed to a short before it is written, matching the
                // two-byte count used for properties.
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    NItem e = data.get(i);
                    // A missing item becomes a lone zero byte, which keeps the element sequence
                    // aligned with the count.
                    if (e == null) {
                        stream.put((byte) 0);
                    } else {
                        StringOutputStream.writeObject(publicDomainList, e, stream);
                    }
                }
                // With three non-null items of 8 bytes each, size is 4 + 2 + 24 = 30, and that
                // value replaces the skipped four bytes.
                int size = stream.position() - sizePos;
                stream.putIntAt(sizePos, size);
            }
            if (writeProperty) {
                savedCount++;
            }
        }
        // The final count covers at most six entries here: four header strings, the status and the
        // items collection.
        stream.putShortAt(pos, savedCount);
    }

	/*
	 * Turns the store's game messages into a tagged property stream on a StringStream: buying and
	 * consuming items, reading and increasing a player wallet, and joining, leaving and starting
	 * games. Every writer casts the incoming Serializable to its concrete message type and remembers
	 * the stream position. It then leaves a two-byte gap and appends each property whose is...Set
	 * check passes and whose write call returns true, and finally stores the number of written
	 * properties in the gap. All writers share one tag scheme: 0 for the store id, 1000 to 1002 for
	 * the sender, message and request ids, 1999 for a status object on responses, and 2000 upward for
	 * the message's own payload. Response writers also take an NDomainList, which they only pass on to
	 * writeObjectProperty for nested status and payload objects.
	 */
	/**
	 * Each writer reserves two bytes for the property count, writes the set
	 * properties with their tags and then patches the count in at the start.
	 */

	/**
	 * Writes a purchase request: the four common ids, then the item id as a string under 2000 and
	 * the quantity as an integer under 2001. The cast throws ClassCastException if message is not
	 * a BuyItemRequest, and it does so before anything is written to the stream.
	 */
	private static void writeBuyItemRequest(Serializable message, StringStream out) {
        BuyItemRequest nObject = (BuyItemRequest) message;
        // startPos is read before the gap is skipped, so putShortAt later overwrites exactly the
        // two reserved bytes. For example, a position of 10 reserves bytes 10 and 11, and the
        // first property starts at 12.
        int startPos = out.position();

        // skip(2) moves past the count header without filling it; those bytes hold a valid count
        // only after putShortAt runs at the end of the method.
        out.skip(2);
        // fcount counts properties actually written, not properties that are set: a property that
        // is set but whose write call returns false adds nothing, so the header matches what
        // follows it. With at most seven properties per writer, the short cannot overflow.
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            // Tag 0 carries the store id in every writer in this class.
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            // Tags 1000, 1001 and 1002 hold the sender, message and request ids, and they are the
            // same in every request and response writer.
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isitemIdSet()) {
            // A payload tag is unique only within one message type: here 2000 is a string item id,
            // while other writers put an object or an integer under the same tag.
            if (StringOutputStream.writeStringProperty(nObject.getItemId(), 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            // Quantity is the one integer here; it goes through writeIntegerProperty but is
            // counted exactly like the strings.
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        // The count is patched in last because it is known only after every property has been
        // tried. If nothing was set, the message is just the two reserved bytes, patched to 0.
        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes a purchase response with the same common ids, then a status object under 1999, the
     * bought item as an object under 2000 and the quantity as an integer under 2001. domainList is
     * not read here; it is only handed to writeObjectProperty for the two nested objects.
     */
    private static void writeBuyItemResponse(NDomainList domainList, Serializable message, StringStream out) {
        BuyItemResponse nObject = (BuyItemResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isBuyItemStatusSet()) {
            // The status sits at 1999, just below the payload range, so in this ascending tag
            // order it always comes before the payload. writeObjectProperty takes its tag as a
            // short, hence the explicit cast, while the string and integer writers take an int.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getBuyItemStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isboughtItemSet()) {
            // The request sends the item id as a string under 2000, whereas this response sends a
            // whole item object under the same tag.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getBoughtItem(), (short) 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        // For example, a response with store id, request id, status and quantity set, where all
        // four writes succeed, gets the count 4 at startPos.
        out.putShortAt(startPos, fcount);
    }

    /**
     * Produces the same layout as writeBuyItemRequest: item id as a string under 2000 and quantity
     * as an integer under 2001. Only the cast target differs.
     */
    private static void writeConsumeItemRequest(Serializable message, StringStream out) {
        ConsumeItemRequest nObject = (ConsumeItemRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isitemIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getItemId(), 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        // As in the other writers, a request with only the item id set and written ends up with
        // count 1.
        out.putShortAt(startPos, fcount);
    }

    /**
     * Mirrors writeBuyItemResponse: a status object under 1999, the consumed item as an object
     * under 2000 and the quantity as an integer under 2001. Each property is counted only if its
     * write call returns true.
     */
    private static void writeConsumeItemResponse(NDomainList domainList, Serializable message, StringStream out) {
        ConsumeItemResponse nObject = (ConsumeItemResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isConsumeItemStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getConsumeItemStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isconsumedItemSet()) {
            // The consumed item is nested through writeObjectProperty, so it is the only place
            // besides the status where domainList reaches the output.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getConsumedItem(), (short) 2000, out)) {
                fcount++;
            }
        }
        if (nObject.isquantitySet()) {
            if (StringOutputStream.writeIntegerProperty(nObject.getQuantity(), 2001, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Has a single payload property, the value as an integer under 2000, so at most five
     * properties are counted.
     */
    private static void writeIncreasePlayerWalletRequest(Serializable message, StringStream out) {
        IncreasePlayerWalletRequest nObject = (IncreasePlayerWalletRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isvalueSet()) {
            // Here 2000 holds an integer, while the item writers use 2000 for a string or an
            // object, so the tag alone does not fix the type across messages.
            if (StringOutputStream.writeIntegerProperty(nObject.getValue(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status object under 1999 and the value as an integer under 2000. domainList is
     * used only for the status.
     */
    private static void writeIncreasePlayerWalletResponse(NDomainList domainList, Serializable message, StringStream out) {
        IncreasePlayerWalletResponse nObject = (IncreasePlayerWalletResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isIncreasePlayerWalletStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getIncreasePlayerWalletStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isvalueSet()) {
            // Apart from the added status, this integer property uses the same tag and type as in
            // the matching request.
            if (StringOutputStream.writeIntegerProperty(nObject.getValue(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Carries no payload, only the four common ids. A request with none of them set is therefore
     * written as a bare header with count 0.
     */
    private static void writeGetPlayerWalletRequest(Serializable message, StringStream out) {
        GetPlayerWalletRequest nObject = (GetPlayerWalletRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status under 1999 and the wallet as an object under 2000. Both go through
     * writeObjectProperty with the same domainList.
     */
    private static void writeGetPlayerWalletResponse(NDomainList domainList, Serializable message, StringStream out) {
        GetPlayerWalletResponse nObject = (GetPlayerWalletResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isGetPlayerWalletStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getGetPlayerWalletStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.iswalletSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getWallet(), (short) 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Identifies the game by its id as a string under 2000. writeUnjoinGameRequest and
     * writeStartGameRequest use the same layout.
     */
    private static void writeJoinGameRequest(Serializable message, StringStream out) {
        JoinGameRequest nObject = (JoinGameRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status under 1999 and then the joined game as an object under 2000.
     */
    private static void writeJoinGameResponse(NDomainList domainList, Serializable message, StringStream out) {
        JoinGameResponse nObject = (JoinGameResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isJoinGameStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getJoinGameStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isgameSet()) {
            // This is the only game response that puts an object under 2000; the unjoin and start
            // responses put the game id string there instead.
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getGame(), (short) 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Same layout as writeJoinGameRequest: the common ids, then the game id as a string under
     * 2000.
     */
    private static void writeUnjoinGameRequest(Serializable message, StringStream out) {
        UnjoinGameRequest nObject = (UnjoinGameRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Writes the status object under 1999, then the game id as a string under 2000 rather than a
     * game object.
     */
    private static void writeUnjoinGameResponse(NDomainList domainList, Serializable message, StringStream out) {
        UnjoinGameResponse nObject = (UnjoinGameResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isUnjoinGameStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getUnjoinGameStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            // The game id here uses writeStringProperty with an int tag, unlike the status just
            // above it, which needs the short cast.
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Same five-property layout as the join and unjoin requests; only the cast to StartGameRequest
     * differs.
     */
    private static void writeStartGameRequest(Serializable message, StringStream out) {
        StartGameRequest nObject = (StartGameRequest) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        out.putShortAt(startPos, fcount);
    }

    /**
     * Same layout as writeUnjoinGameResponse: a status object under 1999 and the game id as a
     * string under 2000.
     */
    private static void writeStartGameResponse(NDomainList domainList, Serializable message, StringStream out) {
        StartGameResponse nObject = (StartGameResponse) message;
        int startPos = out.position();

        out.skip(2);
        short fcount = 0;
        if (nObject.isStoreIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getStoreId(), 0, out)) {
                fcount++;
            }
        }
        if (nObject.isSenderIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getSenderId(), 1000, out)) {
                fcount++;
            }
        }
        if (nObject.isMessageIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getMessageId(), 1001, out)) {
                fcount++;
            }
        }
        if (nObject.isRequestIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getRequestId(), 1002, out)) {
                fcount++;
            }
        }
        if (nObject.isStartGameStatusSet()) {
            if (StringOutputStream.writeObjectProperty(domainList, nObject.getStartGameStatus(), (short) 1999, out)) {
                fcount++;
            }
        }
        if (nObject.isgameIdSet()) {
            if (StringOutputStream.writeStringProperty(nObject.getGameId(), 2000, out)) {
                fcount++;
            }
        }

        // For example, a response with only the status and game id set and written gets count 2 in
        // its reserved bytes.
        out.putShortAt(startPos, fcount);
    }

	/*
	 * Serializes game requests and responses into a StringStream, with one private static writer per
	 * message type. Every writer follows the same steps: cast the incoming Serializable, remember the
	 * stream position, skip two bytes, write each property whose set flag is true through the
	 * StringOutputStream helpers, and then patch in how many properties were actually written. Nested
	 * status, query and game objects go through writeObjectProperty with the shared NDomainList. The
	 * two list-bearing responses write their NGame lists inline, each with its own length prefix. Each
	 * writer appends from the stream's current position, so the caller must have the stream positioned
	 * where the object's body belongs.
	 */
	/**
	 * Writes the game NObjects (requests and responses) to a StringStream.
	 * Each writer reserves two bytes for the property count and patches it in at the end.
	 */

	/**
	 * Write a StopGameRequest.
	 */
	private static void writeStopGameRequest(Serializable serializable, StringStream stream) {
		// The cast throws ClassCastException for any other Serializable type, so this writer must
		// only be reached for a StopGameRequest.
		StopGameRequest req = (StopGameRequest)serializable;
		// Counts only properties that were really emitted, so a set flag whose write helper
		// returns false leaves no trace in the header.
		short count = 0;

		// The position before the skip is the header offset. If the stream is at 10, the skip
		// moves writing to 12 and the count is later stored at 10.
		int start = stream.position();
		stream.skip(2);

		// Properties go out in ascending id order: 0, 1000, 1001, 1002, then the type's own field.
		// A property is counted only when its set flag is true and the helper reports success.
		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		if(req.isgameIdSet() && StringOutputStream.writeStringProperty(req.getGameId(), 2000, stream)) count++;

		// The patch must come after every property, because only then is the count known. With all
		// five properties written the header holds 5; with none it holds 0 and the body is just
		// the two reserved bytes.
		stream.putShortAt(start, count);
	}

	/**
	 * Write a StopGameResponse.
	 */
	private static void writeStopGameResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		// Same layout as the request writers, plus a status object under id 1999 that is written
		// before the game id under id 2000.
		StopGameResponse resp = (StopGameResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// The status is a nested object handed to writeObjectProperty with collDomains, which is
		// why this writer needs the domain list and the StopGameRequest writer does not.
		if(resp.isStopGameStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getStopGameStatus(), (short)1999, stream)) count++;
		if(resp.isgameIdSet() && StringOutputStream.writeStringProperty(resp.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a CreateGameRequest.
	 */
	private static void writeCreateGameRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		CreateGameRequest req = (CreateGameRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The nested game object goes under id 2000 through writeObjectProperty. If that helper
		// returns false, the property is left out of the count.
		if(req.isgameSet() && StringOutputStream.writeObjectProperty(collDomains, req.getGame(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a CreateGameResponse.
	 */
	private static void writeCreateGameResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		CreateGameResponse resp = (CreateGameResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// As in the other responses, the status object takes id 1999 and precedes the string game
		// id at 2000.
		if(resp.isCreateGameStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getCreateGameStatus(), (short)1999, stream)) count++;
		if(resp.isgameIdSet() && StringOutputStream.writeStringProperty(resp.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGamesRequest.
	 */
	private static void writeGetGamesRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGamesRequest req = (GetGamesRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The query is a nested object rather than a string, so it is passed with collDomains
		// under id 2000.
		if(req.isdbQuerySet() && StringOutputStream.writeObjectProperty(collDomains, req.getDbQuery(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGamesResponse.
	 */
	private static void writeGetGamesResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGamesResponse resp = (GetGamesResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		if(resp.isGetGamesStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getGetGamesStatus(), (short)1999, stream)) count++;
		// The games list is written inline rather than through a property helper, so its id,
		// marker byte and length prefix are all laid down here. If the flag is set but the list is
		// null, nothing is written and the count stays unchanged.
		if(resp.isgamesSet()) {
			List<NGame> list = resp.getGames();
			// a null list is not written at all
			if(list != null) {
				StringOutputStream.checkListSize(list.size());
				// The list property header is the id 2000 as a short, followed by the byte 2.
				stream.putShort((short)2000);
				stream.put((byte)2);

				// reserve four bytes for the byte length of the list
				int lengthPosition = stream.position();
				stream.skip(4);
				int size = list.size();
				// The element count is stored as a short ahead of the elements, so a reader knows
				// how many slots follow.
				stream.putShort((short)size);
				for(int i = 0; i < size; i++) {
					NGame game = list.get(i);
					// A null entry becomes a single zero byte, so the number of slots written
					// still equals the size stored above.
					if(game == null) {
						stream.put((byte)0);
						continue;
					}

					// Non-null games are written whole through writeObject with the same domain
					// list used for the status object.
					StringOutputStream.writeObject(collDomains, game, stream);
				}

				// The length is measured from lengthPosition, so it includes its own four bytes and the
				// two-byte size. A list of two nulls gives 4 + 2 + 1 + 1 = 8, and an empty list
				// gives 6.
				stream.putIntAt(lengthPosition, stream.position()-lengthPosition);

				// The whole list counts as one property, however many elements it holds. An empty
				// list is still written and counted.
				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Write a SaveAsGhostRequest.
	 */
	private static void writeSaveAsGhostRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		SaveAsGhostRequest req = (SaveAsGhostRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The game is written as a nested object under id 2000, the same way the CreateGameRequest
		// writer handles it.
		if(req.isgameSet() && StringOutputStream.writeObjectProperty(collDomains, req.getGame(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a SaveAsGhostResponse.
	 */
	private static void writeSaveAsGhostResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		SaveAsGhostResponse resp = (SaveAsGhostResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// This response carries no property under id 2000; the status under id 1999 is its last
		// property.
		if(resp.isSaveAsGhostStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getSaveAsGhostStatus(), (short)1999, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGhostsRequest.
	 */
	private static void writeGetGhostsRequest(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGhostsRequest req = (GetGhostsRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// Same shape as the GetGamesRequest writer: the query object goes under id 2000 via
		// writeObjectProperty.
		if(req.isdbQuerySet() && StringOutputStream.writeObjectProperty(collDomains, req.getDbQuery(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a GetGhostsResponse.
	 */
	private static void writeGetGhostsResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		GetGhostsResponse resp = (GetGhostsResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		if(resp.isGetGhostsStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getGetGhostsStatus(), (short)1999, stream)) count++;
		// Mirrors the games list in the GetGamesResponse writer: id 2000, byte 2, a four-byte
		// length, a short size, then each ghost or a zero byte for a null entry.
		if(resp.isghostsSet()) {
			List<NGame> list = resp.getGhosts();
			// a null list is not written at all
			if(list != null) {
				StringOutputStream.checkListSize(list.size());
				stream.putShort((short)2000);
				stream.put((byte)2);

				// reserve four bytes for the byte length of the list
				int lengthPosition = stream.position();
				stream.skip(4);
				int size = list.size();
				stream.putShort((short)size);
				for(int i = 0; i < size; i++) {
					NGame game = list.get(i);
					if(game == null) {
						stream.put((byte)0);
						continue;
					}

					// Each ghost is an NGame, so it is written exactly like an element of the
					// games list.
					StringOutputStream.writeObject(collDomains, game, stream);
				}

				// The same self-inclusive length as in the GetGamesResponse writer: three ghosts
				// written as nulls would record 4 + 2 + 3 = 9.
				stream.putIntAt(lengthPosition, stream.position()-lengthPosition);

				count++;
			}
		}

		stream.putShortAt(start, count);
	}

	/**
	 * Write a LoadGhostRequest.
	 */
	private static void writeLoadGhostRequest(Serializable serializable, StringStream stream) {
		// This writer has only string properties, so it takes no NDomainList.
		LoadGhostRequest req = (LoadGhostRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The ghost is chosen by a string id under 2000 rather than by a nested object.
		if(req.isgameIdSet() && StringOutputStream.writeStringProperty(req.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a LoadGhostResponse.
	 */
	private static void writeLoadGhostResponse(NDomainList collDomains, Serializable serializable, StringStream stream) {
		LoadGhostResponse resp = (LoadGhostResponse)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(resp.isStoreIdSet() && StringOutputStream.writeStringProperty(resp.getStoreId(), 0, stream)) count++;
		if(resp.isSenderIdSet() && StringOutputStream.writeStringProperty(resp.getSenderId(), 1000, stream)) count++;
		if(resp.isMessageIdSet() && StringOutputStream.writeStringProperty(resp.getMessageId(), 1001, stream)) count++;
		if(resp.isRequestIdSet() && StringOutputStream.writeStringProperty(resp.getRequestId(), 1002, stream)) count++;
		// Both the status (1999) and the loaded game (2000) are nested objects. Each is counted
		// only if writeObjectProperty returns true.
		if(resp.isLoadGhostStatusSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getLoadGhostStatus(), (short)1999, stream)) count++;
		if(resp.isgameSet() && StringOutputStream.writeObjectProperty(collDomains, resp.getGame(), (short)2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/**
	 * Write a NextPlayerTurnRequest.
	 */
	private static void writeNextPlayerTurnRequest(Serializable serializable, StringStream stream) {
		// Same layout as the StopGameRequest writer: four common strings and a game id, with no
		// nested objects.
		NextPlayerTurnRequest req = (NextPlayerTurnRequest)serializable;
		short count = 0;

		int start = stream.position();
		stream.skip(2);

		if(req.isStoreIdSet() && StringOutputStream.writeStringProperty(req.getStoreId(), 0, stream)) count++;
		if(req.isSenderIdSet() && StringOutputStream.writeStringProperty(req.getSenderId(), 1000, stream)) count++;
		if(req.isMessageIdSet() && StringOutputStream.writeStringProperty(req.getMessageId(), 1001, stream)) count++;
		if(req.isRequestIdSet() && StringOutputStream.writeStringProperty(req.getRequestId(), 1002, stream)) count++;
		// The game id at 2000 is the last property, so the count patched below ranges from 0 to 5.
		if(req.isgameIdSet() && StringOutputStream.writeStringProperty(req.getGameId(), 2000, stream)) count++;

		stream.putShortAt(start, count);
	}

	/*
	 * Serializes game, chat and invitation request and response objects into a StringStream as a
	 * tagged field list with a two-unit field count in front. Every writer follows the same steps: it
	 * records the current position, skips two units, writes each property whose set-flag is true,
	 * counts only the writes that report success, and then writes the count back into the reserved
	 * slot. The header tags 0 and 1000–1002 come first in every message, then the status object under
	 * 1999 for responses, then body fields numbered from 2000. The domainList parameter is passed only
	 * to writers that emit object-valued properties.
	 */
	// Writes the request and response objects for game, chat and invitation messages
	// into a string stream, each prefixed by a count of the fields that were actually set.

	/**
	 * Header tags shared by every message type; a reader must map these same numbers back to
	 * store, sender, message and request ids, so changing one breaks every message at once.
	 */
	private static final short fieldStoreId = 0;
	private static final short fieldSenderId = 1000;
	private static final short fieldMessageId = 1001;
	private static final short fieldRequestId = 1002;
	/**
	 * Every response writer uses this tag for its status object, whatever that status is called on
	 * the type, so 1999 sits between the header tags and the body tags that start at 2000.
	 */
	private static final short fieldErrorCode = 1999;

	/**
	 * Serialize {@link NextPlayerTurnResponse} to stream.
	 */
	private static void writeNextPlayerTurnResponse(NDomainList domainList, Serializable property, StringStream stream) {
		// The cast has no type check, so the caller must pass a NextPlayerTurnResponse; any other
		// Serializable fails here with a ClassCastException before anything is written.
		NextPlayerTurnResponse that = (NextPlayerTurnResponse) property;
		// The offset is taken before the skip so that the count written at the end lands in the
		// two reserved units that come before the fields.
		final int fieldCountOffset = stream.position();
		// Room for the field count, written once all fields are out.
		stream.skip(2);
		// Counts written fields, not set flags: if storeId and requestId are set but only the
		// storeId write returns true, the slot ends up holding 1.
		short fieldCount = 0;
		
		//  Common message header fields.
		if (that.isStoreIdSet()) {
			// The counter moves only when the write reports true, so the stored count always
			// matches the number of tagged entries the writer reported.
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isNextPlayerTurnStatusSet()) {
			// The status object goes through the object writer with domainList, under the shared
			// status tag 1999 rather than a body tag.
			if (StringOutputStream.writeObjectProperty(domainList, that.getNextPlayerTurnStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
		// Back-patch step: without it the two skipped units keep whatever the stream held there,
		// and a reader would mis-count the fields that follow.
		stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link SaveGameRequest} to stream.
	 */
	private static void writeSaveGameRequest(NDomainList domainList, Serializable property, StringStream stream) {
		// Same layout as the other writers; the only body field is the game object under tag 2000,
		// which is why this request needs domainList.
		SaveGameRequest that = (SaveGameRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameSet()) {
			// Object-valued body fields pass the tag as an explicit short, while the string writes
			// below pass an int literal such as 2000.
			if (StringOutputStream.writeObjectProperty(domainList, that.getGame(), (short)2000, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link SaveGameResponse} to stream.
	 */
	private static void writeSaveGameResponse(NDomainList domainList, Serializable property, StringStream stream) {
		SaveGameResponse that = (SaveGameResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSaveGameStatusSet()) {
			// Response layout: header tags, then the status under 1999, then the body fields, so a
			// full response carries up to six entries.
			if (StringOutputStream.writeObjectProperty(domainList, that.getSaveGameStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    if (that.isgameIdSet()) {
	    	// The game id is written as a string under tag 2000, the same number that
	    	// SaveGameRequest uses for the game object; body tags are only meaningful per message
	    	// type.
	    	if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
	    		++fieldCount;
	    	}
	    }
	    stream.putShortAt(fieldCountOffset, fieldCount);
	}

	/**
	 * Serialize {@link LoadGameRequest} to stream.
	 */
	private static void writeLoadGameRequest(Serializable property, StringStream stream) {
		// No domainList parameter because every property here, including the game id under 2000,
		// is written with the string writer.
		LoadGameRequest that = (LoadGameRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    // The maximum count here is 5: four header fields plus the game id.
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link LoadGameResponse} to stream.
	 */
	private static void writeLoadGameResponse(NDomainList domainList, Serializable property, StringStream stream) {
		LoadGameResponse that = (LoadGameResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isLoadGameStatusSet()) {
			// Status before game: the status object takes tag 1999 and the loaded game object
			// takes 2000, and both need domainList.
			if (StringOutputStream.writeObjectProperty(domainList, that.getLoadGameStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
		if (that.isgameSet()) {
			if (StringOutputStream.writeObjectProperty(domainList, that.getGame(), (short)2000, stream)) {
				++fieldCount;
			}
		}
	    // If no set-flag is true, the message is just the reserved slot holding 0.
	    stream.putShortAt(fieldCountOffset, fieldCount);    

	}
	
	/**
	 * Serialize {@link SendGameChatRequest} to stream.
	 */
	private static void writeSendGameChatRequest(Serializable property, StringStream stream) {
		// String-only request, so no domainList; the body is the game id under 2000 and the chat
		// text under 2001.
		SendGameChatRequest that = (SendGameChatRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
		// The chat text is written after the game id, so tag order in the stream follows call
		// order: 0, 1000, 1001, 1002, 2000, 2001.
		if (that.ismessageSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessage(), 2001, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}	
	
	/**
	 * Serialize {@link SendGameChatResponse} to stream.
	 */
	private static void writeSendGameChatResponse(NDomainList domainList, Serializable property, StringStream stream) {
		SendGameChatResponse that = (SendGameChatResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSendGameChatStatusSet()) {
			// The only body entry of this response is its status under 1999; there are no tags at
			// 2000 or above.
			if (StringOutputStream.writeObjectProperty(domainList, that.getSendGameChatStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    	
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerRequest} to stream.
	 */
	private static void writeSendGameChatToPlayerRequest(Serializable property, StringStream stream) {
		// Three string body fields follow the header: game id 2000, player id 2001 and message
		// 2002, so up to seven entries are counted.
		SendGameChatToPlayerRequest that = (SendGameChatToPlayerRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
		// The player id sits between the game id and the text, which moves the message tag to 2002
		// here but leaves it at 2001 in the other chat requests.
		if (that.isplayerIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getPlayerId(), 2001, stream)) {
				++fieldCount;
			}
		}
		if (that.ismessageSet()) {
			// The last possible entry; after it the count is at most 7, far below the range of the
			// short slot.
			if (StringOutputStream.writeStringProperty(that.getMessage(), 2002, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerResponse} to stream.
	 */
	private static void writeSendGameChatToPlayerResponse(NDomainList domainList, Serializable property, StringStream stream) {
		SendGameChatToPlayerResponse that = (SendGameChatToPlayerResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSendGameChatToPlayerStatusSet()) {
			// As with the other chat responses, only the status object is written after the
			// header.
			if (StringOutputStream.writeObjectProperty(domainList, that.getSendGameChatToPlayerStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    	
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerListRequest} to stream.
	 */
	private static void writeSendGameChatToPlayerListRequest(Serializable property, StringStream stream) {
		// The body written here is the game id under 2000 and the message under 2001, the same
		// tags and order as SendGameChatRequest.
		SendGameChatToPlayerListRequest that = (SendGameChatToPlayerListRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgameIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getGameId(), 2000, stream)) {
				++fieldCount;
			}
		}
		if (that.ismessageSet()) {
			// Because the tags match the plain chat request, the bytes of the two request types
			// are told apart only by whatever identifies the type outside this method.
			if (StringOutputStream.writeStringProperty(that.getMessage(), 2001, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}	
	
	/**
	 * Serialize {@link SendGameChatToPlayerListResponse} to stream.
	 */
	private static void writeSendGameChatToPlayerListResponse(NDomainList domainList, Serializable property, StringStream stream) {
		// Header plus status under 1999; a fully set instance yields a count of 5.
		SendGameChatToPlayerListResponse that = (SendGameChatToPlayerListResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSendGameChatToPlayerListStatusSet()) {
			if (StringOutputStream.writeObjectProperty(domainList, that.getSendGameChatToPlayerListStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    	
	}	
	
	/**
	 * Serialize {@link InvitePlayerRequest} to stream.
	 */
	private static void writeInvitePlayerRequest(NDomainList domainList, Serializable property, StringStream stream) {
		// Mixed body: the player id is a string under 2000 and the invitation is an object under
		// 2001, so domainList is needed only for the second.
		InvitePlayerRequest that = (InvitePlayerRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isplayerIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getPlayerId(), 2000, stream)) {
				++fieldCount;
			}
		}
		if (that.isinvitationSet()) {
			// If the invitation write returns false, the count skips it, and a reader sees only
			// the header and player id entries.
			if (StringOutputStream.writeObjectProperty(domainList, that.getInvitation(), (short)2001, stream)) {
				++fieldCount;
			}
		}		
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link InvitePlayerResponse} to stream.
	 */
	private static void writeInvitePlayerResponse(NDomainList domainList, Serializable property, StringStream stream) {
		// The status under 1999 comes before the invitation id string under 2000, the same order
		// SaveGameResponse uses for its game id.
		InvitePlayerResponse that = (InvitePlayerResponse) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isInvitePlayerStatusSet()) {
			if (StringOutputStream.writeObjectProperty(domainList, that.getInvitePlayerStatus(), fieldErrorCode, stream)) {
				++fieldCount;
			}
		}
		if (that.isinvitationIdSet()) {
			// Up to six entries: four header fields, the status and the invitation id.
			if (StringOutputStream.writeStringProperty(that.getInvitationId(), 2000, stream)) {
				++fieldCount;
			}
		}
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

	/**
	 * Serialize {@link GetInvitationsRequest} to stream.
	 */
	private static void writeGetInvitationsRequest(NDomainList domainList, Serializable property, StringStream stream) {
		// The single body field is the query object under tag 2000, written with domainList
		// through the object writer.
		GetInvitationsRequest that = (GetInvitationsRequest) property;
	    final int fieldCountOffset = stream.position();
	    stream.skip(2);
	    short fieldCount = 0;
	    
	    //  Common message header fields.
		if (that.isStoreIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getStoreId(), fieldStoreId, stream)) {
				fieldCount++;
			}
		}
		if (that.isSenderIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getSenderId(), fieldSenderId, stream)) {
				fieldCount++;			
			}
		}
		if (that.isMessageIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getMessageId(), fieldMessageId, stream)) {
				fieldCount++;
			}
		}
		if (that.isRequestIdSet()) {
			if (StringOutputStream.writeStringProperty(that.getRequestId(), fieldRequestId, stream)) {
				fieldCount++;
			}
		}
		if (that.isgaltenoQuerySet()) {
			// The query is written only when its flag is set; an unset query leaves just the
			// header entries and a count of at most 4.
			if (StringOutputStream.writeObjectProperty(domainList, that.getGaltenoQuery(), (short)2000, stream)) {
				++fieldCount;
			}
		}
	    // The same back-patch as every writer: the count goes into the slot reserved at the start,
	    // after all fields have been written.
	    stream.putShortAt(fieldCountOffset, fieldCount);    
	}

   
    /*
     * Encodes the invitation, session-monitoring, match-and-join and player-list request and response
     * messages into a StringStream, with one private static writer per message class. Each writer
     * casts the incoming Serializable to its concrete class and writes the shared header strings under
     * ids 0 and 1000 to 1002. Responses then add a status object under 1999, and message-specific
     * fields follow from 2000 upward, always in ascending id order. Strings, integers and nested
     * objects go through the StringOutputStream helpers; only the two list-valued fields are laid out
     * by hand, with a byte length filled in afterwards. Writers that emit nested objects take the
     * NDomainList and pass it unchanged to those helpers, while all-string requests omit it.
     */
    /**
     * Writes NObject messages to a StringStream. Each writer reserves a 16-bit slot for the
     * property count, writes every property that is set under its numeric id, then fills in
     * the count of properties actually written.
     */

    /**
     * Serializes a GetInvitationsResponse: the four header strings, the status object under 1999
     * and the invitation list under 2000. The cast throws ClassCastException if so is any other
     * message class, so the caller must pick this writer by concrete type. Both the property count
     * and the list length are filled in after their contents, so nothing else may write to out
     * while this method runs.
     */
    @SuppressWarnings("unchecked")
    private static void writeGetInvitationsResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final GetInvitationsResponse castedObject = (GetInvitationsResponse)so;
        
        // The offset is taken before skip(2) because putShortAt at the end writes at exactly this
        // offset; taking it after the skip would overwrite the first two bytes of the first
        // property.
        final int propertiesPosition = out.position();
        out.skip(2);
        // N counts only properties whose helper returned true, so a property whose flag is set but
        // which the helper does not write adds neither bytes nor a count. The count stays
        // consistent with the bytes that follow.
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            // Id 0 holds the store id in every writer in this class, and it always comes first.
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            // Ids 1000, 1001 and 1002 hold the sender, message and request ids; every writer here
            // repeats this block unchanged, so the header layout is the same for all these
            // messages.
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isGetInvitationsStatusSet())
        {
            // The status is handed to writeObjectProperty with dl. This method never looks inside
            // the status; it counts it only when the helper reports it written. Note that the
            // object helper takes a short id while the string helper is called with an int.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGetInvitationsStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isinvitationsSet())
        {
            // written starts false, so a set flag with a null list adds no bytes and no count.
            // This matches how the helper-based properties behave when nothing is written.
            boolean written = false;
            
            final List<NInvitation> values = castedObject.getInvitations();
            if(values != null)
            {
                StringOutputStream.checkListSize(values.size());
                // The list is written here rather than by a helper: a 16-bit id 2000, a type byte
                // 2, a 32-bit length placeholder, a 16-bit item count, then the items one after
                // another.
                out.putShort((short)2000);
                out.put((byte) 2); 
            
                // valuesQuantityPosition marks the start of the four-byte length field. The length
                // stored there later is measured from this same offset, so it covers the field
                // itself, the two-byte count and all items.
                final int valuesQuantityPosition = out.position();
                out.skip(4);
                
                final int size = values.size();
                // The cast keeps only the low 16 bits of size; a list of 3 invitations is written
                // as the two bytes 0x0003.
                out.putShort((short) size); // 16 bits
            
                for (int i = 0; i < size; i++)
                {   
                    // Entries are read by index in list order and written in that same order, so
                    // the byte sequence follows the list exactly.
                    final NInvitation value = values.get(i);         
                    // A null entry becomes a single zero byte instead of being skipped. This keeps
                    // the item count written above equal to the number of entries that follow.
                    if(value == null)
                    {
                        out.put((byte)0);
                    }
                    else
                    {
                        // Each non-null invitation is encoded by writeObject with dl, and its byte
                        // length depends on its contents. That is why the total length can only be
                        // computed once the loop has finished.
                        StringOutputStream.writeObject(dl, value, out);
                    }
                }
                
                // Worked example: two entries, the first null and the second taking 10 bytes, give
                // 4 (length field) + 2 (count) + 1 (null marker) + 10 = 17. That 17 is the value
                // stored at valuesQuantityPosition.
                final int formattingEndPosition = out.position();
                final int itemsLength = formattingEndPosition - valuesQuantityPosition;
                // Writes the computed length into the four bytes reserved by skip(4) just after
                // the type byte.
                out.putIntAt(valuesQuantityPosition, itemsLength); // 32 bits
                
                // Set only after id, type, length and items are all in place, so a non-null list,
                // even an empty one, counts as one property. An empty list gives a length of 6.
                written = true;
            }
            
            if(written)
            {
                N++;
            }
        }
        
        // Must stay the last write, after every property block, so that N is final. For a response
        // with only the store id and status set, this writes 2 into the two bytes reserved at the
        // start.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes an AcceptInvitationRequest: the four header strings plus the invitation id under
     * 2000. It takes no NDomainList because every property here is a plain string written by
     * writeStringProperty.
     */
    private static void writeAcceptInvitationRequest(final Serializable so, final StringStream out) 
    {
        final AcceptInvitationRequest castedObject = (AcceptInvitationRequest)so;
        
        // Same reserve-then-fill pattern as the other writers: the two skipped bytes end up
        // holding the final value of N.
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            // Requests have no status slot at 1999, so the request's own field comes straight
            // after the header at 2000.
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // With all five flags set and every helper reporting success, N is 5 here; with none set,
        // the message is just a two-byte zero.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes an AcceptInvitationResponse. It repeats the request layout and inserts the
     * acceptance status under 1999 between the header and the invitation id. dl is needed only for
     * that status object.
     */
    private static void writeAcceptInvitationResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final AcceptInvitationResponse castedObject = (AcceptInvitationResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isAcceptInvitationStatusSet())
        {
            // The status is counted only when writeObjectProperty reports success, the same rule
            // as for the string properties.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getAcceptInvitationStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            // The invitation id keeps the same id 2000 and string encoding as in
            // AcceptInvitationRequest.
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // The count here is at most 6: four header strings, the status and the invitation id.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a RefuseInvitationRequest with exactly the ids and order of
     * writeAcceptInvitationRequest. The two bodies differ only in the cast, so they produce the
     * same bytes only while they are edited together.
     */
    private static void writeRefuseInvitationRequest(final Serializable so, final StringStream out) 
    {
        // Passing an AcceptInvitationRequest here fails at this cast even though its bytes would
        // be laid out the same way; routing is by class, not by layout.
        final RefuseInvitationRequest castedObject = (RefuseInvitationRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 for this request.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a RefuseInvitationResponse with the same ids as the accept response: the header,
     * the refusal status under 1999, and the invitation id under 2000.
     */
    private static void writeRefuseInvitationResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final RefuseInvitationResponse castedObject = (RefuseInvitationResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isRefuseInvitationStatusSet())
        {
            // The refusal status takes the shared status id 1999 and, like the other statuses, is
            // encoded by the helper with dl.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getRefuseInvitationStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================

        if(castedObject.isinvitationIdSet())
        {
            final String invitationId = castedObject.getInvitationId();
            if(StringOutputStream.writeStringProperty(invitationId, 2000, out))
            {
                N++;
            }
        }
        
        // At most 6 properties can be counted here, as in the accept response.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a PauseSessionMonitoringRequest, which carries only the shared header strings, so
     * N ends between 0 and 4. No NDomainList is needed since nothing nested is written.
     */
    private static void writePauseSessionMonitoringRequest(final Serializable so, final StringStream out) 
    {
        final PauseSessionMonitoringRequest castedObject = (PauseSessionMonitoringRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // If no flag is set, the whole message is the two-byte count 0.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a PauseSessionMonitoringResponse: the header strings plus the pause status under
     * 1999, with no property at 2000 or above.
     */
    private static void writePauseSessionMonitoringResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final PauseSessionMonitoringResponse castedObject = (PauseSessionMonitoringResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isPauseSessionMonitoringStatusSet())
        {
            // dl is passed only for this status object; the header strings above do not use it.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getPauseSessionMonitoringStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a ResumeSessionMonitoringRequest with the same header-only layout as the pause
     * request, so the two produce identical bytes for identical field values.
     */
    private static void writeResumeSessionMonitoringRequest(final Serializable so, final StringStream out) 
    {
        final ResumeSessionMonitoringRequest castedObject = (ResumeSessionMonitoringRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 4 since only header strings exist.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a ResumeSessionMonitoringResponse: the header strings plus the resume status
     * under 1999, mirroring the pause response.
     */
    private static void writeResumeSessionMonitoringResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final ResumeSessionMonitoringResponse castedObject = (ResumeSessionMonitoringResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isResumeSessionMonitoringStatusSet())
        {
            // The resume status takes the same id 1999 as the pause status; the concrete class,
            // picked by the cast above, is what tells them apart.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getResumeSessionMonitoringStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a MatchAndJoinGameRequest: the header, the games query at 2000, the matchmaking
     * conditions at 2001 and a timeout at 2002. Unlike the other requests it takes dl, because two
     * of its fields are nested objects.
     */
    private static void writeMatchAndJoinGameRequest(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final MatchAndJoinGameRequest castedObject = (MatchAndJoinGameRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isgamesQuerySet())
        {
            // The query and conditions objects are each encoded by writeObjectProperty; their
            // inner layout is decided by the helper, not by this method.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGamesQuery(), (short)2000, out))
            {
                N++;
            }
        }
        
        // == [2001] =============================================================================
        
        if(castedObject.ismatchMakingConditionsSet())
        {
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getMatchMakingConditions(), (short)2001, out))
            {
                N++;
            }
        }
        
        // == [2002] =============================================================================
        
        if(castedObject.istimeoutDelayMinPlayersSet())
        {
            // The timeout goes through writeIntegerProperty with an int id. It is the only numeric
            // scalar property in this class, and its value is passed straight from the getter.
            if(StringOutputStream.writeIntegerProperty(castedObject.getTimeoutDelayMinPlayers(), 2002, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 7: four header strings, query,
        // conditions and timeout.
        out.putShortAt(propertiesPosition, N);
    }

    /**
     * Serializes a MatchAndJoinGameResponse: the header, the status under 1999 and the game object
     * under 2000.
     */
    private static void writeMatchAndJoinGameResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final MatchAndJoinGameResponse castedObject = (MatchAndJoinGameResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isMatchAndJoinGameStatusSet())
        {
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getMatchAndJoinGameStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isgameSet())
        {
            // The game is a nested object written by the helper with dl, and is counted only when
            // the helper reports it written.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGame(), (short)2000, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 6 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a GetPlayersRequest: the header strings plus a players query object under 2000,
     * which is why dl is required.
     */
    private static void writeGetPlayersRequest(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final GetPlayersRequest castedObject = (GetPlayersRequest)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isplayersQuerySet())
        {
            // The query is written as one nested object; this method does not look at its fields.
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getPlayersQuery(), (short)2000, out))
            {
                N++;
            }
        }
        
        // Fills the reserved slot with the final count, at most 5 here.
        out.putShortAt(propertiesPosition, N);
    }
    
    /**
     * Serializes a GetPlayersResponse with the same hand-built list layout as
     * writeGetInvitationsResponse, but over NPlayer entries. The two list blocks are separate
     * copies, so a format change to one has to be made in the other for both lists to stay encoded
     * alike.
     */
    @SuppressWarnings("unchecked")
    private static void writeGetPlayersResponse(final NDomainList dl, final Serializable so, final StringStream out) 
    {
        final GetPlayersResponse castedObject = (GetPlayersResponse)so;
        
        final int propertiesPosition = out.position();
        out.skip(2);
        short N = 0;
        
        // == [0] ================================================================================
        
        if(castedObject.isStoreIdSet())
        {
            final String storeId = castedObject.getStoreId();
            if(StringOutputStream.writeStringProperty(storeId, 0, out))
            {
                N++;
            }
        }
        
        // == [1000] =============================================================================
        
        if(castedObject.isSenderIdSet())
        {
            final String value = castedObject.getSenderId();
            if(StringOutputStream.writeStringProperty(value, 1000, out))
            {
                N++;
            }
        }
        
        // == [1001] =============================================================================
        
        if(castedObject.isMessageIdSet())
        {
            final String value = castedObject.getMessageId();
            if(StringOutputStream.writeStringProperty(value, 1001, out))
            {
                N++;
            }
        }
        
        // == [1002] =============================================================================

        if(castedObject.isRequestIdSet())
        {
            final String requestId = castedObject.getRequestId();
            if(StringOutputStream.writeStringProperty(requestId, 1002, out))
            {
                N++;
            }
        }
        
        // == [1999] =============================================================================
        
        if(castedObject.isGetPlayersStatusSet())
        {
            if(StringOutputStream.writeObjectProperty(dl, castedObject.getGetPlayersStatus(), (short)1999, out))
            {
                N++;
            }
        }
        
        // == [2000] =============================================================================
        
        if(castedObject.isplayersSet())
        {
            boolean written = false;
            
            // A null list with the flag set writes nothing and leaves N unchanged, just as for the
            // invitation list.
            final List<NPlayer> values = castedObject.getPlayers();
            if(values != null)
            {
                StringOutputStream.checkListSize(values.size());
                // Id 2000 and type byte 2 match the invitation list, so both responses write their
                // list with the same header.
                out.putShort((short)2000);
                out.put((byte) 2); 
            
                // The four bytes skipped here are filled after the loop with the byte length
                // measured from this offset.
                final int valuesQuantityPosition = out.position();
                out.skip(4);
                
                final int size = values.size();
                // The count is written as 16 bits, keeping the low 16 bits of size; a list of 5
                // players is written as 0x0005.
                out.putShort((short) size); // 16 bits
            
                for (int i = 0; i < size; i++)
                {   
                    final NPlayer player = values.get(i);         
                    // Null players become a single zero byte so the count written above stays
                    // equal to the number of entries that follow.
                    if(player == null)
                    {
                        out.put((byte)0);
                    }
                    else
                    {
                        // Each player's byte length varies with its contents, which is why the
                        // total is measured afterwards instead of computed up front.
                        StringOutputStream.writeObject(dl, player, out);
                    }
                }
                
                // Worked example: three players of 8 bytes each give 4 + 2 + 24 = 30, which is
                // stored in the reserved length field.
                final int formattingEndPosition = out.position();
                final int itemsLength = formattingEndPosition - valuesQuantityPosition;
                out.putIntAt(valuesQuantityPosition, itemsLength); // 32 bits
                
                // Counted as one property once the whole list, empty or not, has been written.
                written = true;
            }
            
            if(written)
            {
                N++;
            }
        }
        
        // Last write of the method, so the count covers every property block above; at most 6 are
        // possible here.
        out.putShortAt(propertiesPosition, N);
    }

    /*
     * Turns the string-encoded wire form of NGDL values back into objects. readSerializable is given a
     * type id and reads exactly one value of that type from the stream. Enum-like types are encoded as
     * a single integer, which is passed to the type's fromValue. A few classes are read inline as a
     * property count followed by id/value pairs, and every other class is handed to a per-type reader
     * method. Nested values go through StringInputStream.readObject with the same domain list, so one
     * call can read a whole tree of objects. Any id that has no branch ends in an NError, so every new
     * type needs its own test in this method.
     */
    /**
     * Reads NGDL objects from a string stream, dispatching on the serializable type id.
     */

    // ─── Deserialization dispatch ────────────────────────────────────────

    /**
     * Read one object of the given type id from the stream.
     *
     * <p>Object bodies are a property count followed by entries keyed by a
     * short property id; unknown ids are skipped.
     */
    @Override
    public final Serializable readSerializable(NDomainList domainList, DataStream stream, Short objectType) {
        // The cast is unchecked. A caller that passes any DataStream other than a StringStream
        // gets a ClassCastException here, before anything is read. Every branch below reads from
        // ss and never from stream.
        StringStream ss = (StringStream) stream;

        // ── Enums ────────────────────────────────────────────────────────
        if (objectType == (short) 0) {
            // An enum-like type has no property count: its whole body is one integer, which goes
            // to the type's fromValue. Each comparison unboxes objectType, so a null type id
            // throws NullPointerException on this first test. Every branch returns at once, so at
            // most one branch runs per call.
            Integer value = StringInputStream.readInteger(ss);
            // ThirdPartySource values also appear nested, as NPlayer property 1006. There the
            // value returned by readObject is cast to this type.
            return ThirdPartySource.fromValue(value);
        }
        // Ids 0 to 14 form an unbroken run of plain enums. A new value must not reuse an id tested
        // anywhere else in this method, because the first matching test wins and a later branch
        // with the same id could never run.
        if (objectType == (short) 1) {
            Integer value = StringInputStream.readInteger(ss);
            return MatchMakingType.fromValue(value);
        }
        if (objectType == (short) 2) {
            Integer value = StringInputStream.readInteger(ss);
            return LeaderboardOrder.fromValue(value);
        }
        if (objectType == (short) 3) {
            Integer value = StringInputStream.readInteger(ss);
            return LeaderboardPeriod.fromValue(value);
        }
        if (objectType == (short) 4) {
            Integer value = StringInputStream.readInteger(ss);
            // HandshakeState is the type that both Handshake and HandshakeResponse cast their
            // property 2001 to when they read it as a nested object.
            return HandshakeState.fromValue(value);
        }
        if (objectType == (short) 5) {
            Integer value = StringInputStream.readInteger(ss);
            return PlayerState.fromValue(value);
        }
        if (objectType == (short) 6) {
            Integer value = StringInputStream.readInteger(ss);
            return ClientApplication.fromValue(value);
        }
        if (objectType == (short) 7) {
            Integer value = StringInputStream.readInteger(ss);
            // GameRunningState is what GameRunningStateChange reads for its property 2001.
            return GameRunningState.fromValue(value);
        }
        if (objectType == (short) 8) {
            Integer value = StringInputStream.readInteger(ss);
            // NFriendDemandStatus is the nested type behind NFriendDemand property 1003.
            return NFriendDemandStatus.fromValue(value);
        }
        if (objectType == (short) 9) {
            Integer value = StringInputStream.readInteger(ss);
            return ThirdPartyMethodType.fromValue(value);
        }
        if (objectType == (short) 10) {
            Integer value = StringInputStream.readInteger(ss);
            return StartStatus.fromValue(value);
        }
        if (objectType == (short) 11) {
            Integer value = StringInputStream.readInteger(ss);
            // PlayerSessionType is read nested as HandshakeResponse property 2004.
            return PlayerSessionType.fromValue(value);
        }
        if (objectType == (short) 12) {
            Integer value = StringInputStream.readInteger(ss);
            // NAchievementType is the nested type of NAchievement property 1007.
            return NAchievementType.fromValue(value);
        }
        if (objectType == (short) 13) {
            Integer value = StringInputStream.readInteger(ss);
            return NInvitationStatus.fromValue(value);
        }
        if (objectType == (short) 14) {
            Integer value = StringInputStream.readInteger(ss);
            // ExecutionStatus closes the plain enum run. HandshakeResponse reads it nested as
            // property 2000.
            return ExecutionStatus.fromValue(value);
        }

        // ── Request status enums ─────────────────────────────────────────
        if (objectType == (short) 10002) {
            // Request status enums use the same one-integer body. Their ids follow a pattern seen
            // across this method: request type n, response n + 1 and status n + 2. For example,
            // 10000, 10001 and 10002 belong to CreatePlayer. Every id here is below 32768, so the
            // (short) casts keep the value exactly.
            Integer value = StringInputStream.readInteger(ss);
            return CreatePlayerStatus.fromValue(value);
        }

        // The status branches are not in numeric order; 10140 is tested before 10020. Order only
        // matters when two tests share an id, and then the earlier test always wins.
        if (objectType == (short) 10011) {
            Integer value = StringInputStream.readInteger(ss);
            return LoginStatus.fromValue(value);
        }

        if (objectType == (short) 10140) {
            Integer value = StringInputStream.readInteger(ss);
            // ThirdPartyLogin keeps the triple pattern: 10140 here, with request 10138 and
            // response 10139 among the class branches below.
            return ThirdPartyLoginStatus.fromValue(value);
        }

        if (objectType == (short) 10020) {
            Integer value = StringInputStream.readInteger(ss);
            return LogoutStatus.fromValue(value);
        }

        if (objectType == (short) 10008) {
            Integer value = StringInputStream.readInteger(ss);
            return ForgotPasswordStatus.fromValue(value);
        }

        if (objectType == (short) 10125) {
            Integer value = StringInputStream.readInteger(ss);
            return SetPlayerNameStatus.fromValue(value);
        }

        if (objectType == (short) 10029) {
            Integer value = StringInputStream.readInteger(ss);
            return GetFriendsStatus.fromValue(value);
        }

        // 12000 lies outside the 10xxx block, but it still pairs with request 11998 and response
        // 11999 further down.
        if (objectType == (short) 12000) {
            Integer value = StringInputStream.readInteger(ss);
            return AskForFriendStatus.fromValue(value);
        }

        if (objectType == (short) 10035) {
            Integer value = StringInputStream.readInteger(ss);
            return GetFriendDemandsStatus.fromValue(value);
        }

        if (objectType == (short) 10038) {
            Integer value = StringInputStream.readInteger(ss);
            return AcceptFriendDemandStatus.fromValue(value);
        }

        if (objectType == (short) 10041) {
            Integer value = StringInputStream.readInteger(ss);
            return RefuseFriendDemandStatus.fromValue(value);
        }

        if (objectType == (short) 10044) {
            Integer value = StringInputStream.readInteger(ss);
            return SubmitScoreStatus.fromValue(value);
        }

        if (objectType == (short) 10047) {
            Integer value = StringInputStream.readInteger(ss);
            return GetScoresStatus.fromValue(value);
        }

        if (objectType == (short) 10065) {
            Integer value = StringInputStream.readInteger(ss);
            return GetAchievementsStatus.fromValue(value);
        }

        if (objectType == (short) 10068) {
            Integer value = StringInputStream.readInteger(ss);
            return AchieveStatus.fromValue(value);
        }

        if (objectType == (short) 10071) {
            Integer value = StringInputStream.readInteger(ss);
            return AchieveWithProgressStatus.fromValue(value);
        }

        if (objectType == (short) 10017) {
            Integer value = StringInputStream.readInteger(ss);
            return GetPlayerProfileStatus.fromValue(value);
        }

        if (objectType == (short) 11832) {
            Integer value = StringInputStream.readInteger(ss);
            // 11832 completes the triple 11830, 11831, 11832 for reading a profile by player id.
            return GetPlayerProfileByPlayerIdStatus.fromValue(value);
        }

        if (objectType == (short) 10014) {
            Integer value = StringInputStream.readInteger(ss);
            return SavePlayerProfileStatus.fromValue(value);
        }

        if (objectType == (short) 10116) {
            Integer value = StringInputStream.readInteger(ss);
            return GetStorablesStatus.fromValue(value);
        }

        if (objectType == (short) 10119) {
            Integer value = StringInputStream.readInteger(ss);
            return SaveStorableStatus.fromValue(value);
        }

        if (objectType == (short) 10128) {
            Integer value = StringInputStream.readInteger(ss);
            return UpdateStorableStatus.fromValue(value);
        }

        if (objectType == (short) 10131) {
            Integer value = StringInputStream.readInteger(ss);
            return RemoveStorableStatus.fromValue(value);
        }

        if (objectType == (short) 10053) {
            Integer value = StringInputStream.readInteger(ss);
            return GetItemsStatus.fromValue(value);
        }

        if (objectType == (short) 10050) {
            Integer value = StringInputStream.readInteger(ss);
            return BuyItemStatus.fromValue(value);
        }

        if (objectType == (short) 10056) {
            Integer value = StringInputStream.readInteger(ss);
            return ConsumeItemStatus.fromValue(value);
        }

        if (objectType == (short) 10059) {
            Integer value = StringInputStream.readInteger(ss);
            return IncreasePlayerWalletStatus.fromValue(value);
        }

        if (objectType == (short) 10062) {
            Integer value = StringInputStream.readInteger(ss);
            return GetPlayerWalletStatus.fromValue(value);
        }

        if (objectType == (short) 10074) {
            Integer value = StringInputStream.readInteger(ss);
            // JoinGame uses 10072, 10073 and 10074 for request, response and status.
            return JoinGameStatus.fromValue(value);
        }

        if (objectType == (short) 10077) {
            Integer value = StringInputStream.readInteger(ss);
            return UnjoinGameStatus.fromValue(value);
        }

        if (objectType == (short) 10092) {
            Integer value = StringInputStream.readInteger(ss);
            return StartGameStatus.fromValue(value);
        }

        if (objectType == (short) 10095) {
            Integer value = StringInputStream.readInteger(ss);
            return StopGameStatus.fromValue(value);
        }

        if (objectType == (short) 10098) {
            Integer value = StringInputStream.readInteger(ss);
            return CreateGameStatus.fromValue(value);
        }

        if (objectType == (short) 10101) {
            Integer value = StringInputStream.readInteger(ss);
            return GetGamesStatus.fromValue(value);
        }

        if (objectType == (short) 10104) {
            Integer value = StringInputStream.readInteger(ss);
            return SaveAsGhostStatus.fromValue(value);
        }

        if (objectType == (short) 10107) {
            Integer value = StringInputStream.readInteger(ss);
            return GetGhostsStatus.fromValue(value);
        }

        if (objectType == (short) 10110) {
            Integer value = StringInputStream.readInteger(ss);
            return LoadGhostStatus.fromValue(value);
        }

        if (objectType == (short) 10122) {
            Integer value = StringInputStream.readInteger(ss);
            return NextPlayerTurnStatus.fromValue(value);
        }

        if (objectType == (short) 10143) {
            Integer value = StringInputStream.readInteger(ss);
            return SaveGameStatus.fromValue(value);
        }

        if (objectType == (short) 10146) {
            Integer value = StringInputStream.readInteger(ss);
            return LoadGameStatus.fromValue(value);
        }

        if (objectType == (short) 10113) {
            Integer value = StringInputStream.readInteger(ss);
            return SendGameChatStatus.fromValue(value);
        }

        if (objectType == (short) 10926) {
            Integer value = StringInputStream.readInteger(ss);
            // The two targeted chat statuses, 10926 and 10929, sit next to their requests and
            // responses, 10924/10925 and 10927/10928.
            return SendGameChatToPlayerStatus.fromValue(value);
        }

        if (objectType == (short) 10929) {
            Integer value = StringInputStream.readInteger(ss);
            return SendGameChatToPlayerListStatus.fromValue(value);
        }

        if (objectType == (short) 10170) {
            Integer value = StringInputStream.readInteger(ss);
            return InvitePlayerStatus.fromValue(value);
        }

        if (objectType == (short) 10173) {
            Integer value = StringInputStream.readInteger(ss);
            return GetInvitationsStatus.fromValue(value);
        }

        if (objectType == (short) 10176) {
            Integer value = StringInputStream.readInteger(ss);
            return AcceptInvitationStatus.fromValue(value);
        }

        if (objectType == (short) 10179) {
            Integer value = StringInputStream.readInteger(ss);
            return RefuseInvitationStatus.fromValue(value);
        }

        if (objectType == (short) 10161) {
            Integer value = StringInputStream.readInteger(ss);
            return PauseSessionMonitoringStatus.fromValue(value);
        }

        if (objectType == (short) 10164) {
            Integer value = StringInputStream.readInteger(ss);
            return ResumeSessionMonitoringStatus.fromValue(value);
        }

        if (objectType == (short) 10167) {
            Integer value = StringInputStream.readInteger(ss);
            return MatchAndJoinGameStatus.fromValue(value);
        }

        if (objectType == (short) 10182) {
            Integer value = StringInputStream.readInteger(ss);
            // GetPlayersStatus is the last enum test. Every test after this point reads a
            // structured class, not a single integer.
            return GetPlayersStatus.fromValue(value);
        }

        // ── Classes ──────────────────────────────────────────────────────

        if (objectType == 3001) {
            // 3001: NPlayer
            NPlayer obj = new NPlayer();
            // An inline class body starts with a short count of the properties that follow. Only
            // the properties the sender wrote are present. A count of 0 returns an NPlayer with
            // nothing set, and a negative count also makes the loop run zero times.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                // Each property is a short id followed directly by its value, and the branch
                // chosen by the id decides how that value is read. Example: count 2, then id 1004
                // with a string and id 1005 with a boolean. This sets the name, then the connected
                // flag, and ends the loop.
                short id = StringInputStream.getShort(ss);

                // Id 0 carries the store id in every inline class in this method. Type-specific
                // properties start at 1000.
                if (id == 0) {
                    // Each string branch reads the string, gives it to the setter, then passes it
                    // to MemoryManagement.free. free always comes after the setter, so the setter
                    // receives the value that was read.
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    String value = StringInputStream.readString(ss); obj.setId(value); MemoryManagement.free(value);
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setLogin(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    String value = StringInputStream.readString(ss); obj.setPassword(value); MemoryManagement.free(value);
                } else if (id == 1003) {
                    String value = StringInputStream.readString(ss); obj.setAccessToken(value); MemoryManagement.free(value);
                } else if (id == 1004) {
                    String value = StringInputStream.readString(ss); obj.setName(value); MemoryManagement.free(value);
                } else if (id == 1005) {
                    // Booleans come from readBoolean and go straight to the setter. Only the
                    // string branches call free.
                    obj.setConnected(StringInputStream.readBoolean(ss));
                } else if (id == 1006) {
                    // A nested value is read through readObject with the same domain list. The
                    // unchecked cast throws ClassCastException if the value is some other type. A
                    // null result passes the cast and is stored as is.
                    obj.setLoginSource((ThirdPartySource) StringInputStream.readObject(domainList, ss));
                } else if (id == 1007) {
                    String value = StringInputStream.readString(ss); obj.setThirdPartyId(value); MemoryManagement.free(value);
                } else if (id == 1008) {
                    // The creation date is read as a double and stored without conversion.
                    obj.setCreationDate(StringInputStream.readDouble(ss));
                } else if (id == 1009) {
                    obj.setActive(StringInputStream.readBoolean(ss));
                } else if (id == 1010) {
                    String value = StringInputStream.readString(ss); obj.setLang(value); MemoryManagement.free(value);
                } else if (id == 1011) {
                    obj.setAnonymous(StringInputStream.readBoolean(ss));
                } else if (id == 1012) {
                    String value = StringInputStream.readString(ss); obj.setCustomData(value); MemoryManagement.free(value);
                } else {
                    // Any id with no branch goes to skipProperty. The loop relies on that call
                    // consuming exactly this property's value, so that the next getShort lands on
                    // the following id. This lets a sender add properties without breaking this
                    // reader.
                    StringInputStream.skipProperty(ss);
                }
            }
            // If an id appears twice, the later value overwrites the earlier one because the
            // setter simply runs again. Properties that were never sent keep whatever the NPlayer
            // constructor set.
            return obj;
        }
        if (objectType == 3002) {
            // 3002: NAchievement
            NAchievement obj = new NAchievement();
            // NAchievement uses the same count-then-pairs layout, with its store id at 0 and its
            // own fields from 1000.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    String value = StringInputStream.readString(ss); obj.setId(value); MemoryManagement.free(value);
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setName(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    obj.setAchieved(StringInputStream.readBoolean(ss));
                } else if (id == 1003) {
                    obj.setFeatured(StringInputStream.readBoolean(ss));
                } else if (id == 1004) {
                    String value = StringInputStream.readString(ss); obj.setDescription(value); MemoryManagement.free(value);
                } else if (id == 1005) {
                    // NXP, NEnergy, goal, progress and order are all read as integers and stored
                    // unchanged.
                    obj.setNXP(StringInputStream.readInteger(ss));
                } else if (id == 1006) {
                    obj.setNEnergy(StringInputStream.readInteger(ss));
                } else if (id == 1007) {
                    // The achievement type is a nested enum value and is cast to NAchievementType.
                    obj.setType((NAchievementType) StringInputStream.readObject(domainList, ss));
                } else if (id == 1008) {
                    obj.setGoal(StringInputStream.readInteger(ss));
                } else if (id == 1009) {
                    obj.setProgress(StringInputStream.readInteger(ss));
                } else if (id == 1010) {
                    obj.setOrder(StringInputStream.readInteger(ss));
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3003) {
            // 3003: Handshake
            Handshake obj = new Handshake();
            // Handshake is a message. Ids 1000 to 1002 hold the sender, message and request ids,
            // the same three used by HandshakeResponse and GameRunningStateChange. The message's
            // own fields start at 2000.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    String value = StringInputStream.readString(ss); obj.setSenderId(value); MemoryManagement.free(value);
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setMessageId(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    String value = StringInputStream.readString(ss); obj.setRequestId(value); MemoryManagement.free(value);
                } else if (id == 2000) {
                    // The version is a plain string, not a nested object.
                    String value = StringInputStream.readString(ss); obj.setVersion(value); MemoryManagement.free(value);
                } else if (id == 2001) {
                    // Property 2001 is read as a nested HandshakeState value, the type handled by
                    // id 4 above.
                    obj.setReason((HandshakeState) StringInputStream.readObject(domainList, ss));
                } else if (id == 2002) {
                    // playerIdsStored arrives as one string. Nothing here splits it into separate
                    // ids.
                    String value = StringInputStream.readString(ss); obj.setPlayerIdsStored(value); MemoryManagement.free(value);
                } else if (id == 2003) {
                    String value = StringInputStream.readString(ss); obj.setSessionId(value); MemoryManagement.free(value);
                } else if (id == 2004) {
                    String value = StringInputStream.readString(ss); obj.setPlatform(value); MemoryManagement.free(value);
                } else if (id == 2005) {
                    String value = StringInputStream.readString(ss); obj.setSpId(value); MemoryManagement.free(value);
                } else if (id == 2006) {
                    String value = StringInputStream.readString(ss); obj.setDebugSpId(value); MemoryManagement.free(value);
                } else if (id == 2007) {
                    String value = StringInputStream.readString(ss); obj.setGameId(value); MemoryManagement.free(value);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3004) {
            // 3004: HandshakeResponse
            HandshakeResponse obj = new HandshakeResponse();
            // HandshakeResponse shares ids 0 and 1000 to 2003 with Handshake, but 2000 means
            // something different in each. Here it is an ExecutionStatus; in Handshake it is the
            // version string.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    String value = StringInputStream.readString(ss); obj.setSenderId(value); MemoryManagement.free(value);
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setMessageId(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    String value = StringInputStream.readString(ss); obj.setRequestId(value); MemoryManagement.free(value);
                } else if (id == 2000) {
                    // The execution status is read as a nested enum value and cast to
                    // ExecutionStatus.
                    obj.setExecutionStatus((ExecutionStatus) StringInputStream.readObject(domainList, ss));
                } else if (id == 2001) {
                    obj.setReason((HandshakeState) StringInputStream.readObject(domainList, ss));
                } else if (id == 2002) {
                    String value = StringInputStream.readString(ss); obj.setPlayerIdsStored(value); MemoryManagement.free(value);
                } else if (id == 2003) {
                    String value = StringInputStream.readString(ss); obj.setSessionId(value); MemoryManagement.free(value);
                } else if (id == 2004) {
                    // The session type is a nested PlayerSessionType value.
                    obj.setPlayerSessionType((PlayerSessionType) StringInputStream.readObject(domainList, ss));
                } else if (id == 2005) {
                    // The player is read as a nested object through readObject and cast to
                    // NPlayer. The loop resumes only after that nested read returns, so all of the
                    // player's data is consumed before the next id is read.
                    obj.setPlayer((NPlayer) StringInputStream.readObject(domainList, ss));
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3005) {
            // 3005: GameRunningStateChange
            GameRunningStateChange obj = new GameRunningStateChange();
            // GameRunningStateChange has the three message header ids and only two body
            // properties, at 2000 and 2001.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    String value = StringInputStream.readString(ss); obj.setSenderId(value); MemoryManagement.free(value);
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setMessageId(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    String value = StringInputStream.readString(ss); obj.setRequestId(value); MemoryManagement.free(value);
                } else if (id == 2000) {
                    // The game id is a plain string that names the game whose state changed.
                    String value = StringInputStream.readString(ss); obj.setGameId(value); MemoryManagement.free(value);
                } else if (id == 2001) {
                    obj.setGameRunningState((GameRunningState) StringInputStream.readObject(domainList, ss));
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3006) {
            // 3006: NFriendDemand
            NFriendDemand obj = new NFriendDemand();
            // NFriendDemand has no message header, and its own id is at 1004. NPlayer and
            // NAchievement, by contrast, put their id at 1000.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    // The emitter is a full nested NPlayer, while the receiver at 1001 is only an
                    // id string.
                    obj.setEmitter((NPlayer) StringInputStream.readObject(domainList, ss));
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setReceiverId(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    String value = StringInputStream.readString(ss); obj.setCustomMessage(value); MemoryManagement.free(value);
                } else if (id == 1003) {
                    // The demand status is the nested NFriendDemandStatus enum.
                    obj.setFriendDemandStatus((NFriendDemandStatus) StringInputStream.readObject(domainList, ss));
                } else if (id == 1004) {
                    String value = StringInputStream.readString(ss); obj.setId(value); MemoryManagement.free(value);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3007) {
            // 3007: NScore
            NScore obj = new NScore();
            // NScore keeps its value and timestamp as doubles and the player details as strings.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    // The score value is a double. Its timestamp at 1001 is read the same way and
                    // stored unconverted.
                    obj.setValue(StringInputStream.readDouble(ss));
                } else if (id == 1001) {
                    obj.setTimestamp(StringInputStream.readDouble(ss));
                } else if (id == 1002) {
                    String value = StringInputStream.readString(ss); obj.setPlayerId(value); MemoryManagement.free(value);
                } else if (id == 1003) {
                    String value = StringInputStream.readString(ss); obj.setPlayerName(value); MemoryManagement.free(value);
                } else if (id == 1004) {
                    String value = StringInputStream.readString(ss); obj.setPlayerAvatarPath(value); MemoryManagement.free(value);
                } else if (id == 1005) {
                    String value = StringInputStream.readString(ss); obj.setCustomData(value); MemoryManagement.free(value);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3008) {
            // 3008: AbstractRoom
            AbstractRoom obj = new AbstractRoom();
            // AbstractRoom is the only inline class with a list property, and that list has its
            // own framing.
            short remaining = StringInputStream.getShort(ss);
            for (int i = 0; i < remaining; i++) {
                short id = StringInputStream.getShort(ss);

                if (id == 0) {
                    String value = StringInputStream.readString(ss); obj.setStoreId(value); MemoryManagement.free(value);
                } else if (id == 1000) {
                    String value = StringInputStream.readString(ss); obj.setId(value); MemoryManagement.free(value);
                } else if (id == 1001) {
                    String value = StringInputStream.readString(ss); obj.setName(value); MemoryManagement.free(value);
                } else if (id == 1002) {
                    // a zero flag leaves the player list empty
                    List<NPlayer> list = new ArrayList<>();
                    // The player list does not go through readObject as a whole. It is a flag
                    // byte, then, when the flag is non-zero, an int, a short element count and the
                    // elements. These are read with get, getInt and getShort called directly on
                    // the stream.
                    byte nullFlag = ss.get();
                    if (nullFlag != 0) {
                        // This int is read and its value is not used. Reading it is still needed
                        // so that the following getShort gets the element count and not part of
                        // this int.
                        ss.getInt();
                        // Example: flag 1, the int, count 2, then two nested players produces a
                        // list of size 2. A count of 0 skips the loop and leaves the list empty.
                        int size = ss.getShort() & 0xFFFF;
                        list = new ArrayList<>();
                        for (int j = 0; j < size; j++) {
                            // Each element is read as a nested object and cast to NPlayer. A value
                            // of another type throws ClassCastException partway through the list.
                            list.add((NPlayer) StringInputStream.readObject(domainList, ss));
                        }
                    }
                    // setPlayers always gets a non-null list, whether or not the flag was set.
                    obj.setPlayers(list);
                } else if (id == 1003) {
                    String value = StringInputStream.readString(ss); obj.setCustomData(value); MemoryManagement.free(value);
                } else {
                    StringInputStream.skipProperty(ss);
                }
            }
            return obj;
        }
        if (objectType == 3009) {
            // From 3009 on, classes are read by helper methods. Helpers that receive domainList
            // have a domain list to pass on for nested reads; helpers given only ss do not.
            return readRoom(domainList, ss);
        }
        if (objectType == 3010) {
            return readGame(domainList, ss);
        }
        if (objectType == 3011) {
            // GameCharacteristics, like PlayerWallet and Item below, is read from the stream alone
            // without a domain list.
            return readGameCharacteristics(ss);
        }
        if (objectType == 3012) {
            return readPlayerEnterGame(domainList, ss);
        }
        if (objectType == 3013) {
            return readFriendshipNotification(domainList, ss);
        }
        if (objectType == 3014) {
            return readPlayerUnjoinGame(domainList, ss);
        }
        if (objectType == 3015) {
            return readWorldUpdate(domainList, ss);
        }
        if (objectType == 3016) {
            return readFriendConnectedNotification(domainList, ss);
        }
        if (objectType == 3017) {
            return readFriendDisconnectedNotification(domainList, ss);
        }
        if (objectType == 3018) {
            return readPlayerWallet(ss);
        }
        if (objectType == 3019) {
            return readItem(ss);
        }
        if (objectType == 3020) {
            return readGameState(domainList, ss);
        }
        if (objectType == 3021) {
            return readMatchMakingConditions(domainList, ss);
        }
        if (objectType == 3022) {
            return readOpenConnection(ss);
        }
        if (objectType == 3023) {
            return readSlaveConnectionNotification(ss);
        }
        if (objectType == 3024) {
            return readPlayerMessage(domainList, ss);
        }
        if (objectType == 3025) {
            return readRawGameMessage(ss);
        }
        if (objectType == 3026) {
            return readSessionExpired(ss);
        }
        if (objectType == 3027) {
            return readGameMessageError(ss);
        }
        if (objectType == 3028) {
            return readPlayerProfile(domainList, ss);
        }
        if (objectType == 3029) {
            return readFriendDemandNotification(domainList, ss);
        }
        if (objectType == 3030) {
            return readGameChatNotification(domainList, ss);
        }
        // No branch tests 3031, so that id falls through to the NError at the end. The same holds
        // for 3046, between 3045 and 3047.
        if (objectType == 3032) {
            return readSwitchToServerInformation(ss);
        }
        if (objectType == 3033) {
            return readSwitchPlayerRequest(ss);
        }
        if (objectType == 3034) {
            return readMyTurnNotification(ss);
        }
        if (objectType == 3035) {
            return readPlayerTurnNotification(domainList, ss);
        }
        if (objectType == 3036) {
            return readStore(domainList, ss);
        }
        if (objectType == 3037) {
            return readAchievementBoard(domainList, ss);
        }
        if (objectType == 3038) {
            return readLeaderboard(domainList, ss);
        }
        if (objectType == 3039) {
            return readOpenUrl(ss);
        }
        if (objectType == 3040) {
            return readTurnBasedContext(domainList, ss);
        }
        if (objectType == 3041) {
            return readDisconnectedContext(domainList, ss);
        }
        if (objectType == 3042) {
            return readOpenUrlData(domainList, ss);
        }
        if (objectType == 3043) {
            return readLeaderboardEntry(domainList, ss);
        }
        if (objectType == 3044) {
            return readStartRequest(ss);
        }
        if (objectType == 3045) {
            return readStartResponse(domainList, ss);
        }
        // 3047 follows 3045 directly, so 3046 reaches the final throw.
        if (objectType == 3047) {
            return readInvitation(domainList, ss);
        }
        if (objectType == 3048) {
            return readGameInvitation(ss);
        }
        if (objectType == 3049) {
            return readInvitationRequestNotification(domainList, ss);
        }
        if (objectType == 3050) {
            return readInvitationAcceptedNotification(domainList, ss);
        }
        if (objectType == 3051) {
            return readInvitationRefusedNotification(domainList, ss);
        }
        if (objectType == 3052) {
            return readInvitationExpiredNotification(domainList, ss);
        }
        if (objectType == 3053) {
            return readMatchAndJoinGameExpiredNotification(ss);
        }
        // Request and response classes start here. Each request id n has its response at n + 1 and
        // its status enum at n + 2, for example 10009, 10010 and 10011 for login.
        if (objectType == 10000) {
            return readCreatePlayerRequest(domainList, ss);
        }
        if (objectType == 10001) {
            return readCreatePlayerResponse(domainList, ss);
        }
        if (objectType == 10009) {
            // The login request helper gets only the stream, while its response at 10010 also gets
            // domainList.
            return readLoginRequest(ss);
        }
        if (objectType == 10010) {
            return readLoginResponse(domainList, ss);
        }
        if (objectType == 10138) {
            return readThirdPartyLoginRequest(domainList, ss);
        }
        if (objectType == 10139) {
            return readThirdPartyLoginResponse(domainList, ss);
        }
        if (objectType == 10018) {
            return readLogoutRequest(ss);
        }
        if (objectType == 10019) {
            return readLogoutResponse(domainList, ss);
        }
        if (objectType == 10006) {
            return readForgotPasswordRequest(ss);
        }
        if (objectType == 10007) {
            return readForgotPasswordResponse(domainList, ss);
        }
        if (objectType == 10123) {
            return readSetPlayerNameRequest(ss);
        }
        if (objectType == 10124) {
            return readSetPlayerNameResponse(domainList, ss);
        }
        if (objectType == 10027) {
            return readGetFriendsRequest(ss);
        }
        if (objectType == 10028) {
            return readGetFriendsResponse(domainList, ss);
        }
        if (objectType == 11998) {
            return readAskForFriendRequest(ss);
        }
        if (objectType == 11999) {
            return readAskForFriendResponse(domainList, ss);
        }
        if (objectType == 10033) {
            return readGetFriendDemandsRequest(ss);
        }
        if (objectType == 10034) {
            return readGetFriendDemandsResponse(domainList, ss);
        }
        if (objectType == 10036) {
            return readAcceptFriendDemandRequest(ss);
        }
        if (objectType == 10037) {
            return readAcceptFriendDemandResponse(domainList, ss);
        }
        if (objectType == 10039) {
            return readRefuseFriendDemandRequest(ss);
        }
        if (objectType == 10040) {
            return readRefuseFriendDemandResponse(domainList, ss);
        }
        if (objectType == 10042) {
            // Score submission passes domainList to both its request and its response helper,
            // unlike most requests in this section.
            return readSubmitScoreRequest(domainList, ss);
        }
        if (objectType == 10043) {
            return readSubmitScoreResponse(domainList, ss);
        }
        if (objectType == 10045) {
            return readGetScoresRequest(domainList, ss);
        }
        if (objectType == 10046) {
            return readGetScoresResponse(domainList, ss);
        }
        if (objectType == 10063) {
            return readGetAchievementsRequest(ss);
        }
        if (objectType == 10064) {
            return readGetAchievementsResponse(domainList, ss);
        }
        if (objectType == 10066) {
            return readAchieveRequest(ss);
        }
        if (objectType == 10067) {
            return readAchieveResponse(domainList, ss);
        }
        if (objectType == 10069) {
            return readAchieveWithProgressRequest(ss);
        }
        if (objectType == 10070) {
            return readAchieveWithProgressResponse(domainList, ss);
        }
        if (objectType == 10015) {
            return readGetPlayerProfileRequest(ss);
        }
        if (objectType == 10016) {
            return readGetPlayerProfileResponse(domainList, ss);
        }
        if (objectType == 11830) {
            return readGetPlayerProfileByPlayerIdRequest(ss);
        }
        if (objectType == 11831) {
            return readGetPlayerProfileByPlayerIdResponse(domainList, ss);
        }
        if (objectType == 10012) {
            return readSavePlayerProfileRequest(domainList, ss);
        }
        if (objectType == 10013) {
            return readSavePlayerProfileResponse(domainList, ss);
        }
        if (objectType == 10114) {
            return readGetStorablesRequest(domainList, ss);
        }
        if (objectType == 10115) {
            return readGetStorablesResponse(domainList, ss);
        }
        if (objectType == 10117) {
            return readSaveStorableRequest(domainList, ss);
        }
        if (objectType == 10118) {
            return readSaveStorableResponse(domainList, ss);
        }
        if (objectType == 10126) {
            return readUpdateStorableRequest(domainList, ss);
        }
        if (objectType == 10127) {
            return readUpdateStorableResponse(domainList, ss);
        }
        if (objectType == 10129) {
            return readRemoveStorableRequest(domainList, ss);
        }
        if (objectType == 10130) {
            return readRemoveStorableResponse(domainList, ss);
        }
        if (objectType == 10051) {
            return readGetItemsRequest(ss);
        }
        if (objectType == 10052) {
            return readGetItemsResponse(domainList, ss);
        }
        if (objectType == 10048) {
            return readBuyItemRequest(ss);
        }
        if (objectType == 10049) {
            return readBuyItemResponse(domainList, ss);
        }
        if (objectType == 10054) {
            return readConsumeItemRequest(ss);
        }
        if (objectType == 10055) {
            return readConsumeItemResponse(domainList, ss);
        }
        if (objectType == 10057) {
            return readIncreasePlayerWalletRequest(ss);
        }
        if (objectType == 10058) {
            return readIncreasePlayerWalletResponse(domainList, ss);
        }
        if (objectType == 10060) {
            return readGetPlayerWalletRequest(ss);
        }
        if (objectType == 10061) {
            return readGetPlayerWalletResponse(domainList, ss);
        }
        if (objectType == 10072) {
            return readJoinGameRequest(ss);
        }
        if (objectType == 10073) {
            return readJoinGameResponse(domainList, ss);
        }
        if (objectType == 10075) {
            return readUnjoinGameRequest(ss);
        }
        if (objectType == 10076) {
            return readUnjoinGameResponse(domainList, ss);
        }
        if (objectType == 10090) {
            return readStartGameRequest(ss);
        }
        if (objectType == 10091) {
            return readStartGameResponse(domainList, ss);
        }
        if (objectType == 10093) {
            return readStopGameRequest(ss);
        }
        if (objectType == 10094) {
            return readStopGameResponse(domainList, ss);
        }
        if (objectType == 10096) {
            // CreateGame is another request whose helper receives domainList.
            return readCreateGameRequest(domainList, ss);
        }
        if (objectType == 10097) {
            return readCreateGameResponse(domainList, ss);
        }
        if (objectType == 10099) {
            return readGetGamesRequest(domainList, ss);
        }
        if (objectType == 10100) {
            return readGetGamesResponse(domainList, ss);
        }
        if (objectType == 10102) {
            return readSaveAsGhostRequest(domainList, ss);
        }
        if (objectType == 10103) {
            return readSaveAsGhostResponse(domainList, ss);
        }
        if (objectType == 10105) {
            return readGetGhostsRequest(domainList, ss);
        }
        if (objectType == 10106) {
            return readGetGhostsResponse(domainList, ss);
        }
        if (objectType == 10108) {
            return readLoadGhostRequest(ss);
        }
        if (objectType == 10109) {
            return readLoadGhostResponse(domainList, ss);
        }
        if (objectType == 10120) {
            return readNextPlayerTurnRequest(ss);
        }
        if (objectType == 10121) {
            return readNextPlayerTurnResponse(domainList, ss);
        }
        if (objectType == 10141) {
            return readSaveGameRequest(domainList, ss);
        }
        if (objectType == 10142) {
            return readSaveGameResponse(domainList, ss);
        }
        if (objectType == 10144) {
            return readLoadGameRequest(ss);
        }
        if (objectType == 10145) {
            return readLoadGameResponse(domainList, ss);
        }
        if (objectType == 10111) {
            return readSendGameChatRequest(ss);
        }
        if (objectType == 10112) {
            return readSendGameChatResponse(domainList, ss);
        }
        if (objectType == 10924) {
            return readSendGameChatToPlayerRequest(ss);
        }
        if (objectType == 10925) {
            return readSendGameChatToPlayerResponse(domainList, ss);
        }
        if (objectType == 10927) {
            return readSendGameChatToPlayerListRequest(ss);
        }
        if (objectType == 10928) {
            return readSendGameChatToPlayerListResponse(domainList, ss);
        }
        if (objectType == 10168) {
            return readInvitePlayerRequest(domainList, ss);
        }
        if (objectType == 10169) {
            return readInvitePlayerResponse(domainList, ss);
        }
        if (objectType == 10171) {
            return readGetInvitationsRequest(domainList, ss);
        }
        if (objectType == 10172) {
            // From here on the helper names begin with deserialize instead of read. Dispatch is
            // unaffected because it depends only on the id test.
            return deserializeGetInvitationsResponse(domainList, ss);
        }
        if (objectType == 10174) {
            return deserializeAcceptInvitationRequest(ss);
        }
        if (objectType == 10175) {
            return deserializeAcceptInvitationResponse(domainList, ss);
        }
        if (objectType == 10177) {
            return deserializeRefuseInvitationRequest(ss);
        }
        if (objectType == 10178) {
            return deserializeRefuseInvitationResponse(domainList, ss);
        }
        if (objectType == 10159) {
            return deserializePauseSessionMonitoringRequest(ss);
        }
        if (objectType == 10160) {
            return deserializePauseSessionMonitoringResponse(domainList, ss);
        }
        if (objectType == 10162) {
            return deserializeResumeSessionMonitoringRequest(ss);
        }
        if (objectType == 10163) {
            return deserializeResumeSessionMonitoringResponse(domainList, ss);
        }
        if (objectType == 10165) {
            // MatchAndJoinGame uses the triple 10165, 10166 and 10167, and its request also gets
            // domainList.
            return deserializeMatchAndJoinGameRequest(domainList, ss);
        }
        if (objectType == 10166) {
            return deserializeMatchAndJoinGameResponse(domainList, ss);
        }
        if (objectType == 10180) {
            return deserializeGetPlayersRequest(domainList, ss);
        }
        if (objectType == 10181) {
            return deserializeGetPlayersResponse(domainList, ss);
        }
        // This throw is reached only when no test matched, including the skipped ids 3031 and
        // 3046. Nothing is read from ss on this path. The message shows the numeric type id.
        throw new NError("No serializer found for type " + objectType, null);
    }

	
	
	/*
	 * Decodes tagged property records from a StringStream into NPlayer and NAchievement objects, and
	 * turns single integers from the same stream into the enum-like type and status values of the ngdl
	 * object model. The object readers read a property count, then a short tag for each property; the
	 * tag picks which setter gets the next value, so each value must be read with exactly the reader
	 * its tag implies or the stream falls out of step. Nested properties go back through
	 * StringInputStream.readObject with the caller's NDomainList, which is why the object readers take
	 * that list and the value readers take only the stream. Strings are released through
	 * MemoryManagement.free after their setter has received them. All readers are static and keep no
	 * state between calls; the read position of the stream passed in is the only thing they share.
	 */
	/**
	 * Holds only private static readers that each consume one whole value from the stream and return
	 * it typed as Serializable, leaving the stream at the start of whatever follows.
	 */

	/**
	 * NPlayer
	 **/
	private static Serializable readPlayer(NDomainList nDomainList, final StringStream stream) {
		final NPlayer instance = new NPlayer();
		
		String tmp;
		int n;
		int i;
		
		// The property count comes first. With a count of zero, or a negative value after the
		// cast, the loop never runs and a fresh NPlayer with no setter called is returned.
		// Example: count 2, then tag 1004 with a string, then tag 1005 with a boolean gives
		// setName, free, setConnected, and the player is returned after two passes.
		n = (int)StringInputStream.getShort(stream);
		
		for(i=0; i<n; i++) {
			// Each pass reads one tag and then, inside the chosen case, exactly one value. Reading
			// the wrong kind of value for a tag would shift every following tag and value.
			switch(StringInputStream.getShort(stream)) {
				case 0:
					tmp = StringInputStream.readString(stream);
					instance.setStoreId(tmp);
					// The setter is called before free. Keep that order for every string tag,
					// including any new one.
					MemoryManagement.free(tmp);
					break;
				case 1000:
					tmp = StringInputStream.readString(stream);
					instance.setId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1001:
					tmp = StringInputStream.readString(stream);
					instance.setLogin(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1002:
					tmp = StringInputStream.readString(stream);
					instance.setPassword(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1003:
					tmp = StringInputStream.readString(stream);
					instance.setAccessToken(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1004:
					tmp = StringInputStream.readString(stream);
					instance.setName(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1005:
					// Booleans, like the numeric fields, are handed straight to the setter and get
					// no free call.
					instance.setConnected(StringInputStream.readBoolean(stream));
					break;
				case 1006:
					// The nested value is decoded by readObject using nDomainList and then cast to
					// ThirdPartySource. A value of another type makes the cast throw
					// ClassCastException, which ends the whole player read.
					instance.setLoginSource((com.galteno.game.core.ngdl.nobjects.ThirdPartySource)StringInputStream.readObject(nDomainList, stream));
					break;
				case 1007:
					tmp = StringInputStream.readString(stream);
					instance.setThirdPartyId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1008:
					// The creation date is read as a double, not as a string or an integer, so a
					// writer must send it in that form.
					instance.setCreationDate(StringInputStream.readDouble(stream));
					break;
				case 1009:
					instance.setActive(StringInputStream.readBoolean(stream));
					break;
				case 1010:
					tmp = StringInputStream.readString(stream);
					instance.setLang(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1011:
					instance.setAnonymous(StringInputStream.readBoolean(stream));
					break;
				case 1012:
					tmp = StringInputStream.readString(stream);
					instance.setCustomData(tmp);
					MemoryManagement.free(tmp);
					break;
				// The loop counts a skipped tag toward n just like a known one. It relies on
				// skipProperty consuming that tag's value, because the next pass reads the
				// following short as a tag.
				default:
					StringInputStream.skipProperty(stream);
			}
		}
		
		return instance;
	}
	
	
	/**
	 * NAchievement
	 **/
	private static Serializable readAchievement(NDomainList nDomainList, final StringStream stream) {
		final NAchievement instance = new NAchievement();
		
		String tmp;
		int n;
		int i;
		
		// When the count is 0 the achievement comes back with no setter called, so goal, progress,
		// order and the flags stay as the constructor left them.
		n = (int)StringInputStream.getShort(stream);
		
		for(i=0; i<n; i++) {
			switch(StringInputStream.getShort(stream)) {
				case 0:
					tmp = StringInputStream.readString(stream);
					instance.setStoreId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1000:
					tmp = StringInputStream.readString(stream);
					instance.setId(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1001:
					tmp = StringInputStream.readString(stream);
					instance.setName(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1002:
					// Achieved and featured are separate booleans, each with its own tag, and
					// either may be absent.
					instance.setAchieved(StringInputStream.readBoolean(stream));
					break;
				case 1003:
					instance.setFeatured(StringInputStream.readBoolean(stream));
					break;
				case 1004:
					tmp = StringInputStream.readString(stream);
					instance.setDescription(tmp);
					MemoryManagement.free(tmp);
					break;
				case 1005:
					// NXP and NEnergy, like goal, progress and order further down, are read with
					// readInteger rather than as strings.
					instance.setNXP(StringInputStream.readInteger(stream));
					break;
				case 1006:
					instance.setNEnergy(StringInputStream.readInteger(stream));
					break;
				case 1007:
					// The type is a nested object, decoded by readObject and cast to
					// NAchievementType. As with the player's login source, a mismatched type
					// throws at the cast.
					instance.setType((com.galteno.game.core.ngdl.nobjects.NAchievementType)StringInputStream.readObject(nDomainList, stream));
					break;
				case 1008:
					instance.setGoal(StringInputStream.readInteger(stream));
					break;
				case 1009:
					// Goal and progress arrive as independent tags in any order, and nothing here
					// compares one with the other or bounds either.
					instance.setProgress(StringInputStream.readInteger(stream));
					break;
				case 1010:
					instance.setOrder(StringInputStream.readInteger(stream));
					break;
				// Other tags are skipped the same way as in readPlayer and still count toward the
				// property total.
				default:
					StringInputStream.skipProperty(stream);
			}
		}
		
		return instance;
	}
	
	/**
	 * Each value reader below reads one integer and returns whatever the matching type's fromValue
	 * gives for it, with no check here. Example: an integer 2 in the stream yields
	 * ThirdPartySource.fromValue(2). ThirdPartySource is also the type readPlayer casts tag 1006
	 * to.
	 */
	private static Serializable readThirdPartySource(StringStream stream) {
		Integer value;
		return ThirdPartySource.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Match-making type, and the leaderboard order and period after it, use the same encoding, so
	 * each takes up exactly one integer in the stream.
	 */
	private static Serializable readMatchMakingType(StringStream stream) {
		Integer value;
		return MatchMakingType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLeaderboardOrder(StringStream stream) {
		Integer value;
		return LeaderboardOrder.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLeaderboardPeriod(StringStream stream) {
		Integer value;
		return LeaderboardPeriod.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Handshake, player, client-application and game-running states are encoded the same way: one
	 * integer that fromValue maps to the type.
	 */
	private static Serializable readHandshakeState(StringStream stream) {
		Integer value;
		return HandshakeState.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readPlayerState(StringStream stream) {
		Integer value;
		return PlayerState.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readClientApplication(StringStream stream) {
		Integer value;
		return ClientApplication.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGameRunningState(StringStream stream) {
		Integer value;
		return GameRunningState.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The method name drops the N prefix of the type it builds, NFriendDemandStatus. The same
	 * holds for readAchievementType and readInvitationStatus.
	 */
	private static Serializable readFriendDemandStatus(StringStream stream) {
		Integer value;
		return NFriendDemandStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * ThirdPartyMethodType is separate from ThirdPartySource, so its integers are passed to a
	 * different fromValue even when the numbers are equal.
	 */
	private static Serializable readThirdPartyMethodType(StringStream stream) {
		Integer value;
		return ThirdPartyMethodType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readStartStatus(StringStream stream) {
		Integer value;
		return StartStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * PlayerSessionType follows the same one-integer pattern. Its reader never touches
	 * nDomainList, since no nested object is involved.
	 */
	private static Serializable readPlayerSessionType(StringStream stream) {
		Integer value;
		return PlayerSessionType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Builds NAchievementType, the same type that readAchievement's tag 1007 casts its nested
	 * value to.
	 */
	private static Serializable readAchievementType(StringStream stream) {
		Integer value;
		return NAchievementType.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readInvitationStatus(StringStream stream) {
		Integer value;
		return NInvitationStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The remaining readers each map one integer to one status type. The same number can mean
	 * different things in different types, so the caller must pick the reader that matches the
	 * value it expects.
	 */
	private static Serializable readExecutionStatus(StringStream stream) {
		Integer value;
		return ExecutionStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Player creation, login, third-party login and logout statuses each have their own type and
	 * their own reader.
	 */
	private static Serializable readCreatePlayerStatus(StringStream stream) {
		Integer value;
		return CreatePlayerStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLoginStatus(StringStream stream) {
		Integer value;
		return LoginStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readThirdPartyLoginStatus(StringStream stream) {
		Integer value;
		return ThirdPartyLoginStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLogoutStatus(StringStream stream) {
		Integer value;
		return LogoutStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readForgotPasswordStatus(StringStream stream) {
		Integer value;
		return ForgotPasswordStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSetPlayerNameStatus(StringStream stream) {
		Integer value;
		return SetPlayerNameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The friend-related statuses, for listing friends, asking, listing demands, accepting and
	 * refusing, each have a separate type and reader.
	 */
	private static Serializable readGetFriendsStatus(StringStream stream) {
		Integer value;
		return GetFriendsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAskForFriendStatus(StringStream stream) {
		Integer value;
		return AskForFriendStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetFriendDemandsStatus(StringStream stream) {
		Integer value;
		return GetFriendDemandsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAcceptFriendDemandStatus(StringStream stream) {
		Integer value;
		return AcceptFriendDemandStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readRefuseFriendDemandStatus(StringStream stream) {
		Integer value;
		return RefuseFriendDemandStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Score submission and score listing use distinct status types, even though both are read as a
	 * single integer.
	 */
	private static Serializable readSubmitScoreStatus(StringStream stream) {
		Integer value;
		return SubmitScoreStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetScoresStatus(StringStream stream) {
		Integer value;
		return GetScoresStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Achievement listing, achieving, and achieving with progress each decode through their own
	 * fromValue.
	 */
	private static Serializable readGetAchievementsStatus(StringStream stream) {
		Integer value;
		return GetAchievementsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAchieveStatus(StringStream stream) {
		Integer value;
		return AchieveStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAchieveWithProgressStatus(StringStream stream) {
		Integer value;
		return AchieveWithProgressStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * There are two profile-fetch status types, one for GetPlayerProfile and one for
	 * GetPlayerProfileByPlayerId. Each has its own fromValue, so they are not interchangeable.
	 */
	private static Serializable readGetPlayerProfileStatus(StringStream stream) {
		Integer value;
		return GetPlayerProfileStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetPlayerProfileByPlayerIdStatus(StringStream stream) {
		Integer value;
		return GetPlayerProfileByPlayerIdStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSavePlayerProfileStatus(StringStream stream) {
		Integer value;
		return SavePlayerProfileStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Storable statuses for get, save, update and remove follow, one reader per operation type.
	 */
	private static Serializable readGetStorablesStatus(StringStream stream) {
		Integer value;
		return GetStorablesStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSaveStorableStatus(StringStream stream) {
		Integer value;
		return SaveStorableStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readUpdateStorableStatus(StringStream stream) {
		Integer value;
		return UpdateStorableStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readRemoveStorableStatus(StringStream stream) {
		Integer value;
		return RemoveStorableStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Item listing, buying and consuming, then wallet increase and wallet fetch, each read one
	 * integer for their own status type.
	 */
	private static Serializable readGetItemsStatus(StringStream stream) {
		Integer value;
		return GetItemsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readBuyItemStatus(StringStream stream) {
		Integer value;
		return BuyItemStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readConsumeItemStatus(StringStream stream) {
		Integer value;
		return ConsumeItemStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readIncreasePlayerWalletStatus(StringStream stream) {
		Integer value;
		return IncreasePlayerWalletStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetPlayerWalletStatus(StringStream stream) {
		Integer value;
		return GetPlayerWalletStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Game lifecycle statuses for join, unjoin, start, stop, create and list are decoded the same
	 * way.
	 */
	private static Serializable readJoinGameStatus(StringStream stream) {
		Integer value;
		return JoinGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readUnjoinGameStatus(StringStream stream) {
		Integer value;
		return UnjoinGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readStartGameStatus(StringStream stream) {
		Integer value;
		return StartGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readStopGameStatus(StringStream stream) {
		Integer value;
		return StopGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readCreateGameStatus(StringStream stream) {
		Integer value;
		return CreateGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetGamesStatus(StringStream stream) {
		Integer value;
		return GetGamesStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Ghost save, listing and loading each have a separate status type and reader.
	 */
	private static Serializable readSaveAsGhostStatus(StringStream stream) {
		Integer value;
		return SaveAsGhostStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetGhostsStatus(StringStream stream) {
		Integer value;
		return GetGhostsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLoadGhostStatus(StringStream stream) {
		Integer value;
		return LoadGhostStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Turn, game save and game load statuses take one integer each.
	 */
	private static Serializable readNextPlayerTurnStatus(StringStream stream) {
		Integer value;
		return NextPlayerTurnStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSaveGameStatus(StringStream stream) {
		Integer value;
		return SaveGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readLoadGameStatus(StringStream stream) {
		Integer value;
		return LoadGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Chat to the game, to one player and to a player list each have their own status type.
	 */
	private static Serializable readSendGameChatStatus(StringStream stream) {
		Integer value;
		return SendGameChatStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSendGameChatToPlayerStatus(StringStream stream) {
		Integer value;
		return SendGameChatToPlayerStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readSendGameChatToPlayerListStatus(StringStream stream) {
		Integer value;
		return SendGameChatToPlayerListStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Invitation statuses for invite, list, accept and refuse each decode through the matching
	 * type's fromValue.
	 */
	private static Serializable readInvitePlayerStatus(StringStream stream) {
		Integer value;
		return InvitePlayerStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readGetInvitationsStatus(StringStream stream) {
		Integer value;
		return GetInvitationsStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readAcceptInvitationStatus(StringStream stream) {
		Integer value;
		return AcceptInvitationStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readRefuseInvitationStatus(StringStream stream) {
		Integer value;
		return RefuseInvitationStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * Pausing and resuming session monitoring use separate status types, read the same way.
	 */
	private static Serializable readPauseSessionMonitoringStatus(StringStream stream) {
		Integer value;
		return PauseSessionMonitoringStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readResumeSessionMonitoringStatus(StringStream stream) {
		Integer value;
		return ResumeSessionMonitoringStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	private static Serializable readMatchAndJoinGameStatus(StringStream stream) {
		Integer value;
		return MatchAndJoinGameStatus.fromValue(value = StringInputStream.readInteger(stream));
	}
	
	/**
	 * The last reader, for player listing, follows the same pattern: it reads one integer and
	 * returns GetPlayersStatus.fromValue of it without checking.
	 */
	private static Serializable readGetPlayersStatus(StringStream stream) {
		Integer value;
		return GetPlayersStatus.fromValue(value = StringInputStream.readInteger(stream));
	}

	/*
	 * Rebuilds game protocol objects from a keyed property stream. Each reader creates an empty object
	 * and reads a short property count. For each property it reads a short key, then decodes the value
	 * that follows with the StringInputStream helper that matches the field's type. Keys and values
	 * are read one after another from the same stream, so each branch must consume exactly its own
	 * value; otherwise every later key would be read from the middle of a value. Nested objects go
	 * back through StringInputStream.readObject with the shared domain list, so one reader can pull in
	 * others, as a room pulls in its players.
	 */
	/**
	 * The readers are private and static and keep no state between calls; everything a read needs
	 * comes from its stream and domain list arguments.
	 */

	/**
	 * Keys 0 and 1000 to 1002 carry the store id and the sender, message and request ids, and
	 * every message reader below decodes them the same way. Keys from 2000 up belong to the
	 * handshake alone. If the count read first is zero or negative, the loop never runs and a
	 * Handshake with no fields set is returned.
	 */
	private static Serializable readHandshake(NDomainList domainList, StringStream stream) {
		Handshake result = new Handshake();
		// This counts properties, not bytes; each iteration consumes one key and its whole value.
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			// The key is assigned inside the condition so that every later branch can compare the
			// same value without reading the stream again.
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				// Each string goes to its setter first and only afterwards to
				// MemoryManagement.free, the same order used for every string field in this class.
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setVersion(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				// The reason is a nested object decoded by readObject and then cast; a decoded
				// value of any other type would fail here with ClassCastException.
				result.setReason((HandshakeState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2002) {
				String value = StringInputStream.readString(stream);
				result.setPlayerIdsStored(value);
				MemoryManagement.free(value);
			} else if (key == 2003) {
				String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else if (key == 2004) {
				String value = StringInputStream.readString(stream);
				result.setPlatform(value);
				MemoryManagement.free(value);
			} else if (key == 2005) {
				String value = StringInputStream.readString(stream);
				result.setSpId(value);
				MemoryManagement.free(value);
			} else if (key == 2006) {
				String value = StringInputStream.readString(stream);
				result.setDebugSpId(value);
				MemoryManagement.free(value);
			} else if (key == 2007) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		// If a key appears twice, its setter runs twice and the later value is the last one passed
		// in.
		return result;
	}

	/**
	 * Keys 0 to 1002 and 2001 match readHandshake, but the other keys from 2000 up carry different
	 * types here. For example, 2000 is an ExecutionStatus object rather than a version string, and
	 * 2004 and 2005 are objects rather than strings. The same key number therefore means a
	 * different type depending on which reader is running.
	 */
	private static Serializable readHandshakeResponse(NDomainList domainList, StringStream stream) {
		HandshakeResponse result = new HandshakeResponse();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				// Objects and strings are not interchangeable at a key, because readObject and
				// readString consume the stream differently.
				result.setExecutionStatus((ExecutionStatus)StringInputStream.readObject(domainList, stream));
			} else if (key == 2001) {
				result.setReason((HandshakeState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2002) {
				String value = StringInputStream.readString(stream);
				result.setPlayerIdsStored(value);
				MemoryManagement.free(value);
			} else if (key == 2003) {
				String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else if (key == 2004) {
				result.setPlayerSessionType((PlayerSessionType)StringInputStream.readObject(domainList, stream));
			} else if (key == 2005) {
				// The player is a full nested NPlayer, so all of its own properties are read from
				// this stream before the next key of the response.
				result.setPlayer((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads the common message keys, plus a game id string at 2000 and a GameRunningState object
	 * at 2001.
	 */
	private static Serializable readGameRunningStateChange(NDomainList domainList, StringStream stream) {
		GameRunningStateChange result = new GameRunningStateChange();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				result.setGameRunningState((GameRunningState)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Keys from 1000 have their own meaning here. 1000 is the emitting player as a whole NPlayer
	 * object, while the receiver at 1001 is only an id string, unlike the message readers where
	 * 1000 is a sender id string.
	 */
	private static Serializable readFriendDemand(NDomainList domainList, StringStream stream) {
		NFriendDemand result = new NFriendDemand();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				result.setEmitter((NPlayer)StringInputStream.readObject(domainList, stream));
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setReceiverId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setCustomMessage(value);
				MemoryManagement.free(value);
			} else if (key == 1003) {
				// The status is a nested object and not a plain number, so it is decoded through
				// readObject with the domain list.
				result.setFriendDemandStatus((NFriendDemandStatus)StringInputStream.readObject(domainList, stream));
			} else if (key == 1004) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Takes no domain list because every field is a double or a string, and nothing nested is read
	 * through readObject.
	 */
	private static Serializable readScore(StringStream stream) {
		NScore result = new NScore();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				// Value and timestamp are both read as doubles; a key 1001 followed by a double
				// sets the timestamp with no conversion step in this method.
				result.setValue(StringInputStream.readDouble(stream));
			} else if (key == 1001) {
				result.setTimestamp(StringInputStream.readDouble(stream));
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setPlayerName(value);
				MemoryManagement.free(value);
			} else if (key == 1004) {
				String value = StringInputStream.readString(stream);
				result.setPlayerAvatarPath(value);
				MemoryManagement.free(value);
			} else if (key == 1005) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Keys 1000 to 1003 (id, name, player list, custom data) are the room fields that readRoom and
	 * readGame decode with identical code, before their own keys from 2000 up.
	 */
	private static Serializable readAbstractRoom(NDomainList domainList, StringStream stream) {
		AbstractRoom result = new AbstractRoom();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				// An empty list is prepared before the flag is read, so a zero flag still sets an
				// empty list rather than leaving the players unset.
				List<NPlayer> value = new ArrayList<NPlayer>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				// Example: flag 1, then an int that is read and discarded, then count 3, then
				// three NPlayer objects in order. With flag 0, nothing more is read for this
				// property.
				if (b != 0) {
					// The int is read only to move past it; its value is not used anywhere in this
					// class.
					stream.getInt();
					// The count is read unsigned, 0 to 65535; 0 yields an empty list.
					int size = stream.getShort() & 0xFFFF;
					value = new ArrayList<NPlayer>();
					// The loop variable is an int, so j reaches any count up to 65535.
					for (int j = 0; j < size; j++) {
						value.add((NPlayer)StringInputStream.readObject(domainList, stream));
					}
				}
				// The setter always receives a non-null list once key 1002 is seen, whether or not
				// the presence flag was set.
				result.setPlayers(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Decodes keys 0 to 1003 exactly as readAbstractRoom does, plus key 2000, a boolean read with
	 * readBoolean that marks the default room.
	 */
	private static Serializable readRoom(NDomainList domainList, StringStream stream) {
		NRoom result = new NRoom();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				// Same flag, skipped int and short count layout as the player list in
				// readAbstractRoom; a zero flag yields an empty list.
				List<NPlayer> value = new ArrayList<NPlayer>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				if (b != 0) {
					stream.getInt();
					int size = stream.getShort() & 0xFFFF;
					value = new ArrayList<NPlayer>();
					for (int j = 0; j < size; j++) {
						value.add((NPlayer)StringInputStream.readObject(domainList, stream));
					}
				}
				result.setPlayers(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				result.setDefaultRoom(StringInputStream.readBoolean(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Decodes the base room keys 0 to 1003, then game keys 2000 to 2006, all read as nested
	 * objects. Key 2005 has no branch, so it goes through skipProperty like any unknown key.
	 */
	private static Serializable readGame(NDomainList domainList, StringStream stream) {
		NGame result = new NGame();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				// Same player list layout as readAbstractRoom; each element is a nested NPlayer
				// read in full before the next.
				List<NPlayer> value = new ArrayList<NPlayer>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				if (b != 0) {
					stream.getInt();
					int size = stream.getShort() & 0xFFFF;
					value = new ArrayList<NPlayer>();
					for (int j = 0; j < size; j++) {
						value.add((NPlayer)StringInputStream.readObject(domainList, stream));
					}
				}
				result.setPlayers(value);
			} else if (key == 1003) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				result.setGameRunningState((GameRunningState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2001) {
				result.setGameCharacteristics((NGameCharacteristics)StringInputStream.readObject(domainList, stream));
			} else if (key == 2002) {
				result.setGameState((NGameState)StringInputStream.readObject(domainList, stream));
			} else if (key == 2003) {
				result.setMatchMakingConditions((NMatchMakingConditions)StringInputStream.readObject(domainList, stream));
			} else if (key == 2004) {
				result.setTurnBasedContext((TurnBasedContext)StringInputStream.readObject(domainList, stream));
			} else if (key == 2006) {
				// The owner is decoded as its own nested NPlayer, separately from any entry in the
				// players list.
				result.setOwner((NPlayer)StringInputStream.readObject(domainList,stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Uses keys 0 to 4, with no store id and no 1000 range, so key 0 here is the minimum player
	 * count, not a store id. No domain list is needed because the values are only integers,
	 * booleans and one string.
	 */
	private static Serializable readGameCharacteristics(StringStream stream) {
		NGameCharacteristics result = new NGameCharacteristics();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				// Minimum and maximum player counts are read with readInteger.
				result.setMinPlayer(StringInputStream.readInteger(stream));
			} else if (key == 1) {
				result.setMaxPlayer(StringInputStream.readInteger(stream));
			} else if (key == 2) {
				result.setAutoStop(StringInputStream.readBoolean(stream));
			} else if (key == 3) {
				result.setAutoStart(StringInputStream.readBoolean(stream));
			} else if (key == 4) {
				String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads the common message keys, plus a game id at 2000 and a nested player at 2001;
	 * readPlayerUnjoinGame uses the identical key layout.
	 */
	private static Serializable readPlayerEnterGame(NDomainList domainList, StringStream stream) {
		PlayerEnterGame result = new PlayerEnterGame();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				// The player is decoded recursively, so its properties are consumed before the
				// loop reads the next key of this message.
				result.setPlayer((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads the common message keys plus the friend at 2000; readFriendConnectedNotification reads
	 * the same layout into a different type.
	 */
	private static Serializable readFriendshipNotification(NDomainList domainList, StringStream stream) {
		FriendshipNotification result = new FriendshipNotification();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				result.setFriend((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Its layout matches readPlayerEnterGame, and nothing in the stream tells the two apart, so
	 * the result type depends only on which reader is called.
	 */
	private static Serializable readPlayerUnjoinGame(NDomainList domainList, StringStream stream) {
		PlayerUnjoinGame result = new PlayerUnjoinGame();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (key == 2001) {
				result.setPlayer((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an integer at 1000 and, at 1001, a list of objects each decoded by readObject and cast
	 * to Storable. An element that readObject returns as another type fails the cast.
	 */
	private static Serializable readWorldUpdate(NDomainList domainList, StringStream stream) {
		NWorldUpdate result = new NWorldUpdate();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				result.setUpdate(StringInputStream.readInteger(stream));
			} else if (key == 1001) {
				// Same flag, skipped int and short count layout as the player lists; a zero flag
				// sets an empty list.
				List<Storable> value = new ArrayList<Storable>();
				// presence flag, then a skipped int and the element count
				byte b = stream.get();
				if (b != 0) {
					stream.getInt();
					int size = stream.getShort() & 0xFFFF;
					value = new ArrayList<Storable>();
					for (int j = 0; j < size; j++) {
						value.add((Storable)StringInputStream.readObject(domainList, stream));
					}
				}
				result.setValues(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Same property layout as readFriendshipNotification; only the type created differs.
	 */
	private static Serializable readFriendConnectedNotification(NDomainList domainList, StringStream stream) {
		FriendConnectedNotification result = new FriendConnectedNotification();
		short sz = StringInputStream.getShort(stream);
		for (int i = 0; i < sz; i++) {
			short key;
			if ((key = StringInputStream.getShort(stream)) == 0) {
				String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (key == 1000) {
				String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (key == 1001) {
				String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (key == 1002) {
				String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (key == 2000) {
				// The friend is a nested NPlayer read through readObject with the same domain list
				// passed in by the caller.
				result.setFriend((NPlayer)StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/*
	 * Decodes network messages and game domain objects from a StringStream, with one private static
	 * reader per type. Every reader follows the same tagged layout: a short property count, then for
	 * each property a short id and that property's value. The value is read with the StringInputStream
	 * helper for the field's type and passed to the matching setter. Ids a reader does not recognise
	 * go to StringInputStream.skipProperty. Readers whose types hold nested objects or lists take an
	 * NDomainList and pass it unchanged to StringInputStream.readObject, which decodes the nested
	 * value.
	 */
	/**
	 * Groups the readers under the SerializerFactory type. Each reader builds a fresh result object,
	 * so calls share no state. The only ordering rule is the byte layout of the stream itself.
	 */

	/**
	 * Reads a FriendDisconnectedNotification. Ids 0 and 1000 to 1002 carry the storeId, senderId,
	 * messageId and requestId strings, a header most message readers below share. Id 2000 carries
	 * the friend as a nested NPlayer decoded through list.
	 */
	private static Serializable readFriendDisconnectedNotification(NDomainList list, StringStream stream) {
		final FriendDisconnectedNotification result = new FriendDisconnectedNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			// The id is assigned inside the first condition so it is read once per property and
			// every later branch compares that same value. Each branch must consume exactly its
			// property's bytes, or the next getShort reads from the middle of a value and every
			// later property is misread.
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				// free is called only after the setter has received the string. Moving it above
				// the setter would hand the setter a string already passed to free.
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // friend
				// The cast throws ClassCastException if the nested object decoded from the stream
				// is not an NPlayer.
				final NPlayer value = (NPlayer) StringInputStream.readObject(list, stream);
				result.setFriend(value);
			} else {
				// Unknown ids are skipped rather than rejected. The property's own encoding must
				// let skipProperty find where it ends so the next id is read from the right place.
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NPlayerWallet, a flat object with no nested values, so it needs no NDomainList. Id
	 * 1001 is an int coin count read with readInteger.
	 */
	private static Serializable readPlayerWallet(StringStream stream) {
		final NPlayerWallet result = new NPlayerWallet();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			// Because dispatch is by id, properties may arrive in any order. A repeated id calls
			// the setter again, so the last value wins.
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // nbCoins
				final int value = StringInputStream.readInteger(stream);
				result.setNbCoins(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NItem, whose ids 1000 to 1006 mix strings, ints and one boolean. Each branch uses
	 * the helper for its type, so changing a field's type means changing both the writer and the
	 * helper called here.
	 */
	private static Serializable readItem(StringStream stream) {
		final NItem result = new NItem();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // id
				final String value = StringInputStream.readString(stream);
				result.setId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // name
				final String value = StringInputStream.readString(stream);
				result.setName(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // price
				final int value = StringInputStream.readInteger(stream);
				result.setPrice(value);
			} else if (id == 1003) { // bought
				// Only string values are followed by MemoryManagement.free; int and boolean values
				// go straight to their setters.
				final boolean value = StringInputStream.readBoolean(stream);
				result.setBought(value);
			} else if (id == 1004) { // count
				final int value = StringInputStream.readInteger(stream);
				result.setCount(value);
			} else if (id == 1005) { // order
				final int value = StringInputStream.readInteger(stream);
				result.setOrder(value);
			} else if (id == 1006) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NGameState, whose ids are 0 for updates and 1 for customData, with no shared
	 * message header.
	 */
	private static Serializable readGameState(NDomainList list, StringStream stream) {
		final NGameState result = new NGameState();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // updates
				// The list is created before the protocol byte is checked, so a zero byte still
				// sets an empty list rather than null.
				List<NWorldUpdate> value = new ArrayList<NWorldUpdate>();
				// A list property starts with a one-byte flag. When the flag is non-zero, it is
				// followed by an int that is read and discarded, a short element count, and then
				// that many nested objects. Example: byte 1, any int, then short 2 give a
				// two-element list after two readObject calls. A flag of 0 consumes only that one
				// byte.
				final byte protocol = stream.get();
				if (protocol != 0) {
					// The int's value is not used, but it must be consumed so the count that
					// follows is read from the right position.
					stream.getInt();
					final int sz = stream.getShort() & 0xFFFF;
					value = new ArrayList<NWorldUpdate>();
					for (int k = 0; k < sz; k++) {
						// Every element goes through readObject with the same list. The cast
						// throws ClassCastException if an element is not an NWorldUpdate.
						value.add((NWorldUpdate) StringInputStream.readObject(list, stream));
					}
				}
				result.setUpdates(value);
			} else if (id == 1) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads NMatchMakingConditions, a type without the shared header.
	 */
	private static Serializable readMatchMakingConditions(NDomainList list, StringStream stream) {
		final NMatchMakingConditions result = new NMatchMakingConditions();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			// Here id 0 is customData, not storeId. Id numbering is per type, so a branch cannot
			// be copied between readers without checking that type's numbering.
			if ((id = StringInputStream.getShort(stream)) == 0) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else if (id == 1) { // customObject
				// customObject is any Storable, and its concrete type is chosen by readObject from
				// the stream rather than by this reader.
				final Storable value = (Storable) StringInputStream.readObject(list, stream);
				result.setCustomObject(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an OpenConnection: the shared header at 0 and 1000 to 1002, then ipAddress as a string
	 * at 2000 and tcpPort as an int at 2001. It takes no NDomainList because no property is a
	 * nested object.
	 */
	private static Serializable readOpenConnection(StringStream stream) {
		final OpenConnection result = new OpenConnection();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // ipAddress
				final String value = StringInputStream.readString(stream);
				result.setIpAddress(value);
				MemoryManagement.free(value);
			} else if (id == 2001) { // tcpPort
				// tcpPort is read as a full int with no range check, so whatever value the stream
				// holds is stored as is.
				final int value = StringInputStream.readInteger(stream);
				result.setTcpPort(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SlaveConnectionNotification: the shared header plus a sessionId string at 2000. Its
	 * layout matches readSessionExpired id for id; only the result type differs.
	 */
	private static Serializable readSlaveConnectionNotification(StringStream stream) {
		final SlaveConnectionNotification result = new SlaveConnectionNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // sessionId
				final String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a PlayerMessage: the shared header, five identifier strings at 2000 to 2004, and a
	 * nested Storable payload at 2005 decoded through list.
	 */
	private static Serializable readPlayerMessage(NDomainList list, StringStream stream) {
		final PlayerMessage result = new PlayerMessage();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // systemID
				final String value = StringInputStream.readString(stream);
				result.setSystemID(value);
				MemoryManagement.free(value);
			} else if (id == 2001) { // targetID
				final String value = StringInputStream.readString(stream);
				result.setTargetID(value);
				MemoryManagement.free(value);
			} else if (id == 2002) { // ownerID
				final String value = StringInputStream.readString(stream);
				result.setOwnerID(value);
				MemoryManagement.free(value);
			} else if (id == 2003) { // applicationID
				final String value = StringInputStream.readString(stream);
				result.setApplicationID(value);
				MemoryManagement.free(value);
			} else if (id == 2004) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 2005) { // message
				// The payload's concrete type comes from the stream via readObject. The cast only
				// requires the result to be a Storable.
				final Storable value = (Storable) StringInputStream.readObject(list, stream);
				result.setMessage(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NRawGameMessage: the shared header, gameId at 2000, and a content string at 3000,
	 * the only id in that range among these readers.
	 */
	private static Serializable readRawGameMessage(StringStream stream) {
		final NRawGameMessage result = new NRawGameMessage();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // gameId
				final String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else if (id == 3000) { // content
				final String value = StringInputStream.readString(stream);
				result.setContent(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SessionExpired: the shared header plus a sessionId string at 2000.
	 */
	private static Serializable readSessionExpired(StringStream stream) {
		final SessionExpired result = new SessionExpired();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // sessionId
				final String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a GameMessageError: the shared header plus a reason string at 2000.
	 */
	private static Serializable readGameMessageError(StringStream stream) {
		final GameMessageError result = new GameMessageError();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // reason
				final String value = StringInputStream.readString(stream);
				result.setReason(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads an NPlayerProfile. Unlike in the message readers, ids from 1000 up are profile fields
	 * rather than the shared header, so only id 0 (storeId) means the same as elsewhere.
	 */
	private static Serializable readPlayerProfile(NDomainList list, StringStream stream) {
		final NPlayerProfile result = new NPlayerProfile();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // avatar
				final String value = StringInputStream.readString(stream);
				result.setAvatar(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // email
				final String value = StringInputStream.readString(stream);
				result.setEmail(value);
				MemoryManagement.free(value);
			} else if (id == 1003) { // country
				final String value = StringInputStream.readString(stream);
				result.setCountry(value);
				MemoryManagement.free(value);
			} else if (id == 1004) { // friends
				// friends uses the same list layout as updates in readGameState. A zero protocol
				// byte leaves an empty list; otherwise a discarded int and a short count are
				// followed by that many NPlayer objects.
				List<NPlayer> value = new ArrayList<NPlayer>();
				final byte protocol = stream.get();
				if (protocol != 0) {
					stream.getInt();
					final int sz = stream.getShort() & 0xFFFF;
					value = new ArrayList<NPlayer>();
					for (int k = 0; k < sz; k++) {
						value.add((NPlayer) StringInputStream.readObject(list, stream));
					}
				}
				result.setFriends(value);
			} else if (id == 1005) { // customData
				final String value = StringInputStream.readString(stream);
				result.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a FriendDemandNotification: the shared header followed by a nested NFriendDemand at
	 * 2000, cast after readObject returns it.
	 */
	private static Serializable readFriendDemandNotification(NDomainList list, StringStream stream) {
		final FriendDemandNotification result = new FriendDemandNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // friendDemand
				final NFriendDemand value = (NFriendDemand) StringInputStream.readObject(list, stream);
				result.setFriendDemand(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a GameChatNotification: the shared header, the sending NPlayer as a nested object at
	 * 2000, the chat text at 2001 and gameId at 2002.
	 */
	private static Serializable readGameChatNotification(NDomainList list, StringStream stream) {
		final GameChatNotification result = new GameChatNotification();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // player
				final NPlayer value = (NPlayer) StringInputStream.readObject(list, stream);
				result.setPlayer(value);
			} else if (id == 2001) { // message
				final String value = StringInputStream.readString(stream);
				result.setMessage(value);
				MemoryManagement.free(value);
			} else if (id == 2002) { // gameId
				final String value = StringInputStream.readString(stream);
				result.setGameId(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SwitchToServerInformation: the shared header plus one address string at 2000.
	 */
	private static Serializable readSwitchToServerInformation(StringStream stream) {
		final SwitchToServerInformation result = new SwitchToServerInformation();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // address
				final String value = StringInputStream.readString(stream);
				result.setAddress(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

	/**
	 * Reads a SwitchPlayerRequest: the shared header, then sessionId, playerId and playerIdsStored
	 * strings at 2000 to 2002.
	 */
	private static Serializable readSwitchPlayerRequest(StringStream stream) {
		final SwitchPlayerRequest result = new SwitchPlayerRequest();
		// Read size
		final short size = StringInputStream.getShort(stream);
		for (int i = 0; i < size; i++) {
			// Read id
			final short id;
			if ((id = StringInputStream.getShort(stream)) == 0) { // storeId
				final String value = StringInputStream.readString(stream);
				result.setStoreId(value);
				MemoryManagement.free(value);
			} else if (id == 1000) { // senderId
				final String value = StringInputStream.readString(stream);
				result.setSenderId(value);
				MemoryManagement.free(value);
			} else if (id == 1001) { // messageId
				final String value = StringInputStream.readString(stream);
				result.setMessageId(value);
				MemoryManagement.free(value);
			} else if (id == 1002) { // requestId
				final String value = StringInputStream.readString(stream);
				result.setRequestId(value);
				MemoryManagement.free(value);
			} else if (id == 2000) { // sessionId
				final String value = StringInputStream.readString(stream);
				result.setSessionId(value);
				MemoryManagement.free(value);
			} else if (id == 2001) { // playerId
				final String value = StringInputStream.readString(stream);
				result.setPlayerId(value);
				MemoryManagement.free(value);
			} else if (id == 2002) { // playerIdsStored
				// playerIdsStored arrives as a single string read with readString, not in the list
				// layout used for updates and friends.
				final String value = StringInputStream.readString(stream);
				result.setPlayerIdsStored(value);
				MemoryManagement.free(value);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return result;
	}

    /*
     * Turns string-stream payloads into game message, store, leaderboard, invitation and context
     * objects, with one private static reader per type. Every reader follows the same path: it reads a
     * short property count, then for each property a short id that picks which setter receives the
     * value after it. A payload can therefore list properties in any order and leave any of them out.
     * Strings go to the setter and then to MemoryManagement.free, while nested objects come back from
     * StringInputStream.readObject using the shared NDomainList and are never freed. Property ids mean
     * something only within one type, so the same number can name different fields in different
     * readers.
     */
    /*
     * Reads game object payloads from a string stream. Each private reader builds
     * one kind of notification, store, leaderboard, invitation or context object
     * from its tagged properties; unknown property ids are skipped.
     */

    /**
     * Reads a MyTurnNotification. Ids 0 and 1000 to 1002 carry the store, sender, message and
     * request ids that the message-like readers here share, and 2000 is the game id. For example,
     * a count of 2 followed by id 1000 and then id 2000 sets only senderId and gameId and leaves
     * the other fields unset.
     */
    private static Serializable readMyTurnNotification(StringStream in) {
        MyTurnNotification obj = new MyTurnNotification();
        // Number of properties that follow. Each property uses exactly one loop pass, whether it
        // is recognised or skipped. A count of zero or less runs no passes and returns a fresh
        // object with nothing set.
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            // The id is read and tested in one step, and every later branch compares against this
            // same value. Reading another short anywhere in the chain would consume bytes that
            // belong to the property's value.
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                // free runs only after the setter has received the string. Keep this order, set
                // first and free second, when adding string fields.
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // In this type 2000 is the game id. In readPlayerTurnNotification the same id
                // holds a nested NPlayer instead.
                String newGameId = StringInputStream.readString(in);
                obj.setGameId(newGameId);
                MemoryManagement.free(newGameId);
            } else
                StringInputStream.skipProperty(in);
        }
        // If an id appears twice, the later value wins, because the setter simply runs a second
        // time.
        return obj;
    }

    /**
     * Reads a PlayerTurnNotification. Unlike MyTurnNotification, id 2000 here is a nested player
     * and the game id moves to 2001. A payload built for one of the two types therefore does not
     * decode correctly as the other.
     */
    private static Serializable readPlayerTurnNotification(NDomainList domainList, StringStream in) {
        PlayerTurnNotification obj = new PlayerTurnNotification();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The nested player is decoded by readObject with the domain list. The cast throws
                // ClassCastException if the value under this id is some other type. Only strings
                // are passed to free, never decoded objects.
                NPlayer newCurrentPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setCurrentPlayer(newCurrentPlayer);
            } else if (propertyId == 2001) {
                // With the 2001 branch, a payload holding both ids fills both fields, and their
                // order in the stream does not matter.
                String newGameId = StringInputStream.readString(in);
                obj.setGameId(newGameId);
                MemoryManagement.free(newGameId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NStore. Its only recognised property is id 0, the item list; every other id is
     * skipped, including ids that other readers use for a store id.
     */
    private static Serializable readStore(NDomainList domainList, StringStream in) {
        NStore obj = new NStore();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                // Starts as an empty list, so setItems always receives a non-null list, even when
                // the presence flag says no list was sent.
                List<NItem> newItems = new ArrayList<>();
                // One flag byte marks whether list data follows, and any nonzero value counts as
                // present. When the flag is zero, nothing more is read for this property.
                boolean isNewItemsExist = in.get() != 0;
                if (isNewItemsExist) {
                    // An int comes before the element count and is read only to move past it; its
                    // value is never used.
                    in.getInt();
                    // The element count is read directly from the stream's getShort. For example,
                    // flag 1, the int, count 3 and then three encoded objects give a three-item
                    // list, while count 0 gives an empty list.
                    int nbItems = in.getShort() & 0xFFFF;
                    newItems = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        // Each element must be an NItem. readObject has to consume exactly one
                        // object's bytes, or the next element or property id would be read out of
                        // place.
                        NItem newItem = (NItem) StringInputStream.readObject(domainList, in);
                        newItems.add(newItem);
                    }
                }
                // A repeated id 0 replaces the list rather than adding to it.
                obj.setItems(newItems);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NAchievementBoard. Under id 0 it uses the same list layout as readStore: a presence
     * flag, a skipped int, a short count, then the elements. All other ids are skipped.
     */
    private static Serializable readAchievementBoard(NDomainList domainList, StringStream in) {
        NAchievementBoard obj = new NAchievementBoard();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                List<NAchievement> newAchievements = new ArrayList<>();
                // A zero flag leaves the board with an empty achievement list, and the next short
                // read is the next property id.
                boolean isNewAchievementsExist = in.get() != 0;
                if (isNewAchievementsExist) {
                    in.getInt();
                    int nbItems = in.getShort() & 0xFFFF;
                    newAchievements = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        // Elements are cast to NAchievement one at a time. A wrong type partway
                        // through throws, and any remaining elements are not read.
                        NAchievement newItem = (NAchievement) StringInputStream.readObject(domainList, in);
                        newAchievements.add(newItem);
                    }
                }
                obj.setAchievements(newAchievements);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NLeaderboard. Its ids run from 0 to 3 instead of starting at 1000, and id 0 is the
     * leaderboard's own id, not a store id.
     */
    private static Serializable readLeaderboard(NDomainList domainList, StringStream in) {
        NLeaderboard obj = new NLeaderboard();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                // Id 0 is a string here, although readStore treats id 0 as a list, so the type
                // being decoded decides how the bytes after the id are read.
                String newId = StringInputStream.readString(in);
                obj.setId(newId);
                MemoryManagement.free(newId);
            } else if (propertyId == 1) {
                String newName = StringInputStream.readString(in);
                obj.setName(newName);
                MemoryManagement.free(newName);
            } else if (propertyId == 2) {
                // Id 2 holds the entry list in the usual layout: a flag byte, a discarded int, a
                // short count, then that many NLeaderboardEntry objects.
                List<NLeaderboardEntry> newLeaderboardEntries = new ArrayList<>();
                boolean isNewLeaderboardEntriesExist = in.get() != 0;
                if (isNewLeaderboardEntriesExist) {
                    in.getInt();
                    int nbItems = in.getShort() & 0xFFFF;
                    newLeaderboardEntries = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        NLeaderboardEntry newItem = (NLeaderboardEntry) StringInputStream.readObject(domainList, in);
                        newLeaderboardEntries.add(newItem);
                    }
                }
                obj.setLeaderboardEntries(newLeaderboardEntries);
            } else if (propertyId == 3) {
                // Custom data is stored as a plain string, and this reader does not interpret it.
                String newCustomData = StringInputStream.readString(in);
                obj.setCustomData(newCustomData);
                MemoryManagement.free(newCustomData);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an OpenUrl message. Besides the shared ids 0 and 1000 to 1002, only 2000 is
     * recognised, and it is the url string.
     */
    private static Serializable readOpenUrl(StringStream in) {
        OpenUrl obj = new OpenUrl();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The url is set and then freed the same way as the other strings; it is not
                // checked or parsed here.
                String newUrl = StringInputStream.readString(in);
                obj.setUrl(newUrl);
                MemoryManagement.free(newUrl);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a TurnBasedContext, which has the shared message ids plus a nested NPlayer at 2000. It
     * matches readPlayerTurnNotification except that there is no game id, so an id 2001 is skipped
     * here.
     */
    private static Serializable readTurnBasedContext(NDomainList domainList, StringStream in) {
        TurnBasedContext obj = new TurnBasedContext();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The current player is decoded as an object through the domain list and is kept
                // without a free call.
                NPlayer newCurrentPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setCurrentPlayer(newCurrentPlayer);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a DisconnectedContext. Its only type-specific property, 2000, is a list of NPlayer
     * participants in the flag, skipped int, count and elements layout.
     */
    private static Serializable readDisconnectedContext(NDomainList domainList, StringStream in) {
        DisconnectedContext obj = new DisconnectedContext();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                List<NPlayer> newParticipants = new ArrayList<>();
                // A zero flag means no participant data follows this id at all, so the next short
                // read is already the next property id.
                boolean isNewParticipantsExist = in.get() != 0;
                if (isNewParticipantsExist) {
                    in.getInt();
                    int nbItems = in.getShort() & 0xFFFF;
                    newParticipants = new ArrayList<>();
                    for (int j = 0; j < nbItems; j++) {
                        NPlayer newItem = (NPlayer) StringInputStream.readObject(domainList, in);
                        newParticipants.add(newItem);
                    }
                }
                // The participants list is set even when it is empty, so after id 2000 has been
                // seen the object never holds a null list from this reader.
                obj.setParticipants(newParticipants);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads OpenUrlData. After the shared ids come session id, callback id and callback url at
     * 2000 to 2002, a nested ThirdPartySource at 2003 and a third-party id string at 2004.
     */
    private static Serializable readOpenUrlData(NDomainList domainList, StringStream in) {
        OpenUrlData obj = new OpenUrlData();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                String newSessionId = StringInputStream.readString(in);
                obj.setSessionId(newSessionId);
                MemoryManagement.free(newSessionId);
            } else if (propertyId == 2001) {
                String newCallbackId = StringInputStream.readString(in);
                obj.setCallbackId(newCallbackId);
                MemoryManagement.free(newCallbackId);
            } else if (propertyId == 2002) {
                // The callback url is taken as a plain string and is neither validated nor
                // combined with the session or callback ids here.
                String newCallbackUrl = StringInputStream.readString(in);
                obj.setCallbackUrl(newCallbackUrl);
                MemoryManagement.free(newCallbackUrl);
            } else if (propertyId == 2003) {
                // ThirdPartySource is decoded as an object rather than a string. That is why this
                // reader needs the domain list, and why no free call follows.
                ThirdPartySource newThirdPartySource = (ThirdPartySource) StringInputStream.readObject(domainList, in);
                obj.setThirdPartySource(newThirdPartySource);
            } else if (propertyId == 2004) {
                String newThirdPartyId = StringInputStream.readString(in);
                obj.setThirdPartyId(newThirdPartyId);
                MemoryManagement.free(newThirdPartyId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NLeaderboardEntry. Here 1000 is the entry id and 1001 a timestamp, so these numbers
     * do not mean sender or message id as they do in the message readers.
     */
    private static Serializable readLeaderboardEntry(NDomainList domainList, StringStream in) {
        NLeaderboardEntry obj = new NLeaderboardEntry();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newId = StringInputStream.readString(in);
                obj.setId(newId);
                MemoryManagement.free(newId);
            } else if (propertyId == 1001) {
                // Numeric fields are read with readDouble and need no free call. This code does
                // not fix the unit of the timestamp.
                double newTimestamp = StringInputStream.readDouble(in);
                obj.setTimestamp(newTimestamp);
            } else if (propertyId == 1002) {
                // A nested player object can arrive under 1002, and flat player id, name and
                // avatar path strings under 1004 to 1006. Each is stored on its own, and nothing
                // here checks that they agree.
                NPlayer newNPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setPlayer(newNPlayer);
            } else if (propertyId == 1003) {
                // The score arrives as a nested NScore object, not a number, so it goes through
                // readObject with the domain list.
                NScore newScore = (NScore) StringInputStream.readObject(domainList, in);
                obj.setScore(newScore);
            } else if (propertyId == 1004) {
                String newPlayerId = StringInputStream.readString(in);
                obj.setPlayerId(newPlayerId);
                MemoryManagement.free(newPlayerId);
            } else if (propertyId == 1005) {
                String newPlayerName = StringInputStream.readString(in);
                obj.setPlayerName(newPlayerName);
                MemoryManagement.free(newPlayerName);
            } else if (propertyId == 1006) {
                String newPlayerAvatarPath = StringInputStream.readString(in);
                obj.setPlayerAvatarPath(newPlayerAvatarPath);
                MemoryManagement.free(newPlayerAvatarPath);
            } else if (propertyId == 1007) {
                String newCustomData = StringInputStream.readString(in);
                obj.setCustomData(newCustomData);
                MemoryManagement.free(newCustomData);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a StartRequest, which has only the shared store, sender, message and request ids, so
     * every id from 2000 up is skipped. It takes no domain list because it decodes nothing nested.
     */
    private static Serializable readStartRequest(StringStream in) {
        StartRequest obj = new StartRequest();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads a StartResponse. After the shared ids, 2000 to 2003 hold the status, details, session
     * type and player, all decoded as objects through readObject.
     */
    private static Serializable readStartResponse(NDomainList domainList, StringStream in) {
        StartResponse obj = new StartResponse();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // If the status id is absent from the payload, the setter is never called, so the
                // object keeps whatever its constructor set.
                StartStatus newStartStatus = (StartStatus) StringInputStream.readObject(domainList, in);
                obj.setStartStatus(newStartStatus);
            } else if (propertyId == 2001) {
                StartDetails newStartDetails = (StartDetails) StringInputStream.readObject(domainList, in);
                obj.setStartDetails(newStartDetails);
            } else if (propertyId == 2002) {
                PlayerSessionType newPlayerSessionType = (PlayerSessionType) StringInputStream.readObject(domainList, in);
                obj.setPlayerSessionType(newPlayerSessionType);
            } else if (propertyId == 2003) {
                NPlayer newPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setPlayer(newPlayer);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NInvitation. Inviter and invitee both arrive as NPlayer objects under 1001 and
     * 1002, so the id alone decides which role a player gets.
     */
    private static Serializable readInvitation(NDomainList domainList, StringStream in) {
        NInvitation obj = new NInvitation();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newId = StringInputStream.readString(in);
                obj.setId(newId);
                MemoryManagement.free(newId);
            } else if (propertyId == 1001) {
                NPlayer newNPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setInviter(newNPlayer);
            } else if (propertyId == 1002) {
                NPlayer newNPlayer = (NPlayer) StringInputStream.readObject(domainList, in);
                obj.setInvitee(newNPlayer);
            } else if (propertyId == 1003) {
                // Content only has to be some Storable. Its concrete class is whatever readObject
                // returns, and the cast fails only when that object is not Storable.
                Storable newContent = (Storable) StringInputStream.readObject(domainList, in);
                obj.setContent(newContent);
            } else if (propertyId == 1004) {
                // Creation time and expiration delay are separate doubles. They are stored as
                // given, and no expiry time is computed from them here.
                double newCreationTimeStamp = StringInputStream.readDouble(in);
                obj.setCreationTimeStamp(newCreationTimeStamp);
            } else if (propertyId == 1005) {
                double newExpirationDelay = StringInputStream.readDouble(in);
                obj.setExpirationDelay(newExpirationDelay);
            } else if (propertyId == 1006) {
                // The status is decoded as an object, so a payload carrying it as a string would
                // fail the cast instead of being converted.
                NInvitationStatus newStatus = (NInvitationStatus) StringInputStream.readObject(domainList, in);
                obj.setStatus(newStatus);
            } else if (propertyId == 1007) {
                String newCustomData = StringInputStream.readString(in);
                obj.setCustomData(newCustomData);
                MemoryManagement.free(newCustomData);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an NGameInvitation. Its layout is the same as MyTurnNotification: the shared ids plus
     * a game id string at 2000. It takes no domain list.
     */
    private static Serializable readGameInvitation(StringStream in) {
        NGameInvitation obj = new NGameInvitation();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                String newGameId = StringInputStream.readString(in);
                obj.setGameId(newGameId);
                MemoryManagement.free(newGameId);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an InvitationRequestNotification, made up of the shared message ids plus one nested
     * NInvitation at 2000.
     */
    private static Serializable readInvitationRequestNotification(NDomainList domainList, StringStream in) {
        InvitationRequestNotification obj = new InvitationRequestNotification();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                // The nested invitation is decoded through readObject, so its whole property loop
                // must finish within this pass before the next id of this notification is read.
                NInvitation newInvitation = (NInvitation) StringInputStream.readObject(domainList, in);
                obj.setInvitation(newInvitation);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /**
     * Reads an InvitationAcceptedNotification. Its layout is the same as the request notification
     * and only the created class differs, so a change to one reader does not carry over to the
     * other.
     */
    private static Serializable readInvitationAcceptedNotification(NDomainList domainList, StringStream in) {
        InvitationAcceptedNotification obj = new InvitationAcceptedNotification();
        int length = StringInputStream.getShort(in);
        for (int i = 0; i < length; i++) {
            int propertyId;
            if ((propertyId = StringInputStream.getShort(in)) == 0) {
                String newStoreId = StringInputStream.readString(in);
                obj.setStoreId(newStoreId);
                MemoryManagement.free(newStoreId);
            } else if (propertyId == 1000) {
                String newSenderId = StringInputStream.readString(in);
                obj.setSenderId(newSenderId);
                MemoryManagement.free(newSenderId);
            } else if (propertyId == 1001) {
                String newMessageId = StringInputStream.readString(in);
                obj.setMessageId(newMessageId);
                MemoryManagement.free(newMessageId);
            } else if (propertyId == 1002) {
                String newRequestId = StringInputStream.readString(in);
                obj.setRequestId(newRequestId);
                MemoryManagement.free(newRequestId);
            } else if (propertyId == 2000) {
                NInvitation newInvitation = (NInvitation) StringInputStream.readObject(domainList, in);
                // If id 2000 never appears, the notification's invitation is never set, and this
                // reader does not report that.
                obj.setInvitation(newInvitation);
            } else
                StringInputStream.skipProperty(in);
        }
        return obj;
    }

    /*
     * Turns serialized string streams into network message objects for invitations, match expiry,
     * player creation, login, third-party login, logout, password recovery, name changes and friend
     * lists. Every reader follows one pattern: build an empty object, read a short count of
     * properties, then for each property read a short id and call the setter that matches it. Ids 0
     * and 1000 to 1002 carry the same four strings in every message, 1999 carries a status object on
     * responses, and ids from 2000 up carry the fields of each message type. Nested objects and
     * statuses are read through StringInputStream.readObject with the NDomainList passed in, so only
     * the readers that need it take that argument. All readers advance the same stream past exactly
     * the properties they consume.
     */
    /**
     * Reads network objects from string streams. Each reader takes a property count,
     * then reads each property by its id and skips ids it does not know.
     */

    /**
     * Reads a refused-invitation notification: the four common strings plus a nested NInvitation
     * under id 2000, read through the domain list. Properties may arrive in any order, since each
     * iteration dispatches on its own id. An id that appears twice calls its setter twice, and the
     * second value is the one passed last.
     */
    private static Serializable readInvitationRefusedNotification(NDomainList domain, StringStream s) {
        InvitationRefusedNotification value = new InvitationRefusedNotification();
        // The count is a signed short. A stream holding 0 or a negative count yields an object
        // with no setter called, and the largest count the loop can see is 32767.
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            // The id is read inside the first condition, so every iteration consumes exactly one
            // id before its payload, and the later else-if branches compare this same id instead
            // of reading again. Example: a count of 2 followed by ids 1001 and 7 sets the message
            // id, then skips the payload of 7.
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                // The string goes to MemoryManagement.free only after the setter has received it.
                // The same read, set, free order repeats for every string property below;
                // reordering it would hand the setter a string already passed to free.
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // readObject returns a Serializable that is cast here. If the stream holds another
                // kind of object under id 2000, the cast throws ClassCastException and the rest of
                // the message is not read. Object values are never passed to free.
                NInvitation v = (NInvitation) StringInputStream.readObject(domain, s);
                value.setInvitation(v);
            } else {
                // Skipping the payload of an unknown id keeps the stream aligned on the next id.
                // Without it, the payload would be read as the next property id and every later
                // property would be misread.
                StringInputStream.skipProperty(s);
            }
        }
        // Properties the count did not cover are never set, so the object keeps whatever its
        // constructor gave those fields.
        return value;
    }
    /**
     * Reads an expired-invitation notification using exactly the ids of the refused-invitation
     * reader, with the nested NInvitation again under 2000. The two messages therefore share one
     * wire layout and differ only in the class built.
     */
    private static Serializable readInvitationExpiredNotification(NDomainList domain, StringStream s) {
        InvitationExpiredNotification value = new InvitationExpiredNotification();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // A value under 2000 that is not an NInvitation makes this cast throw, just as in
                // the refused-invitation reader.
                NInvitation v = (NInvitation) StringInputStream.readObject(domain, s);
                value.setInvitation(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Takes no domain list because every property it knows, including the game id under 2000, is a
     * plain string; the domain list is only ever handed to readObject.
     */
    private static Serializable readMatchAndJoinGameExpiredNotification(StringStream s) {
        NMatchAndJoinGameExpiredNotification value = new NMatchAndJoinGameExpiredNotification();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // Unlike the invitation readers, id 2000 here is a string. The same id therefore
                // means a different payload type in each message, and the reader chosen for the
                // message decides how 2000 is parsed.
                String v = StringInputStream.readString(s);
                value.setGameId(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a player-creation request: the four common strings, then the login under 2000, the
     * password under 2001 and a nested NPlayer under 2002. The domain list is needed only for the
     * player object.
     */
    private static Serializable readCreatePlayerRequest(NDomainList domain, StringStream s) {
        CreatePlayerRequest value = new CreatePlayerRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                // Login and password are separate properties, so a stream may carry either one
                // without the other and the missing one stays unset.
                String v = StringInputStream.readString(s);
                value.setLogin(v);
                MemoryManagement.free(v);
            } else if (id == 2001) {
                String v = StringInputStream.readString(s);
                value.setPassword(v);
                MemoryManagement.free(v);
            } else if (id == 2002) {
                // If the stream carries no 2002 property, setPlayer is never called.
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a player-creation response, where 1999 holds the CreatePlayerStatus and 2000 the
     * resulting NPlayer, both decoded with readObject and the domain list. Unlisted ids between
     * 1002 and 1999 fall through to skipProperty like any other unknown id.
     */
    private static Serializable readCreatePlayerResponse(NDomainList domain, StringStream s) {
        CreatePlayerResponse value = new CreatePlayerResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                // The status id sits below 2000, between the common ids and the type-specific
                // ones; every response reader in the class uses this same slot.
                CreatePlayerStatus v = (CreatePlayerStatus) StringInputStream.readObject(domain, s);
                value.setCreatePlayerStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a login request made only of strings, the login under 2000 and the password under
     * 2001, so it takes no domain list.
     */
    private static Serializable readLoginRequest(StringStream s) {
        LoginRequest value = new LoginRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                String v = StringInputStream.readString(s);
                value.setLogin(v);
                MemoryManagement.free(v);
            } else if (id == 2001) {
                String v = StringInputStream.readString(s);
                value.setPassword(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a login response: the LoginStatus under 1999 and the NPlayer under 2000, both read
     * through readObject. A response holding only the status leaves the player unset.
     */
    private static Serializable readLoginResponse(NDomainList domain, StringStream s) {
        LoginResponse value = new LoginResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                // A status of another type under 1999 makes this cast throw ClassCastException.
                LoginStatus v = (LoginStatus) StringInputStream.readObject(domain, s);
                value.setLoginStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a third-party login request. Id 2000 holds a ThirdPartySource object read with the
     * domain list, and 2001 holds the access token string; their order in the stream does not
     * matter.
     */
    private static Serializable readThirdPartyLoginRequest(NDomainList domain, StringStream s) {
        ThirdPartyLoginRequest value = new ThirdPartyLoginRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                ThirdPartySource v = (ThirdPartySource) StringInputStream.readObject(domain, s);
                value.setThirdPartySource(v);
            } else if (id == 2001) {
                String v = StringInputStream.readString(s);
                value.setAccessToken(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a third-party login response with the same shape as the login response: the
     * ThirdPartyLoginStatus under 1999 and the NPlayer under 2000.
     */
    private static Serializable readThirdPartyLoginResponse(NDomainList domain, StringStream s) {
        ThirdPartyLoginResponse value = new ThirdPartyLoginResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                // Status and player are independent properties. If the stream holds neither, the
                // response is still returned, with both unset.
                ThirdPartyLoginStatus v = (ThirdPartyLoginStatus) StringInputStream.readObject(domain, s);
                value.setThirdPartyLoginStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a logout request, which carries only the four common strings; every other id,
     * including 2000, is skipped.
     */
    private static Serializable readLogoutRequest(StringStream s) {
        LogoutRequest value = new LogoutRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else {
                // Any type-specific property sent with a logout request is discarded here, so the
                // stream still ends aligned for whatever is read next.
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a logout response: the LogoutStatus under 1999 and an NPlayer under 2000, both read
     * through readObject.
     */
    private static Serializable readLogoutResponse(NDomainList domain, StringStream s) {
        LogoutResponse value = new LogoutResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                LogoutStatus v = (LogoutStatus) StringInputStream.readObject(domain, s);
                value.setLogoutStatus(v);
            } else if (id == 2000) {
                NPlayer v = (NPlayer) StringInputStream.readObject(domain, s);
                value.setPlayer(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a password-recovery request with the login string under 2000. It has no object
     * properties, so it takes no domain list.
     */
    private static Serializable readForgotPasswordRequest(StringStream s) {
        ForgotPasswordRequest value = new ForgotPasswordRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                String v = StringInputStream.readString(s);
                value.setLogin(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a password-recovery response that holds only a ForgotPasswordStatus under 1999. Id
     * 2000 is not known here and is skipped.
     */
    private static Serializable readForgotPasswordResponse(NDomainList domain, StringStream s) {
        ForgotPasswordResponse value = new ForgotPasswordResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                ForgotPasswordStatus v = (ForgotPasswordStatus) StringInputStream.readObject(domain, s);
                value.setForgotPasswordStatus(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a name-change request whose only field of its own, the new name, is the string under
     * 2000.
     */
    private static Serializable readSetPlayerNameRequest(StringStream s) {
        SetPlayerNameRequest value = new SetPlayerNameRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 2000) {
                String v = StringInputStream.readString(s);
                value.setName(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a name-change response. Only the SetPlayerNameStatus under 1999 is known, so any
     * player or name sent with it is skipped.
     */
    private static Serializable readSetPlayerNameResponse(NDomainList domain, StringStream s) {
        SetPlayerNameResponse value = new SetPlayerNameResponse();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else if (id == 1999) {
                SetPlayerNameStatus v = (SetPlayerNameStatus) StringInputStream.readObject(domain, s);
                value.setSetPlayerNameStatus(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        return value;
    }
    /**
     * Reads a friend-list request, which, like the logout request, carries only the four common
     * strings.
     */
    private static Serializable readGetFriendsRequest(StringStream s) {
        GetFriendsRequest value = new GetFriendsRequest();
        short length = StringInputStream.getShort(s);
        for (int i = 0; i < length; ++i) {
            short id;
            if ((id = StringInputStream.getShort(s)) == 0) {
                String v = StringInputStream.readString(s);
                value.setStoreId(v);
                MemoryManagement.free(v);
            } else if (id == 1000) {
                String v = StringInputStream.readString(s);
                value.setSenderId(v);
                MemoryManagement.free(v);
            } else if (id == 1001) {
                String v = StringInputStream.readString(s);
                value.setMessageId(v);
                MemoryManagement.free(v);
            } else if (id == 1002) {
                String v = StringInputStream.readString(s);
                value.setRequestId(v);
                MemoryManagement.free(v);
            } else {
                StringInputStream.skipProperty(s);
            }
        }
        // Each call returns a new GetFriendsRequest. Nothing in this reader is shared between
        // calls except the stream passed in.
        return value;
    }

    /*
     * Turns a string-encoded property list into one friend, friend-demand, score or achievement
     * message object, one private static reader per message type. Every reader follows the same steps:
     * it reads a short property count, then for each property reads a short id and picks the matching
     * setter. String properties are read, passed to the setter, and then handed to
     * MemoryManagement.free. Nested objects and statuses are read with StringInputStream.readObject
     * through the NDomainList registry and cast to the expected type. The readers keep no state
     * between calls, so each call depends only on the stream's current read position.
     */
    // Read routines for the friend, friend-demand, score and achievement request and response objects.
    // Each routine reads a property list from a string stream and builds its object.

    /**
     * Property id zero carries the store id, which every reader below accepts.
     */
    public static final short ID_STORE_ID = 0;
    /**
     * Ids 1000 to 1002 are the sender, message and request header fields, and every reader below
     * accepts them in any order.
     */
    public static final short ID_SENDER_IDENTIFIER = 1000;
    public static final short ID_MESSAGE_IDENTIFIER = 1001;
    public static final short ID_REQUEST_IDENTIFIER = 1002;
    /**
     * Id 1999 carries the status object, and only the response readers look for it; a request
     * reader passes it to skipProperty like any other unknown id.
     */
    public static final short ID_RESPONSE_IDENTIFIER = 1999;
    /**
     * Type-specific ids start at 2000 in every message type, so the same number means something
     * different depending on which reader is running.
     */
    public static final short ID_ASK_FOR_FRIEND_REQUEST_FRIEND_DEMAND_IDENTIFIER = 2000;

    /**
     * Shares the value 2000 with the other first type-specific ids; it is only compared inside
     * readGetFriendsResponse.
     */
    public static final short ID_GET_FRIEND_RESPONSE_FRIENDS_IDS = 2000;

    /**
     * Also 2000; compared only inside readGetFriendDemandsResponse, where it selects the demand
     * list.
     */
    public static final short ID_GET_FRIEND_DEMANDS_RESPONSE_FRIEND_DEMANDS_LIST = 2000;

    /**
     * Also 2000; compared in readAcceptFriendDemandRequest and reused as the friend-demand id in
     * readAcceptFriendDemandResponse.
     */
    public static final short ID_ACCEPT_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID = 2000;

    /**
     * Also 2000; compared in readRefuseFriendDemandRequest and reused in
     * readRefuseFriendDemandResponse.
     */
    public static final short ID_REFUSE_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID = 2000;

    /**
     * A submit-score request carries a nested score object at 2000 and a leaderboard id string at
     * 2001.
     */
    public static final short ID_SUBMIT_SCORE_REQUEST_SCORE = 2000;
    public static final short ID_SUBMIT_SCORE_REQUEST_LEADERBOARD_ID = 2001;

    /**
     * A get-scores request uses ids 2000 to 2003 for the leaderboard id, the period, the start and
     * the limit.
     */
    public static final short ID_GET_SCORES_REQUEST_LEADERBOARD_ID = 2000;
    public static final short ID_GET_SCORES_REQUEST_PERIOD = 2001;
    public static final short ID_GET_SCORES_REQUEST_START = 2002;
    public static final short ID_GET_SCORES_REQUEST_LIMIT = 2003;

    /**
     * A get-scores response uses 2000 to 2002, which are different fields from the same numbers in
     * the request.
     */
    public static final short ID_GET_SCORES_RESPONSE_LEADERBOARD_ID = 2000;
    public static final short ID_GET_SCORES_RESPONSE_LEADERBOARD_NAME = 2001;
    public static final short ID_GET_SCORES_RESPONSE_SCORES_LIST = 2002;

    /**
     * Builds a friends response, and it needs the registry because the status and each friend
     * entry are nested objects.
     */
    private static Serializable readGetFriendsResponse(final NDomainList registry, final StringStream stream){
        final GetFriendsResponse iNObject = new GetFriendsResponse();
        // The count is a signed short; if it is zero or negative the loop never runs, and an
        // object with no fields set is returned.
        final short number = StringInputStream.getShort(stream);
        // The stream has to hold exactly as many id-and-value pairs as this count says, because
        // each pass consumes one id and then exactly one value.
        for(int n = 0 ; n < number ; n++){
            final short id;

            // The id is read and assigned inside the first test, so every later branch compares
            // against the same id without reading the stream again.
            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                // The value is freed only after the setter has been given it.
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                // The cast fails with ClassCastException if the registry decodes something other
                // than a GetFriendsStatus at this position.
                iNObject.setGetFriendsStatus((GetFriendsStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_FRIEND_RESPONSE_FRIENDS_IDS){
                // If the presence byte below is zero, the setter receives this empty list rather
                // than null.
                List<NPlayer> value = new ArrayList<>();
                byte notNull;
                // A presence byte comes first, and any nonzero value means a list follows.
                if((notNull = stream.get()) != 0){
                    // This int is read only to move past it; its value is never used.
                    stream.getInt();
                    // The element count is read unsigned, so at most 65535 entries are read.
                    int count = stream.getShort() & 0xFFFF;
                    value = new ArrayList<>();
                    // For example, a count of 3 reads three nested objects in a row, and each one
                    // goes through the registry and is cast to NPlayer.
                    for(int i = 0 ; i < count ; i++){
                        value.add((NPlayer)StringInputStream.readObject(registry, stream));
                    }
                }
                // The list is set even when no entries were read, so the friends field is never
                // left null once id 2000 appears.
                iNObject.setFriends(value);
            }
            else{
                // An unknown id is skipped, not rejected, which keeps the stream position in step
                // for the properties that follow.
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Reads only strings, so it takes no registry; id 2000 here is stored through setId.
     */
    private static Serializable readAskForFriendRequest(final StringStream stream){
        final AskForFriendRequest iNObject = new AskForFriendRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_ASK_FOR_FRIEND_REQUEST_FRIEND_DEMAND_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Decodes only header strings and the status; a property with id 2000 is passed to
     * skipProperty here.
     */
    private static Serializable readAskForFriendResponse(final NDomainList registry, final StringStream stream){
        final AskForFriendResponse iNObject = new AskForFriendResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                // The status is cast to AskForFriendStatus, so a different type at this position
                // throws ClassCastException.
                iNObject.setAskForFriendStatus((AskForFriendStatus)StringInputStream.readObject(registry, stream));
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Header-only request: every id other than 0 and 1000 to 1002, including 1999, is skipped.
     */
    private static Serializable readGetFriendDemandsRequest(final StringStream stream){
        final GetFriendDemandsRequest iNObject = new GetFriendDemandsRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Same steps as readGetFriendsResponse, but the list at id 2000 holds NFriendDemand entries.
     */
    private static Serializable readGetFriendDemandsResponse(final NDomainList registry, final StringStream stream){
        final GetFriendDemandsResponse iNObject = new GetFriendDemandsResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                // The registry decodes the nested status, and the result must be a
                // GetFriendDemandsStatus or the cast throws.
                iNObject.setGetFriendDemandsStatus((GetFriendDemandsStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_FRIEND_DEMANDS_RESPONSE_FRIEND_DEMANDS_LIST){
                // Stays empty when the presence byte is zero, so the demands field is set to an
                // empty list, not null.
                List<NFriendDemand> value = new ArrayList<>();
                byte notNull;
                if((notNull = stream.get()) != 0){
                    // Skipped int that sits between the presence byte and the element count.
                    stream.getInt();
                    int count = stream.getShort() & 0xFFFF;
                    value = new ArrayList<>();
                    for(int i = 0 ; i < count ; i++){
                        // Each demand is a complete nested object read from the current stream
                        // position, so the entries must lie one after another.
                        value.add((NFriendDemand)StringInputStream.readObject(registry, stream));
                    }
                }
                iNObject.setFriendDemands(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Reads the friend-demand id string at 2000 as well as the header strings.
     */
    private static Serializable readAcceptFriendDemandRequest(final StringStream stream){
        final AcceptFriendDemandRequest iNObject = new AcceptFriendDemandRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            // For example, a count of 2 followed by ids 1002 and 2000 sets the request id and then
            // the friend-demand id.
            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_ACCEPT_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Accepts both the status at 1999 and the friend-demand id at 2000, so a response can echo the
     * demand it answers.
     */
    private static Serializable readAcceptFriendDemandResponse(final NDomainList registry, final StringStream stream){
        final AcceptFriendDemandResponse iNObject = new AcceptFriendDemandResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setAcceptFriendDemandStatus((AcceptFriendDemandStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_ACCEPT_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                // This is the request's id constant reused; with value 2000 it cannot collide with
                // the 1999 status branch above.
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Mirrors readAcceptFriendDemandRequest, storing the string at 2000 through setFriendDemandId.
     */
    private static Serializable readRefuseFriendDemandRequest(final StringStream stream){
        final RefuseFriendDemandRequest iNObject = new RefuseFriendDemandRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REFUSE_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Mirrors readAcceptFriendDemandResponse but casts the status to RefuseFriendDemandStatus.
     */
    private static Serializable readRefuseFriendDemandResponse(final NDomainList registry, final StringStream stream){
        final RefuseFriendDemandResponse iNObject = new RefuseFriendDemandResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setRefuseFriendDemandStatus((RefuseFriendDemandStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_REFUSE_FRIEND_DEMAND_REQUEST_FRIEND_DEMAND_ID){
                // Uses the refuse-request constant, whose value is also 2000.
                final String value = StringInputStream.readString(stream);
                iNObject.setFriendDemandId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Takes the registry because the score at 2000 is a nested object, unlike the other request
     * readers.
     */
    private static Serializable readSubmitScoreRequest(final NDomainList registry, final StringStream stream){
        final SubmitScoreRequest iNObject = new SubmitScoreRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SUBMIT_SCORE_REQUEST_SCORE){
                // The score object is decoded in full before the next property id is read, so its
                // bytes must come right after id 2000.
                iNObject.setScore((NScore)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_SUBMIT_SCORE_REQUEST_LEADERBOARD_ID){
                // The leaderboard id at 2001 may come before or after the score, because the order
                // of properties in the stream is never checked.
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Decodes header strings and a SubmitScoreStatus; all type-specific ids are skipped.
     */
    private static Serializable readSubmitScoreResponse(final NDomainList registry, final StringStream stream){
        final SubmitScoreResponse iNObject = new SubmitScoreResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setSubmitScoreStatus((SubmitScoreStatus)StringInputStream.readObject(registry, stream));
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Mixes strings, a nested period object and two integers, each value read in its own encoding.
     */
    private static Serializable readGetScoresRequest(final NDomainList registry, final StringStream stream){
        final GetScoresRequest iNObject = new GetScoresRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_REQUEST_LEADERBOARD_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_REQUEST_PERIOD){
                // The period is decoded through the registry and cast to LeaderboardPeriod, not
                // read as a plain number.
                iNObject.setPeriod((LeaderboardPeriod)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_SCORES_REQUEST_START){
                // Start and limit are read with readInteger, not the raw getShort used for ids and
                // counts.
                iNObject.setStart(StringInputStream.readInteger(stream));
            }
            else if(id == ID_GET_SCORES_REQUEST_LIMIT){
                // A limit that is absent leaves the object's default limit in place, because only
                // ids that appear call a setter.
                iNObject.setLimit(StringInputStream.readInteger(stream));
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * For example, a count of 4 with ids 1999, 2000, 2001 and 2002 sets the status, the
     * leaderboard id, the leaderboard name and then the score list.
     */
    private static Serializable readGetScoresResponse(final NDomainList registry, final StringStream stream){
        final GetScoresResponse iNObject = new GetScoresResponse();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_RESPONSE_IDENTIFIER){
                iNObject.setGetScoresStatus((GetScoresStatus)StringInputStream.readObject(registry, stream));
            }
            else if(id == ID_GET_SCORES_RESPONSE_LEADERBOARD_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_RESPONSE_LEADERBOARD_NAME){
                final String value = StringInputStream.readString(stream);
                iNObject.setLeaderboardName(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_GET_SCORES_RESPONSE_SCORES_LIST){
                // If the presence byte is zero, an empty score list is set, not null.
                List<NScore> value = new ArrayList<>();
                byte notNull;
                // The list encoding is the same as in the two friend readers: a flag byte, an
                // ignored int, a short count, then the nested objects.
                if((notNull = stream.get()) != 0){
                    stream.getInt();
                    int count = stream.getShort() & 0xFFFF;
                    value = new ArrayList<>();
                    for(int i = 0 ; i < count ; i++){
                        // Each entry must decode as NScore; any other type throws
                        // ClassCastException partway through the list and leaves the stream
                        // part-read.
                        value.add((NScore)StringInputStream.readObject(registry, stream));
                    }
                }
                iNObject.setScores(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        return iNObject;
    }

    /**
     * Header-only request, so it takes no registry and skips every id outside 0 and 1000 to 1002.
     */
    private static Serializable readGetAchievementsRequest(final StringStream stream){
        final GetAchievementsRequest iNObject = new GetAchievementsRequest();
        final short number = StringInputStream.getShort(stream);
        for(int n = 0 ; n < number ; n++){
            final short id;

            // A duplicate id calls the setter again, so the last value in the stream wins.
            if((id = StringInputStream.getShort(stream)) == ID_STORE_ID){
                final String value = StringInputStream.readString(stream);
                iNObject.setStoreId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_SENDER_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setSenderId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_MESSAGE_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setMessageId(value);
                MemoryManagement.free(value);
            }
            else if(id == ID_REQUEST_IDENTIFIER){
                final String value = StringInputStream.readString(stream);
                iNObject.setRequestId(value);
                MemoryManagement.free(value);
            }
            else{
                StringInputStream.skipProperty(stream);
            }
        }

        // The object comes back with whatever fields appeared in the stream, and the rest keep
        // their constructor defaults.
        return iNObject;
    }

	
	/*
	 * Decodes achievement, player-profile and storable request and response messages from a
	 * StringStream into their message objects. Every reader follows the same shape: it reads a short
	 * property count, then for each property a short id and a value whose encoding depends on that id.
	 * Ids 0, 1000, 1001 and 1002 are always strings for store, sender, message and request id, 1999 is
	 * a nested status object, and 2000 and up are message-specific. Ids a reader does not list go to
	 * StringInputStream.skipProperty, so the stream stays aligned for the next property. Readers that
	 * decode nested objects take an NDomainList and pass it to StringInputStream.readObject; readers
	 * that only see strings and integers do not take one.
	 */
	// Private helpers that read and build request and response messages for achievements,
	// player profiles and storables.

	/**
	 * Builds a GetAchievementsResponse by looping over the encoded properties; properties may come
	 * in any order, a repeated id calls its setter again with the later value, and a property the
	 * message never sends leaves that field as the constructor left it. For example, a count of 2
	 * followed by id 1000 with a string and then id 4000 sets the sender id and then skips the
	 * second property.
	 */
	private static Serializable readGetAchievementsResponse(final NDomainList list, final StringStream in) {
		final GetAchievementsResponse response = new GetAchievementsResponse();
		String value;
		short sizeObject;
		// The count is a signed short, so zero or a negative value runs no iterations and returns
		// a response with no fields set.
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			// The property id is read into sizeObject and tested in the same expression, so each
			// iteration consumes exactly one id before its value; id 0 carries the store id.
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				// MemoryManagement.free is called only after the setter has received the string,
				// and the same order is kept in every string branch below.
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				// The status is decoded as a nested object through the shared NDomainList; if the
				// decoded object is not a GetAchievementsStatus, the cast throws
				// ClassCastException.
				response.setGetAchievementsStatus((GetAchievementsStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				// Property 2000 holds a list, and an empty list is the starting value, so the
				// response never receives a null list from this branch.
				List<NAchievement> objects = new ArrayList<NAchievement>();
				// A leading byte of zero marks an absent list and nothing more is read for it; any
				// other value means an int and a short follow before the elements.
				if (in.get() != 0) {
					// This int is read only to advance the stream past it; its value is not used.
					in.getInt();
					// The short gives how many nested objects follow. For example, a count of 3
					// runs readObject three times and yields a three-element list, while a zero
					// count leaves the list empty.
					final int numObjects = in.getShort() & 0xFFFF;
					objects = new ArrayList<NAchievement>();
					for (int k = 0; k < numObjects; k++) objects.add((NAchievement) StringInputStream.readObject(list, in));
				}
				// The list is set whether or not the flag byte was zero, so a missing list shows
				// up as an empty list.
				response.setAchievements(objects);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveRequest. It carries only strings, so it needs no NDomainList: the four
	 * common header ids plus id 2000, which holds the achievement id. Every other id is skipped.
	 */
	private static Serializable readAchieveRequest(final StringStream in) {
		final AchieveRequest response = new AchieveRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveResponse. It is the request layout plus id 1999, a nested AchieveStatus
	 * read through the NDomainList. Id 2000 is again the achievement id as a string.
	 */
	private static Serializable readAchieveResponse(final NDomainList list, final StringStream in) {
		final AchieveResponse response = new AchieveResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setAchieveStatus((AchieveStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveWithProgressRequest. This is the AchieveRequest layout with one more
	 * property, id 2001, which is read as an integer rather than a string.
	 */
	private static Serializable readAchieveWithProgressRequest(final StringStream in) {
		final AchieveWithProgressRequest response = new AchieveWithProgressRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2001) {
				// readInteger consumes the integer encoding and its result goes straight to
				// setValue, so no free call is needed in this branch.
				response.setValue(StringInputStream.readInteger(in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes an AchieveWithProgressResponse: the common header strings, a nested
	 * AchieveWithProgressStatus at 1999, the achievement id string at 2000, and an integer at 2001
	 * passed to setProgress.
	 */
	private static Serializable readAchieveWithProgressResponse(final NDomainList list, final StringStream in) {
		final AchieveWithProgressResponse response = new AchieveWithProgressResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setAchieveWithProgressStatus((AchieveWithProgressStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setAchivementId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2001) {
				response.setProgress(StringInputStream.readInteger(in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileRequest, which has only the four common header strings. Every
	 * other id, including 1999 and 2000, goes to skipProperty, so a stream holding extra
	 * properties still decodes.
	 */
	private static Serializable readGetPlayerProfileRequest(final StringStream in) {
		final GetPlayerProfileRequest response = new GetPlayerProfileRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileResponse: the header strings, a nested GetPlayerProfileStatus at
	 * 1999, and at 2000 a nested NPlayerProfile rather than a string.
	 */
	private static Serializable readGetPlayerProfileResponse(final NDomainList list, final StringStream in) {
		final GetPlayerProfileResponse response = new GetPlayerProfileResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setGetPlayerProfileStatus((GetPlayerProfileStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				// The profile is decoded through the same NDomainList as the status, so both
				// nested objects are read with the same list passed to readObject.
				response.setProfile((NPlayerProfile) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileByPlayerIdRequest: the header strings plus a player id string at
	 * 2000. Because only strings are read, this reader takes no NDomainList.
	 */
	private static Serializable readGetPlayerProfileByPlayerIdRequest(final StringStream in) {
		final GetPlayerProfileByPlayerIdRequest response = new GetPlayerProfileByPlayerIdRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				response.setPlayerId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetPlayerProfileByPlayerIdResponse. It matches the GetPlayerProfileResponse
	 * layout, with a GetPlayerProfileByPlayerIdStatus at 1999 and a nested NPlayerProfile at 2000.
	 */
	private static Serializable readGetPlayerProfileByPlayerIdResponse(final NDomainList list, final StringStream in) {
		final GetPlayerProfileByPlayerIdResponse response = new GetPlayerProfileByPlayerIdResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setGetPlayerProfileByPlayerIdStatus((GetPlayerProfileByPlayerIdStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				response.setProfile((NPlayerProfile) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SavePlayerProfileRequest. It has no status property; id 2000 is the nested
	 * NPlayerProfile to save, so this request reader does take the NDomainList.
	 */
	private static Serializable readSavePlayerProfileRequest(final NDomainList list, final StringStream in) {
		final SavePlayerProfileRequest response = new SavePlayerProfileRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				response.setProfile((NPlayerProfile) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SavePlayerProfileResponse: the header strings and a nested SavePlayerProfileStatus
	 * at 1999. Id 2000 has no branch here and is skipped like any other unlisted id.
	 */
	private static Serializable readSavePlayerProfileResponse(final NDomainList list, final StringStream in) {
		final SavePlayerProfileResponse response = new SavePlayerProfileResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setSavePlayerProfileStatus((SavePlayerProfileStatus) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetStorablesRequest whose id 2000 is a nested GaltenoQuery read through readObject
	 * and handed to setDbQuery.
	 */
	private static Serializable readGetStorablesRequest(final NDomainList list, final StringStream in) {
		final GetStorablesRequest response = new GetStorablesRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				response.setDbQuery((GaltenoQuery) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a GetStorablesResponse: the header strings, a nested GetStorablesStatus at 1999, and
	 * a list of Storable objects at 2000.
	 */
	private static Serializable readGetStorablesResponse(final NDomainList list, final StringStream in) {
		final GetStorablesResponse response = new GetStorablesResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setGetStorablesStatus((GetStorablesStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				// The list at 2000 uses the same encoding as the achievement list above: a flag
				// byte, then when it is non-zero an unused int, a short count and that many nested
				// objects. A zero flag gives an empty list, which is still set on the response.
				List<Storable> objects = new ArrayList<Storable>();
				if (in.get() != 0) {
					in.getInt();
					final int numObjects = in.getShort() & 0xFFFF;
					objects = new ArrayList<Storable>();
					for (int k = 0; k < numObjects; k++) objects.add((Storable) StringInputStream.readObject(list, in));
				}
				response.setStorables(objects);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SaveStorableRequest whose id 2000 is a single nested Storable, read through the
	 * NDomainList and cast to Storable.
	 */
	private static Serializable readSaveStorableRequest(final NDomainList list, final StringStream in) {
		final SaveStorableRequest response = new SaveStorableRequest();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 2000) {
				response.setStorable((Storable) StringInputStream.readObject(list, in));
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/**
	 * Decodes a SaveStorableResponse: the header strings, a nested SaveStorableStatus at 1999, and
	 * at 2000 the storable id as a plain string, not a nested object.
	 */
	private static Serializable readSaveStorableResponse(final NDomainList list, final StringStream in) {
		final SaveStorableResponse response = new SaveStorableResponse();
		String value;
		short sizeObject;
		final short numProperties = StringInputStream.getShort(in);
		for (int i = 0; i < numProperties; i++) {
			if ((sizeObject = StringInputStream.getShort(in)) == 0) {
				value = StringInputStream.readString(in);
				response.setStoreId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1000) {
				value = StringInputStream.readString(in);
				response.setSenderId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1001) {
				value = StringInputStream.readString(in);
				response.setMessageId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1002) {
				value = StringInputStream.readString(in);
				response.setRequestId(value);
				MemoryManagement.free(value);
			} else if (sizeObject == 1999) {
				response.setSaveStorableStatus((SaveStorableStatus) StringInputStream.readObject(list, in));
			} else if (sizeObject == 2000) {
				value = StringInputStream.readString(in);
				// The id is freed only after setStorableId has received it, in the same order as
				// every other string branch.
				response.setStorableId(value);
				MemoryManagement.free(value);
			} else StringInputStream.skipProperty(in);
		}

		return response;
	}

	/*
	 * Decodes game messages (storables, items, purchases, consumption, player wallets, joining a game)
	 * from a StringStream into typed request and response objects. Every reader follows one pattern.
	 * It reads a short property count, then for each property reads a short id and dispatches on it.
	 * Strings are read, passed to a setter, then handed to MemoryManagement.free. Nested values are
	 * read through StringInputStream.readObject with the caller's NDomainList and cast to the expected
	 * type. Ids a reader does not know are skipped, so the stream position stays correct for the next
	 * id. The readers share no state; each call works only on the stream it is given.
	 */
	// Property ids on the wire: 0 store id, 1000-1002 message header, 1999 status, 2000 and up payload.

	/**
	 * Builds an UpdateStorableRequest from the header strings (ids 0, 1000-1002) and a Storable at
	 * id 2000. The NDomainList is needed only to decode that nested object. Any property missing
	 * from the stream keeps whatever the no-argument constructor left in it.
	 */
	private static Serializable readUpdateStorableRequest(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		UpdateStorableRequest out = new UpdateStorableRequest();

		// The count is a signed short, so at most 32767 properties are read. A zero or negative
		// count skips the loop and returns the empty object.
		propsNum = StringInputStream.getShort(ss);

		// Properties are handled in stream order, so the id order on the wire does not matter. If
		// an id appears twice, its setter runs twice and the later value wins.
		for (int i = 0; i < propsNum; i++) {
			// The id is read exactly once per iteration by the assignment inside this condition.
			// Every following else-if compares that same value and does not read the stream again.
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				// The freed string has already been passed to the setter. Every string branch in
				// this file keeps this order: set first, then free.
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				// readObject decides from the stream itself how much to consume for the nested
				// value. The cast below throws ClassCastException if the decoded object is not a
				// Storable.
				Object o = StringInputStream.readObject(domainList, ss);

				out.setStorable((Storable) o);
			} else {
				// Unknown ids, including a 1999 status sent to a request, are skipped instead of
				// failing. This lets the reader tolerate extra properties while staying aligned
				// with the stream.
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Mirrors the update request, with two differences. It adds a status object at id 1999, and id
	 * 2000 carries only a storable id string rather than the whole Storable.
	 */
	private static Serializable readUpdateStorableResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		UpdateStorableResponse out = new UpdateStorableResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				// The status is decoded as a nested object through the domain list and cast to
				// UpdateStorableStatus. A different decoded type raises ClassCastException.
				Object o = StringInputStream.readObject(domainList, ss);

				out.setUpdateStorableStatus((UpdateStorableStatus) o);
			} else if (value == 2000) {
				// Here id 2000 is a plain string, unlike the request, where the same id holds a
				// nested Storable.
				v = StringInputStream.readString(ss);

				out.setStorableId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Same layout as the update request: header strings plus a nested Storable at id 2000.
	 */
	private static Serializable readRemoveStorableRequest(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		RemoveStorableRequest out = new RemoveStorableRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setStorable((Storable) o);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Same layout as the update response: a RemoveStorableStatus at 1999 and the removed
	 * storable's id as a string at 2000.
	 */
	private static Serializable readRemoveStorableResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		RemoveStorableResponse out = new RemoveStorableResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setRemoveStorableStatus((RemoveStorableStatus) o);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setStorableId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Takes no NDomainList because it reads only header strings. Any payload id, such as 2000,
	 * goes to skipProperty.
	 */
	private static Serializable readGetItemsRequest(StringStream ss) {
		short value, propsNum;
		String v;
		GetItemsRequest out = new GetItemsRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}

		}
		return out;
	}

	/**
	 * Reads the header, a GetItemsStatus at 1999, and a list of NItem values at 2000.
	 */
	private static Serializable readGetItemsResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		GetItemsResponse out = new GetItemsResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setGetItemsStatus((GetItemsStatus) o);
			} else if (value == 2000) {
				// Starting with an empty list means a zero flag byte still gives setItems an empty
				// list rather than no list at all.
				List<NItem> c = new ArrayList<>();

				// Non-zero flag: an int that is skipped, then the element count
				if (ss.get() != 0) {
					// The int is read only to move the stream past it; its value is not used.
					ss.getInt();

					// The element count is read unsigned. A zero count leaves the list empty,
					// though the flag, int and count have still been consumed.
					int listLength = ss.getShort() & 0xFFFF;
					c = new ArrayList<NItem>();
					Object o;
					// Example: flag 1, any int, count 3. Three nested objects are read in order
					// and cast to NItem; a non-NItem element throws ClassCastException.
					for (int j = 0; j < listLength; j++) {
						o = StringInputStream.readObject(domainList, ss);
						c.add((NItem) o);
					}
				}

				// Runs whether or not the flag was set, so an id 2000 in the stream always results
				// in a list, possibly empty.
				out.setItems(c);

			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Reads the header strings, the item id as a string at 2000 and the quantity at 2001. Since no
	 * nested object is decoded, no NDomainList is needed.
	 */
	private static Serializable readBuyItemRequest(StringStream ss) {
		short value, propsNum;
		String v;
		BuyItemRequest out = new BuyItemRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setItemId(v);
				MemoryManagement.free(v);
			} else if (value == 2001) {
				// The quantity is read with readInteger and passed straight to the setter. Only
				// strings go through MemoryManagement.free.
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Unlike the request, id 2000 here is a full NItem decoded through the domain list, not an
	 * item id string. Id 1999 holds a BuyItemStatus.
	 */
	private static Serializable readBuyItemResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		BuyItemResponse out = new BuyItemResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setBuyItemStatus((BuyItemStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setBoughtItem((NItem) o);
			} else if (value == 2001) {
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Uses the same ids and value kinds as the buy request: item id string at 2000 and integer
	 * quantity at 2001.
	 */
	private static Serializable readConsumeItemRequest(StringStream ss) {
		short value, propsNum;
		String v;
		ConsumeItemRequest out = new ConsumeItemRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setItemId(v);
				MemoryManagement.free(v);
			} else if (value == 2001) {
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Same shape as the buy response: a ConsumeItemStatus at 1999, the consumed NItem object at
	 * 2000 and an integer quantity at 2001.
	 */
	private static Serializable readConsumeItemResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		ConsumeItemResponse out = new ConsumeItemResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setConsumeItemStatus((ConsumeItemStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setConsumedItem((NItem) o);
			} else if (value == 2001) {
				out.setQuantity(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Carries a single integer payload at id 2000, read with readInteger; all other non-header ids
	 * are skipped.
	 */
	private static Serializable readIncreasePlayerWalletRequest(StringStream ss) {
		short value, propsNum;
		String v;
		IncreasePlayerWalletRequest out = new IncreasePlayerWalletRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				out.setValue(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Adds an IncreasePlayerWalletStatus at 1999 to the request's layout. Id 2000 is still read as
	 * an integer.
	 */
	private static Serializable readIncreasePlayerWalletResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		IncreasePlayerWalletResponse out = new IncreasePlayerWalletResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setIncreasePlayerWalletStatus((IncreasePlayerWalletStatus) o);
			} else if (value == 2000) {
				out.setValue(StringInputStream.readInteger(ss));
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Header-only message: ids 0 and 1000-1002 are read and everything else is skipped.
	 */
	private static Serializable readGetPlayerWalletRequest(StringStream ss) {
		short value, propsNum;
		String v;
		GetPlayerWalletRequest out = new GetPlayerWalletRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Returns the wallet as a nested NPlayerWallet at id 2000, alongside a GetPlayerWalletStatus
	 * at 1999. Both are decoded through the domain list.
	 */
	private static Serializable readGetPlayerWalletResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		GetPlayerWalletResponse out = new GetPlayerWalletResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setGetPlayerWalletStatus((GetPlayerWalletStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setWallet((NPlayerWallet) o);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/**
	 * Reads the header plus the game id as a string at 2000. The string is freed after setGameId,
	 * like the header strings.
	 */
	private static Serializable readJoinGameRequest(StringStream ss) {
		short value, propsNum;
		String v;
		JoinGameRequest out = new JoinGameRequest();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 2000) {
				v = StringInputStream.readString(ss);

				out.setGameId(v);
				MemoryManagement.free(v);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}


	/**
	 * Id 2000 here is a nested NGame decoded through the domain list, not a game id string. The
	 * status at 1999 is cast to JoinGameStatus.
	 */
	private static Serializable readJoinGameResponse(NDomainList domainList, StringStream ss) {
		short value, propsNum;
		String v;
		JoinGameResponse out = new JoinGameResponse();

		propsNum = StringInputStream.getShort(ss);

		for (int i = 0; i < propsNum; i++) {
			if ((value = StringInputStream.getShort(ss)) == 0) {
				v = StringInputStream.readString(ss);

				out.setStoreId(v);
				MemoryManagement.free(v);
			} else if (value == 1000) {
				v = StringInputStream.readString(ss);

				out.setSenderId(v);
				MemoryManagement.free(v);
			} else if (value == 1001) {
				v = StringInputStream.readString(ss);

				out.setMessageId(v);
				MemoryManagement.free(v);
			} else if (value == 1002) {
				v = StringInputStream.readString(ss);

				out.setRequestId(v);
				MemoryManagement.free(v);
			} else if (value == 1999) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setJoinGameStatus((JoinGameStatus) o);
			} else if (value == 2000) {
				Object o;

				o = StringInputStream.readObject(domainList, ss);

				out.setGame((NGame) o);
			} else {
				StringInputStream.skipProperty(ss);
			}
		}
		return out;
	}

	/*
	 * Decodes the unjoin, start, stop, create, list-games, save-as-ghost, list-ghosts and load-ghost
	 * messages from a StringStream into their request and response objects. Every reader runs the same
	 * loop: read a short property count, then for each property read a short tag and branch on it.
	 * String fields are read with StringInputStream.readString, and nested values are read with
	 * readObject against the domain list. Responses add tag 1999 for a status object, and the two list
	 * responses decode tag 2000 as an inline list of NGame objects. The only state shared between
	 * steps is the stream position, so every branch must consume exactly its own property's payload.
	 */
	// Readers that decode the game and ghost request and response messages
	// from the string stream. Each message is a count of properties followed by
	// tagged properties; unknown tags are skipped.

	/**
	 * Builds an UnjoinGameRequest from string properties only, so it takes no domain list. Tags 0,
	 * 1000, 1001 and 1002 feed the store, sender, message and request ids, and tag 2000 feeds the
	 * game id. For example, a count of 3 with tags 1000, 2000 and 7 sets the sender and game ids
	 * and hands tag 7 to skipProperty.
	 */
	private static Serializable readUnjoinGameRequest(StringStream inputStream) {
		UnjoinGameRequest unjoingamerequest = new UnjoinGameRequest();
		// The count is a signed short widened to int, so it can be at most 32767. A stored -1
		// stays -1, which makes the loop run zero times and returns an object with no fields set.
		int version = (int)StringInputStream.getShort(inputStream);

		// Properties are taken in stream order, not tag order. If a tag appears twice, its setter
		// is called twice and the later value is the last one passed.
		for (int property = 0; property < version; property++) {
			short tag;
			// The tag is read inside the condition, so exactly one short is consumed per property
			// before its payload. Each branch must then read exactly that payload; otherwise every
			// later tag would be read from the wrong position.
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				unjoingamerequest.setStoreId(storeId);
				// The same read, set and free sequence repeats for every string property in this
				// file. The setter receives the string before it is passed to
				// MemoryManagement.free.
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				unjoingamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				unjoingamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				unjoingamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				unjoingamerequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				// Every tag without a branch of its own lands here. Its payload is passed over by
				// skipProperty, so the loop stays aligned with the next tag.
				StringInputStream.skipProperty(inputStream);
			}
		}
		return unjoingamerequest;
	}

	/**
	 * Decodes an UnjoinGameResponse using the request's tag map plus tag 1999. It needs domainList
	 * only for that tag's nested object.
	 */
	private static Serializable readUnjoinGameResponse(NDomainList domainList, StringStream inputStream) {
		UnjoinGameResponse unjoingameresponse = new UnjoinGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				unjoingameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				unjoingameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				unjoingameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				unjoingameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// Tag 1999 is decoded as a whole nested object and then cast. If the stream holds
				// an object of another type, the cast throws ClassCastException and decoding stops
				// with the stream only partly read.
				unjoingameresponse.setUnjoinGameStatus((UnjoinGameStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				unjoingameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return unjoingameresponse;
	}

	/**
	 * Builds a StartGameRequest using the same string-only tag map as the unjoin request: ids at 0
	 * and 1000 to 1002, and the game id as a string at 2000.
	 */
	private static Serializable readStartGameRequest(StringStream inputStream) {
		StartGameRequest startgamerequest = new StartGameRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				startgamerequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				startgamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				startgamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				startgamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				startgamerequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return startgamerequest;
	}

	/**
	 * Decodes a StartGameResponse. The layout is the start request's, with tag 1999 added for the
	 * status.
	 */
	private static Serializable readStartGameResponse(NDomainList domainList, StringStream inputStream) {
		StartGameResponse startgameresponse = new StartGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				startgameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				startgameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				startgameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				startgameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// The status is read through readObject with domainList and cast to
				// StartGameStatus. A wrong nested type fails the cast here.
				startgameresponse.setStartGameStatus((StartGameStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				startgameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return startgameresponse;
	}

	/**
	 * Builds a StopGameRequest with the same string-only layout as the start and unjoin requests,
	 * so no domain list is needed.
	 */
	private static Serializable readStopGameRequest(StringStream inputStream) {
		StopGameRequest stopgamerequest = new StopGameRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				stopgamerequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				stopgamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				stopgamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				stopgamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				stopgamerequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return stopgamerequest;
	}

	/**
	 * Decodes a StopGameResponse: the stop request's properties plus a StopGameStatus at tag 1999.
	 */
	private static Serializable readStopGameResponse(NDomainList domainList, StringStream inputStream) {
		StopGameResponse stopgameresponse = new StopGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				stopgameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				stopgameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				stopgameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				stopgameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// The cast ties tag 1999 to StopGameStatus for this message only. Each response
				// casts the same tag to its own status type.
				stopgameresponse.setStopGameStatus((StopGameStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				stopgameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return stopgameresponse;
	}

	/**
	 * Builds a CreateGameRequest. Unlike the start, stop and unjoin requests, tag 2000 here
	 * carries a nested NGame, not a string id, which is why this reader takes domainList.
	 */
	private static Serializable readCreateGameRequest(NDomainList domainList, StringStream inputStream) {
		CreateGameRequest creategamerequest = new CreateGameRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				creategamerequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				creategamerequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				creategamerequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				creategamerequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				// The whole game object is decoded in place by readObject, which must consume the
				// nested object's bytes so the loop can read the next tag.
				creategamerequest.setGame((NGame)StringInputStream.readObject(domainList,inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return creategamerequest;
	}

	/**
	 * Decodes a CreateGameResponse. Here tag 2000 is back to a plain string game id, while the
	 * status arrives as a nested CreateGameStatus at tag 1999.
	 */
	private static Serializable readCreateGameResponse(NDomainList domainList, StringStream inputStream) {
		CreateGameResponse creategameresponse = new CreateGameResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				creategameresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				creategameresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				creategameresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				creategameresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				creategameresponse.setCreateGameStatus((CreateGameStatus)StringInputStream.readObject(domainList,inputStream));
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				creategameresponse.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return creategameresponse;
	}

	/**
	 * Builds a GetGamesRequest whose tag 2000 holds a nested GaltenoQuery. Its other tags are the
	 * shared string ids.
	 */
	private static Serializable readGetGamesRequest(NDomainList domainList, StringStream inputStream) {
		GetGamesRequest getgamesrequest = new GetGamesRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getgamesrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getgamesrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getgamesrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getgamesrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				// The query is stored through setDbQuery after the cast. A null or non-query
				// object at this tag is handled inside readObject or by the cast.
				getgamesrequest.setDbQuery((GaltenoQuery)StringInputStream.readObject(domainList,inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getgamesrequest;
	}

	/**
	 * Decodes a GetGamesResponse. Besides the shared ids and a GetGamesStatus at tag 1999, tag
	 * 2000 holds an inline list of games.
	 */
	private static Serializable readGetGamesResponse(NDomainList domainList, StringStream inputStream) {
		GetGamesResponse getgamesresponse = new GetGamesResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getgamesresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getgamesresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getgamesresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getgamesresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				getgamesresponse.setGetGamesStatus((GetGamesStatus)StringInputStream.readObject(domainList,inputStream));
			} else if (tag == 2000) {
				// list: presence flag, a skipped int, then the element count
				List<NGame> games = new ArrayList<NGame>();
				// The presence byte decides whether any list body follows. With a zero byte
				// nothing more is read for this property, and setGames still receives the empty
				// list created above, not null.
				byte isPresent = inputStream.get();
				if (isPresent != 0) {
					// This int is read and discarded; it is read only so the stream reaches the
					// element count.
					inputStream.getInt();
					// The element count is read unsigned, so it can be at most 65535.
					int size = inputStream.getShort() & 0xFFFF;
					// A fresh empty list is assigned before filling. Elements are always appended
					// to the list that setGames receives.
					games = new ArrayList<NGame>();
					for (int j = 0; j < size; j++) {
						// Each element is a full nested object cast to NGame. For example, flag 1,
						// any int, then size 2 makes two readObject calls and yields a two-element
						// list.
						games.add((NGame)StringInputStream.readObject(domainList,inputStream));
					}
				}
				getgamesresponse.setGames(games);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getgamesresponse;
	}

	/**
	 * Builds a SaveAsGhostRequest with the same layout as the create-game request: the shared
	 * string ids plus a nested NGame at tag 2000.
	 */
	private static Serializable readSaveAsGhostRequest(NDomainList domainList, StringStream inputStream) {
		SaveAsGhostRequest saveasghostrequest = new SaveAsGhostRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				saveasghostrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				saveasghostrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				saveasghostrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				saveasghostrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				// As in readCreateGameRequest, the game is a nested object read against
				// domainList, not a string id.
				saveasghostrequest.setGame((NGame)StringInputStream.readObject(domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return saveasghostrequest;
	}

	/**
	 * Decodes a SaveAsGhostResponse. It has only the shared ids and a SaveAsGhostStatus at tag
	 * 1999, so a tag 2000 property here falls through to skipProperty.
	 */
	private static Serializable readSaveAsGhostResponse(NDomainList domainList, StringStream inputStream) {
		SaveAsGhostResponse saveasghostresponse = new SaveAsGhostResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				saveasghostresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				saveasghostresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				saveasghostresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				saveasghostresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				// The status is the only nested object this message reads, and it is cast to
				// SaveAsGhostStatus.
				saveasghostresponse.setSaveAsGhostStatus((SaveAsGhostStatus)StringInputStream.readObject(
						domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return saveasghostresponse;
	}

	/**
	 * Builds a GetGhostsRequest that mirrors GetGamesRequest: tag 2000 is a nested GaltenoQuery
	 * read against domainList.
	 */
	private static Serializable readGetGhostsRequest(NDomainList domainList, StringStream inputStream) {
		GetGhostsRequest getghostsrequest = new GetGhostsRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getghostsrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getghostsrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getghostsrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getghostsrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				getghostsrequest.setDbQuery((GaltenoQuery)StringInputStream.readObject(domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getghostsrequest;
	}

	/**
	 * Decodes a GetGhostsResponse with the same layout as GetGamesResponse: a GetGhostsStatus at
	 * tag 1999 and an inline NGame list at tag 2000.
	 */
	private static Serializable readGetGhostsResponse(NDomainList domainList, StringStream inputStream) {
		GetGhostsResponse getghostsresponse = new GetGhostsResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				getghostsresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				getghostsresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				getghostsresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				getghostsresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				getghostsresponse.setGetGhostsStatus((GetGhostsStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				// list: presence flag, a skipped int, then the element count
				List<NGame> ghosts = new ArrayList<NGame>();
				// A zero presence byte reads nothing further for this property and leaves ghosts
				// as an empty, non-null list.
				byte isPresent = inputStream.get();
				if (isPresent != 0) {
					// This int is read and discarded only to bring the stream to the element
					// count.
					inputStream.getInt();
					// An unsigned short count: at most 65535 elements are read.
					int size = inputStream.getShort() & 0xFFFF;
					ghosts = new ArrayList<NGame>();
					for (int j = 0; j < size; j++) {
						// Elements are read one after another as nested NGame objects, so a count
						// of 3 makes three readObject calls in stream order.
						ghosts.add((NGame)StringInputStream.readObject(domainList,inputStream));
					}
				}
				// setGhosts is called once per tag 2000 property, with whichever list was built,
				// empty or filled.
				getghostsresponse.setGhosts(ghosts);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return getghostsresponse;
	}

	/**
	 * Builds a LoadGhostRequest from strings only, with the game id at tag 2000, so it takes no
	 * domain list, like the start and stop requests.
	 */
	private static Serializable readLoadGhostRequest(StringStream inputStream) {
		LoadGhostRequest loadghostrequest = new LoadGhostRequest();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				loadghostrequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				loadghostrequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				loadghostrequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				loadghostrequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 2000) {
				String gameId = StringInputStream.readString(inputStream);
				loadghostrequest.setGameId(gameId);
				MemoryManagement.free(gameId);
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return loadghostrequest;
	}

	/**
	 * Decodes a LoadGhostResponse. Tag 1999 is a LoadGhostStatus and tag 2000 a nested NGame, both
	 * read against domainList.
	 */
	private static Serializable readLoadGhostResponse(NDomainList domainList, StringStream inputStream) {
		LoadGhostResponse loadghostresponse = new LoadGhostResponse();
		int version = (int)StringInputStream.getShort(inputStream);

		for (int property = 0; property < version; property++) {
			short tag;
			if ((tag = StringInputStream.getShort(inputStream)) == 0) {
				String storeId = StringInputStream.readString(inputStream);
				loadghostresponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (tag == 1000) {
				String senderId = StringInputStream.readString(inputStream);
				loadghostresponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (tag == 1001) {
				String messageId = StringInputStream.readString(inputStream);
				loadghostresponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (tag == 1002) {
				String requestId = StringInputStream.readString(inputStream);
				loadghostresponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (tag == 1999) {
				loadghostresponse.setLoadGhostStatus((LoadGhostStatus)StringInputStream.readObject(domainList, inputStream));
			} else if (tag == 2000) {
				// Here tag 2000 carries the whole game object, unlike the load request, where the
				// same tag carries only a string game id.
				loadghostresponse.setGame((NGame)StringInputStream.readObject(domainList, inputStream));
			} else {
				StringInputStream.skipProperty(inputStream);
			}
		}
		return loadghostresponse;
	}

	

	/*
	 * Decodes game-session messages for turn passing, saving, loading, chat and invitations from a
	 * string-encoded stream into their message objects. Every reader follows one pattern: it builds an
	 * empty message, reads a short property count, then loops that many times, reading a short code
	 * and choosing a branch by that code. String values go through readString, then the setter, then
	 * MemoryManagement.free. Nested values go through readObject with the NDomainList that resolves
	 * their type. Code 1999 carries the status object on responses, and codes from 2000 up mean
	 * different things in different readers. The readers share no state and read only from the stream
	 * passed in, leaving it positioned just past the last property.
	 */
	/**
	 * Each reader takes a property count, then per property a code and its value.
	 * Codes 0, 1000, 1001 and 1002 are the common message properties
	 * (store, sender, message and request id); unknown codes are skipped.
	 */

	/** NextPlayerTurnRequest **/
	private static Serializable readNextPlayerTurnRequest(StringStream in)
	{
		// A new instance is built on every call, so properties missing from the stream keep
		// whatever defaults the NextPlayerTurnRequest constructor gives them.
		NextPlayerTurnRequest o = new NextPlayerTurnRequest();
		
		// The count covers every property written, including ones this reader will skip. A count
		// of zero, or a negative short, runs no iterations and returns the bare object after
		// consuming only the count itself.
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			// The code is assigned inside the first test so the later else-if branches compare the
			// same value without reading again. Each iteration must consume exactly one code and
			// one value, or the next getShort would land inside a value instead of on a code.
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				// free is called only after the setter has been handed the string, and every
				// string property in this class uses that same read, set, free order.
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// Here code 2000 is the game id as a plain string. Other readers use 2000 for an
				// NGame, a player id or a GaltenoQuery, so a code only has meaning within its own
				// message type.
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else{
				// skipProperty consumes the unknown property's value so the next code is read from
				// the right place. For example, with count 3 and codes 1000, 5000, 2000, the
				// reader sets the sender id, skips the value of 5000, then sets the game id.
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** NextPlayerTurnResponse **/
	private static Serializable readNextPlayerTurnResponse(NDomainList domainList, StringStream in)
	{
		// Unlike the request reader, this one needs domainList because its status under code 1999
		// is a nested object rather than a string.
		NextPlayerTurnResponse o = new NextPlayerTurnResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// readObject resolves the nested type through domainList. The cast throws
				// ClassCastException if the stream holds an object of another type under this
				// code. Nested objects are never passed to MemoryManagement.free; only strings
				// are.
				NextPlayerTurnStatus value = (NextPlayerTurnStatus) StringInputStream.readObject(domainList, in);
				o.setNextPlayerTurnStatus(value);
			
			
			}else{
				// Response messages have no property in the 2000 range here, so any such code
				// falls through to skipProperty.
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	/** SaveGameRequest **/
	private static Serializable readSaveGameRequest(NDomainList domainList, StringStream in)
	{
		// Only the common codes and code 2000 are set. Anything else, including a 1999 status, is
		// skipped.
		SaveGameRequest o = new SaveGameRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// The whole game is decoded as a nested NGame under code 2000, which is why this
				// reader takes domainList. LoadGameRequest uses the same code for just a game id
				// string.
				NGame value = (NGame) StringInputStream.readObject(domainList, in);
				o.setGame(value);
			
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SaveGameResponse **/
	private static Serializable readSaveGameResponse(NDomainList domainList, StringStream in)
	{
		// The branches test each code on its own, so codes may arrive in any order, for example
		// 2000 before 1999. If a code appears twice, the setter is called twice and the last value
		// wins.
		SaveGameResponse o = new SaveGameResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// The status is read through domainList like every other nested value and is cast
				// to SaveGameStatus.
				SaveGameStatus value = (SaveGameStatus) StringInputStream.readObject(domainList, in);
				o.setSaveGameStatus(value);
			
			
			} else if (propCode == 2000) {
				// The save request carries a full NGame under code 2000, but this response carries
				// only a string game id under the same code.
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	
	/** LoadGameRequest **/
	private static Serializable readLoadGameRequest(StringStream in)
	{
		// Every property here is a string, so the reader needs no domainList and takes only the
		// stream.
		LoadGameRequest o = new LoadGameRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** LoadGameResponse **/
	private static Serializable readLoadGameResponse(NDomainList domainList, StringStream in)
	{
		// Both the status and the game are nested objects, so this reader needs domainList for two
		// different codes.
		LoadGameResponse o = new LoadGameResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// If the stream has no 1999 property, setLoadGameStatus is never called and the
				// status keeps its constructor default.
				LoadGameStatus value = (LoadGameStatus) StringInputStream.readObject(domainList, in);
				o.setLoadGameStatus(value);
			
			} else if (propCode == 2000) {
				// The loaded game comes back as a full NGame under code 2000, the same code the
				// save request uses to send one.
				NGame value = (NGame) StringInputStream.readObject(domainList, in);
				o.setGame(value);
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatRequest **/
	private static Serializable readSendGameChatRequest(StringStream in)
	{
		// All properties are strings, so no domainList is taken. The message text is stored under
		// code 2001.
		SendGameChatRequest o = new SendGameChatRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				// In this reader code 2001 is the chat text. In SendGameChatToPlayerRequest, code
				// 2001 is the player id and the text moves to code 2002.
				String value = StringInputStream.readString(in);
				o.setMessage(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatResponse **/
	private static Serializable readSendGameChatResponse(NDomainList domainList, StringStream in)
	{
		// Like the other responses, the only type-specific property is the status object under
		// code 1999.
		SendGameChatResponse o = new SendGameChatResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				SendGameChatStatus value = (SendGameChatStatus) StringInputStream.readObject(domainList, in);
				// After the cast, the status object is passed to the setter and, unlike string
				// values, is not freed.
				o.setSendGameChatStatus(value);
			
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	
	/** SendGameChatToPlayerRequest **/
	private static Serializable readSendGameChatToPlayerRequest(StringStream in)
	{
		// Three type-specific string codes follow the common ones: 2000 game id, 2001 player id
		// and 2002 message.
		SendGameChatToPlayerRequest o = new SendGameChatToPlayerRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				// Code 2001 is the target player id here, not the message text as in
				// SendGameChatRequest.
				String value = StringInputStream.readString(in);
				o.setPlayerId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2002) {
				// The chat text sits under code 2002 in this reader because 2001 is taken by the
				// player id.
				String value = StringInputStream.readString(in);
				o.setMessage(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatToPlayerResponse **/
	private static Serializable readSendGameChatToPlayerResponse(NDomainList domainList, StringStream in)
	{
		// The structure matches the other chat responses: common strings, plus a status object
		// under code 1999.
		SendGameChatToPlayerResponse o = new SendGameChatToPlayerResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				// The cast must match the status type written under code 1999 for this message, or
				// ClassCastException is thrown.
				SendGameChatToPlayerStatus value = (SendGameChatToPlayerStatus) StringInputStream.readObject(domainList, in);
				o.setSendGameChatToPlayerStatus(value);
			
			
			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	
	/** SendGameChatToPlayerListRequest **/
	private static Serializable readSendGameChatToPlayerListRequest(StringStream in)
	{
		// The codes match SendGameChatRequest, with game id under 2000 and message text under
		// 2001. Any higher code is skipped.
		SendGameChatToPlayerListRequest o = new SendGameChatToPlayerListRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				o.setGameId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				String value = StringInputStream.readString(in);
				// The same setter-then-free order applies as for every other string property.
				o.setMessage(value);
				MemoryManagement.free(value);

			}else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** SendGameChatToPlayerListResponse **/
	private static Serializable readSendGameChatToPlayerListResponse(NDomainList domainList, StringStream in)
	{
		// Only the common codes and the status under code 1999 are set. Every code from 2000 up is
		// skipped.
		SendGameChatToPlayerListResponse o = new SendGameChatToPlayerListResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			}  else if (propCode == 1999) {
				SendGameChatToPlayerListStatus value = (SendGameChatToPlayerListStatus) StringInputStream.readObject(domainList, in);
				o.setSendGameChatToPlayerListStatus(value);
			
			
			} else {
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	
	
	/** InvitePlayerRequest **/
	private static Serializable readInvitePlayerRequest(NDomainList domainList, StringStream in)
	{
		// The reader takes domainList only for the nested NInvitation under code 2001. Its other
		// properties are strings.
		InvitePlayerRequest o = new InvitePlayerRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// In this reader code 2000 holds a player id, set with setPlayerId.
				String value = StringInputStream.readString(in);
				o.setPlayerId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2001) {
				// The invitation is decoded as a whole nested object through domainList and is not
				// freed after being set.
				NInvitation value = (NInvitation) StringInputStream.readObject(domainList, in);
				o.setInvitation(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	/** InvitePlayerResponse **/
	private static Serializable readInvitePlayerResponse(NDomainList domainList, StringStream in)
	{
		// This response mixes a nested status under code 1999 with a string invitation id under
		// code 2000, so both value-reading paths appear in one loop.
		InvitePlayerResponse o = new InvitePlayerResponse();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1999) {
				InvitePlayerStatus value = (InvitePlayerStatus) StringInputStream.readObject(domainList, in);
				o.setInvitePlayerStatus(value);
			
			} else if (propCode == 2000) {
				String value = StringInputStream.readString(in);
				// The invitation id is the only type-specific string in this response.
				o.setInvitationId(value);
				MemoryManagement.free(value);

			} else{
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}
	
	
	/** GetInvitationsRequest **/
	private static Serializable readGetInvitationsRequest(NDomainList domainList, StringStream in)
	{
		// The request carries no plain string beyond the common ones. Its payload is a nested
		// GaltenoQuery.
		GetInvitationsRequest o = new GetInvitationsRequest();
		
		short length = StringInputStream.getShort(in);
		short propCode;
		for(int i=0; i < length; i++)
		{
			if ((propCode = StringInputStream.getShort(in)) == 0) {
				String value = StringInputStream.readString(in);
				o.setStoreId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1000) {
				String value = StringInputStream.readString(in);
				o.setSenderId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1001) {
				String value = StringInputStream.readString(in);
				o.setMessageId(value);
				MemoryManagement.free(value);

			} else if (propCode == 1002) {
				String value = StringInputStream.readString(in);
				o.setRequestId(value);
				MemoryManagement.free(value);

			} else if (propCode == 2000) {
				// The query is resolved through domainList and cast to GaltenoQuery. A different
				// type under code 2000 throws ClassCastException.
				GaltenoQuery value = (GaltenoQuery) StringInputStream.readObject(domainList, in);
				o.setGaltenoQuery(value);
			

			} else{
				// As in every reader, skipping keeps the stream aligned so that codes this class
				// does not know cannot break decoding of the properties after them.
				StringInputStream.skipProperty(in);
			}
		}
		
		return o;
	}

	
	/*
	 * Rebuilds the invitation, session-monitoring, match-and-join and player-query messages from a
	 * StringStream. Each deserializer reads the same format: a short property count, then that many
	 * entries, each a short property id followed by a value whose layout depends on the id. Ids 0,
	 * 1000, 1001 and 1002 carry the storeId, senderId, messageId and requestId strings shared by every
	 * message, 1999 carries a status object on responses, and ids from 2000 up carry fields specific
	 * to the message. Nested objects are read through StringInputStream.readObject with the
	 * NDomainList passed in. The methods keep no state, so each call depends only on its arguments and
	 * the stream position.
	 */
	/**
	 * Holds one private static deserializer per message class; they share no fields and none calls
	 * another, so each can be changed alone as long as it keeps the same property ids and value
	 * layouts.
	 */

	/**
	 * Needs the NDomainList because the status (id 1999) and every invitation in the list (id
	 * 2000) are nested objects that readObject decodes. The other ids are plain strings.
	 */
	private static Serializable deserializeGetInvitationsResponse(NDomainList domainList, StringStream stream) {
		GetInvitationsResponse getInvitationsResponse = new GetInvitationsResponse();
		// Sets the loop bound; a count of zero or a negative short skips the loop, so the method
		// returns a response with none of its setters called.
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			// Entries may come in any order because each one is dispatched on its own id. A
			// repeated id calls the setter again, so the last value read for that id wins.
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				getInvitationsResponse.setStoreId(storeId);
				// Each string goes to MemoryManagement.free only after the setter has received it;
				// the same order is kept in every branch that reads a string.
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				getInvitationsResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				getInvitationsResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				getInvitationsResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				// The cast is checked at run time, so a nested object of any class other than
				// GetInvitationsStatus throws ClassCastException and the whole message is lost.
				getInvitationsResponse.setGetInvitationsStatus((GetInvitationsStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				// Starts as an empty list, so a null flag on the wire produces an empty list on
				// the response rather than null.
				List<NInvitation> invitations = new ArrayList<NInvitation>();
				// list header: non-null flag, an int that is skipped, then the element count
				byte isArrayNotNull = stream.get();
				// Any nonzero byte counts as present; only 0 means the list is absent.
				if (isArrayNotNull != 0) {
					stream.getInt();
					int count = stream.getShort() & 0xFFFF;
					invitations = new ArrayList<NInvitation>();
					// With a count of 3, readObject is called three times and the list ends up
					// holding the three invitations in stream order. A zero count leaves the list
					// empty.
					for (int j = 0; j < count; j++) {
						NInvitation value = (NInvitation) StringInputStream.readObject(domainList, stream);
						invitations.add(value);
					}
				}
				getInvitationsResponse.setInvitations(invitations);
			} else {
				// Skipping unknown ids keeps the stream aligned on the next entry, so a message
				// carrying ids this code does not handle still decodes the fields it does know.
				StringInputStream.skipProperty(stream);
			}
		}
		return getInvitationsResponse;
	}
	
	/**
	 * Takes no NDomainList because every property it handles is a string. For example, a count of
	 * 2 with ids 1002 and 2000 reads two strings, sets requestId and invitationId, and leaves the
	 * other three fields untouched.
	 */
	private static Serializable deserializeAcceptInvitationRequest(StringStream stream) {
		AcceptInvitationRequest acceptInvitationRequest = new AcceptInvitationRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				acceptInvitationRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				acceptInvitationRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				acceptInvitationRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				acceptInvitationRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				// Here id 2000 is read as a string, whereas in the GetInvitationsResponse decoder
				// the same id holds a list. The layout of an id at 2000 and above is fixed by each
				// message class, not shared.
				String invitationId = StringInputStream.readString(stream);
				acceptInvitationRequest.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return acceptInvitationRequest;
	}
	
	/**
	 * Same layout as the request decoder, plus a status object under id 1999. That status is what
	 * needs the NDomainList.
	 */
	private static Serializable deserializeAcceptInvitationResponse(NDomainList domainList, StringStream stream) {
		AcceptInvitationResponse acceptInvitationResponse = new AcceptInvitationResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				acceptInvitationResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				acceptInvitationResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				acceptInvitationResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				acceptInvitationResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				// readObject consumes the nested object's own encoding, so the next loop iteration
				// starts at the following property id.
				acceptInvitationResponse.setAcceptInvitationStatus((AcceptInvitationStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				String invitationId = StringInputStream.readString(stream);
				acceptInvitationResponse.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return acceptInvitationResponse;
	}
	
	/**
	 * Has the same id-to-field mapping as the AcceptInvitationRequest decoder: the four shared
	 * strings plus invitationId under 2000. Only the message class it builds differs.
	 */
	private static Serializable deserializeRefuseInvitationRequest(StringStream stream) {
		RefuseInvitationRequest refuseInvitationRequest = new RefuseInvitationRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				refuseInvitationRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				refuseInvitationRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				refuseInvitationRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				refuseInvitationRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				String invitationId = StringInputStream.readString(stream);
				refuseInvitationRequest.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return refuseInvitationRequest;
	}
	
	/**
	 * Mirrors the AcceptInvitationResponse decoder. The only differences are the message class it
	 * builds and the type of the 1999 status.
	 */
	private static Serializable deserializeRefuseInvitationResponse(NDomainList domainList, StringStream stream) {
		RefuseInvitationResponse refuseInvitationResponse = new RefuseInvitationResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				refuseInvitationResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				refuseInvitationResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				refuseInvitationResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				refuseInvitationResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				// A nested object of a type other than RefuseInvitationStatus makes this cast
				// throw ClassCastException.
				refuseInvitationResponse.setRefuseInvitationStatus((RefuseInvitationStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				String invitationId = StringInputStream.readString(stream);
				refuseInvitationResponse.setInvitationId(invitationId);
				MemoryManagement.free(invitationId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return refuseInvitationResponse;
	}
	
	/**
	 * Handles only the four shared string ids, so every other id, including 1999 and anything at
	 * 2000 or above, goes through skipProperty.
	 */
	private static Serializable deserializePauseSessionMonitoringRequest(StringStream stream) {
		PauseSessionMonitoringRequest pauseSessionMonitoringRequest = new PauseSessionMonitoringRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				pauseSessionMonitoringRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return pauseSessionMonitoringRequest;
	}
	
	/**
	 * Adds only the 1999 status to the shared strings. No message-specific field is read, so any
	 * id at 2000 or above is skipped.
	 */
	private static Serializable deserializePauseSessionMonitoringResponse(NDomainList domainList, StringStream stream) {
		PauseSessionMonitoringResponse pauseSessionMonitoringResponse = new PauseSessionMonitoringResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				pauseSessionMonitoringResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				pauseSessionMonitoringResponse.setPauseSessionMonitoringStatus((PauseSessionMonitoringStatus) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return pauseSessionMonitoringResponse;
	}
	
	/**
	 * Same shape as the PauseSessionMonitoringRequest decoder: four shared strings and nothing
	 * else. Unknown ids are skipped.
	 */
	private static Serializable deserializeResumeSessionMonitoringRequest(StringStream stream) {
		ResumeSessionMonitoringRequest resumeSessionMonitoringRequest = new ResumeSessionMonitoringRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				resumeSessionMonitoringRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return resumeSessionMonitoringRequest;
	}
	
	/**
	 * Same shape as the PauseSessionMonitoringResponse decoder, with a
	 * ResumeSessionMonitoringStatus under id 1999.
	 */
	private static Serializable deserializeResumeSessionMonitoringResponse(NDomainList domainList, StringStream stream) {
		ResumeSessionMonitoringResponse resumeSessionMonitoringResponse = new ResumeSessionMonitoringResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				resumeSessionMonitoringResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				resumeSessionMonitoringResponse.setResumeSessionMonitoringStatus((ResumeSessionMonitoringStatus) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return resumeSessionMonitoringResponse;
	}
	
	/**
	 * This is the only request decoder here that needs the NDomainList, because ids 2000 and 2001
	 * hold nested objects rather than strings.
	 */
	private static Serializable deserializeMatchAndJoinGameRequest(NDomainList domainList, StringStream stream) {
		MatchAndJoinGameRequest matchAndJoinGameRequest = new MatchAndJoinGameRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				matchAndJoinGameRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				// A query and matchmaking conditions come in as nested objects, cast to
				// GaltenoQuery and NMatchMakingConditions.
				matchAndJoinGameRequest.setGamesQuery((GaltenoQuery) StringInputStream.readObject(domainList, stream));
			} else if (id == 2001) {
				matchAndJoinGameRequest.setMatchMakingConditions((NMatchMakingConditions) StringInputStream.readObject(domainList, stream));
			} else if (id == 2002) {
				// Unlike the other fields, id 2002 is read with readInteger. Its value goes
				// straight to the setter without the MemoryManagement.free step used for strings.
				matchAndJoinGameRequest.setTimeoutDelayMinPlayers(StringInputStream.readInteger(stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return matchAndJoinGameRequest;
	}
	
	/**
	 * Besides the shared strings and the 1999 status, this decoder reads one nested NGame under id
	 * 2000.
	 */
	private static Serializable deserializeMatchAndJoinGameResponse(NDomainList domainList, StringStream stream) {
		MatchAndJoinGameResponse matchAndJoinGameResponse = new MatchAndJoinGameResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				matchAndJoinGameResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				matchAndJoinGameResponse.setMatchAndJoinGameStatus((MatchAndJoinGameStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				// If the stream has no id 2000 entry, setGame is never called and the response
				// keeps whatever game value its constructor left.
				matchAndJoinGameResponse.setGame((NGame) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return matchAndJoinGameResponse;
	}
	
	/**
	 * Has one message-specific field: a GaltenoQuery under id 2000, read as a nested object.
	 */
	private static Serializable deserializeGetPlayersRequest(NDomainList domainList, StringStream stream) {
		GetPlayersRequest getPlayersRequest = new GetPlayersRequest();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				getPlayersRequest.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				getPlayersRequest.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				getPlayersRequest.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				getPlayersRequest.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 2000) {
				getPlayersRequest.setPlayersQuery((GaltenoQuery) StringInputStream.readObject(domainList, stream));
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return getPlayersRequest;
	}
	
	/**
	 * Built like the GetInvitationsResponse decoder, with NPlayer elements in place of invitations
	 * and a GetPlayersStatus under id 1999.
	 */
	private static Serializable deserializeGetPlayersResponse(NDomainList domainList, StringStream stream) {
		GetPlayersResponse getPlayersResponse = new GetPlayersResponse();
		short propertiesCount = StringInputStream.getShort(stream);
		for (int i = 0; i < propertiesCount; i++) {
			short id = StringInputStream.getShort(stream);
			if (id == 0) {
				String storeId = StringInputStream.readString(stream);
				getPlayersResponse.setStoreId(storeId);
				MemoryManagement.free(storeId);
			} else if (id == 1000) {
				String senderId = StringInputStream.readString(stream);
				getPlayersResponse.setSenderId(senderId);
				MemoryManagement.free(senderId);
			} else if (id == 1001) {
				String messageId = StringInputStream.readString(stream);
				getPlayersResponse.setMessageId(messageId);
				MemoryManagement.free(messageId);
			} else if (id == 1002) {
				String requestId = StringInputStream.readString(stream);
				getPlayersResponse.setRequestId(requestId);
				MemoryManagement.free(requestId);
			} else if (id == 1999) {
				getPlayersResponse.setGetPlayersStatus((GetPlayersStatus) StringInputStream.readObject(domainList, stream));
			} else if (id == 2000) {
				// The list defaults to empty here as well, so a null flag on the wire gives an
				// empty players list.
				List<NPlayer> players = new ArrayList<NPlayer>();
				// list header: non-null flag, an int that is skipped, then the element count
				byte isArrayNotNull = stream.get();
				if (isArrayNotNull != 0) {
					stream.getInt();
					int count = stream.getShort() & 0xFFFF;
					players = new ArrayList<NPlayer>();
					// The counter is an int, so j can reach any count up to 65535 without
					// overflow. A count of 2 reads two NPlayer objects in stream order.
					for (int j = 0; j < count; j++) {
						NPlayer value = (NPlayer) StringInputStream.readObject(domainList, stream);
						players.add(value);
					}
				}
				// The list is set even when the flag was zero, so after this entry the response
				// always holds a non-null players list.
				getPlayersResponse.setPlayers(players);
			} else {
				StringInputStream.skipProperty(stream);
			}
		}
		return getPlayersResponse;
	}
	
	/**
	 * Implements the SerializerFactory method by returning the constant 1, whatever the input or
	 * state.
	 */
	@Override
	public final int getSerializerFactoryType() {
		return 1;
	}
	
}
