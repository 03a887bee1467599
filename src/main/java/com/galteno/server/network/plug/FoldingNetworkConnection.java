/*
 * Tries queued NetworkConnections one after another until one connects. start takes the first one,
 * subscribes itself and starts it. A failure or a loss from that connection moves on to the next,
 * and once the queue is empty its own listeners get onConnectFailed. Connections leave the queue
 * as they are tried, so each is attempted at most once.
 */
package com.galteno.server.network.plug;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.plug.log.NLogger;
import com.galteno.server.network.plug.log.NLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class FoldingNetworkConnection implements ConnectionListener,
	NetworkConnection {
    private List<NetworkConnection> connections = new ArrayList<NetworkConnection>();

    private NetworkConnection current = null;

    private ConnectionListenerCollection listeners = new ConnectionListenerCollection();

    private NLogger log = NLoggerFactory
	    .getLogger("FoldingNetworkConnection");

    @Override
    public void start() {
	connectNext();
    }

    private void connectNext() {
	new StringBuilder().append("connections count ").append(
		connections.size());

	if (!connections.isEmpty()) {
	    if (current != null) {
		// The previous connection stops reporting here before the next one is started.
		current.removeListener(this);
	    }

	    current = connections.remove(0);
	    current.addListener(this);
	    current.start();
	} else {
	    listeners.fireConnectFailed();
	}
    }

    @Override
    public final void stop() {
	current.stop();
    }

    @Override
    public final void addListener(ConnectionListener connectionListener) {
	listeners.add(connectionListener);
    }

    @Override
    public final void removeListener(ConnectionListener connectionListener) {
	listeners.remove(connectionListener);
    }

    @Override
    public final void send(Message message) {
	current.send(message);
    }

    public final void addConnection(NetworkConnection connection) {
	connections.add(connection);
    }

    @Override
    public final void onConnected() {
	// On success it unsubscribes itself and subscribes its listeners directly to the winning
	// connection. Later events, such as a lost connection, then go straight to them and no longer
	// trigger a move to the next connection.
	current.removeListener(this);
	listeners.fireConnected();

	for (ConnectionListener listener : listeners) {
	    current.addListener(listener);
	}
    }

    @Override
    public final void onConnectFailed() {
	connectNext();
    }

    @Override
    public final void onConnectionLost() {
	connectNext();
    }

    @Override
    public final void onInvalidVersion() {
	// invalid version is not handled here
    }
}
