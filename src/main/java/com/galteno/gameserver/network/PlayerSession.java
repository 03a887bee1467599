/*
 * Per-connection state: the player, the session type, and the set of game ids this session belongs
 * to. Because the ids are kept in a set, adding an id twice keeps one copy, and removing an id
 * that is not present does nothing.
 */
package com.galteno.gameserver.network;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PlayerSessionType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Information about a new connnection.
 */
public class PlayerSession {

	private static String PLAYER_SESSION_KEY = "playerSession";
	private PlayerSessionType playerSessionType;
	private NPlayer player;
	private Set<String> gameIds = new HashSet<>();

	public NPlayer getPlayer() {
		return player;
	}

	public void setPlayer(NPlayer player) {
		this.player = player;
	}

	public final void addGameId(String id) {
		gameIds.add(id);
	}

	public final boolean hasGameId(String id) {
		return (gameIds.contains(id));
	}

	public final void removeGameId(String id) {
		gameIds.remove(id);
	}

	/**
	 * get all available for this player game Ids
	 */
	public List<String> getGameIds() {
		// Each call returns a new list in no set order; changing that list leaves the session's
		// ids unchanged.
		return new ArrayList<>(gameIds);
	}

	public PlayerSessionType getPlayerSessionType() {
		return playerSessionType;
	}

	public void setPlayerSessionType(PlayerSessionType playerSessionType) {
		this.playerSessionType = playerSessionType;
	}
}
