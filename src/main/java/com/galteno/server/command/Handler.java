package com.galteno.server.command;

import com.galteno.exception.GaltenoException;
import com.galteno.ngdl.nobjects.ErrorCode;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.network.AbstractConnection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class Handler.
 */
public abstract class Handler implements Runnable{

	/** The Constant logger. */
	private final static Logger logger = LoggerFactory.getLogger(Handler.class);

	/** The connection. */
	protected AbstractConnection connection;

	/** The Constant totalNanos. */
	private static AtomicLong totalNanos = new AtomicLong();

	/** The slow duration ms. */
	private static Double slowDurationMs = 0.0;

	/** The fast duration ms. */
	private static Double fastDurationMs = 0.0;

	/** The execution count. */
	private static AtomicLong executionCount = new AtomicLong();

	/** The executed class names. */
	private static Set<String> executedClassNames = Collections.synchronizedSet(new HashSet<>());

	/** The id. */
	protected String id;

	/**
	 * Sets the connection.
	 *
	 * @param connection the new connection
	 */
	public void setConnection(AbstractConnection connection) {
		this.connection = connection;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// Timing starts before prepare(), so the recorded duration includes preparation as well as
		// execution.
		long start = System.nanoTime();
		try {
			prepare();
		} catch (GaltenoException e) {
			logger.error("Command execute failed", e);
			try {
				handlePrepareError(e.getGaltenoException());
			}
			catch (Exception dispatchException) {
				logger.error("Can't manage galteno exception", dispatchException);
			}
			// A prepare failure skips execute() and records no statistics. Exceptions other than
			// GaltenoException thrown by prepare() are not caught here.
			return;
		}
		try {
			logger.debug("Execute Handler " + getClass().getSimpleName());
			execute();
			// Class names and the execution count are recorded only for runs that complete without
			// an exception.
			executedClassNames.add(getClass().getName());
			executionCount.incrementAndGet();

			long end = System.nanoTime();
			totalNanos.addAndGet(end - start);
			// Converts nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
			double durationMs = (end - start) * 1e-6;
			// Runs longer than 1 ms go to the slow total and all others to the fast total; each
			// run is added to exactly one of the two.
			if (durationMs > 1) {
				synchronized (Handler.class) {
					slowDurationMs += durationMs;
					return;
				}
			}
			synchronized (Handler.class) {
				fastDurationMs += durationMs;
			}
		} catch (GaltenoException e) {
			logger.error("Command execute failed", e);
			try {
				handleExecuteError(e.getGaltenoException());
			}
			catch (Exception dispatchException) {
				logger.error("Can't manage galteno exception", dispatchException);
			}
		} catch (Exception e) {
			// Any other exception is reported to the hook as INTERNAL_ERROR with the generic
			// reason "unexpected error", so the hook always gets a GaltenoExceptionMessage; the
			// original exception appears only in the log.
			logger.error("Command execute failed, unexpected exception", e);
			GaltenoExceptionMessage ne = new GaltenoExceptionMessage();
			ne.setErrorCode(ErrorCode.INTERNAL_ERROR);
			ne.setReason("unexpected error");
			try {
				// Exceptions thrown by the hook are logged and not rethrown.
				handleExecuteError(ne);
			}
			catch (Exception dispatchException) {
				logger.error("Can't manage unexpected galteno exception", dispatchException);
			}
			return;
		}
	}

	/**
	 * Reset.
	 *
	 * @throws Exception the exception
	 */
	private static void reset() throws Exception {
	}

	/**
	 * Handle prepare error.
	 *
	 * @param e the e
	 * @throws Exception the exception
	 */
	protected abstract void handlePrepareError(GaltenoExceptionMessage e) throws Exception;

	/**
	 * Handle execute error.
	 *
	 * @param e the e
	 * @throws Exception the exception
	 */
	protected abstract void handleExecuteError(GaltenoExceptionMessage e) throws Exception;

	/**
	 * Execute.
	 */
	protected abstract void execute();

	/**
	 * Prepare.
	 *
	 * @throws GaltenoException the galteno exception
	 */
	protected void prepare() throws GaltenoException {
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "Command ID " + id;
	}

	/**
	 * Sets the id.
	 *
	 * @param ID the new id
	 */
	public void setID(String ID) {
		this.id = ID;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getID() {
		return this.id;
	}

}
