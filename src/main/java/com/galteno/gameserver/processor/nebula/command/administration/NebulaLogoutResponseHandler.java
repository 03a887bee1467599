/*
 * Handles a logout response by detaching the session's current player from its games and the
 * platform, then installing the response's player in its place and relaying the response to it.
 * Cleanup runs only for an authenticated player, and any failure in it is logged so the swap still
 * happens.
 */
package com.galteno.gameserver.processor.nebula.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NebulaLogoutResponseHandler extends MessageHandler<NebulaMessage> {

	private static final Logger logger = LoggerFactory
			.getLogger(NebulaLogoutResponseHandler.class);

	public NebulaLogoutResponseHandler(
			final IncomingCommandContext<NebulaMessage> commandContext,
			final GaltenoServerAPI serverApi) {
		super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		final LogoutResponse response = (LogoutResponse) message.getMessage();
		final NPlayer our = playerSession.getPlayer();
		// An unauthenticated player skips the unjoin and platform removal, but the swap below
		// still runs.
		if (our != null && api.getPlatform().isPlayerAuthenticated(our.getId())) {
			/*
			 * First unjoin and remove the old player reference from the
			 * platform.
			 */
			try {
				final List<String> gameIds = playerSession.getGameIds();
				// Each game id recorded on the session is looked up and unjoined before the player
				// leaves the platform.
				for (final String gameId : gameIds) {
					final NGame game = api.getGame(gameId);
					api.unjoinGame(our, game);
				}
				logger.debug("Remove player" + our.getId()
						+ " from game server");
				api.getPlatform().removePlayer(our);
			} catch (final Exception e) {
				logger.error("Can't detach properly player " + our.getLogin()
						+ " from platform", e);
			}
		}
		final NPlayer shortLived = response.getPlayer();
		final NPlayer longLived = playerSession.getPlayer();
		// The session id is remapped from the current player's id to the response player's id
		// before the session itself is switched.
		api.moveSessionId(longLived.getId(), shortLived.getId());
		playerSession.setPlayer(shortLived);
		api.getPlatform().addPlayer(shortLived);
		try {
			api.send(response, shortLived);
		} catch (final Exception e) {
			logger.error("Can't send LogoutResponse to player "
					+ shortLived.getId());
		}
	}
}
