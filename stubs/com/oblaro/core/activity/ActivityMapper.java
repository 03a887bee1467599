// Stand-in for the widget toolkit's activity mapper: the activity that shows a place.
package com.oblaro.core.activity;

import com.oblaro.core.place.Place;

public interface ActivityMapper {

	Activity getActivity(Place place);
}
