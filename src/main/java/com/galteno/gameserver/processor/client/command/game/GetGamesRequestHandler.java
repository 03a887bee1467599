/*
 * Answers a client's request for a list of games. execute hands the request's database query to
 * the game service and sends back the message the service builds. prepare does no checking. The
 * error hooks reply with a bare GetGamesResponse that holds INVALID_PARAMETERS or INTERNAL_ERROR.
 * All replies pass through sendResponse, which copies the request's message id and request id onto
 * them before sending to the owner.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler invoked for receiver of {@link GetGamesRequest} nebula message
 * 
 */
public class GetGamesRequestHandler extends MessageHandler<GetGamesRequest> {

	/**
	 * Logger
	 */
	private static final Logger logger = LoggerFactory.getLogger(GetGamesRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public GetGamesRequestHandler(IncomingCommandContext<GetGamesRequest> commandContext, GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void prepare() throws GaltenoException {
		// No validation is done for this request.
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		GetGamesResponse getGamesResponse = new GetGamesResponse();
		getGamesResponse.setGetGamesStatus(GetGamesStatus.INVALID_PARAMETERS);
		sendResponse(getGamesResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		GetGamesResponse getGamesResponse = new GetGamesResponse();
		getGamesResponse.setGetGamesStatus(GetGamesStatus.INTERNAL_ERROR);
		sendResponse(getGamesResponse);
	}

	/**
	 * The parameter shadows the field: message is the reply and this.message is the request.
	 * Errors from sending are only logged.
	 */
	private void sendResponse(Message message) {
		try {

			message.setMessageId(this.message.getMessageId());
			message.setRequestId(this.message.getRequestId());

			this.api.send(message, this.owner);

		} catch (Exception e) {
			GetGamesRequestHandler.logger.error("Error when sending AchieveResponse", e);
		}
	}

	@Override
	protected final void execute() {
		// The query object is passed on as it is, with no filtering or validation in this handler.
		// Any exception from getGames propagates out of execute.
		Message response 	= 	this.api
								.getGameService()
								// send the query to retrieve the games
								.getGames(this.message.getDbQuery());

		sendResponse(response);
	}

};
