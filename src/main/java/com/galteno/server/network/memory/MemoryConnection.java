/*
 * Connection that sends nothing anywhere: each send reports success by returning the size it was
 * given, and abort and setBinary have no effect. It reports a binary physical layer and null for
 * both protocol and remote address, so callers must cope with null there.
 */
package com.galteno.server.network.memory;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionPhysicalType;
import com.galteno.server.network.ConnectionProtocol;

import java.net.SocketAddress;

public class MemoryConnection extends AbstractConnection {
    private boolean binary;

    @Override
    public final void abort(Exception e) {
    }

    @Override
    public final int sendBinary(ByteBuffer buffer) throws Exception {
        // Reports the buffer's limit as the byte count without reading the buffer.
        return buffer.limit();
    }

    @Override
    public final int sendString(String value) throws Exception {
        return value.length();
    }

    @Override
    public void setBinary(boolean binary) {

    }

    @Override
    public ConnectionPhysicalType getPhysicalType() {
        return ConnectionPhysicalType.BinaryLayer;
    }

    @Override
    public ConnectionProtocol getProtocol() {
	return null;
    }

    @Override
    public SocketAddress getRemoteAddress() {
	return null;
    }
}
