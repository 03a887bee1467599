/*
 * Handles a third-party login response. On success, the session's placeholder player is replaced
 * by the real one in the session-id mapping and on the platform. The response is then relayed to
 * the client carrying the session's resulting player.
 */
package com.galteno.gameserver.processor.nebula.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NebulaThirdPartyLoginResponseHandler extends
		MessageHandler<NebulaMessage> {

	private static final Logger logger = LoggerFactory
			.getLogger(NebulaThirdPartyLoginResponseHandler.class);

	public NebulaThirdPartyLoginResponseHandler(
			final IncomingCommandContext<NebulaMessage> commandContext,
			final GaltenoServerAPI serverApi) {
		super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		final ThirdPartyLoginResponse response = (ThirdPartyLoginResponse) message
				.getMessage();
		final NPlayer player = response.getPlayer();
		// Any status other than CONNECTED keeps the placeholder, and the placeholder is what gets
		// echoed back.
		if (response.getThirdPartyLoginStatus() == ThirdPartyLoginStatus.CONNECTED) {
			// 1. keep the fake id
			final NPlayer fakePlayer = playerSession.getPlayer();

			// 2. map the fake id to the actual player id
			api.moveSessionId(fakePlayer.getId(), player.getId());
			playerSession.setPlayer(player);
			// The real player is added and authenticated before the placeholder is removed, the
			// reverse of the logon handler's order.
			api.getPlatform().addPlayer(player);
			api.getPlatform().setPlayerAuthenticated(player.getId());
			api.getPlatform().removePlayer(fakePlayer);
		}
		response.setPlayer(playerSession.getPlayer());
		try {
			api.send(response, playerSession.getPlayer());
		} catch (final Exception e) {
			logger.error("error sending message " + response, e);
		}
	}
}
