/*
 * Holds an NPlayer together with a string of player ids, with getters and setters for both and a
 * toString that prints both fields.
 */
package com.galteno.server.nebula.provider.player;

import com.galteno.game.core.ngdl.nobjects.NPlayer;

public class AnonymousPlayerWrapper {

	private NPlayer player;

	private String playerIds;

	public NPlayer getPlayer() {
		return player;
	}

	public void setPlayer(NPlayer player) {
		this.player = player;
	}

	public String getPlayerIds() {
		return playerIds;
	}

	public void setPlayerIds(String playerIds) {
		this.playerIds = playerIds;
	}

	@Override
	public String toString() {
		return "AnonymousPlayerWrapper [player=" + player + ", playerIds=" + playerIds + "]";
	}

}
