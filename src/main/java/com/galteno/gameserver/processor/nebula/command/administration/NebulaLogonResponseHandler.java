/*
 * Handles a login response for this connection: on a successful login it replaces the session's
 * provisional player with the authenticated one in the platform and the session-id mapping, then
 * relays the response to the client. The response is sent in either case.
 */
package com.galteno.gameserver.processor.nebula.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NebulaLogonResponseHandler extends MessageHandler<NebulaMessage> {

	private static final Logger logger = LoggerFactory
			.getLogger(NebulaLogonResponseHandler.class);

	public NebulaLogonResponseHandler(
			final IncomingCommandContext<NebulaMessage> commandContext,
			final GaltenoServerAPI serverApi) {
		super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		final LoginResponse response = (LoginResponse) message.getMessage();
		final NPlayer player = response.getPlayer();
		// Only CONNECTED swaps players; any other status leaves the session's current player
		// untouched.
		if (response.getLoginStatus() == LoginStatus.CONNECTED) {
			// first, remove old player from the NPlatform
			api.getPlatform().removePlayer(playerSession.getPlayer());
			// then map the old player id to the new one
			api.moveSessionId(playerSession.getPlayer().getId(), player.getId());
			playerSession.setPlayer(player);
			api.getPlatform().addPlayer(player);
			api.getPlatform().setPlayerAuthenticated(player.getId());
		}
		// Overwrites the response's player with the session player, so a failed login echoes back
		// the unchanged player.
		response.setPlayer(playerSession.getPlayer());
		try {
			api.send(response, playerSession.getPlayer());
		} catch (final Exception e) {
			// A send failure is logged and swallowed, so the player swap above stays in effect.
			logger.error("error sending message " + response, e);
		}
	}
}
