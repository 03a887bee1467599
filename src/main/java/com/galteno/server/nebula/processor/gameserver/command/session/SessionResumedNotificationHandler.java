/*
 * Handles a game server's report that a player session resumed. The sending server, found from its
 * connection, is taken off the session's pending game servers, which is the counterpart of the add
 * done on timeout.
 */
package com.galteno.server.nebula.processor.gameserver.command.session;

import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionResumedNotificationHandler extends MessageHandler<SessionResumedNotification> {

	private static final Logger logger = LoggerFactory.getLogger(SessionResumedNotificationHandler.class);
	private NebulaAPI nebulaApi;

	public SessionResumedNotificationHandler(IncomingCommandContext<SessionResumedNotification> commandContext, ServerAPI serverApi) {
		super(commandContext, serverApi);
		nebulaApi = (NebulaAPI) serverApi;
	}

	@Override
	protected final void execute() {
		final String sessionId = message.getSessionId();

		NebulaPlayerSession nebulaPlayerSession = nebulaApi.getNebulaPlayerSessionProvider().getSession(sessionId);
		// A session id with no stored session is only logged; no reply is sent.
		if (nebulaPlayerSession != null) {
			nebulaPlayerSession.removePendingGameServer(nebulaApi.getGameServer(connection).getId());
		} else {
			logger.error("Trying to resume a null nebulaPlayerSession fort  playerSessionId=" + sessionId);
		}
	}
}
