/*
 * Starts a MongoStandIn server once per test class on a loopback port the OS picks. It publishes
 * that port as the system property mongo.port, then loads the domain and storage XML into a Spring
 * context that subclasses read beans from. Both are closed after the class.
 */
package com.galteno.database;

import com.galteno.ngdl.nobjects.GaltenoQuery;
import de.bwaldvogel.mongo.MongoServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import standin.mongo.MongoStandIn;

/** Loads the program's domain and storage XML against a MongoDB stand-in on a free loopback port. */
public abstract class StorageXmlTestBase {

	private static MongoServer server;
	private static ClassPathXmlApplicationContext context;

	@BeforeClass
	public static void startStorage() {
		// Port 0 lets the OS pick a free port; the real one is read back from the bound address.
		server = MongoStandIn.start("127.0.0.1", 0);
		// Set before the context is built on the next line, so the XML can read the port when its
		// beans are created.
		System.setProperty("mongo.port", String.valueOf(server.getLocalAddress().getPort()));
		context = new ClassPathXmlApplicationContext("galteno-domains.xml", "galteno-storage.xml");
	}

	@AfterClass
	public static void stopStorage() {
		context.close();
		server.shutdownNow();
		System.clearProperty("mongo.port");
	}

	@SuppressWarnings("unchecked")
	protected static <T> T bean(String id) {
		// The cast is unchecked, so a wrong type surfaces as a ClassCastException where the caller
		// assigns the bean, not here.
		return (T) context.getBean(id);
	}

	protected static GaltenoQuery where(String domain, String condition) {
		GaltenoQuery query = new GaltenoQuery();
		query.setDomain(domain);
		// Every condition gets the "$WHERE " prefix; a null domain stays null.
		query.setQuery("$WHERE " + condition);
		return query;
	}
}
