/*
 * Declares the game storage operations the server uses: lookups and saves, queries, a full
 * listing, and marking a game as started or finished by its id.
 */
package com.galteno.gameserver.provider.game;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public interface GameProvider {

	NGame getGame(String gameId);
	NGame saveGame(NGame game);
	NGame saveGhostGame(NGame ghostGame);
	/**
	 * Query semantics depend on the implementation; a query may be rejected with
	 * InvalidGaltenoQueryException.
	 */
	List<NGame> queryGames(GameServer gameServer, GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException;
	/**
	 * Ghost games have their own save and query methods, separate from the regular ones.
	 */
	List<NGame> queryGhostGames(GaltenoQuery query) throws InvalidGaltenoQueryException;
	List<NGame> getAllGames();
	void finishGame(String gameId);
	void startGame(String gameId);
	
}
