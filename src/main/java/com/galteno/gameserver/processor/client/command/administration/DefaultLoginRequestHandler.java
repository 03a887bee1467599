/*
 * Wraps the player's incoming message in a NebulaMessage and sends it to nebula. The wrapper's
 * owner is the session id the API maps to that player. A send failure is logged and rethrown as a
 * RuntimeException, unlike the achievement handlers, which swallow send errors.
 */
package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards the player's {@link Message} to nebula.
 */
public class DefaultLoginRequestHandler
    extends MessageHandler<Message> {

    private static final Logger log = LoggerFactory.getLogger(DefaultLoginRequestHandler.class);
    private APIImpl apiImpl;

    public DefaultLoginRequestHandler(
        IncomingCommandContext<Message> commandContext,
        GaltenoServerAPI serverAPI) {
        super(commandContext, serverAPI);
        this.apiImpl = (APIImpl) serverAPI;
        
    }


    @Override
    protected final void execute() {
        // The session id is looked up from the player's id on each call rather than cached in the
        // handler.
        String sessionId =
            this.apiImpl.getSessionId(this.playerSession.getPlayer().getId());

        // Send message to nebula
        try {
            NebulaMessage nm = new NebulaMessage();
            nm.setOwnerId(sessionId);

            nm.setMessage(this.message);
            apiImpl.sendToNebula(nm);
           
        } catch (Exception e) {
            log.error(new StringBuilder("Cannot send message to nebula").append(
                this.message).toString());
            // Rethrowing makes the failure propagate out of execute instead of ending silently
            // after the log line.
            throw new RuntimeException(e);
        }
    }
}
