/*
 * Checks the player-side storage beans of galteno-storage.xml: profiles keyed by player id, friend
 * demands between two players, and third-party tokens. Each test saves an object, changes one
 * field, saves it again, and expects the finders to see one updated record.
 */
package com.galteno.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galteno.database.pub.friend.FriendDemandDAO;
import com.galteno.database.pub.player.PlayerTokenDAO;
import com.galteno.database.pub.playerprofile.PlayerProfileDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import org.junit.Test;

/** Profiles, friend demands and tokens through galteno-storage.xml. */
public class PlayerStorageTest extends StorageXmlTestBase {

	/**
	 * A named, non-anonymous, connected player whose login doubles as its name; it is embedded as
	 * a friend demand's emitter.
	 */
	private static NPlayer player(String id, String login) {
		NPlayer player = new NPlayer();
		player.setId(id);
		player.setLogin(login);
		player.setName(login);
		player.setAnonymous(false);
		player.setConnected(true);
		return player;
	}

	@Test
	public void profiles() throws Exception {
		PlayerProfileDAO profiles = bean("playerProfileDAO");
		NPlayerProfile profile = new NPlayerProfile();
		profile.setPlayerId("p9");
		profile.setEmail("ann@example.org");
		profiles.savePlayerProfile("p9", profile);
		profile.setCountry("FRA");
		// The second save under p9 replaces the first: the email lookup sees the country added in
		// between, and the count stays 1.
		profiles.savePlayerProfile("p9", profile);
		assertEquals("FRA", profiles.findPlayerProfileByEmail("ann@example.org").getCountry());
		assertEquals(1, profiles.count());
	}

	@Test
	public void friendDemands() throws Exception {
		FriendDemandDAO demands = bean("friendDemandDAO");
		NFriendDemand demand = new NFriendDemand();
		demand.setId("d1");
		demand.setEmitter(player("p1", "ann"));
		demand.setReceiverId("p2");
		demand.setFriendDemandStatus(NFriendDemandStatus.PENDING);
		demands.save(demand);
		// Looked up by emitter id, taken from the embedded player, and receiver id.
		assertEquals("d1", demands.findFriendDemand("p1", "p2").getId());
		assertEquals(1, demands.findPendingFriendDemands("p2").size());
		demand.setFriendDemandStatus(NFriendDemandStatus.ACCEPTED);
		demands.save(demand);
		// Once ACCEPTED, the demand drops out of p2's pending list, so the pending finder filters
		// on status.
		assertEquals(0, demands.findPendingFriendDemands("p2").size());
		// Called here with the demand id "d1"; after the delete it returns null.
		demands.delete(demands.findFriendDemandByPlayer("d1"));
		assertNull(demands.findFriendDemandByPlayer("d1"));
	}

	@Test
	public void tokens() throws Exception {
		PlayerTokenDAO tokens = bean("playerTokenDAO");
		PlayerToken token = new PlayerToken();
		token.setPlayerId("p1");
		token.setThirdPartyId("client");
		token.setGameId("g1");
		token.setThirdPartySource(ThirdPartySource.FACEBOOK);
		tokens.saveToNamespace(token);
		token.setAccessToken("t2");
		// The second save updates the token rather than adding one: the lookup reads t2 and, after
		// one delete, the count is 0.
		tokens.saveToNamespace(token);
		assertEquals("t2", tokens.findPlayerToken("client", "g1", ThirdPartySource.FACEBOOK).getAccessToken());
		// Same third-party id and game but another source finds nothing, so the source is part of
		// the key.
		assertNull(tokens.findPlayerToken("client", "g1", ThirdPartySource.TWITTER));
		tokens.deleteFromNamespace(token);
		assertEquals(0, tokens.countAll());
	}
}
