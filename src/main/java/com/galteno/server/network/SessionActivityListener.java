/*
 * Notified by monitoring when a session id expires or becomes active with no activity entry.
 */
package com.galteno.server.network;

public interface SessionActivityListener {
	public abstract void sessionExpired(String sessionId);

	public abstract void sessionCreated(String sessionId);
}
