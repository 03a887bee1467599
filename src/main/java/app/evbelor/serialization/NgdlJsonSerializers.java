package app.evbelor.serialization;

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
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NScore;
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
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;
import com.galteno.mimics.serialization.json.JSONArray;
import java.util.List;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NAchievementBoard;
import com.galteno.game.core.ngdl.nobjects.NGameState;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NLeaderboard;
import com.galteno.game.core.ngdl.nobjects.NLeaderboardEntry;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NRawGameMessage;
import com.galteno.game.core.ngdl.nobjects.NStore;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.game.core.ngdl.nobjects.OpenConnection;
import com.galteno.game.core.ngdl.nobjects.OpenUrl;
import com.galteno.game.core.ngdl.nobjects.PlayerMessage;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SwitchToServerInformation;
import com.galteno.game.core.ngdl.nobjects.TurnBasedContext;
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
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.OpenUrlData;
import com.galteno.game.core.ngdl.nobjects.StartRequest;
import com.galteno.game.core.ngdl.nobjects.StartResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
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
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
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
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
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
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.NError;
import com.galteno.game.core.ngdl.nobjects.AbstractRoom;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.mimics.memory.MemoryManagement;
import com.galteno.serialization.json.JsonInputStream;
import java.util.ArrayList;
import com.galteno.game.core.ngdl.nobjects.NRoom;
import com.galteno.ngdl.nobjects.StartDetails;
import com.galteno.ngdl.nobjects.GaltenoQuery;

// Writes NGDL objects to JSON, choosing the writer by serializer ID.
public final class NgdlJsonSerializers implements JsonSerializerFactory {

