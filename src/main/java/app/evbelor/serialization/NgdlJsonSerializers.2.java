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
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.network.Serializable;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.json.JsonSerializerFactory;

/**
 * Holds one writer per NGDL type. Enum-like types become an object with a single integer under
 * "Value", and NPlayer becomes an object with one key per set field. Each writer adds keys to the
 * JSONObject it is given rather than building and returning a new one.
 */
public final class NgdlJsonSerializers implements JsonSerializerFactory {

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

}
