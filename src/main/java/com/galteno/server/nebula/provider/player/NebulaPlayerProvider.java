/*
 * Declares the player store the Nebula server works through: creating, saving, loading and finding
 * players, issuing tokens, tying players to game servers and sessions, and keeping messages,
 * friend demands, profiles and balancing contexts. The session provider and the balancing cleaner
 * call it as shown in this document. The cleaner reads every balancing context, re-reads each
 * timed-out one by session id and then releases the player's game server. It also loads the player
 * and profile so it can tell online friends that the player has left. Implementations decide
 * storage and threading.
 */
package com.galteno.server.nebula.provider.player;

import com.galteno.game.admin.ngdl.nobjects.NebulaPlayerStatus;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.ngdl.nobjects.Message;

import java.util.List;
import java.util.Set;

/**
 * Player provider will provide all functions for managing players
 */
public interface NebulaPlayerProvider {

  public String getProviderName();

  public AnonymousPlayerWrapper createAnonymousPlayer(String gameId, GameServer gameServer);

  public NPlayer savePlayer(NPlayer player);

  public void removePlayer(NPlayer player);

  public boolean attachPlayer(String gameId, String gameServerId, NPlayer player);

  public NPlayer getPlayer(String playerId);
  
  public NPlayer findPlayer(String playerId);
  
  public NPlayer loadPlayer(String playerId);

  public PlayerToken issueToken(String playerId, String gameId, ThirdPartySource source);

  public PlayerToken saveToken(PlayerToken playerToken);

  public PlayerToken updateToken(PlayerToken playerToken);

  public List<NPlayer> listPlayers(String gameServerId);

  /**
   * The balancing cleaner sends a friend-disconnected notice only when this returns true for that
   * friend's id.
   */
  public boolean isPlayerOnline(String playerId);

  /**
   * Assign game server to player
   */
  public boolean assignGameServer(String playerId, GameServer gameServer);

  /**
   * Release game server from player
   */
  public boolean releaseGameServer(String playerId, GameServer gameServer);

  public boolean assignPlayerGameServer(String sessionId, String playerId, GameServer gameServer);

  /**
   * Remove game server
   */
  public boolean removeGameServer(GameServer gameServer);

  /**
   * Get ids of the players connected to that game server
   */
  public Set<String> getConnectedPlayerIds(String gameServerId);

  /** Attach session to player */
  public boolean attachSession(String playerId, String sessionId);

  /** Detach session from player */
  public boolean detachSession(String playerId, String sessionId);

  public NebulaPlayerStatus getPlayerStatus();

  /**
   * DefaultNebulaPlayerSessionProvider.removeSessionsOfGameServer loops over the returned list
   * with no null check, so a null result would throw there.
   */
  public List<String> getPlayerIds(String gameServerId);

  public List<Message> getMessages(String messageId);

  public boolean addMessage(String playerId, Message message);

  public boolean clearMessages(String playerId);

  public Message getMessage(String playerId, String messageId);

  public boolean updateMessage(String playerId, String messageId, Message message);

  public List<NFriendDemand> getFriendDemands(String demanderId);

  public NFriendDemand saveFriendDemand(NFriendDemand friendDemand);

  public NFriendDemand getFriendDemand(String demanderId, String demandeeId);

  public List<NPlayer> findPlayers(List<String> playerIds, String keywords);

  public NPlayer updatePlayer(NPlayer player);

  public NPlayerProfile getPlayerProfile(String playerId);

  public NPlayerProfile updatePlayerProfile(String playerId, NPlayerProfile profile);

  public NPlayerProfile loadPlayerProfile(String playerId);

  public NPlayerProfile savePlayerProfile(String playerId, NPlayerProfile profile);

  public NFriendDemand updateFriendDemand(NFriendDemand friendDemand);

  /**
   * The cleaner compares each returned context's timestamp with System.nanoTime(), so these
   * timestamps are read as nanoTime values, not wall-clock time.
   */
  public List<PlayerBalancingContext> getPlayerBalancingContexts();

  public boolean hasBalancingContext(String sessionId);

  /**
   * The cleaner calls this again for each timed-out session and treats null as a context that has
   * already been torn down, skipping all cleanup for it.
   */
  public PlayerBalancingContext getBalancingContext(String sessionId);

  public NFriendDemand getPendingFriendDemand(String demandeeId);

  public void deleteFriendDemand(NFriendDemand friendDemand);

  /** Retrieve player from his token */
  public NPlayer getPlayerByToken(String token);

  public NPlayer getPlayerByExternalId(String externalId);

  public String getPlayerIdentifier(NPlayer player);

  public boolean isPlayerBlocked(String playerId);

  public boolean isPlayerLocked(NPlayer player);

}
