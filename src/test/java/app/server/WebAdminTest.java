/*
 * Builds the Spring context from galteno-bootstrap.xml over an in-memory Mongo server, with every
 * port chosen free on loopback, and drives the admin over HTTP. Each request returns the widget
 * tree as text, one widget per line led by its numeric id; clicks and typed values go back as
 * query parameters that name those ids. JUnit makes a new instance for each test, so the cookie
 * field gives each test its own session. Tests store data through Spring beans, then navigate and
 * match regular expressions against the returned tree.
 */
package app.server;

import static org.junit.Assert.assertTrue;

import app.leaderboard.repository.LeaderboardRepository;
import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.Handshake;
import com.galteno.game.core.ngdl.nobjects.HandshakeState;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.mimics.serialization.binary.ByteBuffer;
import com.galteno.serialization.binary.BinaryOutputStream;
import com.galteno.serialization.binary.BinaryStream;
import com.mongodb.BasicDBObject;
import com.mongodb.Mongo;
import com.mongodb.WriteConcern;
import de.bwaldvogel.mongo.MongoServer;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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

/** The web admin as Bootstrap starts it from galteno-bootstrap.xml, with the game server it reads: Jetty and the game server on free loopback ports, the webapp's host servlet running the admin per HTTP session, over the Mongo stand-in. */
public class WebAdminTest {

	private static MongoServer mongo;
	private static ClassPathXmlApplicationContext spring;
	private String cookie;

