/*
 * Handles a game server's notice that a player disconnected, and acts only when that server is the
 * master of the player's session. The player id is resolved to a session id and then to a session
 * through the session provider; a miss at either step is logged as a warning and the notice is
 * dropped. A CONNECTION_STOP reason removes the session, releases the player from the server,
 * lowers the server's connected user count and, when analytics is running, forwards the notice.
 * CONNECTION_LOST keeps the session and assigns the player to this server again, and any other
 * reason changes nothing.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.server.ServerAPI;
import com.galteno.server.basic.BasicPlug;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerDisconnectedNotificationHandler extends
		MessageHandler<PlayerDisconnectedNotification> {

	private static Logger logger = LoggerFactory
			.getLogger(PlayerConnectedNotificationHandler.class);

	private NebulaAPI nebulaApi;

	public PlayerDisconnectedNotificationHandler(
			IncomingCommandContext<PlayerDisconnectedNotification> commandContext,
			ServerAPI serverApi) {
		super(commandContext, serverApi);

		// The cast fails with a ClassCastException unless the server API passed in is a NebulaAPI.
		nebulaApi = (NebulaAPI) serverApi;
	}

	@Override
	protected final void execute() {
		final PlayerDisconnectedNotification notification = message;
		NebulaPlayerSessionProvider sessionProvider = nebulaApi
				.getNebulaPlayerSessionProvider();

		// The game server is looked up from the connection that delivered this notice.
		GameServer gameServer = nebulaApi.getGameServer(connection);
		String currentPlayerId = notification.getPlayerId();
		String currentSessionId = sessionProvider
				.getSessionIdByPlayerId(currentPlayerId);
		if (currentSessionId == null) {
			StringBuilder builder = new StringBuilder();
			builder.append("No session id found for player id: ");
			builder.append(currentPlayerId);
			logger.warn(builder.toString());
			return;
		}
		NebulaPlayerSession playerSession = sessionProvider
				.getSession(currentSessionId);
		if (playerSession == null) {
			StringBuilder builder = new StringBuilder();
			builder.append("No player session found for id: ");
			builder.append(currentSessionId);
			logger.warn(builder.toString());
			return;
		}
		// A notice from a server that is not the session's master is ignored, so once
		// SwitchPlayerRequestHandler has moved the master id, a disconnect from the old server
		// leaves the session alone.
		if (playerSession.getMasterGameServerId().equals(gameServer.getId())) {
			if (notification.getPlayerDisconnectionReason() == PlayerDisconnectionReason.CONNECTION_STOP) {
				sessionProvider.removeSession(playerSession.getSessionId());
				NebulaPlayerProvider playerProvider = nebulaApi
						.getNebulaPlayerProvider();
				playerProvider.releaseGameServer(currentPlayerId, gameServer);
				nebulaApi.getNebulaGameServerProvider().decrementConnectedUserCount(
						gameServer.getId());

				// Analytics is optional: the notification is only built and sent when the plug
				// exists and has been started.
				BasicPlug analyticsPlug = nebulaApi.getAnalyticsPlug();
				if (analyticsPlug != null && analyticsPlug.isStarted()) {
					AnalyticsNotification analyticsNotification = new AnalyticsNotification();
					analyticsNotification.setDeveloperId(gameServer
							.getDeveloperId());
					analyticsNotification.setServerId(gameServer.getServerId());
					analyticsNotification.setGameId(gameServer.getGameId());
					analyticsNotification.setGameServerId(gameServer.getId());
					analyticsNotification.setGaltenoAffected(true);
					analyticsNotification.setMessage(notification);
					analyticsPlug.send(analyticsNotification);
				}

			} else if (notification.getPlayerDisconnectionReason() == PlayerDisconnectionReason.CONNECTION_LOST) {
				// Unlike the stop case, the session is not removed, and the player is assigned to
				// this server again under the same session id.
				NebulaPlayerProvider playerProvider = nebulaApi
						.getNebulaPlayerProvider();
				playerProvider.assignPlayerGameServer(currentPlayerId,
						currentSessionId, gameServer);
				playerProvider.getPlayer(currentPlayerId);
			}
		}
	}
}
