// Stand-in for the widget toolkit's Spring entry point: a prototype bean made with its UI context bound; the bus, history and place controller are that context's, the activity and history mappers are set in the XML.
package com.oblaro.spring.client;

import com.oblaro.core.History;
import com.oblaro.core.UIContext;
import com.oblaro.core.activity.ActivityMapper;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.main.EntryPoint;
import com.oblaro.core.place.Place;
import com.oblaro.core.place.PlaceController;
import com.oblaro.core.place.PlaceHistoryMapper;

public abstract class SpringEntryPoint implements EntryPoint {

	protected ActivityMapper mapper;
	protected PlaceHistoryMapper historyMapper;
	protected History history;
	protected EventBus eventBus;
	protected PlaceController placeController;

	public SpringEntryPoint() {
		final UIContext uiContext = UIContext.get();
		history = uiContext.getHistory();
		eventBus = uiContext.getEventBus();
		placeController = new PlaceController(eventBus);
	}

	public void setMapper(final ActivityMapper mapper) {
		this.mapper = mapper;
	}

	public void setHistoryMapper(final PlaceHistoryMapper historyMapper) {
		this.historyMapper = historyMapper;
	}

	protected abstract void start(Place place);
}
