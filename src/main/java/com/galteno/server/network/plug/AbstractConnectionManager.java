/*
 * Base for a manager that holds one NetworkConnection at a time plus a list of listeners for
 * subclasses to relay events to. attachConnection must run before sendMessage, which forwards
 * straight to the attached connection. stop sets a flag readable through isForceStopped, and
 * attaching a new connection clears it again. The three connection callbacks do nothing here and
 * onInvalidVersion is left to subclasses.
 */
package com.galteno.server.network.plug;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.plug.log.NLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractConnectionManager implements ConnectionListener {
	protected NLogger log;
	private NetworkConnection connection;
	protected List<ConnectionListener> listeners = new ArrayList<ConnectionListener>();
	protected String name = "";
	private boolean forceStopped = false;

	public AbstractConnectionManager(String name) {
		this.name = name;
	}

	public void attachConnection(NetworkConnection network) {
		new StringBuilder().append("Starting new Connection ").append(name);
		this.connection = network;
		forceStopped = false;
	}

	public final void sendMessage(Message message) {
		connection.send(message);
	}

	public final void addListener(ConnectionListener connectionListener) {
		listeners.add(connectionListener);
	}

	@SuppressWarnings("unused")
	private void removeListener(ConnectionListener connectionListener) {
		listeners.remove(connectionListener);
	}

	public void stop() {
		forceStopped = true;
		// The null check lets stop be called before any connection has been attached.
		if (connection != null) {
			connection.stop();
		}
	}

	@Override
	public void onConnected() {

	}

	@Override
	public void onConnectFailed() {

	}

	@Override
	public void onConnectionLost() {

	}

	public boolean isForceStopped() {
		return forceStopped;
	}

	public NetworkConnection getConnection() {
		return connection;
	}
}
