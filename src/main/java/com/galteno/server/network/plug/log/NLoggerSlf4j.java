/*
 * Forwards info, warn and error calls, with or without a throwable, to an SLF4J logger that is
 * looked up once at construction. The wrapper reports debug as off whatever level SLF4J is
 * configured to use.
 */
package com.galteno.server.network.plug.log;

import org.slf4j.LoggerFactory;

/**
 * {@link NLogger} backed by SLF4J. Trace output is discarded.
 */
public class NLoggerSlf4j implements NLogger {

	private org.slf4j.Logger logger;

	public NLoggerSlf4j(String className) {
		logger = LoggerFactory.getLogger(className);
	}

	/**
	 * Private alternative that looks the SLF4J logger up by class instead of by name.
	 */
	@SuppressWarnings("rawtypes")
	private NLoggerSlf4j(Class clazz) {
		logger = LoggerFactory.getLogger(clazz);
	}

	@Override
	public final void logTrace(String message) {
	}

	@Override
	public final void logTrace(String message, Throwable throwable) {
	}

	@Override
	public final void logInfo(String message) {
		logger.info(message);
	}

	@Override
	public final void logInfo(String message, Throwable throwable) {
		logger.info(message, throwable);
	}

	@Override
	public final void logError(String message) {
		logger.error(message);
	}

	@Override
	public final void logError(String message, Throwable throwable) {
		logger.error(message, throwable);
	}

	@Override
	public final void logWarn(String message) {
		logger.warn(message);
	}

	@Override
	public final void logWarn(String message, Throwable throwable) {
		logger.warn(message, throwable);
	}

	/**
	 * Always false, independent of the level configured for the underlying SLF4J logger.
	 */
	@Override
	public boolean isDebug() {
		return false;
	}
}
