package com.galteno.server.nebula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.gameserver.GameServer;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.network.MessageListener;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.StopPlugConnectionRequest;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.galteno.server.nebula.api.NebulaAPI;
import de.bwaldvogel.mongo.MongoServer;
import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import standin.analytics.AnalyticsStandIn;
import standin.mongo.MongoStandIn;

/**
 * What the embedded Nebula of the game server started by GameServer.main sends its analytics plug, read by the
 * analytics stand-in on analytics.port, started after the server; the range file of gameserver.ip2c.file puts loopback in France.
 */
public class AnalyticsTest {

	private static MongoServer mongo;
	private static AnalyticsStandIn analytics;
	private static final BlockingQueue<Message> received = new LinkedBlockingQueue<Message>();
	private static BeanFactoryReference context;
	private static final List<String> settings = new ArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		mongo = MongoStandIn.start("127.0.0.1", 0);
		setting("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		setting("gameserver.storage.path", Files.createTempDirectory("games").toString());
		File ranges = File.createTempFile("ranges", ".txt");
		Files.write(ranges.toPath(), Arrays.asList("127.0.0.0 127.255.255.255 FRA"));
		setting("gameserver.ip2c.file", ranges.getPath());
		for (String port : new String[] { "gameserver.client.port", "gameserver.http.port", "gameserver.policy.port",
				"gameserver.admin.port", "admin.http.port", "analytics.port" }) {
			ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
			setting(port, String.valueOf(socket.getLocalPort()));
			socket.close();
		}
		GameServer.main(new String[0]);
		context = ContextSingletonBeanFactoryLocator.getInstance("classpath:beanRefFactory.xml").useBeanFactory("context");
		// the server runs with the analytics server down; its plug connects once the stand-in is up
		analytics = AnalyticsStandIn.start("127.0.0.1", Integer.parseInt(System.getProperty("analytics.port")), context.getFactory().getBean(NDomainList.class), new MessageListener() {
			@Override
			public void onMessage(Message message) {
				received.add(message);
			}
		});
	}

	@AfterClass
	public static void stop() throws Exception {
		((ConfigurableApplicationContext) context.getFactory()).close();
		analytics.stop();
		mongo.shutdownNow();
		for (String setting : settings) {
			System.clearProperty(setting);
		}
	}

	private static void setting(String name, String value) {
		settings.add(name);
		System.setProperty(name, value);
	}

	static void send(DataOutputStream out, Message message) throws Exception {
		ByteBuffer buffer = ByteBuffer.allocate();
		BinaryOutputStream.writeObject(context.getFactory().getBean(NDomainList.class), message, new BinaryStream(buffer));
		buffer.flip();
		byte[] body = buffer.getBytes(buffer.limit());
		out.writeInt(body.length);
		out.write(body);
		out.flush();
	}

	static Message next() throws Exception {
		AnalyticsNotification notification = (AnalyticsNotification) received.poll(10, TimeUnit.SECONDS);
		assertTrue(notification.isGaltenoAffected());
		return notification.getMessage();
	}

	@Test
	public void aClientsConnectionWithItsCountryAndItsLeavingReachTheAnalyticsServer() throws Exception {
		NebulaAPI nebula = context.getFactory().getBean(NebulaAPI.class);
		for (int i = 0; i < 100 && !nebula.getAnalyticsPlug().isStarted(); i++) Thread.sleep(50);
		try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(System.getProperty("gameserver.client.port")))) {
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			Handshake handshake = new Handshake();
			handshake.setReason(HandshakeState.INIT);
			handshake.setPlatform("test");
			send(out, handshake);
			assertEquals("FRA", ((PlayerConnectedNotification) next()).getCountry());
			send(out, new StopPlugConnectionRequest());
			assertTrue(next() instanceof PlayerDisconnectedNotification);
		}
	}
}
