/*
 * Game-server variant of the player-connected notification handler. It overrides three hooks of
 * AbstractPlayerConnectedNotificationHandler: the connection to use, a fresh notification, and
 * handleResponse. handleResponse creates an anonymous player from the notification's session
 * player id, stored player ids and country.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.processor.common.command.administration.AbstractPlayerConnectedNotificationHandler;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerConnectedNotificationHandler extends AbstractPlayerConnectedNotificationHandler<PlayerConnectedNotification> {

    private NebulaAPI nebulaApi;
    private static Logger logger = LoggerFactory.getLogger(PlayerConnectedNotificationHandler.class);

    public PlayerConnectedNotificationHandler(IncomingCommandContext<PlayerConnectedNotification> commandContext, ServerAPI serverApi) {
        super(commandContext, serverApi);
    }

    @Override
    protected final boolean handleResponse(GameServer gameServer, PlayerHandlingResponse playerHandlingResponse) {
        if (logger.isTraceEnabled()) {
            // The trace string is built only when trace logging is enabled, so normal runs skip
            // the concatenation.
            logger.trace(new StringBuilder("handleResponse gameServer=").append(gameServer).append(" playerHandlingResponse=")
                    .append(playerHandlingResponse).toString());
        }
        createAnonymousPlayer(gameServer, message.getSessionPlayerId(), message.getPlayerIdsStored(), message.getCountry(), playerHandlingResponse);

        // handleResponse returns true on every call; any failure in createAnonymousPlayer surfaces
        // as an exception instead.
        return true;
    }

    @Override
    protected AbstractConnection getConnection() {
        return connection;
    }

    @Override
    protected final PlayerConnectedNotification reset() {
        // The new notification copies only country and platform; its other fields keep their
        // defaults.
        PlayerConnectedNotification newMessage = new PlayerConnectedNotification();
        newMessage.setCountry(message.getCountry());
        newMessage.setPlatform(message.getPlatform());
        return newMessage;
    }
}
