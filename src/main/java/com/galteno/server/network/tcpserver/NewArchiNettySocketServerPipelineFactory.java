/*
 * Supplies each new channel with a pipeline containing only the handler it was given. Every
 * connection therefore shares that one handler and its per-channel map. The server argument plays
 * no part in building the pipeline.
 */
package com.galteno.server.network.tcpserver;

import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;

final class NewArchiNettySocketServerPipelineFactory implements ChannelPipelineFactory {
	private NewArchiNettySocketServer owner;

	private NewArchiGaltenoTCPChannelHandler handler;

	NewArchiNettySocketServerPipelineFactory(final NewArchiNettySocketServer server, final NewArchiGaltenoTCPChannelHandler handler) {
		this.handler = handler;
	}

	@Override
	public final ChannelPipeline getPipeline() {
		return Channels.pipeline(new ChannelHandler[] { this.handler });
	}
}
