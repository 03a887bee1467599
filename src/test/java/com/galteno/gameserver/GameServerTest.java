/*
 * Runs the whole game server in-process. start() fills settings for the sign-in and analytics
 * servers, temp storage, a one-line IP range file and free ports, calls GameServer.main, then
 * reaches the running beans through beanRefFactory.xml. Each test opens Client connections on the
 * client or admin port, sends request objects, and reads back typed responses and notifications.
 * Analytics notifications land in a static queue filled by the analytics callback. The server and
 * its storage live for the whole class, and a taken login is refused, so each test logs in under
 * logins of its own.
 */
package com.galteno.gameserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galteno.database.impl.dao.invitation.MongoNInvitationDAO;
import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.pub.item.ItemDAO;
import com.galteno.database.pub.leaderboarddefinition.LeaderboardDefinitionDAO;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.*;
import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.model.BasicRealTimeGameLoop;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.server.DefaultBasicNugget;
import com.galteno.gameserver.server.IncommingRequestStatus;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.HeartBeatRequest;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.server.ServerTestBase;
import com.galteno.server.nebula.api.NebulaAPI;
import java.io.EOFException;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import standin.analytics.AnalyticsStandIn;
import standin.signin.SignInStandIn;

/**
 * The game server started by GameServer.main from its own XML, on the Mongo stand-in and free loopback
 * ports, its third-party logins asked of the sign-in stand-in, its analytics sent to the analytics stand-in
 * (loopback placed in France by the range file); clients speak the binary protocol over TCP
 * (4-byte big-endian length, then the object).
 */
public class GameServerTest extends ServerTestBase {

	/**
	 * Reference to the shared context: tests fetch server beans through it and stop() closes it.
	 */
	private static BeanFactoryReference context;
	private static SignInStandIn signIn;
	private static AnalyticsStandIn analytics;
	/**
	 * Written by the analytics callback and drained by analyticsNotification; a blocking queue
	 * lets the reader wait with a timeout across threads.
	 */
	private static final BlockingQueue<AnalyticsNotification> notifications = new LinkedBlockingQueue<AnalyticsNotification>();
	private static int clientPort;
	private static int adminPort;

	@BeforeClass
	public static void start() throws Exception {
		signIn = SignInStandIn.start("127.0.0.1", 0);
		// The accounts are keyed by access token, and the third-party login test sends exactly
		// these tokens.
		signIn.addAccount("fb-token", "1001", "Ann Facebook", "fr_FR", "ann@example.org");
		signIn.addAccount("gp-token", "2002", "Bob Google", "de", "bob@example.org");
		String signInUrl = "http://127.0.0.1:" + signIn.getAddress().getPort();
		setting("signin.facebook.url", signInUrl + "/me");
		setting("signin.googleplus.url", signInUrl + "/plus/v1/people/me");
		setting("gameserver.storage.path", Files.createTempDirectory("games").toString());
		// The timeout the unanswered-heartbeat test waits out before the server drops it.
		setting("gameserver.heartbeat.timeout", "2000");
		// Given by class name so the server runs AdminEchoNugget, which the admin test depends on.
		setting("gameserver.nugget", AdminEchoNugget.class.getName());
		File ranges = File.createTempFile("ranges", ".txt");
		Files.write(ranges.toPath(), Arrays.asList("127.0.0.0 127.255.255.255 FRA"));
		setting("gameserver.ip2c.file", ranges.getPath());
		// Only the analytics, client and admin ports are kept; the other ports are only claimed
		// under their setting names.
		int analyticsPort = freePort("analytics.port");
		clientPort = freePort("gameserver.client.port");
		freePort("gameserver.http.port");
		freePort("gameserver.policy.port");
		adminPort = freePort("gameserver.admin.port");
		freePort("admin.http.port");
		// main returns, since the lines below run, so the server keeps serving on other threads.
		GameServer.main(new String[0]);
		context = ContextSingletonBeanFactoryLocator.getInstance("classpath:beanRefFactory.xml").useBeanFactory("context");
		domains = context.getFactory().getBean(NDomainList.class);
		// the server started with the analytics server down; its plug connects once the stand-in is up
		analytics = AnalyticsStandIn.start("127.0.0.1", analyticsPort, domains, message -> notifications.add((AnalyticsNotification) message));
	}

	@AfterClass
	public static void stop() throws Exception {
		((ConfigurableApplicationContext) context.getFactory()).close();
		signIn.stop();
		analytics.stop();
	}

	/** A game client on the client TCP connector. */
	static class Client extends BinaryPeer {
		/**
		 * Set by player() after a successful login; null on connections that only handshake.
		 */
		NPlayer player;

		Client(int port) throws Exception {
			super(port);
		}

		/**
		 * Every client-port connection here sends this INIT handshake before any other request.
		 */
		HandshakeResponse handshake() throws Exception {
			Handshake handshake = new Handshake();
			handshake.setReason(HandshakeState.INIT);
			handshake.setPlatform("test");
			send(handshake);
			return receive(HandshakeResponse.class);
		}
	}

	@Test
	public void handshakeOpensAnAnonymousSessionAndHeartbeatsAreAsked() throws Exception {
		try (Client client = new Client(clientPort)) {
			HandshakeResponse response = client.handshake();
			assertEquals(ExecutionStatus.OK, response.getExecutionStatus());
			assertNotNull(response.getSessionId());
			assertNotNull(response.getPlayer().getId());
			// The server asks for a heartbeat without any prompt from the client.
			assertNotNull(client.receive(HeartBeatRequest.class));
		}
	}

