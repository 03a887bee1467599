/*
 * Starts a standalone Nebula and a game server plugged into it, each as a BasicNServer in this
 * JVM, and reads each one's Spring context by reflection. The tests then act over loopback TCP as
 * a game client, as a game server and as an admin, and check the Nebula's state through its beans.
 * Setup writes temporary storage and log folders and free ports as settings before either launch,
 * and launches the Nebula first. All tests share the two contexts and their storage, so each test
 * uses its own game server id, login or log path. Messages without a reply are followed by bounded
 * polling of Nebula state, since they are handled apart from the sender.
 */
package com.galteno.server.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galteno.database.pub.gameserver.GameServerDAO;
import com.galteno.domain.NDomainList;
import com.galteno.gameserver.connector.NebulaServerConnector;
import com.galteno.game.core.ngdl.nobjects.CreateGameRequest;
import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerRequest;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerResponse;
import com.galteno.game.core.ngdl.nobjects.CreatePlayerStatus;
import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerProfileResponse;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.SavePlayerProfileRequest;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.game.server.ngdl.nobjects.GameServerConnectionResponse;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.LogsResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.ServerTestBase;
import com.galteno.server.main.BasicNServer;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.network.DefaultSessionManager;
import com.galteno.server.network.Network;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The standalone Nebula started by BasicNServer from galteno-nebula.xml, and a game server started from
 * galteno-gameserver-plug.xml that reaches it over the plug; Mongo stand-in and free loopback ports.
 */
public class NebulaPlugTest extends ServerTestBase {

	/**
	 * Built once in start and shared by every test; stop closes them.
	 */
	private static ApplicationContext nebula;
	private static ApplicationContext gameServer;
	/**
	 * The folder given as nebula.logs.path, under which the logs test writes the file the Nebula
	 * reads back.
	 */
	private static File logs;

	@BeforeClass
	public static void start() throws Exception {
		// Settings must be in place before the launches below, because BasicNServer builds each
		// context from them; fresh temporary folders keep data from earlier runs out.
		setting("nebula.storage.path", Files.createTempDirectory("nebula").toString());
		logs = Files.createTempDirectory("logs").toFile();
		setting("nebula.logs.path", logs.getPath());
		setting("gameserver.storage.path", Files.createTempDirectory("games").toString());
		// Peer reads these same settings back as system properties to find the port it connects
		// to.
		for (String port : new String[] { "nebula.gameserver.port", "nebula.admin.port", "gameserver.client.port",
				"gameserver.http.port", "gameserver.policy.port", "gameserver.admin.port" }) {
			freePort(port);
		}
		nebula = launch("galteno-nebula.xml");
		gameServer = launch("galteno-gameserver-plug.xml");
		// Fills the inherited domains field with the Nebula's domain list.
		domains = nebula.getBean(NDomainList.class);
	}

	private static ApplicationContext launch(String xml) throws Exception {
		// The bootstrap setting picks the XML that init loads, and each launch overwrites it, so
		// launches run one after the other.
		setting("bootstrap", xml);
		BasicNServer server = new BasicNServer();
		server.init();
		// BasicNServer keeps its context in a private field named context; renaming that field
		// breaks every test here.
		Field context = BasicNServer.class.getDeclaredField("context");
		context.setAccessible(true);
		return (ApplicationContext) context.get(server);
	}

	@AfterClass
	public static void stop() throws Exception {
		// Closes in the reverse of start order, and skips a context whose launch failed so the
		// other one still closes.
		for (ApplicationContext context : new ApplicationContext[] { gameServer, nebula }) {
			if (context != null) {
				((ConfigurableApplicationContext) context).close();
			}
		}
	}

	/** A binary TCP peer on the port of this setting. */
	static class Peer extends BinaryPeer {
		Peer(String portSetting) throws Exception {
			// Throws NumberFormatException when the setting was never written.
			super(Integer.parseInt(System.getProperty(portSetting)));
		}
	}

	/**
	 * The owner id means different things per request: the game server id for an admin
	 * GetGamesRequest, the player id for a system request, and null for a LogsRequest, which names
	 * its game in its own fields.
	 */
	static NebulaMessage wrap(Message message, String ownerId) {
		NebulaMessage nebulaMessage = new NebulaMessage();
		nebulaMessage.setOwnerId(ownerId);
		nebulaMessage.setMessage(message);
		return nebulaMessage;
	}

