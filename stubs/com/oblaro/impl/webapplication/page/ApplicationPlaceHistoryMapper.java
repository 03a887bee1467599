// Stand-in for the widget toolkit's application history mapper: knows no token and gives no token; subclasses map their pages.
package com.oblaro.impl.webapplication.page;

import com.oblaro.core.event.EventBus;
import com.oblaro.core.place.Place;
import com.oblaro.core.place.PlaceHistoryMapper;

public class ApplicationPlaceHistoryMapper implements PlaceHistoryMapper {

	protected final EventBus eventBus;

	public ApplicationPlaceHistoryMapper(final EventBus eventBus) {
		this.eventBus = eventBus;
	}

	@Override
	public Place getPlace(final String token) {
		return null;
	}

	@Override
	public String getToken(final Place place) {
		return null;
	}
}
