/*
 * Implements the server API as a facade that forwards achievement, score, wallet, item, game,
 * player and storage calls to providers, services and DAOs injected through setters. Outbound
 * player messages are routed through a map from player id to session id, which the owning code
 * keeps current with putSessionId, moveSessionId and removeSessionId. As the session and
 * connection listener, the class sends heartbeats, aborts connections that time out, and reports
 * session expiry and creation through the nebulaConnector. Game-loop and nugget callbacks are
 * wrapped so that each one runs with its game id set and its failures logged. Call init only after
 * setPlayerSessionManager, and call setNugget before any message or profile handling.
 */
package com.galteno.gameserver.api;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.database.pub.invitation.NInvitationProvider;
import com.galteno.database.pub.playerprofile.PlayerProfileDAO;
import com.galteno.database.v2.iface.dao.DAO;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.GameMessage;
import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayersResponse;
import com.galteno.game.core.ngdl.nobjects.GetScoresResponse;
import com.galteno.game.core.ngdl.nobjects.JoinGameResponse;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.MyTurnNotification;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.core.ngdl.nobjects.PlayerTurnNotification;
import com.galteno.game.server.ngdl.nobjects.DeveloperGameMode;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.SessionResumedNotification;
import com.galteno.game.server.ngdl.nobjects.SessionTimeoutNotification;
import com.galteno.gameserver.NPlatform;
import com.galteno.gameserver.Platform;
import com.galteno.gameserver.model.BasicGameLoop;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.provider.CountryProvider;
import com.galteno.gameserver.provider.GameIdProvider;
import com.galteno.gameserver.provider.achievement.AchievementProvider;
import com.galteno.gameserver.provider.item.ItemProvider;
import com.galteno.gameserver.provider.leaderboard.ScoreProvider;
import com.galteno.gameserver.server.BasicNugget;
import com.galteno.gameserver.server.IncommingRequestStatus;
import com.galteno.gameserver.service.game.NGameServiceImpl;
import com.galteno.gameserver.service.player.NPlayerServiceImpl;
import com.galteno.ngdl.nobjects.HeartBeatRequest;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.connector.ClientConnector;
import com.galteno.server.connector.PlugConnector;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.ConnectionActivityListener;
import com.galteno.server.network.Network;
import com.galteno.server.network.SessionActivityListener;
import com.galteno.server.network.SessionManager;
import com.galteno.server.network.plug.RequestAsyncCallback;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation for the GaltenoServerAPI.
 *
 */
public class APIImpl implements GaltenoServerAPI,
                                ConnectionActivityListener,
                                SessionActivityListener


