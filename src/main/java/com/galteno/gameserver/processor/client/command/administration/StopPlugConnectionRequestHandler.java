package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler invoked for receiver of {@link StopPlugConnectionRequest} nebula message
 * to User Client program.
 * 
 */
public class StopPlugConnectionRequestHandler extends MessageHandler<StopPlugConnectionRequest> {

	/**
	 * Logger
	 */
	private static final Logger logger = LoggerFactory.getLogger(StopPlugConnectionRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 *            The context
	 * @param serverAPI
	 *            The server API
	 */
	public StopPlugConnectionRequestHandler(IncomingCommandContext<StopPlugConnectionRequest> commandContext,
			GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void execute() {
		// Notify the connection than it's stopping.
		this.connection.setStopping(true);
		
		// Acquire the player session : in case there is no player session
		// (logout already done...) => skip.
		if (this.playerSession == null) {
			return;
		}

		// Acquire the player
		NPlayer player = this.playerSession.getPlayer();

		final PlayerDisconnectedNotification pdn = new PlayerDisconnectedNotification();
		pdn.setPlayerId(this.playerSession.getPlayer().getId());
		pdn.setPlayerDisconnectionReason(PlayerDisconnectionReason.CONNECTION_STOP);
		
		// Disconnect the player.
		try {
			this.api.sendToNebula(pdn);
		} catch (Exception e) {
			StopPlugConnectionRequestHandler.logger.error("Cannot send message to nebula" + pdn, e);
		}

		// Remove the player (if necessary) from the platform
		if (player != null) {
			try {
				
				// Remove the player from all the games in which it is included.
				List<String> gameIds = this.playerSession.getGameIds();
				for (String gameId : gameIds) {
					NGame game = this.api.getGame(gameId);
					this.api.unjoinGame(player, game);
				}
				
				
				
				// Remove the player from the platform.
				this.api.getPlatform().removePlayer(player);
			} catch (Exception e) {
				StopPlugConnectionRequestHandler.logger
						.error("Can't detach properly player " + player.getLogin() + " from platform", e);
			}
		}

		// Now, we can remove the connectionId/playerSession mapping as well as
		// the
		// connection/playerSession mapping => a new player can then take the
		// ownership of the connection and use it for further requests.
		this.api.getPlayerSessionManager().closeSession(this.api.getSessionId(player.getId()), "Explicit client stop");
		this.api.getPlayerSessionManager().removeConnection(this.connection);

	}

};
