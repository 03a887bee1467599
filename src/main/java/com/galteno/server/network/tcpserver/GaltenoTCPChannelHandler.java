/*
 * Reassembles length-prefixed frames from a Netty 3 TCP stream and passes each body to a
 * ConnectionListener. Per-channel state lives in a concurrent map: it is created on connect, read
 * on every message, and dropped on disconnect or close. messageReceived appends incoming bytes,
 * reads a 4-byte header, then delivers the body once all of it has arrived. So one frame may span
 * several reads, and one read may carry several frames.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;

import java.util.concurrent.ConcurrentHashMap;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class GaltenoTCPChannelHandler extends SimpleChannelHandler {
  // The longest frame body read: the most NettyHttpServer takes in one request
  static final int MAX_FRAME_LENGTH = 1048576;
  /**
   * Each connection's accumulated bytes and pending body length, keyed by its Netty channel.
   */
  private ConcurrentHashMap<Channel, CustomChannel> channels;
  private ConnectionListener<Channel> listener;

  public GaltenoTCPChannelHandler(ConnectionListener<Channel> connectionListener) {
    channels = new ConcurrentHashMap<Channel, CustomChannel>();
    this.listener = connectionListener;

  }

  @Override
  public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
    // putIfAbsent keeps any entry already present for this channel rather than replacing its
    // buffered state.
    channels.putIfAbsent(e.getChannel(), new CustomChannel(e.getChannel()));
    listener.onConnected(e.getChannel());
  }

  @Override
  public void channelBound(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
  }

  @Override
  public void channelDisconnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
    super.channelDisconnected(ctx, e);
    channels.remove(e.getChannel());
    listener.onMessage(e.getChannel(), null);
  }

  @Override
  public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
    super.channelClosed(ctx, e);
    channels.remove(e.getChannel());
    listener.onError(e.getChannel(), null);
  }

  @Override
  public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
    final CustomChannel customChannel = channels.get(e.getChannel());

    ChannelBuffer message = (ChannelBuffer) e.getMessage();
    customChannel.buffer.writeBytes(message);

    // Frames are a 4-byte length header followed by the body
    while (customChannel.buffer.readable() || customChannel.bodyLength == 0) {

      // A bodyLength of -1, set after each delivery, means the next 4 bytes are a header; the loop
      // also runs at 0, so an empty frame is delivered even with no bytes left.
      if (customChannel.bodyLength != -1) {
        // Example: with a header of 10 and only 6 body bytes buffered, the loop breaks and waits;
        // a later read adding 4 bytes delivers all 10.
        if (customChannel.buffer.readableBytes() >= customChannel.bodyLength) {
          deliverBytes(customChannel.buffer, customChannel.bodyLength, e.getChannel());
          customChannel.buffer.discardReadBytes();

          customChannel.bodyLength = -1;
        } else {
          break;
        }

      }

      else if (customChannel.buffer.readableBytes() >= 4) {
        customChannel.bodyLength = customChannel.buffer.readInt();
        // Negative lengths and lengths above 1048576 bytes (1 MiB) are rejected before any
        // allocation; the exception goes to exceptionCaught, which closes the channel.
        if (customChannel.bodyLength < 0 || customChannel.bodyLength > MAX_FRAME_LENGTH) {
          throw new BufferDataException();
        }
      } else
        break;
    }

    if (customChannel.channel.isConnected()) {

    }

  }

  private void deliverBytes(ChannelBuffer buffer, int size, Channel channel) {
    byte[] bytes = new byte[size];
    buffer.readBytes(bytes);
    listener.onData(channel, ByteBuffer.wrap(bytes));
  }

  @Override
  public void exceptionCaught(final ChannelHandlerContext ctx, final ExceptionEvent e) {

    e.getCause().printStackTrace();
    Channel ch = e.getChannel();
    ch.close();
  }
}