	@Test(expected = EOFException.class)
	public void clientLeavingAHeartbeatUnansweredIsDisconnected() throws Exception {
		try (Client client = new Client(clientPort)) {
			client.handshake();
			// Each frame is skipped by reading its 4-byte length and then that many bytes.
			// Heartbeats are never answered, so the server closes the socket and readInt throws
			// the EOFException the test expects; only that exception ends the loop.
			while (true) {
				client.in.readFully(new byte[client.in.readInt()]);
			}
		}
	}

	/** A ThirdPartyLoginRequest on a new connection, after the handshake; its answer. */
	static ThirdPartyLoginResponse thirdPartyLogin(ThirdPartySource source, String token) throws Exception {
		// Each login uses a connection of its own, closed by try-with-resources once the answer is
		// read.
		try (Client client = new Client(clientPort)) {
			client.handshake();
			ThirdPartyLoginRequest request = new ThirdPartyLoginRequest();
			request.setThirdPartySource(source);
			request.setAccessToken(token);
			client.send(request);
			return client.receive(ThirdPartyLoginResponse.class);
		}
	}

	@Test
	public void thirdPartyPlayersComeFromTheSignInServiceOnceAndUnknownTokensAreRefused() throws Exception {
		ThirdPartyLoginResponse facebook = thirdPartyLogin(ThirdPartySource.FACEBOOK, "fb-token");
		assertEquals(ThirdPartyLoginStatus.CONNECTED, facebook.getThirdPartyLoginStatus());
		NPlayer ann = facebook.getPlayer();
		assertEquals("Ann Facebook", ann.getName());
		assertEquals("1001", ann.getThirdPartyId());
		assertEquals("fr_FR", ann.getLang());

		ThirdPartyLoginResponse google = thirdPartyLogin(ThirdPartySource.GOOGLEPLUS, "gp-token");
		assertEquals(ThirdPartyLoginStatus.CONNECTED, google.getThirdPartyLoginStatus());
		assertEquals("Bob Google", google.getPlayer().getName());
		assertEquals("2002", google.getPlayer().getThirdPartyId());

		// A second login with the same token returns the same player id, so the player is found
		// again rather than made anew.
		assertEquals(ann.getId(), thirdPartyLogin(ThirdPartySource.FACEBOOK, "fb-token").getPlayer().getId());
		// Tokens the sign-in server does not know give INVALID_TOKEN for both sources.
		assertEquals(ThirdPartyLoginStatus.INVALID_TOKEN, thirdPartyLogin(ThirdPartySource.FACEBOOK, "unknown").getThirdPartyLoginStatus());
		assertEquals(ThirdPartyLoginStatus.INVALID_TOKEN, thirdPartyLogin(ThirdPartySource.GOOGLEPLUS, "unknown").getThirdPartyLoginStatus());
	}

	/** The message of the next notification of this type that the analytics server got. */
	static <M extends Message> M analyticsNotification(Class<M> type) throws Exception {
		// Notifications of other types are skipped. If none arrives within 10 seconds, poll
		// returns null and getMessage throws, failing the test instead of blocking forever.
		while (true) {
			Message message = notifications.poll(10, TimeUnit.SECONDS).getMessage();
			if (type.isInstance(message)) {
				return type.cast(message);
			}
		}
	}

	@Test
	public void aClientsCountryItsGameStartAndItsLeavingReachTheAnalyticsServer() throws Exception {
		NebulaAPI nebula = context.getFactory().getBean(NebulaAPI.class);
		// Waits at most 100 × 50 ms = 5 s for the analytics plug to start, and goes on regardless
		// once the loop ends.
		for (int i = 0; i < 100 && !nebula.getAnalyticsPlug().isStarted(); i++) Thread.sleep(50);
		try (Client client = player("ada@example.org")) {
			// The country comes from the range file: the loopback client is in FRA.
			assertEquals("FRA", analyticsNotification(PlayerConnectedNotification.class).getCountry());
			StartGameRequest start = new StartGameRequest();
			start.setGameId(createAndJoin(client, "analysed", null));
			client.send(start);
			assertEquals(StartGameStatus.STARTED, client.receive(StartGameResponse.class).getStartGameStatus());
			while (!start.getGameId().equals(analyticsNotification(GameStartedNotification.class).getGameId()));
			// Ends the session, so the next loop waits for this player's disconnection
			// notification.
			client.send(new StopPlugConnectionRequest());
			while (!client.player.getId().equals(analyticsNotification(PlayerDisconnectedNotification.class).getPlayerId()));
		}
	}

	/** The answer to a CreatePlayerRequest of this login. */
	static CreatePlayerStatus createPlayer(Client client, String login) throws Exception {
		CreatePlayerRequest create = new CreatePlayerRequest();
		create.setLogin(login);
		// The fixed password is the one player() logs in with.
		create.setPassword("secret");
		create.setPlayer(new NPlayer());
		client.send(create);
		return client.receive(CreatePlayerResponse.class).getCreatePlayerStatus();
	}

