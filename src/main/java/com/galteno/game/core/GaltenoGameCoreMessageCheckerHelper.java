/*
 * Validates incoming request objects field by field before they are acted on, turning a missing
 * field into a GaltenoException whose message carries the ErrorCode INVALID_MESSAGE and a short
 * reason naming that field. Every check runs the same way: read a field through its getter, test
 * it and call raiseInvalidMessage, which uses buildExceptionMessage to fill the error message and
 * then throws. String fields must be non-null and non-empty, while object, enum and Integer fields
 * only need to be non-null. The methods are static and share no state, so they can be called in
 * any order and from any thread.
 */
package com.galteno.game.core;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.ForgotPasswordRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.ngdl.nobjects.ErrorCode;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;

/**
 * Static checks that reject a request before use when a required field is absent. Each check stops
 * at the first missing field, so only one reason is ever reported. A null message itself is not
 * caught here: the first getter call throws NullPointerException instead of GaltenoException.
 */
public class GaltenoGameCoreMessageCheckerHelper {

	private static void raiseError(String reason, ErrorCode errorCode) throws GaltenoException {
		GaltenoExceptionMessage exception = buildExceptionMessage(reason, errorCode);
		throw new GaltenoException(exception, null);
	}

	/**
	 * Always ends by throwing, so a caller's if-statement never falls through to the next check
	 * once a field fails. The error code is fixed to INVALID_MESSAGE, and the second argument to
	 * GaltenoException is passed as null.
	 */
	private static void raiseInvalidMessage(String reason) throws GaltenoException {
		GaltenoExceptionMessage exception = buildExceptionMessage(reason, ErrorCode.INVALID_MESSAGE);
		throw new GaltenoException(exception, null);
	}

	/**
	 * Builds the error payload from a fresh GaltenoExceptionMessage on each call, so no message
	 * object is reused between failures.
	 */
	private static GaltenoExceptionMessage buildExceptionMessage(String reason, ErrorCode errorCode) {
		GaltenoExceptionMessage exception = new GaltenoExceptionMessage();
		exception.setErrorCode(errorCode);
		exception.setReason(reason);
		return exception;
	}

	/**
	 * Checks three fields in a fixed order: login, then password, then player. A request with an
	 * empty login and a null player reports only "Login is mandatory".
	 */
	public static void checkCreatePlayerRequest(CreatePlayerRequest message) throws GaltenoException {
		String login = message.getLogin();
		if ((login == null) || (login.isEmpty()))
			raiseInvalidMessage("Login is mandatory");

		// Only isEmpty is tested, so a password made of spaces, such as "   " with length 3,
		// passes this check.
		String password = message.getPassword();
		if ((password == null) || (password.isEmpty()))
			raiseInvalidMessage("Password is mandatory");

		// Only the reference is tested here; the fields inside the player object are not looked
		// at.
		NPlayer player = message.getPlayer();
		if (player == null)
			raiseInvalidMessage("Player is mandatory");

	}

	/**
	 * Tests the same login and password rules as checkCreatePlayerRequest, but it does not require
	 * a player.
	 */
	public static void checkLoginRequest(LoginRequest message) throws GaltenoException {
		String login = message.getLogin();
		if ((login == null) || (login.isEmpty()))
			raiseInvalidMessage("Login is mandatory");

		String password = message.getPassword();
		if ((password == null) || (password.isEmpty()))
			raiseInvalidMessage("Password is mandatory");

	}

	/**
	 * The source is checked before the token, so a request missing both fails with
	 * "ThirdPartySource is mandatory".
	 */
	public static void checkThirdPartyLoginRequest(ThirdPartyLoginRequest message) throws GaltenoException {
		// Only null is rejected; any enum value that is set is accepted without further testing.
		ThirdPartySource thirdPartySource = message.getThirdPartySource();
		if (thirdPartySource == null)
			raiseInvalidMessage("ThirdPartySource is mandatory");

		String accessToken = message.getAccessToken();
		if ((accessToken == null) || (accessToken.isEmpty()))
			raiseInvalidMessage("AccessToken is mandatory");

	}

	// No mandatory fields to check
	static private void checkAccountRequestWithoutMandatoryFields() throws GaltenoException {
	}

