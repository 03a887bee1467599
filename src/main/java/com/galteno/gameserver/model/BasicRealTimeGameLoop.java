/*
 * Real-time loop that runs frames on its own thread at a fixed pace, in addition to the frames
 * that player actions trigger through sendAction. start sets the game RUNNING and then starts a
 * named thread. Until the game is FINISHED, that thread runs a frame while holding the
 * command-queue monitor and then sleeps out whatever is left of frameTime milliseconds. The
 * player-event and lifecycle hooks all do nothing.
 */
package com.galteno.gameserver.model;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.gameserver.exception.PlatformException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicRealTimeGameLoop extends BasicGameLoop {
	/**
	 * 20 ms per frame, about 50 frames per second when frames finish quickly.
	 */
	private static final int DEFAULT_FRAME_TIME = 20;
	private static final Logger log = LoggerFactory
			.getLogger(BasicRealTimeGameLoop.class);;
	private Thread gameLoop;
	/**
	 * The loop thread reads this on every pass, so setFrameTime changes the pacing without
	 * restarting the loop.
	 */
	private int frameTime = DEFAULT_FRAME_TIME;

	public BasicRealTimeGameLoop() {
	}

	@Override
	public void start() throws PlatformException {
		super.start();
		gameLoop = new Thread() {
			@Override
			public final void run() {
				while (!isFinished()) {
					// Under the lock sendAction holds, so this frame and a player's never overlap.
					synchronized (pendingMPCommands) {
						BasicRealTimeGameLoop.super.run();
					}

					// With frameTime 20, a 7 ms frame is followed by a 13 ms sleep; a frame of 20
					// ms or more goes straight into the next one.
					if (lastLoopTime < frameTime) {
						try {
							// If the processing was shorter than the requested
							// timeFrame, we sleep the remaining time
							Thread.sleep(frameTime - lastLoopTime);
						} catch (InterruptedException e) {
							// An interrupt only prints the trace; the loop keeps running until the
							// game is finished.
							e.printStackTrace();
						}
					}
				}
				StringBuilder sb = new StringBuilder();
				sb.append("Game ").append(getName()).append(" finished");
			}
		};
		gameLoop.setName(new StringBuilder("Game Loop Thread - ").append(
				game.getName()).toString());
		// The thread starts after super.start has set RUNNING, so the loop condition holds on its
		// first check.
		gameLoop.start();
	}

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

	public int getFrameTime() {
		return frameTime;
	}

	public void setFrameTime(int frameTime) {
		this.frameTime = frameTime;
	}

}
