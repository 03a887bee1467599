/*
 * Answers a client's players query. `execute` takes the player service from the server API, passes
 * it the query carried by the request, and sends back the `GetPlayersResponse` the service builds.
 * `prepare` does no checking. The two error hooks reply with a bare response that carries only a
 * status: `INVALID_PARAMETERS` for a prepare failure and `INTERNAL_ERROR` for an execute failure.
 * Every reply goes through `sendResponse`, which copies the request's ids onto it and sends it to
 * `owner`, which comes from the base handler.
 */
package com.galteno.gameserver.processor.client.command.player;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.GetPlayersRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetPlayersRequestHandler extends MessageHandler<GetPlayersRequest> {

    /**
     * Kept as the concrete `APIImpl` because `getPlayerService` is called on it. The constructor
     * cast throws `ClassCastException` if it is given any other `GaltenoServerAPI` implementation.
     */
    private APIImpl api;
    private Logger logger = LoggerFactory.getLogger(GetPlayersRequestHandler.class);

    public GetPlayersRequestHandler(IncomingCommandContext<GetPlayersRequest> aContext, GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
    }

    @Override
    protected final void prepare() throws GaltenoException {

    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        GetPlayersResponse response = new GetPlayersResponse();
        response.setGetPlayersStatus(GetPlayersStatus.INVALID_PARAMETERS);
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        GetPlayersResponse response = new GetPlayersResponse();
        response.setGetPlayersStatus(GetPlayersStatus.INTERNAL_ERROR);
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        NPlayerServiceImpl playerService = api.getPlayerService();
        GetPlayersResponse response = playerService.getPlayers(message.getPlayersQuery());
        sendResponse(response);
    }

    /**
     * Copies `messageId` and `requestId` from the incoming request onto the response, then sends
     * it to `owner`. Any exception from these steps is logged and not rethrown, so a failed send
     * ends here without another reply.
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
