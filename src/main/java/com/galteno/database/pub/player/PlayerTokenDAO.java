package com.galteno.database.pub.player;

import com.galteno.database.NamespaceDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

/**
 * DAO interface for PlayerToken stored in database.
 */
public interface PlayerTokenDAO extends NamespaceDAO<PlayerToken>
{
	/**
	 * Retrieve the player identifier given a token.
	 * 
	 * @param playerId
	 * @param externalToken
	 * @param source
	 * 
	 * @return a player token
	 */
	public abstract PlayerToken findPlayerToken(String playerId, String externalToken, ThirdPartySource source);
}