{

    /**
     * Only read and written through getVersion and setVersion here.
     */
    private String                      version;

    private AchievementProvider         achievementProvider;

    private NInvitationProvider         invitationProvider;

    private ScoreProvider               scoreProvider;

    private ItemProvider                itemProvider;

    private NPlayerServiceImpl          playerService;

    private NGameServiceImpl            gameService;

    private NebulaAPI                   nebulaAPI;

    /**
     * Static and replaceable through setLogger, so replacing it changes logging for every
     * instance, not just one.
     */
    private static Logger               logger            = LoggerFactory.getLogger(APIImpl.class);

    /**
     * Held for other code through the getter and setter; no method in this class creates or runs
     * it.
     */
    private Class<? extends GameLoop>   gameLoopClass;

    /**
     * Created in the constructor as a Platform, so player lookups and connection checks work
     * before any setter runs; setPlatform can replace it.
     */
    private NPlatform                   platform;

    private Network                     playerNetwork;

    private SessionManager              playerSessionManager;

    private SessionManager              spareSessionManager;

    private Network                     adminNetwork;

    private PlugConnector               analyticsPlugConnector;

    private ClientConnector             nebulaConnector;

    private BasicNugget                 nugget;

    private GameIdProvider              gameIdProvider;

    private NDomainList                 domainList;

    /**
     * Unwraps NebulaMessage responses before forwarding them to the wrapped callback.
     */
    final class RequestCallbackAdapter<T extends Message> implements RequestAsyncCallback
    {
        private final RequestAsyncCallback<T> callback;
        private APIImpl                        apiImpl;

        /**
         * Private, so only APIImpl can wrap a callback; the wrapped callback receives the inner
         * message rather than the envelope.
         */
        private RequestCallbackAdapter(RequestAsyncCallback<T> callback)
        {
            this.callback = callback;
        }

        private void forwardMessage(final NebulaMessage message)
        {
            callback.onResponse((T) message.getMessage());
        }

        @Override
        public final void onError(Exception e)
        {
            callback.onError(e);
        }

        @Override
        public final void onResponse(final Message message)
        {

            // Every response reaching this adapter is expected to be a NebulaMessage; any other
            // Message type makes this cast throw ClassCastException before the wrapped callback
            // sees it.
            final NebulaMessage nebulaMessage = (NebulaMessage) message;

            // The cast to T is unchecked, so a payload of the wrong type fails only where the
            // callback uses it.
            callback.onResponse((T) nebulaMessage.getMessage());

        }
    }

    // maps playerId to sessionId
    private Map<String, String>      sessionIdByPlayerId = new ConcurrentHashMap<String, String>();

    private String                   gameServerId;

    /**
     * Starts as DISCONNECTED until setDeveloperGameMode changes it.
     */
    private DeveloperGameMode        developerGameMode   = DeveloperGameMode.DISCONNECTED;

    private CountryProvider          countryProvider;

    /**
     * Package-private and used by the timer tasks from createTimerTask; it must be set before the
     * first scheduled task fires, or the Timer thread fails when it hands off the work.
     */
    Executor                         executor;

    /**
     * Created lazily by createTimerTask under a lock on this, unless setTimer supplies one first.
     */
    private Timer                    timer;

    /**
     * Backs saveStorable, getStorables, updateStorable and removeStorable, each keyed by the
     * storable's class name.
     */
    private DAO<Storable>            dao;

    private PlayerProfileDAO         playerProfileDAO;

    public APIImpl()
    {
        super();
        // A default Platform is in place from construction, so isConnected, getPlayer and
        // getConnectedPlayers never see a null platform unless setPlatform passes one.
        this.platform = new Platform();
    }

    /**
     * Registers this instance as both listeners on the player session manager, which is what makes
     * sessionExpired, sessionCreated, sendHeartBeat and connectionTimedOut get called.
     * playerSessionManager must already be set.
     */
    public void init()
    {
        playerSessionManager.setSessionTimeoutListener(this);
        playerSessionManager.setConnectionActivityListener(this);
    }

    @Override
    public void achieve(final String playerId, final String achievementId)
    {
        // Achievements, scores and wallet or item changes are pure delegations; these methods add
        // no validation or error handling.
        achievementProvider.achieve(playerId, achievementId);
    }

    @Override
    public void achieveWithProgress(final String playerId, final String achievementId, final int progress)
    {
        achievementProvider.achieveWithProgress(playerId, achievementId, progress);
    }

    @Override
    public void submitScore(final String playerId, final String leaderBoardId, final NScore score)
    {
        scoreProvider.submitScore(playerId, leaderBoardId, score);
    }

    @Override
    public List<NScore> getScores(final String playerId, final String leaderBoardId,
                                              final LeaderboardPeriod leaderBoardPeriod, final int playerRanking,
                                              final int maxScores)
    {
        // The provider returns a response wrapper; only its score list reaches the caller, and any
        // other response content is dropped.
        GetScoresResponse scoreResponse = scoreProvider.getScores(playerId, leaderBoardId, leaderBoardPeriod,
                        playerRanking, maxScores);
        return scoreResponse.getScores();
    }

    @Override
    public NPlayerWallet getPlayerWallet(String playerId)
    {
        // Unwraps the wallet from the provider's response object.
        GetPlayerWalletResponse response = itemProvider.fetchPlayerWallet(playerId);
        return response.getWallet();
    }

    @Override
    public void increasePlayerWallet(String playerId, int amount)
    {
        itemProvider.increasePlayerWallet(playerId, amount);
    }

    @Override
    public void buyItem(String playerId, String itemId, int amount)
    {
        itemProvider.buyItem(playerId, itemId, amount);
    }

    @Override
    public void consumeItem(String playerId, String itemId, int amount)
    {
        itemProvider.consumeItem(playerId, itemId, amount);
    }

    public final void handleCommand(final IncomingCommandContext<GameMessage> commandContext, final String command)
    {
        // The raw command string and its context go straight to the game service, which decides
        // how the command is handled.
        gameService.processCommand(commandContext, command);
    }

    @Override
    public void sendAdminMessage(final Message dcRequest)
    {
        // Sends the same message to every connection on the admin network rather than to one
        // recipient.
        adminNetwork.broadcast(dcRequest);
    }

    @Override
    public void send(final Message message, final NPlayer player)
                    throws Exception
    {
        // Before a GameMessage is sent, it is stamped with the id from BasicGameLoop.get(). The
        // notify methods below call BasicGameLoop.setCurrent with the game's id before running a
        // game callback.
        if (message instanceof GameMessage)
        {
            GameMessage gameMessage = (GameMessage) message;
            gameMessage.setGameId(BasicGameLoop.get());
        }

        // Resolves the player's session id, then its connection, then sends. A player with no
        // entry in the session map yields a null session id for getConnection.
        playerNetwork.sendMessage(message, playerSessionManager.getConnection(getSessionId(player.getId())));

    }

    /**
     * These counters and startTime are only exposed through getters and setters in this class.
     */
    private AtomicInteger counterHandshakeResponse     = new AtomicInteger();

    private AtomicInteger counterBenchPlayerResponse   = new AtomicInteger();

    private AtomicInteger logonResponsePlayerResponse  = new AtomicInteger();

    private long           startTime;

    public final void sendToConnection(final Message message, final AbstractConnection connection)
                    throws Exception
    {
        // Bypasses the session map and writes directly to a known connection, as sendHeartBeat
        // does.
        playerNetwork.sendMessage(message, connection);
    }

    @Override
    public void send(Message message, List<NPlayer> players) throws Exception
    {
        if (message instanceof GameMessage)
        {
            GameMessage gameMessage = (GameMessage) message;
            gameMessage.setGameId(BasicGameLoop.get());
        }
        // Stamping happens before the session lookup, so the message carries the game id whichever
        // players are found.
        List<String> sessions = toSessionIds(players);

        playerNetwork.sendToSessions(message, sessions, false);
    }

    @Override
    public void send(Message message, List<NPlayer> players, NPlayer playerToExclude) throws Exception
    {
        if (message instanceof GameMessage)
        {
            GameMessage gameMessage = (GameMessage) message;
            gameMessage.setGameId(BasicGameLoop.get());
        }
        // The excluded player is dropped by id before the send, so the excluded player gets
        // nothing.
        List<String> sessions = toSessionIdsExcluding(players, playerToExclude);

        playerNetwork.sendToSessions(message, sessions, false);
    }

    @Override
    public void send(Message message, List<NPlayer> players, List<NPlayer> playersToExclude) throws Exception
    {
        if (message instanceof GameMessage)
        {
            GameMessage gameMessage = (GameMessage) message;
            gameMessage.setGameId(BasicGameLoop.get());
        }
        // An empty exclusion list sends to every player in the list.
        List<String> sessions = toSessionIdsExcludingAll(players, playersToExclude);

        playerNetwork.sendToSessions(message, sessions, false);
    }

    /**
     * Keeps the players' order; a player with no mapped session adds a null entry rather than
     * being skipped.
     */
    private List<String> toSessionIds(List<NPlayer> players)
    {
        List<String> sessions = new ArrayList<String>();
        for (NPlayer newPlayer : players)
        {
            sessions.add(getSessionId(newPlayer.getId()));
        }
        return sessions;
    }

    private List<String> toSessionIdsExcluding(List<NPlayer> players, NPlayer excluded)
    {
        List<String> sessions = new ArrayList<String>();
        for (NPlayer newPlayer : players)
        {
            // Exclusion compares player ids, not object identity, so a different NPlayer instance
            // with the same id is still excluded. excluded must not be null.
            if (newPlayer.getId().equals(excluded.getId()))
            {
                continue;
            }
            sessions.add(getSessionId(newPlayer.getId()));
        }
        return sessions;
    }

    /**
     * Checks every player against every excluded player by id, so the cost grows with the product
     * of the two list sizes. A player listed twice in players appears twice in the result.
     */
    private List<String> toSessionIdsExcludingAll(List<NPlayer> players, List<NPlayer> playersToExclude)
    {
        List<String> sessions = new ArrayList<String>();
        for (NPlayer newPlayer : players)
        {
            // Reset for each player so that a match on an earlier player does not carry over.
            boolean foundInExclusion = false;
            for (NPlayer playerToExclude : playersToExclude)
            {
                if (newPlayer.getId().equals(playerToExclude.getId()))
                {
                    foundInExclusion = true;
                    break;
                }
            }
            if (foundInExclusion)
            {
                continue;
            }
            sessions.add(getSessionId(newPlayer.getId()));
        }
        return sessions;
    }

    private static void resetCache()
    {
    }

    @Override
    public NPlayer getPlayer(String playerId)
    {
        return platform.getPlayer(playerId);
    }

    @Override
    public boolean isPlaying(NPlayer player)
    {
        return false;
    }

    /**
     * Connection state is read from the platform by player id, not from the session map.
     */
    public final boolean isConnected(NPlayer player)
    {
        return platform.isPlayerConnected(player.getId());
    }

    @Override
    public NGame getGame(String gameId)
    {
        return gameService.getGame(gameId);
    }

    @Override
    public NGame createGame(String playerId, NGame game)
    {
        // The service's response carries the new id, which is written onto the caller's own NGame.
        // That same instance is returned, so the argument and the result are one object.
        game.setId(gameService.createGame(playerId, game).getGameId());
        return game;
    }

    @Override
    public NGame saveGame(NGame game)
    {
        // Same pattern as createGame: the id from the service response overwrites the game's id
        // before the game is returned.
        game.setId(gameService.saveGame(game).getGameId());
        return game;
    }

    @Override
    public void startGame(String gameId)
    {
        gameService.startGame(gameId);
    }

    @Override
    public void stopGame(String gameId)
    {
        gameService.stopGame(gameId);
    }

    @Override
    public void unjoinGame(NPlayer player, NGame game)
    {
        // Only the two ids are passed on; the NPlayer and NGame objects are not changed here.
        gameService.unjoinGame(player.getId(), game.getId());
    }

    public List<NGame> getLiveGames()
    {
        return gameService.getLiveGames();
    }

    @Override
    public List<NGame> getGames(final GaltenoQuery galtenoQuery)
                    throws InvalidGaltenoQueryException
    {
        // Query validation happens in the service; InvalidGaltenoQueryException passes through to
        // the caller.
        GetGamesResponse response = gameService
                        .getGames(galtenoQuery);
        return response.getGames();
    }

    private NGame matchGame(final NPlayer player, final List<NGame> allAvailableGames,
                    final NMatchMakingConditions matchMakingConditions)
    {
        return nugget.matchGame(player, allAvailableGames, matchMakingConditions);
    }

    @Override
    public JoinGameResponse joinGame(String playerId, String gameId)
    {
        // Returns the service's response unchanged, unlike getGames, which unwraps its list.
        return gameService
                        .joinGame(playerId, gameId);
    }

    /**
     * The arguments come in session-then-player order, but the map is keyed by player id. A second
     * call for the same player replaces the earlier session.
     */
    public final void putSessionId(String sessionId, String playerId)
    {
        sessionIdByPlayerId.put(playerId, sessionId);
    }

    /**
     * Re-keys an existing session from one player id to another, for example moving a session from
     * id p1 to p2 leaves only p2 mapped. If from has no entry, nothing is stored under to.
     */
    public final void moveSessionId(String from, String to)
    {
        String sessionId = sessionIdByPlayerId.remove(from);
        if (sessionId != null)
        {
            sessionIdByPlayerId.put(to, sessionId);
        }
    }

    /**
     * Returns null for a player with no recorded session; the send methods pass that value on as
     * is.
     */
    public final String getSessionId(String playerId)
    {
        return sessionIdByPlayerId.get(playerId);
    }

    public final void removeSessionId(String playerId)
    {
        sessionIdByPlayerId.remove(playerId);
    }

    public final IncommingRequestStatus handleIncomingCommand(final IncomingCommandContext incomingCommand)
    {
        // The nugget gets both the sending owner and the message, and its returned status is
        // passed back unchanged.
        return nugget.onMessage(incomingCommand.getOwner(), incomingCommand.getMessage());
    }

    public final IncommingRequestStatus handleAdminMessage(Message adminMessage)
    {
        return nugget.onAdminMessage(adminMessage);
    }

    /**
     * Sets the link in both directions: the nugget receives this API so it can call back into the
     * server.
     */
    public void setNugget(BasicNugget nugget)
    {
        this.nugget = nugget;
        // Dereferences the argument at once, so passing null throws NullPointerException.
        this.nugget.setGaltenoServerAPI(this);
    }

    private void sendAnalytics(Message analytics)
    {
        analyticsPlugConnector.send(analytics);
    }

    @Override
    public final void sessionExpired(String sessionId)
    {
        // It is now time to notify Nebula with a SessionTimeout
        // message
        SessionTimeoutNotification message = new SessionTimeoutNotification();
        // Only the session id is sent; the notification carries no player information.
        message.setSessionId(sessionId);

        try
        {
            sendToNebula(message);
        }
        catch (Exception e)
        {
            // A send failure is logged without the exception and then dropped, so a failed timeout
            // notice never reaches the session manager that called this method.
            logger.error("Cannot send message " + message);
        }

    }

    @Override
    public final void sessionCreated(String sessionId)
    {
        // It is now time to notify Nebula with a SessionResumed
        // message
        SessionResumedNotification message = new SessionResumedNotification();
        // Sent for each session creation reported by the session manager, using the same
        // fire-and-forget path as sessionExpired.
        message.setSessionId(sessionId);

        try
        {
            sendToNebula(message);
        }
        catch (Exception e)
        {
            logger.error("Cannot send message " + message);
        }
    }

    @Override
    public final void sendHeartBeat(AbstractConnection connection)
    {
        // Time to send an HearbeatResquest message

        try
        {
            // A new HeartBeatRequest goes straight to the connection; any failure is logged and
            // not rethrown.
            sendToConnection(new HeartBeatRequest(), connection);
        }
        catch (Exception e)
        {
            logger.error("Error when sending HeartBeatRequest message");
        }
    }

    @Override
    public final void connectionTimedOut(AbstractConnection connection)
    {
        // Called when no heartbeat response arrived in time; aborting the connection with this
        // exception ends it.
        connection.abort(new Exception("Stop because heartbeat response was not received"));

    }

    @Override
    public Storable saveStorable(Storable storable)
    {
        // The key comes from the object's runtime class, so two storables of one class share a
        // key.
        String key = this.getStorableKey(storable);
        return dao.store(storable, key);
    }

    /**
     * Returns a String that represents the simple name of the class.
     * 
     * @param storable
     *            Object to process
     * @return a String that represents the simple name of the class.
     */
    private static String getStorableKey(Storable storable)
    {
        // For example, a class whose simple name is GameState gives the key gamestate. Anonymous
        // classes have an empty simple name and so give an empty key.
        return storable.getClass().getSimpleName().toLowerCase();
    }

    @Override
    public List<Storable> getStorables(GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException
    {
        // Asks the DAO for results typed as the Storable base type; the query decides which kinds
        // come back.
        return dao.findByQuery(Storable.class, galtenoQuery);
    }

    @Override
    public Storable updateStorable(Storable storable)
    {
        // An update is a save with the same class-derived key, so it behaves exactly like
        // saveStorable.
        return this.saveStorable(storable);
    }

    @Override
    public void removeStorable(Storable storable)
    {
        String key = this.getStorableKey(storable);
        // Removal goes through dao.delete with the same class-derived key used for saving.
        dao.delete(storable, key);

    }

    /**
     * Moves the turn to the next player in the game's player list, wrapping to the start, then
     * saves the game and sends two notifications.
     */
    @Override
    public void nextPlayerTurn(String gameId)
    {
        NGame game = this.getGame(gameId);

        // The current player is read before the size check, so a game without a turn-based context
        // fails here even with one player.
        NPlayer currentPlayer = game.getTurnBasedContext().getCurrentPlayer();
        List<NPlayer> players = game.getPlayers();
        // if there are less than 2 players, there is no point switching turns
        if (players.size() < 2)
        {
            return;
        }
        // With fewer than two players the method has already returned without saving or notifying.
        NPlayer nextPlayer = null;
        if (currentPlayer != null)
        {
            // Searches by id; if the current player is no longer in the list, i stays at -1 and
            // newIndex becomes 0, so the first player gets the turn.
            int i = -1;
            for (int j = 0; j < players.size(); j++)
            {
                NPlayer p = players.get(j);
                if (p.getId().equals(currentPlayer.getId()))
                {
                    i = j;
                    break;
                }
            }

            // With players [A, B, C] and C current, i is 2 and newIndex is 3. Since 3 is not less
            // than 3, the turn wraps to A.
            int newIndex = i + 1;

            if (newIndex < players.size())
            {
                nextPlayer = players.get(newIndex);
            }
            else
            {
                nextPlayer = players.get(0);
            }

        }
        else
        {
            nextPlayer = players.get(0);
        }
        game.getTurnBasedContext().setCurrentPlayer(nextPlayer);
        // The new current player is saved before anyone is notified, so a failed notification does
        // not undo the turn change.
        saveGame(game);

        PlayerTurnNotification notification = new PlayerTurnNotification();
        notification.setGameId(game.getId());
        notification.setCurrentPlayer(nextPlayer);

        // Informs the other players that it's nextPlayer turn
        try
        {

            // Every player except the one whose turn it is gets the PlayerTurnNotification,
            // excluded by id.
            send(notification, game.getPlayers(), nextPlayer);
        }
        catch (Exception e)
        {
            logger.warn("Cannot send Message : " + notification);

        }

        // Informs nextPlayer that it's his turn
        MyTurnNotification myTurnNotification = new MyTurnNotification();
        myTurnNotification.setGameId(game.getId());

        try
        {
            // Each send has its own try block, so a failure in the broadcast does not stop this
            // direct notice to nextPlayer.
            send(myTurnNotification, nextPlayer);
        }
        catch (Exception e)
        {
            logger.warn("Cannot send Message : " + myTurnNotification + " to player : " + nextPlayer);
        }

    }



    @Override
    public NPlayerProfile getPlayerProfile(String playerId)
    {
        // If the DAO returns null, a new profile is built and saved; otherwise the stored profile
        // is returned unchanged.
        NPlayerProfile playerProfile = playerProfileDAO.countCollection(playerId);

        if (playerProfile == null)
        {
            // The nugget may supply a game-specific profile; if it returns null, a plain
            // NPlayerProfile is used. Either way the requested player id is set on it.
            playerProfile = nugget.newPlayerProfile();

            if (playerProfile != null)
                playerProfile.setPlayerId(playerId);
            else
            {
                playerProfile = new NPlayerProfile();
                playerProfile.setPlayerId(playerId);
            }

            // Saved before return so the next lookup finds a stored profile; the value
            // savePlayerProfile returns is ignored and the local object is returned.
            this.savePlayerProfile(playerProfile);
        }

        // The caller always gets a non-null profile, whether it was found or newly created.
        return playerProfile;
    }

    @Override
    public NPlayerProfile savePlayerProfile(NPlayerProfile playerProfile)
    {
        // The player id stored in the profile is used as the save key, so it must be set before
        // saving.
        return this.playerProfileDAO.savePlayerProfile(playerProfile.getPlayerId(), playerProfile);
    }

    public final String getCountryCode(SocketAddress remoteAddress)
    {
        // Country lookup is done by the provider from the socket address alone.
        return countryProvider.getCountry(remoteAddress);
    }

    public final void notifyPlayerJoined(GameLoop game, NPlayer player)
    {
        NGame nGame = game.getGame();
        String gameId = nGame.getId();
        // Sets the current gameId
        BasicGameLoop.setCurrent(gameId);
        // An exception from the game's callback is logged with its stack trace and swallowed, and
        // the game is saved afterwards either way.
        try
        {
            game.onPlayerJoined(player);
        }
        catch (Exception e)
        {
            String desc = "Error occured in onPlayerJoined for player :" + player;
            logger.error(desc, e);
        }
        // Notify that the game was updated
        saveGame(nGame);
    }

    public final void notifyPlayerConnectionInterrupted(GameLoop game, NPlayer player)
    {
        NGame nGame = game.getGame();
        String gameId = nGame.getId();
        // Sets the current gameId
        BasicGameLoop.setCurrent(gameId);
        try
        {
            // Follows the same sequence as notifyPlayerJoined: set the current game id, run the
            // callback with errors logged, then save the game.
            game.onPlayerConnectionInterrupted(player);
        }
        catch (Exception e)
        {
            String desc = "Error occured in onPlayerConnectionInterrupted for player :" + player;
            logger.error(desc, e);
        }
        // Notify that the game was updated
        saveGame(nGame);
    }

    public final void notifyPlayerConnectionResumed(GameLoop game, NPlayer player)
    {
        NGame nGame = game.getGame();
        String gameId = nGame.getId();
        // Sets the current gameId
        BasicGameLoop.setCurrent(gameId);
        try
        {
            // Follows the same sequence as notifyPlayerJoined: set the current game id, run the
            // callback with errors logged, then save the game.
            game.onPlayerConnectionResumed(player);
        }
        catch (Exception e)
        {
            String desc = "Error occured in onPlayerConnectionResumed for player :" + player;
            logger.error(desc, e);
        }
        // Notify that the game was updated
        saveGame(nGame);
    }

    /**
     * Unlike the notify methods above, this one first unjoins the player through the game service,
     * then calls the game, and does not save the game afterwards.
     */
    public final void notifyPlayerConnectionLost(GameLoop game, PlayerSession playerSession)
    {
        NGame nGame = game.getGame();

        NPlayer player = playerSession.getPlayer();

        // The unjoin runs before the current game id is set and before the callback, so the game
        // loop hears of the loss only after the player has left the game.
        gameService.unjoinGame(player.getId(), nGame.getId());
        // Sets the current gameId
        BasicGameLoop.setCurrent(nGame.getId());
        try
        {
            game.onPlayerConnectionLost(player);
        }
        catch (Exception e)
        {
            String desc = "Error occured in onPlayerConnectionLost for player :" + player;
            logger.error(desc, e);
        }
    }

    /**
     * Same order as the connection-lost handler: unjoin, set the current game id, run the
     * callback, and no save afterwards.
     */
    public final void notifyPlayerSessionExpired(GameLoop game, PlayerSession playerSession)
    {
        NGame nGame = game.getGame();
        NPlayer player = playerSession.getPlayer();
        gameService.unjoinGame(player.getId(), nGame.getId());
        // Sets the current gameId
        BasicGameLoop.setCurrent(nGame.getId());
        try
        {
            game.onPlayerSessionExpired(player);
        }
        catch (Exception e)
        {
            String desc = "Error occured in onPlayerSessionExpired for player :" + player;
            logger.error(desc, e);
        }
    }

    private TimerTask createTimerTask(final Runnable runnable)
    {
        // Locking on this ensures that concurrent first calls create only one Timer.
        synchronized (this)
        {
            if (timer == null)
            {
                timer = new Timer();
            }
        }

        // The task does no work on the Timer's single thread except hand the runnable to the
        // executor. A slow runnable therefore does not delay other scheduled tasks, although runs
        // of a periodic task may overlap on the executor.
        return new TimerTask()
        {

            @Override
            public final void run()
            {
                // Cancelling the returned TimerTask stops future hand-offs, but not a run already
                // passed to the executor.
                executor.execute(new Runnable()
                {

                    @Override
                    public final void run()
                    {
                        runnable.run();
                    }
                });
            }
        };
    }

    /**
     * Each schedule overload builds a wrapping task and passes the arguments straight to
     * java.util.Timer, so delays and periods are in milliseconds. The Timer's own rules apply,
     * such as rejecting a negative delay.
     */
    @Override
    public TimerTask schedule(Runnable runnable, long delay, long period)
    {
        TimerTask t = createTimerTask(runnable);
        // Reads timer after createTimerTask has made sure it exists; the returned task lets the
        // caller cancel it.
        timer.schedule(t, delay, period);
        return t;
    }

    @Override
    public TimerTask schedule(Runnable runnable, long delay)
    {
        TimerTask t = createTimerTask(runnable);
        // A one-shot schedule: the runnable is handed to the executor once, after the delay.
        timer.schedule(t, delay);
        return t;
    }

    @Override
    public TimerTask schedule(Runnable runnable, Date time)
    {
        TimerTask t = createTimerTask(runnable);
        // A one-shot schedule at an absolute time.
        timer.schedule(t, time);
        return t;
    }

    @Override
    public TimerTask schedule(Runnable runnable, Date time, long period)
    {
        TimerTask t = createTimerTask(runnable);
        // Repeats with the given period starting from time, using Timer's fixed-delay scheduling.
        timer.schedule(t, time, period);
        return t;
    }

    public final void sendToNebula(final Message message)
    {
        // Fire-and-forget; sessionExpired and sessionCreated use this path.
        nebulaConnector.send(message);
    }

    public final void sendToNebulaWithCallback(final Message message, final RequestAsyncCallback<? extends Message> callback)
    {
        // The callback is passed as is; wrapping it in RequestCallbackAdapter first makes it
        // receive the unwrapped message.
        nebulaConnector.sendRequest(message, callback);
    }

    @Override
    public boolean isPlayerAuthenticated(String playerId)
    {
        // Authentication state comes from the platform, not from the session map.
        return platform.isPlayerAuthenticated(playerId);
    }

    /**
     * @return the log
     */
    public static Logger getLogger()

    {
        return logger;
    }

    /**
     * @param log
     *            the log to set
     */
    public static void setLogger(Logger log)
    {
        // Replaces the shared static logger used by every instance.
        logger = log;
    }

    /**
     * @return the platform
     */
    public NPlatform getPlatform()
    {
        return platform;
    }

    /**
     * @param platform
     *            the platform to set
     */
    public void setPlatform(NPlatform platform)
    {
        // Replacing the platform changes where getPlayer, isConnected, isPlayerAuthenticated and
        // getConnectedPlayers look things up.
        this.platform = platform;
    }

    /**
     * @return the network
     */
    public Network getPlayerNetwork()
    {
        return playerNetwork;
    }

    /**
     * @param network
     *            the network to set
     */
    public void setPlayerNetwork(Network network)
    {
        this.playerNetwork = network;
    }

    /**
     * @return the playerSessionManager
     */
    public SessionManager getPlayerSessionManager()
    {
        return playerSessionManager;
    }

    /**
     * @param playerSessionManager
     *            the playerSessionManager to set
     */
    public void setPlayerSessionManager(SessionManager playerSessionManager)
    {
        this.playerSessionManager = playerSessionManager;
    }

    /**
     * @return the adminNetwork
     */
    public Network getAdminNetwork()
    {
        return adminNetwork;
    }

    /**
     * @param adminSocketServer
     *            the adminNetwork to set
     */
    public void setAdminNetwork(Network adminSocketServer)
    {
        this.adminNetwork = adminSocketServer;
    }

    /**
     * @return the analyticsPlugConnector
     */
    public PlugConnector getAnalyticsPlugConnector()
    {
        return analyticsPlugConnector;
    }

    /**
     * @param analyticsPlugConnector
     *            the analyticsPlugConnector to set
     */
    public void setAnalyticsPlugConnector(PlugConnector analyticsPlugConnector)
    {
        this.analyticsPlugConnector = analyticsPlugConnector;
    }

    /**
     * @return the nebulaConnector
     */
    public ClientConnector getNebulaConnector()
    {
        return nebulaConnector;
    }

    /**
     * @param nebulaConnector
     *            the nebulaConnector to set
     */
    public void setNebulaConnector(ClientConnector nebulaConnector)
    {
        this.nebulaConnector = nebulaConnector;
    }

    @Override
    public void printVersionInfos()
    {

    }

    /**
     * @return the gameIdProvider
     */
    public GameIdProvider getGameIdProvider()
    {
        return gameIdProvider;
    }

    /**
     * @param gameIdProvider
     *            the gameIdProvider to set
     */
    public void setGameIdProvider(GameIdProvider gameIdProvider)
    {
        this.gameIdProvider = gameIdProvider;
    }

    /**
     * @return the domainList
     */
    public NDomainList getDomainList()
    {
        return domainList;
    }

    /**
     * @param domainList
     *            the domainList to set
     */
    public void setDomainList(NDomainList domainList)
    {
        this.domainList = domainList;
    }

    /**
     * @return the sessionIdByPlayerId
     */
    public Map<String, String> getSessionIdByPlayerId()
    {
        // Returns the live map rather than a copy, so changes made through it affect message
        // routing directly.
        return sessionIdByPlayerId;
    }

    /**
     * @param sessionIdByPlayerId
     *            the sessionIdByPlayerId to set
     */
    public void setSessionIdByPlayerId(Map<String, String> sessionIdByPlayerId)
    {
        // The replacement map is used as given; the default is a ConcurrentHashMap.
        this.sessionIdByPlayerId = sessionIdByPlayerId;
    }

    /**
     * @return the gameServerId
     */
    public String getGameServerId()
    {
        return gameServerId;
    }

    /**
     * @param gameServerId
     *            the gameServerId to set
     */
    public void setGameServerId(String gameServerId)
    {
        this.gameServerId = gameServerId;
    }

    /**
     * @return the developerGameMode
     */
    public DeveloperGameMode getDeveloperGameMode()
    {
        return developerGameMode;
    }

    /**
     * @param developerGameMode
     *            the developerGameMode to set
     */
    public void setDeveloperGameMode(DeveloperGameMode developerGameMode)
    {
        this.developerGameMode = developerGameMode;
    }

    /**
     * @return the countryProvider
     */
    public CountryProvider getCountryProvider()
    {
        return countryProvider;
    }

    /**
     * @param countryProvider
     *            the countryProvider to set
     */
    public void setCountryProvider(CountryProvider countryProvider)
    {
        this.countryProvider = countryProvider;
    }

    /**
     * @return the executor
     */
    public Executor getExecutor()
    {
        return executor;
    }

    /**
     * @param executor
     *            the executor to set
     */
    public void setExecutor(Executor executor)
    {
        this.executor = executor;
    }

    /**
     * @return the timer
     */
    public Timer getTimer()
    {
        return timer;
    }

    /**
     * @param timer
     *            the timer to set
     */
    public void setTimer(Timer timer)
    {
        // A timer set here is used instead of the one createTimerTask would create, as long as it
        // is set before the first schedule call.
        this.timer = timer;
    }

    /**
     * @return the counterHandshakeResponse
     */
    public AtomicInteger getCounterHandshakeResponse()
    {
        return counterHandshakeResponse;
    }

    /**
     * @param counterHandshakeResponse
     *            the counterHandshakeResponse to set
     */
    public void setCounterHandshakeResponse(AtomicInteger counterHandshakeResponse)
    {
        this.counterHandshakeResponse = counterHandshakeResponse;
    }

    /**
     * @return the counterBenchPlayerResponse
     */
    public AtomicInteger getCounterBenchPlayerResponse()
    {
        return counterBenchPlayerResponse;
    }

    /**
     * @param counterBenchPlayerResponse
     *            the counterBenchPlayerResponse to set
     */
    public void setCounterBenchPlayerResponse(AtomicInteger counterBenchPlayerResponse)
    {
        this.counterBenchPlayerResponse = counterBenchPlayerResponse;
    }

    /**
     * @return the logonResponsePlayerResponse
     */
    public AtomicInteger getLogonResponsePlayerResponse()
    {
        return logonResponsePlayerResponse;
    }

    /**
     * @param logonResponsePlayerResponse
     *            the logonResponsePlayerResponse to set
     */
    public void setLogonResponsePlayerResponse(AtomicInteger logonResponsePlayerResponse)
    {
        this.logonResponsePlayerResponse = logonResponsePlayerResponse;
    }

    /**
     * @return the nugget
     */
    public BasicNugget getNugget()
    {
        return nugget;
    }

    /**
     * @return the gameLoopClass
     */
    public Class<? extends GameLoop> getGameLoopClass()
    {
        return gameLoopClass;
    }

    /**
     * @param gameLoopClass
     *            the gameLoopClass to set
     */
    public void setGameLoopClass(Class<? extends GameLoop> gameLoopClass)
    {
        this.gameLoopClass = gameLoopClass;
    }

    /**
     * @param startTime
     *            the startTime to set
     */
    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    /**
     * @return the startTime
     */
    public long getStartTime()
    {
        return startTime;
    }

    public List<NPlayer> getConnectedPlayers()
    {
        // The list comes from the platform, not from the keys of the session map.
        return platform.getConnectedPlayers();
    }

    public static void resetState()
    {
    }

    public void setDao(DAO<Storable> dao)
    {
        this.dao = dao;
    }

    /**
     * @param playerProfileDAO
     *            the playerProfileDAO to set
     */
    public void setPlayerProfileDAO(PlayerProfileDAO playerProfileDAO)
    {
        this.playerProfileDAO = playerProfileDAO;
    }

    /**
     * @return the achievementProvider
     */
    public AchievementProvider getAchievementProvider()
    {
        return achievementProvider;
    }

    /**
     * @param achievementProvider
     *            the achievementProvider to set
     */
    public void setAchievementProvider(AchievementProvider achievementProvider)
    {
        this.achievementProvider = achievementProvider;
    }

    @Override
    public NPlayer createPlayer(NPlayer player)
    {
        // Saved through the player provider of nebulaAPI; the saved player it returns is passed
        // back.
        return nebulaAPI.getNebulaPlayerProvider().savePlayer(player);
    }

    /**
     * @param nebulaAPI
     *            the nebulaAPI to set
     */
    public void setNebulaAPI(NebulaAPI nebulaAPI)
    {
        this.nebulaAPI = nebulaAPI;
    }

    /**
     * @return the version
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * @return the scoreProvider
     */
    public ScoreProvider getScoreProvider()
    {
        return scoreProvider;
    }

    /**
     * @param scoreProvider
     *            the scoreProvider to set
     */
    public void setScoreProvider(ScoreProvider scoreProvider)
    {
        this.scoreProvider = scoreProvider;
    }

    /**
     * @return the itemProvider
     */
    public ItemProvider getItemProvider()
    {
        return itemProvider;
    }

    /**
     * @param itemProvider
     *            the itemProvider to set
     */
    public void setItemProvider(ItemProvider itemProvider)
    {
        this.itemProvider = itemProvider;
    }

    public final void notifyPlayerConnected(NPlayer player)
    {
        // These player-level notices go to the nugget only, with no game id set and no game saved,
        // unlike the game-loop variants above.
        nugget.onPlayerConnected(player);

    }

    public final void notifyPlayerConnectionLost(NPlayer player)
    {
        nugget.onPlayerConnectionLost(player);

    }

    public final void notifyPlayerConnectionInterrupted(NPlayer player)
    {
        nugget.onPlayerConnectionInterrupted(player);

    }

    private void notifyPlayerConnectionResumedPrivate(NPlayer player)
    {
        nugget.onPlayerConnectionResumed(player);

    }

    public final void notifyPlayerSessionExpired(NPlayer player)
    {
        nugget.onPlayerSessionExpired(player);

    }

    /**
     * @return the invitationProvider
     */
    public final NInvitationProvider getInvitationProvider()
    {
        return invitationProvider;
    }

    /**
     * @param invitationProvider
     *            the invitationProvider to set
     */
    public final void setInvitationProvider(NInvitationProvider invitationProvider)
    {
        this.invitationProvider = invitationProvider;
    }

    /**
     * @return the playerService
     */
    public NPlayerServiceImpl getPlayerService()
    {
        return playerService;
    }

    /**
     * @param playerService
     *            the playerService to set
     */
    public void setPlayerService(NPlayerServiceImpl playerService)
    {
        this.playerService = playerService;
    }

    @Override
    public List<NPlayer> getPlayers(final GaltenoQuery playersQuery)
    {
        // The response wrapper is discarded and only the player list is returned.
        GetPlayersResponse response = playerService.getPlayers(playersQuery);
        return response.getPlayers();
    }

    /**
     * @return the gameService
     */
    public NGameServiceImpl getGameService()
    {
        return gameService;
    }

    /**
     * @param gameService
     *            the gameService to set
     */
    public void setGameService(NGameServiceImpl gameService)
    {
        this.gameService = gameService;
    }
}
