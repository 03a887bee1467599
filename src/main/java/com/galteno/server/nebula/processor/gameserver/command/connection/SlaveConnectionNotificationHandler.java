/*
 * Answers a game server's notice that a player session is now being served through it, then sends
 * that server a stored message for the player. The session is looked up by the id carried in the
 * notice. If it is found, the reply is OK and carries the player, the stored player ids and the
 * session id, and the sending game server is recorded as a slave of the session. If it is not
 * found, the reply is FAILED and nothing else happens. The reply is always sent before the
 * follow-up message, and a failed send of either is only logged.
 */
package com.galteno.server.nebula.processor.gameserver.command.connection;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.SlaveConnectionNotification;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlaveConnectionNotificationHandler extends MessageHandler<SlaveConnectionNotification> {

	private Logger logger = LoggerFactory.getLogger(SlaveConnectionNotificationHandler.class);

	private NebulaAPI nebulaApi;

	public SlaveConnectionNotificationHandler(IncomingCommandContext<SlaveConnectionNotification> context, ServerAPI api) { 
		super(context, api);

		// The cast requires the server API passed in to be a NebulaAPI, otherwise construction
		// throws ClassCastException.
		nebulaApi = (NebulaAPI) api;
	}

	@Override
	protected final void execute() {

		NebulaPlayerProvider nebulaPlayerProvider = nebulaApi.getNebulaPlayerProvider();
		NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaApi.getNebulaPlayerSessionProvider();

		PlayerHandlingResponse response = new PlayerHandlingResponse();
		// Echoing the incoming message and request ids lets the game server match this reply to
		// its notice.
		response.setMessageId(message.getMessageId());
		response.setRequestId(message.getRequestId());

		NPlayer player = null;
		String sessionId = message.getSessionId();
		// A null session selects the FAILED branch: no game server is registered and the follow-up
		// block below is skipped.
		NebulaPlayerSession session = nebulaPlayerSessionProvider.getSession(sessionId);
		if (session != null) {
			player = session.getPlayer();
			response.setExecutionStatus(ExecutionStatus.OK);
			response.setPlayerIdsStored(session.getPlayerIdsStored());
			response.setPlayer(player);
			response.setSessionId(session.getSessionId());
			// Registration happens before the reply is sent, so the game server is already
			// recorded when it gets the OK.
			nebulaPlayerSessionProvider.addSlaveGameServer(sessionId, nebulaApi.getGameServer(connection).getId());
		} else {
			response.setExecutionStatus(ExecutionStatus.FAILED);
		}

		// A send failure is logged and not rethrown, so the follow-up message is still attempted.
		try {
			nebulaApi.sendToGameServer(response, connection);
		} catch (Exception e) {
			logger.error("Cannot send message", e);
		}


		if (session != null) {

			GameServer gameServer = nebulaApi.getGameServer(connection);
			// The message is fetched by the pair of player id and game server id, so each game
			// server gets its own message for the player.
			Message notification = nebulaPlayerProvider.getMessage(player.getId(), gameServer.getId());

			try {

				NebulaMessage nebulaMessage = new NebulaMessage();
				// The target session id is resolved again from the player id instead of reusing
				// the incoming sessionId.
				String targetSessionId = nebulaPlayerSessionProvider.getSessionIdByPlayerId(player.getId());

				nebulaMessage.setTargetId(targetSessionId);
				nebulaMessage.setMessage(notification);

				nebulaApi.sendToGameServer(nebulaMessage, connection);

			} catch (Exception e) {
				logger.error("Cannot send message", e);
			}
		}
	}
}
