/*
 * Unchecked exception for a failed game load, naming the game id and keeping the original cause.
 */
package com.galteno.gameserver.exception;

public class LoadGameException extends RuntimeException {

	private static final long serialVersionUID = -5073341547659643110L;

	public LoadGameException(String id, Throwable cause) {
		super("An error occured while loading game with id " + id, cause);
	}
}