	/** A new account logged in on a fresh connection. */
	static Client player(String login) throws Exception {
		// Handshakes, creates the account, logs in and asserts each step; the caller owns the
		// returned connection and closes it.
		Client client = new Client(clientPort);
		client.handshake();
		assertEquals(CreatePlayerStatus.SUCCESS, createPlayer(client, login));
		LoginRequest login2 = new LoginRequest();
		login2.setLogin(login);
		login2.setPassword("secret");
		client.send(login2);
		LoginResponse response = client.receive(LoginResponse.class);
		assertEquals(LoginStatus.CONNECTED, response.getLoginStatus());
		client.player = response.getPlayer();
		return client;
	}

	@Test
	public void loginAndLogout() throws Exception {
		try (Client client = player("ann@example.org")) {
			assertEquals("ann@example.org", client.player.getLogin());
			client.send(new LogoutRequest());
			assertEquals(LogoutStatus.SUCCESS, client.receive(LogoutResponse.class).getLogoutStatus());
		}
	}

	@Test
	public void loginThatIsTakenIsRefused() throws Exception {
		try (Client ann = player("wes@example.org"); Client other = new Client(clientPort)) {
			other.handshake();
			// A second connection asking for the same login gets ACCOUNT_ALREADY_EXISTS.
			assertEquals(CreatePlayerStatus.ACCOUNT_ALREADY_EXISTS, createPlayer(other, "wes@example.org"));
		}
	}

	@Test
	public void playerProfileIsSavedAndReadBack() throws Exception {
		try (Client client = player("bob@example.org")) {
			NPlayerProfile profile = new NPlayerProfile();
			profile.setPlayerId(client.player.getId());
			profile.setEmail("bob@example.org");
			SavePlayerProfileRequest save = new SavePlayerProfileRequest();
			save.setProfile(profile);
			client.send(save);
			assertEquals(SavePlayerProfileStatus.SUCCESS, client.receive(SavePlayerProfileResponse.class).getSavePlayerProfileStatus());
			// The request names no player, yet the answer is this player's profile, so the
			// session's player is used.
			client.send(new GetPlayerProfileRequest());
			assertEquals("bob@example.org", client.receive(GetPlayerProfileResponse.class).getProfile().getEmail());
		}
	}

	/** Creates a game of this name owned by the client and joins it. */
	static String createAndJoin(Client client, String name, Integer maxPlayer) throws Exception {
		NGame game = new NGame();
		game.setName(name);
		game.setPlayers(new ArrayList<NPlayer>());
		// Characteristics are sent only when a seat limit is given; otherwise the game has none.
		if (maxPlayer != null) {
			NGameCharacteristics characteristics = new NGameCharacteristics();
			characteristics.setMaxPlayer(maxPlayer);
			game.setGameCharacteristics(characteristics);
		}
		CreateGameRequest create = new CreateGameRequest();
		create.setRequestId("create " + name);
		create.setGame(game);
		client.send(create);
		CreateGameResponse created = client.receive(CreateGameResponse.class);
		assertEquals(CreateGameStatus.SUCCESS, created.getCreateGameStatus());
		assertEquals("create " + name, created.getRequestId());
		JoinGameRequest join = new JoinGameRequest();
		join.setGameId(created.getGameId());
		client.send(join);
		// Creating a game does not seat its owner; the join is a separate request.
		assertEquals(JoinGameStatus.ACCEPTED, client.receive(JoinGameResponse.class).getJoinGameStatus());
		return created.getGameId();
	}

	/**
	 * Unlike StorageXmlTestBase.where, this adds no "$WHERE" prefix and no domain, so callers
	 * write the full query.
	 */
	static GaltenoQuery query(String text) {
		GaltenoQuery query = new GaltenoQuery();
		query.setQuery(text);
		return query;
	}

	@Test
	public void gameIsCreatedJoinedStartedSavedLoadedListedAndStopped() throws Exception {
		try (Client ann = player("carl@example.org"); Client bob = player("dora@example.org")) {
			String gameId = createAndJoin(ann, "lifecycle", null);
			JoinGameRequest join = new JoinGameRequest();
			join.setGameId(gameId);
			bob.send(join);
			// The join answer lists both players: the creator and bob.
			assertEquals(2, bob.receive(JoinGameResponse.class).getGame().getPlayers().size());
			assertEquals(bob.player.getId(), ann.receive(PlayerEnterGame.class).getPlayer().getId());

			StartGameRequest start = new StartGameRequest();
			start.setGameId(gameId);
			ann.send(start);
			assertEquals(StartGameStatus.STARTED, ann.receive(StartGameResponse.class).getStartGameStatus());
			// The state change reaches both players, the starter included.
			assertEquals(GameRunningState.RUNNING, bob.receive(GameRunningStateChange.class).getGameRunningState());
			assertEquals(GameRunningState.RUNNING, ann.receive(GameRunningStateChange.class).getGameRunningState());

			LoadGameRequest load = new LoadGameRequest();
			load.setGameId(gameId);
			ann.send(load);
			NGame game = ann.receive(LoadGameResponse.class).getGame();
			game.setName("lifecycle saved");
			SaveGameRequest save = new SaveGameRequest();
			save.setGame(game);
			ann.send(save);
			assertEquals(SaveGameStatus.SUCCESS, ann.receive(SaveGameResponse.class).getSaveGameStatus());
			GetGamesRequest list = new GetGamesRequest();
			list.setDbQuery(query("$WHERE Name = 'lifecycle saved'"));
			ann.send(list);
			// The listing by the new name returns the same id, so the save kept the loaded game's
			// identity.
			assertEquals(gameId, ann.receive(GetGamesResponse.class).getGames().get(0).getId());

			StopGameRequest stop = new StopGameRequest();
			stop.setGameId(gameId);
			// bob, who did not create the game, is allowed to stop it, and ann sees FINISHED.
			bob.send(stop);
			assertEquals(StopGameStatus.STOPPED, bob.receive(StopGameResponse.class).getStopGameStatus());
			assertEquals(GameRunningState.FINISHED, ann.receive(GameRunningStateChange.class).getGameRunningState());
		}
	}

