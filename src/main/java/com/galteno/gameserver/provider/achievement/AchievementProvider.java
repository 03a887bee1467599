/*
 * Declares the achievement operations a game server calls: marking a simple achievement, adding
 * progress toward a goal, and listing every achievement with one player's status. It also declares
 * lower-level lookups of the achievement catalog and of per-player records. The first three return
 * response objects that carry a status, while the rest return domain objects or lists directly.
 */
package com.galteno.gameserver.provider.achievement;

import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public interface AchievementProvider {
	AchieveResponse achieve(String playerId, String achievementId);
	AchieveWithProgressResponse achieveWithProgress(String playerId, String achievementId, int progress);
	GetAchievementsResponse getAchievements(String playerId);
	
	NAchievement getAchievement(String achivementId);
	List<NAchievement> getAchievements();
	List<NAchievement> queryAchievements(GaltenoQuery query) throws InvalidGaltenoQueryException;
	PlayerAchievement savePlayerAchievement(PlayerAchievement achievement);
	PlayerAchievement getPlayerAchievement(String playerId, String achievementId);
	List<PlayerAchievement> getPlayerAchievements(String playerId);
}
