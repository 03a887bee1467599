/*
 * Answers a player's query for invitations, relayed by a game server. The query in the request
 * runs against the invitation provider, limited to the game of the sending server. The reply
 * carries SUCCESS with the results, or INVALID_QUERY when the provider rejects the query. There is
 * no validation step, and a prepare error sends nothing. An execute error replies INTERNAL_ERROR.
 * sendMessage picks the envelope from the incoming message.
 */
package com.galteno.server.nebula.processor.gameserver.command.invitation;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsRequest;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsResponse;
import com.galteno.game.core.ngdl.nobjects.GetInvitationsStatus;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetInvitationsRequestHandler extends MessageHandler<NebulaMessage> {

	private Logger logger = LoggerFactory.getLogger(GetInvitationsRequestHandler.class);
	
	private NebulaAPI nebulaApi;

	public GetInvitationsRequestHandler(IncomingCommandContext<NebulaMessage> context, ServerAPI api) {
		super(context, api);
		
		nebulaApi = (NebulaAPI) api;
	}

	/**
	 * Nothing is validated, so a malformed request only fails during execute.
	 */
	@Override
	protected final void prepare() throws GaltenoException {
	}
	
	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage e) throws Exception {
	}
	
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage e) throws Exception {
		// Unlike execute, this path lets a send failure propagate out of sendStatusResponse.
		sendStatusResponse(GetInvitationsStatus.INTERNAL_ERROR);
	}

	private void sendStatusResponse(GetInvitationsStatus status) throws Exception {
		GetInvitationsResponse response = new GetInvitationsResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setGetInvitationsStatus(status);
		
		sendMessage(response);
	}

	@Override
	protected final void execute() {
		
		// The inner message must be a GetInvitationsRequest, otherwise this cast throws
		// ClassCastException.
		GetInvitationsRequest request = (GetInvitationsRequest) message.getMessage();
		
		GetInvitationsResponse response = new GetInvitationsResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		
		GameServer gameServer = nebulaApi.getGameServer(connection);
		
		// Stays null when the query is rejected, so the INVALID_QUERY reply carries a null
		// invitation list.
		List invitations = null;
		try {
			// Results are limited to the game id of the requesting game server. SUCCESS is set
			// only after findInvitations returns without throwing.
			invitations = nebulaApi.getInvitationProvider().findInvitations(gameServer.getGameId(), request.getGaltenoQuery());
			response.setGetInvitationsStatus(GetInvitationsStatus.SUCCESS);
		} catch (InvalidGaltenoQueryException e) {
			response.setGetInvitationsStatus(GetInvitationsStatus.INVALID_QUERY);
			logger.error("Invalid GaltenoQuery : ", e);
		}
		
		System.out.println("invitations : " + invitations);
		
		response.setInvitations(invitations);
		
		// A failed send is logged and not rethrown, so the handler finishes normally.
		try {
			sendMessage(response);
		} catch (Exception e) {
			logger.error("Fail to send response ", e); //$NON-NLS
		}
	}
	
	/**
	 * When the incoming envelope has a system id, the reply is wrapped in a NebulaMessage with the
	 * envelope's ids. Otherwise it is routed to the requester's session id. Both go back over the
	 * requesting connection.
	 */
	private void sendMessage(Message message) throws Exception {
		if (this.message.getSystemId() != null) {
			NebulaMessage nebulaMessage = new NebulaMessage();
			nebulaMessage.setMessageId(this.message.getMessageId());
			nebulaMessage.setRequestId(this.message.getRequestId());
			nebulaMessage.setMessage(message);
			nebulaApi.sendToGameServer(nebulaMessage, connection);
			
		} else {
			RoutingMessageToPlayer routingMessage = new RoutingMessageToPlayer();
			routingMessage.setTargetId(this.message.getOwnerId());
			routingMessage.setMessage(message);
			nebulaApi.sendToGameServer(routingMessage, connection);
		}
	}
}
