/*
 * Mutable holder for one GameServer reference, along with a fixed static session name string.
 */
package com.galteno.server.nebula.provider.session;

import com.galteno.game.server.ngdl.nobjects.GameServer;

/**
 * Contains information about game server session
 */
public class GameServerSession {
  
  private static String sessionName = "gameServerSession";

  private GameServer gameServer;

  public GameServer getGameServer() {
    return gameServer;
  }

  public void setGameServer(GameServer gameServer) {
    this.gameServer = gameServer;
  }

}
