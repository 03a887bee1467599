package com.galteno.gameserver.provider;

/**
 * Implementations here give prefix-plus-UUID or prefix-plus-counter ids.
 */
public interface GameIdProvider {

	/**
	 * Return the next available game id.
	 * 
	 * @return the next gameId
	 */
	String nextGameId();

}
