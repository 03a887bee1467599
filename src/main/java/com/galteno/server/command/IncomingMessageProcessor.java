package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

/**
 * The Interface IncomingMessageProcessor.
 */
public interface IncomingMessageProcessor {
	
	/**
	 * Start.
	 */
	public void start();
	
	/**
	 * Process message.
	 *
	 * @param message the message
	 * @param connection the connection
	 */
	public void processMessage(Message message, AbstractConnection connection);

	/**
	 * Process message.
	 *
	 * @param message the message
	 * @param session the session
	 */
	public void processMessage(Message message, Session session);
	


}
