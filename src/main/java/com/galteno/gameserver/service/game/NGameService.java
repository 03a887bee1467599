/*
 * Declares the game operations: creating, joining, leaving, starting and stopping games, querying,
 * loading and saving them, game chat, ghost games, and raw command dispatch. Most operations
 * return a dedicated response object, while getGame and the two matchmaking methods return NGame
 * directly. matchGame and createGameForPlayer mirror the signatures of BasicNugget.matchGame and
 * BasicNugget.createGame.
 */
package com.galteno.gameserver.service.game;

import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.GameMessage;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.ngdl.nobjects.GaltenoQuery;

import java.util.List;

/**
 * Top level service where game related operations are implemented
 * 
 * 
 */
public interface NGameService {
	
	CreateGameResponse createGame(String gameId, NGame game);

	/**
	 * Joining takes a password and a game id but no session id, unlike unjoinGame.
	 */
	JoinGameResponse joinGame(String password, String gameId);

	UnjoinGameResponse unjoinGame(String sessionId, String gameId);

	StartGameResponse startGame(String sessionId);

	StopGameResponse stopGame(String sessionId);

	GetGamesResponse getGames(GaltenoQuery query);

	LoadGameResponse loadGame(String gameId);

	SaveGameResponse saveGame(NGame game);

	/**
	 * Returns the NGame for a session itself, not a response wrapper.
	 */
	NGame getGame(String sessionId);

	SendGameChatResponse sendGameChat(String message, String password, String sessionId);

	/**
	 * Takes the same arguments as sendGameChat plus the recipient's session id.
	 */
	SendGameChatToPlayerResponse sendGameChatToPlayer(String message, String toPlayerSessionId, String password, String sessionId);

	/**
	 * Receives the incoming command context holding a GameMessage, together with a separate
	 * command type string.
	 */
	void processCommand(IncomingCommandContext<GameMessage> connectionMessageAndContext, String commandType);
	
	/**
	 * Used to decide if the request creation of a player should be matched with an already created game.
	 * See also BasicNugget.matchGame(NPlayer, List, NMatchMakingConditions) 
	 */
	NGame matchGame(NPlayer player, List<NGame> games, NMatchMakingConditions matchMakingConditions);

	/**
	 * Has the same parameters as BasicNugget.createGame, the player who starts the game and that
	 * player's matching conditions.
	 */
	NGame createGameForPlayer(NPlayer player, NMatchMakingConditions matchMakingConditions);
	
	/**
	 * Combines a game id, an extra query, matching conditions and a maximum player count in one
	 * call; maxPlayers is a boxed Integer and may therefore be null.
	 */
	MatchAndJoinGameResponse matchAndJoinGame(String gameId, GaltenoQuery queryAddon, NMatchMakingConditions matchMakingConditions, Integer maxPlayers);
	
	/**
	 * Loading a ghost takes only a password, unlike loadGame, which takes a game id.
	 */
	LoadGhostResponse loadGhost(String password);
	
	SaveAsGhostResponse saveAsGhost(NGame game);
	
	GetGhostsResponse getGhosts(GaltenoQuery query);
}
