/*
 * Maps history tokens to places and back, giving named page activities priority over the inherited
 * mapping. getPlace compares the part of a token before the first slash with each activity's token
 * name and returns a page place for the first match, falling back to the parent otherwise;
 * getToken hands back the token such a place stored.
 */
package com.galteno.common.ui.application;

import app.page.nav.NamedPageActivity;

import com.oblaro.core.event.EventBus;
import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.page.ApplicationPlaceHistoryMapper;
import com.oblaro.impl.webapplication.page.place.PagePlace;

import java.util.List;

public class NApplicationHistoryMapper extends ApplicationPlaceHistoryMapper {

	private List<NamedPageActivity> pageActivities;

	private NApplicationHistoryMapper(final EventBus eventBus) {
		super(eventBus);
	}

	@Override
	public Place getPlace(final String token) {
		// pageActivities must be set first; while it is null this loop throws
		// NullPointerException.
		for (final NamedPageActivity pageActivity : this.pageActivities) {
			String plainToken = token;
			if (plainToken.contains("/")) {
				plainToken = token.split("/")[0];
			}
			if (plainToken.equals(pageActivity.getTokenName())) {
				// Keeps the full token, so profile/42 opens the profile page yet converts back to
				// profile/42.
				return new PagePlace(pageActivity.getPageName()) {

					@Override
					public final String getToken() {
						return token;
					}
				};
			}
		}

		return super.getPlace(token);
	}

	@Override
	public String getToken(final Place place) {
		if (place instanceof PagePlace) { return ((PagePlace) place).getToken(); }

		return super.getToken(place);
	}

	// Setter

	public void setPageActivities(final List<NamedPageActivity> pageActivities) {
		this.pageActivities = pageActivities;
	}
}
