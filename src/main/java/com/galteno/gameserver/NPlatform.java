/*
 * Contract for tracking which players are connected, keyed by player id, and which player ids are
 * authenticated; Platform implements it.
 */
package com.galteno.gameserver;

import com.galteno.game.core.ngdl.nobjects.NPlayer;

import java.util.List;

public interface NPlatform {

	public NPlayer getPlayer(final String playerId);

	public void setPlayerAuthenticated(final String playerId);

	boolean isPlayerAuthenticated(final String playerId);

	public void addPlayer(final NPlayer player);

	public void removePlayer(final NPlayer player);

	public boolean isPlayerConnected(final String playerId);

	public List<NPlayer> getConnectedPlayers();

}
