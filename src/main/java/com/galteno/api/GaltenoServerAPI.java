package com.galteno.api;

import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/**
 * GaltenoServerAPI Interface creates access to the functionalities provided
 * by the Galteno server: achievements, scores, inventory, games, players,
 * messages, storables, profiles and scheduled tasks.
 */
public interface GaltenoServerAPI
{   
    // Score managements

	/**
	 * Set achieveId as achieved for playerId.
	 * 
	 * @param playerId ID of the player.
	 * @param achieveId ID of the achievement.
	 */
	void achieve(String playerId, String achieveId);

	/**
	 * Trigger achievementId for player playerId with specified progress.
	 * 
	 * @param playerId ID of the player.
	 * @param achieveId ID of the achievement.
	 * @param percent Progress of the achievement.
	 */
	void achieveWithProgress(String playerId, String achieveId, int percent);

	/**
	 * Submit score for a specified leaderboard.
	 * 
	 * @param leaderboardId ID of the leaderboard
	 * @param playerId ID of the player
	 * @param score score to submit
	 */
	public void submitScore(String leaderboardId, String playerId, NScore score);

	/**
	 * Get scores associated to a specific leaderboard, for a provided period.
	 * 
	 * @param leaderboardId ID of the leaderboard
	 * @param playerId ID of the player
	 * @param leaderboardPeriod Period of the leaderboard
	 * @param offset Offset of the returned list
	 * @param size Size limit of the returned list
	 * @return List of scores reached for the leaderboards and for this period of time
	 */
	public List<NScore> getScores(String leaderboardId, String playerId, LeaderboardPeriod leaderboardPeriod, int offset, int size);
	
	// inventory managements

    public void buyItem(String playerId,
                        String itemId,
                        int quantity);

    /**
     * Takes the same arguments as buyItem: a player id, an item id and a quantity.
     */
    public void consumeItem(String playerId,
                            String itemId,
                            int quantity);

    public NPlayerWallet getPlayerWallet(String playerId);

    /**
     * Takes only a quantity; no item or currency is named.
     */
    public void increasePlayerWallet(String playerId, int quantity);
    
	// game managements

	public NGame getGame(String gameCoreUid);
	
	/**
	 * The game id is passed separately from the NGame itself.
	 */
	public NGame createGame(String gameId, NGame game);

	public NGame saveGame(NGame game);
	
	public void startGame(String gameId);
	
	public void stopGame(String gameId);
	
	/**
	 * Takes the player and game objects, while joinGame below takes their ids.
	 */
	public void unjoinGame(NPlayer player, NGame game);

	/**
	 * Unlike getPlayers, this declares InvalidGaltenoQueryException, so callers must handle a
	 * rejected query.
	 */
	public List<NGame> getGames(GaltenoQuery query) throws InvalidGaltenoQueryException;
	
	// player managements

	public NPlayer getPlayer(String playerCoreUid);

	public NPlayer createPlayer(NPlayer player);

	public List<NPlayer> getPlayers(GaltenoQuery query);

	/**
	 * Takes an NPlayer, whereas isPlayerAuthenticated takes a player id.
	 */
	public boolean isPlaying(NPlayer player);
	
	// message managements
	
    /**
     * Send a message to a single recipient.
     **/
    public void send(Message message, NPlayer recipient) throws Exception;

    /**
     * Send a message to several recipients.
     **/
    public void send(Message message, List<NPlayer> recipients) throws Exception;

    /**
     * Send a message to several recipients on behalf of a sender.
     **/
    public void send(Message message, List<NPlayer> recipients, NPlayer sender) throws Exception;

    /**
     * Send a message to several recipients and observers.
     **/
    public void send(Message message, List<NPlayer> recipients, List<NPlayer> observers) throws Exception;
	
    // storable managements
    
	/**
	 * Persist the provided instance of Storable into the persistence storage
	 * system
	 * 
	 * @param storableEntity instance to persist
	 */
	Storable saveStorable(Storable storableEntity);

	/**
	 * Retrieve one or multiple instance from the persistence storage system
	 * matching with the query
	 * 
	 * @param galtenoQuery
	 * @throws InvalidGaltenoQueryException
	 */
	List<Storable> getStorables(GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException;

	/**
	 * Updated the provided Storable into the persistence storage system.
	 * 
	 * @param storableEntity
	 *            entity to update
	 * @return the updated instance
	 */
	Storable updateStorable(Storable storableEntity);

	/**
	 * Delete a Storable from persistence storage system
	 * 
	 * @param  storableEntity instance to delete
	 **/
	void removeStorable(Storable storableEntity);
    
    // player turnManager
    
    void nextPlayerTurn(String currentPlayerId);
    
	// Profile managements
	public NPlayerProfile getPlayerProfile(String profileId);

	/**
	 * Returns a profile, in the same way saveGame returns a game.
	 */
	public NPlayerProfile savePlayerProfile(NPlayerProfile playerProfile);

    // schedule tasks managements
    
	public TimerTask schedule(Runnable run, long delay, long period);
	
	/**
	 * The four schedule overloads follow the shapes of java.util.Timer: a delay or a start Date,
	 * plus an optional repeat period. Cancelling the returned TimerTask stops further runs.
	 */
	public TimerTask schedule(Runnable run, long delay);
	
	public TimerTask schedule(Runnable run, Date time);
	
	public TimerTask schedule(Runnable run, Date time, long period);

    
    public void printVersionInfos();
    
    public boolean isPlayerAuthenticated(String playerId);
    
    /**
     * Has no recipient argument and, unlike the send overloads, declares no checked exception.
     */
    public void sendAdminMessage(Message message);

    /**
     * Takes ids rather than objects and reports the outcome in a JoinGameResponse.
     */
    public JoinGameResponse joinGame(String playerId, String gameId);
}
