/*
 * Handles player-facing social requests: querying players, sending, accepting and refusing friend
 * demands, listing demands and friends, and renaming a player. Pending demands are saved through
 * the friend-demand DAO, and accepted friendships are stored by appending to each side's profile
 * friend list through the player provider. Push notifications go out on tasks handed to the server
 * API with a delay of 0, and each one is sent only if the target is online when the task runs.
 * Player copies placed in demands, profiles and notifications are clones whose password and access
 * token are set to null. Outcomes are reported through a status on the returned response object,
 * and the DAOs, provider and server API must all be injected through the setters before any
 * request method is called.
 */
package com.galteno.gameserver.service.player;

import com.galteno.database.pub.friend.FriendDemandDAO;
import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.AcceptFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.AskForFriendResponse;
import com.galteno.game.core.ngdl.nobjects.AskForFriendStatus;
import com.galteno.game.core.ngdl.nobjects.FriendDemandNotification;
import com.galteno.game.core.ngdl.nobjects.FriendshipNotification;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendDemandsStatus;
import com.galteno.game.core.ngdl.nobjects.GetFriendsResponse;
import com.galteno.game.core.ngdl.nobjects.GetFriendsStatus;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersStatus;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandResponse;
import com.galteno.game.core.ngdl.nobjects.RefuseFriendDemandStatus;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameResponse;
import com.galteno.game.core.ngdl.nobjects.SetPlayerNameStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NPlayerServiceImpl {
	Logger logger = LoggerFactory
			.getLogger(NPlayerServiceImpl.class);

	private PlayerDAO playerDAO;
	private FriendDemandDAO friendDemandDAO;
	/**
	 * Supplies player records, profiles, friend lists and the online and blocked checks used by
	 * every friend operation.
	 */
	NebulaPlayerProvider playerProvider;
	/**
	 * Used both to schedule notification tasks and to send notifications to connected players.
	 */
	APIImpl serverApi;

	/**
	 * A null query is replaced by an empty one, so the DAO always receives a query object; an
	 * invalid query leaves the player list unset and reports INVALID_QUERY.
	 */
	public final GetPlayersResponse getPlayers(GaltenoQuery query) {
		if (query == null) {
			query = new GaltenoQuery();
		}

		GetPlayersResponse response = new GetPlayersResponse();
		try {
			response.setPlayers(playerDAO.findByQuery(NPlayer.class, query));
			response.setGetPlayersStatus(GetPlayersStatus.SUCCESS);
		} catch (InvalidGaltenoQueryException e) {
			logger.error("getPlayers Failure : invalid query " + query, e);

			response.setGetPlayersStatus(GetPlayersStatus.INVALID_QUERY);
		}

		return response;
	}

	/**
	 * Checks run in a fixed order and the first failing one decides the status: missing target,
	 * self-invite, existing friendship, then a pending demand in either direction. Only when all
	 * pass is a demand persisted and a notification scheduled.
	 */
	public final AskForFriendResponse askForFriend(final String playerId,
			final String friendId) {
		AskForFriendResponse response = new AskForFriendResponse();
		NPlayer player = playerProvider.getPlayer(playerId);
		final NPlayer target = playerProvider.getPlayer(friendId);

		if (!playerProvider.isPlayerBlocked(playerId)) {
			logger.warn("Authentication required");
			response.setAskForFriendStatus(AskForFriendStatus.AUTHENTICATION_REQUIRED);
			return response;
		}

		if (target == null) {
			response.setAskForFriendStatus(AskForFriendStatus.PLAYER_NOT_EXISTS);
			return response;
		}

		if (playerId.equals(friendId)) {
			response.setAskForFriendStatus(AskForFriendStatus.CANT_INVITE_YOURSELF);
			return response;
		}

		// Scans the friend list by id, the same list getFriends returns, so a repeated request to
		// an existing friend ends with ALREADY_FRIENDS.
		List<NPlayer> friends = playerProvider.listPlayers(playerId);

		for (NPlayer friend : friends) {
			if (friend.getId().equals(friendId)) {
				response.setAskForFriendStatus(AskForFriendStatus.ALREADY_FRIENDS);
				return response;
			}
		}

		// A demand is already pending in one direction or the other
		if (hasPendingDemand(playerId, friendId)
				|| hasPendingDemand(friendId, playerId)) {
			response.setAskForFriendStatus(AskForFriendStatus.HAVE_PENDING_INVITATION);
			return response;
		}

		final NFriendDemand demand = new NFriendDemand();
		// The stored emitter is a clone with password and access token set to null, so those
		// fields are neither saved with the demand nor sent to the receiver.
		NPlayer anonPlayer = (NPlayer) player.clone();
		anonPlayer.setPassword(null);
		anonPlayer.setAccessToken(null);
		demand.setEmitter(anonPlayer);
		demand.setReceiverId(friendId);
		demand.setFriendDemandStatus(NFriendDemandStatus.PENDING);
		// The id joins emitter and receiver with '#', e.g. emitter "p1" and receiver "p2" give
		// "p1#p2".
		demand.setId(playerId + "#" + friendId);

		// Persist the friend demand
		friendDemandDAO.save(demand);

		// The online check happens when the task runs, not when the request arrives; an offline
		// receiver gets no push, but the saved demand is still returned later by getFriendDemands.
		serverApi.schedule(new Runnable() {

			public void run() {
				// l'invitation est envoyée si "NPlayer" est connecte sur le
				// serveur
				if (playerProvider.isPlayerOnline(friendId)) {
					// Player is online, send PlayerInvitation
					try {
						FriendDemandNotification notification = new FriendDemandNotification();
						notification.setFriendDemand(demand);
						serverApi.send(notification, target);
					} catch (Exception e) {
						logger.error("Error when sending playerInvitation"
								+ demand + " to player " + target, e);
					}
				}
			}
		}, 0);

		response.setAskForFriendStatus(AskForFriendStatus.PENDING);
		return response;
	}

	/**
	 * The demand id is echoed in the response in every outcome. A missing demand and a demand
	 * addressed to someone else both give UNKNOWN_FRIEND_DEMAND, so the caller cannot tell the two
	 * apart.
	 */
	public final AcceptFriendDemandResponse acceptFriendDemand(
			final String playerId, final String demandId) {
		AcceptFriendDemandResponse response = new AcceptFriendDemandResponse();
		response.setFriendDemandId(demandId);

		if (! playerProvider.isPlayerBlocked(playerId)) {
			logger.warn("Authentication required");
			response.setAcceptFriendDemandStatus(AcceptFriendDemandStatus.AUTHENTICATION_REQUIRED);
			return response;
		}
		

		NFriendDemand demand = friendDemandDAO.findFriendDemandByPlayer(demandId);
		if (demand == null) {
			// can't find player invitation
			logger.warn("Can't find player friend demand");
			response.setAcceptFriendDemandStatus(AcceptFriendDemandStatus.UNKNOWN_FRIEND_DEMAND);
		} else if (!demand.getReceiverId().equals(playerId)) {
			// trying to accept an invitation of another player
			logger.warn("trying to accept an invitation of another player");
			response.setAcceptFriendDemandStatus(AcceptFriendDemandStatus.UNKNOWN_FRIEND_DEMAND);
		} else {
			// The emitter id is read before the demand is deleted, since everything after the
			// delete depends on it.
			final String emitterId = demand.getEmitter().getId();
			friendDemandDAO.delete(demand);
			final NPlayer player = playerProvider.getPlayer(playerId);
			final NPlayer emitter = playerProvider.getPlayer(emitterId);

			// Each side gets a sanitized clone of the other appended to its profile's friend list,
			// and each profile is saved separately, receiver first and emitter second.
			NPlayerProfile profile = playerProvider.getPlayerProfile(playerId);
			final NPlayer anonEmitter = (NPlayer) emitter.clone();
			anonEmitter.setPassword(null);
			anonEmitter.setAccessToken(null);
			profile.getFriends().add(anonEmitter);
			playerProvider.savePlayerProfile(playerId, profile);

			NPlayerProfile emitterProfile = playerProvider
					.getPlayerProfile(emitterId);
			final NPlayer anonMsgPlayer = (NPlayer) player.clone();
			anonMsgPlayer.setPassword(null);
			anonMsgPlayer.setAccessToken(null);
			emitterProfile.getFriends().add(anonMsgPlayer);
			playerProvider.savePlayerProfile(emitterId, emitterProfile);

			// Both notifications share one task, but each has its own online check and its own try
			// block, so a failure towards one player does not stop the message to the other.
			serverApi.schedule(new Runnable() {
				public void run() {
					if (playerProvider.isPlayerOnline(playerId)) {
						// Player is online, send PlayerInvitation
						FriendshipNotification playerInvitation = new FriendshipNotification();
						playerInvitation.setFriend(anonEmitter);
						try {
							serverApi.send(playerInvitation, player);
						} catch (Exception e) {
							logger.error("Failed to send message "
									+ playerInvitation + " to player " + player);
						}
					}

					if (playerProvider.isPlayerOnline(emitterId)) {
						FriendshipNotification playerInvitation = new FriendshipNotification();
						playerInvitation.setFriend(anonMsgPlayer);

						// Player is online, send PlayerInvitation
						try {
							serverApi.send(playerInvitation, emitter);
						} catch (Exception e) {
							logger.error("Failed to send message "
									+ playerInvitation + " to player " + emitter);
						}
					}
				}
			}, 0);

			response.setAcceptFriendDemandStatus(AcceptFriendDemandStatus.SUCCESS);
		}

		return response;
	}

	/**
	 * Applies the same lookup and receiver ownership rules as acceptFriendDemand, but on success
	 * only deletes the demand; no friend list changes and no notification is sent to the emitter.
	 */
	public final RefuseFriendDemandResponse refuseFriendDemand(
			final String playerId, final String demandId) {
		RefuseFriendDemandResponse response = new RefuseFriendDemandResponse();
		response.setFriendDemandId(demandId);

		if (!playerProvider.isPlayerBlocked(playerId)) {
			logger.warn("Authentication required");
			response.setRefuseFriendDemandStatus(RefuseFriendDemandStatus.AUTHENTICATION_REQUIRED);
			return response;
		}
		
		NFriendDemand demand = friendDemandDAO.findFriendDemandByPlayer(demandId);
		if (demand == null) {
			// can't find player invitation
			logger.warn("Can't find player friend demand");
			response.setRefuseFriendDemandStatus(RefuseFriendDemandStatus.UNKNOWN_FRIEND_DEMAND);
		} else if (!demand.getReceiverId().equals(playerId)) {
			// trying to refuse an invitation of another player
			logger.warn("trying to refuse an invitation of another player");
			response.setRefuseFriendDemandStatus(RefuseFriendDemandStatus.UNKNOWN_FRIEND_DEMAND);
		} else {
			friendDemandDAO.delete(demand);
			response.setRefuseFriendDemandStatus(RefuseFriendDemandStatus.SUCCESS);
		}

		return response;
	}

	/**
	 * Performs the same two-sided friend list update and online notifications as the accept path,
	 * but starts from two player ids instead of a stored demand.
	 */
	private void makeFriends(final String playerId, final String friendId) {
		final NPlayer player = playerProvider.getPlayer(playerId);
		final NPlayer friend = playerProvider.getPlayer(friendId);

		NPlayerProfile profile = playerProvider.getPlayerProfile(playerId);
		final NPlayer anonFriend = (NPlayer) friend.clone();
		anonFriend.setPassword(null);
		anonFriend.setAccessToken(null);
		profile.getFriends().add(anonFriend);
		playerProvider.savePlayerProfile(playerId, profile);

		NPlayerProfile friendProfile = playerProvider.getPlayerProfile(friendId);
		final NPlayer anonMsgPlayer = (NPlayer) player.clone();
		anonMsgPlayer.setPassword(null);
		anonMsgPlayer.setAccessToken(null);
		friendProfile.getFriends().add(anonMsgPlayer);
		playerProvider.savePlayerProfile(friendId, friendProfile);

		// Notifications are sent from a scheduled task so this method returns once both profiles
		// are saved, without waiting on delivery.
		serverApi.schedule(new Runnable() {
			public void run() {
				if (playerProvider.isPlayerOnline(playerId)) {
					// Player is online, send PlayerInvitation
					FriendshipNotification playerInvitation = new FriendshipNotification();
					playerInvitation.setFriend(anonFriend);
					try {
						serverApi.send(playerInvitation, player);
					} catch (Exception e) {
						logger.error("Failed to send message "
								+ playerInvitation + " to player " + player);
					}
				}

				if (playerProvider.isPlayerOnline(friendId)) {
					FriendshipNotification playerInvitation = new FriendshipNotification();
					playerInvitation.setFriend(anonMsgPlayer);

					// Player is online, send PlayerInvitation
					try {
						serverApi.send(playerInvitation, friend);
					} catch (Exception e) {
						logger.error("Failed to send message "
								+ playerInvitation + " to player " + friend);
					}
				}
			}
		}, 0);
	}

	/**
	 * Returns whatever the DAO reports as pending demands for this player, without filtering them
	 * here.
	 */
	public final GetFriendDemandsResponse getFriendDemands(String playerId) {
		GetFriendDemandsResponse response = new GetFriendDemandsResponse();

		if (!playerProvider.isPlayerBlocked(playerId)) {
			logger.warn("Authentication required");
			response.setGetFriendDemandsStatus(GetFriendDemandsStatus.AUTHENTICATION_REQUIRED);
			return response;
		}

		response.setFriendDemands(this.friendDemandDAO.findPendingFriendDemands(playerId));
		response.setGetFriendDemandsStatus(GetFriendDemandsStatus.SUCCESS);

		return response;
	}

	/**
	 * Friends come from the provider's listPlayers, the same source askForFriend scans for
	 * ALREADY_FRIENDS.
	 */
	public final GetFriendsResponse getFriends(String playerId) {
		GetFriendsResponse response = new GetFriendsResponse();

		if (!playerProvider.isPlayerBlocked(playerId)) {
			response.setGetFriendsStatus(GetFriendsStatus.AUTHENTICATION_REQUIRED);
			return response;
		}

		response.setFriends(playerProvider.listPlayers(playerId));
		response.setGetFriendsStatus(GetFriendsStatus.SUCCESS);
		return response;
	}

	/**
	 * Loads the player, overwrites its name and writes it back through the provider; the new name
	 * is not checked here and the status is always SUCCESS when the method returns.
	 */
	public final SetPlayerNameResponse setPlayerName(String playerId,
			String playerName) {
		SetPlayerNameResponse response = new SetPlayerNameResponse();

		NPlayer player = playerProvider.getPlayer(playerId);

		player.setName(playerName);
		this.playerProvider.updatePlayer(player);

		response.setSetPlayerNameStatus(SetPlayerNameStatus.SUCCESS);
		return response;
	}

	/**
	 * The lookup is directional: it finds only a demand sent by emitterId to receiverId. It
	 * returns true only when that demand exists and is still PENDING, so a demand in any other
	 * status does not block a new request.
	 */
	private boolean hasPendingDemand(String emitterId, String receiverId) {
		NFriendDemand demand = friendDemandDAO.findFriendDemand(emitterId, receiverId);
		if (demand != null
				&& demand.getFriendDemandStatus() == NFriendDemandStatus.PENDING) {
			return true;
		} else {
			return false;
		}
	}


	public APIImpl getServerApi() {
		return serverApi;
	}

	/**
	 * Dependencies are set only through these setters, and nothing here checks that they were set
	 * before a request arrives.
	 */
	public void setServerApi(APIImpl serverApi) {
		this.serverApi = serverApi;
	}

	/**
	 * playerDAO is read only by getPlayers; the friend operations go through the provider and the
	 * friend-demand DAO instead.
	 */
	public void setPlayerDAO(PlayerDAO playerDAO) {
		this.playerDAO = playerDAO;
	}

	public FriendDemandDAO getFriendDemandDAO() {
		return friendDemandDAO;
	}

	public void setFriendDemandDAO(FriendDemandDAO friendDemandDAO) {
		this.friendDemandDAO = friendDemandDAO;
	}

	public NebulaPlayerProvider getPlayerProvider() {
		return playerProvider;
	}

	public void setPlayerProvider(NebulaPlayerProvider playerProvider) {
		this.playerProvider = playerProvider;
	}

}
