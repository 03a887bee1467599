/*
 * Before each test, setUp wires a Network to the five domains and a DefaultSessionManager and
 * probes a free loopback port. start then runs the chosen connector on that port, with a
 * MessageExecutor whose processor answers DnsRequests and sends any other message back. The tests
 * speak each wire form from the client side: HTTP long polling in plain and callback mode,
 * WebSocket text frames, and raw binary TCP frames, including frames that hold no object and
 * lengths the connector must refuse. String frames carry a ten-character length before the body;
 * frame builds them and read checks the prefix. The Flash policy test runs its own connector on
 * the same port, and tearDown stops whichever bundle start created.
 */
package com.galteno.server.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.http.HttpRequestEncoder;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.jboss.netty.handler.codec.http.HttpResponseDecoder;
import org.jboss.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import org.jboss.netty.handler.codec.http.websocketx.WebSocketVersion;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.galteno.common.domain.GaltenoCommonDomain;
import com.galteno.domain.GaltenoCoreDomain;
import com.galteno.domain.NDomain;
import com.galteno.domain.NDomainList;
import com.galteno.game.admin.domain.GaltenoGameAdminDomain;
import com.galteno.game.core.domain.GaltenoGameCoreDomain;
import com.galteno.game.core.ngdl.nobjects.GetStorablesResponse;
import com.galteno.game.server.domain.GaltenoGameServerDomain;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.mimics.serialization.str.StrBuilder;
import com.galteno.network.Serializable;
import com.galteno.network.InvalidVersion;
import com.galteno.ngdl.nobjects.DnsRequest;
import com.galteno.ngdl.nobjects.DnsResponse;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.serialization.SerializerRoundTripTest;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.serialization.str.StringInputStream;
import com.galteno.serialization.str.StringOutputStream;
import com.galteno.serialization.str.StringStream;
import com.galteno.serialization.str.StringUtil;
import com.galteno.server.connector.policy.FlashPolicyConnector;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.DefaultSessionManager;
import com.galteno.server.network.Network;
import com.galteno.server.network.Session;

/**
 * A domain-0 DnsRequest goes through a real connector, Network, MessageExecutor and session
 * manager; a processor answers a DnsResponse on the same connection, and sends any other message
 * back as it came.
 */
public class WireProtocolTest {

	private final NDomainList domains = new NDomainList();
	private final Network network = new Network();
	/**
	 * Handed to the bundle in start and shut down in tearDown.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Stays null until start runs, so tearDown stops a bundle only when one was started.
	 */
	private ConnectorBundle bundle;
	/**
	 * Set in setUp. The Flash policy test binds its own connector to it directly.
	 */
	private int port;

