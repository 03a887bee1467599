/*
 * Event sink for a connection of type T, told when it connects or fails and when binary, text or
 * decoded object payloads arrive on it.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;

public interface ConnectionListener<T> {

	void onConnected(T connection);

	void onError(T connection, Exception exception);

	void onData(T connection, ByteBuffer message);

	void onTextData(T connection, String text);

	void onMessage(T connection, Object message);
}