	static private void checkForgotPasswordRequest(ForgotPasswordRequest message) throws GaltenoException {
		String login = message.getLogin();
		if ((login == null) || (login.isEmpty()))
			raiseInvalidMessage("Login is mandatory");

	}

	/**
	 * A name of one space has length 1 and is accepted, because the check tests only for null or
	 * length 0.
	 */
	public static void checkSetPlayerNameRequest(SetPlayerNameRequest message) throws GaltenoException {
		String name = message.getName();
		if ((name == null) || (name.isEmpty()))
			raiseInvalidMessage("Name is mandatory");

	}

	// No mandatory fields to check
	static private void checkPlayerRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Requires a non-empty id string, but the id is not checked against anything else, such as
	 * whether a player with that id exists.
	 */
	public static void checkAskForFriendRequest(AskForFriendRequest message) throws GaltenoException {
		String id = message.getId();
		if ((id == null) || (id.isEmpty()))
			raiseInvalidMessage("Id is mandatory");

	}

	// No mandatory fields to check
	public static void checkFriendRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Accepting and refusing a friend demand apply the same rule to friendDemandId, so a change to
	 * one check likely belongs in the other too.
	 */
	public static void checkAcceptFriendDemandRequest(AcceptFriendDemandRequest message) throws GaltenoException {
		String friendDemandId = message.getFriendDemandId();
		if ((friendDemandId == null) || (friendDemandId.isEmpty()))
			raiseInvalidMessage("FriendDemandId is mandatory");

	}

	/**
	 * Same test as checkAcceptFriendDemandRequest: a null or "" friendDemandId fails with
	 * "FriendDemandId is mandatory".
	 */
	public static void checkRefuseFriendDemandRequest(RefuseFriendDemandRequest message) throws GaltenoException {
		String friendDemandId = message.getFriendDemandId();
		if ((friendDemandId == null) || (friendDemandId.isEmpty()))
			raiseInvalidMessage("FriendDemandId is mandatory");

	}

	/**
	 * The score is checked before the leaderboard id. If both are missing, the reason reported is
	 * "Score is mandatory".
	 */
	public static void checkSubmitScoreRequest(SubmitScoreRequest message) throws GaltenoException {
		NScore score = message.getScore();
		if (score == null)
			raiseInvalidMessage("Score is mandatory");

		// An NScore that is present but whose own fields are empty still passes; only the
		// leaderboard id is tested as a string here.
		String leaderboardId = message.getLeaderboardId();
		if ((leaderboardId == null) || (leaderboardId.isEmpty()))
			raiseInvalidMessage("LeaderboardId is mandatory");

	}

	/**
	 * The leaderboard id comes first and the period second, which is the reverse of the order used
	 * by checkSubmitScoreRequest.
	 */
	public static void checkGetScoresRequest(GetScoresRequest message) throws GaltenoException {
		String leaderboardId = message.getLeaderboardId();
		if ((leaderboardId == null) || (leaderboardId.isEmpty()))
			raiseInvalidMessage("LeaderboardId is mandatory");

		// Only a null period is rejected; which period is chosen is not tested.
		LeaderboardPeriod period = message.getPeriod();
		if (period == null)
			raiseInvalidMessage("Period is mandatory");

	}

	// No mandatory fields to check
	static private void checkLeaderboardRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * The field name achivementId and its reason text are spelled as the getter spells them, so
	 * the reason string matches the field.
	 */
	public static void checkAchieveRequest(AchieveRequest message) throws GaltenoException {
		String achivementId = message.getAchivementId();
		if ((achivementId == null) || (achivementId.isEmpty()))
			raiseInvalidMessage("AchivementId is mandatory");

	}

	/**
	 * Needs both an achievement id and a progress value; a null value fails with "Value is
	 * mandatory" even when the id is valid.
	 */
	public static void checkAchieveWithProgressRequest(AchieveWithProgressRequest message) throws GaltenoException {
		String achivementId = message.getAchivementId();
		if ((achivementId == null) || (achivementId.isEmpty()))
			raiseInvalidMessage("AchivementId is mandatory");

		// Only null is rejected, so a progress of 0 or -10 passes this check.
		Integer value = message.getValue();
		if (value == null)
			raiseInvalidMessage("Value is mandatory");

	}

