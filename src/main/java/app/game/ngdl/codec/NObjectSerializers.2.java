/*
 * Encodes enum-like status and type objects as plain integers into a string-based output stream.
 * Each private static writer accepts a generic Serializable and casts it to one concrete type. It
 * then passes the value from that type's getValue() to StringOutputStream.writeInteger, which
 * appends to the StringStream the caller supplies. No state is shared between writers, so the
 * order in which they are called alone decides the order of values in the stream. Only the integer
 * is written, with no marker of its type, so a reader must already know which type comes next.
 */
package app.game.ngdl.codec;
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
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;

/**
 * Has no fields, so every writer is a pure function of its two arguments and can be called from
 * any thread that owns its own StringStream. Each writer follows the same pattern: cast, read the
 * code, append it.
 */
public final class NObjectSerializers implements SerializerFactory {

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
}
