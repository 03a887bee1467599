/*
 * Runs the storage beans that galteno-storage.xml wires against the Mongo server started by
 * StorageXmlTestBase. It covers two game DAOs kept apart, invitations filed under a game id, game
 * server records and storables addressed by namespace. Each test fetches beans by id, writes
 * objects, reads them back through DAO finders or service wrappers, and asserts on what was
 * stored. The server and context start once for the class, so all four tests share one database.
 */
package com.galteno.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galteno.database.pub.game.GameDAO;
import com.galteno.database.pub.gameserver.GameServerDAO;
import com.galteno.database.pub.invitation.NInvitationDAO;
import com.galteno.database.v2.iface.dao.DAO;
import com.galteno.database.v2.impl.mongo.configuration.MongoDAOConfiguration;
import com.galteno.game.admin.ngdl.nobjects.PlayerInformation;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NInvitation;
import com.galteno.game.core.ngdl.nobjects.NInvitationStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.gameserver.admin.service.database.game.GamesServiceImpl;
import com.galteno.gameserver.admin.service.database.storable.StorableServiceImpl;
import com.galteno.ngdl.nobjects.Storable;
import java.util.Arrays;
import org.junit.Test;

/** Games and ghosts, invitations, game servers and storables by class name through galteno-storage.xml. */
public class GameStorageTest extends StorageXmlTestBase {

	/**
	 * Builds an unsaved game with only its id and running state set, which is all the finders and
	 * queries below look at.
	 */
	private static NGame game(String id, GameRunningState state) {
		NGame game = new NGame();
		game.setId(id);
		game.setGameRunningState(state);
		return game;
	}

	/**
	 * A player carrying only an id; the sent and received invitation finders match on inviter and
	 * invitee ids.
	 */
	private static NPlayer player(String id) {
		NPlayer player = new NPlayer();
		player.setId(id);
		return player;
	}

	@Test
	public void gamesAndGhosts() throws Exception {
		GameDAO games = bean("gameDAO");
		GameDAO ghosts = bean("ghostDAO");
		// The service sees only what gameDAO holds, so it lists and counts g1 and g2 but never the
		// ghost g3.
		GamesServiceImpl service = new GamesServiceImpl();
		service.setGameDAO(games);
		games.saveGame(game("g1", GameRunningState.PENDING));
		games.saveGame(game("g2", GameRunningState.PENDING));
		ghosts.saveGame(game("g3", GameRunningState.FINISHED));
		games.setRunningState("g1", GameRunningState.RUNNING);
		assertEquals(GameRunningState.RUNNING, service.findGame("g1").getGameRunningState());
		// The condition compares the state's numeric value. After g1 became RUNNING, only g2 is
		// still PENDING, so it is the first result.
		assertEquals("g2", service.listGames(where(null, "GameRunningState.Value = " + GameRunningState.PENDING.getValue()), "Id", false).get(0).getId());
		// Two, not three, because g3 went to the ghost DAO.
		assertEquals(2, games.findAll().size());
		// The test expects a null query to list every ghost, here only g3.
		assertEquals("g3", ghosts.findGames(null).get(0).getId());
		assertNull(games.findGame("g3"));
		games.deleteById("g2");
		// The second delete hits an id that is already gone; the test expects it to return without
		// an exception.
		games.deleteById("g2");
		// A state change on a deleted id must not recreate it: of $IN {'g1', 'g2'}, only g1 is
		// counted, giving 1.
		games.setRunningState("g2", GameRunningState.FINISHED);
		assertEquals(Long.valueOf(1), service.countGames(where(null, "Id $IN {'g1', 'g2'}")));
	}

