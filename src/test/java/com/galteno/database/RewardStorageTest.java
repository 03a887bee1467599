package com.galteno.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.database.pub.item.ItemDAO;
import com.galteno.database.pub.item.PlayerItemDAO;
import com.galteno.database.pub.item.PlayerWalletDAO;
import com.galteno.database.pub.leaderboarddefinition.LeaderboardDefinitionDAO;
import com.galteno.database.pub.score.ScoreDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NItem;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.service.database.achievement.AchievementServiceImpl;
import com.galteno.gameserver.admin.service.database.leaderboarddefinition.LeaderboardDefinitionServiceImpl;
import com.galteno.gameserver.admin.service.database.score.ScoreServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** Achievements, leaderboards and scores (admin services), items and wallets through galteno-storage.xml. */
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

	private static NScore score(String playerId, double value) {
		NScore score = new NScore();
		score.setPlayerId(playerId);
		score.setValue(value);
		score.setTimestamp((double) System.currentTimeMillis());
		return score;
	}

	private static List<String> ranking(List<NScore> scores) {
		List<String> players = new ArrayList<String>();
		for (NScore score : scores) {
			players.add(score.getPlayerId());
		}
		return players;
	}

	@Test
	public void leaderboardsAndScoresThroughTheAdminServices() throws Exception {
		ScoreDAO scores = bean("scoreDAO");
		LeaderboardDefinitionServiceImpl boards = new LeaderboardDefinitionServiceImpl();
		boards.setLeaderboardDefinitionDAO(StorageXmlTestBase.<LeaderboardDefinitionDAO>bean("leaderboardDefinitionDAO"));
		boards.setScoreDAO(scores);
		ScoreServiceImpl scoreService = new ScoreServiceImpl();
		scoreService.setScoreDAO(scores);
		LeaderboardDefinition definition = new LeaderboardDefinition();
		definition.setId("lb1");
		definition.setOrder(LeaderboardOrder.DESCENDING);
		boards.save(definition);
		definition = boards.findByName("lb1");
		scores.saveScore(score("p1", 10), "lb1");
		scores.saveScore(score("p2", 30), "lb1");
		scores.saveScore(score("p3", 20), "lb1");
		assertEquals(Arrays.asList("p2", "p3", "p1"), ranking(scoreService.listScores(definition, LeaderboardPeriod.DAY)));
		scores.updateScore(score("p1", 50), "lb1");
		assertEquals(Double.valueOf(50), scores.findScore("lb1", "p1").getValue());
		definition.setOrder(LeaderboardOrder.ASCENDING);
		boards.update(definition);
		assertEquals(Arrays.asList("p3", "p2", "p1"), ranking(scoreService.listScores(boards.findAll().get(0), LeaderboardPeriod.DAY)));
		boards.remove(definition);
		assertNull(boards.findByName("lb1"));
		assertEquals(0, scoreService.listScores(definition, LeaderboardPeriod.ALL).size());
	}

	@Test
	public void itemsAndWallets() throws Exception {
		ItemDAO items = bean("itemDAO");
		PlayerItemDAO playerItems = bean("playerItemDAO");
		PlayerWalletDAO wallets = bean("playerWalletDAO");
		NItem item = new NItem();
		item.setId("sword");
		item.setPrice(5);
		items.save(item);
		assertEquals(Integer.valueOf(5), items.findItem("sword").getPrice());
		assertEquals(1, items.findAllItems().size());
		PlayerItem owned = new PlayerItem();
		owned.setPlayerId("p1");
		owned.setItemId("sword");
		owned.setCount(1);
		playerItems.save(owned);
		owned.setCount(2);
		playerItems.save(owned);
		assertEquals(Integer.valueOf(2), playerItems.findPlayerItem("p1", "sword").getCount());
		assertEquals(1, playerItems.findPlayerItems("p1").size());
		NPlayerWallet wallet = new NPlayerWallet();
		wallet.setPlayerId("p1");
		wallet.setNbCoins(10);
		wallets.save(wallet);
		wallets.addToWallet("p1", 5);
		wallets.deductFromWallet("p1", 3);
		assertEquals(Integer.valueOf(12), wallets.findWallet("p1").getNbCoins());
		assertNull(wallets.findWallet("p2"));
	}
}
