// Stand-in for the widget toolkit's header activity: the activity shown in the application view's header.
package com.oblaro.impl.webapplication.header;

import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;

public abstract class HeaderActivity extends AbstractActivity {

	@Override
	protected void updateView(final Place place) {
	}
}
