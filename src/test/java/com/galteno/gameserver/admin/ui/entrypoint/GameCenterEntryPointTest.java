/*
 * Drives the admin UI end to end, as a user would, against an in-process Mongo server and a
 * running game server. Class-wide setup starts Mongo on a free port, publishes that port and a
 * temporary storage directory as system properties, builds both Spring contexts and starts the
 * game server. Before each test the "galteno" database is emptied and a fresh UI context is
 * started and switched to the Data menu. Tests seed data through the DAOs from the Spring context,
 * act through Screen, and assert on Screen.text(), where a check such as "lb1\nTop\n" requires
 * those texts to be shown one right after the other.
 */
package com.galteno.gameserver.admin.ui.entrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.query.GameById;
import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.database.pub.game.GameDAO;
import com.galteno.database.pub.leaderboarddefinition.LeaderboardDefinitionDAO;
import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.database.pub.playerprofile.PlayerProfileDAO;
import com.galteno.database.pub.score.ScoreDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.data.form.EditScoreFormActivity;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.server.main.NServerBootstrap;
import com.galteno.server.nebula.provider.player.DefaultNebulaPlayerProvider;
import com.mongodb.BasicDBObject;
import com.mongodb.Mongo;
import com.mongodb.WriteConcern;
import com.oblaro.core.Application;
import com.oblaro.core.UIContext;
import com.oblaro.core.servlet.Session;
import com.oblaro.core.servlet.SessionManager;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import de.bwaldvogel.mongo.MongoServer;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import standin.mongo.MongoStandIn;

/** The admin UI as galteno-admin.xml wires it over the Mongo stand-in, beside the started game server of galteno-gameserver.xml (one JVM runs both), used through its widgets from the admin menu. */
public class GameCenterEntryPointTest {

	private static MongoServer mongo;
	private static ClassPathXmlApplicationContext spring;
	private static Mongo client;
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();
	private static File gameFiles;
	private UIContext context;
	private Screen screen;

