package com.galteno.database.pub.player;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

/**
 * Adds player lookups by email, nickname and third-party identity.
 */
public interface PlayerDAO extends NamespaceDAO<NPlayer>
{
	/**
	 * Count number of NPlayer in DB.
	 * 
	 * @param collection
	 */
	public abstract NPlayer countCollection(String collection);

	public abstract NPlayer findPlayerByEmail(String email);

	/**
	 * Find player by nickname stored in database.
	 * 
	 * @param nickName
	 */
	public abstract NPlayer findPlayerByNickname(String nickName);

	/**
	 * Needs both the external id and its third-party source.
	 */
	public abstract NPlayer findPlayerByThirdParty(String externalId, ThirdPartySource source);

	/**
	 * Takes a single argument, unlike findPlayerByThirdParty.
	 */
	public abstract NPlayer findPlayerByExternalId(String source);

	/**
	 * Removes all player in database.
	 * 
	 */
	public abstract void purge();
}
