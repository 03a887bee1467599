package com.galteno.server.basic;

import com.galteno.domain.NDomainList;
import com.galteno.network.ConnectionFail;
import com.galteno.network.ConnectionLost;
import com.galteno.network.ConnectionReady;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.ngdl.nobjects.StopPlugConnectionResponse;
import com.galteno.server.network.plug.ConnectionFactory;
import com.galteno.server.network.plug.ConnectionFactoryImpl;
import com.galteno.server.network.plug.ConnectionManager;
import com.galteno.server.network.plug.SocketConnection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BasicPlug.
 */
public class BasicPlug implements IBasicPlug {

	/** The Constant logger. */
	private final static Logger logger = LoggerFactory.getLogger(BasicPlug.class);

	/** The domain list. */
	// domain configuration
	private NDomainList domainList;

	/** The listeners. */
	// listeners
	private List<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();

	/** The connection manager. */
	private ConnectionManager connectionManager;

	/** The auto restart. */
	private boolean autoRestart;

	/** The name. */
	private String name;

	/** The ip. */
	private String ip;

	/** The tcp port. */
	private int tcpPort;

	/** The started. */
	// attributes
	private boolean started = false;

	/** The stop latch. */
	private CountDownLatch stopLatch = new CountDownLatch(1);

	/** The connection factory. */
	private ConnectionFactory connectionFactory;

	/**
	 * Instantiates a new basic plug.
	 *
	 * @param name the name
	 * @param ip the ip
	 * @param tcpPort the tcp port
	 * @param domainList the domain list
	 */
	private BasicPlug(String name, String ip, int tcpPort, NDomainList domainList) {
		// Delegating constructor for a plug that uses the given endpoint and domain list; the
		// two-argument form below sets the remaining fields.
		this(name, ip, tcpPort, true, domainList);
	}

	/**
	 * Instantiates a new basic plug.
	 *
	 * @param name the name
	 * @param ip the ip
	 * @param tcpPort the tcp port
	 * @param autoRestart the auto restart
	 * @param domainList the domain list
	 */
	private BasicPlug(String name, String ip, int tcpPort, boolean autoRestart, NDomainList domainList){
		this(name);
		this.ip = ip;
		this.tcpPort = tcpPort;
		this.autoRestart = autoRestart;
		this.domainList = domainList;
	}

	/**
	 * Instantiates a new basic plug.
	 *
	 * @param name the name
	 */
	private BasicPlug(String name){
		this.name = name;
		connectionManager = new ConnectionManager(name);
		// Registers this plug with the manager as its listener, so the connection callbacks below
		// are invoked on it.
		connectionManager.addListener(this);
		new ConnectionFactoryImpl();
	}

	/**
	 * On connected.
	 */
	@Override
	public final void onConnected() {
		// The flag is set before listeners hear ConnectionReady, so a listener that reacts by
		// calling send() or stop() finds the plug started.
		stopLatch = new CountDownLatch(1);
		started = true;
		logger.debug("Plug ready on "+ip+":" + tcpPort);
		for (MessageListener listener : listeners) {
			listener.onMessage(new ConnectionReady());
		}
	}

	/**
	 * On connect failed.
	 */
	@Override
	public final void onConnectFailed() {
		logger.debug("Plug failed on "+ip+":" + tcpPort);
		// Reconnection is attempted only when the manager is not force-stopped; listeners are told
		// of the failure in either case, after any restart has begun.
		if (!connectionManager.isForceStopped()) {
			disconnect();
			if (autoRestart) {
				// wait to restart
				try {
					// Sleeps one second on the calling thread before reconnecting; an interrupt is
					// kept on the thread and the restart is skipped.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				// Each failed attempt can lead to another, so an unreachable endpoint is retried
				// about once a second.
				if (!Thread.currentThread().isInterrupted()) start();
			}
		}
		for (MessageListener listener : listeners) {
			listener.onMessage(new ConnectionFail());
		}
	}

	/**
	 * On connection lost.
	 */
	@Override
	public final void onConnectionLost() {
		logger.debug("Plug lost on "+ip+":" + tcpPort);
		// Same reconnect rule as onConnectFailed: skipped when the manager is force-stopped, and
		// listeners get ConnectionLost either way.
		if (!connectionManager.isForceStopped()) {
			disconnect();
			if (autoRestart) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				if (!Thread.currentThread().isInterrupted()) start();
			}
		}
		for (MessageListener listener : listeners) {
			listener.onMessage(new ConnectionLost());
		}
	}


