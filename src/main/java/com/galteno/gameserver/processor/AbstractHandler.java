/*
 * Base for command handlers that holds the server API and the player session and reports failures
 * back over the handler's connection. handlePrepareError and handleExecuteError both send the
 * given GaltenoExceptionMessage to the connection field inherited from Handler through
 * APIImpl.sendToConnection. createExceptionMessage builds such a message from a reason and an
 * error code, and throwError and throwInvalidMessage throw it wrapped in a GaltenoException with a
 * null second argument.
 */
package com.galteno.gameserver.processor;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.ngdl.nobjects.ErrorCode;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.command.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract command handler for client request coming from external space
 * knowledge or player.
 */
public abstract class AbstractHandler extends Handler {
	private static Logger log = LoggerFactory
			.getLogger(AbstractHandler.class);
	protected APIImpl api;
	protected PlayerSession playerSession;

	public AbstractHandler(GaltenoServerAPI serverApi,
			PlayerSession playerSession) {
		// The cast requires an APIImpl; any other GaltenoServerAPI fails with ClassCastException
		// here.
		this.api = (APIImpl) serverApi;
		this.playerSession = playerSession;
	}

	private AbstractHandler(GaltenoServerAPI serverApi) {
		this(serverApi, null);
	}

	@Override
	protected void handlePrepareError(GaltenoExceptionMessage exceptionMessage)
			throws Exception {
		// connection is inherited from Handler, so the error goes back to the client that sent the
		// command.
		api.sendToConnection(exceptionMessage, connection);
	}

	@Override
	protected void handleExecuteError(GaltenoExceptionMessage exceptionMessage)
			throws Exception {
		api.sendToConnection(exceptionMessage, connection);
	}

	private void throwError(String errorMessage, ErrorCode errorCode)
			throws GaltenoException {
		GaltenoExceptionMessage exceptionMessage = createExceptionMessage(
				errorMessage, errorCode);

		throw new GaltenoException(exceptionMessage, null);
	}

	private void throwInvalidMessage(String errorMessage)
			throws GaltenoException {
		GaltenoExceptionMessage exceptionMessage = createExceptionMessage(
				errorMessage, ErrorCode.INVALID_MESSAGE);

		// Same as throwError, but the code is always INVALID_MESSAGE.
		throw new GaltenoException(exceptionMessage, null);
	}

	private static GaltenoExceptionMessage createExceptionMessage(
			String errorMessage, ErrorCode errorCode) {
		GaltenoExceptionMessage exceptionMessage = new GaltenoExceptionMessage();
		exceptionMessage.setErrorCode(errorCode);
		exceptionMessage.setReason(errorMessage);
		return exceptionMessage;
	}
}
