/*
 * Stores one balancing record: a session id, the game server chosen for it, a salt and a nanoTime
 * stamp. The cleaner times the record out from that stamp and then releases the game server.
 */
package com.galteno.server.nebula.provider.player;

/**
 * Contains information about player balancing
 */
public class PlayerBalancingContext {

	/**
	 * The key that getBalancingContext and hasBalancingContext look records up by.
	 */
	private String sessionId;

	private String gameServerId;

	private String salt;

	/** Timestamp in nanoseconds */
	private long timestamp;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getGameServerId() {
		return gameServerId;
	}

	public void setGameServerId(String gameServerId) {
		this.gameServerId = gameServerId;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
