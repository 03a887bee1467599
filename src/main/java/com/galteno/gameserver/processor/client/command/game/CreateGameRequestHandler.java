/*
 * Answers a client's request to create a game. execute passes the connection owner's id and the
 * game carried by the request to the game service, then relays whatever message the service
 * returns. prepare does no checking. Each error hook replies with an empty CreateGameResponse that
 * holds only a status, INVALID_PARAMETERS or INTERNAL_ERROR. sendResponse sends every reply, first
 * tagging it with the ids of the request.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.CreateGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link CreateGameRequest}
 */
public class CreateGameRequestHandler extends MessageHandler<CreateGameRequest> {

	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(CreateGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public CreateGameRequestHandler(IncomingCommandContext<CreateGameRequest> commandContext,
			GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// No validation is done for this request.
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		// Only the status is set, so no game data goes back to the client on this path.
		CreateGameResponse createGameResponse = new CreateGameResponse();
		createGameResponse.setCreateGameStatus(CreateGameStatus.INVALID_PARAMETERS);
		sendResponse(createGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		CreateGameResponse createGameResponse = new CreateGameResponse();
		createGameResponse.setCreateGameStatus(CreateGameStatus.INTERNAL_ERROR);
		sendResponse(createGameResponse);
	}

	/**
	 * Here the parameter message is the outgoing reply and this.message is the incoming request.
	 * Copying the request's message id and request id onto the reply ties the reply to the request
	 * it answers. A failed send is logged and swallowed, so neither execute nor the error hooks
	 * throw because of it.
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
		NGameServiceImpl gameService = this.api.getGameService();
		// Extract game from request
		NGame game = this.message.getGame();

		// The reply is whatever createGame builds, including its own status. Any exception it
		// throws is not caught here and leaves execute.
		sendResponse(gameService.createGame(this.owner.getId(), game));
	}
}
