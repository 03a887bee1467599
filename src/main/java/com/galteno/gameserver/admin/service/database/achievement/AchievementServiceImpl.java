/*
 * Manages achievement definitions and each player's achievement status by passing storage calls to
 * two DAOs, which are supplied through the setters and must be set before any data method runs.
 * Each achievement has an integer order that the code keeps as a gap-free sequence. Adding an
 * achievement places it at the current count, and moving one swaps its order with the neighbour at
 * the target slot. Deleting one shifts every later achievement down by one. getAchievementsByName
 * combines every stored achievement with the player records found for the given name, marking each
 * achievement as achieved or filling in its progress.
 */
package com.galteno.gameserver.admin.service.database.achievement;

import app.achievements.service.AchievementService;

import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.gameserver.provider.achievement.DefaultAchievementProvider;
import com.galteno.ngdl.nobjects.GaltenoQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementServiceImpl extends DefaultAchievementProvider implements AchievementService {

  private AchievementDAO achievementDAO;

  private PlayerAchievementDAO playerAchievementDAO;

  @Override
  public final NAchievement getAchievement(final String achievementId) {
    return achievementDAO.findAchievement(achievementId);
  }

  @Override
  public final NAchievement addAchievement(final NAchievement achievement) throws Exception {
    // New achievements are placed after the existing ones
    long totalAchievements = this.achievementDAO.count();
    if (totalAchievements == 0) {
      achievement.setOrder(0);
    } else {
      achievement.setOrder((int) totalAchievements);
    }
    return achievementDAO.save(achievement);
  }

  @Override
  public final NAchievement saveAchievement(final NAchievement achievement) throws Exception {
    return achievementDAO.save(achievement);
  }

  /**
   * Swaps an achievement with the one at order + moveBy; for example, moving order 2 by -1 sets it
   * to 1 and sets the former 1 to 2. The neighbour must be found before the save, because
   * afterwards the query would match the moved achievement itself. When nothing holds the target
   * order, only the moved achievement changes.
   */
  private void moveAchievement(final String achievementId, final int moveBy) throws Exception {
    NAchievement achievement = getAchievement(achievementId);
    Integer oldOrder = achievement.getOrder();
    int newOrder = oldOrder + moveBy;

    GaltenoQuery query = new GaltenoQuery();
    query.setQuery("$WHERE Order = " + newOrder);
    NAchievement swappedAchievement =
        getAchievementDAO().findOneByQuery(NAchievement.class, query);

    achievement.setOrder(newOrder);
    saveAchievement(achievement);

    if (swappedAchievement != null) {
      // newOrder - moveBy is the moved achievement's old order, so the two trade places.
      swappedAchievement.setOrder(newOrder - moveBy);
      saveAchievement(swappedAchievement);
    }
  }

  @Override
  public final void deleteAchievement(final NAchievement achievement) throws Exception {
    Integer order = achievement.getOrder();

    GaltenoQuery query = new GaltenoQuery();
    query.setQuery("$WHERE Order >= " + order);

    this.getAchievementDAO().delete(achievement);

    // Close the gap left in the ordering
    List<NAchievement> objects = this.getAchievementDAO().findByQuery(NAchievement.class, query);
    for (NAchievement obj : objects) {
      obj.setOrder(obj.getOrder().intValue() - 1);
      this.getAchievementDAO().save(obj);
    }

  }

  @Override
  public final void moveAchievementUp(final String name) throws Exception {
    moveAchievement(name, -1);
  }

  @Override
  public final void moveAchievementDown(final String name) throws Exception {
    moveAchievement(name, +1);
  }

  @Override
  public final List<NAchievement> getAchievements() {
    return getAchievementDAO().findAllAchievements();
  }

  @Override
  public final List<NAchievement> getAchievementsByName(
      final String achievementName) throws Exception {
    List<NAchievement> achievementWithLockedFlags =
        new ArrayList<NAchievement>();

    PlayerAchievementDAO playerAchievementDAO = this.getPlayerAchievementDAO();
    AchievementDAO achievementDAO = this.getAchievementDAO();

    List<PlayerAchievement> lockedAchievements = null;

    if (achievementName != null) {
      lockedAchievements = playerAchievementDAO.findPlayerAchievements(achievementName);
    }

    List<NAchievement> achievements = achievementDAO.findAll();
    for (NAchievement achievement : achievements) {

      achievement.setAchieved(false);

      if (lockedAchievements != null) {
        Map<String, PlayerAchievement> playerProgressions =
            new HashMap<String, PlayerAchievement>();
        for (PlayerAchievement playerAchievement : lockedAchievements) {
          playerProgressions.put(playerAchievement.getAchievementId(),
              playerAchievement);
        }

        // A missing type defaults to SIMPLE on the returned object, but only when player records
        // were fetched.
        if (achievement.getType() == null) {
          achievement.setType(NAchievementType.SIMPLE);
        }

        PlayerAchievement playerAchievement =
            playerProgressions.get(achievement.getId());
        // A SIMPLE achievement counts as achieved as soon as a player record exists. A PROGRESS
        // achievement copies the stored progress and is achieved once that progress reaches the
        // goal: progress 5 with goal 5 is achieved, 4 is not. Any other type stays unachieved.
        if (playerAchievement != null) {
          if (achievement.getType() == NAchievementType.SIMPLE) {
            achievement.setAchieved(true);
          } else if (achievement.getType() == NAchievementType.PROGRESS) {
            Integer progress = playerAchievement.getProgress();
            achievement.setProgress(progress);
            if (progress.intValue() >= achievement.getGoal().intValue()) {
              achievement.setAchieved(true);
            }
          }
        }
      }
      achievementWithLockedFlags.add(achievement);
    }

    return achievementWithLockedFlags;
  }

  @Override
  public final void clearPlayerAchievements(final String playerId) throws Exception {
    PlayerAchievementDAO playerAchievementDAO = this.getPlayerAchievementDAO();
    playerAchievementDAO.deletePlayerAchievements(playerId);
  }

  @Override
  public final Map<String, Integer> getAchievementProgress() throws Exception {
    PlayerAchievementDAO playerAchievementDAO = this.getPlayerAchievementDAO();
    return playerAchievementDAO.getAchievementCounts();
  }

  public AchievementDAO getAchievementDAO() {
    return achievementDAO;
  }

  @Override
  public void setAchievementDAO(AchievementDAO achievementDAO) {
    this.achievementDAO = achievementDAO;
  }

  public PlayerAchievementDAO getPlayerAchievementDAO() {
    return playerAchievementDAO;
  }

  @Override
  public void setPlayerAchievementDAO(PlayerAchievementDAO playerAchievementDAO) {
    this.playerAchievementDAO = playerAchievementDAO;
  }

}
