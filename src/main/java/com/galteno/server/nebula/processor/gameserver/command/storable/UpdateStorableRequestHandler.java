/*
 * Writes a changed storable for a game server and answers with the outcome. prepare validates the
 * inner UpdateStorableRequest, and execute passes the request's storable to save, the same call
 * used for new storables, then replies SUCCESS with the returned record's store id. Validation
 * failures reply INVALID_PARAMETERS and execution failures INTERNAL_ERROR, both without a store
 * id. Replies go back on the incoming connection as a NebulaMessage with the outer ids when a
 * system id is present, or as a RoutingMessageToPlayer aimed at the owner id otherwise.
 */
package com.galteno.server.nebula.processor.gameserver.command.storable;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableRequest;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableResponse;
import com.galteno.game.core.ngdl.nobjects.UpdateStorableStatus;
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

public class UpdateStorableRequestHandler extends
        MessageHandler<NebulaMessage> {

    private Logger logger = LoggerFactory.getLogger(UpdateStorableRequestHandler.class);
    
    private NebulaAPI nebulaApi;

    public UpdateStorableRequestHandler(
            IncomingCommandContext<NebulaMessage> commandContext,
            ServerAPI serverApi) {
        super(commandContext, serverApi);
        nebulaApi = (NebulaAPI)serverApi;
    }

    @Override
    protected final void prepare() throws GaltenoException {
        GaltenoGameCoreMessageCheckerHelper
                .checkUpdateStorableRequest((UpdateStorableRequest)message.getMessage());
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
        sendStatusResponse(UpdateStorableStatus.INVALID_PARAMETERS);
    }

    @Override
    protected final void handleExecuteError(final GaltenoExceptionMessage message) throws Exception {
        UpdateStorableStatus updateStorableStatus =
                UpdateStorableStatus.INTERNAL_ERROR;
        UpdateStorableResponse response = new UpdateStorableResponse();
        response
                .setMessageId(this.message.getMessage().getMessageId());
        response
                .setRequestId(this.message.getMessage().getRequestId());
        response.setUpdateStorableStatus(updateStorableStatus);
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
     * Sends a status-only reply carrying the inner request's message and request ids; send
     * failures are logged and not rethrown.
     */
    private void sendStatusResponse(UpdateStorableStatus updateStorableStatus) throws Exception {
        UpdateStorableResponse response = new UpdateStorableResponse();
        response
                .setMessageId(this.message.getMessage().getMessageId());
        response
                .setRequestId(this.message.getMessage().getRequestId());
        response.setUpdateStorableStatus(updateStorableStatus);
        // With a system id, the reply is wrapped in a new NebulaMessage carrying the outer message
        // and request ids; without one, it is routed to the owner id.
        if (this.message.getSystemId() != null) {
            try {
                // Inside this block the local named message hides the field, so the outer ids are
                // read through this.message.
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

        final UpdateStorableRequest request =
                (UpdateStorableRequest)message.getMessage();

        final GameServer gameServer = nebulaApi.getGameServer(connection);

        final UpdateStorableResponse response =
                new UpdateStorableResponse();

        final Storable storable =
                request.getStorable();

        gameServer.getGameId();
        // SUCCESS is set only after save returns; the store id sent back comes from the returned
        // record rather than from the request.
        final Storable savedStorable = nebulaApi.save(storable);

        response.setUpdateStorableStatus(UpdateStorableStatus.SUCCESS);

        response.setStoreId(savedStorable.getStoreId());

        // Ids are copied from the inner request onto the response, while the wrapper below takes
        // the outer message's ids.
        response.setMessageId(message.getMessage().getMessageId());
        response.setRequestId(message.getMessage().getRequestId());
        // Uses the same routing rule as sendStatusResponse, keyed on whether the system id is
        // present.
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
