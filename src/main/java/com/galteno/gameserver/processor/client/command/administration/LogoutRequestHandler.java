/*
 * Logs a player out. It leaves each game listed in the current player session, removes the player
 * from the platform, then forwards the original request to nebula wrapped in a NebulaMessage.
 * Nebula is contacted even when detaching fails, because errors in that step are only logged.
 */
package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.LogoutRequest;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A handler for logout request. It unjoins the player's games, detaches the
 * player from the game server and forwards the request to nebula.
 */
public class LogoutRequestHandler extends MessageHandler<LogoutRequest> {

	private static final Logger log = LoggerFactory.getLogger(LogoutRequestHandler.class);

	public LogoutRequestHandler(IncomingCommandContext<LogoutRequest> commandContext,
							GaltenoServerAPI serverApi) {
        super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		LogoutRequest logoutRequest = commandContext.getMessage();
		// The nebula owner id is the session id that HandshakeHandler.createPlayerSession recorded
		// for this player's id.
		String nebulaId = api.getSessionId(playerSession.getPlayer().getId());
		NPlayer player = playerSession.getPlayer();
		if (player != null) {
			try {
				List<String> gameIds = playerSession.getGameIds();
				// Games are left before the player is removed from the platform. An exception from
				// any unjoin ends the loop and skips removePlayer.
				for (String gameId : gameIds) {
					NGame game = api.getGame(gameId);
					// graciously unjoin the game
					api.unjoinGame(player, game);
				}
				new StringBuilder().append("Remove player").append(player.getId()).append(" from game server");
				api.getPlatform().removePlayer(player);
			} catch (Exception ex) {
				log.error("Can't detach properly player " + player.getLogin() + " from platform", ex);
			}
		}

		// send message to nebula
		try {
			// The logout request is forwarded unchanged; only the owner id is added around it.
			NebulaMessage nebulaMessage = new NebulaMessage();
			nebulaMessage.setOwnerId(nebulaId);
			nebulaMessage.setMessage(logoutRequest);
			api.sendToNebula(nebulaMessage);
			return;
		} catch (Exception ex) {
			log.error("Cannot send message to nebula" + this.message, ex);
			return;
		}
	}
}
