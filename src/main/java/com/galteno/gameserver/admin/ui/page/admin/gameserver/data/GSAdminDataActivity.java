/*
 * Data section that shows a title, a tab bar and a body panel, and starts one of five
 * sub-activities in that body when its tab is clicked. The tab bar is filled during buildView, so
 * the click handlers are registered before bodyPanel is assigned but cannot run until after it is.
 * updateView opens the score activity, which matches the tab that is marked active.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data;

import app.ui.tabs.TabBar;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.game.GSAdminDataGamesActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player.GSAdminDataPlayersActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.AchievementActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.ScoreActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.storable.StorablesActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

public class GSAdminDataActivity extends AbstractActivity{
	
	// Widgets
	private PFlowPanel rootPanel;
	private TabBar innerMenu;
	/**
	 * The single display target that every tab starts its activity into.
	 */
	protected PSimplePanel bodyPanel;
	
	// activities
	GSAdminDataPlayersActivity playersActivity = new GSAdminDataPlayersActivity();
	GSAdminDataGamesActivity gamesActivity = new GSAdminDataGamesActivity();
	ScoreActivity scoreActivity = new ScoreActivity();
	AchievementActivity achievementActivity = new AchievementActivity();
	StorablesActivity storablesActivity = new StorablesActivity();
	
	@Override
	protected IsPWidget buildView() {
		rootPanel = new PFlowPanel();
		
		PLabel title = new PLabel("Data");
		title.setStyleName("title");
		rootPanel.add(title);
		
		innerMenu = new TabBar();
		innerMenu.setStyleName("inner-page-menu");
		addMenuItems();
		rootPanel.add(innerMenu);
		
		
		bodyPanel = new PSimplePanel();
		bodyPanel.setStyleName("inner-page-body");
		
		rootPanel.add(bodyPanel);
	    return rootPanel;
	}
	
	/**
	 * Each handler reads bodyPanel through the enclosing instance at click time, so it can be
	 * registered here before bodyPanel is created.
	 */
	private void addMenuItems(){

		final PAnchor scoreAnchor = new PAnchor("Scores");
		innerMenu.addTab(scoreAnchor, new PClickHandler() {			
			@Override
			public void onClick(PClickEvent event) {
				scoreActivity.start(bodyPanel, Place.NOWHERE);
			}
		});
		// Scores is marked active first because updateView starts the score activity by default.
		innerMenu.setActiveTab(scoreAnchor);

		innerMenu.addTab(new PAnchor("Achievements"), new PClickHandler() {			
			@Override
			public void onClick(PClickEvent event) {
				achievementActivity.start(bodyPanel, Place.NOWHERE);
			}
		});
		
		
		
		innerMenu.addTab(new PAnchor("Players"), new PClickHandler() {			
			@Override
			public void onClick(PClickEvent event) {
				playersActivity.start(bodyPanel, Place.NOWHERE);
			}
		});
		

		
		innerMenu.addTab(new PAnchor("Games"), new PClickHandler() {			
			@Override
			public void onClick(PClickEvent event) {
				gamesActivity.start(bodyPanel, Place.NOWHERE);
			}
		});
		
		
		innerMenu.addTab(new PAnchor("Custom Storables"), new PClickHandler() {
			@Override
			public void onClick(PClickEvent event) {
				storablesActivity.start(bodyPanel, Place.NOWHERE);
			}
		});

	}

	@Override
	protected void updateView(Place place) {
		// The incoming place is passed straight to the score activity, whereas the tab handlers
		// always pass Place.NOWHERE.
		scoreActivity.start(bodyPanel, place);
	}
	
	public void stop() {
		
	}

}
