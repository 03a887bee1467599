// Stand-in for the widget toolkit's web application mapper: every page place shows the application view with its header activity and the page activity named by the place.
package com.oblaro.impl.webapplication.application;

import com.oblaro.core.activity.Activity;
import com.oblaro.core.activity.ActivityMapper;
import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.header.HeaderActivity;
import com.oblaro.impl.webapplication.page.PageActivity;
import com.oblaro.impl.webapplication.page.place.PagePlace;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;

import java.util.List;

public class ApplicationActivityMapper implements ActivityMapper, Activity {

	private ApplicationView applicationView;
	private HeaderActivity headerActivity;
	private List<? extends PageActivity> pageActivities;
	private PageActivity currentPage;

	public void setApplicationView(final ApplicationView applicationView) {
		this.applicationView = applicationView;
	}

	public void setHeaderActivity(final HeaderActivity headerActivity) {
		this.headerActivity = headerActivity;
	}

	public void setPageActivities(final List<? extends PageActivity> pageActivities) {
		this.pageActivities = pageActivities;
	}

	@Override
	public Activity getActivity(final Place place) {
		return this;
	}

	@Override
	public void start(final PAcceptsOneWidget world, final Place place) {
		applicationView.init();
		world.setWidget(applicationView);
		if (headerActivity != null) headerActivity.start(applicationView.getHeader(), place);
		PageActivity page = null;
		if (place instanceof PagePlace) {
			for (final PageActivity candidate : pageActivities) {
				if (candidate.getPageName().equals(((PagePlace) place).getPageName())) page = candidate;
			}
		}
		if (currentPage != null && currentPage != page) currentPage.stop();
		currentPage = page;
		if (page != null) page.start(applicationView.getBody(), place);
	}

	@Override
	public void stop() {
		if (currentPage != null) currentPage.stop();
		currentPage = null;
	}
}
