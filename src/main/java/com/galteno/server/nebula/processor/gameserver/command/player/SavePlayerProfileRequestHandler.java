/*
 * Stores the profile carried in the request as the profile of the requesting player and replies
 * SUCCESS. For system requests the player id is the owner id; otherwise the owner id is treated as
 * a session id and mapped to a player id. prepare performs no check, and the error hooks reply
 * with INVALID_PARAMETERS or INTERNAL_ERROR through sendStatusResponse. Every reply returns by the
 * same path: a NebulaMessage on the incoming connection when there is a system id, otherwise a
 * RoutingMessageToPlayer to the owner id.
 */
package com.galteno.server.nebula.processor.gameserver.command.player;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileStatus;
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

public class SavePlayerProfileRequestHandler extends
		MessageHandler<NebulaMessage> {

	private NebulaAPI api;

	private static Logger logger = LoggerFactory
			.getLogger(SavePlayerProfileRequestHandler.class);

	public SavePlayerProfileRequestHandler(
			IncomingCommandContext<NebulaMessage> commandContext, ServerAPI api) {
		super(commandContext, api);
		this.api = (NebulaAPI) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// The request content is not validated
		message.getMessage();
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(SavePlayerProfileStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(SavePlayerProfileStatus.INTERNAL_ERROR);
	}

	/**
	 * Sends a reply with only a status and no profile data; send exceptions escape to the caller.
	 */
	private void sendStatusResponse(SavePlayerProfileStatus code)
			throws Exception {
		SavePlayerProfileResponse response;
		response = new SavePlayerProfileResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setSavePlayerProfileStatus(code);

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
		api.getGameServer(connection);

		// The player whose profile is overwritten comes from the message owner, never from the
		// request body, so a request can only save the profile of the player who sent it.
		String playerId = null;
		if (message.getSystemId() != null) {
			playerId = message.getOwnerId();
		} else {
			playerId = api.getNebulaPlayerSessionProvider()
					.getPlayerIdBySession(message.getOwnerId());

		}
		// A payload that is not a SavePlayerProfileRequest fails this cast here, before anything
		// is saved.
		SavePlayerProfileRequest request = (SavePlayerProfileRequest) message
				.getMessage();
		// Save the profile
		playerProvider.savePlayerProfile(playerId, request.getProfile());

		// SUCCESS is set with no further check once savePlayerProfile returns. If saving throws,
		// execution never reaches this line.
		SavePlayerProfileResponse response = new SavePlayerProfileResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setSavePlayerProfileStatus(SavePlayerProfileStatus.SUCCESS);

		// A system request is answered on the same connection with the outer ids echoed; any other
		// request is routed back to its owner.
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
			// The routing target is the owner id as received, the session id, not the player id
			// resolved above.
			routingMsg.setTargetId(message.getOwnerId());
			routingMsg.setMessage(response);
			try {
				api.sendToGameServer(routingMsg, connection);
			} catch (Exception e) {
				// A failed send is only logged, so the profile stays saved even when the requester
				// never receives SUCCESS.
				logger.error("Error when routing message to player", e);
			}
		}

	}
}
