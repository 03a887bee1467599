/*
 * Returns the profile of the player who sent the request, with SUCCESS, or FAILURE when the
 * provider has none. The player id comes from the message owner, as explained in execute. Of the
 * error hooks, only the execute-error hook is overridden here, and it replies INTERNAL_ERROR
 * through sendStatusResponse. Replies go back on the incoming connection as a NebulaMessage when
 * the message has a system id; otherwise they are routed to the owner id.
 */
package com.galteno.server.nebula.processor.gameserver.command.player;

import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetPlayerProfileRequestHandler extends MessageHandler<NebulaMessage> {

	private NebulaAPI api;

	private static Logger logger = LoggerFactory
			.getLogger(GetPlayerProfileRequestHandler.class);

	public GetPlayerProfileRequestHandler(
			IncomingCommandContext<NebulaMessage> commandContext, ServerAPI api) {
		super(commandContext, api);
		this.api = (NebulaAPI) api;
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(GetPlayerProfileStatus.INTERNAL_ERROR);
	}

	/**
	 * Sends a reply with only a status; send exceptions propagate to the caller instead of being
	 * logged here.
	 */
	private void sendStatusResponse(GetPlayerProfileStatus code)
			throws Exception {
		GetPlayerProfileResponse response;
		response = new GetPlayerProfileResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setGetPlayerProfileStatus(code);

		// The choice of wrapper matches execute, so error replies reach the requester by the same
		// path as normal replies.
		if (message.getSystemId() != null) {
			NebulaMessage reply = new NebulaMessage();
			reply.setMessageId(message.getMessageId());
			reply.setRequestId(message.getRequestId());
			reply.setMessage(response);
			api.sendToGameServer(reply, connection);
		} else {
			RoutingMessageToPlayer routingMsg = new RoutingMessageToPlayer();
			routingMsg.setTargetId(message.getOwnerId());
			routingMsg.setMessage(response);
			api.sendToGameServer(routingMsg, connection);
		}
	}

	@Override
	protected final void execute() {
		// Retrieve player id
		NebulaPlayerProvider playerProvider = api.getNebulaPlayerProvider();
		// For a system request the owner id is the player id; otherwise it is treated as a session
		// id and mapped to a player id. The request body is never read.
		String playerId = message.getSystemId() != null ? message.getOwnerId()
				: api.getNebulaPlayerSessionProvider()
						.getPlayerIdBySession(message.getOwnerId());

		api.getGameServer(connection);

		// Get the profile
		NPlayerProfile profile = playerProvider.getPlayerProfile(playerId);

		GetPlayerProfileResponse response = new GetPlayerProfileResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());

		if (profile != null) {
			// The resolved player id is set on the profile object before it is attached. For
			// example, a system request owned by p1 gets back a profile stamped p1.
			profile.setPlayerId(playerId);
			response.setGetPlayerProfileStatus(GetPlayerProfileStatus.SUCCESS);
			response.setProfile(profile);
		} else {
			// A null profile yields FAILURE with no profile attached.
			response.setGetPlayerProfileStatus(GetPlayerProfileStatus.FAILURE);
		}

		if (message.getSystemId() != null) {
			NebulaMessage reply = new NebulaMessage();
			reply.setMessageId(message.getMessageId());
			reply.setRequestId(message.getRequestId());
			reply.setMessage(response);
			try {
				api.sendToGameServer(reply, connection);
			} catch (Exception e) {
				logger.error("Error when sending message", e);
			}
		} else {
			RoutingMessageToPlayer routingMsg = new RoutingMessageToPlayer();
			// The routing target is the owner id exactly as received, the session id, and not the
			// player id mapped from it.
			routingMsg.setTargetId(message.getOwnerId());
			routingMsg.setMessage(response);
			try {
				api.sendToGameServer(routingMsg, connection);
			} catch (Exception e) {
				logger.error("Error when routing message to player", e);
			}
		}

	}
}
