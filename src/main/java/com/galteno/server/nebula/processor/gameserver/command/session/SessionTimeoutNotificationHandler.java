/*
 * Handles a game server's report that a player session timed out. The sending server is added to
 * the session's pending game servers, and if the session then reports itself expired, the shared
 * expiry teardown runs.
 */
package com.galteno.server.nebula.processor.gameserver.command.session;

import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;

public class SessionTimeoutNotificationHandler extends
        MessageHandler<SessionTimeoutNotification> {

    private NebulaAPI nebulaApi;

    public SessionTimeoutNotificationHandler(
            IncomingCommandContext<SessionTimeoutNotification> commandContext,
            ServerAPI serverApi) {
        super(commandContext, serverApi);
        nebulaApi = (NebulaAPI)serverApi;
    }

    @Override
    protected final void execute() {

        final String sessionId = message.getSessionId();

        NebulaPlayerSession nebulaPlayerSession = nebulaApi.getNebulaPlayerSessionProvider()
                .getSession(sessionId);
        // Unknown session ids are ignored without logging.
        if (nebulaPlayerSession == null) {
            return;
        }

        nebulaPlayerSession.addPendingGameServer(nebulaApi.getGameServer(connection)
                .getId());

        // The check runs after the add, so it sees the session with this server already pending.
        final boolean isExpired = nebulaPlayerSession.isExpired();
        if (isExpired) {
            SessionHandlerHelper.handleSessionExpired(nebulaPlayerSession,
                    nebulaApi);
        }
    }
}
