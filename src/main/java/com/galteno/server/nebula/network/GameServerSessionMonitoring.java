/*
 * Tracks the last activity time of each session id and expires sessions that stay idle past a
 * timeout. The thread loop sleeps for checkInterval, then hands a scan to the message executor.
 * The scan compares each stored timestamp with the current time, then removes and reports expired
 * ids to the session activity listener. updateSessionTimeout, touchSession and
 * renameSessionActivity write timestamps into the shared concurrent map, and removeSessionTimeout
 * drops them. The heartbeat and connection methods do nothing, and the listener and message
 * executor must be set before the thread starts and before any update or expiry.
 */
package com.galteno.server.nebula.network;

import com.galteno.server.command.InnerTaskCommand;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionActivityListener;
import com.galteno.server.network.SessionActivityListener;
import com.galteno.server.network.SessionMonitoring;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameServerSessionMonitoring extends Thread implements SessionMonitoring {

    /**
     * Logger
     */
    private static final Logger logger = LoggerFactory.getLogger(GameServerSessionMonitoring.class);

    /**
     * Computed in int arithmetic as 604,800,000 ms, which is seven days and still fits in an int
     * before widening to long.
     */
    private static final long defaultInactivityTimeout = 7 * 24 * 60 * 60 * 1000;

    /**
     * Milliseconds slept between two scans, so an idle session is reported up to about one second
     * after its timeout passes, plus executor delay.
     */
    private static final int defaultCheckInterval = 1000;

    /**
     * The session inactivity timeout
     */
    private long inactivityTimeout = GameServerSessionMonitoring.defaultInactivityTimeout;

    /**
     * Passed straight to Thread.sleep, so a negative value would throw IllegalArgumentException
     * out of run and end the thread.
     */
    private int checkInterval = GameServerSessionMonitoring.defaultCheckInterval;

    /**
     * Listener notified of session creation and expiry
     */
    private SessionActivityListener sessionTimeoutListener;

    /**
     * Session last activity times
     */
    private Map<String, Long> lastActivityTimes = new ConcurrentHashMap<String, Long>();

    /**
     * Flag to indicate we are running
     */
    private AtomicBoolean running = new AtomicBoolean(true);

    /**
     * Runs the expiry scans; while its executor is null every pass is skipped and no session ever
     * expires.
     */
    private MessageExecutor messageExecutor;

    /**
     * Check all session inactivity times for timeouts
     */
    @Override
    public void run() {
        // The flag is read once per pass, so after stopMonitoring at most one more sleep and scan can
        // run.
        while (this.running.get()) {
            try {
                // An interrupt is printed and swallowed. Only stopMonitoring ends the loop.
                Thread.sleep(this.checkInterval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The scan is submitted as a command instead of running on this thread, so it runs
            // wherever the message executor runs its commands, and a slow executor delays expiry.
            if (this.messageExecutor.getExecutor() != null) {
                this.messageExecutor.execute(new InnerTaskCommand() {

                    @Override
                    public final void execute() {

                        // One timestamp is taken for the whole pass. With last activity 1,000 and
                        // the default timeout, the session expires only once currentTime exceeds
                        // 604,801,000; an exactly equal time does not expire it.
                        final long currentTime = System.currentTimeMillis();

                        // Expired ids are gathered first, so removals and listener calls happen
                        // only after iteration over the map has finished.
                        final List<String> timedoutSessions = new ArrayList<String>();
                        for (Map.Entry<String, Long> tSessionEntry : GameServerSessionMonitoring.this.lastActivityTimes
                                .entrySet()) {
                            if (currentTime > (tSessionEntry.getValue() + GameServerSessionMonitoring.this.inactivityTimeout)) {
                                timedoutSessions.add(tSessionEntry.getKey());
                            }
                        }

                        for (String timedoutSession : timedoutSessions) {
                            if (GameServerSessionMonitoring.logger.isDebugEnabled()) {
                                GameServerSessionMonitoring.logger
                                        .debug("**************** Session Expired  " + timedoutSession
                                                + " for inactivity detection at " + new Date(currentTime));
                            }
                            // The entry is removed before the listener runs, so if the listener
                            // calls updateSessionTimeout for the same id, that session is treated
                            // as new and sessionCreated fires again.
                            GameServerSessionMonitoring.this.lastActivityTimes.remove(timedoutSession);
                            GameServerSessionMonitoring.this.sessionTimeoutListener.sessionExpired(timedoutSession);
                        }

                    }
                });
            }

        }
    }

    /**
     * Stop checking
     */
    @Override
    public final void stopMonitoring() {
        // Scan commands already handed to the message executor are not cancelled and may still
        // expire sessions.
        this.running.set(false);
    }

    /**
     * Take into account change of session id to keep activity time updated
     */
    @Override
    public final void renameSessionActivity(final String oldSessionId, final String newSessionId) {
        // The old timestamp moves to the new id, so renaming does not reset the inactivity clock.
        final Long lastActivity = this.lastActivityTimes.remove(oldSessionId);
        if (lastActivity != null) {
            this.lastActivityTimes.put(newSessionId, lastActivity);
        } else {
            // An unknown old id starts the new id at the current time, without the sessionCreated
            // notification that updateSessionTimeout sends.
            this.lastActivityTimes.put(newSessionId, System.currentTimeMillis());
        }
    }

    /**
     * Update timeout
     * 
     * @param sessionId
     *            the session id
     */
    @Override
    public final void updateSessionTimeout(final String sessionId) {
        final long currentTime = System.currentTimeMillis();

        if (GameServerSessionMonitoring.logger.isDebugEnabled()) {
            GameServerSessionMonitoring.logger.debug("********** Update session timeout for id " + sessionId + " at "
                    + new Date(currentTime));
        }

        // If not opened, notify listener
        final boolean isNew = !this.lastActivityTimes.containsKey(sessionId);
        if (isNew) {
            this.sessionTimeoutListener.sessionCreated(sessionId);
        }

        // The timestamp is written after the listener call, so the first update for an id notifies
        // once and later updates only refresh the time.
        this.lastActivityTimes.put(sessionId, currentTime);
    }

    /**
     * There is no heartbeat for sessions
     */
    @Override
    public final void pauseHeartBeat(final AbstractConnection connection) {
    }

    /**
     * There is no heartbeat for sessions
     */
    @Override
    public final void resumeHeartBeat(final AbstractConnection connection) {
    }

    @Override
    public void setSessionTimeoutListener(final SessionActivityListener sessionTimeoutListener) {
        this.sessionTimeoutListener = sessionTimeoutListener;
    }

    @Override
    public void setConnectionActivityListener(final ConnectionActivityListener connectionActivityListener) {

    }

    @Override
    public final void startHeartBeat(final AbstractConnection connection) {

    }

    @Override
    public final void removeConnection(final AbstractConnection connection) {

    }

    @Override
    public final void touchSession(final String sessionId) {
        // Refreshes or adds the timestamp without notifying the listener, even for an id not seen
        // before.
        this.lastActivityTimes.put(sessionId, System.currentTimeMillis());
    }

    /**
     * Remove session timeout
     * 
     * @param sessionId
     *            the session id
     */
    @Override
    public final void removeSessionTimeout(final String sessionId) {
        // A removed session is no longer scanned, so the listener is never told it expired.
        this.lastActivityTimes.remove(sessionId);
    }

    @Override
    public void setInactivityTimeout(final int inactivityTimeout) {
        // The int argument widens to long, so a timeout set here is capped near 24.8 days, unlike
        // the seven-day default.
        this.inactivityTimeout = inactivityTimeout;
    }

    @Override
    public void setHeartBeatTimeout(final int pingTimeout) {
    }

    /**
     * @return the messageExecutor
     */
    public MessageExecutor getMessageExecutor() {
        return this.messageExecutor;
    }

    /**
     * @param messageExecutor
     *            the messageExecutor to set
     */
    public void setMessageExecutor(final MessageExecutor messageExecutor) {
        this.messageExecutor = messageExecutor;
    }

    @Override
    public final void updateHeartBeat(final AbstractConnection conn) {
    }
}
