/*
 * Registers a game server that announces itself on a connection. execute looks the server up by
 * the id in the request. When the server is known, it is marked UP, bound to the connection and
 * answered OK; when it is unknown, the id is logged and the answer is FAILED. prepare checks
 * nothing, and both error hooks answer FAILED through sendStatusResponse. Send failures inside
 * execute are logged, not thrown, while the error hooks let them propagate.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameServerConnectionRequestHandler extends MessageHandler<GameServerConnectionRequest> {

    private Logger logger = LoggerFactory.getLogger(GameServerConnectionRequestHandler.class);

    private NebulaAPI nebulaApi;

    public GameServerConnectionRequestHandler(IncomingCommandContext<GameServerConnectionRequest> commandContext, ServerAPI serverApi) {
        super(commandContext, serverApi);

        // The cast requires serverApi to be a NebulaAPI, or construction fails with
        // ClassCastException.
        nebulaApi = (NebulaAPI) serverApi;
    }

    @Override
    protected final void prepare() throws GaltenoException {
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        sendStatusResponse(ExecutionStatus.FAILED);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        sendStatusResponse(ExecutionStatus.FAILED);
    }

    @Override
    protected final void execute() {
        String gameServeId = message.getGameServerId();
        // The request carries only an id, so the server must already be known to the game server
        // provider; otherwise the else branch answers FAILED.
        GameServer gameServer = nebulaApi.getNebulaGameServerProvider().getGameServer(gameServeId);

        if (gameServer != null) {
            // The status becomes UP before the connection is registered and before the OK reply is
            // sent.
            nebulaApi.getNebulaGameServerProvider().updateGameServerStatus(gameServer.getId(), GameServerStatus.UP);
            // The other handlers in this package call getGameServer(connection) to find the
            // requesting server, and they rely on this binding.
            nebulaApi.registerGameServer(gameServer, connection);

            GameServerConnectionResponse gameServerConnectionResponse = new GameServerConnectionResponse();
            gameServerConnectionResponse.setMessageId(message.getMessageId());
            gameServerConnectionResponse.setRequestId(message.getRequestId());
            gameServerConnectionResponse.setExecutionStatus(ExecutionStatus.OK);

            if (gameServer.getDeveloperGameMode() == DeveloperGameMode.DISCONNECTED) {
                nebulaApi.getNebulaGameProvider();
            }

            try {
                // A failure to send the OK reply is only logged; the server stays UP and
                // registered.
                nebulaApi.sendToGameServer(gameServerConnectionResponse, connection);
            } catch (Exception e) {
                logger.error("Cannot send Message : ", e);
            }

            LogNotification logNotification = new LogNotification();
            logNotification.setLogLevel(LogLevel.LOG_LEVEL_INFO);
            logNotification.setTimestamp(System.currentTimeMillis());
            logNotification.setMessage("GameServer Started");


        } else {
            logger.error("No game servers information found for connected id : " + gameServeId);
            try {
                // sendStatusResponse throws on send failure, so its exception is caught and logged
                // here.
                sendStatusResponse(ExecutionStatus.FAILED);
            } catch (Exception e) {
                logger.error("Cannot send Error Message : ", e);
            }
        }
    }

    /**
     * Builds a fresh response that echoes the request's ids with the given status. Send exceptions
     * go to the caller.
     */
    private void sendStatusResponse(ExecutionStatus status) throws Exception {
        GameServerConnectionResponse gameServerConnectionResponse = new GameServerConnectionResponse();
        gameServerConnectionResponse.setMessageId(message.getMessageId());
        gameServerConnectionResponse.setRequestId(message.getRequestId());
        gameServerConnectionResponse.setExecutionStatus(status);

        nebulaApi.sendToGameServer(gameServerConnectionResponse, connection);
    }
}
