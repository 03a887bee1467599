/*
 * Handles a client's request to save a game. prepare runs the save-request checker. execute passes
 * the request's game object to the game service and sends back the service's reply. Error replies
 * carry INVALID_PARAMETERS or INTERNAL_ERROR, plus that game's id when the request holds a game.
 * sendResponse stamps each reply with the request's message id and request id.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.SaveGameRequest;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link SaveGameRequest}
 */
public class SaveGameRequestHandler extends MessageHandler<SaveGameRequest> {
	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(SaveGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public SaveGameRequestHandler(IncomingCommandContext<SaveGameRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Check the SaveGameRequest message
		GaltenoGameCoreMessageCheckerHelper.checkSaveGameRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		SaveGameResponse saveGameResponse = new SaveGameResponse();
		// The request may reach this hook without a game, so the id is copied only when a game is
		// present. Otherwise the reply goes out with no game id.
		NGame game = this.message.getGame();
		
		if (game != null) {
			saveGameResponse.setGameId(game.getId());
		}
		
		saveGameResponse.setSaveGameStatus(SaveGameStatus.INVALID_PARAMETERS);
		sendResponse(saveGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		SaveGameResponse saveGameResponse = new SaveGameResponse();
		// This uses the same null guard as the prepare error path, so a missing game never causes
		// an exception while building the reply.
		NGame game = this.message.getGame();
		
		if (game != null) {
			saveGameResponse.setGameId(game.getId());
		}
		
		saveGameResponse.setSaveGameStatus(SaveGameStatus.INTERNAL_ERROR);
		sendResponse(saveGameResponse);
	}

	/**
	 * this.message is the SaveGameRequest and message is the reply. Errors from sending are only
	 * logged.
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
		// The whole game object from the request is handed to the service, and the owner's id is
		// not passed. Exceptions from saveGame leave execute.
		sendResponse(this.api.getGameService().saveGame(this.message.getGame()));
	}
}