	@Test
	public void unjoinIsKeptInTheLoadedGame() throws Exception {
		try (Client ann = player("xia@example.org"); Client bob = player("yul@example.org")) {
			UnjoinGameRequest unjoin = new UnjoinGameRequest();
			unjoin.setGameId(sharedGame(ann, bob, "left by bob"));
			bob.send(unjoin);
			assertEquals(UnjoinGameStatus.SUCCESS, bob.receive(UnjoinGameResponse.class).getUnjoinGameStatus());
			LoadGameRequest load = new LoadGameRequest();
			load.setGameId(unjoin.getGameId());
			ann.send(load);
			// After bob leaves, the stored game holds only ann.
			assertEquals(1, ann.receive(LoadGameResponse.class).getGame().getPlayers().size());
		}
	}

	@Test
	public void matchAndJoinPutsThePlayerInAGameWithAFreeSeat() throws Exception {
		try (Client ann = player("eve@example.org"); Client bob = player("finn@example.org")) {
			// A limit of 2 with one player seated leaves one free seat for the match.
			String gameId = createAndJoin(ann, "to match", 2);
			MatchAndJoinGameRequest match = new MatchAndJoinGameRequest();
			match.setGamesQuery(query("$WHERE Name = 'to match'"));
			bob.send(match);
			MatchAndJoinGameResponse response = bob.receive(MatchAndJoinGameResponse.class);
			assertEquals(MatchAndJoinGameStatus.ACCEPTED, response.getMatchAndJoinGameStatus());
			assertEquals(gameId, response.getGame().getId());
		}
	}

	/** ann's game joined by bob. */
	static String sharedGame(Client ann, Client bob, String name) throws Exception {
		String gameId = createAndJoin(ann, name, null);
		JoinGameRequest join = new JoinGameRequest();
		join.setGameId(gameId);
		bob.send(join);
		assertEquals(JoinGameStatus.ACCEPTED, bob.receive(JoinGameResponse.class).getJoinGameStatus());
		return gameId;
	}

	@Test
	public void turnsGoRoundThePlayersAndGameMessagesReachTheOthers() throws Exception {
		try (Client ann = player("gil@example.org"); Client bob = player("hana@example.org")) {
			NGame game = new NGame();
			game.setName("turns");
			game.setPlayers(new ArrayList<NPlayer>());
			// A turn-based context is what the next-turn requests below act on; this create sends
			// no request id, so none is checked.
			game.setTurnBasedContext(new TurnBasedContext());
			CreateGameRequest create = new CreateGameRequest();
			create.setGame(game);
			ann.send(create);
			String gameId = ann.receive(CreateGameResponse.class).getGameId();
			// Both players join, the creator included, since creating does not seat anyone.
			for (Client client : new Client[] { ann, bob }) {
				JoinGameRequest join = new JoinGameRequest();
				join.setGameId(gameId);
				client.send(join);
				client.receive(JoinGameResponse.class);
			}
			NextPlayerTurnRequest next = new NextPlayerTurnRequest();
			next.setGameId(gameId);
			// The first call gives the turn to ann: she gets MyTurnNotification and bob is told
			// ann is current. The second call passes it to bob.
			ann.send(next);
			assertEquals(NextPlayerTurnStatus.SUCCESS, ann.receive(NextPlayerTurnResponse.class).getNextPlayerTurnStatus());
			assertEquals(gameId, ann.receive(MyTurnNotification.class).getGameId());
			assertEquals(ann.player.getId(), bob.receive(PlayerTurnNotification.class).getCurrentPlayer().getId());
			ann.send(next);
			assertEquals(gameId, bob.receive(MyTurnNotification.class).getGameId());

			NRawGameMessage move = new NRawGameMessage();
			move.setGameId(gameId);
			move.setContent("e2e4");
			bob.send(move);
			// bob's raw game message reaches ann with its content unchanged.
			assertEquals("e2e4", ann.receive(NRawGameMessage.class).getContent());
		}
	}

	@Test
	public void chatGoesToTheGameAndToOnePlayer() throws Exception {
		try (Client ann = player("ivo@example.org"); Client bob = player("jan@example.org")) {
			String gameId = sharedGame(ann, bob, "chat");
			SendGameChatRequest chat = new SendGameChatRequest();
			chat.setGameId(gameId);
			chat.setMessage("hello all");
			ann.send(chat);
			assertEquals(SendGameChatStatus.SENT, ann.receive(SendGameChatResponse.class).getSendGameChatStatus());
			assertEquals("hello all", bob.receive(GameChatNotification.class).getMessage());

			SendGameChatToPlayerRequest whisper = new SendGameChatToPlayerRequest();
			whisper.setGameId(gameId);
			whisper.setPlayerId(ann.player.getId());
			whisper.setMessage("hello ann");
			bob.send(whisper);
			assertEquals(SendGameChatToPlayerStatus.SENT, bob.receive(SendGameChatToPlayerResponse.class).getSendGameChatToPlayerStatus());
			// The message sent to ann's player id arrives as a game chat notification.
			assertEquals("hello ann", ann.receive(GameChatNotification.class).getMessage());
		}
	}

