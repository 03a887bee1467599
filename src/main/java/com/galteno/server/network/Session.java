/*
 * Holds a session's id and a name-to-value attribute map; the id changes when the session manager
 * renames the session.
 */
package com.galteno.server.network;

import java.util.HashMap;

public class Session {

	private String sessionId;
	private HashMap<String, Object> attributes = new HashMap();

	public final void setAttribute(String name, Object value) {
		this.attributes.put(name, value);
	}

	/**
	 * Unchecked cast: a wrong T fails only where the caller uses the value, and a missing name
	 * gives null.
	 */
	public final <T> T getAttribute(String name) {
		return (T) this.attributes.get(name);
	}

	private void removeAttribute(String name) {
		this.attributes.remove(name);
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
