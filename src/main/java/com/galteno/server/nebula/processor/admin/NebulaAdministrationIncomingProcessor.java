/*
 * Routes administration traffic from a connection to one handler per command type. processMessage
 * unwraps a NebulaMessage, checks the class of the inner message, wraps the outer envelope in an
 * IncomingCommandContext and runs the matching handler right away on the calling thread. Each
 * handler gets the shared NebulaAPI and the source connection. setNebulaAPI must be called before
 * messages arrive, because each handler receives the field as it stands at that moment.
 */
package com.galteno.server.nebula.processor.admin;

import com.galteno.game.core.ngdl.nobjects.GetGamesRequest;
import com.galteno.game.server.ngdl.nobjects.AdminPublicMessage;
import com.galteno.game.server.ngdl.nobjects.LogsRequest;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.processor.admin.command.AdminPublicMessageHandler;
import com.galteno.server.nebula.processor.admin.command.GetGamesRequestHandler;
import com.galteno.server.nebula.processor.admin.command.LogsRequestHandler;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatches administration messages. Only a NebulaMessage wrapping an AdminPublicMessage, a
 * LogsRequest or a GetGamesRequest is handled; any other message is dropped without a reply.
 */
public class NebulaAdministrationIncomingProcessor implements IncomingMessageProcessor {
	
	private static final Logger logger = LoggerFactory.getLogger(NebulaAdministrationIncomingProcessor.class);

	/**
	 * Injected through setNebulaAPI and handed to every handler created in processMessage; each
	 * handler casts it back to NebulaAPI in its constructor.
	 */
	private NebulaAPI nebulaApi;
	
	@Override
	public void start() {

	}

	@Override
	public final void processMessage(Message message, AbstractConnection connection) {
		// The guard skips building the text, including the message's toString, when debug logging
		// is off.
		if(logger.isDebugEnabled()) {
			StringBuilder sb = new StringBuilder();
			sb.append("Administration message received : ");
			sb.append(message);
			logger.debug(sb.toString());
		}
		if(message instanceof NebulaMessage) {
			NebulaMessage nebulaMessage = (NebulaMessage) message;
			Message realMessage = nebulaMessage.getMessage();
			if(realMessage instanceof AdminPublicMessage) {
				// The context wraps the outer NebulaMessage rather than the inner payload, so
				// handlers read owner and request ids from the envelope and unwrap the payload
				// themselves; the second context argument is left null.
				IncomingCommandContext newCommandContext = new IncomingCommandContext<NebulaMessage>((NebulaMessage) message, null);
				AdminPublicMessageHandler messageHandler = new AdminPublicMessageHandler(newCommandContext, nebulaApi);
				// The connection is set before run because the logs and games handlers send their
				// replies on it.
				messageHandler.setConnection(connection);
				messageHandler.run();
			}
			else if(realMessage instanceof LogsRequest) {
				IncomingCommandContext newCommandContext = new IncomingCommandContext<NebulaMessage>((NebulaMessage) message, null);
				LogsRequestHandler messageHandler = new LogsRequestHandler(newCommandContext, nebulaApi);
				messageHandler.setConnection(connection);
				messageHandler.run();
			}
			else if(realMessage instanceof GetGamesRequest) {
				IncomingCommandContext newCommandContext = new IncomingCommandContext<NebulaMessage>((NebulaMessage) message, null);
				GetGamesRequestHandler messageHandler = new GetGamesRequestHandler(newCommandContext, nebulaApi);
				messageHandler.setConnection(connection);
				messageHandler.run();
			}
		}

	}

	public void setNebulaAPI(NebulaAPI nebulaApi) {
		this.nebulaApi = nebulaApi;

	}

	@Override
	public final void processMessage(Message message, Session session) {

	}

}
