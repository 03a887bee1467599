package com.galteno.database.pub.friend;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;

import java.util.List;

/**
 * DAO interface for NFriendDemand stored in database.
 */
public interface FriendDemandDAO extends NamespaceDAO<NFriendDemand>
{
	/**
	 * Count the number of friend demands for a player.
	 * 
	 * @param collection
	 *            : db namespace
	 * 
	 * @return a list of NFriendDemand to which one specific player is asked as a friend
	 */
	public abstract List<NFriendDemand> countCollection(String collection);

	/**
	 * Find a friend demand in database given two IDs.
	 * 
	 * @param requester
	 * @param requested
	 */
	public abstract NFriendDemand findFriendDemand(String requester, String requested);

	/**
	 * Find a demand received by a player.
	 * 
	 * @param requested
	 * @return demand received by player
	 */
	public abstract NFriendDemand findFriendDemandByPlayer(String requested);
}