	@Before
	public void setUp() throws Exception {
		domains.setDomainList(Arrays.<NDomain>asList(new GaltenoCoreDomain(), new GaltenoCommonDomain(),
				new GaltenoGameCoreDomain(), new GaltenoGameAdminDomain(), new GaltenoGameServerDomain()));
		network.setDomainList(domains);
		network.setSessionManager(new DefaultSessionManager());
		// Binds port 0 to learn a free port. try-with-resources closes the probe before the
		// connector binds the same port.
		try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = probe.getLocalPort();
		}
	}

	@After
	public void tearDown() {
		if (bundle != null) {
			bundle.stop();
		}
		executor.shutdownNow();
	}

	private void start(ServerConnector connector) {
		MessageExecutor messageExecutor = new MessageExecutor();
		messageExecutor.setProcessor(new IncomingMessageProcessor() {
			public void start() {
			}

			public void processMessage(Message message, AbstractConnection connection) {
				if (!(message instanceof DnsRequest)) {
					// Sending other messages back unchanged lets the WebSocket test check that
					// every sample round-trips through the server.
					network.sendMessage(message, connection);
					return;
				}
				DnsResponse response = new DnsResponse();
				response.setRequestId(message.getRequestId());
				// The address is the game ID plus ".local", so each test can recognise its answer
				// by the ID it sent.
				response.setIpAddress(((DnsRequest) message).getGameId() + ".local");
				network.sendMessage(response, connection);
			}

			public void processMessage(Message message, Session session) {
			}
		});
		connector.setHost("127.0.0.1");
		connector.setPort(port);
		connector.setNetwork(network);
		connector.setMessageExecutor(messageExecutor);
		bundle = new ConnectorBundle();
		// Every setting is given before bundle.start, and the bundle gets just this one connector.
		bundle.setConnectors(Arrays.<Connector>asList(connector));
		bundle.setExecutor(executor);
		bundle.start();
	}

	private static DnsRequest request(String gameId) {
		DnsRequest request = new DnsRequest();
		// Every request carries req_1, and assertAnswer checks that the response carries it back.
		request.setRequestId("req_1");
		request.setGameId(gameId);
		return request;
	}

	/** A string frame: the length padded to ten characters, then the string form. */
	private String frame(Message message) {
		StringStream out = new StringStream(new StrBuilder(""));
		StringOutputStream.writeObject(domains, message, out);
		// The expected answer in the HTTP test shows the layout: a 59-character body gets the
		// prefix 0000000059.
		return StringUtil.padLeft(String.valueOf(out.toString().length()), 10) + out;
	}

	private Message read(String frame) {
		// Checks that the ten-character prefix equals the length of the rest, and only then parses
		// the text after it.
		assertEquals(frame.length() - 10, Integer.parseInt(frame.substring(0, 10)));
		return (Message) StringInputStream.readObject(domains, new StringStream(new StrBuilder(frame.substring(10))));
	}

	private void assertAnswer(String frame, String gameId) {
		DnsResponse response = (DnsResponse) read(frame);
		assertEquals("req_1", response.getRequestId());
		assertEquals(gameId + ".local", response.getIpAddress());
	}

	/** The round-trip samples that are messages; the other storables travel in a storables list. */
	private static List<Message> messages() {
		List<Message> messages = new ArrayList<Message>();
		GetStorablesResponse storables = new GetStorablesResponse();
		storables.setStorables(new ArrayList<Storable>());
		for (Serializable sample : SerializerRoundTripTest.samples()) {
			// Samples that are storables but not messages go into one GetStorablesResponse so they
			// still cross the wire. A sample that is neither is dropped.
			if (sample instanceof Message) {
				messages.add((Message) sample);
			} else if (sample instanceof Storable) {
				storables.getStorables().add((Storable) sample);
			}
		}
		messages.add(storables);
		return messages;
	}

	private String http(String query, String body) throws Exception {
		// p=n is the mode for plain answers, while script uses p=x for callback answers.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/?p=n&" + query)
				.openConnection();
		// Bounds a poll that is never answered, so the calling thread ends with an exception.
		connection.setReadTimeout(15000);
		if (body != null) {
			// Asking for output makes HttpURLConnection send a POST instead of a GET.
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes("UTF-8"));
			}
		}
		try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \\A delimiter makes next return the whole body. An empty body makes hasNext
			// false, so the method returns "".
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		}
	}

	@Test
	public void httpClientInitsSendsAndLongPollsTheAnswer() throws Exception {
		start(new NettyHttpServerConnector());
		// a request without the mode is answered at once
		HttpURLConnection noMode = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/?init=1").openConnection();
		noMode.setReadTimeout(5000);
		// The request without p is refused with 400 before any session is made.
		assertEquals(400, noMode.getResponseCode());
		// In plain mode the init body is the session ID itself.
		String sessionId = http("init=1", null);
		// the poll is suspended until the answer is queued on the session
		BlockingQueue<String> polled = new LinkedBlockingQueue<String>();
		// The poll blocks until an answer is queued, so it runs on its own thread. Any exception
		// is queued as text, so the assertion below fails with it.
		Thread poll = new Thread(() -> {
			try {
				polled.add(http("send=p&session_id=" + sessionId, null));
			} catch (Exception e) {
				polled.add(e.toString());
			}
		});
		poll.start();
		// Gives the poll time to reach the server before the request is sent.
		Thread.sleep(300);
		// The send itself gets an empty body, and the DnsResponse comes only through the poll.
		assertEquals("", http("send=x&session_id=" + sessionId, frame(request("http"))));
		// poll returns null after 12 seconds with no answer, and the assertion then fails.
		String answer = polled.poll(12, TimeUnit.SECONDS);
		// the frame exactly as written: the length padded to ten characters, then each value with its length before it
		assertEquals("00000000591111252110143005112141002121615req_11420001216210http.local", answer);
		assertAnswer(answer, "http");
	}

	/** The answer to a request in callback mode (p=x). */
	private String script(String query) throws Exception {
		try (Scanner scanner = new Scanner(new URL("http://127.0.0.1:" + port + "/?p=x&" + query).openStream(), "UTF-8")) {
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Test
	public void httpClientInCallbackModeGetsScriptCallsOfAJavaScriptName() throws Exception {
		start(new NettyHttpServerConnector());
		// cb-ready contains a hyphen, which is not allowed in a JavaScript name, so it is refused
		// with 400. The dotted name cb.ready is accepted.
		HttpURLConnection badName = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/?p=x&callback=cb-ready&init=1")
				.openConnection();
		badName.setReadTimeout(5000);
		assertEquals(400, badName.getResponseCode());
		String init = script("callback=cb.ready&init=1");
		assertTrue(init, init.matches("cb\\.ready\\('\\d+'\\);"));
		// the polled frame is a JavaScript string that reads as the frame, backslashes and line breaks too
		String sessionId = init.substring("cb.ready('".length(), init.length() - "');".length());
		// The game ID holds a line break and a backslash, and both come back inside the answer's
		// address.
		assertEquals("", http("send=x&session_id=" + sessionId, frame(request("line 1\nC:\\games"))));
		String answer = script("callback=cb&send=p&session_id=" + sessionId);
		// In the script's string literal the line break appears as the two characters \n and the
		// backslash is doubled.
		assertTrue(answer, answer.startsWith("cb('") && answer.contains("line 1\\nC:\\\\games.local"));
	}

	@Test
	public void webSocketClientAtGaltenoPathGetsTheAnswerInATextFrame() throws Exception {
		start(new NettyHttpServerConnector());
		final BlockingQueue<String> frames = new LinkedBlockingQueue<String>();
		// The boss and worker thread pools of the client channels, released in the finally block.
		ClientBootstrap client = new ClientBootstrap(new NioClientSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		try {
			Channel channel = webSocket(client, frames);
			// The text frame carries the same string frame, with its ten-character length, that
			// HTTP uses.
			channel.write(new TextWebSocketFrame(frame(request("ws"))));
			assertAnswer(frames.poll(10, TimeUnit.SECONDS), "ws");
			// messages of all five domains, nested objects and object lists, back through the string factories
			for (Message message : messages()) {
				channel.write(new TextWebSocketFrame(frame(message)));
				// Answers are taken from the queue in order. If none comes within 10 seconds, poll
				// returns null and read fails on it.
				assertEquals(message.toString(), read(frames.poll(10, TimeUnit.SECONDS)).toString());
			}
			channel.close().awaitUninterruptibly();
		} finally {
			client.releaseExternalResources();
		}
	}

	@Test
	public void tcpFrameThatIsNoMessageIsAnsweredWithInvalidVersionAndTheConnectionGoesOn() throws Exception {
		start(new NettyServerConnector());
		try (Socket socket = new Socket("127.0.0.1", port)) {
			socket.setSoTimeout(10000);
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			DataInputStream in = new DataInputStream(socket.getInputStream());
			// an object of the unknown domain 999: it is answered by an object of InvalidVersion's IDs, with no body
			out.writeInt(11);
			// 11 is the body length: 1 + 4 + 4 + 2 bytes for the byte, the two ints and the short
			// that follow.
			out.writeByte(1);
			out.writeInt(6);
			out.writeInt(999);
			out.writeShort(1);
			// The answer has the same 11-byte layout, with InvalidVersion's domain and serializer
			// IDs in place of 999 and 1.
			assertEquals(11, in.readInt());
			assertEquals(1, in.readByte());
			assertEquals(6, in.readInt());
			assertEquals(new InvalidVersion().getDomainID(), in.readInt());
			assertEquals(new InvalidVersion().getSerializerID(), in.readShort());
			// a frame with an empty body is read as soon as its header is in, and answered the same way
			out.writeInt(0);
			assertEquals(11, in.readInt());
			assertEquals(1, in.readByte());
			assertEquals(6, in.readInt());
			assertEquals(new InvalidVersion().getDomainID(), in.readInt());
			assertEquals(new InvalidVersion().getSerializerID(), in.readShort());
			// then a request on the same connection is answered
			ByteBuffer buffer = ByteBuffer.allocate();
			BinaryStream stream = new BinaryStream(buffer);
			BinaryOutputStream.writeObject(domains, request("tcp"), stream);
			// The body length is taken from the position before flip, so only the body is counted
			// and the header written here is not.
			out.writeInt(stream.position());
			buffer.flip();
			out.write(buffer.getBytes(buffer.limit()));
			byte[] body = new byte[in.readInt()];
			in.readFully(body);
			assertEquals("tcp.local", ((DnsResponse) BinaryInputStream.readObject(domains,
					new BinaryStream(ByteBuffer.wrap(body)))).getIpAddress());
		}
	}

	@Test
	public void tcpFrameHeaderWithANegativeOrOversizedLengthClosesTheConnection() throws Exception {
		start(new NettyServerConnector());
		// Only the 4-byte header is sent. read returns -1 only at end of stream, so the server
		// must close the connection for each of these lengths, and a 5-second wait with no close
		// throws instead.
		for (int length : new int[] { -1, 2000000 }) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				socket.setSoTimeout(5000);
				new DataOutputStream(socket.getOutputStream()).writeInt(length);
				assertEquals(-1, socket.getInputStream().read());
			}
		}
	}

	@Test
	public void flashPolicyGrantsTheGivenPortsOnly() throws Exception {
		// Runs on the probed port without a bundle, and is stopped in the finally block.
		FlashPolicyConnector policy = new FlashPolicyConnector();
		policy.setHost("127.0.0.1");
		policy.setPort(port);
		policy.setToPorts("9000,9080");
		policy.start();
		try (Socket socket = new Socket("127.0.0.1", port)) {
			socket.setSoTimeout(10000);
			// The policy request is sent with a trailing NUL byte.
			socket.getOutputStream().write("<policy-file-request/>\0".getBytes("US-ASCII"));
			// \\A makes next read to the end of the stream, so the whole policy answer is checked
			// at once.
			String answer = new Scanner(socket.getInputStream(), "US-ASCII").useDelimiter("\\A").next();
			assertTrue(answer, answer.contains("<allow-access-from domain=\"*\" to-ports=\"9000,9080\" />"));
		} finally {
			policy.stop();
		}
	}

	/** A WebSocket client at /galteno/ of this bootstrap, once the handshake is answered; text frames go to frames. */
	private Channel webSocket(ClientBootstrap client, final BlockingQueue<String> frames) throws Exception {
		// A version 13 handshake at /galteno/ with subprotocol plug, extensions off and no extra
		// headers.
		final WebSocketClientHandshaker handshaker = new WebSocketClientHandshakerFactory().newHandshaker(
				new URI("ws://127.0.0.1:" + port + "/galteno/"), WebSocketVersion.V13, "plug", false,
				new HashMap<String, String>());
		final CountDownLatch shaken = new CountDownLatch(1);
		client.setPipelineFactory(new ChannelPipelineFactory() {
			public ChannelPipeline getPipeline() {
				return Channels.pipeline(new HttpResponseDecoder(), new HttpRequestEncoder(),
						new SimpleChannelUpstreamHandler() {
							public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
								// The first message is the HTTP answer to the handshake. After
								// finishHandshake the channel reads WebSocket frames, so later
								// messages are text frames.
								if (!handshaker.isHandshakeComplete()) {
									handshaker.finishHandshake(ctx.getChannel(), (HttpResponse) e.getMessage());
									shaken.countDown();
								} else {
									frames.add(((TextWebSocketFrame) e.getMessage()).getText());
								}
							}
						});
			}
		});
		Channel channel = client.connect(new java.net.InetSocketAddress("127.0.0.1", port)).awaitUninterruptibly()
				.getChannel();
		// Sends the upgrade request. The wait below then lasts until the server's answer is
		// handled.
		handshaker.handshake(channel).awaitUninterruptibly();
		// a frame written before the server's answer is read would pass the HTTP encoder untouched and be lost
		shaken.await(10, TimeUnit.SECONDS);
		return channel;
	}

	@Test
	public void webSocketClientWithABadLengthPrefixLeavesTheNextClientAnswered() throws Exception {
		start(new NettyHttpServerConnector());
		ClientBootstrap client = new ClientBootstrap(new NioClientSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		try {
			// This frame has no ten-digit length before it, and its queue is never read.
			webSocket(client, new LinkedBlockingQueue<String>()).write(new TextWebSocketFrame("no length " + frame(request("bad"))));
			BlockingQueue<String> frames = new LinkedBlockingQueue<String>();
			// A second connection on the same bootstrap must still be answered after the bad
			// frame.
			webSocket(client, frames).write(new TextWebSocketFrame(frame(request("ws"))));
			assertAnswer(frames.poll(10, TimeUnit.SECONDS), "ws");
		} finally {
			client.releaseExternalResources();
		}
	}
}