	@BeforeClass
	public static void startAdmin() throws Exception {
		// Port 0 lets the operating system choose a free port, and the next line publishes the
		// port it chose.
		mongo = MongoStandIn.start("127.0.0.1", 0);
		System.setProperty("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		gameFiles = Files.createTempDirectory("gamestorage").toFile();
		System.setProperty("gameserver.storage.path", gameFiles.getPath());
		// Both properties are set before the contexts are built, so any placeholder that resolves
		// them during construction sees these values.
		spring = new ClassPathXmlApplicationContext("galteno-gameserver.xml", "galteno-admin.xml");
		client = spring.getBean(Mongo.class);
		final NServerBootstrap server = spring.getBean(NServerBootstrap.class);
		// Running the server on the class's single-thread executor lets stopAdmin end it with
		// shutdownNow.
		server.setExecutor(executor);
		server.start();
	}

	@AfterClass
	public static void stopAdmin() throws Exception {
		// The Spring context is closed before the executor, client and Mongo server it uses; the
		// properties are cleared and the directory deleted so nothing outlives this class.
		spring.close();
		executor.shutdownNow();
		client.close();
		mongo.shutdownNow();
		System.clearProperty("mongo.port");
		System.clearProperty("gameserver.storage.path");
		FileUtils.deleteDirectory(gameFiles);
	}

	@Before
	public void openAdmin() {
		// The server, the Spring beans and the Mongo server are shared by every test, so only this
		// drop keeps one test's stored leaderboards, players or achievements out of the next.
		client.dropDatabase("galteno");
		final Session session = new Session("s");
		SessionManager.get().registerSession(session);
		context = new UIContext(new Application(session), null);
		// The entry point starts inside context.execute, just as every Screen action runs, so its
		// widgets are built within this UI context.
		context.execute(() -> spring.getBean(GameCenterEntryPoint.class).start(context));
		screen = new Screen(context);
		screen.click("Data");
	}

	@After
	public void closeAdmin() {
		// Each test gets its own context, and this releases it before the next one is opened.
		context.destroy();
	}

	/**
	 * Only fills the form, always with a descending order; the caller clicks "Create definition"
	 * on the empty page or "Create" in the new-leaderboard dialog.
	 */
	private void createLeaderboard(final String id, final String name) {
		screen.fill("Identifier", id);
		screen.fill("Name", name);
		screen.fill("Order", "Descending");
	}

	private static NPlayer player(final String id, final String name) {
		final NPlayer player = new NPlayer();
		player.setId(id);
		player.setLogin(name.toLowerCase() + "@example.org");
		player.setName(name);
		player.setCreationDate(0.0);
		return spring.getBean(PlayerDAO.class).save(player);
	}

	/**
	 * The name serves as both player id and player name, so a score row shows it and can be found
	 * by it.
	 */
	private static void score(final String leaderboardId, final String name, final double value) {
		final NScore score = new NScore();
		score.setPlayerId(name);
		score.setPlayerName(name);
		score.setValue(value);
		score.setTimestamp((double) System.currentTimeMillis());
		spring.getBean(ScoreDAO.class).saveScore(score, leaderboardId);
	}

	@Test
	public void leaderboardDefinitionsAreCreatedEditedAndRemovedWithTheirScores() {
		// lb1 is created from the empty page, and lb2 through the dialog that opens from "New
		// Leaderboard".
		createLeaderboard("lb1", "Best");
		screen.click("Create definition");
		screen.click("New Leaderboard");
		createLeaderboard("lb2", "Second");
		screen.click("Create");
		screen.click("lb1", "Edit");
		screen.fill("Name", "Top");
		screen.fill("Order", "Ascending");
		screen.click("Save");
		// Storing a score for lb2 creates its "scores.lb2" collection, which deleting the
		// definition must then drop.
		score("lb2", "Ann", 30.0);
		screen.click("lb2", "Delete");
		screen.click("Yes, Remove");
		assertTrue(screen.text().contains("lb1\nTop\n"));
		assertFalse(screen.text().contains("lb2"));
		assertFalse(client.getDB("galteno").getCollectionNames().contains("scores.lb2"));
		score("lb1", "Ann", 30.0);
		score("lb1", "Bo", 20.0);
		screen.click("View Player Scores");
		// lb1 was switched to Ascending, so Bo's 20.0 is listed before Ann's 30.0; showScores
		// keeps Descending and expects the reverse.
		assertTrue(screen.text().contains("Bo\n20.0\nDelete\nAnn\n30.0\n"));
	}

	/**
	 * The definition is stored through the DAO, not the form, so the score tests do not depend on
	 * the create flow.
	 */
	private void showScores() {
		final LeaderboardDefinition definition = new LeaderboardDefinition();
		definition.setId("lb1");
		definition.setName("Best");
		definition.setOrder(LeaderboardOrder.DESCENDING);
		spring.getBean(LeaderboardDefinitionDAO.class).save(definition);
		score("lb1", "Ann", 30.0);
		score("lb1", "Bo", 20.0);
		screen.click("View Player Scores");
	}

	@Test
	public void playerScoresAreListedBestFirstAndADeletedScoreLeavesTheList() {
		showScores();
		assertTrue(screen.text().contains("Ann\n30.0\nDelete\nBo\n20.0\n"));
		screen.click("Ann", "Delete");
		screen.click("Confirm");
		assertTrue(screen.text().contains("Score deleted successfully"));
		assertFalse(screen.text().contains("Ann"));
	}

	@Test
	public void theEditScoreFormOpensOnAStoredScoreAndReturnsThatScore() {
		final NScore score = new NScore();
		score.setValue(30.0);
		final PLabel view = new PLabel("Edit score");
		final PSimplePanel panel = new PSimplePanel();
		final EditScoreFormActivity form = new EditScoreFormActivity(() -> view, score);
		screen.run(() -> form.start(panel));
		assertSame(view, panel.getWidget());
		// buildScore must return the same score instance it was opened on, with its value
		// unchanged.
		assertSame(score, form.buildScore());
		assertEquals(Double.valueOf(30.0), score.getValue());
	}

	@Test
	public void achievementDefinitionsAreCreatedAndDeleted() {
		screen.click("Achievements");
		screen.fill("Id", "a1");
		screen.fill("Name", "First win");
		screen.fill("Type", "PROGRESS");
		// A PROGRESS achievement needs a Goal, so this first attempt shows "Empty field" until the
		// goal is filled in.
		screen.click("Create definition");
		assertTrue(screen.text().contains("Empty field"));
		screen.fill("Goal", "10");
		screen.click("Create definition");
		screen.click("New achievement");
		screen.fill("Id", "a2");
		screen.fill("Name", "Second win");
		screen.fill("Type", "SIMPLE");
		screen.click("Create");
		screen.click("a1", "Delete");
		assertTrue(screen.text().contains("a2\nSecond win\n"));
		assertFalse(screen.text().contains("a1"));
		// The asserted order of a2 is 0 after a1 has been deleted.
		assertEquals(Integer.valueOf(0), spring.getBean(AchievementDAO.class).findAchievement("a2").getOrder());
	}

	@Test
	public void playerAchievementsAreCountedShownAndCleared() {
		player("player-0000000001", "Ann");
		player("player-0000000002", "Bob");
		for (final String id : new String[] { "a1", "a2" }) {
			final NAchievement definition = new NAchievement();
			definition.setId(id);
			definition.setName(id + " won");
			spring.getBean(AchievementDAO.class).save(definition);
		}
		// Each entry is "playerId achievementId", split on the space: Ann gets a1 and a2, Bob gets
		// a1.
		for (final String id : new String[] { "player-0000000001 a1", "player-0000000001 a2", "player-0000000002 a1" }) {
			final PlayerAchievement achievement = new PlayerAchievement();
			achievement.setPlayerId(id.split(" ")[0]);
			achievement.setAchievementId(id.split(" ")[1]);
			achievement.setProgress(1);
			spring.getBean(PlayerAchievementDAO.class).save(achievement);
		}
		screen.click("Achievements");
		screen.click("View Player Achievements");
		// Ann's row counts her two achievements and Bob's row counts one; clearing both players
		// leaves the empty-list message.
		assertTrue(screen.text().contains("Ann\n2 achievement(s) succeeded or in progress - \n"));
		screen.click("Ann", "Show details");
		assertTrue(screen.text().contains("- a1 won : Succeeded\n- a2 won : Succeeded\n"));
		screen.click("Ann", "Clear achievements");
		screen.click("Confirm");
		assertFalse(screen.text().contains("Ann"));
		assertTrue(screen.text().contains("Bob\n1 achievement(s) succeeded or in progress - \n"));
		screen.click("Bob", "Clear achievements");
		screen.click("Confirm");
		assertTrue(screen.text().contains("No players achievements yet."));
	}

	@Test
	public void playersAreListedShownAndRemoved() {
		player("p1", "Ann");
		final NPlayerProfile profile = new NPlayerProfile();
		profile.setPlayerId("p1");
		profile.setEmail("ann@mail.org");
		spring.getBean(PlayerProfileDAO.class).savePlayerProfile("p1", profile);
		final NPlayer bob = player("p2", "Bob");
		// Bob is stored again, now marked connected, so the connected filter below has exactly one
		// match.
		bob.setConnected(true);
		spring.getBean(PlayerDAO.class).save(bob);
		screen.click("Players");
		assertTrue(screen.text().contains("p1\nann@example.org\nAnn\n"));
		screen.click("Ann", "Edit");
		assertTrue(screen.text().contains("Edit Player\nPlayer Id\np1\nPlayer Name\nAnn\nEmail\nann@mail.org\n"));
		screen.click("Cancel");
		screen.click("Ann", "Remove");
		screen.click("Remove");
		assertFalse(screen.text().contains("Ann"));
		assertTrue(screen.text().contains("Bob"));
		// Removing the player also removes their profile, so the profile DAO's count comes back
		// null.
		assertNull(spring.getBean(PlayerProfileDAO.class).countCollection("p1"));
		// the filter reaches the list and count queries; the game server's start marks stored players disconnected
		screen.retype("$WHERE ", "$WHERE Connected = 'true'");
		screen.click("Filter");
		assertTrue(screen.text().contains("Found 1 record out of 1"));
		spring.getBean(DefaultNebulaPlayerProvider.class).start();
		screen.click("Filter");
		assertTrue(screen.text().contains("Found 0 records"));
	}

	@Test
	public void gamesAreListedAndShown() {
		final NGame game = new NGame();
		game.setId("g1");
		game.setName("Chess");
		// The game DAO is looked up by the bean name "gameDAO" as well as by its type.
		spring.getBean("gameDAO", GameDAO.class).saveGame(game);
		screen.click("Games");
		screen.click("Chess", "Edit");
		assertTrue(screen.text().contains("View Game\nGame Id\ng1\nGame Name\nChess\n"));
		// The GameById query reads the same stored game outside the UI.
		assertEquals("Chess", new GameById("g1").execute().getName());
	}

	@Test
	public void storablesAreFoundShownAndDeleted() {
		// The write is acknowledged, so the document is stored before the UI searches for it.
		client.getDB("galteno").getCollection("inventory").insert(new BasicDBObject("Item", "sword"), WriteConcern.ACKNOWLEDGED);
		screen.click("Custom Storables");
		screen.fill("Enter Storable Name: ", "Inventory");
		screen.click("Find");
		assertTrue(screen.text().contains("sword"));
		screen.click("sword", "Delete");
		assertFalse(screen.text().contains("sword"));
	}

	@Test
	public void formsRefuseEmptyMalformedAndTakenIds() {
		screen.click("Create definition");
		// Clicking create on the empty form keeps the first-leaderboard prompt and flags the empty
		// fields.
		assertTrue(screen.text().contains("Create your first leaderboard definition"));
		assertTrue(screen.text().contains("Empty field"));
		createLeaderboard("bad-id", "Best");
		screen.click("Create definition");
		// "bad-id" is refused because of its '-'.
		assertTrue(screen.text().contains("Ids can only contain digits, letters and '_' characters"));
		createLeaderboard("lb1", "Best");
		screen.click("Create definition");
		screen.click("New Leaderboard");
		createLeaderboard("lb1", "Again");
		screen.click("Create");
		assertTrue(screen.text().contains("This leaderboard id is already used. Please choose an other one."));
		// Cancelling the dialog after the duplicate-id error must not store "Again".
		screen.click("Cancel");
		assertFalse(screen.text().contains("Again"));
	}

	@Test
	public void cancelLeavesDataAlone() {
		createLeaderboard("lb1", "Best");
		screen.click("Create definition");
		// Both deletions below are cancelled at their confirmation, and the final checks show lb1
		// and Ann still listed.
		screen.click("lb1", "Delete");
		screen.click("Cancel");
		player("p1", "Ann");
		screen.click("Players");
		screen.click("Ann", "Remove");
		screen.click("Cancel");
		screen.click("Scores");
		assertTrue(screen.text().contains("lb1\nBest\n"));
		screen.click("Players");
		assertTrue(screen.text().contains("Ann"));
	}

	@Test
	public void theDashboardAndLiveListsShowTheRunningServerWhoseGamesStop() throws Exception {
		final APIImpl server = spring.getBean(APIImpl.class);
		final NPlayer ann = new NPlayer();
		ann.setId("p1");
		ann.setName("Ann");
		// The player and the game are added straight to the running server, with no database
		// writes, so the dashboard's two large cells each show 1.
		server.getPlatform().addPlayer(ann);
		final NGame game = server.createGame(null, new NGame());
		screen.click("DashBoard");
		assertTrue(screen.text().contains("font-size: 50px;\">1</td><td style=\"font-size: 50px;width:100px;\">1</td>"));
		screen.click("Live console");
		assertTrue(screen.text().contains("p1\nAnn\n"));
		screen.click("Live Games");
		screen.click(game.getId(), "Stop Game");
		// The game is not gone from the list at once, so this polls for at most 100 rounds of 20
		// ms, about two seconds, before the assertion.
		for (int i = 0; i < 100 && screen.text().contains(game.getId()); i++) Thread.sleep(20);
		assertFalse(screen.text().contains(game.getId()));
		// addPlayer is undone because the platform belongs to the server that every test in this
		// class shares.
		server.getPlatform().removePlayer(ann);
	}
}
