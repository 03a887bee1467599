/*
 * Holds one received message together with the session and connection it belongs to, so they can
 * be passed on as a single object; the constructor sets all three and each can later be read or
 * replaced.
 */
package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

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
	public IncomingMessage(Message message, Session session,
			AbstractConnection connection) {
		// No argument is checked, so any of the three may be null and its getter then returns
		// null.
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
