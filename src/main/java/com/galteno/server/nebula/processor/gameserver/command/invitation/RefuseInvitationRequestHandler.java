/*
 * Handles a player's request to refuse an invitation in the game tied to the game-server
 * connection that delivered it. execute maps the message owner's session to a player id and looks
 * up the invitation in that game. It answers with one status: unknown invitation, not the invitee,
 * already accepted, already refused, or success. On success it marks the invitation refused, saves
 * it, and, if the inviter is online, routes a refusal notification to the inviter's session. Each
 * reply to the requester goes through sendMessageToClient, and failed sends are logged rather than
 * rethrown.
 */
package com.galteno.server.nebula.processor.gameserver.command.invitation;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.InvitationRefusedNotification;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseInvitationStatus;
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

public class RefuseInvitationRequestHandler extends MessageHandler<NebulaMessage> {

	private NebulaAPI api;

	private Logger logger = LoggerFactory
			.getLogger(RefuseInvitationRequestHandler.class);

	/**
	 * Typed request taken from the wrapped message once, in the constructor; execute and
	 * sendStatusResponse read the invitation id from it.
	 */
	private RefuseInvitationRequest msg;

	public RefuseInvitationRequestHandler(
			IncomingCommandContext<NebulaMessage> commandContext, ServerAPI api) {
		super(commandContext, api);
		this.api = (NebulaAPI) api;
		// A payload that is not a RefuseInvitationRequest fails this cast, so the handler is never
		// built for it.
		this.msg = (RefuseInvitationRequest) this.message.getMessage();
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Validation is delegated to the shared checker, which signals bad input by throwing
		// GaltenoException.
		GaltenoGameCoreMessageCheckerHelper
				.checkRefuseInvitationRequest((RefuseInvitationRequest) message
						.getMessage());
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(RefuseInvitationStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage exception)
			throws Exception {
		sendStatusResponse(RefuseInvitationStatus.INTERNAL_ERROR);
	}

	/**
	 * Echoes the inner message and request ids and the invitation id so the client can match the
	 * reply. Send exceptions are caught and logged here, so the error hooks that call this do not
	 * throw from sending.
	 */
	private void sendStatusResponse(RefuseInvitationStatus code) {
		RefuseInvitationResponse response = new RefuseInvitationResponse();
		response.setMessageId(message.getMessage().getMessageId());
		response.setRequestId(message.getMessage().getRequestId());
		response.setInvitationId(msg.getInvitationId());
		response.setRefuseInvitationStatus(code);
		try {
			sendMessageToClient(response);
		} catch (Exception e) {
			logger.error("Fail to send response " + response, e);
		}
	}

	@Override
	protected final void execute() {
		// Retrieve player id
		NebulaPlayerSessionProvider sessionProvider = api
				.getNebulaPlayerSessionProvider();
		// The owner id is always treated as a session id here, whether or not the message carries
		// a system id.
		String invitee = sessionProvider.getPlayerIdBySession(message
				.getOwnerId());
		GameServer gameServer = api.getGameServer(connection);
		// The game id scopes both the lookup and the later save to the game of the requesting
		// connection.
		String gameId = gameServer.getGameId();
		String invitationId = msg.getInvitationId();

		// Check invitationId
		NInvitation invitation = api.getInvitationProvider().findInvitation(
				gameId, invitationId);
		if (invitation != null) {
			String inviteeId = invitee;
			// Only the player named as invitee may refuse. Ownership is checked before status, so
			// a non-invitee gets NOT_THE_INVITEE even for an invitation that is already settled.
			if (!inviteeId.equals(invitation.getInvitee().getId())) {
				sendStatusResponse(RefuseInvitationStatus.NOT_THE_INVITEE);
				return;
			}
			// check status of invitation
			if (invitation.getStatus() == NInvitationStatus.ACCEPTED) {
				sendStatusResponse(RefuseInvitationStatus.ALREADY_ACCEPTED);
				return;
			}
			// Any status other than ACCEPTED or REFUSED falls through and the invitation is
			// refused.
			if (invitation.getStatus() == NInvitationStatus.REFUSED) {
				sendStatusResponse(RefuseInvitationStatus.ALREADY_REFUSED);
				return;
			}

			NPlayer inviter = invitation.getInviter();
			String inviterId = inviter.getId();

			// Update invitation
			invitation.setStatus(NInvitationStatus.REFUSED);
			// The status is changed first so that the saved invitation, and the notification built
			// from it below, both carry REFUSED.
			api.getInvitationProvider().saveInvitation(gameId, invitation);

			// Send notification to inviter if online
			if (api.getNebulaPlayerProvider().isPlayerOnline(inviterId)) {
				// The notification is best effort: an offline inviter gets nothing, and a failed
				// send is only logged and does not change the SUCCESS reply.
				InvitationRefusedNotification notification = new InvitationRefusedNotification();
				notification.setInvitation(invitation);
				String inviterSessionId = sessionProvider
						.getSessionIdByPlayerId(inviterId);

				RoutingMessageToPlayer routingMsg = new RoutingMessageToPlayer();
				// The routing target is the inviter's session, and the connection used is the
				// inviter's, which may differ from the requester's connection.
				routingMsg.setTargetId(inviterSessionId);
				routingMsg.setMessage(notification);
				AbstractConnection conn = api
						.getConnectionByPlayerId(inviterId);
				try {
					api.sendToGameServer(routingMsg, conn);
				} catch (Exception e) {
					logger.error("Fail to send notification " + notification,
							e);
				}
			}

			// Return response
			RefuseInvitationResponse response = new RefuseInvitationResponse();
			response.setMessageId(message.getMessage().getMessageId());
			response.setRequestId(message.getMessage().getRequestId());
			// The id comes from the stored invitation, which matches the requested id because the
			// lookup used it.
			response.setInvitationId(invitation.getId());
			response.setRefuseInvitationStatus(RefuseInvitationStatus.SUCCESS);
			try {
				sendMessageToClient(response);
			} catch (Exception e) {
				logger.error("Fail to send response ", e);
			}
		} else {
			sendStatusResponse(RefuseInvitationStatus.UNKNOWN_INVITATION_ID);
		}
	}

	/**
	 * With a system id, the response is wrapped in a NebulaMessage that carries the outer message
	 * and request ids and is sent back on the same connection. Without one, it is routed to the
	 * owner id. Exceptions propagate to the caller.
	 */
	private void sendMessageToClient(Message response) throws Exception {
		if (message.getSystemId() != null) {
			NebulaMessage nebulaResponse = new NebulaMessage();
			nebulaResponse.setMessageId(message.getMessageId());
			nebulaResponse.setRequestId(message.getRequestId());
			nebulaResponse.setMessage(response);
			api.sendToGameServer(nebulaResponse, connection);
		} else {
			RoutingMessageToPlayer routingMsg = new RoutingMessageToPlayer();
			routingMsg.setTargetId(message.getOwnerId());
			routingMsg.setMessage(response);
			api.sendToGameServer(routingMsg, connection);
		}
	}

}
