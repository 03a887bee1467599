/*
 * Adapts an HttpSession to the connection abstraction. Outgoing text is not written to a socket;
 * it is appended to a string kept in the session's attributes. A suspended Continuation stored in
 * the same session is resumed so whoever waits on it can collect the text. abort marks the session
 * expired, tells the listener, and queues a final marker string the same way. Binary sends are
 * accepted and ignored.
 */
package com.galteno.server.network.httpserver;

import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionPhysicalType;
import com.galteno.server.network.ConnectionProtocol;
import com.galteno.server.network.tcpserver.Continuation;

import java.net.SocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpConnection extends AbstractConnection {

    /**
     * Attribute holding the pending text; each send appends to it, so it keeps everything queued
     * until other code replaces or removes it.
     */
    private static String messagesToSendKey = "messagesToSend";
    private static String continuationKey = "continuation";
    private static final String messageToSendKey = "message_to_send";

    private static final Logger log = LoggerFactory
	    .getLogger(HttpConnection.class);

    private HttpSession session;
    private boolean stopped;
    private final ConnectionListener<HttpSession> listener;

    public HttpConnection(HttpSession session,
	    ConnectionListener<HttpSession> connectionListener) {
	this.session = session;
	this.listener = connectionListener;
    }

    @Override
    public final void abort(Exception e) {
	// The listener hears of the expiry before the flag is set; a failure while queuing the marker
	// is only logged.
	listener.onSessionExpired(session);
	session.setExpired(true);

	try {
	    sendString("INVALID_SESSION_ID");
	} catch (Exception res) {
	    log.error("Error occured while stopping session", session.getId(),
		    res);
	}
    }

    @Override
    public final int sendBinary(ByteBuffer buffer) throws Exception {
	return 0;
    }

    @Override
    public final int sendString(String value) throws Exception {
	// Locking the session makes read, append and store one step for any code that locks the same
	// object; e.g. pending "ab" plus "c" stores "abc".
	synchronized (session) {

	    String messagesToSend = session.getAttribute(messagesToSendKey);
	    if (messagesToSend == null) {
		messagesToSend = "";
	    }
	    messagesToSend = messagesToSend + value;

	    session.setAttribute(messagesToSendKey, messagesToSend);

	    Continuation continuation = (Continuation) session
		    .getAttribute(continuationKey);
	    // With no continuation stored, or one not suspended, the text simply stays in the
	    // attribute.
	    if ((continuation != null) && continuation.isSuspended()) {
		continuation.resume();
	    }
	}
	// Returns the number of characters queued, not sent.
	return value.length();
    }

    @Override
    public SocketAddress getRemoteAddress() {
	return session.getRemoteAddress();
    }

    @Override
    public void setBinary(boolean binary) {
	// not implemented
    }

    @Override
    public ConnectionPhysicalType getPhysicalType() {
	return ConnectionPhysicalType.StringLayer;
    }

    @Override
    public ConnectionProtocol getProtocol() {
	return ConnectionProtocol.StaticCompressor;
    }
}
