/*
 * Handles a player's request, relayed by a game server, to accept an invitation. The constructor
 * unwraps the inner AcceptInvitationRequest once. prepare validates it, and the two error hooks
 * reply INVALID_PARAMETERS or INTERNAL_ERROR. execute resolves the player from the requester's
 * session and finds the invitation within the game of the sending server. It rejects unknown,
 * foreign, already accepted or already refused invitations; otherwise it marks the invitation
 * ACCEPTED, saves it, tells the inviter if online, and replies SUCCESS. Every reply goes through
 * sendMessage, which picks the envelope from the incoming message.
 */
package com.galteno.server.nebula.processor.gameserver.command.invitation;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.InvitationAcceptedNotification;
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

public class AcceptInvitationRequestHandler extends MessageHandler<NebulaMessage> {

	private Logger logger = LoggerFactory.getLogger(AcceptInvitationRequestHandler.class);
	
	private NebulaAPI nebulaApi;
	/**
	 * Cached in the constructor so that error replies can still report the invitation id; an inner
	 * message of another type makes construction throw ClassCastException.
	 */
	private AcceptInvitationRequest invitationRequest;

	public AcceptInvitationRequestHandler(IncomingCommandContext<NebulaMessage> context, ServerAPI api) {
		super(context, api);
		
		nebulaApi = (NebulaAPI) api;
		
		invitationRequest = (AcceptInvitationRequest) message.getMessage();
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// A request that fails the check throws GaltenoException here, before execute runs.
		GaltenoGameCoreMessageCheckerHelper.checkAcceptInvitationRequest((AcceptInvitationRequest) message.getMessage());
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage e) throws Exception {
		sendStatusResponse(AcceptInvitationStatus.INVALID_PARAMETERS);
	}
	
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage e) throws Exception {
		sendStatusResponse(AcceptInvitationStatus.INTERNAL_ERROR);
	}
	
	/**
	 * Takes the ids from the inner request, not from the envelope, and the invitation id from the
	 * cached request. A failed send is logged and not rethrown, so the error hooks never fail on
	 * sending.
	 */
	private void sendStatusResponse(AcceptInvitationStatus status) {
		AcceptInvitationResponse response = new AcceptInvitationResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setAcceptInvitationStatus(status);
		
		response.setInvitationId(invitationRequest.getInvitationId());
		
		try {
			sendMessage(response);
		} catch (Exception e) {
			logger.error("Fail to send response " + response, e); //$NON-NLS
		}
	}

	@Override
	protected final void execute() {

		// The envelope's owner id is the requester's session id; it is mapped to a player id so it
		// can be compared with the invitee.
		String sessionId = message.getOwnerId();
		NebulaPlayerSessionProvider playerSessionProvider = nebulaApi.getNebulaPlayerSessionProvider();
		String inviteePlayerId = playerSessionProvider.getPlayerIdBySession(sessionId);
		
		// Invitations are stored per game, so the lookup uses the game id of the game server that
		// sent the request.
		GameServer gameServer = nebulaApi.getGameServer(connection);
		String gameId = gameServer.getGameId();
		
		String invitationId = invitationRequest.getInvitationId();
		NInvitation invitation = nebulaApi.getInvitationProvider().findInvitation(gameId, invitationId);
		// The checks run in this order: unknown id, wrong player, already accepted, already
		// refused. Each one replies and returns without changing the invitation.
		if (invitation == null) {
			sendStatusResponse(AcceptInvitationStatus.UNKNOWN_INVITATION_ID);
			return;
		} else {
			// Only the invitee may accept. For example, if the session resolves to player p1 and
			// the invitee is p2, the reply is NOT_THE_INVITEE.
			if (!inviteePlayerId.equals(invitation.getInvitee().getId())) {
				sendStatusResponse(AcceptInvitationStatus.NOT_THE_INVITEE);
				return;

			} else if (invitation.getStatus() == NInvitationStatus.ACCEPTED) {
				sendStatusResponse(AcceptInvitationStatus.ALREADY_ACCEPTED);
				return;

			} else if (invitation.getStatus() == NInvitationStatus.REFUSED) {
				sendStatusResponse(AcceptInvitationStatus.ALREADY_REFUSED);
				return;

			} else {
				
				NPlayer inviterPlayer = invitation.getInviter();
				String inviterPlayerId = inviterPlayer.getId();
				
				// The status is set and saved before notifying, so the notification already
				// carries ACCEPTED. The save also stands if the notification or the reply fails to
				// send.
				invitation.setStatus(NInvitationStatus.ACCEPTED);
				nebulaApi.getInvitationProvider().saveInvitation(gameId, invitation);
				
				// An offline inviter gets no notification from this handler; the accepted state is
				// kept only in the saved invitation.
				if (nebulaApi.getNebulaPlayerProvider().isPlayerOnline(inviterPlayerId)) {
					
					InvitationAcceptedNotification notification = new InvitationAcceptedNotification();
					notification.setInvitation(invitation);
					
					String targetId = playerSessionProvider.getSessionIdByPlayerId(inviterPlayerId);
					
					RoutingMessageToPlayer routingMessage = new RoutingMessageToPlayer();
					routingMessage.setTargetId(targetId);
					routingMessage.setMessage(notification);
					
					// The notification goes over the inviter's own game server connection, which
					// may differ from the connection that sent this request.
					AbstractConnection destination = nebulaApi.getConnectionByPlayerId(inviterPlayerId);
					try {
						nebulaApi.sendToGameServer(routingMessage, destination);
					} catch (Exception e) {
						logger.error("Fail to send notification " + notification, e); //$NON-NLS
				}
				}
				
				AcceptInvitationResponse response = new AcceptInvitationResponse();
				response.setMessageId(message.getMessage().getMessageId());
				response.setRequestId(message.getMessage().getRequestId());

				response.setInvitationId(invitation.getId());
				response.setAcceptInvitationStatus(AcceptInvitationStatus.SUCCESS);
				try {
					sendMessage(response);
				} catch (Exception e) {
					logger.error("Fail to send response ", e); //$NON-NLS
				}
			}
		}
	}
	
	/**
	 * When the incoming envelope has a system id, the reply is wrapped in a NebulaMessage with the
	 * envelope's ids. Otherwise it is routed to the requester's session through a
	 * RoutingMessageToPlayer. Both go back over the requesting connection.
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
