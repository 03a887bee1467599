/*
 * Connection base with the same stopping flag and name as AbstractConnection, but with a flush
 * method in place of the string send, so sending is binary only.
 */
package com.galteno.server.network;

import com.galteno.mimics.serialization.binary.ByteBuffer;

import java.net.SocketAddress;

public abstract class NewArchiAbstractConnection {

	/**
	 * The two base classes share no type, so code written for one does not accept the other.
	 */
	private boolean stopping;

	private String name;

	public abstract void abort(Exception e);

	public abstract int sendBinary(ByteBuffer buffer) throws Exception;

	public abstract int flush() throws Exception;

	public abstract SocketAddress getRemoteAddress();

	public abstract void setBinary(boolean binary);

	public abstract ConnectionPhysicalType getPhysicalType();

	public abstract ConnectionProtocol getProtocol();

	public boolean isStopping() {
		return this.stopping;
	}

	public void setStopping(boolean stopping) {
		this.stopping = stopping;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