	@Test
	public void clientLogsInThroughThePluggedGameServerAndNebulaServesIt() throws Exception {
		try (Peer client = new Peer("gameserver.client.port")) {
			// The client handshakes before any other request, as every client test here does.
			assertEquals(ExecutionStatus.OK, handshake(client).getExecutionStatus());
			CreatePlayerRequest create = new CreatePlayerRequest();
			create.setLogin("ann@example.org");
			create.setPassword("secret");
			create.setPlayer(new NPlayer());
			client.send(create);
			assertEquals(CreatePlayerStatus.SUCCESS, client.receive(CreatePlayerResponse.class).getCreatePlayerStatus());
			LoginRequest login = new LoginRequest();
			login.setLogin("ann@example.org");
			login.setPassword("secret");
			client.send(login);
			LoginResponse response = client.receive(LoginResponse.class);
			assertEquals(LoginStatus.CONNECTED, response.getLoginStatus());
			// the standalone Nebula logged the player in, on the game server registered through the plug
			NebulaAPI nebulaAPI = nebula.getBean(NebulaAPI.class);
			assertTrue(nebulaAPI.getNebulaPlayerProvider().isPlayerOnline(response.getPlayer().getId()));
			// "0" is the id under which the Nebula knows the plugged game server; later tests use
			// it too.
			assertEquals("0", nebulaAPI.getGameServer(nebulaAPI.getConnectionByPlayerId(response.getPlayer().getId())).getId());
		}
	}

