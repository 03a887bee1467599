/*
 * Builds a side menu of anchors that switch the administration body between the dashboard, live
 * console and data activities. Each click marks the clicked anchor with the "active" style and
 * clears it from the others. The three sub-activities are created once per instance and reused on
 * every click. updateView starts the dashboard by default, and the dashboard anchor is given the
 * active style from the start to match.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver;

import com.galteno.gameserver.admin.ui.activity.GameCenterActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.dashboard.GSAdminDashBoardActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.GSAdminDataActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime.GSAdminRuntimeActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

/**
 * Game server administration activity with its menu
 *
 */
public class GSAdminActivity extends GameCenterActivity{
	
	
	/**
	 * Created along with this activity and reused, so each menu click restarts the same instance
	 * in bodyPanel rather than building a new one.
	 */
	private GSAdminDashBoardActivity dashBoardActivity = new GSAdminDashBoardActivity();
	private GSAdminRuntimeActivity runtimeActivity = new GSAdminRuntimeActivity();
	private GSAdminDataActivity dataActivity = new GSAdminDataActivity();

	@Override
	@SuppressWarnings("unused")
	protected final void buildBody() {
		final PAnchor dashboardAnchor = new PAnchor("DashBoard");
		dashboardAnchor.setStyleName("page-menu-item");
		dashboardAnchor.addStyleName("dashboard");
		// The dashboard is what updateView shows first, so its anchor begins in the active state.
		dashboardAnchor.addStyleName("active");
		menuPanel.add(dashboardAnchor);

		final PAnchor liveAnchor = new PAnchor("Live console");
		liveAnchor.setStyleName("page-menu-item");
		liveAnchor.addStyleName("live");
		menuPanel.add(liveAnchor);

		final PAnchor dataAnchor = new PAnchor("Data");
		dataAnchor.setStyleName("page-menu-item");
		dataAnchor.addStyleName("data");
		menuPanel.add(dataAnchor);

		final PAnchor analyticsAnchor = new PAnchor("Analytics");
		analyticsAnchor.setStyleName("page-menu-item");
		analyticsAnchor.addStyleName("analytics");

		dashboardAnchor.addClickHandler(new PClickHandler() {
			@Override
			public void onClick(PClickEvent event) {
				dashboardAnchor.addStyleName("active");
				liveAnchor.removeStyleName("active");
				dataAnchor.removeStyleName("active");
				analyticsAnchor.removeStyleName("active");
				dashBoardActivity.start(bodyPanel, Place.NOWHERE);
			}
		});

		liveAnchor.addClickHandler(new PClickHandler() {
			@Override
			public void onClick(PClickEvent event) {
				// The dashboard polls the server on a repeating timer; stopping it here cancels
				// that timer before the live console takes over the body.
				dashBoardActivity.stop();
				dashboardAnchor.removeStyleName("active");
				liveAnchor.addStyleName("active");
				dataAnchor.removeStyleName("active");
				analyticsAnchor.removeStyleName("active");
				runtimeActivity.start(bodyPanel, Place.NOWHERE);
			}
		});

		dataAnchor.addClickHandler(new PClickHandler() {
			@Override
			public void onClick(PClickEvent event) {
				dashboardAnchor.removeStyleName("active");
				liveAnchor.removeStyleName("active");
				dataAnchor.addStyleName("active");
				analyticsAnchor.removeStyleName("active");
				dataActivity.start(bodyPanel, Place.NOWHERE);
			}
		});

		analyticsAnchor.addClickHandler(new PClickHandler() {
			
			private GSAdminActivity activity;

			@Override
			public void onClick(PClickEvent event) {
				dashboardAnchor.removeStyleName("active");
				liveAnchor.removeStyleName("active");
				dataAnchor.removeStyleName("active");
				analyticsAnchor.addStyleName("active");
				
			}
		});

	}

	@Override
	protected final void buildMenu() {

	}
	
	/**
	 * On every view update the dashboard is restarted in bodyPanel, whatever place is passed in.
	 */
	@Override
	protected void updateView(Place place) {
		dashBoardActivity.start(this.bodyPanel, Place.NOWHERE);
	}
	
	/**
	 * Stopping the dashboard cancels its repeating server query.
	 */
	@Override
	public void stop() {
		dashBoardActivity.stop();
	}
	
	
}
