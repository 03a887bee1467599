/*
 * Runs a Netty 3 TCP server for a lifecycle-style listener. start builds a bootstrap with
 * single-thread boss and worker pools and one shared frame-decoding handler, then binds the port
 * on every interface. The listening channel and each accepted channel join one channel group,
 * which stop closes as a whole before releasing the thread pools.
 */
package com.galteno.server.network.tcpserver;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.ChannelGroupFuture;
import org.jboss.netty.channel.group.ChannelGroupFutureListener;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;

public class NewArchiNettySocketServer {

	/**
	 * The server bootstrap.
	 */
	private ServerBootstrap bootstrap;
	/**
	 * The Server channel
	 */
	private Channel serverChannel;
	/**
	 * The list of Channels
	 */
	ChannelGroup channelGroup = new DefaultChannelGroup("server");
	private static Long zeroLongFirst = Long.valueOf(0L);
	private static Long zeroLongSecond = Long.valueOf(0L);
	private static Long zeroLongThird;
	private static AtomicLong connectionCounter = new AtomicLong();
	private ChannelPipelineFactory pipelineFactory;

	public NewArchiNettySocketServer() {
	}

	public final void start(final NewArchiConnectionListener<Channel> listener,
			final int port) throws Exception {
		configure(listener);
		// The wildcard address is always used; port 0 lets the operating system pick a free port.
		serverChannel = bootstrap.bind(new InetSocketAddress(port));
		channelGroup.add(serverChannel);
	}

	private void configure(final NewArchiConnectionListener<Channel> listener) {
		// The third argument sets one worker, and both pools hold a single thread, so all
		// connections share one I/O thread.
		bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
				Executors.newFixedThreadPool(1),
				Executors.newFixedThreadPool(1), 1));
		// the handler also registers every opened channel in the channel group
		final NewArchiGaltenoTCPChannelHandler handler = new NewArchiNettySocketServerHandler(
				this, listener);

		// One handler instance, and so one channel map, serves every accepted connection.
		pipelineFactory = new NewArchiNettySocketServerPipelineFactory(this, handler);
		bootstrap.setPipelineFactory(pipelineFactory);
		// Options prefixed child. apply to each accepted connection, not to the listening socket.
		bootstrap.setOption("child.tcpNoDelay", true);
		bootstrap.setOption("child.keepAlive", true);
	}

	/**
	 * Closes all channels and waits until the external resources are released.
	 */
	public final void stop() {
		ChannelGroupFuture future = channelGroup.close();

		final CountDownLatch latch = new CountDownLatch(1);
		future.addListener(new ChannelGroupFutureListener() {
			@Override
			public final void operationComplete(final ChannelGroupFuture future)
					throws Exception {
				latch.countDown();
			}
		});

		try {
			// Resources are released only after every channel in the group has finished closing.
			latch.await();
			bootstrap.releaseExternalResources();
		} catch (InterruptedException e) {
			// On interrupt the trace is printed, the interrupt flag stays cleared and the thread
			// pools are not released.
			e.printStackTrace();
		}
	}
}
