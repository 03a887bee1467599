package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

/**
 * Handles a 'PlayerEnterGame' {@link Message} received from a connection with a 
 * {@link GameServer}.
 */
public class PlayerEnterGameHandler extends MessageHandler<PlayerEnterGame> {
	
	/**
	 * Reference to {@link NebulaAPI} as the server API implementation.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Constructor for class,
	 * 
	 * @param commandContext The {@link IncomingCommandContext} instance provider 
	 * of useful data for the handling of an incoming message or command.
	 * @param serverApi The {@link ServerAPI} instance of this class.
	 */
	public PlayerEnterGameHandler(IncomingCommandContext<PlayerEnterGame> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		nebulaApi = (NebulaAPI) serverApi;
	}

	/**
	 * Handles command execution having these steps:
	 * 	1. Gets stored {@link GameServer} object for the associated connection 
	 * 		with that has just sent the enter game message.
	 * 	2. Reads the player id and the id of the {@link Game} from the
	 * 		{@link PlayerEnterGame} message.
	 */
	@Override
	protected final void execute() {
		GameServer gameServer = nebulaApi.getGameServer(connection);
		// getPlayer() must be non-null, or a NullPointerException is thrown here.
		String playerId = this.message.getPlayer().getId();
		String gameId = message.getGameId();
	}
}