	@Test
	public void chatToThePlayerListGoesToTheGame() throws Exception {
		try (Client ann = player("zoe@example.org"); Client bob = player("abe@example.org")) {
			SendGameChatToPlayerListRequest chat = new SendGameChatToPlayerListRequest();
			chat.setGameId(sharedGame(ann, bob, "list chat"));
			chat.setMessage("hello list");
			ann.send(chat);
			assertEquals(SendGameChatToPlayerListStatus.SENT, ann.receive(SendGameChatToPlayerListResponse.class).getSendGameChatToPlayerListStatus());
			assertEquals("hello list", bob.receive(GameChatNotification.class).getMessage());
			// The same request with an empty message is refused with INVALID_PARAMETERS.
			chat.setMessage("");
			ann.send(chat);
			assertEquals(SendGameChatToPlayerListStatus.INVALID_PARAMETERS, ann.receive(SendGameChatToPlayerListResponse.class).getSendGameChatToPlayerListStatus());
		}
	}

	@Test
	public void ghostIsSavedListedAndLoaded() throws Exception {
		try (Client ann = player("kim@example.org")) {
			LoadGameRequest load = new LoadGameRequest();
			load.setGameId(createAndJoin(ann, "ghost of a run", null));
			ann.send(load);
			NGame game = ann.receive(LoadGameResponse.class).getGame();
			SaveAsGhostRequest save = new SaveAsGhostRequest();
			save.setGame(game);
			ann.send(save);
			// The loaded game is saved as a ghost under the same id, which the listing and the
			// ghost load below use.
			assertEquals(SaveAsGhostStatus.SUCCESS, ann.receive(SaveAsGhostResponse.class).getSaveAsGhostStatus());
			GetGhostsRequest list = new GetGhostsRequest();
			list.setDbQuery(query("$WHERE Name = 'ghost of a run'"));
			ann.send(list);
			assertEquals(game.getId(), ann.receive(GetGhostsResponse.class).getGhosts().get(0).getId());
			LoadGhostRequest loadGhost = new LoadGhostRequest();
			loadGhost.setGameId(game.getId());
			ann.send(loadGhost);
			LoadGhostResponse loaded = ann.receive(LoadGhostResponse.class);
			assertEquals(LoadGhostStatus.SUCCESS, loaded.getLoadGhostStatus());
			assertEquals("ghost of a run", loaded.getGame().getName());
		}
	}

	@Test
	public void invitationIsSentListedAndAccepted() throws Exception {
		try (Client ann = player("lea@example.org"); Client bob = player("max@example.org")) {
			InvitePlayerRequest invite = new InvitePlayerRequest();
			invite.setPlayerId(bob.player.getId());
			// The invitation is sent empty; the server fills in the inviter, which bob sees as
			// ann.
			invite.setInvitation(new NInvitation());
			ann.send(invite);
			InvitePlayerResponse invited = ann.receive(InvitePlayerResponse.class);
			assertEquals(InvitePlayerStatus.SUCCESS, invited.getInvitePlayerStatus());
			assertEquals(ann.player.getId(), bob.receive(InvitationRequestNotification.class).getInvitation().getInviter().getId());

			bob.send(new GetInvitationsRequest());
			// Without a query, the first listed invitation is expected to be this one; the next
			// test deletes its own for that reason.
			assertEquals(invited.getInvitationId(), bob.receive(GetInvitationsResponse.class).getInvitations().get(0).getId());
			AcceptInvitationRequest accept = new AcceptInvitationRequest();
			accept.setInvitationId(invited.getInvitationId());
			bob.send(accept);
			assertEquals(AcceptInvitationStatus.SUCCESS, bob.receive(AcceptInvitationResponse.class).getAcceptInvitationStatus());
			assertEquals(NInvitationStatus.ACCEPTED, ann.receive(InvitationAcceptedNotification.class).getInvitation().getStatus());
		}
	}

	@Test
	public void invitationAcceptedBeforeItsExpirationDelayStaysAccepted() throws Exception {
		try (Client ann = player("amy@example.org"); Client bob = player("ben@example.org")) {
			InvitePlayerRequest invite = new InvitePlayerRequest();
			invite.setPlayerId(bob.player.getId());
			invite.setInvitation(new NInvitation());
			invite.getInvitation().setExpirationDelay(300d);
			ann.send(invite);
			AcceptInvitationRequest accept = new AcceptInvitationRequest();
			accept.setInvitationId(ann.receive(InvitePlayerResponse.class).getInvitationId());
			bob.send(accept);
			assertEquals(AcceptInvitationStatus.SUCCESS, bob.receive(AcceptInvitationResponse.class).getAcceptInvitationStatus());
			Thread.sleep(600);
			GetInvitationsRequest get = new GetInvitationsRequest();
			// Filtering on the id alone keeps other invitations out of the result.
			get.setGaltenoQuery(query("$WHERE Id = '" + accept.getInvitationId() + "'"));
			bob.send(get);
			NInvitationStatus status = bob.receive(GetInvitationsResponse.class).getInvitations().get(0).getStatus();
			// invitationIsSentListedAndAccepted reads the first of all stored invitations
			MongoNInvitationDAO invitations = context.getFactory().getBean(MongoNInvitationDAO.class);
			// Read with a null game id and deleted before the assertion, so the cleanup happens
			// even when the status check fails.
			invitations.deleteFromNamespace(invitations.findInvitation(null, accept.getInvitationId()));
			assertEquals(NInvitationStatus.ACCEPTED, status);
		}
	}

