// Stand-in for the widget toolkit's activity: a piece of UI started into a panel for a place, and stopped.
package com.oblaro.core.activity;

import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;

public interface Activity {

	void start(PAcceptsOneWidget world, Place place);

	void stop();
}
