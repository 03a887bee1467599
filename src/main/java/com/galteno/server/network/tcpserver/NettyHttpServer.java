/*
 * Starts a Netty 3 HTTP server and stops it again. Every connection gets its own pipeline: a
 * request decoder, a chunk aggregator, a response encoder and one handler instance that all
 * pipelines share. start must run before stop, because stop uses the handler and bootstrap that
 * start creates. setServerName and setHost only take effect if called before start, which reads
 * them once. The channel group collects the listening channel and every opened connection, so stop
 * can close them all together.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.server.network.httpserver.HttpSession;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.ChannelGroupFuture;
import org.jboss.netty.channel.group.ChannelGroupFutureListener;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpRequestDecoder;
import org.jboss.netty.handler.codec.http.HttpResponseEncoder;

/**
 * HTTP long-poll and WebSocket server. One GaltenoHTTPChannelHandler serves every channel, since
 * HTTP sessions span several connections.
 */
public class NettyHttpServer {

	/**
	 * Largest aggregated request body in bytes (1024 × 1024); HttpChunkAggregator rejects larger
	 * chunked content.
	 */
	private static final int maxContentLength = 1048576;

	private ServerBootstrap bootstrap;

	/**
	 * Filled by start and by the handler's channelOpen; stop closes everything in it.
	 */
	private final ChannelGroup channelGroup = new DefaultChannelGroup("http-server");

	private GaltenoHTTPChannelHandler handler;

	private String serverName;

	private String host;

	public final void start(
			final com.galteno.server.network.httpserver.ConnectionListener<HttpSession> sessionListener,
			final ConnectionListener<ChannelHandlerContext> wsListener, final int port) {
		// channelOpen is overridden to register each new connection in channelGroup. This single
		// instance goes into every pipeline, so it sees all connections at once.
		handler = new GaltenoHTTPChannelHandler(sessionListener, wsListener) {
			@Override
			public void channelOpen(final ChannelHandlerContext ctx, final ChannelStateEvent e) {
				channelGroup.add(e.getChannel());
			}
		};
		// serverName is copied here, so a later setServerName does not reach the handler.
		handler.setServerName(serverName);
		// The first pool runs the threads that accept connections and the second runs the I/O
		// workers; releaseExternalResources in stop shuts both down.
		bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			@Override
			public ChannelPipeline getPipeline() {
				ChannelPipeline pipeline = Channels.pipeline();
				// The order matters. Inbound bytes become request parts, the aggregator merges
				// them into one full request, and the handler receives that request. Outbound
				// responses pass through the encoder.
				pipeline.addLast("decoder", new HttpRequestDecoder());
				pipeline.addLast("aggregator", new HttpChunkAggregator(maxContentLength));
				pipeline.addLast("encoder", new HttpResponseEncoder());
				pipeline.addLast("handler", handler);
				return pipeline;
			}
		});
		// The child options apply to accepted connections and turn off Nagle's delay and turn on
		// TCP keepalive.
		bootstrap.setOption("child.tcpNoDelay", true);
		bootstrap.setOption("child.keepAlive", true);
		// The bound server channel also goes into the group, so stop closes the listening socket.
		// A null host binds the wildcard address.
		channelGroup.add(bootstrap.bind(host == null ? new InetSocketAddress(port) : new InetSocketAddress(host, port)));
	}

	/**
	 * Closes all channels, stops the poll timer and waits until the external resources are released.
	 */
	public final void stop() {
		// The timer is stopped before the channels close.
		handler.stopTimer();
		final CountDownLatch latch = new CountDownLatch(1);
		// close is asynchronous; the latch makes stop wait until every channel in the group has
		// closed.
		channelGroup.close().addListener(new ChannelGroupFutureListener() {
			@Override
			public final void operationComplete(final ChannelGroupFuture future) {
				latch.countDown();
			}
		});
		try {
			latch.await();
			// Resources are released only after the channels have closed; if the wait is
			// interrupted, this step is skipped.
			bootstrap.releaseExternalResources();
		} catch (InterruptedException e) {
			e.printStackTrace();
			// Restores the interrupt flag that await cleared, so the caller can still see it.
			Thread.currentThread().interrupt();
		}
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	/**
	 * Address to bind; null binds every interface.
	 */
	public void setHost(String host) {
		this.host = host;
	}
}
