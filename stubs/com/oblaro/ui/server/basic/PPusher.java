// Stand-in for the widget toolkit's pusher: runs server-side tasks in its UI context, as a push to the browser would.
package com.oblaro.ui.server.basic;

import com.oblaro.core.UIContext;
import com.oblaro.core.socket.ConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PPusher {

	public enum PusherState {
		STOPPED, STARTED
	}

	private final UIContext uiContext;
	private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
	private PusherState state = PusherState.STARTED;

	private PPusher(final UIContext uiContext) {
		this.uiContext = uiContext;
	}

	public static void initialize() {
		final UIContext uiContext = UIContext.get();
		if (uiContext.getPusher() == null) uiContext.setPusher(new PPusher(uiContext));
	}

	public static PPusher get() {
		return UIContext.get().getPusher();
	}

	public void addConnectionListener(final ConnectionListener listener) {
		listeners.add(listener);
	}

	public PusherState getPusherState() {
		return uiContext.isDestroyed() ? PusherState.STOPPED : state;
	}

	public void execute(final Runnable task) {
		uiContext.execute(task);
	}

	/** The browser tab went away: the listeners are told and nothing more is pushed. */
	public void close() {
		state = PusherState.STOPPED;
		for (final ConnectionListener listener : listeners) uiContext.execute(new Runnable() {
			@Override
			public void run() {
				listener.onClose();
			}
		});
	}
}
