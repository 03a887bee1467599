package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameStoppedNotification;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles a 'GameStoppedNotification' {@link Message} received
 * from a connection with a {@link GameServer}. 
 * 
 * @see GameServer
 */
public class GameStoppedNotificationHandler extends MessageHandler<GameStoppedNotification> {
	
	/**
	 * A {@link Logger} to log the debug/trace/error messages. 
	 */
	private Logger logger = LoggerFactory.getLogger(GameStoppedNotificationHandler.class);
	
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
	public GameStoppedNotificationHandler(IncomingCommandContext<GameStoppedNotification> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		this.nebulaApi = (NebulaAPI) serverApi;
	}

	/**
	 * Handles command execution having these steps:
	 * 	1. Gets the id of the {@link Game} in returned {@link GameStoppedNotification} message.
	 *  2. Hands that game id and the sending {@link GameServer} to the {@link NebulaAPI}.
	 */
	@Override
	protected final void execute() {
		GameStoppedNotification gameStoppedNotification = this.message;
		// The game server is looked up from the sending connection, not from the message.
		GameServer gameServer = nebulaApi.getGameServer(connection);
		String gameId = gameStoppedNotification.getGameId();
		// The game id and game server are passed on as they are, with no null check here.
		nebulaApi.removePlayerFromServer(gameId, gameServer);
	}
}
