// Stand-in for the widget toolkit's place change handler.
package com.oblaro.core.place;

import com.oblaro.core.event.EventHandler;

public interface PlaceChangeHandler extends EventHandler {

	void onPlaceChange(PlaceChangeEvent event);
}
