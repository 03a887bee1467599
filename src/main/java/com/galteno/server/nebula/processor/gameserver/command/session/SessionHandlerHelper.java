/*
 * Tears down an expired player session and tells the game servers about it. handleSessionExpired
 * first releases the player's master game server and drops the session from the session provider.
 * It then sends SessionExpired to the master twice, once wrapped for the player and once directly,
 * and once to each slave server. Last, it reports a player disconnection to the analytics plug
 * when one is running. Each send has its own try block, so a failed send is logged and the
 * remaining servers are still notified.
 */
package com.galteno.server.nebula.processor.gameserver.command.session;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.server.basic.BasicPlug;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionHandlerHelper {

	private static final Logger logger = LoggerFactory.getLogger(SessionHandlerHelper.class);

	/**
	 * The session object stays usable after removeSession, because its slave server ids are read
	 * from the local reference afterwards.
	 */
	public static void handleSessionExpired(NebulaPlayerSession nebulaPlayerSession, NebulaAPI nebulaAPI) {
		
		String sessionId = nebulaPlayerSession.getSessionId();
		String nebulaPlayerId = nebulaPlayerSession.getPlayer().getId();

		NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaAPI.getNebulaPlayerSessionProvider();
		NebulaPlayerProvider nebulaPlayerProvider = nebulaAPI.getNebulaPlayerProvider();
		NebulaGameServerProvider nebulaGameServerProvider = nebulaAPI.getNebulaGameServerProvider();

		nebulaPlayerProvider.getBalancingContext(sessionId);

		String masterGameServerId = nebulaPlayerSession.getMasterGameServerId();

		// The master server record and its connection are looked up before releaseGameServer and
		// removeSession, and the record is reused later for the analytics fields.
		GameServer masterGameserver = nebulaGameServerProvider.getGameServer(masterGameServerId);
		AbstractConnection masterServerConnection = nebulaAPI.getConnection(masterGameServerId);
		nebulaPlayerProvider.releaseGameServer(nebulaPlayerId, masterGameserver);
		nebulaPlayerSessionProvider.removeSession(sessionId);

		// Notice all designed servers
		SessionExpired sessionExpired = new SessionExpired();
		sessionExpired.setSessionId(sessionId);
		try {
			RoutingMessageToPlayer playerMessage = new RoutingMessageToPlayer();
			// Wrapped with the session id as target, this copy is addressed to the player behind
			// the session, while the next send delivers the same SessionExpired to the master
			// server itself.
			playerMessage.setTargetId(sessionId);
			playerMessage.setMessage(sessionExpired);
			nebulaAPI.sendToGameServer(playerMessage, masterServerConnection);
		} catch (Exception e) {
			logger.error("Cannot route message to palyer " + sessionExpired);
		}
		try {
			nebulaAPI.sendToGameServer(sessionExpired, masterServerConnection);
		} catch (Exception e) {
			logger.error("Cannot send message " + sessionExpired);
		}
		// Slaves get only the unwrapped message; a failure on one slave is logged and the loop
		// goes on.
		for (String slaveGameServerId : nebulaPlayerSession.getSlaveGameServerIds()) {
			try {
				AbstractConnection slaveServerConnection = nebulaAPI.getConnection(slaveGameServerId);
				nebulaAPI.sendToGameServer(sessionExpired, slaveServerConnection);
			} catch (Exception e) {
				logger.error("Cannot send message " + sessionExpired);
			}
		}
		BasicPlug plug = nebulaAPI.getAnalyticsPlug();
		// Nothing is reported when no plug is configured or it has not started; the notification
		// carries the master server's developer, server, game and own ids with an empty
		// PlayerDisconnectedNotification.
		if (plug != null) {
			if (plug.isStarted()) {
				AnalyticsNotification analyticsNotification = new AnalyticsNotification();
				analyticsNotification.setDeveloperId(masterGameserver.getDeveloperId());
				analyticsNotification.setServerId(masterGameserver.getServerId());
				analyticsNotification.setGameId(masterGameserver.getGameId());
				analyticsNotification.setGameServerId(masterGameserver.getId());
				analyticsNotification.setGaltenoAffected(true);

				PlayerDisconnectedNotification playerDisconnectedNotification = new PlayerDisconnectedNotification();
				analyticsNotification.setMessage(playerDisconnectedNotification);
				plug.send(analyticsNotification);

			}
		}
	}
}
