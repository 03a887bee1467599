package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

/**
 * The Class InternalCommandWrapper.
 */
public class InternalCommandWrapper {
	
	/** The session. */
	public Session session;
	
	/** The connection. */
	private AbstractConnection connection;
	
	/** The message. */
	public Message message;
	
	/** The task. */
	public InnerTaskCommand task;
}
