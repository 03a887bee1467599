/*
 * Contract for tracking sessions, their connections and their activity. Implementations map each
 * session id to a Session and a connection, create sessions for new connections, rename or rebind
 * them, close them with a message, and pass activity and heartbeat events to their monitoring;
 * stopMonitoring ends that monitoring.
 */
package com.galteno.server.network;

import java.util.Collection;

public interface SessionManager {
	public abstract Session createSession(AbstractConnection connection);

	public abstract void removeConnection(AbstractConnection connection);

	public abstract AbstractConnection getConnection(String sessionId);

	public abstract Collection<AbstractConnection> getAllConnections();

	public abstract Session getSession(AbstractConnection connection);

	public abstract Session getSession(String sessionId);

	public abstract Collection<Session> getAllSessions();

	public abstract void setSessionTimeoutListener(SessionActivityListener listener);

	public abstract void setConnectionActivityListener(ConnectionActivityListener listener);

	public abstract Session closeSession(String sessionId, String message);

	public abstract Session changeSessionId(AbstractConnection connection, String newId);

	/**
	 * In DefaultSessionManager, attaches a connection to an existing session id without creating a
	 * session.
	 */
	public abstract void bindConnection(AbstractConnection connection, String newId);

	public abstract void updateActivity(AbstractConnection connection);

	public abstract void updateHeartBeat(AbstractConnection connection);

	public abstract void pauseHeartBeat(AbstractConnection connection);

	public abstract void resumeHeartBeat(AbstractConnection connection);

	public abstract void stopMonitoring();
}
