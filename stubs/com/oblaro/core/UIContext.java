// Stand-in for the widget toolkit's UI context: one browser tab's state (root panel, event bus, history, pusher), bound to the thread that serves it.
package com.oblaro.core;

import com.oblaro.core.event.Event;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.event.EventHandler;
import com.oblaro.core.event.StreamHandler;
import com.oblaro.core.servlet.Session;
import com.oblaro.core.stm.Txn;
import com.oblaro.ui.server.basic.PPusher;
import com.oblaro.ui.server.basic.PRootPanel;
import com.oblaro.ui.server.basic.PScript;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class UIContext {

	private static final ThreadLocal<UIContext> current = new ThreadLocal<>();

	private final Application application;
	private final History history;
	private final EventBus eventBus = new EventBus();
	private final PRootPanel rootPanel = new PRootPanel();
	private final PScript script = new PScript();
	private final Txn txn = new Txn();
	private final ReentrantLock lock = new ReentrantLock();
	private final Map<Integer, StreamHandler> streamHandlers = new ConcurrentHashMap<>();
	private final AtomicInteger streamIds = new AtomicInteger();
	private PPusher pusher;
	private volatile boolean destroyed;

	public UIContext(final Application application, final String token) {
		this.application = application;
		this.history = new History(token);
		application.addUIContext(this);
	}

	public static UIContext get() {
		return current.get();
	}

	public static <H extends EventHandler> void addHandler(final Event.Type<H> type, final H handler) {
		get().getEventBus().addHandler(type, handler);
	}

	/** Runs the task with this context bound to the thread, one task at a time; the client loop ends after it. */
	public void execute(final Runnable task) {
		lock.lock();
		final UIContext previous = current.get();
		current.set(this);
		try {
			task.run();
			if (lock.getHoldCount() == 1) txn.loopEnd();
		} finally {
			current.set(previous);
			lock.unlock();
		}
	}

	public void destroy() {
		destroyed = true;
		application.removeUIContext(this);
	}

	public boolean isDestroyed() {
		return destroyed;
	}

	public Session getSession() {
		return application.getSession();
	}

	public Application getApplication() {
		return application;
	}

	public History getHistory() {
		return history;
	}

	public EventBus getEventBus() {
		return eventBus;
	}

	public PRootPanel getRootPanel() {
		return rootPanel;
	}

	public PScript getScript() {
		return script;
	}

	public Txn getTxn() {
		return txn;
	}

	public PPusher getPusher() {
		return pusher;
	}

	public void setPusher(final PPusher pusher) {
		this.pusher = pusher;
	}

	public int registerStreamHandler(final StreamHandler handler) {
		final int id = streamIds.incrementAndGet();
		streamHandlers.put(id, handler);
		return id;
	}

	public StreamHandler getStreamHandler(final int id) {
		return streamHandlers.get(id);
	}
}
