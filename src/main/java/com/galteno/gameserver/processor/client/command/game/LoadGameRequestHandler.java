/*
 * Handles a client's request to load a stored game by id. prepare runs the load-request checker.
 * execute passes the game id to the game service and sends back whatever message it returns. The
 * two error hooks answer with a LoadGameResponse that carries only INVALID_PARAMETERS or
 * INTERNAL_ERROR. Every reply goes to the connection owner through sendResponse, which first
 * copies the request's message id and request id onto it.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.LoadGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link LoadGameRequest}
 */
public class LoadGameRequestHandler extends MessageHandler<LoadGameRequest> {
	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(LoadGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public LoadGameRequestHandler(IncomingCommandContext<LoadGameRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Check the LoadGameRequest message
		GaltenoGameCoreMessageCheckerHelper.checkLoadGameRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		LoadGameResponse loadGameResponse = new LoadGameResponse();
		loadGameResponse.setLoadGameStatus(LoadGameStatus.INVALID_PARAMETERS);
		sendResponse(loadGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		LoadGameResponse loadGameResponse = new LoadGameResponse();
		loadGameResponse.setLoadGameStatus(LoadGameStatus.INTERNAL_ERROR);
		sendResponse(loadGameResponse);
	}

	/**
	 * Failures while sending are logged and dropped, so the caller sees no exception from this
	 * method.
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
		// Unlike join and create, this call does not pass the owner's id to the service. Only the
		// game id from the request is used.
		sendResponse(this.api.getGameService().loadGame(this.message.getGameId()));
	}
}
