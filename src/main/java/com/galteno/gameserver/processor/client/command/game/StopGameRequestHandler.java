/*
 * Handles a request to stop a game by id. prepare runs the stop-request checker. execute asks the
 * game service to stop the game and relays its reply to the connection owner. Error replies carry
 * the requested game id and a status of INVALID_PARAMETERS or INTERNAL_ERROR. sendResponse copies
 * the request's message id and request id onto every reply before sending.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.StopGameRequest;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link StopGameRequest}
 */
public class StopGameRequestHandler extends MessageHandler<StopGameRequest> {
	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(StopGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public StopGameRequestHandler(IncomingCommandContext<StopGameRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Check the StopGameRequest message
		GaltenoGameCoreMessageCheckerHelper.checkStopGameRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		StopGameResponse stopGameResponse = new StopGameResponse();
		// The requested game id is echoed next to the status, and it may be null if the request
		// held none.
		stopGameResponse.setGameId(this.message.getGameId());
		stopGameResponse.setStopGameStatus(StopGameStatus.INVALID_PARAMETERS);
		sendResponse(stopGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		StopGameResponse stopGameResponse = new StopGameResponse();
		stopGameResponse.setGameId(this.message.getGameId());
		stopGameResponse.setStopGameStatus(StopGameStatus.INTERNAL_ERROR);
		sendResponse(stopGameResponse);
	}

	/**
	 * The parameter message is the reply, which shadows the request field this.message. Send
	 * errors are logged and swallowed.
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
		// The owner's id is not passed, so the service receives only the game id. Exceptions from
		// stopGame leave execute.
		sendResponse(this.api.getGameService().stopGame(this.message.getGameId()));
	}
}
