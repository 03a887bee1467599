/*
 * Manages leaderboard definitions, storing them through a LeaderboardDefinitionDAO and removing
 * their scores through a ScoreDAO; both DAOs are supplied by setters. Each definition has a
 * definition order. add places a new definition at the current count, and the move methods swap a
 * definition with the one at the adjacent order, saving both. Removing a definition deletes it and
 * then the scores stored under its id.
 */
package com.galteno.gameserver.admin.service.database.leaderboarddefinition;

import app.leaderboard.repository.LeaderboardRepository;

import com.galteno.database.pub.leaderboarddefinition.LeaderboardDefinitionDAO;
import com.galteno.database.pub.score.ScoreDAO;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.ngdl.nobjects.GaltenoQuery;

import java.util.List;

public class LeaderboardDefinitionServiceImpl implements LeaderboardRepository {

  private LeaderboardDefinitionDAO leaderboardDefinitionDAO;

  private ScoreDAO scoreDAO;

  @Override
  public final LeaderboardDefinition findByName(
      final String leaderboardDefinitionName) throws Exception {
    return getLeaderboardDefinitionDAO().findLeaderboardDefinition(
        leaderboardDefinitionName);
  }

  /**
   * This always overwrites the order with the current count, so any order already set on the
   * definition is lost. Use save to keep it.
   */
  @Override
  public final LeaderboardDefinition add(
      final LeaderboardDefinition definition) throws Exception {

    // New definitions are placed after the existing ones
    long totalLeaderboard = getLeaderboardDefinitionDAO().count();
    // With three definitions at orders 0 to 2, the new one gets order 3. The zero branch yields
    // the same value as the count.
    if (totalLeaderboard == 0) {
      definition.setDefinitionOrder(0);
    } else {
      definition.setDefinitionOrder((int) totalLeaderboard);
    }
    return getLeaderboardDefinitionDAO().save(definition);
  }

  @Override
  public final LeaderboardDefinition save(
      final LeaderboardDefinition definition) throws Exception {
    return getLeaderboardDefinitionDAO().save(definition);
  }

  @Override
  public final void remove(final LeaderboardDefinition definition)
      throws Exception {
    // The definition is deleted before its scores. If deleteLeaderboardScores throws, the
    // definition is already gone while its scores remain.
    leaderboardDefinitionDAO.delete(definition);
    this.scoreDAO.deleteLeaderboardScores(definition.getId());
  }

  /**
   * Moves a definition one slot in either direction. For example, moving order 4 up sets it to 3
   * and sets the definition previously at 3 to 4. If no definition holds the target order, only
   * the moved one is saved with its new value.
   */
  private void moveLeaderboardDefinition(
      final String leaderboardDefinitionName, final int moveBy)
      throws Exception {
    LeaderboardDefinition leaderboardDefinition =
        findByName(leaderboardDefinitionName);
    Integer oldOrder = leaderboardDefinition.getDefinitionOrder();
    int newOrder = oldOrder + moveBy;

    // The neighbour is looked up before the save, which would otherwise make this query match
    // the moved definition.
    GaltenoQuery query = new GaltenoQuery();
    query.setQuery("$WHERE DefinitionOrder = " + newOrder);
    LeaderboardDefinition swappedLeaderboardDefinition =
        getLeaderboardDefinitionDAO().findOneByQuery(
            LeaderboardDefinition.class, query);

    leaderboardDefinition.setDefinitionOrder(newOrder);
    save(leaderboardDefinition);

    if (swappedLeaderboardDefinition != null) {
      // newOrder - moveBy equals the moved definition's old order, which completes the swap.
      swappedLeaderboardDefinition.setDefinitionOrder(newOrder - moveBy);
      save(swappedLeaderboardDefinition);
    }
  }

  @Override
  public final void moveUpByName(final String leaderboardDefinitionName)
      throws Exception {
    // Up means a lower order number.
    moveLeaderboardDefinition(leaderboardDefinitionName, -1);
  }

  @Override
  public final void moveDownByName(final String leaderboardDefinitionName)
      throws Exception {
    moveLeaderboardDefinition(leaderboardDefinitionName, 1);
  }

  @Override
  public final List<LeaderboardDefinition> findAll() throws Exception {
    return getLeaderboardDefinitionDAO().findAllLeaderboardDefinitions();
  }

  private LeaderboardDefinitionDAO getLeaderboardDefinitionDAO()
      throws Exception {
    return this.leaderboardDefinitionDAO;
  }

  public void setLeaderboardDefinitionDAO(
      final LeaderboardDefinitionDAO leaderboardDefinitionDAO) {
    this.leaderboardDefinitionDAO = leaderboardDefinitionDAO;
  }

  public ScoreDAO getScoreDAO() {
    return scoreDAO;
  }

  public void setScoreDAO(final ScoreDAO scoreDAO) {
    this.scoreDAO = scoreDAO;
  }
}
