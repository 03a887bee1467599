package com.galteno.database;

import static org.junit.Assert.assertEquals;

import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.gameserver.admin.service.database.achievement.AchievementServiceImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** Achievements and player achievements (admin service) through galteno-storage.xml. */
public class RewardStorageTest extends StorageXmlTestBase {

	private static NAchievement achievement(String id) {
		NAchievement achievement = new NAchievement();
		achievement.setId(id);
		// the JSON writer unboxes these once a read has set them, even to null
		achievement.setAchieved(false);
		achievement.setFeatured(false);
		achievement.setNXP(0);
		achievement.setNEnergy(0);
		achievement.setGoal(1);
		achievement.setProgress(0);
		return achievement;
	}

	private static PlayerAchievement playerAchievement(String playerId, String achievementId) {
		PlayerAchievement playerAchievement = new PlayerAchievement();
		playerAchievement.setPlayerId(playerId);
		playerAchievement.setAchievementId(achievementId);
		return playerAchievement;
	}

	private static Set<Boolean> achieved(List<NAchievement> achievements) {
		Set<Boolean> achieved = new HashSet<Boolean>();
		for (NAchievement achievement : achievements) {
			achieved.add(achievement.isAchieved());
		}
		return achieved;
	}

	@Test
	public void achievementsThroughTheAdminService() throws Exception {
		PlayerAchievementDAO playerAchievements = bean("playerAchievementDAO");
		AchievementServiceImpl service = new AchievementServiceImpl();
		service.setAchievementDAO(StorageXmlTestBase.<AchievementDAO>bean("achievementDAO"));
		service.setPlayerAchievementDAO(playerAchievements);
		service.updateAchievement(achievement("a1"));
		service.updateAchievement(achievement("a2"));
		service.updateAchievement(achievement("a3"));
		service.deleteAchievement(service.getAchievement("a1"));
		assertEquals("a2", service.getAchievements().get(0).getId());
		assertEquals(Integer.valueOf(1), service.getAchievement("a3").getOrder());
		playerAchievements.save(playerAchievement("p1", "a2"));
		playerAchievements.save(playerAchievement("p1", "a3"));
		playerAchievements.save(playerAchievement("p2", "a2"));
		Map<String, Integer> counts = new HashMap<String, Integer>();
		counts.put("p1", 2);
		counts.put("p2", 1);
		assertEquals(counts, service.getAchievementProgress());
		assertEquals(Collections.singleton(true), achieved(service.getAchievementsByName("p1")));
		service.lockAchievement("p1");
		assertEquals(Collections.singleton(false), achieved(service.getAchievementsByName("p1")));
		assertEquals("a2", playerAchievements.findPlayerAchievement("p2", "a2").getAchievementId());
	}
}
