package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

/**
 * Handles a 'GameCreated' {@link Message} received from a connection with a 
 * {@link GameServer}.  
 * 
 * @see GameServer
 */
public class GameCreatedHandler extends MessageHandler<GameCreated> {
	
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
	public GameCreatedHandler(IncomingCommandContext<GameCreated> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		nebulaApi = (NebulaAPI) serverApi;
	}

	/**
	 * Handles command execution having these steps:
	 * 	1. Gets stored {@link GameServer} object for the associated connection 
	 * 		with the game server with the new created {@link Game}.
	 *  2. Hands the game id of the {@link GameCreated} message and that
	 *  	{@link GameServer} to the {@link NebulaAPI}.
	 */
	@Override
	protected final void execute() {
		GameCreated gameCreated = this.message;
		// The game server comes from the sending connection; the message itself only carries the
		// game id.
		GameServer gameServer = nebulaApi.getGameServer(connection);
		// The first argument is the game id taken from the message.
		nebulaApi.addPlayerToServer(gameCreated.getGameId(), gameServer);
	}
}
