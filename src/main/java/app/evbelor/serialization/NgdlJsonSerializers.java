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
                boolean connected = real.isConnected();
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
                double creationDate = real.getCreationDate();
                JsonOutputStream.writeDoubleProperty(creationDate, "CreationDate", out);
            }

            if (real.isActiveSet()) {
                boolean active = real.isActive();
                JsonOutputStream.writeBooleanProperty(active, "Active", out);
            }

            if (real.isLangSet()) {
                String lang = real.getLang();
                JsonOutputStream.writeStringProperty(lang, "Lang", out);
            }

            if (real.isAnonymousSet()) {
                boolean anonymous = real.isAnonymous();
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
                boolean achieved = real.isAchieved();
                JsonOutputStream.writeBooleanProperty(achieved, "Achieved", out);
            }

            if (real.isFeaturedSet()) {
                boolean featured = real.isFeatured();
                JsonOutputStream.writeBooleanProperty(featured, "Featured", out);
            }

            if (real.isDescriptionSet()) {
                String description = real.getDescription();
                JsonOutputStream.writeStringProperty(description, "Description", out);
            }

            // NXP and NEnergy are ints and use the integer property writer, unlike the double
            // fields on NPlayer and NScore.
            if (real.isNXPSet()) {
                int nxp = real.getNXP();
                JsonOutputStream.writeIntegerProperty(nxp, "NXP", out);
            }

            if (real.isNEnergySet()) {
                int nEnergy = real.getNEnergy();
                JsonOutputStream.writeIntegerProperty(nEnergy, "NEnergy", out);
            }

            // Type is an NAchievementType (ID 12), written as a nested object rather than an
            // integer field.
            if (real.isTypeSet()) {
                NAchievementType type = real.getType();
                JsonOutputStream.writeObjectProperty(domains, type, "Type", out);
            }

            if (real.isGoalSet()) {
                int goal = real.getGoal();
                JsonOutputStream.writeIntegerProperty(goal, "Goal", out);
            }

            // Goal and Progress are written independently. Nothing here compares Progress with
            // Goal, so either can appear without the other, and Progress is not limited to Goal.
            if (real.isProgressSet()) {
                int progress = real.getProgress();
                JsonOutputStream.writeIntegerProperty(progress, "Progress", out);
            }

            if (real.isOrderSet()) {
                int order = real.getOrder();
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
                double score = real.getValue();
                JsonOutputStream.writeDoubleProperty(score, "Value", out);
            }

            // Timestamp is a double, matching CreationDate on NPlayer.
            if (real.isTimestampSet()) {
                double timestamp = real.getTimestamp();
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
                int nbCoins = real.getNbCoins();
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
}
