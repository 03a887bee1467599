package com.galteno.server.basic;

import com.galteno.domain.NDomainList;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.plug.ConnectionListener;
import com.galteno.server.network.plug.ConnectionManager;

/**
 * The Interface IBasicPlug.
 */
public interface IBasicPlug extends MessageListener, ConnectionListener {
	
	/**
	 * Start.
	 */
	public void start();
	
	/**
	 * Stop.
	 */
	public void stop();
	
	/**
	 * Disconnect.
	 */
	public void disconnect();
	
    /**
     * Checks if is started.
     *
     * @return true, if is started
     */
    public boolean isStarted();

	/**
	 * Send.
	 *
	 * @param msg the msg
	 */
	public void send(Message msg);

	/**
	 * Adds the listener.
	 *
	 * @param listener the listener
	 */
	public void addListener(MessageListener listener);
	
	/**
	 * Removes the listener.
	 *
	 * @param listener the listener
	 */
	public void removeListener(MessageListener listener);
	
	/**
	 * Sets the domain list.
	 *
	 * @param list the new domain list
	 */
	public void setDomainList(NDomainList list);

	/**
	 * Gets the connection manager.
	 *
	 * @return the connection manager
	 */
	public ConnectionManager getConnectionManager();
}
