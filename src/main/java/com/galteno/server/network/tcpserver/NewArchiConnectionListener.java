/*
 * Lifecycle callbacks for opening, readiness, disconnection, closing and shutdown, none of which
 * take arguments.
 */
package com.galteno.server.network.tcpserver;

public interface NewArchiConnectionListener<T> {

	void onOpen();

	public void onClose();

	public void onReady();

	public void onDisconnect();

	public void onShutdown();

}
