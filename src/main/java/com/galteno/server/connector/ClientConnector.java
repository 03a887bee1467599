/*
 * Connector that can push messages outward, either one-way with send or with sendRequest, whose
 * callback receives the reply.
 */
package com.galteno.server.connector;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.network.plug.RequestAsyncCallback;

public interface ClientConnector extends MessageConnector {
	void send(Message message);
	void sendRequest(Message message, RequestAsyncCallback<? extends Message> callback);
}
