/*
 * Pauses heartbeat monitoring of the session on this connection and tells the client, echoing the
 * request's message and request ids so the answer can be matched. If execution fails, the
 * overridden error hook sends the same response type with INTERNAL_ERROR instead of PAUSED. Send
 * failures in both paths are only logged, so the client may get no reply.
 */
package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A handler for pause session monitoring request. It pauses the monitoring of
 * the connection's session and answers the client.
 */
public class PauseSessionMonitoringRequestHandler extends MessageHandler<PauseSessionMonitoringRequest> {

	private static final Logger log = LoggerFactory.getLogger(PauseSessionMonitoringRequestHandler.class);


    public PauseSessionMonitoringRequestHandler(IncomingCommandContext<PauseSessionMonitoringRequest> commandContext,
                                                GaltenoServerAPI serverApi) {
        super(commandContext, serverApi);
    }

	/**
	 * Overrides the base class error hook to answer the client. Only the INTERNAL_ERROR status is
	 * sent; the details of the GaltenoExceptionMessage are not forwarded.
	 */
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error) throws Exception {
		PauseSessionMonitoringResponse pauseSessionMonitoringResponse = new PauseSessionMonitoringResponse();
		pauseSessionMonitoringResponse.setMessageId(message.getMessageId());
		pauseSessionMonitoringResponse.setRequestId(message.getRequestId());
		pauseSessionMonitoringResponse.setPauseSessionMonitoringStatus(PauseSessionMonitoringStatus.INTERNAL_ERROR);
		try {
			api.sendToConnection(pauseSessionMonitoringResponse, connection);
		} catch (Exception ex) {
			log.error("Error when sending pause monitoring response", ex);
		}
	}

	@Override

	protected final void execute() {
		// The heartbeat is paused before the reply is built, so PAUSED is sent only when
		// pauseHeartBeat returns without throwing.
		api.getPlayerSessionManager().pauseHeartBeat(connection);
		PauseSessionMonitoringResponse pauseSessionMonitoringResponse = new PauseSessionMonitoringResponse();
		pauseSessionMonitoringResponse.setMessageId(message.getMessageId());
		pauseSessionMonitoringResponse.setRequestId(message.getRequestId());
		pauseSessionMonitoringResponse.setPauseSessionMonitoringStatus(PauseSessionMonitoringStatus.PAUSED);
		try {
			api.sendToConnection(pauseSessionMonitoringResponse, connection);
		} catch (Exception ex) {
			log.error("Error when sending pause monitoring response", ex);
		}
	}
}
