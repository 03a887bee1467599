/*
 * Builds a NetworkConnection for a named worker to a server address.
 */
package com.galteno.server.network.plug;

import com.galteno.network.MessageListener;

public interface ConnectionFactory {

	public NetworkConnection create(String workerName,
			MessageListener messageListener, String server);

}
