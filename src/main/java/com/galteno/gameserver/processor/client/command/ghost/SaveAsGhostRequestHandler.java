/*
 * Handles a client request to store a game as a ghost. The shared core checker validates the
 * request, and the game service saves the game object carried in the request and returns the
 * response. The response goes back to the requesting owner with the request's message id and
 * request id copied on. The prepare-error hook replies INVALID_PARAMETERS and the execute-error
 * hook replies INTERNAL_ERROR, and neither hook reads the exception message.
 */
package com.galteno.gameserver.processor.client.command.ghost;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostRequest;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveAsGhostRequestHandler extends MessageHandler<SaveAsGhostRequest> {
    private Logger logger = LoggerFactory.getLogger(SaveAsGhostRequestHandler.class);

    public SaveAsGhostRequestHandler(IncomingCommandContext<SaveAsGhostRequest> commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // Rejection by the shared checker surfaces as a GaltenoException thrown from this method.
        GaltenoGameCoreMessageCheckerHelper.checkSaveAsGhostRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        SaveAsGhostResponse saveAsGhostResponse = new SaveAsGhostResponse();
        saveAsGhostResponse.setSaveAsGhostStatus(SaveAsGhostStatus.INVALID_PARAMETERS);
        this.sendResponse(saveAsGhostResponse);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        SaveAsGhostResponse saveAsGhostResponse = new SaveAsGhostResponse();
        saveAsGhostResponse.setSaveAsGhostStatus(SaveAsGhostStatus.INTERNAL_ERROR);
        this.sendResponse(saveAsGhostResponse);
    }

    /**
     * Copies the request's message id and request id onto the response and sends it to the owner.
     * Any exception from these steps is logged and swallowed, so callers are unaffected by a
     * failed send.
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
        // The whole game object from the request is handed to the service, which performs the save
        // and builds the reply. This method adds only the ids.
        this.sendResponse(gameService.saveAsGhost(this.message.getGame()));
    }
}
