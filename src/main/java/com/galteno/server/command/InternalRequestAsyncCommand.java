package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.plug.RequestAsyncCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class InternalRequestAsyncCommand.
 */
public class InternalRequestAsyncCommand {
	
	/** The logger. */
	private Logger logger = LoggerFactory.getLogger(InternalRequestAsyncCommand.class);

	/** The callback. */
	public RequestAsyncCallback<Message> callback;
	
	/** The message. */
	public Message message;

	/**
	 * Instantiates a new internal request async command.
	 *
	 * @param callback the callback
	 * @param message the message
	 */
	public InternalRequestAsyncCommand(RequestAsyncCallback<Message> callback, Message message) {
		super();
		this.callback = callback;
		this.message = message;
	}

	/**
	 * Execute.
	 */
	public final void execute() {
		// The guard keeps the concatenation, and with it message.toString(), from running when
		// debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("Executing callback for " + message);
		}
		// Runs the callback synchronously on the thread calling execute(); a null callback throws
		// NullPointerException.
		callback.onResponse(message);
	}
}
