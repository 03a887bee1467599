/*
 * Shared steps that third-party login handlers combine. authenticateThirdParty starts
 * authentication and stores the third-party context under the access token, game and source.
 * registerOrUpdatePlayer either saves a new player with its profile or refreshes the access token
 * of an existing player matched by third-party id. loginPlayer links the player to the stored
 * session and the game server, marks it connected and notifies online friends. attachPlayerSession
 * swaps the player held by a session and flushes pending messages. nebulaApi is provided by the
 * superclass.
 */
package com.galteno.server.nebula.processor.common.command.administration;

import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginStatus;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.nebula.provider.authentication.NebulaAuthenticationProvider;
import com.galteno.server.nebula.provider.authentication.ThirdPartyAuthicationCallback;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.nebula.provider.session.ThirdPartyContext;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DefaultThirdPartyLoginNotificationHandler extends ThirdPartyNotificationHandler {

	private Logger logger = LoggerFactory.getLogger(NebulaMessage.class);

	public DefaultThirdPartyLoginNotificationHandler(IncomingCommandContext<NebulaMessage> messageContext, ServerAPI api) {
		super(messageContext, api);
	}

	final protected void authenticateThirdParty(String accessToken, ThirdPartyContext thirdPartyContext, ThirdPartyAuthicationCallback thirdPartyAuthicationCallback) {
		NebulaAuthenticationProvider nebulaAuthenticationProvider = nebulaApi.getNebulaAuthenticationProvider();
		nebulaAuthenticationProvider.authenticate(thirdPartyContext, thirdPartyAuthicationCallback);
		// The context is stored only after authenticate has returned, keyed by the access token,
		// game id and third-party source.
		nebulaApi.getNebulaPlayerSessionProvider().putThirdPartyContext(accessToken, thirdPartyContext.getGameId(), thirdPartyContext.getThirdPartySource(),
				thirdPartyContext);

	}

	final protected ThirdPartyLoginResponse loginPlayer(String sessionPlayerId, NPlayer player, AbstractConnection nebulaConnection) {
		return connectPlayer(sessionPlayerId, player, nebulaConnection);
	}

	final protected NPlayer registerOrUpdatePlayer(NPlayer player, NPlayerProfile playerProfile) {
		NPlayer storedPlayer = null;
		String defaultLang = "en_US";
		// The third-party id decides the branch: no stored match means a new player is saved; a
		// match means the stored record is updated.
		NPlayer existingPlayer = nebulaApi.getNebulaPlayerProvider().getPlayerByExternalId(player.getThirdPartyId());
		if (existingPlayer == null) {
			// Save user profile
			if (player.getLang() == null) {
				player.setLang(defaultLang);
			}
			storedPlayer = nebulaApi.getNebulaPlayerProvider().savePlayer(player);
			// The profile is written after savePlayer because it needs the id the stored player
			// receives.
			playerProfile.setPlayerId(storedPlayer.getId());
			playerProfile.setAvatar(nebulaApi.getNebulaPlayerProvider().getPlayerIdentifier(storedPlayer));
			nebulaApi.getNebulaPlayerProvider().updatePlayerProfile(storedPlayer.getId(), playerProfile);
		} else {
			// For an existing player only the access token is taken from the incoming player; its
			// other fields are discarded and the updated stored record is returned.
			existingPlayer.setAccessToken(player.getAccessToken());
			storedPlayer = nebulaApi.getNebulaPlayerProvider().updatePlayer(existingPlayer);
		}
		return storedPlayer;
	}

	/**
	 * Binds the player to the session stored for the given session player id and
	 * hands it over to the API with the given connection.
	 */
	final protected void attachPlayerSession(String sessionPlayerId, AbstractConnection nebulaConnection, NPlayer player) {
		NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaApi.getNebulaPlayerSessionProvider();
		// The session player id is mapped to the stored player id, which is the key replacePlayer
		// uses.
		String playerIdStored = nebulaPlayerSessionProvider.getPlayerIdBySession(sessionPlayerId);
		nebulaPlayerSessionProvider.replacePlayer(playerIdStored, player);

		try {
			nebulaApi.flushPendingMessages(nebulaConnection, player);
		} catch (Exception e) {
			logger.error("Error occured : ", e);
			// The failure is logged and rethrown unchecked, so the caller's flow stops even though
			// the session already holds the new player.
			throw new RuntimeException(e);
		}
	}

	private ThirdPartyLoginResponse connectPlayer(String sessionPlayerId, NPlayer newPlayer, AbstractConnection nebulaConnection) {
		NebulaPlayerSessionProvider nebulaPlayerSessionProvider = nebulaApi.getNebulaPlayerSessionProvider();
		ThirdPartyLoginResponse thirdPartyLoginResponse = new ThirdPartyLoginResponse();
		NebulaPlayerProvider players = nebulaApi.getNebulaPlayerProvider();
		// The password is cleared before the player is placed in the response.
		newPlayer.setPassword(null);
		thirdPartyLoginResponse.setPlayer(newPlayer);

		GameServer gameServer = nebulaApi.getGameServer(nebulaConnection);
		String gameServerId = gameServer.getId();
		String gameId = gameServer.getGameId();
		String playerIdStored = nebulaPlayerSessionProvider.getPlayerIdBySession(sessionPlayerId);
		// The player is attached under the game server and stored id, then the game server is
		// assigned by the player's own id.
		players.attachPlayer(gameServerId, playerIdStored, newPlayer);
		players.assignGameServer(newPlayer.getId(), gameServer);

		// The player is marked connected and the status set to CONNECTED on every call; this
		// method sets no failure status.
		newPlayer.setConnected(true);
		thirdPartyLoginResponse.setThirdPartyLoginStatus(ThirdPartyLoginStatus.CONNECTED);

		// notify online friends that this player is now connected
		NPlayerProfile playerProfile = players.getPlayerProfile(newPlayer.getId());
		// With no profile, no friends are notified.
		if (playerProfile != null) {
			for (NPlayer friend : playerProfile.getFriends()) {
				// Offline friends are skipped; each online friend gets a notification routed to
				// their session over the connection serving them, and a failed send is logged
				// without stopping the loop.
				if (nebulaApi.getNebulaPlayerProvider().isPlayerOnline(friend.getId())) {
					FriendConnectedNotification friendConnectedNotification = new FriendConnectedNotification();
					friendConnectedNotification.setFriend(newPlayer);
					RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
					routingMessageToPlayer.setTargetId(nebulaPlayerSessionProvider.getSessionIdByPlayerId(friend.getId()));
					routingMessageToPlayer.setMessage(friendConnectedNotification);
					AbstractConnection connection = nebulaApi.getConnectionByPlayerId(friend.getId());
					try {
						nebulaApi.sendToGameServer(routingMessageToPlayer, connection);
					} catch (Exception e) {
						logger.error("Error when sending message " + routingMessageToPlayer, e);
					}
				}
			}
		}

		return thirdPartyLoginResponse;
	}
}
