/*
 * Handles a routed request to register a player account. The constructor unwraps the
 * CreatePlayerRequest from its NebulaMessage envelope and pre-builds a response that echoes its
 * ids. prepare validates the request, and execute copies the login and password onto the request's
 * player, then saves it unless the player provider reports it locked. Each outcome sets a status
 * on the shared response: success, account already exists, invalid parameters or internal error.
 * The response then goes through reset, which routes it to the message's owner over the game
 * server connection.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreatePlayerRequestHandler extends MessageHandler<NebulaMessage> {

    private Logger logger = LoggerFactory.getLogger(CreatePlayerRequestHandler.class);
    private NebulaAPI nebulaApi;
    private NebulaPlayerProvider playerProvider;
    private CreatePlayerRequest createPlayerRequest;
    private CreatePlayerResponse createPlayerResponse;

    public CreatePlayerRequestHandler(IncomingCommandContext<NebulaMessage> commandContext, ServerAPI serverApi) {
        super(commandContext, serverApi);

        this.nebulaApi = (NebulaAPI) serverApi;

        this.playerProvider = nebulaApi.getNebulaPlayerProvider();
        // The cast throws ClassCastException in the constructor if the envelope holds any other
        // message type.
        this.createPlayerRequest = (CreatePlayerRequest) message.getMessage();

        //preparation
        createPlayerResponse = new CreatePlayerResponse();
        createPlayerResponse.setMessageId(createPlayerRequest.getMessageId());
        createPlayerResponse.setRequestId(createPlayerRequest.getRequestId());
    }

    @Override
    protected final void prepare() throws GaltenoException {
        GaltenoGameCoreMessageCheckerHelper.checkCreatePlayerRequest(createPlayerRequest);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        createPlayerResponse.setCreatePlayerStatus(CreatePlayerStatus.INVALID_PARAMETERS);
        // reset sends the response with only the status and ids set.
        reset();
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        createPlayerResponse.setCreatePlayerStatus(CreatePlayerStatus.INTERNAL_ERROR);

        reset();
    }

    /**
     * Wraps the shared response in a RoutingMessageToPlayer targeted at the envelope's owner id. A
     * send failure is only logged, so the handler still returns normally.
     */
    private void reset() {
        RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
        routingMessageToPlayer.setTargetId(message.getOwnerId());
        routingMessageToPlayer.setMessage(createPlayerResponse);

        try {
            nebulaApi.sendToGameServer(routingMessageToPlayer, connection);
        } catch (Exception e) {
            logger.error("Failed to send response", e);
        }
    }

    @Override
    protected final void execute() {
        NPlayer player = createPlayerRequest.getPlayer();
        // The request's login and password overwrite whatever the embedded player carried, before
        // the lock check sees the player.
        player.setLogin(createPlayerRequest.getLogin());
        player.setPassword(createPlayerRequest.getPassword());

        // A locked player is answered as ACCOUNT_ALREADY_EXISTS, and nothing is saved.
        boolean playerIsLocked = playerProvider.isPlayerLocked(player);

        if (!playerIsLocked) {
            // Accounts saved here are always stored as non-anonymous.
            player.setAnonymous(false);
            NPlayer p = playerProvider.savePlayer(player);

            // The response carries the player returned by savePlayer, not the input object.
            createPlayerResponse.setPlayer(p);
            createPlayerResponse.setCreatePlayerStatus(CreatePlayerStatus.SUCCESS);

            reset();
        } else {
            createPlayerResponse.setCreatePlayerStatus(CreatePlayerStatus.ACCOUNT_ALREADY_EXISTS);

            reset();
        }
    }
}
