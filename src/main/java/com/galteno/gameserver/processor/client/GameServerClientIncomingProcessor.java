/*
 * Routes every message that a game client sends to the code that serves it. The connection-based
 * processMessage first handles heartbeats. It then resolves the Session for the connection and its
 * "playerSession" attribute, and tests the message against a chain of instanceof checks in a fixed
 * order. The first match either builds an IncomingCommandContext around the message and player
 * session and runs a handler created with the shared APIImpl, or forwards the message through
 * sendToNebula, and then returns. A hook on the API may intercept a request before the later
 * checks are reached. setServerAPI must be called before any message arrives, because the
 * connection-based path calls the API for every message past debug logging.
 */
package com.galteno.gameserver.processor.client;

import com.galteno.common.ngdl.nobjects.AdDisplayedNotification;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.GameMessage;
import com.galteno.game.core.ngdl.nobjects.GameMessageError;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetItemsRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.server.ngdl.nobjects.LogClientMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.processor.client.command.achievement.AchieveRequestHandler;
import com.galteno.gameserver.processor.client.command.achievement.AchieveWithProgressRequestHandler;
import com.galteno.gameserver.processor.client.command.achievement.GetAchievementsRequestHandler;
import com.galteno.gameserver.processor.client.command.administration.ConnectionLostHandler;
import com.galteno.gameserver.processor.client.command.administration.DefaultLoginRequestHandler;
import com.galteno.gameserver.processor.client.command.administration.HandshakeHandler;
import com.galteno.gameserver.processor.client.command.administration.LogoutRequestHandler;
import com.galteno.gameserver.processor.client.command.administration.PauseSessionMonitoringRequestHandler;
import com.galteno.gameserver.processor.client.command.administration.ResumeSessionMonitoringRequestHandler;
import com.galteno.gameserver.processor.client.command.administration.StopPlugConnectionRequestHandler;
import com.galteno.gameserver.processor.client.command.game.CreateGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.GetGamesRequestHandler;
import com.galteno.gameserver.processor.client.command.game.JoinGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.LoadGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.MatchAndJoinGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.SaveGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.StartGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.StopGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.UnjoinGameRequestHandler;
import com.galteno.gameserver.processor.client.command.game.chat.SendGameChatRequestHandler;
import com.galteno.gameserver.processor.client.command.game.chat.SendGameChatToPlayerListRequestHandler;
import com.galteno.gameserver.processor.client.command.game.chat.SendGameChatToPlayerRequestHandler;
import com.galteno.gameserver.processor.client.command.game.turnbased.NextPlayerTurnRequestHandler;
import com.galteno.gameserver.processor.client.command.ghost.GetGhostsRequestHandler;
import com.galteno.gameserver.processor.client.command.ghost.LoadGhostRequestHandler;
import com.galteno.gameserver.processor.client.command.ghost.SaveAsGhostRequestHandler;
import com.galteno.gameserver.processor.client.command.invitation.GSInvitePlayerRequestHandler;
import com.galteno.gameserver.processor.client.command.item.BuyItemRequestHandler;
import com.galteno.gameserver.processor.client.command.item.ConsumeItemRequestHandler;
import com.galteno.gameserver.processor.client.command.item.GetItemsRequestHandler;
import com.galteno.gameserver.processor.client.command.item.GetPlayerWalletRequestHandler;
import com.galteno.gameserver.processor.client.command.item.IncreasePlayerWalletRequestHandler;
import com.galteno.gameserver.processor.client.command.player.GetPlayersRequestHandler;
import com.galteno.gameserver.processor.client.command.player.SetPlayerNameRequestHandler;
import com.galteno.gameserver.processor.client.command.player.friend.GetFriendsRequestHandler;
import com.galteno.gameserver.processor.client.command.player.friend.demand.AcceptFriendDemandRequestHandler;
import com.galteno.gameserver.processor.client.command.player.friend.demand.AskForFriendRequestHandler;
import com.galteno.gameserver.processor.client.command.player.friend.demand.GetFriendDemandsRequestHandler;
import com.galteno.gameserver.processor.client.command.player.friend.demand.RefuseFriendDemandRequestHandler;
import com.galteno.gameserver.processor.client.command.score.GetScoresRequestHandler;
import com.galteno.gameserver.processor.client.command.score.SubmitScoreRequestHandler;
import com.galteno.gameserver.server.IncommingRequestStatus;
import com.galteno.network.ConnectionLost;
import com.galteno.ngdl.nobjects.HeartBeatResponse;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-message state. The only instance field is the API reference, so each call builds a
 * fresh context and handler. The Session overload reacts only to lost connections, while the
 * AbstractConnection overload carries the full dispatch.
 */
