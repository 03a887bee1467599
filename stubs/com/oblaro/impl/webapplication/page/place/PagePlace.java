package com.oblaro.impl.webapplication.page.place;

import com.oblaro.core.place.Place;

/**
 * Stand-in for the widget toolkit's page place: a place named after a page, whose token is that
 * name unless a subclass says otherwise. Part of the plain com.oblaro stand-in (see README).
 */
public class PagePlace extends Place {

	private final String pageName;

	public PagePlace(String pageName) {
		this.pageName = pageName;
	}

	public String getPageName() {
		return pageName;
	}

	public String getToken() {
		return pageName;
	}
}
