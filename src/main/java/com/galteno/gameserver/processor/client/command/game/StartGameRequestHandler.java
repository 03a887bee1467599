/*
 * Handles a request to start a game by id. prepare runs the start-request checker. execute then
 * asks the game service to start that game and sends the service's reply to the connection owner.
 * Both error replies echo the request's game id along with INVALID_PARAMETERS or INTERNAL_ERROR,
 * which lets the client match the failure to a game.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.StartGameRequest;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link StartGameRequest}
 */
public class StartGameRequestHandler extends MessageHandler<StartGameRequest> {
	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(StartGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public StartGameRequestHandler(IncomingCommandContext<StartGameRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Check the StartGameRequest message
		GaltenoGameCoreMessageCheckerHelper.checkStartGameRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		StartGameResponse startGameResponse = new StartGameResponse();
		// The game id is copied without a null check, so it stays null here if the request had
		// none.
		startGameResponse.setGameId(this.message.getGameId());
		startGameResponse.setStartGameStatus(StartGameStatus.INVALID_PARAMETERS);
		sendResponse(startGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		StartGameResponse startGameResponse = new StartGameResponse();
		startGameResponse.setGameId(this.message.getGameId());
		startGameResponse.setStartGameStatus(StartGameStatus.INTERNAL_ERROR);
		sendResponse(startGameResponse);
	}

	/**
	 * Copies the request's message id and request id onto the reply, then sends it. A failed send
	 * is logged and not rethrown.
	 */
	private void sendResponse(Message message) {
		try {
			
			message.setMessageId(this.message.getMessageId());
			message.setRequestId(this.message.getRequestId());
			this.api.send(message, this.owner);
		} catch (Exception e) {
			logger.error("Error when sending AchieveResponse", e);
		}
	}

	@Override
	protected final void execute() {
		// Only the game id is passed, and startGame does not receive the owner's id. Any exception
		// it throws leaves execute uncaught.
		sendResponse(this.api.getGameService().startGame(this.message.getGameId()));
	}
}