	// No mandatory fields to check
	static private void checkAchievementRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Same non-empty string rule as the other id checks; an empty playerId "" fails.
	 */
	public static void checkGetPlayerProfileByPlayerIdRequest(GetPlayerProfileByPlayerIdRequest message) throws GaltenoException {
		String playerId = message.getPlayerId();
		if ((playerId == null) || (playerId.isEmpty()))
			raiseInvalidMessage("PlayerId is mandatory");

	}

	// No mandatory fields to check
	public static void checkProfileRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Only the presence of the query object is checked; its contents are not inspected.
	 */
	public static void checkGetStorablesRequest(GetStorablesRequest message) throws GaltenoException {
		GaltenoQuery dbQuery = message.getDbQuery();
		if (dbQuery == null)
			raiseInvalidMessage("DbQuery is mandatory");

	}

	/**
	 * Saving, updating and removing a storable all require only a non-null Storable; none of the
	 * three looks at the Storable's fields.
	 */
	public static void checkSaveStorableRequest(SaveStorableRequest message) throws GaltenoException {
		Storable storable = message.getStorable();
		if (storable == null)
			raiseInvalidMessage("Storable is mandatory");

	}

	/**
	 * Identical rule to checkSaveStorableRequest, so a storable that is present but unsaved still
	 * passes this update check.
	 */
	public static void checkUpdateStorableRequest(UpdateStorableRequest message) throws GaltenoException {
		Storable storable = message.getStorable();
		if (storable == null)
			raiseInvalidMessage("Storable is mandatory");

	}

	/**
	 * Identical rule to the save and update checks; a null storable fails with "Storable is
	 * mandatory".
	 */
	public static void checkRemoveStorableRequest(RemoveStorableRequest message) throws GaltenoException {
		Storable storable = message.getStorable();
		if (storable == null)
			raiseInvalidMessage("Storable is mandatory");

	}

	// No mandatory fields to check
	static private void checkStorableRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * The item id is checked first, then the quantity. Both an empty item id and a null quantity
	 * produce a failure, but only the first is reported.
	 */
	public static void checkBuyItemRequest(BuyItemRequest message) throws GaltenoException {
		String itemId = message.getItemId();
		if ((itemId == null) || (itemId.isEmpty()))
			raiseInvalidMessage("ItemId is mandatory");

		// Only null is rejected, so a quantity of 0 or -5 passes; any range rule must be enforced
		// by the caller.
		Integer quantity = message.getQuantity();
		if (quantity == null)
			raiseInvalidMessage("Quantity is mandatory");

	}

	/**
	 * Uses the same two rules as checkBuyItemRequest: a non-empty item id and a non-null quantity.
	 */
	public static void checkConsumeItemRequest(ConsumeItemRequest message) throws GaltenoException {
		String itemId = message.getItemId();
		if ((itemId == null) || (itemId.isEmpty()))
			raiseInvalidMessage("ItemId is mandatory");

		Integer quantity = message.getQuantity();
		if (quantity == null)
			raiseInvalidMessage("Quantity is mandatory");

	}

	/**
	 * A wallet increase of 0 or a negative value passes, since the Integer is tested only for
	 * null.
	 */
	public static void checkIncreasePlayerWalletRequest(IncreasePlayerWalletRequest message) throws GaltenoException {
		Integer value = message.getValue();
		if (value == null)
			raiseInvalidMessage("Value is mandatory");

	}

