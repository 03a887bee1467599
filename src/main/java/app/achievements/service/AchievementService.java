/*
 * Declares the achievement operations that the commands in the command package reach through the
 * registry; every method may throw any Exception, which the commands pass on from execute0.
 */
package app.achievements.service;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.core.service.PonyService;

import java.util.List;
import java.util.Map;

public interface AchievementService extends PonyService {

    NAchievement getAchievement(String name) throws Exception;

    NAchievement addAchievement(NAchievement achievement) throws Exception;

    NAchievement saveAchievement(NAchievement achievement) throws Exception;

    void deleteAchievement(NAchievement achievement) throws Exception;

    void moveAchievementUp(String name) throws Exception;

    void moveAchievementDown(String name) throws Exception;

    List<NAchievement> getAchievements() throws Exception;

    List<NAchievement> getAchievementsByName(String name) throws Exception;

    /**
     * Takes a player identifier, the one method here scoped to a player rather than to an
     * achievement.
     */
    void clearPlayerAchievements(String playerId) throws Exception;

    Map<String, Integer> getAchievementProgress() throws Exception;
}
