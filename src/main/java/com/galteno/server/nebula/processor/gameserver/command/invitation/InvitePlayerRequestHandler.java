/*
 * Handles a player's request, relayed by a game server, to invite another player. prepare
 * validates the request, and the error hooks reply INVALID_PARAMETERS or INTERNAL_ERROR. execute
 * resolves the inviter from the requester's session and the invitee from the requested player id.
 * If the invitee is unknown it replies UNKNOWN_PLAYER_ID and stores nothing. Otherwise it fills in
 * the invitation from the request, saves it under the sending server's game, notifies the invitee
 * if online, and replies SUCCESS with the saved invitation's id.
 */
package com.galteno.server.nebula.processor.gameserver.command.invitation;

import com.galteno.database.pub.invitation.NInvitationProvider;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitePlayerRequestHandler extends MessageHandler<NebulaMessage> {

	private Logger logger = LoggerFactory.getLogger(InvitePlayerRequestHandler.class);
	
	private NebulaAPI nebulaApi;

	public InvitePlayerRequestHandler(IncomingCommandContext<NebulaMessage> context, ServerAPI api) {
		super(context, api);
		
		nebulaApi = (NebulaAPI) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// A request that fails the check throws GaltenoException here, before execute runs.
		GaltenoGameCoreMessageCheckerHelper.checkInvitePlayerRequest((InvitePlayerRequest) message.getMessage());
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage e) throws Exception {
		sendStatusResponse(InvitePlayerStatus.INVALID_PARAMETERS);
	}
	
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage e) throws Exception {
		sendStatusResponse(InvitePlayerStatus.INTERNAL_ERROR);
	}

	/**
	 * A failed send is logged and not rethrown, so the error hooks never fail on sending.
	 */
	private void sendStatusResponse(InvitePlayerStatus status) {
		InvitePlayerResponse response = new InvitePlayerResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setInvitePlayerStatus(status);
		
		try {
			sendMessage(response);
		} catch (Exception e) {
			logger.error("Fail to send response " + response, e); //$NON-NLS
		}
	}

	@Override
	protected final void execute() {
		
		InvitePlayerRequest request = (InvitePlayerRequest) message.getMessage();
		
		NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaApi.getNebulaPlayerSessionProvider();
		NInvitationProvider invitationProvider = nebulaApi.getInvitationProvider();
		
		String sessionId = message.getOwnerId();
		// The envelope's owner id is the requester's session; it is mapped to a player id and then
		// to a player, which is stored as the inviter.
		String inviterPlayerId = nebulaPlayerSessionProvider.getPlayerIdBySession(sessionId);
		NPlayer inviterPlayer = nebulaApi.getNebulaPlayerProvider().getPlayer(inviterPlayerId);
		
		String playerId = request.getPlayerId();
		NPlayer inviteePlayer = nebulaApi.getNebulaPlayerProvider().getPlayer(playerId);
		
		// The invitation object comes from the request and is filled in place by the server before
		// it is saved.
		NInvitation invitation = request.getInvitation();
		
		GameServer gameServer = nebulaApi.getGameServer(connection);
		// The game id of the sending server decides where the invitation is stored, so it is
		// visible only within that game.
		String gameId = gameServer.getGameId();
		
		// Nothing is saved and no notification is sent when the requested player id does not
		// resolve to a player.
		if (inviteePlayer == null) {
			sendStatusResponse(InvitePlayerStatus.UNKNOWN_PLAYER_ID);
			
		} else {
			// The server sets status, inviter, invitee and creation time itself, overwriting
			// whatever the client sent in those fields.
			invitation.setStatus(NInvitationStatus.PENDING);
			invitation.setId(invitationProvider.getProviderName());
			invitation.setInviter(inviterPlayer);
			invitation.setInvitee(inviteePlayer);
			// The creation time is epoch milliseconds as a Double; for example 1700000000000 ms is
			// stored as 1.7E12.
			invitation.setCreationTimeStamp(new Double(System.currentTimeMillis()));
			
			// The notification and the reply use the invitation returned by saveInvitation, so
			// they carry whatever id the provider stored.
			NInvitation savedInvitation = nebulaApi.getInvitationProvider().saveInvitation(gameId, invitation);
			
			// An offline invitee gets no notification here; the invitation is still stored as
			// PENDING.
			if (nebulaApi.getNebulaPlayerProvider().isPlayerOnline(playerId)) {
				
				InvitationRequestNotification notification = new InvitationRequestNotification();
				notification.setInvitation(savedInvitation);
				
				String targetId = nebulaPlayerSessionProvider.getSessionIdByPlayerId(playerId);
				
				RoutingMessageToPlayer routingMessage = new RoutingMessageToPlayer();
				routingMessage.setTargetId(targetId);
				routingMessage.setMessage(notification);
				
				// The notification goes over the invitee's own game server connection, which may
				// differ from the requester's connection.
				AbstractConnection destination = nebulaApi.getConnectionByPlayerId(playerId);
				try {
					nebulaApi.sendToGameServer(routingMessage, destination);
				} catch (Exception e) {
					logger.error("Fail to send notification " + notification, e); //$NON-NLS
				}
			}
			
			InvitePlayerResponse response = new InvitePlayerResponse();
			response.setMessageId(message.getMessage().getMessageId());
			response.setRequestId(message.getMessage().getRequestId());
			
			response.setInvitationId(savedInvitation.getId());
			response.setInvitePlayerStatus(InvitePlayerStatus.SUCCESS);
			// A failed send is logged only; the invitation stays saved.
			try {
				sendMessage(response);
			} catch (Exception e) {
				logger.error("Fail to send response ", e); //$NON-NLS
			}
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
