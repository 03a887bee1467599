/*
 * Handles a third-party login that a game server forwards for a player, carried as a
 * ThirdPartyLoginRequest inside a NebulaMessage whose owner id is the player. prepare validates
 * the inner request, and errors in the prepare or execute steps are answered with
 * INVALID_PARAMETERS or INTERNAL_ERROR through sendLoginResponse. execute passes the access token,
 * source and game id to authenticateThirdParty, and the callback, run through executeSafely,
 * registers or updates the player, expires any session it already has, updates or saves a token,
 * logs the player in and sends the result back to the game server. The session is attached only
 * when the login status is CONNECTED.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.exception.GaltenoException;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.nebula.processor.common.command.administration.DefaultThirdPartyLoginNotificationHandler;
import com.galteno.server.nebula.provider.authentication.ThirdPartyAuthicationCallback;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.nebula.provider.session.ThirdPartyContext;
import com.galteno.server.nebula.processor.gameserver.command.session.SessionHandlerHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThirdPartyLoginRequestHandler extends
		DefaultThirdPartyLoginNotificationHandler {

	/**
	 * The logger.
	 */
	Logger logger = LoggerFactory.getLogger(NebulaMessage.class);

	/**
	 * Creates an instance of ThirdPartyLoginRequestHandler.
	 * 
	 * @param commandContext
	 *            The {@link IncomingCommandContext}
	 * @param serverAPI
	 *            The {@link ServerAPI}
	 */
	public ThirdPartyLoginRequestHandler(
			IncomingCommandContext<NebulaMessage> commandContext,
			ServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws GaltenoException
	 */
	@Override
	protected final void prepare() throws GaltenoException {
		// The cast assumes the envelope holds a ThirdPartyLoginRequest; any other message type
		// fails here with a ClassCastException.
		GaltenoGameCoreMessageCheckerHelper
				.checkThirdPartyLoginRequest((ThirdPartyLoginRequest) message
						.getMessage());
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage exception)
			throws Exception {
		sendLoginResponse(ThirdPartyLoginStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage exception)
			throws Exception {
		sendLoginResponse(ThirdPartyLoginStatus.INTERNAL_ERROR);
	}

	/**
	 * Builds a status-only response that echoes the request's message and request ids and wraps it
	 * in a RoutingMessageToPlayer targeted at the envelope's owner id; send failures propagate to
	 * the caller, so callers that cannot throw checked exceptions must catch them.
	 */
	private void sendLoginResponse(ThirdPartyLoginStatus thirdPartyLoginStatus)
			throws Exception {
		// Send the response to the server
		ThirdPartyLoginResponse response = new ThirdPartyLoginResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setThirdPartyLoginStatus(thirdPartyLoginStatus);

		RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
		routingMessageToPlayer.setTargetId(message.getOwnerId());
		routingMessageToPlayer.setMessage(response);
		nebulaApi.sendToGameServer(routingMessageToPlayer, connection);
	}

	@Override
	protected final void execute() {
		final ThirdPartyLoginRequest thirdPartyLoginRequest = (ThirdPartyLoginRequest) message
				.getMessage();
		// The owner id of the envelope, not the id of the registered player, is what later routes
		// the response and is passed to loginPlayer and attachPlayerSession.
		final String playerId = message.getOwnerId();
		final String accessToken = thirdPartyLoginRequest.getAccessToken();
		final ThirdPartySource thirdPartySource = thirdPartyLoginRequest
				.getThirdPartySource();
		// The game id comes from the game server bound to this connection, and it is used both in
		// the authentication context and for the player's token.
		final GameServer gameServer = nebulaApi.getGameServer(connection);
		final String gameId = gameServer.getGameId();

		// The GameServer send a player authenication request with a third party
		final ThirdPartyContext context = new ThirdPartyContext();
		context.setThirdPartySource(thirdPartySource);
		context.setAccessToken(accessToken);
		context.setGameId(gameId);

		// Everything after authentication happens inside the callback; execute itself sends
		// nothing.
		authenticateThirdParty(playerId, context,
				new ThirdPartyAuthicationCallback() {
					@Override
					public void onAuthenticated(
							final NPlayer remotePlayer,
							final NPlayerProfile remotePlayerProfile) {
						nebulaApi.executeSafely(new Runnable() {
							public void run() {
								// A null remote player is answered with INVALID_TOKEN;
								// Runnable.run cannot throw checked exceptions, so a failure to
								// send that answer is only logged.
								if (remotePlayer == null) {
									try {
										sendLoginResponse(ThirdPartyLoginStatus.INVALID_TOKEN);
									} catch (Exception e) {
										logger.error(
												"Error when sending "
														+ ThirdPartyLoginStatus.INVALID_TOKEN,
												e);
									}
									return;
								}

								final NPlayer player = registerOrUpdatePlayer(
										remotePlayer, remotePlayerProfile);

								// The remote player has been found. A default
								// player
								// is created. If a session has already been
								// attached to the player, that session is
								// closed.

								NebulaPlayerProvider nebulaPlayerProvider = null;

								// If the player is already online with a session, that session is
								// given all pending game servers and then expired through
								// SessionHandlerHelper before the new login goes on.
								if (nebulaApi.getNebulaPlayerProvider()
										.isPlayerOnline(player.getId())) {
									NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaApi
											.getNebulaPlayerSessionProvider();
									String currentSessionId = nebulaPlayerSessionProvider
											.getSessionIdByPlayerId(player
													.getId());
									if (currentSessionId != null) {
										NebulaPlayerSession currentSession = nebulaPlayerSessionProvider
												.getSession(currentSessionId);
										currentSession.addAllPendingGameServers();
										SessionHandlerHelper
												.handleSessionExpired(
														currentSession,
														nebulaApi);
									}
								}

								nebulaPlayerProvider = nebulaApi
										.getNebulaPlayerProvider();

								// A non-null result from issueToken only has its access token
								// replaced and is then updated; on null a new token is built from
								// the player, game id, source and access token and saved.
								PlayerToken playerToken = nebulaPlayerProvider
										.issueToken(player.getThirdPartyId(),
												gameId, thirdPartySource);
								if (playerToken != null) {
									playerToken.setAccessToken(context
											.getAccessToken());
									nebulaPlayerProvider.updateToken(
											playerToken);
								} else {
									playerToken = new PlayerToken();
									playerToken.setPlayerId(player.getId());
									playerToken.setThirdPartyId(player
											.getThirdPartyId());
									playerToken.setGameId(gameId);
									playerToken
											.setThirdPartySource(thirdPartySource);
									playerToken.setAccessToken(accessToken);
									nebulaPlayerProvider.saveToken(playerToken);
								}

								ThirdPartyLoginResponse response = loginPlayer(
										playerId,
										player, connection);
								// Only the request id is set here; the rest of the response,
								// including the login status checked below, comes from
								// loginPlayer.
								response.setRequestId(thirdPartyLoginRequest
										.getRequestId());

								try {
									// Unlike sendLoginResponse, this path wraps the response in a
									// NebulaMessage rather than a RoutingMessageToPlayer, though
									// it targets the same owner id.
									NebulaMessage nebulaMessage = new NebulaMessage();
									nebulaMessage
											.setTargetId(playerId);
									nebulaMessage
											.setMessage(response);
									nebulaApi.sendToGameServer(
											nebulaMessage,
											connection);
								} catch (Exception e) {
									logger.error(
											"Error when sending external logon response",
											e);
								}

								// attachPlayerSession still runs after a failed send, because that
								// failure is only logged.
								if (response.getThirdPartyLoginStatus() == ThirdPartyLoginStatus.CONNECTED) {
									// The session is attached for the envelope's owner id on this
									// connection, using the player that was registered or updated
									// above.
									attachPlayerSession(playerId, connection, player);
								}
							}
						});
					}
				});
	}
}
