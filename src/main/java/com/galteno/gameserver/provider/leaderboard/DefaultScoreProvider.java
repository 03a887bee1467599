/*
 * Manages leaderboard scores through a score DAO, a leaderboard-definition DAO and a player
 * provider. submitScore resolves the player and copies their id, name and avatar path onto the
 * score, then looks up the leaderboard definition. For an overwritable leaderboard it merges with
 * the stored score, so the value changes only on an improvement, and then saves. getScores checks
 * that the leaderboard exists and reads a page of its scores through listLeaderboardScores, which
 * clamps the paging arguments. The collaborators are injected by setters and must be set before
 * use.
 */
package com.galteno.gameserver.provider.leaderboard;

import com.galteno.database.pub.leaderboarddefinition.LeaderboardDefinitionDAO;
import com.galteno.database.pub.score.ScoreDAO;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresStatus;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreResponse;
import com.galteno.game.core.ngdl.nobjects.SubmitScoreStatus;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the ScoreProvider interface.
 */
public class DefaultScoreProvider implements ScoreProvider {

    /** Logger. */
    private static Logger logger = LoggerFactory.getLogger(DefaultScoreProvider.class);

    /**
     * Used by submitScore to confirm that the player exists and to fetch the name and avatar path
     * copied onto each submitted score.
     */
    private NebulaPlayerProvider playerProvider;

    /** Score DAO. */
    private ScoreDAO scoreDAO;

    /** Leaderboard definition DAO. */
    private LeaderboardDefinitionDAO leaderboardDefinitionDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public final NScore getScore(String leaderboardId, String playerId) {
        return scoreDAO.findScore(leaderboardId, playerId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final NScore saveScore(NScore score, String leaderboardId) {
        return scoreDAO.saveScore(score, leaderboardId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<NScore> listScores(int start, int count) {
        return scoreDAO.findScores(start, count);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<NScore> listLeaderboardScores(LeaderboardDefinition definition,
                                                    LeaderboardPeriod period,
                                                    int start,
                                                    int count) {
        // Clamps paging before the DAO call: a negative start becomes 0 and a count above 50
        // becomes 50, so start -5 with count 200 reads 50 entries from 0. A negative count is
        // passed through unchanged.
        int correctStart = start;
        int correctCount = count;

        // Start must be positive
        if (correctStart < 0) {
            correctStart = 0;
        }

        // Count will be bounded
        if (correctCount > 50) {
            correctCount = 50;
        }

        return scoreDAO.findLeaderboardScores(definition, period, correctStart, correctCount);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SubmitScoreResponse submitScore(String playerId, String leaderboardId, NScore score) {
        SubmitScoreResponse response = new SubmitScoreResponse();

        // Check that the player exists
        NPlayer ngOwner = this.playerProvider.getPlayer(playerId);
        // An unknown player is logged at error level and reported as INTERNAL_ERROR, and nothing
        // is saved.
        if (ngOwner != null) {
            score.setPlayerId(ngOwner.getId());
            score.setPlayerName(ngOwner.getName());
            
            // We get the path to the player's avatar that we will add to the score
            String playerAvatarPath = this.playerProvider.getPlayerIdentifier(ngOwner);
            score.setPlayerAvatarPath(playerAvatarPath);
            // Check if leaderboard exists
            LeaderboardDefinition definition = getLeaderboardDefinition(leaderboardId);
            // A merge happens only when the definition exists and its overwritable flag is
            // explicitly true; a null flag counts as false, and the incoming score is then saved
            // as submitted.
            if (definition != null
                    && definition.isOverwritable() != null
                    && definition.isOverwritable().booleanValue()) {
                // If the player already has a score on this leaderboard, the stored record wins:
                // its value changes only on an improvement, and the stored record, not the
                // incoming score, is what gets saved. The name and avatar path set above are
                // therefore not copied onto it.
                NScore sc = scoreDAO.findScore(leaderboardId, playerId);
                if (sc != null) {
                    score.setStoreId(sc.getStoreId());
                    // Score policy here
                    if (definition.getOrder() == LeaderboardOrder.DESCENDING) {
                        // Set new value only if greater
                        if (score.getValue() > sc.getValue()) {
                            // For DESCENDING, with 120 stored, a submitted 150 stores 150 with a
                            // fresh timestamp, while a submitted 90 keeps 120 and the old
                            // timestamp. Any other order reverses the comparison and keeps the
                            // lower value.
                            sc.setValue(score.getValue());
                            // The timestamp is the current time in milliseconds since the epoch,
                            // boxed as a Double.
                            sc.setTimestamp(new Double((new Date()).getTime()));
                        }
                    } else {
                        // Set new value only if lower
                        if (score.getValue() < sc.getValue()) {
                            sc.setValue(score.getValue());
                            sc.setTimestamp(new Double((new Date()).getTime()));
                        }
                    }
                    score = sc;
                }
            }

            // Without a definition nothing is saved, and the status is UNKNOWN_LEADERBOARD.
            if (definition != null) {
                scoreDAO.saveScore(score, leaderboardId);
                // Update the response
                response.setSubmitScoreStatus(SubmitScoreStatus.SUCCESS);
            } else {
                if (logger.isWarnEnabled()) {
                    StringBuilder buffer = new StringBuilder();
                    buffer.append("Fail to submitScore ! ");
                    buffer.append("Unknown leaderboardId ").append(leaderboardId);
                    logger.warn(buffer.toString());
                }
                response.setSubmitScoreStatus(SubmitScoreStatus.UNKNOWN_LEADERBOARD);
            }
        } else {
            StringBuilder buffer = new StringBuilder();
            buffer.append("Fail to submitScore ! ");
            buffer.append("Player with id ").append(playerId).append(" does not exist");
            logger.error(buffer.toString());
            response.setSubmitScoreStatus(SubmitScoreStatus.INTERNAL_ERROR);
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final GetScoresResponse getScores(String playerId,
                                             String leaderboardId,
                                             LeaderboardPeriod period,
                                             int start,
                                             int count) {
        GetScoresResponse response = new GetScoresResponse();
        response.setLeaderboardId(leaderboardId);

        // Check if leaderboard exists
        LeaderboardDefinition definition = getLeaderboardDefinition(leaderboardId);
        if (definition != null) {
            // listLeaderboardScores clamps start and count; playerId appears only in the warning
            // message.
            List<NScore> scores = listLeaderboardScores(definition, period, start, count);
            response.setLeaderboardName(definition.getName());
            response.setGetScoresStatus(GetScoresStatus.SUCCESS);
            response.setScores(scores);
        } else {
            if (logger.isWarnEnabled()) {
                StringBuilder buffer = new StringBuilder();
                buffer.append("Fail to getScores for player ").append(playerId);
                buffer.append(" ! Unknown leaderboardId ").append(leaderboardId);
                logger.warn(buffer.toString());
            }
            response.setGetScoresStatus(GetScoresStatus.UNKNOWN_LEADERBOARD);
        }
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LeaderboardDefinition getLeaderboardDefinition(String leaderboardId) {
        return leaderboardDefinitionDAO.findLeaderboardDefinition(leaderboardId);
    }

    public void setLeaderboardDefinitionDAO(LeaderboardDefinitionDAO leaderboardDefinitionDAO) {
        this.leaderboardDefinitionDAO = leaderboardDefinitionDAO;
    }

    public void setScoreDAO(ScoreDAO leaderboardEntryDAO) {
        this.scoreDAO = leaderboardEntryDAO;
    }

    public void setPlayerProvider(NebulaPlayerProvider playerProvider) {
        this.playerProvider = playerProvider;
    }
}
