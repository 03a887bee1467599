package com.galteno.server.network;

/**
 * DefaultSessionMonitoring calls sendHeartBeat after the first silent period and
 * connectionTimedOut after the second.
 */
public interface ConnectionActivityListener {
	public abstract void sendHeartBeat(AbstractConnection paramAbstractConnection);

	public abstract void connectionTimedOut(AbstractConnection paramAbstractConnection);
}
