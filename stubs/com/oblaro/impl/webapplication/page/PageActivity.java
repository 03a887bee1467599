// Stand-in for the widget toolkit's page activity: a named page shown in its page view; initialised once, told its first show, every show and every leave.
package com.oblaro.impl.webapplication.page;

import com.oblaro.core.activity.Activity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;

public abstract class PageActivity implements Activity {

	private final String pageName;
	private final String pageTitle;
	private boolean initialized, shown;

	protected PageView pageView;

	public PageActivity(final String pageName, final String pageTitle) {
		this.pageName = pageName;
		this.pageTitle = pageTitle;
	}

	public String getPageName() {
		return pageName;
	}

	@Override
	public void start(final PAcceptsOneWidget world, final Place place) {
		if (!initialized) {
			initialized = true;
			onInitialization();
		}
		pageView.setPageTitle(pageTitle);
		world.setWidget(pageView);
		if (!shown) {
			shown = true;
			onFirstShowPage();
		}
		onShowPage(place);
	}

	@Override
	public void stop() {
		onLeavingPage();
	}

	protected abstract void onInitialization();

	protected abstract void onFirstShowPage();

	protected abstract void onShowPage(Place place);

	protected abstract void onLeavingPage();
}
