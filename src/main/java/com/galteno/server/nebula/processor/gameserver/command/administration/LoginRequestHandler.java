/*
 * Authenticates a login routed from a player's session and binds that session to the stored
 * account. The constructor unwraps the LoginRequest, resolves the session from the message's owner
 * id and keeps the session's current player; prepare validates the request. execute then checks
 * the password. A wrong password gets INVALID_LOGIN. An offline account, or an online one whose
 * session has a balancing context, goes through connectPlayer. Any other online account gets
 * ALREADY_CONNECTED with the session's current player. Every reply goes through sendLoginResponse,
 * which wraps a LoginResponse in a NebulaMessage targeted at the owner session.
 */
package com.galteno.server.nebula.processor.gameserver.command.administration;

import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.FriendConnectedNotification;
import com.galteno.game.core.ngdl.nobjects.LoginRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LoginStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.authentication.NebulaAuthenticationProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.NebulaPlayerSession;
import com.galteno.server.nebula.provider.session.NebulaPlayerSessionProvider;
import com.galteno.server.network.AbstractConnection;

import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginRequestHandler extends MessageHandler<NebulaMessage> {

    private Logger logger = LoggerFactory.getLogger(LoginRequestHandler.class);
    private static AtomicInteger counter;
    private NebulaAPI nebulaApi;
    /**
     * The sender's session id serves as the session key, the balancing-context key and the reply
     * target.
     */
    private String ownerId;
    private LoginRequest loginRequest;
    private NebulaPlayerProvider playerProvider;
    private NebulaAuthenticationProvider authenticationProvider;
    private NebulaPlayerSessionProvider sessionProvider;
    private NebulaPlayerSession session;
    /**
     * The session's player as it was at construction; connectPlayer replaces it in the session but
     * reads this field for the id it detaches.
     */
    private NPlayer player;

    static {
        new AtomicInteger(0);
    }

    public LoginRequestHandler(IncomingCommandContext<NebulaMessage> commandContext, ServerAPI serverApi) {
        super(commandContext, serverApi);

        this.nebulaApi = (NebulaAPI) serverApi;
        this.ownerId = message.getOwnerId();

        this.loginRequest = (LoginRequest) message.getMessage();
        this.playerProvider = nebulaApi.getNebulaPlayerProvider();
        this.sessionProvider = nebulaApi.getNebulaPlayerSessionProvider();

        // If no session is stored for ownerId, the next line throws NullPointerException before
        // prepare runs.
        session = sessionProvider.getSession(ownerId);

        player = session.getPlayer();
        this.authenticationProvider = nebulaApi.getNebulaAuthenticationProvider();
    }

    @Override
    protected final void prepare() throws GaltenoException {
        GaltenoGameCoreMessageCheckerHelper.checkLoginRequest(loginRequest);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        // Error replies carry no player, only a status.
        sendLoginResponse(LoginStatus.INVALID_PARAMETERS, null);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage galtenoExceptionMessage) throws Exception {
        sendLoginResponse(LoginStatus.INTERNAL_ERROR, null);
    }

    @Override
    protected final void execute() {
        String login = loginRequest.getLogin();
        String password = loginRequest.getPassword();
        // Authentication uses only the login and password from the request; the session's current
        // player plays no part.
        boolean authenticated = authenticationProvider.checkPassword(login, password);

        // Check login and password is correct
        if (authenticated) {
            // The result is dereferenced without a null check, so an authenticated login must map
            // to a stored player.
            NPlayer foundPlayer = playerProvider.findPlayer(login);

            boolean online = playerProvider.isPlayerOnline(foundPlayer.getId());

            if (!online) {
                connectPlayer(foundPlayer);
            } else {

                // verify if this player is been balancing
                boolean isBeingDisconnected = playerProvider.hasBalancingContext(ownerId);

                if (!isBeingDisconnected) {
                    // answers with the player of the current session
                    sendLoginResponse(LoginStatus.ALREADY_CONNECTED, player);
                } else {
                    // The session is being balanced, so the online account is connected again
                    // instead of being refused.
                    connectPlayer(foundPlayer);
                }

            }
        } else {
            sendLoginResponse(LoginStatus.INVALID_LOGIN, null);
        }
    }

    /**
     * The parameter shadows the field, so everything here acts on the found player; the field is
     * the session's previous player, whom it replaces on the game server. Order: session player
     * replaced, attached and assigned to this game server, friends notified, then the CONNECTED
     * response.
     */
    private void connectPlayer(NPlayer player) {
        player.setConnected(true);
        //On store le playerId dans la session
        sessionProvider.replacePlayer(sessionProvider.getPlayerIdBySession(ownerId), player);

        //Enregistrement du player dans le gameserver
        GameServer gameServer = nebulaApi.getGameServer(connection);
        String gameServerId = gameServer.getId();
        // The old session player's id and the new player are passed together, so the game server
        // links the previous entry to the account.
        playerProvider.attachPlayer(gameServerId, this.player.getId(), player);

        playerProvider.assignGameServer(player.getId(), gameServer);
        player.setConnected(true);

        NPlayerProfile profile = playerProvider.getPlayerProfile(player.getId());
        if (profile != null) {
            // Only friends reported online are notified. Each notification is routed to the
            // friend's own session, over the connection found for that friend, which may lead to a
            // different game server.
            for (NPlayer friend : profile.getFriends()) {
                if (nebulaApi.getNebulaPlayerProvider().isPlayerOnline(friend.getId())) {
                    FriendConnectedNotification friendConnectedNotification = new FriendConnectedNotification();
                    friendConnectedNotification.setFriend(player);
                    RoutingMessageToPlayer routingMessageToPlayer = new RoutingMessageToPlayer();
                    routingMessageToPlayer.setTargetId(sessionProvider.getSessionIdByPlayerId(friend.getId()));
                    routingMessageToPlayer.setMessage(friendConnectedNotification);

                    AbstractConnection con = nebulaApi.getConnectionByPlayerId(friend.getId());
                    try {
                        nebulaApi.sendToGameServer(routingMessageToPlayer, con);
                    } catch (Exception e) {
                        // A failed send to one friend is logged, and the loop goes on with the
                        // rest.
                        logger.error("Error when sending message " + routingMessageToPlayer, e);
                    }
                }
            }
        }

        sendLoginResponse(LoginStatus.CONNECTED, player);
    }

    /**
     * The LoginResponse echoes the inner request's ids, and the envelope echoes the outer
     * message's ids. Both catch blocks only log, so this method never throws, and the execute and
     * error paths finish normally.
     */
    private void sendLoginResponse(LoginStatus loginStatus, NPlayer player) {
        try {
            LoginResponse loginResponse = new LoginResponse();
            loginResponse.setRequestId(message.getMessage().getRequestId());
            loginResponse.setMessageId(message.getMessage().getMessageId());
            loginResponse.setLoginStatus(loginStatus);
            loginResponse.setPlayer(player);

            try {
                NebulaMessage nebulaMessage = new NebulaMessage();
                nebulaMessage.setMessageId(message.getMessageId());
                nebulaMessage.setRequestId(message.getRequestId());
                nebulaMessage.setTargetId(ownerId);
                nebulaMessage.setMessage(loginResponse);

                nebulaApi.sendToGameServer(nebulaMessage, connection);
            } catch (Exception e) {
                logger.error("Error when sending logon response", e);
            }
        } catch (Exception e) {
            logger.error("Error when sending connected message", e);
        }
    }
}
