package com.galteno.database.pub.game;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

/**
 * DAO interface for NGames stored in database.
 */
public interface GameDAO extends NamespaceDAO<NGame>
{
	/**
	 * Find a game by its id.
	 * 
	 * @param gameId
	 */
	public abstract NGame findGame(String gameId);

	/**
	 * Returns the game as stored.
	 */
	public abstract NGame saveGame(NGame game);

	public abstract void deleteById(String id);

	/**
	 * Finds all games.
	 */
	@Override
	public abstract List<NGame> findAll();

	/**
	 * Throws InvalidGaltenoQueryException when the query cannot be applied.
	 */
	public abstract List<NGame> findGames(GaltenoQuery query) throws InvalidGaltenoQueryException;

	/**
	 * Changes only the running state of the game with this id.
	 */
	public abstract void setRunningState(String id, GameRunningState runningState);
}
