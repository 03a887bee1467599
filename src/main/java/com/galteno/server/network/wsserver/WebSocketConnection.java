/*
 * Adapts a Netty 3 channel context to the AbstractConnection interface as a string-layer WebSocket
 * connection. Each sendString becomes one text frame written to the channel, binary sends write
 * nothing and report 0, and abort sends a close frame. The remote address comes from the same
 * channel.
 */
package com.galteno.server.network.wsserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionPhysicalType;
import com.galteno.server.network.ConnectionProtocol;

import java.net.SocketAddress;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.TextWebSocketFrame;

public class WebSocketConnection extends AbstractConnection {
  private ChannelHandlerContext context;
  private boolean binaryMode;
  private boolean closed;

  public WebSocketConnection(ChannelHandlerContext connection) {
    this.context = connection;
  }

  @Override
  public final void abort(Exception e) {
    // Only writes a close frame; the channel itself is not closed here, and the exception argument
    // is neither logged nor used.
    context.getChannel().write(new CloseWebSocketFrame());

  }

  @Override
  public final int sendBinary(ByteBuffer buffer) throws Exception {
    return 0;
  }

  @Override
  public final int sendString(String str) throws Exception {
    context.getChannel().write(new TextWebSocketFrame(str));
    // Returns the string's char count, which can differ from the number of bytes the frame carries
    // once encoded.
    return str.length();
  }

  @Override
  public ConnectionPhysicalType getPhysicalType() {
    return ConnectionPhysicalType.StringLayer;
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
    return context.getChannel().getRemoteAddress();
  }

}
