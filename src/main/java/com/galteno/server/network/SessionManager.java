package com.galteno.server.network;

import java.util.Collection;

/**
 * A session can outlive its connection. removeConnection detaches the connection, and
 * bindConnection attaches a connection to an existing session id.
 */
public interface SessionManager {
	public abstract Session createSession(AbstractConnection paramAbstractConnection);

	public abstract void removeConnection(AbstractConnection paramAbstractConnection);

	public abstract AbstractConnection getConnection(String paramString);

	public abstract Collection<AbstractConnection> getAllConnections();

	public abstract Session getSession(AbstractConnection paramAbstractConnection);

	public abstract Session getSession(String paramString);

	public abstract Collection<Session> getAllSessions();

	public abstract void setSessionTimeoutListener(SessionActivityListener paramSessionActivityListener);

	public abstract void setConnectionActivityListener(ConnectionActivityListener paramConnectionActivityListener);

	/**
	 * Returns the removed session, or null for an unknown id. The message becomes the text of the
	 * exception passed to abort.
	 */
	public abstract Session closeSession(String paramString1, String paramString2);

	/**
	 * The same Session object and its activity time continue under the new id.
	 */
	public abstract Session changeSessionId(AbstractConnection paramAbstractConnection, String paramString);

	public abstract void bindConnection(AbstractConnection paramAbstractConnection, String paramString);

	public abstract void updateActivity(AbstractConnection paramAbstractConnection);

	public abstract void updateHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void pauseHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void resumeHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void stopMonitoring();
}
