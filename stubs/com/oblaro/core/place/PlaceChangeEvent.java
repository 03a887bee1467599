// Stand-in for the widget toolkit's place change event: fired when the UI goes to a new place.
package com.oblaro.core.place;

import com.oblaro.core.event.Event;
import com.oblaro.core.event.EventHandler;

public class PlaceChangeEvent extends Event<PlaceChangeHandler> {

	public static final Event.Type<PlaceChangeHandler> TYPE = new Event.Type<>();

	private final Place newPlace;

	public PlaceChangeEvent(final Place newPlace) {
		this.newPlace = newPlace;
	}

	public Place getNewPlace() {
		return newPlace;
	}

	@Override
	public Event.Type<PlaceChangeHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(final EventHandler handler) {
		((PlaceChangeHandler) handler).onPlaceChange(this);
	}
}
