/*
 * Runs the server-side lifecycle of games: creating, joining, leaving, starting, stopping,
 * loading, saving and querying games and ghosts, plus in-game chat and command routing. Each
 * public request looks up the game and player through the injected providers and returns a typed
 * response whose status records the first check that failed. The shared work is in private helpers
 * (createOwnedGame, addPlayerToGame, removePlayerFromGame, startGame, stopGame), which keep three
 * things in step: the NGame player list, the game ids held by each player's PlayerSession, and the
 * GameLoop, which is made current with BasicGameLoop.setCurrent before it is called. Outgoing
 * notifications go through serverApi, often from tasks scheduled with a zero delay. The five
 * collaborators are used without null checks, so every setter must run before start or any
 * request.
 */
package com.galteno.gameserver.service.game;

import com.galteno.game.core.ngdl.nobjects.CreateGameResponse;
import com.galteno.game.core.ngdl.nobjects.CreateGameStatus;
import com.galteno.game.core.ngdl.nobjects.GameChatNotification;
import com.galteno.game.core.ngdl.nobjects.GameMessage;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.GameRunningStateChange;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesStatus;
import com.galteno.game.core.ngdl.nobjects.GetGhostsResponse;
import com.galteno.game.core.ngdl.nobjects.GetGhostsStatus;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGameResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGameStatus;
import com.galteno.game.core.ngdl.nobjects.LoadGhostResponse;
import com.galteno.game.core.ngdl.nobjects.LoadGhostStatus;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.MatchAndJoinGameStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NGameCharacteristics;
import com.galteno.game.core.ngdl.nobjects.NMatchAndJoinGameExpiredNotification;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.PlayerEnterGame;
import com.galteno.game.core.ngdl.nobjects.PlayerUnjoinGame;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostResponse;
import com.galteno.game.core.ngdl.nobjects.SaveAsGhostStatus;
import com.galteno.game.core.ngdl.nobjects.SaveGameResponse;
import com.galteno.game.core.ngdl.nobjects.SaveGameStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatStatus;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerResponse;
import com.galteno.game.core.ngdl.nobjects.SendGameChatToPlayerStatus;
import com.galteno.game.core.ngdl.nobjects.StartGameResponse;
import com.galteno.game.core.ngdl.nobjects.StartGameStatus;
import com.galteno.game.core.ngdl.nobjects.StopGameResponse;
import com.galteno.game.core.ngdl.nobjects.StopGameStatus;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.UnjoinGameStatus;
import com.galteno.game.server.ngdl.nobjects.GameCreated;
import com.galteno.game.server.ngdl.nobjects.GameStartedNotification;
import com.galteno.gameserver.GameHelper;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.exception.PlatformException;
import com.galteno.gameserver.model.BasicGameLoop;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.server.BasicNugget;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.nebula.provider.game.NebulaGameProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.network.Session;
import com.galteno.server.network.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGameServiceImpl implements NGameService {

    /**
     * Shared by all instances; failed notification sends are logged here and are not passed back
     * to the caller.
     */
    private static Logger logger = LoggerFactory.getLogger(NGameServiceImpl.class);

    /**
     * Resolves player ids to NPlayer objects; a null result from it becomes INVALID_PARAMETERS in
     * most requests.
     */
    private NebulaPlayerProvider playerProvider;

    /**
     * Holds games, game loops, running state and ghosts. Note that joinGame, unjoinGame and
     * stopGame read games through serverApi.getGame instead.
     */
    private NebulaGameProvider gameProvider;

    /**
     * Used for outgoing messages, session id lookup, delayed tasks, connection checks, and some
     * game reads and saves.
     */
    private APIImpl serverApi;

    /**
     * Maps session ids to Session objects whose "playerSession" attribute holds the PlayerSession
     * that lists the games a player is in.
     */
    private SessionManager playerSessionManager;

    /**
     * Matchmaking strategy: it picks one game from a candidate list and builds a new game for a
     * player from NMatchMakingConditions.
     */
    private BasicNugget nugget;

    /**
     * Intended to run once before requests are served: it finds every stored game whose
     * characteristics have AutoStop equal to 'true' and removes it from the provider. An invalid
     * query is only printed, and start then returns normally.
     */
    public void start() {
        try {
            GaltenoQuery query = new GaltenoQuery();
            // One pass clears at most 100000 matching games; any beyond that limit stay stored.
            query.setLimit(100000);
            query.setQuery("$WHERE GameCharacteristics $IS_NOT_NULL $AND GameCharacteristics.AutoStop $IS_NOT_NULL $AND GameCharacteristics.AutoStop = 'true'");
            List<NGame> games = this.gameProvider.findGames(query);
            for (NGame game : games) {
                // Removal only deletes the game id from the provider; unlike stopGame it changes
                // no running state, session or player notification.
                removeGame(game);
            }
        }
        catch (InvalidGaltenoQueryException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final CreateGameResponse createGame(String playerId, NGame game) {
        CreateGameResponse createGameResponse = new CreateGameResponse();

        NPlayer owner = null;
        if (playerId != null) {
            owner = this.playerProvider.getPlayer(playerId);
        }

        game = createOwnedGame(owner, game);
        createGameResponse.setGameId(game.getId());
        createGameResponse.setCreateGameStatus(CreateGameStatus.SUCCESS);
        return createGameResponse;
    }

    /**
     * The owner is set on the instance returned by createGame, after the save call.
     */
    private NGame createOwnedGame(NPlayer owner, NGame game) {
        // The provider's returned instance replaces the argument, so the id, owner and GameCreated
        // message all refer to the provider's copy.
        game = this.gameProvider.createGame(game);
        game.setOwner(owner);
        GameCreated gameCreated = new GameCreated();
        gameCreated.setGameId(game.getId());
        // A failed GameCreated send is logged and the game is still returned, so callers never see
        // the send failure.
        try {
            this.serverApi.sendToNebula(gameCreated);
        }
        catch (Exception e) {
            logger.error("Fail to send message " + gameCreated);
        }
        return game;
    }

    @Override
    public final JoinGameResponse joinGame(String playerIds, final String gameId) {
        JoinGameResponse joinGameResponse = new JoinGameResponse();
        final NGame game = this.serverApi.getGame(gameId);

        if (game == null) {
            joinGameResponse.setJoinGameStatus(JoinGameStatus.GAME_NOT_FOUND);
            return joinGameResponse;
        }

        final NPlayer player = this.playerProvider.getPlayer(playerIds);
        if (player == null) {
            joinGameResponse.setJoinGameStatus(JoinGameStatus.INVALID_PARAMETERS);
            return joinGameResponse;
        }

        NGameCharacteristics nGameCharacteristics = game.getGameCharacteristics();
        // A game with no characteristics, or with no MaxPlayer, has no seat limit here.
        if (nGameCharacteristics != null &&
                nGameCharacteristics.getMaxPlayer() != null &&
                game.getPlayers().size() >= nGameCharacteristics.getMaxPlayer()) {
            joinGameResponse.setJoinGameStatus(JoinGameStatus.REJECTED_NO_MORE_SEAT);
            return joinGameResponse;
        }

        // A player who is already a member skips the loop and addPlayerToGame, and still gets
        // ACCEPTED with the game.
        final boolean isAlreadyPlayerInGame = GameHelper.containsPlayer(player, game);
        if (!isAlreadyPlayerInGame) {

            final GameLoop gameLoop = this.gameProvider.getGameLoop(gameId);

            // Makes this game id current before acceptPlayer is called on its loop.
            BasicGameLoop.setCurrent(gameId);

            // A game with no live loop is rejected in the same way as a refusal from the loop.
            if (gameLoop == null || !gameLoop.acceptPlayer(player)) {
                joinGameResponse.setJoinGameStatus(JoinGameStatus.REJECTED);
                return joinGameResponse;
            }
            addPlayerToGame(player, game);
        }

        joinGameResponse.setGame(game);
        joinGameResponse.setJoinGameStatus(JoinGameStatus.ACCEPTED);
        return joinGameResponse;
    }

    /**
     * Order of effects: add to the player list, record the game id in the player's session, tell
     * the loop through notifyPlayerJoined, send PlayerEnterGame, then check for auto-start. The
     * player must have a session with a "playerSession" attribute, because the lookup and cast
     * have no null checks.
     */
    private void addPlayerToGame(final NPlayer player, final NGame game) {
        String playerId = player.getId();
        String gameId = game.getId();
        // There is no duplicate check here; joinGame tests containsPlayer before calling.
        game.getPlayers().add(player);

        String sessionId = this.serverApi.getSessionId(playerId);

        // add game that player play in the session context
        Session playerSessionWrapper = this.playerSessionManager.getSession(sessionId);
        PlayerSession playerSession = (PlayerSession) playerSessionWrapper
                .getAttribute("playerSession");
        playerSession.addGameId(gameId);

        BasicGameLoop.setCurrent(gameId);
        final GameLoop gameLoop = this.gameProvider.getGameLoop(gameId);
        // Looked up after setCurrent, so the loop passed to notifyPlayerJoined is the one for this
        // game.
        this.serverApi.notifyPlayerJoined(gameLoop, player);

        PlayerEnterGame playerEnterGame = new PlayerEnterGame();
        playerEnterGame.setGameId(gameId);
        playerEnterGame.setPlayer(player);
        try {
            // Sent to the current player list, with the joining player passed as the third
            // argument. A failed send is logged and the join still goes through.
            this.serverApi.send(playerEnterGame, game.getPlayers(), player);
        }
        catch (Exception e) {
            logger.error("Failed to send PlayerEnterGame notification", e);
        }

        NGameCharacteristics gameCharacteristics = game.getGameCharacteristics();
        // Auto-start needs both AutoStart and MinPlayer to be set. For example, with AutoStart
        // true and MinPlayer 2, the second join makes the size 2, and 2 >= 2 calls startGame. Any
        // state other than RUNNING qualifies.
        if (gameCharacteristics != null &&
                gameCharacteristics.isAutoStart() != null &&
                gameCharacteristics.getMinPlayer() != null) {
            boolean isAutoStart = gameCharacteristics.isAutoStart();

            if (isAutoStart &&
                    game.getGameRunningState() != GameRunningState.RUNNING) {
                int numberOfPlayer = game.getPlayers().size();

                if (numberOfPlayer >= gameCharacteristics.getMinPlayer()) {
                    // Start the game
                    startGame(game);
                }
            }
        }
    }

    @Override
    public final UnjoinGameResponse unjoinGame(final String playerId, String gameId) {
        UnjoinGameResponse unjoinGameResponse = new UnjoinGameResponse();
        unjoinGameResponse.setGameId(gameId);
        final NGame game = this.serverApi.getGame(gameId);

        if (game == null) {
            unjoinGameResponse.setUnjoinGameStatus(UnjoinGameStatus.GAME_NOT_FOUND);
            return unjoinGameResponse;
        }

        NPlayer player = this.playerProvider.getPlayer(playerId);
        if (player == null) {
            unjoinGameResponse.setUnjoinGameStatus(UnjoinGameStatus.INVALID_PARAMETERS);
            return unjoinGameResponse;
        }

        boolean isAlreadyPlayerInGame = GameHelper.containsPlayer(player, game);
        if (!isAlreadyPlayerInGame) {
            unjoinGameResponse.setUnjoinGameStatus(UnjoinGameStatus.FAILURE);
            return unjoinGameResponse;
        }

        removePlayerFromGame(player, game);
        unjoinGameResponse.setUnjoinGameStatus(UnjoinGameStatus.SUCCESS);
        return unjoinGameResponse;
    }

    /**
     * Removal matches on player id, not on object identity, so a different NPlayer instance with
     * the same id is removed. The loop stops at the first match, so only one entry goes.
     */
    private void removePlayerFromGame(final NPlayer player, final NGame game) {
        String playerId = player.getId();
        String gameId = game.getId();
        List<NPlayer> players = game.getPlayers();
        for (Iterator<NPlayer> iterator = players.iterator(); iterator.hasNext(); ) {
            NPlayer player1 = iterator.next();
            if (player1.getId().equals(playerId)) {
                iterator.remove();
                break;
            }
        }

        // As with joining, the player must have a session whose "playerSession" attribute is set.
        String sessionId = this.serverApi.getSessionId(playerId);

        // remove game that player play in the session context
        Session playerSessionWrapper = this.playerSessionManager.getSession(sessionId);
        PlayerSession playerSession = (PlayerSession) playerSessionWrapper
                .getAttribute("playerSession");
        playerSession.removeGameId(gameId);

        // The loop is used without a null check, so the game must still have a live loop when a
        // player leaves.
        final GameLoop gameLoop = this.gameProvider.getGameLoop(gameId);

        BasicGameLoop.setCurrent(gameId);
        gameLoop.onPlayerLeft(player);
        // Saved as a join is (APIImpl.notifyPlayerJoined), so a LoadGame reads the game without the player
        this.serverApi.saveGame(game);

        // Runs with zero delay and reads game.getPlayers() when it runs, so the player list no
        // longer contains the leaver. Nothing is sent if the leaving player is no longer
        // connected.
        this.serverApi.schedule(new Runnable() {
            @Override
            public final void run() {
                if (serverApi.isConnected(player)) {
                    PlayerUnjoinGame playerUnjoinGame = new PlayerUnjoinGame();
                    playerUnjoinGame.setGameId(game.getId());
                    playerUnjoinGame.setPlayer(player);
                    try {
                        serverApi.send(playerUnjoinGame, game.getPlayers(), player);
                    }
                    catch (Exception e) {
                        logger.error("Failed to send PlayerEnterGame notification", e);
                    }
                }
            }
        }, 0);

        NGameCharacteristics gameCharacteristics = game.getGameCharacteristics();
        // Mirror of auto-start. For example, with AutoStop true and MinPlayer 2, a game with 2
        // players loses one, 1 < 2, and stopGame runs even if the game never left PENDING.
        if (gameCharacteristics != null &&
                gameCharacteristics.isAutoStop() != null &&
                gameCharacteristics.getMinPlayer() != null) {
            boolean isAutoStop = gameCharacteristics.isAutoStop();

            if (isAutoStop &&
                    game.getGameRunningState() != GameRunningState.FINISHED) {
                int numberOfPlayer = game.getPlayers().size();

                if (numberOfPlayer < gameCharacteristics.getMinPlayer()) {
                    // Stop the game
                    stopGame(game);
                }
            }
        }
    }

    @Override
    public final StartGameResponse startGame(String gameId) {
        StartGameResponse startGameResponse = new StartGameResponse();
        startGameResponse.setGameId(gameId);
        NGame game = this.gameProvider.getGame(gameId);
        if (game == null) {
            startGameResponse.setStartGameStatus(StartGameStatus.UNKNOWN_GAME);
            return startGameResponse;
        }

        if (game.getGameRunningState() == GameRunningState.RUNNING) {
            startGameResponse.setStartGameStatus(StartGameStatus.ALREADY_STARTED);
            return startGameResponse;
        }

        startGame(game);
        startGameResponse.setStartGameStatus(StartGameStatus.STARTED);
        return startGameResponse;
    }

    /**
     * Order matters: the loop starts first, and the state becomes RUNNING only if that succeeds. A
     * PlatformException is logged and rethrown as a RuntimeException, leaving the state unchanged
     * and sending nothing. Otherwise Nebula is told, then players are told from a scheduled task.
     */
    private void startGame(final NGame game) {
        final String gameId = game.getId();
        final GameLoop gameLoop = this.gameProvider.getGameLoop(game.getId());
        BasicGameLoop.setCurrent(gameId);
        try {
            gameLoop.start();
        }
        catch (PlatformException e) {
            logger.error("Failed to start gameLoop", e);
            throw new RuntimeException(e);
        }
        this.gameProvider.setRunningState(gameId, GameRunningState.RUNNING);
        GameStartedNotification gameStarted = new GameStartedNotification();
        gameStarted.setGameId(gameId);
        try {
            this.serverApi.sendToNebula(gameStarted);
        }
        catch (Exception e) {
            logger.error("Fail to send message " + gameStarted);
        }

        this.serverApi.schedule(new Runnable() {
            @Override
            public final void run() {
                // The broadcast is built inside the task, and the player list is read when the
                // task runs, so the message reaches whoever is listed at that moment.
                GameRunningStateChange grsc = new GameRunningStateChange();
                grsc.setGameId(gameId);
                grsc.setGameRunningState(GameRunningState.RUNNING);

                List<NPlayer> players = game.getPlayers();
                try {
                    serverApi.send(grsc, players);
                }
                catch (Exception e) {
                    logger.error("Fail to send message " + grsc);
                }
            }
        }, 0);
    }

    @Override
    public final StopGameResponse stopGame(String gameId) {
        StopGameResponse stopGameResponse = new StopGameResponse();
        stopGameResponse.setGameId(gameId);
        NGame game = this.serverApi.getGame(gameId);
        if (game == null) {
            stopGameResponse.setStopGameStatus(StopGameStatus.UNKNOWN_GAME);
            return stopGameResponse;
        }

        if (game.getGameRunningState() == GameRunningState.FINISHED) {
            stopGameResponse.setStopGameStatus(StopGameStatus.ALREADY_STOPPED);
            return stopGameResponse;
        }

        stopGame(game);
        stopGameResponse.setStopGameStatus(StopGameStatus.STOPPED);
        return stopGameResponse;
    }

    /**
     * Sets FINISHED and removes the game from the provider before it clears each player's session.
     * The players list is captured first and kept for the scheduled notification, so that task
     * still knows who was in the game.
     */
    private void stopGame(NGame game) {
        final String gameId = game.getId();
        this.gameProvider.setRunningState(gameId, GameRunningState.FINISHED);
        removeGame(game);

        final List<NPlayer> players = game.getPlayers();
        for (final NPlayer nPlayer : players) {

            // Each listed player must have a session with a "playerSession" attribute; a missing
            // one stops the loop partway.
            String sessionId = this.serverApi.getSessionId(nPlayer.getId());
            // remove game that player play in the session context
            Session playerSessionWrapper = this.playerSessionManager.getSession(sessionId);
            PlayerSession playerSession = (PlayerSession) playerSessionWrapper
                    .getAttribute("playerSession");
            playerSession.removeGameId(game.getId());
        }

        this.serverApi.schedule(new Runnable() {
            @Override
            public final void run() {
                GameRunningStateChange grsc = new GameRunningStateChange();
                grsc.setGameId(gameId);
                grsc.setGameRunningState(GameRunningState.FINISHED);
                // Messages go one player at a time to connected players only. The try sits inside
                // the loop, so a failed send to one player does not skip the rest.
                for (NPlayer nPlayer : players) {
                    if (serverApi.isConnected(nPlayer)) {
                        try {
                            serverApi.send(grsc, nPlayer);
                        }
                        catch (Exception e) {
                            logger.warn("Fail to send message " + grsc + " to player" + nPlayer);
                        }
                    }
                }
            }
        }, 0);
    }

    @Override
    public final GetGamesResponse getGames(GaltenoQuery query) {
        GetGamesResponse getGamesResponse = new GetGamesResponse();

        // A null query is replaced by an empty GaltenoQuery.
        if (query == null) {
            query = new GaltenoQuery();
        }
        try {
            getGamesResponse.setGames(this.gameProvider.findGames(query));
            getGamesResponse.setGetGamesStatus(GetGamesStatus.SUCCESS);
        }
        catch (InvalidGaltenoQueryException e) {
            logger.error("Invalid Query : " + query.toString(), e);
            getGamesResponse.setGetGamesStatus(GetGamesStatus.INVALID_QUERY);
        }
        return getGamesResponse;
    }

    /**
     * Delegates straight to the provider; no filtering or copying happens here.
     */
    public List<NGame> getLiveGames() {
        return this.gameProvider.getLiveGames();
    }

    @Override
    public final LoadGameResponse loadGame(String gameId) {
        LoadGameResponse loadGameResponse = new LoadGameResponse();

        NGame game = this.gameProvider.loadGame(gameId);

        if (game == null) {
            loadGameResponse.setLoadGameStatus(LoadGameStatus.UNKNOWN_GAME_ID);
        }
        else {
            loadGameResponse.setGame(game);
            loadGameResponse.setLoadGameStatus(LoadGameStatus.SUCCESS);
        }
        return loadGameResponse;
    }

    @Override
    public final SaveGameResponse saveGame(NGame game) {
        SaveGameResponse saveGameResponse = new SaveGameResponse();

        game = this.gameProvider.saveGame(game);

        saveGameResponse.setSaveGameStatus(SaveGameStatus.SUCCESS);
        saveGameResponse.setGameId(game.getId());

        return saveGameResponse;
    }

    @Override
    public final NGame getGame(String gameId) {
        return this.gameProvider.getGame(gameId);
    }

    @Override
    public final SendGameChatResponse sendGameChat(String playerId, String gameId, String message) {

        SendGameChatResponse sendGameChatResponse = new SendGameChatResponse();

        GameLoop liveGameLoop = this.gameProvider.getGameLoop(gameId);
        if (liveGameLoop == null) {
            sendGameChatResponse.setSendGameChatStatus(SendGameChatStatus.INVALID_PARAMETERS);
            return sendGameChatResponse;
        }

        NPlayer senderPlayer = this.playerProvider.getPlayer(playerId);
        if (senderPlayer == null) {
            sendGameChatResponse.setSendGameChatStatus(SendGameChatStatus.INVALID_PARAMETERS);
            return sendGameChatResponse;
        }

        List<NPlayer> livePlayers = liveGameLoop.getLivePlayers();
        if (!livePlayers.isEmpty()) {
            GameChatNotification gameChatNotification = new GameChatNotification();

            gameChatNotification.setPlayer(senderPlayer);
            gameChatNotification.setMessage(message);
            gameChatNotification.setGameId(gameId);
            try {
                this.serverApi.send(gameChatNotification,
                        livePlayers, senderPlayer);
            }
            catch (Exception e) {
                logger.error("Fail to send message " + gameChatNotification);
            }
        }
        sendGameChatResponse.setSendGameChatStatus(SendGameChatStatus.SENT);
        return sendGameChatResponse;
    }

    @Override
    public final SendGameChatToPlayerResponse sendGameChatToPlayer(String playerId,
                                                                   String playerIdReceiver, String gameId, String message) {

        SendGameChatToPlayerResponse sendGameChatResponse = new SendGameChatToPlayerResponse();

        GameLoop liveGameLoop = this.gameProvider.getGameLoop(gameId);
        if (liveGameLoop == null) {
            logger.error("Failed to find gameLoop with id : " + gameId);
            sendGameChatResponse.setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus.INVALID_PARAMETERS);
            return sendGameChatResponse;
        }

        NPlayer senderPlayer = this.playerProvider.getPlayer(playerId);
        if (senderPlayer == null) {
            logger.error("Failed to find player with id : " + playerId);
            sendGameChatResponse.setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus.INVALID_PARAMETERS);
            return sendGameChatResponse;
        }
        NPlayer receiverPlayer = this.playerProvider.getPlayer(playerIdReceiver);
        if (receiverPlayer == null) {
            logger.error("Failed to find target Player with id : " + playerIdReceiver);
            sendGameChatResponse.setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus.INVALID_PARAMETERS);
            return sendGameChatResponse;
        }

        GameChatNotification gameChatNotification = new GameChatNotification();

        gameChatNotification.setPlayer(senderPlayer);
        gameChatNotification.setMessage(message);
        gameChatNotification.setGameId(gameId);
        try {
            this.serverApi.send(gameChatNotification,
                    receiverPlayer);
        }
        catch (Exception e) {
            logger.error("Fail to send message " + gameChatNotification);
        }
        sendGameChatResponse.setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus.SENT);
        return sendGameChatResponse;
    }

    @Override
    public final void processCommand(final IncomingCommandContext<GameMessage> incomingCommand, String gameId) {
        GameLoop gameLoop = this.gameProvider.getGameLoop(gameId);
        gameLoop.sendAction(incomingCommand);
    }

    /**
     * Removes by id only; callers handle running state and sessions.
     */
    private void removeGame(final NGame game) {
        this.gameProvider.removeGame(game.getId());
    }

    @Override
    public final NGame matchGame(NPlayer player, List<NGame> games, NMatchMakingConditions conditions) {
        return this.nugget.matchGame(player, games, conditions);
    }

    @Override
    public final NGame createGameForPlayer(final NPlayer owner, NMatchMakingConditions conditions) {
        NGame game = this.nugget.createGame(owner, conditions);
        if (game != null) {
            return createOwnedGame(owner, game);
        }
        return null;
    }

    @Override
    public final MatchAndJoinGameResponse matchAndJoinGame(String playerId, GaltenoQuery query,
                                                           NMatchMakingConditions conditions, Integer timeout) {

        MatchAndJoinGameResponse matchAndJoinGameResponse = new MatchAndJoinGameResponse();
        final NPlayer player = this.playerProvider.getPlayer(playerId);
        if (player == null) {
            logger.error("Failed to find player with id : " + playerId);
            matchAndJoinGameResponse.setMatchAndJoinGameStatus(MatchAndJoinGameStatus.INVALID_PARAMETERS);
            return matchAndJoinGameResponse;
        }

        if (query == null) {
            query = new GaltenoQuery();
        }

        if (timeout == null) {
            timeout = 5000;
        }

        List<NGame> games = null;
        try {
            games = this.gameProvider.findGames(query);
        }
        catch (InvalidGaltenoQueryException e) {
            matchAndJoinGameResponse.setMatchAndJoinGameStatus(MatchAndJoinGameStatus.INVALID_QUERY);
            return matchAndJoinGameResponse;
        }

        NGame matchedGame = null;
        List<NGame> matchedEmptyGames = new ArrayList<NGame>();
        List<NGame> matchedNonEmptyGames = new ArrayList<NGame>();

        // Empty games always become candidates. A non-empty game is a candidate only if MaxPlayer
        // is set, a seat is free and this player is not already in it. For example, with MaxPlayer
        // 4, three other players qualify; four players, or three including this player, do not; no
        // characteristics means it is skipped.
        for (NGame game : games) {

            List<NPlayer> existingPlayers = game.getPlayers();
            if (existingPlayers.isEmpty()) {
                matchedEmptyGames.add(game);
                continue;
            }
            NGameCharacteristics gameCharacteristics = game.getGameCharacteristics();
            if (gameCharacteristics != null &&
                    gameCharacteristics.getMaxPlayer() != null &&
                    existingPlayers.size() < gameCharacteristics.getMaxPlayer()) {

                boolean doAdd = false;
                for (NPlayer existingPlayer : existingPlayers) {
                    if (player.getId().equals(existingPlayer.getId())) {
                        doAdd = true;
                        break;
                    }
                }
                if (!doAdd) {
                    matchedNonEmptyGames.add(game);
                }
                else {
                    new StringBuilder("Same player try to join the game twice : ").append(player);
                }
            }
            new StringBuilder("Full game").append(game);
        }

        // Empty games are offered only when no partly filled candidate exists. If the nugget
        // returns null for a non-empty list, the empty games are not tried; the method falls
        // through to creating a game.
        if (!matchedNonEmptyGames.isEmpty()) {
            matchedGame = this.nugget.matchGame(player, matchedNonEmptyGames, conditions);
        }
        else {
            matchedGame = this.nugget.matchGame(player, matchedEmptyGames, conditions);
        }

        if (matchedGame != null) {
            // Check if the gameLoop exist
            GameLoop gameLoop = this.gameProvider.getGameLoop(matchedGame.getId());
            if (gameLoop == null) {
                matchedGame = null;
            }
        }

        // The new game is stored with this player as owner and GameCreated is sent.
        if (matchedGame == null) { // no match, create an owned game
            NGame ownedGame = this.nugget.createGame(player, conditions);
            if (ownedGame != null) {
                final NGame curGame = createOwnedGame(player, ownedGame);
                matchedGame = curGame;
            }
        }

        if (matchedGame == null) {
            matchAndJoinGameResponse.setMatchAndJoinGameStatus(MatchAndJoinGameStatus.NO_GAME_FOUND);
            return matchAndJoinGameResponse;
        }

        // Reads the game again by id from gameProvider and joins that instance, not the one
        // returned by the query or the nugget.
        final NGame joinedGame = this.gameProvider.getGame(matchedGame.getId());
        final String gameId = joinedGame.getId();

        NGameCharacteristics gameCharacteristics = joinedGame.getGameCharacteristics();
        // Joining can auto-start the game; in that case the timeout task later finds it RUNNING
        // and does nothing.
        addPlayerToGame(player, joinedGame);

        // The timeout task is scheduled only when MinPlayer is set, so games without it keep the
        // player without a deadline.
        if (gameCharacteristics != null && gameCharacteristics.getMinPlayer() != null) {
            // leave the game again if it has not gathered enough players before the timeout
            this.serverApi.schedule(new Runnable() {
                @Override
                public final void run() {

                    // Re-reads the game when the task runs and acts only if it still exists and is
                    // PENDING. For example, with MinPlayer 3 and only 2 players when the delay
                    // ends, the player is removed and gets the expired notification. That removal
                    // can in turn auto-stop the game.
                    NGame gameMatched = getGame(joinedGame.getId());

                    if (gameMatched != null &&
                            gameMatched.getGameRunningState() == GameRunningState.PENDING) {
                        List<NPlayer> players = gameMatched.getPlayers();
                        NGameCharacteristics gameCharacteristics = gameMatched.getGameCharacteristics();
                        if (players.size() < gameCharacteristics.getMinPlayer()) {
                            removePlayerFromGame(player, gameMatched);
                            NMatchAndJoinGameExpiredNotification notification2 = new NMatchAndJoinGameExpiredNotification();
                            notification2.setGameId(gameId);
                            try {
                                serverApi.send(notification2, player);
                            }
                            catch (Exception e) {
                                logger.error("failed send matchAndJoinGameExpiredNotification "
                                        + notification2);
                            }
                        }
                    }
                }
            }, timeout);

        }

        // ACCEPTED is returned at once, even though the scheduled task may remove the player
        // later.
        matchAndJoinGameResponse.setGame(joinedGame);
        matchAndJoinGameResponse.setMatchAndJoinGameStatus(MatchAndJoinGameStatus.ACCEPTED);

        return matchAndJoinGameResponse;
    }

    @Override
    public final LoadGhostResponse loadGhost(String ghostgameId) {
        LoadGhostResponse response = new LoadGhostResponse();

        NGame game = this.gameProvider.loadGhost(ghostgameId);

        if (game == null) {
            response.setLoadGhostStatus(LoadGhostStatus.FAILURE);
        }
        else {
            response.setGame(game);
            response.setLoadGhostStatus(LoadGhostStatus.SUCCESS);
        }
        return response;
    }

    @Override
    public final SaveAsGhostResponse saveAsGhost(NGame curGame) {
        SaveAsGhostResponse response = new SaveAsGhostResponse();

        this.gameProvider.saveGhost(curGame);
        response.setSaveAsGhostStatus(SaveAsGhostStatus.SUCCESS);
        return response;
    }

    @Override
    public final GetGhostsResponse getGhosts(GaltenoQuery query) {
        GetGhostsResponse getGhostsResponse = new GetGhostsResponse();
        if (query == null) {
            query = new GaltenoQuery();
        }

        List<NGame> ghosts = null;
        try {
            ghosts = this.gameProvider.findGhosts(query);
        }
        catch (InvalidGaltenoQueryException e) {
            logger.error("Invalid Query : " + query.toString(), e);
            getGhostsResponse.setGetGhostsStatus(GetGhostsStatus.INVALID_QUERY);
            return getGhostsResponse;
        }
        getGhostsResponse.setGhosts(ghosts);
        getGhostsResponse.setGetGhostsStatus(GetGhostsStatus.SUCCESS);
        return getGhostsResponse;
    }

    /**
     * Injection setters: each collaborator must be set before use, because no method checks for a
     * missing one.
     */
    public void setGameProvider(NebulaGameProvider gameProvider) {
        this.gameProvider = gameProvider;
    }

    public void setNugget(BasicNugget nugget) {
        this.nugget = nugget;
    }

    public void setPlayerProvider(NebulaPlayerProvider playerProvider) {
        this.playerProvider = playerProvider;
    }

    public void setServerApi(APIImpl serverApi) {
        this.serverApi = serverApi;
    }

    /**
     * Exposes the session manager whose "playerSession" attributes this service updates on join,
     * leave and stop.
     */
    public SessionManager getPlayerSessionManager() {
        return this.playerSessionManager;
    }

    public void setPlayerSessionManager(SessionManager playerSessionManager) {
        this.playerSessionManager = playerSessionManager;
    }

    /**
     * Returns the same game provider that the service itself uses, not a copy.
     */
    public NebulaGameProvider getProvider() {
        return this.gameProvider;
    }

}
