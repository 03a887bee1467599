/*
 * Logs a player out of a session and leaves that session holding a fresh anonymous player. execute
 * resolves the player id from the owner session; if there is none, it only logs a warning and
 * sends no response. Otherwise it releases the player from this game server and notifies online
 * friends with FriendDisconnectedNotification. It then creates an anonymous player from the
 * session's stored player ids, swaps it into the session and answers SUCCESS with that player.
 * handleExecuteError answers INTERNAL_ERROR through a RoutingMessageToPlayer, and any send
 * exception there propagates.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.AnonymousPlayerWrapper;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogoutRequestHandler extends MessageHandler<NebulaMessage> {

    private Logger logger = LoggerFactory.getLogger(LogoutRequestHandler.class);

    private NebulaAPI nebulaApi;

    public LogoutRequestHandler(IncomingCommandContext<NebulaMessage> commandContext, ServerAPI serverApi) {
        super(commandContext, serverApi);

        this.nebulaApi = (NebulaAPI) serverApi;
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        LogoutResponse logoutResponse = new LogoutResponse();
        // The error reply echoes the inner logout request's ids and targets the owner session.
        logoutResponse.setMessageId(message.getMessage().getMessageId());
        logoutResponse.setRequestId(message.getMessage().getRequestId());
        logoutResponse.setLogoutStatus(LogoutStatus.INTERNAL_ERROR);
        RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
        routingMessageToPlayer.setTargetId(message.getOwnerId());
        routingMessageToPlayer.setMessage(logoutResponse);

        nebulaApi.sendToGameServer(routingMessageToPlayer, connection);
    }

    @Override
    protected final void execute() {
        GameServer gameServer = nebulaApi.getGameServer(connection);
        NebulaPlayerProvider playerProvider = nebulaApi.getNebulaPlayerProvider();
        NebulaPlayerSessionProvider sessionProvider = nebulaApi.getNebulaPlayerSessionProvider();

        // A null id means the session no longer maps to a player, for example after an earlier
        // logout.
        String playerId = sessionProvider.getPlayerIdBySession(message.getOwnerId());

        if (playerId == null) {
            logger.warn("Enable to find a player with session id: " + message.getOwnerId() + ". This player may have been already disconnected");
            return;
        }

        // The release uses the game server bound to this connection and happens before the friend
        // notifications.
        playerProvider.releaseGameServer(playerId, gameServer);
        NPlayer loggedPlayer = playerProvider.getPlayer(playerId);
        NPlayerProfile playerProfile = playerProvider.getPlayerProfile(playerId);

        // If either the player or the profile is missing, notifications are skipped, but the
        // logout continues.
        if (loggedPlayer != null && playerProfile != null)
            for (NPlayer friend : playerProfile.getFriends()) {
                if (playerProvider.isPlayerOnline(friend.getId())) {
                    FriendDisconnectedNotification friendDisconnectedNotification = new FriendDisconnectedNotification();
                    friendDisconnectedNotification.setFriend(loggedPlayer);
                    RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
                    routingMessageToPlayer.setTargetId(sessionProvider.getSessionIdByPlayerId(friend.getId()));
                    routingMessageToPlayer.setMessage(friendDisconnectedNotification);

                    // Each friend is reached through the connection bound to that friend, not
                    // through the requesting connection.
                    AbstractConnection con = nebulaApi.getConnectionByPlayerId(friend.getId());
                    try {
                        nebulaApi.sendToGameServer(routingMessageToPlayer, con);
                    } catch (Exception e) {
                        logger.error("Error when sending message " + routingMessageToPlayer, e);
                    }
                }
            }

        // getSession is dereferenced directly, so the owner session must still exist. The
        // anonymous player is built from that session's stored player ids on this game server.
        AnonymousPlayerWrapper anonymousPlayerWrapper = playerProvider.createAnonymousPlayer(sessionProvider.getSession(message.getOwnerId()).getPlayerIdsStored(), gameServer);

        NPlayer anonymousPlayer = anonymousPlayerWrapper.getPlayer();
        // The replacement is keyed by the old player id, so the session now resolves to the
        // anonymous player.
        sessionProvider.replacePlayer(playerId, anonymousPlayer);

        LogoutResponse logoutResponse = new LogoutResponse();
        logoutResponse.setMessageId(message.getMessage().getMessageId());
        logoutResponse.setRequestId(message.getMessage().getRequestId());
        logoutResponse.setLogoutStatus(LogoutStatus.SUCCESS);
        logoutResponse.setPlayer(anonymousPlayer);

        try {
            // The success envelope sets only target and payload. A send failure prints a stack
            // trace and is not rethrown, so the session change stands.
            NebulaMessage nebulaMessage = new NebulaMessage();
            nebulaMessage.setTargetId(message.getOwnerId());
            nebulaMessage.setMessage(logoutResponse);
            nebulaApi.sendToGameServer(nebulaMessage, connection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
