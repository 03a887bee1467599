/*
 * Contract that each game loop fulfils: start, stop and isFinished for its lifecycle, sendAction
 * and runFrame for handling commands, acceptPlayer for admission, and callbacks for player
 * connection events. In BasicGameLoop, sendAction queues a command and runs a frame, which passes
 * the batch to runFrame and stores the returned world update in the game state. The three string
 * constants name the server and two game kinds.
 */
package com.galteno.gameserver.model;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.GameMessage;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.gameserver.exception.PlatformException;
import com.galteno.gameserver.network.IncomingCommandContext;

import java.util.List;

public interface GameLoop {
	
	public static final String SERVER_NAME = "Galteno";

	public static final String SYSTEM_GAME_TYPE = "SYSTEM_GAME_TYPE";

	public static final String PLAYER_GAME_TYPE = "PLAYER_GAME_TYPE";

	public GaltenoServerAPI getGaltenoServerAPI();

	public void start() throws PlatformException;

	public void stop() throws PlatformException;

	public List<NPlayer> getLivePlayers();

	public void sendAction(IncomingCommandContext<GameMessage> action);

	public void setPlayerReadyToPlay(String playerId, boolean isReady);

	public boolean isFinished();

	/**
	 * Receives the commands taken from the queue for one frame; BasicGameLoop stores the result
	 * only if it is non-null and has values.
	 */
	NWorldUpdate runFrame(List<IncomingCommandContext<GameMessage>> mpCommands);

	public void setGaltenoServerAPI(GaltenoServerAPI galtenoServerAPI);

	public boolean acceptPlayer(NPlayer player);

	public void onPlayerJoined(NPlayer player);

	public void onPlayerLeft(NPlayer player);

	public void onPlayerConnectionInterrupted(NPlayer player);

	public void onPlayerConnectionResumed(NPlayer player);

	public void onPlayerConnectionLost(NPlayer player);

	public void onPlayerSessionExpired(NPlayer player);

	public void onStarted();

	public void onStopped();

	public void setGame(NGame game);

	public NGame getGame();
}