	@Test
	public void realTimeLoopFramesAndActionFramesRunOneAtATime() throws Exception {
		AtomicInteger inFrame = new AtomicInteger();
		// inFrame counts frames in progress; any frame that sees more than one records an overlap.
		AtomicInteger overlaps = new AtomicInteger();
		BasicRealTimeGameLoop loop = new BasicRealTimeGameLoop() {
			@Override
			public NWorldUpdate runFrame(List<IncomingCommandContext<GameMessage>> commands) {
				if (inFrame.incrementAndGet() > 1) {
					overlaps.incrementAndGet();
				}
				try {
					// The 2 ms pause widens the window in which an overlapping frame would be
					// caught; an interrupt is ignored.
					Thread.sleep(2);
				} catch (InterruptedException e) {
				}
				inFrame.decrementAndGet();
				// The frame produces no world update.
				return null;
			}
		};
		NGame game = new NGame();
		game.setId("real time");
		game.setName("real time");
		loop.setGame(game);
		// The loop gets its game and the running server's API bean before it is started.
		loop.setGaltenoServerAPI(context.getFactory().getBean(APIImpl.class));
		loop.start();
		for (int i = 0; i < 100; i++) {
			// 100 actions sent 1 ms apart, so actions arrive while frames are running.
			loop.sendAction(new IncomingCommandContext<GameMessage>(new NRawGameMessage(), null));
			Thread.sleep(1);
		}
		loop.stop();
		// No frame ever saw another in progress.
		assertEquals(0, overlaps.get());
	}

	@Test
	public void walletIsFilledAndItemsAreBoughtConsumedAndListed() throws Exception {
		NItem sword = new NItem();
		sword.setId("sword");
		sword.setName("sword");
		sword.setPrice(3);
		ItemDAO catalogue = context.getFactory().getBean("itemDAO", ItemDAO.class);
		// The item goes into the catalogue directly, before the client buys it.
		catalogue.save(sword);
		try (Client ann = player("ned@example.org")) {
			IncreasePlayerWalletRequest increase = new IncreasePlayerWalletRequest();
			increase.setValue(10);
			ann.send(increase);
			assertEquals(IncreasePlayerWalletStatus.SUCCESS, ann.receive(IncreasePlayerWalletResponse.class).getIncreasePlayerWalletStatus());
			BuyItemRequest buy = new BuyItemRequest();
			buy.setItemId("sword");
			buy.setQuantity(2);
			ann.send(buy);
			assertEquals(BuyItemStatus.SUCCESS, ann.receive(BuyItemResponse.class).getBuyItemStatus());
			ann.send(new GetPlayerWalletRequest());
			// 10 coins minus 2 swords at 3 each leaves 4.
			assertEquals(Integer.valueOf(4), ann.receive(GetPlayerWalletResponse.class).getWallet().getNbCoins());
			ConsumeItemRequest consume = new ConsumeItemRequest();
			consume.setItemId("sword");
			consume.setQuantity(1);
			ann.send(consume);
			assertEquals(ConsumeItemStatus.SUCCESS, ann.receive(ConsumeItemResponse.class).getConsumeItemStatus());
			ann.send(new GetItemsRequest());
			NItem listed = ann.receive(GetItemsResponse.class).getItems().get(0);
			assertEquals("sword", listed.getId());
			// 2 bought, 1 consumed, 1 held.
			assertEquals(Integer.valueOf(1), listed.getCount());
			// a sword still held after it left the catalogue
			catalogue.delete(sword);
			ann.send(consume);
			// With the item gone from the catalogue, consuming the one still held gives
			// UNKNOWN_ITEM.
			assertEquals(ConsumeItemStatus.UNKNOWN_ITEM, ann.receive(ConsumeItemResponse.class).getConsumeItemStatus());
		}
	}

	@Test
	public void friendDemandIsSentListedAndAcceptedIntoFriendship() throws Exception {
		try (Client ann = player("ola@example.org"); Client bob = player("pia@example.org")) {
			AskForFriendRequest ask = new AskForFriendRequest();
			// The demand carries the target player's id in its id field.
			ask.setId(bob.player.getId());
			ann.send(ask);
			assertEquals(AskForFriendStatus.PENDING, ann.receive(AskForFriendResponse.class).getAskForFriendStatus());
			assertEquals(ann.player.getId(), bob.receive(FriendDemandNotification.class).getFriendDemand().getEmitter().getId());
			bob.send(new GetFriendDemandsRequest());
			// The demand id is read from bob's list, since the ask answer does not carry it.
			String demandId = bob.receive(GetFriendDemandsResponse.class).getFriendDemands().get(0).getId();
			AcceptFriendDemandRequest accept = new AcceptFriendDemandRequest();
			accept.setFriendDemandId(demandId);
			bob.send(accept);
			assertEquals(AcceptFriendDemandStatus.SUCCESS, bob.receive(AcceptFriendDemandResponse.class).getAcceptFriendDemandStatus());
			assertEquals(bob.player.getId(), ann.receive(FriendshipNotification.class).getFriend().getId());
			ann.send(new GetFriendsRequest());
			assertEquals(bob.player.getId(), ann.receive(GetFriendsResponse.class).getFriends().get(0).getId());
		}
	}

