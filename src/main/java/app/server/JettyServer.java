/*
 * Runs an embedded Jetty server whose fields are filled by setters before start. start turns each
 * HandlerProvider into a handler in list order. It always opens a plain HTTP connector and adds an
 * HTTPS one only when a keystore path is set, then starts the server. stop shuts it down once it
 * has been created.
 */
package app.server;

import java.net.InetAddress;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.server.ssl.SslSelectChannelConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.webapp.HandlerProvider;

/**
 * This class allows to setup the jetty server and run it
 * 
 */
public class JettyServer {

	private static final Logger log = LoggerFactory.getLogger(JettyServer.class);

	private Server server;

	private String host;
	private int httpPort = 80;
	private int httpsPort = 443;

	private String keyStorePath;
	private String keyStorePassword;

	private List<HandlerProvider> handlers;

	public final void start() throws Exception {
		HandlerList list = new HandlerList();
		// Handlers are created before the server exists, so a provider that throws ends start
		// before any port is bound; a null handlers list makes this loop throw
		// NullPointerException.
		for (final HandlerProvider handlerProvider : handlers) {
			list.addHandler(handlerProvider.createHandler());
		}

		server = new Server();

		if (keyStorePath != null) {
			// The keystore is looked up as a classpath resource from the root, so ssl/keystore.jks
			// resolves to /ssl/keystore.jks.
			SslContextFactory sslConnectionFactory = new SslContextFactory(getClass().getResource("/" + keyStorePath).toExternalForm());
			sslConnectionFactory.setKeyStorePassword(keyStorePassword);
			SelectChannelConnector httpsConnector = new SslSelectChannelConnector(sslConnectionFactory);
			httpsConnector.setReuseAddress(true);
			httpsConnector.setPort(httpsPort);
			server.addConnector(httpsConnector);
		}

		SelectChannelConnector connector = new SelectChannelConnector();
		connector.setReuseAddress(true);
		// Only the HTTP connector is bound to host; the HTTPS connector gets no host.
		connector.setHost(host);
		connector.setPort(httpPort);
		server.addConnector(connector);

		server.setHandler(list);
		server.start();

		// Logs the local host address, not the configured host.
		log.info("Webserver started on: " + InetAddress.getLocalHost().getHostAddress() + ":" + httpPort);
		if (keyStorePath != null) {
			log.info("Webserver started on: " + InetAddress.getLocalHost().getHostAddress() + ":" + httpsPort);
		}
	}

	/** Stops the server if it was started; the destroy method of its bean. */
	public final void stop() throws Exception {
		if (server != null) server.stop();
	}

	public void setHost(final String host) {
		this.host = host;
	}

	public void setHttpPort(final int httpPort) {
		this.httpPort = httpPort;
	}

	public void setHttpsPort(final int httpsPort) {
		this.httpsPort = httpsPort;
	}

	public void setKeyStorePath(final String keyStorePath) {
		this.keyStorePath = keyStorePath;
	}

	public void setKeyStorePassword(final String keyStorePassword) {
		this.keyStorePassword = keyStorePassword;
	}

	public void setHandlers(final List<HandlerProvider> handlers) {
		this.handlers = handlers;
	}

}
