/*
 * Returns the connected player's friend list. `execute` passes the owner's id to the player
 * service and sends its `GetFriendsResponse` back. The service reference is fetched once in the
 * constructor and reused. Apart from its message and request ids, which `sendResponse` copies onto
 * every reply, nothing in the request is read. Failures are answered with `INVALID_PARAMETERS` or
 * `INTERNAL_ERROR`, depending on which error hook runs.
 */
package com.galteno.gameserver.processor.client.command.player.friend;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.GetFriendsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetFriendsRequestHandler extends MessageHandler<GetFriendsRequest> {

    private Logger logger = LoggerFactory.getLogger(GetFriendsRequestHandler.class);
    private APIImpl api;
    /**
     * Resolved from `api` once in the constructor, so `execute` does not look it up again. This
     * requires that `api.getPlayerService()` is usable at construction time.
     */
    private NPlayerServiceImpl playerService;

    public GetFriendsRequestHandler(IncomingCommandContext<GetFriendsRequest> aContext, GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
        playerService = api.getPlayerService();
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        GetFriendsResponse response = new GetFriendsResponse();
        response.setGetFriendsStatus(GetFriendsStatus.INVALID_PARAMETERS);
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        GetFriendsResponse response = new GetFriendsResponse();
        response.setGetFriendsStatus(GetFriendsStatus.INTERNAL_ERROR);
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        // Keyed only by the owner's id, so the list returned always belongs to the connected
        // player.
        GetFriendsResponse response = playerService.getFriends(this.owner.getId());
        sendResponse(response);
    }

    /**
     * Copies the request's `messageId` and `requestId` onto the reply before `api.send` delivers
     * it to `owner`. Exceptions are logged and dropped.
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
