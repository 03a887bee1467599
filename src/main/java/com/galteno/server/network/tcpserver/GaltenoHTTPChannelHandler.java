/*
 * Serves two client transports from one Netty 3 handler: WebSocket clients that connect at a fixed
 * path, and HTTP long-polling sessions driven by query parameters. Per-connection state lives in
 * CustomChannel entries in channels, and channelTargets records what each channel serves (an
 * HttpSession or a ChannelHandlerContext) so close, disconnect and exception events reach the
 * right listener. Polling sessions are created by an init request, found again by session_id in
 * sessionsById, and a poll with nothing queued is parked as a Continuation until
 * resumeContinuation is called or a ten-second timer fires. Every HTTP reply closes its channel
 * once written, and a daemon thread purges expired sessions every five seconds until stopTimer
 * interrupts it.
 */
package com.galteno.server.network.tcpserver;

import com.galteno.server.network.httpserver.HttpSession;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.handler.codec.http.DefaultHttpResponse;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.http.QueryStringDecoder;
import org.jboss.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import org.jboss.netty.util.CharsetUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs on Netty I/O threads, the timer thread and the cleanup thread at once, which is why every
 * shared map is concurrent and the polling path locks on the HttpSession.
 */
public class GaltenoHTTPChannelHandler extends SimpleChannelHandler {

    Logger logger = LoggerFactory.getLogger(GaltenoHTTPChannelHandler.class);

    /**
     * Per-channel state, created in channelConnected and removed on close, disconnect or once a
     * reply is written; most lookups dereference the result without a null check, so
     * channelConnected must have run for the channel.
     */
    ConcurrentHashMap<Channel, CustomChannel> channels = new ConcurrentHashMap<>();
    /**
     * Each value is either an HttpSession (polling) or the ChannelHandlerContext (WebSocket); the
     * close and exception handlers branch on instanceof, and anything that is not an HttpSession
     * is passed on as a context.
     */
    ConcurrentHashMap<Channel, Object> channelTargets = new ConcurrentHashMap<>();

    /**
     * Keyed by the HttpRequest object itself, so a request re-run by resumeContinuation or by a
     * timeout finds its continuation again, while each new poll request gets a fresh one.
     */
    private ConcurrentHashMap<HttpRequest, Continuation> continuations = new ConcurrentHashMap<HttpRequest, Continuation>();

    /**
     * Holds the pending timeout task of each suspended continuation; an entry means "suspended",
     * which suspendContinuation uses to avoid scheduling twice and resumeContinuation uses to
     * cancel.
     */
    private ConcurrentHashMap<Continuation, TimerTask> continuationTimeouts = new ConcurrentHashMap<Continuation, TimerTask>();

    /**
     * Keys are the non-negative longs whose decimal strings are the session ids handed to clients.
     */
    private Map<Long, HttpSession> sessionsById = new ConcurrentHashMap<>();

    /**
     * Every WebSocket message and every posted HTTP body starts with its length written as ten
     * characters.
     */
    private static final int lengthPrefixSize = 10;

    // A callback is a JavaScript name, dotted or not
    static final Pattern callbackName = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    // Amount of time a poll request stays suspended before it expires

    private static final int continuationTimeoutMillis = 10000;

    /**
     * Receives session start, expiry and destruction, and each message posted on a polling
     * session.
     */
    private com.galteno.server.network.httpserver.ConnectionListener<HttpSession> sessionListener;

    /**
     * One Timer thread runs all continuation timeouts; stopTimer cancels it.
     */
    public Timer timer = new Timer();

    /**
     * Url to connect.
     */
    private static final String GALTENO_PATH = "/galteno/";

    /**
     * Receives WebSocket connect and text events; disconnects and errors are also routed here with
     * a null payload.
     */
    private final ConnectionListener<ChannelHandlerContext> websocketListener;

    /**
     * Session ids come from a SecureRandom so they cannot be predicted from earlier ids.
     */
    private final SecureRandom sessionIdRandom = new SecureRandom();

    /**
     * Purges expired sessions; stopped only through stopTimer.
     */
    private final Thread cleanupThread;

    /**
     * Used only in log text.
     */
    private String serverName;

    /**
     * Stores both listeners and starts the cleanup thread right away, so each handler instance
     * owns a running thread until stopTimer is called.
     */
    public GaltenoHTTPChannelHandler(
            final com.galteno.server.network.httpserver.ConnectionListener<HttpSession> connectionListener,
            final ConnectionListener<ChannelHandlerContext> websocketListener) {
        this.sessionListener = connectionListener;
        this.websocketListener = websocketListener;

        // Each sweep walks sessionsById and drops expired sessions through the iterator; the
        // ConcurrentHashMap iterator is weakly consistent, so puts from I/O threads during the
        // sweep do not throw. No listener is told about sessions removed here.
        cleanupThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    int removedCount = 0;
                    Iterator<Map.Entry<Long, HttpSession>> iterator = sessionsById.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Long, HttpSession> entry = iterator.next();
                        if (entry.getValue().isExpired()) {
                            removedCount++;
                            iterator.remove();
                        }
                    }

