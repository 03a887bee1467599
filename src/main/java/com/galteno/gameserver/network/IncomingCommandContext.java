/*
 * Pairs a received message with the player session it arrived on, so handlers and game loops can
 * identify the sender.
 */
package com.galteno.gameserver.network;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.ngdl.nobjects.Message;

/**
 * The command context for the server.
 */
public class IncomingCommandContext<M extends Message> {
	private M message;
	private PlayerSession playerSession;

	public IncomingCommandContext(M message, PlayerSession connectionInfo) {
		this.message = message;
		this.playerSession = connectionInfo;
	}

	public M getMessage() {
		return message;
	}

	public void setMessage(M message) {
		this.message = message;
	}

	public PlayerSession getPlayerSession() {
		return playerSession;
	}

	public void setPlayerSession(PlayerSession playerSession) {
		this.playerSession = playerSession;
	}

	/**
	 * Without a session there is no owner; calling getPlayerSession().getPlayer() directly would
	 * throw in that case.
	 */
	public NPlayer getOwner() {
		if (playerSession != null)
			return playerSession.getPlayer();
		else
			return null;
	}
}
