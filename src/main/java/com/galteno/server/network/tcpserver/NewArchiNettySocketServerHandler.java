/*
 * Frame-decoding handler for one server that also adds each channel to the server's channel group
 * when it opens, so stop closes it with the rest.
 */
package com.galteno.server.network.tcpserver;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;

final class NewArchiNettySocketServerHandler extends NewArchiGaltenoTCPChannelHandler {
	private NewArchiNettySocketServer server;

	NewArchiNettySocketServerHandler(final NewArchiNettySocketServer server, final NewArchiConnectionListener listener) {
		super(listener);
		this.server = server;
	}

	@Override
	public final void channelOpen(final ChannelHandlerContext ctx, final ChannelStateEvent e)
			throws Exception {
		// Netty fires channelOpen before channelConnected, so a channel is grouped before its
		// decoding map entry exists.
		this.server.channelGroup.add(e.getChannel());
	}
}
