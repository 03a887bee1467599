package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.SaveOrUpdateStorable;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

/**
 * Handles a 'SaveOrUpdateStorable' {@link Message} received from a connection with a 
 * {@link GameServer}.
 */
public class SaveOrUpdateStorableHandler extends MessageHandler<SaveOrUpdateStorable> {
	
	/**
	 * Reference to {@link NebulaAPI} as the server API implementation.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Constructor for class,
	 * 
	 * @param commandContext The {@link IncomingCommandContext} instance provider of useful 
	 *                   data for the handling of an incoming message or command.
	 * @param serverApi The {@link ServerAPI} instance of this class.
	 */
	public SaveOrUpdateStorableHandler(IncomingCommandContext<SaveOrUpdateStorable> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		this.nebulaApi = (NebulaAPI) serverApi;
	}

	/**
	 * Handles command execution having these steps:
	 * 	1. Gets stored {@link GameServer} object for the associated connection 
	 * 		with that has just sent the save or update message.
	 *  2. Gets the id of the {@link Game} in that game server.
	 *  3. Hands the received {@link Storable} to the {@link NebulaAPI}.
	 */
	@Override
	protected final void execute() {
		GameServer gameServer = nebulaApi.getGameServer(connection);
		// A connection with no registered game server throws here, before the storable is handed
		// on.
		String gameId = gameServer.getGameId();
		// The storable from the message is handed to the API as received.
		nebulaApi.save(message.getStorable());
	}
}
