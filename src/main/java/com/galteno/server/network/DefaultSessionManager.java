/*
 * Keeps sessions in memory and links each one to a connection through three maps: id to session,
 * id to connection, and connection to id. Creating, renaming, rebinding and closing update these
 * maps and pass the matching event to an optional SessionMonitoring, so inactivity and heartbeat
 * tracking follow the same ids and connections. When no monitoring is set, every monitoring call
 * is skipped.
 */
package com.galteno.server.network;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSessionManager implements SessionManager {

	private Logger logger = LoggerFactory.getLogger(DefaultSessionManager.class);
	private Map<String, AbstractConnection> sessionConnections = new HashMap();
	private Map<AbstractConnection, String> connectionSessionIds = new HashMap();
	private Map<String, Session> sessions = new HashMap();

	private SessionMonitoring monitoring;

	private int pendingCount;

	private int maxSessions;

	@Override
	public void setSessionTimeoutListener(SessionActivityListener sessionTimeoutListener) {
		// Listeners go straight to the monitoring, so setSessionMonitoring must be called first or
		// they are dropped.
		if (this.monitoring != null)
			this.monitoring.setSessionTimeoutListener(sessionTimeoutListener);
	}

	@Override
	public void setConnectionActivityListener(ConnectionActivityListener connectionActivityListener) {
		if (this.monitoring != null)
			this.monitoring.setConnectionActivityListener(connectionActivityListener);
	}

	@Override
	public final Session createSession(AbstractConnection connection) {
		Session session = new Session();
		StringBuilder buf = new StringBuilder();
		buf.append("dft").append(UUID.randomUUID().toString());

		String sessionId = buf.toString();
		session.setSessionId(sessionId);

		this.sessions.put(session.getSessionId(), session);
		this.connectionSessionIds.put(connection, session.getSessionId());
		this.sessionConnections.put(session.getSessionId(), connection);

		StringBuilder message = new StringBuilder();
		message.append("New session registered with id ").append(session.getSessionId());

		// touchSession starts the inactivity clock without calling sessionCreated, so a later
		// updateActivity does not report this id as created.
		if (this.monitoring != null) {
			this.monitoring.touchSession(session.getSessionId());
			this.monitoring.startHeartBeat(connection);
		}
		return session;
	}

	@Override
	public final void removeConnection(AbstractConnection connection) {
		if (this.monitoring != null) {
			this.monitoring.removeConnection(connection);
		}
		String id = this.connectionSessionIds.remove(connection);
		if (id != null) {
			this.sessionConnections.remove(id);

			StringBuilder buf = new StringBuilder();
			buf.append("Connection unregistered  for session id ").append(id).append(connection)
					.append(" unregistered");
		}
	}

	@Override
	public final Session getSession(AbstractConnection connection) {
		String id = this.connectionSessionIds.get(connection);
		return this.sessions.get(id);
	}

	@Override
	public final Session getSession(String id) {
		return this.sessions.get(id);
	}

	@Override
	public Collection<Session> getAllSessions() {
		return this.sessions.values();
	}

	@Override
	public final AbstractConnection getConnection(String sessionId) {
		return this.sessionConnections.get(sessionId);
	}

	@Override
	public Collection<AbstractConnection> getAllConnections() {
		return this.sessionConnections.values();
	}

	@Override
	public final Session closeSession(String sessionId, String message) {
		Session oldSession = this.sessions.remove(sessionId);
		AbstractConnection conn;
		if ((conn = this.sessionConnections.get(sessionId)) != null) {
			if (this.monitoring != null) {
				this.monitoring.removeConnection(conn);
			}
			conn.setStopping(true);
			conn.abort(new Exception(message));
		}
		if (this.monitoring != null) {
			this.monitoring.removeSessionTimeout(sessionId);
		}
		return oldSession;
	}

	@Override
	public final Session changeSessionId(AbstractConnection connection, String newId) {
		String oldId = this.connectionSessionIds.remove(connection);
		this.sessionConnections.remove(oldId);
		Session s = this.sessions.remove(oldId);

		this.connectionSessionIds.put(connection, newId);
		this.sessionConnections.put(newId, connection);
		this.sessions.put(newId, s);

		s.setSessionId(newId);

		if (this.monitoring != null) {
			// The old activity time moves over, so renaming does not reset the inactivity clock.
			this.monitoring.renameSessionActivity(oldId, newId);
		}
		return s;
	}

	@Override
	public final void bindConnection(AbstractConnection connection, String newId) {
		AbstractConnection oldConn = this.sessionConnections.get(newId);
		if ((this.monitoring != null) && (oldConn != null)) {
			this.monitoring.removeConnection(oldConn);
		}

		this.connectionSessionIds.put(connection, newId);
		this.sessionConnections.put(newId, connection);
	}

	@Override
	public final void updateActivity(AbstractConnection connection) {
		String sessionId = this.connectionSessionIds.get(connection);
		if (this.monitoring != null) {
			this.monitoring.updateSessionTimeout(sessionId);
			this.monitoring.updateHeartBeat(connection);
		}
	}

	@Override
	public final void updateHeartBeat(AbstractConnection connection) {
		if (this.monitoring != null)
			this.monitoring.updateHeartBeat(connection);
	}

	@Override
	public final void pauseHeartBeat(AbstractConnection connection) {
		if (this.monitoring != null)
			this.monitoring.pauseHeartBeat(connection);
	}

	@Override
	public final void resumeHeartBeat(AbstractConnection connection) {
		if (this.monitoring != null)
			this.monitoring.resumeHeartBeat(connection);
	}

	@Override
	public final void stopMonitoring() {
		if (this.monitoring != null)
			this.monitoring.stopMonitoring();
	}

	public void setSessionMonitoring(SessionMonitoring sessionMonitoring) {
		this.monitoring = sessionMonitoring;
	}
}
