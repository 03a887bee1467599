package com.galteno.server.nebula.api;

import com.galteno.database.pub.invitation.NInvitationProvider;
import com.galteno.database.v2.iface.dao.DAO;
import com.galteno.domain.NDomainList;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.server.ServerAPI;
import com.galteno.server.basic.BasicPlug;
import com.galteno.server.nebula.provider.authentication.NebulaAuthenticationProvider;
import com.galteno.server.nebula.provider.game.NebulaGameProvider;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.GameServerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Network;
import com.galteno.server.network.Session;
import com.galteno.server.network.SessionActivityListener;
import com.galteno.server.network.SessionManager;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Keeps the in-memory links between game servers, their connections and their players. It also
 * gives providers and plugs access to storage, the networks and the executor. The maps are
 * concurrent because callers may reach them from several threads.
 */
public class NebulaAPI implements ServerAPI, SessionActivityListener, InitializingBean {

    /**
     * Logger
     */
    private final Logger logger = LoggerFactory.getLogger(NebulaAPI.class);

    /**
     * Session manager
     */
    private SessionManager sessionManager;

    /**
     * DAO for storage access
     */
    private DAO<Storable> dao;

    /**
     * Map the game server by their connection
     */
    private Map<AbstractConnection, GameServer> serverByConnection = new ConcurrentHashMap<AbstractConnection, GameServer>();

    /**
     * Map the connection by the server id
     */
    private Map<String, AbstractConnection> connectionByServerId = new ConcurrentHashMap<String, AbstractConnection>();

    /**
     * Store the game server by player id
     */
    private Map<String, GameServer> serverByPlayerId = new ConcurrentHashMap<String, GameServer>();

    /**
     * Store the player ids for a given server
     */
    private Map<String, Set<String>> playerIdsByServerId = new ConcurrentHashMap<String, Set<String>>();

    private NebulaGameServerProvider gameServerProvider;

    private NebulaPlayerProvider playerProvider;

    private NebulaAuthenticationProvider authenticationProvider;

    private NebulaGameProvider gameProvider;
    
    private NInvitationProvider invitationProvider;

    private NebulaPlayerSessionProvider playerSessionProvider;

    /**
     * Reference to the analytics processing plug
     */
    private BasicPlug analyticsPlug;

    /**
     * Bench loop flag
     */
    private boolean benchLoop;

    /**
     * Reference to the administration server network
     */
    private Network administrationServerNetwork;

    /**
     * Reference to the game server network
     */
    private Network gameServerNetwork;

    private NDomainList domainList;

    private Executor executor;

    /**
     * Folder of the game logs read by LogsRequestHandler
     */
    private String logsPath = "games-logs";

    /**
     * Spring calls this after all setters, so sessionManager must be injected by then. Both
     * listener callbacks in this class do nothing.
     */
    public void afterPropertiesSet() throws Exception {
        this.sessionManager.setSessionTimeoutListener(this);
    }

    public void init() {

    }

    /**
     * Counts one more connected user on the game server's stored record.
     */
    public final void incrementConnectedUserCount(final String serverId) {

        this.gameServerProvider.incrementConnectedUserCount(serverId);
    }

    /**
     * @return the analyticsPlug
     */
    public BasicPlug getAnalyticsPlug() {
        return analyticsPlug;
    }

    /**
     * @param analyticsPlug
     *            the analyticsPlug to set
     */
    public void setAnalyticsPlug(final BasicPlug analyticsPlug) {
        this.analyticsPlug = analyticsPlug;
    }

    /**
     * Send a message to the administration server network.
     * 
     * @param message
     *            the message
     * @param senderConnection
     *            the sender connection
     * @throws Exception
     *             if sending fails
     */
    public final void sendToAdministrationServer(final Message message, final AbstractConnection senderConnection)
            throws Exception {

        this.administrationServerNetwork.sendMessage(message, senderConnection);
    }

    /**
     * Send a message to the game server network.
     * 
     * @param message
     *            the message
     * @param senderConnection
     *            the sender connection
     */
    public final void sendToGameServer(final Message message, final AbstractConnection senderConnection) throws Exception {

        this.gameServerNetwork.sendMessage(message, senderConnection);
    }

    /**
     * @param gameServerNetwork
     *            the gameServerNetwork to set
     */
    public void setGameServerNetwork(final Network gameServerNetwork) {
        this.gameServerNetwork = gameServerNetwork;
    }

    /**
     * Stores through the DAO under the key derived from the model's class and returns the stored
     * model. See getStorageKey.
     */
    public final Storable save(final Storable model) {
        return this.store(model);
    }

    private Storable store(final Storable model) {
        return this.dao.store(model, getStorageKey(model));
    }

    /**
     * Deletes through the DAO under the same class-derived key used by save.
     */
    public final void delete(final Storable model) {
        this.remove(model);
    }

    private void remove(final Storable model) {
        this.dao.delete(model, getStorageKey(model));
    }

