package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

/**
 * Bundles a message with its session and connection; all three can be replaced through setters.
 */
public class IncomingMessage {

	private Message message;
	
	private Session session;

	private AbstractConnection connection;

	public AbstractConnection getConnection() {
		return connection;
	}

	public void setConnection(AbstractConnection connection) {
		this.connection = connection;
	}

	/**
	 * Instantiates a new incoming message.
	 *
	 * @param message the message
	 * @param session the session
	 * @param connection the connection
	 */
	private IncomingMessage(Message message, Session session,
			AbstractConnection connection) {
		// The constructor is private, so instances can be created only from within this class.
		this.message = message;
		this.session = session;
		this.connection = connection;
	}

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}
	
	
	
	
}