	@Test
	public void invitations() throws Exception {
		// Invitations are filed under a game id that is passed apart from the invitation itself.
		NInvitationDAO invitations = bean("invitationDAO");
		NInvitation invitation = new NInvitation();
		invitation.setId("i1");
		invitation.setInviter(player("p1"));
		invitation.setInvitee(player("p2"));
		invitation.setStatus(NInvitationStatus.PENDING);
		invitations.saveInvitation("g1", invitation);
		invitation.setStatus(NInvitationStatus.ACCEPTED);
		// Saving the same id i1 under g1 again acts as an update: the lookup reads ACCEPTED and
		// the finders below count 1, not 2.
		invitations.saveInvitation("g1", invitation);
		assertEquals(NInvitationStatus.ACCEPTED, invitations.findInvitation("g1", "i1").getStatus());
		assertEquals("i1", invitations.findInvitations("g1", where(null, "Id = 'i1'")).get(0).getId());
		// The sent finder matches the inviter id and the received finder matches the invitee id,
		// so p1 has one sent and zero received.
		assertEquals(1, invitations.findSentInvitations("g1", "p1").size());
		assertEquals(1, invitations.findReceivedInvitations("g1", "p2").size());
		assertEquals(0, invitations.findReceivedInvitations("g1", "p1").size());
	}

	@Test
	public void gameServers() throws Exception {
		GameServerDAO servers = bean("gameServerDAO");
		GameServer server = new GameServer();
		server.setId("s1");
		server.setGameId("g");
		server.setConnectedUserCount(0);
		server.setStatus(GameServerStatus.DOWN);
		// Inserts s1 with no users and status DOWN; every later call addresses it by its id.
		servers.saveToNamespace(server);
		servers.setGameServerStatus("s1", GameServerStatus.UP);
		// Two increments from 0 leave the count at 2.
		servers.incrementConnectedUserCount("s1");
		servers.incrementConnectedUserCount("s1");
		assertEquals(Integer.valueOf(2), servers.getGameServerById("s1").getConnectedUserCount());
		assertEquals("s1", servers.findGameServersByStatus("g", GameServerStatus.UP).get(0).getId());
		servers.resetConnectedUserCount("s1");
		// Reads the same record by key, after the reset has brought its count back to 0.
		GameServer stored = servers.findGameServerByKey("s1");
		assertEquals(Integer.valueOf(0), stored.getConnectedUserCount());
		servers.deleteFromNamespace(stored);
		// Status change and reset on the deleted id are expected to neither throw nor bring the
		// record back, leaving the list empty.
		servers.setGameServerStatus("s1", GameServerStatus.DOWN);
		servers.resetConnectedUserCount("s1");
		assertEquals(0, servers.getGameServers().size());
	}

	@Test
	public void storablesByClassName() throws Exception {
		// The generic DAO takes the namespace on each call, while the typed DAO on the next line
		// carries its own.
		DAO<Storable> storables = bean("storableDAO");
		NamespaceDAO<PlayerInformation> informations = bean("playerInformationDAO");
		PlayerInformation information = new PlayerInformation();
		information.setPlayerId("p1");
		storables.store(information, "playerinformation");
		information.setPlayedGameIds(Arrays.asList("g1", "g2"));
		storables.store(information, "playerinformation");
		// Queried through Storable.class with domain "PlayerInformation", the result comes back as
		// the concrete type, so the cast holds.
		PlayerInformation found = (PlayerInformation) storables.findByQuery(Storable.class, where("PlayerInformation", "PlayerId = 'p1'")).get(0);
		assertEquals(Arrays.asList("g1", "g2"), found.getPlayedGameIds());
		found.setPlayedGameIds(Arrays.asList("g3"));
		informations.saveToNamespace(found);
		// The typed DAO rewrote the same document the generic one stored, so the query reads g3.
		assertEquals(Arrays.asList("g3"), informations.findOneByQuery(PlayerInformation.class, where(null, "PlayerId = 'p1'")).getPlayedGameIds());
		StorableServiceImpl documents = new StorableServiceImpl();
		// The explicit type argument fixes bean's T for the setter argument; the service is built
		// by hand and reads through the context's Mongo configuration.
		documents.setMongoDAOConfiguration(StorageXmlTestBase.<MongoDAOConfiguration>bean("mongoDAOConfiguration"));
		assertEquals(1, documents.findAll("PlayerInformation").size());
		storables.delete(found, "playerinformation");
		// After the delete, the namespace is empty.
		assertEquals(0, storables.countByNamespace("playerinformation"));
	}
}
