/*
 * Dispatches messages arriving on a server connection to per-type handlers and runs each one
 * synchronously on the calling thread. A NebulaMessage is a wrapper: its target id is resolved to
 * the PlayerSession stored under the playerSession attribute, and the type of its embedded message
 * selects the handler. Login, third-party login and logout handlers receive the whole wrapper,
 * while the join-game and session-destroyed handlers receive only the embedded message.
 * RoutingMessageToPlayer goes through the same session lookup without unwrapping, and
 * SessionExpired skips the lookup. The server API must be set through setServerAPI before messages
 * arrive.
 */
package com.galteno.gameserver.processor.nebula;

import com.galteno.game.core.ngdl.nobjects.JoinGameRequest;
import com.galteno.game.core.ngdl.nobjects.LoginResponse;
import com.galteno.game.core.ngdl.nobjects.LogoutResponse;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyLoginResponse;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.game.server.ngdl.nobjects.NebulaSessionDestroyedNotification;
import com.galteno.game.server.ngdl.nobjects.RoutingMessageToPlayer;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.processor.client.command.game.JoinGameRequestHandler;
import com.galteno.gameserver.processor.client.command.session.SessionExpiredHandler;
import com.galteno.gameserver.processor.nebula.command.administration.NebulaLogonResponseHandler;
import com.galteno.gameserver.processor.nebula.command.administration.NebulaLogoutResponseHandler;
import com.galteno.gameserver.processor.nebula.command.administration.NebulaSessionDestroyedNotificationHandler;
import com.galteno.gameserver.processor.nebula.command.administration.NebulaThirdPartyLoginResponseHandler;
import com.galteno.gameserver.processor.nebula.command.administration.RoutingMessageToPlayerHandler;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.network.AbstractConnection;
import com.galteno.server.network.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receive all Nebula messages and process them.
 *
 */
public class GameServerNebulaIncomingProcessor implements IncomingMessageProcessor {
  
  private static final Logger logger = LoggerFactory.getLogger(GameServerNebulaIncomingProcessor.class);
  
  private APIImpl apiImpl;

  /**
   * Nothing to initialise, because handlers are created per message in processMessage.
   */
  @Override
  public void start() {
    
  }
  
  /**
   * Messages delivered with a Session rather than a connection are ignored; only the connection
   * overload dispatches.
   */
  @Override
  public final void processMessage(Message message, Session session) {
    // Useless
  }
  
