/*
 * Answers a client's request for a page of leaderboard scores. prepare checks the request with the
 * shared message checker. execute fills in default paging values, asks the server's score provider
 * for the response and sends it back. Both error hooks reply with a status only. Every reply goes
 * through sendResponse, which stamps it with the request's message and request ids before sending
 * it to the owning client.
 */
package com.galteno.gameserver.processor.client.command.score;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.GetScoresRequest;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.leaderboard.ScoreProvider;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler to process the get scores request.
 *
 */
public class GetScoresRequestHandler extends MessageHandler<GetScoresRequest> {
  
  private Logger logger = LoggerFactory.getLogger(GetScoresRequestHandler.class);

  /**
   * The server API cast to its concrete type, which is needed for getScoreProvider and send; a
   * GaltenoServerAPI of any other class makes the constructor throw ClassCastException.
   */
  private APIImpl apiImpl;
  
  /**
   * Ctor setting the server API.
   * 
   * @param commandContext command context
   * @param serverApi the server API
   */
  public GetScoresRequestHandler(IncomingCommandContext<GetScoresRequest> commandContext, GaltenoServerAPI serverApi) {
    super(commandContext, serverApi);
    this.apiImpl = (APIImpl) serverApi;
  }
  
  @Override
  protected final void prepare() throws GaltenoException {
    GaltenoGameCoreMessageCheckerHelper.checkGetScoresRequest(message);
  }

  @Override
  protected final void handlePrepareError(final GaltenoExceptionMessage message) throws Exception {
    GetScoresResponse response = new GetScoresResponse();
    // this.message is the original request, while the parameter named message holds the error
    // details and is not read here.
    response.setLeaderboardId(this.message.getLeaderboardId());
    response.setGetScoresStatus(GetScoresStatus.INVALID_PARAMETERS);
    sendResponse(response);
  }

  @Override
  protected final void handleExecuteError(final GaltenoExceptionMessage message) throws Exception {
    GetScoresResponse response = new GetScoresResponse();
    response.setLeaderboardId(this.message.getLeaderboardId());
    response.setGetScoresStatus(GetScoresStatus.INTERNAL_ERROR);
    sendResponse(response);
  }
  
  @Override
  protected final void execute() {
    int start = 0;
    // Defaults apply only to fields the client left null: a request with start 100 and no limit
    // asks the provider for rows from 100 with limit 50.
    int limit = 50;
    if (message.getStart() != null) {
      start = message.getStart();
    }
    if (message.getLimit() != null) {
      limit = message.getLimit();
    }
    ScoreProvider scoreProvider = this.apiImpl.getScoreProvider();
    GetScoresResponse response = scoreProvider.getScores(this.owner.getId(), 
        message.getLeaderboardId(), 
        message.getPeriod(),
        start, 
        limit);
    sendResponse(response);
  }
  
  /**
   * Send back the message to the client that has sent the request.
   * 
   * @param response message
   */
  private void sendResponse(GetScoresResponse response) {
    try {
      // Copying both ids lets the client pair this reply with its request. Any exception while
      // sending is logged and not rethrown, so callers never see a send failure.
      response.setMessageId(message.getMessageId());
      response.setRequestId(message.getRequestId());
      this.apiImpl.send(response, this.owner);
    } catch (Exception ex) {
      logger.error("Error when sending AchieveResponse", ex);
    }
  }
}