    /**
     * Writes the set fields of value into buffer, choosing the branch by value.getSerializerID().
     * Each ID must belong to exactly one class. The inline branches cast without checking, so a
     * value carrying another class's ID throws ClassCastException before anything is written. The
     * chain ends without an else, so an ID with no branch returns silently and leaves buffer as it
     * was. Branches are tested in source order. Because every ID here is distinct, order only
     * changes how many tests run, but a repeated ID would make the later branch unreachable. value
     * must not be null, since getSerializerID() is called on it before any branch.
     */
    @Override
    public final void write(final NDomainList domains, final Serializable value, final JSONObject buffer) {
        // No new object is made. Every branch writes straight into the caller's buffer, so the
        // fields are added to whatever it already holds, and the caller keeps ownership of it.
        JSONObject destination = buffer;

        // IDs 0 to 14 are single-value types. Each is written as one integer code under "Value"
        // and nothing else, so the name of the constant never reaches the JSON. Renumbering a
        // constant's code in one of these types changes what is written for it.
        if (value.getSerializerID() == 0) {
            ThirdPartySource real = (ThirdPartySource) value;
            JSONObject out = destination;
            // getValue() supplies the integer code written under "Value". All single-value
            // branches from 0 to 14 and the status branches do the same thing.
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 1) {
            MatchMakingType real = (MatchMakingType) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 2) {
            LeaderboardOrder real = (LeaderboardOrder) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 3) {
            LeaderboardPeriod real = (LeaderboardPeriod) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 4) {
            HandshakeState real = (HandshakeState) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 5) {
            PlayerState real = (PlayerState) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 6) {
            ClientApplication real = (ClientApplication) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 7) {
            GameRunningState real = (GameRunningState) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 8) {
            NFriendDemandStatus real = (NFriendDemandStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 9) {
            ThirdPartyMethodType real = (ThirdPartyMethodType) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10) {
            StartStatus real = (StartStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 11) {
            PlayerSessionType real = (PlayerSessionType) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 12) {
            NAchievementType real = (NAchievementType) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 13) {
            NInvitationStatus real = (NInvitationStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 14) {
            ExecutionStatus real = (ExecutionStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10002) {
            // The status types start here, each holding the third ID of its operation: 10000 is
            // the create-player request, 10001 the response and 10002 this status. They are
            // written the same way as the 0 to 14 types, as one integer under "Value".
            CreatePlayerStatus real = (CreatePlayerStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10011) {
            LoginStatus real = (LoginStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10140) {
            ThirdPartyLoginStatus real = (ThirdPartyLoginStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10020) {
            LogoutStatus real = (LogoutStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10008) {
            ForgotPasswordStatus real = (ForgotPasswordStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10125) {
            SetPlayerNameStatus real = (SetPlayerNameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10029) {
            GetFriendsStatus real = (GetFriendsStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 12000) {
            AskForFriendStatus real = (AskForFriendStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10035) {
            GetFriendDemandsStatus real = (GetFriendDemandsStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10038) {
            AcceptFriendDemandStatus real = (AcceptFriendDemandStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10041) {
            RefuseFriendDemandStatus real = (RefuseFriendDemandStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10044) {
            SubmitScoreStatus real = (SubmitScoreStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10047) {
            GetScoresStatus real = (GetScoresStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10065) {
            GetAchievementsStatus real = (GetAchievementsStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10068) {
            AchieveStatus real = (AchieveStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10071) {
            AchieveWithProgressStatus real = (AchieveWithProgressStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10017) {
            GetPlayerProfileStatus real = (GetPlayerProfileStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 11832) {
            GetPlayerProfileByPlayerIdStatus real = (GetPlayerProfileByPlayerIdStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10014) {
            SavePlayerProfileStatus real = (SavePlayerProfileStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10116) {
            GetStorablesStatus real = (GetStorablesStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10119) {
            SaveStorableStatus real = (SaveStorableStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10128) {
            UpdateStorableStatus real = (UpdateStorableStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10131) {
            RemoveStorableStatus real = (RemoveStorableStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10053) {
            GetItemsStatus real = (GetItemsStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10050) {
            BuyItemStatus real = (BuyItemStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10056) {
            ConsumeItemStatus real = (ConsumeItemStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10059) {
            IncreasePlayerWalletStatus real = (IncreasePlayerWalletStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10062) {
            GetPlayerWalletStatus real = (GetPlayerWalletStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10074) {
            JoinGameStatus real = (JoinGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10077) {
            UnjoinGameStatus real = (UnjoinGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10092) {
            StartGameStatus real = (StartGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10095) {
            StopGameStatus real = (StopGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10098) {
            CreateGameStatus real = (CreateGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10101) {
            GetGamesStatus real = (GetGamesStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10104) {
            SaveAsGhostStatus real = (SaveAsGhostStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10107) {
            GetGhostsStatus real = (GetGhostsStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10110) {
            LoadGhostStatus real = (LoadGhostStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10122) {
            NextPlayerTurnStatus real = (NextPlayerTurnStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10143) {
            SaveGameStatus real = (SaveGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10146) {
            LoadGameStatus real = (LoadGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10113) {
            SendGameChatStatus real = (SendGameChatStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10926) {
            SendGameChatToPlayerStatus real = (SendGameChatToPlayerStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10929) {
            SendGameChatToPlayerListStatus real = (SendGameChatToPlayerListStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10170) {
            InvitePlayerStatus real = (InvitePlayerStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10173) {
            GetInvitationsStatus real = (GetInvitationsStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10176) {
            AcceptInvitationStatus real = (AcceptInvitationStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10179) {
            RefuseInvitationStatus real = (RefuseInvitationStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10161) {
            PauseSessionMonitoringStatus real = (PauseSessionMonitoringStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10164) {
            ResumeSessionMonitoringStatus real = (ResumeSessionMonitoringStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10167) {
            MatchAndJoinGameStatus real = (MatchAndJoinGameStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 10182) {
            GetPlayersStatus real = (GetPlayersStatus) value;
            JSONObject out = destination;
            int code = real.getValue();
            JsonOutputStream.writeInteger(code, "Value", out);
        } else if (value.getSerializerID() == 3001) {
            // Branch for NPlayer (3001). The keys below are the wire names readers look up, so
            // each string must stay exactly as written.
            NPlayer real = (NPlayer) value;
            JSONObject out = destination;

            // Every field below is written only when its set flag is on. An unset field is left
            // out of the JSON entirely rather than written as null or a default, while a field
            // that was set to false or zero still appears. This lets a reader tell "not sent" from
            // "sent as false".
            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            if (real.isIdSet()) {
                String id = real.getId();
                JsonOutputStream.writeStringProperty(id, "Id", out);
            }

            if (real.isLoginSet()) {
                String login = real.getLogin();
                JsonOutputStream.writeStringProperty(login, "Login", out);
            }

            // Password and AccessToken follow the same rule as every other field here: they are
            // written whenever their set flag is on, and left out otherwise.
            if (real.isPasswordSet()) {
                String password = real.getPassword();
                JsonOutputStream.writeStringProperty(password, "Password", out);
            }

            if (real.isAccessTokenSet()) {
                String accessToken = real.getAccessToken();
                JsonOutputStream.writeStringProperty(accessToken, "AccessToken", out);
            }

            if (real.isNameSet()) {
                String name = real.getName();
                JsonOutputStream.writeStringProperty(name, "Name", out);
            }

            if (real.isConnectedSet()) {
                Boolean connected = real.isConnected();
                JsonOutputStream.writeBooleanProperty(connected, "Connected", out);
            }

            // LoginSource is a ThirdPartySource (ID 0), but here it goes through
            // writeObjectProperty with domains as a nested property under "LoginSource". It is not
            // written as a bare integer on this object.
            if (real.isLoginSourceSet()) {
                ThirdPartySource loginSource = real.getLoginSource();
                JsonOutputStream.writeObjectProperty(domains, loginSource, "LoginSource", out);
            }

            if (real.isThirdPartyIdSet()) {
                String thirdPartyId = real.getThirdPartyId();
                JsonOutputStream.writeStringProperty(thirdPartyId, "ThirdPartyId", out);
            }

            // CreationDate is written as a double, as is Timestamp on NScore (3007). Readers
            // should not expect an integer type for either.
            if (real.isCreationDateSet()) {
                Double creationDate = real.getCreationDate();
                JsonOutputStream.writeDoubleProperty(creationDate, "CreationDate", out);
            }

            if (real.isActiveSet()) {
                Boolean active = real.isActive();
                JsonOutputStream.writeBooleanProperty(active, "Active", out);
            }

            if (real.isLangSet()) {
                String lang = real.getLang();
                JsonOutputStream.writeStringProperty(lang, "Lang", out);
            }

            if (real.isAnonymousSet()) {
                Boolean anonymous = real.isAnonymous();
                JsonOutputStream.writeBooleanProperty(anonymous, "Anonymous", out);
            }

            // CustomData is written as one opaque string. Its content is not inspected or split
            // here.
            if (real.isCustomDataSet()) {
                String customData = real.getCustomData();
                JsonOutputStream.writeStringProperty(customData, "CustomData", out);
            }
        } else if (value.getSerializerID() == 3002) {
            // Branch for NAchievement (3002). Every field is guarded by its own set flag, as in
            // NPlayer.
            NAchievement real = (NAchievement) value;
            JSONObject out = destination;

            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            if (real.isIdSet()) {
                String id = real.getId();
                JsonOutputStream.writeStringProperty(id, "Id", out);
            }

            if (real.isNameSet()) {
                String name = real.getName();
                JsonOutputStream.writeStringProperty(name, "Name", out);
            }

            if (real.isAchievedSet()) {
                Boolean achieved = real.isAchieved();
                JsonOutputStream.writeBooleanProperty(achieved, "Achieved", out);
            }

            if (real.isFeaturedSet()) {
                Boolean featured = real.isFeatured();
                JsonOutputStream.writeBooleanProperty(featured, "Featured", out);
            }

            if (real.isDescriptionSet()) {
                String description = real.getDescription();
                JsonOutputStream.writeStringProperty(description, "Description", out);
            }

            // NXP and NEnergy are ints and use the integer property writer, unlike the double
            // fields on NPlayer and NScore.
            if (real.isNXPSet()) {
                Integer nxp = real.getNXP();
                JsonOutputStream.writeIntegerProperty(nxp, "NXP", out);
            }

            if (real.isNEnergySet()) {
                Integer nEnergy = real.getNEnergy();
                JsonOutputStream.writeIntegerProperty(nEnergy, "NEnergy", out);
            }

            // Type is an NAchievementType (ID 12), written as a nested object rather than an
            // integer field.
            if (real.isTypeSet()) {
                NAchievementType type = real.getType();
                JsonOutputStream.writeObjectProperty(domains, type, "Type", out);
            }

            if (real.isGoalSet()) {
                Integer goal = real.getGoal();
                JsonOutputStream.writeIntegerProperty(goal, "Goal", out);
            }

            // Goal and Progress are written independently. Nothing here compares Progress with
            // Goal, so either can appear without the other, and Progress is not limited to Goal.
            if (real.isProgressSet()) {
                Integer progress = real.getProgress();
                JsonOutputStream.writeIntegerProperty(progress, "Progress", out);
            }

            if (real.isOrderSet()) {
                Integer order = real.getOrder();
                JsonOutputStream.writeIntegerProperty(order, "Order", out);
            }
        } else if (value.getSerializerID() == 3003) {
            // Branch for Handshake (3003). It mixes keys that start with an uppercase letter and
            // keys that start with a lowercase one, as noted below.
            Handshake real = (Handshake) value;
            JSONObject out = destination;

            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            if (real.isSenderIdSet()) {
                String senderId = real.getSenderId();
                JsonOutputStream.writeStringProperty(senderId, "SenderId", out);
            }

            if (real.isMessageIdSet()) {
                String messageId = real.getMessageId();
                JsonOutputStream.writeStringProperty(messageId, "MessageId", out);
            }

            if (real.isRequestIdSet()) {
                String requestId = real.getRequestId();
                JsonOutputStream.writeStringProperty(requestId, "RequestId", out);
            }

            if (real.isVersionSet()) {
                String version = real.getVersion();
                JsonOutputStream.writeStringProperty(version, "Version", out);
            }

            // Reason is a HandshakeState (ID 4), written as a nested object under "Reason" rather
            // than as a plain integer.
            if (real.isReasonSet()) {
                HandshakeState reason = real.getReason();
                JsonOutputStream.writeObjectProperty(domains, reason, "Reason", out);
            }

            // These keys start with a lowercase letter ("playerIdsStored", "sessionId",
            // "platform", "spId", "debugSpId"), unlike the other keys, and their set checks use
            // the same spelling. The strings are the wire names, so they must stay exactly as
            // written, case included.
            if (real.isplayerIdsStoredSet()) {
                String playerIdsStored = real.getPlayerIdsStored();
                JsonOutputStream.writeStringProperty(playerIdsStored, "playerIdsStored", out);
            }

            if (real.issessionIdSet()) {
                String sessionId = real.getSessionId();
                JsonOutputStream.writeStringProperty(sessionId, "sessionId", out);
            }

            if (real.isplatformSet()) {
                String platform = real.getPlatform();
                JsonOutputStream.writeStringProperty(platform, "platform", out);
            }

            if (real.isspIdSet()) {
                String spId = real.getSpId();
                JsonOutputStream.writeStringProperty(spId, "spId", out);
            }

            if (real.isdebugSpIdSet()) {
                String debugSpId = real.getDebugSpId();
                JsonOutputStream.writeStringProperty(debugSpId, "debugSpId", out);
            }

            if (real.isGameIdSet()) {
                String gameId = real.getGameId();
                JsonOutputStream.writeStringProperty(gameId, "GameId", out);
            }
        } else if (value.getSerializerID() == 3004) {
            HandshakeResponse real = (HandshakeResponse) value;
            JSONObject out = destination;

            // HandshakeResponse writes StoreId, SenderId, MessageId and RequestId under the same
            // keys as Handshake (3003) and GameRunningStateChange (3005). A reader can take those
            // four fields from any of the three the same way.
            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            if (real.isSenderIdSet()) {
                String senderId = real.getSenderId();
                JsonOutputStream.writeStringProperty(senderId, "SenderId", out);
            }

            if (real.isMessageIdSet()) {
                String messageId = real.getMessageId();
                JsonOutputStream.writeStringProperty(messageId, "MessageId", out);
            }

            if (real.isRequestIdSet()) {
                String requestId = real.getRequestId();
                JsonOutputStream.writeStringProperty(requestId, "RequestId", out);
            }

            // ExecutionStatus (ID 14) is nested the same way as Reason, under its own key.
            if (real.isExecutionStatusSet()) {
                ExecutionStatus executionStatus = real.getExecutionStatus();
                JsonOutputStream.writeObjectProperty(domains, executionStatus, "ExecutionStatus", out);
            }

            if (real.isReasonSet()) {
                HandshakeState reason = real.getReason();
                JsonOutputStream.writeObjectProperty(domains, reason, "Reason", out);
            }

            // These keys keep the same lowercase spelling as in Handshake (3003). Both classes
            // must write identical names for a reader to treat the shared fields alike.
            if (real.isplayerIdsStoredSet()) {
                String playerIdsStored = real.getPlayerIdsStored();
                JsonOutputStream.writeStringProperty(playerIdsStored, "playerIdsStored", out);
            }

            if (real.issessionIdSet()) {
                String sessionId = real.getSessionId();
                JsonOutputStream.writeStringProperty(sessionId, "sessionId", out);
            }

            // PlayerSessionType (ID 11) is written as a nested object. Only HandshakeResponse
            // carries it, and Handshake has no such field.
            if (real.isPlayerSessionTypeSet()) {
                PlayerSessionType playerSessionType = real.getPlayerSessionType();
                JsonOutputStream.writeObjectProperty(domains, playerSessionType, "PlayerSessionType", out);
            }

            // The player is written as a nested object through domains under the key "Player".
            // Which of its own fields appear still depends on the player's set flags, as in branch
            // 3001.
            if (real.isPlayerSet()) {
                NPlayer player = real.getPlayer();
                JsonOutputStream.writeObjectProperty(domains, player, "Player", out);
            }
        } else if (value.getSerializerID() == 3005) {
            // Branch for GameRunningStateChange (3005). It writes the four common message keys,
            // then the game ID and the nested state.
            GameRunningStateChange real = (GameRunningStateChange) value;
            JSONObject out = destination;

            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            if (real.isSenderIdSet()) {
                String senderId = real.getSenderId();
                JsonOutputStream.writeStringProperty(senderId, "SenderId", out);
            }

            if (real.isMessageIdSet()) {
                String messageId = real.getMessageId();
                JsonOutputStream.writeStringProperty(messageId, "MessageId", out);
            }

            if (real.isRequestIdSet()) {
                String requestId = real.getRequestId();
                JsonOutputStream.writeStringProperty(requestId, "RequestId", out);
            }

            if (real.isGameIdSet()) {
                String gameId = real.getGameId();
                JsonOutputStream.writeStringProperty(gameId, "GameId", out);
            }

            // The running state is a GameRunningState (ID 7) nested under "GameRunningState".
            // GameId sits beside it as a plain string.
            if (real.isGameRunningStateSet()) {
                GameRunningState gameRunningState = real.getGameRunningState();
                JsonOutputStream.writeObjectProperty(domains, gameRunningState, "GameRunningState", out);
            }
        } else if (value.getSerializerID() == 3006) {
            // Branch for NFriendDemand (3006). Here Id is written last, after the demand's other
            // fields.
            NFriendDemand real = (NFriendDemand) value;
            JSONObject out = destination;

            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            // The sender is the full NPlayer under "Emitter", while the receiver is only an ID
            // string under "ReceiverId". The two sides of a friend demand do not have the same
            // shape in the JSON.
            if (real.isEmitterSet()) {
                NPlayer emitter = real.getEmitter();
                JsonOutputStream.writeObjectProperty(domains, emitter, "Emitter", out);
            }

            if (real.isReceiverIdSet()) {
                String receiverId = real.getReceiverId();
                JsonOutputStream.writeStringProperty(receiverId, "ReceiverId", out);
            }

            if (real.isCustomMessageSet()) {
                String customMessage = real.getCustomMessage();
                JsonOutputStream.writeStringProperty(customMessage, "CustomMessage", out);
            }

            // The status goes out as a nested NFriendDemandStatus object (ID 8), not as an integer
            // directly on this object.
            if (real.isFriendDemandStatusSet()) {
                NFriendDemandStatus friendDemandStatus = real.getFriendDemandStatus();
                JsonOutputStream.writeObjectProperty(domains, friendDemandStatus, "FriendDemandStatus", out);
            }

            if (real.isIdSet()) {
                String id = real.getId();
                JsonOutputStream.writeStringProperty(id, "Id", out);
            }
        } else if (value.getSerializerID() == 3007) {
            // Branch for NScore (3007). The score value is local variable score but is written
            // under the key "Value".
            NScore real = (NScore) value;
            JSONObject out = destination;

            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            // For NScore the key "Value" holds the score as a double. For the ID 0 to 14 types and
            // the status types, "Value" holds an integer code. A reader has to know the serializer
            // ID before it can tell which one it got.
            if (real.isValueSet()) {
                Double score = real.getValue();
                JsonOutputStream.writeDoubleProperty(score, "Value", out);
            }

            // Timestamp is a double, matching CreationDate on NPlayer.
            if (real.isTimestampSet()) {
                Double timestamp = real.getTimestamp();
                JsonOutputStream.writeDoubleProperty(timestamp, "Timestamp", out);
            }

            if (real.isPlayerIdSet()) {
                String playerId = real.getPlayerId();
                JsonOutputStream.writeStringProperty(playerId, "PlayerId", out);
            }

            if (real.isPlayerNameSet()) {
                String playerName = real.getPlayerName();
                JsonOutputStream.writeStringProperty(playerName, "PlayerName", out);
            }

            if (real.isPlayerAvatarPathSet()) {
                String playerAvatarPath = real.getPlayerAvatarPath();
                JsonOutputStream.writeStringProperty(playerAvatarPath, "PlayerAvatarPath", out);
            }

            // CustomData is an opaque string here too, written unchanged under the same key as on
            // NPlayer.
            if (real.isCustomDataSet()) {
                String customData = real.getCustomData();
                JsonOutputStream.writeStringProperty(customData, "CustomData", out);
            }
        } else if (value.getSerializerID() == 3008) {
            // From here on most branches hand the uncast value and the same buffer to a helper,
            // and the helper does the cast. Only helpers that receive domains can pass it on to
            // nested writes. The others get just the value and buffer.
            this.writeAbstractRoom(domains, value, destination);
        } else if (value.getSerializerID() == 3009) {
            this.writeRoom(domains, value, destination);
        } else if (value.getSerializerID() == 3010) {
            this.writeGame(domains, value, destination);
        } else if (value.getSerializerID() == 3011) {
            this.writeGameCharacteristics(value, destination);
        } else if (value.getSerializerID() == 3012) {
            this.writePlayerEnterGame(domains, value, destination);
        } else if (value.getSerializerID() == 3013) {
            this.writeFriendshipNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3014) {
            this.writePlayerUnjoinGame(domains, value, destination);
        } else if (value.getSerializerID() == 3015) {
            this.writeWorldUpdate(domains, value, destination);
        } else if (value.getSerializerID() == 3016) {
            this.writeFriendConnectedNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3017) {
            this.writeFriendDisconnectedNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3018) {
            // NPlayerWallet is written inline even though it sits among helper-based branches. It
            // has only three fields, StoreId, PlayerId and NbCoins, each written only when set.
            NPlayerWallet real = (NPlayerWallet) value;
            JSONObject out = destination;

            if (real.isStoreIdSet()) {
                String storeId = real.getStoreId();
                JsonOutputStream.writeStringProperty(storeId, "StoreId", out);
            }

            if (real.isPlayerIdSet()) {
                String playerId = real.getPlayerId();
                JsonOutputStream.writeStringProperty(playerId, "PlayerId", out);
            }

            // NbCoins is an int written with the integer property writer. The count is written as
            // given, with no range check here.
            if (real.isNbCoinsSet()) {
                Integer nbCoins = real.getNbCoins();
                JsonOutputStream.writeIntegerProperty(nbCoins, "NbCoins", out);
            }
        } else if (value.getSerializerID() == 3019) {
            this.writeItem(value, destination);
        } else if (value.getSerializerID() == 3020) {
            this.writeGameState(domains, value, destination);
        } else if (value.getSerializerID() == 3021) {
            this.writeMatchMakingConditions(domains, value, destination);
        } else if (value.getSerializerID() == 3022) {
            this.writeOpenConnection(value, destination);
        } else if (value.getSerializerID() == 3023) {
            this.writeSlaveConnectionNotification(value, destination);
        } else if (value.getSerializerID() == 3024) {
            this.writePlayerMessage(domains, value, destination);
        } else if (value.getSerializerID() == 3025) {
            this.writeRawGameMessage(value, destination);
        } else if (value.getSerializerID() == 3026) {
            this.writeSessionExpired(value, destination);
        } else if (value.getSerializerID() == 3027) {
            this.writeGameMessageError(value, destination);
        } else if (value.getSerializerID() == 3028) {
            this.writePlayerProfile(domains, value, destination);
        } else if (value.getSerializerID() == 3029) {
            this.writeFriendDemandNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3030) {
            this.writeGameChatNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3032) {
            this.writeSwitchToServerInformation(value, destination);
        } else if (value.getSerializerID() == 3033) {
            this.writeSwitchPlayerRequest(value, destination);
        } else if (value.getSerializerID() == 3034) {
            this.writeMyTurnNotification(value, destination);
        } else if (value.getSerializerID() == 3035) {
            this.writePlayerTurnNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3036) {
            this.writeStore(domains, value, destination);
        } else if (value.getSerializerID() == 3037) {
            this.writeAchievementBoard(domains, value, destination);
        } else if (value.getSerializerID() == 3038) {
            this.writeLeaderboard(domains, value, destination);
        } else if (value.getSerializerID() == 3039) {
            this.writeOpenUrl(value, destination);
        } else if (value.getSerializerID() == 3040) {
            this.writeTurnBasedContext(domains, value, destination);
        } else if (value.getSerializerID() == 3041) {
            this.writeDisconnectedContext(domains, value, destination);
        } else if (value.getSerializerID() == 3042) {
            this.writeOpenUrlData(domains, value, destination);
        } else if (value.getSerializerID() == 3043) {
            this.writeLeaderboardEntry(domains, value, destination);
        } else if (value.getSerializerID() == 3044) {
            this.writeStartRequest(value, destination);
        } else if (value.getSerializerID() == 3045) {
            this.writeStartResponse(domains, value, destination);
        } else if (value.getSerializerID() == 3047) {
            this.writeInvitation(domains, value, destination);
        } else if (value.getSerializerID() == 3048) {
            this.writeGameInvitation(value, destination);
        } else if (value.getSerializerID() == 3049) {
            this.writeInvitationRequestNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3050) {
            this.writeInvitationAcceptedNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3051) {
            this.writeInvitationRefusedNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3052) {
            this.writeInvitationExpiredNotification(domains, value, destination);
        } else if (value.getSerializerID() == 3053) {
            this.writeMatchAndJoinGameExpiredNotification(value, destination);
        } else if (value.getSerializerID() == 10000) {
            // Request and response IDs pair with the status types above. The request takes n, the
            // response n+1 and the status n+2. For example, 10048 is BuyItemRequest, 10049
            // BuyItemResponse and 10050 BuyItemStatus, and login uses 10009, 10010 and 10011. An
            // operation added elsewhere needs all three IDs handled here, or its values write
            // nothing.
            this.writeCreatePlayerRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10001) {
            this.writeCreatePlayerResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10009) {
            this.writeLoginRequest(value, destination);
        } else if (value.getSerializerID() == 10010) {
            this.writeLoginResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10138) {
            this.writeThirdPartyLoginRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10139) {
            this.writeThirdPartyLoginResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10018) {
            this.writeLogoutRequest(value, destination);
        } else if (value.getSerializerID() == 10019) {
            this.writeLogoutResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10006) {
            this.writeForgotPasswordRequest(value, destination);
        } else if (value.getSerializerID() == 10007) {
            this.writeForgotPasswordResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10123) {
            this.writeSetPlayerNameRequest(value, destination);
        } else if (value.getSerializerID() == 10124) {
            this.writeSetPlayerNameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10027) {
            this.writeGetFriendsRequest(value, destination);
        } else if (value.getSerializerID() == 10028) {
            this.writeGetFriendsResponse(domains, value, destination);
        } else if (value.getSerializerID() == 11998) {
            this.writeAskForFriendRequest(value, destination);
        } else if (value.getSerializerID() == 11999) {
            this.writeAskForFriendResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10033) {
            this.writeGetFriendDemandsRequest(value, destination);
        } else if (value.getSerializerID() == 10034) {
            this.writeGetFriendDemandsResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10036) {
            this.writeAcceptFriendDemandRequest(value, destination);
        } else if (value.getSerializerID() == 10037) {
            this.writeAcceptFriendDemandResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10039) {
            this.writeRefuseFriendDemandRequest(value, destination);
        } else if (value.getSerializerID() == 10040) {
            this.writeRefuseFriendDemandResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10042) {
            this.writeSubmitScoreRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10043) {
            this.writeSubmitScoreResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10045) {
            this.writeGetScoresRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10046) {
            this.writeGetScoresResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10063) {
            this.writeGetAchievementsRequest(value, destination);
        } else if (value.getSerializerID() == 10064) {
            this.writeGetAchievementsResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10066) {
            this.writeAchieveRequest(value, destination);
        } else if (value.getSerializerID() == 10067) {
            this.writeAchieveResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10069) {
            this.writeAchieveWithProgressRequest(value, destination);
        } else if (value.getSerializerID() == 10070) {
            this.writeAchieveWithProgressResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10015) {
            this.writeGetPlayerProfileRequest(value, destination);
        } else if (value.getSerializerID() == 10016) {
            this.writeGetPlayerProfileResponse(domains, value, destination);
        } else if (value.getSerializerID() == 11830) {
            this.writeGetPlayerProfileByPlayerIdRequest(value, destination);
        } else if (value.getSerializerID() == 11831) {
            this.writeGetPlayerProfileByPlayerIdResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10012) {
            this.writeSavePlayerProfileRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10013) {
            this.writeSavePlayerProfileResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10114) {
            this.writeGetStorablesRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10115) {
            this.writeGetStorablesResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10117) {
            this.writeSaveStorableRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10118) {
            this.writeSaveStorableResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10126) {
            this.writeUpdateStorableRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10127) {
            this.writeUpdateStorableResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10129) {
            this.writeRemoveStorableRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10130) {
            this.writeRemoveStorableResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10051) {
            this.writeGetItemsRequest(value, destination);
        } else if (value.getSerializerID() == 10052) {
            this.serializeGetItemsResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10048) {
            this.serializeBuyItemRequest(value, destination);
        } else if (value.getSerializerID() == 10049) {
            this.serializeBuyItemResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10054) {
            this.serializeConsumeItemRequest(value, destination);
        } else if (value.getSerializerID() == 10055) {
            this.serializeConsumeItemResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10057) {
            this.serializeIncreasePlayerWalletRequest(value, destination);
        } else if (value.getSerializerID() == 10058) {
            this.serializeIncreasePlayerWalletResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10060) {
            this.serializeGetPlayerWalletRequest(value, destination);
        } else if (value.getSerializerID() == 10061) {
            this.serializeGetPlayerWalletResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10072) {
            this.serializeJoinGameRequest(value, destination);
        } else if (value.getSerializerID() == 10073) {
            this.serializeJoinGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10075) {
            this.serializeUnjoinGameRequest(value, destination);
        } else if (value.getSerializerID() == 10076) {
            this.serializeUnjoinGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10090) {
            this.serializeStartGameRequest(value, destination);
        } else if (value.getSerializerID() == 10091) {
            this.serializeStartGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10093) {
            this.serializeStopGameRequest(value, destination);
        } else if (value.getSerializerID() == 10094) {
            this.serializeStopGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10096) {
            this.serializeCreateGameRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10097) {
            this.serializeCreateGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10099) {
            this.serializeGetGamesRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10100) {
            this.writeGetGamesResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10102) {
            this.writeSaveAsGhostRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10103) {
            this.writeSaveAsGhostResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10105) {
            this.writeGetGhostsRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10106) {
            this.writeGetGhostsResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10108) {
            this.writeLoadGhostRequest(value, destination);
        } else if (value.getSerializerID() == 10109) {
            this.writeLoadGhostResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10120) {
            this.writeNextPlayerTurnRequest(value, destination);
        } else if (value.getSerializerID() == 10121) {
            this.writeNextPlayerTurnResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10141) {
            this.writeSaveGameRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10142) {
            this.writeSaveGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10144) {
            this.writeLoadGameRequest(value, destination);
        } else if (value.getSerializerID() == 10145) {
            this.writeLoadGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10111) {
            this.writeSendGameChatRequest(value, destination);
        } else if (value.getSerializerID() == 10112) {
            this.writeSendGameChatResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10924) {
            this.writeSendGameChatToPlayerRequest(value, destination);
        } else if (value.getSerializerID() == 10925) {
            this.writeSendGameChatToPlayerResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10927) {
            this.writeSendGameChatToPlayerListRequest(value, destination);
        } else if (value.getSerializerID() == 10928) {
            this.writeSendGameChatToPlayerListResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10168) {
            this.writeInvitePlayerRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10169) {
            this.writeInvitePlayerResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10171) {
            this.writeGetInvitationsRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10172) {
            this.writeGetInvitationsResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10174) {
            this.writeAcceptInvitationRequest(value, destination);
        } else if (value.getSerializerID() == 10175) {
            this.writeAcceptInvitationResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10177) {
            this.writeRefuseInvitationRequest(value, destination);
        } else if (value.getSerializerID() == 10178) {
            this.writeRefuseInvitationResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10159) {
            this.writePauseSessionMonitoringRequest(value, destination);
        } else if (value.getSerializerID() == 10160) {
            this.writePauseSessionMonitoringResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10162) {
            this.writeResumeSessionMonitoringRequest(value, destination);
        } else if (value.getSerializerID() == 10163) {
            this.writeResumeSessionMonitoringResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10165) {
            this.writeMatchAndJoinGameRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10166) {
            this.writeMatchAndJoinGameResponse(domains, value, destination);
        } else if (value.getSerializerID() == 10180) {
            this.writeGetPlayersRequest(domains, value, destination);
        } else if (value.getSerializerID() == 10181) {
            this.writeGetPlayersResponse(domains, value, destination);
        }
    }

	/**
	 * Holds one writer per NGDL type. Enum-like types become an object with a single integer under
	 * "Value", and NPlayer becomes an object with one key per set field. Each writer adds keys to the
	 * JSONObject it is given rather than building and returning a new one.
	 */

	/**
	 * Every single-value writer below follows the same pattern: cast to the concrete type and
	 * write getValue() under the fixed key "Value". For a ThirdPartySource whose getValue() is 3,
	 * the object gains "Value": 3. Only the integer is written, with no type name, so the reader
	 * has to know from context which type to map it back to. A Serializable of another type throws
	 * ClassCastException at the cast, and a null one throws NullPointerException at getValue().
	 */
	private static void writeThirdPartySource(final Serializable serializable, final JSONObject json) {
		final ThirdPartySource source = (ThirdPartySource) serializable;
		JsonOutputStream.writeInteger(source.getValue(), "Value", json);
	}

	private static void writeMatchMakingType(final Serializable serializable, final JSONObject json) {
		final MatchMakingType type = (MatchMakingType) serializable;
		JsonOutputStream.writeInteger(type.getValue(), "Value", json);
	}

	private static void writeLeaderboardOrder(final Serializable serializable, final JSONObject json) {
		final LeaderboardOrder order = (LeaderboardOrder) serializable;
		JsonOutputStream.writeInteger(order.getValue(), "Value", json);
	}

	private static void writeLeaderboardPeriod(final Serializable serializable, final JSONObject json) {
		final LeaderboardPeriod period = (LeaderboardPeriod) serializable;
		JsonOutputStream.writeInteger(period.getValue(), "Value", json);
	}

	private static void writeHandshakeState(final Serializable serializable, final JSONObject json) {
		final HandshakeState state = (HandshakeState) serializable;
		JsonOutputStream.writeInteger(state.getValue(), "Value", json);
	}

	private static void writePlayerState(final Serializable serializable, final JSONObject json) {
		final PlayerState state = (PlayerState) serializable;
		JsonOutputStream.writeInteger(state.getValue(), "Value", json);
	}

	private static void writeClientApplication(final Serializable serializable, final JSONObject json) {
		final ClientApplication application = (ClientApplication) serializable;
		JsonOutputStream.writeInteger(application.getValue(), "Value", json);
	}

	private static void writeGameRunningState(final Serializable serializable, final JSONObject json) {
		final GameRunningState state = (GameRunningState) serializable;
		JsonOutputStream.writeInteger(state.getValue(), "Value", json);
	}

	private static void writeFriendDemandStatus(final Serializable serializable, final JSONObject json) {
		final NFriendDemandStatus status = (NFriendDemandStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeThirdPartyMethodType(final Serializable serializable, final JSONObject json) {
		final ThirdPartyMethodType type = (ThirdPartyMethodType) serializable;
		JsonOutputStream.writeInteger(type.getValue(), "Value", json);
	}

	private static void writeStartStatus(final Serializable serializable, final JSONObject json) {
		final StartStatus status = (StartStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writePlayerSessionType(final Serializable serializable, final JSONObject json) {
		final PlayerSessionType type = (PlayerSessionType) serializable;
		JsonOutputStream.writeInteger(type.getValue(), "Value", json);
	}

	private static void writeAchievementType(final Serializable serializable, final JSONObject json) {
		final NAchievementType type = (NAchievementType) serializable;
		JsonOutputStream.writeInteger(type.getValue(), "Value", json);
	}

	private static void writeInvitationStatus(final Serializable serializable, final JSONObject json) {
		final NInvitationStatus status = (NInvitationStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	/**
	 * Writes only the integer code, so an ExecutionStatus and any other status with the same
	 * getValue() produce identical JSON. The surrounding context is what tells them apart.
	 */
	private static void writeExecutionStatus(final Serializable serializable, final JSONObject json) {
		final ExecutionStatus status = (ExecutionStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeCreatePlayerStatus(final Serializable serializable, final JSONObject json) {
		final CreatePlayerStatus status = (CreatePlayerStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeLoginStatus(final Serializable serializable, final JSONObject json) {
		final LoginStatus status = (LoginStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeThirdPartyLoginStatus(final Serializable serializable, final JSONObject json) {
		final ThirdPartyLoginStatus status = (ThirdPartyLoginStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeLogoutStatus(final Serializable serializable, final JSONObject json) {
		final LogoutStatus status = (LogoutStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeForgotPasswordStatus(final Serializable serializable, final JSONObject json) {
		final ForgotPasswordStatus status = (ForgotPasswordStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSetPlayerNameStatus(final Serializable serializable, final JSONObject json) {
		final SetPlayerNameStatus status = (SetPlayerNameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetFriendsStatus(final Serializable serializable, final JSONObject json) {
		final GetFriendsStatus status = (GetFriendsStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeAskForFriendStatus(final Serializable serializable, final JSONObject json) {
		final AskForFriendStatus status = (AskForFriendStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetFriendDemandsStatus(final Serializable serializable, final JSONObject json) {
		final GetFriendDemandsStatus status = (GetFriendDemandsStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeAcceptFriendDemandStatus(final Serializable serializable, final JSONObject json) {
		final AcceptFriendDemandStatus status = (AcceptFriendDemandStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeRefuseFriendDemandStatus(final Serializable serializable, final JSONObject json) {
		final RefuseFriendDemandStatus status = (RefuseFriendDemandStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSubmitScoreStatus(final Serializable serializable, final JSONObject json) {
		final SubmitScoreStatus status = (SubmitScoreStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetScoresStatus(final Serializable serializable, final JSONObject json) {
		final GetScoresStatus status = (GetScoresStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetAchievementsStatus(final Serializable serializable, final JSONObject json) {
		final GetAchievementsStatus status = (GetAchievementsStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeAchieveStatus(final Serializable serializable, final JSONObject json) {
		final AchieveStatus status = (AchieveStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeAchieveWithProgressStatus(final Serializable serializable, final JSONObject json) {
		final AchieveWithProgressStatus status = (AchieveWithProgressStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetPlayerProfileStatus(final Serializable serializable, final JSONObject json) {
		final GetPlayerProfileStatus status = (GetPlayerProfileStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetPlayerProfileByPlayerIdStatus(final Serializable serializable,
			final JSONObject json) {
		final GetPlayerProfileByPlayerIdStatus status = (GetPlayerProfileByPlayerIdStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSavePlayerProfileStatus(final Serializable serializable, final JSONObject json) {
		final SavePlayerProfileStatus status = (SavePlayerProfileStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetStorablesStatus(final Serializable serializable, final JSONObject json) {
		final GetStorablesStatus status = (GetStorablesStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSaveStorableStatus(final Serializable serializable, final JSONObject json) {
		final SaveStorableStatus status = (SaveStorableStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeUpdateStorableStatus(final Serializable serializable, final JSONObject json) {
		final UpdateStorableStatus status = (UpdateStorableStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeRemoveStorableStatus(final Serializable serializable, final JSONObject json) {
		final RemoveStorableStatus status = (RemoveStorableStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetItemsStatus(final Serializable serializable, final JSONObject json) {
		final GetItemsStatus status = (GetItemsStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeBuyItemStatus(final Serializable serializable, final JSONObject json) {
		final BuyItemStatus status = (BuyItemStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeConsumeItemStatus(final Serializable serializable, final JSONObject json) {
		final ConsumeItemStatus status = (ConsumeItemStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeIncreasePlayerWalletStatus(final Serializable serializable, final JSONObject json) {
		final IncreasePlayerWalletStatus status = (IncreasePlayerWalletStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetPlayerWalletStatus(final Serializable serializable, final JSONObject json) {
		final GetPlayerWalletStatus status = (GetPlayerWalletStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeJoinGameStatus(final Serializable serializable, final JSONObject json) {
		final JoinGameStatus status = (JoinGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeUnjoinGameStatus(final Serializable serializable, final JSONObject json) {
		final UnjoinGameStatus status = (UnjoinGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeStartGameStatus(final Serializable serializable, final JSONObject json) {
		final StartGameStatus status = (StartGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeStopGameStatus(final Serializable serializable, final JSONObject json) {
		final StopGameStatus status = (StopGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeCreateGameStatus(final Serializable serializable, final JSONObject json) {
		final CreateGameStatus status = (CreateGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetGamesStatus(final Serializable serializable, final JSONObject json) {
		final GetGamesStatus status = (GetGamesStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSaveAsGhostStatus(final Serializable serializable, final JSONObject json) {
		final SaveAsGhostStatus status = (SaveAsGhostStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetGhostsStatus(final Serializable serializable, final JSONObject json) {
		final GetGhostsStatus status = (GetGhostsStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeLoadGhostStatus(final Serializable serializable, final JSONObject json) {
		final LoadGhostStatus status = (LoadGhostStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeNextPlayerTurnStatus(final Serializable serializable, final JSONObject json) {
		final NextPlayerTurnStatus status = (NextPlayerTurnStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSaveGameStatus(final Serializable serializable, final JSONObject json) {
		final SaveGameStatus status = (SaveGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeLoadGameStatus(final Serializable serializable, final JSONObject json) {
		final LoadGameStatus status = (LoadGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSendGameChatStatus(final Serializable serializable, final JSONObject json) {
		final SendGameChatStatus status = (SendGameChatStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSendGameChatToPlayerStatus(final Serializable serializable, final JSONObject json) {
		final SendGameChatToPlayerStatus status = (SendGameChatToPlayerStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeSendGameChatToPlayerListStatus(final Serializable serializable, final JSONObject json) {
		final SendGameChatToPlayerListStatus status = (SendGameChatToPlayerListStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeInvitePlayerStatus(final Serializable serializable, final JSONObject json) {
		final InvitePlayerStatus status = (InvitePlayerStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetInvitationsStatus(final Serializable serializable, final JSONObject json) {
		final GetInvitationsStatus status = (GetInvitationsStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeAcceptInvitationStatus(final Serializable serializable, final JSONObject json) {
		final AcceptInvitationStatus status = (AcceptInvitationStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeRefuseInvitationStatus(final Serializable serializable, final JSONObject json) {
		final RefuseInvitationStatus status = (RefuseInvitationStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writePauseSessionMonitoringStatus(final Serializable serializable, final JSONObject json) {
		final PauseSessionMonitoringStatus status = (PauseSessionMonitoringStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeResumeSessionMonitoringStatus(final Serializable serializable, final JSONObject json) {
		final ResumeSessionMonitoringStatus status = (ResumeSessionMonitoringStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeMatchAndJoinGameStatus(final Serializable serializable, final JSONObject json) {
		final MatchAndJoinGameStatus status = (MatchAndJoinGameStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	private static void writeGetPlayersStatus(final Serializable serializable, final JSONObject json) {
		final GetPlayersStatus status = (GetPlayersStatus) serializable;
		JsonOutputStream.writeInteger(status.getValue(), "Value", json);
	}

	/**
	 * Writes an NPlayer as a flat JSON object with one key per field, but only for fields whose
	 * isXxxSet() flag is true. An unset field leaves its key out entirely; nothing is written as
	 * null or as a default. A player with no fields set therefore comes out as an empty object.
	 */
	private static void writePlayer(final NDomainList namespace, final Serializable serializable,
			final JSONObject json) {
		// Any other Serializable fails this cast with a ClassCastException. A null argument gets
		// past the cast but fails at the first isXxxSet() call.
		final NPlayer player = (NPlayer) serializable;
		// These key strings are the JSON shape of a player. Renaming one changes the output for
		// every reader of this format, even though the field itself is unchanged.
		if (player.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(player.getStoreId(), "StoreId", json);
		}
		if (player.isIdSet()) {
			JsonOutputStream.writeStringProperty(player.getId(), "Id", json);
		}
		if (player.isLoginSet()) {
			JsonOutputStream.writeStringProperty(player.getLogin(), "Login", json);
		}
		if (player.isPasswordSet()) {
			JsonOutputStream.writeStringProperty(player.getPassword(), "Password", json);
		}
		if (player.isAccessTokenSet()) {
			JsonOutputStream.writeStringProperty(player.getAccessToken(), "AccessToken", json);
		}
		if (player.isNameSet()) {
			JsonOutputStream.writeStringProperty(player.getName(), "Name", json);
		}
		// The Set flag decides whether the key appears, not the value. A player whose Connected
		// was explicitly set to false still gets "Connected": false, which a reader can tell apart
		// from a missing key. Active and Anonymous below follow the same rule.
		if (player.isConnectedSet()) {
			JsonOutputStream.writeBooleanProperty(player.isConnected(), "Connected", json);
		}
		if (player.isLoginSourceSet()) {
			// LoginSource is the only field written as an object rather than a primitive, and it
			// is the only use of the namespace argument. The namespace is passed along with the
			// ThirdPartySource value so it can be written as a nested object.
			JsonOutputStream.writeObjectProperty(namespace, player.getLoginSource(), "LoginSource", json);
		}
		if (player.isThirdPartyIdSet()) {
			JsonOutputStream.writeStringProperty(player.getThirdPartyId(), "ThirdPartyId", json);
		}
		// CreationDate goes out through writeDoubleProperty as a JSON number, not as a string.
		// Readers must expect a numeric value under this key.
		if (player.isCreationDateSet()) {
			JsonOutputStream.writeDoubleProperty(player.getCreationDate(), "CreationDate", json);
		}
		if (player.isActiveSet()) {
			JsonOutputStream.writeBooleanProperty(player.isActive(), "Active", json);
		}
		if (player.isLangSet()) {
			JsonOutputStream.writeStringProperty(player.getLang(), "Lang", json);
		}
		if (player.isAnonymousSet()) {
			JsonOutputStream.writeBooleanProperty(player.isAnonymous(), "Anonymous", json);
		}
		if (player.isCustomDataSet()) {
			JsonOutputStream.writeStringProperty(player.getCustomData(), "CustomData", json);
		}
	}

	
	/**
	 * Writes NGDL objects into JSON, with one private writer per type. Every writer follows the same
	 * rule: a field is written only when its isXSet flag is true. An unset field is left out of the
	 * JSON entirely rather than written as 0, false or null. Key names are fixed strings and must
	 * match what the reading side expects, including case.
	 */

	/**
	 * Writes an NAchievement. Type is a nested object. Every other field is a string, boolean or
	 * integer and is written directly.
	 */
	private static void writeAchievement(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		// The cast throws ClassCastException if the caller sends any other type here, so the
		// caller must pick the writer from the object's real type.
		com.galteno.game.core.ngdl.nobjects.NAchievement serializableInst = (com.galteno.game.core.ngdl.nobjects.NAchievement) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// achieved
     	if (serializableInst.isAchievedSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isAchieved(), "Achieved", jsonObj); 	                      
     	}
     		
     	// featured
     	if (serializableInst.isFeaturedSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isFeatured(), "Featured", jsonObj); 	                      
     	}
     		
     	// description
     	if (serializableInst.isDescriptionSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getDescription(), "Description", jsonObj); 	                      
     	}
     		
     	// nXP
     	if (serializableInst.isNXPSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getNXP(), "NXP", jsonObj); 	                      
     	}
     		
     	// nEnergy
     	if (serializableInst.isNEnergySet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getNEnergy(), "NEnergy", jsonObj); 	                      
     	}
     		
     	// type
     	if (serializableInst.isTypeSet()) {
     		// Nested values go through writeObjectProperty with the domain list, so the nested
     		// object is written by its own serializer rather than flattened into this one.
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getType(), "Type", jsonObj); 	               
     	}
     		
     	// goal
     	if (serializableInst.isGoalSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getGoal(), "Goal", jsonObj); 	                      
     	}
     		
     	// progress
     	if (serializableInst.isProgressSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getProgress(), "Progress", jsonObj); 	                      
     	}
     		
     	// order
     	if (serializableInst.isOrderSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getOrder(), "Order", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes a Handshake. The keys use two casings: StoreId through Reason start in upper case,
	 * and playerIdsStored, sessionId, platform, spId and debugSpId start in lower case. GameId
	 * goes back to upper case. Changing any of these changes the wire format.
	 */
	private static void writeHandshake(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.Handshake serializableInst = (com.galteno.game.core.ngdl.nobjects.Handshake) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// version
     	if (serializableInst.isVersionSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getVersion(), "Version", jsonObj); 	                      
     	}
     		
     	// reason
     	if (serializableInst.isReasonSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getReason(), "Reason", jsonObj); 	               
     	}
     		
     	// playerIdsStored
     	if (serializableInst.isplayerIdsStoredSet()) {
     		// From this key through debugSpId the keys start in lower case, matching the
     		// lower-case isXSet checks.
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerIdsStored(), "playerIdsStored", jsonObj); 	                      
     	}
     		
     	// sessionId
     	if (serializableInst.issessionIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSessionId(), "sessionId", jsonObj); 	                      
     	}
     		
     	// platform
     	if (serializableInst.isplatformSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlatform(), "platform", jsonObj); 	                      
     	}
     		
     	// spId
     	if (serializableInst.isspIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSpId(), "spId", jsonObj); 	                      
     	}
     		
     	// debugSpId
     	if (serializableInst.isdebugSpIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getDebugSpId(), "debugSpId", jsonObj); 	                      
     	}
     		
     	// GameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes a HandshakeResponse. ExecutionStatus, Reason, PlayerSessionType and Player are nested
	 * objects. playerIdsStored and sessionId keep the same lower-case keys that Handshake uses.
	 */
	private static void writeHandshakeResponse(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.HandshakeResponse serializableInst = (com.galteno.game.core.ngdl.nobjects.HandshakeResponse) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// executionStatus
     	if (serializableInst.isExecutionStatusSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getExecutionStatus(), "ExecutionStatus", jsonObj); 	               
     	}
     		
     	// reason
     	if (serializableInst.isReasonSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getReason(), "Reason", jsonObj); 	               
     	}
     		
     	// playerIdsStored
     	if (serializableInst.isplayerIdsStoredSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerIdsStored(), "playerIdsStored", jsonObj); 	                      
     	}
     		
     	// sessionId
     	if (serializableInst.issessionIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSessionId(), "sessionId", jsonObj); 	                      
     	}
     		
     	// playerSessionType
     	if (serializableInst.isPlayerSessionTypeSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayerSessionType(), "PlayerSessionType", jsonObj); 	               
     	}
     		
     	// player
     	if (serializableInst.isPlayerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayer(), "Player", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a GameRunningStateChange. Only GameRunningState is nested; the message fields and
	 * GameId are strings.
	 */
	private static void writeGameRunningStateChange(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.GameRunningStateChange serializableInst = (com.galteno.game.core.ngdl.nobjects.GameRunningStateChange) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// gameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
     	// gameRunningState
     	if (serializableInst.isGameRunningStateSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameRunningState(), "GameRunningState", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes an NFriendDemand. Emitter and FriendDemandStatus are nested objects, and ReceiverId
	 * is a plain string. Id is written last here, not first as in the other writers.
	 */
	private static void writeFriendDemand(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NFriendDemand serializableInst = (com.galteno.game.core.ngdl.nobjects.NFriendDemand) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// emitter
     	if (serializableInst.isEmitterSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getEmitter(), "Emitter", jsonObj); 	               
     	}
     		
     	// receiverId
     	if (serializableInst.isReceiverIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getReceiverId(), "ReceiverId", jsonObj); 	                      
     	}
     		
     	// customMessage
     	if (serializableInst.isCustomMessageSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomMessage(), "CustomMessage", jsonObj); 	                      
     	}
     		
     	// friendDemandStatus
     	if (serializableInst.isFriendDemandStatusSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriendDemandStatus(), "FriendDemandStatus", jsonObj); 	               
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Takes no domain list because every NScore field is a string or a double, so nothing here
	 * needs nested serialization.
	 */
	private static void writeScore(Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NScore serializableInst = (com.galteno.game.core.ngdl.nobjects.NScore) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// value
     	if (serializableInst.isValueSet()) {
     		JsonOutputStream.writeDoubleProperty(serializableInst.getValue(), "Value", jsonObj); 	                      
     	}
     		
     	// timestamp
     	if (serializableInst.isTimestampSet()) {
     		// Timestamp is written as a double, the same as Value, not as an integer.
     		JsonOutputStream.writeDoubleProperty(serializableInst.getTimestamp(), "Timestamp", jsonObj); 	                      
     	}
     		
     	// playerId
     	if (serializableInst.isPlayerIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerId(), "PlayerId", jsonObj); 	                      
     	}
     		
     	// playerName
     	if (serializableInst.isPlayerNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerName(), "PlayerName", jsonObj); 	                      
     	}
     		
     	// playerAvatarPath
     	if (serializableInst.isPlayerAvatarPathSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerAvatarPath(), "PlayerAvatarPath", jsonObj); 	                      
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes an AbstractRoom. Players is written as a JSON array with one object per player.
	 */
	private static void writeAbstractRoom(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.AbstractRoom serializableInst = (com.galteno.game.core.ngdl.nobjects.AbstractRoom) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// players
     	if (serializableInst.isPlayersSet()) {
     		List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = serializableInst.getPlayers();
     		// A null list returns from the whole method, not just from this block, so CustomData
     		// below is never written for this object. An empty list is not null and yields an
     		// empty Players array.
     		if (players == null) {
     			return;
     		}
     			
			// The array is attached to jsonObj only after the loop ends. If writing a player
			// throws, no partial Players key is left behind.
			JSONArray playersJsonArray = new JSONArray();
     			
     		// The size is read once and the items are written in list order, so array positions
     		// match list indexes.
     		int playersSize = players.size();
     		for (int currentIndex = 0; currentIndex < playersSize; currentIndex++) {
     			com.galteno.game.core.ngdl.nobjects.NPlayer playersItem = players.get(currentIndex);
     			// Each player is written into its own new JSONObject before it is added, so the
     			// array entries stay separate.
     			JSONObject playersItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, playersItem, playersItemJsonObj);
     			playersJsonArray.putObject(playersItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Players", playersJsonArray);     		
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes an NRoom. It has the same fields and order as AbstractRoom, with DefaultRoom added at
	 * the end.
	 */
	private static void writeRoom(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NRoom serializableInst = (com.galteno.game.core.ngdl.nobjects.NRoom) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// players
     	if (serializableInst.isPlayersSet()) {
     		List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = serializableInst.getPlayers();
     		// A null list returns from the whole method, so both CustomData and DefaultRoom are
     		// skipped for this object. An empty list still gives an empty Players array.
     		if (players == null) {
     			return;
     		}
     			
			// The array is attached only after every player is written.
			JSONArray playersJsonArray = new JSONArray();
     			
     		int playersSize = players.size();
     		for (int currentIndex = 0; currentIndex < playersSize; currentIndex++) {
     			com.galteno.game.core.ngdl.nobjects.NPlayer playersItem = players.get(currentIndex);
     			JSONObject playersItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, playersItem, playersItemJsonObj);
     			playersJsonArray.putObject(playersItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Players", playersJsonArray);     		
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
     	// defaultRoom
     	if (serializableInst.isDefaultRoomSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isDefaultRoom(), "DefaultRoom", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes an NGame. It starts with the room fields: StoreId, Id, Name, Players and CustomData.
	 * Then come six nested objects, each written through the domain list.
	 */
	private static void writeGame(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NGame serializableInst = (com.galteno.game.core.ngdl.nobjects.NGame) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// id
     	if (serializableInst.isIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getId(), "Id", jsonObj); 	                      
     	}
     		
     	// name
     	if (serializableInst.isNameSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getName(), "Name", jsonObj); 	                      
     	}
     		
     	// players
     	if (serializableInst.isPlayersSet()) {
     		List<com.galteno.game.core.ngdl.nobjects.NPlayer> players = serializableInst.getPlayers();
     		// A null list returns from the whole method. CustomData, GameRunningState,
     		// GameCharacteristics, GameState, MatchMakingConditions, TurnBasedContext and Owner
     		// are then all left out, even when their flags are set.
     		if (players == null) {
     			return;
     		}
     			
			// The array is attached only after every player is written.
			JSONArray playersJsonArray = new JSONArray();
     			
     		int playersSize = players.size();
     		for (int currentIndex = 0; currentIndex < playersSize; currentIndex++) {
     			com.galteno.game.core.ngdl.nobjects.NPlayer playersItem = players.get(currentIndex);
     			JSONObject playersItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, playersItem, playersItemJsonObj);
     			playersJsonArray.putObject(playersItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Players", playersJsonArray);     		
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
     	// gameRunningState
     	if (serializableInst.isGameRunningStateSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameRunningState(), "GameRunningState", jsonObj); 	               
     	}
     		
     	// gameCharacteristics
     	if (serializableInst.isGameCharacteristicsSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameCharacteristics(), "GameCharacteristics", jsonObj); 	               
     	}
     		
     	// gameState
     	if (serializableInst.isGameStateSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getGameState(), "GameState", jsonObj); 	               
     	}
     		
     	// matchMakingConditions
     	if (serializableInst.isMatchMakingConditionsSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getMatchMakingConditions(), "MatchMakingConditions", jsonObj); 	               
     	}
     		
     	// turnBasedContext
     	if (serializableInst.isTurnBasedContextSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getTurnBasedContext(), "TurnBasedContext", jsonObj); 	               
     	}
     		
     	// owner
     	if (serializableInst.isOwnerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getOwner(), "Owner", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Takes no domain list because every field is an integer, a boolean or a string. MinPlayer and
	 * MaxPlayer are written independently, and nothing here checks one against the other.
	 */
	private static void writeGameCharacteristics(Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NGameCharacteristics serializableInst = (com.galteno.game.core.ngdl.nobjects.NGameCharacteristics) serializable;
		
		// minPlayer
     	if (serializableInst.isMinPlayerSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getMinPlayer(), "MinPlayer", jsonObj); 	                      
     	}
     		
     	// maxPlayer
     	if (serializableInst.isMaxPlayerSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getMaxPlayer(), "MaxPlayer", jsonObj); 	                      
     	}
     		
     	// autoStop
     	if (serializableInst.isAutoStopSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isAutoStop(), "AutoStop", jsonObj); 	                      
     	}
     		
     	// autoStart
     	if (serializableInst.isAutoStartSet()) {
     		JsonOutputStream.writeBooleanProperty(serializableInst.isAutoStart(), "AutoStart", jsonObj); 	                      
     	}
     		
     	// customData
     	if (serializableInst.isCustomDataSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getCustomData(), "CustomData", jsonObj); 	                      
     	}
     		
	}
	
	/**
	 * Writes a PlayerEnterGame. It has the same layout as PlayerUnjoinGame: the message fields,
	 * GameId, then Player as a nested object.
	 */
	private static void writePlayerEnterGame(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.PlayerEnterGame serializableInst = (com.galteno.game.core.ngdl.nobjects.PlayerEnterGame) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// gameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
     	// player
     	if (serializableInst.isPlayerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayer(), "Player", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a FriendshipNotification. Its nested key is "Friend" with an upper-case F, unlike the
	 * two friend connection notifications, which use "friend".
	 */
	private static void writeFriendshipNotification(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.FriendshipNotification serializableInst = (com.galteno.game.core.ngdl.nobjects.FriendshipNotification) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// friend
     	if (serializableInst.isFriendSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriend(), "Friend", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a PlayerUnjoinGame. Its keys and order match PlayerEnterGame, so only the type tells
	 * the two apart.
	 */
	private static void writePlayerUnjoinGame(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame serializableInst = (com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// gameId
     	if (serializableInst.isGameIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getGameId(), "GameId", jsonObj); 	                      
     	}
     		
     	// player
     	if (serializableInst.isPlayerSet()) {
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getPlayer(), "Player", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes an NWorldUpdate. Values holds Storable items. Each item goes through writeObject, so
	 * the item's own type decides how it is written.
	 */
	private static void writeWorldUpdate(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NWorldUpdate serializableInst = (com.galteno.game.core.ngdl.nobjects.NWorldUpdate) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// update
     	if (serializableInst.isUpdateSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getUpdate(), "Update", jsonObj); 	                      
     	}
     		
     	// values
     	if (serializableInst.isValuesSet()) {
     		List<com.galteno.ngdl.nobjects.Storable> values = serializableInst.getValues();
     		// A null list returns from the method. Values is the last field, so nothing else is
     		// skipped. An empty list gives an empty Values array.
     		if (values == null) {
     			return;
     		}
     			
			// The array is attached only after every value is written, so a failure partway
			// through leaves no Values key.
			JSONArray valuesJsonArray = new JSONArray();
     			
     		int valuesSize = values.size();
     		for (int currentIndex = 0; currentIndex < valuesSize; currentIndex++) {
     			com.galteno.ngdl.nobjects.Storable valuesItem = values.get(currentIndex);
     			JSONObject valuesItemJsonObj = new JSONObject();
     			JsonOutputStream.writeObject(domainList, valuesItem, valuesItemJsonObj);
     			valuesJsonArray.putObject(valuesItemJsonObj);     				
     		}
     			
     		jsonObj.putArray("Values", valuesJsonArray);     		
     	}
     		
	}
	
	/**
	 * Writes a FriendConnectedNotification. Its keys match FriendDisconnectedNotification exactly.
	 */
	private static void writeFriendConnectedNotification(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification serializableInst = (com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// friend
     	if (serializableInst.isfriendSet()) {
     		// The key is lower-case "friend", matching the lower-case isfriendSet check.
     		// FriendshipNotification uses "Friend" instead.
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriend(), "friend", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Writes a FriendDisconnectedNotification, with the same keys and order as
	 * FriendConnectedNotification.
	 */
	private static void writeFriendDisconnectedNotification(NDomainList domainList, Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification serializableInst = (com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// senderId
     	if (serializableInst.isSenderIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getSenderId(), "SenderId", jsonObj); 	                      
     	}
     		
     	// messageId
     	if (serializableInst.isMessageIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getMessageId(), "MessageId", jsonObj); 	                      
     	}
     		
     	// requestId
     	if (serializableInst.isRequestIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getRequestId(), "RequestId", jsonObj); 	                      
     	}
     		
     	// friend
     	if (serializableInst.isfriendSet()) {
     		// Lower-case "friend", as in FriendConnectedNotification.
     		JsonOutputStream.writeObjectProperty(domainList, serializableInst.getFriend(), "friend", jsonObj); 	               
     	}
     		
	}
	
	/**
	 * Takes no domain list because PlayerId and NbCoins are a string and an integer. NbCoins is
	 * written as whatever integer the wallet holds; no range is checked here.
	 */
	private static void writePlayerWallet(Serializable serializable, JSONObject jsonObj) {
		com.galteno.game.core.ngdl.nobjects.NPlayerWallet serializableInst = (com.galteno.game.core.ngdl.nobjects.NPlayerWallet) serializable;
		
		// storeId
     	if (serializableInst.isStoreIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getStoreId(), "StoreId", jsonObj); 	                      
     	}
     		
     	// playerId
     	if (serializableInst.isPlayerIdSet()) {
     		JsonOutputStream.writeStringProperty(serializableInst.getPlayerId(), "PlayerId", jsonObj); 	                      
     	}
     		
     	// nbCoins
     	if (serializableInst.isNbCoinsSet()) {
     		JsonOutputStream.writeIntegerProperty(serializableInst.getNbCoins(), "NbCoins", jsonObj); 	                      
     	}
     		
	}
	

	// Private helpers that write the fields of various game and player objects
	// into JSON, each one a set of guarded property writes for a single object type.

	/**
	 * Writes only the NItem fields whose Set flag is true. Unset fields are left out of the JSON
	 * entirely rather than written as null or zero. No nested objects, so no nobjectList is
	 * needed.
	 */
	private static void writeItem(Serializable serializable, JSONObject jsonObject)
	{
		NItem item = (NItem)serializable;
		
		if (item.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(item.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (item.isIdSet())
		{
			JsonOutputStream.writeStringProperty(item.getId(), "Id", jsonObject);		
		}
		
		if (item.isNameSet())
		{
			JsonOutputStream.writeStringProperty(item.getName(), "Name", jsonObject);		
		}
		
		if (item.isPriceSet())
		{
			JsonOutputStream.writeIntegerProperty(item.getPrice(), "Price", jsonObject);		
		}
		
		if (item.isBoughtSet())
		{
			JsonOutputStream.writeBooleanProperty(item.isBought(), "Bought", jsonObject);		
		}
		
		if (item.isCountSet())
		{
			JsonOutputStream.writeIntegerProperty(item.getCount(), "Count", jsonObject);		
		}
		
		if (item.isOrderSet())
		{
			JsonOutputStream.writeIntegerProperty(item.getOrder(), "Order", jsonObject);		
		}
		
		if (item.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(item.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * Writes Updates as a JSON array, then CustomData. The array gets its own JSONObject per
	 * element so each NWorldUpdate is written through writeObject with the same nobjectList. An
	 * empty list still yields an empty "Updates" array.
	 */
	private static void writeGameState(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NGameState gameState = (NGameState)serializable;
		
		if (gameState.isUpdatesSet())
		{
			List<NWorldUpdate> updates = gameState.getUpdates();
			// A null list flagged as set returns from the whole method, not just this block, so
			// CustomData is then left out too.
			if (updates == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = updates.size();
			// Elements are read by index up to the size taken once above, so the array keeps the
			// list's order.
			for (int i = 0; i < size; i++) {
				NWorldUpdate element = updates.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Updates", jsonArray);
		}
		
		if (gameState.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(gameState.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * CustomObject is nested, so it goes through writeObjectProperty with nobjectList. CustomData
	 * is a plain string.
	 */
	private static void writeMatchMakingConditions(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NMatchMakingConditions matchMakingConditions = (NMatchMakingConditions)serializable;
		
		if (matchMakingConditions.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(matchMakingConditions.getCustomData(), "CustomData", jsonObject);		
		}
		
		if (matchMakingConditions.isCustomObjectSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, matchMakingConditions.getCustomObject(), "CustomObject", jsonObject);		
		}
	}
	
	/**
	 * Same guarded pattern as the other messages: the four shared header fields (StoreId,
	 * SenderId, MessageId, RequestId), then IpAddress and TcpPort, the only integer here.
	 */
	private static void writeOpenConnection(Serializable serializable, JSONObject jsonObject)
	{
		OpenConnection openConnection = (OpenConnection)serializable;
		
		if (openConnection.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (openConnection.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (openConnection.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (openConnection.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (openConnection.isIpAddressSet())
		{
			JsonOutputStream.writeStringProperty(openConnection.getIpAddress(), "IpAddress", jsonObject);		
		}
		
		if (openConnection.isTcpPortSet())
		{
			JsonOutputStream.writeIntegerProperty(openConnection.getTcpPort(), "TcpPort", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then the session id.
	 */
	private static void writeSlaveConnectionNotification(Serializable serializable, JSONObject jsonObject)
	{
		SlaveConnectionNotification slaveConnectionNotification = (SlaveConnectionNotification)serializable;
		
		if (slaveConnectionNotification.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (slaveConnectionNotification.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (slaveConnectionNotification.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (slaveConnectionNotification.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getRequestId(), "RequestId", jsonObject);		
		}
		
		// The key is "sessionId" with a lower-case first letter, unlike the header keys. Readers
		// match keys exactly, so the spelling must stay as written.
		if (slaveConnectionNotification.issessionIdSet())
		{
			JsonOutputStream.writeStringProperty(slaveConnectionNotification.getSessionId(), "sessionId", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then several ids and a nested message object. Only the nested message needs
	 * nobjectList.
	 */
	private static void writePlayerMessage(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		PlayerMessage playerMessage = (PlayerMessage)serializable;
		
		if (playerMessage.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (playerMessage.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (playerMessage.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (playerMessage.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getRequestId(), "RequestId", jsonObject);		
		}
		
		// The keys "systemID", "targetID" and "playerId" keep their mixed casing, and "OwnerID"
		// and "ApplicationID" theirs. Each must match the reading side character for character.
		if (playerMessage.issystemIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getSystemID(), "systemID", jsonObject);		
		}
		
		if (playerMessage.istargetIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getTargetID(), "targetID", jsonObject);		
		}
		
		if (playerMessage.isOwnerIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getOwnerID(), "OwnerID", jsonObject);		
		}
		
		if (playerMessage.isApplicationIDSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getApplicationID(), "ApplicationID", jsonObject);		
		}
		
		if (playerMessage.isplayerIdSet())
		{
			JsonOutputStream.writeStringProperty(playerMessage.getPlayerId(), "playerId", jsonObject);		
		}
		
		if (playerMessage.ismessageSet())
		{
			// "message" here is an object property. GameChatNotification writes its "message" key
			// as a plain string.
			JsonOutputStream.writeObjectProperty(nobjectList, playerMessage.getMessage(), "message", jsonObject);		
		}
	}
	
	/**
	 * Header fields, GameId, and the content string under the lower-case key "content".
	 */
	private static void writeRawGameMessage(Serializable serializable, JSONObject jsonObject)
	{
		NRawGameMessage rawGameMessage = (NRawGameMessage)serializable;
		
		if (rawGameMessage.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (rawGameMessage.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (rawGameMessage.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (rawGameMessage.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (rawGameMessage.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getGameId(), "GameId", jsonObject);		
		}
		
		if (rawGameMessage.iscontentSet())
		{
			JsonOutputStream.writeStringProperty(rawGameMessage.getContent(), "content", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus "sessionId" in lower camel case, the same key as
	 * SlaveConnectionNotification.
	 */
	private static void writeSessionExpired(Serializable serializable, JSONObject jsonObject)
	{
		SessionExpired response = (SessionExpired)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.issessionIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSessionId(), "sessionId", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus the error Reason string.
	 */
	private static void writeGameMessageError(Serializable serializable, JSONObject jsonObject)
	{
		GameMessageError response = (GameMessageError)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isReasonSet())
		{
			JsonOutputStream.writeStringProperty(response.getReason(), "Reason", jsonObject);		
		}
	}
	
	/**
	 * Writes the profile's scalar fields, then Friends as an array of nested NPlayer objects, then
	 * CustomData.
	 */
	private static void writePlayerProfile(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NPlayerProfile response = (NPlayerProfile)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isAvatarSet())
		{
			JsonOutputStream.writeStringProperty(response.getAvatar(), "Avatar", jsonObject);		
		}
		
		if (response.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getPlayerId(), "PlayerId", jsonObject);		
		}
		
		if (response.isEmailSet())
		{
			JsonOutputStream.writeStringProperty(response.getEmail(), "Email", jsonObject);		
		}
		
		if (response.isCountrySet())
		{
			JsonOutputStream.writeStringProperty(response.getCountry(), "Country", jsonObject);		
		}
		
		if (response.isFriendsSet())
		{
			List<NPlayer> friends = response.getFriends();
			// If Friends is flagged set but null, the method ends here and CustomData is not
			// written, even when set.
			if (friends == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = friends.size();
			for (int i = 0; i < size; i++) {
				NPlayer element = friends.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Friends", jsonArray);
		}
		
		if (response.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(response.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then FriendDemand as a nested object written through nobjectList.
	 */
	private static void writeFriendDemandNotification(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		FriendDemandNotification response = (FriendDemandNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isFriendDemandSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, response.getFriendDemand(), "FriendDemand", jsonObject);		
		}
	}
	
	/**
	 * Header fields, the nested player object, then the chat text and GameId. The keys "player"
	 * and "message" start lower-case.
	 */
	private static void writeGameChatNotification(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		GameChatNotification response = (GameChatNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isplayerSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, response.getPlayer(), "player", jsonObject);		
		}
		
		if (response.ismessageSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessage(), "message", jsonObject);		
		}
		
		if (response.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getGameId(), "GameId", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus the Address string.
	 */
	private static void writeSwitchToServerInformation(Serializable serializable, JSONObject jsonObject)
	{
		SwitchToServerInformation response = (SwitchToServerInformation)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isAddressSet())
		{
			JsonOutputStream.writeStringProperty(response.getAddress(), "Address", jsonObject);		
		}
	}
	
	/**
	 * Header fields, then SessionId, PlayerId and playerIdsStored.
	 */
	private static void writeSwitchPlayerRequest(Serializable serializable, JSONObject jsonObject)
	{
		SwitchPlayerRequest response = (SwitchPlayerRequest)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		// This message uses "SessionId" with a capital S, while SessionExpired and
		// SlaveConnectionNotification use "sessionId". The two keys are distinct in JSON.
		if (response.isSessionIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSessionId(), "SessionId", jsonObject);		
		}
		
		if (response.isPlayerIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getPlayerId(), "PlayerId", jsonObject);		
		}
		
		// playerIdsStored is written as a single string property, not as an array.
		if (response.isplayerIdsStoredSet())
		{
			JsonOutputStream.writeStringProperty(response.getPlayerIdsStored(), "playerIdsStored", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus GameId. No nested objects.
	 */
	private static void writeMyTurnNotification(Serializable serializable, JSONObject jsonObject)
	{
		MyTurnNotification response = (MyTurnNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getGameId(), "GameId", jsonObject);		
		}
	}
	
	/**
	 * Header fields, CurrentPlayer as a nested object, then GameId.
	 */
	private static void writePlayerTurnNotification(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		PlayerTurnNotification response = (PlayerTurnNotification)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isCurrentPlayerSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, response.getCurrentPlayer(), "CurrentPlayer", jsonObject);		
		}
		
		if (response.isGameIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getGameId(), "GameId", jsonObject);		
		}
	}
	
	/**
	 * Writes only the Items array. Each NItem is dispatched through writeObject, which can reach
	 * writeItem. A null list flagged as set writes nothing.
	 */
	private static void writeStore(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NStore response = (NStore)serializable;
		
		if (response.isItemsSet())
		{
			List<NItem> items = response.getItems();
			if (items == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = items.size();
			for (int i = 0; i < size; i++) {
				NItem element = items.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("Items", jsonArray);
		}
	}
	
	/**
	 * Writes only the Achievements array, one nested object per NAchievement. A null list flagged
	 * as set leaves the JSON object empty.
	 */
	private static void writeAchievementBoard(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NAchievementBoard response = (NAchievementBoard)serializable;
		
		if (response.isachievementsSet())
		{
			List<NAchievement> achievements = response.getAchievements();
			if (achievements == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = achievements.size();
			for (int i = 0; i < size; i++) {
				NAchievement element = achievements.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("achievements", jsonArray);
		}
	}
	
	/**
	 * Writes Id and Name, then LeaderboardEntries as an array, then CustomData.
	 */
	private static void writeLeaderboard(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		NLeaderboard response = (NLeaderboard)serializable;
		
		if (response.isIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getId(), "Id", jsonObject);		
		}
		
		if (response.isNameSet())
		{
			JsonOutputStream.writeStringProperty(response.getName(), "Name", jsonObject);		
		}
		
		if (response.isleaderboardEntriesSet())
		{
			List<NLeaderboardEntry> leaderboardEntries = response.getLeaderboardEntries();
			// A null entry list ends the method, so CustomData is dropped along with the array.
			if (leaderboardEntries == null) {
				return;
			}
			
			JSONArray jsonArray = new JSONArray();
			
			int size = leaderboardEntries.size();
			for (int i = 0; i < size; i++) {
				NLeaderboardEntry element = leaderboardEntries.get(i);
				JSONObject jsonElement = new JSONObject();
				JsonOutputStream.writeObject(nobjectList, element, jsonElement);
				jsonArray.putObject(jsonElement);
			}
			
			jsonObject.putArray("leaderboardEntries", jsonArray);
		}
		
		if (response.isCustomDataSet())
		{
			JsonOutputStream.writeStringProperty(response.getCustomData(), "CustomData", jsonObject);		
		}
	}
	
	/**
	 * Header fields plus the target under the lower-case key "url".
	 */
	private static void writeOpenUrl(Serializable serializable, JSONObject jsonObject)
	{
		OpenUrl response = (OpenUrl)serializable;
		
		if (response.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (response.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (response.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (response.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (response.isurlSet())
		{
			JsonOutputStream.writeStringProperty(response.getUrl(), "url", jsonObject);		
		}
	}
	
	/**
	 * Header fields and CurrentPlayer. Unlike PlayerTurnNotification, no GameId is written.
	 */
	private static void writeTurnBasedContext(NDomainList nobjectList, Serializable serializable, JSONObject jsonObject)
	{
		TurnBasedContext turnBasedContext = (TurnBasedContext)serializable;
		
		if (turnBasedContext.isStoreIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getStoreId(), "StoreId", jsonObject);		
		}
		
		if (turnBasedContext.isSenderIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getSenderId(), "SenderId", jsonObject);		
		}
		
		if (turnBasedContext.isMessageIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getMessageId(), "MessageId", jsonObject);		
		}
		
		if (turnBasedContext.isRequestIdSet())
		{
			JsonOutputStream.writeStringProperty(turnBasedContext.getRequestId(), "RequestId", jsonObject);		
		}
		
		if (turnBasedContext.isCurrentPlayerSet())
		{
			JsonOutputStream.writeObjectProperty(nobjectList, turnBasedContext.getCurrentPlayer(), "CurrentPlayer", jsonObject);		
		}
	}

  // Static helpers that write the set fields of request, response and notification objects as JSON properties.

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

   
    // Writes NGDL request and response objects to JSON, only emitting the properties that are set.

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
	    // The array key is "friends", spelled as the flag name isfriendsSet. The
	    // array is attached only after every element is written.
	    json.putArray("friends", array);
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
	    // A set but null list drops the friendDemands key, while an empty list writes []. The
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
	    // The key is "friendDemands", spelled as the flag name.
	    json.putArray("friendDemands", array);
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
	    // A set but null scores list leaves out the scores key, while an empty list writes []. The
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
	    // The key is "scores", spelled as the flag name isscoresSet.
	    json.putArray("scores", array);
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

	/**
	 * Writes NGDL request and response objects into a JSONObject, one property per field. Each field
	 * is written only when its is...Set flag is true, so an unset field leaves no key at all rather
	 * than a null value. The common header fields StoreId, SenderId, MessageId and RequestId come
	 * first in every writer, in that order.
	 */

	/**
	 * The caller must pass an AchieveRequest, or the cast throws ClassCastException. No
	 * NDomainList is taken because every field here is a plain string.
	 */
	private static void writeAchieveRequest(Serializable obj, JSONObject json) {
		AchieveRequest req;
		req = (AchieveRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isachivementIdSet()) {
			// The key is written exactly as spelled, starting lowercase unlike the header keys.
			// Changing its spelling or case changes the key in the output.
			JsonOutputStream.writeStringProperty(req.getAchivementId(), "achivementId", json);
		}
	}

	/**
	 * Response writers take nDomains because the status field is a nested object that
	 * writeObjectProperty serializes with it.
	 */
	private static void writeAchieveResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		AchieveResponse res;
		res = (AchieveResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isAchieveStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getAchieveStatus(), "AchieveStatus", json);
		}
		if(res.isachivementIdSet()) {
			JsonOutputStream.writeStringProperty(res.getAchivementId(), "achivementId", json);
		}
	}

	/**
	 * Same fields as writeAchieveRequest, plus the integer "value".
	 */
	private static void writeAchieveWithProgressRequest(Serializable obj, JSONObject json) {
		AchieveWithProgressRequest req;
		req = (AchieveWithProgressRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isachivementIdSet()) {
			JsonOutputStream.writeStringProperty(req.getAchivementId(), "achivementId", json);
		}
		if(req.isvalueSet()) {
			// Written as an integer property, not a string, under the lowercase key "value".
			JsonOutputStream.writeIntegerProperty(req.getValue(), "value", json);
		}
	}

	/**
	 * The caller must pass an AchieveWithProgressResponse. The status object is written before
	 * achivementId and progress.
	 */
	private static void writeAchieveWithProgressResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		AchieveWithProgressResponse res;
		res = (AchieveWithProgressResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isAchieveWithProgressStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getAchieveWithProgressStatus(), "AchieveWithProgressStatus", json);
		}
		if(res.isachivementIdSet()) {
			JsonOutputStream.writeStringProperty(res.getAchivementId(), "achivementId", json);
		}
		if(res.isprogressSet()) {
			// The integer "progress" is written only when its flag is set. An unset progress
			// leaves no key, which differs from a written zero.
			JsonOutputStream.writeIntegerProperty(res.getProgress(), "progress", json);
		}
	}

	/**
	 * The caller must pass a GetAchievementsResponse. The status object is written before the
	 * achievements list.
	 */
	private static void writeGetAchievementsResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetAchievementsResponse res;
		res = (GetAchievementsResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetAchievementsStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetAchievementsStatus(), "GetAchievementsStatus", json);
		}
		if(res.isachievementsSet()) {
			// A set flag with a null list returns from the whole method, so no "Achievements" key
			// is written. An empty list still writes an empty array. This is harmless only because
			// the list is the last field; anything added below would be skipped as well.
			List list = res.getAchievements();
			if(list == null) {
				return;
			}
			NAchievement curr;
			JSONObject o_curr;
			JSONArray achievements = new JSONArray();
			// The size is read once, and elements are written in list order. Each element gets its
			// own fresh JSONObject. For example, a list of three achievements yields a
			// three-object array with index 0 first.
			for(int i = 0, max = list.size(); i < max; i++) {
				// Every element must be an NAchievement, or the cast throws ClassCastException.
				// The array is attached only after the loop, so a throw leaves json holding the
				// properties already written but no "achievements" key.
				curr = (NAchievement) list.get(i);
				o_curr = new JSONObject();
				JsonOutputStream.writeObject(nDomains, curr, o_curr);
				achievements.putObject(o_curr);
			}
			// The key is "achievements" in lower case, as the flag isachievementsSet spells it.
			// The string here is what the JSON carries.
			json.putArray("achievements", achievements);
		}
	}

	/**
	 * Only the four header fields are written, so a request with none of them set yields an empty
	 * JSONObject.
	 */
	private static void writeGetItemsRequest(Serializable obj, JSONObject json) {
		GetItemsRequest req;
		req = (GetItemsRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
	}

	/**
	 * Only the header fields are written, as in writeGetItemsRequest.
	 */
	private static void writeGetPlayerProfileRequest(Serializable obj, JSONObject json) {
		GetPlayerProfileRequest req;
		req = (GetPlayerProfileRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
	}

	private static void writeGetPlayerProfileResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetPlayerProfileResponse res;
		res = (GetPlayerProfileResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetPlayerProfileStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetPlayerProfileStatus(), "GetPlayerProfileStatus", json);
		}
		// The profile is a nested object written through nDomains under the lowercase key
		// "profile".
		if(res.isprofileSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getProfile(), "profile", json);
		}
	}

	/**
	 * Writes the header fields plus the string "playerId".
	 */
	private static void writeGetPlayerProfileByPlayerIdRequest(Serializable obj, JSONObject json) {
		GetPlayerProfileByPlayerIdRequest req;
		req = (GetPlayerProfileByPlayerIdRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isplayerIdSet()) {
			JsonOutputStream.writeStringProperty(req.getPlayerId(), "playerId", json);
		}
	}

	private static void writeGetPlayerProfileByPlayerIdResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetPlayerProfileByPlayerIdResponse res;
		res = (GetPlayerProfileByPlayerIdResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetPlayerProfileByPlayerIdStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetPlayerProfileByPlayerIdStatus(), "GetPlayerProfileByPlayerIdStatus", json);
		}
		if(res.isprofileSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getProfile(), "profile", json);
		}
	}

	/**
	 * This request takes nDomains because its profile is a nested object, unlike the string-only
	 * request writers.
	 */
	private static void writeSavePlayerProfileRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		SavePlayerProfileRequest req;
		req = (SavePlayerProfileRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isprofileSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getProfile(), "profile", json);
		}
	}

	private static void writeSavePlayerProfileResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		SavePlayerProfileResponse res;
		res = (SavePlayerProfileResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isSavePlayerProfileStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getSavePlayerProfileStatus(), "SavePlayerProfileStatus", json);
		}
	}

	/**
	 * The dbQuery is a nested object and is written through writeObjectProperty with nDomains.
	 */
	private static void writeGetStorablesRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetStorablesRequest req;
		req = (GetStorablesRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isdbQuerySet()) {
			// The key is "dbQuery" in this exact casing.
			JsonOutputStream.writeObjectProperty(nDomains, req.getDbQuery(), "dbQuery", json);
		}
	}

	private static void writeGetStorablesResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		GetStorablesResponse res;
		res = (GetStorablesResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isGetStorablesStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getGetStorablesStatus(), "GetStorablesStatus", json);
		}
		if(res.isstorablesSet()) {
			// As with achievements, a null list returns from the method and writes no "Storables"
			// key, while an empty list writes an empty array. Any field added after this block
			// would be skipped on a null list.
			List list = res.getStorables();
			if(list == null) {
				return;
			}
			Storable curr;
			JSONObject o_curr;
			JSONArray storables = new JSONArray();
			for(int i = 0, max = list.size(); i < max; i++) {
				// Every element must be a Storable, or the cast throws. If it does, json keeps the
				// earlier properties but gets no "storables" key.
				curr = (Storable) list.get(i);
				o_curr = new JSONObject();
				JsonOutputStream.writeObject(nDomains, curr, o_curr);
				storables.putObject(o_curr);
			}
			// The key is "storables", spelled as the lowercase flag name.
			json.putArray("storables", storables);
		}
	}

	/**
	 * The storable is written as a nested object under the lowercase key "storable".
	 */
	private static void writeSaveStorableRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		SaveStorableRequest req;
		req = (SaveStorableRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isstorableSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getStorable(), "storable", json);
		}
	}

	private static void writeSaveStorableResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		SaveStorableResponse res;
		res = (SaveStorableResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isSaveStorableStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getSaveStorableStatus(), "SaveStorableStatus", json);
		}
		// storableId is written as a string, not as a nested storable object.
		if(res.isstorableIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStorableId(), "storableId", json);
		}
	}

	/**
	 * Same layout as writeSaveStorableRequest: the header fields, then the nested "storable".
	 */
	private static void writeUpdateStorableRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		UpdateStorableRequest req;
		req = (UpdateStorableRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isstorableSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getStorable(), "storable", json);
		}
	}

	private static void writeUpdateStorableResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		UpdateStorableResponse res;
		res = (UpdateStorableResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isUpdateStorableStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getUpdateStorableStatus(), "UpdateStorableStatus", json);
		}
		if(res.isstorableIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStorableId(), "storableId", json);
		}
	}

	/**
	 * Same layout as the save and update requests. The whole storable object is written, not just
	 * its id.
	 */
	private static void writeRemoveStorableRequest(NDomainList nDomains, Serializable obj, JSONObject json) {
		RemoveStorableRequest req;
		req = (RemoveStorableRequest) obj;
		if(req.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(req.getStoreId(), "StoreId", json);
		}
		if(req.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(req.getSenderId(), "SenderId", json);
		}
		if(req.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(req.getMessageId(), "MessageId", json);
		}
		if(req.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(req.getRequestId(), "RequestId", json);
		}
		if(req.isstorableSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, req.getStorable(), "storable", json);
		}
	}

	/**
	 * The caller must pass a RemoveStorableResponse. The status object comes before the string
	 * storableId.
	 */
	private static void writeRemoveStorableResponse(NDomainList nDomains, Serializable obj, JSONObject json) {
		RemoveStorableResponse res;
		res = (RemoveStorableResponse) obj;
		if(res.isStoreIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStoreId(), "StoreId", json);
		}
		if(res.isSenderIdSet()) {
			JsonOutputStream.writeStringProperty(res.getSenderId(), "SenderId", json);
		}
		if(res.isMessageIdSet()) {
			JsonOutputStream.writeStringProperty(res.getMessageId(), "MessageId", json);
		}
		if(res.isRequestIdSet()) {
			JsonOutputStream.writeStringProperty(res.getRequestId(), "RequestId", json);
		}
		if(res.isRemoveStorableStatusSet()) {
			JsonOutputStream.writeObjectProperty(nDomains, res.getRemoveStorableStatus(), "RemoveStorableStatus", json);
		}
		if(res.isstorableIdSet()) {
			JsonOutputStream.writeStringProperty(res.getStorableId(), "storableId", json);
		}
	}

    /*
     * Writes game-service request and response messages as JSON objects,
     * emitting only the properties that are set on each message.
     */

    /**
     * Writes a GetItemsResponse: the four header properties, the status and the item list. It
     * takes the list because the status and each item are written as nested objects through it.
     * The caller must pass a GetItemsResponse; any other type fails the cast below with
     * ClassCastException, and the same holds for every serializer in this class.
     */
    private static void serializeGetItemsResponse(NDomainList list, Serializable serializable, JSONObject object) {
        GetItemsResponse response = (GetItemsResponse) serializable;
        // Every serializer here writes StoreId, SenderId, MessageId and RequestId first, in this
        // order and in this way. Each key appears only when its flag is set, so a missing key
        // means unset, not empty.
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isGetItemsStatusSet()) {
            // The status is written as a nested object, not a string, which is why this method
            // needs the list.
            JsonOutputStream.writeObjectProperty(list, response.getGetItemsStatus(), "GetItemsStatus", object);
        }
        if (response.isitemsSet()) {
            List<NItem> items = response.getItems();
            // When the flag is set but the list is null, the method returns here and writes no
            // "Items" key, the same result as when the flag is clear. An empty list writes "Items"
            // as an empty array instead. Because this is a return and not a skip, any property
            // added after this block would also be dropped whenever the list is null.
            if (items == null) {
                return;
            }
            // Each item is written into its own new JSONObject through the same list and appended
            // in list order. Element i of the JSON array is therefore items.get(i).
            var array = new JSONArray();
            var size = items.size();
            for (int i = 0; i < size; i++) {
                var item = items.get(i);
                var obj = new JSONObject();
                JsonOutputStream.writeObject(list, item, obj);
                array.putObject(obj);
            }
            // The key is "items" in lower case, as the flag isitemsSet spells it, like payload keys such as itemId or
            // quantity. Receivers match on this exact string, so changing its case changes the
            // output.
            object.putArray("items", array);
        }
    }

    /**
     * Writes a BuyItemRequest. It holds only strings and an integer, so unlike the response
     * serializers it takes no list.
     */
    private static void serializeBuyItemRequest(Serializable serializable, JSONObject object) {
        BuyItemRequest request = (BuyItemRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isitemIdSet()) {
            JsonOutputStream.writeStringProperty(request.getItemId(), "itemId", object);
        }
        // Output depends on the flag, not the value. A quantity set to 0 writes "quantity": 0,
        // while an unset quantity writes no key.
        if (request.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(request.getQuantity(), "quantity", object);
        }
    }

    private static void serializeBuyItemResponse(NDomainList list, Serializable serializable, JSONObject object) {
        BuyItemResponse response = (BuyItemResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isBuyItemStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getBuyItemStatus(), "BuyItemStatus", object);
        }
        // The bought item is a nested object written through the list, not an id string as in the
        // requests.
        if (response.isboughtItemSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getBoughtItem(), "boughtItem", object);
        }
        if (response.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(response.getQuantity(), "quantity", object);
        }
    }

    /**
     * Writes a ConsumeItemRequest. Its keys and flags match BuyItemRequest exactly, so the two
     * produce the same JSON shape.
     */
    private static void serializeConsumeItemRequest(Serializable serializable, JSONObject object) {
        ConsumeItemRequest request = (ConsumeItemRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isitemIdSet()) {
            JsonOutputStream.writeStringProperty(request.getItemId(), "itemId", object);
        }
        if (request.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(request.getQuantity(), "quantity", object);
        }
    }

    private static void serializeConsumeItemResponse(NDomainList list, Serializable serializable, JSONObject object) {
        ConsumeItemResponse response = (ConsumeItemResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isConsumeItemStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getConsumeItemStatus(), "ConsumeItemStatus", object);
        }
        // The consumed item is written as a nested object through the list.
        if (response.isconsumedItemSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getConsumedItem(), "consumedItem", object);
        }
        if (response.isquantitySet()) {
            JsonOutputStream.writeIntegerProperty(response.getQuantity(), "quantity", object);
        }
    }

    /**
     * Writes an IncreasePlayerWalletRequest. The amount goes under the key "value" and is written
     * only when its flag is set, so 0 is written but unset is omitted.
     */
    private static void serializeIncreasePlayerWalletRequest(Serializable serializable, JSONObject object) {
        IncreasePlayerWalletRequest request = (IncreasePlayerWalletRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isvalueSet()) {
            JsonOutputStream.writeIntegerProperty(request.getValue(), "value", object);
        }
    }

    private static void serializeIncreasePlayerWalletResponse(NDomainList list, Serializable serializable, JSONObject object) {
        IncreasePlayerWalletResponse response = (IncreasePlayerWalletResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isIncreasePlayerWalletStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getIncreasePlayerWalletStatus(), "IncreasePlayerWalletStatus", object);
        }
        if (response.isvalueSet()) {
            JsonOutputStream.writeIntegerProperty(response.getValue(), "value", object);
        }
    }

    /**
     * Writes a GetPlayerWalletRequest, which carries only the four header properties. If none of
     * them is set, the result is an empty JSON object.
     */
    private static void serializeGetPlayerWalletRequest(Serializable serializable, JSONObject object) {
        GetPlayerWalletRequest request = (GetPlayerWalletRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
    }

    private static void serializeGetPlayerWalletResponse(NDomainList list, Serializable serializable, JSONObject object) {
        GetPlayerWalletResponse response = (GetPlayerWalletResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isGetPlayerWalletStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getGetPlayerWalletStatus(), "GetPlayerWalletStatus", object);
        }
        // The wallet is a nested object and needs the list.
        if (response.iswalletSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getWallet(), "wallet", object);
        }
    }

    private static void serializeJoinGameRequest(Serializable serializable, JSONObject object) {
        JoinGameRequest request = (JoinGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a JoinGameResponse. It writes the whole game under "game", while the unjoin, start,
     * stop and create responses write only the gameId string.
     */
    private static void serializeJoinGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        JoinGameResponse response = (JoinGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isJoinGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getJoinGameStatus(), "JoinGameStatus", object);
        }
        if (response.isgameSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getGame(), "game", object);
        }
    }

    private static void serializeUnjoinGameRequest(Serializable serializable, JSONObject object) {
        UnjoinGameRequest request = (UnjoinGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes an UnjoinGameResponse. It refers to the game only by its id string, so it needs the
     * list only for the status.
     */
    private static void serializeUnjoinGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        UnjoinGameResponse response = (UnjoinGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isUnjoinGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getUnjoinGameStatus(), "UnjoinGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    private static void serializeStartGameRequest(Serializable serializable, JSONObject object) {
        StartGameRequest request = (StartGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a StartGameResponse. It has the same shape as the unjoin and stop responses: header
     * properties, the status object and the gameId string.
     */
    private static void serializeStartGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        StartGameResponse response = (StartGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isStartGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getStartGameStatus(), "StartGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    private static void serializeStopGameRequest(Serializable serializable, JSONObject object) {
        StopGameRequest request = (StopGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(request.getGameId(), "gameId", object);
        }
    }

    private static void serializeStopGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        StopGameResponse response = (StopGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isStopGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getStopGameStatus(), "StopGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a CreateGameRequest. It takes the list, unlike the other requests, because the game
     * is written in full as a nested object under "game".
     */
    private static void serializeCreateGameRequest(NDomainList list, Serializable serializable, JSONObject object) {
        CreateGameRequest request = (CreateGameRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        if (request.isgameSet()) {
            JsonOutputStream.writeObjectProperty(list, request.getGame(), "game", object);
        }
    }

    /**
     * Writes a CreateGameResponse. It returns only the gameId string, not the game object that was
     * sent in the request.
     */
    private static void serializeCreateGameResponse(NDomainList list, Serializable serializable, JSONObject object) {
        CreateGameResponse response = (CreateGameResponse) serializable;
        if (response.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(response.getStoreId(), "StoreId", object);
        }
        if (response.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(response.getSenderId(), "SenderId", object);
        }
        if (response.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(response.getMessageId(), "MessageId", object);
        }
        if (response.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(response.getRequestId(), "RequestId", object);
        }
        if (response.isCreateGameStatusSet()) {
            JsonOutputStream.writeObjectProperty(list, response.getCreateGameStatus(), "CreateGameStatus", object);
        }
        if (response.isgameIdSet()) {
            JsonOutputStream.writeStringProperty(response.getGameId(), "gameId", object);
        }
    }

    /**
     * Writes a GetGamesRequest. It takes the list because dbQuery is written as a nested object.
     */
    private static void serializeGetGamesRequest(NDomainList list, Serializable serializable, JSONObject object) {
        GetGamesRequest request = (GetGamesRequest) serializable;
        if (request.isStoreIdSet()) {
            JsonOutputStream.writeStringProperty(request.getStoreId(), "StoreId", object);
        }
        if (request.isSenderIdSet()) {
            JsonOutputStream.writeStringProperty(request.getSenderId(), "SenderId", object);
        }
        if (request.isMessageIdSet()) {
            JsonOutputStream.writeStringProperty(request.getMessageId(), "MessageId", object);
        }
        if (request.isRequestIdSet()) {
            JsonOutputStream.writeStringProperty(request.getRequestId(), "RequestId", object);
        }
        // The query is written only when its flag is set. A request without it carries just the
        // header properties.
        if (request.isdbQuerySet()) {
            JsonOutputStream.writeObjectProperty(list, request.getDbQuery(), "dbQuery", object);
        }
    }

/*
 * Serializer factory for NGDL messages. The private helpers below write the
 * request and response objects for game, ghost, save, load, chat and
 * invitation messages into JSON. Each helper writes the optional header
 * fields first, then its own payload fields.
 */

//-----------------------------------------------------------------------------
//	Ngdl Serialization
//-----------------------------------------------------------------------------

	private static final void writeGetGamesResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Writes a GetGamesResponse. Each optional field is written only when its set flag is
		// true, so an unset field is left out rather than written as null. The cast throws
		// ClassCastException for any other type before anything is written to object.
		GetGamesResponse response = (GetGamesResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);
		
		// The status is a nested object, so it goes through writeObjectProperty with fieldList
		// rather than being written as a string.
		if (response.isGetGamesStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList, 
					response.getGetGamesStatus(), 
					"GetGamesStatus", 
					object);
		
		if (response.isgamesSet())
		{
			List value = response.getGames();
			// A null list returns here instead of writing an empty array, so "Games" is left out
			// just as when the flag is unset. An empty list still writes an empty "Games" array,
			// which keeps the empty and null cases apart. This is the last step, so the return
			// skips nothing else now; any field added below this block would also be skipped on a
			// null list.
			if (value == null)
				return;
	
			JSONArray array = new JSONArray();
			int index = 0;
			// The size is read once before the loop, so the list must not change while it is being
			// written.
			int size = value.size();
			
			for (; index < size; index++)
			{
				// Every element must be an NGame. Any other type throws ClassCastException part
				// way through, and the properties already put on object stay there.
				NGame element = (NGame)value.get(index);
				JSONObject json = new JSONObject();
				JsonOutputStream.writeObject(fieldList, element, json);
				array.putObject(json);
			}	
			
			// Elements keep list order. For example, a list of two games gives "games" as an array
			// of two objects with the first game first.
			object.putArray("games", array);
		}

	}
	
	private static final void writeSaveAsGhostRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Writes a SaveAsGhostRequest: the four header strings, then the game as a nested object.
		// The quoted strings are the exact JSON keys, so payload keys such as "game" stay
		// lower-case while header keys are capitalised.
		SaveAsGhostRequest request = (SaveAsGhostRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					request.getGame(),
					"game",
					object);
	}
	
	private static final void writeSaveAsGhostResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// A SaveAsGhostResponse carries only the header strings and a nested status object.
		SaveAsGhostResponse response = (SaveAsGhostResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSaveAsGhostStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSaveAsGhostStatus(),
					"SaveAsGhostStatus",
					object);		
	}
	
	private static final void writeGetGhostsRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// For a GetGhostsRequest, dbQuery is a nested object, so it needs fieldList just like the
		// status fields.
		GetGhostsRequest request = (GetGhostsRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);
		
		if (request.isdbQuerySet())
			JsonOutputStream.writeObjectProperty
				(fieldList, 
					request.getDbQuery(), 
					"dbQuery", 
					object);
	}

	private static final void writeGetGhostsResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Same layout as writeGetGamesResponse, with the list written under "Ghosts".
		GetGhostsResponse response = (GetGhostsResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);
		
		if (response.isGetGhostsStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList, 
					response.getGetGhostsStatus(), 
					"GetGhostsStatus", 
					object);
		
		if (response.isghostsSet())
		{
			List value = response.getGhosts();
			// As with "Games", a null list returns here and leaves "Ghosts" out, while an empty
			// list writes an empty array. The return is the last step, so a field added below
			// would also be skipped on a null list.
			if (value == null)
				return;
	
			JSONArray array = new JSONArray();
			int index = 0;
			int size = value.size();
			
			for (; index < size; index++)
			{
				// Ghosts are NGame elements, just like games, so any other element type throws
				// ClassCastException mid-write.
				NGame element = (NGame)value.get(index);
				JSONObject json = new JSONObject();
				JsonOutputStream.writeObject(fieldList, element, json);
				array.putObject(json);
			}	
			
			object.putArray("ghosts", array);
		}
	}

	private static final void writeLoadGhostRequest
	(Serializable serializable, JSONObject object)
	{
		// Takes no fieldList because every field written here is a string. A nested-object field
		// added here would need the fieldList parameter.
		LoadGhostRequest request = (LoadGhostRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);

		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);
	}

	private static final void writeLoadGhostResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// A LoadGhostResponse writes its status and then the game, and both are nested objects
		// that go through fieldList.
		LoadGhostResponse response = (LoadGhostResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isLoadGhostStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getLoadGhostStatus(),
					"LoadGhostStatus",
					object);
		
		if (response.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getGame(),
					"game",
					object);
	}
	
	private static final void writeNextPlayerTurnRequest
	(Serializable serializable, JSONObject object)
	{
		// A NextPlayerTurnRequest writes strings only, so it takes no fieldList; gameId is its
		// only payload field.
		NextPlayerTurnRequest request = (NextPlayerTurnRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);		
	}
	
	private static final void writeNextPlayerTurnResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// The response has no payload beyond the nested status object.
		NextPlayerTurnResponse response = (NextPlayerTurnResponse)serializable;

		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isNextPlayerTurnStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getNextPlayerTurnStatus(),
					"NextPlayerTurnStatus",
					object);
	}

	private static final void writeSaveGameRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// A SaveGameRequest sends the whole game as a nested object, while the response returns
		// the game only as its gameId string.
		SaveGameRequest request = (SaveGameRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);

		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);

		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);

		if (request.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					request.getGame(),
					"game",
					object);		
	}
	
	private static final void writeSaveGameResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		SaveGameResponse response = (SaveGameResponse)serializable;

		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSaveGameStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSaveGameStatus(),
					"SaveGameStatus",
					object);
		
		// The saved game is named by its gameId string here, not by a nested game object.
		if (response.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(response.getGameId(), "gameId", object);		
	}

	private static final void writeLoadGameRequest
	(Serializable serializable, JSONObject object)
	{
		// Strings only, so there is no fieldList; the game is named by gameId.
		LoadGameRequest request = (LoadGameRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
			
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		

		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);				
	}
	
	private static final void writeLoadGameResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Same layout as writeLoadGhostResponse: the status, then the game as a nested object.
		LoadGameResponse response = (LoadGameResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
						
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
			
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isLoadGameStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getLoadGameStatus(),
					"LoadGameStatus",
					object);
	
		if (response.isgameSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getGame(),
					"game",
					object);		
	}	
	
	private static final void writeSendGameChatRequest
	(Serializable serializable, JSONObject object)
	{
		// Strings only. gameId is written before message.
		SendGameChatRequest request = (SendGameChatRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);	
							
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
					
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
				
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		
		
		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);
		
		if (request.ismessageSet())
			JsonOutputStream.writeStringProperty
				(request.getMessage(), "message", object);		
	}

	private static final void writeSendGameChatResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Only the header strings and a nested status object are written.
		SendGameChatResponse response = (SendGameChatResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSendGameChatStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSendGameChatStatus(),
					"SendGameChatStatus",
					object);		
	}
	
	private static final void writeSendGameChatToPlayerRequest
	(Serializable serializable, JSONObject object)
	{
		// playerId is written between gameId and message, and all three are strings, so no
		// fieldList is taken.
		SendGameChatToPlayerRequest request =
			(SendGameChatToPlayerRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);	
							
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
					
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
			(request.getMessageId(), "MessageId", object);
				
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		
		
		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);
		
		if (request.isplayerIdSet())
			JsonOutputStream.writeStringProperty
				(request.getPlayerId(), "playerId", object);
		
		if (request.ismessageSet())
			JsonOutputStream.writeStringProperty
				(request.getMessage(), "message", object);
	}

	private static final void writeSendGameChatToPlayerResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Only the header strings and a nested status object are written.
		SendGameChatToPlayerResponse response =
			(SendGameChatToPlayerResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSendGameChatToPlayerStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSendGameChatToPlayerStatus(),
					"SendGameChatToPlayerStatus",
					object);		
	}

	private static final void writeSendGameChatToPlayerListRequest
	(Serializable serializable, JSONObject object)
	{
		SendGameChatToPlayerListRequest request =
			(SendGameChatToPlayerListRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);	
							
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
					
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
				
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);		
		
		if (request.isgameIdSet())
			JsonOutputStream.writeStringProperty
				(request.getGameId(), "gameId", object);

		if (request.ismessageSet())
			JsonOutputStream.writeStringProperty
				(request.getMessage(), "message", object);
	}

	private static final void writeSendGameChatToPlayerListResponse
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// Only the header strings and a nested status object are written.
		SendGameChatToPlayerListResponse response =
			(SendGameChatToPlayerListResponse)serializable;
		
		if (response.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(response.getStoreId(), "StoreId", object);
		
		if (response.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(response.getSenderId(), "SenderId", object);
		
		if (response.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(response.getMessageId(), "MessageId", object);
		
		if (response.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(response.getRequestId(), "RequestId", object);

		if (response.isSendGameChatToPlayerListStatusSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					response.getSendGameChatToPlayerListStatus(),
					"SendGameChatToPlayerListStatus",
					object);		
	}

	private static final void writeInvitePlayerRequest
	(NDomainList fieldList, Serializable serializable, JSONObject object)
	{
		// playerId is a string, but invitation is a nested object, which is why this request
		// writer takes fieldList.
		InvitePlayerRequest request = (InvitePlayerRequest)serializable;
		
		if (request.isStoreIdSet())
			JsonOutputStream.writeStringProperty
				(request.getStoreId(), "StoreId", object);
		
		if (request.isSenderIdSet())
			JsonOutputStream.writeStringProperty
				(request.getSenderId(), "SenderId", object);
		
		if (request.isMessageIdSet())
			JsonOutputStream.writeStringProperty
				(request.getMessageId(), "MessageId", object);
		
		if (request.isRequestIdSet())
			JsonOutputStream.writeStringProperty
				(request.getRequestId(), "RequestId", object);	

		if (request.isplayerIdSet())
			JsonOutputStream.writeStringProperty
				(request.getPlayerId(), "playerId", object);
		
		if (request.isinvitationSet())
			JsonOutputStream.writeObjectProperty
				(fieldList,
					request.getInvitation(),
					"invitation",
					object);
	}

    /**
     * Private writers that turn invitation, player, game-matching and
     * session-monitoring messages into JSON.
     */

    /**
     * Writes each field only when its set-flag is true; an unset field leaves no key in
     * JSON_OBJECT rather than a null entry. Keys follow a fixed order: StoreId, SenderId,
     * MessageId and RequestId first, then the type-specific fields.
     */
    private static void writeInvitePlayerResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            // Object-valued properties are written through the domain list, so this writer needs
            // DOMAIN_LIST while the string-only writers do not take it.
            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, INVITE_PLAYER_RESPONSE.getInvitePlayerStatus(), "InvitePlayerStatus", JSON_OBJECT);
        }
        // The key starts with a lowercase letter, unlike "StoreId" and the other keys. JSON keys
        // are case-sensitive, so the spelling must stay exactly as written.
        if (INVITE_PLAYER_RESPONSE.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(INVITE_PLAYER_RESPONSE.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * The query is written as a nested object under "galtenoQuery" through the domain list.
     */
    private static void writeGetInvitationsRequest(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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
        if (GET_INVITATIONS_REQUEST.isgaltenoQuerySet() == true) {

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, GET_INVITATIONS_REQUEST.getGaltenoQuery(), "galtenoQuery", JSON_OBJECT);
        }
    }
    /**
     * Status goes before the list, so a null invitations list still leaves the status and
     * identifiers written.
     */
    private static void writeGetInvitationsResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, GET_INVITATIONS_RESPONSE.getGetInvitationsStatus(), "GetInvitationsStatus", JSON_OBJECT);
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
            for (int i = 0; i < _LENGTH; i++) {

                // Every element must be an NInvitation. Any other element type throws
                // ClassCastException and leaves the array unattached, because putArray runs only
                // after the loop finishes.
                final NInvitation INVITATION = (NInvitation) INVITATIONS.get(i);
                // Each element gets its own fresh JSONObject, so fields from one invitation never
                // carry over into the next.
                final JSONObject INVITATIONS_ARRAY_ELEMENT_JSON_OBJECT = new JSONObject();
                JsonOutputStream.writeObject(DOMAIN_LIST, INVITATION, INVITATIONS_ARRAY_ELEMENT_JSON_OBJECT);
                JSON_ARRAY.putObject(INVITATIONS_ARRAY_ELEMENT_JSON_OBJECT);
            }
            // The array is attached only after every element has been written. For example, a list
            // of three invitations yields "invitations" holding three objects, in list order.
            JSON_OBJECT.putArray("invitations", JSON_ARRAY);
        }
    }
    /**
     * Takes no domain list because every property here is a string. Adding an object-valued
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
    private static void writeAcceptInvitationResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, ACCEPT_INVITATION_RESPONSE.getAcceptInvitationStatus(), "AcceptInvitationStatus", JSON_OBJECT);
        }
        if (ACCEPT_INVITATION_RESPONSE.isinvitationIdSet() == true) {

            JsonOutputStream.writeStringProperty(ACCEPT_INVITATION_RESPONSE.getInvitationId(), "invitationId", JSON_OBJECT);
        }
    }
    /**
     * Takes no domain list because every property here is a string. It writes the same keys as the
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
    private static void writeRefuseInvitationResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, REFUSE_INVITATION_RESPONSE.getRefuseInvitationStatus(), "RefuseInvitationStatus", JSON_OBJECT);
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
    private static void writePauseSessionMonitoringResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, PAUSE_SESSION_MONITORING_RESPONSE.getPauseSessionMonitoringStatus(), "PauseSessionMonitoringStatus", JSON_OBJECT);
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
    private static void writeResumeSessionMonitoringResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, RESUME_SESSION_MONITORING_RESPONSE.getResumeSessionMonitoringStatus(), "ResumeSessionMonitoringStatus", JSON_OBJECT);
        }
    }
    /**
     * Two nested objects and one integer follow the common identifiers. Each is independent, so
     * any subset may be present.
     */
    private static void writeMatchAndJoinGameRequest(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, MATCH_AND_JOIN_GAME_REQUEST.getGamesQuery(), "gamesQuery", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_REQUEST.ismatchMakingConditionsSet() == true) {

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, MATCH_AND_JOIN_GAME_REQUEST.getMatchMakingConditions(), "matchMakingConditions", JSON_OBJECT);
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
    private static void writeMatchAndJoinGameResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, MATCH_AND_JOIN_GAME_RESPONSE.getMatchAndJoinGameStatus(), "MatchAndJoinGameStatus", JSON_OBJECT);
        }
        if (MATCH_AND_JOIN_GAME_RESPONSE.isgameSet() == true) {

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, MATCH_AND_JOIN_GAME_RESPONSE.getGame(), "game", JSON_OBJECT);
        }
    }
    /**
     * The query is written as a nested object under "playersQuery" through the domain list.
     */
    private static void writeGetPlayersRequest(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, GET_PLAYERS_REQUEST.getPlayersQuery(), "playersQuery", JSON_OBJECT);
        }
    }
    /**
     * Status goes before the list, so a null players list still leaves the status and identifiers
     * written.
     */
    private static void writeGetPlayersResponse(final NDomainList DOMAIN_LIST, final Serializable OBJECT, final JSONObject JSON_OBJECT) {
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

            JsonOutputStream.writeObjectProperty(DOMAIN_LIST, GET_PLAYERS_RESPONSE.getGetPlayersStatus(), "GetPlayersStatus", JSON_OBJECT);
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
            for (int i = 0; i < _LENGTH; i++) {

                // Every element must be an NPlayer. Any other element type throws
                // ClassCastException and leaves the array unattached, because putArray runs only
                // after the loop finishes.
                final NPlayer PLAYER = (NPlayer) PLAYERS.get(i);
                // Each element gets its own fresh JSONObject, so fields from one player never
                // carry over into the next.
                final JSONObject PLAYERS_ARRAY_ELEMENT_JSON_OBJECT = new JSONObject();
                JsonOutputStream.writeObject(DOMAIN_LIST, PLAYER, PLAYERS_ARRAY_ELEMENT_JSON_OBJECT);
                JSON_ARRAY.putObject(PLAYERS_ARRAY_ELEMENT_JSON_OBJECT);
            }
            // The array is attached only after every element has been written. For example, a list
            // of two players yields "players" holding two objects, in list order.
            JSON_OBJECT.putArray("players", JSON_ARRAY);
        }
    }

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
        return this.parseGetFriendsResponse(namespace, buffer);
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

    /**
     * Builds NGDL domain objects from JSON. Every reader here is private, static and keeps no state,
     * so each call depends only on its arguments. Enum-like types are read from a single integer under
     * the key "Value". Composite types are read field by field from named keys, and their nested
     * enum-like fields go through JsonInputStream.readObject with the domain list passed in.
     */

    /**
     * Reads an enum-like value stored as an object with one integer under "Value" and maps it
     * through fromValue. Every reader down to readGetPlayersStatus has this same two-step shape,
     * and only the target type changes. Whatever readInteger returns, including for an absent key,
     * is passed to fromValue unchanged. No range check is made here, so an unknown number is left
     * to each type's fromValue.
     */
    private static Serializable readThirdPartySource(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ThirdPartySource.fromValue(value);
            }

            private static Serializable readMatchMakingType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return MatchMakingType.fromValue(value);
            }

            private static Serializable readLeaderboardOrder(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LeaderboardOrder.fromValue(value);
            }

            private static Serializable readLeaderboardPeriod(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LeaderboardPeriod.fromValue(value);
            }

            private static Serializable readHandshakeState(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return HandshakeState.fromValue(value);
            }

            private static Serializable readPlayerState(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return PlayerState.fromValue(value);
            }

            private static Serializable readClientApplication(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ClientApplication.fromValue(value);
            }

            private static Serializable readGameRunningState(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GameRunningState.fromValue(value);
            }

            private static Serializable readNFriendDemandStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NFriendDemandStatus.fromValue(value);
            }

            private static Serializable readThirdPartyMethodType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ThirdPartyMethodType.fromValue(value);
            }

            private static Serializable readStartStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return StartStatus.fromValue(value);
            }

            private static Serializable readPlayerSessionType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return PlayerSessionType.fromValue(value);
            }

            private static Serializable readNAchievementType(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NAchievementType.fromValue(value);
            }

            private static Serializable readNInvitationStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NInvitationStatus.fromValue(value);
            }

            private static Serializable readExecutionStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ExecutionStatus.fromValue(value);
            }

            private static Serializable readCreatePlayerStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return CreatePlayerStatus.fromValue(value);
            }

            private static Serializable readLoginStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LoginStatus.fromValue(value);
            }

            private static Serializable readThirdPartyLoginStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ThirdPartyLoginStatus.fromValue(value);
            }

            private static Serializable readLogoutStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LogoutStatus.fromValue(value);
            }

            private static Serializable readForgotPasswordStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ForgotPasswordStatus.fromValue(value);
            }

            private static Serializable readSetPlayerNameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SetPlayerNameStatus.fromValue(value);
            }

            private static Serializable readGetFriendsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetFriendsStatus.fromValue(value);
            }

            private static Serializable readAskForFriendStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AskForFriendStatus.fromValue(value);
            }

            private static Serializable readGetFriendDemandsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetFriendDemandsStatus.fromValue(value);
            }

            private static Serializable readAcceptFriendDemandStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AcceptFriendDemandStatus.fromValue(value);
            }

            private static Serializable readRefuseFriendDemandStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return RefuseFriendDemandStatus.fromValue(value);
            }

            private static Serializable readSubmitScoreStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SubmitScoreStatus.fromValue(value);
            }

            private static Serializable readGetScoresStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetScoresStatus.fromValue(value);
            }

            private static Serializable readGetAchievementsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetAchievementsStatus.fromValue(value);
            }

            private static Serializable readAchieveStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AchieveStatus.fromValue(value);
            }

            private static Serializable readAchieveWithProgressStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AchieveWithProgressStatus.fromValue(value);
            }

            private static Serializable readGetPlayerProfileStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayerProfileStatus.fromValue(value);
            }

            private static Serializable readGetPlayerProfileByPlayerIdStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayerProfileByPlayerIdStatus.fromValue(value);
            }

            private static Serializable readSavePlayerProfileStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SavePlayerProfileStatus.fromValue(value);
            }

            private static Serializable readGetStorablesStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetStorablesStatus.fromValue(value);
            }

            private static Serializable readSaveStorableStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SaveStorableStatus.fromValue(value);
            }

            private static Serializable readUpdateStorableStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return UpdateStorableStatus.fromValue(value);
            }

            private static Serializable readRemoveStorableStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return RemoveStorableStatus.fromValue(value);
            }

            private static Serializable readGetItemsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetItemsStatus.fromValue(value);
            }

            private static Serializable readBuyItemStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return BuyItemStatus.fromValue(value);
            }

            private static Serializable readConsumeItemStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ConsumeItemStatus.fromValue(value);
            }

            private static Serializable readIncreasePlayerWalletStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return IncreasePlayerWalletStatus.fromValue(value);
            }

            private static Serializable readGetPlayerWalletStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayerWalletStatus.fromValue(value);
            }

            private static Serializable readJoinGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return JoinGameStatus.fromValue(value);
            }

            private static Serializable readUnjoinGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return UnjoinGameStatus.fromValue(value);
            }

            private static Serializable readStartGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return StartGameStatus.fromValue(value);
            }

            private static Serializable readStopGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return StopGameStatus.fromValue(value);
            }

            private static Serializable readCreateGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return CreateGameStatus.fromValue(value);
            }

            private static Serializable readGetGamesStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetGamesStatus.fromValue(value);
            }

            private static Serializable readSaveAsGhostStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SaveAsGhostStatus.fromValue(value);
            }

            private static Serializable readGetGhostsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetGhostsStatus.fromValue(value);
            }

            private static Serializable readLoadGhostStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LoadGhostStatus.fromValue(value);
            }

            private static Serializable readNextPlayerTurnStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return NextPlayerTurnStatus.fromValue(value);
            }

            private static Serializable readSaveGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SaveGameStatus.fromValue(value);
            }

            private static Serializable readLoadGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return LoadGameStatus.fromValue(value);
            }

            private static Serializable readSendGameChatStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SendGameChatStatus.fromValue(value);
            }

            private static Serializable readSendGameChatToPlayerStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SendGameChatToPlayerStatus.fromValue(value);
            }

            private static Serializable readSendGameChatToPlayerListStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return SendGameChatToPlayerListStatus.fromValue(value);
            }

            private static Serializable readInvitePlayerStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return InvitePlayerStatus.fromValue(value);
            }

            private static Serializable readGetInvitationsStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetInvitationsStatus.fromValue(value);
            }

            private static Serializable readAcceptInvitationStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return AcceptInvitationStatus.fromValue(value);
            }

            private static Serializable readRefuseInvitationStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return RefuseInvitationStatus.fromValue(value);
            }

            private static Serializable readPauseSessionMonitoringStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return PauseSessionMonitoringStatus.fromValue(value);
            }

            private static Serializable readResumeSessionMonitoringStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return ResumeSessionMonitoringStatus.fromValue(value);
            }

            private static Serializable readMatchAndJoinGameStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return MatchAndJoinGameStatus.fromValue(value);
            }

            private static Serializable readGetPlayersStatus(final JSONObject _jsonObject) {
                final Integer value = JsonInputStream.readInteger(_jsonObject, "Value");
                return GetPlayersStatus.fromValue(value);
            }

            /**
             * Builds an NPlayer by looking up each field by its key. Because the lookups are by
             * key, the order of the reads here need not follow the order of members in the input.
             * The domain list is used only for the nested LoginSource field.
             */
            private static Serializable readNPlayer(final NDomainList domainList, final JSONObject _jsonObject) {
                NPlayer _nobject = new NPlayer();
                final String storeId = JsonInputStream.readString(_jsonObject, "StoreId");
                _nobject.setStoreId(storeId);
                // Every string read in this file goes to MemoryManagement.free only after its
                // setter has been called with it. Keep each free call below its setter so the
                // setter always receives the value just read. Boolean, Integer and Double values
                // are never passed to free.
                MemoryManagement.free(storeId);
                final String id = JsonInputStream.readString(_jsonObject, "Id");
                _nobject.setId(id);
                MemoryManagement.free(id);
                final String login = JsonInputStream.readString(_jsonObject, "Login");
                _nobject.setLogin(login);
                MemoryManagement.free(login);
                final String password = JsonInputStream.readString(_jsonObject, "Password");
                _nobject.setPassword(password);
                MemoryManagement.free(password);
                final String accessToken = JsonInputStream.readString(_jsonObject, "AccessToken");
                _nobject.setAccessToken(accessToken);
                MemoryManagement.free(accessToken);
                final String name = JsonInputStream.readString(_jsonObject, "Name");
                _nobject.setName(name);
                MemoryManagement.free(name);
                final Boolean connected = JsonInputStream.readBoolean(_jsonObject, "Connected");
                _nobject.setConnected(connected);
                // LoginSource is a nested object rather than a plain string or number, so it is
                // read through readObject with the domain list and cast to ThirdPartySource. A
                // result of any other type throws ClassCastException at this cast. A null result
                // passes the cast and reaches the setter as null.
                _nobject.setLoginSource((ThirdPartySource)JsonInputStream.readObject(domainList, _jsonObject, "LoginSource"));
                final String thirdPartyId = JsonInputStream.readString(_jsonObject, "ThirdPartyId");
                _nobject.setThirdPartyId(thirdPartyId);
                MemoryManagement.free(thirdPartyId);
                // CreationDate is read as a Double, not an Integer. A double holds every whole
                // number up to 2^53 exactly, so a value such as 1500000000000 is kept without
                // loss, though it is far above Integer.MAX_VALUE of 2147483647.
                final Double creationDate = JsonInputStream.readDouble(_jsonObject, "CreationDate");
                _nobject.setCreationDate(creationDate);
                final Boolean active = JsonInputStream.readBoolean(_jsonObject, "Active");
                _nobject.setActive(active);
                final String lang = JsonInputStream.readString(_jsonObject, "Lang");
                _nobject.setLang(lang);
                MemoryManagement.free(lang);
                final Boolean anonymous = JsonInputStream.readBoolean(_jsonObject, "Anonymous");
                _nobject.setAnonymous(anonymous);
                final String customData = JsonInputStream.readString(_jsonObject, "CustomData");
                _nobject.setCustomData(customData);
                MemoryManagement.free(customData);
                return _nobject;
            }

            /**
             * Builds an NAchievement from keyed fields. The numeric fields NXP, NEnergy, Goal,
             * Progress and Order are all read as Integer and set as read, with no range check.
             */
            private static Serializable readNAchievement(final NDomainList domainList, final JSONObject _jsonObject) {
                NAchievement _nobject = new NAchievement();
                final String storeId = JsonInputStream.readString(_jsonObject, "StoreId");
                _nobject.setStoreId(storeId);
                MemoryManagement.free(storeId);
                final String id = JsonInputStream.readString(_jsonObject, "Id");
                _nobject.setId(id);
                MemoryManagement.free(id);
                final String name = JsonInputStream.readString(_jsonObject, "Name");
                _nobject.setName(name);
                MemoryManagement.free(name);
                final Boolean achieved = JsonInputStream.readBoolean(_jsonObject, "Achieved");
                _nobject.setAchieved(achieved);
                final Boolean featured = JsonInputStream.readBoolean(_jsonObject, "Featured");
                _nobject.setFeatured(featured);
                final String description = JsonInputStream.readString(_jsonObject, "Description");
                _nobject.setDescription(description);
                MemoryManagement.free(description);
                final Integer nxp = JsonInputStream.readInteger(_jsonObject, "NXP");
                _nobject.setNXP(nxp);
                final Integer nEnergy = JsonInputStream.readInteger(_jsonObject, "NEnergy");
                _nobject.setNEnergy(nEnergy);
                // Type is a nested enum-like object, so it goes through readObject and a cast to
                // NAchievementType. As with any cast, a result of another type throws
                // ClassCastException, while null passes through to the setter.
                _nobject.setType((NAchievementType)JsonInputStream.readObject(domainList, _jsonObject, "Type"));
                // Goal and Progress are read independently. Nothing here keeps Progress at or
                // below Goal, or either of them non-negative, so any such rule has to hold in the
                // input.
                final Integer goal = JsonInputStream.readInteger(_jsonObject, "Goal");
                _nobject.setGoal(goal);
                final Integer progress = JsonInputStream.readInteger(_jsonObject, "Progress");
                _nobject.setProgress(progress);
                final Integer order = JsonInputStream.readInteger(_jsonObject, "Order");
                _nobject.setOrder(order);
                return _nobject;
            }

            /**
             * Builds a Handshake. JSON keys are case-sensitive and must match the producer exactly
             * as written here. StoreId, SenderId, MessageId, RequestId, Version, Reason and GameId
             * start with a capital letter, while playerIdsStored, sessionId, platform, spId and
             * debugSpId start in lower case. Changing the case of any one key means that field is
             * looked up under a different name.
             */
            private static Serializable readHandshake(final NDomainList domainList, final JSONObject _jsonObject) {
                Handshake _nobject = new Handshake();
                final String storeId = JsonInputStream.readString(_jsonObject, "StoreId");
                _nobject.setStoreId(storeId);
                MemoryManagement.free(storeId);
                final String senderId = JsonInputStream.readString(_jsonObject, "SenderId");
                _nobject.setSenderId(senderId);
                MemoryManagement.free(senderId);
                final String messageId = JsonInputStream.readString(_jsonObject, "MessageId");
                _nobject.setMessageId(messageId);
                MemoryManagement.free(messageId);
                final String requestId = JsonInputStream.readString(_jsonObject, "RequestId");
                _nobject.setRequestId(requestId);
                MemoryManagement.free(requestId);
                final String version = JsonInputStream.readString(_jsonObject, "Version");
                _nobject.setVersion(version);
                MemoryManagement.free(version);
                // Reason is read as a nested object through readObject and cast to HandshakeState.
                // A result of another type fails at the cast, and null passes through to the
                // setter.
                _nobject.setReason((HandshakeState)JsonInputStream.readObject(domainList, _jsonObject, "Reason"));
                // playerIdsStored is read and stored as one string. Whatever it holds is not split
                // or parsed here.
                final String playerIdsStored = JsonInputStream.readString(_jsonObject, "playerIdsStored");
                _nobject.setPlayerIdsStored(playerIdsStored);
                MemoryManagement.free(playerIdsStored);
                final String sessionId = JsonInputStream.readString(_jsonObject, "sessionId");
                _nobject.setSessionId(sessionId);
                MemoryManagement.free(sessionId);
                final String platform = JsonInputStream.readString(_jsonObject, "platform");
                _nobject.setPlatform(platform);
                MemoryManagement.free(platform);
                final String spId = JsonInputStream.readString(_jsonObject, "spId");
                _nobject.setSpId(spId);
                MemoryManagement.free(spId);
                final String debugSpId = JsonInputStream.readString(_jsonObject, "debugSpId");
                _nobject.setDebugSpId(debugSpId);
                MemoryManagement.free(debugSpId);
                final String gameId = JsonInputStream.readString(_jsonObject, "GameId");
                _nobject.setGameId(gameId);
                MemoryManagement.free(gameId);
                return _nobject;
            }

    /**
     * Désérialiseurs JSON des objets métier NGDL.
     */

    /**
     * Builds a HandshakeResponse from its JSON form. The message header (StoreId, SenderId,
     * MessageId, RequestId) is read first, in the same order as every other message reader in this
     * class. Each string is handed to its setter before MemoryManagement.free is called on the
     * local, and the local is never read after that call, so any new use of it belongs above the
     * free.
     */
    private static Serializable readHandshakeResponse(NDomainList list, JSONObject object) {
        HandshakeResponse item = new HandshakeResponse();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // Nested values are decoded through readObject with the shared NDomainList. The cast
        // throws ClassCastException if the decoded value has another type, while a null result
        // passes the cast unchanged.
        item.setExecutionStatus((ExecutionStatus) JsonInputStream.readObject(list, object, "ExecutionStatus"));
        item.setReason((HandshakeState) JsonInputStream.readObject(list, object, "Reason"));
        // This key and "sessionId" start in lower case, unlike the header keys. Each key is passed
        // exactly as written, so changing its case changes which JSON field is read.
        String playerIdsStored = JsonInputStream.readString(object, "playerIdsStored");
        item.setPlayerIdsStored(playerIdsStored);
        MemoryManagement.free(playerIdsStored);
        String sessionId = JsonInputStream.readString(object, "sessionId");
        item.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        item.setPlayerSessionType((PlayerSessionType) JsonInputStream.readObject(list, object, "PlayerSessionType"));
        item.setPlayer((NPlayer) JsonInputStream.readObject(list, object, "Player"));
        return item;
    }

    /**
     * Reads a GameRunningStateChange: the message header, then GameId, then a nested
     * GameRunningState.
     */
    private static Serializable readGameRunningStateChange(NDomainList list, JSONObject object) {
        GameRunningStateChange item = new GameRunningStateChange();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        item.setGameRunningState((GameRunningState) JsonInputStream.readObject(list, object, "GameRunningState"));
        return item;
    }

    /**
     * Reads an NFriendDemand. It has a StoreId but no message header. The emitter is a full nested
     * NPlayer, while the receiver is only an id string.
     */
    private static Serializable readFriendDemand(NDomainList list, JSONObject object) {
        NFriendDemand item = new NFriendDemand();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        item.setEmitter((NPlayer) JsonInputStream.readObject(list, object, "Emitter"));
        String receiverId = JsonInputStream.readString(object, "ReceiverId");
        item.setReceiverId(receiverId);
        MemoryManagement.free(receiverId);
        String customMessage = JsonInputStream.readString(object, "CustomMessage");
        item.setCustomMessage(customMessage);
        MemoryManagement.free(customMessage);
        item.setFriendDemandStatus((NFriendDemandStatus) JsonInputStream.readObject(list, object, "FriendDemandStatus"));
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        return item;
    }

    /**
     * Takes no NDomainList because every field is a string or a number, with nothing nested. Value
     * and Timestamp are both read as doubles.
     */
    private static Serializable readScore(JSONObject object) {
        NScore item = new NScore();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        item.setValue(JsonInputStream.readDouble(object, "Value"));
        item.setTimestamp(JsonInputStream.readDouble(object, "Timestamp"));
        String playerId = JsonInputStream.readString(object, "PlayerId");
        item.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        String playerName = JsonInputStream.readString(object, "PlayerName");
        item.setPlayerName(playerName);
        MemoryManagement.free(playerName);
        String playerAvatarPath = JsonInputStream.readString(object, "PlayerAvatarPath");
        item.setPlayerAvatarPath(playerAvatarPath);
        MemoryManagement.free(playerAvatarPath);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads an AbstractRoom: StoreId, Id and Name, then the player list, then CustomData.
     */
    private static Serializable readAbstractRoom(NDomainList list, JSONObject object) {
        AbstractRoom item = new AbstractRoom();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        // The list handed to setPlayers is never null. When isNull reports "Players", the setter
        // receives this empty list.
        List players = new ArrayList();

        if (!object.isNull("Players")) {
            // Players keep the order of the JSON array, from index 0 upward.
            JSONArray array = object.getJSONArray("Players");

            for (int i = 0; i < array.length(); i++) {
                // The null key makes readObject decode the array element itself rather than a
                // field inside it. Each result must be an NPlayer or null, or the cast throws.
                players.add((NPlayer) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setPlayers(players);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads the same fields as readAbstractRoom, in the same order, and adds DefaultRoom at the
     * end. A change to the shared fields has to be made in both readers to keep them alike.
     */
    private static Serializable readRoom(NDomainList list, JSONObject object) {
        NRoom item = new NRoom();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        List players = new ArrayList();

        if (!object.isNull("Players")) {
            JSONArray array = object.getJSONArray("Players");

            for (int i = 0; i < array.length(); i++) {
                players.add((NPlayer) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setPlayers(players);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        item.setDefaultRoom(JsonInputStream.readBoolean(object, "DefaultRoom"));
        return item;
    }

    /**
     * Reads an NGame. Its first fields are the same room fields as readRoom, without DefaultRoom.
     * They are followed by six nested objects, each read by key through readObject.
     */
    private static Serializable readGame(NDomainList list, JSONObject object) {
        NGame item = new NGame();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        List players = new ArrayList();

        // As in the room readers, a null or absent "Players" leaves the game with an empty list
        // rather than null.
        if (!object.isNull("Players")) {
            JSONArray array = object.getJSONArray("Players");

            for (int i = 0; i < array.length(); i++) {
                players.add((NPlayer) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setPlayers(players);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        item.setGameRunningState((GameRunningState) JsonInputStream.readObject(list, object, "GameRunningState"));
        item.setGameCharacteristics((NGameCharacteristics) JsonInputStream.readObject(list, object, "GameCharacteristics"));
        item.setGameState((NGameState) JsonInputStream.readObject(list, object, "GameState"));
        item.setMatchMakingConditions((NMatchMakingConditions) JsonInputStream.readObject(list, object, "MatchMakingConditions"));
        item.setTurnBasedContext((TurnBasedContext) JsonInputStream.readObject(list, object, "TurnBasedContext"));
        // Owner is decoded as a separate nested NPlayer. It is not looked up among the entries of
        // the Players list read above.
        item.setOwner((NPlayer) JsonInputStream.readObject(list, object, "Owner"));
        return item;
    }

    /**
     * Reads NGameCharacteristics, which has no StoreId. MinPlayer and MaxPlayer are read
     * independently, and nothing here compares them.
     */
    private static Serializable readGameCharacteristics(JSONObject object) {
        NGameCharacteristics item = new NGameCharacteristics();
        item.setMinPlayer(JsonInputStream.readInteger(object, "MinPlayer"));
        item.setMaxPlayer(JsonInputStream.readInteger(object, "MaxPlayer"));
        item.setAutoStop(JsonInputStream.readBoolean(object, "AutoStop"));
        item.setAutoStart(JsonInputStream.readBoolean(object, "AutoStart"));
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads PlayerEnterGame: the message header, GameId, then the nested Player.
     * readPlayerUnjoinGame reads the same keys.
     */
    private static Serializable readPlayerEnterGame(NDomainList list, JSONObject object) {
        PlayerEnterGame item = new PlayerEnterGame();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        item.setPlayer((NPlayer) JsonInputStream.readObject(list, object, "Player"));
        return item;
    }

    /**
     * Reads FriendshipNotification, whose nested player sits under "Friend" with a capital F. The
     * connected and disconnected readers use "friend" instead.
     */
    private static Serializable readFriendshipNotification(NDomainList list, JSONObject object) {
        FriendshipNotification item = new FriendshipNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        item.setFriend((NPlayer) JsonInputStream.readObject(list, object, "Friend"));
        return item;
    }

    /**
     * Same keys and order as readPlayerEnterGame, applied to PlayerUnjoinGame.
     */
    private static Serializable readPlayerUnjoinGame(NDomainList list, JSONObject object) {
        PlayerUnjoinGame item = new PlayerUnjoinGame();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        item.setPlayer((NPlayer) JsonInputStream.readObject(list, object, "Player"));
        return item;
    }

    /**
     * Reads NWorldUpdate. Update is an integer, and Values is a list of Storable decoded element
     * by element.
     */
    private static Serializable readWorldUpdate(NDomainList list, JSONObject object) {
        NWorldUpdate item = new NWorldUpdate();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        item.setUpdate(JsonInputStream.readInteger(object, "Update"));
        List values = new ArrayList();

        // Absent or null "Values" gives an empty list. Elements are cast to Storable, so each one
        // must decode to a Storable or null.
        if (!object.isNull("Values")) {
            JSONArray array = object.getJSONArray("Values");

            for (int i = 0; i < array.length(); i++) {
                values.add((Storable) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setValues(values);
        return item;
    }

    /**
     * Reads FriendConnectedNotification: the message header, then the nested player.
     */
    private static Serializable readFriendConnectedNotification(NDomainList list, JSONObject object) {
        FriendConnectedNotification item = new FriendConnectedNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The key is lower case "friend" here, unlike the "Friend" key in
        // readFriendshipNotification.
        item.setFriend((NPlayer) JsonInputStream.readObject(list, object, "friend"));
        return item;
    }

    /**
     * Reads the same keys and order as readFriendConnectedNotification, including the lower case
     * "friend".
     */
    private static Serializable readFriendDisconnectedNotification(NDomainList list, JSONObject object) {
        FriendDisconnectedNotification item = new FriendDisconnectedNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        item.setFriend((NPlayer) JsonInputStream.readObject(list, object, "friend"));
        return item;
    }

    /**
     * Reads NPlayerWallet. No NDomainList is needed because nothing in it is nested. NbCoins is
     * read as an integer.
     */
    private static Serializable readPlayerWallet(JSONObject object) {
        NPlayerWallet item = new NPlayerWallet();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String playerId = JsonInputStream.readString(object, "PlayerId");
        item.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        item.setNbCoins(JsonInputStream.readInteger(object, "NbCoins"));
        return item;
    }

    /**
     * Reads NItem. Price, Count and Order are integers, Bought is a boolean, and nothing in it is
     * nested.
     */
    private static Serializable readItem(JSONObject object) {
        NItem item = new NItem();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String id = JsonInputStream.readString(object, "Id");
        item.setId(id);
        MemoryManagement.free(id);
        String name = JsonInputStream.readString(object, "Name");
        item.setName(name);
        MemoryManagement.free(name);
        item.setPrice(JsonInputStream.readInteger(object, "Price"));
        item.setBought(JsonInputStream.readBoolean(object, "Bought"));
        item.setCount(JsonInputStream.readInteger(object, "Count"));
        item.setOrder(JsonInputStream.readInteger(object, "Order"));
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads NGameState. Each element of "Updates" is decoded as an NWorldUpdate, which reads its
     * own Values list through the same NDomainList.
     */
    private static Serializable readGameState(NDomainList list, JSONObject object) {
        NGameState item = new NGameState();
        List updates = new ArrayList();

        // Absent or null "Updates" gives an empty list, never null.
        if (!object.isNull("Updates")) {
            JSONArray array = object.getJSONArray("Updates");

            for (int i = 0; i < array.length(); i++) {
                updates.add((NWorldUpdate) JsonInputStream.readObject(list, array.getJSONObject(i), null));
            }
        }

        item.setUpdates(updates);
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        return item;
    }

    /**
     * Reads NMatchMakingConditions, which has no StoreId. CustomObject may be any Storable the
     * domain list can decode.
     */
    private static Serializable readMatchMakingConditions(NDomainList list, JSONObject object) {
        NMatchMakingConditions item = new NMatchMakingConditions();
        String customData = JsonInputStream.readString(object, "CustomData");
        item.setCustomData(customData);
        MemoryManagement.free(customData);
        item.setCustomObject((Storable) JsonInputStream.readObject(list, object, "CustomObject"));
        return item;
    }

    /**
     * Reads OpenConnection: the message header, IpAddress as a string and TcpPort as an integer.
     * It takes no NDomainList since nothing in it is nested.
     */
    private static Serializable readOpenConnection(JSONObject object) {
        OpenConnection item = new OpenConnection();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String ipAddress = JsonInputStream.readString(object, "IpAddress");
        item.setIpAddress(ipAddress);
        MemoryManagement.free(ipAddress);
        item.setTcpPort(JsonInputStream.readInteger(object, "TcpPort"));
        return item;
    }

    /**
     * Reads SlaveConnectionNotification: the message header plus "sessionId", whose key is lower
     * case as in readHandshakeResponse.
     */
    private static Serializable readSlaveConnectionNotification(JSONObject object) {
        SlaveConnectionNotification item = new SlaveConnectionNotification();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String sessionId = JsonInputStream.readString(object, "sessionId");
        item.setSessionId(sessionId);
        MemoryManagement.free(sessionId);
        return item;
    }

    /**
     * Reads PlayerMessage. Its keys mix cases: "systemID", "targetID" and "playerId" start lower
     * case, while "OwnerID" and "ApplicationID" start upper case. Each is matched as written.
     */
    private static Serializable readPlayerMessage(NDomainList list, JSONObject object) {
        PlayerMessage item = new PlayerMessage();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String systemId = JsonInputStream.readString(object, "systemID");
        item.setSystemID(systemId);
        MemoryManagement.free(systemId);
        String targetId = JsonInputStream.readString(object, "targetID");
        item.setTargetID(targetId);
        MemoryManagement.free(targetId);
        String ownerId = JsonInputStream.readString(object, "OwnerID");
        item.setOwnerID(ownerId);
        MemoryManagement.free(ownerId);
        String applicationId = JsonInputStream.readString(object, "ApplicationID");
        item.setApplicationID(applicationId);
        MemoryManagement.free(applicationId);
        String playerId = JsonInputStream.readString(object, "playerId");
        item.setPlayerId(playerId);
        MemoryManagement.free(playerId);
        // The payload under "message" is decoded as any Storable through the domain list.
        item.setMessage((Storable) JsonInputStream.readObject(list, object, "message"));
        return item;
    }

    /**
     * Reads NRawGameMessage: the message header, GameId, and the payload as a plain string under
     * lower case "content". Nothing in it is decoded as a nested object.
     */
    private static Serializable readRawGameMessage(JSONObject object) {
        NRawGameMessage item = new NRawGameMessage();
        String storeId = JsonInputStream.readString(object, "StoreId");
        item.setStoreId(storeId);
        MemoryManagement.free(storeId);
        String senderId = JsonInputStream.readString(object, "SenderId");
        item.setSenderId(senderId);
        MemoryManagement.free(senderId);
        String messageId = JsonInputStream.readString(object, "MessageId");
        item.setMessageId(messageId);
        MemoryManagement.free(messageId);
        String requestId = JsonInputStream.readString(object, "RequestId");
        item.setRequestId(requestId);
        MemoryManagement.free(requestId);
        String gameId = JsonInputStream.readString(object, "GameId");
        item.setGameId(gameId);
        MemoryManagement.free(gameId);
        String content = JsonInputStream.readString(object, "content");
        item.setContent(content);
        MemoryManagement.free(content);
        return item;
    }

    /**
     * Reads NGDL messages and domain objects from their JSON form.
     */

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

    /**
     * Builds NGDL message objects from JSON, one private parse method per message type. Every parser
     * reads the same four header strings first (StoreId, SenderId, MessageId, RequestId) and then its
     * own body fields. Key spellings mix capitalised header and status keys with lower-case body keys,
     * and each must match the sender exactly.
     */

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

  /**
   * JSON serializers for the game service data objects.
   */

  /**
   * For the <code> GetFriendDemandsResponse </code> Data Object Type.
   */
  private static Serializable readGetFriendDemandsResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Every field is found by key, so the order of the reads below does not depend on the order of
    // fields in the JSON text. Reordering these reads changes nothing as long as each free stays
    // after its setter.
    final GetFriendDemandsResponse instance = new GetFriendDemandsResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    // The string goes to the setter before MemoryManagement.free sees it. Keep every free after
    // its matching setter, or the value would be freed before the instance received it.
    instance.setStoreId(word);
    MemoryManagement.free(word);
    // One local is reused for each string field, and each value is freed before the next read
    // replaces the reference.
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetFriendDemandsStatus getFriendDemandsStatus = (GetFriendDemandsStatus) JsonInputStream
        .readObject(domainList, jsonObject, "GetFriendDemandsStatus");
    // The status key is spelled as its type name, while the list key below is camel case. The cast
    // above throws ClassCastException if readObject returns any other type.
    instance.setGetFriendDemandsStatus(getFriendDemandsStatus);
    // The list is created before the null check. A null "friendDemands" still sets an empty list,
    // and the setter never receives null.
    final List<NFriendDemand> friendDemands = new ArrayList<NFriendDemand>();
    if (!jsonObject.isNull("friendDemands")) {
      // getJSONArray is reached only after isNull has reported a value for the key.
      final JSONArray jsonArray = jsonObject.getJSONArray("friendDemands");
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each array element is itself the object to read, so no field name is passed. Items are
        // added in array order.
        final NFriendDemand friendDemandsItem = (NFriendDemand) JsonInputStream
            .readObject(domainList, jsonArray.getJSONObject(i), null);
        friendDemands.add(friendDemandsItem);
      }
    }
    instance.setFriendDemands(friendDemands);
    return instance;
  }

  /**
   * For the <code> AcceptFriendDemandRequest </code> Data Object Type.
   */
  private static Serializable readAcceptFriendDemandRequest(final JSONObject jsonObject) {
    // This request carries only strings and reads no nested object, which is why it takes no
    // domain list.
    final AcceptFriendDemandRequest instance = new AcceptFriendDemandRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    // The key must match the sender's field name character for character; a different key reads a
    // different field.
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> AcceptFriendDemandResponse </code> Data Object Type.
   */
  private static Serializable readAcceptFriendDemandResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // This reader has the same base attributes as the request, plus a status object that needs the
    // domain list.
    final AcceptFriendDemandResponse instance = new AcceptFriendDemandResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final AcceptFriendDemandStatus acceptFriendDemandStatus = (AcceptFriendDemandStatus) JsonInputStream
        .readObject(domainList, jsonObject, "AcceptFriendDemandStatus");
    // The status and friendDemandId are looked up by key, so swapping these two reads changes
    // nothing.
    instance.setAcceptFriendDemandStatus(acceptFriendDemandStatus);
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> RefuseFriendDemandRequest </code> Data Object Type.
   */
  private static Serializable readRefuseFriendDemandRequest(final JSONObject jsonObject) {
    // This has the same shape as readAcceptFriendDemandRequest: strings only, so no domain list is
    // needed.
    final RefuseFriendDemandRequest instance = new RefuseFriendDemandRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> RefuseFriendDemandResponse </code> Data Object Type.
   */
  private static Serializable readRefuseFriendDemandResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // This mirrors readAcceptFriendDemandResponse with a different status type and key; the keys
    // must stay in step with the sender.
    final RefuseFriendDemandResponse instance = new RefuseFriendDemandResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final RefuseFriendDemandStatus refuseFriendDemandStatus = (RefuseFriendDemandStatus) JsonInputStream
        .readObject(domainList, jsonObject, "RefuseFriendDemandStatus");
    instance.setRefuseFriendDemandStatus(refuseFriendDemandStatus);
    word = JsonInputStream.readString(jsonObject, "friendDemandId");
    instance.setFriendDemandId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> SubmitScoreRequest </code> Data Object Type.
   */
  private static Serializable readSubmitScoreRequest(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The score is a nested object read through the domain list, which is why this request needs
    // one, unlike the string-only requests.
    final SubmitScoreRequest instance = new SubmitScoreRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final NScore score = (NScore) JsonInputStream.readObject(domainList, jsonObject, "score");
    // The cast of the "score" value throws ClassCastException if readObject returns a type other
    // than NScore.
    instance.setScore(score);
    word = JsonInputStream.readString(jsonObject, "leaderboardId");
    instance.setLeaderboardId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> SubmitScoreResponse </code> Data Object Type.
   */
  private static Serializable readSubmitScoreResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Beyond the base attributes, only the status is read; no other field of the response is
    // filled from JSON.
    final SubmitScoreResponse instance = new SubmitScoreResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final SubmitScoreStatus submitScoreStatus = (SubmitScoreStatus) JsonInputStream.readObject(domainList, jsonObject, "SubmitScoreStatus");
    instance.setSubmitScoreStatus(submitScoreStatus);
    return instance;
  }

  /**
   * For the <code> GetScoresRequest </code> Data Object Type.
   */
  private static Serializable readGetScoresRequest(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The period is a nested object rather than a string, so this request needs the domain list.
    final GetScoresRequest instance = new GetScoresRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "leaderboardId");
    instance.setLeaderboardId(word);
    MemoryManagement.free(word);
    final LeaderboardPeriod leaderboardPeriod = (LeaderboardPeriod) JsonInputStream
        .readObject(domainList, jsonObject, "period");
    // The cast of the "period" value throws ClassCastException if readObject returns a type other
    // than LeaderboardPeriod.
    instance.setPeriod(leaderboardPeriod);
    // readInteger returns a primitive int, so start and limit can never be null on the instance;
    // the local is reused for both.
    int number = JsonInputStream.readInteger(jsonObject, "start");
    instance.setStart(number);
    number = JsonInputStream.readInteger(jsonObject, "limit");
    instance.setLimit(number);
    return instance;
  }

  /**
   * For the <code> GetScoresResponse </code> Data Object Type.
   */
  private static Serializable readGetScoresResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The status, two strings and a score list are read in that order, but by key, so the JSON
    // field order does not matter.
    final GetScoresResponse instance = new GetScoresResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetScoresStatus getScoresStatus = (GetScoresStatus) JsonInputStream.readObject(domainList, jsonObject, "GetScoresStatus");
    instance.setGetScoresStatus(getScoresStatus);
    word = JsonInputStream.readString(jsonObject, "leaderboardId");
    instance.setLeaderboardId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "leaderboardName");
    instance.setLeaderboardName(word);
    MemoryManagement.free(word);
    // As with friend demands, a null "scores" still sets an empty list, never null.
    final List<NScore> scores = new ArrayList<NScore>();
    if (!jsonObject.isNull("scores")) {
      final JSONArray jsonArray = jsonObject.getJSONArray("scores");
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each array element is already the NScore object, so the field name passed is null.
        final NScore scoresItem = (NScore) JsonInputStream
            .readObject(domainList, jsonArray.getJSONObject(i), null);
        scores.add(scoresItem);
      }
    }
    instance.setScores(scores);
    return instance;
  }

  /**
   * For the <code> GetAchievementsRequest </code> Data Object Type.
   */
  private static Serializable readGetAchievementsRequest(final JSONObject jsonObject) {
    // Only the four base attributes are read; the body is the same as readGetPlayerProfileRequest.
    final GetAchievementsRequest instance = new GetAchievementsRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> GetAchievementsResponse </code> Data Object Type.
   */
  private static Serializable readGetAchievementsResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The status and the achievement list are both read through the domain list.
    final GetAchievementsResponse instance = new GetAchievementsResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetAchievementsStatus getAchievementsStatus = (GetAchievementsStatus) JsonInputStream.readObject(domainList, jsonObject, "GetAchievementsStatus");
    instance.setGetAchievementsStatus(getAchievementsStatus);
    // A null "achievements" still sets an empty list, never null.
    final List<NAchievement> achievements = new ArrayList<NAchievement>();
    if (!jsonObject.isNull("achievements")) {
      final JSONArray jsonArray = jsonObject.getJSONArray("achievements");
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each element is cast to NAchievement, and an element of any other type throws
        // ClassCastException here.
        final NAchievement achievementsItem = (NAchievement) JsonInputStream.readObject(domainList, jsonArray.getJSONObject(i), null);
        achievements.add(achievementsItem);
      }
    }
    instance.setAchievements(achievements);
    return instance;
  }

  /**
   * For the <code> AchieveRequest </code> Data Object Type.
   */
  private static Serializable readAchieveRequest(final JSONObject jsonObject) {
    // Only strings are read, so no domain list is needed.
    final AchieveRequest instance = new AchieveRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "achivementId");
    // The JSON key and the setter both use the spelling achivementId, and the sender must send
    // that exact key.
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> AchieveResponse </code> Data Object Type.
   */
  private static Serializable readAchieveResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Besides the base attributes, this reads the status object and the same achivementId key as
    // the request.
    final AchieveResponse instance = new AchieveResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final AchieveStatus achieveStatus = (AchieveStatus) JsonInputStream.readObject(domainList, jsonObject, "AchieveStatus");
    instance.setAchieveStatus(achieveStatus);
    word = JsonInputStream.readString(jsonObject, "achivementId");
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> AchieveWithProgressRequest </code> Data Object Type.
   */
  private static Serializable readAchieveWithProgressRequest(final JSONObject jsonObject) {
    // This is the same as readAchieveRequest plus one int field, so no domain list is needed.
    final AchieveWithProgressRequest instance = new AchieveWithProgressRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "achivementId");
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    // "value" is read as a primitive int and passed straight to the setter, with no free because
    // it is not a string.
    final int number = JsonInputStream.readInteger(jsonObject, "value");
    instance.setValue(number);
    return instance;
  }

  /**
   * For the <code> AchieveWithProgressResponse </code> Data Object Type.
   */
  private static Serializable readAchieveWithProgressResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The status is a nested object and progress is a primitive int, so only the status needs the
    // domain list.
    final AchieveWithProgressResponse instance = new AchieveWithProgressResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final AchieveWithProgressStatus achieveWithProgressStatus = (AchieveWithProgressStatus) JsonInputStream.readObject(domainList, jsonObject, "AchieveWithProgressStatus");
    instance.setAchieveWithProgressStatus(achieveWithProgressStatus);
    word = JsonInputStream.readString(jsonObject, "achivementId");
    instance.setAchivementId(word);
    MemoryManagement.free(word);
    // The local is not reused later; progress is the last field read.
    int number = JsonInputStream.readInteger(jsonObject, "progress");
    instance.setProgress(number);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileRequest </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileRequest(final JSONObject jsonObject) {
    // Only the four base attributes are read, so no domain list is needed.
    final GetPlayerProfileRequest instance = new GetPlayerProfileRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileResponse </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // Both the status and the profile are nested objects read through the domain list.
    final GetPlayerProfileResponse instance = new GetPlayerProfileResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetPlayerProfileStatus getPlayerProfileStatus = (GetPlayerProfileStatus) JsonInputStream
        .readObject(domainList, jsonObject, "GetPlayerProfileStatus");
    instance.setGetPlayerProfileStatus(getPlayerProfileStatus);
    // The cast of the "profile" value throws ClassCastException if readObject returns a type other
    // than NPlayerProfile.
    final NPlayerProfile profile = (NPlayerProfile) JsonInputStream.readObject(domainList, jsonObject, "profile");
    instance.setProfile(profile);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileByPlayerIdRequest </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileByPlayerIdRequest(final JSONObject jsonObject) {
    // Besides the base attributes, only the "playerId" string is read, so no domain list is
    // needed.
    final GetPlayerProfileByPlayerIdRequest instance = new GetPlayerProfileByPlayerIdRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    word = JsonInputStream.readString(jsonObject, "playerId");
    instance.setPlayerId(word);
    MemoryManagement.free(word);
    return instance;
  }

  /**
   * For the <code> GetPlayerProfileByPlayerIdResponse </code> Data Object Type.
   */
  private static Serializable readGetPlayerProfileByPlayerIdResponse(final NDomainList domainList,
      final JSONObject jsonObject) {
    // This has the same fields as readGetPlayerProfileResponse except for the status type and key.
    final GetPlayerProfileByPlayerIdResponse instance = new GetPlayerProfileByPlayerIdResponse();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final GetPlayerProfileByPlayerIdStatus getPlayerProfileByPlayerIdStatus = (GetPlayerProfileByPlayerIdStatus) JsonInputStream.readObject(domainList, jsonObject, "GetPlayerProfileByPlayerIdStatus");
    instance.setGetPlayerProfileByPlayerIdStatus(getPlayerProfileByPlayerIdStatus);
    // The profile key is "profile" in all three profile readers, so they must stay in step if it
    // changes.
    final NPlayerProfile profile = (NPlayerProfile) JsonInputStream
        .readObject(domainList, jsonObject, "profile");
    instance.setProfile(profile);
    return instance;
  }

  /**
   * For the <code> SavePlayerProfileRequest </code> Data Object Type.
   */
  private static Serializable readSavePlayerProfileRequest(final NDomainList domainList,
      final JSONObject jsonObject) {
    // The profile is a nested object read through the domain list; the request has no other
    // instance attribute.
    final SavePlayerProfileRequest instance = new SavePlayerProfileRequest();
    /* Base attributes */
    String word = JsonInputStream.readString(jsonObject, "StoreId");
    instance.setStoreId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "SenderId");
    instance.setSenderId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "MessageId");
    instance.setMessageId(word);
    MemoryManagement.free(word);
    word = JsonInputStream.readString(jsonObject, "RequestId");
    instance.setRequestId(word);
    MemoryManagement.free(word);
    /* Instance attributes */
    final NPlayerProfile profile = (NPlayerProfile) JsonInputStream.readObject(domainList, jsonObject, "profile");
    instance.setProfile(profile);
    return instance;
  }

    /**
     * Builds request and response messages from JSON objects. Every reader fills the four header
     * fields first, in the order StoreId, SenderId, MessageId, RequestId, read from capitalized keys.
     * It then reads the type's own fields. Those use lowercase-first keys such as "dbQuery" or
     * "storableId", except the status object, whose key is its class name, e.g. "GetItemsStatus". JSON
     * keys are case-sensitive, so a key spelled with the other case is not found.
     */

    private static Serializable readSavePlayerProfileResponse(final NDomainList domain,
                    final JSONObject json) {
        final SavePlayerProfileResponse serializable = new SavePlayerProfileResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        // Each string is passed to MemoryManagement.free only after its setter has received it.
        // Every reader keeps this set-then-free pairing for string fields, and a new string field
        // should follow the same order. Integer and nested-object fields are never passed to free.
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The status is a nested object resolved through the domain list. If the JSON holds an
        // object of another type there, the cast throws ClassCastException.
        final SavePlayerProfileStatus savePlayerProfileStatus = (SavePlayerProfileStatus) JsonInputStream.readObject(domain,
                        json, "SavePlayerProfileStatus");
        serializable.setSavePlayerProfileStatus(savePlayerProfileStatus);
        return serializable;
    }

    /**
     * Reads a request made of the header plus one nested query object.
     */
    private static Serializable readGetStorablesRequest(final NDomainList domain,
                    final JSONObject json) {
        final GetStorablesRequest serializable = new GetStorablesRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The query is a nested object under the lowercase key "dbQuery", resolved through the
        // domain list like the status objects.
        final GaltenoQuery dbQuery = (GaltenoQuery) JsonInputStream.readObject(domain, json, "dbQuery");
        serializable.setDbQuery(dbQuery);
        return serializable;
    }

    /**
     * Reads the header, the status, and a possibly empty list of storables.
     */
    private static Serializable readGetStorablesResponse(final NDomainList domain,
                    final JSONObject json) {
        final GetStorablesResponse serializable = new GetStorablesResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final GetStorablesStatus getStorablesStatus = (GetStorablesStatus) JsonInputStream.readObject(domain, json,
                        "GetStorablesStatus");
        serializable.setGetStorablesStatus(getStorablesStatus);
        // The list is created before the null check. When isNull reports "storables" as null, the
        // response still gets an empty list rather than null.
        final List<Storable> storables = new ArrayList<>();
        if (!json.isNull("storables")) {
            final JSONArray array = json.getJSONArray("storables");
            // With an empty array the loop body never runs and the list stays empty, the same
            // result as a null entry.
            for (int i = 0; i < array.length(); i++) {
                // Each array entry is itself a whole object, so it is passed directly with a null
                // key instead of a field name. An entry that is not a Storable fails the cast with
                // a ClassCastException, and the whole response read stops.
                final Storable element = (Storable) JsonInputStream.readObject(domain,
                                array.getJSONObject(i), null);
                storables.add(element);
            }
        }
        serializable.setStorables(storables);
        return serializable;
    }

    /**
     * Save, update and remove requests share one layout: the header plus a nested "storable"
     * object.
     */
    private static Serializable readSaveStorableRequest(final NDomainList domain,
                    final JSONObject json) {
        final SaveStorableRequest serializable = new SaveStorableRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final Storable storable = (Storable) JsonInputStream.readObject(domain, json, "storable");
        serializable.setStorable(storable);
        return serializable;
    }

    /**
     * Save, update and remove responses share one layout: the header, their own status object, and
     * the "storableId" string.
     */
    private static Serializable readSaveStorableResponse(final NDomainList domain,
                    final JSONObject json) {
        final SaveStorableResponse serializable = new SaveStorableResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final SaveStorableStatus saveStorableStatus = (SaveStorableStatus) JsonInputStream.readObject(domain, json,
                        "SaveStorableStatus");
        serializable.setSaveStorableStatus(saveStorableStatus);
        // Save, update and remove responses return only the storable's id as a string. Their
        // requests instead send the whole Storable object.
        final String storableId = JsonInputStream.readString(json, "storableId");
        serializable.setStorableId(storableId);
        MemoryManagement.free(storableId);
        return serializable;
    }

    /**
     * Same layout as readSaveStorableRequest; only the created type differs.
     */
    private static Serializable readUpdateStorableRequest(final NDomainList domain,
                    final JSONObject json) {
        final UpdateStorableRequest serializable = new UpdateStorableRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final Storable storable = (Storable) JsonInputStream.readObject(domain, json, "storable");
        serializable.setStorable(storable);
        return serializable;
    }

    private static Serializable readUpdateStorableResponse(final NDomainList domain,
                    final JSONObject json) {
        final UpdateStorableResponse serializable = new UpdateStorableResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final UpdateStorableStatus updateStorableStatus = (UpdateStorableStatus) JsonInputStream.readObject(domain, json,
                        "UpdateStorableStatus");
        serializable.setUpdateStorableStatus(updateStorableStatus);
        final String storableId = JsonInputStream.readString(json, "storableId");
        serializable.setStorableId(storableId);
        MemoryManagement.free(storableId);
        return serializable;
    }

    /**
     * Same layout as readSaveStorableRequest; only the created type differs.
     */
    private static Serializable readRemoveStorableRequest(final NDomainList domain,
                    final JSONObject json) {
        final RemoveStorableRequest serializable = new RemoveStorableRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final Storable storable = (Storable) JsonInputStream.readObject(domain, json, "storable");
        serializable.setStorable(storable);
        return serializable;
    }

    private static Serializable readRemoveStorableResponse(final NDomainList domain,
                    final JSONObject json) {
        final RemoveStorableResponse serializable = new RemoveStorableResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final RemoveStorableStatus removeStorableStatus = (RemoveStorableStatus) JsonInputStream.readObject(domain, json,
                        "RemoveStorableStatus");
        serializable.setRemoveStorableStatus(removeStorableStatus);
        final String storableId = JsonInputStream.readString(json, "storableId");
        serializable.setStorableId(storableId);
        MemoryManagement.free(storableId);
        return serializable;
    }

    /**
     * Readers whose messages hold only string and integer fields take no domain list, because they
     * never call readObject.
     */
    private static Serializable readGetItemsRequest(final JSONObject json) {
        final GetItemsRequest serializable = new GetItemsRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        return serializable;
    }

    /**
     * Reads the header, the status, and a possibly empty list of items.
     */
    private static Serializable readGetItemsResponse(final NDomainList domain,
                    final JSONObject json) {
        final GetItemsResponse serializable = new GetItemsResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final GetItemsStatus getItemsStatus = (GetItemsStatus) JsonInputStream.readObject(domain, json,
                        "GetItemsStatus");
        serializable.setGetItemsStatus(getItemsStatus);
        // As with storables, a null "items" entry yields an empty list, never null.
        final List<NItem> items = new ArrayList<>();
        if (!json.isNull("items")) {
            final JSONArray array = json.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                final NItem element = (NItem) JsonInputStream
                                .readObject(domain, array.getJSONObject(i), null);
                items.add(element);
            }
        }
        serializable.setItems(items);
        return serializable;
    }

    /**
     * Reads the header, then the item id string and an integer quantity.
     */
    private static Serializable readBuyItemRequest(final JSONObject json) {
        final BuyItemRequest serializable = new BuyItemRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String itemId = JsonInputStream.readString(json, "itemId");
        serializable.setItemId(itemId);
        MemoryManagement.free(itemId);
        // Quantity is read into a primitive int, so the request always carries a number. It is
        // passed on exactly as read, with no range check in this reader.
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    private static Serializable readBuyItemResponse(final NDomainList domain,
                    final JSONObject json) {
        final BuyItemResponse serializable = new BuyItemResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final BuyItemStatus buyItemStatus = (BuyItemStatus) JsonInputStream.readObject(domain, json,
                        "BuyItemStatus");
        serializable.setBuyItemStatus(buyItemStatus);
        // The bought item is a nested object read after the status. Its quantity follows as a
        // separate integer field.
        final NItem boughtItem = (NItem) JsonInputStream.readObject(domain, json, "boughtItem");
        serializable.setBoughtItem(boughtItem);
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    /**
     * Same layout as readBuyItemRequest: the header, "itemId" and "quantity".
     */
    private static Serializable readConsumeItemRequest(final JSONObject json) {
        final ConsumeItemRequest serializable = new ConsumeItemRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String itemId = JsonInputStream.readString(json, "itemId");
        serializable.setItemId(itemId);
        MemoryManagement.free(itemId);
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    /**
     * Mirrors readBuyItemResponse, with the item under "consumedItem" instead of "boughtItem".
     */
    private static Serializable readConsumeItemResponse(final NDomainList domain,
                    final JSONObject json) {
        final ConsumeItemResponse serializable = new ConsumeItemResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final ConsumeItemStatus consumeItemStatus = (ConsumeItemStatus) JsonInputStream.readObject(domain, json,
                        "ConsumeItemStatus");
        serializable.setConsumeItemStatus(consumeItemStatus);
        final NItem consumedItem = (NItem) JsonInputStream.readObject(domain, json, "consumedItem");
        serializable.setConsumedItem(consumedItem);
        final int quantity = JsonInputStream.readInteger(json, "quantity");
        serializable.setQuantity(quantity);
        return serializable;
    }

    /**
     * Reads the header plus a single integer under the key "value".
     */
    private static Serializable readIncreasePlayerWalletRequest(final JSONObject json) {
        final IncreasePlayerWalletRequest serializable = new IncreasePlayerWalletRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        // The amount is a primitive int and is passed on as read.
        final int value = JsonInputStream.readInteger(json, "value");
        serializable.setValue(value);
        return serializable;
    }

    /**
     * Reads the header, the status, and the integer "value", using the same key as the request.
     */
    private static Serializable readIncreasePlayerWalletResponse(final NDomainList domain,
                    final JSONObject json) {
        final IncreasePlayerWalletResponse serializable = new IncreasePlayerWalletResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final IncreasePlayerWalletStatus increasePlayerWalletStatus = (IncreasePlayerWalletStatus) JsonInputStream.readObject(
                        domain, json, "IncreasePlayerWalletStatus");
        serializable.setIncreasePlayerWalletStatus(increasePlayerWalletStatus);
        final int value = JsonInputStream.readInteger(json, "value");
        serializable.setValue(value);
        return serializable;
    }

    /**
     * Same header-only layout as readGetItemsRequest.
     */
    private static Serializable readGetPlayerWalletRequest(final JSONObject json) {
        final GetPlayerWalletRequest serializable = new GetPlayerWalletRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        return serializable;
    }

    /**
     * Reads the header, the status, and the wallet, which is a nested object.
     */
    private static Serializable readGetPlayerWalletResponse(final NDomainList domain,
                    final JSONObject json) {
        final GetPlayerWalletResponse serializable = new GetPlayerWalletResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final GetPlayerWalletStatus getPlayerWalletStatus = (GetPlayerWalletStatus) JsonInputStream.readObject(domain,
                        json, "GetPlayerWalletStatus");
        serializable.setGetPlayerWalletStatus(getPlayerWalletStatus);
        final NPlayerWallet wallet = (NPlayerWallet) JsonInputStream.readObject(domain, json, "wallet");
        serializable.setWallet(wallet);
        return serializable;
    }

    /**
     * Join and unjoin requests share one layout: the header plus the "gameId" string.
     */
    private static Serializable readJoinGameRequest(final JSONObject json) {
        final JoinGameRequest serializable = new JoinGameRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String gameId = JsonInputStream.readString(json, "gameId");
        serializable.setGameId(gameId);
        MemoryManagement.free(gameId);
        return serializable;
    }

    /**
     * Reads the header, the status, and the joined game as a nested object.
     */
    private static Serializable readJoinGameResponse(final NDomainList domain,
                    final JSONObject json) {
        final JoinGameResponse serializable = new JoinGameResponse();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final JoinGameStatus joinGameStatus = (JoinGameStatus) JsonInputStream.readObject(domain, json,
                        "JoinGameStatus");
        serializable.setJoinGameStatus(joinGameStatus);
        final NGame game = (NGame) JsonInputStream.readObject(domain, json, "game");
        serializable.setGame(game);
        return serializable;
    }

    /**
     * Same layout as readJoinGameRequest; only the created type differs.
     */
    private static Serializable readUnjoinGameRequest(final JSONObject json) {
        final UnjoinGameRequest serializable = new UnjoinGameRequest();
        final String storeId = JsonInputStream.readString(json, "StoreId");
        serializable.setStoreId(storeId);
        MemoryManagement.free(storeId);
        final String senderId = JsonInputStream.readString(json, "SenderId");
        serializable.setSenderId(senderId);
        MemoryManagement.free(senderId);
        final String messageId = JsonInputStream.readString(json, "MessageId");
        serializable.setMessageId(messageId);
        MemoryManagement.free(messageId);
        final String requestId = JsonInputStream.readString(json, "RequestId");
        serializable.setRequestId(requestId);
        MemoryManagement.free(requestId);
        final String gameId = JsonInputStream.readString(json, "gameId");
        serializable.setGameId(gameId);
        MemoryManagement.free(gameId);
        return serializable;
    }

  // Reads game messages from JSON: unjoin, start, stop, create, list, save,
  // load, ghost and chat messages.

  // Inflaters

  private static Serializable readUnjoinGameResponse(NDomainList aContextList, JSONObject aObject) {
    // Builds an UnjoinGameResponse from the four header strings, the status object and gameId.
    UnjoinGameResponse response = new UnjoinGameResponse();
    // The four header keys are capitalized ("StoreId", "SenderId", "MessageId", "RequestId"),
    // while body keys such as "gameId", "game" and "dbQuery" start in lower case. Keys must match
    // the JSON exactly. Lookups are by key, so the order of these reads does not depend on key
    // order in the JSON.
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    // Each string goes to the setter before free is called on it. Every string field in this file
    // follows this read, set, free order, and a new field should keep it. Objects from readObject
    // are never passed to free.
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // The status key is the status class name. The cast throws ClassCastException if the object
    // under that key is of another type. A null result passes through the cast unchanged.
    response.setUnjoinGameStatus((UnjoinGameStatus) JsonInputStream.readObject(aContextList, aObject, "UnjoinGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * Readers that take no context list read strings only. Readers that read nested objects need
   * aContextList so they can pass it on to readObject.
   */
  private static Serializable readStartGameRequest(JSONObject aObject) {
    StartGameRequest request = new StartGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The start response holds the header, the StartGameStatus object and gameId.
   */
  private static Serializable readStartGameResponse(NDomainList aContextList, JSONObject aObject) {
    StartGameResponse response = new StartGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setStartGameStatus((StartGameStatus) JsonInputStream.readObject(aContextList, aObject, "StartGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The stop request holds only strings: the header plus gameId.
   */
  private static Serializable readStopGameRequest(JSONObject aObject) {
    StopGameRequest request = new StopGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The stop response holds the header, the StopGameStatus object and gameId.
   */
  private static Serializable readStopGameResponse(NDomainList aContextList, JSONObject aObject) {
    StopGameResponse response = new StopGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setStopGameStatus((StopGameStatus) JsonInputStream.readObject(aContextList, aObject, "StopGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The create request carries the whole game as a nested object, read through the context list.
   */
  private static Serializable readCreateGameRequest(NDomainList aContextList, JSONObject aObject) {
    CreateGameRequest request = new CreateGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // The game object is the only body field. No gameId is read here, while the create response
    // reads one after its status.
    request.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return request;
  }

  /**
   * The create response holds the header, the CreateGameStatus object and gameId.
   */
  private static Serializable readCreateGameResponse(NDomainList aContextList, JSONObject aObject) {
    CreateGameResponse response = new CreateGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setCreateGameStatus((CreateGameStatus) JsonInputStream.readObject(aContextList, aObject, "CreateGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The games request carries a query object rather than an id.
   */
  private static Serializable readGetGamesRequest(NDomainList aContextList, JSONObject aObject) {
    GetGamesRequest request = new GetGamesRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // The cast throws ClassCastException if "dbQuery" reads as anything but a GaltenoQuery. A null
    // result is set as it is.
    request.setDbQuery((GaltenoQuery) JsonInputStream.readObject(aContextList, aObject, "dbQuery"));
    return request;
  }

  /**
   * The games response holds the header, the status object and a list of games built from the
   * "games" array.
   */
  private static Serializable readGetGamesResponse(NDomainList aContextList, JSONObject aObject) {
    GetGamesResponse response = new GetGamesResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setGetGamesStatus((GetGamesStatus) JsonInputStream.readObject(aContextList, aObject, "GetGamesStatus"));
    List games = new ArrayList<>();
    // The response always gets a list, never null. When isNull reports "games" as absent or null,
    // the list stays empty, and an empty JSON array also gives an empty list.
    if (!aObject.isNull("games")) {
      JSONArray array = aObject.getJSONArray("games");
      for (int i = 0; i < array.length(); i++) {
        // Each array element is passed straight to readObject with a null key, unlike the
        // named-field reads above. Elements keep array order, so an array of three game objects
        // gives a list of size 3 in the same order. The cast throws ClassCastException for any
        // element that does not read as an NGame.
        games.add((NGame) JsonInputStream.readObject(aContextList, array.getJSONObject(i), null));
      }
    }
    response.setGames(games);
    return response;
  }

  /**
   * The save-as-ghost request carries the game object, the same as the create and save requests.
   */
  private static Serializable readSaveAsGhostRequest(NDomainList aContextList, JSONObject aObject) {
    SaveAsGhostRequest request = new SaveAsGhostRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    request.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return request;
  }

  /**
   * The save-as-ghost response holds only the header and status.
   */
  private static Serializable readSaveAsGhostResponse(NDomainList aContextList, JSONObject aObject) {
    SaveAsGhostResponse response = new SaveAsGhostResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    // No gameId is read here, unlike the save game response, which reads one after its status.
    response.setSaveAsGhostStatus((SaveAsGhostStatus) JsonInputStream.readObject(aContextList, aObject, "SaveAsGhostStatus"));
    return response;
  }

  /**
   * The ghosts request reads a "dbQuery" the same way as the games request.
   */
  private static Serializable readGetGhostsRequest(NDomainList aContextList, JSONObject aObject) {
    GetGhostsRequest request = new GetGhostsRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    request.setDbQuery((GaltenoQuery) JsonInputStream.readObject(aContextList, aObject, "dbQuery"));
    return request;
  }

  /**
   * The ghosts response holds the header, the status and a list filled from the "ghosts" array.
   */
  private static Serializable readGetGhostsResponse(NDomainList aContextList, JSONObject aObject) {
    GetGhostsResponse response = new GetGhostsResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setGetGhostsStatus((GetGhostsStatus) JsonInputStream.readObject(aContextList, aObject, "GetGhostsStatus"));
    List ghosts = new ArrayList<>();
    // The same rule as for "games" applies here. A missing or null "ghosts" entry leaves an empty
    // list rather than null in the response.
    if (!aObject.isNull("ghosts")) {
      JSONArray array = aObject.getJSONArray("ghosts");
      for (int i = 0; i < array.length(); i++) {
        // Ghosts are read as NGame objects, element by element in array order. Any element of
        // another type fails at the cast with ClassCastException.
        ghosts.add((NGame) JsonInputStream.readObject(aContextList, array.getJSONObject(i), null));
      }
    }
    response.setGhosts(ghosts);
    return response;
  }

  /**
   * The load-ghost request holds only strings, so no context list is taken.
   */
  private static Serializable readLoadGhostRequest(JSONObject aObject) {
    LoadGhostRequest request = new LoadGhostRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The load-ghost response holds the header, the status object and the game object.
   */
  private static Serializable readLoadGhostResponse(NDomainList aContextList, JSONObject aObject) {
    LoadGhostResponse response = new LoadGhostResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setLoadGhostStatus((LoadGhostStatus) JsonInputStream.readObject(aContextList, aObject, "LoadGhostStatus"));
    // The status is read before the game. Both reads share the same context list.
    response.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return response;
  }

  /**
   * The next-turn request holds only strings: the header plus gameId.
   */
  private static Serializable readNextPlayerTurnRequest(JSONObject aObject) {
    NextPlayerTurnRequest request = new NextPlayerTurnRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The next-turn response carries the status only. The gameId sent in the request is not read
   * back here.
   */
  private static Serializable readNextPlayerTurnResponse(NDomainList aContextList, JSONObject aObject) {
    NextPlayerTurnResponse response = new NextPlayerTurnResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setNextPlayerTurnStatus((NextPlayerTurnStatus) JsonInputStream.readObject(aContextList, aObject, "NextPlayerTurnStatus"));
    return response;
  }

  /**
   * The save request carries the full game object.
   */
  private static Serializable readSaveGameRequest(NDomainList aContextList, JSONObject aObject) {
    SaveGameRequest request = new SaveGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    request.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return request;
  }

  /**
   * The save response holds the header, the SaveGameStatus object and gameId.
   */
  private static Serializable readSaveGameResponse(NDomainList aContextList, JSONObject aObject) {
    SaveGameResponse response = new SaveGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setSaveGameStatus((SaveGameStatus) JsonInputStream.readObject(aContextList, aObject, "SaveGameStatus"));
    String gameId = JsonInputStream.readString(aObject, "gameId");
    response.setGameId(gameId);
    MemoryManagement.free(gameId);
    return response;
  }

  /**
   * The load request holds only strings: the header plus gameId.
   */
  private static Serializable readLoadGameRequest(JSONObject aObject) {
    LoadGameRequest request = new LoadGameRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    return request;
  }

  /**
   * The load response holds the header, the LoadGameStatus object and the game object, in the same
   * shape as the load-ghost response.
   */
  private static Serializable readLoadGameResponse(NDomainList aContextList, JSONObject aObject) {
    LoadGameResponse response = new LoadGameResponse();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    response.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    response.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    response.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    response.setRequestId(requestId);
    MemoryManagement.free(requestId);
    response.setLoadGameStatus((LoadGameStatus) JsonInputStream.readObject(aContextList, aObject, "LoadGameStatus"));
    response.setGame((NGame) JsonInputStream.readObject(aContextList, aObject, "game"));
    return response;
  }

  /**
   * The chat request holds only strings: the header, gameId and message.
   */
  private static Serializable readSendGameChatRequest(JSONObject aObject) {
    SendGameChatRequest request = new SendGameChatRequest();
    String storeId = JsonInputStream.readString(aObject, "StoreId");
    request.setStoreId(storeId);
    MemoryManagement.free(storeId);
    String senderId = JsonInputStream.readString(aObject, "SenderId");
    request.setSenderId(senderId);
    MemoryManagement.free(senderId);
    String messageId = JsonInputStream.readString(aObject, "MessageId");
    request.setMessageId(messageId);
    MemoryManagement.free(messageId);
    String requestId = JsonInputStream.readString(aObject, "RequestId");
    request.setRequestId(requestId);
    MemoryManagement.free(requestId);
    String gameId = JsonInputStream.readString(aObject, "gameId");
    request.setGameId(gameId);
    MemoryManagement.free(gameId);
    // The message text follows the same read, set, free order as the header fields, so it is set
    // on the request before free runs.
    String message = JsonInputStream.readString(aObject, "message");
    request.setMessage(message);
    MemoryManagement.free(message);
    return request;
  }

    // Reads chat, invitation, session monitoring and match-making messages from JSON
    // into their request and response objects.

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
