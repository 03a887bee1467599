/*
 * Handles a stop request sent over a game server's connection. It flags the connection as
 * stopping, marks that game server DOWN, resets its connected user count, and drops its players,
 * its connection, its player sessions and its player-provider entry. It then replies with a
 * StopPlugConnectionResponse that carries the request's message and request ids.
 */
package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.ngdl.nobjects.StopPlugConnectionResponse;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StopPlugConnectionRequestHandler extends MessageHandler<StopPlugConnectionRequest> {
	
	/**
	 * A {@link Logger} to log the debug/trace/error messages. 
	 */
	private Logger logger = LoggerFactory.getLogger(StopPlugConnectionRequestHandler.class);
	
	private NebulaAPI nebulaApi;
	
	/**
	 * The server API passed in must be a NebulaAPI, or the cast throws ClassCastException.
	 */
	public StopPlugConnectionRequestHandler(IncomingCommandContext<StopPlugConnectionRequest> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		this.nebulaApi = (NebulaAPI) serverApi;
	}
	
	@Override
	protected final void execute() {
		// The connection must map to a known game server. Every later step dereferences it, so a
		// null here ends the handler with an exception before any cleanup or reply.
		GameServer gameServer = nebulaApi.getGameServer(connection);
		connection.setStopping(true);
		NebulaGameServerProvider nebulaGameServerProvider = nebulaApi.getNebulaGameServerProvider();
		nebulaGameServerProvider.updateGameServerStatus(gameServer.getId(), 
				GameServerStatus.DOWN);
		nebulaGameServerProvider.resetConnectedUserCount(gameServer.getId());
		nebulaApi.removeGameServerPlayers(gameServer.getId());
		nebulaApi.removeConnection(connection);
		nebulaApi.getNebulaPlayerSessionProvider().
				removeSessionsOfGameServer(gameServer.getId());
		nebulaApi.getNebulaPlayerProvider().removeGameServer(gameServer);		
		StopPlugConnectionResponse stopPlugConnectionResponse = 
				new StopPlugConnectionResponse();
		stopPlugConnectionResponse.setMessageId(message.getMessageId());
		stopPlugConnectionResponse.setRequestId(message.getRequestId());
		// A failed send is only logged. The cleanup above has already run and is not undone.
		try {
			nebulaApi.sendToGameServer(stopPlugConnectionResponse, connection);
		} catch (Exception e) {
			logger.error("can't send stop nebula plug response ", e);
		}
	}
}
