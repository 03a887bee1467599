/*
 * Calls by which a network server reports to its connector: registering a connection under a key,
 * loss or stop of that connection, and raw binary, string or JSON payloads to decode.
 */
package com.galteno.server.connector;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.AbstractConnection;

public interface ServerConnectionListener {
	public void send(AbstractConnection connection, Object key);
	
	public void onConnectionLost(Object connectionKey);
	
	public void onConnectionStopped(Object connectionKey);
	
	public void onBinaryData(Object connectionKey, ByteBuffer data);
	
	public void onStringData(Object connectionKey, String data);

	public void onJsonData(Object key, String data);

}
