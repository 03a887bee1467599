// Stand-in for the widget toolkit's application: the UI contexts (browser tabs) of one HTTP session, kept in that session.
package com.oblaro.core;

import com.oblaro.core.servlet.Session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Application {

	private final Session session;
	private final List<UIContext> uiContexts = new CopyOnWriteArrayList<>();

	public Application(final Session session) {
		this.session = session;
		session.setAttribute(Application.class.getCanonicalName(), this);
	}

	public Session getSession() {
		return session;
	}

	public Iterable<UIContext> getUIContexts() {
		return uiContexts;
	}

	void addUIContext(final UIContext uiContext) {
		uiContexts.add(uiContext);
	}

	void removeUIContext(final UIContext uiContext) {
		uiContexts.remove(uiContext);
	}
}