	// No mandatory fields to check
	static private void checkWalletRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Joining, leaving, starting and stopping a game each require only a non-empty game id.
	 */
	public static void checkJoinGameRequest(JoinGameRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	/**
	 * Same rule as checkJoinGameRequest: a null or "" gameId fails with "GameId is mandatory".
	 */
	public static void checkUnjoinGameRequest(UnjoinGameRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	/**
	 * Only the presence of the id is checked, not the state of the game it names.
	 */
	public static void checkStartGameRequest(StartGameRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	/**
	 * Same non-empty gameId rule as the other game lifecycle checks.
	 */
	public static void checkStopGameRequest(StopGameRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	// No mandatory fields to check
	public static void checkGameRequestWithoutMandatoryFields() throws GaltenoException {
	}

	// No mandatory fields to check
	public static void checkGamesRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Requires a non-null NGame; the game's own fields, including any id, are not checked here.
	 */
	public static void checkSaveAsGhostRequest(SaveAsGhostRequest message) throws GaltenoException {
		NGame game = message.getGame();
		if (game == null)
			raiseInvalidMessage("Game is mandatory");

	}

	// No mandatory fields to check
	public static void checkGhostRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Loading a ghost is keyed by a non-empty game id, whereas saving one takes a whole NGame
	 * object.
	 */
	public static void checkLoadGhostRequest(LoadGhostRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	/**
	 * Same non-empty gameId rule as the other game checks; nothing about turn order is tested.
	 */
	public static void checkNextPlayerTurnRequest(NextPlayerTurnRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	/**
	 * Mirrors checkSaveAsGhostRequest: only the NGame reference has to be non-null.
	 */
	public static void checkSaveGameRequest(SaveGameRequest message) throws GaltenoException {
		NGame game = message.getGame();
		if (game == null)
			raiseInvalidMessage("Game is mandatory");

	}

	/**
	 * Same non-empty gameId rule as checkLoadGhostRequest.
	 */
	public static void checkLoadGameRequest(LoadGameRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

	}

	/**
	 * The game id is checked before the chat text, so a request missing both reports "GameId is
	 * mandatory".
	 */
	public static void checkSendGameChatRequest(SendGameChatRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

		// The chat text comes from getMessage, and the same empty-string rule applies: "" fails
		// while " " passes.
		String text = message.getMessage();
		if ((text == null) || (text.isEmpty()))
			raiseInvalidMessage("Message is mandatory");

	}

	/**
	 * Checks three fields in order: gameId, then playerId, then the text. A valid game with an
	 * empty playerId and empty text reports "PlayerId is mandatory".
	 */
	public static void checkSendGameChatToPlayerRequest(SendGameChatToPlayerRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

		// The target player is required only to be a non-empty string here.
		String playerId = message.getPlayerId();
		if ((playerId == null) || (playerId.isEmpty()))
			raiseInvalidMessage("PlayerId is mandatory");

		String text = message.getMessage();
		if ((text == null) || (text.isEmpty()))
			raiseInvalidMessage("Message is mandatory");

	}

	/**
	 * The recipient list itself is not read; only the game id and the text are required.
	 */
	public static void checkSendGameChatToPlayerListRequest(SendGameChatToPlayerListRequest message) throws GaltenoException {
		String gameId = message.getGameId();
		if ((gameId == null) || (gameId.isEmpty()))
			raiseInvalidMessage("GameId is mandatory");

		String text = message.getMessage();
		if ((text == null) || (text.isEmpty()))
			raiseInvalidMessage("Message is mandatory");

	}

	/**
	 * Requires a non-empty playerId; no game id is checked for an invitation.
	 */
	public static void checkInvitePlayerRequest(InvitePlayerRequest message) throws GaltenoException {
		String playerId = message.getPlayerId();
		if ((playerId == null) || (playerId.isEmpty()))
			raiseInvalidMessage("PlayerId is mandatory");

	}

	// No mandatory fields to check
	static private void checkInvitationRequestWithoutMandatoryFields() throws GaltenoException {
	}

	/**
	 * Accepting and refusing an invitation both require a non-empty invitationId and nothing else.
	 */
	public static void checkAcceptInvitationRequest(AcceptInvitationRequest message) throws GaltenoException {
		String invitationId = message.getInvitationId();
		if ((invitationId == null) || (invitationId.isEmpty()))
			raiseInvalidMessage("InvitationId is mandatory");

	}

	/**
	 * Same rule as checkAcceptInvitationRequest: a null or "" invitationId fails with
	 * "InvitationId is mandatory".
	 */
	public static void checkRefuseInvitationRequest(RefuseInvitationRequest message) throws GaltenoException {
		String invitationId = message.getInvitationId();
		if ((invitationId == null) || (invitationId.isEmpty()))
			raiseInvalidMessage("InvitationId is mandatory");

	}

	// No mandatory fields to check
	static private void checkServerRequestWithoutMandatoryFields() throws GaltenoException {
	}

	// No mandatory fields to check
	static private void checkMessagingRequestWithoutMandatoryFields() throws GaltenoException {
	}

	// No mandatory fields to check
	static private void checkQueryRequestWithoutMandatoryFields() throws GaltenoException {
	}

	// No mandatory fields to check
	public static void checkSessionRequestWithoutMandatoryFields() throws GaltenoException {
	}
}
