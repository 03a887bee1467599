package standin.mongo;

import java.net.InetSocketAddress;
import java.util.List;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerException;
import io.netty.channel.Channel;

/**
 * Stand-in for a MongoDB server: the in-memory server of de.bwaldvogel:mongo-java-server, which
 * speaks the legacy wire protocol of mongo-java-driver 2.x. It also answers an "aggregate" command
 * sent without a cursor with the inline "result" array that older servers gave, and a "drop" of a
 * missing collection with ok:0 as a real server does.
 * Arguments: [host [port]], defaulting to the settings mongo.host / mongo.port, then 127.0.0.1:27017.
 */
public class MongoStandIn extends MemoryBackend {

	public static void main(String[] args) {
		String host = args.length > 0 ? args[0] : System.getProperty("mongo.host", "127.0.0.1");
		int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("mongo.port", "27017"));
		InetSocketAddress address = start(host, port).getLocalAddress();
		System.out.println("MongoDB stand-in listening on " + address.getHostString() + ":" + address.getPort());
	}

	/** Starts a server on host and port (0 picks a free port); its address is getLocalAddress(). */
	public static MongoServer start(String host, int port) {
		MongoServer server = new MongoServer(new MongoStandIn());
		server.bind(host, port);
		return server;
	}

	@Override
	public Document handleCommand(Channel channel, String database, String command, Document query) {
		if ("drop".equalsIgnoreCase(command)) {
			try {
				return super.handleCommand(channel, database, command, query);
			} catch (MongoServerException e) {
				// a real server answers ok:0 for a missing collection, which the driver's drop() ignores
				return new Document("ok", 0.0).append("errmsg", e.getMessageWithoutErrorCode());
			}
		}
		if (!"aggregate".equalsIgnoreCase(command) || query.containsKey("cursor")) {
			return super.handleCommand(channel, database, command, query);
		}
		query.put("cursor", new Document());
		Document reply = super.handleCommand(channel, database, command, query);
		List<?> batch = (List<?>) ((Document) reply.get("cursor")).get("firstBatch");
		return new Document("result", batch).append("ok", 1.0);
	}
}
