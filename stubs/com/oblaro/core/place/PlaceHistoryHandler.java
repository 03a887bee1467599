// Stand-in for the widget toolkit's place history handler: goes to the place of the history token (or the default place) and keeps the token in step with later place changes.
package com.oblaro.core.place;

import com.oblaro.core.History;
import com.oblaro.core.event.EventBus;

public class PlaceHistoryHandler implements PlaceChangeHandler {

	private final History history;
	private final PlaceHistoryMapper mapper;
	private final PlaceController placeController;
	private Place defaultPlace = Place.NOWHERE;

	public PlaceHistoryHandler(final History history, final PlaceHistoryMapper mapper, final PlaceController placeController, final EventBus eventBus) {
		this.history = history;
		this.mapper = mapper;
		this.placeController = placeController;
		eventBus.addHandler(PlaceChangeEvent.TYPE, this);
	}

	public void setDefaultPlace(final Place defaultPlace) {
		this.defaultPlace = defaultPlace;
	}

	public void handleCurrentHistory() {
		final String token = history.getToken();
		Place place = token == null ? null : mapper.getPlace(token);
		if (place == null) place = defaultPlace;
		placeController.goTo(place);
	}

	@Override
	public void onPlaceChange(final PlaceChangeEvent event) {
		final String token = mapper.getToken(event.getNewPlace());
		if (token != null) history.newItem(token);
	}
}