public class GameServerClientIncomingProcessor implements IncomingMessageProcessor {

	/** logger. */
	private static final Logger logger = LoggerFactory.getLogger(GameServerClientIncomingProcessor.class);

	/** game server api. */
	private APIImpl serverApi;

	/**
	 * Required by IncomingMessageProcessor. It does nothing, so setServerAPI is the only setup
	 * this processor needs.
	 */
	@Override
	public void start() {
		// Not use
	}

	/**
	 * Session-based entry point. Only ConnectionLost is acted upon. Any other message leaves the
	 * method with no effect after the player-session lookup and a possible error log. It has no
	 * heartbeat handling, no interception hook and no typed handlers.
	 */
	@Override
	public final void processMessage(final Message message, final Session session) {
		// Stays null when session is null, because short-circuit evaluation skips the assignment
		// inside the condition below.
		PlayerSession playerSession = null;

		// The lookup is folded into the condition. It runs only for a non-null session, and the
		// error is logged only when the attribute is missing and the message is not a Handshake.
		// Logging does not stop processing: the method carries on with a null playerSession.
		if ((session != null)
				&& ((playerSession = (PlayerSession) session.getAttribute("playerSession")) == null)
				&& !(message instanceof Handshake)) {
			logger.error(
					"No playersession  found for session "
							+ session + " can't process message " + message);
		}

		// A lost connection without a player session is dropped silently. With one,
		// ConnectionLostHandler runs at once, before this method returns.
		if (message instanceof ConnectionLost) {
			if (playerSession != null) {
				logger.error("ConnectionLost for session "
						+ session);
				final ConnectionLostHandler handler = new ConnectionLostHandler(
						this.serverApi, playerSession);
				// This overload has no connection to offer, so the handler receives null. The
				// connection-based overload passes the real connection to the same handler type
				// instead.
				handler.setConnection(null);
				handler.run();
				return;
			} else {
				return;
			}
		}

	}

