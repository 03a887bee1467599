/*
 * Sets the display name of the connected player. `prepare` runs the game-core checker on the
 * incoming request. `execute` asks the player service to apply the requested name to the owner's
 * id and relays the service's `SetPlayerNameResponse`. A prepare failure is answered with
 * `INVALID_PARAMETERS` and an execute failure with `INTERNAL_ERROR`; neither reply carries the
 * name or any detail. All replies pass through `sendResponse`, which copies the request's ids and
 * sends the reply to the owner.
 */
package com.galteno.gameserver.processor.client.command.player;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameRequest;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetPlayerNameRequestHandler extends MessageHandler<SetPlayerNameRequest> {

    private Logger logger = LoggerFactory.getLogger(SetPlayerNameRequestHandler.class);
    private APIImpl api;

    public SetPlayerNameRequestHandler(IncomingCommandContext<SetPlayerNameRequest> aContext, GaltenoServerAPI aAPI) {
        super(aContext, aAPI);
        api = (APIImpl) aAPI;
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // A request the checker rejects surfaces as the `GaltenoException` this method declares.
        // That failure is answered by `handlePrepareError`, not by `execute`.
        GaltenoGameCoreMessageCheckerHelper.checkSetPlayerNameRequest(message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        SetPlayerNameResponse response = new SetPlayerNameResponse();
        response.setSetPlayerNameStatus(SetPlayerNameStatus.INVALID_PARAMETERS);
        sendResponse(response);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage aExceptionMessage) throws Exception {
        SetPlayerNameResponse response = new SetPlayerNameResponse();
        response.setSetPlayerNameStatus(SetPlayerNameStatus.INTERNAL_ERROR);
        sendResponse(response);
    }

    @Override
    protected final void execute() {

        NPlayerServiceImpl sessionService = this.api.getPlayerService();
        // The player to rename is taken from `owner`, not from the message. Only the new name
        // comes from the request.
        SetPlayerNameResponse response = sessionService.setPlayerName(this.owner.getId(), this.message.getName());
        sendResponse(response);
    }

    /**
     * Copies the request's `messageId` and `requestId` onto the reply and sends it to `owner`.
     * Exceptions are logged and swallowed, so the caller never sees a send failure.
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
