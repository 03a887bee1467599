/*
 * Handles a client's request to join a game by id. prepare runs the join-request checker, which
 * may throw GaltenoException. execute asks the game service to add the connection owner to the
 * game and relays the service's reply. The error hooks reply with a status only,
 * INVALID_PARAMETERS or INTERNAL_ERROR. sendResponse stamps every reply with the request's message
 * id and request id.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for {@link JoinGameRequest}
 */
public class JoinGameRequestHandler extends MessageHandler<JoinGameRequest> {
	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(JoinGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public JoinGameRequestHandler(IncomingCommandContext<JoinGameRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// Check the JoinGameRequest message
		GaltenoGameCoreMessageCheckerHelper.checkJoinGameRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		// Unlike the start, stop and unjoin handlers, this error reply does not echo the game id
		// back.
		JoinGameResponse joinGameResponse = new JoinGameResponse();
		joinGameResponse.setJoinGameStatus(JoinGameStatus.INVALID_PARAMETERS);
		sendResponse(joinGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		JoinGameResponse joinGameResponse = new JoinGameResponse();
		joinGameResponse.setJoinGameStatus(JoinGameStatus.INTERNAL_ERROR);
		sendResponse(joinGameResponse);
	}

	/**
	 * this.message is the incoming request and message is the reply. A failed send is logged and
	 * not rethrown.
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
		// Get the game service
		NGameServiceImpl gameService = 	this
										.api
										.getGameService();
		// Extract game ID from request
		String gameId 	= 	this
							.message
							.getGameId();

		// The player id comes from the connection owner and not from the request, so the request
		// cannot name another player to join. Any exception from joinGame leaves execute.
		sendResponse(gameService.joinGame(this.owner.getId(), gameId));
	}
}
