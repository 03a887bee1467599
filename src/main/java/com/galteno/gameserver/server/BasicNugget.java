package com.galteno.gameserver.server;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.ngdl.nobjects.Message;

import java.util.List;

/**
 * Abstract class which define all callback exposed to the gameserver.
 * 
 *
 */
public abstract class BasicNugget {

	/**
	 * Protected so subclasses reach the API directly. It stays null until setGaltenoServerAPI
	 * runs, so subclass code must not rely on it before then.
	 */
	protected GaltenoServerAPI galtenoServerAPI;
	
	/**
	 * Null until setNuggetClassLoader runs; nothing in this class assigns it otherwise.
	 */
	private ClassLoader nuggetClassLoader;

	/**
	 * Null until setDomainList runs; getDomainList returns whatever was last set.
	 */
	private NDomainList domainList;
	
	/**
	 * Called when gameserver receives a message.
	 * @param player - the player who has sent the message
	 * @param message - the message received by the gameserver
	 * @return status which determines next processing to be done
	 */
	public abstract IncommingRequestStatus onMessage(NPlayer player, Message message);
	
	/**
	 * Called when an admin message arrived to the gameserver.
	 * 
	 * @param message - the message received by the gameserver
	 * @return status which determines next processing to be done
	 */
	public abstract IncommingRequestStatus onAdminMessage(Message message);
	
	/**
	 * Initialize the Nugget
	 */
	public void init() {}
	
	/**
	 * Allows to set GaltenoServerAPI to the Nugget instance
	 * @param galtenoServerAPI
	 */
	public void setGaltenoServerAPI(GaltenoServerAPI galtenoServerAPI) {
		this.galtenoServerAPI = galtenoServerAPI;
	}
	
	/**
	 * Returns an instance of the GaltenoServerAPI
	 */
	public GaltenoServerAPI getGaltenoServerAPI() {
		return galtenoServerAPI;
	}
	
	public ClassLoader getNuggetClassLoader() {
		return nuggetClassLoader;
	}
	
	public void setNuggetClassLoader(ClassLoader nuggetClassLoader) {
		this.nuggetClassLoader = nuggetClassLoader;
	}
	
	public void setDomainList(NDomainList domainList) {
		this.domainList = domainList;
	}
	
	public NDomainList getDomainList() {
		return domainList;
	}

	/**
	 * Used to decide if the incoming Game of a player should be matched with an already created game.
	 * 
	 * @param player
	 * @param games list of games among which the NGame should be matched
	 * @param matchMakingConditions the player's conditions for game matching
	 * @return the matched game. It can be null
	 */
	public abstract NGame matchGame(NPlayer player, List<NGame> games, NMatchMakingConditions matchMakingConditions);
	
	/**
	 * Used to create a game where players with the given matchMakingCondition are matched together.
	 * 
	 * @param player the player initiating the game
	 * @param matchMakingConditions the player's conditions for game matching
	 */
	public abstract NGame createGame(NPlayer player, NMatchMakingConditions matchMakingConditions);
	
	/**
	 * @return the GameLoop on which the Game will act
	 */
	public abstract GameLoop createGameLoop();
	
	/**
	 * Called when the Galteno Server is started
	 */
	public void onStarted() {
		
	}
	
		
	/**
	 * Allows to return custom NPlayer instances for 
	 * operations handling players.
	 */
	public NPlayer newPlayer() {
		// Returns null unless a subclass overrides it, so callers have to treat null as "no custom
		// instance" and fall back to their own.
		return null;
	}
	
	/**
	 * Allows to return custom NPlayerProfile instances when creating new player profile.
	 */
	public NPlayerProfile newPlayerProfile() {
		// Also null by default; callers need the same null handling as for newPlayer.
		return null;
	}
	
	/**
	 * Called when a new Player is connected to the server
	 * @param newPlayer
	 */
	public void onPlayerConnected(NPlayer newPlayer) {
		
	}
	
	/**
	 * Called when the connection of a player has been lost
	 * 
	 * @param newPlayer
	 */
	public void onPlayerConnectionLost(NPlayer newPlayer) {
		
	}
	
	/**
	 * Called when the connection of a player has been interrupted
	 * 
	 * @param newPlayer
	 */
	public void onPlayerConnectionInterrupted(NPlayer newPlayer) {
		
	}
	
	/**
	 * Called when the connection of a player has been resumed
	 * 
	 * @param newPlayer
	 */
	public void onPlayerConnectionResumed(NPlayer newPlayer) {
		
	}
	
	/**
	 * Called when a player session has expired
	 * @param player
	 */
	public void onPlayerSessionExpired(NPlayer player) {
		
	}
		

	
}
