package app.server;

import static org.junit.Assert.assertTrue;

import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.mongodb.Mongo;
import de.bwaldvogel.mongo.MongoServer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import standin.mongo.MongoStandIn;

/** The web admin as galteno-web.xml starts it: Jetty on a free loopback port, the webapp's host servlet running the admin per HTTP session, over the Mongo stand-in. */
public class WebAdminTest {

	private static MongoServer mongo;
	private static ClassPathXmlApplicationContext spring;
	private String cookie;

	@BeforeClass
	public static void startWebAdmin() throws Exception {
		mongo = MongoStandIn.start("127.0.0.1", 0);
		System.setProperty("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("admin.http.port", String.valueOf(free.getLocalPort()));
		}
		spring = new ClassPathXmlApplicationContext("galteno-web.xml");
	}

	@AfterClass
	public static void stopWebAdmin() throws Exception {
		spring.getBean(Mongo.class).close();
		spring.close();
		mongo.shutdownNow();
		System.clearProperty("mongo.port");
		System.clearProperty("admin.http.port");
	}

	/** The tab's widget tree after the request, one widget a line; the first answer gives the session cookie. */
	private String get(final String query) throws Exception {
		final HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("admin.http.port") + "/" + query).openConnection();
		if (cookie != null) connection.setRequestProperty("Cookie", cookie);
		final String tree = IOUtils.toString(connection.getInputStream(), StandardCharsets.UTF_8);
		if (cookie == null) cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
		return tree;
	}

	private static String id(final String tree, final String widget) {
		final Matcher line = Pattern.compile("(\\d+) " + widget + "\n").matcher(tree);
		assertTrue(tree, line.find());
		return line.group(1);
	}

	@Test
	public void theAdminOpensOnTheDashboardAndClicksReachAStoredPlayer() throws Exception {
		final NPlayer player = new NPlayer();
		player.setId("p1");
		player.setLogin("ann@example.org");
		player.setName("Ann");
		player.setCreationDate(0.0);
		spring.getBean(PlayerDAO.class).save(player);
		String tree = get("");
		assertTrue(tree, tree.contains(" PLabel Dashboard\n"));
		tree = get("?click=" + id(tree, "PAnchor Data"));
		tree = get("?click=" + id(tree, "PAnchor Players"));
		assertTrue(tree, Pattern.compile(" PLabel p1\n *\\d+ PLabel ann@example.org\n *\\d+ PLabel Ann\n").matcher(tree).find());
	}
}
