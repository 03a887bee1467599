/*
 * Lists the friend demands that concern the connected player. `execute` passes only the owner's id
 * to the player service and relays the `GetFriendsDemandsResponse` it returns. `prepare` is
 * overridden with an empty body, so this handler does no validation of its own. The error hooks
 * reply with `INVALID_PARAMETERS` or `INTERNAL_ERROR` and no list. The player service is fetched
 * once in the constructor, and every reply passes through `sendResponse`, which copies the
 * request's ids.
 */
package com.galteno.gameserver.processor.client.command.player.friend.demand;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsRequest;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetFriendDemandsRequestHandler extends MessageHandler<GetFriendDemandsRequest> {

    private Logger logger = LoggerFactory.getLogger(GetFriendDemandsRequestHandler.class);
    private APIImpl api;
    /**
     * Resolved once in the constructor from the casted `api`, so it is available to `execute`
     * without a further lookup.
     */
    private NPlayerServiceImpl playerService;

    public GetFriendDemandsRequestHandler(IncomingCommandContext<GetFriendDemandsRequest> aContext,
            GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
        playerService = api.getPlayerService();
    }

    /**
     * Empty body: nothing in this request is checked before the service call.
     */
    @Override
    protected final void prepare() throws GaltenoException {
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        GetFriendDemandsResponse response = new GetFriendDemandsResponse();
        response.setGetFriendDemandsStatus(GetFriendDemandsStatus.INVALID_PARAMETERS);
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        GetFriendDemandsResponse response = new GetFriendDemandsResponse();
        response.setGetFriendDemandsStatus(GetFriendDemandsStatus.INTERNAL_ERROR);
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        // Nothing from the request body is used; the result depends only on the owner's id.
        GetFriendDemandsResponse response = playerService.getFriendDemands(owner.getId());
        sendResponse(response);
    }

    /**
     * Copies `messageId` and `requestId` from the request onto the reply, then sends it to
     * `owner`. Exceptions are logged and not rethrown.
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
