package com.galteno.database.pub.item;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;

import java.util.List;

/**
 * DAO interface for PlayerItems stored in database.
 */
public interface PlayerItemDAO extends NamespaceDAO<PlayerItem>
{
	/**
	 * Find a player's item.
	 * 
	 * @param playerId
	 * @param itemId
	 */
	public abstract PlayerItem findPlayerItem(String playerId, String itemId);

	/**
	 * Find the items of a player.
	 * 
	 * @param playerId
	 */
	public abstract List<PlayerItem> findPlayerItems(String playerId);

}
