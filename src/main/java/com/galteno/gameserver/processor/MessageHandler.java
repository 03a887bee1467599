/*
 * Handler base for a single player message: it unpacks a command context into the message, its
 * owner, and the session it passes up to AbstractHandler.
 */
package com.galteno.gameserver.processor;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.ngdl.nobjects.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Message handler for client request coming from a player
 */
public abstract class MessageHandler<M extends Message> extends AbstractHandler {
	private static Logger log = LoggerFactory.getLogger(MessageHandler.class);
	protected M message;
	protected NPlayer owner;
	protected IncomingCommandContext<M> commandContext;

	public MessageHandler(IncomingCommandContext<M> commandContext,
			GaltenoServerAPI serverApi) {
		// commandContext must not be null; its session may be null, in which case owner is null
		// too.
		super(serverApi, commandContext.getPlayerSession());
		this.commandContext = commandContext;
		this.message = commandContext.getMessage();
		this.owner = commandContext.getOwner();

	}

	@Override
	public String toString() {
		// id is inherited from Handler. With no message the result is "Command ID " plus the id, "
		// No message " and super.toString(); otherwise the message follows on a new line.
		String msgId = "Command ID " + id;
		if (message == null) {
			msgId += " No message " + super.toString();
		} else {
			msgId += "\n Command message " + message;
		}
		return msgId;
	}
}
