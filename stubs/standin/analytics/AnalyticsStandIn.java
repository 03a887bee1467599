package standin.analytics;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.galteno.domain.NDomainList;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.serialization.binary.BinaryInputStream;
import com.galteno.serialization.binary.BinaryStream;

/**
 * Stand-in for the analytics server that Nebula's analytics plug (a BasicPlug at the settings analytics.host,
 * analytics.port) connects to. It accepts plug connections and reads their frames, a 4-byte big-endian length
 * then the object, with the project's binary serializers over the domains of galteno-domains.xml, and hands
 * each message to its listener; started by main, it prints each message, one a line.
 * Arguments: [host [port]], defaulting to the settings analytics.host / analytics.port, then 127.0.0.1:9110.
 */
public class AnalyticsStandIn implements Runnable {

	private final ServerSocket serverSocket;

	private final NDomainList domainList;

	private final MessageListener listener;

	public static void main(String[] args) throws IOException {
		String host = args.length > 0 ? args[0] : System.getProperty("analytics.host", "127.0.0.1");
		int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("analytics.port", "9110"));
		NDomainList domainList = new ClassPathXmlApplicationContext("galteno-domains.xml").getBean(NDomainList.class);
		AnalyticsStandIn standIn = start(host, port, domainList, new MessageListener() {
			@Override
			public void onMessage(Message message) {
				System.out.println(message);
			}
		});
		System.out.println("Analytics stand-in listening on " + host + ":" + standIn.getPort());
	}

	/** Starts a server on host and port (0 picks a free port, see getPort()). */
	public static AnalyticsStandIn start(String host, int port, NDomainList domainList, MessageListener listener) throws IOException {
		AnalyticsStandIn standIn = new AnalyticsStandIn(new ServerSocket(port, 50, InetAddress.getByName(host)), domainList, listener);
		new Thread(standIn, "Analytics stand-in").start();
		return standIn;
	}

	private AnalyticsStandIn(ServerSocket serverSocket, NDomainList domainList, MessageListener listener) {
		this.serverSocket = serverSocket;
		this.domainList = domainList;
		this.listener = listener;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void stop() throws IOException {
		serverSocket.close();
	}

	/** Accepts plug connections until stopped, each read on its own thread. */
	@Override
	public void run() {
		while (!serverSocket.isClosed()) {
			try {
				final Socket socket = serverSocket.accept();
				Thread reader = new Thread(new Runnable() {
					@Override
					public void run() {
						read(socket);
					}
				}, "Analytics stand-in reader");
				reader.setDaemon(true);
				reader.start();
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	private void read(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte[] body = new byte[in.readInt()];
				in.readFully(body);
				listener.onMessage((Message) BinaryInputStream.readObject(domainList, new BinaryStream(ByteBuffer.wrap(body))));
			}
		} catch (EOFException e) {
			// the plug closed its connection
		} catch (IOException e) {
			System.err.println("Analytics stand-in: connection ended: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}
}
