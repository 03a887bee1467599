/*
 * Finds, lists, counts and deletes players through a PlayerDAO, and reads or removes a player's
 * profile through a PlayerProfileDAO; both DAOs are supplied by setters. Deleting a player also
 * removes the matching profile when one is found.
 */
package com.galteno.gameserver.admin.service.database.player;

import app.player.service.PlayerService;

import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.database.pub.playerprofile.PlayerProfileDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.ngdl.nobjects.GaltenoQuery;

import java.util.List;

public class PlayerServiceImpl implements PlayerService {

  private PlayerDAO playerDAO;

  private PlayerProfileDAO playerProfileDAO;

  @Override
  public final NPlayer findPlayer(final String id) throws Exception {
    return getPlayerDAO().findPlayer(id);
  }

  @Override
  public final List<NPlayer> listPlayers(GaltenoQuery query, final String sortField,
      final Boolean direction) throws Exception {

    return getPlayerDAO().findSortedByQuery(NPlayer.class,
        query, sortField, direction);
  }
  
  @Override
  public final Long countPlayers(final GaltenoQuery query) throws Exception {

    return getPlayerDAO().countByQuery(
        NPlayer.class, query);
  }

  public PlayerDAO getPlayerDAO() {
    return playerDAO;
  }

  public void setPlayerDAO(final PlayerDAO playerDAO) {
    this.playerDAO = playerDAO;
  }

  public PlayerProfileDAO getPlayerProfileDAO() {
    return playerProfileDAO;
  }

  public void setPlayerProfileDAO(final PlayerProfileDAO playerProfileDAO) {
    this.playerProfileDAO = playerProfileDAO;
  }

  @Override
  public final NPlayerProfile findPlayerProfile(final String playerId) throws Exception {
    // The profile is fetched by player id through countCollection, which returns the profile
    // itself rather than a number.
    return playerProfileDAO.countCollection(playerId);
  }

  @Override
  public final void deletePlayer(final NPlayer player) throws Exception {
    // The player record is deleted first. The profile is then looked up by the player's id and
    // deleted only if present, so a missing profile raises no error here.
    playerDAO.delete(player);
    NPlayerProfile playerProfile = playerProfileDAO.countCollection(player.getId());
    if (playerProfile != null) {
      playerProfileDAO.delete(playerProfile);
    }
  }

}
