/*
 * Starts the game server: the constructor logs a banner, then init obtains a Spring bean factory
 * and starts a ConnectorBundle and an NServerBootstrap in that order, handing both the same
 * single-thread executor. A missing bean is logged as a warning and init returns without the
 * remaining starts. Any other failure is logged and terminates the JVM with status -1.
 */
package com.galteno.gameserver;

import com.galteno.server.connector.ConnectorBundle;
import com.galteno.server.main.NServerBootstrap;

import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

public class GameServer {
	private ApplicationContext context;

	private Logger logger = LoggerFactory.getLogger(GameServer.class);

	private NServerBootstrap bootstrap;
	private ConnectorBundle connectorBundle;

	private Executor executor;
	/**
	 * Printed in the startup banner; it is public and non-final, so it can be reassigned before
	 * the constructor runs.
	 */
	public static String version = "1.0.5-6";

	public static void main(String[] args) throws Exception {

		GameServer server = new GameServer();
		server.init();

	}

	public GameServer() {

		printBanner();

	}

	/**
	 * A missing ConnectorBundle bean also lands in the NoSuchBeanDefinitionException branch, so
	 * the bootstrap is then never started.
	 */
	public void init() throws Exception {

		try {

			// Both components share this one thread, so tasks they submit run one at a time; its
			// non-daemon thread also keeps the JVM alive after main returns.
			executor = Executors.newFixedThreadPool(1);

			// Loads the classpath definition file and takes the factory registered there as
			// "context"; the reference is never released, so that context stays up.
			BeanFactoryLocator bfl = ContextSingletonBeanFactoryLocator.getInstance("classpath:beanRefFactory.xml");
			BeanFactoryReference bfr = bfl.useBeanFactory("context");
			BeanFactory beanFactory = bfr.getFactory();

			connectorBundle = beanFactory.getBean(ConnectorBundle.class);
			connectorBundle.setExecutor(executor);
			connectorBundle.start();

			bootstrap = beanFactory.getBean(NServerBootstrap.class);
			bootstrap.setExecutor(executor);
			bootstrap.start();

		} catch (final NoSuchBeanDefinitionException e) {
			logger.warn("No NServerBootrap found");
		} catch (final Exception e) {
			logger.error("Error during start of NServerBootstrap :", e);
			System.exit(-1);
		}

	}

	/**
	 * Stops only the connector bundle; a failure is logged rather than rethrown.
	 */
	private void stopBasicServer() {
		try {
			connectorBundle.stop();
		} catch (final Exception e) {
			logger.error("Error when stopping basic server : ", e);
		}
	}

	private void printBanner() {

		StringBuilder bns = new StringBuilder();

		bns.append("\t\t  ________                          _________                                \r\n");
		bns.append("\t\t  /  _____/_____    _____   ____    /   _____/ ______________  __ ___________ \r\n");
		bns.append("\t\t /   \\  ___\\__  \\  /     \\_/ __ \\   \\_____  \\_/ __ \\_  __ \\  \\/ // __ \\_  __ \\\r\n");
		bns.append("\t\t \\    \\_\\  \\/ __ \\|  Y Y  \\  ___/   /        \\  ___/|  | \\/\\   /\\  ___/|  | \\/\r\n");
		bns.append("\t\t  \\______  (____  /__|_|  /\\___  > /_______  /\\___  >__|    \\_/  \\___  >__|   \r\n");
		bns.append("\t\t         \\/     \\/      \\/     \\/          \\/     \\/                 \\/       \r\n");
		bns.append("\r\n");

		bns.append("\t\t\t\t \tVersion : " + version + "\r\n");
		bns.append("\r\n");
		// The year comes from the system clock at startup, not from the version string.
		bns.append("\t\t\t\t\t(c) " + Calendar.getInstance().get(Calendar.YEAR) + " Examplesoft " + "\r\n");

		logger.info("\r\n" + bns.toString() + "\r\n");

	}

}
