/*
 * Implements GameProvider by delegating to two GameDAO instances set through setters. gameDAO
 * serves regular games and running-state changes, while ghostDAO is used only by the two
 * ghost-game methods. Apart from queryGames' fallback to a full listing and the fixed states
 * written by startGame and finishGame, each method hands its arguments straight to a DAO.
 */
package com.galteno.gameserver.provider.game;

import com.galteno.database.pub.game.GameDAO;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public class DefaultGameProvider implements GameProvider {

	// Instance variables
	private GameDAO gameDAO;
	/**
	 * A second GameDAO reference, read only by saveGhostGame and queryGhostGames.
	 */
	private GameDAO ghostDAO;
	
	
	private static String getServerId(GameServer gameServer){
		return gameServer.getId();
	}
	

	@Override
	public final NGame getGame(String gameId) {
		return gameDAO.findGame(gameId);
	}

	@Override
	public final NGame saveGame(NGame game) {
		return gameDAO.saveGame(game);
	}
	@Override
	public final NGame saveGhostGame(NGame ghostGame){
		return ghostDAO.saveGame(ghostGame);
	}
	
	
	/**
	 * A null query, a query whose text is null, or empty query text all mean no filter and return
	 * every game through findAll, the same as getAllGames. Only a non-empty query is handed to
	 * findGames.
	 */
	@Override
	public final List<NGame> queryGames(GameServer gameServer, GaltenoQuery query) throws InvalidGaltenoQueryException {
		if(query == null || query.getQuery()==null || (query.getQuery().isEmpty())){
			return gameDAO.findAll();
		}else{
			return gameDAO.findGames(query);
		}
	}
	
	/**
	 * Unlike queryGames, the query is passed to ghostDAO.findGames as given, with no fallback for
	 * a null or empty query.
	 */
	@Override
	public final List<NGame> queryGhostGames(GaltenoQuery query) throws InvalidGaltenoQueryException {
		return ghostDAO.findGames(query);
	}
	
	@Override
	public final List<NGame> getAllGames() {
		return gameDAO.findAll();
	}

	public void setGameDAO(GameDAO gameDAO) {
		this.gameDAO = gameDAO;
	}

	public void setGhostDAO(GameDAO ghostDAO) {
		this.ghostDAO = ghostDAO;
	}

	/**
	 * finishGame and startGame differ only in the state written for the id: FINISHED here, RUNNING
	 * below.
	 */
	@Override
	public final void finishGame(String gameId) {
		gameDAO.setRunningState(gameId, GameRunningState.FINISHED);

	}

	@Override
	public final void startGame(String gameId) {
		gameDAO.setRunningState(gameId, GameRunningState.RUNNING);
		
	}
}