    /**
     * The key is the lower-cased simple class name. For example, class NPlayer gives "nplayer".
     * All instances of one class share a key, and so do classes with equal simple names in
     * different packages.
     */
    private static String getStorageKey(final Storable model) {
        return model.getClass().getSimpleName().toLowerCase();
    }

    /**
     * Queries across every Storable type. An invalid query surfaces as
     * InvalidGaltenoQueryException to the caller.
     */
    private List<Storable> queryStorables(final GaltenoQuery query) throws InvalidGaltenoQueryException {
        return this.dao.findByQuery(Storable.class, query);
    }

    public final List<Storable> findStorables(final GaltenoQuery query) throws InvalidGaltenoQueryException {

        return this.queryStorables(query);
    }

    /**
     * Get the game server corresponding to the connection
     * 
     * @param connection
     *            the connection
     * @return the game server
     */
    public final GameServer getGameServer(final AbstractConnection connection) {
        // Returns null for a connection that was never registered or has already been removed.
        return this.serverByConnection.get(connection);
    }

    /**
     * Fills both directions, connection to server and server id to connection, so either can be
     * looked up. An existing session for the connection is reused, and its "gameServerSession"
     * attribute is replaced by a new holder for this server.
     */
    public final void registerGameServer(final GameServer gameServer, final AbstractConnection connection) {
        this.serverByConnection.put(connection, gameServer);
        this.connectionByServerId.put(gameServer.getId(), connection);

        Session session = this.sessionManager.getSession(connection);
        if (session == null) {
            session = this.sessionManager.createSession(connection);
        }
        final GameServerSession gameServerSession = new GameServerSession();
        gameServerSession.setGameServer(gameServer);
        session.setAttribute("gameServerSession", gameServerSession);

    }

    /**
     * Remove the game server registered for a connection
     * 
     * @param connection
     *            the connection to remove
     */
    public final void removeConnection(final AbstractConnection connection) {
        // The connection must be registered here, since the removed server is dereferenced for its
        // id. Players of that server are left to removeGameServerPlayers.
        final GameServer gameServer = this.serverByConnection.remove(connection);
        this.connectionByServerId.remove(gameServer.getId());
    }

    /**
     * Remove all the players of a disconnected game server
     * 
     * @param serverId
     *            the server id
     */
    public final void removeGameServerPlayers(final String serverId) {
        // The whole set is taken out of the map, so a later addPlayerToServer for this server
        // starts with an empty set. Null means no player was ever added.
        final Set<String> playerIds = this.playerIdsByServerId.remove(serverId);
        if (playerIds != null) {
            for (String playerId : playerIds) {
                this.serverByPlayerId.remove(playerId);
            }
        }
    }

    public void setNebulaPlayerProvider(final NebulaPlayerProvider playerProvider) {
        this.playerProvider = playerProvider;
    }

    public NebulaPlayerProvider getNebulaPlayerProvider() {
        return this.playerProvider;
    }

    public void setNebulaPlayerSessionProvider(final NebulaPlayerSessionProvider playerSessionProvider) {
        this.playerSessionProvider = playerSessionProvider;
    }

    public NebulaPlayerSessionProvider getNebulaPlayerSessionProvider() {
        return this.playerSessionProvider;
    }

    public NebulaGameServerProvider getNebulaGameServerProvider() {
        return this.gameServerProvider;
    }

    public void setNebulaGameServerProvider(final NebulaGameServerProvider gameServerProvider) {
        this.gameServerProvider = gameServerProvider;
    }

    /**
     * Get back the ids for players belonging to a given server
     * 
     * @param serverId
     *            server id
     * @return the ids
     */
    public final Set<String> getServerPlayerIds(final String serverId) {
        // Returns the set held in the map, not a copy, or null when the server has no players
        // recorded.
        return this.playerIdsByServerId.get(serverId);
    }

    public final AbstractConnection getConnection(final String serverId) {
        return this.connectionByServerId.get(serverId);
    }

    /**
     * The server id comes from the player session provider, not from serverByPlayerId. Returns
     * null when the player has no server or that server has no registered connection.
     */
    public final AbstractConnection getConnectionByPlayerId(final String playerId) {
        AbstractConnection connection = null;

        final String serverId = this.playerSessionProvider.getMasterGameServerId(playerId);

        if (serverId != null) {
            connection = this.getConnection(serverId);
        }
        return connection;
    }

    public NebulaAuthenticationProvider getNebulaAuthenticationProvider() {
        return this.authenticationProvider;
    }

    public void setNebulaAuthenticationProvider(final NebulaAuthenticationProvider authenticationProvider) {
        this.authenticationProvider = authenticationProvider;
    }

