/*
 * Contract for reporting a game's player count and maximum players, with initialize and destroy
 * calls.
 */
package com.galteno.gameserver.model;

public interface GameCharacteristics {
	public int getPlayerCount();
	
	public int getMaxPlayer();

	public void initialize();

	public void destroy();
}
