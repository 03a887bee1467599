/*
 * Connection that stays inside the process: Network passes messages to deliver, which hands them
 * unserialized to a MessageListener. The transport methods do nothing, report zero bytes sent and
 * return null for address, physical type and protocol.
 */
package com.galteno.server.network;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;

import java.net.SocketAddress;

public class MemoryConnection extends AbstractConnection {

	private MessageListener messageListener;

	@Override
	public final void abort(Exception e) {
	}

	@Override
	public final int sendBinary(ByteBuffer buf) throws Exception {
		return 0;
	}

	@Override
	public final int sendString(String str) throws Exception {
		return 0;
	}

	@Override
	public SocketAddress getRemoteAddress() {
		return null;
	}

	@Override
	public void setBinary(boolean binary) {
	}

	@Override
	public ConnectionPhysicalType getPhysicalType() {
		return null;
	}

	@Override
	public ConnectionProtocol getProtocol() {
		return null;
	}

	/**
	 * The listener must be set first; delivery runs synchronously on the sender's thread.
	 */
	public final void deliver(Message m) {
		this.messageListener.onMessage(m);
	}

	public MessageListener getMessageListener() {
		return this.messageListener;
	}

	public void setMessageListener(MessageListener messageListener) {
		this.messageListener = messageListener;
	}
}
