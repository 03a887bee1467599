/*
 * Records a score that a client submits on a leaderboard and replies with the outcome. prepare
 * checks the request. execute hands the owner's id, the leaderboard id and the score to the
 * server's score provider and forwards the response it returns. The two error hooks send a
 * status-only reply with no leaderboard id. All replies pass through sendResponse, which carries
 * the request's ids back to the sender.
 */
package com.galteno.gameserver.processor.client.command.score;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreRequest;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.leaderboard.ScoreProvider;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Request handler for the SubmitScoreRequest.
 *
 */
public class SubmitScoreRequestHandler extends MessageHandler<SubmitScoreRequest> {
  
  /**
   * Concrete server API, cast in the constructor; a GaltenoServerAPI of a different class fails
   * there with ClassCastException.
   */
  private APIImpl apiImpl;
  
  private Logger logger = LoggerFactory.getLogger(SubmitScoreRequestHandler.class);
  
  /**
   * Ctor.
   * 
   * @param commandContext command context
   * @param serverApi API
   */
  public SubmitScoreRequestHandler(IncomingCommandContext<SubmitScoreRequest> commandContext, GaltenoServerAPI serverApi) {
    super(commandContext, serverApi);
    this.apiImpl = (APIImpl) serverApi;
  }

  @Override
  protected final void prepare() throws GaltenoException {
    GaltenoGameCoreMessageCheckerHelper.checkSubmitScoreRequest(message);
  }

  @Override
  protected final void handlePrepareError(final GaltenoExceptionMessage message) throws Exception {
    SubmitScoreResponse response = new SubmitScoreResponse();
    response.setSubmitScoreStatus(SubmitScoreStatus.INVALID_PARAMETERS);
    sendResponse(response);
  }

  @Override
  protected final void handleExecuteError(final GaltenoExceptionMessage message) throws Exception {
    SubmitScoreResponse response = new SubmitScoreResponse();
    // Uses INTERNAL_ERROR rather than the INVALID_PARAMETERS of the prepare hook, so the client
    // can tell a server-side failure from a rejected request.
    response.setSubmitScoreStatus(SubmitScoreStatus.INTERNAL_ERROR);
    sendResponse(response);
  }

  @Override
  protected final void execute() {
    ScoreProvider scoreProvider = this.apiImpl.getScoreProvider();
    SubmitScoreResponse response = scoreProvider.submitScore(this.owner.getId(), 
        message.getLeaderboardId(), 
        message.getScore());
    sendResponse(response);
  }
  
  /**
   * Send back the message to the client that has sent the request.
   * 
   * @param response message
   */
  private void sendResponse(SubmitScoreResponse response) {
    try {
      // Stamps the message and request ids from the request so the client can match the reply;
      // send exceptions are only logged.
      response.setMessageId(message.getMessageId());
      response.setRequestId(message.getRequestId());
      this.apiImpl.send(response, this.owner);
    } catch (Exception ex) {
      logger.error("Error when sending AchieveResponse", ex);
    }
  }

}