	@BeforeClass
	public static void startWebAdmin() throws Exception {
		mongo = MongoStandIn.start("127.0.0.1", 0);
		// The Mongo port and every server port are put into system properties before the context
		// is created.
		System.setProperty("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		for (final String port : new String[] { "admin.http.port", "gameserver.client.port", "gameserver.http.port", "gameserver.policy.port", "gameserver.admin.port" }) {
			// Binding port 0 on loopback finds a free port; the socket is closed at once so that
			// the server can bind that port itself.
			try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
				System.setProperty(port, String.valueOf(free.getLocalPort()));
			}
		}
		spring = new ClassPathXmlApplicationContext("galteno-bootstrap.xml");
		// The Jetty bean is started explicitly after the context has loaded.
		spring.getBean(JettyServer.class).start();
	}

	@AfterClass
	public static void stopWebAdmin() throws Exception {
		// The Mongo client bean is closed before the context, and the Mongo server is shut down
		// last.
		spring.getBean(Mongo.class).close();
		spring.close();
		mongo.shutdownNow();
		System.clearProperty("mongo.port");
		System.clearProperty("admin.http.port");
	}

	/** The tab's widget tree after the request, one widget a line; the first answer gives the session cookie. */
	private String get(final String query) throws Exception {
		// Each call opens a new connection; the query names the action, such as click or set, and
		// the widget id.
		final HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("admin.http.port") + "/" + query).openConnection();
		if (cookie != null) connection.setRequestProperty("Cookie", cookie);
		final String tree = IOUtils.toString(connection.getInputStream(), StandardCharsets.UTF_8);
		// Keeps only the name=value part of the first Set-Cookie and sends it on every later
		// request. Later cookies are ignored.
		if (cookie == null) cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
		return tree;
	}

	private static String id(final String tree, final String widget) {
		// The widget text is inserted into the pattern without escaping and must end its line; the
		// first matching line wins.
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
		// Each click uses an id read from the tree returned by the previous request: Dashboard,
		// then Data, then Players.
		tree = get("?click=" + id(tree, "PAnchor Data"));
		tree = get("?click=" + id(tree, "PAnchor Players"));
		// The stored player's id, login and name must appear as consecutive labels, each on an
		// indented line led by its own id.
		assertTrue(tree, Pattern.compile(" PLabel p1\n *\\d+ PLabel ann@example.org\n *\\d+ PLabel Ann\n").matcher(tree).find());
	}

	@Test
	public void aLeaderboardDefinitionMovedDownIsListedOneLater() throws Exception {
		for (final String id : new String[] { "lb1", "lb2", "lb3" }) {
			final LeaderboardDefinition definition = new LeaderboardDefinition();
			definition.setId(id);
			spring.getBean(LeaderboardRepository.class).add(definition);
		}
		String tree = get("?click=" + id(get(""), "PAnchor Data"));
		// The lazy line skip finds the nearest order-down image after lb1's label, which is the
		// button in lb1's row.
		final Matcher down = Pattern.compile("PLabel lb1\n(?:.*\n)*? *(\\d+) PImage images/game/social/order-down.png\n").matcher(tree);
		assertTrue(tree, down.find());
		tree = get("?click=" + down.group(1));
		// After the move, lb2 is listed before lb1, and lb1 before lb3.
		assertTrue(tree, Pattern.compile("PLabel lb2\n(?:.*\n)*.*PLabel lb1\n(?:.*\n)*.*PLabel lb3\n").matcher(tree).find());
	}

	@Test
	public void showingAStorableHandsItsJsonToTheScriptsThePageLoaded() throws Exception {
		// The acknowledged write ensures the document is stored before the admin queries it.
		spring.getBean(Mongo.class).getDB("galteno").getCollection("inventory").insert(new BasicDBObject("Item", "sword"), WriteConcern.ACKNOWLEDGED);
		String tree = get("");
		assertTrue(tree, tree.contains("function syntaxHighlight(json) {") && tree.contains("function outputJson(html, selector) {"));
		tree = get("?click=" + id(tree, "PAnchor Data"));
		// In the pattern, the "?" makes the space before it optional, so this finds a line ending
		// in "PTextBox". Its value is set to Inventory.
		tree = get("?set=" + id(get("?click=" + id(tree, "PAnchor Custom Storables")), "PTextBox ?") + "&value=Inventory");
		// Runs Find, then the result's Show menu item.
		tree = get("?click=" + id(get("?click=" + id(tree, "PButton Find")), "PMenuItem Show"));
		assertTrue(tree, Pattern.compile("\nscript outputJson\\(syntaxHighlight\\('\\{.*\"Item\" : \"sword\"\\}'\\), '.jsonPanel'\\);\n").matcher(tree).find());
	}

	@Test
	public void theDashboardCountsALiveClientAndEveryMenuEntryOpens() throws Exception {
		// A raw TCP connection to the game server's client port; it stays open for the whole try
		// block, so the client counts as live.
		try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.getInteger("gameserver.client.port"))) {
			final Handshake handshake = new Handshake();
			handshake.setReason(HandshakeState.INIT);
			handshake.setPlatform("test");
			final ByteBuffer buffer = ByteBuffer.allocate();
			// Serialises the handshake with the NDomainList bean into the buffer; flip then makes
			// the written bytes readable.
			BinaryOutputStream.writeObject(spring.getBean(NDomainList.class), handshake, new BinaryStream(buffer));
			buffer.flip();
			final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			// The frame is a 4-byte big-endian length followed by exactly that many bytes.
			out.writeInt(buffer.limit());
			out.write(buffer.getBytes(buffer.limit()));
			String tree = get("");
			// Polls up to 50 times, 100 ms apart (about 5 s), until the dashboard shows a count of
			// 1.
			for (int i = 0; i < 50 && !tree.contains("font-size: 50px;\">1</td>"); i++) {
				Thread.sleep(100);
				tree = get("");
			}
			assertTrue(tree, tree.contains("<td style=\"width:100px;font-size: 50px;\">1</td>"));
			// Clicks each menu entry in turn; id asserts that each anchor is present in the tree
			// shown at that moment.
			for (final String entry : new String[] { "Live console", "Live Games", "Live Players", "Data", "Achievements", "View Player Achievements", "Define Achievement",
					"Players", "Games", "Custom Storables", "Scores", "View Player Scores", "Define LeaderBoard", "DashBoard" }) {
				tree = get("?click=" + id(tree, "PAnchor " + entry));
			}
		}
	}
}
