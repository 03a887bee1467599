/*
 * Lifecycle contract for a connector: start brings it up, stop shuts it down, and either may
 * throw.
 */
package com.galteno.server.connector;

public interface Connector {
	
	void start() throws Exception;
	
	void stop() throws Exception;
}
