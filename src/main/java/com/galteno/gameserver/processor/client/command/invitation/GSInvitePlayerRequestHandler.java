/*
 * Handles a client's request to invite another player by id. execute looks up the invitee, fills
 * in and saves a pending invitation, notifies the invitee if connected, and answers the requesting
 * connection with SUCCESS and the saved invitation's id. When the invitation carries an expiration
 * delay, a scheduled task later reloads it and, if it is still pending, marks it expired, saves it
 * and notifies whichever of the two players is connected. An unknown id gets an UNKNOWN_PLAYER_ID
 * reply and nothing is saved. The invitation field is shared by execute and the scheduled task.
 */
package com.galteno.gameserver.processor.client.command.invitation;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.database.pub.invitation.NInvitationProvider;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.InvitationExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.InvitationRequestNotification;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.InvitePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GSInvitePlayerRequestHandler extends
		com.galteno.gameserver.processor.MessageHandler<InvitePlayerRequest> {
	
	private static final Logger logger = LoggerFactory
			.getLogger(GSInvitePlayerRequestHandler.class);
	
	private APIImpl api;
	/**
	 * Holds first the request's invitation, then the copy returned by saveInvitation, and is
	 * overwritten again by the scheduled task with the copy it reloads.
	 */
	private NInvitation invitation;

	public GSInvitePlayerRequestHandler(
			IncomingCommandContext<InvitePlayerRequest> ctx,
			GaltenoServerAPI api) {
		super(ctx, api);
		// The cast gives access to the invitation provider, player lookup, connection checks and
		// scheduling used below; a GaltenoServerAPI of another class makes it throw
		// ClassCastException.
		this.api = (APIImpl) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		GaltenoGameCoreMessageCheckerHelper.checkInvitePlayerRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage error)
			throws Exception {
		// A failed check gets only a status reply with no invitation id.
		sendStatus(InvitePlayerStatus.INVALID_PARAMETERS);
	}
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error)
			throws Exception {
		sendStatus(InvitePlayerStatus.INTERNAL_ERROR);
	}
	
	/**
	 * Echoes the request's message and request ids so the client can pair the reply with its
	 * request, and sends to the requesting connection; send failures are logged, not rethrown.
	 */
	private void sendStatus(InvitePlayerStatus status) throws Exception {
		final InvitePlayerResponse response = new InvitePlayerResponse();
		response.setMessageId(message.getMessageId());
		response.setRequestId(message.getRequestId());
		
		response.setInvitePlayerStatus(status);
		// send the message
		try {
			api.sendToConnection(response, connection);
		} catch (Exception e) {
			logger.error("Fail to send response "+response, e);
		}
	}

	@Override
	protected final void execute() {
		final NInvitationProvider  invitationProvider = api.getInvitationProvider();
		invitation = message.getInvitation();
		final NPlayer inviter = playerSession.getPlayer();
		final String playerId = message.getPlayerId();
		// A null result means no player has this id, and control goes straight to the
		// UNKNOWN_PLAYER_ID branch without saving anything.
		final NPlayer invitee  = api.getPlayer(playerId);
		if (invitee != null) {
			invitation.setStatus(NInvitationStatus.PENDING);
			invitation.setId(invitationProvider.getProviderName());
			invitation.setInviter(inviter);
			invitation.setInvitee(invitee);
			invitation.setCreationTimeStamp(new Double(System.currentTimeMillis()));
			// Reassigned to the saved result so the notification, the response id and the expiry
			// task all use what the provider returned rather than the request's object.
			invitation = api.getInvitationProvider().saveInvitation(null, invitation);
			// An invitee who is not connected is sent nothing at this point.
			if (api.isConnected(invitee)) {
				final InvitationRequestNotification invitationNotification = new InvitationRequestNotification();
				invitationNotification.setInvitation(invitation);
				try {
					api.send(invitationNotification, invitee);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				
			final InvitePlayerResponse response = new InvitePlayerResponse();
			response.setMessageId(message.getMessageId());
			response.setRequestId(message.getRequestId());
			response.setInvitationId(invitation.getId());
			response.setInvitePlayerStatus(InvitePlayerStatus.SUCCESS);
			// send the message
			try {
				api.sendToConnection(response, connection);
			} catch (Exception e) {
				logger.error("cannot send message : "+response);
			}

			// With no expiration delay no task is scheduled, and this handler never marks the
			// invitation expired.
			if(invitation.getExpirationDelay() != null){
				// The delay passes through longValue, which drops any fractional part, so a delay
				// of 1500.9 is scheduled as 1500.
				api.schedule(new Runnable() {
					
					@Override
					public void run() {
						// an invitation the invitee has answered in the meantime keeps its answer
						invitation = invitationProvider.findInvitation(null, invitation.getId());
						// The task also ends without saving or notifying when the invitation can
						// no longer be found.
						if (invitation == null || invitation.getStatus() != NInvitationStatus.PENDING) {
							return;
						}
						// save the expired invitation
						invitation.setStatus(NInvitationStatus.EXPIRED);
						invitationProvider.saveInvitation(null, invitation);
						// send notification
						final InvitationExpiredNotification expiredNotification = new InvitationExpiredNotification();
						expiredNotification.setInvitation(invitation);
						// Each player is checked for a connection when the task runs, not when the
						// invitation was made, and a failed send to the inviter does not stop the
						// send to the invitee.
						if (api.isConnected(inviter)) {
							try {
								api.send(expiredNotification, inviter);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						if (api.isConnected(invitee)) {
							try {
								api.send(expiredNotification, invitee);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}, invitation.getExpirationDelay().longValue());
			}
			
		}else{
			try {
				sendStatus(InvitePlayerStatus.UNKNOWN_PLAYER_ID);
			} catch (Exception e) {
				logger.error("cannot send error message : "+InvitePlayerStatus.UNKNOWN_PLAYER_ID);
			}
		}
	}

}
