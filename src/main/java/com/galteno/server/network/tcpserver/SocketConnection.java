/*
 * Adapts a blocking java.net.Socket to the AbstractConnection interface as a binary-layer
 * connection. Binary payloads are written straight to the socket's output stream, string sends
 * write nothing and report 0, and aborting closes the socket.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionPhysicalType;
import com.galteno.server.network.ConnectionProtocol;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketAddress;

public class SocketConnection extends AbstractConnection {
  private Socket socket;
  private boolean binaryMode;

  public SocketConnection(Socket connection) {
    this.socket = connection;
  }

  @Override
  public final void abort(Exception e) {
    // Prints the cause, then closes the socket; a failure while closing is only printed, never
    // rethrown.
    e.printStackTrace();
    try {
      socket.close();
    } catch (IOException closeError) {
      closeError.printStackTrace();
    }
  }

  @Override
  public final int sendBinary(ByteBuffer buffer) throws Exception {
    // Takes limit() bytes from the buffer and writes them in one call; the returned count is the
    // array length, not a value reported by the stream.
    byte[] bytes = buffer.getBytes(buffer.limit());
    socket.getOutputStream().write(bytes);
    return bytes.length;
  }

  @Override
  public final int sendString(String str) throws Exception {
    return 0;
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

  @Override
  public SocketAddress getRemoteAddress() {
    return socket.getRemoteSocketAddress();
  }
}