  @Override
  public final void processMessage(Message message, AbstractConnection connection) {
    // The guard keeps the message's string form from being built when debug logging is off.
    if (logger.isDebugEnabled()) {
      StringBuilder result = new StringBuilder();
      result.append("received message : ").append(message);
      logger.debug(result.toString());
    }
    
    // Stays null when no session matches the target id, and for SessionExpired; handlers are still
    // run with that null session.
    PlayerSession s = null;
    if (message instanceof NebulaMessage) {
      
      NebulaMessage m = (NebulaMessage) message;
      
      // In order to call the expected handler, 
      // we need to use a new IncomingCommand
      // It will be built upon the message and the player session.
      // So first recover the player session  using the embedded session id
      Session targetSession = this.apiImpl.getPlayerSessionManager().getSession(m.getTargetId());
      // A missing session is only logged at debug level, and processing continues with a null
      // player session.
      if (targetSession != null) {
        s = (PlayerSession) targetSession.getAttribute("playerSession");
      } else if (logger.isDebugEnabled()) {
        StringBuilder sb = new StringBuilder();
        sb.append("No player session found for session id: ").append(m.getTargetId());
        logger.debug(sb.toString());
      }
      
      // Get embedded message
      Message embeddedMessage = m.getMessage();
      
      // Now depending on message, map to correct handler
      if (embeddedMessage instanceof LoginResponse) {
        // The context wraps the whole NebulaMessage, so the handler sees the target id as well as
        // the embedded response. Embedded types that match none of these branches get no handler
        // and are dropped.
        IncomingCommandContext<NebulaMessage> commandContext = 
            new IncomingCommandContext<NebulaMessage>((NebulaMessage) message, s);
        NebulaLogonResponseHandler nebulaLogonResponseHandler = 
            new NebulaLogonResponseHandler(commandContext, this.apiImpl);
        nebulaLogonResponseHandler.run();
        
      } else if (embeddedMessage instanceof ThirdPartyLoginResponse) {
        IncomingCommandContext<NebulaMessage> commandContext = 
            new IncomingCommandContext<NebulaMessage>((NebulaMessage) message, s);
        NebulaThirdPartyLoginResponseHandler nebulaThirdPartyLoginResponseHandler = 
            new NebulaThirdPartyLoginResponseHandler(commandContext, this.apiImpl);
        nebulaThirdPartyLoginResponseHandler.run();
        
      } else if (embeddedMessage instanceof LogoutResponse) {
        IncomingCommandContext<NebulaMessage> commandContext = 
            new IncomingCommandContext<NebulaMessage>((NebulaMessage) message, s);
        NebulaLogoutResponseHandler nebulaLogoutResponseHandler = 
            new NebulaLogoutResponseHandler(commandContext, this.apiImpl);
        // Only the logout handler is given the connection the message came in on.
        nebulaLogoutResponseHandler.setConnection(connection);
        nebulaLogoutResponseHandler.run();
        
      } else if (embeddedMessage instanceof JoinGameRequest) {
        // Here the embedded request is unwrapped, so the handler's context holds the
        // JoinGameRequest itself rather than the wrapper.
        IncomingCommandContext<JoinGameRequest> commandContext = 
            new IncomingCommandContext<JoinGameRequest>((JoinGameRequest) embeddedMessage, s);
        JoinGameRequestHandler joinGameRequestHandler = 
            new JoinGameRequestHandler(commandContext, this.apiImpl);
        joinGameRequestHandler.run();
        
      } else if (embeddedMessage instanceof NebulaSessionDestroyedNotification) {
        // Also unwrapped, so the wrapper's target id reaches this handler only through the
        // resolved session.
        IncomingCommandContext<NebulaSessionDestroyedNotification> commandContext = 
            new IncomingCommandContext<NebulaSessionDestroyedNotification>(
                (NebulaSessionDestroyedNotification) embeddedMessage, s);
        NebulaSessionDestroyedNotificationHandler nebulaSessionDestroyedNotificationHandler =  
            new NebulaSessionDestroyedNotificationHandler(commandContext, this.apiImpl);
        nebulaSessionDestroyedNotificationHandler.run();
      }
      
    } else if (message instanceof RoutingMessageToPlayer) {
      
      RoutingMessageToPlayer m = (RoutingMessageToPlayer) message;
      
      // In order to call the expected handler, 
      // we need to use a new IncomingCommand
      // It will be built upon the message and the player session.
      // So first recover the player session  using the embedded session id
      Session targetSession = this.apiImpl.getPlayerSessionManager().getSession(m.getTargetId());
      // Same lookup as for NebulaMessage, but the routing message itself is passed on without
      // unwrapping.
      if (targetSession != null) {
        s = (PlayerSession) targetSession.getAttribute("playerSession");
      } else if (logger.isDebugEnabled()) {
        StringBuilder sb = new StringBuilder();
        sb.append("No player session found for session id: ").append(m.getTargetId());
        logger.debug(sb.toString());
      }
      
      IncomingCommandContext<RoutingMessageToPlayer> commandContext = 
          new IncomingCommandContext<RoutingMessageToPlayer>((RoutingMessageToPlayer) message, s);
      RoutingMessageToPlayerHandler routingMessageToPlayerHandler = 
          new RoutingMessageToPlayerHandler(commandContext, this.apiImpl);
      routingMessageToPlayerHandler.run();
    } else if (message instanceof SessionExpired) {
      // Bypass session check, proceed to handling
      IncomingCommandContext<SessionExpired> commandContext = 
          new IncomingCommandContext<SessionExpired>((SessionExpired) message, null);
      // SessionExpiredHandler finds the session itself from the message's session id and returns
      // early if none exists, which is why the context holds null here.
      SessionExpiredHandler sessionExpiredHandler = 
          new SessionExpiredHandler(commandContext, this.apiImpl);
      sessionExpiredHandler.run();
    }
  }
  
  /**
   * Set the server API.
   * 
   * @param serverAPI server API
   */
  public void setServerAPI(APIImpl serverAPI) {
    // Must be called before any message is processed, because the session lookups and every
    // handler built here use this field.
    this.apiImpl = serverAPI;
  }
}
