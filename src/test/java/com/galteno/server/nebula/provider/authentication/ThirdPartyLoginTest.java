package com.galteno.server.nebula.provider.authentication;

import static org.junit.Assert.assertEquals;

import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeResponse;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginRequest;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.gameserver.GameServer;
import com.galteno.mimics.serialization.binary.ByteBuffer;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import standin.mongo.MongoStandIn;
import standin.signin.SignInStandIn;

/**
 * Third-party logins on the game server started by GameServer.main, whose embedded Nebula asks the sign-in
 * stand-in (settings signin.facebook.url, signin.googleplus.url); Mongo stand-in, free loopback ports.
 */
public class ThirdPartyLoginTest {

	private static MongoServer mongo;
	private static SignInStandIn signIn;
	private static BeanFactoryReference context;
	private static NDomainList domains;
	private static final List<String> settings = new ArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		mongo = MongoStandIn.start("127.0.0.1", 0);
		signIn = SignInStandIn.start("127.0.0.1", 0);
		signIn.addAccount("fb-token", "1001", "Ann Facebook", "fr_FR", "ann@example.org");
		signIn.addAccount("gp-token", "2002", "Bob Google", "de", "bob@example.org");
		String signInUrl = "http://127.0.0.1:" + signIn.getAddress().getPort();
		setting("signin.facebook.url", signInUrl + "/me");
		setting("signin.googleplus.url", signInUrl + "/plus/v1/people/me");
		setting("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		setting("gameserver.storage.path", Files.createTempDirectory("games").toString());
		for (String port : new String[] { "gameserver.client.port", "gameserver.http.port", "gameserver.policy.port",
				"gameserver.admin.port", "admin.http.port", "analytics.port" }) {
			ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
			setting(port, String.valueOf(socket.getLocalPort()));
			socket.close();
		}
		GameServer.main(new String[0]);
		context = ContextSingletonBeanFactoryLocator.getInstance("classpath:beanRefFactory.xml").useBeanFactory("context");
		domains = context.getFactory().getBean(NDomainList.class);
	}

	@AfterClass
	public static void stop() throws Exception {
		((ConfigurableApplicationContext) context.getFactory()).close();
		signIn.stop();
		mongo.shutdownNow();
		for (String setting : settings) {
			System.clearProperty(setting);
		}
	}

	private static void setting(String name, String value) {
		settings.add(name);
		System.setProperty(name, value);
	}

	/** A ThirdPartyLoginRequest on a new binary TCP connection, after the handshake; its answer. */
	static ThirdPartyLoginResponse login(ThirdPartySource source, String token) throws Exception {
		try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(System.getProperty("gameserver.client.port")))) {
			socket.setSoTimeout(10000);
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			DataInputStream in = new DataInputStream(socket.getInputStream());
			Handshake handshake = new Handshake();
			handshake.setReason(HandshakeState.INIT);
			handshake.setPlatform("test");
			send(out, handshake);
			receive(in, HandshakeResponse.class);
			ThirdPartyLoginRequest request = new ThirdPartyLoginRequest();
			request.setThirdPartySource(source);
			request.setAccessToken(token);
			send(out, request);
			return receive(in, ThirdPartyLoginResponse.class);
		}
	}

	static void send(DataOutputStream out, Message message) throws Exception {
		ByteBuffer buffer = ByteBuffer.allocate();
		BinaryOutputStream.writeObject(domains, message, new BinaryStream(buffer));
		buffer.flip();
		byte[] body = buffer.getBytes(buffer.limit());
		out.writeInt(body.length);
		out.write(body);
		out.flush();
	}

	/** The next message of this type; others are skipped. */
	static <M extends Message> M receive(DataInputStream in, Class<M> type) throws Exception {
		while (true) {
			byte[] body = new byte[in.readInt()];
			in.readFully(body);
			Object message = BinaryInputStream.readObject(domains, new BinaryStream(ByteBuffer.wrap(body)));
			if (type.isInstance(message)) {
				return type.cast(message);
			}
		}
	}

	@Test
	public void playersComeFromTheSignInServiceOnceAndUnknownTokensAreRefused() throws Exception {
		ThirdPartyLoginResponse facebook = login(ThirdPartySource.FACEBOOK, "fb-token");
		assertEquals(ThirdPartyLoginStatus.CONNECTED, facebook.getThirdPartyLoginStatus());
		NPlayer ann = facebook.getPlayer();
		assertEquals("Ann Facebook", ann.getName());
		assertEquals("1001", ann.getThirdPartyId());
		assertEquals("fr_FR", ann.getLang());

		ThirdPartyLoginResponse google = login(ThirdPartySource.GOOGLEPLUS, "gp-token");
		assertEquals(ThirdPartyLoginStatus.CONNECTED, google.getThirdPartyLoginStatus());
		assertEquals("Bob Google", google.getPlayer().getName());
		assertEquals("2002", google.getPlayer().getThirdPartyId());

		assertEquals(ann.getId(), login(ThirdPartySource.FACEBOOK, "fb-token").getPlayer().getId());
		assertEquals(ThirdPartyLoginStatus.INVALID_TOKEN, login(ThirdPartySource.FACEBOOK, "unknown").getThirdPartyLoginStatus());
		assertEquals(ThirdPartyLoginStatus.INVALID_TOKEN, login(ThirdPartySource.GOOGLEPLUS, "unknown").getThirdPartyLoginStatus());
	}
}
