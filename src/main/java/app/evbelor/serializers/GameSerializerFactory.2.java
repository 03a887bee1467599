package app.evbelor.serializers;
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
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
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

/**
 * Writes the integer value of enum-like state, type and status objects to a
 * binary stream.
 */
public final class GameSerializerFactory implements SerializerFactory {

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
}
