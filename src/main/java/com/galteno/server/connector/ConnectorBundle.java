/*
 * Starts and stops a list of connectors as one group. Both setConnectors and setExecutor must be
 * called before start.
 */
package com.galteno.server.connector;

import java.util.List;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectorBundle {
	private Logger logger = LoggerFactory.getLogger(ConnectorBundle.class);
	private Executor executor;
	private List<Connector> connectors;

	/**
	 * Works through the list in order and gives each message connector the shared executor before
	 * starting it, so the executor is in place when messages arrive. A failure to start is logged
	 * and ends the process.
	 */
	public void start() {
		for(Connector current : connectors) {
			if(current instanceof MessageConnector) {
				((MessageConnector) current).getMessageExecutor().setExecutor(executor);
			}
			try {
				current.start();
			} catch (Exception e) {
				logger.error("Error when starting connector " + current, e);
				System.exit(-1);
			}
		}
	}

	public final void stop()  {
		
		// Stops connectors in reverse order, so the last one started is stopped first. A failed
		// stop is logged and the loop moves on to the rest.
		for(int i = this.connectors.size()-1; i >= 0; i--) {
			Connector current = this.connectors.get(i);
			try {
				current.stop();
			} catch(Exception e) {
				logger.error("Error when stoping connector " + current, e);
			}
		}
	}

	public List<Connector> getConnectors() {
		return connectors;
	}

	public void setConnectors(List<Connector> connectors) {
		this.connectors = connectors;
	}

	public void setExecutor(Executor executor) {
		this.executor=executor;
	}
	
}
