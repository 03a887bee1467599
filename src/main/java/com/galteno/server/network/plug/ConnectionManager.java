/*
 * Concrete manager that subscribes itself to each attached connection, starts it, and passes every
 * connection event on to its own listeners in order. Registering before start means an event
 * raised synchronously during start is not missed.
 */
package com.galteno.server.network.plug;

import com.galteno.server.network.plug.log.NLoggerFactory;

public class ConnectionManager extends AbstractConnectionManager {
    public ConnectionManager(String name) {
	super(name);
	// The base class never sets log, so this constructor is what makes it non-null.
	log = NLoggerFactory.getLogger(ConnectionManager.class.getName());
    }

    @Override
    public final void attachConnection(NetworkConnection connection) {
	super.attachConnection(connection);
	connection.addListener(this);
	connection.start();
    }

    @Override
    public final void stop() {
	super.stop();
    }

    @Override
    public final void onConnected() {
	// Each event handler forwards to listeners in the order they were added.
	new StringBuilder("[").append(this.name).append("]physical connection ready");

	for (ConnectionListener item : listeners) {
	    item.onConnected();
	}
    }

    @Override
    public final void onConnectFailed() {
	new StringBuilder("[").append(this.name).append("]physical connection fail");
	for (ConnectionListener item : listeners) {
	    item.onConnectFailed();
	}
    }

    @Override
    public final void onConnectionLost() {
	new StringBuilder("[").append(this.name).append("]physical connection lost");

	for (ConnectionListener item : listeners) {
	    item.onConnectionLost();
	}
    }

    @Override
    public final void onInvalidVersion() {
	new StringBuilder("[").append(this.name).append("]invalid version detected");

	for (ConnectionListener item : listeners) {
	    item.onInvalidVersion();
	}
    }
}
