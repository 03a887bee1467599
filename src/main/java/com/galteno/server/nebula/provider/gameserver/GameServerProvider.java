/*
 * Extends the DAO-backed provider so that a lookup that finds nothing creates, saves and returns a
 * default server instead of null. The default takes the gameId set through setGameId as both its
 * game id and its server id, so setGameId must be called before the first lookup that misses.
 */
package com.galteno.server.nebula.provider.gameserver;

import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;

public class GameServerProvider extends DefaultNebulaGameServerProvider {

	private String gameId;

	@Override
	public final GameServer getGameServer(String gameId) {
		// The argument is used as a server id for the lookup.
		GameServer gameServer = gameServerDao.getGameServerById(gameId);
		if (gameServer == null) {
			// On a miss the new server is built from the gameId field, not the argument, so a miss
			// for any id yields a server whose id is the configured game id.
			gameServer = createDefaultGameServer();
		}
		return gameServer;
	}

	/** This will create the default/dummy game server. */
	private GameServer createDefaultGameServer() {
		GameServer gms = new GameServer();
		gms.setDeveloperGameMode(DeveloperGameMode.CONNECTED);
		gms.setEnvironment(Environment.SANDBOX);
		gms.setGameId(gameId);
		gms.setGameVersionId(1);
		gms.setId(gameId);
		gms.setStatus(GameServerStatus.UP);
		// The object returned by saveToNamespace replaces the local one, so callers get the DAO's
		// copy.
		gms = gameServerDao.saveToNamespace(gms);
		return gms;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

}
