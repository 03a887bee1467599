package app.evbelor.serializers;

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
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.common.DataStream;
import static com.galteno.mimics.memory.MemoryManagement.free;
import static com.galteno.serialization.binary.BinaryInputStream.getShort;
import static com.galteno.serialization.binary.BinaryInputStream.readInteger;
import static com.galteno.serialization.binary.BinaryInputStream.readObject;
import static com.galteno.serialization.binary.BinaryInputStream.readString;
import static com.galteno.serialization.binary.BinaryInputStream.skipProperty;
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
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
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
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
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
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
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
import com.galteno.serialization.binary.BinaryInputStream;
import java.util.ArrayList;
import com.galteno.ngdl.nobjects.StartDetails;
import com.galteno.ngdl.nobjects.GaltenoQuery;

// Writes game objects to a binary stream, choosing the writer by serializer ID.
final public class GameSerializerFactory implements SerializerFactory {

	/**
	 * Writes value in the layout chosen by its serializer ID. The branches are tested in sequence
	 * and each returns after writing, so at most one runs. An ID with no branch leaves the stream
	 * untouched and raises no error. A null value fails on the first getSerializerID call.
	 */
	@Override
	public void write(NDomainList domain, Serializable value, DataStream stream) {
			// Every branch relies on the binary primitives. A stream that is not a BinaryStream
			// fails here with a ClassCastException before anything is written.
			BinaryStream bstream = (BinaryStream) stream;
			// IDs 0 to 14 are value types written as a single integer taken from getValue(), with
			// no field count before or after it. The cast in each branch trusts the ID, so an
			// object reporting an ID that belongs to another class fails with a
			// ClassCastException.
			if(value.getSerializerID() == 0) {
			// The number written is whatever getValue() returns, so changing that value for a
			// constant changes the bytes produced for it.
			BinaryOutputStream.writeInteger(((ThirdPartySource)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 1) {
			BinaryOutputStream.writeInteger(((MatchMakingType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 2) {
			BinaryOutputStream.writeInteger(((LeaderboardOrder)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 3) {
			BinaryOutputStream.writeInteger(((LeaderboardPeriod)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 4) {
			BinaryOutputStream.writeInteger(((HandshakeState)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 5) {
			BinaryOutputStream.writeInteger(((PlayerState)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 6) {
			BinaryOutputStream.writeInteger(((ClientApplication)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 7) {
			BinaryOutputStream.writeInteger(((GameRunningState)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 8) {
			BinaryOutputStream.writeInteger(((NFriendDemandStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 9) {
			BinaryOutputStream.writeInteger(((ThirdPartyMethodType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10) {
			BinaryOutputStream.writeInteger(((StartStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 11) {
			BinaryOutputStream.writeInteger(((PlayerSessionType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 12) {
			BinaryOutputStream.writeInteger(((NAchievementType)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 13) {
			BinaryOutputStream.writeInteger(((NInvitationStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 14) {
			BinaryOutputStream.writeInteger(((ExecutionStatus)value).getValue() , bstream);
			return;
			}

		
			// Status IDs sit right after the request and response IDs of the same operation.
			// Create player is 10000, 10001, 10002; login is 10009, 10010, 10011; ask for friend
			// is 11998, 11999, 12000. Like IDs 0 to 14, a status is written only as its integer
			// value.
			if(value.getSerializerID() == 10002) {
			BinaryOutputStream.writeInteger(((CreatePlayerStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10011) {
			BinaryOutputStream.writeInteger(((LoginStatus)value).getValue() , bstream);
			return;
			}

		
			// The branches need not follow numeric order, and 10140 sits among lower numbers. What
			// matters is that each ID appears once, because a repeated ID would make every later
			// branch for it unreachable.
			if(value.getSerializerID() == 10140) {
			BinaryOutputStream.writeInteger(((ThirdPartyLoginStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10020) {
			BinaryOutputStream.writeInteger(((LogoutStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10008) {
			BinaryOutputStream.writeInteger(((ForgotPasswordStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10125) {
			BinaryOutputStream.writeInteger(((SetPlayerNameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10029) {
			BinaryOutputStream.writeInteger(((GetFriendsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 12000) {
			BinaryOutputStream.writeInteger(((AskForFriendStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10035) {
			BinaryOutputStream.writeInteger(((GetFriendDemandsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10038) {
			BinaryOutputStream.writeInteger(((AcceptFriendDemandStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10041) {
			BinaryOutputStream.writeInteger(((RefuseFriendDemandStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10044) {
			BinaryOutputStream.writeInteger(((SubmitScoreStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10047) {
			BinaryOutputStream.writeInteger(((GetScoresStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10065) {
			BinaryOutputStream.writeInteger(((GetAchievementsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10068) {
			BinaryOutputStream.writeInteger(((AchieveStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10071) {
			BinaryOutputStream.writeInteger(((AchieveWithProgressStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10017) {
			BinaryOutputStream.writeInteger(((GetPlayerProfileStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 11832) {
			BinaryOutputStream.writeInteger(((GetPlayerProfileByPlayerIdStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10014) {
			BinaryOutputStream.writeInteger(((SavePlayerProfileStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10116) {
			BinaryOutputStream.writeInteger(((GetStorablesStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10119) {
			BinaryOutputStream.writeInteger(((SaveStorableStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10128) {
			BinaryOutputStream.writeInteger(((UpdateStorableStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10131) {
			BinaryOutputStream.writeInteger(((RemoveStorableStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10053) {
			BinaryOutputStream.writeInteger(((GetItemsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10050) {
			BinaryOutputStream.writeInteger(((BuyItemStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10056) {
			BinaryOutputStream.writeInteger(((ConsumeItemStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10059) {
			BinaryOutputStream.writeInteger(((IncreasePlayerWalletStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10062) {
			BinaryOutputStream.writeInteger(((GetPlayerWalletStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10074) {
			BinaryOutputStream.writeInteger(((JoinGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10077) {
			BinaryOutputStream.writeInteger(((UnjoinGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10092) {
			BinaryOutputStream.writeInteger(((StartGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10095) {
			BinaryOutputStream.writeInteger(((StopGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10098) {
			BinaryOutputStream.writeInteger(((CreateGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10101) {
			BinaryOutputStream.writeInteger(((GetGamesStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10104) {
			BinaryOutputStream.writeInteger(((SaveAsGhostStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10107) {
			BinaryOutputStream.writeInteger(((GetGhostsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10110) {
			BinaryOutputStream.writeInteger(((LoadGhostStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10122) {
			BinaryOutputStream.writeInteger(((NextPlayerTurnStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10143) {
			BinaryOutputStream.writeInteger(((SaveGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10146) {
			BinaryOutputStream.writeInteger(((LoadGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10113) {
			BinaryOutputStream.writeInteger(((SendGameChatStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10926) {
			BinaryOutputStream.writeInteger(((SendGameChatToPlayerStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10929) {
			BinaryOutputStream.writeInteger(((SendGameChatToPlayerListStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10170) {
			BinaryOutputStream.writeInteger(((InvitePlayerStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10173) {
			BinaryOutputStream.writeInteger(((GetInvitationsStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10176) {
			BinaryOutputStream.writeInteger(((AcceptInvitationStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10179) {
			BinaryOutputStream.writeInteger(((RefuseInvitationStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10161) {
			BinaryOutputStream.writeInteger(((PauseSessionMonitoringStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10164) {
			BinaryOutputStream.writeInteger(((ResumeSessionMonitoringStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10167) {
			BinaryOutputStream.writeInteger(((MatchAndJoinGameStatus)value).getValue() , bstream);
			return;
			}

		
			if(value.getSerializerID() == 10182) {
			BinaryOutputStream.writeInteger(((GetPlayersStatus)value).getValue() , bstream);
			return;
			}

		
			// IDs from 3001 are structured objects. The four written inline (3001, 3002, 3003,
			// 3011) share one layout: a 2-byte field count, then one tagged property for each
			// field written.
			if(value.getSerializerID() == 3001) {
			NPlayer message = (NPlayer) value;
			// startByte is taken before the skip so that it points at the count slot, not at the
			// first property.
			int startByte = bstream.position();
			// Reserves two bytes for the field count. The count is not known until each optional
			// field has been tried, so the properties are written first and the count is patched
			// in afterwards, with no second pass over the fields.
			bstream.skip(2);
			short fieldsCount = 0;

				// A field goes out only when its isXSet flag is true. An unset field is left out
				// completely rather than written as a default, so a player with nothing set yields
				// just the two count bytes holding 0.
				boolean storeIdModified = message.isStoreIdSet();
				if(storeIdModified == true) {
			// The count grows only when the write call returns true. That keeps the patched count
			// equal to the number of properties actually in the stream, even if a write reports
			// that it wrote nothing.
			if(BinaryOutputStream.writeStringProperty(message.getStoreId(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean idModified = message.isIdSet();
				if(idModified == true) {
			// Tag 0 is storeId, and the player's own fields use tags 1000 to 1012 in the order
			// written here. The tag identifies the field in the stream, so changing a number
			// changes the bytes produced for that field.
			if(BinaryOutputStream.writeStringProperty(message.getId(), (short)1000, bstream)) {
				fieldsCount++;
			}
				}
				boolean loginModified = message.isLoginSet();
				if(loginModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getLogin(), (short)1001, bstream)) {
				fieldsCount++;
			}
				}
				boolean passwordModified = message.isPasswordSet();
				if(passwordModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getPassword(), (short)1002, bstream)) {
				fieldsCount++;
			}
				}
				boolean accessTokenModified = message.isAccessTokenSet();
				if(accessTokenModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getAccessToken(), (short)1003, bstream)) {
				fieldsCount++;
			}
				}
				boolean nameModified = message.isNameSet();
				if(nameModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getName(), (short)1004, bstream)) {
				fieldsCount++;
			}
				}
				// For isConnected, isActive and isAnonymous, the Set flag decides whether the
				// field is written, not the boolean itself. A field that is set to false is still
				// sent and counted.
				boolean isConnectedModified = message.isConnectedSet();
				if(isConnectedModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isConnected(), (short)1005, bstream)) {
				fieldsCount++;
			}
				}
				boolean loginSourceModified = message.isLoginSourceSet();
				if(loginSourceModified == true) {
			// Object-valued fields go through writeObjectProperty, which alone among the property
			// writers also takes the domain list.
			if(BinaryOutputStream.writeObjectProperty(domain, message.getLoginSource(), (short)1006, bstream)) {
				fieldsCount++;
			}
				}
				boolean thirdPartyIdModified = message.isThirdPartyIdSet();
				if(thirdPartyIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getThirdPartyId(), (short)1007, bstream)) {
				fieldsCount++;
			}
				}
				boolean creationDateModified = message.isCreationDateSet();
				if(creationDateModified == true) {
			// creationDate is written as a double property, not as an integer or a string.
			if(BinaryOutputStream.writeDoubleProperty(message.getCreationDate(), (short)1008, bstream)) {
				fieldsCount++;
			}
				}
				boolean isActiveModified = message.isActiveSet();
				if(isActiveModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isActive(), (short)1009, bstream)) {
				fieldsCount++;
			}
				}
				boolean langModified = message.isLangSet();
				if(langModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getLang(), (short)1010, bstream)) {
				fieldsCount++;
			}
				}
				boolean isAnonymousModified = message.isAnonymousSet();
				if(isAnonymousModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAnonymous(), (short)1011, bstream)) {
				fieldsCount++;
			}
				}
				boolean customDataModified = message.isCustomDataSet();
				if(customDataModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getCustomData(), (short)1012, bstream)) {
				fieldsCount++;
			}
				}
			// Patches the reserved slot with the final count. Example: a player with only id and
			// name set writes the 2-byte placeholder at startByte, then properties 1000 and 1004,
			// and this call stores 2 at startByte. The count is a short, and with at most 14
			// fields here (storeId plus tags 1000 to 1012) it cannot overflow.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			if(value.getSerializerID() == 3002) {
			NAchievement message = (NAchievement) value;
			int startByte = bstream.position();
			bstream.skip(2);
			short fieldsCount = 0;

				// Same layout as the player: storeId at tag 0, then achievement fields at 1000 to
				// 1010.
				boolean storeIdModified = message.isStoreIdSet();
				if(storeIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getStoreId(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean idModified = message.isIdSet();
				if(idModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getId(), (short)1000, bstream)) {
				fieldsCount++;
			}
				}
				boolean nameModified = message.isNameSet();
				if(nameModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getName(), (short)1001, bstream)) {
				fieldsCount++;
			}
				}
				boolean achievedModified = message.isAchievedSet();
				if(achievedModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAchieved(), (short)1002, bstream)) {
				fieldsCount++;
			}
				}
				boolean featuredModified = message.isFeaturedSet();
				if(featuredModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isFeatured(), (short)1003, bstream)) {
				fieldsCount++;
			}
				}
				boolean descriptionModified = message.isDescriptionSet();
				if(descriptionModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getDescription(), (short)1004, bstream)) {
				fieldsCount++;
			}
				}
				boolean NXPModified = message.isNXPSet();
				if(NXPModified == true) {
			// NXP, NEnergy, goal, progress and order are integer properties, while achieved and
			// featured are boolean. As with the player, the Set flag alone decides whether each
			// one is written.
			if(BinaryOutputStream.writeIntegerProperty(message.getNXP(), (short)1005, bstream)) {
				fieldsCount++;
			}
				}
				boolean NEnergyModified = message.isNEnergySet();
				if(NEnergyModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getNEnergy(), (short)1006, bstream)) {
				fieldsCount++;
			}
				}
				boolean typeModified = message.isTypeSet();
				if(typeModified == true) {
			if(BinaryOutputStream.writeObjectProperty(domain, message.getType(), (short)1007, bstream)) {
				fieldsCount++;
			}
				}
				boolean goalModified = message.isGoalSet();
				if(goalModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getGoal(), (short)1008, bstream)) {
				fieldsCount++;
			}
				}
				boolean progressModified = message.isProgressSet();
				if(progressModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getProgress(), (short)1009, bstream)) {
				fieldsCount++;
			}
				}
				boolean orderModified = message.isOrderSet();
				if(orderModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getOrder(), (short)1010, bstream)) {
				fieldsCount++;
			}
				}
			// Backfills the count. An achievement with every field set and written carries 12
			// properties.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			if(value.getSerializerID() == 3003) {
			Handshake message = (Handshake) value;
			int startByte = bstream.position();
			bstream.skip(2);
			short fieldsCount = 0;

				boolean storeIdModified = message.isStoreIdSet();
				if(storeIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getStoreId(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean senderIdModified = message.isSenderIdSet();
				if(senderIdModified == true) {
			// Handshake keeps storeId at tag 0 and senderId, messageId and requestId at 1000 to
			// 1002. Its remaining fields start at 2000 rather than continuing from 1003.
			if(BinaryOutputStream.writeStringProperty(message.getSenderId(), (short)1000, bstream)) {
				fieldsCount++;
			}
				}
				boolean messageIdModified = message.isMessageIdSet();
				if(messageIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getMessageId(), (short)1001, bstream)) {
				fieldsCount++;
			}
				}
				boolean requestIdModified = message.isRequestIdSet();
				if(requestIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getRequestId(), (short)1002, bstream)) {
				fieldsCount++;
			}
				}
				boolean versionModified = message.isVersionSet();
				if(versionModified == true) {
			// Tag 2000 follows 1002 directly, and the numbers in between are not used by this
			// type. Changing any tag changes the bytes produced for that field.
			if(BinaryOutputStream.writeStringProperty(message.getVersion(), (short)2000, bstream)) {
				fieldsCount++;
			}
				}
				boolean reasonModified = message.isReasonSet();
				if(reasonModified == true) {
			// reason is the only object-valued handshake field, and so the only one here that is
			// written with the domain list.
			if(BinaryOutputStream.writeObjectProperty(domain, message.getReason(), (short)2001, bstream)) {
				fieldsCount++;
			}
				}
				boolean playerIdsStoredModified = message.isplayerIdsStoredSet();
				if(playerIdsStoredModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getPlayerIdsStored(), (short)2002, bstream)) {
				fieldsCount++;
			}
				}
				boolean sessionIdModified = message.issessionIdSet();
				if(sessionIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getSessionId(), (short)2003, bstream)) {
				fieldsCount++;
			}
				}
				boolean platformModified = message.isplatformSet();
				if(platformModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getPlatform(), (short)2004, bstream)) {
				fieldsCount++;
			}
				}
				boolean spIdModified = message.isspIdSet();
				if(spIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getSpId(), (short)2005, bstream)) {
				fieldsCount++;
			}
				}
				boolean debugSpIdModified = message.isdebugSpIdSet();
				if(debugSpIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getDebugSpId(), (short)2006, bstream)) {
				fieldsCount++;
			}
				}
				boolean gameIdModified = message.isGameIdSet();
				if(gameIdModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getGameId(), (short)2007, bstream)) {
				fieldsCount++;
			}
				}
			// Backfills the count. With all fields set and written, the handshake carries 12
			// properties.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			// From here most IDs delegate to a writer method of their own. This method only
			// routes, and each writer decides its own layout. Writers called without the domain
			// list receive only the value and the stream.
			if(value.getSerializerID() == 3004) {
			writeHandshakeResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3005) {
			writeGameRunningStateChange(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3006) {
			writeFriendDemand(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3007) {
			writeScore(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3008) {
			writeAbstractRoom(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3009) {
			writeRoom(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3010) {
			writeGame(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3011) {
			// Unlike the other inlined objects, game characteristics have no storeId field. Their
			// tags run from 0 to 4, with minPlayer at 0.
			NGameCharacteristics message = (NGameCharacteristics) value;
			int startByte = bstream.position();
			bstream.skip(2);
			short fieldsCount = 0;

				boolean minPlayerModified = message.isMinPlayerSet();
				if(minPlayerModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getMinPlayer(), (short)0, bstream)) {
				fieldsCount++;
			}
				}
				boolean maxPlayerModified = message.isMaxPlayerSet();
				if(maxPlayerModified == true) {
			if(BinaryOutputStream.writeIntegerProperty(message.getMaxPlayer(), (short)1, bstream)) {
				fieldsCount++;
			}
				}
				boolean autoStopModified = message.isAutoStopSet();
				if(autoStopModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAutoStop(), (short)2, bstream)) {
				fieldsCount++;
			}
				}
				boolean autoStartModified = message.isAutoStartSet();
				if(autoStartModified == true) {
			if(BinaryOutputStream.writeBooleanProperty(message.isAutoStart(), (short)3, bstream)) {
				fieldsCount++;
			}
				}
				boolean customDataModified = message.isCustomDataSet();
				if(customDataModified == true) {
			if(BinaryOutputStream.writeStringProperty(message.getCustomData(), (short)4, bstream)) {
				fieldsCount++;
			}
				}
			// Backfills the count, which is at most 5 for this type.
			bstream.putShortAt(startByte, fieldsCount);
			return;
			}

		
			if(value.getSerializerID() == 3012) {
			writePlayerEnterGame(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3013) {
			writeFriendshipNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3014) {
			writePlayerUnjoinGame(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3015) {
			writeWorldUpdate(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3016) {
			writeFriendConnectedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3017) {
			writeFriendDisconnectedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3018) {
			writePlayerWallet(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3019) {
			writeItem(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3020) {
			writeGameState(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3021) {
			writeMatchMakingConditions(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3022) {
			writeOpenConnection(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3023) {
			writeSlaveConnectionNotification(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3024) {
			writePlayerMessage(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3025) {
			writeRawGameMessage(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3026) {
			writeSessionExpired(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3027) {
			writeGameMessageError(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3028) {
			writePlayerProfile(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3029) {
			writeFriendDemandNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3030) {
			writeGameChatNotification(domain, value, bstream);
			return;
			}

		
			// 3031 has no branch between 3030 and 3032, so a value reporting 3031 writes nothing.
			if(value.getSerializerID() == 3032) {
			writeSwitchToServerInformation(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3033) {
			writeSwitchPlayerRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3034) {
			writeMyTurnNotification(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3035) {
			writePlayerTurnNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3036) {
			writeStore(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3037) {
			writeAchievementBoard(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3038) {
			writeLeaderboard(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3039) {
			writeOpenUrl(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3040) {
			writeTurnBasedContext(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3041) {
			writeDisconnectedContext(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3042) {
			writeOpenUrlData(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3043) {
			writeLeaderboardEntry(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3044) {
			writeStartRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3045) {
			writeStartResponse(domain, value, bstream);
			return;
			}

		
			// 3046 has no branch either, so a value reporting it leaves the stream unchanged.
			if(value.getSerializerID() == 3047) {
			writeInvitation(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3048) {
			writeGameInvitation(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3049) {
			writeInvitationRequestNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3050) {
			writeInvitationAcceptedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3051) {
			writeInvitationRefusedNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3052) {
			writeInvitationExpiredNotification(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 3053) {
			writeMatchAndJoinGameExpiredNotification(value, bstream);
			return;
			}

		
			// Request and response objects from 10000 up are all delegated. Their matching status
			// IDs are handled by the integer-only branches earlier in this method.
			if(value.getSerializerID() == 10000) {
			writeCreatePlayerRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10001) {
			writeCreatePlayerResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10009) {
			writeLoginRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10010) {
			writeLoginResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10138) {
			writeThirdPartyLoginRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10139) {
			writeThirdPartyLoginResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10018) {
			writeLogoutRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10019) {
			writeLogoutResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10006) {
			writeForgotPasswordRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10007) {
			writeForgotPasswordResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10123) {
			writeSetPlayerNameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10124) {
			writeSetPlayerNameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10027) {
			writeGetFriendsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10028) {
			writeGetFriendsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11998) {
			writeAskForFriendRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11999) {
			writeAskForFriendResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10033) {
			writeGetFriendDemandsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10034) {
			writeGetFriendDemandsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10036) {
			writeAcceptFriendDemandRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10037) {
			writeAcceptFriendDemandResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10039) {
			writeRefuseFriendDemandRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10040) {
			writeRefuseFriendDemandResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10042) {
			writeSubmitScoreRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10043) {
			writeSubmitScoreResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10045) {
			writeGetScoresRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10046) {
			writeGetScoresResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10063) {
			writeGetAchievementsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10064) {
			writeGetAchievementsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10066) {
			writeAchieveRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10067) {
			writeAchieveResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10069) {
			writeAchieveWithProgressRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10070) {
			writeAchieveWithProgressResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10015) {
			writeGetPlayerProfileRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10016) {
			writeGetPlayerProfileResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11830) {
			writeGetPlayerProfileByPlayerIdRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 11831) {
			writeGetPlayerProfileByPlayerIdResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10012) {
			writeSavePlayerProfileRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10013) {
			writeSavePlayerProfileResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10114) {
			writeGetStorablesRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10115) {
			writeGetStorablesResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10117) {
			writeSaveStorableRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10118) {
			writeSaveStorableResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10126) {
			writeUpdateStorableRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10127) {
			writeUpdateStorableResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10129) {
			writeRemoveStorableRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10130) {
			writeRemoveStorableResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10051) {
			writeGetItemsRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10052) {
			writeGetItemsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10048) {
			writeBuyItemRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10049) {
			writeBuyItemResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10054) {
			writeConsumeItemRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10055) {
			writeConsumeItemResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10057) {
			writeIncreasePlayerWalletRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10058) {
			writeIncreasePlayerWalletResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10060) {
			writeGetPlayerWalletRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10061) {
			writeGetPlayerWalletResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10072) {
			writeJoinGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10073) {
			writeJoinGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10075) {
			writeUnjoinGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10076) {
			writeUnjoinGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10090) {
			writeStartGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10091) {
			writeStartGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10093) {
			writeStopGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10094) {
			writeStopGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10096) {
			writeCreateGameRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10097) {
			writeCreateGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10099) {
			writeGetGamesRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10100) {
			writeGetGamesResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10102) {
			writeSaveAsGhostRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10103) {
			writeSaveAsGhostResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10105) {
			writeGetGhostsRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10106) {
			writeGetGhostsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10108) {
			writeLoadGhostRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10109) {
			writeLoadGhostResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10120) {
			writeNextPlayerTurnRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10121) {
			writeNextPlayerTurnResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10141) {
			writeSaveGameRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10142) {
			writeSaveGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10144) {
			writeLoadGameRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10145) {
			writeLoadGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10111) {
			writeSendGameChatRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10112) {
			writeSendGameChatResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10924) {
			writeSendGameChatToPlayerRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10925) {
			writeSendGameChatToPlayerResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10927) {
			writeSendGameChatToPlayerListRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10928) {
			writeSendGameChatToPlayerListResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10168) {
			writeInvitePlayerRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10169) {
			writeInvitePlayerResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10171) {
			writeGetInvitationsRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10172) {
			writeGetInvitationsResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10174) {
			writeAcceptInvitationRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10175) {
			writeAcceptInvitationResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10177) {
			writeRefuseInvitationRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10178) {
			writeRefuseInvitationResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10159) {
			writePauseSessionMonitoringRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10160) {
			writePauseSessionMonitoringResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10162) {
			writeResumeSessionMonitoringRequest(value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10163) {
			writeResumeSessionMonitoringResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10165) {
			writeMatchAndJoinGameRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10166) {
			writeMatchAndJoinGameResponse(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10180) {
			writeGetPlayersRequest(domain, value, bstream);
			return;
			}

		
			if(value.getSerializerID() == 10181) {
			writeGetPlayersResponse(domain, value, bstream);
			return;
			}

	}

    /**
     * Writes the integer value of enum-like state, type and status objects to a
     * binary stream.
     */

    /**
     * Each write method follows one pattern: cast s to the one type named in its body, then write
     * that type's integer value. The method does not check the type first, so a caller must pick
     * the method that matches the runtime type of s.
     */
    private static void writeThirdPartySource(Serializable s,
            BinaryStream stream) {
    	// The cast is checked only at runtime. Any other Serializable throws ClassCastException
    	// here, before anything is written, so the stream is left unchanged. A null s passes the
    	// cast and then throws NullPointerException on getValue(), also before writing.
    	ThirdPartySource i = (ThirdPartySource) s;
        // Only the result of getValue() reaches the stream, with no type tag or name beside it.
        // The bytes for a value therefore depend on that integer alone. Changing the number a
        // constant returns changes what is sent for it, and values of different types that share a
        // number produce identical output.
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeMatchMakingType(Serializable s, BinaryStream stream) {
    	MatchMakingType i = (MatchMakingType) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeLeaderboardOrder(Serializable s, BinaryStream stream) {
        LeaderboardOrder i = (LeaderboardOrder) s;
        // One integer is appended per call. When a caller writes several values, the receiving
        // side can only tell them apart by their position, so the order of these calls forms part
        // of the layout.
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeLeaderboardPeriod(Serializable s, BinaryStream stream) {
    	LeaderboardPeriod i = (LeaderboardPeriod) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeHandshakeState(Serializable s, BinaryStream stream) {
    	HandshakeState i = (HandshakeState) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writePlayerState(Serializable s, BinaryStream stream) {
    	PlayerState i = (PlayerState) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeClientApplication(Serializable s, BinaryStream stream) {
    	ClientApplication i = (ClientApplication) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGameRunningState(Serializable s, BinaryStream stream) {
    	GameRunningState i = (GameRunningState) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    /**
     * This writes an NFriendDemandStatus; the method name drops the N prefix. Match callers by the
     * cast type, not by the method name.
     */
    private static void writeFriendDemandStatus(Serializable s, BinaryStream stream) {
    	NFriendDemandStatus i = (NFriendDemandStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeThirdPartyMethodType(Serializable s, BinaryStream stream) {
    	ThirdPartyMethodType i = (ThirdPartyMethodType) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeStartStatus(Serializable s, BinaryStream stream) {
    	StartStatus i = (StartStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writePlayerSessionType(Serializable s, BinaryStream stream) {
    	PlayerSessionType i = (PlayerSessionType) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    /**
     * Same naming rule as above: this writes an NAchievementType, not a type named
     * AchievementType.
     */
    private static void writeAchievementType(Serializable s, BinaryStream stream) {
    	NAchievementType i = (NAchievementType) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    /**
     * Same naming rule as above: this writes an NInvitationStatus, not a type named
     * InvitationStatus.
     */
    private static void writeInvitationStatus(Serializable s, BinaryStream stream) {
    	NInvitationStatus i = (NInvitationStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeExecutionStatus(Serializable s, BinaryStream stream) {
    	ExecutionStatus i = (ExecutionStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeCreatePlayerStatus(Serializable s, BinaryStream stream) {
    	CreatePlayerStatus i = (CreatePlayerStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeLoginStatus(Serializable s, BinaryStream stream) {
    	LoginStatus i = (LoginStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeThirdPartyLoginStatus(Serializable s, BinaryStream stream) {
    	ThirdPartyLoginStatus i = (ThirdPartyLoginStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeLogoutStatus(Serializable s, BinaryStream stream) {
    	LogoutStatus i = (LogoutStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeForgotPasswordStatus(Serializable s, BinaryStream stream) {
    	ForgotPasswordStatus i = (ForgotPasswordStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSetPlayerNameStatus(Serializable s, BinaryStream stream) {
    	SetPlayerNameStatus i = (SetPlayerNameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetFriendsStatus(Serializable s, BinaryStream stream) {
    	GetFriendsStatus i = (GetFriendsStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeAskForFriendStatus(Serializable s, BinaryStream stream) {
    	AskForFriendStatus i = (AskForFriendStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetFriendDemandsStatus(Serializable s, BinaryStream stream) {
    	GetFriendDemandsStatus i = (GetFriendDemandsStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeAcceptFriendDemandStatus(Serializable s, BinaryStream stream) {
    	AcceptFriendDemandStatus i = (AcceptFriendDemandStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeRefuseFriendDemandStatus(Serializable s, BinaryStream stream) {
    	RefuseFriendDemandStatus i = (RefuseFriendDemandStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSubmitScoreStatus(Serializable s, BinaryStream stream) {
    	SubmitScoreStatus i = (SubmitScoreStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetScoresStatus(Serializable s, BinaryStream stream) {
    	GetScoresStatus i = (GetScoresStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetAchievementsStatus(Serializable s, BinaryStream stream) {
    	GetAchievementsStatus i = (GetAchievementsStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeAchieveStatus(Serializable s, BinaryStream stream) {
    	AchieveStatus i = (AchieveStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeAchieveWithProgressStatus(Serializable s, BinaryStream stream) {
    	AchieveWithProgressStatus i = (AchieveWithProgressStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetPlayerProfileStatus(Serializable s, BinaryStream stream) {
    	GetPlayerProfileStatus i = (GetPlayerProfileStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetPlayerProfileByPlayerIdStatus(Serializable s, BinaryStream stream) {
    	GetPlayerProfileByPlayerIdStatus i = (GetPlayerProfileByPlayerIdStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSavePlayerProfileStatus(Serializable s, BinaryStream stream) {
    	SavePlayerProfileStatus i = (SavePlayerProfileStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetStorablesStatus(Serializable s, BinaryStream stream) {
    	GetStorablesStatus i = (GetStorablesStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSaveStorableStatus(Serializable s, BinaryStream stream) {
    	SaveStorableStatus i = (SaveStorableStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeUpdateStorableStatus(Serializable s, BinaryStream stream) {
    	UpdateStorableStatus i = (UpdateStorableStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeRemoveStorableStatus(Serializable s, BinaryStream stream) {
    	RemoveStorableStatus i = (RemoveStorableStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetItemsStatus(Serializable s, BinaryStream stream) {
    	GetItemsStatus i = (GetItemsStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeBuyItemStatus(Serializable s, BinaryStream stream) {
    	BuyItemStatus i = (BuyItemStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeConsumeItemStatus(Serializable s, BinaryStream stream) {
    	ConsumeItemStatus i = (ConsumeItemStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeIncreasePlayerWalletStatus(Serializable s, BinaryStream stream) {
    	IncreasePlayerWalletStatus i = (IncreasePlayerWalletStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetPlayerWalletStatus(Serializable s, BinaryStream stream) {
    	GetPlayerWalletStatus i = (GetPlayerWalletStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeJoinGameStatus(Serializable s, BinaryStream stream) {
    	JoinGameStatus i = (JoinGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeUnjoinGameStatus(Serializable s, BinaryStream stream) {
    	UnjoinGameStatus i = (UnjoinGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeStartGameStatus(Serializable s, BinaryStream stream) {
    	StartGameStatus i = (StartGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeStopGameStatus(Serializable s, BinaryStream stream) {
    	StopGameStatus i = (StopGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeCreateGameStatus(Serializable s, BinaryStream stream) {
    	CreateGameStatus i = (CreateGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetGamesStatus(Serializable s, BinaryStream stream) {
    	GetGamesStatus i = (GetGamesStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSaveAsGhostStatus(Serializable s, BinaryStream stream) {
    	SaveAsGhostStatus i = (SaveAsGhostStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetGhostsStatus(Serializable s, BinaryStream stream) {
    	GetGhostsStatus i = (GetGhostsStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeLoadGhostStatus(Serializable s, BinaryStream stream) {
    	LoadGhostStatus i = (LoadGhostStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeNextPlayerTurnStatus(Serializable s, BinaryStream stream) {
    	NextPlayerTurnStatus i = (NextPlayerTurnStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSaveGameStatus(Serializable s, BinaryStream stream) {
    	SaveGameStatus i = (SaveGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeLoadGameStatus(Serializable s, BinaryStream stream) {
    	LoadGameStatus i = (LoadGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSendGameChatStatus(Serializable s, BinaryStream stream) {
    	SendGameChatStatus i = (SendGameChatStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSendGameChatToPlayerStatus(Serializable s, BinaryStream stream) {
    	SendGameChatToPlayerStatus i = (SendGameChatToPlayerStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeSendGameChatToPlayerListStatus(Serializable s, BinaryStream stream) {
    	SendGameChatToPlayerListStatus i = (SendGameChatToPlayerListStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeInvitePlayerStatus(Serializable s, BinaryStream stream) {
    	InvitePlayerStatus i = (InvitePlayerStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetInvitationsStatus(Serializable s, BinaryStream stream) {
    	GetInvitationsStatus i = (GetInvitationsStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeAcceptInvitationStatus(Serializable s, BinaryStream stream) {
    	AcceptInvitationStatus i = (AcceptInvitationStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeRefuseInvitationStatus(Serializable s, BinaryStream stream) {
    	RefuseInvitationStatus i = (RefuseInvitationStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writePauseSessionMonitoringStatus(Serializable s, BinaryStream stream) {
    	PauseSessionMonitoringStatus i = (PauseSessionMonitoringStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeResumeSessionMonitoringStatus(Serializable s, BinaryStream stream) {
    	ResumeSessionMonitoringStatus i = (ResumeSessionMonitoringStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeMatchAndJoinGameStatus(Serializable s, BinaryStream stream) {
    	MatchAndJoinGameStatus i = (MatchAndJoinGameStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

    private static void writeGetPlayersStatus(Serializable s, BinaryStream stream) {
    	GetPlayersStatus i = (GetPlayersStatus) s;
        BinaryOutputStream.writeInteger(i.getValue(), stream);
    }

	/**
	 * Binary writers for the game message and domain types. Each writer emits a 2-byte property count
	 * and then one entry per written property, each tagged with its ID. The IDs and counts are part of
	 * the encoded bytes, so renumbering or reordering changes what is sent.
	 */

	/**
	 * Writes an NPlayer. ID 0 holds the store id and IDs from 1000 up hold the player fields,
	 * written in ascending order. A property is written only when its flag says it is set.
	 */
	private static void writePlayer(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NPlayer item = (NPlayer) object;
		final int startPosition = stream.position();
		// Reserve 2 bytes for the property count, which is only known once every conditional write
		// has run.
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isLoginSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getLogin(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPasswordSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPassword(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isAccessTokenSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getAccessToken(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1004, stream) ? 1 : 0;
		}
		if (item.isConnectedSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isConnected(), (short) 1005, stream) ? 1 : 0;
		}
		if (item.isLoginSourceSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getLoginSource(), (short) 1006, stream) ? 1 : 0;
		}
		if (item.isThirdPartyIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getThirdPartyId(), (short) 1007, stream) ? 1 : 0;
		}
		if (item.isCreationDateSet())
		{
			d += BinaryOutputStream.writeDoubleProperty(item.getCreationDate(), (short) 1008, stream) ? 1 : 0;
		}
		if (item.isActiveSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isActive(), (short) 1009, stream) ? 1 : 0;
		}
		if (item.isLangSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getLang(), (short) 1010, stream) ? 1 : 0;
		}
		if (item.isAnonymousSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isAnonymous(), (short) 1011, stream) ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1012, stream) ? 1 : 0;
		}
		// d counts only writes that returned true, so a set property the helper declines to write
		// does not inflate the count. At most 14 properties are possible here, well within a
		// short.
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Writes an NAchievement using the same layout as writePlayer: store id at 0, then its own
	 * fields from 1000 up.
	 */
	private static void writeAchievement(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NAchievement item = (NAchievement) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isAchievedSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isAchieved(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isFeaturedSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isFeatured(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isDescriptionSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getDescription(), (short) 1004, stream) ? 1 : 0;
		}
		if (item.isNXPSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getNXP(), (short) 1005, stream) ? 1 : 0;
		}
		if (item.isNEnergySet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getNEnergy(), (short) 1006, stream) ? 1 : 0;
		}
		if (item.isTypeSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getType(), (short) 1007, stream) ? 1 : 0;
		}
		if (item.isGoalSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getGoal(), (short) 1008, stream) ? 1 : 0;
		}
		if (item.isProgressSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getProgress(), (short) 1009, stream) ? 1 : 0;
		}
		if (item.isOrderSet())
		{
			d += BinaryOutputStream.writeIntegerProperty(item.getOrder(), (short) 1010, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Handshake shares IDs 1000 to 1002 (sender, message and request ids) with HandshakeResponse
	 * and GameRunningStateChange, and numbers its own fields from 2000.
	 */
	private static void writeHandshake(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final Handshake item = (Handshake) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isSenderIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSenderId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isMessageIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getMessageId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isRequestIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getRequestId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isVersionSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getVersion(), (short) 2000, stream) ? 1 : 0;
		}
		if (item.isReasonSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getReason(), (short) 2001, stream) ? 1 : 0;
		}
		if (item.isplayerIdsStoredSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerIdsStored(), (short) 2002, stream) ? 1 : 0;
		}
		if (item.issessionIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSessionId(), (short) 2003, stream) ? 1 : 0;
		}
		if (item.isplatformSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlatform(), (short) 2004, stream) ? 1 : 0;
		}
		if (item.isspIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSpId(), (short) 2005, stream) ? 1 : 0;
		}
		if (item.isdebugSpIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getDebugSpId(), (short) 2006, stream) ? 1 : 0;
		}
		if (item.isGameIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getGameId(), (short) 2007, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Same 0 and 1000 to 1002 header properties as writeHandshake. IDs from 2000 up are this
	 * type's own and differ in meaning from the Handshake ones with the same numbers.
	 */
	private static void writeHandshakeResponse(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final HandshakeResponse item = (HandshakeResponse) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isSenderIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSenderId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isMessageIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getMessageId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isRequestIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getRequestId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isExecutionStatusSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getExecutionStatus(), (short) 2000, stream) ? 1 : 0;
		}
		if (item.isReasonSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getReason(), (short) 2001, stream) ? 1 : 0;
		}
		if (item.isplayerIdsStoredSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerIdsStored(), (short) 2002, stream) ? 1 : 0;
		}
		if (item.issessionIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSessionId(), (short) 2003, stream) ? 1 : 0;
		}
		if (item.isPlayerSessionTypeSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getPlayerSessionType(), (short) 2004, stream) ? 1 : 0;
		}
		if (item.isPlayerSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getPlayer(), (short) 2005, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Header properties as in writeHandshake, then game id and running state from 2000.
	 */
	private static void writeGameRunningStateChange(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final GameRunningStateChange item = (GameRunningStateChange) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isSenderIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getSenderId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isMessageIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getMessageId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isRequestIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getRequestId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isGameIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getGameId(), (short) 2000, stream) ? 1 : 0;
		}
		if (item.isGameRunningStateSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getGameRunningState(), (short) 2001, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Writes an NFriendDemand. The emitter and status are object properties and are encoded
	 * through the proxy.
	 */
	private static void writeFriendDemand(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NFriendDemand item = (NFriendDemand) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isEmitterSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getEmitter(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isReceiverIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getReceiverId(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isCustomMessageSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomMessage(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isFriendDemandStatusSet())
		{
			d += BinaryOutputStream.writeObjectProperty(proxy, item.getFriendDemandStatus(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1004, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Takes no proxy because every NScore property is a string or a double. Adding an object
	 * property would need one, as the other writers have.
	 */
	private static void writeScore(final Serializable object, final BinaryStream stream)
	{
		final NScore item = (NScore) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isValueSet())
		{
			d += BinaryOutputStream.writeDoubleProperty(item.getValue(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isTimestampSet())
		{
			d += BinaryOutputStream.writeDoubleProperty(item.getTimestamp(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPlayerIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerId(), (short) 1002, stream) ? 1 : 0;
		}
		if (item.isPlayerNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerName(), (short) 1003, stream) ? 1 : 0;
		}
		if (item.isPlayerAvatarPathSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getPlayerAvatarPath(), (short) 1004, stream) ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1005, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * Writes an AbstractRoom. The players list is encoded inline because it is a list property
	 * rather than a single value.
	 */
	private static void writeAbstractRoom(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final AbstractRoom item = (AbstractRoom) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPlayersSet())
		{
			// The list is written by hand here, so w records whether anything was written and
			// feeds the property count.
			boolean w = false;
			final List<NPlayer> v = item.getPlayers();
			// A set but null list is left out of the stream entirely and adds nothing to the
			// property count.
			if (v == null)
			{
				w = false;
			}
			else
			{
				BinaryOutputStream.checkListSize(v.size());
				stream.putShort((short) 1002); // PropertyID
				stream.put((byte) 2);
				final int c = stream.position();
				// Reserve 4 bytes for the list length, which is only known after every element has
				// been written.
				stream.skip(4);
				final int m = v.size();
				// The size is narrowed to a short; above 32767 it goes out negative and the reader
				// takes it back unsigned.
				stream.putShort((short) m);
				NPlayer vv;
				for (int i = 0; i < m; i++)
				{
					vv = v.get(i);
					if (vv == null)
					{
						// A null entry is written as one zero byte in its slot, so the number of
						// slots still equals the count written above.
						stream.put((byte) 0);
					}
					else
					{
						BinaryOutputStream.writeObject(proxy, vv, stream);
					}
				}
				final int e = stream.position();
				// The stored length runs from the start of its own 4 bytes to the end of the last
				// element, so it includes itself and the 2-byte count. For example, two null
				// players give 4 + 2 + 1 + 1 = 8.
				stream.putIntAt(c, e - c);
				w = true;
			}
			d += w ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1003, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	/**
	 * NRoom repeats the AbstractRoom properties with the same IDs 0 to 1003, then adds defaultRoom
	 * at 2000. The two writers must stay in step.
	 */
	private static void writeRoom(final NDomainList proxy, final Serializable object, final BinaryStream stream)
	{
		final NRoom item = (NRoom) object;
		final int startPosition = stream.position();
		stream.skip(2); // Skip the Property count
		short d = 0;
		if (item.isStoreIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getStoreId(), (short) 0, stream) ? 1 : 0;
		}
		if (item.isIdSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getId(), (short) 1000, stream) ? 1 : 0;
		}
		if (item.isNameSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getName(), (short) 1001, stream) ? 1 : 0;
		}
		if (item.isPlayersSet())
		{
			boolean w = false;
			final List<NPlayer> v = item.getPlayers();
			if (v == null)
			{
				w = false;
			}
			else
			{
				BinaryOutputStream.checkListSize(v.size());
				// Same list layout and property ID as in writeAbstractRoom; a change to one must
				// be made in both.
				stream.putShort((short) 1002); // PropertyID
				stream.put((byte) 2);
				final int c = stream.position();
				stream.skip(4);
				final int m = v.size();
				stream.putShort((short) m);
				NPlayer vv;
				for (int i = 0; i < m; i++)
				{
					vv = v.get(i);
					if (vv == null)
					{
						stream.put((byte) 0);
					}
					else
					{
						BinaryOutputStream.writeObject(proxy, vv, stream);
					}
				}
				final int e = stream.position();
				stream.putIntAt(c, e - c);
				w = true;
			}
			d += w ? 1 : 0;
		}
		if (item.isCustomDataSet())
		{
			d += BinaryOutputStream.writeStringProperty(item.getCustomData(), (short) 1003, stream) ? 1 : 0;
		}
		// Subclass-only property, numbered from 2000 so it cannot clash with the inherited
		// 1000-range IDs.
		if (item.isDefaultRoomSet())
		{
			d += BinaryOutputStream.writeBooleanProperty(item.isDefaultRoom(), (short) 2000, stream) ? 1 : 0;
		}
		stream.putShortAt(startPosition, d); // Write the Property count
	}

	
	/**
	 * Static writers for the game domain types. Each writes a 2-byte property count followed only by
	 * the properties that are flagged as set. Each property goes out with its short id, in a fixed
	 * order.
	 */

	/**
	 * Writes an NGame. Nested objects and list elements are written through domainList, so it must
	 * be able to handle their types.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeGame(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		// obj must be an NGame, or this cast throws ClassCastException before anything reaches the
		// stream.
		final NGame object = (NGame) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		// Reserves 2 bytes for the property count, which is only known after every property has
		// been tried. Nothing may be written between recording countPos and this skip.
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			// A property is counted only when the write call returns true; a set flag alone is not
			// enough.
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isNameSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getName(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayersSet())
		{
			final List players = object.getPlayers();
			// A null list writes nothing at all, neither id nor tag, and is not counted, so it
			// looks the same as an unset property.
			if(players == null) written = false;
			else
			{
				BinaryOutputStream.checkListSize(players.size());
				// The list entry is the property id, then the tag byte 2, then a 4-byte length, a
				// 2-byte element count and the elements in list order.
				stream.putShort((short) 1002);
				stream.put((byte) 2);
				// A 4-byte placeholder is reserved here and filled by putIntAt once the elements
				// are written, because nested objects have no size known in advance.
				final int sizePos = stream.position();
				stream.skip(4);
				final int size = players.size();
				// The element count is written as a 16-bit value, so the cast keeps only the low
				// 16 bits of players.size().
				stream.putShort((short) size);
				for(int i = 0; i < size; i++)
				{
					final NPlayer item = (NPlayer) players.get(i);
					// A null element is written as the single byte 0 in place of an object. It
					// still counts toward the element count above.
					if(item == null) stream.put((byte) 0);
					else
					{
						BinaryOutputStream.writeObject(domainList, item, stream);
					}
				}
				final int currentPos = stream.position();
				// The length counts from the start of its own 4-byte slot to the end of the last
				// element, so the slot itself is included. For example, a 2-byte count plus one
				// null element gives 4 + 2 + 1 = 7.
				stream.putIntAt(sizePos, currentPos - sizePos);
				written = true;
			}
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 1003, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameRunningStateSet())
		{
			// Object-valued properties go through writeObjectProperty with domainList, unlike the
			// string properties above.
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getGameRunningState(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameCharacteristicsSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getGameCharacteristics(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameStateSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getGameState(), (short) 2002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMatchMakingConditionsSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getMatchMakingConditions(), (short) 2003, stream);
			if(written) pCount += 1;
		}
		
		if(object.isTurnBasedContextSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getTurnBasedContext(), (short) 2004, stream);
			if(written) pCount += 1;
		}
		
		if(object.isOwnerSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getOwner(), (short) 2006, stream);
			if(written) pCount += 1;
		}
		
		// The count is backfilled at the slot reserved at the start. It holds only properties
		// whose write reported success, so it can be lower than the number of set flags.
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NGameCharacteristics. This type has only primitive and string properties, so it needs
	 * no domainList, and its ids run from 0 to 4.
	 */
	private static void writeGameCharacteristics(final Serializable obj, final BinaryStream stream)
	{
		final NGameCharacteristics object = (NGameCharacteristics) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isMinPlayerSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getMinPlayer(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMaxPlayerSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getMaxPlayer(), (short) 1, stream);
			if(written) pCount += 1;
		}
		
		if(object.isAutoStopSet())
		{
			written = BinaryOutputStream.writeBooleanProperty(object.isAutoStop(), (short) 2, stream);
			if(written) pCount += 1;
		}
		
		if(object.isAutoStartSet())
		{
			written = BinaryOutputStream.writeBooleanProperty(object.isAutoStart(), (short) 3, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 4, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes PlayerEnterGame. Ids 0 and 1000 to 1002 carry the same store, sender, message and
	 * request fields as the other notifications, and ids from 2000 carry the fields of this type.
	 */
	@SuppressWarnings("rawtypes")
	private static void writePlayerEnterGame(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final PlayerEnterGame object = (PlayerEnterGame) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getGameId(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayerSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getPlayer(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes FriendshipNotification, using the shared header ids plus the friend object at 2000.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeFriendshipNotification(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final FriendshipNotification object = (FriendshipNotification) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isFriendSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getFriend(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes PlayerUnjoinGame, using the same ids and layout as PlayerEnterGame.
	 */
	@SuppressWarnings("rawtypes")
	private static void writePlayerUnjoinGame(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final PlayerUnjoinGame object = (PlayerUnjoinGame) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isGameIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getGameId(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayerSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getPlayer(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NWorldUpdate. Its values list uses the same length-prefixed list layout as NGame
	 * players, under id 1001.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeWorldUpdate(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final NWorldUpdate object = (NWorldUpdate) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isUpdateSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getUpdate(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isValuesSet())
		{
			final List values = object.getValues();
			if(values == null) written = false;
			else
			{
				BinaryOutputStream.checkListSize(values.size());
				stream.putShort((short) 1001);
				stream.put((byte) 2);
				final int sizePos = stream.position();
				stream.skip(4);
				final int size = values.size();
				// The element count is kept to its low 16 bits here as well.
				stream.putShort((short) size);
				for(int i = 0; i < size; i++)
				{
					// Every non-null element must be a Storable, or the cast throws partway
					// through the list.
					final Storable item = (Storable) values.get(i);
					if(item == null) stream.put((byte) 0);
					else
					{
						BinaryOutputStream.writeObject(domainList, item, stream);
					}
				}
				final int currentPos = stream.position();
				// The length is backfilled relative to sizePos, so it includes the 4-byte length
				// slot itself.
				stream.putIntAt(sizePos, currentPos - sizePos);
				written = true;
			}
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes FriendConnectedNotification, using the shared header ids plus the friend object at
	 * 2000.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeFriendConnectedNotification(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final FriendConnectedNotification object = (FriendConnectedNotification) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isfriendSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getFriend(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes FriendDisconnectedNotification, using the same layout as FriendConnectedNotification.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeFriendDisconnectedNotification(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final FriendDisconnectedNotification object = (FriendDisconnectedNotification) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isfriendSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getFriend(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NPlayerWallet. The coin count goes out as an integer property at 1001.
	 */
	private static void writePlayerWallet(final Serializable obj, final BinaryStream stream)
	{
		final NPlayerWallet object = (NPlayerWallet) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPlayerIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getPlayerId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isNbCoinsSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getNbCoins(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NItem. Ids run from 0 to 1006 in the order written.
	 */
	private static void writeItem(final Serializable obj, final BinaryStream stream)
	{
		final NItem object = (NItem) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isNameSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getName(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isPriceSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getPrice(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isBoughtSet())
		{
			written = BinaryOutputStream.writeBooleanProperty(object.isBought(), (short) 1003, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCountSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getCount(), (short) 1004, stream);
			if(written) pCount += 1;
		}
		
		if(object.isOrderSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getOrder(), (short) 1005, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 1006, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NGameState. This type has no store id, so its updates list takes id 0.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeGameState(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final NGameState object = (NGameState) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isUpdatesSet())
		{
			final List updates = object.getUpdates();
			if(updates == null) written = false;
			else
			{
				BinaryOutputStream.checkListSize(updates.size());
				stream.putShort((short) 0);
				stream.put((byte) 2);
				final int sizePos = stream.position();
				stream.skip(4);
				final int size = updates.size();
				stream.putShort((short) size);
				for(int i = 0; i < size; i++)
				{
					final NWorldUpdate item = (NWorldUpdate) updates.get(i);
					// A null update is written as the byte 0.
					if(item == null) stream.put((byte) 0);
					else
					{
						BinaryOutputStream.writeObject(domainList, item, stream);
					}
				}
				final int currentPos = stream.position();
				// The list length is backfilled and includes its own 4 bytes.
				stream.putIntAt(sizePos, currentPos - sizePos);
				written = true;
			}
			if(written) pCount += 1;
		}
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 1, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes NMatchMakingConditions. customObject is written through domainList at id 1.
	 */
	@SuppressWarnings("rawtypes")
	private static void writeMatchMakingConditions(final NDomainList domainList, final Serializable obj, final BinaryStream stream)
	{
		final NMatchMakingConditions object = (NMatchMakingConditions) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isCustomDataSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getCustomData(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isCustomObjectSet())
		{
			written = BinaryOutputStream.writeObjectProperty(domainList, object.getCustomObject(), (short) 1, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}
	
	/**
	 * Writes OpenConnection, using the shared header ids plus the address and port at 2000 and
	 * 2001.
	 */
	private static void writeOpenConnection(final Serializable obj, final BinaryStream stream)
	{
		final OpenConnection object = (OpenConnection) obj;
		final int countPos = stream.position();
		boolean written;
		short pCount = 0;
		stream.skip(2);
		
		if(object.isStoreIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getStoreId(), (short) 0, stream);
			if(written) pCount += 1;
		}
		
		if(object.isSenderIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getSenderId(), (short) 1000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isMessageIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getMessageId(), (short) 1001, stream);
			if(written) pCount += 1;
		}
		
		if(object.isRequestIdSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getRequestId(), (short) 1002, stream);
			if(written) pCount += 1;
		}
		
		if(object.isIpAddressSet())
		{
			written = BinaryOutputStream.writeStringProperty(object.getIpAddress(), (short) 2000, stream);
			if(written) pCount += 1;
		}
		
		if(object.isTcpPortSet())
		{
			written = BinaryOutputStream.writeIntegerProperty(object.getTcpPort(), (short) 2001, stream);
			if(written) pCount += 1;
		}
		
		stream.putShortAt(countPos, pCount);
	}

	// Private writers that encode game, player and store messages into a binary stream.
	// Each writer reserves two bytes for the property count and fills them in once all
	// set properties have been written.

	/**
	 * Writes the two-byte property count followed by id-tagged properties. Ids 0 and 1000 to 1002
	 * carry the fields shared by every message writer here, and ids from 2000 up carry fields
	 * specific to each type. Changing an id changes the wire format.
	 */
	private static void writeSlaveConnectionNotification(final Serializable crtObject, final BinaryStream stream) {
		// The cast throws ClassCastException if crtObject is not a SlaveConnectionNotification, so
		// the caller must choose the writer that matches the object's type.
		final SlaveConnectionNotification object = (SlaveConnectionNotification) crtObject;
		final int position = stream.position();
		// Reserve two bytes for the property count, which is known only after every property has
		// been tried.
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.issessionIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSessionId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		// Fill in the count reserved at the start. It includes only properties that were actually
		// written. A property flagged as set whose write returns false adds nothing to the count.
		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Same shared header as the other message writers, plus string ids 2000 to 2004 and a nested
	 * object at 2005. The nested object is the reason this writer needs domainList.
	 */
	private static void writePlayerMessage(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final PlayerMessage object = (PlayerMessage) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.issystemIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSystemID(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.istargetIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getTargetID(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isOwnerIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getOwnerID(), 2002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isApplicationIDSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getApplicationID(), 2003, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isplayerIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2004, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.ismessageSet()) {
			// Object properties take the id as a short, while string properties take it as an int.
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getMessage(), (short) 2005, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Same shared header as the other messages. The content sits at id 3000, outside the 2000
	 * range used by the type-specific fields of the other writers.
	 */
	private static void writeRawGameMessage(final Serializable crtObject, final BinaryStream stream) {
		final NRawGameMessage object = (NRawGameMessage) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.iscontentSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getContent(), 3000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Same layout as writeSlaveConnectionNotification: the shared header ids, then the session id
	 * at 2000.
	 */
	private static void writeSessionExpired(final Serializable crtObject, final BinaryStream stream) {
		final SessionExpired object = (SessionExpired) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.issessionIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSessionId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Shared header ids, then the reason string at 2000.
	 */
	private static void writeGameMessageError(final Serializable crtObject, final BinaryStream stream) {
		final GameMessageError object = (GameMessageError) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isReasonSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getReason(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * A profile has no sender, message or request ids, so ids 1000 to 1005 hold profile fields
	 * here. The same number therefore means a different field depending on the type being written.
	 */
	private static void writePlayerProfile(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final NPlayerProfile object = (NPlayerProfile) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isAvatarSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getAvatar(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isPlayerIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isEmailSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getEmail(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isCountrySet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getCountry(), 1003, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isFriendsSet()) {
			// Reset here because isWritten still holds the result of the previous property.
			// Without the reset, a null friends list would be counted whenever the property before
			// it had been written.
			isWritten = false;
			final List sequenceValue = object.getFriends();
			// A null list writes nothing, not even the property id, and leaves the count
			// unchanged, so on the wire it looks the same as an unset property.
			if (sequenceValue != null) {
				BinaryOutputStream.checkListSize(sequenceValue.size());
				// property id, list type marker, then a length slot that counts itself
				stream.putShort((short) 1004);
				stream.put((byte) 2);
				final int lengthPosition = stream.position();
				stream.skip(4);
				final int size = sequenceValue.size();
				// The element count is stored in two bytes as a short cast of the list size.
				stream.putShort((short) size);
				NPlayer elem;
				for (int i = 0; i < size; i++) {
					elem = (NPlayer) sequenceValue.get(i);
					// A null element takes a single zero byte in place of an encoded object, so
					// the number of entries still matches the size written above.
					if (elem == null) {
						stream.put((byte) 0);
					} else {
						BinaryOutputStream.writeObject(domainList, elem, stream);
					}
				}
				// The stored length runs from the start of the four-byte slot to the end of the
				// last element, so it counts the slot itself and the two-byte element count. An
				// empty list stores 4 + 2 = 6, and a list of three null elements stores 4 + 2 + 3
				// = 9.
				stream.putIntAt(lengthPosition, stream.position() - lengthPosition);
				isWritten = true;
			}

			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isCustomDataSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getCustomData(), 1005, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * The friend demand is written as a nested object at 2000, which is why this writer takes
	 * domainList.
	 */
	private static void writeFriendDemandNotification(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final FriendDemandNotification object = (FriendDemandNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isFriendDemandSet()) {
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getFriendDemand(), (short) 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * Holds a nested player object at 2000 next to string fields at 2001 and 2002. Only the player
	 * needs domainList.
	 */
	private static void writeGameChatNotification(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final GameChatNotification object = (GameChatNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isplayerSet()) {
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getPlayer(), (short) 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.ismessageSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessage(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	private static void writeSwitchToServerInformation(final Serializable crtObject, final BinaryStream stream) {
		final SwitchToServerInformation object = (SwitchToServerInformation) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isAddressSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getAddress(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	private static void writeSwitchPlayerRequest(final Serializable crtObject, final BinaryStream stream) {
		final SwitchPlayerRequest object = (SwitchPlayerRequest) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSessionIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSessionId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isPlayerIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isplayerIdsStoredSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getPlayerIdsStored(), 2002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	private static void writeMyTurnNotification(final Serializable crtObject, final BinaryStream stream) {
		final MyTurnNotification object = (MyTurnNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * The current player is a nested object at 2000, and the game id follows at 2001.
	 */
	private static void writePlayerTurnNotification(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final PlayerTurnNotification object = (PlayerTurnNotification) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isStoreIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isSenderIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isMessageIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isRequestIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isCurrentPlayerSet()) {
			isWritten = BinaryOutputStream.writeObjectProperty(domainList, object.getCurrentPlayer(), (short) 2000, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		if (object.isGameIdSet()) {
			isWritten = BinaryOutputStream.writeStringProperty(object.getGameId(), 2001, stream);
			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	/**
	 * A store has a single property, its item list, stored under id 0. In the message writers that
	 * id holds the store id instead.
	 */
	private static void writeStore(final NDomainList domainList, final Serializable crtObject, final BinaryStream stream) {
		final NStore object = (NStore) crtObject;
		final int position = stream.position();
		stream.skip(2);
		short propertiesCount = 0;
		boolean isWritten = false;

		if (object.isItemsSet()) {
			isWritten = false;
			final List sequenceValue = object.getItems();
			// Same layout as the friends list in writePlayerProfile. A null list writes nothing,
			// and null items become one zero byte each.
			if (sequenceValue != null) {
				BinaryOutputStream.checkListSize(sequenceValue.size());
				// property id, list type marker, then a length slot that counts itself
				stream.putShort((short) 0);
				stream.put((byte) 2);
				final int lengthPosition = stream.position();
				stream.skip(4);
				final int size = sequenceValue.size();
				stream.putShort((short) size);
				NItem elem;
				for (int i = 0; i < size; i++) {
					elem = (NItem) sequenceValue.get(i);
					if (elem == null) {
						stream.put((byte) 0);
					} else {
						BinaryOutputStream.writeObject(domainList, elem, stream);
					}
				}
				// The length includes the four-byte slot itself, so an empty item list stores 6.
				stream.putIntAt(lengthPosition, stream.position() - lengthPosition);
				isWritten = true;
			}

			if (isWritten) {
				propertiesCount++;
			}
		}

		stream.putShortAt(position, propertiesCount);
	}

	
	/**
	 * Writes game domain objects as a property count followed by id-tagged property records. A
	 * property goes out only when its is...Set flag is true and the helper actually writes it. Within
	 * each writer the ids go out in ascending order. The ids are written into the stream, so
	 * renumbering one changes the bytes every reader sees.
	 */

	// Each writer reserves two bytes for the property count and fills them in once all set properties are written.
	private static void writeAchievementBoard(NDomainList list, Serializable item, BinaryStream stream)
	{
		// The cast throws ClassCastException if this writer is handed another type, so callers
		// must pick the writer by the item's type.
		NAchievementBoard obj = (NAchievementBoard)item;
		// p must be taken before the skip, because it is where the count is patched in at the end.
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isachievementsSet())
		{
			java.util.List<NAchievement> items = obj.getAchievements();
			// A list that is flagged as set but is null writes nothing and leaves written false,
			// so the property is neither emitted nor counted.
			if(items != null)
			{	
				BinaryOutputStream.checkListSize(items.size());
				// A collection record is a short property id, a byte type tag 2, an int byte
				// length, a short element count, then the elements. An empty list takes 2 + 1 + 4
				// + 2 = 9 bytes.
				stream.putShort((short)0);
				stream.put((byte)2);
				// four bytes reserved for the collection's byte length
				int sizePos = stream.position();
				stream.skip(4);
				final int len = items.size();
				// The size is cast to short, so only its low 16 bits are written.
				stream.putShort((short)len);
				for(int i = 0 ; i < len ; i++)
				{
					NAchievement element = items.get(i);
					// A null element takes a single zero byte, so every slot counted above still
					// occupies the stream and later elements keep their positions.
					if(element == null)
						stream.put((byte)0);
					else
					{
						// Nested objects are written inline, so their bytes fall inside this
						// collection's length.
						BinaryOutputStream.writeObject(list, element, stream);
					}
				}
				// The length is measured from the start of the four reserved bytes, so it includes
				// them and the element count. An empty list gives 4 + 2 = 6. This patch must
				// follow the loop so that every element is inside the measured span.
				stream.putIntAt(sizePos, stream.position() - sizePos);
				written = true;
			}
		}
		if(written)
			pcount++;
		
		// This must stay the last write, so the count covers every record above it.
		stream.putShortAt(p, pcount);
	}
	private static void writeLeaderboard(NDomainList list, Serializable item, BinaryStream stream)
	{
		NLeaderboard obj = (NLeaderboard)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isIdSet())
		{
			String id = obj.getId();
			// The helper's return value decides whether the property is counted, so pcount always
			// equals the number of property records actually written.
			written = BinaryOutputStream.writeStringProperty(id, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isNameSet())
		{
			String name = obj.getName();
			written = BinaryOutputStream.writeStringProperty(name, (short)1, stream);
			if(written)
				pcount++;
		}
		
		// Leaderboard ids run 0 to 3, with this list in slot 2 between name and custom data.
		written = false;
		if(obj.isleaderboardEntriesSet())
		{
			java.util.List<NLeaderboardEntry> items = obj.getLeaderboardEntries();
			if(items != null)
			{	
				BinaryOutputStream.checkListSize(items.size());
				stream.putShort((short)2);
				stream.put((byte)2);
				int sizePos = stream.position();
				stream.skip(4);
				final int len = items.size();
				stream.putShort((short)len);
				for(int i = 0 ; i < len ; i++)
				{
					NLeaderboardEntry element = items.get(i);
					if(element == null)
						stream.put((byte)0);
					else
					{
						BinaryOutputStream.writeObject(list, element, stream);
					}
				}
				stream.putIntAt(sizePos, stream.position() - sizePos);
				written = true;
			}
		}
		if(written)
			pcount++;
		
		written = false;
		if(obj.isCustomDataSet())
		{
			String customData = obj.getCustomData();
			written = BinaryOutputStream.writeStringProperty(customData, (short)3, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * No NDomainList is taken here because every property is a string. An object or collection
	 * property would need the list passed in, as the other writers do.
	 */
	private static void writeOpenUrl(Serializable item, BinaryStream stream)
	{
		OpenUrl obj = (OpenUrl)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			// The ids 1000 to 1002 for senderId, messageId and requestId follow storeId at 0 in
			// the same order in every message-style writer here. Fields specific to each type
			// start at 2000.
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isurlSet())
		{
			String url = obj.getUrl();
			written = BinaryOutputStream.writeStringProperty(url, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	private static void writeTurnBasedContext(NDomainList list, Serializable item, BinaryStream stream)
	{
		TurnBasedContext obj = (TurnBasedContext)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCurrentPlayerSet())
		{
			NPlayer currentPlayer = obj.getCurrentPlayer();
			written = BinaryOutputStream.writeObjectProperty(list, currentPlayer, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	private static void writeDisconnectedContext(NDomainList list, Serializable item, BinaryStream stream)
	{
		DisconnectedContext obj = (DisconnectedContext)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isParticipantsSet())
		{
			java.util.List<NPlayer> items = obj.getParticipants();
			if(items != null)
			{	
				BinaryOutputStream.checkListSize(items.size());
				// This uses the same collection layout as in writeAchievementBoard, stored under
				// id 2000 after the four shared header properties.
				stream.putShort((short)2000);
				stream.put((byte)2);
				int sizePos = stream.position();
				stream.skip(4);
				final int len = items.size();
				stream.putShort((short)len);
				for(int i = 0 ; i < len ; i++)
				{
					NPlayer element = items.get(i);
					if(element == null)
						stream.put((byte)0);
					else
					{
						BinaryOutputStream.writeObject(list, element, stream);
					}
				}
				stream.putIntAt(sizePos, stream.position() - sizePos);
				written = true;
			}
		}
		if(written)
			pcount++;
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * OpenUrlData is the largest writer here, with up to nine properties. Its type-specific ids
	 * run 2000 to 2004, and thirdPartySource at 2003 is its only object property.
	 */
	private static void writeOpenUrlData(NDomainList list, Serializable item, BinaryStream stream)
	{
		OpenUrlData obj = (OpenUrlData)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSessionIdSet())
		{
			String sessionId = obj.getSessionId();
			written = BinaryOutputStream.writeStringProperty(sessionId, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCallbackIdSet())
		{
			String callbackId = obj.getCallbackId();
			written = BinaryOutputStream.writeStringProperty(callbackId, (short)2001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCallbackUrlSet())
		{
			String callbackUrl = obj.getCallbackUrl();
			written = BinaryOutputStream.writeStringProperty(callbackUrl, (short)2002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isThirdPartySourceSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getThirdPartySource(), (short)2003, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isThirdPartyIdSet())
		{
			String thirdPartyId = obj.getThirdPartyId();
			written = BinaryOutputStream.writeStringProperty(thirdPartyId, (short)2004, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * In this type, id 1000 holds the entry's own id, not a senderId. Ids are unique only within
	 * one type, so the same number can mean different fields in different writers.
	 */
	private static void writeLeaderboardEntry(NDomainList list, Serializable item, BinaryStream stream)
	{
		NLeaderboardEntry obj = (NLeaderboardEntry)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isIdSet())
		{
			String id = obj.getId();
			written = BinaryOutputStream.writeStringProperty(id, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isTimestampSet())
		{
			// The timestamp goes through the double helper, and like every other property it is
			// counted only if that helper reports a write.
			written = BinaryOutputStream.writeDoubleProperty(obj.getTimestamp(), (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerSet())
		{
			NPlayer player = obj.getPlayer();
			written = BinaryOutputStream.writeObjectProperty(list, player, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isScoreSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getScore(), (short)1003, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerIdSet())
		{
			String playerId = obj.getPlayerId();
			written = BinaryOutputStream.writeStringProperty(playerId, (short)1004, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerNameSet())
		{
			String playerName = obj.getPlayerName();
			written = BinaryOutputStream.writeStringProperty(playerName, (short)1005, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerAvatarPathSet())
		{
			String playerAvatarPath = obj.getPlayerAvatarPath();
			written = BinaryOutputStream.writeStringProperty(playerAvatarPath, (short)1006, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCustomDataSet())
		{
			String customData = obj.getCustomData();
			written = BinaryOutputStream.writeStringProperty(customData, (short)1007, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * StartRequest carries only the four shared header properties, so its count is at most 4 and
	 * no NDomainList is needed.
	 */
	private static void writeStartRequest(Serializable item, BinaryStream stream)
	{
		StartRequest obj = (StartRequest)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * StartResponse adds four object properties at 2000 to 2003 after the shared header. That is
	 * why it takes the NDomainList its nested writes need.
	 */
	private static void writeStartResponse(NDomainList list, Serializable item, BinaryStream stream)
	{
		StartResponse obj = (StartResponse)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isStartStatusSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getStartStatus(), (short)2000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isStartDetailsSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getStartDetails(), (short)2001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerSessionTypeSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getPlayerSessionType(), (short)2002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isPlayerSet())
		{
			NPlayer player = obj.getPlayer();
			written = BinaryOutputStream.writeObjectProperty(list, player, (short)2003, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	/**
	 * NInvitation uses 1000 for its own id and 1001/1002 for inviter and invitee. These do not
	 * line up with senderId and messageId in the message-style writers.
	 */
	private static void writeInvitation(NDomainList list, Serializable item, BinaryStream stream)
	{
		NInvitation obj = (NInvitation)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isIdSet())
		{
			String id = obj.getId();
			written = BinaryOutputStream.writeStringProperty(id, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isInviterSet())
		{
			NPlayer inviter = obj.getInviter();
			written = BinaryOutputStream.writeObjectProperty(list, inviter, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isInviteeSet())
		{
			NPlayer invitee = obj.getInvitee();
			written = BinaryOutputStream.writeObjectProperty(list, invitee, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isContentSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getContent(), (short)1003, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCreationTimeStampSet())
		{
			// The creation time stamp at 1004 and the expiration delay at 1005 are both written as
			// doubles, each as its own independently counted property.
			written = BinaryOutputStream.writeDoubleProperty(obj.getCreationTimeStamp(), (short)1004, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isExpirationDelaySet())
		{
			written = BinaryOutputStream.writeDoubleProperty(obj.getExpirationDelay(), (short)1005, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isStatusSet())
		{
			written = BinaryOutputStream.writeObjectProperty(list, obj.getStatus(), (short)1006, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isCustomDataSet())
		{
			String customData = obj.getCustomData();
			written = BinaryOutputStream.writeStringProperty(customData, (short)1007, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * NGameInvitation carries the shared header plus a single gameId string at 2000. Because it
	 * has no object properties, no NDomainList is taken.
	 */
	private static void writeGameInvitation(Serializable item, BinaryStream stream)
	{
		NGameInvitation obj = (NGameInvitation)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isGameIdSet())
		{
			String gameId = obj.getGameId();
			written = BinaryOutputStream.writeStringProperty(gameId, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}
	
	/**
	 * The nested NInvitation at 2000 is written through the list-aware helper, so its own records
	 * end up inside this notification's bytes.
	 */
	private static void writeInvitationRequestNotification(NDomainList list, Serializable item, BinaryStream stream)
	{
		InvitationRequestNotification obj = (InvitationRequestNotification)item;
		int p = stream.position();
		stream.skip(2);
		
		short pcount = 0;
		boolean written;
		
		written = false;
		if(obj.isStoreIdSet())
		{
			String storeId = obj.getStoreId();
			written = BinaryOutputStream.writeStringProperty(storeId, (short)0, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isSenderIdSet())
		{
			String senderId = obj.getSenderId();
			written = BinaryOutputStream.writeStringProperty(senderId, (short)1000, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isMessageIdSet())
		{
			String messageId = obj.getMessageId();
			written = BinaryOutputStream.writeStringProperty(messageId, (short)1001, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isRequestIdSet())
		{
			String requestId = obj.getRequestId();
			written = BinaryOutputStream.writeStringProperty(requestId, (short)1002, stream);
			if(written)
				pcount++;
		}
		
		written = false;
		if(obj.isInvitationSet())
		{
			NInvitation invitation = obj.getInvitation();
			written = BinaryOutputStream.writeObjectProperty(list, invitation, (short)2000, stream);
			if(written)
				pcount++;
		}
		
		stream.putShortAt(p, pcount);
	}

	/**
	 * Factory with methods that write domain objects to a binary stream.
	 */

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeInvitationAcceptedNotification(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Writes an InvitationAcceptedNotification as a 2-byte property count followed by one
		// entry per set property. The cast throws ClassCastException if object is of another type,
		// so the caller must pick the writer that matches the object's class.
		final InvitationAcceptedNotification instance = (InvitationAcceptedNotification) object;
		// The position is taken before the skip so it points at the count slot. It must be
		// captured before any property bytes are written.
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			// The count rises only when the write call returns true, so it always equals the
			// number of entries in the stream. Because of &&, neither the getter nor the write
			// runs for a property that is not set.
			++total;
		}
		// Property ids used across this class: 0 is the store id, and 1000 to 1002 are the sender,
		// message and request ids shared by every message type here. 1999 holds the status in
		// responses, and 2000 upward hold the fields of the specific type. The ids are written
		// into the stream, so changing one changes how that field is labelled on the wire.
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// Nested objects go through writeObjectProperty, which needs domainId. The methods without
		// a domainId parameter write only strings.
		if (instance.isInvitationSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getInvitation(), (short) 2000, stream)) {
			++total;
		}

		// Back-fills the two bytes reserved at statusPosition with the number of entries actually
		// written. The count is only known once every property has been tried, so the slot is
		// skipped first and filled last. For example, with only storeId and messageId set this
		// stores 2, followed by the entries for ids 0 and 1001. With nothing set it stores 0, and
		// the message is just those two bytes.
		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeInvitationRefusedNotification(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Same ids and write order as writeInvitationAcceptedNotification: the four shared
		// strings, then the invitation object at 2000.
		final InvitationRefusedNotification instance = (InvitationRefusedNotification) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isInvitationSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getInvitation(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeInvitationExpiredNotification(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Same ids and write order as the accepted and refused notifications, with the invitation
		// object at 2000.
		final InvitationExpiredNotification instance = (InvitationExpiredNotification) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isInvitationSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getInvitation(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeMatchAndJoinGameExpiredNotification(Serializable object,
	        BinaryStream stream) {

		// Only strings are written here, so no domainId is taken. The count is at most 5.
		final NMatchAndJoinGameExpiredNotification instance = (NMatchAndJoinGameExpiredNotification) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// Id 2000 holds the game id as a string here, while other message types use 2000 for an
		// object. The meaning of an id depends on the message type.
		if (instance.isGameIdSet() && BinaryOutputStream.writeStringProperty(instance.getGameId(), 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeCreatePlayerRequest(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Writes up to seven properties: the four shared strings, login at 2000, password at 2001
		// and the player object at 2002.
		final CreatePlayerRequest instance = (CreatePlayerRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isloginSet() && BinaryOutputStream.writeStringProperty(instance.getLogin(), 2000, stream)) {
			++total;
		}
		if (instance.ispasswordSet() && BinaryOutputStream.writeStringProperty(instance.getPassword(), 2001, stream)) {
			++total;
		}
		// The player is at 2002 in this request but at 2000 in every response in this class.
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2002, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeCreatePlayerResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		// Response layout shared with the login, third-party login and logout responses: shared
		// strings, status at 1999, player at 2000.
		final CreatePlayerResponse instance = (CreatePlayerResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// The status goes at 1999, just below the type-specific range, and is written before the
		// player at 2000.
		if (instance.isCreatePlayerStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getCreatePlayerStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/*
	 * Login related serializers
	 */
	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLoginRequest(Serializable object,
	        BinaryStream stream) {

		// Only strings are written, so no domainId is taken. Login and password use the same ids,
		// 2000 and 2001, as in CreatePlayerRequest.
		final LoginRequest instance = (LoginRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isloginSet() && BinaryOutputStream.writeStringProperty(instance.getLogin(), 2000, stream)) {
			++total;
		}
		if (instance.ispasswordSet() && BinaryOutputStream.writeStringProperty(instance.getPassword(), 2001, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLoginResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final LoginResponse instance = (LoginResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// The login status is written as an object at 1999, before the player at 2000.
		if (instance.isLoginStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getLoginStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeThirdPartyLoginRequest(NDomainList domainId, Serializable object,
	        BinaryStream stream) {
		final ThirdPartyLoginRequest instance = (ThirdPartyLoginRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// Here the object comes first, at 2000, and the access token string follows at 2001.
		if (instance.isthirdPartySourceSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getThirdPartySource(), (short) 2000, stream)) {
			++total;
		}
		if (instance.isaccessTokenSet() && BinaryOutputStream.writeStringProperty(instance.getAccessToken(), 2001, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeThirdPartyLoginResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final ThirdPartyLoginResponse instance = (ThirdPartyLoginResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isThirdPartyLoginStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getThirdPartyLoginStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLogoutRequest(Serializable object,
	        BinaryStream stream) {

		// Writes only the four shared properties, so the count is between 0 and 4.
		final LogoutRequest instance = (LogoutRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeLogoutResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final LogoutResponse instance = (LogoutResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isLogoutStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getLogoutStatus(), (short) 1999, stream)) {
			++total;
		}
		if (instance.isplayerSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getPlayer(), (short) 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}
	/**
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeForgotPasswordRequest(Serializable object,
	        BinaryStream stream) {

		// Login is at 2000, the same id it has in LoginRequest and CreatePlayerRequest. The count
		// is at most 5.
		final ForgotPasswordRequest instance = (ForgotPasswordRequest) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		if (instance.isloginSet() && BinaryOutputStream.writeStringProperty(instance.getLogin(), 2000, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

	/**
	 * @param domainId list identifier
	 * @param object object to be serialized
	 * @param stream binary stream used to serialize the object
	 */
	private static void writeForgotPasswordResponse(NDomainList domainId, Serializable object,
	        BinaryStream stream) {

		final ForgotPasswordResponse instance = (ForgotPasswordResponse) object;
		final int statusPosition = stream.position();

		stream.skip(2); // property count is 2 bytes...

		short total = 0;

		/* write properties... */
		if (instance.isStoreIdSet() && BinaryOutputStream.writeStringProperty(instance.getStoreId(), 0, stream)) {
			++total;
		}
		if (instance.isSenderIdSet() && BinaryOutputStream.writeStringProperty(instance.getSenderId(), 1000, stream)) {
			++total;
		}
		if (instance.isMessageIdSet() && BinaryOutputStream.writeStringProperty(instance.getMessageId(), 1001, stream)) {
			++total;
		}
		if (instance.isRequestIdSet() && BinaryOutputStream.writeStringProperty(instance.getRequestId(), 1002, stream)) {
			++total;
		}
		// This response carries a status at 1999 but no player, unlike the other responses here.
		if (instance.isForgotPasswordStatusSet()
		        && BinaryOutputStream.writeObjectProperty(domainId, instance.getForgotPasswordStatus(), (short) 1999, stream)) {
			++total;
		}

		stream.putShortAt(statusPosition, total);
	}

 
     // Serializer factory. Holds private static writers that encode player name, friend,
     // friend demand and score request and response messages into a binary stream.

     /**
      * Writes one message as a two-byte property count followed by its tagged properties. The
      * count is not known until every optional property has been tried, so its space is reserved
      * first and filled in at the end.
      */
     private static void writeSetPlayerNameRequest(Serializable message, BinaryStream stream) { 
    // beginPos must be taken before the skip, because that is where the count is patched in
    // afterwards.
    int beginPos = stream.position(); 
    // The cast throws ClassCastException if the message is another type, so each message must
    // reach its matching writer.
    SetPlayerNameRequest obj = (SetPlayerNameRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    // Only properties actually written raise the count. A set flag alone is not enough, since the
    // write call can return false.
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. name 
    if (obj.isnameSet() && BinaryOutputStream.writeStringProperty(obj.getName(), 2000, stream)) 
    	propertyCount++; 
    
    // Patch the real count into the two bytes reserved at beginPos. The reader relies on it to
    // know how many tagged properties follow.
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Responses take the domain list because the status at tag 1999 is written as an object,
      * unlike the string-only request.
      */
     private static void writeSetPlayerNameResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    SetPlayerNameResponse obj = (SetPlayerNameResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    // Tags go in ascending order in every writer: storeId 0, the shared ids 1000 to 1002, the
    // status at 1999, then message fields from 2000.
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. setPlayerNameStatus 
    if (obj.isSetPlayerNameStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getSetPlayerNameStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeGetFriendsRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendsRequest obj = (GetFriendsRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Writes the shared header tags and the status at 1999, then the friend list at tag 2000 as a
      * length-prefixed collection block.
      */
     private static void writeGetFriendsResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendsResponse obj = (GetFriendsResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. getFriendsStatus 
    if (obj.isGetFriendsStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getGetFriendsStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    // 2000. friends 
    if (obj.isfriendsSet()) {
    	// Stays false when the flag is set but the list is null, so no property is counted for
    	// bytes that were never written.
    	boolean objectWritten = false;
    	List collectionValues = obj.getFriends();
    	// a null collection writes no property
    	if (collectionValues != null) {
    		BinaryOutputStream.checkListSize(collectionValues.size());
    		// Serialize collection as a property
    		stream.putShort((short) 2000);
    		// Type byte 2 marks the value after the tag as a collection block. The tag, this byte,
    		// the size and the item count must stay in this order.
    		stream.put((byte) 2);
    		 
			// Remember where the four-byte size goes. It can only be filled in after every item
			// has been written.
			int objectSizePosition = stream.position();
    		stream.skip(4); // Skip place for object size

    		// add the numbers of items
    		int collectionSize = collectionValues.size();
    		// The item count is two bytes wide, read back unsigned, so a list fits up to 65535
    		// items.
    		stream.putShort((short)collectionSize);
    		// for each item of the collection
    		for (int c = 0; c < collectionSize; c++) {
    		    // A non-null item of any other type throws here, after the tag, type and partial
    		    // block are already in the stream.
    		    NPlayer nestedObj = (NPlayer) collectionValues.get(c);
    		    // A null entry becomes a lone 0 byte. It still uses one of the counted slots, so
    		    // the reader sees as many entries as the count says.
    		    if (nestedObj == null) {
    		        stream.put((byte) 0);
    		    } else {
    		        BinaryOutputStream.writeObject(domains, nestedObj, stream);
    		    }
    		}
    		// The size is measured from the start of the size field, so it includes its own four
    		// bytes. An empty list gives 4 + 2 = 6, and two null items give 4 + 2 + 2 = 8.
    		int finalPos = stream.position();
    		stream.putIntAt(objectSizePosition, finalPos - objectSizePosition);
    		objectWritten = true;
    	}
    	// With the flag set but a null list nothing was emitted, so the count stays as it was and
    	// the header still matches the bytes.
    	if (objectWritten)
    		propertyCount++;
    }
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeAskForFriendRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AskForFriendRequest obj = (AskForFriendRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. id 
    if (obj.isidSet() && BinaryOutputStream.writeStringProperty(obj.getId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Same header tags as the request, plus the status object at 1999. The id sent in the request
      * is not echoed back.
      */
     private static void writeAskForFriendResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AskForFriendResponse obj = (AskForFriendResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. askForFriendStatus 
    if (obj.isAskForFriendStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getAskForFriendStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeGetFriendDemandsRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendDemandsRequest obj = (GetFriendDemandsRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Same layout as the friends response, but the tag 2000 collection holds NFriendDemand items.
      */
     private static void writeGetFriendDemandsResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    GetFriendDemandsResponse obj = (GetFriendDemandsResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. getFriendDemandsStatus 
    if (obj.isGetFriendDemandsStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getGetFriendDemandsStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    // 2000. friendDemands 
    if (obj.isfriendDemandsSet()) {
    	boolean objectWritten = false;
    	List collectionValues = obj.getFriendDemands();
    	// a null collection writes no property
    	if (collectionValues != null) {
    		BinaryOutputStream.checkListSize(collectionValues.size());
    		// Serialize collection as a property
    		stream.putShort((short) 2000);
    		stream.put((byte) 2);
    		 
			// The size slot is backpatched once all demands are written. The stored size counts
			// its own four bytes plus the count and every item.
			int objectSizePosition = stream.position();
    		stream.skip(4); // Skip place for object size

    		// add the numbers of items
    		int collectionSize = collectionValues.size();
    		stream.putShort((short)collectionSize);
    		// for each item of the collection
    		for (int c = 0; c < collectionSize; c++) {
    		    // Each demand is cast to NFriendDemand. A null entry is written as a single 0 byte
    		    // and still counts toward the item count.
    		    NFriendDemand nestedObj = (NFriendDemand) collectionValues.get(c);
    		    if (nestedObj == null) {
    		        stream.put((byte) 0);
    		    } else {
    		        BinaryOutputStream.writeObject(domains, nestedObj, stream);
    		    }
    		}
    		int finalPos = stream.position();
    		stream.putIntAt(objectSizePosition, finalPos - objectSizePosition);
    		objectWritten = true;
    	}
    	if (objectWritten)
    		propertyCount++;
    }
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeAcceptFriendDemandRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AcceptFriendDemandRequest obj = (AcceptFriendDemandRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Besides the status at 1999, this response carries friendDemandId at 2000 so it can be
      * matched to the accepted demand.
      */
     private static void writeAcceptFriendDemandResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    AcceptFriendDemandResponse obj = (AcceptFriendDemandResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. acceptFriendDemandStatus 
    if (obj.isAcceptFriendDemandStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getAcceptFriendDemandStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeRefuseFriendDemandRequest(Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    RefuseFriendDemandRequest obj = (RefuseFriendDemandRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * Mirrors the accept response: the status at 1999, then friendDemandId at 2000.
      */
     private static void writeRefuseFriendDemandResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    RefuseFriendDemandResponse obj = (RefuseFriendDemandResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. refuseFriendDemandStatus 
    if (obj.isRefuseFriendDemandStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getRefuseFriendDemandStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    // 2000. friendDemandId 
    if (obj.isfriendDemandIdSet() && BinaryOutputStream.writeStringProperty(obj.getFriendDemandId(), 2000, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     /**
      * This request takes the domain list because score at tag 2000 is written as an object.
      * leaderboardId follows at 2001 to keep the tags ascending.
      */
     private static void writeSubmitScoreRequest(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    SubmitScoreRequest obj = (SubmitScoreRequest) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 2000. score 
    if (obj.isscoreSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getScore(), (short) 2000, stream)) 
    	propertyCount++; 
    // 2001. leaderboardId 
    if (obj.isleaderboardIdSet() && BinaryOutputStream.writeStringProperty(obj.getLeaderboardId(), 2001, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 
     private static void writeSubmitScoreResponse(NDomainList domains, Serializable message, BinaryStream stream) { 
    int beginPos = stream.position(); 
    SubmitScoreResponse obj = (SubmitScoreResponse) message; 
    
    // Skip place for property count 
    stream.skip(2); 
    short propertyCount = 0;
    // 0. storeId 
    if (obj.isStoreIdSet() && BinaryOutputStream.writeStringProperty(obj.getStoreId(), 0, stream)) 
    	propertyCount++; 
    // 1000. senderId 
    if (obj.isSenderIdSet() && BinaryOutputStream.writeStringProperty(obj.getSenderId(), 1000, stream)) 
    	propertyCount++; 
    // 1001. messageId 
    if (obj.isMessageIdSet() && BinaryOutputStream.writeStringProperty(obj.getMessageId(), 1001, stream)) 
    	propertyCount++; 
    // 1002. requestId 
    if (obj.isRequestIdSet() && BinaryOutputStream.writeStringProperty(obj.getRequestId(), 1002, stream)) 
    	propertyCount++; 
    // 1999. submitScoreStatus 
    if (obj.isSubmitScoreStatusSet() && BinaryOutputStream.writeObjectProperty(domains, obj.getSubmitScoreStatus(), (short) 1999, stream)) 
    	propertyCount++; 
    
    stream.putShortAt(beginPos, propertyCount); 
     } 

    /**
     * Writes the game messages to a binary stream. Every writer lays out a 2-byte property count
     * followed by the properties that are set, in ascending id order. Ids 0 and 1000 to 1002 are
     * shared by all messages, 1999 holds a response status, and 2000 upward are specific to each
     * message. Changing an id or the order changes the bytes that are produced.
     */

    /**
     * Precondition: _object must be a GetScoresRequest, or the cast throws ClassCastException. The
     * domain list is needed here only because the period is written as an object property.
     */
    private static void writeGetScoresRequest(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetScoresRequest object =
                (GetScoresRequest) _object;
        // Remembers where the count slot begins, so it can be filled in once the properties are
        // known.
        final int _head = _stream.position();
        // Reserves 2 bytes for the property count. The number of set properties is not known until
        // every isXxxSet check has run, so the count is patched in at the end.
        _stream.skip(2);
        // Holds the outcome of the latest write only, and each property overwrites it. It never
        // stops later properties from being written.
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            // A property counts only when its write reports success, so a write that returns false
            // adds nothing to the count.
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isleaderboardIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getLeaderboardId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // Unlike the string and integer properties, the period is written through the domain list.
        if (object.isperiodSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getPeriod(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isstartSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getStart(),
                    (short) 2002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.islimitSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getLimit(),
                    (short) 2003,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // Patches the real count into the 2 bytes reserved at _head. The stream position stays
        // after the last property. This writer has at most eight properties, so the count always
        // fits in a short.
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetScoresResponse. The scores list is written inline with
     * its own length prefix, not through writeObjectProperty.
     */
    private static void writeGetScoresResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetScoresResponse object =
                (GetScoresResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The status uses id 1999, one below the message-specific range, so it is written before
        // the leaderboard fields.
        if (object.isGetScoresStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetScoresStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isleaderboardIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getLeaderboardId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isleaderboardNameSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getLeaderboardName(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // A set flag with a null list writes nothing and is not counted. The reader then sees one
        // property fewer than the set flags suggest.
        if (object.isscoresSet()) {
            List list;
            if ((list = object.getScores()) == null) {
                result = false;
            } else {
                BinaryOutputStream.checkListSize(list.size());
                // List header: the 2-byte property id 2002, then a type byte of 2 that marks an
                // inline list.
                _stream.putShort((short) 2002);
                _stream.put((byte) 2);
                // head marks a 4-byte slot for the list's byte length, which is patched after the
                // elements are written.
                final int head = _stream.position();
                _stream.skip(4);
                final int size = list.size();
                // The element count is cast to short. A list of 32768 or more entries goes out as a
                // negative short, which the reader takes back unsigned.
                _stream.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NScore score;
                    // A null entry is written as a single 0 byte, so list positions are kept and
                    // the count still matches the number of slots.
                    if ((score = (NScore) list.get(i)) == null) {
                        _stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(
                                _domainObjects,
                                score,
                                 _stream);
                    }
                }
                // The length is measured from head, so it includes its own 4 bytes and the 2-byte
                // count. An empty list writes 6. Two null entries write 4 + 2 + 1 + 1 = 8.
                _stream.putIntAt(head, _stream.position() - head);
                // Resets the result after a possible false from an earlier property, so a written
                // list is always counted.
                result = true;
            }
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * This writer takes no domain list because it writes only the four shared string properties.
     */
    private static void writeGetAchievementsRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final GetAchievementsRequest object =
                (GetAchievementsRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The count ranges from 0 to 4. An object with no properties set still writes a 2-byte
        // count of 0.
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetAchievementsResponse. It uses the same inline list layout
     * as the scores response, but the list goes under id 2000.
     */
    private static void writeGetAchievementsResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetAchievementsResponse object =
                (GetAchievementsResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isGetAchievementsStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetAchievementsStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // A null achievements list is skipped and left out of the count, the same as a null scores
        // list.
        if (object.isachievementsSet()) {
            List list;
            if ((list = object.getAchievements()) == null) {
                result = false;
            } else {
                BinaryOutputStream.checkListSize(list.size());
                // The list id here is 2000, not 2002 as in the scores response, because the
                // achievements list is the first message-specific property.
                _stream.putShort((short) 2000);
                _stream.put((byte) 2);
                final int head = _stream.position();
                _stream.skip(4);
                final int size = list.size();
                // The same short cast applies: more than 32767 achievements go out as a negative
                // count, read back unsigned.
                _stream.putShort((short) size);
                for (int i = 0; i < size; i++) {
                    NAchievement achievement;
                    // A null achievement is a single 0 byte, which keeps later entries at their
                    // index.
                    if ((achievement = (NAchievement) list.get(i)) == null) {
                        _stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(
                                _domainObjects,
                                achievement,
                                 _stream);
                    }
                }
                // The length covers the 4 length bytes, the 2-byte count and all element bytes.
                // For example, one null entry gives 7.
                _stream.putIntAt(head, _stream.position() - head);
                result = true;
            }
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveRequest. Only strings are written, so no domain list
     * is needed.
     */
    private static void writeAchieveRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveRequest object =
                (AchieveRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The achievement id uses 2000, the first message-specific id.
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveResponse. The domain list is needed for the status
     * object.
     */
    private static void writeAchieveResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveResponse object =
                (AchieveResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The status under 1999 comes before the achievement id under 2000, which keeps the ids
        // ascending.
        if (object.isAchieveStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getAchieveStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveWithProgressRequest. It adds an integer value under
     * 2001 after the achievement id.
     */
    private static void writeAchieveWithProgressRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveWithProgressRequest object =
                (AchieveWithProgressRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The value is written with 2001, the same id the response uses for progress. The id is
        // only unique within one message type.
        if (object.isvalueSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getValue(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be an AchieveWithProgressResponse. It writes up to seven
     * properties: four shared ones, the status, the achievement id and the progress.
     */
    private static void writeAchieveWithProgressResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final AchieveWithProgressResponse object =
                (AchieveWithProgressResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isAchieveWithProgressStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getAchieveWithProgressStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isachivementIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getAchivementId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The progress shares id 2001 with the request's value field but is read from getProgress.
        if (object.isprogressSet()) {
            result = BinaryOutputStream.writeIntegerProperty(
                    object.getProgress(),
                    (short) 2001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileRequest. It has no message-specific
     * properties, so only ids 0 and 1000 to 1002 can appear.
     */
    private static void writeGetPlayerProfileRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileRequest object =
                (GetPlayerProfileRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileResponse. Both the status and the profile go
     * through the domain list.
     */
    private static void writeGetPlayerProfileResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileResponse object =
                (GetPlayerProfileResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isGetPlayerProfileStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetPlayerProfileStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The profile is an object property under 2000, written after the status so the ids stay
        // ascending.
        if (object.isprofileSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getProfile(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileByPlayerIdRequest. The player id is the only
     * message-specific field.
     */
    private static void writeGetPlayerProfileByPlayerIdRequest(
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileByPlayerIdRequest object =
                (GetPlayerProfileByPlayerIdRequest) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The player id is written as a string under 2000.
        if (object.isplayerIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getPlayerId(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Precondition: _object must be a GetPlayerProfileByPlayerIdResponse. Apart from the status
     * getter, it has the same layout and ids as the GetPlayerProfileResponse writer.
     */
    private static void writeGetPlayerProfileByPlayerIdResponse(
            final NDomainList _domainObjects,
            final Serializable _object,
            final BinaryStream _stream) {
        final GetPlayerProfileByPlayerIdResponse object =
                (GetPlayerProfileByPlayerIdResponse) _object;
        final int _head = _stream.position();
        _stream.skip(2);
        boolean result = true;
        short properties = 0;
        if (object.isStoreIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getStoreId(),
                    (short) 0,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isSenderIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getSenderId(),
                    (short) 1000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isMessageIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getMessageId(),
                    (short) 1001,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isRequestIdSet()) {
            result = BinaryOutputStream.writeStringProperty(
                    object.getRequestId(),
                    (short) 1002,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        if (object.isGetPlayerProfileByPlayerIdStatusSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getGetPlayerProfileByPlayerIdStatus(),
                    (short) 1999,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        // The profile uses 2000, matching the plain profile response.
        if (object.isprofileSet()) {
            result = BinaryOutputStream.writeObjectProperty(
                    _domainObjects,
                    object.getProfile(),
                    (short) 2000,
                     _stream);
            if (result) {
                properties += 1;
            }
        }
        _stream.putShortAt(_head, properties);
    }

    /**
     * Serializer Factory implementation.
     */

    /**
     * Writes Save Player Profile Request Object.
     * 
     * @param domainList
     *            The domain list used to write nested objects.
     * @param o
     *            Object to serialize. Must not be <code>null</code>.
     * @param stream
     *            The stream where to write. Must not be <code>null</code>.
     */
    private static void writeSavePlayerProfileRequest(final NDomainList domainList, final Serializable o,
            final BinaryStream stream) {
        // The cast throws ClassCastException if o is any other type, so this writer may only be
        // called with a SavePlayerProfileRequest.
        final SavePlayerProfileRequest v = (SavePlayerProfileRequest) o;
        // This position is where the two-byte property count is patched in at the end.
        final int startLength = stream.position();

        // Reserves two bytes for the property count, which is only known once every optional
        // property has been tried. The count is patched in at the end.
        stream.skip(2);
        // Counts only properties that were actually written. A set flag whose write returns false
        // adds nothing, so the count can be lower than the number of set flags.
        short size = 0;
        if (v.isStoreIdSet()) {
            // Property ids are 0 for the store id and 1000 to 1002 for the sender, message and
            // request ids. These same ids recur in every writer in this class, so a change here
            // has to be made in all of them.
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001,
                    stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002,
                    stream)) {
                size++;
            }
        }

        if (v.isprofileSet()) {
            // Payload properties start at 2000.
            if (BinaryOutputStream.writeObjectProperty(domainList, v.getProfile(), (short) 2000, stream)) {
                size++;
            }
        }

        // Fills the reserved slot. Without this the two placeholder bytes keep whatever the skip
        // left there.
        stream.putShortAt(startLength, size);
    }

    /**
     * Writes Save Player Profile Response Object.
     * 
     * @param domainList
     *            The domain list used to write nested objects.
     * @param o
     *            Object to serialize. Must not be <code>null</code>.
     * @param stream
     *            The stream where to write. Must not be <code>null</code>.
     */
    private static void writeSavePlayerProfileResponse(final NDomainList domainList, final Serializable o,
            final BinaryStream stream) {
        final SavePlayerProfileResponse v = (SavePlayerProfileResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001,
                    stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        // Response status objects use id 1999, just below the payload range.
        if (v.isSavePlayerProfileStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, v.getSavePlayerProfileStatus(), (short) 1999,
                    stream))
                size++;
        }

        stream.putShortAt(startLength, size);
    }

    // --------------------------------------------------------------------
    // GetStorables
    // --------------------------------------------------------------------

    private static void writeGetStorablesRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final GetStorablesRequest v = (GetStorablesRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001,
                    stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        // The query object is the only payload property, under 2000.
        if (v.isdbQuerySet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getDbQuery(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Writes the envelope ids, the status, then the storables list. The list is encoded inline,
     * with a byte length, a count and its elements, rather than through writeObjectProperty.
     */
    private static void writeGetStorablesResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final GetStorablesResponse v = (GetStorablesResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isGetStorablesStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getGetStorablesStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorablesSet()) {
            // The raw List gives no element type, so each element is cast below.
            final List storables = v.getStorables();
            // A null list writes nothing and is not counted, even when its flag is set.
            if (storables != null) {
                BinaryOutputStream.checkListSize(storables.size());
                // List property: id, type tag, length placeholder, count, then
                // each element (a 0 byte for a null element)
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                // The list's byte length is patched in at this position once the elements are
                // written.
                final int listStart = stream.position();
                stream.skip(4);
                final int count = storables.size();
                // The count is written as a short; more than 32767 elements go out as a negative
                // short, which the reader takes back unsigned.
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    // Each element must be a Storable or null, since any other type makes the cast
                    // throw ClassCastException.
                    final Storable storable = (Storable) storables.get(i);
                    if (storable == null) {
                        // A single 0 byte stands in for a null element, so nulls keep their place
                        // in the sequence.
                        stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(nDomainList, storable, stream);
                    }
                }
                // The length covers its own four-byte slot, the two-byte count and every element.
                // An empty list gives 4 + 2 = 6, and a list holding one null element gives 7. Any
                // byte written for the list must come before this line or the length falls short.
                stream.putIntAt(listStart, stream.position() - listStart);
                // The whole list counts as one property, however many elements it holds.
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    // --------------------------------------------------------------------
    // Storables
    // --------------------------------------------------------------------

    private static void writeSaveStorableRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final SaveStorableRequest v = (SaveStorableRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isstorableSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getStorable(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Unlike the request, this carries the storable's id as a string under 2000 rather than the
     * storable object.
     */
    private static void writeSaveStorableResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final SaveStorableResponse v = (SaveStorableResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isSaveStorableStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getSaveStorableStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorableIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStorableId(), 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableRequest; only the cast type differs.
     */
    private static void writeUpdateStorableRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final UpdateStorableRequest v = (UpdateStorableRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isstorableSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getStorable(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableResponse, with the update status under 1999.
     */
    private static void writeUpdateStorableResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final UpdateStorableResponse v = (UpdateStorableResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isUpdateStorableStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getUpdateStorableStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorableIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStorableId(), 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableRequest; only the cast type differs.
     */
    private static void writeRemoveStorableRequest(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final RemoveStorableRequest v = (RemoveStorableRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isstorableSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getStorable(), (short) 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout and ids as writeSaveStorableResponse, with the remove status under 1999.
     */
    private static void writeRemoveStorableResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final RemoveStorableResponse v = (RemoveStorableResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isRemoveStorableStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getRemoveStorableStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isstorableIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStorableId(), 2000, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Needs no domain list because it writes only the four string ids, so the count never exceeds
     * four.
     */
    private static void writeGetItemsRequest(final Serializable o, final BinaryStream stream) {
        final GetItemsRequest v = (GetItemsRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    /**
     * Same layout as writeGetStorablesResponse, with NItem elements in the list under 2000.
     */
    private static void writeGetItemsResponse(final NDomainList nDomainList, final Serializable o,
            final BinaryStream stream) {
        final GetItemsResponse v = (GetItemsResponse) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isGetItemsStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(nDomainList, v.getGetItemsStatus(), (short) 1999, stream)) {
                size++;
            }
        }

        if (v.isitemsSet()) {
            final List items = v.getItems();
            // A null list is skipped and not counted, even when its flag is set.
            if (items != null) {
                BinaryOutputStream.checkListSize(items.size());
                // List property: id, type tag, length placeholder, count, then
                // each element (a 0 byte for a null element)
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                final int listStart = stream.position();
                stream.skip(4);
                final int count = items.size();
                stream.putShort((short) count);
                for (int i = 0; i < count; i++) {
                    // Each element must be an NItem or null, or the cast throws
                    // ClassCastException.
                    final NItem item = (NItem) items.get(i);
                    if (item == null) {
                        stream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(nDomainList, item, stream);
                    }
                }
                // Same length rule as the storables list: an empty list gives 6 bytes from the
                // placeholder on.
                stream.putIntAt(listStart, stream.position() - listStart);
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

    // --------------------------------------------------------------------
    // Items
    // --------------------------------------------------------------------

    private static void writeBuyItemRequest(final Serializable o, final BinaryStream stream) {
        final BuyItemRequest v = (BuyItemRequest) o;
        final int startLength = stream.position();

        stream.skip(2);
        short size = 0;
        if (v.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getStoreId(), 0, stream)) {
                size++;
            }
        }

        if (v.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getSenderId(), 1000, stream)) {
                size++;
            }
        }

        if (v.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getMessageId(), 1001, stream)) {
                size++;
            }
        }

        if (v.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getRequestId(), 1002, stream)) {
                size++;
            }
        }

        if (v.isitemIdSet()) {
            if (BinaryOutputStream.writeStringProperty(v.getItemId(), 2000, stream)) {
                size++;
            }
        }

        if (v.isquantitySet()) {
            // Quantity is the only integer property in this class, under 2001 right after the item
            // id at 2000.
            if (BinaryOutputStream.writeIntegerProperty(v.getQuantity(), 2001, stream)) {
                size++;
            }
        }

        stream.putShortAt(startLength, size);
    }

	/**
	 * Serializes the game, store and wallet request and response messages. Each message is written as
	 * a 2-byte property count followed by only the properties that are set. Property ID 0 holds
	 * storeId, and 1000, 1001 and 1002 hold senderId, messageId and requestId in every message.
	 * Type-specific properties start at 0x7cf (1999).
	 */

	/**
	 * Response writers take the NDomainList because writeObjectProperty needs it for the status
	 * and item objects. This one can count up to 7 properties: the 4 header ids, the status at
	 * 0x7cf (1999), the bought item at 0x7d0 (2000) and the quantity at 0x7d1 (2001).
	 */
	private static void writeBuyItemResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		BuyItemResponse response = ((BuyItemResponse) serializable);
		// The position must be read before skip(2), so that putShortAt later overwrites the
		// reserved slot rather than the first property.
		int position = stream.position();
		// reserve room for the property count, filled in at the end
		stream.skip(2);
		boolean written;
		// The getter is called only when the set flag is true, because && short-circuits. A
		// property is counted only if its write method also returns true, so the patched count
		// matches the writes that reported success.
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		// Every response here puts its status object under the same ID, 0x7cf (1999). The ID is
		// passed as a short for object properties but as an int for string and integer properties.
		if(response.isBuyItemStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getBuyItemStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isboughtItemSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getBoughtItem(), ((short) 0x7d0), stream))) {
			count++;
		}

		if(response.isquantitySet() && (written = BinaryOutputStream.writeIntegerProperty(response.getQuantity(), 0x7d1, stream))) {
			count++;
		}

		// The count is patched in after the properties because it is only known once every
		// conditional write has returned. The cast to short is safe here: at most 7 properties are
		// counted, so the value always fits.
		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Request writers take no NDomainList because they write only string and integer properties.
	 * If no flag is set, the count is 0 and the output is just the 2-byte slot.
	 */
	private static void writeConsumeItemRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		ConsumeItemRequest request = ((ConsumeItemRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		// The ID 0x7d0 (2000) is reused across message types for different fields: itemId here,
		// value, gameId, or an object in the responses. It is only distinct within one message
		// type.
		if(request.isitemIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getItemId(), 0x7d0, stream))) {
			count++;
		}

		if(request.isquantitySet() && (written = BinaryOutputStream.writeIntegerProperty(request.getQuantity(), 0x7d1, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the buy response, with the consumed item object at 0x7d0 and the quantity at
	 * 0x7d1. At most 7 properties are counted.
	 */
	private static void writeConsumeItemResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		ConsumeItemResponse response = ((ConsumeItemResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isConsumeItemStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getConsumeItemStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isconsumedItemSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getConsumedItem(), ((short) 0x7d0), stream))) {
			count++;
		}

		if(response.isquantitySet() && (written = BinaryOutputStream.writeIntegerProperty(response.getQuantity(), 0x7d1, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 5 properties. The amount is an integer property at 0x7d0 (2000).
	 */
	private static void writeIncreasePlayerWalletRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		IncreasePlayerWalletRequest request = ((IncreasePlayerWalletRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		// The amount goes through writeIntegerProperty, so only values that fit in a Java int can
		// be sent.
		if(request.isvalueSet() && (written = BinaryOutputStream.writeIntegerProperty(request.getValue(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 6 properties: the 4 header ids, the status at 0x7cf and the integer value at
	 * 0x7d0.
	 */
	private static void writeIncreasePlayerWalletResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		IncreasePlayerWalletResponse response = ((IncreasePlayerWalletResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isIncreasePlayerWalletStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getIncreasePlayerWalletStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isvalueSet() && (written = BinaryOutputStream.writeIntegerProperty(response.getValue(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * This request carries only the 4 header properties, so its count is between 0 and 4.
	 */
	private static void writeGetPlayerWalletRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		GetPlayerWalletRequest request = ((GetPlayerWalletRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * The wallet is written as an object property at 0x7d0, so this writer needs the NDomainList.
	 */
	private static void writeGetPlayerWalletResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		GetPlayerWalletResponse response = ((GetPlayerWalletResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isGetPlayerWalletStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getGetPlayerWalletStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.iswalletSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getWallet(), ((short) 0x7d0), stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 5 properties, with the game id as a string at 0x7d0 (2000).
	 */
	private static void writeJoinGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		JoinGameRequest request = ((JoinGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * The game at 0x7d0 is written as an object here, while the unjoin and start responses write a
	 * string game id at the same ID.
	 */
	private static void writeJoinGameResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		JoinGameResponse response = ((JoinGameResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isJoinGameStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getJoinGameStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		// A reader of this message must expect an object under 0x7d0, not the string that other
		// game messages place there.
		if(response.isgameSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getGame(), ((short) 0x7d0), stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the join request: the 4 header ids plus the game id string at 0x7d0.
	 */
	private static void writeUnjoinGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		UnjoinGameRequest request = ((UnjoinGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Writes at most 6 properties: the 4 header ids, the status object at 0x7cf and the game id
	 * string at 0x7d0.
	 */
	private static void writeUnjoinGameResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		UnjoinGameResponse response = ((UnjoinGameResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isUnjoinGameStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getUnjoinGameStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the join request. The count is between 0 and 5.
	 */
	private static void writeStartGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		StartGameRequest request = ((StartGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the unjoin response: the status at 0x7cf and the game id string at 0x7d0.
	 */
	private static void writeStartGameResponse(NDomainList list, Serializable serializable, BinaryStream stream) {
		int count = 0;
		StartGameResponse response = ((StartGameResponse) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(response.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, stream))) {
			count++;
		}

		if(response.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, stream))) {
			count++;
		}

		if(response.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, stream))) {
			count++;
		}

		if(response.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, stream))) {
			count++;
		}

		if(response.isStartGameStatusSet() && (written = BinaryOutputStream.writeObjectProperty(list, response.getStartGameStatus(), ((short) 0x7cf), stream))) {
			count++;
		}

		if(response.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(response.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

	/**
	 * Same layout as the start request: the 4 header ids plus the game id string at 0x7d0, so the
	 * count is between 0 and 5.
	 */
	private static void writeStopGameRequest(Serializable serializable, BinaryStream stream) {
		int count = 0;
		StopGameRequest request = ((StopGameRequest) serializable);
		int position = stream.position();
		stream.skip(2);
		boolean written;
		if(request.isStoreIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, stream))) {
			count++;
		}

		if(request.isSenderIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, stream))) {
			count++;
		}

		if(request.isMessageIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, stream))) {
			count++;
		}

		if(request.isRequestIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, stream))) {
			count++;
		}

		if(request.isgameIdSet() && (written = BinaryOutputStream.writeStringProperty(request.getGameId(), 0x7d0, stream))) {
			count++;
		}

		stream.putShortAt(position, ((short) count));
	}

    /**
     * Writes game messages into the binary format. Each writer reserves a 2-byte property count,
     * writes only the properties that are set, then patches the count in. The ids are 0 for store,
     * 1000 to 1002 for sender, message and request, 1999 for the status and 2000 for the payload. A
     * reader matches fields by these ids, so they must not be renumbered.
     */

    /*
     * 
     * StopGameResponse
     * 
     */

    private static void writeStopGameResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        StopGameResponse response;
        // The cast throws ClassCastException for any other type, so the caller must pick the
        // writer by the object's class.
        response = (StopGameResponse) theObject;

        int commpos;
        // This position is kept so the count can be written back once it is known. The count can
        // only be known after every optional property has been tried.
        commpos = theStream.position();
        short comcou = 0;
        // room for the property count, filled in at the end
        theStream.skip( 2 );

        // Properties go out in ascending id order. Each one is guarded twice: by its "set" flag,
        // and by the writer's own result.
        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                // Count only when the writer reports true. A property that was set but not written
                // must not be counted, or the reader would expect one field more than the stream
                // holds.
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        // The status is a nested object, so it needs theCore. The string properties do not.
        if (response.isStopGameStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getStopGameStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        // In this message id 2000 carries a string. CreateGameRequest and LoadGhostResponse use
        // 2000 for an object, so the meaning of an id depends on the message type.
        if (response.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        // This patch must be the last step. Until it runs, the two reserved bytes hold whatever
        // was there before the skip. Writing another property after it would leave that property
        // out of the count.
        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * CreateGameRequest
     * 
     */

    private static void writeCreateGameRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        CreateGameRequest request;
        // Same header layout as the responses, but with no status at 1999. The payload at 2000 is
        // the game object itself.
        request = (CreateGameRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isgameSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getGame(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        // With no property set, the count written here is 0 and the message is just the two count
        // bytes.
        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * CreateGameResponse
     * 
     */

    private static void writeCreateGameResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        CreateGameResponse response;
        // Same layout as StopGameResponse. Only the status property is named differently.
        response = (CreateGameResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isCreateGameStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getCreateGameStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        if (response.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGamesRequest
     * 
     */

    private static void writeGetGamesRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGamesRequest request;
        // The query object travels at id 2000, the same slot other messages use for the game.
        request = (GetGamesRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isdbQuerySet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getDbQuery(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGamesResponse
     * 
     */

    @SuppressWarnings("unchecked")
    private static void writeGetGamesResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGamesResponse response;
        // The list of games at 2000 is written by hand, not through writeObjectProperty. It uses a
        // nested length prefix so a reader can skip it whole.
        response = (GetGamesResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isGetGamesStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getGetGamesStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        // A set flag with a null list writes nothing and leaves the count unchanged. An empty list
        // is still written, with zero elements, and is counted.
        if (response.isgamesSet() == true) {
            boolean written;
            written = false;
            List<NGame> objectList = response.getGames();
            if (objectList == null) {
                written = false;
            } else {
                BinaryOutputStream.checkListSize(objectList.size());
                // The id, then the type byte, then the length slot. This order is the property
                // header the reader expects.
                theStream.putShort((short) 2000);
                // list value type
                theStream.put((byte) 2);

                // room for the byte length of the list, patched after writing
                int sizepos = theStream.position();
                theStream.skip( 4 );

                // The element count is cast to short; 40000 is stored as -25536, which the reader
                // takes back unsigned.
                final int theSize = objectList.size();
                theStream.putShort((short) theSize);
                for (int i = 0; i < theSize; i++) {
                    NGame node = objectList.get(i);
                    // A null element takes one byte, so element positions still line up with the
                    // list indices on the reader side.
                    if (node == null) {
                        // null marker
                        theStream.put((byte) 0);
                    } else {
                        // Each game is written as a full object through theCore, with its own type
                        // information.
                        BinaryOutputStream.writeObject(theCore, node, theStream);
                    }
                }

                // The length runs from the start of the 4-byte slot itself, so it covers the slot,
                // the 2-byte element count and the elements. For an empty list with sizepos at
                // 100, the position is 106 and the stored length is 6.
                int value = theStream.position() - sizepos;
                theStream.putIntAt(sizepos, value);
                // Only this branch sets written, so a null list never raises the count.
                written = true;
            }
            if (written == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * SaveAsGhostRequest
     * 
     */

    private static void writeSaveAsGhostRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        SaveAsGhostRequest request;
        // Same header properties, with the game object as the payload at 2000.
        request = (SaveAsGhostRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isgameSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getGame(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * SaveAsGhostResponse
     * 
     */

    private static void writeSaveAsGhostResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        SaveAsGhostResponse response;
        // The response carries only the header properties and a status. It has no payload at 2000.
        response = (SaveAsGhostResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSaveAsGhostStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getSaveAsGhostStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGhostsRequest
     * 
     */

    private static void writeGetGhostsRequest(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGhostsRequest request;
        // The query object at 2000, as in GetGamesRequest.
        request = (GetGhostsRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isdbQuerySet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    request.getDbQuery(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * GetGhostsResponse
     * 
     */

    @SuppressWarnings("unchecked")
    private static void writeGetGhostsResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        GetGhostsResponse response;
        // Same layout as GetGamesResponse. The ghosts are NGame objects in the same list format
        // under id 2000.
        response = (GetGhostsResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isGetGhostsStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getGetGhostsStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        // Null list: nothing written and not counted. Empty list: written with zero elements and
        // counted.
        if (response.isghostsSet() == true) {
            boolean written;
            written = false;
            List<NGame> objectList = response.getGhosts();
            if (objectList == null) {
                written = false;
            } else {
                BinaryOutputStream.checkListSize(objectList.size());
                theStream.putShort((short) 2000);
                // list value type
                theStream.put((byte) 2);

                // room for the byte length of the list, patched after writing
                int sizepos = theStream.position();
                theStream.skip( 4 );

                final int theSize = objectList.size();
                // The count is cast to short; the reader takes it back unsigned.
                theStream.putShort((short) theSize);
                for (int i = 0; i < theSize; i++) {
                    NGame node = objectList.get(i);
                    // A one-byte 0 marker keeps the element indices aligned.
                    if (node == null) {
                        // null marker
                        theStream.put((byte) 0);
                    } else {
                        BinaryOutputStream.writeObject(theCore, node, theStream);
                    }
                }

                // The length includes its own 4 bytes and the 2-byte count. An empty list gives 6.
                int value = theStream.position() - sizepos;
                theStream.putIntAt(sizepos, value);
                written = true;
            }
            if (written == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * LoadGhostRequest
     * 
     */

    private static void writeLoadGhostRequest(Serializable theObject, BinaryStream theStream) {
        LoadGhostRequest request;
        // Every property here is a string, so no NDomainList parameter is needed.
        request = (LoadGhostRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        // The game id goes out as a string at 2000.
        if (request.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * LoadGhostResponse
     * 
     */

    private static void writeLoadGhostResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        LoadGhostResponse response;
        // The game at 2000 is a nested object and needs theCore, unlike the string id in
        // LoadGhostRequest.
        response = (LoadGhostResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isLoadGhostStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getLoadGhostStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        if (response.isgameSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore, response.getGame(), (short) 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * NextPlayerTurnRequest
     * 
     */

    private static void writeNextPlayerTurnRequest(Serializable theObject, BinaryStream theStream) {
        NextPlayerTurnRequest request;
        // Only string properties, as in LoadGhostRequest, so no NDomainList parameter is taken.
        request = (NextPlayerTurnRequest) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (request.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (request.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (request.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (request.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (request.isgameIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(request.getGameId(), 2000, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

    /*
     * 
     * NextPlayerTurnResponse
     * 
     */

    private static void writeNextPlayerTurnResponse(NDomainList theCore,
            Serializable theObject, BinaryStream theStream) {
        NextPlayerTurnResponse response;
        // Only the header properties and a status at 1999. Nothing is written at 2000.
        response = (NextPlayerTurnResponse) theObject;

        int commpos;
        commpos = theStream.position();
        short comcou = 0;
        theStream.skip( 2 );

        if (response.isStoreIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getStoreId(), 0, theStream) == true) {
                comcou++;
            }
        }

        if (response.isSenderIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getSenderId(), 1000, theStream) == true) {
                comcou++;
            }
        }

        if (response.isMessageIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getMessageId(), 1001, theStream) == true) {
                comcou++;
            }
        }

        if (response.isRequestIdSet() == true) {
            if (BinaryOutputStream.writeStringProperty(response.getRequestId(), 1002, theStream) == true) {
                comcou++;
            }
        }

        if (response.isNextPlayerTurnStatusSet() == true) {
            if (BinaryOutputStream.writeObjectProperty(theCore,
                    response.getNextPlayerTurnStatus(), (short) 1999, theStream) == true) {
                comcou++;
            }
        }

        theStream.putShortAt(commpos, comcou);
    }

	
	/**
	 * Writers for the game request and response messages. Every writer uses the same layout: a 2-byte
	 * property count, then one entry per property that is set and actually written, each tagged with a
	 * numeric id. Ids 0, 1000, 1001 and 1002 carry the same four string fields in every message. Id
	 * 1999 carries the status object of each response, and ids from 2000 up are specific to each
	 * message type.
	 */

	/**
	 * Casts without checking, so a serializable of any other type throws ClassCastException before
	 * anything is written. The domain list is passed on to writeObjectProperty for the game
	 * object.
	 */
	private static void writeSaveGameRequest(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SaveGameRequest object = (SaveGameRequest)serializable;
		
		// The start offset is kept so the count can be written back once the properties are known.
		// For example, starting at offset 10, the properties begin at 12 and the final count goes
		// into bytes 10 and 11.
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		// Reassigned by every write. Only the most recent result is checked, and it decides
		// whether that one property is counted.
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			// A set property whose write returns false is left out of the count, so the count
			// matches the entries in the stream rather than the fields that were set.
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isgameSet()) {
			// Here id 2000 is the game object, while SaveGameResponse uses 2000 for a string game
			// id. An id only has meaning within one message type.
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getGame(), (short)2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		// This must run after the last property write, or later properties would be missing from
		// the count. When no field is set, the message is only the reserved 2 bytes holding 0.
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * In the response form, the status object goes under id 1999, after the four common fields and
	 * before the message-specific ones.
	 */
	private static void writeSaveGameResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SaveGameResponse object = (SaveGameResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSaveGameStatusSet()) {
			// The status is written as an object, which is why this writer needs the domain list.
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSaveGameStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * There is no domain list parameter because every property of this message is a string, so
	 * writeObjectProperty is never called.
	 */
	private static void writeLoadGameRequest(Serializable serializable, BinaryStream stream) {
		final LoadGameRequest object = (LoadGameRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		// Written last, for the same reason as in the other writers: the count has to include
		// every property written above.
		stream.putShortAt(position, propertyCount);
	}
	
	private static void writeLoadGameResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final LoadGameResponse object = (LoadGameResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isLoadGameStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getLoadGameStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isgameSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getGame(), (short)2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
		
	/**
	 * Only string properties are written here, so no domain list is taken.
	 */
	private static void writeSendGameChatRequest(Serializable serializable, BinaryStream stream) {
		final SendGameChatRequest object = (SendGameChatRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.ismessageSet()) {
			// Message is 2001 here. In writeSendGameChatToPlayerRequest it is 2002, because
			// playerId takes 2001 there.
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessage(), 2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * This response carries only the common fields and the status object. It writes nothing from
	 * 2000 up.
	 */
	private static void writeSendGameChatResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SendGameChatResponse object = (SendGameChatResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSendGameChatStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSendGameChatStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * This writer can write the most properties of any writer here, seven, so the short count
	 * stays far inside its range.
	 */
	private static void writeSendGameChatToPlayerRequest(Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerRequest object = (SendGameChatToPlayerRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isplayerIdSet()) {
			// Player id is 2001 here but 2000 in writeInvitePlayerRequest. The same field name
			// does not imply the same id across message types.
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.ismessageSet()) {
			// 2002 because 2001 is already taken by playerId in this message.
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessage(), 2002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		stream.putShortAt(position, propertyCount);
	}
	
	private static void writeSendGameChatToPlayerResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerResponse object = (SendGameChatToPlayerResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSendGameChatToPlayerStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSendGameChatToPlayerStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * Uses the same ids as writeSendGameChatRequest: gameId under 2000, message under 2001.
	 */
	private static void writeSendGameChatToPlayerListRequest(Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerListRequest object = (SendGameChatToPlayerListRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isgameIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getGameId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.ismessageSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessage(), 2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * Like the other chat responses, only the common fields and the status under 1999 are written.
	 */
	private static void writeSendGameChatToPlayerListResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final SendGameChatToPlayerListResponse object = (SendGameChatToPlayerListResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isSendGameChatToPlayerListStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getSendGameChatToPlayerListStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}

		/**
		 * Takes the domain list for the invitation object under 2001. The player id string comes
		 * first under 2000.
		 */
		private static void writeInvitePlayerRequest(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final InvitePlayerRequest object = (InvitePlayerRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isplayerIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getPlayerId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isinvitationSet()) {
			// The invitation is written as an object, so its encoding depends on the domain list
			// passed in.
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getInvitation(), (short)2001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	
	/**
	 * The status object uses 1999 as in every response. The invitation id follows as a string
	 * under 2000.
	 */
	private static void writeInvitePlayerResponse(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final InvitePlayerResponse object = (InvitePlayerResponse)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isInvitePlayerStatusSet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getInvitePlayerStatus(), (short)1999, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		if(object.isinvitationIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getInvitationId(), 2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		stream.putShortAt(position, propertyCount);
	}
	

	
	/**
	 * The query under 2000 is the only message-specific property, and it is written as an object
	 * through the domain list.
	 */
	private static void writeGetInvitationsRequest(NDomainList NDomainList, Serializable serializable, BinaryStream stream) {
		final GetInvitationsRequest object = (GetInvitationsRequest)serializable;
		
		int position = stream.position();
		stream.skip(2); //reserved for the property count
		
		short propertyCount = 0;
		boolean writeSuccess = false;
		
		if(object.isStoreIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getStoreId(), 0, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isSenderIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getSenderId(), 1000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isMessageIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getMessageId(), 1001, stream);
			if(writeSuccess) propertyCount += 1;
		}
		if(object.isRequestIdSet()) {
			writeSuccess = BinaryOutputStream.writeStringProperty(object.getRequestId(), 1002, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		
		if(object.isgaltenoQuerySet()) {
			writeSuccess = BinaryOutputStream.writeObjectProperty(NDomainList, object.getGaltenoQuery(), (short)2000, stream);
			if(writeSuccess) propertyCount += 1;
		}
		
		// If the query is not set or fails to write, the count covers only the common fields.
		stream.putShortAt(position, propertyCount);
	}
	
	

    /**
     * Writes game and invitation messages to a binary stream. Each writer reserves
     * two bytes for the property count, writes the set properties and then stores
     * the count at the reserved position.
     */

    /**
     * Writes a GetInvitationsResponse: the four header strings, the status object under id 1999,
     * and the invitations list under id 2000. The cast throws ClassCastException if given any
     * other message type.
     */
    private static void writeGetInvitationsResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        GetInvitationsResponse message = (GetInvitationsResponse) serializable;
        // startPos marks where the property count goes. Line 104 writes it there once all
        // properties are known, so nothing may be written between this line and the skip.
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        // A property counts only when its flag is set and the write reports true. A set flag alone
        // does not add to the count, so the stored count always matches what was actually written.
        if (message.isStoreIdSet()) {
            // Ids 0 and 1000 to 1002 are used for the same four header strings in every writer in
            // this class. Message-specific properties start at 2000.
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isGetInvitationsStatusSet()) {
            // The status object always uses id 1999 in the response writers. This keeps it apart
            // from the message-specific ids at 2000 and above.
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGetInvitationsStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        // A set flag with a null list writes nothing and adds nothing to the count. This matches
        // how the other properties are skipped.
        if (message.isinvitationsSet()) {
            boolean writeCollection;
            List collection = message.getInvitations();

            writeCollection = (collection == null) ? false : true;

            if (writeCollection) {
                BinaryOutputStream.checkListSize(collection.size());
                // A list property is written as: the id 2000, a type byte of 2, a four-byte
                // length, a two-byte element count, then the elements.
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                // collectionSizePos marks the four-byte length field, which line 96 fills in after
                // the elements are written.
                int collectionSizePos = stream.position();
                stream.skip(4);
                int collectionSize = collection.size();
                // The cast keeps the low 16 bits of the size, which the reader takes back
                // unsigned.
                stream.putShort((short) collectionSize);

                for (int i = 0; i < collectionSize; i++) {
                    Object value = collection.get(i);

                    // A null element takes one zero byte, so the element count still equals the
                    // list size.
                    if (value == null) {
                        stream.put((byte) 0);
                    } else {
                        // Every non-null element must be an NInvitation; any other type throws
                        // ClassCastException partway through the list.
                        NInvitation nValue = (NInvitation) value;
                        BinaryOutputStream.writeObject(domainList, nValue, stream);
                    }
                }

                // The length covers itself, the element count and the elements. For example, an
                // empty list gives 4 + 2 = 6, and three null elements give 4 + 2 + 3 = 9.
                stream.putIntAt(collectionSizePos, stream.position() - collectionSizePos);
            }

            // The list is counted whenever it was written, even when it is empty or holds only
            // nulls.
            if (writeCollection) {
                count++;
            }
        }

        // Overwrites the two reserved bytes at startPos. The stream position stays after the last
        // property.
        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the four header strings and the invitation id under id 2000. This writer has no
     * object properties, so it takes no domain list.
     */
    private static void writeAcceptInvitationRequest(Serializable serializable, BinaryStream stream) {

        AcceptInvitationRequest message = (AcceptInvitationRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, the status under 1999 and the invitation id under 2000. The field
     * order matches the request, with the status inserted before it.
     */
    private static void writeAcceptInvitationResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        AcceptInvitationResponse message = (AcceptInvitationResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isAcceptInvitationStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getAcceptInvitationStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout and ids as writeAcceptInvitationRequest. Only the message type differs.
     */
    private static void writeRefuseInvitationRequest(Serializable serializable, BinaryStream stream) {

        RefuseInvitationRequest message = (RefuseInvitationRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout and ids as writeAcceptInvitationResponse.
     */
    private static void writeRefuseInvitationResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        RefuseInvitationResponse message = (RefuseInvitationResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isRefuseInvitationStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getRefuseInvitationStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isinvitationIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getInvitationId(), 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes only the four header strings, so an empty message still gets a count of 0 in its two
     * reserved bytes.
     */
    private static void writePauseSessionMonitoringRequest(Serializable serializable, BinaryStream stream) {

        PauseSessionMonitoringRequest message = (PauseSessionMonitoringRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings plus the status under 1999. It has no message-specific fields.
     */
    private static void writePauseSessionMonitoringResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        PauseSessionMonitoringResponse message = (PauseSessionMonitoringResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isPauseSessionMonitoringStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getPauseSessionMonitoringStatus(),
                    (short) 1999, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout as writePauseSessionMonitoringRequest.
     */
    private static void writeResumeSessionMonitoringRequest(Serializable serializable, BinaryStream stream) {

        ResumeSessionMonitoringRequest message = (ResumeSessionMonitoringRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Has the same layout as writePauseSessionMonitoringResponse.
     */
    private static void writeResumeSessionMonitoringResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        ResumeSessionMonitoringResponse message = (ResumeSessionMonitoringResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isResumeSessionMonitoringStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getResumeSessionMonitoringStatus(),
                    (short) 1999, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, then the games query (2000), the match-making conditions (2001)
     * and the integer delay (2002). The two objects go through the domain list.
     */
    private static void writeMatchAndJoinGameRequest(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        MatchAndJoinGameRequest message = (MatchAndJoinGameRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isgamesQuerySet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGamesQuery(), (short) 2000, stream)) {
                count++;
            }
        }

        if (message.ismatchMakingConditionsSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getMatchMakingConditions(), (short) 2001,
                    stream)) {
                count++;
            }
        }

        if (message.istimeoutDelayMinPlayersSet()) {
            // This is the only integer property in the class. Like the others, it is counted only
            // when the write reports true.
            if (BinaryOutputStream.writeIntegerProperty(message.getTimeoutDelayMinPlayers(), 2002, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, the status under 1999 and the game object under 2000.
     */
    private static void writeMatchAndJoinGameResponse(NDomainList domainList, Serializable serializable,
            BinaryStream stream) {

        MatchAndJoinGameResponse message = (MatchAndJoinGameResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isMatchAndJoinGameStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getMatchAndJoinGameStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isgameSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGame(), (short) 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings and the players query object under id 2000.
     */
    private static void writeGetPlayersRequest(NDomainList domainList, Serializable serializable, BinaryStream stream) {

        GetPlayersRequest message = (GetPlayersRequest) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isplayersQuerySet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getPlayersQuery(), (short) 2000, stream)) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    /**
     * Writes the header strings, the status under 1999 and the players list under 2000. The list
     * uses the same layout as the invitations list in writeGetInvitationsResponse.
     */
    private static void writeGetPlayersResponse(NDomainList domainList, Serializable serializable, BinaryStream stream) {

        GetPlayersResponse message = (GetPlayersResponse) serializable;
        int startPos = stream.position();
        stream.skip(2);
        short count = 0;

        if (message.isStoreIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getStoreId(), 0, stream)) {
                count++;
            }
        }

        if (message.isSenderIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getSenderId(), 1000, stream)) {
                count++;
            }
        }

        if (message.isMessageIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getMessageId(), 1001, stream)) {
                count++;
            }
        }

        if (message.isRequestIdSet()) {
            if (BinaryOutputStream.writeStringProperty(message.getRequestId(), 1002, stream)) {
                count++;
            }
        }

        if (message.isGetPlayersStatusSet()) {
            if (BinaryOutputStream.writeObjectProperty(domainList, message.getGetPlayersStatus(), (short) 1999,
                    stream)) {
                count++;
            }
        }

        if (message.isplayersSet()) {
            boolean writeCollection;
            List collection = message.getPlayers();

            writeCollection = (collection == null) ? false : true;

            if (writeCollection) {
                BinaryOutputStream.checkListSize(collection.size());
                stream.putShort((short) 2000);
                stream.put((byte) 2);
                int collectionSizePos = stream.position();
                stream.skip(4);
                int collectionSize = collection.size();
                // As with the invitations list, the size goes out as 16 bits.
                stream.putShort((short) collectionSize);

                for (int i = 0; i < collectionSize; i++) {
                    Object value = collection.get(i);

                    if (value == null) {
                        stream.put((byte) 0);
                    } else {
                        // Non-null elements must be NPlayer; any other type throws
                        // ClassCastException after part of the list is written.
                        NPlayer nValue = (NPlayer) value;
                        BinaryOutputStream.writeObject(domainList, nValue, stream);
                    }
                }

                // The length again includes its own four bytes. For example, two null players give
                // 4 + 2 + 2 = 8.
                stream.putIntAt(collectionSizePos, stream.position() - collectionSizePos);
            }

            if (writeCollection) {
                count++;
            }
        }

        stream.putShortAt(startPos, count);
    }

    // Turns a serializable id read from the binary stream into the matching deserialized object.

    /**
     * Reads one value whose type id has already been taken from the stream. It returns either an
     * enum-like value, an inline-decoded object, or the result of a dedicated read method.
     */
    @Override
    public final Serializable readSerializable(NDomainList domainList, DataStream buffer, Short serializableId) {
        // Every read below uses the binary format. Passing a DataStream that is not a BinaryStream
        // throws ClassCastException here, before any byte is consumed.
        BinaryStream buff = (BinaryStream)buffer;

        // The boxed Short is unboxed for the switch, so a null id throws NullPointerException
        // before any case runs. Each case id must match the id the writing side uses for the same
        // type. Changing one breaks decoding of data written with the old id. The order of the
        // cases does not matter.
        switch (serializableId) {
            // Ids 0 to 14 are enum-like values written as a single int and mapped back by
            // fromValue. These same ids appear when such a value is nested inside a larger object,
            // for example the login source of an NPlayer.
            case 0:
                return ThirdPartySource.fromValue(BinaryInputStream.readInteger(buff));
            case 1:
                return MatchMakingType.fromValue(BinaryInputStream.readInteger(buff));
            case 2:
                return LeaderboardOrder.fromValue(BinaryInputStream.readInteger(buff));
            case 3:
                return LeaderboardPeriod.fromValue(BinaryInputStream.readInteger(buff));
            case 4:
                return HandshakeState.fromValue(BinaryInputStream.readInteger(buff));
            case 5:
                return PlayerState.fromValue(BinaryInputStream.readInteger(buff));
            case 6:
                return ClientApplication.fromValue(BinaryInputStream.readInteger(buff));
            case 7:
                return GameRunningState.fromValue(BinaryInputStream.readInteger(buff));
            case 8:
                return NFriendDemandStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 9:
                return ThirdPartyMethodType.fromValue(BinaryInputStream.readInteger(buff));

            case 10:
                return StartStatus.fromValue(BinaryInputStream.readInteger(buff));
                
            case 11:
                return PlayerSessionType.fromValue(BinaryInputStream.readInteger(buff));
            case 12:
                return NAchievementType.fromValue(BinaryInputStream.readInteger(buff));
            case 13:
                return NInvitationStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 14:
                return ExecutionStatus.fromValue(BinaryInputStream.readInteger(buff));

            // Status values follow the request/response ids they belong to: request n, response
            // n+1, status n+2. For example, CreatePlayer uses 10000 for the request, 10001 for the
            // response and 10002 for the status. AskForFriend uses 11998, 11999 and 12000. A new
            // operation should take three consecutive free ids so the pattern holds.
            case 10002:
                return CreatePlayerStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10011:
                return LoginStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10140:
                return ThirdPartyLoginStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10020:
                return LogoutStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10008:
                return ForgotPasswordStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10125:
                return SetPlayerNameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10029:
                return GetFriendsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 12000:
                return AskForFriendStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10035:
                return GetFriendDemandsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10038:
                return AcceptFriendDemandStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10041:
                return RefuseFriendDemandStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10044:
                return SubmitScoreStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10047:
                return GetScoresStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10065:
                return GetAchievementsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10068:
                return AchieveStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10071:
                return AchieveWithProgressStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10017:
                return GetPlayerProfileStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 11832:
                return GetPlayerProfileByPlayerIdStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10014:
                return SavePlayerProfileStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10116:
                return GetStorablesStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10119:
                return SaveStorableStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10128:
                return UpdateStorableStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10131:
                return RemoveStorableStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10053:
                return GetItemsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10050:
                return BuyItemStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10056:
                return ConsumeItemStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10059:
                return IncreasePlayerWalletStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10062:
                return GetPlayerWalletStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10074:
                return JoinGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10077:
                return UnjoinGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10092:
                return StartGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10095:
                return StopGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10098:
                return CreateGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10101:
                return GetGamesStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10104:
                return SaveAsGhostStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10107:
                return GetGhostsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10110:
                return LoadGhostStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10122:
                return NextPlayerTurnStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10143:
                return SaveGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10146:
                return LoadGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10113:
                return SendGameChatStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10926:
                return SendGameChatToPlayerStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10929:
                return SendGameChatToPlayerListStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10170:
                return InvitePlayerStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10173:
                return GetInvitationsStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10176:
                return AcceptInvitationStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10179:
                return RefuseInvitationStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10161:
                return PauseSessionMonitoringStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10164:
                return ResumeSessionMonitoringStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10167:
                return MatchAndJoinGameStatus.fromValue(BinaryInputStream.readInteger(buff));
            case 10182:
                return GetPlayersStatus.fromValue(BinaryInputStream.readInteger(buff));


            // Inline object layout: a short field count, then for each field a short field id
            // followed by that field's value. Id 0 always carries the store id. The type's own
            // fields start at 1000.
            case 3001:
            {
                NPlayer o = new NPlayer();

                // The number of fields is a signed short, so at most 32767 fields are read. A
                // count of zero, or a negative count, skips the loop and returns an object holding
                // only its constructor defaults.
                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    // The field id decides how many bytes follow, so it must be read before the
                    // value. This is why an unknown id must be skipped rather than ignored.
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        // Each string read is handed to its setter first and only then passed to
                        // MemoryManagement.free. Every string branch keeps this order. Booleans,
                        // numbers and nested objects are never passed to free.
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setLogin(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPassword(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setAccessToken(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1005) {
                        o.setConnected(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1006) {
                        // Nested values are read as complete objects through readObject and then
                        // cast. If the stream holds an object of another type here, the cast
                        // throws ClassCastException.
                        o.setLoginSource((ThirdPartySource) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1007) {
                        String value = BinaryInputStream.readString(buff);
                        o.setThirdPartyId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1008) {
                        // The creation date is carried as a double, not as a long.
                        o.setCreationDate(BinaryInputStream.readDouble(buff));

                    } else if (fieldId == 1009) {
                        o.setActive(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1010) {
                        String value = BinaryInputStream.readString(buff);
                        o.setLang(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1011) {
                        o.setAnonymous(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1012) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomData(value);
                        MemoryManagement.free(value);

                    } else {
                        // An unknown field id is passed to skipProperty so the loop can go on to
                        // the next field id. This lets a sender add fields this reader does not
                        // know. Removing this branch would leave the rest of the object unread.
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                // Fields may arrive in any order and any subset. A field that is not sent keeps
                // the value set by the constructor. A field id sent twice calls its setter twice,
                // so the last value wins.
                return o;
            }

            // NAchievement uses the same field layout as NPlayer, with its type read at 1007 as a
            // nested NAchievementType.
            case 3002:
            {
                NAchievement o = new NAchievement();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        o.setAchieved(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1003) {
                        o.setFeatured(BinaryInputStream.readBoolean(buff));

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setDescription(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1005) {
                        // These counters and the goal, progress and order below are read as ints.
                        o.setNXP(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1006) {
                        o.setNEnergy(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1007) {
                        o.setType((NAchievementType) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1008) {
                        o.setGoal(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1009) {
                        o.setProgress(BinaryInputStream.readInteger(buff));

                    } else if (fieldId == 1010) {
                        o.setOrder(BinaryInputStream.readInteger(buff));

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            // In Handshake, HandshakeResponse and GameRunningStateChange, ids 1000 to 1002 hold
            // the sender, message and request ids. Each type's own fields start at 2000.
            case 3003:
            {
                Handshake o = new Handshake();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSenderId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setMessageId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setRequestId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setVersion(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2001) {
                        o.setReason((HandshakeState) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerIdsStored(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSessionId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlatform(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2005) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSpId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2006) {
                        String value = BinaryInputStream.readString(buff);
                        o.setDebugSpId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2007) {
                        String value = BinaryInputStream.readString(buff);
                        o.setGameId(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3004:
            {
                HandshakeResponse o = new HandshakeResponse();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSenderId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setMessageId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setRequestId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2000) {
                        o.setExecutionStatus((ExecutionStatus) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2001) {
                        o.setReason((HandshakeState) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerIdsStored(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSessionId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2004) {
                        o.setPlayerSessionType((PlayerSessionType) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 2005) {
                        // The player is read as a nested object, not as flat fields. The whole
                        // NPlayer layout, with its own field count, is embedded here.
                        o.setPlayer((NPlayer) BinaryInputStream.readObject(domainList, buff));

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3005:
            {
                GameRunningStateChange o = new GameRunningStateChange();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setSenderId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setMessageId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setRequestId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setGameId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 2001) {
                        // The running state is read as a nested GameRunningState object, so it
                        // carries the layout of id 7.
                        o.setGameRunningState((GameRunningState) BinaryInputStream.readObject(domainList, buff));

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3006:
            {
                // Unlike NPlayer and NAchievement, the id here is field 1004. Field 1000 is the
                // nested emitter player.
                NFriendDemand o = new NFriendDemand();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        // The emitter is a full nested NPlayer, while the receiver at 1001 is only
                        // its id string.
                        o.setEmitter((NPlayer) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setReceiverId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomMessage(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1003) {
                        o.setFriendDemandStatus((NFriendDemandStatus) BinaryInputStream.readObject(domainList, buff));

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3007:
            {
                NScore o = new NScore();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        // Score values and timestamps are both read as doubles.
                        o.setValue(BinaryInputStream.readDouble(buff));

                    } else if (fieldId == 1001) {
                        o.setTimestamp(BinaryInputStream.readDouble(buff));

                    } else if (fieldId == 1002) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1004) {
                        String value = BinaryInputStream.readString(buff);
                        o.setPlayerAvatarPath(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1005) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomData(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            case 3008:
            {
                // AbstractRoom is decoded inline here, while the room type at 3009 is decoded by
                // readRoom.
                AbstractRoom o = new AbstractRoom();

                short fieldCount = BinaryInputStream.getShort(buff);

                for (int i = 0; i < fieldCount; i++)
                {
                    short fieldId = BinaryInputStream.getShort(buff);

                    if (fieldId == 0) {
                        String value = BinaryInputStream.readString(buff);
                        o.setStoreId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1000) {
                        String value = BinaryInputStream.readString(buff);
                        o.setId(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1001) {
                        String value = BinaryInputStream.readString(buff);
                        o.setName(value);
                        MemoryManagement.free(value);

                    } else if (fieldId == 1002) {
                        // When the flag byte is zero, the player list stays empty but is still
                        // passed to setPlayers. The players property is therefore never null after
                        // field 1002 is read.
                        List<NPlayer> listValue = new ArrayList<NPlayer>();
                        // a non-zero flag byte means a list follows: an int that is skipped, then the element count
                        if (buff.get() != 0) {
                            buff.getInt();
                            // The element count is read unsigned. A count of 3 reads three nested
                            // objects and adds them in stream order. A zero count leaves the list
                            // empty.
                            int length = buff.getShort() & 0xFFFF;
                            listValue = new ArrayList<NPlayer>();
                            for (int j = 0; j < length; j++) {
                                // Each element is read as a full nested object and cast to
                                // NPlayer. An element of any other type throws ClassCastException
                                // and ends the whole read.
                                listValue.add((NPlayer)BinaryInputStream.readObject(domainList, buff));
                            }
                        }
                        o.setPlayers(listValue);
                    } else if (fieldId == 1003) {
                        String value = BinaryInputStream.readString(buff);
                        o.setCustomData(value);
                        MemoryManagement.free(value);

                    } else {
                        BinaryInputStream.skipProperty(buff);
                    }
                }

                return o;
            }

            // Types from 3009 on are decoded by dedicated methods. Those given only the stream
            // read no nested objects through domainList here.
            case 3009:
                return readRoom(domainList, buff);
            case 3010:
                return readGame(domainList, buff);
            case 3011:
                return readGameCharacteristics(buff);
            case 3012:
                return readPlayerEnterGame(domainList, buff);
            case 3013:
                return readFriendshipNotification(domainList, buff);
            case 3014:
                return readPlayerUnjoinGame(domainList, buff);
            case 3015:
                return readWorldUpdate(domainList, buff);
            case 3016:
                return readFriendConnectedNotification(domainList, buff);
            case 3017:
                return readFriendDisconnectedNotification(domainList, buff);
            case 3018:
                return readPlayerWallet(buff);
            case 3019:
                return readItem(buff);
            case 3020:
                return readGameState(domainList, buff);
            case 3021:
                return readMatchMakingConditions(domainList, buff);
            case 3022:
                return readOpenConnection(buff);
            case 3023:
                return readSlaveConnectionNotification(buff);
            case 3024:
                return readPlayerMessage(domainList, buff);
            case 3025:
                return readRawGameMessage(buff);
            case 3026:
                return readSessionExpired(buff);
            case 3027:
                return readGameMessageError(buff);
            case 3028:
                return readPlayerProfile(domainList, buff);
            case 3029:
                return readFriendDemandNotification(domainList, buff);
            case 3030:
                return readGameChatNotification(domainList, buff);
            // Id 3031 has no case, so it reaches the default branch and throws. Id 3046 is skipped
            // in the same way.
            case 3032:
                return readSwitchToServerInformation(buff);
            case 3033:
                return readSwitchPlayerRequest(buff);
            case 3034:
                return readMyTurnNotification(buff);
            case 3035:
                return readPlayerTurnNotification(domainList, buff);
            case 3036:
                return readStore(domainList, buff);
            case 3037:
                return readAchievementBoard(domainList, buff);
            case 3038:
                return readLeaderboard(domainList, buff);
            case 3039:
                return readOpenUrl(buff);
            case 3040:
                return readTurnBasedContext(domainList, buff);
            case 3041:
                return readDisconnectedContext(domainList, buff);
            case 3042:
                return readOpenUrlData(domainList, buff);
            case 3043:
                return readLeaderboardEntry(domainList, buff);
            case 3044:
                return readStartRequest(buff);
            case 3045:
                return readStartResponse(domainList, buff);
            case 3047:
                return readInvitation(domainList, buff);
            case 3048:
                return readGameInvitation(buff);
            case 3049:
                return readInvitationRequestNotification(domainList, buff);
            case 3050:
                return readInvitationAcceptedNotification(domainList, buff);
            case 3051:
                return readInvitationRefusedNotification(domainList, buff);
            case 3052:
                return readInvitationExpiredNotification(domainList, buff);
            case 3053:
                return this.readMatchAndJoinGameExpiredNotification(buff);
            // From 10000 on, a request is followed by its response at the next id. For example,
            // 10009 is the login request and 10010 the login response. The matching status enum
            // sits at the id after the response.
            case 10000:
                return readCreatePlayerRequest(domainList, buff);
            case 10001:
                return readCreatePlayerResponse(domainList, buff);
            case 10009:
                return readLoginRequest(buff);
            case 10010:
                return readLoginResponse(domainList, buff);
            case 10138:
                return readThirdPartyLoginRequest(domainList, buff);
            case 10139:
                return readThirdPartyLoginResponse(domainList, buff);
            case 10018:
                return readLogoutRequest(buff);
            case 10019:
                return readLogoutResponse(domainList, buff);
            case 10006:
                return readForgotPasswordRequest(buff);
            case 10007:
                return readForgotPasswordResponse(domainList, buff);
            case 10123:
                return readSetPlayerNameRequest(buff);
            case 10124:
                return readSetPlayerNameResponse(domainList, buff);
            case 10027:
                return readGetFriendsRequest(buff);
            case 10028:
                return readGetFriendsResponse(domainList, buff);
            case 11998:
                return readAskForFriendRequest(buff);
            case 11999:
                return readAskForFriendResponse(domainList, buff);
            case 10033:
                return readGetFriendDemandsRequest(buff);
            case 10034:
                return readGetFriendDemandsResponse(domainList, buff);
            case 10036:
                return readAcceptFriendDemandRequest(buff);
            case 10037:
                return readAcceptFriendDemandResponse(domainList, buff);
            case 10039:
                return readRefuseFriendDemandRequest(buff);
            case 10040:
                return readRefuseFriendDemandResponse(domainList, buff);
            case 10042:
                return readSubmitScoreRequest(domainList, buff);
            case 10043:
                return readSubmitScoreResponse(domainList, buff);
            case 10045:
                return readGetScoresRequest(domainList, buff);
            case 10046:
                return readGetScoresResponse(domainList, buff);
            case 10063:
                return readGetAchievementsRequest(buff);
            case 10064:
                return readGetAchievementsResponse(domainList, buff);
            case 10066:
                return readAchieveRequest(buff);
            case 10067:
                return readAchieveResponse(domainList, buff);
            case 10069:
                return readAchieveWithProgressRequest(buff);
            case 10070:
                return readAchieveWithProgressResponse(domainList, buff);
            case 10015:
                return readGetPlayerProfileRequest(buff);
            case 10016:
                return readGetPlayerProfileResponse(domainList, buff);
            case 11830:
                return readGetPlayerProfileByPlayerIdRequest(buff);
            case 11831:
                return readGetPlayerProfileByPlayerIdResponse(domainList, buff);
            case 10012:
                return readSavePlayerProfileRequest(domainList, buff);
            case 10013:
                return readSavePlayerProfileResponse(domainList, buff);
            case 10114:
                return readGetStorablesRequest(domainList, buff);
            case 10115:
                return readGetStorablesResponse(domainList, buff);
            case 10117:
                return readSaveStorableRequest(domainList, buff);
            case 10118:
                return readSaveStorableResponse(domainList, buff);
            case 10126:
                return readUpdateStorableRequest(domainList, buff);
            case 10127:
                return readUpdateStorableResponse(domainList, buff);
            case 10129:
                return readRemoveStorableRequest(domainList, buff);
            case 10130:
                return readRemoveStorableResponse(domainList, buff);
            case 10051:
                return readGetItemsRequest(buff);
            case 10052:
                return readGetItemsResponse(domainList, buff);
            case 10048:
                return readBuyItemRequest(buff);
            case 10049:
                return readBuyItemResponse(domainList, buff);
            case 10054:
                return readConsumeItemRequest(buff);
            case 10055:
                return readConsumeItemResponse(domainList, buff);
            case 10057:
                return readIncreasePlayerWalletRequest(buff);
            case 10058:
                return readIncreasePlayerWalletResponse(domainList, buff);
            case 10060:
                return readGetPlayerWalletRequest(buff);
            case 10061:
                return readGetPlayerWalletResponse(domainList, buff);
            case 10072:
                return readJoinGameRequest(buff);
            case 10073:
                return deserializeJoinGameResponse(domainList, buff);
            case 10075:
                return deserializeUnjoinGameRequest(buff);
            case 10076:
                return deserializeUnjoinGameResponse(domainList, buff);
            case 10090:
                return deserializeStartGameRequest(buff);
            case 10091:
                return deserializeStartGameResponse(domainList, buff);
            case 10093:
                return deserializeStopGameRequest(buff);
            case 10094:
                return deserializeStopGameResponse(domainList, buff);
            case 10096:
                return deserializeCreateGameRequest(domainList, buff);
            case 10097:
                return deserializeCreateGameResponse(domainList, buff);
            case 10099:
                return deserializeGetGamesRequest(domainList, buff);
            case 10100:
                return deserializeGetGamesResponse(domainList, buff);
            case 10102:
                return deserializeSaveAsGhostRequest(domainList, buff);
            case 10103:
                return deserializeSaveAsGhostResponse(domainList, buff);
            case 10105:
                return deserializeGetGhostsRequest(domainList, buff);
            case 10106:
                return deserializeGetGhostsResponse(domainList, buff);
            case 10108:
                return deserializeLoadGhostRequest(buff);
            case 10109:
                return readLoadGhostResponse(domainList, buff);
            case 10120:
                return readNextPlayerTurnRequest(buff);
            case 10121:
                return readNextPlayerTurnResponse(domainList, buff);
            case 10141:
                return readSaveGameRequest(domainList, buff);
            case 10142:
                return readSaveGameResponse(domainList, buff);
            case 10144:
                return readLoadGameRequest(buff);
            case 10145:
                return readLoadGameResponse(domainList, buff);
            case 10111:
                return readSendGameChatRequest(buff);
            case 10112:
                return readSendGameChatResponse(domainList, buff);
            case 10924:
                return readSendGameChatToPlayerRequest(buff);
            case 10925:
                return readSendGameChatToPlayerResponse(domainList, buff);
            case 10927:
                return readSendGameChatToPlayerListRequest(buff);
            case 10928:
                return readSendGameChatToPlayerListResponse(domainList, buff);
            case 10168:
                return readInvitePlayerRequest(domainList, buff);
            case 10169:
                return readInvitePlayerResponse(domainList, buff);
            case 10171:
                return readGetInvitationsRequest(domainList, buff);
            case 10172:
                return readGetInvitationsResponse(domainList, buff);
            case 10174:
                return readAcceptInvitationRequest(buff);
            case 10175:
                return readAcceptInvitationResponse(domainList, buff);
            case 10177:
                return readRefuseInvitationRequest(buff);
            case 10178:
                return readRefuseInvitationResponse(domainList, buff);

            case 10159:
                return readPauseSessionMonitoringRequest(buff);
            case 10160:
                return readPauseSessionMonitoringResponse(domainList, buff);

            case 10162:
                return readResumeSessionMonitoringRequest(buff);
            case 10163:
                return readResumeSessionMonitoringResponse(domainList, buff);

            case 10165:
                return readMatchAndJoinGameRequest(domainList, buff);
            case 10166:
                return readMatchAndJoinGameResponse(domainList, buff);

            case 10180:
                return readGetPlayersRequest(domainList, buff);
            case 10181:
                return readGetPlayersResponse(domainList, buff);

            default:
                // Any id without a case ends decoding with NError, for example "No serializer
                // found for type 3031". Nothing is skipped, so the caller cannot resume reading
                // the stream after this.
                throw new NError("No serializer found for type " + serializableId, null);
        }
    }

	// Readers that turn binary stream values into game enums, statuses and the player
	// and achievement objects.

	// ============================================================================================================================================================================================================
	// serializers for enums.
	// ============================================================================================================================================================================================================
	private static Serializable readThirdPartySource(BinaryStream inputStream) {
		// Each enum reader consumes exactly one integer from the stream, and that enum's fromValue
		// alone decides what the integer becomes. When such a value sits inside a larger object,
		// the reader must take exactly this one integer, or the next property id will be read out
		// of place.
		Integer intVal;
		return ThirdPartySource.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readMatchMakingType(BinaryStream inputStream) {
		Integer intVal;
		return MatchMakingType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLeaderboardOrder(BinaryStream inputStream) {
		Integer intVal;
		return LeaderboardOrder.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLeaderboardPeriod(BinaryStream inputStream) {
		Integer intVal;
		return LeaderboardPeriod.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readHandshakeState(BinaryStream inputStream) {
		Integer intVal;
		return HandshakeState.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readPlayerState(BinaryStream inputStream) {
		Integer intVal;
		return PlayerState.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readClientApplication(BinaryStream inputStream) {
		Integer intVal;
		return ClientApplication.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGameRunningState(BinaryStream inputStream) {
		Integer intVal;
		return GameRunningState.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readFriendDemandStatus(BinaryStream inputStream) {
		Integer intVal;
		// The reader name drops the N prefix of NFriendDemandStatus; readAchievementType and
		// readInvitationStatus do the same for their types.
		return NFriendDemandStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readThirdPartyMethodType(BinaryStream inputStream) {
		Integer intVal;
		return ThirdPartyMethodType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readStartStatus(BinaryStream inputStream) {
		Integer intVal;
		return StartStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readPlayerSessionType(BinaryStream inputStream) {
		Integer intVal;
		return PlayerSessionType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAchievementType(BinaryStream inputStream) {
		Integer intVal;
		return NAchievementType.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readInvitationStatus(BinaryStream inputStream) {
		Integer intVal;
		return NInvitationStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	// ============================================================================================================================================================================================================
	// serializers for statuses.
	// ============================================================================================================================================================================================================
	private static Serializable readExecutionStatus(BinaryStream inputStream) {
		// Status readers follow the same pattern: one integer per status, mapped by that status
		// type's own fromValue. All of them consume the same single integer, so picking the wrong
		// reader does not misalign the stream. It only decodes the number with the wrong type's
		// fromValue, which makes such a mix-up silent.
		Integer intVal;
		return ExecutionStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readCreatePlayerStatus(BinaryStream inputStream) {
		Integer intVal;
		return CreatePlayerStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLoginStatus(BinaryStream inputStream) {
		Integer intVal;
		return LoginStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readThirdPartyLoginStatus(BinaryStream inputStream) {
		Integer intVal;
		return ThirdPartyLoginStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLogoutStatus(BinaryStream inputStream) {
		Integer intVal;
		return LogoutStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readForgotPasswordStatus(BinaryStream inputStream) {
		Integer intVal;
		return ForgotPasswordStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSetPlayerNameStatus(BinaryStream inputStream) {
		Integer intVal;
		return SetPlayerNameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetFriendsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetFriendsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAskForFriendStatus(BinaryStream inputStream) {
		Integer intVal;
		return AskForFriendStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetFriendDemandsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetFriendDemandsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAcceptFriendDemandStatus(BinaryStream inputStream) {
		Integer intVal;
		return AcceptFriendDemandStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readRefuseFriendDemandStatus(BinaryStream inputStream) {
		Integer intVal;
		return RefuseFriendDemandStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSubmitScoreStatus(BinaryStream inputStream) {
		Integer intVal;
		return SubmitScoreStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetScoresStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetScoresStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetAchievementsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetAchievementsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAchieveStatus(BinaryStream inputStream) {
		Integer intVal;
		return AchieveStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAchieveWithProgressStatus(BinaryStream inputStream) {
		Integer intVal;
		return AchieveWithProgressStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayerProfileStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayerProfileStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayerProfileByPlayerIdStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayerProfileByPlayerIdStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSavePlayerProfileStatus(BinaryStream inputStream) {
		Integer intVal;
		return SavePlayerProfileStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetStorablesStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetStorablesStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSaveStorableStatus(BinaryStream inputStream) {
		Integer intVal;
		return SaveStorableStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readUpdateStorableStatus(BinaryStream inputStream) {
		Integer intVal;
		return UpdateStorableStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readRemoveStorableStatus(BinaryStream inputStream) {
		Integer intVal;
		return RemoveStorableStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetItemsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetItemsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readBuyItemStatus(BinaryStream inputStream) {
		Integer intVal;
		return BuyItemStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readConsumeItemStatus(BinaryStream inputStream) {
		Integer intVal;
		return ConsumeItemStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readIncreasePlayerWalletStatus(BinaryStream inputStream) {
		Integer intVal;
		return IncreasePlayerWalletStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayerWalletStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayerWalletStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readJoinGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return JoinGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readUnjoinGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return UnjoinGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readStartGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return StartGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readStopGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return StopGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readCreateGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return CreateGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetGamesStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetGamesStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSaveAsGhostStatus(BinaryStream inputStream) {
		Integer intVal;
		return SaveAsGhostStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetGhostsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetGhostsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLoadGhostStatus(BinaryStream inputStream) {
		Integer intVal;
		return LoadGhostStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readNextPlayerTurnStatus(BinaryStream inputStream) {
		Integer intVal;
		return NextPlayerTurnStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSaveGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return SaveGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readLoadGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return LoadGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSendGameChatStatus(BinaryStream inputStream) {
		Integer intVal;
		return SendGameChatStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSendGameChatToPlayerStatus(BinaryStream inputStream) {
		Integer intVal;
		return SendGameChatToPlayerStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readSendGameChatToPlayerListStatus(BinaryStream inputStream) {
		Integer intVal;
		return SendGameChatToPlayerListStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readInvitePlayerStatus(BinaryStream inputStream) {
		Integer intVal;
		return InvitePlayerStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetInvitationsStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetInvitationsStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readAcceptInvitationStatus(BinaryStream inputStream) {
		Integer intVal;
		return AcceptInvitationStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readRefuseInvitationStatus(BinaryStream inputStream) {
		Integer intVal;
		return RefuseInvitationStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readPauseSessionMonitoringStatus(BinaryStream inputStream) {
		Integer intVal;
		return PauseSessionMonitoringStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readResumeSessionMonitoringStatus(BinaryStream inputStream) {
		Integer intVal;
		return ResumeSessionMonitoringStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readMatchAndJoinGameStatus(BinaryStream inputStream) {
		Integer intVal;
		return MatchAndJoinGameStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	private static Serializable readGetPlayersStatus(BinaryStream inputStream) {
		Integer intVal;
		return GetPlayersStatus.fromValue(intVal = BinaryInputStream.readInteger(inputStream));
	}

	// ============================================================================================================================================================================================================
	// serializers for objects.
	// ============================================================================================================================================================================================================
	private static Serializable readPlayer(NDomainList domainList, BinaryStream inputStream) {
		NPlayer object = new NPlayer();
		// The wire layout is a short property count followed by that many entries, each a short
		// property id and then its value. A count of zero, or a negative count, leaves the loop
		// unrun and returns an NPlayer holding only its constructor defaults.
		short nbProperties = BinaryInputStream.getShort(inputStream);

		// Entries are matched by id, not by position, so they may arrive in any order. If an id
		// appears twice, its setter runs twice and the later value wins.
		for (int i = 0; i < nbProperties; ++i) {
			short propertyId;

			// Id 0 carries the store id, and the player's own fields are numbered from 1000 up.
			// The id is read exactly once per entry, inside this first test, and every later
			// branch compares that same value.
			if ((propertyId = BinaryInputStream.getShort(inputStream)) == ((short) 0)) {
				String value = BinaryInputStream.readString(inputStream);
				object.setStoreId(value);
				// free is called only after the setter has received the string. Every string
				// property below keeps this setter-then-free order, and moving free ahead of the
				// setter would hand the setter a value already passed to MemoryManagement.
				MemoryManagement.free(value);
			} else if (propertyId == 1000) {
				String value = BinaryInputStream.readString(inputStream);
				object.setId(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1001) {
				String value = BinaryInputStream.readString(inputStream);
				object.setLogin(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1002) {
				String value = BinaryInputStream.readString(inputStream);
				object.setPassword(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1003) {
				String value = BinaryInputStream.readString(inputStream);
				object.setAccessToken(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1004) {
				String value = BinaryInputStream.readString(inputStream);
				object.setName(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1005) {
				// Only the strings read here go through MemoryManagement.free; booleans and
				// doubles are passed straight to their setters.
				object.setConnected(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1006) {
				// The login source comes as a nested object resolved through domainList, not as a
				// bare integer. The cast throws ClassCastException if the stream holds an object
				// of another type in this slot.
				object.setLoginSource((ThirdPartySource) BinaryInputStream.readObject(domainList, inputStream));
			} else if (propertyId == 1007) {
				String value = BinaryInputStream.readString(inputStream);
				object.setThirdPartyId(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1008) {
				object.setCreationDate(BinaryInputStream.readDouble(inputStream));
			} else if (propertyId == 1009) {
				object.setActive(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1010) {
				String value = BinaryInputStream.readString(inputStream);
				object.setLang(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1011) {
				object.setAnonymous(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1012) {
				String value = BinaryInputStream.readString(inputStream);
				object.setCustomData(value);
				MemoryManagement.free(value);
			} else {
				// An id not listed above is skipped rather than rejected, so a sender that writes
				// extra properties can still be read. This relies on skipProperty consuming the
				// whole value; if it did not, the next id would be read from inside that value and
				// every later entry would be misread.
				BinaryInputStream.skipProperty(inputStream);
			}
		}

		return object;
	}

	private static Serializable readAchievement(NDomainList domainList, BinaryStream inputStream) {
		NAchievement object = new NAchievement();
		// Same layout as readPlayer: a short count, then id/value pairs in any order, with unknown
		// ids skipped and a zero or negative count giving a default NAchievement.
		short nbProperties = BinaryInputStream.getShort(inputStream);

		for (int i = 0; i < nbProperties; ++i) {
			short propertyId;

			// Id 0 is again the store id. Ids from 1000 number this type's own fields and mean
			// something different than in readPlayer; for example, 1002 is the password there but
			// the achieved flag here.
			if ((propertyId = BinaryInputStream.getShort(inputStream)) == ((short) 0)) {
				String value = BinaryInputStream.readString(inputStream);
				object.setStoreId(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1000) {
				String value = BinaryInputStream.readString(inputStream);
				object.setId(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1001) {
				String value = BinaryInputStream.readString(inputStream);
				object.setName(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1002) {
				object.setAchieved(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1003) {
				object.setFeatured(BinaryInputStream.readBoolean(inputStream));
			} else if (propertyId == 1004) {
				String value = BinaryInputStream.readString(inputStream);
				object.setDescription(value);
				MemoryManagement.free(value);
			} else if (propertyId == 1005) {
				// NXP, NEnergy, goal, progress and order are all read with readInteger, the same
				// call the enum and status readers use.
				object.setNXP(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1006) {
				object.setNEnergy(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1007) {
				// The type is a nested object read through domainList. A value of another class in
				// this slot makes the cast throw ClassCastException.
				object.setType((NAchievementType) BinaryInputStream.readObject(domainList, inputStream));
			} else if (propertyId == 1008) {
				object.setGoal(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1009) {
				object.setProgress(BinaryInputStream.readInteger(inputStream));
			} else if (propertyId == 1010) {
				object.setOrder(BinaryInputStream.readInteger(inputStream));
			} else {
				// Skipping unknown ids lets the sender add achievement fields without breaking
				// this reader, as long as skipProperty consumes the full value.
				BinaryInputStream.skipProperty(inputStream);
			}
		}

		return object;
	}

   	/**
   	 * Serializer factory that reads the NGDL game objects from binary streams.
   	 */

   	//region Read

    private static Serializable readHandshake(NDomainList domains, BinaryStream stream) {
        Handshake resource = new Handshake();
        // Shared wire layout for every reader here: a short property count, then for each property
        // a short tag and its value. Tags may come in any order, and a tag seen twice overwrites
        // the earlier value through the setter. A count of zero or below skips the loop and
        // returns the object with only its constructor defaults.
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            // Tag 0 holds storeId, and 1000 to 1002 are the sender, message and request ids shared
            // by the message types. Tags from 2000 upward are fields of Handshake itself.
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                // The string is freed only after its setter has been given it. This read, set,
                // free order repeats for every string field below.
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setVersion(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                // Nested objects come through readObject with the same domain list. The cast
                // throws ClassCastException if the stream holds another type at this tag. Objects
                // are never passed to free, only strings.
                HandshakeState data = (HandshakeState) BinaryInputStream.readObject(domains, stream);
                resource.setReason(data);
            } else if (position == 2002) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerIdsStored(data);
                MemoryManagement.free(data);
            } else if (position == 2003) {
                String data = BinaryInputStream.readString(stream);
                resource.setSessionId(data);
                MemoryManagement.free(data);
            } else if (position == 2004) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlatform(data);
                MemoryManagement.free(data);
            } else if (position == 2005) {
                String data = BinaryInputStream.readString(stream);
                resource.setSpId(data);
                MemoryManagement.free(data);
            } else if (position == 2006) {
                String data = BinaryInputStream.readString(stream);
                resource.setDebugSpId(data);
                MemoryManagement.free(data);
            } else if (position == 2007) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else {
                // Unknown tags are skipped rather than rejected, so a stream carrying fields this
                // reader does not know still parses. The skip has to consume exactly that one
                // property, or every later tag is read out of place.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a HandshakeResponse with the same layout as readHandshake. Here 2000 is an
    // ExecutionStatus, and 2004 and 2005 are a session type and a player object rather than
    // strings.
    private static Serializable readHandshakeResponse(NDomainList domains, BinaryStream stream) {
        HandshakeResponse resource = new HandshakeResponse();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                // Unlike Handshake, tag 2000 here is an object, not the version string. Tags are
                // numbered per type, so the same number can carry a different kind of value in
                // different readers.
                ExecutionStatus data = (ExecutionStatus) BinaryInputStream.readObject(domains, stream);
                resource.setExecutionStatus(data);
            } else if (position == 2001) {
                HandshakeState data = (HandshakeState) BinaryInputStream.readObject(domains, stream);
                resource.setReason(data);
            } else if (position == 2002) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerIdsStored(data);
                MemoryManagement.free(data);
            } else if (position == 2003) {
                String data = BinaryInputStream.readString(stream);
                resource.setSessionId(data);
                MemoryManagement.free(data);
            } else if (position == 2004) {
                PlayerSessionType data = (PlayerSessionType) BinaryInputStream.readObject(domains, stream);
                resource.setPlayerSessionType(data);
            } else if (position == 2005) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setPlayer(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a GameRunningStateChange: the common message tags plus the game id at 2000 and the
    // running state at 2001.
    private static Serializable readGameRunningStateChange(NDomainList domains, BinaryStream stream) {
        GameRunningStateChange resource = new GameRunningStateChange();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                GameRunningState data = (GameRunningState) BinaryInputStream.readObject(domains, stream);
                resource.setGameRunningState(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NFriendDemand. It has no sender, message or request ids, so its own fields start at
    // 1000, with the emitter as a nested NPlayer.
    private static Serializable readFriendDemand(NDomainList domains, BinaryStream stream) {
        NFriendDemand resource = new NFriendDemand();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setEmitter(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setReceiverId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomMessage(data);
                MemoryManagement.free(data);
            } else if (position == 1003) {
                NFriendDemandStatus data = (NFriendDemandStatus) BinaryInputStream.readObject(domains, stream);
                resource.setFriendDemandStatus(data);
            } else if (position == 1004) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NScore. It takes no domain list because none of its fields is a nested object.
    private static Serializable readScore(BinaryStream stream) {
        NScore resource = new NScore();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                // Value and timestamp are both doubles on the wire.
                resource.setValue(BinaryInputStream.readDouble(stream));
            } else if (position == 1001) {
                resource.setTimestamp(BinaryInputStream.readDouble(stream));
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerId(data);
                MemoryManagement.free(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerName(data);
                MemoryManagement.free(data);
            } else if (position == 1004) {
                String data = BinaryInputStream.readString(stream);
                resource.setPlayerAvatarPath(data);
                MemoryManagement.free(data);
            } else if (position == 1005) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an AbstractRoom. Tags 0 to 1003 match the first tags of readRoom and readGame, which
    // add their own fields from 2000.
    private static Serializable readAbstractRoom(NDomainList domains, BinaryStream stream) {
        AbstractRoom resource = new AbstractRoom();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setName(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                // The players list is never left null: a zero presence byte still yields an empty
                // list.
                List<NPlayer> data = new ArrayList<>();
                // List layout: one presence byte, then an int that is read and dropped, then a
                // short element count and that many objects. The int has to be consumed so that
                // the count is read from the right place.
                if (stream.get() != 0) {
                    stream.getInt();
                    // The size is read unsigned, so the list holds up to 65535 entries.
                    int size = stream.getShort() & 0xFFFF;
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((NPlayer) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setPlayers(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NRoom: the AbstractRoom tags plus the default-room flag at 2000.
    private static Serializable readRoom(NDomainList domains, BinaryStream stream) {
        NRoom resource = new NRoom();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setName(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                // Same list layout as in readAbstractRoom; a zero presence byte gives an empty
                // players list.
                List<NPlayer> data = new ArrayList<>();
                if (stream.get() != 0) {
                    stream.getInt();
                    int size = stream.getShort() & 0xFFFF;
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((NPlayer) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setPlayers(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                // The flag is set whenever the tag is present, so a false on the wire replaces
                // whatever the constructor set.
                boolean data = BinaryInputStream.readBoolean(stream);
                resource.setDefaultRoom(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NGame: the AbstractRoom tags plus game-specific fields from 2000. Tag 2005 has no
    // branch, so it falls to skipProperty like any unknown tag.
    private static Serializable readGame(NDomainList domains, BinaryStream stream) {
        NGame resource = new NGame();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setName(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                // Same list layout as in readAbstractRoom; a zero presence byte gives an empty
                // players list.
                List<NPlayer> data = new ArrayList<>();
                if (stream.get() != 0) {
                    stream.getInt();
                    int size = stream.getShort() & 0xFFFF;
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((NPlayer) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setPlayers(data);
            } else if (position == 1003) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                GameRunningState data = (GameRunningState) BinaryInputStream.readObject(domains, stream);
                resource.setGameRunningState(data);
            } else if (position == 2001) {
                NGameCharacteristics data = (NGameCharacteristics) BinaryInputStream.readObject(domains, stream);
                resource.setGameCharacteristics(data);
            } else if (position == 2002) {
                NGameState data = (NGameState) BinaryInputStream.readObject(domains, stream);
                resource.setGameState(data);
            } else if (position == 2003) {
                NMatchMakingConditions data = (NMatchMakingConditions) BinaryInputStream.readObject(domains, stream);
                resource.setMatchMakingConditions(data);
            } else if (position == 2004) {
                TurnBasedContext data = (TurnBasedContext) BinaryInputStream.readObject(domains, stream);
                resource.setTurnBasedContext(data);
            } else if (position == 2006) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setOwner(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads NGameCharacteristics. Its tags run from 0 to 4, and tag 0 is minPlayer, not a store
    // id, so this reader does not share the storeId branch of the others. It takes no domain list
    // because no field is a nested object.
    private static Serializable readGameCharacteristics(BinaryStream stream) {
        NGameCharacteristics resource = new NGameCharacteristics();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                // minPlayer and maxPlayer are read independently; nothing here checks that the
                // minimum does not exceed the maximum.
                resource.setMinPlayer(BinaryInputStream.readInteger(stream));
            } else if (position == 1) {
                resource.setMaxPlayer(BinaryInputStream.readInteger(stream));
            } else if (position == 2) {
                resource.setAutoStop(BinaryInputStream.readBoolean(stream));
            } else if (position == 3) {
                resource.setAutoStart(BinaryInputStream.readBoolean(stream));
            } else if (position == 4) {
                String data = BinaryInputStream.readString(stream);
                resource.setCustomData(data);
                MemoryManagement.free(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a PlayerEnterGame: the common message tags, then the game id at 2000 and the entering
    // player at 2001.
    private static Serializable readPlayerEnterGame(NDomainList domains, BinaryStream stream) {
        PlayerEnterGame resource = new PlayerEnterGame();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setPlayer(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a FriendshipNotification: the common message tags plus the friend as a nested NPlayer
    // at 2000.
    private static Serializable readFriendshipNotification(NDomainList domains, BinaryStream stream) {
        FriendshipNotification resource = new FriendshipNotification();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setFriend(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a PlayerUnjoinGame. Its tags match readPlayerEnterGame, with the player at 2001.
    private static Serializable readPlayerUnjoinGame(NDomainList domains, BinaryStream stream) {
        PlayerUnjoinGame resource = new PlayerUnjoinGame();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                String data = BinaryInputStream.readString(stream);
                resource.setGameId(data);
                MemoryManagement.free(data);
            } else if (position == 2001) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setPlayer(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads an NWorldUpdate: an int update value at 1000 and a list of Storable values at 1001.
    private static Serializable readWorldUpdate(NDomainList domains, BinaryStream stream) {
        NWorldUpdate resource = new NWorldUpdate();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                int data = BinaryInputStream.readInteger(stream);
                resource.setUpdate(data);
            } else if (position == 1001) {
                // Same list layout as the player lists. Elements are cast to Storable, so an
                // element of any other type throws ClassCastException here.
                List<Storable> data = new ArrayList<>();
                if (stream.get() != 0) {
                    stream.getInt();
                    int size = stream.getShort() & 0xFFFF;
                    data = new ArrayList<>();
                    for (int j = 0; j < size; j++) {
                        data.add((Storable) BinaryInputStream.readObject(domains, stream));
                    }
                }
                resource.setValues(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    // Reads a FriendConnectedNotification; its tags match readFriendshipNotification exactly.
    private static Serializable readFriendConnectedNotification(NDomainList domains, BinaryStream stream) {
        FriendConnectedNotification resource = new FriendConnectedNotification();
        short count = BinaryInputStream.getShort(stream);
        short position;
        for (int i = 0; i < count; i++) {
            if ((position = BinaryInputStream.getShort(stream)) == 0) {
                String data = BinaryInputStream.readString(stream);
                resource.setStoreId(data);
                MemoryManagement.free(data);
            } else if (position == 1000) {
                String data = BinaryInputStream.readString(stream);
                resource.setSenderId(data);
                MemoryManagement.free(data);
            } else if (position == 1001) {
                String data = BinaryInputStream.readString(stream);
                resource.setMessageId(data);
                MemoryManagement.free(data);
            } else if (position == 1002) {
                String data = BinaryInputStream.readString(stream);
                resource.setRequestId(data);
                MemoryManagement.free(data);
            } else if (position == 2000) {
                NPlayer data = (NPlayer) BinaryInputStream.readObject(domains, stream);
                resource.setFriend(data);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return resource;
    }

    //endregion

    // Readers that turn binary streams into game, player, item and connection messages.

    /**
     * Reads a FriendDisconnectedNotification as a count of properties, each a short id followed by
     * its value. Ids may come in any order, and a repeated id overwrites the earlier value because
     * the setter simply runs again.
     */
    private static Serializable readFriendDisconnectedNotification(NDomainList domainList, BinaryStream booleanStream) {
        FriendDisconnectedNotification object = new FriendDisconnectedNotification();
        // The count is a signed short, so there are at most 32767 properties. A zero or negative
        // count runs no iterations, and any field whose id never appears keeps whatever the
        // constructor gave it.
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            // Id 0 is the store id. Ids 1000 to 1002 are the sender, message and request ids that
            // every notification and message reader in this file shares. Ids from 2000 up belong
            // to this type alone.
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                // The setter always receives the value before MemoryManagement.free is called on
                // it, and every string branch in this file keeps that order.
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                // The nested player is decoded through domainList. If the stream holds another
                // type at this id, the cast throws ClassCastException and the partly filled
                // notification is never returned.
                object.setFriend((NPlayer) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                // Skipping instead of failing lets a writer add ids this reader does not know. The
                // skip has to consume exactly that property's bytes, or every later id is read
                // from the wrong offset.
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NPlayerWallet. It has no nested objects, so it needs no domainList. Here 1000 is
     * the player id and 1001 the coin count, not the message header ids used by the notification
     * readers.
     */
    private static Serializable readPlayerWallet(BinaryStream booleanStream) {
        NPlayerWallet object = new NPlayerWallet();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                // Coins use readInteger, so the writer must send an integer at this id or the
                // stream loses alignment.
                object.setNbCoins(BinaryInputStream.readInteger(booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NItem, whose own fields sit at 1000 to 1006. Price, count and order are integers
     * and bought is a boolean, each with its own reader. The value type at each id must match what
     * was written, or every later property is misread.
     */
    private static Serializable readItem(BinaryStream booleanStream) {
        NItem object = new NItem();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setName(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                object.setPrice(BinaryInputStream.readInteger(booleanStream));
            } else if (infoId == 1003) {
                object.setBought(BinaryInputStream.readBoolean(booleanStream));
            } else if (infoId == 1004) {
                object.setCount(BinaryInputStream.readInteger(booleanStream));
            } else if (infoId == 1005) {
                object.setOrder(BinaryInputStream.readInteger(booleanStream));
            } else if (infoId == 1006) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NGameState. It uses ids 0 and 1 instead of the 1000 range: 0 is the update list and
     * 1 the custom data.
     */
    private static Serializable readGameState(NDomainList domainList, BinaryStream booleanStream) {
        NGameState object = new NGameState();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                // Starting with an empty list means a zero null flag still hands setUpdates an
                // empty list, never null.
                List value = new ArrayList<NWorldUpdate>();
                byte isNull;
                // One flag byte comes first. Zero means the list was written as null and nothing
                // else follows. Any other value means an int, a short count and the elements
                // follow.
                if ((isNull = booleanStream.get()) != 0) {
                    // This int is read and discarded, but it must still be consumed so that the
                    // short count after it is read from the right place.
                    booleanStream.getInt();
                    // The element count is read unsigned, 0 to 65535. For example, flag 1, any
                    // int, then count 3 reads three NWorldUpdate objects in turn.
                    int s = booleanStream.getShort() & 0xFFFF;
                    value = new ArrayList<NWorldUpdate>();
                    for (int j = 0; j < s; j++) {
                        // Each element is a full nested object decoded through domainList. A
                        // different type at this position throws ClassCastException.
                        value.add((NWorldUpdate) BinaryInputStream.readObject(domainList, booleanStream));
                    }
                }
                object.setUpdates(value);
            } else if (infoId == 1) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads NMatchMakingConditions: id 0 is the custom data string and id 1 a nested object.
     */
    private static Serializable readMatchMakingConditions(NDomainList domainList, BinaryStream booleanStream) {
        NMatchMakingConditions object = new NMatchMakingConditions();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else if (infoId == 1) {
                // The cast is only to Storable, so any type that domainList can build is accepted
                // as the custom object.
                object.setCustomObject((Storable) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an OpenConnection: the shared header ids, then 2000 as the address string and 2001 as
     * the TCP port.
     */
    private static Serializable readOpenConnection(BinaryStream booleanStream) {
        OpenConnection object = new OpenConnection();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setIpAddress(value);
                MemoryManagement.free(value);
            } else if (infoId == 2001) {
                // The port is read as a plain integer with no range check here, so values outside
                // 0 to 65535 reach the setter unchanged.
                object.setTcpPort(BinaryInputStream.readInteger(booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a SlaveConnectionNotification: the shared header ids plus 2000 as the session id.
     */
    private static Serializable readSlaveConnectionNotification(BinaryStream booleanStream) {
        SlaveConnectionNotification object = new SlaveConnectionNotification();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSessionId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a PlayerMessage. Ids 2000 to 2004 are string identifiers, and 2005 carries the payload
     * as a nested object.
     */
    private static Serializable readPlayerMessage(NDomainList domainList, BinaryStream booleanStream) {
        PlayerMessage object = new PlayerMessage();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSystemID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setTargetID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setOwnerID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2003) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setApplicationID(value);
                MemoryManagement.free(value);
            } else if (infoId == 2004) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2005) {
                // The payload may be any Storable that domainList can decode. Its concrete type is
                // not checked beyond that cast.
                object.setMessage((Storable) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NRawGameMessage. Besides the shared header and 2000 for the game id, it uses a
     * third range: 3000 holds the content.
     */
    private static Serializable readRawGameMessage(BinaryStream booleanStream) {
        NRawGameMessage object = new NRawGameMessage();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setGameId(value);
                MemoryManagement.free(value);
            } else if (infoId == 3000) {
                // The content stays a single string and is not decoded further here.
                String value = BinaryInputStream.readString(booleanStream);
                object.setContent(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads SessionExpired, with the same layout as SlaveConnectionNotification: the shared header
     * plus 2000 as the session id.
     */
    private static Serializable readSessionExpired(BinaryStream booleanStream) {
        SessionExpired object = new SessionExpired();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSessionId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a GameMessageError: the shared header plus 2000 as the reason text.
     */
    private static Serializable readGameMessageError(BinaryStream booleanStream) {
        GameMessageError object = new GameMessageError();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setReason(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads an NPlayerProfile. It is not a message, so 1000 to 1005 are its own fields, not the
     * sender, message and request header.
     */
    private static Serializable readPlayerProfile(NDomainList domainList, BinaryStream booleanStream) {
        NPlayerProfile object = new NPlayerProfile();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setAvatar(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setEmail(value);
                MemoryManagement.free(value);
            } else if (infoId == 1003) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCountry(value);
                MemoryManagement.free(value);
            } else if (infoId == 1004) {
                // The friend list uses the same encoding as the update list in readGameState. A
                // zero flag leaves it empty, never null. Otherwise a discarded int, a short count
                // and that many NPlayer objects follow.
                List value = new ArrayList<NPlayer>();
                byte isNull;
                if ((isNull = booleanStream.get()) != 0) {
                    // This int is consumed only to reach the count. Dropping the read would shift
                    // every later property.
                    booleanStream.getInt();
                    // The count is read unsigned; zero yields an empty friend list.
                    int s = booleanStream.getShort() & 0xFFFF;
                    value = new ArrayList<NPlayer>();
                    for (int j = 0; j < s; j++) {
                        value.add((NPlayer) BinaryInputStream.readObject(domainList, booleanStream));
                    }
                }
                object.setFriends(value);
            } else if (infoId == 1005) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setCustomData(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a FriendDemandNotification: the shared header plus 2000 as a nested NFriendDemand
     * decoded through domainList.
     */
    private static Serializable readFriendDemandNotification(NDomainList domainList, BinaryStream booleanStream) {
        FriendDemandNotification object = new FriendDemandNotification();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                // A different type at this id throws ClassCastException.
                object.setFriendDemand((NFriendDemand) BinaryInputStream.readObject(domainList, booleanStream));
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a GameChatNotification: 2000 is a nested NPlayer, 2001 the chat text and 2002 the game
     * id.
     */
    private static Serializable readGameChatNotification(NDomainList domainList, BinaryStream booleanStream) {
        GameChatNotification object = new GameChatNotification();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                object.setPlayer((NPlayer) BinaryInputStream.readObject(domainList, booleanStream));
            } else if (infoId == 2001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessage(value);
                MemoryManagement.free(value);
            } else if (infoId == 2002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setGameId(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads SwitchToServerInformation: the shared header plus 2000 as the address. The address is
     * kept as one string and is not split into host and port here.
     */
    private static Serializable readSwitchToServerInformation(BinaryStream booleanStream) {
        SwitchToServerInformation object = new SwitchToServerInformation();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setAddress(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Reads a SwitchPlayerRequest: 2000 is the session id, 2001 the player id and 2002 the stored
     * player ids.
     */
    private static Serializable readSwitchPlayerRequest(BinaryStream booleanStream) {
        SwitchPlayerRequest object = new SwitchPlayerRequest();
        short size = BinaryInputStream.getShort(booleanStream);
        for (int i = 0; i < size; i++) {
            short infoId;
            if ((infoId = BinaryInputStream.getShort(booleanStream)) == 0) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setStoreId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSenderId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setMessageId(value);
                MemoryManagement.free(value);
            } else if (infoId == 1002) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setRequestId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2000) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setSessionId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2001) {
                String value = BinaryInputStream.readString(booleanStream);
                object.setPlayerId(value);
                MemoryManagement.free(value);
            } else if (infoId == 2002) {
                String value = BinaryInputStream.readString(booleanStream);
                // The stored ids arrive as one string and are passed on as is, with no splitting
                // or parsing here.
                object.setPlayerIdsStored(value);
                MemoryManagement.free(value);
            } else {
                BinaryInputStream.skipProperty(booleanStream);
            }
        }
        return object;
    }

    /**
     * Holds one private static reader per message or domain type. Every reader follows the same
     * layout: a short property count, then for each property a short id and its value. Each reader
     * builds a fresh object and returns it typed as Serializable.
     */

    /**
     * Used to read MyTurnNotification objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readMyTurnNotification(BinaryStream serializedObject) {
        // Properties may arrive in any order, and any of them may be absent. If an id repeats, its
        // setter is called again, once for each occurrence.
        MyTurnNotification myTurnNotification = new MyTurnNotification();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // Ids belong to each type and must match what the writer used for that type. In the
            // message types, 0 and 1000 to 1002 are shared header fields, and ids from 2000 up are
            // specific to the type. Example: count 2, then id 1000 with a string and id 2000 with
            // a string, sets senderId and gameId. All other fields keep the values the new object
            // was built with.
            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setStoreId(storeId);
                // The string goes to free only after the setter has received it. Keep that order
                // whenever a new string field is added.
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                String gameId = BinaryInputStream.readString(serializedObject);
                myTurnNotification.setGameId(gameId);
                MemoryManagement.free(gameId);

            } else {
                // An id this reader does not recognise goes to skipProperty instead of failing,
                // and the loop moves on to the next id. The loop still counts that property toward
                // numberOfProperties.
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return myTurnNotification;
    }

    /**
     * Used to read PlayerTurnNotification objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readPlayerTurnNotification(NDomainList domainList, BinaryStream serializedObject) {
        // This reader needs domainList because the player is a nested object read through
        // readObject. The string fields are read directly from the stream.
        PlayerTurnNotification playerTurnNotification = new PlayerTurnNotification();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                // For this type, 2000 is the current player and 2001 is gameId. In
                // MyTurnNotification, 2000 is gameId. Do not reuse ids from one reader in another.
                NPlayer player = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                playerTurnNotification.setCurrentPlayer(player);

            } else if (propertyId == 2001) {
                String gameId = BinaryInputStream.readString(serializedObject);
                playerTurnNotification.setGameId(gameId);
                MemoryManagement.free(gameId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return playerTurnNotification;
    }

    /**
     * Used to read NStore objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readStore(NDomainList domainList, BinaryStream serializedObject) {
        NStore store = new NStore();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // In NStore, id 0 is the item list. It is not storeId as in the message types, and
            // this reader handles no other id.
            if (propertyId == 0) {
                List<NItem> items = new ArrayList<NItem>();
                // A list property starts with a flag byte. Zero means no list follows: nothing
                // more is read for this property, and the setter receives the empty list created
                // just above, never null. Any other flag value is followed by an int, a short
                // element count, and then that many objects. Example: flag 1, any int, count 3,
                // then three items gives a list of three items.
                if (serializedObject.get() != 0) {
                    // This int is read only to move the stream past it, and its value is not used.
                    // Dropping the read would make the count and every later property come from
                    // the wrong bytes.
                    serializedObject.getInt();
                    // The count is read unsigned, so a list holds at most 65535 elements. A zero
                    // count never enters the loop and leaves the list empty.
                    int itemsLength = serializedObject.getShort() & 0xFFFF;
                    items = new ArrayList<NItem>();
                    for (int itemsIndex = 0; itemsIndex < itemsLength; itemsIndex++) {
                        // The cast throws ClassCastException if the stream holds an object of
                        // another type here, and that ends the whole read.
                        NItem item = (NItem) BinaryInputStream.readObject(domainList, serializedObject);
                        items.add(item);
                    }
                }
                store.setItems(items);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return store;
    }

    /**
     * Used to read NAchievementBoard objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readAchievementBoard(NDomainList domainList, BinaryStream serializedObject) {
        NAchievementBoard achievementBoard = new NAchievementBoard();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // As in readStore, id 0 here is the list itself, and every other id is skipped.
            if (propertyId == 0) {
                List<NAchievement> achievements = new ArrayList<NAchievement>();
                // The achievement list uses the same layout as the item list in readStore: flag
                // byte, an int that is read and not used, a short count, then the objects.
                if (serializedObject.get() != 0) {
                    serializedObject.getInt();
                    int achievementsLength = serializedObject.getShort() & 0xFFFF;
                    achievements = new ArrayList<NAchievement>();
                    for (int achievementsIndex = 0; achievementsIndex < achievementsLength; achievementsIndex++) {
                        NAchievement achievement = (NAchievement) BinaryInputStream.readObject(domainList, serializedObject);
                        achievements.add(achievement);
                    }
                }
                achievementBoard.setAchievements(achievements);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return achievementBoard;
    }

    /**
     * Used to read NLeaderboard objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readLeaderboard(NDomainList domainList, BinaryStream serializedObject) {
        // Name, id and custom data are strings, and the entries are a list of nested objects, so
        // this reader takes domainList.
        NLeaderboard leaderboard = new NLeaderboard();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            // A leaderboard uses ids 0 to 3 with no 1000-range header. Id 0 is its own id, not a
            // storeId.
            if (propertyId == 0) {
                String id = BinaryInputStream.readString(serializedObject);
                leaderboard.setId(id);
                MemoryManagement.free(id);

            } else if (propertyId == 1) {
                String name = BinaryInputStream.readString(serializedObject);
                leaderboard.setName(name);
                MemoryManagement.free(name);

            } else if (propertyId == 2) {
                List<NLeaderboardEntry> leaderboardEntries = new ArrayList<NLeaderboardEntry>();
                // The entry list uses the same flag, int, count and objects layout as readStore. A
                // zero flag still calls the setter, with an empty list.
                if (serializedObject.get() != 0) {
                    serializedObject.getInt();
                    int leaderboardEntriesLength = serializedObject.getShort() & 0xFFFF;
                    leaderboardEntries = new ArrayList<NLeaderboardEntry>();
                    for (int leaderboardEntriesIndex = 0; leaderboardEntriesIndex < leaderboardEntriesLength; leaderboardEntriesIndex++) {
                        NLeaderboardEntry leaderboardEntry = (NLeaderboardEntry) BinaryInputStream.readObject(domainList, serializedObject);
                        leaderboardEntries.add(leaderboardEntry);
                    }
                }
                leaderboard.setLeaderboardEntries(leaderboardEntries);

            } else if (propertyId == 3) {
                String customData = BinaryInputStream.readString(serializedObject);
                leaderboard.setCustomData(customData);
                MemoryManagement.free(customData);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return leaderboard;
    }

    /**
     * Used to read OpenUrl objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readOpenUrl(BinaryStream serializedObject) {
        // This reader takes no domainList because every field it recognises is a string.
        OpenUrl openUrl = new OpenUrl();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                openUrl.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                openUrl.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                openUrl.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                openUrl.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                // The url is stored as read, and this reader does not check it.
                String url = BinaryInputStream.readString(serializedObject);
                openUrl.setUrl(url);
                MemoryManagement.free(url);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return openUrl;
    }

    /**
     * Used to read TurnBasedContext objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readTurnBasedContext(NDomainList domainList, BinaryStream serializedObject) {
        // Only the header fields and the current player at 2000 are recognised. Any other id is
        // skipped.
        TurnBasedContext turnBasedContext = new TurnBasedContext();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                turnBasedContext.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                NPlayer currentPlayer = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                turnBasedContext.setCurrentPlayer(currentPlayer);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return turnBasedContext;
    }

    /**
     * Used to read DisconnectedContext objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readDisconnectedContext(NDomainList domainList, BinaryStream serializedObject) {
        // Participants at 2000 form a list, so only that branch uses domainList.
        DisconnectedContext disconnectedContext = new DisconnectedContext();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                disconnectedContext.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                List<NPlayer> participants = new ArrayList<NPlayer>();
                // The participant list has the same layout as the other lists. A zero flag gives
                // an empty participant list rather than leaving the field untouched.
                if (serializedObject.get() != 0) {
                    serializedObject.getInt();
                    int participantsLength = serializedObject.getShort() & 0xFFFF;
                    participants = new ArrayList<NPlayer>();
                    for (int participantsIndex = 0; participantsIndex < participantsLength; participantsIndex++) {
                        NPlayer participant = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                        participants.add(participant);
                    }
                }
                disconnectedContext.setParticipants(participants);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return disconnectedContext;
    }

    /**
     * Used to read OpenUrlData objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readOpenUrlData(NDomainList domainList, BinaryStream serializedObject) {
        // Ids 2000 to 2004 are specific to OpenUrlData. OpenUrl uses 2000 for its url instead.
        OpenUrlData openUrlData = new OpenUrlData();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                openUrlData.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                openUrlData.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                openUrlData.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                openUrlData.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                String sessionId = BinaryInputStream.readString(serializedObject);
                openUrlData.setSessionId(sessionId);
                MemoryManagement.free(sessionId);

            } else if (propertyId == 2001) {
                String callbackId = BinaryInputStream.readString(serializedObject);
                openUrlData.setCallbackId(callbackId);
                MemoryManagement.free(callbackId);

            } else if (propertyId == 2002) {
                String callbackUrl = BinaryInputStream.readString(serializedObject);
                openUrlData.setCallbackUrl(callbackUrl);
                MemoryManagement.free(callbackUrl);

            } else if (propertyId == 2003) {
                // The third-party source is a nested object read with readObject, unlike
                // thirdPartyId at 2004, which is a plain string.
                ThirdPartySource thirdPartySource = (ThirdPartySource) BinaryInputStream.readObject(domainList, serializedObject);
                openUrlData.setThirdPartySource(thirdPartySource);

            } else if (propertyId == 2004) {
                String thirdPartyId = BinaryInputStream.readString(serializedObject);
                openUrlData.setThirdPartyId(thirdPartyId);
                MemoryManagement.free(thirdPartyId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return openUrlData;
    }

    /**
     * Used to read NLeaderboardEntry objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readLeaderboardEntry(NDomainList domainList, BinaryStream serializedObject) {
        // Entry fields start at 1000 right after storeId, with no sender, message or request
        // header. Here 1000 is the entry id, not senderId.
        NLeaderboardEntry leaderboardEntry = new NLeaderboardEntry();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String id = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setId(id);
                MemoryManagement.free(id);

            } else if (propertyId == 1001) {
                // Numbers are read as doubles with readDouble, so there is no string to pass to
                // free.
                double timestamp = BinaryInputStream.readDouble(serializedObject);
                leaderboardEntry.setTimestamp(timestamp);

            } else if (propertyId == 1002) {
                // Both the player object at 1002 and the separate player strings at 1004 to 1006
                // may be present. Each one is set on its own, and neither is derived from the
                // other.
                NPlayer player = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                leaderboardEntry.setPlayer(player);

            } else if (propertyId == 1003) {
                NScore score = (NScore) BinaryInputStream.readObject(domainList, serializedObject);
                leaderboardEntry.setScore(score);

            } else if (propertyId == 1004) {
                String playerId = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setPlayerId(playerId);
                MemoryManagement.free(playerId);

            } else if (propertyId == 1005) {
                String playerName = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setPlayerName(playerName);
                MemoryManagement.free(playerName);

            } else if (propertyId == 1006) {
                String playerAvatarPath = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setPlayerAvatarPath(playerAvatarPath);
                MemoryManagement.free(playerAvatarPath);

            } else if (propertyId == 1007) {
                String customData = BinaryInputStream.readString(serializedObject);
                leaderboardEntry.setCustomData(customData);
                MemoryManagement.free(customData);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return leaderboardEntry;
    }

    /**
     * Used to read StartRequest objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readStartRequest(BinaryStream serializedObject) {
        // A start request carries only the header fields. Ids from 2000 up are skipped, and no
        // nested objects are read, so no domainList is needed.
        StartRequest startRequest = new StartRequest();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                startRequest.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                startRequest.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                startRequest.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                startRequest.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return startRequest;
    }

    /**
     * Used to read StartResponse objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readStartResponse(NDomainList domainList, BinaryStream serializedObject) {
        // Status, details, session type and player are all nested objects read through domainList.
        // Only the header fields are strings.
        StartResponse startResponse = new StartResponse();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                startResponse.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                startResponse.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                startResponse.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                startResponse.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                StartStatus startStatus = (StartStatus) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setStartStatus(startStatus);

            } else if (propertyId == 2001) {
                // StartDetails comes from a different package from the other start types, but it
                // is read the same way through readObject.
                StartDetails startDetails = (StartDetails) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setStartDetails(startDetails);

            } else if (propertyId == 2002) {
                PlayerSessionType playerSessionType = (PlayerSessionType) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setPlayerSessionType(playerSessionType);

            } else if (propertyId == 2003) {
                NPlayer player = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                startResponse.setPlayer(player);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return startResponse;
    }

    /**
     * Used to read NInvitation objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readInvitation(NDomainList domainList, BinaryStream serializedObject) {
        // Invitation fields start at 1000 right after storeId, as in NLeaderboardEntry. Here 1000
        // is the invitation id, not a sender id.
        NInvitation invitation = new NInvitation();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                invitation.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String id = BinaryInputStream.readString(serializedObject);
                invitation.setId(id);
                MemoryManagement.free(id);

            } else if (propertyId == 1001) {
                NPlayer inviter = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setInviter(inviter);

            } else if (propertyId == 1002) {
                NPlayer invitee = (NPlayer) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setInvitee(invitee);

            } else if (propertyId == 1003) {
                // The content is cast only to Storable, so any Storable type the stream holds at
                // this position is accepted.
                Storable content = (Storable) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setContent(content);

            } else if (propertyId == 1004) {
                // The creation time stamp and the expiration delay are separate doubles. This
                // reader combines them into nothing; it only stores each one.
                double creationTimeStamp = BinaryInputStream.readDouble(serializedObject);
                invitation.setCreationTimeStamp(creationTimeStamp);

            } else if (propertyId == 1005) {
                double expirationDelay = BinaryInputStream.readDouble(serializedObject);
                invitation.setExpirationDelay(expirationDelay);

            } else if (propertyId == 1006) {
                NInvitationStatus status = (NInvitationStatus) BinaryInputStream.readObject(domainList, serializedObject);
                invitation.setStatus(status);

            } else if (propertyId == 1007) {
                String customData = BinaryInputStream.readString(serializedObject);
                invitation.setCustomData(customData);
                MemoryManagement.free(customData);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return invitation;
    }

    /**
     * Used to read NGameInvitation objects from the stream.
     *
     * @param serializedObject The stream to read from.
     */
    private static Serializable readGameInvitation(BinaryStream serializedObject) {
        // Every recognised field is a string, so no domainList is passed.
        NGameInvitation gameInvitation = new NGameInvitation();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                String gameId = BinaryInputStream.readString(serializedObject);
                gameInvitation.setGameId(gameId);
                MemoryManagement.free(gameId);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return gameInvitation;
    }

    /**
     * Used to read InvitationRequestNotification objects from the stream.
     *
     * @param domainList       The domain list that is being deserialized.
     * @param serializedObject The stream to read from.
     */
    private static Serializable readInvitationRequestNotification(NDomainList domainList, BinaryStream serializedObject) {
        // The invitation at 2000 is read with readObject. It is therefore decoded by whichever
        // reader handles NInvitation, with that type's own id numbering.
        InvitationRequestNotification invitationRequestNotification = new InvitationRequestNotification();

        // Read the number of properties.
        short numberOfProperties = BinaryInputStream.getShort(serializedObject);

        // For each property.
        for (int propertyIndex = 0; propertyIndex < numberOfProperties; propertyIndex++) {
            // Get the property identifier.
            short propertyId = BinaryInputStream.getShort(serializedObject);

            if (propertyId == 0) {
                String storeId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setStoreId(storeId);
                MemoryManagement.free(storeId);

            } else if (propertyId == 1000) {
                String senderId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setSenderId(senderId);
                MemoryManagement.free(senderId);

            } else if (propertyId == 1001) {
                String messageId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setMessageId(messageId);
                MemoryManagement.free(messageId);

            } else if (propertyId == 1002) {
                String requestId = BinaryInputStream.readString(serializedObject);
                invitationRequestNotification.setRequestId(requestId);
                MemoryManagement.free(requestId);

            } else if (propertyId == 2000) {
                NInvitation invitation = (NInvitation) BinaryInputStream.readObject(domainList, serializedObject);
                invitationRequestNotification.setInvitation(invitation);

            } else {
                BinaryInputStream.skipProperty(serializedObject);
            }
        }

        return invitationRequestNotification;
    }

	/**
	 * Decodes game messages written as tagged properties. Each reader creates an object with default
	 * field values, reads a property count, then reads that many (id, value) pairs and routes each
	 * value to a setter by its id. Ids 0 and 1000 to 1002 carry the common store, sender, message and
	 * request ids in every message type. Id 1999 carries the status where a type has one, and ids from
	 * 2000 up are specific to each type.
	 */

	/**
	 * Read an InvitationAcceptedNotification object from the binary stream
	 */
	private static Serializable readInvitationAcceptedNotification(
			final NDomainList domainList, final BinaryStream stream) {
		// Fields whose id never shows up in the stream keep whatever value the new object starts
		// with.
		final InvitationAcceptedNotification object = new InvitationAcceptedNotification();
		// This is the number of properties that follow, not a byte length. Being a short, it is at
		// most 32767. A zero or negative count runs no iterations and returns the bare object.
		final short length = BinaryInputStream.getShort(stream);
		// Entries may come in any order. If an id repeats, its setter runs again, so the last
		// value read wins.
		for (int i = 0; i < length; ++i) {
			// The id is read before its value, and each branch must consume exactly one value.
			// Reading too little or too much would shift every later id and value out of place.
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				// The string is handed to the setter first and only then passed to
				// MemoryManagement.free. The same set-then-free order is kept in every string
				// branch below.
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				// The cast throws ClassCastException if the nested object decoded here is some
				// other non-null type. A null result passes the cast and is stored as is.
				final NInvitation tempValue = (NInvitation) BinaryInputStream
						.readObject(domainList, stream);
				object.setInvitation(tempValue);
			} else {
				// Unknown ids are skipped over rather than rejected. This lets a stream carry
				// properties this reader does not map while the ids after them still line up.
				BinaryInputStream.skipProperty(stream);
			}
		}
		// The object is returned even when required properties were absent. Callers must not
		// assume any field was set.
		return object;
	}

	/**
	 * Read an InvitationRefusedNotification object from the binary stream
	 */
	private static Serializable readInvitationRefusedNotification(
			final NDomainList domainList, final BinaryStream stream) {
		// This uses the same id layout as the accepted notification, with the invitation at 2000.
		final InvitationRefusedNotification object = new InvitationRefusedNotification();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final NInvitation tempValue = (NInvitation) BinaryInputStream
						.readObject(domainList, stream);
				object.setInvitation(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read an InvitationExpiredNotification object from the binary stream
	 */
	private static Serializable readInvitationExpiredNotification(
			final NDomainList domainList, final BinaryStream stream) {
		// This uses the same id layout as the accepted notification, with the invitation at 2000.
		final InvitationExpiredNotification object = new InvitationExpiredNotification();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final NInvitation tempValue = (NInvitation) BinaryInputStream
						.readObject(domainList, stream);
				object.setInvitation(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a NMatchAndJoinGameExpiredNotification object from the binary stream
	 */
	private static Serializable readMatchAndJoinGameExpiredNotification(
			final BinaryStream stream) {
		// There is no domain list here because every field is a string. Id 2000 is a game id
		// string here, not a nested invitation, so ids from 2000 up mean something different in
		// each reader.
		final NMatchAndJoinGameExpiredNotification object = new NMatchAndJoinGameExpiredNotification();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setGameId(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a CreatePlayerRequest object from the binary stream
	 */
	private static Serializable readCreatePlayerRequest(
			final NDomainList domainList, final BinaryStream stream) {
		// Login and password are plain strings at 2000 and 2001. The player at 2002 is a nested
		// object decoded through the domain list.
		final CreatePlayerRequest object = new CreatePlayerRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setLogin(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setPassword(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2002) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a CreatePlayerResponse object from the binary stream
	 */
	private static Serializable readCreatePlayerResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// The status at 1999 and the player at 2000 are both nested objects, so the domain list is
		// needed.
		final CreatePlayerResponse object = new CreatePlayerResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final CreatePlayerStatus tempValue = (CreatePlayerStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setCreatePlayerStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LoginRequest object from the binary stream
	 */
	private static Serializable readLoginRequest(final BinaryStream stream) {
		// This reads only strings, so it needs no domain list. It has the same login and password
		// ids as the create-player request but no player property; a 2002 entry would be skipped.
		final LoginRequest object = new LoginRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setLogin(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setPassword(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LoginResponse object from the binary stream
	 */
	private static Serializable readLoginResponse(final NDomainList domainList,
			final BinaryStream stream) {
		// Same layout as the create-player response: status at 1999, player at 2000.
		final LoginResponse object = new LoginResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final LoginStatus tempValue = (LoginStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setLoginStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ThirdPartyLoginRequest object from the binary stream
	 */
	private static Serializable readThirdPartyLoginRequest(
			final NDomainList domainList, final BinaryStream stream) {
		// Here 2000 is a nested ThirdPartySource object and 2001 the access token string. This is
		// the reverse of the login request, where 2000 is a string.
		final ThirdPartyLoginRequest object = new ThirdPartyLoginRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final ThirdPartySource tempValue = (ThirdPartySource) BinaryInputStream
						.readObject(domainList, stream);
				object.setThirdPartySource(tempValue);
			} else if (id == 2001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setAccessToken(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ThirdPartyLoginResponse object from the binary stream
	 */
	private static Serializable readThirdPartyLoginResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// Same layout as the login response: status at 1999, player at 2000.
		final ThirdPartyLoginResponse object = new ThirdPartyLoginResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final ThirdPartyLoginStatus tempValue = (ThirdPartyLoginStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setThirdPartyLoginStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LogoutRequest object from the binary stream
	 */
	private static Serializable readLogoutRequest(final BinaryStream stream) {
		// This carries only the common header ids, so any other id is skipped.
		final LogoutRequest object = new LogoutRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a LogoutResponse object from the binary stream
	 */
	private static Serializable readLogoutResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// Status at 1999, player at 2000, both decoded through the domain list.
		final LogoutResponse object = new LogoutResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final LogoutStatus tempValue = (LogoutStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setLogoutStatus(tempValue);
			} else if (id == 2000) {
				final NPlayer tempValue = (NPlayer) BinaryInputStream
						.readObject(domainList, stream);
				object.setPlayer(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ForgotPasswordRequest object from the binary stream
	 */
	private static Serializable readForgotPasswordRequest(
			final BinaryStream stream) {
		// Only the login string at 2000 follows the header, so no domain list is taken.
		final ForgotPasswordRequest object = new ForgotPasswordRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setLogin(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a ForgotPasswordResponse object from the binary stream
	 */
	private static Serializable readForgotPasswordResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// This carries the status at 1999 and no player property, so an entry with id 2000 is
		// skipped here.
		final ForgotPasswordResponse object = new ForgotPasswordResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final ForgotPasswordStatus tempValue = (ForgotPasswordStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setForgotPasswordStatus(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a SetPlayerNameRequest object from the binary stream
	 */
	private static Serializable readSetPlayerNameRequest(
			final BinaryStream stream) {
		// The new name is the only type-specific field, and it is a string at 2000.
		final SetPlayerNameRequest object = new SetPlayerNameRequest();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 2000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setName(tempValue);
				MemoryManagement.free(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

	/**
	 * Read a SetPlayerNameResponse object from the binary stream
	 */
	private static Serializable readSetPlayerNameResponse(
			final NDomainList domainList, final BinaryStream stream) {
		// This carries the status at 1999 only. Any other id past the header is skipped.
		final SetPlayerNameResponse object = new SetPlayerNameResponse();
		final short length = BinaryInputStream.getShort(stream);
		for (int i = 0; i < length; ++i) {
			final short id = BinaryInputStream.getShort(stream);
			if (id == 0) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setStoreId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1000) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setSenderId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1001) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setMessageId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1002) {
				final String tempValue = BinaryInputStream.readString(stream);
				object.setRequestId(tempValue);
				MemoryManagement.free(tempValue);
			} else if (id == 1999) {
				final SetPlayerNameStatus tempValue = (SetPlayerNameStatus) BinaryInputStream
						.readObject(domainList, stream);
				object.setSetPlayerNameStatus(tempValue);
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return object;
	}

    // Readers for the friend, friend demand, score, leaderboard and achievement request and response objects.

    // GetFriendsRequest read

    private static Serializable readGetFriendsRequest(BinaryStream in) {
        // Every reader here uses one layout: a short property count, then that many pairs of a
        // short property id and its value. Ids 0 and 1000 to 1002 hold the store, sender, message
        // and request ids that all these objects share. Id 1999 holds a status, and ids from 2000
        // up are specific to each type, so the same id can mean a different field in each reader.
        GetFriendsRequest request = new GetFriendsRequest();

        String idProperty;
        // If the count is zero or negative, the loop never runs and the new object is returned
        // without any setter called.
        short nbProperties = BinaryInputStream.getShort(in);

        // If an id appears twice, its setter runs twice, and the value set last is the later one
        // in the stream.
        for (int i = 0; i < nbProperties; ++i) {
            short property;
            // Each branch must read exactly its own value, because the next pass reads the next id
            // straight from the stream. A branch that reads too few or too many bytes makes every
            // later id come from the wrong place.
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                // The string goes to the setter before it is freed, and this order must stay.
                // idProperty is not touched again after the free.
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                // Ids not matched above go to skipProperty instead of a setter. A new field needs
                // its own branch above this one, with an id not already used by this type.
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // GetFriendsResponse read

    private static Serializable readGetFriendsResponse(NDomainList domain, BinaryStream in) {
        // This reader takes the domain list because the status and the player entries are read as
        // objects through readObject. The request readers that hold only strings take no domain.
        GetFriendsResponse response = new GetFriendsResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // The object read here is cast to GetFriendsStatus. An object of another type
                // throws ClassCastException, and a null passes through to the setter.
                response.setGetFriendsStatus((GetFriendsStatus)BinaryInputStream.readObject(domain, in));
            } else if(property == 2000) {
                // The list starts empty, not null, so setFriends always gets a list, even when the
                // stream marks the list as absent.
                List tmpNplayerList = new ArrayList<NPlayer>();
                byte  isInitialized;
                // A flag byte of zero means nothing more is read for this property. Any other
                // value means an int, a short count and the elements follow.
                if ((isInitialized = in.get()) != 0) {
                    // The value is thrown away, but these four bytes must still be read so the
                    // count comes from the right position.
                    in.getInt(); // int before the element count is not used
                    // The count is read unsigned, so one list holds at most 65535 elements. For
                    // example, flag 1, then the ignored int, then count 3 reads three NPlayer
                    // objects in stream order.
                    int nbElements =  in.getShort() & 0xFFFF;
                    tmpNplayerList = new ArrayList<NPlayer>();

                    for (int j= 0; j < nbElements; j++) {
                        // Elements are added in the order they arrive. The cast throws
                        // ClassCastException if readObject returns any other type.
                        tmpNplayerList.add((NPlayer)BinaryInputStream.readObject(domain, in));
                    }
                }
                // A second occurrence of id 2000 calls the setter again with a new list.
                response.setFriends(tmpNplayerList);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // AskForFriendRequest read

    private static Serializable readAskForFriendRequest(BinaryStream in) {
        // For this type, id 2000 is a single string passed to setId.
        AskForFriendRequest request = new AskForFriendRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // AskForFriendResponse read

    private static Serializable readAskForFriendResponse(NDomainList domain, BinaryStream in) {
        AskForFriendResponse response = new AskForFriendResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // Only the status is read as an object here. Every other known id in this response
                // is a string.
                response.setAskForFriendStatus((AskForFriendStatus)BinaryInputStream.readObject(domain, in));
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // GetFriendDemandsRequest read

    private static Serializable readGetFriendDemandsRequest(BinaryStream in) {
        GetFriendDemandsRequest request = new GetFriendDemandsRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // GetFriendDemandsResponse read

    private static Serializable readGetFriendDemandsResponse(NDomainList domain, BinaryStream in) {
        GetFriendDemandsResponse response = new GetFriendDemandsResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // The cast to GetFriendDemandsStatus throws ClassCastException on any other type,
                // and a null is passed on as is.
                response.setGetFriendDemandsStatus((GetFriendDemandsStatus)BinaryInputStream.readObject(domain, in));
            } else if(property == 2000) {
                // Same list layout as the friends list: a flag byte, an unused int, a short count,
                // then the elements. A zero flag passes an empty list, not null.
                List tmpNFriendDemandList = new ArrayList<NFriendDemand>();
                byte  isInitialized;
                if ((isInitialized = in.get()) != 0) {
                    // This int must be read even though it is unused, or the count would be taken
                    // from the wrong bytes.
                    in.getInt(); // int before the element count is not used
                    int nbElements =  in.getShort() & 0xFFFF;
                    tmpNFriendDemandList = new ArrayList<NFriendDemand>();

                    for (int j= 0; j < nbElements; j++) {
                        // Each element must be an NFriendDemand, or the cast throws
                        // ClassCastException.
                        tmpNFriendDemandList.add((NFriendDemand)BinaryInputStream.readObject(domain, in));
                    }
                }
                response.setFriendDemands(tmpNFriendDemandList);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // AcceptFriendDemandRequest read

    private static Serializable readAcceptFriendDemandRequest(BinaryStream in) {
        AcceptFriendDemandRequest request = new AcceptFriendDemandRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // AcceptFriendDemandResponse read

    private static Serializable readAcceptFriendDemandResponse(NDomainList domain, BinaryStream in) {
        AcceptFriendDemandResponse response = new AcceptFriendDemandResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                // Ids 1999 and 2000 may come in either order. Each branch only sets its own field.
                response.setAcceptFriendDemandStatus((AcceptFriendDemandStatus)BinaryInputStream.readObject(domain, in));
            }  else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                response.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // RefuseFriendDemandRequest read

    private static Serializable readRefuseFriendDemandRequest(BinaryStream in) {
        RefuseFriendDemandRequest request = new RefuseFriendDemandRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // RefuseFriendDemandResponse read

    private static Serializable readRefuseFriendDemandResponse(NDomainList domain, BinaryStream in) {
        RefuseFriendDemandResponse response = new RefuseFriendDemandResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                response.setRefuseFriendDemandStatus((RefuseFriendDemandStatus)BinaryInputStream.readObject(domain, in));
            }  else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                response.setFriendDemandId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // SubmitScoreRequest read

    private static Serializable readSubmitScoreRequest(NDomainList domain, BinaryStream in) {
        // This request takes the domain list because its score is read as an object.
        SubmitScoreRequest request = new SubmitScoreRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                // In this type, id 2000 is an NScore object, not a string, and the leaderboard id
                // sits at 2001. In the GetScores readers the leaderboard id is at 2000.
                request.setScore((NScore)BinaryInputStream.readObject(domain, in));
            } else if(property == 2001) {
                // The leaderboard id is freed only after the setter has received it.
                idProperty = BinaryInputStream.readString(in);
                request.setLeaderboardId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // SubmitScoreResponse read

    private static Serializable readSubmitScoreResponse(NDomainList domain, BinaryStream in) {
        SubmitScoreResponse response = new SubmitScoreResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                response.setSubmitScoreStatus((SubmitScoreStatus)BinaryInputStream.readObject(domain, in));
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // GetScoresRequest read

    private static Serializable readGetScoresRequest(NDomainList domain, BinaryStream in) {
        // In the GetScores request, ids 2000 to 2003 are leaderboard id, period, start and limit.
        GetScoresRequest request = new GetScoresRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                request.setLeaderboardId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2001) {
                // The period is read as an object through the domain list and cast to
                // LeaderboardPeriod. Any other type throws ClassCastException.
                request.setPeriod((LeaderboardPeriod)BinaryInputStream.readObject(domain, in));
            } else if(property == 2002) {
                // Start and limit are passed to their setters exactly as read, with no range check
                // in this reader.
                request.setStart(BinaryInputStream.readInteger(in));
            } else if(property == 2003) {
                request.setLimit(BinaryInputStream.readInteger(in));
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    // GetScoresResponse read

    private static Serializable readGetScoresResponse(NDomainList domain, BinaryStream in) {
        // In this response, 2000 and 2001 are leaderboard strings and 2002 is the score list. This
        // differs from the request, where 2001 is the period.
        GetScoresResponse response = new GetScoresResponse();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                response.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                response.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                response.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                response.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1999) {
                response.setGetScoresStatus((GetScoresStatus)BinaryInputStream.readObject(domain, in));
            } else if(property == 2000) {
                idProperty = BinaryInputStream.readString(in);
                response.setLeaderboardId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2001) {
                idProperty = BinaryInputStream.readString(in);
                response.setLeaderboardName(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 2002) {
                // Same list layout as the friends list. A zero flag leaves setScores with an empty
                // list.
                List tmpScoreList = new ArrayList<NScore>();
                byte  isInitialized;
                if ((isInitialized = in.get()) != 0) {
                    // This int must be read even though it is unused, so the short count lines up.
                    in.getInt(); // int before the element count is not used
                    // The count is read unsigned. A count of zero gives an empty list, any other
                    // reads that many NScore objects in stream order.
                    int nbElements =  in.getShort() & 0xFFFF;
                    tmpScoreList = new ArrayList<NScore>();

                    for (int j= 0; j < nbElements; j++) {
                        tmpScoreList.add((NScore)BinaryInputStream.readObject(domain, in));
                    }
                }
                response.setScores(tmpScoreList);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return response;
    }

    // GetAchievementsRequest read

    private static Serializable readGetAchievementsRequest(BinaryStream in) {
        // This request carries only the shared header ids. Any other id, including 2000 and up, is
        // passed to skipProperty.
        GetAchievementsRequest request = new GetAchievementsRequest();

        String idProperty;
        short nbProperties = BinaryInputStream.getShort(in);

        for (int i = 0; i < nbProperties; ++i) {
            short property;
            if((property = BinaryInputStream.getShort(in)) == 0) {
                idProperty = BinaryInputStream.readString(in);
                request.setStoreId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1000) {
                idProperty = BinaryInputStream.readString(in);
                request.setSenderId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1001) {
                idProperty = BinaryInputStream.readString(in);
                request.setMessageId(idProperty);
                MemoryManagement.free(idProperty);
            } else if(property == 1002) {
                idProperty = BinaryInputStream.readString(in);
                request.setRequestId(idProperty);
                MemoryManagement.free(idProperty);
            } else {
                BinaryInputStream.skipProperty(in);
            }
        }
        return request;
    }

    /**
     * Builds game message objects from a binary stream. Every reader below uses one layout: a short
     * property count, then for each property a short id followed by that property's value. Ids 0,
     * 1000, 1001 and 1002 always carry the store, sender, message and request id strings. Id 1999
     * carries a response's status object, and ids from 2000 up carry the fields of the specific
     * message.
     */

    /**
     * Reads a GetAchievementsResponse. Its id 2000 holds a list of achievements rather than a
     * single value, so it is decoded inline. The domain list is passed to readObject for the
     * status and for every list element.
     */
    private static Serializable readGetAchievementsResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetAchievementsResponse ___result = new GetAchievementsResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // The id decides what kind of value follows and how it is read. An id matched to the
            // wrong branch misaligns every later property. A repeated id calls the setter again,
            // and the last value wins.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetAchievementsStatus( (GetAchievementsStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            {
                 // Starts as an empty list, so an absent collection is stored as empty and this
                 // branch never passes null to the setter.
                 List<NAchievement> achievements = new ArrayList<NAchievement>();

            // Presence flag. A zero byte means no collection was written, and no further bytes of
            // it are in the stream.
            if ( _buffer.get() != (byte) 0 )
            {
            // This int is read only to move past it, and its value is never used. Dropping the
            // read would make the count below come from the wrong bytes.
            _buffer.getInt();
            // The element count is read unsigned, so a list holds at most 65535 elements. A
            // zero count leaves the list empty.
            int __size = _buffer.getShort() & 0xFFFF;
            achievements = new ArrayList<NAchievement>();

            // Example: flag 1, the int, count 3, then three objects, each decoded by readObject in
            // stream order.
            for (int ___i = 0;___i < __size;___i++)
            {
            // The cast throws ClassCastException if the stream holds a different object type at
            // this position.
            NAchievement ___temp_s_collection = (NAchievement) BinaryInputStream.readObject( _domainList, _buffer );
            achievements.add(___temp_s_collection);
            }
            }
        // Runs even when the flag was zero, so every id 2000 replaces any earlier list with a new
        // one.
        ___result.setAchievements(achievements);

             }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        // With a property count of zero or less, no setter runs and the object keeps its defaults.
        return ___result;

    }

    /**
     * Reads an AchieveRequest. Readers that take no domain list hold only string and integer
     * properties, so they never call readObject. Here id 2000 is the achievement id string.
     */
    private static Serializable readAchieveRequest( BinaryStream _buffer )
    {

        // create the object to read
        AchieveRequest ___result = new AchieveRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // Each string is read, handed to its setter and then released with
            // MemoryManagement.free, always in that order. A new string property should keep the
            // same three steps.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        // Properties absent from the stream are left unset, because only the ids actually present
        // reach a setter.
        return ___result;

    }

    /**
     * Reads an AchieveResponse. It has the request's layout plus id 1999 for the status object,
     * and id 2000 is the achievement id string here as well.
     */
    private static Serializable readAchieveResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        AchieveResponse ___result = new AchieveResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setAchieveStatus( (AchieveStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads an AchieveWithProgressRequest. Id 2001 is an integer read with readInteger, not a
     * string, and it goes to setValue.
     */
    private static Serializable readAchieveWithProgressRequest( BinaryStream _buffer )
    {

        // create the object to read
        AchieveWithProgressRequest ___result = new AchieveWithProgressRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2001 )
            { ___result.setValue( BinaryInputStream.readInteger( _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads an AchieveWithProgressResponse. It mirrors the request, but id 2001 goes to
     * setProgress and id 1999 holds the status.
     */
    private static Serializable readAchieveWithProgressResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        AchieveWithProgressResponse ___result = new AchieveWithProgressResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setAchieveWithProgressStatus( (AchieveWithProgressStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setAchivementId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2001 )
            { ___result.setProgress( BinaryInputStream.readInteger( _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileRequest. It carries only the four common ids, and any other id is
     * skipped.
     */
    private static Serializable readGetPlayerProfileRequest( BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileRequest ___result = new GetPlayerProfileRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // skipProperty has to consume the whole unknown value. Otherwise the next id would be
            // read from inside that value.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileResponse. Id 2000 is a nested NPlayerProfile, decoded through the
     * domain list.
     */
    private static Serializable readGetPlayerProfileResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileResponse ___result = new GetPlayerProfileResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetPlayerProfileStatus( (GetPlayerProfileStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { ___result.setProfile( (NPlayerProfile) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileByPlayerIdRequest. Id 2000 is the player id string, so no domain
     * list is needed.
     */
    private static Serializable readGetPlayerProfileByPlayerIdRequest( BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileByPlayerIdRequest ___result = new GetPlayerProfileByPlayerIdRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setPlayerId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetPlayerProfileByPlayerIdResponse. Its ids match readGetPlayerProfileResponse, with
     * its own status type under 1999.
     */
    private static Serializable readGetPlayerProfileByPlayerIdResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetPlayerProfileByPlayerIdResponse ___result = new GetPlayerProfileByPlayerIdResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetPlayerProfileByPlayerIdStatus( (GetPlayerProfileByPlayerIdStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { ___result.setProfile( (NPlayerProfile) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SavePlayerProfileRequest. It takes a domain list although it is a request, because
     * id 2000 is a nested NPlayerProfile.
     */
    private static Serializable readSavePlayerProfileRequest( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SavePlayerProfileRequest ___result = new SavePlayerProfileRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { ___result.setProfile( (NPlayerProfile) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SavePlayerProfileResponse. It has no id 2000, so a 2000 arriving here is skipped
     * like any unknown id.
     */
    private static Serializable readSavePlayerProfileResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SavePlayerProfileResponse ___result = new SavePlayerProfileResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setSavePlayerProfileStatus( (SavePlayerProfileStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetStorablesRequest. Id 2000 is a GaltenoQuery object decoded by readObject.
     */
    private static Serializable readGetStorablesRequest( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetStorablesRequest ___result = new GetStorablesRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { ___result.setDbQuery( (GaltenoQuery) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a GetStorablesResponse. Id 2000 is a list that uses the same encoding as the
     * achievements list: a flag byte, an ignored int, a short count, then the elements.
     */
    private static Serializable readGetStorablesResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        GetStorablesResponse ___result = new GetStorablesResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setGetStorablesStatus( (GetStorablesStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            {
                 // An absent collection is stored as an empty list, never as null.
                 List<Storable> storables = new ArrayList<Storable>();

            // A zero byte means no storables follow for this property.
            if ( _buffer.get() != (byte) 0 )
            {
            // Read only to advance the stream. The count comes right after it.
            _buffer.getInt();
            // At most 65535 elements, read unsigned. A zero count yields an empty list.
            int __size = _buffer.getShort() & 0xFFFF;
            storables = new ArrayList<Storable>();

            for (int ___i = 0;___i < __size;___i++)
            {
            // Each element must decode as a Storable, or the cast throws.
            Storable ___temp_s_collection = (Storable) BinaryInputStream.readObject( _domainList, _buffer );
            storables.add(___temp_s_collection);
            }
            }
        // Replaces any list set by an earlier id 2000 in the same message.
        ___result.setStorables(storables);

             }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SaveStorableRequest. Id 2000 is a single Storable object, not a list.
     */
    private static Serializable readSaveStorableRequest( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SaveStorableRequest ___result = new SaveStorableRequest();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 2000 )
            { ___result.setStorable( (Storable) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Reads a SaveStorableResponse. Here id 2000 is the storable id as a string, not a Storable
     * object, so its value is read with readString.
     */
    private static Serializable readSaveStorableResponse( NDomainList _domainList, BinaryStream _buffer )
    {

        // create the object to read
        SaveStorableResponse ___result = new SaveStorableResponse();

        // get nb elements
        short ___size = BinaryInputStream.getShort( _buffer );

        // for each element
        for ( int i = 0;
              i < ___size;
              i++ )
        {
            // get element
            short _propertyId;
            // Ids must be matched to the right value type. Treating this 2000 as an object would
            // misread the stream.
            if ( ( _propertyId = BinaryInputStream.getShort( _buffer ) ) == 0 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStoreId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setSenderId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1001 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setMessageId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1002 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setRequestId( _value ); MemoryManagement.free( _value ); }
             else if ( _propertyId == 1999 )
            { ___result.setSaveStorableStatus( (SaveStorableStatus) BinaryInputStream.readObject( _domainList, _buffer ) ); }
             else if ( _propertyId == 2000 )
            { String _value = BinaryInputStream.readString( _buffer ); ___result.setStorableId( _value ); MemoryManagement.free( _value ); }
             else
            { BinaryInputStream.skipProperty( _buffer ); }

        }

        return ___result;

    }

    /**
     * Decodes game store messages from the binary wire format. Each message is a signed short property
     * count, then that many entries of a short property id and its value. Ids 0 and 1000 to 1002 carry
     * the common store, sender, message and request ids; 1999 carries a response status; 2000 and up
     * carry message-specific fields.
     */

    /**
     * Reads an UpdateStorableRequest. Id 2000 is a nested Storable read through the domain list,
     * so the cast fails if the stream holds another type there.
     */
    private static Serializable readUpdateStorableRequest(NDomainList list, BinaryStream stream){
        UpdateStorableRequest obj = new UpdateStorableRequest();
        short i=0, size;
        short id;

        // The count is read as a signed short, so a zero or negative count runs no iterations and
        // returns an object with only its constructor state.
        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            // Every branch must consume exactly its value's bytes; any id not listed is passed to
            // skipProperty so the next id is read from the right position.
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                // The string is released only after the setter has received it; moving the free
                // above the setter would hand it a released value.
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000)
                obj.setStorable((Storable) BinaryInputStream.readObject(list, stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        // Properties that never appeared in the stream keep whatever the constructor set.
        return obj;
    }

    /**
     * Reads an UpdateStorableResponse. Unlike the request, id 2000 here is a plain string id
     * rather than a nested object, and 1999 is the status object.
     */
    private static Serializable readUpdateStorableResponse(NDomainList list, BinaryStream stream){
        UpdateStorableResponse obj = new UpdateStorableResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setUpdateStorableStatus((UpdateStorableStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setStorableId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a RemoveStorableRequest; the id layout matches the update request, with the Storable
     * at 2000.
     */
    private static Serializable readRemoveStorableRequest(NDomainList list, BinaryStream stream){
        RemoveStorableRequest obj = new RemoveStorableRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000)
                obj.setStorable((Storable) BinaryInputStream.readObject(list, stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a RemoveStorableResponse; the status is at 1999 and the removed storable's string id
     * is at 2000.
     */
    private static Serializable readRemoveStorableResponse(NDomainList list, BinaryStream stream){
        RemoveStorableResponse obj = new RemoveStorableResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setRemoveStorableStatus((RemoveStorableStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setStorableId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetItemsRequest. It carries only the common ids, so no domain list is needed.
     */
    private static Serializable readGetItemsRequest(BinaryStream stream){
        GetItemsRequest obj = new GetItemsRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetItemsResponse; the status is at 1999 and the item list is at 2000.
     */
    private static Serializable readGetItemsResponse(NDomainList list, BinaryStream stream){
        GetItemsResponse obj = new GetItemsResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setGetItemsStatus((GetItemsStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000) {
                // Starting from an empty list means a null flag on the wire gives the response an
                // empty list, never null.
                List<NItem> items = new ArrayList<>();
                // The list is encoded as a one-byte presence flag, then an int, then a short
                // element count, then the elements.
                if (stream.get() != 0) { // list is not null
                    // This int is not used, but it must still be read so the element count that
                    // follows is taken from the right bytes.
                    stream.getInt();
                    // The count is read unsigned; zero leaves the list empty.
                    int s = stream.getShort() & 0xFFFF;
                    items = new ArrayList<>();

                    // Each element is a nested object resolved through the domain list and cast to
                    // NItem.
                    for (int j = 0; j < s; j++)
                        items.add((NItem) BinaryInputStream.readObject(list, stream));
                }
                obj.setItems(items);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a BuyItemRequest; the item id is a string at 2000 and the quantity is an integer at
     * 2001.
     */
    private static Serializable readBuyItemRequest(BinaryStream stream){
        BuyItemRequest obj = new BuyItemRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setItemId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a BuyItemResponse; the status is at 1999, the bought item is a nested NItem at 2000
     * and the quantity is at 2001.
     */
    private static Serializable readBuyItemResponse(NDomainList list, BinaryStream stream){
        BuyItemResponse obj = new BuyItemResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setBuyItemStatus((BuyItemStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setBoughtItem((NItem) BinaryInputStream.readObject(list, stream));
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a ConsumeItemRequest; it has the same layout as BuyItemRequest, with the item id at
     * 2000 and the quantity at 2001.
     */
    private static Serializable readConsumeItemRequest(BinaryStream stream){
        ConsumeItemRequest obj = new ConsumeItemRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setItemId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a ConsumeItemResponse; the status is at 1999, the consumed item is a nested NItem at
     * 2000 and the quantity is at 2001.
     */
    private static Serializable readConsumeItemResponse(NDomainList list, BinaryStream stream){
        ConsumeItemResponse obj = new ConsumeItemResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setConsumeItemStatus((ConsumeItemStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setConsumedItem((NItem) BinaryInputStream.readObject(list, stream));
            else if (id == 2001)
                obj.setQuantity(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads an IncreasePlayerWalletRequest; the amount is an integer at 2000.
     */
    private static Serializable readIncreasePlayerWalletRequest(BinaryStream stream){
        IncreasePlayerWalletRequest obj = new IncreasePlayerWalletRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000)
                obj.setValue(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads an IncreasePlayerWalletResponse; the status is at 1999 and the amount is an integer at
     * 2000.
     */
    private static Serializable readIncreasePlayerWalletResponse(NDomainList list, BinaryStream stream){
        IncreasePlayerWalletResponse obj = new IncreasePlayerWalletResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setIncreasePlayerWalletStatus((IncreasePlayerWalletStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setValue(BinaryInputStream.readInteger(stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetPlayerWalletRequest. It carries only the common ids, so no domain list is needed.
     */
    private static Serializable readGetPlayerWalletRequest(BinaryStream stream){
        GetPlayerWalletRequest obj = new GetPlayerWalletRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a GetPlayerWalletResponse; the status is at 1999 and the wallet is a nested
     * NPlayerWallet at 2000.
     */
    private static Serializable readGetPlayerWalletResponse(NDomainList list, BinaryStream stream){
        GetPlayerWalletResponse obj = new GetPlayerWalletResponse();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1999)
                obj.setGetPlayerWalletStatus((GetPlayerWalletStatus) BinaryInputStream.readObject(list, stream));
            else if (id == 2000)
                obj.setWallet((NPlayerWallet) BinaryInputStream.readObject(list, stream));
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

    /**
     * Reads a JoinGameRequest; the game id is a string at 2000.
     */
    private static Serializable readJoinGameRequest(BinaryStream stream){
        JoinGameRequest obj = new JoinGameRequest();
        short i=0, size;
        short id;

        for (size = BinaryInputStream.getShort(stream); i< size; i++) {
            if ((id = BinaryInputStream.getShort(stream)) == 0) {
                String str = BinaryInputStream.readString(stream);
                obj.setStoreId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1000) {
                String str = BinaryInputStream.readString(stream);
                obj.setSenderId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1001) {
                String str = BinaryInputStream.readString(stream);
                obj.setMessageId(str);
                MemoryManagement.free(str);
            }
            else if (id == 1002) {
                String str = BinaryInputStream.readString(stream);
                obj.setRequestId(str);
                MemoryManagement.free(str);
            }
            else if (id == 2000) {
                String str = BinaryInputStream.readString(stream);
                obj.setGameId(str);
                MemoryManagement.free(str);
            }
            else
                BinaryInputStream.skipProperty(stream);

        }
        return obj;
    }

	/**
	 * Deserializes the game-related request and response messages. Every reader follows the same
	 * pattern: a counted sequence of id-tagged properties, each set on a fresh object.
	 */

	/**
	 * Reads a JoinGameResponse: the header strings, a JoinGameStatus at 1999, and the joined NGame
	 * at 2000.
	 */
	private static Serializable deserializeJoinGameResponse(NDomainList domains, BinaryStream stream) {
		JoinGameResponse obj = new JoinGameResponse();
		// The property count is a signed short. A count of zero or below skips the loop, leaving
		// the object with only its constructor defaults.
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			// Each property is a short id followed by its value, read in stream order. In every
			// message here, ids 0 and 1000 to 1002 are the same four header strings.
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					// The setter receives the string before MemoryManagement.free is called. Every
					// string branch in this file keeps that order.
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					// readObject resolves the nested object through domains. A value of any other
					// type fails this cast with a ClassCastException.
					obj.setJoinGameStatus((JoinGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					// Id 2000 carries the main payload of each message. Its type differs per
					// message: an NGame here, a game id string or a query elsewhere.
					obj.setGame((NGame)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				// Unknown ids are skipped rather than rejected. A sender can add properties and
				// this reader stays aligned with the stream.
				BinaryInputStream.skipProperty(stream);
			}
		}
		// Properties that were never sent keep whatever the constructor set.
		return obj;
	}

	/**
	 * Takes no NDomainList because every property is a string and no nested object has to be
	 * resolved.
	 */
	private static Serializable deserializeUnjoinGameRequest(BinaryStream stream) {
		UnjoinGameRequest obj = new UnjoinGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Returns the game id string at 2000 alongside its status at 1999.
	 */
	private static Serializable deserializeUnjoinGameResponse(NDomainList domains, BinaryStream stream) {
		UnjoinGameResponse obj = new UnjoinGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					// In every response in this file, id 1999 holds the status object and id 2000
					// the payload.
					obj.setUnjoinGameStatus((UnjoinGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Same wire shape as UnjoinGameRequest and StopGameRequest: the header strings plus a game id
	 * string at 2000.
	 */
	private static Serializable deserializeStartGameRequest(BinaryStream stream) {
		StartGameRequest obj = new StartGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	private static Serializable deserializeStartGameResponse(NDomainList domains, BinaryStream stream) {
		StartGameResponse obj = new StartGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setStartGameStatus((StartGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	private static Serializable deserializeStopGameRequest(BinaryStream stream) {
		StopGameRequest obj = new StopGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	private static Serializable deserializeStopGameResponse(NDomainList domains, BinaryStream stream) {
		StopGameResponse obj = new StopGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setStopGameStatus((StopGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Unlike the other requests that name a game, this one sends a full NGame object at 2000
	 * rather than an id string.
	 */
	private static Serializable deserializeCreateGameRequest(NDomainList domains, BinaryStream stream) {
		CreateGameRequest obj = new CreateGameRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setGame((NGame)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * The created game comes back only as its id string at 2000, not as an NGame.
	 */
	private static Serializable deserializeCreateGameResponse(NDomainList domains, BinaryStream stream) {
		CreateGameResponse obj = new CreateGameResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setCreateGameStatus((CreateGameStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * The query at 2000 is a nested GaltenoQuery, which is why domains must be passed in.
	 */
	private static Serializable deserializeGetGamesRequest(NDomainList domains, BinaryStream stream) {
		GetGamesRequest obj = new GetGamesRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setDbQuery((GaltenoQuery)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * The games list at 2000 is the only property in this file read with an inline layout instead
	 * of a single readString or readObject call.
	 */
	private static Serializable deserializeGetGamesResponse(NDomainList domains, BinaryStream stream) {
		GetGamesResponse obj = new GetGamesResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setGetGamesStatus((GetGamesStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					List<NGame> value = new ArrayList<>();
					byte isValuePresent;
					// A zero presence byte means no list was written. The property then still gets
					// an empty list, never null, so readers of the games need no null check.
					if ((isValuePresent = stream.get()) != 0) {
						// an int precedes the element count and is not used
						stream.getInt();
						// The count is read unsigned, so at most 65535 games can be read. A
						// zero count reads no elements and leaves the list empty.
						int size = stream.getShort() & 0xFFFF;

						value = new ArrayList<>();
						for (int elemIndex = 0; elemIndex < size; ++elemIndex) {
							// Elements follow each other with no per-element length. Each
							// readObject call must consume exactly one NGame, or every later
							// element and property falls out of step with the stream.
							value.add((NGame)BinaryInputStream.readObject(domains, stream));
						}
					}
					// The setter runs once for each occurrence of id 2000. If the id appears
					// twice, the later list replaces the earlier one.
					obj.setGames(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Sends a whole NGame at 2000, the same shape as CreateGameRequest.
	 */
	private static Serializable deserializeSaveAsGhostRequest(NDomainList domains, BinaryStream stream) {
		SaveAsGhostRequest obj = new SaveAsGhostRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setGame((NGame)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * No branch reads id 2000 here. A payload sent under that id is skipped and never set.
	 */
	private static Serializable deserializeSaveAsGhostResponse(NDomainList domains, BinaryStream stream) {
		SaveAsGhostResponse obj = new SaveAsGhostResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setSaveAsGhostStatus((SaveAsGhostStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Same layout as GetGamesRequest, with the query at 2000.
	 */
	private static Serializable deserializeGetGhostsRequest(NDomainList domains, BinaryStream stream) {
		GetGhostsRequest obj = new GetGhostsRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					obj.setDbQuery((GaltenoQuery)BinaryInputStream.readObject(domains, stream));
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Mirrors GetGamesResponse, with the list stored through setGhosts.
	 */
	private static Serializable deserializeGetGhostsResponse(NDomainList domains, BinaryStream stream) {
		GetGhostsResponse obj = new GetGhostsResponse();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1999) {
				{
					obj.setGetGhostsStatus((GetGhostsStatus)BinaryInputStream.readObject(domains, stream));
				}
			} else if (id == 2000) {
				{
					List<NGame> value = new ArrayList<>();
					byte isValuePresent;
					// The layout matches the games list in GetGamesResponse: a presence byte, an
					// unused int, a short count, then the elements. An absent list still yields an
					// empty list.
					if ((isValuePresent = stream.get()) != 0) {
						// an int precedes the element count and is not used
						stream.getInt();
						int size = stream.getShort() & 0xFFFF;

						value = new ArrayList<>();
						for (int elemIndex = 0; elemIndex < size; ++elemIndex) {
							value.add((NGame)BinaryInputStream.readObject(domains, stream));
						}
					}
					// The ghosts use NGame as their element type, the same type as the games list.
					obj.setGhosts(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

	/**
	 * Reads only strings, so like the other requests that carry a game id it needs no domains.
	 */
	private static Serializable deserializeLoadGhostRequest(BinaryStream stream) {
		LoadGhostRequest obj = new LoadGhostRequest();
		short propertiesSize = BinaryInputStream.getShort(stream);
		for (int propertyIndex = 0; propertyIndex < propertiesSize; ++propertyIndex) {
			short id;
			if ((id = BinaryInputStream.getShort(stream)) == 0) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setStoreId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setSenderId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1001) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setMessageId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 1002) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setRequestId(value);
					MemoryManagement.free(value);
				}
			} else if (id == 2000) {
				{
					String value = BinaryInputStream.readString(stream);
					obj.setGameId(value);
					MemoryManagement.free(value);
				}
			} else {
				BinaryInputStream.skipProperty(stream);
			}
		}
		return obj;
	}

    /**
     * Builds game request and response objects from a binary stream. Each message is a short field
     * count followed by that many pairs of a short id and a value. Id 0 is the store id. Ids 1000 to
     * 1002 are the sender, message and request ids. Id 1999 is the status object on responses. Ids
     * from 2000 up are specific to each type, and their meaning changes from one type to the next.
     */

    /**
     * Layout: 0 and 1000 to 1002 as in every message, 1999 a LoadGhostStatus, 2000 an NGame. The
     * two nested objects are why nDomainList is needed.
     */
    private static Serializable readLoadGhostResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        LoadGhostResponse obj;
        String val;
        obj = new LoadGhostResponse();
        // The field count is a signed short, so a message holds at most 32767 fields. A negative
        // count runs the loop zero times and returns an object with nothing set. A field that is
        // never sent keeps the value the constructor gave it.
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            // Fields may arrive in any order, because each pass dispatches on the id it has just
            // read. If an id appears twice, its setter runs twice and the later value wins.
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                // Every branch calls free only after the setter has been handed val. A new string
                // field should keep that order, so the setter always gets the value as it was
                // read.
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                // readObject returns a general object, and this cast assumes the sender put a
                // LoadGhostStatus under id 1999. Any other type throws ClassCastException here,
                // which abandons the rest of the message.
                obj.setLoadGhostStatus((LoadGhostStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                // The cast requires an NGame under 2000. A string game id under this id, as other
                // types send it, throws here.
                obj.setGame((NGame)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                // Every id this reader does not list ends up here, including ids that other
                // message types use. skipProperty must consume that field's whole value. If it did
                // not, the next getShort would read value bytes as a field id, and every later
                // field in the message would be misread.
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Every field here is a string, so no nDomainList is needed. 2000 is the game id.
     */
    private static Serializable readNextPlayerTurnRequest(BinaryStream stream) {
        short mapLength, fieldId;
        NextPlayerTurnRequest obj;
        String val;
        obj = new NextPlayerTurnRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Carries only the shared ids and 1999, a NextPlayerTurnStatus. Anything past 2000 is skipped.
     */
    private static Serializable readNextPlayerTurnResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        NextPlayerTurnResponse obj;
        String val;
        obj = new NextPlayerTurnResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setNextPlayerTurnStatus((NextPlayerTurnStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Here 2000 holds an NGame object. In SaveGameResponse, LoadGameRequest and
     * NextPlayerTurnRequest the same id is a plain game id string. Ids are unique only within one
     * message type, so a reader must not be used for a type it was not written for.
     */
    private static Serializable readSaveGameRequest(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SaveGameRequest obj;
        String val;
        obj = new SaveGameRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                // 2000 must hold an NGame in this message. A sender that writes the game id string
                // used elsewhere fails at this cast.
                obj.setGame((NGame)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 1999 is the SaveGameStatus and 2000 the saved game's id as a string. The full NGame from the
     * request does not come back.
     */
    private static Serializable readSaveGameResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SaveGameResponse obj;
        String val;
        obj = new SaveGameResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSaveGameStatus((SaveGameStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Same ids as NextPlayerTurnRequest: only strings, with 2000 the game id. That is why it takes
     * no nDomainList.
     */
    private static Serializable readLoadGameRequest(BinaryStream stream) {
        short mapLength, fieldId;
        LoadGameRequest obj;
        String val;
        obj = new LoadGameRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Same ids as LoadGhostResponse. 1999 must hold a LoadGameStatus and 2000 an NGame, or the
     * cast throws.
     */
    private static Serializable readLoadGameResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        LoadGameResponse obj;
        String val;
        obj = new LoadGameResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setLoadGameStatus((LoadGameStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                obj.setGame((NGame)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 2000 is the game id and 2001 the chat message.
     */
    private static Serializable readSendGameChatRequest(BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatRequest obj;
        String val;
        obj = new SendGameChatRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessage(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Only the shared ids and 1999, a SendGameChatStatus.
     */
    private static Serializable readSendGameChatResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatResponse obj;
        String val;
        obj = new SendGameChatResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSendGameChatStatus((SendGameChatStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * The ids shift from SendGameChatRequest. 2001 here is the player id and the message moves to
     * 2002. Mixing the two layouts would store a player id as a message.
     */
    private static Serializable readSendGameChatToPlayerRequest(BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerRequest obj;
        String val;
        obj = new SendGameChatToPlayerRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                val = BinaryInputStream.readString(stream);
                obj.setPlayerId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2002)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessage(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Only the shared ids and 1999, a SendGameChatToPlayerStatus.
     */
    private static Serializable readSendGameChatToPlayerResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerResponse obj;
        String val;
        obj = new SendGameChatToPlayerResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSendGameChatToPlayerStatus((SendGameChatToPlayerStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Reads the same ids as SendGameChatRequest: 2000 the game id, 2001 the message. Any other
     * field the sender adds goes to skipProperty and is not kept.
     */
    private static Serializable readSendGameChatToPlayerListRequest(BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerListRequest obj;
        String val;
        obj = new SendGameChatToPlayerListRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setGameId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessage(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * Only the shared ids and 1999, a SendGameChatToPlayerListStatus.
     */
    private static Serializable readSendGameChatToPlayerListResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        SendGameChatToPlayerListResponse obj;
        String val;
        obj = new SendGameChatToPlayerListResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setSendGameChatToPlayerListStatus((SendGameChatToPlayerListStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 2000 is the invited player's id as a string and 2001 an NInvitation object. Because of that
     * nested object, this is one of the two requests that need nDomainList; SaveGameRequest is the
     * other.
     */
    private static Serializable readInvitePlayerRequest(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        InvitePlayerRequest obj;
        String val;
        obj = new InvitePlayerRequest();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setPlayerId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 2001)) {
                // The cast requires an NInvitation. Any other object under 2001 throws
                // ClassCastException.
                obj.setInvitation((NInvitation)BinaryInputStream.readObject(nDomainList, stream));
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

    /**
     * 1999 is the InvitePlayerStatus and 2000 the invitation id as a string.
     */
    private static Serializable readInvitePlayerResponse(NDomainList nDomainList, BinaryStream stream) {
        short mapLength, fieldId;
        InvitePlayerResponse obj;
        String val;
        obj = new InvitePlayerResponse();
        mapLength = BinaryInputStream.getShort(stream);
        for (int i = 0; i < mapLength; ++i) {
            fieldId = BinaryInputStream.getShort(stream);
            if (fieldId == 0) {
                val = BinaryInputStream.readString(stream);
                obj.setStoreId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1000)) {
                val = BinaryInputStream.readString(stream);
                obj.setSenderId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1001)) {
                val = BinaryInputStream.readString(stream);
                obj.setMessageId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1002)) {
                val = BinaryInputStream.readString(stream);
                obj.setRequestId(val);
                MemoryManagement.free(val);
            } else if ((fieldId == 1999)) {
                obj.setInvitePlayerStatus((InvitePlayerStatus)BinaryInputStream.readObject(nDomainList, stream));
            } else if ((fieldId == 2000)) {
                val = BinaryInputStream.readString(stream);
                obj.setInvitationId(val);
                MemoryManagement.free(val);
            } else {
                BinaryInputStream.skipProperty(stream);
            }
        }
        return obj;
    }

	/**
	 * Decodes the game request and response messages from a binary stream. Each reader expects a short
	 * count of properties, then for each property a short tag followed by that property's value.
	 * Properties may come in any order. A tag seen twice is applied twice, so the last value wins. A
	 * property that never arrives leaves the field as the new object set it. Tags 0 and 1000 to 1002
	 * mean the same in every message, but 1999 and the 2000 range mean something different in each
	 * message.
	 */

	@Override
	public final int getSerializerFactoryType() {
		return 0;
	}

	//<editor-fold desc="Reader methods">
    private static Serializable readGetInvitationsRequest(NDomainList domainList, BinaryStream binaryStream) {
        // Reads a GetInvitationsRequest. Tags 0 and 1000 to 1002 carry the store, sender, message
        // and request ids shared by every message here. Tag 2000 carries the query as a nested
        // object, which is why the domain list is needed.
        GetInvitationsRequest currentObject = new GetInvitationsRequest();
        // The count is read as a short, so a zero or negative count reads no properties and
        // returns the new object unchanged.
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            // Each branch must consume exactly the bytes of its value. Reading too little or too
            // much leaves the stream inside a value instead of at the next tag, and every later
            // property in the message then decodes wrongly.
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                // The string is freed only after the setter has been given it. Keep free after the
                // set call.
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
                currentObject.setGaltenoQuery((GaltenoQuery) readObject(domainList, binaryStream));
            } else {
                // Unknown tags are skipped rather than rejected, so a message that carries extra
                // properties can still be read. This relies on skipProperty leaving the stream at
                // the next tag.
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a GetInvitationsResponse. Tag 1999 holds the status object and tag 2000 the list of
     * invitations.
     */
    private static Serializable readGetInvitationsResponse(NDomainList domainList, BinaryStream binaryStream) {
        GetInvitationsResponse currentObject = new GetInvitationsResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                // The cast throws ClassCastException if the nested object under this tag is of
                // another type.
                currentObject.setGetInvitationsStatus((GetInvitationsStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
                // The list is never null. When the presence byte is 0, the response gets an empty
                // list.
                List<NInvitation> tempList = new ArrayList<NInvitation>();
                // A list is framed as a presence byte, an int with the list's total byte size, a
                // short item count, and then the items. For example, a nonzero presence byte, the
                // size, a count of 3 and three invitation objects give a list of 3 invitations.
                if (binaryStream.get() != 0) {
                    // total byte size of the list, not needed here
                    binaryStream.getInt();
                    // The count is read unsigned, so a list holds at most 65535 items.
                    int numberOfItemsInList = binaryStream.getShort() & 0xFFFF;
                    tempList = new ArrayList<NInvitation>();
	                for (int j = 0;j < numberOfItemsInList;j++) {
	                   tempList.add((NInvitation) readObject(domainList, binaryStream));
	                }
                }
                currentObject.setInvitations(tempList);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads an AcceptInvitationRequest. All its properties are strings, so it takes no domain
     * list. Tag 2000 is the invitation id.
     */
    private static Serializable readAcceptInvitationRequest(BinaryStream binaryStream) {
        AcceptInvitationRequest currentObject = new AcceptInvitationRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads an AcceptInvitationResponse, with the status under 1999 and the invitation id under
     * 2000.
     */
    private static Serializable readAcceptInvitationResponse(NDomainList domainList, BinaryStream binaryStream) {
        AcceptInvitationResponse currentObject = new AcceptInvitationResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setAcceptInvitationStatus((AcceptInvitationStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a RefuseInvitationRequest. It has the same layout as the accept request, with tag 2000
     * as the invitation id.
     */
    private static Serializable readRefuseInvitationRequest(BinaryStream binaryStream) {
        RefuseInvitationRequest currentObject = new RefuseInvitationRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a RefuseInvitationResponse. It has the same layout as the accept response, with a
     * RefuseInvitationStatus under 1999.
     */
    private static Serializable readRefuseInvitationResponse(NDomainList domainList, BinaryStream binaryStream) {
        RefuseInvitationResponse currentObject = new RefuseInvitationResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setRefuseInvitationStatus((RefuseInvitationStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
            	String tempString = readString(binaryStream);
                currentObject.setInvitationId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a PauseSessionMonitoringRequest, which carries only the four shared id properties. Any
     * other tag is skipped.
     */
    private static Serializable readPauseSessionMonitoringRequest(BinaryStream binaryStream) {
        PauseSessionMonitoringRequest currentObject = new PauseSessionMonitoringRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a PauseSessionMonitoringResponse: the shared ids plus the status under 1999.
     */
    private static Serializable readPauseSessionMonitoringResponse(NDomainList domainList, BinaryStream binaryStream) {
        PauseSessionMonitoringResponse currentObject = new PauseSessionMonitoringResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setPauseSessionMonitoringStatus((PauseSessionMonitoringStatus) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a ResumeSessionMonitoringRequest, laid out like the pause request: only the shared
     * ids.
     */
    private static Serializable readResumeSessionMonitoringRequest(BinaryStream binaryStream) {
        ResumeSessionMonitoringRequest currentObject = new ResumeSessionMonitoringRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a ResumeSessionMonitoringResponse, laid out like the pause response, with a
     * ResumeSessionMonitoringStatus under 1999.
     */
    private static Serializable readResumeSessionMonitoringResponse(NDomainList domainList, BinaryStream binaryStream) {
        ResumeSessionMonitoringResponse currentObject = new ResumeSessionMonitoringResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setResumeSessionMonitoringStatus((ResumeSessionMonitoringStatus) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a MatchAndJoinGameRequest. Tag 2000 is the games query and 2001 the matchmaking
     * conditions, both nested objects. Tag 2002 is an integer read with readInteger.
     */
    private static Serializable readMatchAndJoinGameRequest(NDomainList domainList, BinaryStream binaryStream) {
        MatchAndJoinGameRequest currentObject = new MatchAndJoinGameRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
                currentObject.setGamesQuery((GaltenoQuery) readObject(domainList, binaryStream));
            } else if (testByte == 2001) {
                currentObject.setMatchMakingConditions((NMatchMakingConditions) readObject(domainList, binaryStream));
            } else if (testByte == 2002) {
                currentObject.setTimeoutDelayMinPlayers(readInteger(binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a MatchAndJoinGameResponse, with the status under 1999 and the game as a nested object
     * under 2000.
     */
    private static Serializable readMatchAndJoinGameResponse(NDomainList domainList, BinaryStream binaryStream) {
        MatchAndJoinGameResponse currentObject = new MatchAndJoinGameResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setMatchAndJoinGameStatus((MatchAndJoinGameStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
                currentObject.setGame((NGame) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a GetPlayersRequest, whose tag 2000 is the players query.
     */
    private static Serializable readGetPlayersRequest(NDomainList domainList, BinaryStream binaryStream) {
        GetPlayersRequest currentObject = new GetPlayersRequest();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 2000) {
                currentObject.setPlayersQuery((GaltenoQuery) readObject(domainList, binaryStream));
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }

    /**
     * Reads a GetPlayersResponse. Tag 2000 is a list framed like the invitations list. When the
     * presence byte is 0, the players list is empty rather than null.
     */
    private static Serializable readGetPlayersResponse(NDomainList domainList, BinaryStream binaryStream) {
        GetPlayersResponse currentObject = new GetPlayersResponse();
        int numberOfProperties = getShort(binaryStream);
        short testByte;
        for (int i = 0; i < numberOfProperties; i++) {
            if ((testByte = getShort(binaryStream)) == 0) {
            	String tempString = readString(binaryStream);
                currentObject.setStoreId(tempString);
                free(tempString);
            } else if (testByte == 1000) {
            	String tempString = readString(binaryStream);
                currentObject.setSenderId(tempString);
                free(tempString);
            } else if (testByte == 1001) {
            	String tempString = readString(binaryStream);
                currentObject.setMessageId(tempString);
                free(tempString);
            } else if (testByte == 1002) {
            	String tempString = readString(binaryStream);
                currentObject.setRequestId(tempString);
                free(tempString);
            } else if (testByte == 1999) {
                currentObject.setGetPlayersStatus((GetPlayersStatus) readObject(domainList, binaryStream));
            } else if (testByte == 2000) {
                List<NPlayer> tempList = new ArrayList<NPlayer>();
                // Same framing as the invitations list: presence byte, int size, short count, then
                // the player objects.
                if (binaryStream.get() != 0) {
                    // total byte size of the list, not needed here
                    binaryStream.getInt();
                    int numberOfItemsInList = binaryStream.getShort() & 0xFFFF;
                    tempList = new ArrayList<NPlayer>();
	                for (int j = 0;j < numberOfItemsInList;j++) {
	                   tempList.add((NPlayer) readObject(domainList, binaryStream));
	                }
                }
                currentObject.setPlayers(tempList);
            } else {
                skipProperty(binaryStream);
            }
        }
        return currentObject;
    }
}
