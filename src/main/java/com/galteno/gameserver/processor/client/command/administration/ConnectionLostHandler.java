/*
 * On a lost connection, sends nebula a disconnection notification for the session's player with
 * reason CONNECTION_LOST. It then tells the API the player's connection was interrupted, once in
 * general and once for each game loop whose id the session holds.
 */
package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectionReason;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.processor.AbstractHandler;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Notifies nebula and the player's games when a player's connection is lost.
 */
public class ConnectionLostHandler
    extends AbstractHandler {
    private static final Logger log = LoggerFactory.getLogger(ConnectionLostHandler.class);

    public ConnectionLostHandler(GaltenoServerAPI serverAPI,
        PlayerSession playerSession) {
        super(serverAPI, playerSession);
    }

    @Override
    protected final void execute() {
        NPlayer player = this.playerSession.getPlayer();
        PlayerDisconnectedNotification pdn =
            new PlayerDisconnectedNotification();
        pdn.setPlayerId(player.getId());
        pdn.setPlayerDisconnectionReason(PlayerDisconnectionReason.CONNECTION_LOST);

        // A failed nebula send is only logged, so the game notifications below still run.
        try {
            this.api.sendToNebula(pdn);
        } catch (Exception e) {
            log.error(new StringBuilder(
                    "Cannot send message to nebula").append(pdn).toString());
        }

        this.api.notifyPlayerConnectionInterrupted(player);

        List<String> gameIds = this.playerSession.getGameIds();
        // Each game id is resolved to its loop through the game service's provider, and the
        // looked-up loop is passed on as returned.
        for (String gid : gameIds) {
            GameLoop gl =
                this.api.getGameService().getProvider().getGameLoop(gid);
            this.api.notifyPlayerConnectionInterrupted(gl, player);
        }
    }
}
