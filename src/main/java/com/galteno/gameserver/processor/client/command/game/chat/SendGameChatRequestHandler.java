/*
 * Handles a client request to post a chat message to a game. The shared core checker validates the
 * request, and the game service posts the message and builds the reply. Every reply, whether
 * success or error, goes back to the requesting owner through sendResponse, with the request's
 * message id and request id copied onto it. The prepare-error hook replies INVALID_PARAMETERS and
 * the execute-error hook replies INTERNAL_ERROR. Neither hook reads the exception message it is
 * given.
 */
package com.galteno.gameserver.processor.client.command.game.chat;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SendGameChatRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendGameChatRequestHandler extends MessageHandler<SendGameChatRequest> {
    private static final Logger logger = LoggerFactory.getLogger
            (SendGameChatRequestHandler.class);

    public SendGameChatRequestHandler(IncomingCommandContext commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // A malformed request makes the shared checker throw GaltenoException. This class does no
        // other validation of the game id or text.
        GaltenoGameCoreMessageCheckerHelper.checkSendGameChatRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        SendGameChatResponse sendGameChatResponse = new SendGameChatResponse();
        sendGameChatResponse.setSendGameChatStatus(SendGameChatStatus.INVALID_PARAMETERS);
        this.sendResponse(sendGameChatResponse);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        SendGameChatResponse sendGameChatResponse = new SendGameChatResponse();
        sendGameChatResponse.setSendGameChatStatus(SendGameChatStatus.INTERNAL_ERROR);
        this.sendResponse(sendGameChatResponse);
    }

    /**
     * Copies the request's message id and request id onto the response so the client can pair it
     * with its request, then sends it to the owner. Any exception from stamping or sending is
     * logged and not rethrown, so the error hooks that call this method never propagate a send
     * failure.
     */
    private void sendResponse(Message response) {
        try {
            response.setMessageId(this.message.getMessageId());
            response.setRequestId(this.message.getRequestId());
            this.api.send(response, this.owner);
        } catch (Exception exception) {
            logger.error("Error when sending AchieveResponse", exception);
        }

    }

    @Override
    protected final void execute() {
        NGameServiceImpl gameService = this.api.getGameService();
        // The service receives the sender's id (taken from the owner, not from the request), the
        // game id and the text, and returns the complete response. This method only forwards that
        // response, adding the request's ids.
        this.sendResponse(gameService.sendGameChat(this.owner.getId(), this.message.getGameId(), this.message
                .getMessage()));
    }
}
