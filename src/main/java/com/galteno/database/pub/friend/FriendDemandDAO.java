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
	 * Find the pending friend demands received by a player.
	 * 
	 * @param playerId
	 * 
	 * @return a list of NFriendDemand to which one specific player is asked as a friend
	 */
	public abstract List<NFriendDemand> findPendingFriendDemands(String playerId);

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
