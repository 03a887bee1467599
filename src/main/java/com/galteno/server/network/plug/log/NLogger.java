/*
 * Defines a logging contract with trace, info, error and warn levels, each taking a message and
 * optionally a throwable, plus a query for whether debug output is on.
 */
package com.galteno.server.network.plug.log;

public interface NLogger {
	
	public static final boolean DEBUG = false;

	void logTrace(String message);

	void logTrace(String message, Throwable throwable);

	void logInfo(String message);

	void logInfo(String message, Throwable throwable);

	void logError(String message);

	void logError(String message, Throwable throwable);

	void logWarn(String message);

	void logWarn(String message, Throwable throwable);

	boolean isDebug();
}
