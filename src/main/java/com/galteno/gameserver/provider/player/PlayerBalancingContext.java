/*
 * Mutable holder grouping a session id, a game server id, a salt and a timestamp, with unchecked
 * getters and setters for each.
 */
package com.galteno.gameserver.provider.player;

public class PlayerBalancingContext {
	
	private String sessionId;
	
	private String gameServerId;
	
	private String salt;
	
	/**
	 * Primitive long, so it reads 0 until setTimestamp runs; the code fixes no time unit.
	 */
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
