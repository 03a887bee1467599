/*
 * Handles a client's request to leave a game by id. prepare runs the unjoin-request checker.
 * execute asks the game service to remove the connection owner from that game and relays the
 * service's reply. Both error replies echo the requested game id with INVALID_PARAMETERS or
 * INTERNAL_ERROR. sendResponse stamps every reply with the request's message id and request id
 * before sending to the owner.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link UnjoinGameRequest}
 */
public class UnjoinGameRequestHandler extends MessageHandler<UnjoinGameRequest> {
	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(UnjoinGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public UnjoinGameRequestHandler(IncomingCommandContext<UnjoinGameRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Check the UnjoinGameRequest message
		GaltenoGameCoreMessageCheckerHelper.checkUnjoinGameRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		UnjoinGameResponse unjoinGameResponse = new UnjoinGameResponse();
		// The game id is copied as the request holds it, with no null check, so the client can
		// match the error to the game it asked about.
		unjoinGameResponse.setGameId(this.message.getGameId());
		unjoinGameResponse.setUnjoinGameStatus(UnjoinGameStatus.INVALID_PARAMETERS);
		sendResponse(unjoinGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		UnjoinGameResponse unjoinGameResponse = new UnjoinGameResponse();
		unjoinGameResponse.setGameId(this.message.getGameId());
		unjoinGameResponse.setUnjoinGameStatus(UnjoinGameStatus.INTERNAL_ERROR);
		sendResponse(unjoinGameResponse);
	}

	/**
	 * this.message is the UnjoinGameRequest and message is the reply being sent. A failure in send
	 * is logged and not rethrown, so the error hooks complete normally.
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
		//Acquire the gameService
		NGameServiceImpl gameService = this.api.getGameService();
		// Extract game ID from request
		String gameId = this.message.getGameId();
		
		// The player who leaves is named by the owner's id and not by any request field, so a
		// request can only take its own player out of a game. Exceptions from unjoinGame leave
		// execute.
		sendResponse(gameService.unjoinGame(this.owner.getId(), gameId));
	}
}
