/*
 * Base game loop that turns queued player commands into frames over one shared NGame. sendAction
 * queues a command and runs a frame while holding the queue's monitor. run takes and clears the
 * queue, hands the batch to runFrame, appends any non-empty world update to the game state, saves
 * the game through the game service provider, and records the frame time. The default runFrame
 * forwards each command's message to the game's players. setGame and setGaltenoServerAPI must be
 * called first, since start, sendAction and run all dereference game or the API.
 */
package com.galteno.gameserver.model;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.GameMessage;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NWorldUpdate;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.exception.PlatformException;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.service.game.NGameServiceImpl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BasicGameLoop implements GameLoop {
	private static final Logger log = LoggerFactory.getLogger(BasicGameLoop.class);
	protected GaltenoServerAPI galtenoServerAPI;
	/**
	 * Guarded by its own monitor. sendAction, and the thread of a real-time loop, also run the
	 * whole frame while holding it.
	 */
	protected Queue<IncomingCommandContext<GameMessage>> pendingMPCommands = new LinkedList<IncomingCommandContext<GameMessage>>();
	protected NGame game;
	/**
	 * Duration of the latest frame in whole milliseconds; BasicRealTimeGameLoop reads it to pace
	 * its frames.
	 */
	protected long lastLoopTime;
	// Galteno game id attached to current thread
	private static ThreadLocal<String> gameIdThread = new ThreadLocal<String>();

	public BasicGameLoop() {
	}

	public static String get() {
		return gameIdThread.get();
	}

	/**
	 * run sets this at the start of every frame, so code running inside a frame can read the game
	 * id through get; a thread that has never run a frame gets null.
	 */
	public static void setCurrent(String gameId) {
		gameIdThread.set(gameId);
	}

	@Override
	public void start() throws PlatformException {
		// The state is set before the onStarted hook, so the hook already sees RUNNING.
		game.setGameRunningState(GameRunningState.RUNNING);
		onStarted();
	}

	@Override
	public void stop() throws PlatformException {
		game.setGameRunningState(GameRunningState.FINISHED);
		onStopped();
	}

	@Override
	public void sendAction(IncomingCommandContext<GameMessage> action) {
		synchronized (pendingMPCommands) {
			// Once finished, the action is dropped and no frame runs.
			if (!isFinished()) {
				pendingMPCommands.add(action);
				run();
			} else {
				StringBuilder sb = new StringBuilder();
				sb.append("Game ").append(getGame().getName())
						.append(" finished");
			}
		}
	}

	void run() {
		long beginTime = System.nanoTime();
		setCurrent(game.getId());
		NWorldUpdate nWorldUpdate;
		try {
			// pullMPCommands locks pendingMPCommands again; Java monitors are reentrant, so a
			// caller that already holds it does not block.
			nWorldUpdate = runFrame(pullMPCommands());
			// A null or empty update is not stored, so the update list grows only on frames that
			// changed something.
			if ((nWorldUpdate != null) && (!nWorldUpdate.getValues().isEmpty())) {
				game.getGameState().getUpdates().add(nWorldUpdate);
			}
			// The cast requires the API to be an APIImpl; any other implementation throws here,
			// and the catch below logs it.
			NGameServiceImpl nGameService = ((APIImpl) galtenoServerAPI)
					.getGameService();
			// The game is saved on every frame, even when the frame produced no update.
			nGameService.getProvider().saveGame(game);
		} catch (Throwable t) {
			log.error("Error occured during game loop", t);
		}
		// Nanoseconds to milliseconds, truncated: 25,400,000 ns becomes 25.4 and is stored as 25.
		lastLoopTime = (long) ((System.nanoTime() - beginTime) * 1e-6);
	}

	/**
	 * Copies and clears the queue under its lock, which the frame calling it already holds; the
	 * frame then works on the copy.
	 */
	protected List<IncomingCommandContext<GameMessage>> pullMPCommands() {
		List<IncomingCommandContext<GameMessage>> commands = new ArrayList<IncomingCommandContext<GameMessage>>();

		synchronized (pendingMPCommands) {
			commands.addAll(pendingMPCommands);
			pendingMPCommands.clear();
		}
		return commands;
	}

	@Override
	public void setPlayerReadyToPlay(String id, boolean isFinished) {

	}

	@Override
	public boolean isFinished() {
		// Only FINISHED counts; a RUNNING game or one in any other state is not finished.
		if (game.getGameRunningState() == GameRunningState.FINISHED) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public NWorldUpdate runFrame(
			List<IncomingCommandContext<GameMessage>> mpCommands) {
		NPlayer sender = null;
		for (IncomingCommandContext<GameMessage> context : mpCommands) {
			GameMessage message = context.getMessage();
			// A context whose session is null throws here, which ends the batch; run catches and
			// logs it, and the remaining commands in that batch are not sent.
			sender = context.getPlayerSession().getPlayer();
			// Now we need to send the message to the other players
			try {
				// The full player list is passed along with the sender.
				galtenoServerAPI.send(message, getLivePlayers(), sender);
			} catch (Exception ee) {
				// A failed send is logged and the loop moves on to the next command.
				log.error("Cannot send message to other players ", ee);
			}
		}
		// Always null, so run stores no world update when this default is used.
		return null;
	}

	@Override
	public List<NPlayer> getLivePlayers() {
		// Returns every player in the game, with no filtering by connection state.
		return game.getPlayers();
	}

	@Override
	public void setGaltenoServerAPI(GaltenoServerAPI galtenoServerAPI) {
		this.galtenoServerAPI = galtenoServerAPI;
	}

	@Override
	public boolean acceptPlayer(NPlayer player) {
		// Every player is accepted.
		return true;
	}

	@Override
	public GaltenoServerAPI getGaltenoServerAPI() {
		return galtenoServerAPI;
	}

	public boolean isStarted() {
		// True only in RUNNING; a game that has finished is not reported as started.
		if (game.getGameRunningState() == GameRunningState.RUNNING) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public NGame getGame() {
		return game;
	}

	@Override
	public void setGame(NGame game) {
		this.game = game;
	}
}
