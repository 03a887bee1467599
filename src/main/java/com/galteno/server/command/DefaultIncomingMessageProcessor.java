package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

/**
 * The Class DefaultIncomingMessageProcessor.
 */
public class DefaultIncomingMessageProcessor implements IncomingMessageProcessor {
	
	/**
	 * Instantiates a new default incoming message processor.
	 */
	public DefaultIncomingMessageProcessor() {
	}

	/**
	 * start and both processMessage overloads have empty bodies, so any message passed in is
	 * dropped.
	 */
	@Override
	public void start() {
	}

	/**
	 * Process message.
	 *
	 * @param message the message
	 * @param connection the connection
	 */
	@Override
	public final void processMessage(Message message, AbstractConnection connection) {
	}

	/**
	 * Session variant; like the connection variant it is final.
	 */
	@Override
	public final void processMessage(Message message, Session session) {
	}
	
}
