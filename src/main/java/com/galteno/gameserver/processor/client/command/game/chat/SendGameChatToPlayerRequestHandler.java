/*
 * Handles a client request to send a game chat message to one particular player. The shared core
 * checker validates the request, and the game service delivers the message and returns the reply.
 * Each reply goes back to the requesting owner through sendResponse, carrying the request's
 * message id and request id. The prepare-error hook replies INVALID_PARAMETERS and the
 * execute-error hook replies INTERNAL_ERROR. Neither hook reads the exception message passed to
 * it.
 */
package com.galteno.gameserver.processor.client.command.game.chat;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendGameChatToPlayerRequestHandler extends MessageHandler<SendGameChatToPlayerRequest> {
    private static final Logger logger = LoggerFactory.getLogger
            (SendGameChatToPlayerRequestHandler.class);

    public SendGameChatToPlayerRequestHandler(IncomingCommandContext commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // A malformed request is rejected here: the shared checker throws GaltenoException.
        GaltenoGameCoreMessageCheckerHelper.checkSendGameChatToPlayerRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        SendGameChatToPlayerResponse sendGameChatToPlayerResponse = new SendGameChatToPlayerResponse();
        sendGameChatToPlayerResponse.setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus.INVALID_PARAMETERS);
        this.sendResponse(sendGameChatToPlayerResponse);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        SendGameChatToPlayerResponse sendGameChatToPlayerResponse = new SendGameChatToPlayerResponse();
        sendGameChatToPlayerResponse.setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus.INTERNAL_ERROR);
        this.sendResponse(sendGameChatToPlayerResponse);
    }

    /**
     * Stamps the request's message id and request id on the response and sends it to the owner.
     * Any exception raised while stamping or sending is logged and swallowed, so callers never see
     * it.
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
        // Arguments go to the service in this order: the sender's id from the owner, the target
        // player id from the request, the game id, and then the text. The service's returned
        // message is forwarded unchanged apart from the copied ids.
        this.sendResponse(gameService.sendGameChatToPlayer(this.owner.getId(), this.message.getPlayerId(), this.message
                .getGameId(), this.message.getMessage()));
    }
}
