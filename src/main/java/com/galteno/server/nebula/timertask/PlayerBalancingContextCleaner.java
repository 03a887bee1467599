/*
 * A timer task that tears down player balancing contexts that have outlived the timeout. The Timer
 * thread's run only hands the task to a MessageExecutor, which calls execute. execute gathers
 * timed-out session ids, then takes each still-present context through these steps: decrement the
 * server's user count, release the player, remove the session, tell the game server, notify online
 * friends and send analytics. The setters must run before start, and period is read only by start.
 */
package com.galteno.server.nebula.timertask;

import com.galteno.common.ngdl.nobjects.AnalyticsNotification;
import com.galteno.game.core.ngdl.nobjects.FriendDisconnectedNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.PlayerDisconnectedNotification;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.server.command.InnerTaskCommand;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.player.PlayerBalancingContext;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handling playerProvider timeout
 */
public class PlayerBalancingContextCleaner extends TimerTask implements InnerTaskCommand {

	private static final Logger logger = LoggerFactory.getLogger(PlayerBalancingContextCleaner.class);

	private NebulaAPI nebulaAPI;

	/**
	 * In milliseconds, used as both the first delay and the repeat interval.
	 */
	private long period = 2000;

	/** Timeout in millisecond */
	private long timeout = 2000;

	private MessageExecutor messageExecutor;

	public void start() {
		// A TimerTask can be scheduled only once, so a second call to start throws
		// IllegalStateException. Each call also creates a new Timer thread.
		Timer timer = new Timer();
		timer.schedule(this, period, period);
	}

	@Override
	public void run() {
		try {
			messageExecutor.execute(this);
		} catch (Exception e) {
			logger.error("PlayerBalancingContextClean failure : ", e);
		}
	}

	@Override
	public final void execute() {
		try {
			NebulaPlayerProvider playerProvider = nebulaAPI.getNebulaPlayerProvider();
			List<PlayerBalancingContext> playerHandlingContexts = playerProvider.getPlayerBalancingContexts();

			// Sampled once, so every context in this pass is measured against the same instant.
			long now = System.nanoTime();

			List<String> timeoutPlayerIds = new ArrayList<String>();
			for (PlayerBalancingContext playerHandlingContext : playerHandlingContexts) {

				// Converts the millisecond timeout to nanoseconds. With the default 2000, a
				// context stamped at t times out once now exceeds t + 2,000,000,000, which is more
				// than two seconds later.
				if (now > playerHandlingContext.getTimestamp() + timeout * 1000000) {
					timeoutPlayerIds.add(playerHandlingContext.getSessionId());
				}
			}

			NebulaGameServerProvider gameServerProvider = nebulaAPI.getNebulaGameServerProvider();
			NebulaPlayerSessionProvider sessionProvider = nebulaAPI.getNebulaPlayerSessionProvider();

			for (String sessionId : timeoutPlayerIds) {

				// Read before removeSession, which drops the session and with it the player
				// mapping this lookup needs.
				String playerId = sessionProvider.getPlayerIdBySession(sessionId);

				// Check it hasn't been destroyed
				PlayerBalancingContext balancingContext = playerProvider.getBalancingContext(sessionId);
				if (balancingContext != null) {
					if (logger.isDebugEnabled()) {
						StringBuilder builder = new StringBuilder();
						builder.append("Clean balancing context for player ").append(playerId);
						logger.debug(builder.toString());
					}
					// If no game server is found, gameServer.getId() throws and the outer catch
					// ends the whole pass. Later sessions then wait for the next run.
					GameServer gameServer = gameServerProvider.getGameServer(balancingContext.getGameServerId());
					gameServerProvider.decrementConnectedUserCount(gameServer.getId());

					// player will be released from gameserver
					playerProvider.releaseGameServer(playerId, gameServer);

					// Remove player session
					sessionProvider.removeSession(sessionId);

					// A failed send is logged and cleanup of this session goes on.
					try {
						NebulaSessionDestroyedNotification destroyedNotification = new NebulaSessionDestroyedNotification();
						destroyedNotification.setSessionId(sessionId);

						NebulaMessage nebulaMessage = new NebulaMessage();
						nebulaMessage.setTargetId(sessionId);
						nebulaMessage.setMessage(destroyedNotification);

						nebulaAPI.sendToGameServer(nebulaMessage, nebulaAPI.getConnection(gameServer.getId()));

					} catch (Exception e) {
						logger.error("Error when sending message ", e);
					}

					// Fetched after the session is removed. Friends are notified only when both
					// the player and the profile exist.
					NPlayer player = playerProvider.getPlayer(playerId);
					NPlayerProfile profile = playerProvider.getPlayerProfile(playerId);

					if (player != null && profile != null) {
						// Notify friend about deconnection
						List<NPlayer> friends = profile.getFriends();
						for (NPlayer friend : friends) {
							// If he is connected notify him
							if (nebulaAPI.getNebulaPlayerProvider().isPlayerOnline(friend.getId())) {

								FriendDisconnectedNotification disconnectedNotification = new FriendDisconnectedNotification();
								disconnectedNotification.setFriend(player);

								RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
								// Addressed to the friend's own session, routed through the
								// connection of the friend's game server.
								routingMessageToPlayer.setTargetId(sessionProvider.getSessionIdByPlayerId(friend.getId()));
								routingMessageToPlayer.setMessage(disconnectedNotification);

								AbstractConnection serverConnection = nebulaAPI.getConnectionByPlayerId(friend.getId());
								try {
									nebulaAPI.sendToGameServer(routingMessageToPlayer, serverConnection);
								} catch (Exception e) {
									logger.error("Error when sending message " + routingMessageToPlayer, e);
								}
							}
						}
					}

					// Sent only when an analytics plug exists and is started. It carries the
					// released game server's ids.
					if (nebulaAPI.getAnalyticsPlug() != null && nebulaAPI.getAnalyticsPlug().isStarted()) {
						AnalyticsNotification analyticsNotification = new AnalyticsNotification();
						analyticsNotification.setDeveloperId(gameServer.getDeveloperId());
						analyticsNotification.setServerId(gameServer.getServerId());
						analyticsNotification.setGameId(gameServer.getGameId());
						analyticsNotification.setGameServerId(gameServer.getId());
						analyticsNotification.setGaltenoAffected(true);
						analyticsNotification.setMessage(new PlayerDisconnectedNotification());
						nebulaAPI.getAnalyticsPlug().send(analyticsNotification);
					}
				}
			}

		} catch (Throwable e) {
			// Catches Errors too, so a failure only ends this pass. Contexts not handled yet are
			// picked up on the next run if they still exist.
			logger.error("Error when trying to clean player handling context", e);
		}
	}

	/**
	 * In milliseconds. execute reads it on each pass, so a change applies from the next run.
	 */
	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public void setNebulaAPI(NebulaAPI nebulaAPI) {
		this.nebulaAPI = nebulaAPI;
	}

	public void setMessageExecutor(MessageExecutor messageExecutor) {
		this.messageExecutor = messageExecutor;
	}

	/**
	 * Has an effect only if set before start, because start is the only reader.
	 */
	public void setPeriod(long period) {
		this.period = period;
	}

}
