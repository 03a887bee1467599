/*
 * Looks up the profile of the player whose id is carried in the request body. It replies SUCCESS
 * with the profile, or FAILURE when the provider returns none. prepare validates the request with
 * the shared checker, and the two error hooks reply with INVALID_PARAMETERS or INTERNAL_ERROR
 * through sendStatusResponse. Every reply takes the same return path: a NebulaMessage on the
 * incoming connection when the message has a system id, otherwise a RoutingMessageToPlayer
 * addressed to the owner id. Send failures propagate from sendStatusResponse but are logged and
 * swallowed in execute.
 */
package com.galteno.server.nebula.processor.gameserver.command.player;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileByPlayerIdStatus;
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

public class GetPlayerProfileByPlayerIdRequestHandler extends
		MessageHandler<NebulaMessage> {
	private NebulaAPI api;

	private static Logger logger = LoggerFactory
			.getLogger(GetPlayerProfileByPlayerIdRequestHandler.class);

	public GetPlayerProfileByPlayerIdRequestHandler(
			IncomingCommandContext<NebulaMessage> commandContext, ServerAPI api) {
		super(commandContext, api);
		this.api = (NebulaAPI) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		GaltenoGameCoreMessageCheckerHelper
				.checkGetPlayerProfileByPlayerIdRequest((GetPlayerProfileByPlayerIdRequest) message
						.getMessage());
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(GetPlayerProfileByPlayerIdStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(GetPlayerProfileByPlayerIdStatus.INTERNAL_ERROR);
	}

	/**
	 * Builds a reply that has only a status, with no profile, and sends it by the same system-id
	 * rule as execute. Unlike execute, it lets send exceptions escape to the caller.
	 */
	private void sendStatusResponse(GetPlayerProfileByPlayerIdStatus code)
			throws Exception {
		GetPlayerProfileByPlayerIdResponse response;
		response = new GetPlayerProfileByPlayerIdResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		// The inner response echoes the inner message's ids; the outer ids go on the wrapper built
		// below.
		response.setGetPlayerProfileByPlayerIdStatus(code);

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
		// The id is read from the request body rather than from the session or owner, so the
		// profile returned may belong to a player other than the requester.
		String playerId = ((GetPlayerProfileByPlayerIdRequest) message
				.getMessage()).getPlayerId();
		api.getGameServer(connection);

		// Get the profile
		NPlayerProfile profile = playerProvider.getPlayerProfile(playerId);

		GetPlayerProfileByPlayerIdResponse response = new GetPlayerProfileByPlayerIdResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());

		if (profile != null) {
			// Sets the player id on the profile object the provider returned before attaching it,
			// so the reply names whose profile it is.
			profile.setPlayerId(playerId);
			response.setGetPlayerProfileByPlayerIdStatus(GetPlayerProfileByPlayerIdStatus.SUCCESS);
			response.setProfile(profile);
		} else {
			// A null profile is reported as FAILURE and the response carries no profile.
			response.setGetPlayerProfileByPlayerIdStatus(GetPlayerProfileByPlayerIdStatus.FAILURE);
		}

		// A system request is answered on the same connection with the outer ids echoed; any other
		// request is routed back to its owner id.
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
