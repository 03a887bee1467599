/*
 * Keeps player sessions in memory in two concurrent maps: session id to session, and player id to
 * session id. Create, replace and remove update both maps so lookups from either side agree. Each
 * player id maps to one session id at a time, so creating a second session for the same player
 * overwrites the index entry. The older session then stays reachable only by its own id. Sessions
 * for a whole game server are dropped through the player provider, which must be set first.
 */
package com.galteno.server.nebula.provider.session;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.server.nebula.provider.player.NebulaPlayerProvider;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Default implementation, using in-memory data structure
 */
public class DefaultNebulaPlayerSessionProvider implements NebulaPlayerSessionProvider {

	/**
	 * Read only by removeSessionsOfGameServer, so setNebulaPlayerProvider must run before that
	 * call or it throws NullPointerException.
	 */
	private NebulaPlayerProvider playerProvider;

	private Map<String, String> sessionIdsByPlayerId = new ConcurrentHashMap<String, String>();

	private Map<String, NebulaPlayerSession> sessionsById = new ConcurrentHashMap<String, NebulaPlayerSession>();

	@Override
	public final NebulaPlayerSession createSession(NPlayer player, String playerIdsStored, String masterGameServerId) {
		NebulaPlayerSession context = new NebulaPlayerSession();

		String sessionId = UUID.randomUUID().toString();
		context.setSessionId(sessionId);
		context.setPlayerIdsStored(playerIdsStored);
		context.setPlayer(player);
		context.setMasterGameServerId(masterGameServerId);

		// Calls player.getId() here, so a null player throws before either map is written. The
		// index is written before the session, and readers such as getMasterGameServerId check for
		// the null session this can briefly leave.
		sessionIdsByPlayerId.put(player.getId(), sessionId);
		sessionsById.put(sessionId, context);

		return context;
	}

	@Override
	public final boolean addSlaveGameServer(String sessionId, String gameServerId) {
		NebulaPlayerSession context = sessionsById.get(sessionId);
		if (context != null) {
			context.addSlaveGameServer(gameServerId);
			return true;
		}
		return false;
	}

	@Override
	public final boolean replacePlayer(String oldPlayerId, NPlayer newPlayer) {
		// The old index entry is removed first and stays removed even when the session is gone and
		// false is returned. For example, replacing "a" with player "b" turns a→s into b→s and
		// makes b the session's player.
		String sessionId = sessionIdsByPlayerId.remove(oldPlayerId);
		if (sessionId != null) {
			NebulaPlayerSession playerSession = sessionsById.get(sessionId);
			if (playerSession != null) {
				playerSession.setPlayer(newPlayer);
				sessionIdsByPlayerId.put(newPlayer.getId(), sessionId);
				return true;
			}
		}
		return false;
	}

	@Override
	public final String getPlayerIdBySession(String sessionId) {
		NebulaPlayerSession playerSession = sessionsById.get(sessionId);
		if (playerSession != null) {
			return playerSession.getPlayer().getId();
		}
		return null;
	}

	@Override
	public final NebulaPlayerSession getSession(String sessionId) {
		return sessionsById.get(sessionId);
	}

	@Override
	public final String getSessionIdByPlayerId(String playerId) {
		return sessionIdsByPlayerId.get(playerId);
	}

	@Override
	public final NebulaPlayerSession removeSession(String sessionId) {
		NebulaPlayerSession session = sessionsById.remove(sessionId);
		if (session != null) {
			sessionIdsByPlayerId.remove(session.getPlayer().getId());
			return session;
		}
		return null;
	}

	@Override
	public final ThirdPartyContext getThirdPartyContext(String sessionId, String gameId, ThirdPartySource source) {
		NebulaPlayerSession session = sessionsById.get(sessionId);
		if (session != null) {
			return session.getThirdPartyContext(gameId, source);
		}
		return null;
	}

	@Override
	public final void putThirdPartyContext(String sessionId, String gameId, ThirdPartySource source, ThirdPartyContext context) {
		NebulaPlayerSession session = sessionsById.get(sessionId);
		if (session != null) {
			session.putThirdPartyContext(gameId, source, context);
		}
	}

	@Override
	public final String getMasterGameServerId(String playerId) {
		// Null when the player has no session id or that id no longer has a session.
		String masterGameServerId = null;
		String sessionId = sessionIdsByPlayerId.get(playerId);
		if (sessionId != null) {
			NebulaPlayerSession playerSession = sessionsById.get(sessionId);
			if (playerSession != null) {
				masterGameServerId = playerSession.getMasterGameServerId();
			}
		}
		return masterGameServerId;
	}

	public void setNebulaPlayerProvider(NebulaPlayerProvider nebulaPlayerProvider) {
		this.playerProvider = nebulaPlayerProvider;
	}

	@Override
	public final void removeSessionsOfGameServer(String gameServerId) {
		// Only players the player provider lists for this server are removed from both maps.
		// Sessions of any other player stay as they are.
		List<String> playerIds = playerProvider.getPlayerIds(gameServerId);
		for (String playerId : playerIds) {
			String sessionId = sessionIdsByPlayerId.remove(playerId);
			if (sessionId != null) {
				sessionsById.remove(sessionId);
			}
		}
	}

}
