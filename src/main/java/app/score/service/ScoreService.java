/*
 * Contract for loading, storing, deleting and listing NScore objects, which the leaderboard
 * commands look up through PonyServiceRegistry. Each method may throw any Exception, and those
 * commands pass it on unchanged.
 */
package app.score.service;

import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.service.PonyService;

import java.util.List;

public interface ScoreService extends PonyService {
    NScore loadScore(NScore score) throws Exception;
    NScore storeScore(NScore score) throws Exception;

    void deleteScore(NScore score, String leaderboardId) throws Exception;

    List<NScore> listScores(LeaderboardDefinition definition, LeaderboardPeriod period) throws Exception;
}