	@Test
	public void gameServerGamesAreListedToTheAdminAndItsConnectionLossMarksItDown() throws Exception {
		// Saves a DOWN record for gs-2 first, so the connection request below is for a known
		// server and its switch to UP can be seen.
		GameServerDAO gameServers = nebula.getBean(GameServerDAO.class);
		GameServer record = new GameServer();
		record.setId("gs-2");
		record.setStatus(GameServerStatus.DOWN);
		gameServers.saveToNamespace(record);
		// The test itself plays the game server on the Nebula's game server port, next to an admin
		// connection.
		try (Peer server = new Peer("nebula.gameserver.port"); Peer admin = new Peer("nebula.admin.port")) {
			GameServerConnectionRequest connect = new GameServerConnectionRequest();
			connect.setGameServerId("gs-2");
			server.send(connect);
			assertEquals(ExecutionStatus.OK, server.receive(GameServerConnectionResponse.class).getExecutionStatus());
			assertEquals(GameServerStatus.UP.getValue(), gameServers.getGameServerById("gs-2").getStatus().getValue());
			GameCreated created = new GameCreated();
			created.setGameId("game-7");
			server.send(created);
			NebulaAPI nebulaAPI = nebula.getBean(NebulaAPI.class);
			// GameCreated gets no reply, so this polls up to 250 times 20 ms, 5 seconds, until the
			// Nebula keeps an id set for gs-2; the last test finds a new game's id in that same
			// set.
			for (int i = 0; i < 250 && nebulaAPI.getServerPlayerIds("gs-2") == null; i++) Thread.sleep(20);
			admin.send(wrap(new GetGamesRequest(), "gs-2"));
			assertEquals("game-7", admin.receive(GetGamesResponse.class).getGames().get(0).getId());
		}
		// Leaving the try block closed both sockets; the Nebula marks gs-2 DOWN some time later,
		// so this polls every 100 ms for up to 5 seconds before the final assert.
		long deadline = System.currentTimeMillis() + 5000;
		while (gameServers.getGameServerById("gs-2").getStatus().getValue() != GameServerStatus.DOWN.getValue()
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		assertEquals(GameServerStatus.DOWN.getValue(), gameServers.getGameServerById("gs-2").getStatus().getValue());
	}

	@Test
	public void gameServerReadsBackThePlayerProfileItSavedBySystemRequest() throws Exception {
		// A separate id, gs-3, keeps this test off the gs-2 record of the test above.
		GameServer record = new GameServer();
		record.setId("gs-3");
		record.setStatus(GameServerStatus.DOWN);
		nebula.getBean(GameServerDAO.class).saveToNamespace(record);
		try (Peer server = new Peer("nebula.gameserver.port")) {
			GameServerConnectionRequest connect = new GameServerConnectionRequest();
			connect.setGameServerId("gs-3");
			server.send(connect);
			// Only read to clear the reply off the connection, so the next receive gets the save's
			// answer.
			server.receive(GameServerConnectionResponse.class);
			// a system request's owner id is the player id, for the save as for the get
			NPlayerProfile profile = new NPlayerProfile();
			profile.setPlayerId("player-9");
			profile.setCustomData("level 4");
			SavePlayerProfileRequest save = new SavePlayerProfileRequest();
			save.setProfile(profile);
			NebulaMessage saveMessage = wrap(save, "player-9");
			// The system id of the sending server marks the message as a system request, whose
			// owner id is then the player.
			saveMessage.setSystemId("gs-3");
			server.send(saveMessage);
			// The save's reply is read and dropped; only the get below is checked.
			server.receive(NebulaMessage.class);
			NebulaMessage getMessage = wrap(new GetPlayerProfileRequest(), "player-9");
			getMessage.setSystemId("gs-3");
			server.send(getMessage);
			GetPlayerProfileResponse response = (GetPlayerProfileResponse) server.receive(NebulaMessage.class).getMessage();
			assertEquals("player-9", response.getProfile().getPlayerId());
			assertEquals("level 4", response.getProfile().getCustomData());
		}
	}

	/**
	 * Writes one log file record: an 8-byte timestamp, one byte holding the level's ordinal, a
	 * 4-byte length, then the encoded entry without the first four bytes that frame returned. If
	 * frame gives 30 bytes, the record holds length 26 and 26 bytes, 39 bytes in all.
	 */
	static void writeEntry(DataOutputStream out, long timestamp, LogLevel level, String text) throws Exception {
		LogNotification entry = new LogNotification();
		entry.setTimestamp(timestamp);
		entry.setLogLevel(level);
		entry.setMessage(text);
		byte[] frame = frame(entry);
		out.writeLong(timestamp);
		out.writeByte(level.ordinal());
		out.writeInt(frame.length - 4);
		out.write(frame, 4, frame.length - 4);
	}

	@Test
	public void adminLogsRequestReturnsTheEntriesOfTheLogFileInTheWindowAndLevel() throws Exception {
		// The path is developer id, game id, then game id and version id joined by a dash, the
		// same values the request below names.
		File file = new File(logs, "dev-1/game-1/game-1-3.log");
		file.getParentFile().mkdirs();
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file.toPath()))) {
			// With the window 15 to 45 and level INFO below, 10 falls before the window, 50 after
			// it, and 30 is DEBUG, below INFO. That leaves the WARN at 20 and the ERROR at 40, in
			// file order.
			writeEntry(out, 10, LogLevel.LOG_LEVEL_WARN, "too early");
			writeEntry(out, 20, LogLevel.LOG_LEVEL_WARN, "disk almost full");
			writeEntry(out, 30, LogLevel.LOG_LEVEL_DEBUG, "below the level");
			writeEntry(out, 40, LogLevel.LOG_LEVEL_ERROR, "disk full");
			writeEntry(out, 50, LogLevel.LOG_LEVEL_ERROR, "too late");
		}
		LogsRequest request = new LogsRequest();
		request.setDeveloperId("dev-1");
		request.setGameId("game-1");
		request.setGameVersionId("3");
		request.setLogLevel(LogLevel.LOG_LEVEL_INFO);
		request.setFromTimestamp(15L);
		request.setToTimestamp(45L);
		try (Peer admin = new Peer("nebula.admin.port")) {
			admin.send(wrap(request, null));
			LogsResponse response = admin.receive(LogsResponse.class);
			assertEquals(ExecutionStatus.OK, response.getExecutionStatus());
			assertEquals(2, response.getLogNotifications().size());
			assertEquals("disk almost full", response.getLogNotifications().get(0).getMessage());
			assertEquals("disk full", response.getLogNotifications().get(1).getMessage());
		}
	}

	/**
	 * Sends an INIT handshake and returns the answer, whose player is the anonymous player the
	 * last test reads.
	 */
	static HandshakeResponse handshake(Peer client) throws Exception {
		Handshake handshake = new Handshake();
		handshake.setReason(HandshakeState.INIT);
		handshake.setPlatform("test");
		client.send(handshake);
		return client.receive(HandshakeResponse.class);
	}

	@Test
	public void gameCreatedOnThePluggedGameServerIsListedToTheAdmin() throws Exception {
		// The client creates a game on the plugged game server, and the admin asks the Nebula for
		// the games of server "0".
		try (Peer client = new Peer("gameserver.client.port"); Peer admin = new Peer("nebula.admin.port")) {
			handshake(client);
			NGame game = new NGame();
			game.setPlayers(new ArrayList<NPlayer>());
			CreateGameRequest create = new CreateGameRequest();
			create.setGame(game);
			client.send(create);
			String gameId = client.receive(CreateGameResponse.class).getGameId();
			NebulaAPI nebulaAPI = nebula.getBean(NebulaAPI.class);
			// Polls up to 5 seconds until the Nebula's id set for "0" holds the new game id, so
			// the admin request does not run ahead of the game server's notice.
			for (int i = 0; i < 250 && (nebulaAPI.getServerPlayerIds("0") == null
					|| !nebulaAPI.getServerPlayerIds("0").contains(gameId)); i++) Thread.sleep(20);
			admin.send(wrap(new GetGamesRequest(), "0"));
			List<String> listed = new ArrayList<String>();
			for (NGame each : admin.receive(GetGamesResponse.class).getGames()) {
				listed.add(each.getId());
			}
			assertTrue(listed.contains(gameId));
		}
	}

	@Test
	public void playerLoggedInOnThePluggedGameServerTakesItsAnonymousPlayersPlaceThere() throws Exception {
		try (Peer client = new Peer("gameserver.client.port")) {
			// Before login the session's player is the anonymous one from the handshake.
			String anonymousId = handshake(client).getPlayer().getId();
			CreatePlayerRequest create = new CreatePlayerRequest();
			// A login other than the first test's, since both tests create players in the same
			// Nebula.
			create.setLogin("ben@example.org");
			create.setPassword("secret");
			create.setPlayer(new NPlayer());
			client.send(create);
			client.receive(CreatePlayerResponse.class);
			LoginRequest login = new LoginRequest();
			login.setLogin("ben@example.org");
			login.setPassword("secret");
			client.send(login);
			String playerId = client.receive(LoginResponse.class).getPlayer().getId();
			// a player listed under a game server is re-assigned by its session when that server is lost
			NebulaPlayerProvider players = nebula.getBean(NebulaAPI.class).getNebulaPlayerProvider();
			// Once logged in, the player's id is listed for "0" and the anonymous id is no longer
			// there.
			assertTrue(players.getConnectedPlayerIds("0").contains(playerId));
			assertFalse(players.getConnectedPlayerIds("0").contains(anonymousId));
		}
	}

	/** Each start of the connector, a peer already waiting connects as soon as the port opens; start returns. */
	@Test
	public void nebulaServerConnectorStartReturnsOnceAPeerConnectsAfterEachStart() throws Exception {
		// The connector is wired by hand on its own Network and port, with no Spring context.
		Network network = new Network();
		network.setSessionManager(new DefaultSessionManager());
		NebulaServerConnector connector = new NebulaServerConnector();
		connector.setNetwork(network);
		connector.setHost("127.0.0.1");
		int port = freePort("nebula.connector.port");
		connector.setPort(port);
		List<Socket> peers = new ArrayList<Socket>();
		// Thirty start and stop rounds on the same port, each with a new peer waiting before start
		// is called.
		for (int round = 0; round < 30; round++) {
			// Retries the connection in a loop until the port opens, and stops after the first
			// socket it gets.
			Thread peer = new Thread(() -> {
				while (true) {
					try {
						peers.add(new Socket(InetAddress.getLoopbackAddress(), port));
						return;
					} catch (IOException e) {
					}
				}
			});
			peer.start();
			// Start runs on a daemon thread behind a FutureTask, so get can give up after 5
			// seconds with a TimeoutException. A start that never returns then fails the test, and
			// the daemon thread does not keep the JVM running.
			FutureTask<Void> start = new FutureTask<Void>(() -> {
				connector.start();
				return null;
			});
			Thread starter = new Thread(start);
			starter.setDaemon(true);
			starter.start();
			start.get(5, TimeUnit.SECONDS);
			// Waits for this round's peer to connect before stopping, so the next round starts on
			// a closed port.
			peer.join();
			connector.stop();
		}
		// The client sockets stay open until every round is done and are closed here.
		for (Socket peer : peers) {
			peer.close();
		}
	}
}
