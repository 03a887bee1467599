/*
 * Returns a new SLF4J-backed logger for the given name on every call; nothing is cached.
 */
package com.galteno.server.network.plug.log;

public class NLoggerFactory {

	public static NLogger getLogger(String className) {
		return new NLoggerSlf4j(className);
	}
}
