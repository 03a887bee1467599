/*
 * Starts the server process: reads the bootstrap system property as the name of a classpath Spring
 * XML file, loads it, then fetches the JettyServer bean and starts it.
 */
package app.server;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Bootstrap {

	private static final Logger log = LoggerFactory.getLogger(Bootstrap.class);

	private ClassPathXmlApplicationContext context;

	public static void main(final String[] args) throws Exception {
		launch();
	}

	private static void launch() throws Exception {

		final Bootstrap bootstrap = new Bootstrap();
		bootstrap.launchInstance();

	}

	private void launchInstance() throws Exception {
		// With the property unset, config is null and the location becomes classpath:null.
		final String config = (String) System.getProperties().get("bootstrap");
		context = new ClassPathXmlApplicationContext(new String[] { "classpath:" + config });

		final JettyServer server = context.getBean(JettyServer.class);
		server.start();
	}
}
