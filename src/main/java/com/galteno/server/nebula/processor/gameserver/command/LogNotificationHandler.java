package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles a 'LogNotification' {@link Message} received from a connection with a 
 * {@link GameServer}. 
 * 
 * @see GameServer
 */
public class LogNotificationHandler extends MessageHandler<LogNotification> {
	
	/**
	 * A {@link Logger} to log the debug/trace/error messages. 
	 */
	@SuppressWarnings("unused")
	private static Logger logger = LoggerFactory.getLogger(LogNotificationHandler.class);

	/**
	 * Reference to {@link NebulaAPI} as the server API implementation.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Constructor for class.<br>
	 * 
	 * @param commandContext The {@link IncomingCommandContext} instance provider of 
	 *        useful data for the handling of an incoming message or command.
	 * @param serverApi The {@link ServerAPI} instance of this class.
	 */
	public LogNotificationHandler(IncomingCommandContext<LogNotification> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		this.nebulaApi = (NebulaAPI) serverApi;
	}

	
	/**
	 * Handles command execution: gets stored {@link GameServer} object for the
	 * associated connection that has just sent the log notification message.
	 */
	@Override
	protected final void execute() {
		nebulaApi.getGameServer(connection);
	}
}
