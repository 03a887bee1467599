/*
 * Accepts a pending friend demand for the connected player. `prepare` validates the request with
 * the game-core checker. `execute` passes the owner's id and the demand id to the player service
 * and sends back its response; `sendResponse` only adds the ids. Both error replies copy the
 * demand id from the request next to `INVALID_PARAMETERS` or `INTERNAL_ERROR`, so the reply names
 * the demand it concerns.
 */
package com.galteno.gameserver.processor.client.command.player.friend.demand;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandRequest;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AcceptFriendDemandRequestHandler extends MessageHandler<AcceptFriendDemandRequest> {

    private Logger logger = LoggerFactory.getLogger(AcceptFriendDemandRequestHandler.class);
    private APIImpl api;
    /**
     * Looked up once when the handler is built and shared by `execute` for this handler's
     * lifetime.
     */
    private NPlayerServiceImpl playerService;

    public AcceptFriendDemandRequestHandler(IncomingCommandContext<AcceptFriendDemandRequest> aContext,
            GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
        playerService = api.getPlayerService();
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // Throws `GaltenoException` when the request fails the check, which leads to the
        // `INVALID_PARAMETERS` reply below.
        GaltenoGameCoreMessageCheckerHelper.checkAcceptFriendDemandRequest(message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        AcceptFriendDemandResponse response = new AcceptFriendDemandResponse();
        response.setAcceptFriendDemandStatus(AcceptFriendDemandStatus.INVALID_PARAMETERS);
        // Copied from the request as received, even though that request failed the check. The
        // value is whatever the client sent.
        response.setFriendDemandId(message.getFriendDemandId());
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        AcceptFriendDemandResponse response = new AcceptFriendDemandResponse();
        response.setAcceptFriendDemandStatus(AcceptFriendDemandStatus.INTERNAL_ERROR);
        response.setFriendDemandId(message.getFriendDemandId());
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        // The accepting player is always `owner`; the message supplies only the demand id.
        AcceptFriendDemandResponse response = playerService.acceptFriendDemand(owner.getId(),
                message.getFriendDemandId());
        sendResponse(response);
    }

    /**
     * Copies the request's `messageId` and `requestId` onto the reply and sends it to `owner`. Any
     * exception is logged and not rethrown.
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
