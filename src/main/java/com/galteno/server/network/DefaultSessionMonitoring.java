/*
 * A thread that wakes every monitorInterval milliseconds and queues a check on a MessageExecutor.
 * The check reads two tables that the session manager keeps filled: heartBeats, kept per
 * connection, and sessionActivity, kept per session id. It asks silent connections for a
 * heartbeat, reports those that stay silent, and expires sessions idle past inactivityTimeout, all
 * through the two listeners. The executor must be set before the thread starts.
 */
package com.galteno.server.network;

import com.galteno.server.command.InnerTaskCommand;
import com.galteno.server.message.MessageExecutor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSessionMonitoring extends Thread implements SessionMonitoring {
	private static final Logger logger = LoggerFactory.getLogger(DefaultSessionMonitoring.class);

	private static final int DEFAULT_INACTIVITY_TIMEOUT = 300000;

	private static final int DEFAULT_HEARTBEAT_TIMEOUT = 8000;

	private static final int DEFAULT_HEARTBEAT_PAUSED_TIMEOUT = 150000;

	private static final int DEFAULT_MONITOR_INTERVAL = 1000;

	/**
	 * In milliseconds; 300000 is five minutes.
	 */
	private int inactivityTimeout = 300000;

	/**
	 * Length of each heartbeat phase in ms: with 8000, a silent connection is asked for a
	 * heartbeat at about 8 s and reported at about 16 s, with each check up to one monitor
	 * interval late.
	 */
	private int heartBeatTimeout = 8000;

	/**
	 * Used instead of heartBeatTimeout for paused connections.
	 */
	private int heartBeatPausedTimeout = 150000;

	private int monitorInterval = 1000;

	private SessionActivityListener sessionTimeoutListener;

	private ConnectionActivityListener connectionActivityListener;

	private Map<String, Long> sessionActivity = new ConcurrentHashMap();

	/**
	 * Cleared by stopMonitoring; the loop exits on its next check, after at most one more sleep.
	 */
	private AtomicBoolean running = new AtomicBoolean(true);

	private MessageExecutor messageExecutor;

	/**
	 * Holds, per connection, when its window began and when a heartbeat was requested.
	 */
	private Map<AbstractConnection, HeartBeatContext> heartBeats = new ConcurrentHashMap();

	/**
	 * A list, so a connection paused twice stays paused after one resume.
	 */
	private List<AbstractConnection> pausedConnections = new ArrayList();

	@Override
	public void run() {
		while (this.running.get()) {
			try {
				Thread.sleep(this.monitorInterval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (this.messageExecutor.getExecutor() != null) {
				this.messageExecutor.execute(new InnerTaskCommand() {
					@Override
					public final void execute() {
						long now = System.currentTimeMillis();
						List hbConnections = new ArrayList();
						List timeoutConnections = new ArrayList();
						// Due connections are collected first, and the listeners are called only
						// after the scan.
						for (Map.Entry entry : DefaultSessionMonitoring.this.heartBeats.entrySet()) {
							int heartBeatTimeout;
							if (DefaultSessionMonitoring.this.pausedConnections.contains(entry.getKey()))
								heartBeatTimeout = DefaultSessionMonitoring.this.heartBeatPausedTimeout;
							else {
								heartBeatTimeout = DefaultSessionMonitoring.this.heartBeatTimeout;
							}
							// first missed period: request a heartbeat; second one: the connection timed out
							if (((DefaultSessionMonitoring.HeartBeatContext) entry.getValue()).getTimeout() == null) {
								Long creation = ((DefaultSessionMonitoring.HeartBeatContext) entry.getValue())
										.getCreation();

								if (now >= creation.longValue() + heartBeatTimeout) {
									((DefaultSessionMonitoring.HeartBeatContext) entry.getValue()).setTimeout(Long.valueOf(now));
									hbConnections.add(entry.getKey());
								}

							} else {
								Long timeout = ((DefaultSessionMonitoring.HeartBeatContext) entry.getValue())
										.getTimeout();
								if (now >= timeout.longValue() + heartBeatTimeout) {
									StringBuilder buf = new StringBuilder();
									buf.append("#### connection timeouted ").append(entry.getKey()).append(" for ")
											.append(now - timeout.longValue()).append(" millis");
									timeoutConnections.add(entry.getKey());
								}
							}
						}
						for (AbstractConnection conn : (List<AbstractConnection>) hbConnections) {
							if (DefaultSessionMonitoring.logger.isTraceEnabled()) {
								StringBuilder buf = new StringBuilder();
								buf.append("sending heartbeat ").append(conn);
							}
							DefaultSessionMonitoring.this.connectionActivityListener.sendHeartBeat(conn);
						}
						// Each connection is removed from heartBeats before the listener call, so
						// it is reported once; its session entry is untouched.
						for (AbstractConnection conn : (List<AbstractConnection>) timeoutConnections) {
							DefaultSessionMonitoring.this.heartBeats.remove(conn);
							DefaultSessionMonitoring.this.connectionActivityListener.connectionTimedOut(conn);
						}

						List sessionExpiredList = new ArrayList();

						// The test is strictly greater: with a 300000 timeout and activity at 0, a
						// tick at 300000 keeps the session and a tick at 300001 expires it.
						for (Map.Entry entry : DefaultSessionMonitoring.this.sessionActivity.entrySet())
							if (now > ((Long) entry.getValue()).longValue()
									+ DefaultSessionMonitoring.this.inactivityTimeout) {
								sessionExpiredList.add(entry.getKey());
							}
						for (String sessionExpired : (List<String>) sessionExpiredList) {
							if (DefaultSessionMonitoring.logger.isDebugEnabled()) {
								StringBuilder buf = new StringBuilder();
								buf.append("**************** Session Expired  ").append(sessionExpired)
										.append(" for inactivity detection at ").append(new Date(now));
							}
							// The entry is removed after the listener call, so the id is reported
							// once; updateSessionTimeout later registers it again and calls
							// sessionCreated.
							DefaultSessionMonitoring.this.sessionTimeoutListener.sessionExpired(sessionExpired);
							DefaultSessionMonitoring.this.sessionActivity.remove(sessionExpired);
						}
					}
				});
			}
		}
	}

	@Override
	public final void stopMonitoring() {
		this.running.set(false);
	}

	@Override
	public final void renameSessionActivity(String oldId, String newId) {
		Long activity = (Long) this.sessionActivity.remove(oldId);
		if (activity != null)
			this.sessionActivity.put(newId, activity);
		else
			this.sessionActivity.put(newId, Long.valueOf(System.currentTimeMillis()));
	}

	@Override
	public final void updateSessionTimeout(String sessionId) {
		long now = System.currentTimeMillis();
		if (logger.isDebugEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("********** Update session timeout for id ").append(sessionId).append(" at ")
					.append(new Date(now));
		}
		boolean isRegistered = this.sessionActivity.containsKey(sessionId);
		if (!isRegistered)
			this.sessionTimeoutListener.sessionCreated(sessionId);
		this.sessionActivity.put(sessionId, Long.valueOf(now));
	}

	@Override
	public final void updateHeartBeat(AbstractConnection connection) {
		if (logger.isTraceEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("update heartbeat : ").append(connection);
		}
		this.heartBeats.put(connection, new HeartBeatContext(System.currentTimeMillis()));
	}

	@Override
	public final void pauseHeartBeat(AbstractConnection connection) {
		this.pausedConnections.add(connection);
	}

	@Override
	public final void resumeHeartBeat(AbstractConnection connection) {
		this.pausedConnections.remove(connection);
	}

	@Override
	public void setSessionTimeoutListener(SessionActivityListener sessionTimeoutListener) {
		this.sessionTimeoutListener = sessionTimeoutListener;
	}

	@Override
	public void setConnectionActivityListener(ConnectionActivityListener connectionActivityListener) {
		this.connectionActivityListener = connectionActivityListener;
	}

	@Override
	public final void startHeartBeat(AbstractConnection connection) {
		this.heartBeats.put(connection, new HeartBeatContext(System.currentTimeMillis()));
	}

	@Override
	public final void removeConnection(AbstractConnection connection) {
		this.heartBeats.remove(connection);
		this.pausedConnections.remove(connection);
	}

	@Override
	public final void touchSession(String sessionId) {
		this.sessionActivity.put(sessionId, Long.valueOf(System.currentTimeMillis()));
	}

	@Override
	public final void removeSessionTimeout(String sessionId) {
		this.sessionActivity.remove(sessionId);
	}

	@Override
	public void setInactivityTimeout(int inactivityTimeout) {
		this.inactivityTimeout = inactivityTimeout;
	}

	@Override
	public void setHeartBeatTimeout(int heartBeatTimeout) {
		this.heartBeatTimeout = heartBeatTimeout;
	}

	public MessageExecutor getMessageExecutor() {
		return this.messageExecutor;
	}

	public void setMessageExecutor(MessageExecutor messageExecutor) {
		this.messageExecutor = messageExecutor;
	}

	public void setHeartBeatPausedTimeout(int heartBeatPausedTimeout) {
		this.heartBeatPausedTimeout = heartBeatPausedTimeout;
	}

	/**
	 * A null timeout means no heartbeat has been requested yet.
	 */
	public class HeartBeatContext {
		private Long creation = null;

		private Long timeout = null;

		public HeartBeatContext(Long creation) {
			this.creation = creation;
		}

		public Long getCreation() {
			return this.creation;
		}

		public void setCreation(Long creation) {
			this.creation = creation;
		}

		public Long getTimeout() {
			return this.timeout;
		}

		public void setTimeout(Long timeout) {
			this.timeout = timeout;
		}
	}
}
