/*
 * Connects this process to an in-memory connection. send wraps each outgoing message in a command
 * on that connection and runs it on the output executor. Messages delivered to onMessage run on
 * the input executor. sendRequest tags a message with a request id and keeps its callback, and a
 * later message carrying that id runs the callback instead of the usual command. Both executors
 * must be set before start or send is used.
 */
package com.galteno.server.connector;

import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.command.InternalCommand;
import com.galteno.server.command.InternalRequestAsyncCommand;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.network.MemoryConnection;
import com.galteno.server.network.plug.RequestAsyncCallback;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class MemoryConnector implements MessageListener, ClientConnector {

	private MessageExecutor outputExecutor;
	private MessageExecutor inputExecutor;
	private MemoryConnection memoryConnection;

	/**
	 * Pending callbacks keyed by request id. Each entry is removed by the first message carrying
	 * its id, so a second message with the same id is handled as an ordinary message.
	 */
	private ConcurrentHashMap<String, RequestAsyncCallback> callbacks = new ConcurrentHashMap<String, RequestAsyncCallback>();
	private AtomicInteger requestCounter = new AtomicInteger();


	@Override
	public void start() throws Exception {
		memoryConnection = new MemoryConnection();
		memoryConnection.setMessageListener(this);
	}

	@Override
	public final void stop()  throws Exception {
	}

	@Override
	public final void send(Message message) {

		InternalCommand command = new InternalCommand();
		command.connection = memoryConnection;
		command.message = message;
		this.outputExecutor.execute(command);
	}

	@Override
	public final void sendRequest(Message message, RequestAsyncCallback callback) {
		// The counter starts at 0, so the first request gets id req_1 and the next gets req_2. Ids
		// are unique within this connector.
		int count = requestCounter.incrementAndGet();
		String requestId = "req_" + String.valueOf(count);
		message.setRequestId(requestId);
		// The callback is stored before the message is sent, so even an immediate reply finds it.
		callbacks.put(requestId, callback);
		send(message);
	}


	@Override
	public final void onMessage(Message message) {
		
		RequestAsyncCallback callback = null;

		String requestId = message.getRequestId();

		if(requestId != null) {

			callback = callbacks.remove(requestId);
		}

		if(callback != null) {
			
			InternalRequestAsyncCommand command = new InternalRequestAsyncCommand(callback, message);
			inputExecutor.execute(command);

		}else {
			InternalCommand command = new InternalCommand();
			command.connection = memoryConnection;
			command.message = message;
			inputExecutor.execute(command);
		}
	}

	@Override
	public MessageExecutor getMessageExecutor() {
		// Returns a new wrapper whose setExecutor passes the executor to both the input and output
		// executors. This is how ConnectorBundle feeds one executor into both paths.
		return new MessageExecutor() {
			@Override
			public final void setExecutor(Executor executor) {
				MemoryConnector.this.inputExecutor.setExecutor(executor);
				MemoryConnector.this.outputExecutor.setExecutor(executor);
			}
		};
	}

	/**
	 * Ignores its argument. The executors come only from setInputExecutor and setOutputExecutor.
	 */
	@Override
	public void setMessageExecutor(MessageExecutor messageExecutor) {
	}

	public void setOutputExecutor(MessageExecutor outputExecutor) {
		this.outputExecutor = outputExecutor;
	}

	public void setInputExecutor(MessageExecutor inputExecutor) {
		this.inputExecutor = inputExecutor;
	}
}
