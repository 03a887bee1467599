/*
 * Timer-side contract driven by the session manager: it tracks the last activity per session id
 * and the heartbeat state per connection, and reports through the two listeners.
 * DefaultSessionManager calls touchSession and startHeartBeat on create, removeConnection and
 * removeSessionTimeout on close, and renameSessionActivity on an id change.
 */
package com.galteno.server.network;

public interface SessionMonitoring {
	public abstract void setSessionTimeoutListener(SessionActivityListener listener);

	public abstract void setConnectionActivityListener(ConnectionActivityListener listener);

	public abstract void touchSession(String paramString);

	public abstract void removeSessionTimeout(String paramString);

	public abstract void startHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void removeConnection(AbstractConnection paramAbstractConnection);

	public abstract void stopMonitoring();

	public abstract void renameSessionActivity(String paramString1, String paramString2);

	public abstract void updateSessionTimeout(String paramString);

	public abstract void updateHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void pauseHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void resumeHeartBeat(AbstractConnection paramAbstractConnection);

	/**
	 * In DefaultSessionMonitoring, both timeouts are in milliseconds.
	 */
	public abstract void setInactivityTimeout(int paramInt);

	public abstract void setHeartBeatTimeout(int paramInt);
}
