/*
 * Handles a client request to load a ghost for a game id. The shared core checker validates the
 * request, and the game service loads the ghost and returns the response. That response goes to
 * the requesting owner with the request's message id and request id copied on. The prepare-error
 * hook replies INVALID_PARAMETERS and the execute-error hook replies INTERNAL_ERROR, without using
 * the exception message either hook receives.
 */
package com.galteno.gameserver.processor.client.command.ghost;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.LoadGhostRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadGhostRequestHandler extends MessageHandler<LoadGhostRequest> {
    private Logger logger = LoggerFactory.getLogger(LoadGhostRequestHandler.class);

    public LoadGhostRequestHandler(IncomingCommandContext<LoadGhostRequest> commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // A request the shared checker rejects throws GaltenoException here.
        GaltenoGameCoreMessageCheckerHelper.checkLoadGhostRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        LoadGhostResponse loadGhostResponse = new LoadGhostResponse();
        loadGhostResponse.setLoadGhostStatus(LoadGhostStatus.INVALID_PARAMETERS);
        this.sendResponse(loadGhostResponse);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        LoadGhostResponse loadGhostResponse = new LoadGhostResponse();
        loadGhostResponse.setLoadGhostStatus(LoadGhostStatus.INTERNAL_ERROR);
        this.sendResponse(loadGhostResponse);
    }

    /**
     * Adds the request's message id and request id to the response and sends it to the owner.
     * Exceptions raised during stamping or sending are logged and not rethrown, so a failed reply
     * does not escalate.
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
        // Only the game id from the request is used. The returned response is forwarded with the
        // request's ids added.
        this.sendResponse(gameService.loadGhost(this.message.getGameId()));
    }
}
