// Stand-in for the widget toolkit's timer: run() repeats in the UI context that scheduled it until cancelled or the context is destroyed.
package com.oblaro.ui.server.basic;

import com.oblaro.core.UIContext;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PTimer {

	private static final Logger log = LoggerFactory.getLogger(PTimer.class);

	private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(final Runnable r) {
			final Thread thread = new Thread(r, "ptimer");
			thread.setDaemon(true);
			return thread;
		}
	});

	private ScheduledFuture<?> future;

	protected abstract void run();

	public void scheduleRepeating(final int periodMillis) {
		cancel();
		final UIContext uiContext = UIContext.get();
		future = scheduler.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				if (uiContext.isDestroyed()) {
					cancel();
					return;
				}
				try {
					uiContext.execute(new Runnable() {
						@Override
						public void run() {
							PTimer.this.run();
						}
					});
				} catch (final RuntimeException e) {
					log.error("Timer task failed", e);
				}
			}
		}, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
	}

	public void cancel() {
		if (future != null) future.cancel(false);
	}
}
