/*
 * Routes admin messages that arrive on a connection to the game server API, logging each one at
 * debug level first. The start hook and the session-based overload do nothing.
 */
package com.galteno.gameserver.processor.admin;

import com.galteno.gameserver.api.APIImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameServerAdminIncomingProcessor
implements IncomingMessageProcessor {
    private static final Logger log = LoggerFactory.getLogger(GameServerAdminIncomingProcessor.class);
    /**
     * Set after construction through setServerAPI; it stays null until then.
     */
    private APIImpl serverAPI;

    public void setServerAPI(APIImpl serverAPI) {
        this.serverAPI = serverAPI;
    }

    @Override
    public void start() {
    }

    /**
     * Messages delivered with a Session rather than a connection are dropped without any handling.
     */
    @Override
    public final void processMessage(Message message, Session session) {
    }

    /**
     * The API must be set through setServerAPI before any message arrives, because every admin
     * message is passed straight to it.
     */
    @Override
    public final void processMessage(Message m, AbstractConnection connection) {
        // The guard skips building the log text when debug logging is off.
        if (log.isDebugEnabled()) {
            StringBuilder debugMessage = new StringBuilder();
            debugMessage.append("received message : ").append(m);
            log.debug(debugMessage.toString());
        }
        this.serverAPI.handleAdminMessage(m);
    }
}
