/*
 * Handles a client request to advance a game to the next player's turn. The shared core checker
 * validates the request. Execution looks the game up by id and calls nextPlayerTurn only when the
 * game exists, answering SUCCESS; otherwise it answers GAME_NOT_FOUND. Every reply here is sent to
 * the request's connection through sendToConnection rather than to the owner, with the request's
 * message id and request id copied on. The error hooks reply INVALID_PARAMETERS or INTERNAL_ERROR
 * through the same status helper.
 */
package com.galteno.gameserver.processor.client.command.game.turnbased;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnRequest;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnResponse;
import com.galteno.game.core.ngdl.nobjects.NextPlayerTurnStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NextPlayerTurnRequestHandler extends MessageHandler<NextPlayerTurnRequest> {
    private Logger logger = LoggerFactory.getLogger(NextPlayerTurnRequestHandler.class);

    public NextPlayerTurnRequestHandler(IncomingCommandContext<NextPlayerTurnRequest> commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // If this check throws GaltenoException, the request is treated as having invalid
        // parameters.
        GaltenoGameCoreMessageCheckerHelper.checkNextPlayerTurnRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        this.sendStatusResponse(NextPlayerTurnStatus.INVALID_PARAMETERS);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        this.sendStatusResponse(NextPlayerTurnStatus.INTERNAL_ERROR);
    }

    /**
     * Builds a status-only response that carries the request's ids and sends it on the request's
     * connection. A send failure is logged together with the response's string form and is not
     * rethrown.
     */
    private void sendStatusResponse(NextPlayerTurnStatus nextPlayerTurnStatus) {
        NextPlayerTurnResponse nextPlayerTurnResponse = new NextPlayerTurnResponse();
        nextPlayerTurnResponse.setMessageId(this.message.getMessageId());
        nextPlayerTurnResponse.setRequestId(this.message.getRequestId());
        nextPlayerTurnResponse.setNextPlayerTurnStatus(nextPlayerTurnStatus);

        try {
            this.api.sendToConnection(nextPlayerTurnResponse, this.connection);
        } catch (Exception exception) {
            this.logger.error(new StringBuilder("Cannot send message ").append(nextPlayerTurnResponse).toString(),
                    exception);
        }
    }

    @Override
    protected final void execute() {
        // The lookup guards the turn change: if no game is found for the id, the turn is not
        // advanced and the client gets GAME_NOT_FOUND.
        NGame game = this.api.getGame(this.message.getGameId());
        if (game != null) {
            this.api.nextPlayerTurn(this.message.getGameId());
            new NextPlayerTurnResponse();
            // This response is built inline, but it uses the same ids, connection and logging as
            // sendStatusResponse. SUCCESS is sent only after nextPlayerTurn returns, so an
            // exception thrown by that call leaves this method before any reply is sent.
            NextPlayerTurnResponse nextPlayerTurnResponse = new NextPlayerTurnResponse();
            nextPlayerTurnResponse.setMessageId(this.message.getMessageId());
            nextPlayerTurnResponse.setRequestId(this.message.getRequestId());
            nextPlayerTurnResponse.setNextPlayerTurnStatus(NextPlayerTurnStatus.SUCCESS);

            try {
                this.api.sendToConnection(nextPlayerTurnResponse, this.connection);
            } catch (Exception exception) {
                this.logger.error(new StringBuilder("Cannot send message ").append(nextPlayerTurnResponse).toString
                        (), exception);
            }

        } else {
            this.sendStatusResponse(NextPlayerTurnStatus.GAME_NOT_FOUND);
        }
    }
}
