package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

/**
 * The Class InternalCommand.
 */
public class InternalCommand {
	
	/** The session. */
	public Session session;
	
	/** The connection. */
	public AbstractConnection connection;
	
	/** The message. */
	public Message message;
}