	/**
	 * Main dispatch, and the order of checks matters. Heartbeats skip the session lookup. Pause,
	 * resume, ConnectionLost, Handshake and any GameMessage with a game id are served before the
	 * interception hook. Every later type is reached only if the hook did not intercept. Each
	 * branch returns, so a message that matches no type falls off the end with no reply and no
	 * log.
	 */
	@Override
	public final void processMessage(final Message message,
			final AbstractConnection connection) {

		// The guard avoids building the string, and calling message.toString(), when debug logging
		// is off.
		if (logger.isDebugEnabled()) {
			final StringBuilder loggerBuilder = new StringBuilder();
			loggerBuilder.append("received message : ");
			loggerBuilder.append(message);
			logger.debug(loggerBuilder.toString());
		}

		// Heartbeats only refresh what the session manager keeps for this connection. They need no
		// Session, so they are handled before the lookup and never reach the error logs below.
		if (message instanceof HeartBeatResponse) {
			this.serverApi.getPlayerSessionManager().updateHeartBeat(
					connection);
			return;
		}

		Session session;
		// A connection with no registered Session cannot be served. The message is logged and
		// dropped, so session is non-null in all code after this return.
		if ((session = this.serverApi.getPlayerSessionManager().getSession(connection)) == null) {
			logger.error("No session found for connection " + connection
					+ " Can't proceed message " + message);
			return;
		}

		PlayerSession playerSession = null;

		// Same lookup as in the Session overload. Because of the early return above, the first
		// test here always passes. A missing player session is only logged, and the branches below
		// still place the null playerSession into their contexts.
		if ((session != null)
				&& ((playerSession = (PlayerSession) session.getAttribute("playerSession")) == null)
				&& !(message instanceof Handshake)) {
			logger.error("No playersession  found for session "
					+ session + " can't process message " + message);
		}

		// Pause and resume come before the hook and before the game-id check, so neither can
		// divert them. The handler's run method is called directly, so it runs on this thread
		// before the dispatch returns.
		if (message instanceof PauseSessionMonitoringRequest) {
			final IncomingCommandContext<PauseSessionMonitoringRequest> commandContext = new IncomingCommandContext<PauseSessionMonitoringRequest>(
					(PauseSessionMonitoringRequest) message, playerSession);
			final PauseSessionMonitoringRequestHandler handler = new PauseSessionMonitoringRequestHandler(
					commandContext, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof ResumeSessionMonitoringRequest) {
			final IncomingCommandContext<ResumeSessionMonitoringRequest> commandContext = new IncomingCommandContext<ResumeSessionMonitoringRequest>(
					(ResumeSessionMonitoringRequest) message, playerSession);
			final ResumeSessionMonitoringRequestHandler handler = new ResumeSessionMonitoringRequestHandler(
					commandContext, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// Here ConnectionLostHandler gets the real connection, unlike the Session overload.
		// Without a player session the message is dropped with no log.
		if (message instanceof ConnectionLost) {
			if (playerSession != null) {
				final ConnectionLostHandler handler = new ConnectionLostHandler(
						this.serverApi, playerSession);
				handler.setConnection(connection);
				handler.run();
			}
			return;
		}

		// Handshake is the one type for which a missing player session is not logged. Its context
		// may therefore carry a null playerSession.
		if (message instanceof Handshake) {
			final Handshake handshakeRequest = (Handshake) message;

			final IncomingCommandContext<Handshake> context = new IncomingCommandContext<Handshake>(
					handshakeRequest, playerSession);

			final HandshakeHandler handler = new HandshakeHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// Any message that is a GameMessage with a non-null game id goes to its game through
		// handleCommand, whatever its concrete type. This happens before the hook and before the
		// typed branches, and every path in this block returns. A GameMessage whose game id is
		// null falls through to the checks below.
		if ((message instanceof GameMessage) && ((GameMessage) message).getGameId() != null) {

			final GameMessage gameMessage = (GameMessage) message;

			final String gameId = gameMessage.getGameId();
			try {
				boolean hasGame;
				// Forwarding is gated on the player session having this game id. Only games
				// recorded in the session accept messages from it.
				if (hasGame = playerSession.hasGameId(gameId)) {
					// The sender id is overwritten with the session player's id before forwarding.
					// Whatever sender id the client put in the message is replaced.
					gameMessage
							.setSenderId(playerSession.getPlayer().getId());
					// The game id is passed separately so the API can pick the target game. The
					// context carries the same message and player session.
					this.serverApi
							.handleCommand(
									new IncomingCommandContext<GameMessage>(
											gameMessage, playerSession), gameId);
					return;
				}
				// Unknown or unjoined game: the client gets a GameMessageError naming the id, and
				// nothing is forwarded. For example, a session recording only game "a" that sends
				// with game id "b" ends here.
				GameMessageError error = new GameMessageError();
				error.setReason("No game found for the given id : "
						+ gameId
						+ " Can send game message only into games joined");
				this.serverApi.send(error, playerSession.getPlayer());
				return;
			} catch (Exception e) {
				// Any exception in this block is logged with the game id, and the message is
				// dropped with no reply to the client. This includes one raised when playerSession
				// is null.
				logger.error("message not proceed " + message
						+ ", no game found for id " + gameId, e);
				return;
			}
		}

		// stop here when the request was intercepted
		if (IncommingRequestStatus.REQUEST_INTERCEPTED == this.serverApi.handleIncomingCommand(
				new IncomingCommandContext(message, playerSession))) {
			// The hook sees every message that got past the checks above. When it reports
			// REQUEST_INTERCEPTED, none of the typed branches below run. Any other status lets the
			// dispatch continue.
			return;
		}

		// Logout is the first type checked after the hook, so an intercepting hook also stops
		// logout handling.
		if (message instanceof LogoutRequest) {
			final LogoutRequest logoutRequest = (LogoutRequest) message;

			final IncomingCommandContext<LogoutRequest> context = new IncomingCommandContext<LogoutRequest>(
					logoutRequest, playerSession);

			LogoutRequestHandler handler = new LogoutRequestHandler(context,
					this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// This request type is not handled locally. It is wrapped and forwarded through sendToNebula,
		// and any reply is not produced in this method.
		if (message instanceof CreatePlayerRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}
		// LoginRequest and ThirdPartyLoginRequest both go to DefaultLoginRequestHandler. The
		// context is typed as Message so that one handler class can take either kind.
		if (message instanceof LoginRequest) {
			final IncomingCommandContext context = new IncomingCommandContext<Message>(
					message, playerSession);
			DefaultLoginRequestHandler handler = new DefaultLoginRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// Same handler and context shape as the LoginRequest branch above; only the matched
		// message type differs.
		if (message instanceof ThirdPartyLoginRequest) {
			final IncomingCommandContext context = new IncomingCommandContext<Message>(
					message, playerSession);
			DefaultLoginRequestHandler handler = new DefaultLoginRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// Each typed branch from here follows one pattern. It wraps the message and player session
		// in a context, builds the handler with the API, binds the connection, and calls run
		// directly before returning. A request type reaches these branches only when it is not a
		// GameMessage with a game id.
		if (message instanceof JoinGameRequest) {
			final IncomingCommandContext<JoinGameRequest> context = new IncomingCommandContext<JoinGameRequest>(
					(JoinGameRequest) message, playerSession);
			JoinGameRequestHandler handler = new JoinGameRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}
		if (message instanceof UnjoinGameRequest) {
			final IncomingCommandContext<UnjoinGameRequest> context = new IncomingCommandContext<UnjoinGameRequest>(
					(UnjoinGameRequest) message, playerSession);

			UnjoinGameRequestHandler handler = new UnjoinGameRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// The three chat branches use contexts typed over Message. Only the handler class differs
		// between them.
		if (message instanceof SendGameChatRequest) {

			IncomingCommandContext context = new IncomingCommandContext<Message>(
					message, playerSession);

			SendGameChatRequestHandler handler = new SendGameChatRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof SendGameChatToPlayerRequest) {

			IncomingCommandContext context = new IncomingCommandContext<Message>(
					message, playerSession);

			SendGameChatToPlayerRequestHandler handler = new SendGameChatToPlayerRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof SendGameChatToPlayerListRequest) {

			IncomingCommandContext context = new IncomingCommandContext<Message>(
					message, playerSession);

			SendGameChatToPlayerListRequestHandler handler = new SendGameChatToPlayerListRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// Game creation, start and stop each get their own handler, built the same way as the join
		// and unjoin branches above.
		if (message instanceof CreateGameRequest) {
			final IncomingCommandContext<CreateGameRequest> context = new IncomingCommandContext<CreateGameRequest>(
					(CreateGameRequest) message, playerSession);

			final CreateGameRequestHandler handler = new CreateGameRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof StartGameRequest) {
			final IncomingCommandContext<StartGameRequest> context = new IncomingCommandContext<StartGameRequest>(
					(StartGameRequest) message, playerSession);
			final StartGameRequestHandler handler = new StartGameRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}
		if (message instanceof StopGameRequest) {

			final IncomingCommandContext<StopGameRequest> context = new IncomingCommandContext<StopGameRequest>(
					(StopGameRequest) message, playerSession);

			final StopGameRequestHandler handler = new StopGameRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// The four friend branches each map one request type to a handler of the matching name.
		if (message instanceof AskForFriendRequest) {

			final IncomingCommandContext<AskForFriendRequest> context = new IncomingCommandContext<AskForFriendRequest>(
					(AskForFriendRequest) message, playerSession);

			AskForFriendRequestHandler handler = new AskForFriendRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof AcceptFriendDemandRequest) {

			final IncomingCommandContext<AcceptFriendDemandRequest> context = new IncomingCommandContext<AcceptFriendDemandRequest>(
					(AcceptFriendDemandRequest) message, playerSession);

			AcceptFriendDemandRequestHandler handler = new AcceptFriendDemandRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof RefuseFriendDemandRequest) {

			final IncomingCommandContext<RefuseFriendDemandRequest> context = new IncomingCommandContext<RefuseFriendDemandRequest>(
					(RefuseFriendDemandRequest) message, playerSession);

			RefuseFriendDemandRequestHandler handler = new RefuseFriendDemandRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof GetFriendDemandsRequest) {

			final IncomingCommandContext<GetFriendDemandsRequest> context = new IncomingCommandContext<GetFriendDemandsRequest>(
					(GetFriendDemandsRequest) message, playerSession);

			GetFriendDemandsRequestHandler handler = new GetFriendDemandsRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		if (message instanceof GetFriendsRequest) {

			final IncomingCommandContext<GetFriendsRequest> context = new IncomingCommandContext<GetFriendsRequest>(
					(GetFriendsRequest) message, playerSession);

			GetFriendsRequestHandler handler = new GetFriendsRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();
			return;
		}

		// The client log message has already passed through the interception hook above, so only a
		// hook can act on it.
		if (message instanceof LogClientMessage) {
			// client log messages are ignored
			return;
		}

		if (message instanceof MatchAndJoinGameRequest) {

			IncomingCommandContext<MatchAndJoinGameRequest> context = new IncomingCommandContext<MatchAndJoinGameRequest>(
					(MatchAndJoinGameRequest) message, playerSession);

			MatchAndJoinGameRequestHandler handler = new MatchAndJoinGameRequestHandler(
					context, this.serverApi);
			handler.setConnection(connection);
			handler.run();

			return;
		}

		// Ghost saving and loading, and game saving and loading, each run a local handler only.
		// Nothing is forwarded for them.
		if (message instanceof SaveAsGhostRequest) {
			final IncomingCommandContext<SaveAsGhostRequest> context = new IncomingCommandContext<SaveAsGhostRequest>(
					(SaveAsGhostRequest) message, playerSession);

			final SaveAsGhostRequestHandler saveAsGhostHandler = new SaveAsGhostRequestHandler(
					context, this.serverApi);
			saveAsGhostHandler.setConnection(connection);
			saveAsGhostHandler.run();
			return;
		}
		if (message instanceof LoadGhostRequest) {
			final IncomingCommandContext<LoadGhostRequest> context = new IncomingCommandContext<LoadGhostRequest>(
					(LoadGhostRequest) message, playerSession);
			final LoadGhostRequestHandler loadGhostHandler = new LoadGhostRequestHandler(
					context, this.serverApi);
			loadGhostHandler.setConnection(connection);
			loadGhostHandler.run();
			return;
		}

		if (message instanceof SaveGameRequest) {
			final IncomingCommandContext<SaveGameRequest> context = new IncomingCommandContext<SaveGameRequest>(
					(SaveGameRequest) message, playerSession);
			final SaveGameRequestHandler saveAsGhostHandler = new SaveGameRequestHandler(
					context, this.serverApi);
			saveAsGhostHandler.setConnection(connection);
			saveAsGhostHandler.run();
			return;
		}

		if (message instanceof LoadGameRequest) {
			final IncomingCommandContext<LoadGameRequest> context = new IncomingCommandContext<LoadGameRequest>(
					(LoadGameRequest) message, playerSession);
			final LoadGameRequestHandler loadGameHandler = new LoadGameRequestHandler(
					context, this.serverApi);
			loadGameHandler.setConnection(connection);
			loadGameHandler.run();
			return;
		}

		// GetGhostsRequest is the only type that is both handled locally and forwarded. The local
		// handler runs first, then the same message object goes to sendToNebula.
		if (message instanceof GetGhostsRequest) {

			final IncomingCommandContext<GetGhostsRequest> context = new IncomingCommandContext<GetGhostsRequest>(
					(GetGhostsRequest) message, playerSession);

			final GetGhostsRequestHandler getGhostHandler = new GetGhostsRequestHandler(
					context, this.serverApi);
			getGhostHandler.setConnection(connection);
			getGhostHandler.run();

			// Forwarding starts after run returns. A failure in sendToNebula is caught and logged
			// there, so it does not affect the local handling already done.
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		if (message instanceof GetGamesRequest) {
			final IncomingCommandContext<GetGamesRequest> context = new IncomingCommandContext<GetGamesRequest>(
					(GetGamesRequest) message, playerSession);

			final GetGamesRequestHandler getGamesHandler = new GetGamesRequestHandler(
					context, this.serverApi);
			getGamesHandler.setConnection(connection);
			getGamesHandler.run();
			return;
		}

		// This request type comes from the common protocol package rather than the game packages,
		// but it is dispatched like the game requests and passes the hook first.
		if (message instanceof StopPlugConnectionRequest) {
			final IncomingCommandContext<StopPlugConnectionRequest> context = new IncomingCommandContext<StopPlugConnectionRequest>(
					(StopPlugConnectionRequest) message, playerSession);
			final StopPlugConnectionRequestHandler stopPlugConnectionRequestHandler = new StopPlugConnectionRequestHandler(
					context, this.serverApi);
			stopPlugConnectionRequestHandler.setConnection(connection);
			stopPlugConnectionRequestHandler.run();
			return;
		}

		// The achievement, score, item, wallet and player branches that follow are all local
		// handlers with the standard context, connection and run sequence.
		if (message instanceof GetAchievementsRequest) {
			final IncomingCommandContext<GetAchievementsRequest> context = new IncomingCommandContext<GetAchievementsRequest>(
					(GetAchievementsRequest) message, playerSession);

			final GetAchievementsRequestHandler achRequestHandler = new GetAchievementsRequestHandler(
					context, this.serverApi);
			achRequestHandler.setConnection(connection);
			achRequestHandler.run();
			return;
		}

		if (message instanceof AchieveRequest) {
			final IncomingCommandContext<AchieveRequest> context = new IncomingCommandContext<AchieveRequest>(
					(AchieveRequest) message, playerSession);

			final AchieveRequestHandler achRequestHandler = new AchieveRequestHandler(
					context, this.serverApi);
			achRequestHandler.setConnection(connection);
			achRequestHandler.run();
			return;
		}

		if (message instanceof AchieveWithProgressRequest) {
			final IncomingCommandContext<AchieveWithProgressRequest> context = new IncomingCommandContext<AchieveWithProgressRequest>(
					(AchieveWithProgressRequest) message, playerSession);

			final AchieveWithProgressRequestHandler achWithProgRequestHandler = new AchieveWithProgressRequestHandler(
					context, this.serverApi);
			achWithProgRequestHandler.setConnection(connection);
			achWithProgRequestHandler.run();
			return;
		}

		if (message instanceof GetScoresRequest) {
			final IncomingCommandContext<GetScoresRequest> context = new IncomingCommandContext<GetScoresRequest>(
					(GetScoresRequest) message, playerSession);

			final GetScoresRequestHandler getScoreRequestHandler = new GetScoresRequestHandler(
					context, this.serverApi);
			getScoreRequestHandler.setConnection(connection);
			getScoreRequestHandler.run();
			return;
		}

		if (message instanceof SubmitScoreRequest) {
			final IncomingCommandContext<SubmitScoreRequest> context = new IncomingCommandContext<SubmitScoreRequest>(
					(SubmitScoreRequest) message, playerSession);

			final SubmitScoreRequestHandler submitScoreRequestHandler = new SubmitScoreRequestHandler(
					context, this.serverApi);
			submitScoreRequestHandler.setConnection(connection);
			submitScoreRequestHandler.run();
			return;
		}

		if (message instanceof GetItemsRequest) {
			final IncomingCommandContext<GetItemsRequest> context = new IncomingCommandContext<GetItemsRequest>(
					(GetItemsRequest) message, playerSession);

			final GetItemsRequestHandler getItemsRequestHandler = new GetItemsRequestHandler(
					context, this.serverApi);
			getItemsRequestHandler.setConnection(connection);
			getItemsRequestHandler.run();
			return;
		}

		if (message instanceof BuyItemRequest) {
			final IncomingCommandContext<BuyItemRequest> context = new IncomingCommandContext<BuyItemRequest>(
					(BuyItemRequest) message, playerSession);

			final BuyItemRequestHandler buyItemRequestHandler = new BuyItemRequestHandler(
					context, this.serverApi);
			buyItemRequestHandler.setConnection(connection);
			buyItemRequestHandler.run();
			return;
		}

		if (message instanceof ConsumeItemRequest) {
			final IncomingCommandContext<ConsumeItemRequest> context = new IncomingCommandContext<ConsumeItemRequest>(
					(ConsumeItemRequest) message, playerSession);

			final ConsumeItemRequestHandler consumeItemRequestHandler = new ConsumeItemRequestHandler(
					context, this.serverApi);
			consumeItemRequestHandler.setConnection(connection);
			consumeItemRequestHandler.run();
			return;
		}

		if (message instanceof GetPlayerWalletRequest) {
			final IncomingCommandContext<GetPlayerWalletRequest> context = new IncomingCommandContext<GetPlayerWalletRequest>(
					(GetPlayerWalletRequest) message, playerSession);

			final GetPlayerWalletRequestHandler getPlayerWalletRequestHandler = new GetPlayerWalletRequestHandler(
					context, this.serverApi);
			getPlayerWalletRequestHandler.setConnection(connection);
			getPlayerWalletRequestHandler.run();
			return;
		}

		if (message instanceof IncreasePlayerWalletRequest) {
			final IncomingCommandContext<IncreasePlayerWalletRequest> context = new IncomingCommandContext<IncreasePlayerWalletRequest>(
					(IncreasePlayerWalletRequest) message, playerSession);

			final IncreasePlayerWalletRequestHandler increasePlayerWalletRequestHandler = new IncreasePlayerWalletRequestHandler(
					context, this.serverApi);
			increasePlayerWalletRequestHandler.setConnection(connection);
			increasePlayerWalletRequestHandler.run();
			return;
		}

		if (message instanceof GetPlayersRequest) {
			final IncomingCommandContext<GetPlayersRequest> context = new IncomingCommandContext<GetPlayersRequest>(
					(GetPlayersRequest) message, playerSession);

			final GetPlayersRequestHandler getPlayersRequestHandler = new GetPlayersRequestHandler(
					context, this.serverApi);
			getPlayersRequestHandler.setConnection(connection);
			getPlayersRequestHandler.run();
			return;
		}

		if (message instanceof SetPlayerNameRequest) {
			final IncomingCommandContext<SetPlayerNameRequest> context = new IncomingCommandContext<SetPlayerNameRequest>(
					(SetPlayerNameRequest) message, playerSession);

			final SetPlayerNameRequestHandler setPlayerNameRequestHandler = new SetPlayerNameRequestHandler(
					context, this.serverApi);
			setPlayerNameRequestHandler.setConnection(connection);
			setPlayerNameRequestHandler.run();
			return;
		}

		// Profile saves are not handled on this server. The message is forwarded unchanged inside
		// a NebulaMessage.
		if (message instanceof SavePlayerProfileRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		// Both forms of profile lookup share one forwarding path. Any reply is produced outside
		// this method.
		if ((message instanceof GetPlayerProfileRequest)
				|| (message instanceof GetPlayerProfileByPlayerIdRequest)) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		// The notification is accepted without a reply. Like LogClientMessage, it has already
		// passed through the hook.
		if (message instanceof AdDisplayedNotification) {
			// nothing to do here
			return;
		}

		// The storable save, update, remove and list requests are each forwarded as they are. This
		// method runs no local handler for any of them.
		if (message instanceof SaveStorableRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		if (message instanceof UpdateStorableRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		if (message instanceof RemoveStorableRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		if (message instanceof GetStorablesRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		if (message instanceof NextPlayerTurnRequest) {
			final IncomingCommandContext<NextPlayerTurnRequest> context = new IncomingCommandContext<NextPlayerTurnRequest>(
					(NextPlayerTurnRequest) message, playerSession);

			final NextPlayerTurnRequestHandler nextPlayerRequestHandler = new NextPlayerTurnRequestHandler(
					context, this.serverApi);
			nextPlayerRequestHandler.setConnection(connection);
			nextPlayerRequestHandler.run();
			return;
		}

		// Sending an invitation runs a local handler. Accepting, refusing and listing invitations
		// are forwarded through sendToNebula instead.
		if (message instanceof InvitePlayerRequest) {
			final IncomingCommandContext<InvitePlayerRequest> context = new IncomingCommandContext<InvitePlayerRequest>(
					(InvitePlayerRequest) message, playerSession);

			final GSInvitePlayerRequestHandler invitePlayerRequestHandler = new GSInvitePlayerRequestHandler(
					context, this.serverApi);
			invitePlayerRequestHandler.setConnection(connection);
			invitePlayerRequestHandler.run();
			return;
		}

		if (message instanceof AcceptInvitationRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		if (message instanceof RefuseInvitationRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}

		// Last type checked. Any message not matched by here, such as an unknown type, returns
		// with no log and no reply.
		if (message instanceof GetInvitationsRequest) {
			sendToNebula(message, playerSession, this.serverApi);
			return;
		}
	}

	/**
	 * Wraps one client message in a NebulaMessage and hands it to the API. The owner id is the
	 * session id the API returns for the player's id, not the player id itself. Being static, it
	 * depends only on its arguments.
	 */
	private static void sendToNebula(final Message message,
			final PlayerSession playerSession, final APIImpl localServerApi) {
		try {
			// A new envelope is built for each call, so concurrent forwards never share one.
			NebulaMessage nebulaMessage = new NebulaMessage();
			// Requires a non-null playerSession with a player. Otherwise the dereference throws,
			// and the catch below only logs the failure.
			nebulaMessage.setOwnerId(localServerApi.getSessionId(playerSession
					.getPlayer().getId()));
			nebulaMessage.setMessage(message);
			// The API send runs inside the try as well, so its exceptions are also caught here.
			localServerApi.sendToNebula(nebulaMessage);
		} catch (Exception e) {
			// Failures are logged and not rethrown. Callers return normally, and the client gets
			// no error reply from this path.
			logger.error("Cannot send message to nebula" + message, e);
		}
	}

	/**
	 * Sets the API used by both processMessage overloads and passed into every handler created
	 * afterwards. Messages dispatched before this call find the field null.
	 */
	public void setServerAPI(final APIImpl serverAPI) {
		this.serverApi = serverAPI;
	}
}