    /**
     * Once a player is connected, flush all messages pending in the queue
     * 
     * @param connection
     *            the player connection
     * @param player
     *            the player
     * @throws Exception
     *             if an exception occurs when pushing the message
     */
    public final void flushPendingMessages(final AbstractConnection connection, final NPlayer player) throws Exception {
        // Messages go out in list order. Clearing happens only after every send has returned, so
        // if a send throws, the queue is kept as it was.
        final List<Message> pendingMessages = this.playerProvider.getMessages(player.getId());
        if ((pendingMessages != null) && (!pendingMessages.isEmpty())) {

            for (Message message : pendingMessages) {
                this.sendToGameServer(message, connection);
            }

            this.playerProvider.clearMessages(player.getId());
        }
    }

    /**
     * Register a player entering a server.
     * 
     * @param playerId
     *            the player id
     * @param gameServer
     *            the server
     */
    public final void addPlayerToServer(final String playerId, final GameServer gameServer) {
        // The per-server set is created on the first player. ConcurrentSkipListSet allows
        // iteration while other threads add or remove ids.
        this.serverByPlayerId.put(playerId, gameServer);
        // Register the player with its server
        this.playerIdsByServerId.computeIfAbsent(gameServer.getId(), id -> new ConcurrentSkipListSet<String>()).add(playerId);
    }

    /**
     * Remove the player from the server it is attached to
     * 
     * @param playerId
     *            the player id
     * @param gameServer
     *            the server to be removed from
     */
    public final void removePlayerFromServer(final String playerId, final GameServer gameServer) {
        // The player entry is removed whatever server it pointed to. The server's set stays in the
        // map even when it becomes empty.
        this.serverByPlayerId.remove(playerId);
        final Set<String> serverPlayerIds = this.playerIdsByServerId.get(gameServer.getId());
        if (serverPlayerIds != null) {
            serverPlayerIds.remove(playerId);
        }
    }

    /**
     * Get the game server attached to a given player
     * 
     * @param playerId
     *            the player id
     * @return the game server
     */
    private GameServer getGameServerByPlayer(final String playerId) {
        return this.serverByPlayerId.get(playerId);
    }

    /**
     * Get the list of player ids belonging to a given server
     * 
     * @param serverId
     *            the server id
     * @return the player ids in a set
     */
    private Set<String> getPlayerIdsForServer(final String serverId) {
        return this.playerIdsByServerId.get(serverId);
    }

    /**
     * Catching Throwable keeps a failing task from propagating into the executor's thread; the
     * error is only logged. The executor must have been set before the first call.
     */
    public final void executeSafely(final Runnable runnable) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    NebulaAPI.this.logger.error("An error occured when executing runnable", t);
                }
            }
        });
    }

    public boolean isBenchLoop() {
        return this.benchLoop;
    }

    /**
     * @param benchLoop
     *            the benchLoop to set
     */
    public void setBenchLoop(final boolean benchLoop) {
        this.benchLoop = benchLoop;
    }

    /**
     * @return the gameProvider
     */
    public NebulaGameProvider getNebulaGameProvider() {
        return this.gameProvider;
    }

    /**
     * @param gameProvider
     *            the gameProvider to set
     */
    public void setNebulaGameProvider(final NebulaGameProvider gameProvider) {
        this.gameProvider = gameProvider;
    }

    /**
     * @param dao
     *            the dao to set
     */
    public void setDao(final DAO<Storable> dao) {
        this.dao = dao;
    }

    /**
     * Inject the session manager
     * 
     * @param sessionManager
     *            the session manager
     */
    public void setSessionManager(final SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * Get the session manager
     * 
     * @return the session manager
     */
    public SessionManager getSessionManager() {
        return this.sessionManager;
    }

    /**
     * Nothing to do on session creation
     * 
     * @param sessionId
     *            the session id
     */
    @Override
    public final void sessionCreated(final String sessionId) {
    }

    /**
     * Nothing to do on session expiry
     */
    @Override
    public final void sessionExpired(final String sessionId) {
    }

    public static void noOp() {
        // No Op;
    }

    /**
     * @return the administrationServerNetwork
     */
    public Network getAdministrationServerNetwork() {
        return this.administrationServerNetwork;
    }

    /**
     * @param administrationServerNetwork
     *            the administrationServerNetwork to set
     */
    public void setAdministrationServerNetwork(final Network administrationServerNetwork) {
        this.administrationServerNetwork = administrationServerNetwork;
    }

    /**
     * @return the invitationProvider
     */
    public NInvitationProvider getInvitationProvider() {
        return this.invitationProvider;
    }
    
    
    /**
     * @param invitationProvider the invitationProvider to set
     */
    public void setInvitationProvider(final NInvitationProvider invitationProvider) {
        this.invitationProvider = invitationProvider;
    }

    public void setDomainList(NDomainList domainList) {
        this.domainList = domainList;
    }

    public NDomainList getDomainList() {
        return domainList;
    }

    public void setExecutor(final Executor executor) {
        this.executor = executor;
    }

    public String getLogsPath() {
        return this.logsPath;
    }

    public void setLogsPath(final String logsPath) {
        this.logsPath = logsPath;
    }
}
