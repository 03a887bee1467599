/*
 * Holds one NPlayer alongside a single string of player ids as plain mutable fields with no
 * validation, and prints both in toString.
 */
package com.galteno.gameserver.provider.player;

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
		StringBuilder builder = new StringBuilder();
		builder.append("AnonymousPlayerWrapper [player=");
		// StringBuilder.append writes "null" for an unset field, so toString never throws on
		// missing values.
		builder.append(player);
		builder.append(", playerIds=");
		builder.append(playerIds);
		builder.append("]");
		return builder.toString();
	}
	
}
