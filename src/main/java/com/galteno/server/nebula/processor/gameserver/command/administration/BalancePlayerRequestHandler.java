/*
 * Handles a game server's request to take over an existing player session during balancing.
 * execute looks the session up by the id in the request; if that id is null or unknown, it answers
 * FAILED, echoing the session id and stored player ids, and stops. Otherwise the requesting server
 * becomes the session's master and the player is detached from the server named in the balancing
 * context. The connected-user count moves from that old server to this one. An OK
 * PlayerHandlingResponse carrying the player goes out, and then messages held for that player are
 * flushed on the same connection.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.BalancePlayerRequest;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.player.PlayerBalancingContext;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BalancePlayerRequestHandler extends MessageHandler<BalancePlayerRequest> {

    private Logger logger = LoggerFactory.getLogger(BalancePlayerRequestHandler.class);
    private NebulaAPI nebulaApi;

    public BalancePlayerRequestHandler(IncomingCommandContext<BalancePlayerRequest> commandContext, ServerAPI serverApi) {
        super(commandContext, serverApi);

        // The cast requires serverApi to be a NebulaAPI; any other implementation fails here with
        // ClassCastException when the handler is built.
        this.nebulaApi = (NebulaAPI) serverApi;
    }

    @Override
    protected final void execute() {
        BalancePlayerRequest request = message;
        NebulaGameServerProvider nebulaGameServerProvider = nebulaApi.getNebulaGameServerProvider();
        NebulaPlayerProvider nebulaPlayerProvider = nebulaApi.getNebulaPlayerProvider();

        // The game server comes from the connection the request arrived on, so the requester is
        // the server that receives the player.
        GameServer gameServer = nebulaApi.getGameServer(connection);
        String gameServerId = gameServer.getId();
        PlayerHandlingResponse response = new PlayerHandlingResponse();
        // Both the FAILED and the OK replies reuse this response object, so both echo the
        // request's message and request ids.
        response.setMessageId(request.getMessageId());
        response.setRequestId(request.getRequestId());

        String s = message.getSessionId();
        // notFound starts true, so a null session id takes the FAILED path without a lookup.
        boolean notFound = true;
        NebulaPlayerSession session = null;
        if (s != null) {
            session = nebulaApi.getNebulaPlayerSessionProvider().getSession(s);
            notFound = session == null;
        }

        if (notFound) {
            response.setExecutionStatus(ExecutionStatus.FAILED);
            response.setSessionId(s);
            response.setPlayerIdsStored(request.getPlayerIdsStored());

            try {
                // This path has changed no state yet; a send failure is logged and rethrown as
                // RuntimeException.
                nebulaApi.sendToGameServer(response, connection);
            } catch (Exception e) {
                logger.error("Cannot send BalancePlayerRequest message", e);
                throw new RuntimeException(e);
            }
            return;
        }

        String sessionId = session.getSessionId();
        // The requesting server becomes master before the player is detached from the old server.
        session.setMasterGameServerId(gameServerId);
        NPlayer requestingPlayer = session.getPlayer();
        String playerId = requestingPlayer.getId();

        // The balancing context is keyed by session id, not by player id.
        PlayerBalancingContext playerBalancingContext = nebulaPlayerProvider.getBalancingContext(sessionId);

        // With a balancing context, the player is detached from the previous game server and that
        // server counts one connected user less.
        if (playerBalancingContext != null) {
            String oldGameServerId = playerBalancingContext.getGameServerId();
            // Example: a player moved from server A to server B is detached from A; A's count
            // drops by one and B's rises by one below, so the total is unchanged.
            nebulaPlayerProvider.detachSession(oldGameServerId, playerId);
            nebulaGameServerProvider.decrementConnectedUserCount(oldGameServerId);
        } else {
            logger.error("is it possible to come here without an error ?");
        }

        response.setExecutionStatus(ExecutionStatus.OK);
        response.setPlayer(requestingPlayer);
        response.setSessionId(sessionId);
        response.setPlayerIdsStored(request.getPlayerIdsStored());

        // The player is assigned to this game server, which counts one connected user more, before
        // the OK response goes out.
        nebulaPlayerProvider.assignGameServer(requestingPlayer.getId(), gameServer);
        nebulaGameServerProvider.incrementConnectedUserCount(gameServerId);


        try {
            // By now the assignment and both counters are already updated; a send failure is
            // logged and rethrown, and those changes stay in place.
            nebulaApi.sendToGameServer(response, connection);
        } catch (Exception e) {
            logger.error("Cannot send BalancePlayerRequest message", e);
            throw new RuntimeException(e);
        }

        try {
            // This runs only after the OK response was sent without an exception, so pending
            // messages follow the response on this connection.
            nebulaApi.flushPendingMessages(connection, requestingPlayer);
        } catch (Exception throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
