/*
 * Serves two kinds of client on one Netty 3 pipeline: WebSocket connections on a fixed path, and
 * HTTP long-polling sessions driven by query parameters. Each connected channel gets a
 * CustomChannel wrapper in customChannels. channelConnections maps a channel to its logical
 * connection, and httpSessions indexes polling sessions by numeric id. messageReceived routes HTTP
 * requests and frames to separate handlers. A poll with nothing to send becomes a Continuation,
 * which either a Timer task or resumeContinuation later feeds back into handleHttpRequest. Replies
 * are written, then the channel is closed with notifyClosing cleared so listeners hear nothing,
 * and a background thread drops expired sessions every five seconds.
 */
package com.galteno.server.network.tcpserver;

import static org.jboss.netty.handler.codec.http.HttpResponseStatus.BAD_REQUEST;
import static org.jboss.netty.handler.codec.http.HttpResponseStatus.OK;
import static org.jboss.netty.handler.codec.http.HttpVersion.HTTP_1_1;
import static org.jboss.netty.util.CharsetUtil.UTF_8;

import com.galteno.server.network.httpserver.HttpSession;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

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
import org.jboss.netty.handler.codec.http.QueryStringDecoder;
import org.jboss.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler state is shared by every channel of the pipeline, so all maps are concurrent and
 * callbacks from I/O threads, the Timer thread and the sweep thread can touch them at once.
 */
public class NewArchiGaltenoHTTPChannelHandler extends SimpleChannelHandler {
	
	
	private Logger logger = LoggerFactory.getLogger(NewArchiGaltenoHTTPChannelHandler.class);
	
	/**
	 * Filled in channelConnected and emptied by the close events or by the write listeners;
	 * request paths call get without a null check, so they rely on the entry still being present.
	 */
	ConcurrentHashMap<Channel, CustomChannel> customChannels = new ConcurrentHashMap<Channel, CustomChannel>();
	
	
	/**
	 * Values are either an HttpSession for polling clients or the ChannelHandlerContext for
	 * WebSocket clients; the disconnect, close and exception handlers choose their listener by
	 * testing instanceof HttpSession.
	 */
	ConcurrentHashMap<Channel, Object> channelConnections = new ConcurrentHashMap<Channel, Object>();
	
	
	private com.galteno.server.network.httpserver.ConnectionListener<HttpSession> sessionListener;
	/**
	 * Keyed by the HttpRequest instance itself, so a pending poll is found again only when the
	 * very same request object is handed back in by the timer task or by resumeContinuation.
	 */
	private ConcurrentHashMap<HttpRequest, Continuation> continuations = new ConcurrentHashMap<HttpRequest, Continuation>();
	/**
	 * Holds one pending timeout task per suspended continuation; resumeContinuation only acts when
	 * it manages to remove a task from here.
	 */
	private ConcurrentHashMap<Continuation, TimerTask> timeoutTasks = new ConcurrentHashMap<Continuation, TimerTask>();
	
	/**
	 * Keyed by the numeric form of the session id, which is also what the session_id query
	 * parameter is parsed into.
	 */
	private Map<Long, HttpSession> httpSessions = new ConcurrentHashMap<Long, HttpSession>();
	
	/**
	 * Width of the decimal length header that starts every WebSocket message and every posted HTTP
	 * message body.
	 */
	private static final int LENGTH_PREFIX_SIZE = 10;

	/**
	 * Delay in milliseconds before a suspended poll is answered with an empty reply.
	 */
	private final static int CONTINUATION_TIMEOUT_MS = 10000;
	private static final Long ZERO = 0L;
	
	/**
	 * A single Timer thread runs every continuation timeout; stopTimer cancels it for all of them.
	 */
	private Timer timer = new Timer();
	private static final String WEBSOCKET_PATH = "/galteno/";
 
    private final ConnectionListener<ChannelHandlerContext> webSocketListener;

