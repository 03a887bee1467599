package com.galteno.gameserver.connector;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.command.InternalRequestAsyncCommand;
import com.galteno.server.connector.NettyServerConnector;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.plug.RequestAsyncCallback;
import com.galteno.server.network.tcpserver.NettySocketConnection;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.netty.channel.Channel;

public class NebulaServerConnector extends NettyServerConnector {

	private AbstractConnection connection;

	private AtomicInteger requestIdCounter = new AtomicInteger();
	private ConcurrentHashMap<String, RequestAsyncCallback<? extends Message>> pendingCallbacks = new ConcurrentHashMap<String, RequestAsyncCallback<? extends Message>>();

	private CountDownLatch connectedLatch;
	
	@Override
	public void start() throws Exception {
		// Made before the server can accept, so a peer that connects at once counts down this
		// start's latch, not a missing or an earlier one.
		connectedLatch = new CountDownLatch(1);
		super.start();
		// This blocks the starting thread until onChannelConnected has counted the latch down
		// once.
		connectedLatch.await();
	}
	
	@Override
	public final void onChannelConnected(Channel channel) {
		this.connection = new NettySocketConnection(channel);
		send(connection, channel);
		// The latch is counted down only after connection is set, so a thread released from
		// start() sees the connection.
		connectedLatch.countDown();
	}

	@Override
	public final void dispatch(Message message, AbstractConnection connection) {
		// A non-null request id marks a reply. If no callback is waiting for that id, the reply
		// goes through the normal dispatch.
		String requestId = message.getRequestId();
		if (requestId != null) {
			// C'est une réponse à une requête asynchrone
			RequestAsyncCallback<? extends Message> callback = pendingCallbacks
					.remove(requestId);
			if (callback == null) {
				// Il n'y a pas de callback enregistré. Dispatch comme une
				// requête sync.
				super.dispatch(message, connection);
			} else {
				// The callback runs on the message executor, not on the thread that received the
				// message.
				InternalRequestAsyncCommand command = new InternalRequestAsyncCommand(
						(RequestAsyncCallback) callback, message);
				this.messageExecutor.execute(command);
			}
		} else {
			super.dispatch(message, connection);
		}
	}

	/**
	 * Méthode à utiliser pour expédier un message sans réponse.
	 */
	private void sendMessage(Message message) throws Exception {
		network.sendMessage(message, connection);
	}

	/**
	 * Méthode à utiliser pour expédier une requête avec une réponse asynchrone.
	 */
	private void sendAsyncRequest(Message message,
			RequestAsyncCallback<? extends Message> callback) throws Exception {
		// Ids follow the pattern "req_1", "req_2" and so on from one shared atomic counter, so
		// concurrent senders get distinct ids.
		String requestId = "req_"
				+ String.valueOf(requestIdCounter.incrementAndGet());
		message.setRequestId(requestId);
		// The callback is registered before sending, so a fast reply finds it. dispatch removes it
		// when the reply arrives.
		pendingCallbacks.put(requestId, callback);
		network.sendMessage(message, connection);
	}
}
