/*
 * Resumes heartbeat monitoring for the session on this connection, undoing
 * PauseSessionMonitoringRequestHandler. It answers with RESUMED and the request's message and
 * request ids, so the client can match the reply. If execution fails, the overridden error hook
 * answers with INTERNAL_ERROR instead. A failed send is only logged, leaving the client without a
 * reply.
 */
package com.galteno.gameserver.processor.client.command.administration;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringRequest;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringResponse;
import com.galteno.game.core.ngdl.nobjects.ResumeSessionMonitoringStatus;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A handler for resume session monitoring request. It resumes the monitoring
 * of the connection's session and answers the client.
 */
public class ResumeSessionMonitoringRequestHandler extends MessageHandler<ResumeSessionMonitoringRequest> {

	private static final Logger log = LoggerFactory.getLogger(ResumeSessionMonitoringRequestHandler.class);

    public ResumeSessionMonitoringRequestHandler(IncomingCommandContext<ResumeSessionMonitoringRequest> commandContext,
                                                 GaltenoServerAPI serverApi) {
        super(commandContext, serverApi);
    }

	/**
	 * Overrides the base class error hook so the client still gets an answer. The status is always
	 * INTERNAL_ERROR, whatever the GaltenoExceptionMessage holds.
	 */
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error) throws Exception {
		ResumeSessionMonitoringResponse resumeSessionMonitoringResponse = new ResumeSessionMonitoringResponse();
		resumeSessionMonitoringResponse.setMessageId(message.getMessageId());
		resumeSessionMonitoringResponse.setRequestId(message.getRequestId());
		resumeSessionMonitoringResponse.setResumeSessionMonitoringStatus(ResumeSessionMonitoringStatus.INTERNAL_ERROR);
		try {
			api.sendToConnection(resumeSessionMonitoringResponse, connection);
		} catch (Exception ex) {
			log.error("Error when sending pause monitoring response", ex);
		}
	}

	@Override
	protected final void execute() {
		// Monitoring is resumed first; if resumeHeartBeat throws, no RESUMED reply is sent from
		// here.
		api.getPlayerSessionManager().resumeHeartBeat(connection);
		ResumeSessionMonitoringResponse resumeSessionMonitoringResponse = new ResumeSessionMonitoringResponse();
		resumeSessionMonitoringResponse.setMessageId(message.getMessageId());
		resumeSessionMonitoringResponse.setRequestId(message.getRequestId());
		resumeSessionMonitoringResponse.setResumeSessionMonitoringStatus(ResumeSessionMonitoringStatus.RESUMED);
		try {
			api.sendToConnection(resumeSessionMonitoringResponse, connection);
		} catch (Exception ex) {
			log.error("Error when sending pause monitoring response", ex);
		}
	}

}
