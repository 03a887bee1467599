/*
 * Refuses a pending friend demand for the connected player. `prepare` validates the request with
 * the game-core checker. `execute` hands the owner's id and the demand id to the player service
 * and sends its `RefuseFriendDemandResponse` back; `sendResponse` only adds the request's ids.
 * Both error replies copy the demand id from the request next to `INVALID_PARAMETERS` or
 * `INTERNAL_ERROR`, so every reply names the demand it refers to.
 */
package com.galteno.gameserver.processor.client.command.player.friend.demand;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RefuseFriendDemandRequestHandler extends MessageHandler<RefuseFriendDemandRequest> {

    private Logger logger = LoggerFactory.getLogger(RefuseFriendDemandRequestHandler.class);
    private APIImpl api;
    /**
     * Fetched once when the handler is constructed and reused by `execute`.
     */
    private NPlayerServiceImpl playerService;

    public RefuseFriendDemandRequestHandler(IncomingCommandContext<RefuseFriendDemandRequest> aContext,
            GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
        playerService = api.getPlayerService();
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // Throws `GaltenoException` for a request the checker rejects, which leads to the
        // `INVALID_PARAMETERS` reply.
        GaltenoGameCoreMessageCheckerHelper.checkRefuseFriendDemandRequest(message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        RefuseFriendDemandResponse response = new RefuseFriendDemandResponse();
        response.setRefuseFriendDemandStatus(RefuseFriendDemandStatus.INVALID_PARAMETERS);
        // Taken from the request as sent, even though it failed validation, so it reflects exactly
        // what the client supplied.
        response.setFriendDemandId(message.getFriendDemandId());
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        RefuseFriendDemandResponse response = new RefuseFriendDemandResponse();
        response.setRefuseFriendDemandStatus(RefuseFriendDemandStatus.INTERNAL_ERROR);
        response.setFriendDemandId(message.getFriendDemandId());
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        // The refusing player is always `owner`; the message contributes only the demand id.
        RefuseFriendDemandResponse response = playerService.refuseFriendDemand(owner.getId(),
                message.getFriendDemandId());
        sendResponse(response);
    }

    /**
     * Copies the request's `messageId` and `requestId` onto the reply and sends it to `owner`. Any
     * exception is logged and swallowed, so the caller is not told of a send failure.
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
