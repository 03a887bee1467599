/*
 * List of listeners with one method per event; each calls that event on every element in list
 * order, on the caller's thread.
 */
package com.galteno.server.network.plug;

import java.util.ArrayList;

public class ConnectionListenerCollection extends ArrayList<ConnectionListener> {

	public final void fireConnected() {
		for (ConnectionListener l : this)
			l.onConnected();
	}

	public final void fireConnectFailed() {
		for (ConnectionListener l : this)
			l.onConnectFailed();
	}

	public final void fireConnectionLost() {
		for (ConnectionListener l : this)
			l.onConnectionLost();
	}

	public final void fireInvalidVersion() {
		for (ConnectionListener l : this)
			l.onInvalidVersion();
	}

}
