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
	 * Count the number of NLeaderboardDefinition in collection.
	 * 
	 * @param collection
	 */
	public abstract LeaderboardDefinition countCollection(String collection);

	/**
	 * Returns every definition, whereas countCollection returns a single LeaderboardDefinition.
	 */
	public abstract List<LeaderboardDefinition> findAllLeaderboardDefinitions();
}
