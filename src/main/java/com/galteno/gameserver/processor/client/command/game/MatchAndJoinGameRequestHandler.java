/*
 * Handles a request to find a suitable game and join it in one step. execute forwards the owner's
 * id to the game service, together with the request's games query, match-making conditions and
 * minimum-players timeout delay, then relays the reply. This handler does not override prepare.
 * The error hooks reply with a bare MatchAndJoinGameResponse that carries INVALID_PARAMETERS or
 * INTERNAL_ERROR.
 */
package com.galteno.gameserver.processor.client.command.game;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler invoked for receiver of {@link MatchAndJoinGameRequest} nebula
 * message
 */
public class MatchAndJoinGameRequestHandler extends MessageHandler<MatchAndJoinGameRequest> {

	/**
	 * Logger
	 */
	private Logger logger = LoggerFactory.getLogger(MatchAndJoinGameRequestHandler.class);

	/**
	 * Constructor
	 * 
	 * @param commandContext
	 * @param serverAPI
	 */
	public MatchAndJoinGameRequestHandler(IncomingCommandContext<MatchAndJoinGameRequest> commandContext,
			GaltenoServerAPI serverAPI) {
		super(commandContext, serverAPI);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage message) throws Exception {
		MatchAndJoinGameResponse matchAndJoinGameResponse = new MatchAndJoinGameResponse();
		matchAndJoinGameResponse.setMatchAndJoinGameStatus(MatchAndJoinGameStatus.INVALID_PARAMETERS);
		sendResponse(matchAndJoinGameResponse);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage message) throws Exception {
		MatchAndJoinGameResponse matchAndJoinGameResponse = new MatchAndJoinGameResponse();
		matchAndJoinGameResponse.setMatchAndJoinGameStatus(MatchAndJoinGameStatus.INTERNAL_ERROR);
		sendResponse(matchAndJoinGameResponse);
	}

	/**
	 * Before sending, this copies the message id and the request id from the request onto the
	 * reply. Any exception from send is logged and swallowed.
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
		// Execute match and join request
		Message response = 	this
							.api
							.getGameService()
							.matchAndJoinGame(	this.owner.getId(), 
												this.message.getGamesQuery(), 
												this.message.getMatchMakingConditions(), 
												this.message.getTimeoutDelayMinPlayers());
		
		sendResponse(response);
	}

}
