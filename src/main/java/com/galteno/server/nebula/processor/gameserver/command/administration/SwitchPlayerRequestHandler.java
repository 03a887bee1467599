/*
 * Moves a player's session to the game server that sent the switch request and replies on the same
 * connection with a PlayerHandlingResponse. When the request's session id is found, the session's
 * master game server becomes the sender and the player provider attaches the session to that
 * server. The response then carries OK with the session id, the stored player ids from the request
 * and the player. A null or unknown session id yields a response marked FAILED that holds only the
 * echoed message and request ids.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.SwitchPlayerRequest;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.PlayerHandlingResponse;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwitchPlayerRequestHandler extends
		MessageHandler<SwitchPlayerRequest> {

	private Logger logger = LoggerFactory
			.getLogger(SwitchPlayerRequestHandler.class);

	private NebulaAPI nebulaApi;

	public SwitchPlayerRequestHandler(
			IncomingCommandContext<SwitchPlayerRequest> commandContext,
			ServerAPI serverApi) {
		super(commandContext, serverApi);

		nebulaApi = (NebulaAPI) serverApi;
	}

	@Override
	protected final void execute() {
		SwitchPlayerRequest switchPlayerRequest = message;
		String sessionId = switchPlayerRequest.getSessionId();
		PlayerHandlingResponse playerHandlingResponse = new PlayerHandlingResponse();
		// The message id and request id are copied before the branch, so both the OK and FAILED
		// replies carry them.
		playerHandlingResponse.setMessageId(switchPlayerRequest.getMessageId());
		playerHandlingResponse
				.setRequestId(switchPlayerRequest.getRequestId());

		NebulaPlayerSession session = null;
		if (sessionId != null) {
			session = nebulaApi.getNebulaPlayerSessionProvider().getSession(
					sessionId);
		}
		if (session != null) {
			GameServer gameServer = nebulaApi.getGameServer(connection);
			playerHandlingResponse.setExecutionStatus(ExecutionStatus.OK);
			// Mark the session to be attached to current GameServer

			String currentSessionId = session.getSessionId();
			// PlayerDisconnectedNotificationHandler compares this master id with the disconnecting
			// server, so from here on only this server's disconnects change the session.
			session.setMasterGameServerId(gameServer.getId());
			NPlayer player = session.getPlayer();

			NebulaPlayerProvider playerProvider = nebulaApi
					.getNebulaPlayerProvider();
			playerProvider.attachSession(gameServer.getId(), player.getId());

			playerHandlingResponse.setSessionId(currentSessionId);
			playerHandlingResponse.setPlayerIdsStored(switchPlayerRequest
					.getPlayerIdsStored());
			playerHandlingResponse.setPlayer(player);
		} else {
			playerHandlingResponse.setExecutionStatus(ExecutionStatus.FAILED);
		}

		try {
			nebulaApi.sendToGameServer(playerHandlingResponse, connection);
		}

		catch (Exception ex) {
			logger.error("Cannot send BalancePlayerRequest message", ex);
			// A send failure is logged and rethrown as an unchecked exception that wraps the
			// original one.
			throw new RuntimeException(ex);
		}
	}
}
