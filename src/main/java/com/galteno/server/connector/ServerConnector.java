/*
 * Shared base for server-side connectors: concrete servers report connections and raw data here,
 * and this class turns them into work for the message executor. A new connection is registered in
 * Network under its key. Binary, string and JSON payloads are decoded with the network's domain
 * list into a Message. The message is marked as session activity unless it is a heartbeat
 * response, then queued as an InternalCommand. A lost or stopped connection that still has a
 * session is announced to handlers as a ConnectionLost message, and is unregistered by a task
 * attached to that command. After stop, loss and stop events do nothing.
 */
package com.galteno.server.connector;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.mimics.serialization.str.StrBuilder;
import com.galteno.network.ConnectionLost;
import com.galteno.network.InvalidVersion;
import com.galteno.ngdl.nobjects.HeartBeatResponse;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringStream;
import com.galteno.server.command.InnerTaskCommand;
import com.galteno.server.command.InternalCommand;
import com.galteno.server.command.InternalCommandWrapper;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Network;
import com.galteno.server.network.Session;
import com.galteno.server.serialization.SerializationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ServerConnector implements MessageConnector, ServerConnectionListener {
	private Logger logger = LoggerFactory.getLogger(ServerConnector.class);

	/**
	 * Set only by stop and never cleared.
	 */
	private boolean stopping = false;
	
	protected Network network;
	
	protected MessageExecutor messageExecutor;

	protected int port;

	/**
	 * Address the server binds; null binds every interface.
	 */
	protected String host;
	
	@Override
	public final void send(AbstractConnection connection, Object key) {
		network.register(connection, key);
	}

	@Override
	public final void onConnectionLost(final Object connectionKey) {
		if (!stopping && connectionKey != null) {
			StringBuilder explanation = new StringBuilder();
			explanation.append("Connection lost from ").append(
					connectionKey.toString());
			// A key that is not registered gives a null connection, and then nothing is done
			// beyond the lookups.
			AbstractConnection connection = network.getConnection(connectionKey);
			final Session session = network.getSessionManager().getSession(
					connection);
			if (connection != null) {
				// Marking the connection as stopping means only the first of a loss event and a
				// stop event queues ConnectionLost. A later event for the same connection finds
				// the mark set and unregisters it at once. A connection with no session is
				// unregistered at once as well.
				if (session != null && !connection.isStopping()) {
					connection.setStopping(true);
					new StringBuilder(
							"Connection cleaned by client Connection lost from ")
							.append(connectionKey.toString());

					InternalCommandWrapper innerCommand = new InternalCommandWrapper();
					innerCommand.session = session;
					innerCommand.message = new ConnectionLost();
					// Unregistering is placed in the command's task, so it runs on the executor
					// together with the ConnectionLost message rather than on the network thread.
					innerCommand.task = new InnerTaskCommand() {
						@Override
						public final void execute() {
							network.unregister(connectionKey);
						}
					};
					messageExecutor.execute(innerCommand);
				} else {
					network.unregister(connectionKey);
				}
			}
		}
	}

	@Override
	public final void onConnectionStopped(final Object connectionKey) {
		// This method does not check the key for null: a null key throws NullPointerException when
		// toString is called.
		StringBuilder explanation = new StringBuilder();
		explanation.append("Connection stopped from ").append(
				connectionKey.toString());
		if (!stopping) {
			AbstractConnection connection = network
					.getConnection(connectionKey);
			final Session session = network.getSessionManager().getSession(
					connection);
			if (connection != null) {
				if (session != null && !connection.isStopping()) {
					connection.setStopping(true);
					new StringBuilder(
							"Connection cleaned by client Connection stopped from ")
							.append(connectionKey.toString());
					InternalCommandWrapper innerCommand = new InternalCommandWrapper();
					innerCommand.session = session;
					innerCommand.message = new ConnectionLost();
					innerCommand.task = new InnerTaskCommand() {
						@Override
						public final void execute() {
							network.unregister(connectionKey);
						}
					};
					messageExecutor.execute(innerCommand);
				} else {
					network.unregister(connectionKey);
				}
			}
		} else {
			StringBuilder log = new StringBuilder();
			log.append("Nothing to do Connection cleaned by client Connection stopped from ")
					.append(connectionKey.toString());
		}
	}

	/**
	 * The byte count uses the buffer's limit before decoding, so bytes that later fail to decode
	 * are still counted.
	 */
	@Override
	public final void onBinaryData(Object connectionKey, ByteBuffer data) {
		// at this level the data have not been deserialized
		// so we count it before deserialization

		network.addInByteCount(data.limit());
		AbstractConnection connection = network.getConnection(connectionKey);
		try {
			BinaryStream stream = new BinaryStream(data);
			// If the decoded object is not a Message, the ClassCastException lands in the generic
			// catch and is only logged.
			Message message = (Message) BinaryInputStream.readObject(
					network.getDomainList(), stream);
			// we count the real message
			network.addInMessage();

			// heartbeats do not count as session activity
			if (!(message instanceof HeartBeatResponse)) {
				network.getSessionManager().updateActivity(connection);
			}

			dispatch(message, connection);
		} catch (SerializationException e) {
			// A SerializationException sends InvalidVersion back to the sender. Any other
			// exception is only logged and the data is dropped.
			logger.error("SerializationException " + e, e);
			sendInvalidVersion(connection);
		} catch (Exception e) {
			logger.error("Exception occured", e);
		}

	}

	/**
	 * The byte count here is the string's length in chars, so a two-char string adds 2 whatever
	 * its encoded size.
	 */
	@Override
	public final void onStringData(Object connectionKey, String data) {
		// at this level the data have not been deserialized
		// so we count it before deserialization
		network.addInByteCount(data.length());
		AbstractConnection connection = network.getConnection(connectionKey);
		try {
			StringStream stream = new StringStream(new StrBuilder(data));
			Message message = (Message) StringInputStream.readObject(
					network.getDomainList(), stream);
			// we count the real message
			network.addInMessage();

			// heartbeats do not count as session activity
			if (!(message instanceof HeartBeatResponse)) {
				network.getSessionManager().updateActivity(connection);
			}

			dispatch(message, connection);
		} catch (SerializationException e) {
			logger.error("SerializationException " + e, e);
			sendInvalidVersion(connection);
		} catch (Exception e) {
			logger.error("Exception occured", e);
		}
	}

	@Override
	public final void onJsonData(Object connectionKey, String data) {
		// Unlike the binary and string paths, this path adds nothing to the byte or message
		// counters.
		AbstractConnection connection = network.getConnection(connectionKey);
		try {
			JSONObject jsonStream = new JSONObject();
			jsonStream.setJson(data);
			Message message = (Message) JsonInputStream.readObject(
					network.getDomainList(), jsonStream, null);

			// heartbeats do not count as session activity
			if (!(message instanceof HeartBeatResponse)) {
				network.getSessionManager().updateActivity(connection);
			}

			dispatch(message, connection);
		} catch (SerializationException e) {
			logger.error("SerializationException " + e, e);
			sendInvalidVersion(connection);
		} catch (Exception e) {
			logger.error("Exception occured", e);
		}

	}

	/**
	 * Subclasses may override this. A failure to queue the command is logged without its stack
	 * trace and is not thrown back to the network layer.
	 */
	protected void dispatch(Message message, AbstractConnection connection) {
		try {
			InternalCommand command = new InternalCommand();
			command.connection = connection;
			command.message = message;
			messageExecutor.execute(command);
		} catch (Exception e) {
			logger.error("Error during OnMessage  " + e);
		}
	}

	/**
	 * Exceptions from sending are logged here, so a decode failure never throws back into the
	 * server's event thread.
	 */
	private void sendInvalidVersion(AbstractConnection connection) {
		try {
			network.sendMessage(new InvalidVersion(), connection);
		} catch (Exception e) {
			logger.error("Cannot send InvalidVersion on connection "
					+ connection, e);
		}

	}

	@Override
	public void stop() throws Exception {
		// Subclasses call this before stopping their server, so the flag is already set when the
		// server's shutdown raises loss and stop events.
		this.stopping = true;
        // The check skips stopping monitoring when the network has no session manager.
        if(network.getSessionManager() != null) {
            network.getSessionManager().stopMonitoring();
        }
	}

	public void setNetwork(Network network) {
		this.network = network;
	}

	/**
	 * The port and host are read in the subclass start, so they must be set before it.
	 */
	public void setPort(int port) {
		this.port = port;
	}

	public void setHost(String host) {
		this.host = host;
	}

	@Override
	public MessageExecutor getMessageExecutor() {
		return messageExecutor;
	}

	@Override
	public void setMessageExecutor(MessageExecutor messageExecutor) {
		this.messageExecutor = messageExecutor;
		
	}
}
