/*
 * Tears down another connection's session when notified that it was destroyed. The session is
 * looked up by the id in the notification, and its player is taken off the platform. That player
 * is reported as disconnected globally and again in each game loop it joined, then the session is
 * closed and its id mapping dropped. This handler's own session is only checked for presence; all
 * other work targets the looked-up session.
 */
package com.galteno.gameserver.processor.nebula.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.gameserver.NPlatform;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.server.nebula.provider.game.NebulaGameProvider;
import com.galteno.server.network.Session;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NebulaSessionDestroyedNotificationHandler extends
		MessageHandler<NebulaSessionDestroyedNotification> {

	private static final Logger logger = LoggerFactory
			.getLogger(NebulaSessionDestroyedNotificationHandler.class);

	public NebulaSessionDestroyedNotificationHandler(
			final IncomingCommandContext<NebulaSessionDestroyedNotification> commandContext,
			final GaltenoServerAPI serverApi) {
		super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		// Without a session on this connection, the notification is ignored.
		if (playerSession == null) {
			return;
		}
		final String sessionIdToDestroy = message.getSessionId();
		logger.debug("Execute NebulaSessionDestroyedNotificationHandler for sessionId : "
				+ sessionIdToDestroy);
		final Session sessionToDestroy = api.getPlayerSessionManager()
				.getSession(sessionIdToDestroy);
		// Player state comes from the destroyed session's playerSession attribute, not from this
		// handler's session.
		final PlayerSession player = (PlayerSession) sessionToDestroy
				.getAttribute("playerSession");
		NPlayer playerToDestroy = player.getPlayer();
		final NPlatform platform = api.getPlatform();
		platform.removePlayer(playerToDestroy);
		api.notifyPlayerConnectionLost(playerToDestroy);
		/* Unjoin every game loop the player was in. */
		final List<String> gameIds = player.getGameIds();
		for (final String gameId : gameIds) {
			// The provider is fetched on every iteration, and each game id resolves to its loop
			// for the per-game disconnect notice.
			final NebulaGameProvider provider = api.getGameService().getProvider();
			final GameLoop loop = provider.getGameLoop(gameId);
			api.notifyPlayerConnectionLost(loop, player);
		}
		// Closing happens before removeSessionId, which still reads the id from the player held by
		// the destroyed session.
		api.getPlayerSessionManager().closeSession(sessionIdToDestroy,
				"Stop after too long balancing");

		api.removeSessionId(player.getPlayer().getId());
	}
}
