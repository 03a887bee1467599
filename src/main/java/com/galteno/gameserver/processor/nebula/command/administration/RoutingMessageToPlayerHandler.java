/*
 * Forwards the payload wrapped in a routing message, unchanged, to the player bound to this
 * connection's session.
 */
package com.galteno.gameserver.processor.nebula.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoutingMessageToPlayerHandler extends MessageHandler<RoutingMessageToPlayer> {

	private static final Logger logger = LoggerFactory.getLogger(RoutingMessageToPlayerHandler.class);

	public RoutingMessageToPlayerHandler(
			final IncomingCommandContext<RoutingMessageToPlayer> commandContext,
			final GaltenoServerAPI serverApi) {
		super(commandContext, serverApi);
	}

	@Override
	protected final void execute() {
		final NPlayer player = playerSession.getPlayer();
		try {
			// Only the inner message is passed to send, not the routing wrapper.
			api.send(message.getMessage(), player);
		} catch (final Exception e) {
			// Failures are logged without the exception, so the stack trace is lost and the
			// handler returns normally.
			logger.error("Error when sending routing message " + message.getMessage() + " to player " + player);
		}
	}
}
