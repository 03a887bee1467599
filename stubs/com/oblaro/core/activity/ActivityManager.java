// Stand-in for the widget toolkit's activity manager: on each place change, starts the mapped activity in its display.
package com.oblaro.core.activity;

import com.oblaro.core.UIContext;
import com.oblaro.core.place.PlaceChangeEvent;
import com.oblaro.core.place.PlaceChangeHandler;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;

public class ActivityManager implements PlaceChangeHandler {

	private final ActivityMapper mapper;
	private PAcceptsOneWidget display;
	private Activity current;

	public ActivityManager(final ActivityMapper mapper) {
		this.mapper = mapper;
		UIContext.addHandler(PlaceChangeEvent.TYPE, this);
	}

	public void setDisplay(final PAcceptsOneWidget display) {
		this.display = display;
	}

	@Override
	public void onPlaceChange(final PlaceChangeEvent event) {
		final Activity next = mapper.getActivity(event.getNewPlace());
		if (current != null && current != next) current.stop();
		current = next;
		if (next != null && display != null) next.start(display, event.getNewPlace());
	}
}
