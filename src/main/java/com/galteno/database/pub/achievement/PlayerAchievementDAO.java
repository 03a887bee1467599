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
	 * Count the number of PlayerAchievement in specific player's achievements.
	 * 
	 * @param collection
	 *            : db namespace
	 * 
	 * @return a list of number of PlayerAchievement in collection for each player.
	 */
	public abstract List<PlayerAchievement> countCollection(String collection);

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
