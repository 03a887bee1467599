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
	 * Count the number of NAchievement in database.
	 * 
	 * @param collection
	 *            : db namespace
	 * 
	 * @return a NAchievement with its id set to number of items in db
	 */
	public abstract NAchievement countCollection(String collection);

	/**
	 * Finds all achievements available.
	 * 
	 * @return list of achievements.
	 */
	public List<NAchievement> findAllAchievements();
}
