/*
 * Handles a client request to send game chat. prepare checks the request with the message checker,
 * and execute asks the game service to send the chat for the owner in the given game. The
 * service's status is then mapped by name onto this response's status. A prepare error replies
 * INVALID_PARAMETERS and an execute error replies INTERNAL_ERROR. Every reply goes through
 * sendResponse, which copies the request's ids.
 */
package com.galteno.gameserver.processor.client.command.game.chat;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListRequest;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerListStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The request names no players: the chat goes to the game's live players, as a game chat does.
 */
public class SendGameChatToPlayerListRequestHandler extends MessageHandler<SendGameChatToPlayerListRequest> {
    private static final Logger logger = LoggerFactory.getLogger
            (SendGameChatToPlayerListRequestHandler.class);

    public SendGameChatToPlayerListRequestHandler(IncomingCommandContext commandContext, GaltenoServerAPI galtenoServerAPI) {
        super(commandContext, galtenoServerAPI);
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // Throws GaltenoException when the request does not pass the checker, which leads to
        // handlePrepareError.
        GaltenoGameCoreMessageCheckerHelper.checkSendGameChatToPlayerListRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        this.sendResponse(SendGameChatToPlayerListStatus.INVALID_PARAMETERS);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
        this.sendResponse(SendGameChatToPlayerListStatus.INTERNAL_ERROR);
    }

    /**
     * Any failure while building or sending is logged here and not rethrown, so a failed reply
     * never propagates out of the handler methods that call this.
     */
    private void sendResponse(SendGameChatToPlayerListStatus status) {
        try {
            SendGameChatToPlayerListResponse response = new SendGameChatToPlayerListResponse();
            response.setSendGameChatToPlayerListStatus(status);
            // The message and request ids are copied from the request so the client can match the
            // reply to it.
            response.setMessageId(this.message.getMessageId());
            response.setRequestId(this.message.getRequestId());
            this.api.send(response, this.owner);
        } catch (Exception exception) {
            logger.error("Error when sending SendGameChatToPlayerListResponse", exception);
        }

    }

    @Override
    protected final void execute() {
        NGameServiceImpl gameService = this.api.getGameService();
        // valueOf works by name, so each SendGameChatStatus name must also exist in
        // SendGameChatToPlayerListStatus, or IllegalArgumentException is thrown.
        this.sendResponse(SendGameChatToPlayerListStatus.valueOf(gameService.sendGameChat(this.owner.getId(),
                this.message.getGameId(), this.message.getMessage()).getSendGameChatStatus().name()));
    }
}