	/**
	 * Submits one score to the "speed" leaderboard and asserts SUCCESS.
	 */
	static void submit(Client client, double value) throws Exception {
		NScore score = new NScore();
		score.setValue(value);
		SubmitScoreRequest submit = new SubmitScoreRequest();
		submit.setLeaderboardId("speed");
		submit.setScore(score);
		client.send(submit);
		assertEquals(SubmitScoreStatus.SUCCESS, client.receive(SubmitScoreResponse.class).getSubmitScoreStatus());
	}

	@Test
	public void scoresAreSubmittedAndListedBestFirst() throws Exception {
		LeaderboardDefinition speed = new LeaderboardDefinition();
		speed.setId("speed");
		speed.setName("Speed");
		speed.setOrder(LeaderboardOrder.DESCENDING);
		// DESCENDING and overwritable, with one entry per player.
		speed.setOverwritable(true);
		context.getFactory().getBean("leaderboardDefinitionDAO", LeaderboardDefinitionDAO.class).save(speed);
		try (Client ann = player("quin@example.org"); Client bob = player("rae@example.org")) {
			submit(ann, 12.5);
			submit(bob, 20);
			submit(ann, 8);
			GetScoresRequest get = new GetScoresRequest();
			get.setLeaderboardId("speed");
			get.setPeriod(LeaderboardPeriod.ALL);
			ann.send(get);
			GetScoresResponse scores = ann.receive(GetScoresResponse.class);
			assertEquals("Speed", scores.getLeaderboardName());
			assertEquals(bob.player.getId(), scores.getScores().get(0).getPlayerId());
			assertEquals(2, scores.getScores().size());
			// ann sent 12.5 then 8 and bob sent 20: two entries remain, bob first with 20 and ann
			// second with 12.5.
			assertEquals(Double.valueOf(12.5), scores.getScores().get(1).getValue());
		}
	}

	@Test
	public void achievementsAreAchievedProgressedAndListed() throws Exception {
		AchievementDAO achievements = context.getFactory().getBean("achievementDAO", AchievementDAO.class);
		NAchievement first = new NAchievement();
		first.setId("first-win");
		first.setType(NAchievementType.SIMPLE);
		achievements.save(first);
		NAchievement hundred = new NAchievement();
		hundred.setId("hundred-runs");
		hundred.setType(NAchievementType.PROGRESS);
		// A goal of 100 with progress 40 saves the progress instead of achieving it.
		hundred.setGoal(100);
		achievements.save(hundred);
		try (Client ann = player("sam@example.org")) {
			AchieveRequest achieve = new AchieveRequest();
			achieve.setAchivementId("first-win");
			ann.send(achieve);
			assertEquals(AchieveStatus.SUCCESS, ann.receive(AchieveResponse.class).getAchieveStatus());
			AchieveWithProgressRequest progress = new AchieveWithProgressRequest();
			progress.setAchivementId("hundred-runs");
			progress.setValue(40);
			ann.send(progress);
			assertEquals(AchieveWithProgressStatus.PROGRESS_SAVED, ann.receive(AchieveWithProgressResponse.class).getAchieveWithProgressStatus());
			ann.send(new GetAchievementsRequest());
			List<NAchievement> listed = ann.receive(GetAchievementsResponse.class).getAchievements();
			assertEquals(2, listed.size());
			// The list order is not assumed; each achievement is checked by its id.
			for (NAchievement achievement : listed) {
				if (achievement.getId().equals("first-win")) {
					assertEquals(Boolean.TRUE, achievement.isAchieved());
				} else {
					assertEquals(Integer.valueOf(40), achievement.getProgress());
				}
			}
		}
	}

	static List<Storable> shields(Client client) throws Exception {
		GaltenoQuery query = query("$WHERE Name $IN {'shield', 'big shield'}");
		// Domain NItem selects item storables. The $IN matches both names, so the same helper
		// finds the shield before and after its rename.
		query.setDomain("NItem");
		GetStorablesRequest get = new GetStorablesRequest();
		get.setDbQuery(query);
		client.send(get);
		return client.receive(GetStorablesResponse.class).getStorables();
	}

	@Test
	public void storableIsSavedUpdatedFoundAndRemoved() throws Exception {
		try (Client ann = player("tom@example.org")) {
			NItem shield = new NItem();
			shield.setId("shield");
			shield.setName("shield");
			SaveStorableRequest save = new SaveStorableRequest();
			save.setStorable(shield);
			ann.send(save);
			assertEquals(SaveStorableStatus.SUCCESS, ann.receive(SaveStorableResponse.class).getSaveStorableStatus());
			NItem saved = (NItem) shields(ann).get(0);
			saved.setName("big shield");
			UpdateStorableRequest update = new UpdateStorableRequest();
			update.setStorable(saved);
			ann.send(update);
			assertEquals(UpdateStorableStatus.SUCCESS, ann.receive(UpdateStorableResponse.class).getUpdateStorableStatus());
			List<Storable> found = shields(ann);
			// The update replaced the stored shield rather than adding one: one match, with the
			// new name.
			assertEquals(1, found.size());
			assertEquals("big shield", ((NItem) found.get(0)).getName());
			RemoveStorableRequest remove = new RemoveStorableRequest();
			remove.setStorable(found.get(0));
			ann.send(remove);
			assertEquals(RemoveStorableStatus.SUCCESS, ann.receive(RemoveStorableResponse.class).getRemoveStorableStatus());
			assertEquals(0, shields(ann).size());
		}
	}

