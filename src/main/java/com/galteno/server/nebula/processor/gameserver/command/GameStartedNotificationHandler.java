package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.server.ServerAPI;
import com.galteno.server.basic.BasicPlug;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles a 'GameStartedNotification' {@link Message} received
 * from a connection with a {@link GameServer}. 
 * 
 * @see GameServer
 */
public class GameStartedNotificationHandler extends MessageHandler<GameStartedNotification> {

	/**
	 * A {@link Logger} to log the debug/trace/error messages. 
	 */
	private Logger logger = LoggerFactory.getLogger(GameStartedNotificationHandler.class);

	/**
	 * Reference to {@link NebulaAPI} as the server API implementation.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Constructor for class,
	 * 
	 * @param commandContext The {@link IncomingCommandContext} instance provider 
	 *          of useful data for the handling of an incoming message or command.
	 * @param serverApi The {@link ServerAPI} instance of this class.
	 */
	public GameStartedNotificationHandler(IncomingCommandContext<GameStartedNotification> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		this.nebulaApi = (NebulaAPI) serverApi;
	}

	/**
	 * Handles command execution having these steps:
	 * 	1. Gets the id of the {@link Game} in returned {@link GameStartedNotification} message.
	 *  2. If the analytics plug is available and started, creates an
	 *  	{@link AnalyticsNotification} object and sends it to that plug.
	 */
	@Override
	protected final void execute() {
		GameStartedNotification gameStartedNotification = this.message;
		GameServer gameServer = nebulaApi.getGameServer(connection);
		String gameId = gameStartedNotification.getGameId();
		BasicPlug analyticsPlug;
		// The null check short-circuits before isStarted(); without a started analytics plug the
		// notification is dropped.
		if ((analyticsPlug = nebulaApi.getAnalyticsPlug()) != null && analyticsPlug.isStarted()) {
			AnalyticsNotification analyticsNotification = new AnalyticsNotification();
			// These fields come from the connection's game server record, so a null game server
			// throws here whenever the plug is active.
			analyticsNotification.setServerId(gameServer.getServerId());
			analyticsNotification.setGameServerId(gameServer.getId());
			// The game id sent is the one stored on the game server, not the one read from the
			// notification.
			analyticsNotification.setGameId(gameServer.getGameId());
			analyticsNotification.setDeveloperId(gameServer.getDeveloperId());
			analyticsNotification.setGaltenoAffected(true);
			// The whole incoming notification is attached as the analytics message.
			analyticsNotification.setMessage(message);
			analyticsPlug.send(analyticsNotification);
		}
	}
}
