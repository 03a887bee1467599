package com.galteno.database.pub.achievement;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;

import java.util.List;
import java.util.Map;

/**
 * DAO interface for PlayerAchievment stored in database.
 */
public interface PlayerAchievementDAO extends NamespaceDAO<PlayerAchievement>
{
	/**
	 * Find player achievement according to player and achievement ids.
	 * 
	 * @param playerId
	 * @param achievementId
	 * @return {@link PlayerAchievement} information (not null if any)
	 */
	public PlayerAchievement findPlayerAchievement(String playerId, String achievementId);

	/**
	 * Find the achievements of a player.
	 * 
	 * @param playerId
	 * 
	 * @return the list of PlayerAchievement of this player.
	 */
	public abstract List<PlayerAchievement> findPlayerAchievements(String playerId);

	/**
	 * Removes all player achievements for the given player id.
	 * 
	 * @param id
	 */
	public abstract void deletePlayerAchievements(String id);

	/**
	 * Get the number of User per Achievement.
	 * 
	 * @return {@link Map} that contains the achievementID (as key) associated with the number of user having it.
	 */
	public abstract Map<String, Integer> getAchievementCounts();

}
