package com.galteno.server.command;

import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.network.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AbstractHandler.
 */
public abstract class AbstractHandler extends Handler {

	/** The logger. */
	private static Logger logger;

	/** The session. */
	protected Session session;

	/** The server api. */
	private ServerAPI serverApi;

	static {
		LoggerFactory.getLogger(AbstractHandler.class);
	}
	
	/**
	 * Instantiates a new abstract handler.
	 *
	 * @param serverApi the server api
	 */
	private AbstractHandler(ServerAPI serverApi) {
		// Delegates with a null session; being private, it can be called only from within this
		// class.
		this(serverApi, null);
	}
	
	/**
	 * Instantiates a new abstract handler.
	 *
	 * @param serverAPI the server api
	 * @param session the session
	 */
	public AbstractHandler(ServerAPI serverAPI, Session session) {
		// The session may be null. Both error hooks below are empty here, so a failure reaching
		// them is only logged by Handler.run unless a subclass overrides them.
		this.session = session;
	}
	
	/**
	 * Handle prepare error.
	 *
	 * @param e the e
	 * @throws Exception the exception
	 */
	@Override
	protected void handlePrepareError(GaltenoExceptionMessage e) throws Exception {
	}

	/**
	 * Handle execute error.
	 *
	 * @param e the e
	 * @throws Exception the exception
	 */
	@Override
	protected void handleExecuteError(GaltenoExceptionMessage e) throws Exception {
	}

}
