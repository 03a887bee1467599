/*
 * Extends the MemoryConnector start: after the parent start returns without throwing, it sends a
 * connection request with game server id "0".
 */
package com.galteno.gameserver.connector;

import com.galteno.game.server.ngdl.nobjects.GameServerConnectionRequest;
import com.galteno.server.connector.MemoryConnector;

public class GameServerToNebulaMemoryConnector extends MemoryConnector {

	@Override
	public void start() throws Exception {
		super.start();
		GameServerConnectionRequest request = new GameServerConnectionRequest();
		request.setGameServerId("0");
		send(request);
	}
}
