/*
 * Tracks one player session: the player, its master game server, slave servers added later, and a
 * pending list that drives expiry. Servers are marked pending one by one or all at once. Making a
 * server master, or adding it as a slave, takes it off the pending list. isExpired reports true
 * once the master and every slave are pending. Third-party contexts are kept per game id and then
 * per source.
 */
package com.galteno.server.nebula.provider.session;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains information about a player session across its master and slave game servers
 */
public class NebulaPlayerSession {

	private String sessionId;

	private String playerSessionId;

	private String playerIdsStored;

	private NPlayer player;

	/**
	 * Two levels, game id to source to context. The inner map is created on the first put for a
	 * game.
	 */
	private Map<String, Map<ThirdPartySource, ThirdPartyContext>> thirdPartyContexts = new HashMap<String, Map<ThirdPartySource, ThirdPartyContext>>();

	private String masterGameServerId;

	/**
	 * A list, so adding the same slave twice stores it twice.
	 */
	private List<String> slaveGameServerIds = new ArrayList<String>();

	/**
	 * List.remove(Object) drops only the first match, so an id added twice stays pending after a
	 * single removal.
	 */
	private List<String> pendingGameServerIds = new ArrayList<String>();

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getPlayerSessionId() {
		return playerSessionId;
	}

	public void setPlayerSessionId(String playerSessionId) {
		this.playerSessionId = playerSessionId;
	}

	public NPlayer getPlayer() {
		return player;
	}

	public void setPlayer(NPlayer player) {
		this.player = player;
	}

	public String getPlayerIdsStored() {
		return playerIdsStored;
	}

	public void setPlayerIdsStored(String playerIdsStored) {
		this.playerIdsStored = playerIdsStored;
	}

	public String getMasterGameServerId() {
		return masterGameServerId;
	}

	public void setMasterGameServerId(String masterGameServerId) {
		this.masterGameServerId = masterGameServerId;
		// Making a server master also takes one pending entry for it off the list.
		pendingGameServerIds.remove(masterGameServerId);
	}

	public List<String> getSlaveGameServerIds() {
		return slaveGameServerIds;
	}

	/**
	 * Expired once the master and every slave game server are pending
	 */
	public boolean isExpired() {
		// With one master and two slaves, the session expires when all three ids are pending. Each
		// id must be present, so a duplicate pending id does not stand in for another server.
		if (pendingGameServerIds.contains(masterGameServerId) && pendingGameServerIds.containsAll(slaveGameServerIds)) {
			// With no slaves, containsAll on an empty list is true, so a pending master alone is
			// enough to expire the session.
			return true;
		}
		return false;
	}

	public final void addPendingGameServer(String gameServerId) {
		pendingGameServerIds.add(gameServerId);
	}

	public final void addAllPendingGameServers() {
		// Right after this call, isExpired returns true, because the master and every slave are
		// then pending.
		addPendingGameServer(masterGameServerId);
		for (String slaveGameServerId : slaveGameServerIds) {
			addPendingGameServer(slaveGameServerId);
		}
	}

	public final void addSlaveGameServer(String gameServerId) {
		slaveGameServerIds.add(gameServerId);
		// Adding a server as a slave clears one pending entry for it, so a rejoining server is no
		// longer counted toward expiry.
		pendingGameServerIds.remove(gameServerId);
	}

	public final void removePendingGameServer(String gameServerId) {
		pendingGameServerIds.remove(gameServerId);
	}

	public final ThirdPartyContext getThirdPartyContext(String gameId, ThirdPartySource source) {
		// Null when the game has no contexts or none for this source.
		Map<ThirdPartySource, ThirdPartyContext> contextBySource = thirdPartyContexts.get(gameId);
		if (contextBySource != null) {
			return contextBySource.get(source);
		}
		return null;
	}

	public final void putThirdPartyContext(String gameId, ThirdPartySource source, ThirdPartyContext context) {
		Map<ThirdPartySource, ThirdPartyContext> contextBySource = thirdPartyContexts.get(gameId);
		if (contextBySource == null) {
			contextBySource = new HashMap<ThirdPartySource, ThirdPartyContext>();
			thirdPartyContexts.put(gameId, contextBySource);
		}
		contextBySource.put(source, context);
	}

}
