package com.galteno.gameserver.model;

import com.galteno.game.core.ngdl.nobjects.NPlayer;

/**
 * Game loop of the default nugget: the frames of BasicGameLoop (relay the game messages to the
 * other players and save the game), with no game rules of its own on the player events.
 */
public class DefaultBasicGameLoop extends BasicGameLoop {

	@Override
	public void onPlayerJoined(NPlayer player) {
	}

	@Override
	public void onPlayerLeft(NPlayer player) {
	}

	@Override
	public void onPlayerConnectionInterrupted(NPlayer player) {
	}

	@Override
	public void onPlayerConnectionResumed(NPlayer player) {
	}

	@Override
	public void onPlayerConnectionLost(NPlayer player) {
	}

	@Override
	public void onPlayerSessionExpired(NPlayer player) {
	}

	@Override
	public void onStarted() {
	}

	@Override
	public void onStopped() {
	}
}
