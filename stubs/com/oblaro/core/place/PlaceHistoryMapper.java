// Stand-in for the widget toolkit's place history mapper: place for a history token and back.
package com.oblaro.core.place;

public interface PlaceHistoryMapper {

	Place getPlace(String token);

	String getToken(Place place);
}