	/**
	 * Start.
	 */
	@Override
	public void start() {
		// Attaches a fresh SocketConnection on every call, including each automatic restart.
		connectionManager.attachConnection(new SocketConnection(name + "-connection", domainList, this, ip, tcpPort));
	}

	/**
	 * Stop.
	 */
	@Override
	public final void stop() {
		// A plug that is not started returns at once. Otherwise it asks the peer to end the
		// connection and waits for disconnect(), which a StopPlugConnectionResponse triggers.
		if (started) {
			send(new StopPlugConnectionRequest());
			// wait completion for n second
			try {
				// await returns false when the 5 seconds pass without the latch reaching zero, and
				// the plug then disconnects locally.
				boolean timeout = !stopLatch.await(5, TimeUnit.SECONDS);
				if (timeout) disconnect();
			} catch (InterruptedException e) {
				logger.error(e.getMessage(), e);
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Disconnect.
	 */
	@Override
	public final void disconnect() {
		// Does nothing unless started, so a second call is harmless. The latch is renewed with
		// count 1 on each connection, so stop() waits for the disconnect of the current one.
		if (started) {
			connectionManager.stop();
			started = false;
			stopLatch.countDown();
		}
	}

	/** The sent count. */
	private AtomicInteger sentCount = new AtomicInteger();

	/**
	 * Send.
	 *
	 * @param message the message
	 */
	@Override
	public final void send(Message message) {
		connectionManager.sendMessage(message);
		// Counts only after the manager accepted the message; a progress line is printed on every
		// 10000th send, e.g. at 10000 and 20000.
		int and = sentCount.incrementAndGet();
		if (and % 10000 == 0) System.out.println("sent plug " + name + " " + and);
	}

	/**
	 * On message.
	 *
	 * @param message the message
	 */
	@Override
	public final void onMessage(Message message) {
		//handle public messages
		if (message instanceof StopPlugConnectionResponse) {
			// Disconnects before listeners see the response, so they already observe isStarted()
			// as false.
			disconnect();
		}
		for (MessageListener listener : listeners) {
			listener.onMessage(message);
		}
	}

	/**
	 * Adds the listener.
	 *
	 * @param listener the listener
	 */
	@Override
	public final synchronized void addListener(MessageListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes the listener.
	 *
	 * @param listener the listener
	 */
	@Override
	public final synchronized void removeListener(MessageListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Checks if is started.
	 *
	 * @return true, if is started
	 */
	@Override
	public boolean isStarted() {
		return started;
	}

	/**
	 * On invalid version.
	 */
	@Override
	public final void onInvalidVersion() {
		logger.warn("invalid version detected " + ip +":" + tcpPort);
		// Goes through the graceful stop path, which can block the caller for up to 5 seconds.
		stop();
	}

	/**
	 * Gets the connection manager.
	 *
	 * @return the connection manager
	 */
	@Override
	public ConnectionManager getConnectionManager() {
		return connectionManager;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the auto restart.
	 *
	 * @param autoRestart the new auto restart
	 */
	public void setAutoRestart(boolean autoRestart) {
		this.autoRestart = autoRestart;
	}

	/**
	 * Sets the ip.
	 *
	 * @param ip the new ip
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Sets the tcp port.
	 *
	 * @param tcpPort the new tcp port
	 */
	public void setTcpPort(int tcpPort) {
		this.tcpPort = tcpPort;
	}

	/**
	 * Sets the domain list.
	 *
	 * @param domainList the new domain list
	 */
	@Override
	public void setDomainList(NDomainList domainList) {
		this.domainList = domainList;
	}
}
