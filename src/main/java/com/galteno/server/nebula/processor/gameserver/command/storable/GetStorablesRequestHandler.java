/*
 * Answers a storable query sent by a game server on behalf of a player or a system. prepare
 * validates the inner GetStorablesRequest, and execute lower-cases the query domain, runs it
 * through findStorables and replies with the results. Validation, query or execution failures
 * become a status-only response. Replies go back on the same connection: with no system id on the
 * outer NebulaMessage they are wrapped in a RoutingMessageToPlayer aimed at the owner id,
 * otherwise in a new NebulaMessage reusing the outer message and request ids.
 */
package com.galteno.server.nebula.processor.gameserver.command.storable;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.GetStorablesRequest;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.core.ngdl.nobjects.GetStorablesStatus;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetStorablesRequestHandler extends
        MessageHandler<NebulaMessage> {

    private Logger logger =
            LoggerFactory.getLogger(GetStorablesRequestHandler.class);

    private NebulaAPI nebulaApi;

    public GetStorablesRequestHandler(
            IncomingCommandContext<NebulaMessage> commandContext,
            ServerAPI serverApi) {
        super(commandContext, serverApi);
        nebulaApi = (NebulaAPI)serverApi;
    }

    @Override
    protected final void prepare()
            throws GaltenoException {
        GaltenoGameCoreMessageCheckerHelper
                .checkGetStorablesRequest((GetStorablesRequest)message.getMessage());
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
        sendStatusResponse(GetStorablesStatus.INVALID_PARAMETERS);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
        sendStatusResponse(GetStorablesStatus.INTERNAL_ERROR);
    }
    
    /**
     * Builds a response holding only a status, with message and request ids copied from the inner
     * request so the receiver can match it; send failures are logged, not rethrown.
     */
    private void sendStatusResponse(GetStorablesStatus getStorablesStatus) {
        GetStorablesResponse getStorablesResponse = new GetStorablesResponse();
        getStorablesResponse.setMessageId(message.getMessage().getMessageId());
        getStorablesResponse.setRequestId(message.getMessage().getRequestId());
        
        getStorablesResponse.setGetStorablesStatus(getStorablesStatus);
        // A null system id selects routing to the owner id as a player; otherwise the reply goes
        // back as a NebulaMessage carrying the outer ids.
        if (message.getSystemId() == null) {
            RoutingMessageToPlayer routingMessageToPlayer =
                    new RoutingMessageToPlayer();
            routingMessageToPlayer.setTargetId(message.getOwnerId());
            routingMessageToPlayer.setMessage(getStorablesResponse);
            try {
                nebulaApi.sendToGameServer(routingMessageToPlayer, connection);
            } catch (Exception e) {
                logger.error("Cannot send error message", e);
            }
        } else {
            NebulaMessage routingMessageToSystem = new NebulaMessage();
            routingMessageToSystem.setMessageId(message.getMessageId());
            routingMessageToSystem.setRequestId(message.getRequestId());
            routingMessageToSystem.setMessage(getStorablesResponse);
            try {
                nebulaApi.sendToGameServer(routingMessageToSystem, connection);
            } catch (Exception e) {
                logger.error("Error when routing message to player", e);
            }
        }
    }

    @Override
    protected final void execute() {

        final GetStorablesRequest request =
                (GetStorablesRequest)message.getMessage();
        
        // A query without a domain is answered with INVALID_PARAMETERS before any lookup, and
        // execute stops.
        if (request.getDbQuery().getDomain() == null) {
            sendStatusResponse(GetStorablesStatus.INVALID_PARAMETERS);
            return;
        }

        final GameServer gameServer = nebulaApi.getGameServer(connection);
        
        final GetStorablesResponse response = new GetStorablesResponse();
        response.setMessageId(request.getMessageId());
        response.setRequestId(request.getRequestId());
        try {
            GaltenoQuery galtenoQuery = request.getDbQuery();
            // The domain is lower-cased in place on the request's own query object, so a domain of
            // Scores, for example, is searched as scores.
            galtenoQuery.setDomain(galtenoQuery.getDomain().toLowerCase());
            gameServer.getGameId();
            // SUCCESS is set only after findStorables returns; if it throws
            // InvalidGaltenoQueryException, the partly filled response is dropped and an
            // INVALID_QUERY status reply is sent instead.
            response.setStorables(nebulaApi.findStorables(galtenoQuery));
            response.setGetStorablesStatus(GetStorablesStatus.SUCCESS);
            if (message.getSystemId() == null) {
                RoutingMessageToPlayer routingMessageToPlayer =
                        new RoutingMessageToPlayer();
                routingMessageToPlayer.setTargetId(message.getOwnerId());
                routingMessageToPlayer.setMessage(response);
                try {
                    nebulaApi.sendToGameServer(routingMessageToPlayer,
                            connection);
                } catch (Exception e) {
                    logger.error("Cannot send error message", e);
                }
            } else {
                NebulaMessage routingMessageToSystem = new NebulaMessage();
                routingMessageToSystem.setMessageId(message.getMessageId());
                routingMessageToSystem.setRequestId(message.getRequestId());
                routingMessageToSystem.setMessage(response);
                // On the system path the success reply also carries the owner id as its target.
                routingMessageToSystem.setTargetId(message.getOwnerId());
                try {
                    nebulaApi.sendToGameServer(routingMessageToSystem,
                            connection);
                } catch (Exception e) {
                    logger.error("Error when routing message to player", e);
                }
            }
        } catch (InvalidGaltenoQueryException e) {
            sendStatusResponse(GetStorablesStatus.INVALID_QUERY);
            return;
        }

    }
}
