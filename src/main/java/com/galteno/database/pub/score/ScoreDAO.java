package com.galteno.database.pub.score;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

import java.util.List;

/**
 * DAO interface for NScore stored in database.
 */
public interface ScoreDAO extends NamespaceDAO<NScore>
{
	/**
	 * Find player score according to its own id and current score id. Also check, as security, that he is host of the
	 * session demanded.
	 * 
	 * @param playerId
	 * @param scoreId
	 * 
	 * @return the player's score
	 */
	public NScore findScore(String playerId, String scoreId);
	
	/**
	 * Save a given player score in DB. The score must be for right current user, be unique.
	 * 
	 * @param nScore
	 * 
	 * @return updated score
	 */
	public NScore saveScore(NScore nScore, String namespace);
	
	/**
	 * Unlike saveScore, returns nothing, so callers keep their own NScore instance.
	 */
	public void updateScore(NScore nScore, String namespace);
	
	/**
	 * Finds all scores available after a given offset.
	 * 
	 * This method shall be used to do pagination.
	 * 
	 * @param offset
	 *            the page starting offset
	 * @param limit
	 *            the number of scores per page
	 * @return the list of scores to retrieve.
	 */
	public List<NScore> findScores(int offset, int limit);

	/**
	 * Pages with offset and limit like findScores, but only within one leaderboard definition and
	 * period.
	 */
	public List<NScore> findLeaderboardScores(LeaderboardDefinition leaderboardDefinition,
			LeaderboardPeriod leaderboardPeriod, int offset, int limit);
	
	/**
	 * Removes every score of a leaderboard.
	 */
	public void deleteLeaderboardScores(String leaderboardId);
}
