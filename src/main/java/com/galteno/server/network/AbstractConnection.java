/*
 * Base class for a transport connection: subclasses supply sending, aborting and format queries,
 * and the base keeps a stopping flag and a name that callers set and read.
 */
package com.galteno.server.network;

import com.galteno.mimics.serialization.binary.ByteBuffer;

import java.net.SocketAddress;

public abstract class AbstractConnection {

	/**
	 * Set to true by DefaultSessionManager.closeSession just before it aborts the connection.
	 */
	private boolean stopping;

	private String name;

	public abstract void abort(Exception e);

	public abstract int sendBinary(ByteBuffer buffer) throws Exception;

	public abstract int sendString(String value) throws Exception;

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
