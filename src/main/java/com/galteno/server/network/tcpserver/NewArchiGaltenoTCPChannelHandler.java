/*
 * Decodes length-prefixed frames per connected channel. channelConnected registers a CustomChannel
 * holding a growing receive buffer. messageReceived appends incoming bytes to it and cuts off each
 * complete frame, while disconnect or close drop the entry. Errors print the cause and close the
 * channel.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;

import java.util.concurrent.ConcurrentHashMap;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class NewArchiGaltenoTCPChannelHandler extends SimpleChannelHandler {

	/**
	 * Keyed by Netty channel; an entry lives from connect until disconnect or close, and one
	 * handler's map serves all channels of its server.
	 */
	private ConcurrentHashMap<Channel, CustomChannel> channels = new ConcurrentHashMap<Channel, CustomChannel>();
	private NewArchiConnectionListener<Channel> listener;

	public NewArchiGaltenoTCPChannelHandler(
			final NewArchiConnectionListener<Channel> connectionListener) {
		this.listener = connectionListener;
	}

	/**
	 * @see org.jboss.netty.channel.SimpleChannelHandler#channelConnected(org.jboss.netty.channel.ChannelHandlerContext,
	 *      org.jboss.netty.channel.ChannelStateEvent)
	 */
	@Override
	public void channelConnected(final ChannelHandlerContext ctx,
			final ChannelStateEvent event) throws Exception {
		// putIfAbsent keeps an existing entry, so a repeated connect event cannot reset a
		// half-read buffer.
		channels.putIfAbsent(event.getChannel(),
				new CustomChannel(event.getChannel()));
		event.getChannel();
	}

	/**
	 * @see org.jboss.netty.channel.SimpleChannelHandler#channelBound(org.jboss.netty.channel.ChannelHandlerContext,
	 *      org.jboss.netty.channel.ChannelStateEvent)
	 */
	@Override
	public void channelBound(final ChannelHandlerContext ctx,
			final ChannelStateEvent event) throws Exception {
	}

	/**
	 * @see org.jboss.netty.channel.SimpleChannelHandler#channelDisconnected(org.jboss.netty.channel.ChannelHandlerContext,
	 *      org.jboss.netty.channel.ChannelStateEvent)
	 */
	@Override
	public void channelDisconnected(final ChannelHandlerContext ctx,
			final ChannelStateEvent event) throws Exception {
		super.channelDisconnected(ctx, event);
		// Removal runs on both disconnect and close; the second remove finds nothing and does no
		// harm.
		channels.remove(event.getChannel());
		event.getChannel();
	}

	/**
	 * @see org.jboss.netty.channel.SimpleChannelHandler#channelClosed(org.jboss.netty.channel.ChannelHandlerContext,
	 *      org.jboss.netty.channel.ChannelStateEvent)
	 */
	@Override
	public void channelClosed(final ChannelHandlerContext ctx,
			final ChannelStateEvent event) throws Exception {
		super.channelClosed(ctx, event);
		channels.remove(event.getChannel());
		event.getChannel();
	}

	/**
	 * @see org.jboss.netty.channel.SimpleChannelHandler#messageReceived(org.jboss.netty.channel.ChannelHandlerContext,
	 *      org.jboss.netty.channel.MessageEvent)
	 */
	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent event)
			throws Exception {
		// Requires channelConnected to have run first; without an entry channel is null and the
		// next access throws.
		CustomChannel channel = channels.get(event.getChannel());
		ChannelBuffer message = (ChannelBuffer) event.getMessage();
		// Appending first lets a frame split across several reads complete once enough bytes have
		// accumulated.
		channel.buffer.writeBytes(message);
		// frames consist of a 4-byte length header followed by the body
		while (channel.buffer.readable() || channel.bodyLength == 0) {
			// The loop also runs with nothing readable when bodyLength is 0, so an empty-body
			// frame completes without further input.
			if (channel.bodyLength == -1) {
				// With fewer than four bytes buffered, they are kept and the header is read on a
				// later call.
				if (channel.buffer.readableBytes() >= 4) {
					// readInt is big-endian: bytes 00 00 01 00 give a body length of 256.
					channel.bodyLength = channel.buffer.readInt();
					// A negative length or one above MAX_FRAME_LENGTH throws; the exception
					// reaches exceptionCaught below, which closes the channel.
					if (channel.bodyLength < 0 || channel.bodyLength > GaltenoTCPChannelHandler.MAX_FRAME_LENGTH) {
						throw new BufferDataException();
					}
				} else {
					break;
				}
			} else {
				// Example: header 256 with 100 body bytes buffered waits; once at least 256 are
				// readable, the frame is taken.
				if (channel.buffer.readableBytes() >= channel.bodyLength) {
					extractFrame(channel.buffer, channel.bodyLength,
							event.getChannel());
					// Reclaims consumed bytes so the buffer does not grow with total traffic.
					channel.buffer.discardReadBytes();
					// Back to -1 so that the next iteration reads a fresh header.
					channel.bodyLength = -1;
				} else {
					// Return rather than break: an incomplete body ends processing until more
					// bytes arrive.
					return;
				}
			}
		}
		channel.channel.isConnected();
	}

	private void extractFrame(ChannelBuffer cb, int frameLength,
			Channel channel) {
		// Reads exactly frameLength bytes, advancing the buffer's reader index past the body.
		byte[] tab = new byte[frameLength];
		cb.readBytes(tab);
		ByteBuffer.wrap(tab);
	}

	/**
	 * @see org.jboss.netty.channel.SimpleChannelHandler#exceptionCaught(org.jboss.netty.channel.ChannelHandlerContext,
	 *      org.jboss.netty.channel.ExceptionEvent)
	 */
	@Override
	public void exceptionCaught(final ChannelHandlerContext ctx,
			final org.jboss.netty.channel.ExceptionEvent event) {
		event.getCause().printStackTrace();
		Channel channel = event.getChannel();
		// Closing fires channelClosed, which removes the channel's map entry.
		channel.close();
	}
}
