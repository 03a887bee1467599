/*
 * Declares game server lookups by id, key, host, environment, game, version and status, plus
 * whole-list queries. It also declares the status setter and the connected user counter, which can
 * be incremented, decremented or reset per server id.
 */
package com.galteno.database.pub.gameserver;

import com.galteno.database.NamespaceDAO;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;

import java.util.List;

/**
 * Extends com.galteno.database.NamespaceDAO, not the v2 interface most other DAOs here use.
 */
public interface GameServerDAO extends NamespaceDAO<GameServer>
{

	public abstract GameServer getGameServerById(String gameServerId);

	/**
	 * Host name, absolute path and environment are taken together, and a single GameServer comes
	 * back rather than a list.
	 */
	public abstract GameServer findGameServer(String hostName, String absolutePath, Environment environment);

	/**
	 * version is a boxed Integer, so callers can pass null; what a null version matches depends on
	 * the implementation.
	 */
	public abstract List<GameServer> findGameServersByVersion(String game, Integer version);

	public abstract List<GameServer> findGameServersByVersionAndEnvironment(String game, Integer version,
			Environment environment);

	public abstract List<GameServer> findGameServersByGame(String game);

	public abstract List<GameServer> getCloudGameServers();

	public abstract List<GameServer> getProdGameServers();

	public abstract List<GameServer> getGameServers();

	public abstract List<GameServer> findGameServersByEnvironment(Environment environment);

	public abstract List<GameServer> findGameServersByHost(String hostAddress);

	/**
	 * Both counter calls take only the server id, with no amount and no result.
	 */
	public abstract void incrementConnectedUserCount(String gameServerId);

	public abstract void decrementConnectedUserCount(String gameServerId);

	/**
	 * Sets the server's connected user count to 0; the record stays stored.
	 */
	public abstract void resetConnectedUserCount(String gameServerId);

	/**
	 * Status is written per server id here and read back per game through findGameServersByStatus.
	 */
	public abstract void setGameServerStatus(String id, GameServerStatus status);

	public abstract List<GameServer> findGameServersByStatus(String game, GameServerStatus status);

	public abstract GameServer findGameServerByKey(String gameServerKey);
}
