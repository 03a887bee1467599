package com.galteno.database.pub.player;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

/**
 * Adds player lookups by email, login and third-party identity.
 */
public interface PlayerDAO extends NamespaceDAO<NPlayer>
{
	/**
	 * Find a player by its id.
	 * 
	 * @param id
	 */
	public abstract NPlayer findPlayer(String id);

	public abstract NPlayer findPlayerByEmail(String email);

	/**
	 * Find player by login stored in database.
	 * 
	 * @param login
	 */
	public abstract NPlayer findPlayerByLogin(String login);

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
