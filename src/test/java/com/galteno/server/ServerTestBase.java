package com.galteno.server;

import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.ngdl.nobjects.HeartBeatRequest;
import com.galteno.ngdl.nobjects.HeartBeatResponse;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import de.bwaldvogel.mongo.MongoServer;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import standin.mongo.MongoStandIn;

/**
 * What the tests of a started server share: the Mongo stand-in on a free loopback port, settings given as system
 * properties and cleared after the class, free loopback ports, and a binary TCP peer (4-byte big-endian length,
 * then the object) speaking with the domains the subclass sets.
 */
public abstract class ServerTestBase {

	protected static MongoServer mongo;
	/**
	 * Not set here, while frame and receive both read it, so it has to be assigned before a peer
	 * is used.
	 */
	protected static NDomainList domains;
	/**
	 * Static, like the hooks that use it. Recording a name twice does no harm, because clearing a
	 * property that is already cleared changes nothing.
	 */
	private static final List<String> settings = new ArrayList<String>();

	@BeforeClass
	public static void startMongo() {
		mongo = MongoStandIn.start("127.0.0.1", 0);
		// The port is read back from the server's local address, not taken from the argument, so
		// mongo.port holds the port actually bound.
		setting("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
	}

	@AfterClass
	public static void stopMongo() {
		// The list is emptied after the properties are cleared, so the next test class starts with
		// no recorded names.
		mongo.shutdownNow();
		for (String setting : settings) {
			System.clearProperty(setting);
		}
		settings.clear();
	}

	protected static void setting(String name, String value) {
		// Records the name first, so that stopMongo clears every property set through this method.
		settings.add(name);
		System.setProperty(name, value);
	}

	protected static int freePort(String setting) throws Exception {
		// Binding port 0 takes a free port from the system. The socket is closed right after, so
		// the server under test can bind that port.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = socket.getLocalPort();
		socket.close();
		setting(setting, String.valueOf(port));
		return port;
	}

	protected static byte[] frame(Message message) {
		ByteBuffer buffer = ByteBuffer.allocate();
		// Reserves the 4-byte length slot, which is filled after the body is written. An 800-byte
		// body, for example, gets 800 at offset 0 and gives an 804-byte frame.
		buffer.skip(4);
		BinaryStream stream = new BinaryStream(buffer);
		BinaryOutputStream.writeObject(domains, message, stream);
		buffer.putIntAt(0, buffer.position() - 4);
		buffer.flip();
		// After flip the limit is the frame's full size, so the whole frame is copied out, header
		// included.
		return buffer.getBytes(buffer.limit());
	}

	/** A binary TCP peer of a started server. */
	protected static class BinaryPeer implements AutoCloseable {
		protected final Socket socket;
		public final DataInputStream in;
		protected final DataOutputStream out;
		/**
		 * Messages that arrived while receive waited for another type. A later receive call for
		 * their type takes them from here.
		 */
		protected final List<Message> received = new ArrayList<Message>();

		protected BinaryPeer(int port) throws Exception {
			socket = new Socket(InetAddress.getLoopbackAddress(), port);
			// A 10-second read timeout, so a read waiting for a frame that never comes throws
			// instead of blocking for good.
			socket.setSoTimeout(10000);
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
		}

		public void send(Message message) throws Exception {
			out.write(frame(message));
			out.flush();
		}

		/** The first message of this type, kept or coming; other messages are kept, heartbeat requests answered. */
		public <M extends Message> M receive(Class<M> type) throws Exception {
			for (Message kept : received) {
				if (type.isInstance(kept)) {
					// Removing the element inside the for-each loop works only because the method
					// returns right away. Going on with the loop would throw
					// ConcurrentModificationException.
					received.remove(kept);
					return type.cast(kept);
				}
			}
			// The deadline is checked only between frames. One blocked read is bounded by the
			// socket timeout instead.
			long deadline = System.currentTimeMillis() + 10000;
			while (System.currentTimeMillis() < deadline) {
				// readInt reads the 4-byte big-endian length, and readFully then waits for the
				// whole body.
				byte[] body = new byte[in.readInt()];
				in.readFully(body);
				Message message = (Message) BinaryInputStream.readObject(domains, new BinaryStream(ByteBuffer.wrap(body)));
				if (type.isInstance(message)) {
					return type.cast(message);
				}
				if (message instanceof HeartBeatRequest) {
					// Heartbeat requests are answered at once and are not kept.
					send(new HeartBeatResponse());
				} else {
					received.add(message);
				}
			}
			throw new AssertionError("no " + type.getSimpleName() + " received");
		}

		@Override
		public void close() throws Exception {
			socket.close();
		}
	}
}
