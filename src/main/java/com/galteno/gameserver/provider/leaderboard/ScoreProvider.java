package com.galteno.gameserver.provider.leaderboard;

import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

import java.util.List;

/**
 * Interface for score management (i.e Leaderboards, ...).
 */
public interface ScoreProvider {

    // =============================================================================================
    // Operation methods
    // =============================================================================================

    /**
     * Retrieve score for the given leaderboardId and playerId.
     * @param leaderboardId leaderboard id
     * @param playerId player id
     * @return {@link NScore}
     */
    NScore getScore(String leaderboardId, String playerId);

    /**
     * Update or save a score.
     * @param score score to be updated or stored
     * @param leaderboardId the leaderboard id the score belongs to
     * @return {@link NScore} The updated object after being stored
     */
    NScore saveScore(NScore score, String leaderboardId);

    /**
     * Return a list of scores for the given skip and count.
     * @param skip number of objects to skip
     * @param count number of objects to return
     * @return list of scores
     */
    List<NScore> listScores(int skip, int count);

    /**
     * Return a list of NScore from the given leaderboard definition.
     * @param definition leaderboard definition of interest
     * @param period leaderboard period
     * @param skip number of objects to skip
     * @param count number of objects to return
     * @return list of scores
     */
    List<NScore> listLeaderboardScores(LeaderboardDefinition definition,
                                       LeaderboardPeriod period,
                                       int skip,
                                       int count);

    /**
     * Retrieve the leaderboard definition with the given leaderboard id.
     * @param leaderboardId leaderboard id
     * @return {@link LeaderboardDefinition}
     */
    LeaderboardDefinition getLeaderboardDefinition(String leaderboardId);

    /**
     * Submit a score for the given player to the given leaderboard.
     * @param playerId player id
     * @param leaderboardId leaderboard id
     * @param score {@link NScore} score sent by player
     * @return {@link SubmitScoreResponse}
     */
    SubmitScoreResponse submitScore(String playerId, String leaderboardId, NScore score);

    /**
     * Retrieve the list of scores of interest for the given player.
     * @param playerId player id
     * @param leaderboardId leaderboard id
     * @param period leaderboard period
     * @param skip number of scores to skip
     * @param count number of scores to return
     * @return {@link GetScoresResponse}
     */
    GetScoresResponse getScores(String playerId,
                                String leaderboardId,
                                LeaderboardPeriod period,
                                int skip,
                                int count);
}