	/**
	 * Source of new session ids in the init branch of handleHttpRequest.
	 */
	private final SecureRandom sessionIdRandom = new SecureRandom();
	private static AtomicLong nextIdSequence = new AtomicLong();
	private String serverName;
	
	
	/**
	 * Keeps both listeners and starts a thread that loops with no exit condition, removing expired
	 * sessions from httpSessions every 5000 ms; an interrupt is printed and the loop goes on.
	 */
	private NewArchiGaltenoHTTPChannelHandler(com.galteno.server.network.httpserver.ConnectionListener<HttpSession> sessionListener, ConnectionListener<ChannelHandlerContext> webSocketListener) {
		this.sessionListener = sessionListener;
		this.webSocketListener = webSocketListener;
		// background sweep of expired HTTP sessions
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				for (;;) { 
						Iterator<Map.Entry<Long, HttpSession>> iterator = httpSessions.entrySet().iterator();
						// Removing through the iterator works alongside other threads, because
						// ConcurrentHashMap iterators tolerate concurrent changes and support
						// remove.
						for (;iterator.hasNext();) { 
							HttpSession session = iterator.next().getValue();
							if(session.isExpired()) {
								iterator.remove();
							}
						}
						try {
						Thread.sleep(5000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
				}
			}
		}).start();
	}
	
	
	/**
	 * Netty raises this before any message on the channel, so the wrapper exists by the time
	 * messageReceived looks it up.
	 */
	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Channel channel = e.getChannel();
		customChannels.put(e.getChannel(), new CustomChannel(channel));
		
	}
	
	@Override
	public void channelDisconnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		new StringBuilder("get custome channel ").append(ctx.getChannel());
		CustomChannel remove = customChannels.remove(ctx.getChannel());
		
		if(remove != null && remove.isNotifyClosing()) {
			new StringBuilder("Disconenct channel ****** ").append(remove.channel);
			Object connection = channelConnections.remove(remove.channel);
			new StringBuilder("Disconenct channel ****** connection ").append(connection);
			if(connection instanceof HttpSession) {
				sessionListener.onSessionDestroyed((HttpSession) connection);
				HttpSession session = (HttpSession)connection;
	        	httpSessions.remove(Long.parseLong(session.getId()));
			} else {
				webSocketListener.onMessage((ChannelHandlerContext) connection, null);
			}
		}
	}
	
	@Override
	public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e)
			throws Exception {
		// channelDisconnected removes the same wrapper, so when both events fire, only the first
		// to find it with notifyClosing set notifies anyone. This path reports onSessionExpired or
		// onError instead.
		super.channelClosed(ctx, e);
		CustomChannel remove = customChannels.remove(ctx.getChannel());
		if(remove != null && remove.isNotifyClosing()) {
			Object connection = channelConnections.remove(remove.channel);
			new StringBuilder("CLosing channel ****** connection ").append(connection);
			if(connection instanceof HttpSession) {
				sessionListener.onSessionExpired((HttpSession) connection);
				HttpSession session = (HttpSession)connection;
	        	httpSessions.remove(Long.parseLong(session.getId()));
			} else {
				webSocketListener.onError((ChannelHandlerContext) connection, null);
			}
		}
	}
	
	@Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
        Object msg = e.getMessage();
        if (msg instanceof HttpRequest) {
            handleHttpRequest(ctx, (HttpRequest) msg);
        } else if (msg instanceof WebSocketFrame) {
            handleWebSocketFrame(ctx, (WebSocketFrame) msg);
        }
    }
	
	/**
	 * The URI must equal the WebSocket path exactly, so the same path with a query string falls
	 * through to the polling handler. The context is registered as the connection before the
	 * handshake runs.
	 */
	private void handleHttpRequest(ChannelHandlerContext ctx, HttpRequest req) {
        // Handshake
        if (req.getUri().equals(WEBSOCKET_PATH)) {
        	webSocketListener.onConnected(ctx);
        	channelConnections.put(ctx.getChannel(), ctx);
        	
            // Only the plug subprotocol is offered, and the false flag turns off WebSocket
            // extensions.
            WebSocketServerHandshakerFactory wsFactory =
                    new WebSocketServerHandshakerFactory(getWebSocketLocation(req), "plug", false);
            WebSocketServerHandshaker handshaker = wsFactory.newHandshaker(req);
            // The handshaker is kept on the channel's wrapper because later close frames need it
            // to finish the closing handshake.
            customChannels.get(ctx.getChannel()).handshaker = handshaker;
            // A null handshaker means the client asked for a WebSocket version the factory does
            // not support.
            if (handshaker != null) {
                
                handshaker.handshake(ctx.getChannel(), req)
                    .addListener(WebSocketServerHandshaker.HANDSHAKE_LISTENER);
            } else {
                wsFactory.sendUnsupportedWebSocketVersionResponse(ctx.getChannel());
            }
            return;
        } else {
        	// Serves a fixed policy document as an attachment, then closes the channel.
        	// notifyClosing is cleared first so the close is not reported to any listener.
        	if(req.getUri().equals("/crossdomain.xml")) {
        		HttpResponse response = new DefaultHttpResponse(HTTP_1_1, OK);
            	
            	String fileName = "crossdomain.xml";
        		response.setHeader("Content-Type", "application/xml");
        		response.setHeader("Content-Disposition", "attachment;  filename=\"" + fileName + "\"");
        		
        		String crossdomain = "<?xml version=\"1.0\"?><!DOCTYPE cross-domain-policy SYSTEM \"http://www.macromedia.com/xml/dtds/cross-domain-policy.dtd\"><cross-domain-policy><allow-access-from domain=\"*\" to-port=\"*\" /></cross-domain-policy>\n";
        		response.setContent(ChannelBuffers.copiedBuffer(crossdomain, UTF_8));
        		CustomChannel channel = customChannels.get(ctx.getChannel());
            	channel.channel.write(response).addListener(new ChannelFutureListener() {
    				
    				@Override
    				public void operationComplete(ChannelFuture future) throws Exception {
    					Channel toBeClosed = future.getChannel();
    					CustomChannel remove = customChannels.get(toBeClosed);
    					remove.setNotifyClosing(false);
    					toBeClosed.close();
    				}
    			});
            	return;
        	}
        	
            // Every other URI is handled as a long-polling request that did not come from a
            // timeout.
            handleHttpRequest(customChannels.get(ctx.getChannel()), req, false);
        	return;
        }
	}

    /**
     * Text arrives as a stream of messages, each led by a 10-character decimal length, and one
     * message may span frames or one frame may hold several. The partial text and the pending
     * length live on the channel's wrapper between calls.
     */
    private void handleWebSocketFrame(ChannelHandlerContext ctx, WebSocketFrame frame) {
        // The handshaker, text buffer and pending length are the channel's own
        CustomChannel customChannel = customChannels.get(ctx.getChannel());
        StringBuffer frameBuffer = customChannel.text;
        // Check for closing frame
        if (frame instanceof CloseWebSocketFrame) {
            // Hands the close frame to the handshaker stored during the handshake, which answers
            // it and closes the channel.
            customChannel.handshaker.close(ctx.getChannel(), (CloseWebSocketFrame) frame);
            return;
        } else if (frame instanceof PingWebSocketFrame) {
            ctx.getChannel().write(new PongWebSocketFrame(frame.getBinaryData()));
            return;
        } else if (!(frame instanceof TextWebSocketFrame)) {
            // Binary and continuation frames throw, and the exception goes to exceptionCaught,
            // which ignores any cause other than IOException.
            throw new UnsupportedOperationException(String.format("%s frame types not supported", frame.getClass()
                    .getName()));
        }

        String request = ((TextWebSocketFrame) frame).getText();
        frameBuffer.append(request);
        
        // messages are prefixed with a 10 character length header
        for(;;) {
        	if( customChannel.bodyLength == -1) {
        		if( frameBuffer.length() >= LENGTH_PREFIX_SIZE) {
        			// A prefix that is not a decimal integer makes parseInt throw
        			// NumberFormatException.
        			customChannel.bodyLength = Integer.parseInt(frameBuffer.substring(0, LENGTH_PREFIX_SIZE));
        			frameBuffer.delete(0, LENGTH_PREFIX_SIZE);
        		}
        	}
        	
        	// Still no length means fewer than 10 characters are buffered, so the method waits for
        	// more frames.
        	if( customChannel.bodyLength == -1) {
        		return;
        	}
        	
        	
        	// A body length of 0 delivers an empty string and consumes nothing past the prefix.
        	if( frameBuffer.length() >= customChannel.bodyLength ) {
    			webSocketListener.onTextData(ctx, frameBuffer.substring(0, customChannel.bodyLength));
    			frameBuffer.delete(0, customChannel.bodyLength);
    			customChannel.bodyLength = -1;
    		} else {
    			new StringBuilder("Not enough data ").append(customChannel.bodyLength).append(" > ").append(frameBuffer.length());
    			break;
    		}
        }
    }
    
	
	/**
	 * Used by the timer task and resumeContinuation to find the channel's wrapper; it returns null
	 * once the channel's entry has been removed.
	 */
	public final CustomChannel getCustomChannel(Channel channel) {
		return customChannels.get(channel);
	}

	/**
	 * Reads p (n or x, case-insensitive), callback, then init, send and session_id. Mode x without
	 * a callback is downgraded to n, and any other mode gets 400. fromExpiredPoll is true only on
	 * re-entry from the timer task or resumeContinuation.
	 */
	public final void handleHttpRequest(CustomChannel channel, HttpRequest req, boolean fromExpiredPoll) {
		
		HttpResponse response = new DefaultHttpResponse(HTTP_1_1, OK);
		QueryStringDecoder qdec = new QueryStringDecoder(req.getUri());
		
		
		
		
		String mode = getQueryParameter("p", qdec);
		String callbackParam = getQueryParameter("callback", qdec);
		
		
		if(mode != null && (mode.equalsIgnoreCase("n") || mode.equalsIgnoreCase("x"))) {
			if(callbackParam == null || callbackParam.isEmpty()) {
				mode = "n"; 
			}
		} else {
			response.setStatus(BAD_REQUEST);
			sendResponse(response, channel, null);
			return;
		}
		// In callback mode the name must fully match the callbackName pattern of
		// GaltenoHTTPChannelHandler before it is echoed into a script reply.
		if(!mode.equals("n") && !GaltenoHTTPChannelHandler.callbackName.matcher(callbackParam).matches()) {
			response.setStatus(BAD_REQUEST);
			sendResponse(response, channel, null);
			return;
		}

		// Creates a session and replies with its id, either as the plain body in mode n or as
		// callback('id'); in mode x.
		if(getQueryParameter("init", qdec) != null) {
			// Masking with Long.MAX_VALUE clears the sign bit, so the id is non-negative and its
			// decimal string parses back to the same map key with Long.parseLong.
			Long sessionId = sessionIdRandom.nextLong() & Long.MAX_VALUE;
			HttpSession session = new HttpSession();
			session.setId(sessionId.toString());
			session.setRemoteAddress(channel.channel.getRemoteAddress());
			
			httpSessions.put(sessionId, session);
			
			new StringBuilder("register ").append(channel.channel);
			// Binds this channel to the session so a client disconnect before the reply reports
			// that session.
			channelConnections.put(channel.channel,session);
			
			sessionListener.onSessionStarted(session);
			String sessionIdResponse = session.getId();
			if(mode.equals("n")) {
				response.setContent(ChannelBuffers.copiedBuffer(sessionIdResponse, UTF_8));
				sendResponse(response, channel, sessionIdResponse);
			} else {
				
				String callback = getQueryParameter("callback", qdec);
				response.setHeader("Content-Type", "text/javascript");
				sendResponse(response, channel, callback + "('" + session.getId() + "');");
			}
			
		} else if(getQueryParameter("send", qdec) != null) {
			
			// A missing or non-numeric session_id makes Long.parseLong throw before any reply is
			// written.
			long sessionId = Long.parseLong(getQueryParameter("session_id", qdec));
			new StringBuilder("retrieve sessionId :").append(sessionId);
			HttpSession session = httpSessions.get(sessionId);
			// Unknown ids are answered with INVALID_SESSION_ID, and any continuation kept for this
			// request is dropped.
			if(session == null) {
				logger.error(new StringBuilder("[").append(serverName).append("] Session  null for id ").append(sessionId).append(" ").append(httpSessions.hashCode()).append(" : ").append(httpSessions.size()).append(" httpSessions in map").toString());
				continuations.remove(req);
				sendInvalidSessionResponse(channel.channel, response);
				return;
			}
			
			// An expired session gets the same invalid-session reply and is also removed from
			// httpSessions and from this channel's binding.
			if(session.isExpired()) {
	        	new StringBuilder("session expired :").append(session.getId());
	        	continuations.remove(req);
	        	sendInvalidSessionResponse(channel.channel, response);
	        	httpSessions.remove(sessionId);
	        	channelConnections.remove(channel.channel);
	        	return;
	        }
		
			// Each request arrives on a fresh channel, so the session is bound again to the
			// channel now carrying it.
			channelConnections.put(channel.channel, session);
			
	        // The timer task takes the same session lock, so a poll, a posted message and a
	        // timeout for one session never run at the same time.
	        synchronized (session) {
	        	// send=p is a poll; any other send value posts a message from the client.
	        	if("p".equals(getQueryParameter("send", qdec))) {
		          	
		        	new StringBuilder("session poll :").append(session.getId());
		            // On first arrival this finds nothing and builds a continuation whose resume
		            // callback calls resumeContinuation; on re-entry it finds the one built then.
		            Continuation continuation = continuations.get(req);
		            if (continuation == null) {
		                final Continuation newContinuation = new Continuation(channel.channel, req);
		                newContinuation.setResumeCallback(new ResumeCallback() {
		                    @Override
		                    public void resume() {
		                        resumeContinuation(newContinuation);
		                    }
		                });

		                continuation = newContinuation;
		                continuations.put(req, newContinuation);
		            }
		            
		            // Text waiting for the client is held in this session attribute; null means
		            // there is nothing to deliver yet.
		            String messagesToSend = (String)session.getAttribute("messagesToSend");
		            
		            
		            
		            
		            	
		            	
		                if (messagesToSend == null) {
		                	
		                	// A continuation that is already suspended should only come back
		                	// through the timer or resumeContinuation, both of which pass
		                	// fromExpiredPoll as true.
		                	if(!continuation.isInitial()) {
		                		if (!fromExpiredPoll) {
		    	                	logger.error("anormal poll flooding can't have client on suspended already poll request => poll should be only resumed if server data to send client or poll expiration.");
		    	                }
		                	}
		                	
		                	
		                    // no messages, so lets suspend this request
		                    if (continuation.isExpired()) {
		                        // timeout expired
		                    	if(mode.equals("n")){
		                    		continuations.remove(req);
				        			session.removeAttribute("continuation");
				        			sendResponse(response, channel, "");
		                    	} else {
		                    		continuations.remove(req);
				        			session.removeAttribute("continuation");
				        			response.setHeader("Content-Type", "text/javascript");
	                    			sendResponse(response, channel, callbackParam + "('');");
		                    	}
		                    	return;
		                    } else{
		                    	// Only a first-time continuation is suspended. Recording it as the
		                    	// continuation attribute tells the timer task that the poll is
		                    	// still unanswered.
		                    	if(continuation.isInitial()) {
		                    		synchronized(session){
		    		                    session.setAttribute("continuation", continuation);
		    		                    suspendContinuation(continuation, session);
		    		                }
		                    		
		                    	}
		                   
		                    }
		                } else {
		                	
		                	// The pending text and the continuation attribute are cleared before
		                	// the write, so a later poll does not send the same text again.
		                	if(channel.channel.isConnected()) {
		                		continuations.remove(req);
		                        session.removeAttribute("continuation");
		                        session.removeAttribute("messagesToSend");
		        	        	if(mode.equals("n")){
		        	        		
		        	        		response.setHeader("Access-Control-Allow-Origin", "*");
		        	            	response.setHeader("Access-Control-Max-Age", "60000");
		        	            	response.setHeader("Access-Control-Allow-Methods", "POST,GET");
		        	            	response.setHeader("Access-Control-Allow-Headers", "content-type");
		        	                
		        	                response.setContent(ChannelBuffers.copiedBuffer(messagesToSend, UTF_8));
		        	                // After the write, the channel is dropped from both maps and
		        	                // closed with notifyClosing cleared, so this close fires no
		        	                // listener.
		        	                channel.channel.write(response).addListener(new ChannelFutureListener() {
		        	    				
		        	    				@Override
		        	    				public void operationComplete(ChannelFuture future) throws Exception {
		        	    					try {
		        	    						Channel toBeClosed = future.getChannel();
		        	    						channelConnections.remove(toBeClosed);
		        	    						
		        	    						CustomChannel remove = customChannels.remove(toBeClosed);
		        	    						
		        	    						remove.setNotifyClosing(false);
		        	    						toBeClosed.close();
		        	    					} catch (Exception e) {
		        	    						e.printStackTrace();
		        	    					}
		        	    					
		        	    				}
		        	    			});
		        	    			
		        	        	} else {
		        	        		
		        	            	response.setHeader("Access-Control-Allow-Origin", "*");
		        	            	response.setHeader("Access-Control-Max-Age", "60000");
		        	            	response.setHeader("Access-Control-Allow-Methods", "POST,GET");
		        	            	response.setHeader("Access-Control-Allow-Headers", "content-type");
		        	                response.setHeader("Content-Type", "text/javascript; charset=UTF-8");
		        	                // The text is passed through scriptString and placed inside
		        	                // single quotes as the sole argument of the client's callback.
		        	                response.setContent(ChannelBuffers.copiedBuffer(callbackParam + "('" + GaltenoHTTPChannelHandler.scriptString(messagesToSend) + "');", UTF_8));
		        	                
		        	        		
		        	                channel.channel.write(response).addListener(new ChannelFutureListener() {
		        	    				
		        	    				@Override
		        	    				public void operationComplete(ChannelFuture future) throws Exception {
		        	    					Channel toBeClosed = future.getChannel();
		        	    					channelConnections.remove(toBeClosed);
		        	    					// Unlike the mode n branch, this keeps the wrapper in
		        	    					// customChannels and only clears its notifyClosing
		        	    					// before closing.
		        	    					CustomChannel remove = customChannels.get(toBeClosed);
		        	    					remove.setNotifyClosing(false);
		        	    					toBeClosed.close();
		        	    				}
		        	    			});
		        	        	}
		                	} else {
		                		new StringBuilder("Channel already closed ").append(channel.channel.hashCode());
		                	}
		                }
		                
		                // A session found expired after the poll is removed from httpSessions
		                // here, ahead of the next sweep.
		                if(session.isExpired()) {
		    	        	httpSessions.remove(Long.parseLong(session.getId()));
		    	        }
		                
		          } else {
		        	  
		        	  // Answers a preflight with CORS headers that allow only POST and no body,
		        	  // then closes the channel without notifying listeners.
		        	  if(req.getMethod().getName().equalsIgnoreCase("OPTIONS")) {
		        		  channel.setNotifyClosing(false);
		        		  
		        		  response.setHeader("Access-Control-Allow-Origin", "*");
	    	            	response.setHeader("Access-Control-Max-Age", "60000");
	    	            	response.setHeader("Access-Control-Allow-Methods", "POST");
	    	            	response.setHeader("Access-Control-Allow-Headers", "content-type");
	    	                
	    	                
	                		
	    	                try {
	    	    				channel.channel.write(response).addListener(new ChannelFutureListener() {
	    	    					
	    	    					@Override
	    	    					public void operationComplete(ChannelFuture future) throws Exception {
	    	    						Channel toBeClosed = future.getChannel();
	    	    						
	    	    						try {
	    	    							channelConnections.remove(toBeClosed);
	    	    						
	    	    							
	    	    						
	    	    							CustomChannel remove = customChannels.remove(toBeClosed);
	    	    						
	    	    							remove.setNotifyClosing(false);
	    	    							toBeClosed.close();
	    	    						} catch (Exception e) {
	    	    							e.printStackTrace();
	    	    						}
	    	    					}
	    	    				});
	    	    			} catch (Exception e) {
	    	    				new StringBuilder("[").append(serverName).append("]sendResponse ").append(channel.channel.hashCode());
	    	    			}
	    	                return;
		        	  }
		        	  
		        	  
		        	  // A posted body such as "0000000005hello" loses its 10-character prefix, and
		        	  // "hello" is passed to sessionListener.onSessionError. A body shorter than
		        	  // the prefix makes substring throw.
		        	  String content = req.getContent().toString(UTF_8);
		        	  
		        	  new StringBuilder("received message on ").append(this.serverName).append(" : ").append(content.length()).append(" / ").append(content);
		        	  String messageContent = content.substring(LENGTH_PREFIX_SIZE, content.length());
		        	  
		        	  sessionListener.onSessionError(session, messageContent);
		        	  
		        	  // The post itself is acknowledged with an empty 200 reply.
		        	  sendResponse(response, channel, null);
		          }
			}
		}
	}
	
	/**
	 * Adds CORS headers allowing POST and GET, plus an optional UTF-8 body; a null content keeps
	 * any body already set. notifyClosing is cleared before the write, and the listener then
	 * removes both map entries and closes the channel.
	 */
	private void sendResponse(HttpResponse response, CustomChannel channel, String content) {
		
		response.setHeader("Access-Control-Allow-Origin", "*");
    	response.setHeader("Access-Control-Max-Age", "60000");
    	response.setHeader("Access-Control-Allow-Methods", "POST,GET");
    	response.setHeader("Access-Control-Allow-Headers", "content-type");
    	
		channel.setNotifyClosing(false);
    	if(content != null) {
			new StringBuilder("[").append(serverName).append("] data size ").append(content.length()).append(" / data = ").append(content);
	    	response.setContent(ChannelBuffers.copiedBuffer(content, UTF_8));
		}
		
    	try {
			channel.channel.write(response).addListener(new ChannelFutureListener() {
				
				@Override
				public void operationComplete(ChannelFuture future) throws Exception {
					Channel toBeClosed = future.getChannel();
					
					CustomChannel remove = customChannels.remove(toBeClosed);
					channelConnections.remove(toBeClosed);
					try {
						remove.setNotifyClosing(false);
						toBeClosed.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			return;
		} catch (Exception e) {
			new StringBuilder("[").append(serverName).append("]sendResponse ").append(channel.channel.hashCode());
		}
    	return;
	}
	
	/**
	 * Same write-then-close sequence as sendResponse, but with no body and with only POST allowed.
	 */
	private void sendResponseAndClose(HttpResponse response, CustomChannel channel) {
		channel.setNotifyClosing(false);
		response.setHeader("Access-Control-Allow-Origin", "*");
    	response.setHeader("Access-Control-Max-Age", "60000");
    	response.setHeader("Access-Control-Allow-Methods", "POST");
    	response.setHeader("Access-Control-Allow-Headers", "content-type");
		
    	try {
			channel.channel.write(response).addListener(new ChannelFutureListener() {
				
				@Override
				public void operationComplete(ChannelFuture future) throws Exception {
					Channel toBeClosed = future.getChannel();
					
					try {
						channelConnections.remove(toBeClosed);
						
						
					
						CustomChannel remove = customChannels.remove(toBeClosed);
					
						remove.setNotifyClosing(false);
						toBeClosed.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			return;
		} catch (Exception e) {
			new StringBuilder("[").append(serverName).append("]sendResponse ").append(channel.channel.hashCode());
		}
    	return;
	}
	
	/**
	 * Writes content either as the raw body in mode n or wrapped in a callback call otherwise,
	 * then closes the channel, like the message branch of handleHttpRequest.
	 */
	private void sendPollResponse(final CustomChannel channel, HttpResponse response, String content, String mode, String callback) {
		if(mode.equals("n")){
    		response.setHeader("Access-Control-Allow-Origin", "*");
        	response.setHeader("Access-Control-Max-Age", "60000");
        	response.setHeader("Access-Control-Allow-Methods", "POST,GET");
        	response.setHeader("Access-Control-Allow-Headers", "content-type");
            
            response.setContent(ChannelBuffers.copiedBuffer(content, UTF_8));
            channel.channel.write(response).addListener(new ChannelFutureListener() {
				
				@Override
				public void operationComplete(ChannelFuture future) throws Exception {
					try {
						Channel toBeClosed = future.getChannel();
						channelConnections.remove(toBeClosed);
					
						CustomChannel remove = customChannels.remove(toBeClosed);
					
						remove.setNotifyClosing(false);
						toBeClosed.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
		} else {
        	response.setHeader("Access-Control-Allow-Origin", "*");
        	response.setHeader("Access-Control-Max-Age", "60000");
        	response.setHeader("Access-Control-Allow-Methods", "POST,GET");
        	response.setHeader("Access-Control-Allow-Headers", "content-type");
            
            response.setHeader("Content-Type", "text/javascript; charset=UTF-8");
            response.setContent(ChannelBuffers.copiedBuffer(callback + "('" + GaltenoHTTPChannelHandler.scriptString(content) + "');", UTF_8));
            channel.channel.write(response).addListener(new ChannelFutureListener() {
				
				@Override
				public void operationComplete(ChannelFuture future) throws Exception {
					Channel toBeClosed = future.getChannel();
					channelConnections.remove(toBeClosed);
					// This branch leaves the wrapper in customChannels, while the mode n branch
					// removes it.
					CustomChannel remove = customChannels.get(toBeClosed);
					remove.setNotifyClosing(false);
					toBeClosed.close();
				}
			});
		}

    	
        
	}
	/**
	 * Returns the first value of a repeated parameter, so "?p=n&p=x" yields "n". An absent
	 * parameter, or one with an empty value list, yields null.
	 */
	private static String getQueryParameter(String name, QueryStringDecoder qdec) {
		List<String> list = qdec.getParameters().get(name);
		if(list == null || list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}
	
	/**
	 * Writes the INVALID_SESSION_ID body with CORS headers, then removes the channel from both
	 * maps and closes it with notifyClosing cleared.
	 */
	private void sendInvalidSessionResponse(Channel channel, HttpResponse response) {
		// send invalid session id response
		response.setContent(ChannelBuffers.copiedBuffer("INVALID_SESSION_ID" , UTF_8));
		response.setHeader("Access-Control-Allow-Origin", "*");
		response.setHeader("Access-Control-Max-Age", "60000");
		response.setHeader("Access-Control-Allow-Methods", "POST,GET");
		response.setHeader("Access-Control-Allow-Headers", "content-type");
        response.setHeader("Content-Type", "text/javascript; charset=UTF-8");
		
		channel.write(response).addListener(new ChannelFutureListener() {
			
			@Override
			public void operationComplete(ChannelFuture future) throws Exception {
				try {
					
					Channel toBeClosed = future.getChannel();
					

					channelConnections.remove(toBeClosed);
					
					CustomChannel remove = customChannels.remove(toBeClosed);
				
					remove.setNotifyClosing(false);
					toBeClosed.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	
	
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
		e.getCause();
		if(e.getCause() instanceof IOException) {
			Object connection = channelConnections.remove(ctx.getChannel());
			
			if(connection != null) {
				
				if(connection instanceof HttpSession) {
					HttpSession session = (HttpSession) connection;
					sessionListener.onSessionDestroyed(session);
					httpSessions.remove(Long.parseLong(session.getId()));
				} else {
					webSocketListener.onMessage((ChannelHandlerContext) connection, null);
				}
			}
		}
	}
	
	/**
	 * Schedules at most one timeout task per continuation and marks it non-initial. The task runs
	 * after CONTINUATION_TIMEOUT_MS under the session lock. If the continuation attribute is gone,
	 * the poll was already answered and the task does nothing. Otherwise it marks the continuation
	 * expired and re-enters handleHttpRequest, which sends the empty reply.
	 */
	private synchronized void suspendContinuation(final Continuation continuation, final HttpSession session) {
		
		TimerTask timerTask = timeoutTasks.get(continuation);
		
		if(timerTask == null){
			
			
			
			new StringBuilder().append(this.serverName).append(" SUSPENDING ************************ ");
	        
			continuation.setInitial(false);
	        // suspend continuation and wait for timeout
			timerTask = new TimerTask() {
	            @Override
	            public void run() {
	                synchronized (session) {
	                	timeoutTasks.remove(continuation);
	                    Object currentContinuation = session.getAttribute("continuation");
	                    if(currentContinuation == null) {
	        				new StringBuilder().append(serverName).append("TIMEOUT NO POLL ************************ ");
	                    	return;
	        			}
	                    logger.warn(serverName + "TIMEOUT ************************ ");
	                    continuation.setExpired(true);
	                    CustomChannel channel = getCustomChannel(continuation.getChannel());
	                    HttpRequest req = (HttpRequest) continuation.getMessage();
	                    // A channel whose wrapper is already gone cannot be answered, so only the
	                    // continuation entry is dropped.
	                    if(channel == null) {
	                    	continuations.remove(req);
	                    	return;
	                    }
	                    handleHttpRequest(channel, req, true);
	                }
	            }
	        };
	        timeoutTasks.put(continuation, timerTask);
			timer.schedule(timerTask, CONTINUATION_TIMEOUT_MS);
		}
	}
	
	/**
	 * Returns true when it wins the pending timeout task: it cancels the task and re-runs the
	 * stored request with fromExpiredPoll true, which delivers messagesToSend if set. It returns
	 * false when the timeout already ran, no task was scheduled, or the channel's wrapper is gone.
	 */
	public final synchronized boolean resumeContinuation(final Continuation continuation) {
		TimerTask timerTask = timeoutTasks.remove(continuation);
		if(timerTask != null){
			boolean result = timerTask.cancel();
			new StringBuilder().append(serverName).append(" TASK RESUME ****** ").append(result);
            continuation.setInitial(false);
            CustomChannel channel = getCustomChannel(continuation.getChannel());
            if(channel == null) {
            	return false;
            }
            HttpRequest req = (HttpRequest) continuation.getMessage();
            handleHttpRequest(channel, req, true);
            return true;
		}
		return false;
        
	}
	
	
	 private static String getWebSocketLocation(HttpRequest req) {
	        return "ws://" + req.getHeader("HOST") + WEBSOCKET_PATH;
	 }

	 
	
	/**
	 * The name appears only in log and diagnostic text.
	 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	
	public final String getServerName() {
		return serverName;
	}
	/**
	 * Cancels the Timer shared by all continuations; any later schedule call in
	 * suspendContinuation throws IllegalStateException.
	 */
	private void stopTimer() {
		timer.cancel();
	}
}