	/** The game's nugget in this test: it answers each admin message with the same message to the admin connections. */
	public static class AdminEchoNugget extends DefaultBasicNugget {
		@Override
		public IncommingRequestStatus onAdminMessage(Message message) {
			// Every admin message is sent straight back to the admin connections.
			getGaltenoServerAPI().sendAdminMessage(message);
			return IncommingRequestStatus.REQUEST_INTERCEPTED;
		}
	}

	@Test
	public void adminMessageReachesTheNuggetWhichAnswersTheAdminConnections() throws Exception {
		// The admin port takes messages without a handshake.
		try (Client admin = new Client(adminPort)) {
			AdminPublicMessage message = new AdminPublicMessage();
			message.setMessage("maintenance at noon");
			admin.send(message);
			assertEquals("maintenance at noon", admin.receive(AdminPublicMessage.class).getMessage());
		}
	}

	@Test
	public void unknownGameIsReportedByEachGameRequest() throws Exception {
		try (Client ann = player("uma@example.org")) {
			JoinGameRequest join = new JoinGameRequest();
			join.setGameId("no-such-game");
			ann.send(join);
			// The same unknown id gives each request type its own not-found status.
			assertEquals(JoinGameStatus.GAME_NOT_FOUND, ann.receive(JoinGameResponse.class).getJoinGameStatus());
			StartGameRequest start = new StartGameRequest();
			start.setGameId("no-such-game");
			ann.send(start);
			assertEquals(StartGameStatus.UNKNOWN_GAME, ann.receive(StartGameResponse.class).getStartGameStatus());
			NextPlayerTurnRequest next = new NextPlayerTurnRequest();
			next.setGameId("no-such-game");
			ann.send(next);
			assertEquals(NextPlayerTurnStatus.GAME_NOT_FOUND, ann.receive(NextPlayerTurnResponse.class).getNextPlayerTurnStatus());
			NRawGameMessage move = new NRawGameMessage();
			move.setGameId("no-such-game");
			ann.send(move);
			// A raw game message has no status field, so an unknown game comes back as a
			// GameMessageError with a reason.
			assertNotNull(ann.receive(GameMessageError.class).getReason());
		}
	}

	@Test
	public void requestsMissingTheirParametersAreRefused() throws Exception {
		try (Client ann = player("vic@example.org")) {
			// No game id gives INVALID_PARAMETERS, not GAME_NOT_FOUND.
			ann.send(new JoinGameRequest());
			assertEquals(JoinGameStatus.INVALID_PARAMETERS, ann.receive(JoinGameResponse.class).getJoinGameStatus());
			SendGameChatRequest chat = new SendGameChatRequest();
			chat.setGameId(createAndJoin(ann, "silent", null));
			// The game id is set but the message is missing.
			ann.send(chat);
			assertEquals(SendGameChatStatus.INVALID_PARAMETERS, ann.receive(SendGameChatResponse.class).getSendGameChatStatus());
			IncreasePlayerWalletRequest increase = new IncreasePlayerWalletRequest();
			// A negative increase is refused.
			increase.setValue(-5);
			ann.send(increase);
			assertEquals(IncreasePlayerWalletStatus.INVALID_PARAMETERS, ann.receive(IncreasePlayerWalletResponse.class).getIncreasePlayerWalletStatus());
		}
	}

	@Test
	public void accountAndStorableRequestsMissingTheirParametersAreRefused() throws Exception {
		try (Client ann = player("bea@example.org")) {
			// An empty login is refused even on a session that is already logged in.
			assertEquals(CreatePlayerStatus.INVALID_PARAMETERS, createPlayer(ann, ""));
			ann.send(new SaveStorableRequest());
			assertEquals(SaveStorableStatus.INVALID_PARAMETERS, ann.receive(SaveStorableResponse.class).getSaveStorableStatus());
			ann.send(new UpdateStorableRequest());
			assertEquals(UpdateStorableStatus.INVALID_PARAMETERS, ann.receive(UpdateStorableResponse.class).getUpdateStorableStatus());
			ann.send(new RemoveStorableRequest());
			assertEquals(RemoveStorableStatus.INVALID_PARAMETERS, ann.receive(RemoveStorableResponse.class).getRemoveStorableStatus());
		}
	}

	@Test
	public void playersNotLoggedInAreRefused() throws Exception {
		try (Client anonymous = new Client(clientPort)) {
			anonymous.handshake();
			LoginRequest login = new LoginRequest();
			login.setLogin("nobody@example.org");
			login.setPassword("guess");
			anonymous.send(login);
			// A login that was never created gives INVALID_LOGIN, and the session stays
			// unauthenticated.
			assertEquals(LoginStatus.INVALID_LOGIN, anonymous.receive(LoginResponse.class).getLoginStatus());
			anonymous.send(new GetFriendsRequest());
			// Friends can only be read after a login.
			assertEquals(GetFriendsStatus.AUTHENTICATION_REQUIRED, anonymous.receive(GetFriendsResponse.class).getGetFriendsStatus());
		}
	}
}
