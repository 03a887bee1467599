/*
 * Sends a friend demand from the connected player to another player. `prepare` validates the
 * request with the game-core checker. `execute` reads the target player id from the message and
 * passes it with the owner's id to the player service, whose `AskForFriendResponse` is sent back.
 * Error replies carry only a status, `INVALID_PARAMETERS` or `INTERNAL_ERROR`, and no target id.
 * `sendResponse` copies the request's ids onto every reply.
 */
package com.galteno.gameserver.processor.client.command.player.friend.demand;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.AskForFriendRequest;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AskForFriendRequestHandler extends MessageHandler<AskForFriendRequest> {

    /**
     * Static, so all instances of this handler share one logger, unlike the per-instance loggers
     * of the sibling handlers.
     */
    private static Logger logger = LoggerFactory.getLogger(AskForFriendRequestHandler.class);
    private APIImpl api;
    private NPlayerServiceImpl playerService;

    public AskForFriendRequestHandler(IncomingCommandContext<AskForFriendRequest> aContext, GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
        playerService = api.getPlayerService();
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // A rejected request throws `GaltenoException` here and is answered by
        // `handlePrepareError`.
        GaltenoGameCoreMessageCheckerHelper.checkAskForFriendRequest(message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        AskForFriendResponse response = new AskForFriendResponse();
        response.setAskForFriendStatus(AskForFriendStatus.INVALID_PARAMETERS);
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        AskForFriendResponse response = new AskForFriendResponse();
        response.setAskForFriendStatus(AskForFriendStatus.INTERNAL_ERROR);
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        // The message's own `id` field names the player being asked. It is separate from the
        // `messageId` and `requestId` that are echoed on the reply.
        String playerId = message.getId();
        // The sender is always `owner`; only the target comes from the client's message.
        AskForFriendResponse response = playerService.askForFriend(owner.getId(), playerId);
        sendResponse(response);
    }

    /**
     * Copies the request's ids onto the reply and sends it to `owner`. A failure is logged and
     * swallowed.
     */
    private void sendResponse(Message response) {
        try {
            response.setMessageId(message.getMessageId());
            response.setRequestId(message.getRequestId());
            api.send(response, owner);
        } catch (Exception e) {
            logger.error("Error when sending AchieveResponse", e);

        }
    }

}
