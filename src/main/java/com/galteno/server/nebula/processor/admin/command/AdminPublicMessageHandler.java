/*
 * Forwards an administrator's message to a single player's session. execute reads the target
 * player id from the inner AdminPublicMessage and looks up both that player's session id and the
 * connection serving the player. It wraps the message in a RoutingMessageToPlayer addressed to
 * that session and sends it to the game server over that connection. Failures are only logged;
 * nothing is sent back to the administration side.
 */
package com.galteno.server.nebula.processor.admin.command;

import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdminPublicMessageHandler extends MessageHandler<NebulaMessage>{

	private static final Logger logger = LoggerFactory.getLogger(AdminPublicMessageHandler.class);
	
	private NebulaAPI nebulaApi;
	public AdminPublicMessageHandler(IncomingCommandContext<NebulaMessage> messageContext, ServerAPI api) {
		super(messageContext, api);
		// The cast throws ClassCastException if a ServerAPI other than a NebulaAPI is passed.
		this.nebulaApi = (NebulaAPI) api;
	}

	@Override
	protected final void execute() {
		AdminPublicMessage adminMessage = (AdminPublicMessage) message.getMessage();
		String playerId = adminMessage.getPlayerId();
		NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaApi.getNebulaPlayerSessionProvider();
		AbstractConnection connection = nebulaApi.getConnectionByPlayerId(playerId);
		try {
			// The id is cleared on the same message object after it was read into playerId, so the
			// forwarded payload goes out without it.
			adminMessage.setPlayerId(null);
			RoutingMessageToPlayer routedMessage = new RoutingMessageToPlayer();
    		routedMessage.setTargetId(nebulaPlayerSessionProvider.getSessionIdByPlayerId(playerId));
    		routedMessage.setMessage(adminMessage);
    		nebulaApi.sendToGameServer(routedMessage, connection);
		}
		catch(Exception e) {
			logger.error("Error when routing message to player", e);
		}
	}

}
