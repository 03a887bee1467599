/*
 * Server-side handler that, besides its inherited behaviour, adds each newly opened channel to its
 * server's channel group so that stop closes it along with the rest.
 */
package com.galteno.server.network.tcpserver;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;

final class NettySocketServerHandler extends GaltenoTCPChannelHandler {
	private NettySocketServer server;

	NettySocketServerHandler(final NettySocketServer server, final ConnectionListener listener) {
		super(listener);
		this.server = server;
	}

	@Override
	public final void channelOpen(final ChannelHandlerContext ctx, final ChannelStateEvent e)
			throws Exception {
		this.server.channelGroup.add(e.getChannel());
	}
}
