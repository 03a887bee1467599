package com.galteno.gameserver.processor.client.command.session;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.SessionExpired;
import com.galteno.gameserver.NPlatform;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.network.PlayerSession;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.server.nebula.provider.game.NebulaGameProvider;
import com.galteno.server.network.Session;

import java.util.List;

/**
 * Handler that deals with expired player sessions.
 *
 */
public class SessionExpiredHandler extends MessageHandler<SessionExpired> {
  
  /**
   * Constructor.
   * 
   * @param commandContext command context
   * @param serverApi the server API
   */
  public SessionExpiredHandler(IncomingCommandContext<SessionExpired> commandContext, GaltenoServerAPI serverApi) {
    super(commandContext, serverApi);
  }

  @Override
  protected final void execute() {
    String sessionId = message.getSessionId();
    // First, recover player from session id
    Session nebulaPlayerSession = api.getPlayerSessionManager().getSession(sessionId);
    if (nebulaPlayerSession == null) {
      return;
    }
    // The PlayerSession is stored on the session under the "playerSession" attribute.
    PlayerSession playerSession = (PlayerSession) nebulaPlayerSession.getAttribute("playerSession");
    NPlayer player = playerSession.getPlayer();
    
    // Remove player from the Platform
    NPlatform platform = api.getPlatform();
    // The player is taken off the platform before any expiry notification goes out.
    platform.removePlayer(player);
    
    // Notify player session expired
    api.notifyPlayerSessionExpired(player);
    
    // Get list of games used by player
    List<String> gameIds = playerSession.getGameIds();
    // Each game the player took part in is notified separately through its own game loop.
    for (String gameId : gameIds) {
      // First get game loop
      NebulaGameProvider provider = api.getGameService().getProvider();
      GameLoop gameLoop = provider.getGameLoop(gameId);
      // Notify it PLayer Session Expired explicitely
      api.notifyPlayerSessionExpired(gameLoop, playerSession);
    }
    
    // Now stop the Nebula Player Session and clean mappings
    api.getPlayerSessionManager().closeSession(sessionId, "Stop for inactivity detection");
    api.removeSessionId(playerSession.getPlayer().getId());
  }
}
