/*
 * Handles a client request for a list of ghosts. The request's db query goes to the game service,
 * and the service's response is sent back to the requesting owner with the request's message id
 * and request id. prepare performs no checks of its own. The prepare-error hook replies
 * INVALID_PARAMETERS and the execute-error hook replies INTERNAL_ERROR, and neither hook reads the
 * exception message.
 */
package com.galteno.gameserver.processor.client.command.ghost;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.GetGhostsRequest;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetGhostsRequestHandler extends MessageHandler<GetGhostsRequest> {
    private Logger logger = LoggerFactory.getLogger(GetGhostsRequestHandler.class);

    public GetGhostsRequestHandler(IncomingCommandContext<GetGhostsRequest> commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {

    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        GetGhostsResponse getGhostsResponse = new GetGhostsResponse();
        getGhostsResponse.setGetGhostsStatus(GetGhostsStatus.INVALID_PARAMETERS);
        this.sendResponse(getGhostsResponse);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        GetGhostsResponse getGhostsResponse = new GetGhostsResponse();
        getGhostsResponse.setGetGhostsStatus(GetGhostsStatus.INTERNAL_ERROR);
        this.sendResponse(getGhostsResponse);
    }

    /**
     * Copies the request's message id and request id onto the response so the client can match the
     * reply, then sends it to the owner. Any exception from these steps is logged and swallowed,
     * so neither the error hooks nor execute rethrow a send failure.
     */
    private void sendResponse(Message response) {
        try {
            response.setMessageId(this.message.getMessageId());
            response.setRequestId(this.message.getRequestId());
            this.api.send(response, this.owner);
        } catch (Exception exception) {
            this.logger.error("Error when sending AchieveResponse", exception);
        }

    }

    @Override
    protected final void execute() {
        NGameServiceImpl gameService = this.api.getGameService();
        // The db query reaches the service exactly as the client sent it. The service builds the
        // whole response, and this method only adds the ids and sends it.
        this.sendResponse(gameService.getGhosts(this.message.getDbQuery()));
    }
}
