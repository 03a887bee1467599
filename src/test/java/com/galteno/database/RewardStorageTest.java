package com.galteno.database;

import static org.junit.Assert.assertEquals;

import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** Achievements and player achievements through galteno-storage.xml. */
public class RewardStorageTest extends StorageXmlTestBase {

	private static NAchievement achievement(String id, int order) {
		NAchievement achievement = new NAchievement();
		achievement.setId(id);
		achievement.setOrder(order);
		return achievement;
	}

	private static PlayerAchievement playerAchievement(String playerId, String achievementId) {
		PlayerAchievement playerAchievement = new PlayerAchievement();
		playerAchievement.setPlayerId(playerId);
		playerAchievement.setAchievementId(achievementId);
		return playerAchievement;
	}

	@Test
	public void achievementsAndPlayerCounts() throws Exception {
		AchievementDAO achievements = bean("achievementDAO");
		PlayerAchievementDAO playerAchievements = bean("playerAchievementDAO");
		achievements.save(achievement("a2", 1));
		NAchievement first = achievements.save(achievement("a1", 0));
		assertEquals("a1", achievements.findAllAchievements().get(0).getId());
		assertEquals("a2", achievements.findOneByQuery(NAchievement.class, where(null, "Order = 1")).getId());
		first.setName("First");
		achievements.save(first);
		assertEquals("First", achievements.findAchievement("a1").getName());
		playerAchievements.save(playerAchievement("p1", "a1"));
		playerAchievements.save(playerAchievement("p1", "a2"));
		playerAchievements.save(playerAchievement("p2", "a1"));
		Map<String, Integer> counts = new HashMap<String, Integer>();
		counts.put("p1", 2);
		counts.put("p2", 1);
		assertEquals(counts, playerAchievements.getAchievementCounts());
		assertEquals("a2", playerAchievements.findPlayerAchievement("p1", "a2").getAchievementId());
		playerAchievements.deletePlayerAchievements("p1");
		assertEquals(0, playerAchievements.findPlayerAchievements("p1").size());
		assertEquals(1, playerAchievements.findPlayerAchievements("p2").size());
	}
}
