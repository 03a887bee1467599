/*
 * Runs a Netty socket server and routes its events into ServerConnector. A new channel is
 * registered as a NettySocketConnection keyed by the Channel itself. Incoming bytes and text go to
 * the binary and string decoders. Errors and generic message events end the connection. Every
 * connection key from the server is cast to Channel, so all handlers depend on that key type.
 */
package com.galteno.server.connector;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.tcpserver.ConnectionListener;
import com.galteno.server.network.tcpserver.NettySocketConnection;
import com.galteno.server.network.tcpserver.NettySocketServer;

import org.jboss.netty.channel.Channel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyServerConnector
		extends
		ServerConnector
		implements
		ConnectionListener {

	private static Logger logger = LoggerFactory.getLogger(NettyServerConnector.class);
	private NettySocketServer server;
	private String connectorName;

	

	@Override
	public void start() throws Exception {
		server = new NettySocketServer();
		server.setHost(host);
		server.start(this, port);
		// The default name is only used in the log line below.
		if(this.connectorName == null) {
			this.connectorName = "NettySocketServer";
		}
		logger.info(this.connectorName + " started on port " + this.port);
	}

	
	private void handleBinary(Channel channel, ByteBuffer data) {
		this.onBinaryData(channel, data);
	}

	private void handleText(Channel channel, String data) {
		this.onStringData(channel, data);
	}

	private void handleClose(Channel channel) {
		this.onConnectionStopped(channel);
	}

	private void handleStop(Channel channel) {
		this.onConnectionLost(channel);
	}
	

	public void onChannelConnected(Channel channel) {
		this.send(new NettySocketConnection(channel), channel);
	}

	@Override
	public final void stop() throws Exception {
		// super.stop sets the stopping flag before the server closes, so connection events raised
		// during shutdown are ignored.
		super.stop();
		this.server.stop();
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String connectorName) {
		this.connectorName = connectorName;
	}

	/**
	 * The message object is not read; any such event is treated as a lost connection.
	 */
	@Override
	public final void onMessage(Object connectionKey, Object message) {
		this.onConnectionLost((Channel) connectionKey);
	}

	@Override
	public final void onTextData(Object connectionKey, String message) {
		this.onStringData((Channel) connectionKey, message);
	}

	@Override
	public final void onData(Object connectionKey, ByteBuffer page) {
		this.onBinaryData((Channel) connectionKey, page);
		
	}

	/**
	 * The exception is not logged here. The connection is closed through the same path as a
	 * deliberate stop.
	 */
	@Override
	public final void onError(Object connectionKey, Exception e) {
		this.onConnectionStopped((Channel) connectionKey);
	}

	@Override
	public void onConnected(Object connectionKey) {
		this.onChannelConnected((Channel) connectionKey);		
	}
	
}
