package com.galteno.server.nebula.provider.session;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

/**
 * Player session provider contains all information about player during a session
 * 
 */
public interface NebulaPlayerSessionProvider {

	/**
	 * Create player session
	 * 
	 * @return the created session
	 */
	public NebulaPlayerSession createSession(NPlayer player, String playerIdsStored, String masterGameServerId);

	/**
	 * Add a slave game server to session
	 * 
	 * @param sessionId
	 * @param gameServerId
	 */
	public boolean addSlaveGameServer(String sessionId, String gameServerId);

	/**
	 * Replace player by a new one
	 * 
	 * @param oldPlayerId
	 * @param newPlayer
	 */
	public boolean replacePlayer(String oldPlayerId, NPlayer newPlayer);

	/**
	 * Get player id by session id
	 */
	public String getPlayerIdBySession(String sessionId);

	/**
	 * Get player session
	 * 
	 * @param sessionId
	 */
	public NebulaPlayerSession getSession(String sessionId);

	/**
	 * Get master gameserver handling player
	 * 
	 * @param playerId
	 */
	public String getMasterGameServerId(String playerId);

	/**
	 * Get sessionid about player
	 * 
	 * @param playerId
	 */
	public String getSessionIdByPlayerId(String playerId);

	/**
	 * Remove player session
	 */
	public NebulaPlayerSession removeSession(String sessionId);

	/**
	 * Remove the sessions of every player the player provider lists for this game server. The
	 * default implementation gets those ids from NebulaPlayerProvider.getPlayerIds, so that
	 * provider must be set first.
	 */
	public void removeSessionsOfGameServer(String gameServerId);

	/**
	 * Get third party context
	 */
	public ThirdPartyContext getThirdPartyContext(String sessionId, String gameId, ThirdPartySource source);

	/**
	 * Put third party context against session and game
	 */
	public void putThirdPartyContext(String sessionId, String gameId, ThirdPartySource source, ThirdPartyContext context);

}
