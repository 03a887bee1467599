/*
 * Declares player-related queries: current session and player, tokens, friends and friend demands,
 * messages, profiles, connection and game state, and balancing contexts. Every method takes no
 * arguments, so each answer must come from state the implementation already holds. The interface
 * fixes no call order beyond whatever refresh is meant to update.
 */
package com.galteno.gameserver.provider.player;

import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.ngdl.nobjects.Message;

import java.util.List;
import java.util.Set;

public interface PlayerProvider {
		
	String getCurrentSessionId();
	
	NPlayer getCurrentPlayer();
	
	boolean isLoggedIn();
	
	/**
	 * The lookups by id, login and email take no key, so the search criterion has to come from the
	 * implementation's own state.
	 */
	NPlayer getPlayerById();
	
	NPlayer getPlayerByLogin();
	
	NPlayer getPlayerByEmail();
	
	PlayerToken getPlayerToken();
	
	PlayerToken getSessionToken();
	
	PlayerToken getAdminToken();
	
	List<NPlayer> getPlayerFriendList();
	
	boolean isPlayerConnected();
	
	boolean isInGame();
	
	boolean isReady();
	
	boolean isSpectator();
	
	Set<String> getConnectedPlayers();
	
	boolean isVerified();
	
	List<Message> getMessages();
	
	boolean hasMessages();
	
	boolean isMuted();
	
	Message getLastMessage();
	
	boolean hasFriendDemands();
	
	List<NFriendDemand> getFriendDemands();
	
	NFriendDemand getFriendDemandOffer();
	
	NFriendDemand getPendingInvitation();
	
	NPlayer getFriendPlayer();
	
	NPlayerProfile getProfile();
	
	NPlayerProfile getProfileCopy();
	
	NPlayerProfile getPlayerProfileByEmail();
	
	NPlayerProfile getDefaultProfile();
	
	NFriendDemand getNextFriendDemand();
	
	/**
	 * Returns a list of balancing contexts, whereas getBalancingContext below returns a single
	 * one.
	 */
	List<PlayerBalancingContext> getPlayerBalancingContexts();
	
	boolean isPlayerInBalanced();
	
	PlayerBalancingContext getBalancingContext();
	
	NFriendDemand getFriendDemand();
	
	void refresh();
	
	NPlayer getConnectedPlayerById();
	
	NPlayer getPlayerByThirdPartyId();
	
	String getAvatar();
	
	boolean isAuthenticatedPlayer();
	
}
