/*
 * Supplies each new channel with a pipeline holding only the handler it was given. Every
 * connection therefore shares that single handler instance, and the server argument plays no part
 * in building the pipeline.
 */
package com.galteno.server.network.tcpserver;

import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;

final class NettySocketServerPipelineFactory implements ChannelPipelineFactory {
	private NettySocketServer owner;

	private GaltenoTCPChannelHandler handler;

	NettySocketServerPipelineFactory(final NettySocketServer server, final GaltenoTCPChannelHandler handler) {
		this.handler = handler;
	}

	@Override
	public final ChannelPipeline getPipeline() {
		return Channels.pipeline(new ChannelHandler[] { this.handler });
	}
}
