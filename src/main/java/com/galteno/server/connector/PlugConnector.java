/*
 * Connects this server as a client through an IBasicPlug and runs everything the plug receives on
 * the message executor. start registers a listener, starts the plug, then waits up to ten seconds
 * for ConnectionReady. That event wraps the socket connection, opens a session for it, sends the
 * optional connectionRequest and releases the wait. A reply whose request id matches a pending
 * sendRequest goes to its callback. All other messages become ordinary commands on the current
 * plug connection. basicPlug, sessionManager and messageExecutor must be set before start.
 */
package com.galteno.server.connector;

import com.galteno.network.ConnectionLost;
import com.galteno.network.ConnectionReady;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.basic.IBasicPlug;
import com.galteno.server.command.InternalCommand;
import com.galteno.server.command.InternalRequestAsyncCommand;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.network.SessionManager;
import com.galteno.server.network.plug.PlugSocketConnection;
import com.galteno.server.network.plug.RequestAsyncCallback;
import com.galteno.server.network.plug.SocketConnection;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlugConnector implements ClientConnector, MessageConnector {
	private static final int connectTimeoutSeconds = 10;
    private static final Logger logger = LoggerFactory.getLogger(PlugConnector.class);
	private IBasicPlug basicPlug;
	private MessageExecutor messageExecutor;
	
	private AtomicInteger requestCounter = new AtomicInteger();
	/**
	 * Pending callbacks keyed by request id. Each is removed by the first reply carrying that id.
	 */
	protected ConcurrentHashMap<String, RequestAsyncCallback> callbacks = new ConcurrentHashMap<String, RequestAsyncCallback>();
	protected PlugSocketConnection plugConnection;
	private SessionManager sessionManager;
	/**
	 * Starts at one and is counted down only once. Later ConnectionReady events after a
	 * reconnection count down a latch already at zero, which has no effect.
	 */
	private CountDownLatch connectedLatch = new CountDownLatch(1);
	/**
	 * Sent on each ConnectionReady when set: the GameServerConnectionRequest by which a game server
	 * registers with Nebula, again after each reconnection.
	 */
	private Message connectionRequest;


	/**
	 * The listener runs for every message the plug delivers, including the control events
	 * ConnectionReady and ConnectionLost.
	 */
	@Override
	public void start() {
		basicPlug.addListener(new MessageListener() {
			@Override
			public final void onMessage(Message message) {

				if(message instanceof ConnectionReady){
					// Replaces plugConnection on each ConnectionReady, so commands created
					// afterwards refer to the newest connection.
					plugConnection = new PlugSocketConnection((SocketConnection) basicPlug.getConnectionManager().getConnection());
					sessionManager.createSession(plugConnection);
					if (connectionRequest != null) {
						basicPlug.send(connectionRequest);
					}
					connectedLatch.countDown();
				}else if(message instanceof ConnectionLost){
					// Removes the session of the current wrapper. The field keeps pointing at it
					// until the next ConnectionReady replaces it.
					sessionManager.removeConnection(plugConnection);				
				}

				// The control events also fall through to dispatch below, so handlers receive
				// ConnectionReady and ConnectionLost as ordinary commands.
				RequestAsyncCallback callback = null;

				String requestId = message.getRequestId();

				if(requestId != null) {

					callback = callbacks.remove(requestId);
				}

				if(callback != null) {

					InternalRequestAsyncCommand command = new InternalRequestAsyncCommand(callback, message);
					messageExecutor.execute(command);

				}else {
					InternalCommand command = new InternalCommand();
					command.connection = plugConnection;
					command.message = message;
					messageExecutor.execute(command);
				}


			}
		});
		basicPlug.start();
		boolean started = false;
		try {
			// Blocks the caller for up to 10 seconds. On timeout or interrupt it logs and
			// returns (an interrupt also stays set on the thread), so start still completes normally.
			started = connectedLatch.await(connectTimeoutSeconds, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			logger.error("Cannot await ", e);
			Thread.currentThread().interrupt();
		}
		if(!started){
			logger.error("Cannot start plug within " + connectTimeoutSeconds + " seconds. Exiting...");
		} 
	}

	@Override
	public final void send(Message message) {
		this.basicPlug.send(message);
	}

	@Override
	public final void sendRequest(Message message, RequestAsyncCallback<? extends Message> callback) {
		// Ids run req_1, req_2 and so on. The callback is stored before the send so an immediate
		// reply still finds it.
		int count = requestCounter.incrementAndGet();
		String requestId = "req_" + String.valueOf(count);
		message.setRequestId(requestId);
		callbacks.put(requestId, callback);
		send(message);
	}

	@Override
	public final void stop()  throws Exception {
		// Only the plug is stopped. Callbacks still waiting for replies stay in the map.
		this.basicPlug.stop();
	}
	

	public void setBasicPlug(IBasicPlug basicPlug) {
		this.basicPlug = basicPlug;
	}


	@Override
	public MessageExecutor getMessageExecutor() {
		return messageExecutor;
	}


	@Override
	public void setMessageExecutor(MessageExecutor messageExecutor) {
		this.messageExecutor=messageExecutor;		
	}


	public SessionManager getSessionManager() {
		return sessionManager;
	}


	public void setSessionManager(SessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}

	public void setConnectionRequest(Message connectionRequest) {
		this.connectionRequest = connectionRequest;
	}

}
