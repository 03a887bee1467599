package com.galteno.server.nebula.provider.gameserver;

import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;

import java.util.List;

/**
 * Reads of game servers, and changes to their status and connected user count. Single-server
 * calls take a server id, while the filtered list queries are scoped to one game.
 */
public interface NebulaGameServerProvider {

	/**
	 * @return the requested game server.
	 */
	public GameServer getGameServer(final String gameServerId);

	
	/**
	 * @return The list containing all game servers
	 */
	public List<GameServer> getGameServers();
	
	/**
	 * @return The list containing all matching game servers
	 */
	public List<GameServer> getGameServersByStatus(String gameId, GameServerStatus status);

	/**
	 * Returns the given game's servers for one version id.
	 */
	public List<GameServer> getGameServersByVersion(String gameId, Integer versionId);

	public void incrementConnectedUserCount(final String gameServerId);

	public void decrementConnectedUserCount(final String gameServerId);

	public void resetConnectedUserCount(final String gameServerId);

	public void updateGameServerStatus(String gameServerId, GameServerStatus status);

}
