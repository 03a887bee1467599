package com.galteno.server.nebula.processor.gameserver.command;

import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.game.server.ngdl.nobjects.LogLevel;
import com.galteno.game.server.ngdl.nobjects.LogNotification;
import com.galteno.network.ConnectionLost;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;
import com.galteno.server.nebula.provider.gameserver.NebulaGameServerProvider;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;
import com.galteno.server.nebula.provider.session.GameServerSession;
import com.galteno.server.network.AbstractConnection;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles a 'ConnectionLost' {@link Message} received
 * from a connection with a {@link GameServer}. 
 * 
 * @see GameServer
 */
public class ConnectionLostHandler extends MessageHandler<ConnectionLost> {
	
	private static final int port = 8010;

	/**
	 * A {@link Logger} to log the debug/trace/error messages. 
	 */
	private Logger logger = LoggerFactory.getLogger(ConnectionLostHandler.class);

	/**
	 * Reference to {@link NebulaAPI} as the server API implementation.
	 */
	private NebulaAPI nebulaApi;

	/**
	 * Constructor for class,
	 * 
	 * @param commandContext The {@link IncomingCommandContext} instance provider of 
	 *            useful data for the handling of an incoming message or command.
	 * @param serverApi The {@link ServerAPI} instance of this class.
	 */
	public ConnectionLostHandler(IncomingCommandContext<ConnectionLost> commandContext, ServerAPI serverApi) {
		// The cast assumes the server API is always a NebulaAPI; any other implementation fails
		// here with a ClassCastException.
		super(commandContext, serverApi);
		this.nebulaApi = (NebulaAPI) serverApi;
	}
	
	/**
	 * Handles command execution having these steps:
	 * 	1. Gets stored {@link GameServerSession} object for the associated connection 
	 * 		with the target game server that shut down.
	 *  2. Gets stored {@link GameServer} object for refering to the target one connection.
	 *  3. Sets the game server status to DOWN.
	 *  4. Creates a {@link LogNotification} object with a "GameServer Stopped" message.
	 *  5. Remove connection associated with the target game server.
	 *  6. Reassigns, through the player provider, every player connected
	 *  	to that game server.
	 */
	@Override
	protected final void execute() {
		GameServerSession session;
		// A connection without a "gameServerSession" attribute never registered as a game server,
		// so nothing is updated for it.
		if ((session = (GameServerSession) this.session.
				getAttribute("gameServerSession")) != null) {
			GameServer gameServer = session.getGameServer();
			NebulaGameServerProvider nebulaGameServerProvider = 
					nebulaApi.getNebulaGameServerProvider();
			NebulaPlayerProvider nebulaPlayerProvider = nebulaApi.getNebulaPlayerProvider();
			// With no game server on the session, the status, connection and player assignments
			// are all left untouched.
			if (gameServer != null) {
				// The server is marked DOWN before its connection is removed and its players are
				// reassigned.
				nebulaGameServerProvider.updateGameServerStatus(
						gameServer.getId(), GameServerStatus.DOWN);
				LogNotification logNotification = new LogNotification();
				logNotification.setLogLevel(LogLevel.LOG_LEVEL_INFO);
				logNotification.setTimestamp(System.currentTimeMillis());
				logNotification.setMessage("GameServer Stopped");
				nebulaApi.getServerPlayerIds(gameServer.getId());
				AbstractConnection serverConnection = 
						nebulaApi.getConnection(gameServer.getId());
				nebulaApi.removeConnection(serverConnection);
				Set<String> playerIds;
				// The provider may return null when no player is connected to this server; the
				// loop is then skipped.
				if ((playerIds = nebulaPlayerProvider.
						getConnectedPlayerIds(gameServer.getId())) != null) {
					for (String playerId : playerIds) {
						// Each player is passed with its own current session id and the game server
						// whose connection was lost.
						nebulaPlayerProvider.assignPlayerGameServer(playerId, 
								nebulaApi.getNebulaPlayerSessionProvider().
								getSessionIdByPlayerId(playerId), gameServer);
					}
				}
			}
		}
	}
}
