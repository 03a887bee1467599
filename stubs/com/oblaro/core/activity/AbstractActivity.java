// Stand-in for the widget toolkit's abstract activity: builds its view once, shows it in the given panel and updates it on every start; it hears the events of the UI context's bus once started.
package com.oblaro.core.activity;

import com.oblaro.core.UIContext;
import com.oblaro.core.event.Event;
import com.oblaro.core.event.EventHandler;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractActivity implements Activity {

	private IsPWidget view;
	private final List<Runnable> pendingHandlers = new ArrayList<>();

	@Override
	public void start(final PAcceptsOneWidget world, final Place place) {
		if (view == null) {
			view = buildView();
			for (final Runnable pending : pendingHandlers) pending.run();
			pendingHandlers.clear();
		}
		world.setWidget(view);
		updateView(place);
	}

	@Override
	public void stop() {
	}

	protected abstract IsPWidget buildView();

	protected abstract void updateView(Place place);

	protected <H extends EventHandler> void addHandler(final Event.Type<H> type, final H handler) {
		if (view == null) pendingHandlers.add(() -> UIContext.addHandler(type, handler));
		else UIContext.addHandler(type, handler);
	}

	public void fireEvent(final Event<?> event) {
		UIContext.get().getEventBus().fireEvent(event);
	}
}
