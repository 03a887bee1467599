/*
 * Receives heartbeat requests and timeouts for connections from the monitoring thread.
 */
package com.galteno.server.network;

public interface ConnectionActivityListener {
	public abstract void sendHeartBeat(AbstractConnection connection);

	public abstract void connectionTimedOut(AbstractConnection connection);
}
