/*
 * Runs a Netty HTTP server on the configured host and port and feeds its events into the handling
 * shared in ServerConnector. Events arrive both as HTTP session callbacks and as socket-listener
 * callbacks. A new session or channel is registered as an HttpConnection or WebSocketConnection.
 * Text and binary data go to the string and binary decoders. Errors, expiries, closes and
 * destroyed sessions end the connection. The connector passes itself as both listeners, so
 * network, executor, port and host must be set before start.
 */
package com.galteno.server.connector;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.httpserver.ConnectionListener;
import com.galteno.server.network.httpserver.HttpConnection;
import com.galteno.server.network.httpserver.HttpSession;
import com.galteno.server.network.tcpserver.NettyHttpServer;
import com.galteno.server.network.wsserver.WebSocketConnection;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyHttpServerConnector
		extends
		ServerConnector
		implements
		ConnectionListener<HttpSession>,
		com.galteno.server.network.tcpserver.ConnectionListener {
	
	private static Logger logger = LoggerFactory.getLogger(NettyHttpServerConnector.class);

	private NettyHttpServer server;
	private String serverName;
	private String connectorName;

	@Override
	public void start() throws Exception {
		server = new NettyHttpServer();
		server.setServerName(serverName);
		server.setHost(host);
		server.start(this, this, port);
		// The default name is applied only after the server has started, and it is used only in
		// the log line.
		if(this.connectorName == null) {
			this.connectorName = "NettyHttpServerConnector";
		}
		logger.info(this.connectorName + " started on port " + this.port);
	}
	
	/**
	 * The error text is fed through the string decoder as though the session had sent it.
	 */
	@Override
	public final void onSessionError(HttpSession session, String message) {
		onStringData(session, message);
	}

	@Override
	public final void onSessionExpired(HttpSession session) {
		// Expiry is handled like a deliberate stop, while a destroyed session is handled as a lost
		// connection.
		onConnectionStopped(session);
	}

	@Override
	public final void onSessionStarted(HttpSession session) {
		this.send(new HttpConnection(session, this), session);
	}

	@Override
	public final void onSessionDestroyed(HttpSession session) {
		onConnectionLost(session);
	}

	@Override
	public final void stop()  throws Exception {
		// super.stop runs first to set the stopping flag, so loss and stop events raised while the
		// server shuts down do nothing.
		super.stop();
		this.server.stop();
	}

	/**
	 * These private handlers map WebSocket open, close, binary, text and stop onto the matching
	 * ServerConnector calls, with the channel context as the connection key.
	 */
	private void handleWebSocketOpen(ChannelHandlerContext ctx) {
		this.send(new WebSocketConnection(ctx), ctx);		
	}

	private void handleWebSocketClose(ChannelHandlerContext ctx) {
		onConnectionStopped(ctx);		
	}

	private void handleWebSocketBinary(ChannelHandlerContext ctx, ByteBuffer data) {
		this.onBinaryData(ctx, data);	
	}

	private void handleWebSocketText(ChannelHandlerContext ctx, String data) {
		onStringData(ctx, data);		
	}

	private void handleWebSocketStop(ChannelHandlerContext ctx) {
		onConnectionLost(ctx);		
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String connectorName) {
		this.connectorName = connectorName;
	}

	/**
	 * The message content is ignored and the event is treated as a lost connection. Every key from
	 * the socket listener is cast to ChannelHandlerContext, so any other key type throws
	 * ClassCastException.
	 */
	@Override
	public final void onMessage(Object connectionKey, Object message) {
		this.onConnectionLost((ChannelHandlerContext) connectionKey);
	}

	@Override
	public final void onTextData(Object connectionKey, String message) {
		this.onStringData((ChannelHandlerContext) connectionKey, message);
	}

	@Override
	public final void onData(Object connectionKey, ByteBuffer page) {
		this.onBinaryData((ChannelHandlerContext) connectionKey, page);
	}

	@Override
	public final void onError(Object connectionKey, Exception e) {
		this.onConnectionStopped((ChannelHandlerContext) connectionKey);
	}

	@Override
	public final void onConnected(Object connectionKey) {
		// Registers the new channel as a WebSocketConnection keyed by its context object.
		this.send(new WebSocketConnection((ChannelHandlerContext) connectionKey), connectionKey);	
				
	}
	
}
