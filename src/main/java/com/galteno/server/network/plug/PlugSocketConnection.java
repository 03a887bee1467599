/*
 * Wraps a SocketConnection as an AbstractConnection whose working operations are send(Message) and
 * abort. String and binary sends both throw UnsupportedOperationException, so callers must use
 * send(Message), which hands the message to the socket connection. abort stops the wrapped
 * connection and ignores the exception passed in. It reports a binary layer, a static-compressor
 * protocol and a null remote address.
 */
package com.galteno.server.network.plug;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionPhysicalType;
import com.galteno.server.network.ConnectionProtocol;

import java.net.SocketAddress;

public class PlugSocketConnection extends AbstractConnection {
    private SocketConnection connection;
    private boolean binary;

    public PlugSocketConnection(SocketConnection connection) {
	this.connection = connection;
    }

    @Override
    public final void abort(Exception e) {
	connection.stop();
    }

    @Override
    public final int sendBinary(ByteBuffer buffer) throws Exception {
	throw new UnsupportedOperationException();
    }

    @Override
    public final int sendString(String value) throws Exception {
	throw new UnsupportedOperationException();
    }

    @Override
    public ConnectionPhysicalType getPhysicalType() {
	return ConnectionPhysicalType.BinaryLayer;
    }

    @Override
    public ConnectionProtocol getProtocol() {
	return ConnectionProtocol.StaticCompressor;
    }

    @Override
    public void setBinary(boolean binary) {

    }

    public final void send(Message message) {
	connection.send(message);
    }

    @Override
    public SocketAddress getRemoteAddress() {
	return null;
    }
}
