package com.galteno.database.pub.achievement;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NAchievement;

import java.util.List;

/**
 * DAO interface for NAchievements stored in database.
 */
public interface AchievementDAO extends NamespaceDAO<NAchievement>
{
	/**
	 * Find an achievement by its id.
	 * 
	 * @param achievementId
	 * 
	 * @return the NAchievement, or null if none
	 */
	public abstract NAchievement findAchievement(String achievementId);

	/**
	 * Finds all achievements available.
	 * 
	 * @return list of achievements.
	 */
	public List<NAchievement> findAllAchievements();
}
