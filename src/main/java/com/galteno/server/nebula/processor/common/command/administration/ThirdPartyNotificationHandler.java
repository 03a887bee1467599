/*
 * Records a two-way friendship between two stored players and tells both of them. addFriend checks
 * the player's own friend list, appends each player to the other's profile and saves both, then
 * sends a friendship notification to the friend if online and one to the player. Subclasses get
 * the NebulaAPI view of the server API for this.
 */
package com.galteno.server.nebula.processor.common.command.administration;

import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ThirdPartyNotificationHandler extends MessageHandler<NebulaMessage> {
	/**
	 * Only records send failures; a failed send does not undo the saved friendship.
	 */
	private static Logger logger = LoggerFactory.getLogger(ThirdPartyNotificationHandler.class);

	protected NebulaAPI nebulaApi;

	public ThirdPartyNotificationHandler(
			IncomingCommandContext<NebulaMessage> commandContext,
			ServerAPI serverApi) {
		super(commandContext, serverApi);
		// The cast requires the server API to be a NebulaAPI; any other implementation throws
		// ClassCastException during construction.
		nebulaApi = (NebulaAPI) serverApi;
	}

	private void addFriend(NPlayerProfile storedPlayerProfile,
			NPlayer storedPlayer, NPlayer storedFriend) {
		NebulaPlayerSessionProvider sessionStorage = nebulaApi.getNebulaPlayerSessionProvider();
		NebulaPlayerProvider playerStorage = nebulaApi.getNebulaPlayerProvider();
		NPlayerProfile storedFriendProfile = playerStorage.getPlayerProfile(storedFriend.getId());
		// Only the player's own list is checked for the friend's id. The friend's list is not
		// checked before the player is appended to it.
		boolean isFound = false;
		for (NPlayer player : storedPlayerProfile.getFriends()) {
			if (player.getId().equals(storedFriend.getId())) {
				isFound = true;
			}
		}

		if (isFound) {
			return;
		}

		// Each side is appended to the other's list and saved under its own id, the player's
		// profile first.
		storedPlayerProfile.getFriends().add(storedFriend);
		playerStorage.savePlayerProfile(storedPlayer.getId(), storedPlayerProfile);

		storedFriendProfile.getFriends().add(storedPlayer);
		playerStorage.savePlayerProfile(storedFriend.getId(), storedFriendProfile);

		// Check if friend is present to announce he has a new friend
		if (playerStorage.isPlayerOnline(storedFriend.getId())) {
			// The online friend is told who befriended them, addressed by the session id looked up
			// for the friend.
			FriendshipNotification notification = new FriendshipNotification();
			notification.setFriend(storedPlayer);
			RoutingMessageToPlayer routingMsg = new RoutingMessageToPlayer();
			routingMsg.setMessage(notification);
			routingMsg.setTargetId(sessionStorage.getSessionIdByPlayerId(storedFriend.getId()));
			AbstractConnection connection = nebulaApi.getConnectionByPlayerId(storedFriend.getId());
			try {
				nebulaApi.sendToGameServer(routingMsg, connection);
			} catch (Exception e) {
				logger.error("cannot send message", e);
			}
		}

		FriendshipNotification notification = new FriendshipNotification();
		notification.setFriend(storedFriend);
		RoutingMessageToPlayer routingMsg = new RoutingMessageToPlayer();
		routingMsg.setMessage(notification);
		// The player's notice takes its target from the handled message rather than from a session
		// lookup.
		routingMsg.setTargetId(message.getTargetId());
		// A failed lookup or send is logged and swallowed, so the method still returns normally.
		try {
			AbstractConnection connection = nebulaApi.getConnectionByPlayerId(storedPlayer.getId());
			nebulaApi.sendToGameServer(routingMsg, connection);
		} catch (Exception e) {
			logger.error("cannot send message", e);
		}
	}
}
