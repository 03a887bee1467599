/*
 * FutureTask whose callable just returns null; its private setters complete it with a result or a
 * failure and then call run.
 */
package com.galteno.server.network.tcpserver;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class FutureBase<V> extends FutureTask<V> {

	protected FutureBase() {
		super(new Callable<V>() {

			@Override
			public final V call() throws Exception {
				return null;
			}

		});
	}

	private void setResult(final V result) {
		set(result);
		// set has already moved the task out of its new state, so run returns without invoking the
		// null-returning callable.
		run();
	}

	@SuppressWarnings("unused")
	private void setFailure(final Throwable failure) {
		setException(failure);
		run();
	}

}
