package com.galteno.server.network.tcpserver;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;

/**
 * A channel together with its receive buffer and the length of the frame
 * currently being read (-1 when no header has been read yet); a WebSocket
 * channel reads text into text and keeps its handshaker.
 */
public class CustomChannel {

	public CustomChannel(Channel channel) {
		this.channel = channel;
	}

	public Channel channel;
	public ChannelBuffer buffer = ChannelBuffers.dynamicBuffer(2048);
	public int bodyLength = -1;
	public StringBuffer text = new StringBuffer();
	public WebSocketServerHandshaker handshaker;
	private ChannelBuffer pendingBuffer;
	private boolean notifyClosing = true;

	public boolean isNotifyClosing() {
		return notifyClosing;
	}

	public void setNotifyClosing(boolean notifyClosing) {
		this.notifyClosing = notifyClosing;
	}

}
