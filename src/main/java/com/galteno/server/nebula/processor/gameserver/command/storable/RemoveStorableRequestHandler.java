/*
 * Deletes a storable on behalf of a game server and answers with the outcome. prepare validates
 * the inner RemoveStorableRequest, and execute passes the request's storable to delete and replies
 * SUCCESS with that storable's store id. Validation failures reply INVALID_PARAMETERS and
 * execution failures INTERNAL_ERROR, both without a store id. Each reply goes back on the incoming
 * connection, as a new NebulaMessage reusing the outer message and request ids when a system id is
 * present, or as a RoutingMessageToPlayer aimed at the owner id when it is not.
 */
package com.galteno.server.nebula.processor.gameserver.command.storable;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.RemoveStorableStatus;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoveStorableRequestHandler extends
    MessageHandler<NebulaMessage> {

    private Logger logger =
            LoggerFactory.getLogger(RemoveStorableRequestHandler.class);
    
    private NebulaAPI nebulaApi;

    public RemoveStorableRequestHandler(
            IncomingCommandContext<NebulaMessage> commandContext,
            ServerAPI serverApi) {
        super(commandContext, serverApi);
        nebulaApi = (NebulaAPI)serverApi;
    }

    @Override
    protected final void prepare() throws GaltenoException {
        GaltenoGameCoreMessageCheckerHelper
                .checkRemoveStorableRequest((RemoveStorableRequest)message.getMessage());
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
        sendStatusResponse(RemoveStorableStatus.INVALID_PARAMETERS);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
        RemoveStorableStatus removeStorableStatus =
                RemoveStorableStatus.INTERNAL_ERROR;
        RemoveStorableResponse response = new RemoveStorableResponse();
        response
                .setMessageId(this.message.getMessage().getMessageId());
        response
                .setRequestId(this.message.getMessage().getRequestId());
        response.setRemoveStorableStatus(removeStorableStatus);
        if (this.message.getSystemId() != null) {
            try {
                final NebulaMessage nebulaMessage = new NebulaMessage();
                nebulaMessage.setMessageId(this.message.getMessageId());
                nebulaMessage.setRequestId(this.message.getRequestId());
                nebulaMessage.setMessage(response);
                nebulaApi.sendToGameServer(nebulaMessage,
                        connection);
            } catch (Exception e) {
                logger.error("Error when sending message", e);
            }

        } else {
            final RoutingMessageToPlayer routingNebulaMessage =
                    new RoutingMessageToPlayer();
            routingNebulaMessage.setTargetId(this.message.getOwnerId());
            routingNebulaMessage.setMessage(response);
            try {
                nebulaApi.sendToGameServer(routingNebulaMessage,
                        connection);
            } catch (Exception e) {
                logger
                        .error("Error when routing message to player", e);
            }
        }
    }
    
    /**
     * Sends a status-only response whose message and request ids come from the inner request; send
     * failures are logged inside and not passed to the caller.
     */
    private void sendStatusResponse(RemoveStorableStatus removeStorableStatus) throws Exception {
        RemoveStorableResponse response = new RemoveStorableResponse();
        response
                .setMessageId(this.message.getMessage().getMessageId());
        response
                .setRequestId(this.message.getMessage().getRequestId());
        response.setRemoveStorableStatus(removeStorableStatus);
        // A system id selects a reply wrapped in a NebulaMessage carrying the outer ids; without
        // one, the reply is routed to the owner id.
        if (this.message.getSystemId() != null) {
            try {
                // Inside this block the local named message hides the field, so the outer ids are
                // read explicitly through this.message.
                final NebulaMessage message = new NebulaMessage();
                message.setMessageId(this.message.getMessageId());
                message.setRequestId(this.message.getRequestId());
                message.setMessage(response);
                nebulaApi.sendToGameServer(message,
                        connection);
            } catch (Exception e) {
                logger.error("Error when sending message", e);
            }

        } else {
            final RoutingMessageToPlayer routingNebulaMessage =
                    new RoutingMessageToPlayer();
            routingNebulaMessage.setTargetId(this.message.getOwnerId());
            routingNebulaMessage.setMessage(response);
            try {
                nebulaApi.sendToGameServer(routingNebulaMessage,
                        connection);
            } catch (Exception e) {
                logger
                        .error("Error when routing message to player", e);
            }
        }
    }

    @Override
    protected final void execute() {

        final RemoveStorableRequest request =
                (RemoveStorableRequest)message.getMessage();

        final GameServer gameServer = nebulaApi.getGameServer(connection);

        final RemoveStorableResponse response =
                new RemoveStorableResponse();

        final Storable storable;

        // The store id in the reply is read from the request's storable after delete returns, not
        // from any stored record.
        storable = request.getStorable();
        gameServer.getGameId();
        nebulaApi.delete(storable);
        // SUCCESS is set only after delete returns; if delete throws, no reply is sent from this
        // method.
        response.setRemoveStorableStatus(RemoveStorableStatus.SUCCESS);

        response.setStoreId(storable.getStoreId());

        // Ids are copied from the inner request onto the response, while the wrapper below takes
        // the outer message's ids.
        response.setMessageId(message.getMessage().getMessageId());
        response.setRequestId(message.getMessage().getRequestId());
        // The branches are written in the opposite order to the helpers, but the rule is the same:
        // a present system id means a NebulaMessage reply.
        if (message.getSystemId() != null) {
            try {
                final NebulaMessage message = new NebulaMessage();
                message.setMessageId(this.message.getMessageId());
                message.setRequestId(this.message.getRequestId());
                message.setMessage(response);
                nebulaApi.sendToGameServer(message,
                        connection);
            } catch (Exception e) {
                logger.error("Error when sending message", e);
            }
        } else {
            final RoutingMessageToPlayer routingMessageToPlayer =
                    new RoutingMessageToPlayer();
            routingMessageToPlayer.setTargetId(this.message.getOwnerId());
            routingMessageToPlayer.setMessage(response);
            try {
                nebulaApi.sendToGameServer(routingMessageToPlayer,
                        connection);
            } catch (Exception e) {
                logger.error("Error when routing message to player", e);
            }

        }

    }
}
