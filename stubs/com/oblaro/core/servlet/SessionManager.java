// Stand-in for the widget toolkit's session manager: the open sessions by id.
package com.oblaro.core.servlet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManager {

	private static final SessionManager instance = new SessionManager();

	private final Map<String, Session> sessions = new ConcurrentHashMap<>();

	public static SessionManager get() {
		return instance;
	}

	public void registerSession(final Session session) {
		sessions.put(session.getId(), session);
	}

	public void unregisterSession(final String id) {
		sessions.remove(id);
	}

	public Session getSession(final String id) {
		return sessions.get(id);
	}
}
