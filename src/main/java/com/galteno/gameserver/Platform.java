/*
 * Implements NPlatform with two independent stores: connected players in a concurrent map keyed by
 * id, and authenticated ids in a plain set locked on itself. Authentication does not require a
 * connection, while removePlayer clears a player from both stores.
 */
package com.galteno.gameserver;

import com.galteno.game.core.ngdl.nobjects.NPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Platform implements NPlatform {

	private static final Logger logger = LoggerFactory.getLogger(Platform.class);

	private final Map<String, NPlayer> connectedPlayers = new ConcurrentHashMap<String, NPlayer>();

	/**
	 * HashSet is not thread-safe, so every access synchronizes on this set.
	 */
	private final Set<String> authenticatedPlayerIds = new HashSet<String>();

	public Platform() {
		new ConcurrentSkipListSet<String>();
	}

	private Set<String> playerIdSet;

	@Override
	public final NPlayer getPlayer(String playerId) {
		return connectedPlayers.get(playerId);
	}

	@Override
	public void setPlayerAuthenticated(String playerId) {
		synchronized (authenticatedPlayerIds) {
			authenticatedPlayerIds.add(playerId);
		}
	}

	@Override
	public final boolean isPlayerAuthenticated(String playerId) {
		synchronized (authenticatedPlayerIds) {
			return authenticatedPlayerIds.contains(playerId);
		}
	}

	@Override
	public final void addPlayer(NPlayer player) {
		StringBuilder cpl = new StringBuilder();

		cpl.append("Add Connected player on platform :");
		cpl.append(player.getId());

		player.setConnected(true);
		// A player whose id is already present replaces the earlier entry; the connected flag is
		// set on the object before it is stored.
		connectedPlayers.put(player.getId(), player);

	}

	@Override
	public final void removePlayer(NPlayer player) {

		StringBuilder cpl = new StringBuilder();

		cpl.append("Remove Connected player from platform :");
		cpl.append(player.getId());

		// The two removals are not atomic together, so another thread may briefly see the player
		// connected but no longer authenticated.
		synchronized (authenticatedPlayerIds) {
			authenticatedPlayerIds.remove(player.getId());
		}
		connectedPlayers.remove(player.getId());

	}

	@Override
	public final boolean isPlayerConnected(String playerId) {
		return connectedPlayers.containsKey(playerId);
	}

	@Override
	public List<NPlayer> getConnectedPlayers() {
		// Returns a snapshot copy; later connects and removals do not show in it, and its order
		// follows the map's iteration.
		return new ArrayList<NPlayer>(connectedPlayers.values());
	}

}
