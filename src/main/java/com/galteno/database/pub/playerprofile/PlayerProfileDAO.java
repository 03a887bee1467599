package com.galteno.database.pub.playerprofile;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;

/**
 * DAO interface for NPlayerProfile stored in database.
 */
public interface PlayerProfileDAO extends NamespaceDAO<NPlayerProfile>
{
	/**
	 * Find the profile of a player.
	 * 
	 * @param playerId
	 *            : player id
	 * 
	 * @return the player's profile, or null if none.
	 */
	public abstract NPlayerProfile countCollection(String playerId);

	/**
	 * Save a playerProfile in database, matched by player id.
	 * 
	 * @param playerId
	 * @param playerProfile
	 * @return the persisted profile.
	 */
	public abstract NPlayerProfile savePlayerProfile(String playerId, NPlayerProfile playerProfile);

	/**
	 * Find a playerProfile by email.
	 * 
	 * @param email
	 *            : player email
	 * 
	 * @return a NPlayerProfile with all its achieved achievements.
	 */
	public abstract NPlayerProfile findPlayerProfileByEmail(String email);

}
