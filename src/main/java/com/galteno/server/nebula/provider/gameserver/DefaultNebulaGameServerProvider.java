/*
 * Implements the game server provider by passing each call straight to a GameServerDAO and
 * returning its result unchanged. The DAO must be set through setGameServerDAO before any other
 * method is called, because no method checks the field for null. The count, status and filtered
 * list methods are final, so a subclass can only replace the two unfiltered reads.
 */
package com.galteno.server.nebula.provider.gameserver;

import com.galteno.database.pub.gameserver.GameServerDAO;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;

import java.util.List;

public class DefaultNebulaGameServerProvider implements NebulaGameServerProvider {

	/**
	 * Protected so that subclasses such as GameServerProvider can query the DAO directly in their
	 * own lookups.
	 */
	protected GameServerDAO gameServerDao;

	@Override
	public GameServer getGameServer(String id) {
		return gameServerDao.getGameServerById(id);
	}

	@Override
	public List<GameServer> getGameServers() {
		return gameServerDao.getGameServers();
	}

	@Override
	public final void incrementConnectedUserCount(String gameServerId) {
		gameServerDao.incrementConnectedUserCount(gameServerId);
	}

	@Override
	public final void decrementConnectedUserCount(String gameServerId) {
		gameServerDao.decrementConnectedUserCount(gameServerId);
	}

	@Override
	public final void resetConnectedUserCount(String gameServerId) {
		gameServerDao.resetConnectedUserCount(gameServerId);
	}

	@Override
	public final void updateGameServerStatus(String gameServerId, GameServerStatus status) {
		gameServerDao.setGameServerStatus(gameServerId, status);
	}

	public void setGameServerDAO(GameServerDAO gameServerDAO) {
		this.gameServerDao = gameServerDAO;
	}

	@Override
	public final List<GameServer> getGameServersByStatus(String gameId, GameServerStatus status) {
		return gameServerDao.findGameServersByStatus(gameId, status);
	}

	@Override
	public final List<GameServer> getGameServersByVersion(String gameId, Integer version) {
		return gameServerDao.findGameServersByVersion(gameId, version);
	}

}
