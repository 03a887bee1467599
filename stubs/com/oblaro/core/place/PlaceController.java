// Stand-in for the widget toolkit's place controller: goes to a place by firing a place change on the bus.
package com.oblaro.core.place;

import com.oblaro.core.event.EventBus;

public class PlaceController {

	private final EventBus eventBus;
	private Place where = Place.NOWHERE;

	public PlaceController(final EventBus eventBus) {
		this.eventBus = eventBus;
	}

	public Place getWhere() {
		return where;
	}

	public void goTo(final Place place) {
		where = place;
		eventBus.fireEvent(new PlaceChangeEvent(place));
	}
}
