package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.Session;

/**
 * The Class IncomingCommandContext.
 */
public class IncomingCommandContext<M extends Message> {
	
	/** The message. */
	private M message;
	
	/** The session. */
	private Session session;
	
	/**
	 * Gets the session.
	 *
	 * @return the session
	 */
	public Session getSession(){
		// Session is set only by the constructor and has no setter.
		return session;
	}
	
	/**
	 * Instantiates a new incoming command context.
	 *
	 * @param message the message
	 * @param session the session
	 */
	public IncomingCommandContext(M message,Session session){
		// Pairs a message with its session; neither value is checked for null.
		this.message=message;
		this.session=session;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public M getMessage() {
		return message;
	}
	
	/**
	 * Sets the message.
	 *
	 * @param message the new message
	 */
	public void setMessage(M message) {
		// A MessageHandler copies the message in its constructor, so replacing it afterwards does
		// not reach an existing handler.
		this.message = message;
	}
}
