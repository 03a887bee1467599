/*
 * Stores, deletes and lists scores through a ScoreDAO supplied by setScoreDAO. storeScore and
 * loadScore both end in the same DAO save.
 */
package com.galteno.gameserver.admin.service.database.score;

import app.score.service.ScoreService;

import com.galteno.database.pub.score.ScoreDAO;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.provider.leaderboard.DefaultScoreProvider;

import java.util.List;

public class ScoreServiceImpl extends DefaultScoreProvider 
                              implements ScoreService {

  private ScoreDAO scoreDAO;

  @Override
  public final NScore storeScore(final NScore score) throws Exception {
    // Delegates to loadScore, which saves the score and returns whatever the DAO's save returns.
    return loadScore(score);
  }

  @Override
  public final void deleteScore(final NScore score, final String leaderboardId) 
      throws Exception {
    // The target name is the leaderboard id prefixed with "scores.", so id abc gives scores.abc.
    getScoreDAO().delete(score, "scores." + leaderboardId);
  }

  @Override
  public final List<NScore> listScores(
      final LeaderboardDefinition leaderboardDefinition, 
      final LeaderboardPeriod period) throws Exception {
    // The fixed bounds 0 and 50 are passed along with the definition and period, so callers cannot
    // request another range.
    return getScoreDAO().findLeaderboardScores(leaderboardDefinition, period, 0, 50);
  }

  private ScoreDAO getScoreDAO() throws Exception {
    return this.scoreDAO;
  }

  @Override
  public final NScore loadScore(final NScore score) throws Exception {
    return this.scoreDAO.save(score);
  }
  
  @Override
  public void setScoreDAO(final ScoreDAO scoreDAO) {
    this.scoreDAO = scoreDAO;
  }

}
