package com.galteno.server.command;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.ServerAPI;

import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class MessageHandler.
 *
 * @param <M> the generic type
 */
public abstract class MessageHandler<M extends Message> extends AbstractHandler {

	/** The logger. */
	private static Logger logger;

	/** The command context. */
	private IncomingCommandContext<M> commandContext;

	/** The message. */
	protected M message;
	
	/** The counter. */
	private static AtomicLong counter;

	static {
		LoggerFactory.getLogger(MessageHandler.class);
		new AtomicLong();
	}

	/**
	 * Instantiates a new message handler.
	 *
	 * @param commandContext the command context
	 * @param serverAPI the server api
	 */
	public MessageHandler(IncomingCommandContext<M> commandContext, ServerAPI serverAPI) {
		// commandContext must not be null. Its message is copied here once, so a later setMessage
		// on the context is not seen by this handler.
		super(serverAPI, commandContext.getSession());
		this.message = commandContext.getMessage();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		String result = "Command ID " + id;
		// super.toString() also begins with the id, e.g. "Command ID 7 No messageCommand ID 7".
		if (message == null) result += " No message" + super.toString();
		else result += "\n Command message " + message;
		return result;
	}

}
