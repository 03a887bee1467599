/*
 * Answers game lookups, sorted listings and counts by passing each request straight to the GameDAO
 * supplied through setGameDAO.
 */
package com.galteno.gameserver.admin.service.database.game;

import app.game.service.GameService;

import com.galteno.database.pub.game.GameDAO;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.ngdl.nobjects.GaltenoQuery;

import java.util.List;

public class GamesServiceImpl implements GameService {

  private GameDAO gameDAO;

  @Override
  public final NGame findGame(final String id) throws Exception {
    return this.gameDAO.findGame(id);
  }

  @Override
  public final List<NGame> listGames(final GaltenoQuery query, final String sortField, 
      final Boolean direction) throws Exception {

    // The query, sort field and direction flag reach the DAO unchanged, so the DAO decides what
    // they mean.
    return this.gameDAO.findSortedByQuery(NGame.class, query, sortField, direction);
  }

  @Override
  public final Long countGames(final GaltenoQuery query) throws Exception {
    return this.gameDAO.countByQuery(NGame.class, query);
  }


  public void setGameDAO(final GameDAO gameDAO) {
    this.gameDAO = gameDAO;
  }
}
