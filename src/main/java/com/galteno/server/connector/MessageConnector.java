/*
 * Connector whose incoming messages run on a MessageExecutor that can be read and replaced.
 */
package com.galteno.server.connector;

import com.galteno.server.message.MessageExecutor;

public interface MessageConnector extends Connector {
	public MessageExecutor getMessageExecutor();
	public void setMessageExecutor(MessageExecutor executor);
}
