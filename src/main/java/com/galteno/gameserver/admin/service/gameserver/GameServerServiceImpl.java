/*
 * Gathers server status for the admin interface and forwards game commands to the server API.
 * getGameServerInformations combines JVM memory, a CPU load taken from the operating system
 * MXBean, uptime, player and game counts and byte counters from the player network. getCpuLoad
 * keeps its previous sample in two fields, so each call measures the interval since the call
 * before it. Work on games runs on the API executor, and subscribe reports back inside the
 * caller's session. The setters must supply serverApi, playerNetwork and messageExecutor before
 * any method is used.
 */
package com.galteno.gameserver.admin.service.gameserver;

import app.game.service2.GameService;

import com.galteno.game.admin.ngdl.nobjects.GameServerInformations;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.gameserver.admin.ui.helper.SessionHelper;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.server.message.MessageExecutor;
import com.galteno.server.network.Network;
import com.oblaro.core.command.AsyncCallback;
import com.sun.management.OperatingSystemMXBean;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.List;

import javax.management.MBeanServer;

public class GameServerServiceImpl implements GameService {

	APIImpl serverApi;
	private Network playerNetwork;
	private MessageExecutor messageExecutor;
	/**
	 * The previous CPU sample and the time it was taken, both zero until getCpuLoad first runs.
	 */
	private long lastCpuTime;
	private long lastSampleTime;

	@Override
	public GameServerInformations getGameServerInformations()
			throws IOException {
		GameServerInformations servInfo = new GameServerInformations();
		// Bytes are divided by 1024, giving kilobytes: 268435456 bytes becomes 262144.
		servInfo.setTotalMemory(Runtime.getRuntime().totalMemory() / 1024);
		// Used memory is the allocated heap minus its free part, also in kilobytes.
		servInfo.setUsedMemory((Runtime.getRuntime().totalMemory() - Runtime
				.getRuntime().freeMemory()) / 1024);
		servInfo.setServerLoad(getCpuLoad());
		// Uptime is the current wall-clock millis minus the start time the API reports.
		servInfo.setUpTime(System.currentTimeMillis()
				- serverApi.getStartTime());
		servInfo.setConnectedUsers(serverApi.getConnectedPlayers().size());
		servInfo.setLiveGames(serverApi.getLiveGames().size());
		servInfo.setDataIn(playerNetwork.getInByteCount());
		servInfo.setDataOut(playerNetwork.getOutByteCount());
		messageExecutor.getExecutor();
		return servInfo;
	}

	private double getCpuLoad() throws IOException {
		MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
		// The com.sun variant of the bean is requested because it provides getProcessCpuTime.
		OperatingSystemMXBean osMBean = ManagementFactory.newPlatformMXBeanProxy(
				mbs, ManagementFactory.OPERATING_SYSTEM_MXBEAN_NAME, OperatingSystemMXBean.class);

		// Wall-clock and CPU time are both in nanoseconds, so their ratio needs no unit
		// conversion.
		// The load is measured over the interval since the previous call.
		long sampleTime = lastSampleTime;
		long startCpuTime = lastCpuTime;
		long endCpuTime = osMBean.getProcessCpuTime();
		long endSampleTime = System.nanoTime();
		lastCpuTime = endCpuTime;
		lastSampleTime = endSampleTime;

		// Calculation
		double cpuUsage = 0;
		// On the first call (no previous sample) or if no wall time has passed, the load stays 0
		// and the division by zero is avoided.
		if (sampleTime != 0 && endSampleTime > sampleTime) {
			long elapsedCpuTime = endCpuTime - startCpuTime;
			long elapsedTime = (endSampleTime - sampleTime);
			// Long division truncates to a whole percent before the value becomes a double. For
			// example, 50,000,000 ns of CPU over 100,000,000 ns of wall time gives 50. The value
			// can exceed 100 because process CPU time counts every busy core.
			cpuUsage = (elapsedCpuTime * 100L) / (elapsedTime);
		}

		return cpuUsage;
	}

	@Override
	public List<NPlayer> getLivePlayers() throws Exception {
		// Taken from the platform, while the count in getGameServerInformations uses
		// serverApi.getConnectedPlayers().
		return serverApi.getPlatform().getConnectedPlayers();
	}

	@Override
	public final void broadcast(String msg) throws Exception {
		// Schedules APIImpl.resetState() on the API executor and returns without waiting for it.
		this.serverApi.getExecutor().execute(new Runnable() {

			@Override
			public final void run() {
				APIImpl.resetState();
			}
		});
	}

	@Override
	public final void shutdown() throws Exception {
	}

	@Override
	public final void restart() throws Exception {
	}

	@Override
	public List<NGame> getLiveGames() throws Exception {
		return this.serverApi.getLiveGames();
	}

	@Override
	public final void subscribe(final String gameId, final AsyncCallback callback)
			throws Exception {
		// The session id is read on the calling thread, before the task is queued, so the callback
		// can later be run back inside that session.
		final String id = SessionHelper.getId();
		this.serverApi.getExecutor().execute(new Runnable() {
			@Override
			public final void run() {
				// The game is stopped before the callback runs, so onSuccess is only reached once
				// stopGame has returned; a failure of stopGame goes to onFailure.
				Throwable failure = null;
				try {
					serverApi.stopGame(gameId);
				} catch (final RuntimeException e) {
					failure = e;
				}
				// A single-assignment copy is needed because the inner anonymous class can only
				// capture effectively final locals.
				final Throwable caught = failure;
				SessionHelper.executeInSession(id, new Runnable() {

					@Override
					public final void run() {
						if (caught == null) {
							callback.onSuccess(null);
						} else {
							callback.onFailure(caught);
						}
					}
				});
			}
		});
	}

	@Override
	public final void pause() throws Exception {
	}

	@Override
	public final void resume() throws Exception {
	}

	@Override
	public final void stop() throws Exception {
	}

	public APIImpl getServerAPI() {
		return serverApi;
	}

	public void setServerAPI(APIImpl serverApi) {
		this.serverApi = serverApi;
	}

	public Network getPlayerNetwork() {
		return playerNetwork;
	}

	public void setPlayerNetwork(Network playerNetwork) {
		this.playerNetwork = playerNetwork;
	}

	public MessageExecutor getMessageExecutor() {
		return messageExecutor;
	}

	public void setMessageExecutor(MessageExecutor messageExecutor) {
		this.messageExecutor = messageExecutor;
	}

}
