/*
 * Stores a storable for a game server and reports the store id it received. prepare validates the
 * inner SaveStorableRequest, and execute saves the request's storable and replies SUCCESS with the
 * saved record's store id. Validation or execution failures reply INVALID_PARAMETERS or
 * INTERNAL_ERROR with no store id. Every reply passes through sendResponse, which stamps the ids
 * and picks the route.
 */
package com.galteno.server.nebula.processor.gameserver.command.storable;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SaveStorableRequest;
import com.galteno.game.core.ngdl.nobjects.SaveStorableResponse;
import com.galteno.game.core.ngdl.nobjects.SaveStorableStatus;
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

public class SaveStorableRequestHandler extends
        MessageHandler<NebulaMessage> {

    private Logger logger = LoggerFactory.getLogger(SaveStorableRequestHandler.class);

    private NebulaAPI nebulaApi;

    public SaveStorableRequestHandler(
            IncomingCommandContext<NebulaMessage> commandContext,
            ServerAPI serverApi) {
        super(commandContext, serverApi);
        nebulaApi = (NebulaAPI)serverApi;
    }

    @Override
    protected final void prepare() throws GaltenoException {
        GaltenoGameCoreMessageCheckerHelper
                .checkSaveStorableRequest((SaveStorableRequest)message.getMessage());
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
        sendStatusResponse(SaveStorableStatus.INVALID_PARAMETERS);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
        sendStatusResponse(SaveStorableStatus.INTERNAL_ERROR);
    }

    /**
     * Status-only replies carry no storable id and leave the id stamping to sendResponse.
     */
    private void sendStatusResponse(SaveStorableStatus saveStorableStatus) {
        SaveStorableResponse response = new SaveStorableResponse();
        response.setSaveStorableStatus(saveStorableStatus);
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        final SaveStorableRequest request =
                (SaveStorableRequest)message.getMessage();

        final GameServer gameServer = nebulaApi.getGameServer(connection);

        final Storable storable;

        storable = request.getStorable();

        gameServer.getGameId();
        // If save throws, execute ends before any reply is built here.
        final Storable savedStorable = nebulaApi.save(storable);

        SaveStorableResponse response =
                new SaveStorableResponse();
        response.setSaveStorableStatus(SaveStorableStatus.SUCCESS);
        // The id comes from the object save returns, not from the request, so the reply reports
        // whatever id the saved record holds.
        response.setStorableId(savedStorable.getStoreId());
        sendResponse(response);
    }

    /**
     * Copies message and request ids from the inner request onto the response, then sends it on
     * the incoming connection. It is routed to the owner id when the outer message has no system
     * id, and otherwise wrapped in a NebulaMessage with the outer ids. Send failures are logged
     * and swallowed, so callers never see them.
     */
    private void sendResponse(SaveStorableResponse response) {
        response.setMessageId(message.getMessage().getMessageId());
        response.setRequestId(message.getMessage().getRequestId());
        if (message.getSystemId() == null) {
            RoutingMessageToPlayer routingMessageToPlayer =
                    new RoutingMessageToPlayer();
            routingMessageToPlayer.setTargetId(message.getOwnerId());
            routingMessageToPlayer.setMessage(response);
            try {
                nebulaApi.sendToGameServer(routingMessageToPlayer,
                        connection);
            } catch (Exception e) {
                logger.error("Error when routing message to player", e);
            }
        } else {
            try {
                final NebulaMessage routingMessageToSystem =
                        new NebulaMessage();
                routingMessageToSystem.setMessageId(message.getMessageId());
                routingMessageToSystem.setRequestId(message.getRequestId());
                routingMessageToSystem.setMessage(response);
                nebulaApi.sendToGameServer(routingMessageToSystem,
                        connection);
            } catch (Exception e) {
                logger.error("Error when sending message", e);
            }
        }
    }
}
