/*
 * Wires the game server API, the Nebula API and the nugget for startup. setServerAPI and
 * setNebulaAPI must run before setExecutor, and setServerAPI and setNugget before start, because
 * those methods dereference the fields.
 */
package com.galteno.gameserver.server;

import com.galteno.gameserver.api.APIImpl;
import com.galteno.server.main.NServerBootstrap;
import com.galteno.server.nebula.api.NebulaAPI;

import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GameNServerBootstrap focus on synchronization between Nebula Api and Gameserver API
 * 
 * 
 */
public class GameNServerBootstrap implements NServerBootstrap {

	private Logger log = LoggerFactory.getLogger(GameNServerBootstrap.class);
	
	private APIImpl serverAPI;

	private NebulaAPI nebulaAPI;

	private BasicNugget nugget;
	
	@Override
	public void start() {
		// The start time is stored before the nugget's onStarted hook runs.
		serverAPI.setStartTime(System.currentTimeMillis());
		nugget.onStarted();
	}

	public void setServerAPI(APIImpl serverAPI) {
		this.serverAPI = serverAPI;
	}
	
	public void setNebulaAPI(NebulaAPI nebulaAPI) {
		this.nebulaAPI = nebulaAPI;
	}

	@Override
	public void setExecutor(Executor executor) {
		// Both APIs receive the same executor instance.
		serverAPI.setExecutor(executor);
		nebulaAPI.setExecutor(executor);
	}
	
	public void setNugget(BasicNugget nugget) {
		this.nugget = nugget;
	}
}
