/*
 * Keeps an in-memory registry of players and delegates persistence of players, tokens, friend
 * demands, profiles and per-player game history to injected DAOs. Shared concurrent maps track
 * which players are cached, connected, attached to each game server and each game, plus balancing
 * contexts keyed by session id and per-player message queues. assignGameServer and
 * releaseGameServer keep these maps in step as players join and leave servers, and
 * createAnonymousPlayer reuses ids from a client-held comma list, tearing down a stale balancing
 * session when needed. start should run before use because it purges stored players.
 */
package com.galteno.server.nebula.provider.player;

import com.galteno.database.NamespaceDAO;
import com.galteno.database.configuration.MongoConfiguration;
import com.galteno.database.pub.friend.FriendDemandDAO;
import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.database.pub.player.PlayerTokenDAO;
import com.galteno.database.pub.playerprofile.PlayerProfileDAO;
import com.galteno.game.admin.ngdl.nobjects.NebulaPlayerStatus;
import com.galteno.game.admin.ngdl.nobjects.PlayerInformation;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.gameserver.NPlatform;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.server.BasicNugget;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.processor.gameserver.command.session.SessionHandlerHelper;
import com.galteno.server.nebula.provider.authentication.NebulaAuthenticationProvider;
import com.galteno.server.nebula.provider.game.NebulaGameProvider;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class DefaultNebulaPlayerProvider implements NebulaPlayerProvider, InitializingBean
{
	private final Logger											logger						= LoggerFactory.getLogger(DefaultNebulaPlayerProvider.class);

	/**
	 * Static, so every instance draws from the same counter; it is read and advanced only inside
	 * appendSequence under idSequenceLock.
	 */
	private static Long	idSequence					=				1L;
	// fixed monitor for the id sequence (the sequence field itself is reassigned)
	private static final Object	idSequenceLock			=				new Object();
	
	private APIImpl											api;
	private PlayerDAO										playerDao					;
	private PlayerTokenDAO									playerTokenDao				;
	private FriendDemandDAO									friendDemandDao;
	private PlayerProfileDAO								playerProfileDao			;
	private NamespaceDAO<PlayerInformation>					playerInformationDao;
	
	/**
	 * Per-player message lists, created lazily by getMessages; the lists are plain ArrayLists, so
	 * addMessage serializes appends by locking this map.
	 */
	private Map<String, List<Message>>						messageQueues				= new ConcurrentHashMap<String, List<Message>>();
	/**
	 * Per-player messages keyed by message id; getMessage removes an entry as it reads it, so each
	 * stored message can be fetched only once.
	 */
	private Map<String, Map<String, Message>>				keyedMessages				= new ConcurrentHashMap<String, Map<String, Message>>(); 
	
	/**
	 * Ids of players currently marked online; isPlayerOnline and listPlayers read it to set the
	 * connected flag.
	 */
	private Set<String>										connectedPlayerIds			= new ConcurrentSkipListSet<String>();
	/**
	 * Game server id to the ids of players attached to it; detachSession drops a server's entry
	 * once its set is empty.
	 */
	private Map<String, Set<String>>						playerIdsByServerId			= new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Game id to player ids, maintained by addPlayerIdToGame and removePlayerIdFromGame with the
	 * same empty-set removal.
	 */
	private Map<String, Set<String>>						playerIdsByGameId			= new ConcurrentHashMap<String, Set<String>>();

	/**
	 * In-memory players by id, including anonymous ones; lookups fall back here when the DAO has
	 * no record, and getPlayerByToken and findPlayers search only this map.
	 */
	private Map<String, NPlayer>							playersById					= new ConcurrentHashMap<String, NPlayer>();
	/**
	 * Balancing contexts keyed by session id, written by assignPlayerGameServer and consumed by
	 * getBalancingContext.
	 */
	private Map<String, PlayerBalancingContext>				balancingContexts			= new ConcurrentHashMap<String, PlayerBalancingContext>();
	private Map<String, List<String>> 						playerIdLists;
	private NebulaGameServerProvider						gameServerProvider;
	private NebulaPlayerSessionProvider						playerSessionProvider;
	private NebulaAuthenticationProvider					authenticationProvider;
	private MongoConfiguration								mongoConfiguration;
	private BasicNugget										nugget;
	
	public void afterPropertiesSet() throws Exception
	{
	}
	
	public void start()
	{
		// Clears stored players at startup.
		playerDao.purge();
	}
	
	/**
	 * Produces prefix plus a counter value; the counter runs 1 to 1000000 and then restarts: with
	 * the counter at 1000000 the call uses 1000000 and leaves 1000001, so the next call sees it
	 * over the limit, resets to 1 and uses 1.
	 */
	private static String appendSequence(String prefix) 
	{
		String result = null;
		
		synchronized (idSequenceLock) 
		{
			if(DefaultNebulaPlayerProvider.idSequence > 1000000L)
				DefaultNebulaPlayerProvider.idSequence = 1L;
			
			result = prefix+String.valueOf(DefaultNebulaPlayerProvider.idSequence++);
		}
		
		return result;
		
	}
	
	@Override
	public final String getProviderName() 
	{
		// The id is the current time in milliseconds followed by the sequence, so a prefix "1234"
		// with counter 7 yields "12347"; the counter keeps two calls in the same millisecond
		// distinct.
		return appendSequence(String.valueOf(System.currentTimeMillis()));
	}
	
	@Override
	public final AnonymousPlayerWrapper createAnonymousPlayer(String playerIdsStored, GameServer gameServer)
	{
		if (logger.isTraceEnabled())
			logger.trace(new StringBuilder("getOrCreateAnonymousPlayer with ")
						.append(" playerIdsStored=").append(playerIdsStored)
						.append(" and gameServer=").append(gameServer)
						.toString());
		
		NPlayer										result				= null;
		List<String>								playerIds			= new ArrayList<String>();
		
		
		if(playerIdsStored != null)
		{
			try
			{
				// Splits the stored list on commas; an empty string gives one empty id rather than
				// an empty list.
				String[] splits = playerIdsStored.split(",");
				playerIds = new ArrayList<String>(Arrays.asList(splits));
			}
			catch (Exception ex)
			{
				logger.error(new StringBuilder("Malformed stored player ids: ").append(playerIdsStored).toString(), ex);
			}
		}
		
				
		List<String>								availablePlayerIds = new ArrayList<String>();
		if(playerIdsStored != null)
		{
			if (logger.isTraceEnabled())
				logger.trace(new StringBuilder("getOrCreateAnonymousPlayer with ")
							.append(" playerIds.size=").append(playerIds.size())
							.toString());
			
		
			for(String currentPlayerId : playerIds)
			{
				if (logger.isTraceEnabled())
					logger.trace(new StringBuilder("getOrCreateAnonymousPlayer")
								.append("   playerId=").append(currentPlayerId)
								.toString());
				
				
				// An id absent from the cache has no live player here, so it is a free slot; it is
				// remembered as available and, if the DAO already holds that player, it is reused
				// as is.
				if(playersById.containsKey(currentPlayerId) == false)
				{
					//player id is not in cache - we can reuse it
					logger.isTraceEnabled();
					
					availablePlayerIds.add(currentPlayerId);
					result = playerDao.findPlayer(currentPlayerId);					
					if(result != null)	//double check
					{
						break;
					}					
				}
				else	//playerId exist in Cache so we must check the session attached to the player.
				{
					logger.isTraceEnabled();
					if (logger.isTraceEnabled())
						logger.trace(new StringBuilder("getOrCreateAnonymousPlayer  with ")
									.append(" playerIdsStored=").append(playerIdsStored)
									.append(" and gameServer=").append(gameServer)
									.toString());
					
					
					// For a cached id, the player is reused only when its session is still in a
					// balancing context and the player exists in the DAO; otherwise the id is
					// skipped and stays in the list.
					String sessionId 	= playerSessionProvider.getSessionIdByPlayerId(currentPlayerId);
					
					if(sessionId != null 
							&& hasBalancingContext(sessionId) 
							&& (result = playerDao.findPlayer(currentPlayerId)) != null)
					{
						if (logger.isTraceEnabled())
							logger.trace(new StringBuilder("Disconnect player=").append(result).toString());
						
						// Called for its side effect: it removes the session's balancing context,
						// and the returned context is not used.
						getBalancingContext(sessionId);
						
						//disconnect the session without notifying the client
						playerSessionProvider.removeSession(sessionId);
						// Decrements the count of the game server passed in, so the caller's
						// server must be the one the stale session was counted on.
						gameServerProvider.decrementConnectedUserCount(gameServer.getId());
											
						//release the player from gameserver
						releaseGameServer(currentPlayerId, gameServer);
						
						if (logger.isTraceEnabled())
							logger.trace(new StringBuilder("Disconnect DONE player=").append(result).toString());
						
						Session session =null;
						PlayerSession playerSession = null;
						new StringBuilder("Execute SAME as NebulaSessionDestroyedNotificationHandler for sessionId : ").append(sessionId);
						
						session = api.getPlayerSessionManager().getSession(sessionId);
						// Needs the session to still exist in the session manager with a
						// "playerSession" attribute, since the following steps read its game ids
						// and player.
						playerSession	= (PlayerSession)session.getAttribute("playerSession");	
								
						//same steps as NebulaSessionDestroyedNotificationHandler
						NPlatform platform = api.getPlatform();
						platform.removePlayer(result);
						api.notifyPlayerConnectionLost(result);
						
						// Each game the stale session joined is told the connection was lost
						// before the session is closed.
						for (String gameId : playerSession.getGameIds()) 
						{
							NebulaGameProvider gameProvider	= api.getGameService().getProvider();
							GameLoop game = gameProvider.getGameLoop(gameId);
							api.notifyPlayerConnectionLost(game, playerSession);
						}
						
						api.getPlayerSessionManager().closeSession(sessionId, "Stop after too long balancing");
						api.removeSessionId(playerSession.getPlayer().getId());
																		
						break;
					}
					else
					{
						
						if (logger.isTraceEnabled())
							logger.trace(new StringBuilder("unlockAnonymousPlayerId PlayerId=").append(currentPlayerId).toString());
						
					}
				}
			}
		}
		
		//create a new anonymous player id if necessary
		if(result == null)
		{
			logger.isTraceEnabled();
			
			// search for free slot or create a new one
			String newPlayerId = null;
			// Prefers the first free id so the stored list does not grow; only when no id was free
			// is a fresh one generated and appended. Example: stored "a,b", with a cached but not
			// balancing and b neither cached nor stored, makes b available, so the new player gets
			// id b and the list stays "a,b".
			if(availablePlayerIds.isEmpty() == false)
			{
				newPlayerId = availablePlayerIds.get(0);
			}
			else
			{
				newPlayerId = getProviderName();
				playerIds.add(newPlayerId);
			}
			
			// The nugget may supply a game-specific player subclass; a plain NPlayer is the
			// fallback when it returns null.
			result = nugget.newPlayer();
			if(result == null)
				result = new NPlayer();
			
			result.setId(newPlayerId);
			result.setLogin("Anonymous " + newPlayerId);
			result.setName("Anonymous " + newPlayerId);
			result.setActive(false);
			result.setAnonymous(true);
			result.setLang("en_US");
			result.setCreationDate(new Double(System.currentTimeMillis()));
		}

		// Both reused and new players are marked connected, saved and cached here.
		result.setConnected(true);
		playerDao.save(result);
		playersById.put(result.getId(), result);
		
		AnonymousPlayerWrapper anonymousPlayerWrapper = new AnonymousPlayerWrapper();
		anonymousPlayerWrapper.setPlayerIds(toPlayerIdsStored(playerIds));
		anonymousPlayerWrapper.setPlayer(result);
		
		if (logger.isTraceEnabled())
			logger.trace(new StringBuilder("getOrCreateAnonymousPlayer DONE ")
						.append("anonymousPlayerWrapper = ").append(anonymousPlayerWrapper)
						.toString());
		
		
		return anonymousPlayerWrapper;
	}
	
	/**
	 * Joins ids with commas and strips the trailing one, e.g. [a, b] gives "a,b"; the list must
	 * hold at least one id, which createAnonymousPlayer guarantees.
	 */
	private String toPlayerIdsStored(List<String> playerIds) 
	{
		if (logger.isTraceEnabled())
			logger.trace(new StringBuilder("toPlayerIdsStored ")
						.append(playerIds)
						.toString());
		 String result = "";
		 
		 for(String info : playerIds)
			 result += info + ",";
		 
		 //remove extra , 
		 result = result.substring(0, result.length() -1);
		 
		return result;
	}

	@Override
	public final NPlayer savePlayer(NPlayer newPlayer)
	{
		// Assigns a fresh generated id and creation time, replacing any id the caller set.
		newPlayer.setId(getProviderName());
		newPlayer.setCreationDate(new Double(System.currentTimeMillis()));
		return playerDao.save(newPlayer);
	}
	
	@Override
	public final void removePlayer(NPlayer removePlayerId)
	{
		playersById.remove(removePlayerId.getId());
	}
	
	@Override
	public final boolean attachPlayer(String serverId, String playerIdToAttach, NPlayer newPlayer)
	{
		Set<String> playerIds = playerIdsByServerId.computeIfAbsent(serverId, id -> new ConcurrentSkipListSet<String>());
		
		playerIds.remove(playerIdToAttach);
		connectedPlayerIds.remove(playerIdToAttach);
		
		
		playerIds.add(newPlayer.getId());
		connectedPlayerIds.add(newPlayer.getId());
		
		playersById.remove(playerIdToAttach);
		playersById.put(newPlayer.getId(), newPlayer);
	
		return false;
	}
	
	@Override
	public final NPlayer getPlayer(String playerLoginId)
	{
		// Looks up by player id, whereas findPlayer and loadPlayer look up by login.
		return playerDao.findPlayer(playerLoginId);
	}

	@Override
	public final NPlayer findPlayer(String playerLoginId) 
	{
		return playerDao.findPlayerByLogin(playerLoginId);
	}
	
	@Override
	public final NPlayer loadPlayer(String playerName)
	{
		return playerDao.findPlayerByLogin(playerName);
	}
	
	@Override
	public final PlayerToken issueToken(
				String puserId, String pnickname, ThirdPartySource userSource)
	{
		// Looks up an existing token for the user, nickname and source rather than creating one.
		return playerTokenDao.findPlayerToken(puserId, pnickname, userSource);
	}
	
	@Override
	public final PlayerToken saveToken(PlayerToken pToken)
	{
		// saveToken and updateToken both write through saveToNamespace.
		return playerTokenDao.saveToNamespace(pToken);
	}
	
	@Override
	public final PlayerToken updateToken(PlayerToken pToken)
	{
		return playerTokenDao.saveToNamespace(pToken);
	}

	@Override
	public final List<NPlayer> listPlayers(String loginId)
	{
		List<NPlayer> result		= new ArrayList<NPlayer>();
		
		// getPlayerProfile never returns null, so a player with no stored profile simply has no
		// friends and gets an empty list.
		NPlayerProfile listProfile = getPlayerProfile(loginId);
		
		if(listProfile != null && (listProfile.getFriends() != null && !listProfile.getFriends().isEmpty()))
		{
			Set<String> playerIds = new HashSet<String>();

			for (NPlayer nPlayer : listProfile.getFriends())
				playerIds.add(nPlayer.getId());
			
			String playerClause = playerIds.toString();
			// Turns the HashSet's text form into a query literal, e.g. "[p1, p2]" becomes "{'p1',
			// 'p2'}" for the $IN clause.
			playerClause = playerClause.replaceAll("\\[", "{'").replaceAll("\\]", "'}").replaceAll("\\, ", "', '");
			
			GaltenoQuery	nugQuery	= new GaltenoQuery();
			nugQuery.setLimit(100000);
			nugQuery.setQuery("$WHERE Id $IN " + playerClause);

			try
			{
				result = playerDao.findByQuery(NPlayer.class, nugQuery);
			}
			catch (InvalidGaltenoQueryException pEx)
			{
				// On an invalid query the result stays the empty list created above.
				logger.error("Invalid GaltenoQuery ", pEx);
			}

			//enhance data with runtime clue
			for (NPlayer currentPlayer : result)
			{
				//get rid of sensitive data
				currentPlayer.setAccessToken(null);
				currentPlayer.setPassword(null);
				
				// Online status comes from the in-memory connected set, not from the stored
				// connected flag.
				currentPlayer.setConnected(isPlayerOnline(currentPlayer.getId()));
			}
		}

		return result;
	}
	
	@Override
	public final boolean assignGameServer(String playerId, GameServer gameServer)
	{
		if (logger.isTraceEnabled())
			logger.trace(new StringBuilder("connectPlayer").append(" PlayerId=").append(playerId).append(" GameServer=").append(gameServer)
					.toString());
		
		// A registered player comes from the DAO and is saved afterwards; an anonymous or unknown
		// one is taken from the cache and not saved, so the id must resolve in one of the two.
		NPlayer player = getPlayer(playerId);
		boolean savePlayer = true;
		if(player == null || player.isAnonymous())
		{
			savePlayer = false;
			player = playersById.get(playerId);
		}
		
		player.setConnected(true);
		connectedPlayerIds.add(playerId);
		
		
		// Registers the player in both the game's and the server's membership sets.
		addPlayerIdToGame(gameServer.getGameId(), playerId);
		attachSession(gameServer.getId(), playerId);
		
		if(savePlayer)
			playerDao.save(player);
		
		
		
		try
		{
			String gameId = gameServer.getGameId();

			GaltenoQuery  query = new GaltenoQuery();
			// Finds the player's history record with a query built by concatenating the id, e.g.
			// "$WHERE PlayerId = 'p1'".
			query.setQuery("$WHERE" + " PlayerId = '"+playerId+"'");
			PlayerInformation playerInfo = playerInformationDao.findOneByQuery(PlayerInformation.class, query);
			
			if(playerInfo == null)
			{
				//create new info
				playerInfo = new PlayerInformation();
				playerInfo.setPlayerId(playerId);
				// Records each game id once, whether the record is new or already existed.
				playerInfo.getPlayedGameIds().add(gameId);
			}
			else if(playerInfo.getPlayedGameIds().contains(gameId) == false)
			{
				playerInfo.getPlayedGameIds().add(gameId);
			}
			
			playerInformationDao.saveToNamespace(playerInfo);
			
		}
		catch(InvalidGaltenoQueryException ex)
		{
			// A query error is logged and the method still reports success.
			logger.error("Error when getting player information object for player id:"+playerId,ex);
		}
		
		return true;
	}
	
	@Override
	public final boolean releaseGameServer(String playerId, GameServer gameServer)
	{
		boolean savePlayer = false;
		NPlayer player = getPlayer(playerId);
		if(player == null)	//we have an anonymous player
		{
			player = playersById.get(playerId);
		}
		else	//we have a normal player
		{
			savePlayer = true;
		}
		
		if(player != null)
			player.setConnected(false);
		
		connectedPlayerIds.remove(playerId);
		playersById.remove(playerId);
		
		String gameId = gameServer.getGameId();
		String serverId = gameServer.getId();
		
		removePlayerIdFromGame(gameId, playerId);
		detachSession(serverId, playerId);
		
		
		if(savePlayer)
			playerDao.save(player);
		
		return true;
	}
	
	@Override
	public final boolean assignPlayerGameServer(String playerId,String sessionId, GameServer gameServer)
	{
		boolean savePlayer = false;
		NPlayer player = getPlayer(playerId);
		if(player == null)	//we have an anonymous player
		{
			player = playersById.get(playerId);
		}
		else	//we have a normal player
		{
			savePlayer = true;
		}
		
		if(player != null)
		{
			// Nothing is recorded when the player resolves neither in the DAO nor in the cache.
			synchronized (player)
			{
				String serverId = gameServer.getId();
				
				PlayerBalancingContext context = new PlayerBalancingContext();
				context.setGameServerId(serverId);
				context.setSessionId(sessionId);	
				context.setTimestamp(System.nanoTime());
				
				balancingContexts.put(sessionId, context);
			}
		}
		
		if(savePlayer)
			playerDao.save(player);
		
		return true;
	}
	
	@Override
	public final boolean attachSession(String serverId, String playerId)
	{
		// Creates the server's set on first use; the set is concurrent so it can be iterated while
		// entries are removed.
		Set<String> playerIds = playerIdsByServerId.computeIfAbsent(serverId, id -> new ConcurrentSkipListSet<String>());
		
		playerIds.add(playerId);
		
		return true;
	}
	
	@Override
	public final boolean detachSession(String serverId, String playerId)
	{
		boolean result = false;
		Set<String> playerIds = playerIdsByServerId.get(serverId);
		if(playerIds != null)
		{
			result = playerIds.remove(playerId);
			if(playerIds.isEmpty())
			{
				// Removing the emptied set keeps servers without players out of the map, so
				// getPlayerIds returns an empty list for them.
				playerIdsByServerId.remove(serverId);
			}
		}
		
		return result;
	}
	
	private boolean addPlayerIdToGame(String gameId,String playerId)
	{
		Set<String> playerIds = playerIdsByGameId.computeIfAbsent(gameId, id -> new ConcurrentSkipListSet<String>());
		
		playerIds.add(playerId);
		
		return true;
	}
	
	private boolean removePlayerIdFromGame(String gameId,String playerId)
	{
		boolean result = false;
		Set<String> playerIds = playerIdsByGameId.get(gameId);
		if(playerIds != null)
		{
			result = playerIds.remove(playerId);
			if(playerIds.isEmpty())
			{
				playerIdsByGameId.remove(gameId);
			}
		}
		
		return result;
	}
	
	@Override
	public final List<String> getPlayerIds(String serverId)
	{
		// Returns a copy, so callers can iterate while players are detached.
		Set<String> ids = playerIdsByServerId.get(serverId);
		if(ids != null)
			return new ArrayList<String>(ids);
		
		return new ArrayList<String>();
	}
	
	@Override
	public final boolean removeGameServer(GameServer gameServer)
	{
		String serverId = gameServer.getId();
		
		Set<String> playerIds = playerIdsByServerId.get(serverId);
		if(playerIds != null)
		{
			// releaseGameServer removes entries from this same set during the loop; the concurrent
			// set's weakly consistent iterator allows that. Returns true only when the server had
			// an entry.
			for(String playerId : playerIds)
			{
				releaseGameServer(playerId, gameServer);
			}
			return true;
		}
		
		return false;
	}
	
	@Override
	public final Set<String> getConnectedPlayerIds(String gameId)
	{
		// Returns the live set from the per-server map for the given key, or null when there is
		// none.
		return playerIdsByServerId.get(gameId);
	}
	
	@Override
	public final NebulaPlayerStatus getPlayerStatus()
	{
		return null;
	}
	
	@Override
	public final boolean isPlayerOnline(String playerId)
	{
		return connectedPlayerIds.contains(playerId);
	}
	
	@Override
	public final List<Message> getMessages(String playerId)
	{
		// Creates and stores an empty list the first time a player's messages are requested.
		return messageQueues.computeIfAbsent(playerId, id -> new ArrayList<Message>());
	}
	
	@Override
	public final boolean addMessage(String playerId, Message message)
	{
		synchronized (messageQueues)
		{
			getMessages(playerId).add(message);
		}
		
		return true;
	}
	
	@Override
	public final Message getMessage(String playerId, String messageId)
	{
		Map<String, Message> playerMessages = keyedMessages.get(playerId);
		// Returns and removes the message, or null if the player or message id is unknown.
		if(playerMessages != null)
			return playerMessages.remove(messageId);
		
		return null;
	}
	
	@Override
	public final boolean updateMessage(String playerId, String messageId,Message message)
	{
		Map<String, Message> playerMessages = keyedMessages.get(playerId);
		if(playerMessages == null)
		{
			playerMessages = new ConcurrentHashMap<String, Message>();
			keyedMessages.put(playerId, playerMessages);
		}
		
		playerMessages.put(messageId, message);
		
		return true;
	}
	
	@Override
	public final boolean clearMessages(String playerId)
	{
		// Returns false when the player never had a queue; otherwise empties the existing list,
		// which stays in the map.
		List<Message> messages = messageQueues.get(playerId);
		if(messages != null)
		{
			messages.clear();
			return true;
		}
		
		return false;
	}
	
	@Override
	public final List<NFriendDemand> getFriendDemands(String playerId)
	{
		return friendDemandDao.findPendingFriendDemands(playerId);
	}
	
	@Override
	public final NFriendDemand saveFriendDemand(NFriendDemand newFriendDemand)
	{
		return friendDemandDao.save(newFriendDemand);
	}
	
	@Override
	public final NFriendDemand getFriendDemand(String emitterId, String receiverId)
	{
		return friendDemandDao.findFriendDemand(emitterId, receiverId);
	}

	@Override
	public final List<NPlayer> findPlayers(List<String> gameServerIds, String name)
	{
		List<NPlayer> result = new ArrayList<NPlayer>();

		for (String gameServerId : gameServerIds)
		{
			Set<String> playerIdsByGameServer = playerIdsByServerId.get(gameServerId);
			if(playerIdsByGameServer != null)
			{
				for(String playerId : playerIdsByGameServer)
				{
					NPlayer currentPlayer = playersById.get(playerId);
					if(currentPlayer != null)
					{
						if (currentPlayer.getName() != null && 
								currentPlayer.getName().equalsIgnoreCase(name))
							result.add(currentPlayer);
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public final NPlayer updatePlayer(NPlayer player) 
	{
		return playerDao.save(player);
	}

	@Override
	public final NFriendDemand updateFriendDemand(NFriendDemand friendDemand) 
	{
		return friendDemandDao.save(friendDemand);
	}

	@Override
	public List<PlayerBalancingContext> getPlayerBalancingContexts() 
	{
		// Returns a snapshot copy of the contexts in the map.
		return new ArrayList<PlayerBalancingContext>(balancingContexts.values());
	}

	@Override
	public final boolean hasBalancingContext(String sessionId) 
	{
		boolean result = false;
		
		if(balancingContexts.containsKey(sessionId))
		{			
			result =true;
		}
		
		
		return result;
	}

	@Override
	public final PlayerBalancingContext getBalancingContext(String sessionId) 
	{
		// Removes the context as it returns it, so a second call for the same session returns
		// null.
		return balancingContexts.remove(sessionId);
	}
	
	@SuppressWarnings("unused")
	private static String randomHex(Integer length) 
	{
		final byte[]	buffer = new byte[length];
		final Random	rand = new Random();
		final StringBuffer returnStr = new StringBuffer();
		rand.nextBytes(buffer);
	
		for (int i = 0; i < buffer.length; i++) 
		{
			byte		highNibble;
			byte		lowNibble;
			
			highNibble = (byte) ((buffer[i] & 0xF0) >> 4);
			lowNibble = (byte) (buffer[i] & 0x0F);
			if (highNibble < 10)
				returnStr.append((char) ('0' + highNibble));
			else
				returnStr.append((char) ('A' + (highNibble - 10)));
			if (lowNibble < 10)
				returnStr.append((char) ('0' + lowNibble));
			else
				returnStr.append((char) ('A' + (lowNibble - 10)));
		}
	
		return returnStr.toString();
	}
	
	@Override
	public final NFriendDemand getPendingFriendDemand(String playerId)
	{
		return friendDemandDao.findFriendDemandByPlayer(playerId);
	}

	@Override
	public final void deleteFriendDemand(NFriendDemand friendDemand)
	{
		friendDemandDao.delete(friendDemand);
	}
	
	@Override
	public final NPlayerProfile getPlayerProfile(String plrEmail) 
	{
		NPlayerProfile	result;
		
		// Missing profiles fall back to the nugget's profile and then to a plain NPlayerProfile,
		// so the result is never null; its player id is set to the given key each time.
		result = playerProfileDao.countCollection(plrEmail);
		if (result == null)
		{
			result = nugget.newPlayerProfile();
			if (result == null) //make sure it is not null.
				result = new NPlayerProfile();
		}
		result.setPlayerId(plrEmail);
		return result;
	}

	@Override
	public final boolean isPlayerBlocked(String playerId)
	{
		// Reports blocked for any player with a third-party id or any non-anonymous player; only
		// anonymous players without a third-party id return false. The id must resolve in the DAO.
		NPlayer player = getPlayer(playerId);
		
		if(player.getThirdPartyId() != null)
			return true;
		
		if(player.isAnonymous() == false)
			return true;
		
		return false;
	}
	
	@Override
	public final NPlayerProfile savePlayerProfile(String plrEmail, NPlayerProfile profile) 
	{
		return playerProfileDao.savePlayerProfile(plrEmail, profile);
	}
	
	@Override
	public final NPlayerProfile updatePlayerProfile(String plrEmail, NPlayerProfile profile) 
	{
		//Even if Player Profile Id does not yet exist in DB (it is a new one), we must set first its Id
		profile.setPlayerId(plrEmail);
		
		return playerProfileDao.save(profile);
	}
	
	@Override
	public final NPlayerProfile loadPlayerProfile(String plrEmail) 
	{
		return playerProfileDao.findPlayerProfileByEmail(plrEmail);
	}
	
	@Override
	public final  NPlayer getPlayerByToken(String accessToken) 
	{
		// Linear scan of the cached players only; a null token matches nothing and yields null.
		for (NPlayer player : this.playersById.values())
		{
			if (accessToken != null && accessToken.equals(player.getAccessToken()))
				return player;
		}
		return null;
	}

	@Override
	public final NPlayer getPlayerByExternalId(String id) 
	{
		return playerDao.findPlayerByExternalId(id);
	}
	
	@Override
	public final String getPlayerIdentifier(NPlayer player)
	{
		// Builds a profile picture address from the third-party id for the FACEBOOK and GOOGLEPLUS
		// login sources; any other source, or no third-party id, gives null.
		String picture = null; 
		if(player.getThirdPartyId() != null )
		{
			if(player.getLoginSource() == ThirdPartySource.FACEBOOK)
			{
				picture = new StringBuilder("http://graph.facebook.com/").append(player.getThirdPartyId()).append("/picture").toString();
			}
			else if(player.getLoginSource() == ThirdPartySource.GOOGLEPLUS)
			{
				picture = new StringBuilder("https://profiles.google.com/s2/photos/profile/").append(player.getThirdPartyId()).append("?sz=50").toString();
			}
		}
		return picture;
	}

	public void setAuthenticationProvider(NebulaAuthenticationProvider authenticationProvider) 
	{
	}

	@Override
	public final boolean isPlayerLocked(NPlayer currentPlayer)
	{
		boolean result = false;
		
		// Reports locked when a stored player already uses the same login, e.g. to reject a login
		// taken by someone else.
		NPlayer playerInDb = playerDao.findPlayerByLogin(currentPlayer.getLogin());
		
		if(playerInDb != null)
			result =true;
		
		return result;
	}


	public final BasicNugget getNugget() 
	{
		return nugget;
	}

	public final void setNugget(BasicNugget nugget) 
	{
		this.nugget = nugget;
	}

	public void setNebulaGameServerProvider(NebulaGameServerProvider gameServerProvider)
	{
		this.gameServerProvider = gameServerProvider;
	}

	public void setNebulaPlayerSessionProvider(NebulaPlayerSessionProvider playerSessionProvider)
	{
		this.playerSessionProvider = playerSessionProvider;
	}
	
	private boolean unlockAnonymousPlayer(String anonymousPlayerId, NebulaAPI nebulaAPI)
	{
		String sessionId = playerSessionProvider.getSessionIdByPlayerId(anonymousPlayerId);
		if(sessionId != null)
		{
			NebulaPlayerSession session = playerSessionProvider.getSession(sessionId);
			session.addAllPendingGameServers();
			SessionHandlerHelper.handleSessionExpired(session,nebulaAPI);
		}
		else
		{
			logger.warn("unlockAnonymousPlayerId canno't find session for playerId  " + anonymousPlayerId);
		}
		
		return true;
	}

	public void setMongoConfiguration(MongoConfiguration mongoConfiguration) 
	{
		//leave empty
	}

	public void setPlayerDAO(PlayerDAO playerDao) 
	{
		this.playerDao = playerDao;
	}

	public void setPlayerTokenDAO(PlayerTokenDAO playerTokenDao) 
	{
		this.playerTokenDao = playerTokenDao;
	}

	public void setFriendDemandDAO(FriendDemandDAO friendDemandDao) 
	{
		this.friendDemandDao = friendDemandDao;
	}

	public void setPlayerProfileDAO(PlayerProfileDAO playerProfileDao) 
	{
		this.playerProfileDao = playerProfileDao;
	}

	public void setPlayerInformationDAO( NamespaceDAO<PlayerInformation> playerInformationDao) 
	{
		this.playerInformationDao = playerInformationDao;
	}

	public void setServerApi(APIImpl serverAPI) {
		this.api = serverAPI;
	}

}
