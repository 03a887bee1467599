/*
 * Wraps one Netty channel for the NewArchiAbstractConnection contract and writes binary payloads
 * as raw channel buffers. abort only logs and raises a closing flag. Writes still pending when the
 * flag is raised also close the channel when they complete. If no write completes after abort, the
 * channel stays open. flush writes nothing and reports zero.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.ConnectionPhysicalType;
import com.galteno.server.network.ConnectionProtocol;
import com.galteno.server.network.NewArchiAbstractConnection;

import java.net.SocketAddress;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewArchiNettySocketConnection extends NewArchiAbstractConnection {

	private static final Logger logger = LoggerFactory
			.getLogger(NewArchiNettySocketConnection.class);

	private Channel channel;

	public NewArchiNettySocketConnection(Channel connection) {
		channel = connection;
	}

	/**
	 * Read by every write listener at completion time, so abort affects writes already in flight
	 * as well as later ones.
	 */
	private boolean closing = false;

	/**
	 * Marks the connection as closing; it is closed after the next write.
	 */
	@Override
	public final void abort(final Exception exception) {
		closing = true;
		StringBuilder sb = new StringBuilder();
		sb.append("Stopping netty socket connection ");
		// exception must be non-null; a null message is appended as the text null.
		sb.append(exception.getMessage());
		logger.info(sb.toString());
	}

	@Override
	public final int sendBinary(final ByteBuffer message) throws Exception {
		// The returned count is the length of this array, while the channel buffer below is sized
		// to the message limit.
		byte[] data = message.getBytes(message.limit());
		final ChannelBuffer buffer = ChannelBuffers.buffer(message.limit());

		ChannelFuture future;
		buffer.writeBytes(data);
		future = channel.write(buffer);
		future.addListener(new ChannelFutureListener() {
			@Override
			public final void operationComplete(final ChannelFuture future)
					throws Exception {
				// operationComplete runs on success and on failure, so the close happens either
				// way once abort has run.
				if (closing) {
					channel.close();
				}
			}
		});

		return data.length;
	}

	@Override
	public final int flush() throws Exception {
		// Nothing is buffered here, since sendBinary writes straight to the channel.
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
	public void setBinary(final boolean binary) {

	}

	private boolean binary;

	@Override
	public SocketAddress getRemoteAddress() {
		return channel.getRemoteAddress();
	}
}
