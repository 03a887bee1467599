/*
 * Entry point of the admin UI. start(UIContext) sets up the pusher, registers for place changes
 * and raises a per-session count of open UI contexts. It then chooses the first place from the
 * history token, defaulting to "admin". start(Place) adds a full-size panel to the root, binds an
 * ActivityManager to it and lets the history handler show the current or default place. onClose
 * lowers the count. restart repeats the whole sequence.
 */
package com.galteno.gameserver.admin.ui.entrypoint;

import app.page.place.PlaceParameter;

import com.oblaro.core.UIContext;
import com.oblaro.core.activity.ActivityManager;
import com.oblaro.core.main.EntryPoint;
import com.oblaro.core.place.Place;
import com.oblaro.core.place.PlaceChangeEvent;
import com.oblaro.core.place.PlaceChangeHandler;
import com.oblaro.core.place.PlaceHistoryHandler;
import com.oblaro.core.servlet.Session;
import com.oblaro.core.socket.ConnectionListener;
import com.oblaro.spring.client.SpringEntryPoint;
import com.oblaro.ui.server.basic.PPusher;
import com.oblaro.ui.server.basic.PRootPanel;
import com.oblaro.ui.server.basic.PSimplePanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameCenterEntryPoint extends SpringEntryPoint implements EntryPoint, PlaceChangeHandler, ConnectionListener {

	private static Logger logger = LoggerFactory.getLogger(GameCenterEntryPoint.class);
	private static final String CONTEXT_COUNTER_KEY = "ctx-counter";

	@Override
	protected void start(Place defaultPlace) {
		PSimplePanel contentPanel = new PSimplePanel();
		contentPanel.setSizeFull();
		PRootPanel.get().add(contentPanel);

		// mapper, history, historyMapper, placeController and eventBus are fields inherited from
		// SpringEntryPoint.
		final ActivityManager activityManager = new ActivityManager(mapper);
		activityManager.setDisplay(contentPanel);

		final PlaceHistoryHandler historyHandler = new PlaceHistoryHandler(history, historyMapper, placeController, eventBus);
		historyHandler.setDefaultPlace(defaultPlace);
		// Shows the place for the current history token, or the default place when there is none.
		historyHandler.handleCurrentHistory();
	}

	@Override
	public void start(UIContext uiContext) {
		PPusher.initialize();
		PPusher.get().addConnectionListener(this);

		// Listen for navigation events
		UIContext.addHandler(PlaceChangeEvent.TYPE, this);

		final Session session = UIContext.get().getSession();
		int counter = 1;
		// A missing attribute starts the count at 1; otherwise it goes up by one, for example from
		// 2 to 3.
		if (session.getAttribute(CONTEXT_COUNTER_KEY) != null) counter = (Integer) session.getAttribute(CONTEXT_COUNTER_KEY) + 1;
		session.setAttribute(CONTEXT_COUNTER_KEY, counter);

		String applicationName = "Admin";
		String token = "admin";
		// A history token replaces the default "admin", and applicationName stays "Admin" on every
		// path.
		if (uiContext.getHistory().getToken() != null) {
			token = uiContext.getHistory().getToken();
			if (token.startsWith("admin")) {
				applicationName = "Admin";
			}
		}

		start(PlaceParameter.createPlace(applicationName, token));
	}

	@Override
	public void onPlaceChange(PlaceChangeEvent event) {
	}

	private void initPusher() {
		PPusher.initialize();
		PPusher.get().addConnectionListener(this);
	}

	@Override
	public void restart(UIContext uiContext) {
		// This registers the pusher listener and the place handler again and raises the session
		// count again.
		start(uiContext);
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onClose() {
		int counter = 1;
		// A missing attribute stores 1; otherwise the count goes down by one, for example from 3
		// to 2.
		if (UIContext.get().getSession().getAttribute(CONTEXT_COUNTER_KEY) != null) counter = (Integer) UIContext.get().getSession().getAttribute(CONTEXT_COUNTER_KEY) - 1;
		UIContext.get().getSession().setAttribute(CONTEXT_COUNTER_KEY, counter);
	}
}