                    new StringBuilder().append(sessionsById.size()).append(" httpSessionById - ").append(removedCount)
                            .append(" has been removed");

                    // Waits five seconds between sweeps; an interrupt during the sleep ends the
                    // thread, and an interrupt between sleeps ends it through the loop condition.
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        // Daemon, so the sweeper never keeps the JVM alive on its own.
        cleanupThread.setDaemon(true);
        cleanupThread.start();
    }

    /**
     * Registers state for every new connection; all later handlers in this class expect this entry
     * to exist.
     */
    public void channelConnected(final ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {

        channels.put(e.getChannel(), new CustomChannel(e.getChannel()));
    }

    /**
     * Listeners are told only when the channel's notifyClosing flag is still set; replies written
     * by this handler clear it before closing, so a close that follows a response stays silent.
     */
    @Override
    public void channelDisconnected(final ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
        if (logger.isTraceEnabled()) {
            new StringBuilder("get custome channel ").append(ctx.getChannel());
        }
        // Removing the entry means whichever of channelDisconnected and channelClosed runs first
        // does the notification, and the other finds null and does nothing.
        CustomChannel customChannel = channels.remove(ctx.getChannel());
        if (customChannel != null && customChannel.isNotifyClosing()) {

            if (logger.isTraceEnabled()) {
                new StringBuilder("Disconenct channel ****** ").append(customChannel.channel);
            }

            Object connection = channelTargets.remove(customChannel.channel);

            if (logger.isTraceEnabled()) {
                new StringBuilder("Disconenct channel ****** connection ").append(connection);
            }

            if (connection instanceof HttpSession) {
                sessionListener.onSessionDestroyed((HttpSession) connection);
                HttpSession httpSession = ((HttpSession) connection);
                // The id string is parsed back to the map key; ids are always created from a Long
                // in handleHttpRequest, so the parse matches.
                sessionsById
                        .remove(Long.valueOf(Long.parseLong(httpSession.getId())));
            } else {
                websocketListener.onMessage((ChannelHandlerContext) connection, null);
            }
        }
    }

    /**
     * Mirrors channelDisconnected, but reports the session as expired and the WebSocket side as an
     * error.
     */
    @Override
    public void channelClosed(final ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
        super.channelClosed(ctx, e);
        CustomChannel customChannel = channels.remove(ctx.getChannel());

        if (customChannel != null && customChannel.isNotifyClosing()) {
            if (logger.isTraceEnabled()) {
            }

            Object removedConnection = channelTargets.remove(customChannel.channel);

            if (logger.isTraceEnabled()) {
                new StringBuilder("CLosing channel ****** connection ").append(removedConnection);
            }

            if (removedConnection instanceof HttpSession) {
                sessionListener.onSessionExpired((HttpSession) removedConnection);
                HttpSession httpSession = ((HttpSession) removedConnection);
                sessionsById.remove(Long.valueOf(Long.parseLong(httpSession.getId())));
            } else {
                websocketListener.onError((ChannelHandlerContext) removedConnection, null);
            }
        }

    }

    /**
     * Dispatches on the exact URI: the WebSocket path, the policy file, or otherwise the polling
     * protocol. WebSocket frames go to handleWebSocketFrame.
     */
    @Override
    public void messageReceived(final ChannelHandlerContext ctx, MessageEvent e) throws Exception {
        Object msg = e.getMessage();
        if (msg instanceof HttpRequest) {

            HttpRequest request = (HttpRequest) msg;
            // Exact match only, so the path with a query string attached falls through to the
            // polling handler.
            if (request.getUri().equals(GALTENO_PATH)) {
                // Web socket handshake

                websocketListener.onConnected(ctx);
                // The target is registered before the handshake, so a close during or after the
                // handshake reaches the WebSocket listener.
                channelTargets.put(ctx.getChannel(), ctx);
                // The expected location is built from the client's Host header; the subprotocol is
                // "plug" and extensions are not allowed.
                WebSocketServerHandshakerFactory factory = new WebSocketServerHandshakerFactory(
                        "ws://" + request.getHeader("HOST") + GALTENO_PATH, "plug", false);
                CustomChannel customChannel = channels.get(ctx.getChannel());
                customChannel.handshaker = factory.newHandshaker(request);
                // The factory returns null for a WebSocket version it cannot handle, and the
                // library's unsupported-version response is sent instead.
                if (customChannel.handshaker == null) {
                    factory.sendUnsupportedWebSocketVersionResponse(ctx.getChannel());
                } else {
                    customChannel.handshaker.handshake(ctx.getChannel(), request)
                            .addListener(WebSocketServerHandshaker.HANDSHAKE_LISTENER);
                }

            } else if (request.getUri().equals("/crossdomain.xml")) {

                // Send the cross domain policy file

                HttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);

                // The policy reply is a downloadable XML file allowing access from any domain to
                // any port.
                String fileName = "crossdomain.xml";
                response.setHeader("Content-Type", "application/xml");
                response.setHeader("Content-Disposition", new StringBuilder().append("attachment;  filename=\"")
                        .append(fileName).append("\"").toString());

                response.setContent(ChannelBuffers.copiedBuffer("<?xml version=\"1.0\"?>"
                        + "<!DOCTYPE cross-domain-policy SYSTEM \"http://www.macromedia.com/xml/dtds/cross-domain-policy.dtd\">"
                        + "<cross-domain-policy><allow-access-from domain=\"*\" to-port=\"*\" /></cross-domain-policy>\n",
                        CharsetUtil.UTF_8));

                CustomChannel customChannel = channels.get(ctx.getChannel());

                // The channel is closed as soon as the policy is written.
                ChannelFuture channelFuture = customChannel.channel.write(response);
                channelFuture.addListener(new ChannelFutureListener() {
                    public void operationComplete(ChannelFuture future) throws Exception {

                        Channel channel = future.getChannel();
                        CustomChannel customChannel = channels.get(channel);
                        // Cleared so the close does not reach any listener; no target was
                        // registered for this channel anyway.
                        customChannel.setNotifyClosing(false);

                        channel.close();

                    }
                });
            } else {
                // Any other URI is a polling request; false means it is not a re-run after a
                // timeout.
                handleHttpRequest(channels.get(ctx.getChannel()), request, false);
            }
        } else if (msg instanceof WebSocketFrame) {
            // Handle a WebSocket frame.
            handleWebSocketFrame(ctx, (WebSocketFrame) msg);
        }
    }

    /**
     * Repeats the HttpRequest dispatch of messageReceived: WebSocket handshake, policy file, or
     * polling request.
     */
    private void handleHandshakeRequest(ChannelHandlerContext ctx, HttpRequest request) {
        if (request.getUri().equals(GALTENO_PATH)) {
            // Web socket handshake

            websocketListener.onConnected(ctx);
            channelTargets.put(ctx.getChannel(), ctx);
            WebSocketServerHandshakerFactory factory = new WebSocketServerHandshakerFactory("ws://"
                    + request.getHeader("HOST") + GALTENO_PATH, "plug", false);
            CustomChannel customChannel = channels.get(ctx.getChannel());
            customChannel.handshaker = factory.newHandshaker(request);
            if (customChannel.handshaker == null) {
                factory.sendUnsupportedWebSocketVersionResponse(ctx.getChannel());
            } else {
                customChannel.handshaker.handshake(ctx.getChannel(), request)
                        .addListener(WebSocketServerHandshaker.HANDSHAKE_LISTENER);
            }

        } else if (request.getUri().equals("/crossdomain.xml")) {

            // Send the cross domain policy file

            HttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);

            String fileName = "crossdomain.xml";
            response.setHeader("Content-Type", "application/xml");
            response.setHeader("Content-Disposition", new StringBuilder().append("attachment;  filename=\"")
                    .append(fileName).append("\"").toString());

            response.setContent(ChannelBuffers.copiedBuffer("<?xml version=\"1.0\"?>"
                    + "<!DOCTYPE cross-domain-policy SYSTEM \"http://www.macromedia.com/xml/dtds/cross-domain-policy.dtd\">"
                    + "<cross-domain-policy><allow-access-from domain=\"*\" to-port=\"*\" /></cross-domain-policy>\n",
                    CharsetUtil.UTF_8));

            CustomChannel customChannel = channels.get(ctx.getChannel());

            ChannelFuture channelFuture = customChannel.channel.write(response);
            channelFuture.addListener(new ChannelFutureListener() {
                public void operationComplete(ChannelFuture future) throws Exception {

                    Channel channel = future.getChannel();
                    CustomChannel customChannel = channels.get(channel);
                    customChannel.setNotifyClosing(false);

                    channel.close();

                }
            });
        } else {
            handleHttpRequest(channels.get(ctx.getChannel()), request, false);
        }
    }

    /**
     * Reassembles length-prefixed text messages that may be split across or packed into frames,
     * and delivers each complete one to the WebSocket listener.
     */
    private void handleWebSocketFrame(ChannelHandlerContext ctx, WebSocketFrame frame) {
        // The handshaker, text buffer and pending length are the channel's own
        CustomChannel customChannel = channels.get(ctx.getChannel());
        // Text accumulates here across frames until a whole message is present.
        StringBuffer buffer = customChannel.text;
        // Check for closing frame
        if (frame instanceof CloseWebSocketFrame) {
            // Uses the handshaker stored during the handshake in messageReceived to answer the
            // close and shut the channel.
            customChannel.handshaker.close(ctx.getChannel(), (CloseWebSocketFrame) frame);
            return;
        } else if (frame instanceof PingWebSocketFrame) {
            // Pings are echoed as pongs with the same payload.
            ctx.getChannel().write(new PongWebSocketFrame(frame.getBinaryData()));
            return;
        } else if (!(frame instanceof TextWebSocketFrame)) {
            // Binary and other frame types throw; exceptionCaught acts only on IOException and
            // IllegalArgumentException causes.
            throw new UnsupportedOperationException(
                    String.format("%s frame types not supported", frame.getClass().getName()));
        }

        String request = ((TextWebSocketFrame) frame).getText();
        buffer.append(request);

        // Messages are prefixed with their length written on ten characters
        while (true) {
            // A bodyLength of -1 means the next ten characters are a length. Non-digit text makes
            // parseInt throw NumberFormatException, an IllegalArgumentException, which
            // exceptionCaught answers by closing the channel.
            if (customChannel.bodyLength == -1 && buffer.length() >= lengthPrefixSize) {
                customChannel.bodyLength = Integer.parseInt(buffer.substring(0, lengthPrefixSize));
                buffer.delete(0, lengthPrefixSize);
            }
            // Fewer than ten characters buffered: wait for the next frame.
            if (customChannel.bodyLength == -1) {
                break;
            }

            // Example: buffer "0000000005hello00000" gives bodyLength 5, delivers "hello", leaves
            // "00000", and then breaks because only five prefix characters are present. A length
            // of 0 delivers an empty string.
            if (buffer.length() >= customChannel.bodyLength) {
                String message = buffer.substring(0, customChannel.bodyLength);
                websocketListener.onTextData(ctx, message);
                buffer.delete(0, customChannel.bodyLength);
                customChannel.bodyLength = -1;
            } else {
                // A partial body keeps bodyLength, so the next frame continues the same message
                // without a new prefix.
                new StringBuilder("Not enough data ").append(customChannel.bodyLength).append(" > ").append(buffer.length());
                break;
            }
        }

    }

    /**
     * Returns null once the channel's state has been removed; the timeout task and
     * resumeContinuation treat that as the connection being gone.
     */
    public final CustomChannel getCustomChannel(Channel ch) {
        return channels.get(ch);
    }

    /**
     * Polling protocol: p=n gives plain-text replies and p=x gives script replies calling the
     * callback parameter. init opens a session, send=p polls, and any other send value posts a
     * message. afterContinuationTimeout is true when the request is re-run by a timeout or a
     * resume.
     */
    public final void handleHttpRequest(final CustomChannel customChannel, final HttpRequest request,
            boolean afterContinuationTimeout) {

        final HttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);

        QueryStringDecoder queryStringDecoder = new QueryStringDecoder(request.getUri());
        String mode = getFirstParameter("p", queryStringDecoder);
        String callback = getFirstParameter("callback", queryStringDecoder);

        // The mode check ignores case, but later checks compare against lowercase "n" exactly, so
        // with a callback p=N also produces script replies.
        if (mode == null || !(mode.equalsIgnoreCase("n") || mode.equalsIgnoreCase("x"))) {
            response.setStatus(HttpResponseStatus.BAD_REQUEST);
            sendResponse(response, customChannel, null);
            return;
        }

        // Without a callback the reply must be plain text.
        if (callback == null || callback.isEmpty()) {
            mode = "n";
        }

        // The callback is placed unquoted into the script reply, so it must be a dotted
        // identifier: "app.onData" passes, "alert(1)" gets 400.
        if (!mode.equals("n") && !callbackName.matcher(callback).matches()) {
            response.setStatus(HttpResponseStatus.BAD_REQUEST);
            sendResponse(response, customChannel, null);
            return;
        }

        // The presence of init, whatever its value, starts a new session.
        String initial = getFirstParameter("init", queryStringDecoder);
        if (initial != null) {

            // Masking the sign bit keeps ids non-negative, so the decimal id never starts with a
            // minus sign and parses straight back to the key.
            final Long sessionId = sessionIdRandom.nextLong() & Long.MAX_VALUE;

            HttpSession httpSession = new HttpSession();
            httpSession.setId(sessionId.toString());
            httpSession.setRemoteAddress(customChannel.channel.getRemoteAddress());
            sessionsById.put(sessionId, httpSession);

            if (logger.isTraceEnabled()) {
                new StringBuilder("register ").append(customChannel.channel);
            }
            // Binding the channel to the session lets close and exception events on it reach the
            // session listener.
            channelTargets.put(customChannel.channel, httpSession);

            sessionListener.onSessionStarted(httpSession);

            if (!mode.equals("n")) {

                response.setHeader("Content-Type", "text/javascript");

                // Script mode returns callback('<id>'); the id is only digits, so it needs no
                // escaping.
                sendResponse(response, customChannel, callback + "('" + httpSession.getId() + "');");

            } else {
                // Plain mode returns the bare id; sendResponse sets the same content again from
                // the string it is given.
                response.setContent(ChannelBuffers.copiedBuffer(httpSession.getId(), CharsetUtil.UTF_8));

                sendResponse(response, customChannel, httpSession.getId());
            }

        } else if (getFirstParameter("send", queryStringDecoder) != null) {

            // session_id is required here; a missing or non-numeric value makes parseLong throw
            // NumberFormatException, which exceptionCaught handles by closing the channel.
            long sessionId = Long.parseLong(getFirstParameter("session_id", queryStringDecoder));

            if (logger.isDebugEnabled()) {
                new StringBuilder("retrieve sessionId :").append(sessionId);
            }

            final HttpSession httpSession = sessionsById.get(sessionId);

            // An unknown id gets the INVALID_SESSION_ID reply, and any continuation for this
            // request is dropped.
            if (httpSession == null) {

                logger.error(new StringBuilder().append("[").append(serverName).append("] Session  null for id ")
                        .append(sessionId).append(" ").append(sessionsById.hashCode()).append(" : ")
                        .append(sessionsById.size()).append(" httpSessions in map").toString());
                continuations.remove(request);
                sendInvalidSession(customChannel.channel, response);
                return;
            }

            // An expired session is answered as invalid and forgotten without any listener
            // callback.
            if (httpSession.isExpired()) {
                if (logger.isDebugEnabled()) {
                    new StringBuilder("session expired :").append(httpSession.getId());
                }
                continuations.remove(request);
                sendInvalidSession(customChannel.channel, response);
                sessionsById.remove(Long.valueOf(sessionId));
                channelTargets.remove(customChannel.channel);
                return;
            }

            // Rebinds this new channel to the session, so its close events reach the session
            // listener.
            channelTargets.put(customChannel.channel, httpSession);

            // Polls, posts, resumes and timeout tasks all lock the session, so queued messages and
            // the continuation attribute are handled one request at a time.
            synchronized (httpSession) {

                // send=p is a poll; any other send value is a posted message.
                boolean isPoll = "p".equals(getFirstParameter("send", queryStringDecoder));

                if (isPoll) {
                    if (logger.isDebugEnabled()) {
                        new StringBuilder("session poll :").append(httpSession.getId());

                    }

                    Continuation continuation;
                    // Found again only when the same request object is re-run by
                    // resumeContinuation or the timeout task.
                    continuation = continuations.get(request);

                    if (continuation == null) {
                        // The resume callback re-runs this request through resumeContinuation.
                        final Continuation newContinuation = continuation =

                        new Continuation(customChannel.channel, request);
                        newContinuation.setResumeCallback(new ResumeCallback() {
                            @Override
                            public void resume() {
                                resumeContinuation(newContinuation);
                            }
                        });

                        continuations.put(request, newContinuation);
                    }

                    // Outgoing text waiting for the client is read from the messagesToSend
                    // attribute; null means nothing is queued.
                    String messages_to_send = (String) httpSession.getAttribute("messagesToSend");
                    if (messages_to_send == null) {
                        // A continuation that is no longer initial and has no data should only be
                        // re-entered after a timeout; anything else is logged as flooding.
                        if (!(continuation.isInitial() || afterContinuationTimeout)) {
                            logger.error(
                                    "anormal poll flooding can't have client on suspended already poll request => poll should be only resumed if server data to send client or poll expiration.");
                        }

                        // expired is set only by the timeout task; an expired poll gets an empty
                        // body in plain mode or callback('') in script mode, so the client polls
                        // again.
                        boolean expired = continuation.isExpired();

                        if (expired) {
                            if (mode.equals("n")) {

                                continuations.remove(request);

                                httpSession.removeAttribute("continuation");

                                sendResponse(response, customChannel, "");

                            } else {
                                continuations.remove(request);

                                httpSession.removeAttribute("continuation");

                                response.setHeader("Content-Type", "text/javascript");

                                sendResponse(response, customChannel, callback + "('');");
                            }
                            return;
                        } else {

                            // The first pass with nothing queued records the continuation on the
                            // session and schedules its timeout; no reply is written, so the
                            // request stays open. The nested lock on the same session is
                            // reentrant.
                            if (continuation.isInitial()) {

                                synchronized (httpSession) {
                                    httpSession.setAttribute("continuation", continuation);
                                    suspendContinuation(continuation, httpSession);
                                }
                            }
                        }
                    } else {

                        // When data is queued and the channel is still open, the continuation and
                        // queue are cleared and the text is sent. If the channel has closed,
                        // nothing is cleared, so the text stays queued for the next poll.
                        if (customChannel.channel.isConnected()) {

                            continuations.remove(request);

                            httpSession.removeAttribute("continuation");

                            httpSession.removeAttribute("messagesToSend");

                            sendPolledMessages(customChannel, response, messages_to_send, mode, callback);
                        } else {
                            if (logger.isDebugEnabled()) {
                                new StringBuilder("Channel already closed ").append(customChannel.channel.hashCode());
                            }
                        }
                    }

                    // A session found expired after a poll is dropped from the id map.
                    boolean expired = httpSession.isExpired();

                    if (expired) {
                        if (logger.isTraceEnabled()) {
                        }

                        sessionsById.remove(Long.valueOf(Long.parseLong(httpSession.getId())));
                    }
                } else {
                    // Preflight requests get CORS headers that allow POST only.
                    if (request.getMethod().getName().equalsIgnoreCase("OPTIONS")) {

                        sendOptionsResponse(response, customChannel);
                    } else {
                        // The body is decoded as UTF-8 and its ten-character prefix is dropped
                        // without being parsed, so the body must be at least ten characters long.
                        String content = request.getContent().toString(CharsetUtil.UTF_8);
                        if (logger.isTraceEnabled()) {
                            new StringBuilder("received message on ").append(serverName).append(" : ")
                                    .append(content.length()).append(" / ").append(content);
                        }
                        // Skip the length prefix
                        String message = content.substring(lengthPrefixSize, content.length());
                        // The posted message goes to the session listener's onSessionError, and an
                        // empty 200 reply closes the request.
                        sessionListener.onSessionError(httpSession, message);
                        sendResponse(response, customChannel, null);
                    }
                }
            }
        }

        return;
    }

    /**
     * Adds permissive CORS headers (Max-Age 60000 seconds) and writes the reply; a null content
     * leaves any body already set on the response.
     */
    private void sendResponse(final HttpResponse response, final CustomChannel customChannel, String content) {

        // Ensure cross origin

        response.setHeader("Access-Control-Allow-Origin", "*");
        response.setHeader("Access-Control-Max-Age", "60000");
        response.setHeader("Access-Control-Allow-Methods", "POST,GET");
        response.setHeader("Access-Control-Allow-Headers", "content-type");

        // Cleared before writing so the close that follows does not report the session or socket
        // as lost.
        customChannel.setNotifyClosing(false);

        if (content != null) {

            if (logger.isDebugEnabled()) {
                new StringBuilder("[").append(serverName).append("] data size ").append(content.length())
                        .append(" / data = ").append(content);
            }
            response.setContent(ChannelBuffers.copiedBuffer(content, CharsetUtil.UTF_8));
        }

        try {
            // Once written, the channel's state and target are removed and the channel is closed,
            // so each HTTP exchange uses its own connection while the session lives on in
            // sessionsById; errors while closing are logged.
            ChannelFuture channelFuture = customChannel.channel.write(response);
            channelFuture.addListener(new ChannelFutureListener() {

                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    final Channel channel = future.getChannel();
                    final CustomChannel customChannel = channels.remove(channel);
                    channelTargets.remove(channel);

                    try {
                        customChannel.setNotifyClosing(false);
                        channel.close();
                    } catch (Exception e) {
                        logger.error("", e);
                    }
                }
            });
        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                new StringBuilder("[").append(serverName).append("]sendResponse ")
                        .append(customChannel.channel.hashCode());
            }

        }

    }

    /**
     * Same write-then-close pattern as sendResponse, but the allowed methods are limited to POST.
     */
    private void sendOptionsResponse(final HttpResponse response, final CustomChannel customChannel) {
        customChannel.setNotifyClosing(false);

        // Ensure cross origin
        response.setHeader("Access-Control-Allow-Origin", "*");
        response.setHeader("Access-Control-Max-Age", "60000");
        response.setHeader("Access-Control-Allow-Methods", "POST");
        response.setHeader("Access-Control-Allow-Headers", "content-type");

        try {
            ChannelFuture channelFuture = customChannel.channel.write(response);
            channelFuture.addListener(new ChannelFutureListener() {
                public void operationComplete(ChannelFuture future) throws Exception {
                    Channel channel = future.getChannel();
                    try {
                        channelTargets.remove(channel);
                        CustomChannel customChannel = channels.remove(channel);
                        customChannel.setNotifyClosing(false);
                        channel.close();
                    } catch (Exception e) {
                        logger.error("", e);
                    }
                }
            });
        } catch (Exception e) {
            if (logger.isDebugEnabled()) {
                new StringBuilder("[").append(serverName).append("]sendResponse ")
                        .append(customChannel.channel.hashCode());
            }

        }

    }

    /**
     * Plain mode writes the queued text unchanged and without a Content-Type; script mode wraps it
     * in callback('...') after escaping.
     */
    private void sendPolledMessages(final CustomChannel customChannel, final HttpResponse response,
            final String messagesToSend, final String mode, final String callback) {
        if (mode.equals("n")) {
            response.setHeader("Access-Control-Allow-Origin", "*");
            response.setHeader("Access-Control-Max-Age", "60000");
            response.setHeader("Access-Control-Allow-Methods", "POST,GET");
            response.setHeader("Access-Control-Allow-Headers", "content-type");
            response.setContent(ChannelBuffers.copiedBuffer(messagesToSend, CharsetUtil.UTF_8));
            ChannelFuture channelFuture = customChannel.channel.write(response);
            channelFuture.addListener(new ChannelFutureListener() {
                public void operationComplete(ChannelFuture future) throws Exception {
                    try {
                        Channel channel = future.getChannel();
                        channelTargets.remove(channel);
                        CustomChannel customChannel = channels.remove(channel);
                        customChannel.setNotifyClosing(false);
                        channel.close();
                    } catch (Exception e) {
                        logger.error("", e);
                    }
                }
            });
        } else {

            // Ensure cross origin
            response.setHeader("Access-Control-Allow-Origin", "*");
            response.setHeader("Access-Control-Max-Age", "60000");
            response.setHeader("Access-Control-Allow-Methods", "POST,GET");
            response.setHeader("Access-Control-Allow-Headers", "content-type");

            response.setHeader("Content-Type", "text/javascript; charset=UTF-8");
            // Example: queued text it's plus a newline becomes callback('it\'s\n'); with a literal
            // backslash-n, which keeps the script valid.
            response.setContent(ChannelBuffers.copiedBuffer(
                    callback + "('" + scriptString(messagesToSend) + "');",
                    CharsetUtil.UTF_8));
            ChannelFuture channelFuture = customChannel.channel.write(response);
            channelFuture.addListener(new ChannelFutureListener() {
                public void operationComplete(ChannelFuture future) throws Exception {

                    Channel channel = future.getChannel();
                    channelTargets.remove(channel);
                    // This branch leaves the channels entry in place, so channelClosed removes it
                    // and, with notifyClosing cleared, stays silent.
                    CustomChannel customChannel = channels.get(channel);
                    customChannel.setNotifyClosing(false);
                    channel.close();
                }
            });
        }

    }

    /**
     * Returns the first value of the parameter, or null when it is absent or has no values.
     */
    private static String getFirstParameter(String name, QueryStringDecoder queryStringDecoder) {
        List<String> parameter_names = queryStringDecoder.getParameters().get(name);

        if (parameter_names != null && !parameter_names.isEmpty()) {
            return parameter_names.get(0);
        } else {
            return null;
        }
    }

    /**
     * The reply has status 200 with the body INVALID_SESSION_ID and a script Content-Type whatever
     * the mode; the channel is closed once it is written.
     */
    private void sendInvalidSession(final Channel channel, final HttpResponse responseHeader) {
        if (logger.isTraceEnabled()) {
        }

        responseHeader.setContent(ChannelBuffers.copiedBuffer("INVALID_SESSION_ID", CharsetUtil.UTF_8));
        responseHeader.setHeader("Access-Control-Allow-Origin", "*");
        responseHeader.setHeader("Access-Control-Max-Age", "60000");
        responseHeader.setHeader("Access-Control-Allow-Methods", "POST,GET");
        responseHeader.setHeader("Access-Control-Allow-Headers", "content-type");
        responseHeader.setHeader("Content-Type", "text/javascript; charset=UTF-8");

        ChannelFuture future = channel.write(responseHeader);
        future.addListener(new ChannelFutureListener() {
            public void operationComplete(ChannelFuture future) throws Exception {
                try {
                    Channel channel = future.getChannel();
                    channelTargets.remove(channel);
                    CustomChannel customChannel = channels.remove(channel);
                    customChannel.setNotifyClosing(false);
                    channel.close();
                } catch (Exception e) {
                    logger.error("", e);
                }
            }
        });
    }

    /**
     * An IOException drops the channel's target and reports the loss (session destroyed or
     * WebSocket onMessage with null) without closing the channel. An IllegalArgumentException,
     * including NumberFormatException from a bad length prefix or session_id, closes the channel.
     * Other causes are ignored.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {

        if (logger.isTraceEnabled()) {
            e.getCause();
        }

        if (e.getCause() instanceof IOException) {
            if (logger.isTraceEnabled()) {
            }
            Object connection = channelTargets.remove(ctx.getChannel());
            if (connection == null) {
                if (logger.isTraceEnabled()) {
                }
            } else {
                if (connection instanceof HttpSession) {
                    HttpSession httpSession = (HttpSession) connection;
                    sessionListener.onSessionDestroyed(httpSession);
                    sessionsById
                            .remove(Long.valueOf(Long.parseLong(httpSession.getId())));
                } else {
                    websocketListener.onMessage((ChannelHandlerContext) connection, null);
                }
            }
        }

        if (e.getCause() instanceof IllegalArgumentException) {
            if (logger.isTraceEnabled()) {
            }
            ctx.getChannel().close();
        }

    }

    /**
     * Locked on the handler, so a continuation gets at most one pending timeout even if two
     * threads suspend it at once.
     */
    private synchronized void suspendContinuation(final Continuation continuation, final HttpSession httpSession) {

        if (continuationTimeouts.get(continuation) == null) {
            if (logger.isTraceEnabled()) {
                new StringBuilder().append(serverName).append(" SUSPENDING ************************ ");
            }

            // Marked non-initial so later passes neither suspend it again nor count as a first
            // poll.
            continuation.setInitial(false);

            TimerTask task = new TimerTask() {

                public void run() {
                    try {
                        // The task locks the session; if the continuation attribute is gone, the
                        // poll has already been answered and nothing happens. Otherwise it marks
                        // the continuation expired and re-runs the request, which takes the
                        // expired branch and sends an empty reply.
                        synchronized (httpSession) {
                            continuationTimeouts.remove(continuation);

                            // check if we suspended
                            if (httpSession.getAttribute("continuation") == null) {
                                if (logger.isTraceEnabled()) {
                                    new StringBuilder().append(serverName).append("TIMEOUT NO POLL ************************ ");
                                }
                                return;
                            }

                            continuation.setExpired(true);

                            HttpRequest request = ((HttpRequest) continuation.getMessage());

                            CustomChannel customChannel = getCustomChannel(continuation.getChannel());

                            // The channel has already closed, so only the continuation entry is
                            // dropped.
                            if (customChannel == null) {
                                continuations.remove(request);
                                return;
                            } else {

                                handleHttpRequest(customChannel, request, true);
                            }

                        }
                    } catch (Throwable t) {
                        logger.error("Error while handling continuation timeout", t);
                    }
                }
            };

            // Registered before scheduling, so resumeContinuation can find and cancel the task.
            continuationTimeouts.put(continuation, task);

            timer.schedule(task, continuationTimeoutMillis);
        }
    }

    /**
     * Returns false when no timeout is pending (never suspended, or the timeout already fired) or
     * the channel is gone. Otherwise it cancels the timeout and re-runs the request, which then
     * finds the queued messages and sends them.
     */
    public final synchronized boolean resumeContinuation(Continuation continuation) {
        TimerTask task = continuationTimeouts.remove(continuation);
        if (task != null) {
            boolean cancel = task.cancel();

            if (logger.isTraceEnabled()) {
                new StringBuilder().append(serverName).append(" TASK RESUME ****** ").append(cancel);
            }

            continuation.setInitial(false);

            CustomChannel customChannel = getCustomChannel(continuation.getChannel());

            if (customChannel == null) {
                return false;
            }

            if (logger.isTraceEnabled()) {
            }

            handleHttpRequest(customChannel, (HttpRequest) continuation.getMessage(), true);
            return true;
        }

        return false;
    }

    /**
     * The name appears only in log output.
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return serverName;
    }

    /**
     * Timer.cancel discards pending timeouts, so suspended polls get no timeout reply afterwards;
     * the cleanup thread stops at its next check.
     */
    public final void stopTimer() {
        timer.cancel();
        cleanupThread.interrupt();
    }

    /**
     * The text escaped to stand inside a single-quoted script string: backslashes, quotes and
     * line breaks.
     */
    static String scriptString(String text) {
        // Backslashes are doubled first so the escapes added afterwards are not doubled again;
        // U+2028 and U+2029 are escaped because they count as line terminators in JavaScript
        // source. Example: a'b becomes a\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
