/*
 * Sends messages to connections and counts outgoing traffic. A message reaches a connection by
 * session id through the SessionManager, by broadcast to every connected session, or directly.
 * doSend then either hands it as an object to an in-memory or plug socket connection, or encodes
 * it with domainList into a length-prefixed binary frame or a length-prefixed string in one of two
 * text formats. It also maps caller-chosen keys to connections, creating a session on register and
 * unlinking the connection on unregister.
 */
package com.galteno.server.network;

import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.mimics.serialization.str.StrBuilder;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.json.JsonOutputStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import com.galteno.serialization.str.StringUtil;
import com.galteno.server.network.plug.PlugSocketConnection;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Network {

	private static final String ENCODING_UTF8 = "UTF8";
	private static final Logger logger = LoggerFactory.getLogger(Network.class);
	private NDomainList domainList;
	private long outMessageCount;
	private long outByteCount;
	private long intMessageCount;
	private long inByteCount;
	private SessionManager sessionManager;
	/**
	 * putIfAbsent keeps the first connection registered under a key.
	 */
	private ConcurrentHashMap<Object, AbstractConnection> connectionsByKey = new ConcurrentHashMap();

	/**
	 * An id without a connection is logged and skipped, and a RuntimeException for one id is
	 * logged so the remaining ids still get the message.
	 */
	public final void sendToSessions(Message message, List<String> sessionIds, boolean async) {
		for (String sessionId : sessionIds) {
			try {
				AbstractConnection session;
				if ((session = this.sessionManager.getConnection(sessionId)) != null)
					doSend(message, session);
				else {
					logger.warn(
							new StringBuilder()
									.append(new StringBuilder().append("Can't send message connection null for target session id ")
											.append(sessionId).toString()).append(" Message : ").toString()
									+ message);
				}
			} catch (RuntimeException ex) {
				logger.warn("sendMessage failed to " + sessionId + " / " + message, ex);
			}
		}
	}

	private void sendToSession(Message message, String sessionId) {
		AbstractConnection session;
		if ((session = this.sessionManager.getConnection(sessionId)) != null)
			doSend(message, session);
		else
			logger.warn(new StringBuilder().append(new StringBuilder().append(
					new StringBuilder().append("Can't send message connection null for target session id ")
							.append(sessionId).toString()).append(" Message : ").toString()).append(message)
					.toString());
	}

	/**
	 * Iterates the manager's live connection collection; each failure is logged and the loop goes
	 * on.
	 */
	public final void broadcast(Message m) {
		for (AbstractConnection session : this.sessionManager.getAllConnections()) {
			try {
				doSend(m, session);
			} catch (Exception ex) {
				logger.error("sendMessage failed to " + session + " / " + m, ex);
			}
		}
	}

	public final void sendMessage(Message message, AbstractConnection connection) {
		doSend(message, connection);
	}

	/**
	 * Encoding and send failures are logged here and not rethrown, and the out counters then stay
	 * unchanged.
	 */
	private void doSend(Message message, AbstractConnection connection) {
		if (logger.isTraceEnabled()) {
			StringBuilder buf = new StringBuilder();
			buf.append("Sending message : ").append(message);
			logger.trace(buf.toString());
		}
		// These two connection types bypass encoding and the byte and message counters.
		if ((connection instanceof MemoryConnection))
			((MemoryConnection) connection).deliver(message);
		else if ((connection instanceof PlugSocketConnection))
			((PlugSocketConnection) connection).send(message);
		else
			try {
				ByteBuffer buf = ByteBuffer.allocate();
				// reserve room for the 4-byte length header of binary frames
				buf.skip(4);
				String jsonStr = null;
				if (connection.getPhysicalType() == ConnectionPhysicalType.BinaryLayer) {
					BinaryStream stream = new BinaryStream(buf);

					BinaryOutputStream.writeObject(this.domainList, message, stream);
					// The header does not count itself: a 20-byte body leaves the stream at
					// position 24 and stores 20.
					buf.putIntAt(0, stream.position() - 4);

					buf.flip();
				} else if (connection.getPhysicalType() == ConnectionPhysicalType.StringLayer) {
					if (connection.getProtocol() == ConnectionProtocol.StaticCompressor) {
						StringStream strbuf = new StringStream(new StrBuilder(""));

						StringOutputStream.writeObject(this.domainList, message, strbuf);

						buf.putBytes(strbuf.toString().getBytes("UTF8"));
						// The same text is kept in jsonStr, which is what a string-layer
						// connection sends.
						jsonStr = strbuf.toString();
						jsonStr.length();
					} else if (connection.getProtocol() == ConnectionProtocol.Json) {
						JSONObject json = new JSONObject();

						JsonOutputStream.writeObject(this.domainList, message, json);

						buf.putBytes(json.toString().getBytes("UTF8"));

						jsonStr = json.toString();
						jsonStr.length();
					}
				}

				if (connection.getPhysicalType() == ConnectionPhysicalType.BinaryLayer)
					addOutByteCount(connection.sendBinary(buf));
				else {
					// string frames are prefixed with their length padded to 10 characters
					addOutByteCount(connection.sendString(StringUtil.padLeft(new StringBuilder()
							.append(jsonStr.length()).toString(), 10) + jsonStr));
				}

				addOutMessage();
			} catch (Exception ex) {
				logger.error("Failed send " + message, ex);
			}
	}

	/**
	 * Synchronized so concurrent sends do not lose increments.
	 */
	private synchronized void addOutByteCount(long len) {
		this.outByteCount += len;
	}

	private synchronized void addOutMessage() {
		this.outMessageCount += 1L;
	}

	/**
	 * Joins bytes as signed decimals, each followed by a comma: {1, -2} gives "1,-2,".
	 */
	private static String toCsv(byte[] bytes) {
		String csv = "";
		for (int i = 0; i < bytes.length; i++)
			csv = csv + bytes[i] + ",";
		return csv;
	}

	/**
	 * A session is created for the given connection whether or not the key was new.
	 */
	public final void register(AbstractConnection connection, Object key) {
		this.connectionsByKey.putIfAbsent(key, connection);
		this.sessionManager.createSession(connection);
	}

	public final AbstractConnection getConnection(Object key) {
		return this.connectionsByKey.get(key);
	}

	/**
	 * Unlinks the connection from its session in the manager while the Session stays, and returns
	 * null for an unknown key.
	 */
	public final AbstractConnection unregister(Object key) {
		AbstractConnection connection;
		if ((connection = this.connectionsByKey.remove(key)) != null) {
			this.sessionManager.removeConnection(connection);
			return connection;
		}
		return null;
	}

	public long getOutMesssageCount() {
		return this.outMessageCount;
	}

	public long getOutByteCount() {
		return this.outByteCount;
	}

	public void setDomainList(NDomainList domainList) {
		this.domainList = domainList;
	}

	public NDomainList getDomainList() {
		return this.domainList;
	}

	public void setSessionManager(SessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}

	public SessionManager getSessionManager() {
		return this.sessionManager;
	}

	/**
	 * Receive-side counters are fed by callers, since this class reads no incoming data.
	 */
	public final synchronized void addInByteCount(long len) {
		this.inByteCount += len;
	}

	public final synchronized void addInMessage() {
		this.intMessageCount += 1L;
	}

	public long getOutMessageCount() {
		return this.outMessageCount;
	}

	public long getIntMessageCount() {
		return this.intMessageCount;
	}

	public long getInByteCount() {
		return this.inByteCount;
	}
}
