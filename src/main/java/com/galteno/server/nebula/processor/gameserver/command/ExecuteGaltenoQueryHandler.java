package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQuery;
import com.galteno.game.server.ngdl.nobjects.ExecuteGaltenoQueryResponse;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles a 'ExecuteGaltenoQuery' {@link Message} received from a connection with a 
 * {@link GameServer}. 
 * 
 * @see GameServer
 */
public class ExecuteGaltenoQueryHandler extends MessageHandler<ExecuteGaltenoQuery> {
	
	/**
	 * A {@link Logger} to log the debug/trace/error messages. 
	 */
	private final Logger logger = LoggerFactory.getLogger(ExecuteGaltenoQueryHandler.class);
	
	/**
	 * Reference to {@link NebulaAPI} as the server API implementation.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Constructor for class,
	 * 
	 * @param commandContext The {@link IncomingCommandContext} instance provider of 
	 * useful data for the handling of an incoming message or command.
	 * @param serverApi The {@link ServerAPI} instance of this class.
	 */
	public ExecuteGaltenoQueryHandler(IncomingCommandContext<ExecuteGaltenoQuery> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast assumes the server API is always a NebulaAPI.
		this.nebulaApi = (NebulaAPI) serverApi;
	}

	/**
	 * Handles command execution having these steps:
	 * 	1. Gets stored {@link GameServer} object for the associated connection 
	 * 		with that sent the galteno query.
	 *  2. Creates an {@link ExecuteGaltenoQueryResponse} object.
	 *  3. Executes the query and sets 'ExecutionStatus.OK' with the found storables,
	 *  	or sets 'ExecutionStatus.FAILED' as the {@link ExecutionStatus} if an
	 *  	Exception was raised.
	 *  4. Sends the response to the {@link GameServer} that sent the query.
	 */
	@Override
	protected final void execute() {
		GameServer server = nebulaApi.getGameServer(connection);
		ExecuteGaltenoQueryResponse response;
		(response = new ExecuteGaltenoQueryResponse()).setMessageId(message.getMessageId());
		response.setRequestId(message.getRequestId());
		// Any exception in this block, including a null game server for this connection, gives a
		// FAILED status with no storables set.
		try {
			String gameId = server.getGameId();
			List storables = nebulaApi.findStorables(message.getGaltenoQuery());
			response.setExecutionStatus(ExecutionStatus.OK);
			response.setStorables(storables);
		} catch (Exception e) {
			logger.error("Error when executing galteno query", e);
			response.setExecutionStatus(ExecutionStatus.FAILED);
		}
		// The send has its own try, so a send failure is only logged and never reaches the caller.
		try {
			nebulaApi.sendToGameServer(response, connection);
		} catch (Exception e) {
			logger.error("Error when sending galteno query execution message", e);
		}
	}
}
