package com.galteno.database.pub.leaderboarddefinition;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

import java.util.List;

/**
 * DAO interface for NLeaderboardDefinition stored in database.
 */
public interface LeaderboardDefinitionDAO extends NamespaceDAO<LeaderboardDefinition>
{
	/**
	 * Find a NLeaderboardDefinition by its id.
	 * 
	 * @param id
	 */
	public abstract LeaderboardDefinition findLeaderboardDefinition(String id);

	/**
	 * Returns every definition, whereas findLeaderboardDefinition returns a single one.
	 */
	public abstract List<LeaderboardDefinition> findAllLeaderboardDefinitions();
}
