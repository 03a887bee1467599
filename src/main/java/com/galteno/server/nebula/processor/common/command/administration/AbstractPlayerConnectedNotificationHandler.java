/*
 * Template for answering a game server's player-connected notification. execute resolves the game
 * server behind the connection the subclass returns and builds a PlayerHandlingResponse carrying
 * the notification's message and request ids. The subclass fills that response in handleResponse,
 * after which it is sent and the server's connected-user count is raised. When an analytics plug
 * is running, the notification supplied by reset is reported. Subclasses can call
 * createAnonymousPlayer from handleResponse to give a guest player a session and a game server.
 */
package com.galteno.server.nebula.processor.common.command.administration;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.common.ngdl.nobjects.PlayerConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.ServerAPI;
import com.galteno.server.basic.BasicPlug;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.AnonymousPlayerWrapper;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Answers a game server's player-connected notification in a fixed order: the subclass fills the
 * response, the response is sent, the game server counts one connected user more, then analytics
 * are emitted.
 */
public abstract class AbstractPlayerConnectedNotificationHandler<M extends Message> extends MessageHandler<M> {
	
	private static Logger logger = LoggerFactory.getLogger(AbstractPlayerConnectedNotificationHandler.class);
	
	private NebulaAPI nebulaApi;
	
	public AbstractPlayerConnectedNotificationHandler(IncomingCommandContext<M> messageContext, ServerAPI api) {
		super(messageContext, api);
		this.nebulaApi = (NebulaAPI) api;
	}

	@Override
	protected final void execute() {
		AbstractConnection connection = getConnection();
		
		// The game server is resolved from the subclass's getConnection, and the same connection
		// carries the reply.
		GameServer gameServer = nebulaApi.getGameServer(connection);
		
		PlayerHandlingResponse playerHandlingResponse = new PlayerHandlingResponse();
		playerHandlingResponse.setMessageId(message.getMessageId());
		playerHandlingResponse.setRequestId(message.getRequestId());
		// The subclass fills the response in place; execute does not read the boolean it returns.
		handleResponse(gameServer, playerHandlingResponse);

		try {
			nebulaApi.sendToGameServer(playerHandlingResponse, connection);
		} catch (Exception e) {
			// A send failure is printed to standard error rather than the logger and does not stop
			// the count or the analytics step.
			e.printStackTrace();
		}

		// Runs after the send attempt, even if the send failed.
		nebulaApi.incrementConnectedUserCount(gameServer.getId());
		
		sendAnalytics(gameServer);
	}
	
	/**
	 * Supplies the notification attached to analytics; it is called only when the analytics plug
	 * exists and is started.
	 */
	protected abstract PlayerConnectedNotification reset();
	
	protected abstract AbstractConnection getConnection();
	
	/**
	 * Fills the given response before it is sent.
	 */
	protected abstract boolean handleResponse(GameServer gameServer , PlayerHandlingResponse playerHandlingResponse);
	
	private void sendAnalytics(GameServer gameServer) {
		BasicPlug analyticsPlug = nebulaApi.getAnalyticsPlug();
		// With no plug configured, or a plug that is not started, no analytics notification is
		// built at all.
		if(analyticsPlug != null && analyticsPlug.isStarted()) {
			AnalyticsNotification analyticsNotification = new AnalyticsNotification();
			analyticsNotification.setServerId(gameServer.getServerId());
			analyticsNotification.setGameServerId(gameServer.getId());
			analyticsNotification.setGameId(gameServer.getGameId());
			analyticsNotification.setDeveloperId(gameServer.getDeveloperId());
			analyticsNotification.setGaltenoAffected(true);
			analyticsNotification.setMessage(reset());
			analyticsPlug.send(analyticsNotification);
			
		}
		
	}

	/**
	 * Creates a guest player from the stored id through the player provider, opens a session for
	 * it on this game server tied to the caller's session player id, and writes the player,
	 * session id and stored ids into the response. The game server is assigned last. The caller's
	 * response object is changed in place, and sending it is left to execute.
	 */
	final protected void createAnonymousPlayer(GameServer gameServer, String sessionPlayerId, String playerIdStored, String country, PlayerHandlingResponse playerHandlingResponse) {
		// The guard avoids building the long trace text when tracing is off.
		if(logger.isTraceEnabled()) {
			logger.trace(new StringBuilder("createAnonymousPlayer gameServer=").append(gameServer).append(" sessionPlayerId=").append(sessionPlayerId)
					.append(" playerIdsStored=").append(playerIdStored).append(" country=").append(country)
					.append(" playerHandlingResponse=").append(playerHandlingResponse).toString());
		}
		NebulaPlayerProvider nebulaPlayerProvider = nebulaApi.getNebulaPlayerProvider();
		AnonymousPlayerWrapper anonymousPlayerWrapper = nebulaPlayerProvider.createAnonymousPlayer(playerIdStored, gameServer);
		NPlayer player = anonymousPlayerWrapper.getPlayer(); 
		// The language is set to en_US whatever the provider returned.
		player.setLang("en_US");
		
		NebulaPlayerSession nebulaPlayerSession = nebulaApi.getNebulaPlayerSessionProvider().createSession(player, playerIdStored, gameServer.getId());
		nebulaPlayerSession.setPlayerSessionId(sessionPlayerId);
		String sessionId = nebulaPlayerSession.getSessionId();

		playerHandlingResponse.setPlayer(player);
		playerHandlingResponse.setSessionId(sessionId);
		// The response carries the wrapper's list of player ids, not the single playerIdStored
		// argument.
		playerHandlingResponse.setPlayerIdsStored(anonymousPlayerWrapper.getPlayerIds());
		
		nebulaPlayerProvider.assignGameServer(player.getId(), gameServer);
	}
}
