package com.galteno.database.pub.item;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;

/**
 * DAO interface for PlayerWallet stored in database.
 */
public interface PlayerWalletDAO extends NamespaceDAO<NPlayerWallet>
{
	/**
	 * Find the wallet of a player.
	 * 
	 * @param playerId
	 */
	public abstract NPlayerWallet findWallet(String playerId);

	/**
	 * Both take a player id, not a wallet id, and an amount of gold.
	 */
	public abstract void addToWallet(String playerId, int gold);

	public abstract void deductFromWallet(String playerId, int gold);

}
