/*
 * Starts the server from a Spring XML context found on the classpath through the bootstrap system
 * property. An optional NServerBootstrap bean is started first, then the required ConnectorBundle,
 * and both are given the same single-thread executor.
 */
package com.galteno.server.main;

import com.galteno.server.connector.ConnectorBundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BasicNServer {
	private ApplicationContext context;
	private Logger logger = LoggerFactory.getLogger(BasicNServer.class);

	private NServerBootstrap bootstrap;
	private ConnectorBundle connectors;

	private Executor executor;


	/**
	 * Starts the server from the Spring XML named by the system property bootstrap, for example
	 * -Dbootstrap=nebula.xml.
	 */
	public static void main(String[] args) throws Exception {
		launch();
	}

	private static void launch() throws Exception{
        BasicNServer server = new BasicNServer ();
        server.init();
	}


	public void init() throws Exception {
		// One thread for both beans, so their submitted tasks run one at a time in submission
		// order.
		executor = Executors.newFixedThreadPool(1); 

		String configLocation = (String)System.getProperties().get("bootstrap");

		// Without the property, the concatenation gives classpath:null.
		context = new ClassPathXmlApplicationContext(new String[] { "classpath:" + configLocation });
		
		// A missing bootstrap bean is only logged; any other failure while starting it ends the
		// process with status -1 before the connectors start.
		try {
			bootstrap = context.getBean(NServerBootstrap.class);
			bootstrap.setExecutor(executor);
			bootstrap.start();
		} catch (NoSuchBeanDefinitionException e) {
			logger.warn("No NServerBootrap found");
		} catch (Exception e) {
			logger.error("Error during start of NServerBootstrap :", e);
			System.exit(-1);
		}


		// Unlike the bootstrap, a missing ConnectorBundle throws out of init.
		connectors = context.getBean(ConnectorBundle.class);
		connectors.setExecutor(executor);
		connectors.start();
	}

	private void shutdown() {
		try {
			connectors.stop();
		} catch (Exception e){
			logger.error("Error when stopping basic server : ", e);
		}

	}
}
