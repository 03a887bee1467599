/*
 * Builds Mongo queries from "$WHERE" text with QueryConverter and runs them on an in-memory Mongo
 * server holding three documents. The test reads back the names in Order sequence, so each
 * assertion lists the selected documents. It also runs QueryBuilderVisitor on a parse tree
 * directly, and checks that parse errors surface as InvalidGaltenoQueryException caused by
 * ParseException.
 */
package app.query2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.query.parser.ParseException;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import de.bwaldvogel.mongo.MongoServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.mongo.MongoStandIn;

public class QueryConverterTest {

	private static MongoServer server;
	private static MongoClient client;
	private static DBCollection players;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system choose a free port, and the client then connects to the port
		// actually bound.
		server = MongoStandIn.start("127.0.0.1", 0);
		client = new MongoClient("127.0.0.1", server.getLocalAddress().getPort());
		players = client.getDB("test").getCollection("players");
		players.insert(new BasicDBObject("Name", "ann").append("Order", 1).append("Score", 2.5).append("Hidden", true));
		players.insert(new BasicDBObject("Name", "Bob").append("Order", 2).append("Score", 7.0).append("Hidden", false));
		// cy has Nick but no Score or Hidden, which lets the null and comparison checks tell it
		// apart from the others.
		players.insert(new BasicDBObject("Name", "cy").append("Order", 3).append("Nick", "c"));
	}

	@AfterClass
	public static void stop() {
		client.close();
		server.shutdownNow();
	}

	private static List<String> find(String where) throws InvalidGaltenoQueryException {
		List<String> names = new ArrayList<String>();
		// Sorting by Order fixes the order of the result as ann, Bob, cy.
		for (DBObject o : players.find(new QueryConverter(Object.class, "$WHERE " + where).toQueryBuilder().get()).sort(new BasicDBObject("Order", 1))) {
			names.add((String) o.get("Name"));
		}
		return names;
	}

	@Test
	public void eachOperatorSelectsInMongo() throws Exception {
		assertEquals(Arrays.asList("Bob"), find("Order = 2"));
		assertEquals(Arrays.asList("ann", "cy"), find("Order != 2"));
		assertEquals(Arrays.asList("cy"), find("Order > 2"));
		assertEquals(Arrays.asList("Bob", "cy"), find("Order >= 2"));
		// cy has no Score, so it matches neither < nor <=.
		assertEquals(Arrays.asList("ann"), find("Score < 7.0"));
		assertEquals(Arrays.asList("ann", "Bob"), find("Score <= 7.0"));
		assertEquals(Arrays.asList("ann", "Bob"), find("Nick $IS_NULL"));
		assertEquals(Arrays.asList("cy"), find("Nick $IS_NOT_NULL"));
		// 'b%' selects "Bob", so $LIKE matches without regard to case here.
		assertEquals(Arrays.asList("Bob"), find("Name $LIKE 'b%'"));
		// The brackets are matched literally: as a character class they would have selected ann
		// and cy.
		assertEquals(Arrays.asList(), find("Name $LIKE '[clan]%'"));
		// the stand-in (mongo-java-server 1.11.1) has no $elemMatch: the criteria are compared instead
		assertEquals(new BasicDBObject("Items", new BasicDBObject("$elemMatch", new BasicDBObject("Kind", "sword").append("Level", 3))),
				new QueryConverter(Object.class, "$WHERE Items $ELEM_MATCH {Kind = 'sword', Level = 3}").toQueryBuilder().get());
		assertEquals(Arrays.asList("ann", "cy"), find("Name $IN {'ann', 'cy', 'dan'}"));
		assertEquals(Arrays.asList("Bob"), find("Order $NOT_IN {1, 3}"));
		// Only ann has Hidden true, so the quoted 'true' is matched as a boolean.
		assertEquals(Arrays.asList("ann"), find("Hidden = 'true'"));
	}

	@Test
	public void andOrAndGroupsFoldLeftToRight() throws Exception {
		assertEquals(Arrays.asList("Bob"), find("Order >= 2 $AND Order < 3"));
		assertEquals(Arrays.asList("ann", "Bob"), find("Name = 'ann' $OR Name = 'Bob'"));
		// Grouped left to right, this is (ann $OR Bob) $AND Order > 1, which leaves Bob. With $AND
		// binding tighter, ann would match too.
		assertEquals(Arrays.asList("Bob"), find("Name = 'ann' $OR Name = 'Bob' $AND Order > 1"));
		assertEquals(Arrays.asList("ann", "cy"), find("Order = 1 $OR (Order > 2 $AND Nick = 'c')"));
		assertEquals(Arrays.asList("cy"), find("(Order = 1 $OR Order = 3) $AND (Nick $IS_NOT_NULL)"));
	}

	@Test
	public void queryBuilderVisitorJoinsOrWithDollarOr() throws Exception {
		String[] queries = { "Order = 1 $OR Name = 'Bob'", "Name = 'ann' $OR Name = 'Bob' $AND Order > 1", "Order = 1 $OR (Order > 2 $AND Nick = 'c')" };
		List<?> expected = Arrays.asList(Arrays.asList("ann", "Bob"), Arrays.asList("Bob"), Arrays.asList("ann", "cy"));
		for (int i = 0; i < queries.length; i++) {
			// The visitor fills state.builder while it walks the tree, and the query is read from
			// it after accept returns.
			QueryState state = new QueryState();
			EvalVisitor.parse("$WHERE " + queries[i]).parse().accept(new QueryBuilderVisitor(state), state);
			List<String> names = new ArrayList<String>();
			for (DBObject o : players.find(state.builder.get()).sort(new BasicDBObject("Order", 1))) {
				names.add((String) o.get("Name"));
			}
			// The query text is the assertion message, so a failure names the case.
			assertEquals(queries[i], expected.get(i), names);
		}
	}

	@Test
	public void malformedQueryIsInvalid() {
		// Cases: a stray trailing token, the keyword in lower case, an unknown operator, and an
		// unclosed parenthesis.
		for (String query : new String[] { "$WHERE Order = 1 Order", "$where Order = 1", "$WHERE Order # 1", "$WHERE (Order = 1" }) {
			try {
				new QueryConverter(Object.class, query).toQueryBuilder();
				fail(query);
			} catch (InvalidGaltenoQueryException e) {
				// The converter must keep the parser's exception as the cause.
				assertTrue(query, e.getCause() instanceof ParseException);
			}
		}
	}
}
