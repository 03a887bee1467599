/*
 * Turns history tokens into places by matching the part before the first slash against each named
 * activity's token name, and falls back to the base mapper when none match. The place returned
 * keeps the whole token, so getToken gives back exactly the token that was parsed.
 */
package app.page.nav;

import com.oblaro.core.event.EventBus;
import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.page.ApplicationPlaceHistoryMapper;
import com.oblaro.impl.webapplication.page.place.PagePlace;

import java.util.List;

public final class PlaceHistoryMapper extends ApplicationPlaceHistoryMapper {

	private List<NamedPageActivity> activities;

	private PlaceHistoryMapper(final EventBus eventBus) {
		super(eventBus);
	}

	@Override
	public final Place getPlace(final String token) {
		// setActivities must have been called first; the first matching activity in list order
		// wins.
		for (final NamedPageActivity activity : activities) {
			final String t;

			// For "orders/42" the key is "orders"; a token without a slash is compared whole.
			if (token.contains("/")) t = token.split("/")[0];
			else t = token;

			if (t.equals(activity.getTokenName())) return new PagePlace(activity.getPageName()) {
				@Override
				public final String getToken() {
					return token;
				}
			};
		}

		return super.getPlace(token);
	}

	@Override
	public final String getToken(final Place place) {
		// Any PagePlace reports its own token.
		if (place instanceof PagePlace) return ((PagePlace) place).getToken();
		return super.getToken(place);
	}

	public void setActivities(final List<NamedPageActivity> activities) {
		this.activities = activities;
	}
}
