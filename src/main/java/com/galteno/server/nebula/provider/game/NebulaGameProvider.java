package com.galteno.server.nebula.provider.game;

import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public interface NebulaGameProvider {
	/**
	 * <p>
	 * Create a Game as configurated by g, the galteno
	 * generated gameId is set on the return NGame
	 * </p>
	 * 
	 * @param g
	 *            the NGame
	 * @return the game with an automatic id set.
	 */
	NGame createGame(NGame g);

	/**
	 * Retrieve the game loop witch corresponds to gid
	 * 
	 * @param gid
	 *            gameId
	 * @return the game loop
	 */
	@SuppressWarnings("rawtypes")
	GameLoop getGameLoop(String gid);

	/**
	 * <p>
	 * Retrieve the game witch corresponds to the id
	 * given in parameter
	 * </p>
	 * 
	 * @param id
	 * 
	 * @return the game
	 */
	NGame getGame(String id);

	/**
	 * <p>
	 * Store the game to the target storage
	 * </p>
	 * 
	 * @param g
	 *            the game
	 */
	NGame saveGame(NGame g);

	/**
	 * <p>
	 * Delete the game corresponding the id in parametter
	 * </p>
	 * 
	 * @param id
	 */
	void removeGame(String id);

	/**
	 * <p>
	 * Store the game
	 * </p>
	 * 
	 * @param g
	 */
	void storeGame(NGame g);

	/**
	 * <p>
	 * Reload the game from target storage in memory. Any previous
	 * corresponding game in memory will be lost.
	 * </p>
	 * 
	 * @param gid
	 */
	NGame reloadGame(String gid);

	/**
	 * <p>
	 * Load the game from the target storage and keep it in memory. The
	 * return game is returned in its inhereted type.
	 * </p>
	 * 
	 * @param gid
	 */
	<G extends NGame> G loadGame(String gid);

	/**
	 * <p>
	 * Set the Game Running State
	 * </p>
	 * 
	 * @param gameId
	 * @param state
	 */
	void setRunningState(String gameId, GameRunningState state);

	/**
	 * <p>
	 * Return all the Games that corespond to the Query.
	 * </p>
	 * 
	 * @param query
	 * @throws InvalidGaltenoQueryException
	 */
	List<NGame> findGames(GaltenoQuery query)
			throws InvalidGaltenoQueryException;

	/**
	 * <p>
	 * Delete the backup file of the game from the games storage.
	 * </p>
	 * 
	 * @param gid
	 */
	void removeGhost(String gid);

	/**
	 * <p>
	 * Retrieve all the bost games corresponding to the Query.
	 * </p>
	 * 
	 * @param query
	 * @throws InvalidGaltenoQueryException
	 */
	List<NGame> findGhosts(GaltenoQuery query)
			throws InvalidGaltenoQueryException;

	/**
	 * <p>
	 * Save the Ghost and return the saved version.
	 * </p>
	 * 
	 * @param g
	 */
	NGame saveGhost(NGame g);

	/**
	 * <p>
	 * Load the Ghost from the target storage.
	 * </p>
	 * 
	 * @param gid
	 */
	NGame loadGhost(String gid);

	/**
	 * <p>
	 * Store the Ghost in target storage
	 * </p>
	 * 
	 * @param g
	 */
	void storeGhost(NGame g);

	/**
	 * Get a list a the live game
	 * 
	 * @return the list of live games
	 */
	List<NGame> getLiveGames();

}
