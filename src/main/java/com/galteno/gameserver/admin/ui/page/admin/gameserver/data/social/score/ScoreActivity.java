/*
 * Hosts two tabs, one for leaderboard definitions and one for player scores, above a single
 * content panel. buildView creates the tab bar and the panel, and each tab's click handler starts
 * its sub-activity in that panel with Place.NOWHERE. updateView starts the definition activity
 * with the given place. Both sub-activities are created once with this activity and reused on
 * every click.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score;

import app.ui.tabs.TabBar;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.data.ScoreDataActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.LeaderboardDefinitionActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

public class ScoreActivity extends AbstractActivity {

    private TabBar menu;

    private PFlowPanel rootPanel;

    LeaderboardDefinitionActivity definitionActivity = new LeaderboardDefinitionActivity();

    ScoreDataActivity dataActivity = new ScoreDataActivity();

    /**
     * Shared target panel for both sub-activities; it is assigned in buildView after the tab
     * handlers are created, which works because the handlers read it only when clicked.
     */
    protected PSimplePanel contentPanel;

    /**
     * @see com.oblaro.core.activity.AbstractActivity#buildView()
     */
    @Override
    protected IsPWidget buildView() {

        rootPanel = new PFlowPanel();

        menu = new TabBar();
        menu.addStyleName("inner-page-menu-light");

        final ScoreActivity activity = this;
        final PAnchor definitionAnchor = new PAnchor("Define LeaderBoard");
        activity.menu.addTab(definitionAnchor, new PClickHandler() {

            @Override
            public void onClick(final PClickEvent event) {
                activity.definitionActivity.start(contentPanel, Place.NOWHERE);
            }
        });
        // Marks the definition tab active to match updateView, which shows the definition
        // activity.
        activity.menu.setActiveTab(definitionAnchor);

        final PAnchor dataAnchor = new PAnchor("View Player Scores");
        activity.menu.addTab(dataAnchor, new PClickHandler() {

            @Override
            public void onClick(final PClickEvent event) {
                activity.dataActivity.start(contentPanel, Place.NOWHERE);
            }
        });

        rootPanel.add(menu);

        // Added after the menu so the content appears below the tab bar in the flow panel.
        contentPanel = new PSimplePanel();
        rootPanel.add(contentPanel);

        return rootPanel;
    }

    private void addMenuLinks() {
        final PAnchor definitionAnchor = new PAnchor("Define LeaderBoard");
        menu.addTab(definitionAnchor, new PClickHandler() {

            @Override
            public void onClick(final PClickEvent event) {
                definitionActivity.start(contentPanel, Place.NOWHERE);
            }
        });
        menu.setActiveTab(definitionAnchor);

        final PAnchor dataAnchor = new PAnchor("View Player Scores");
        menu.addTab(dataAnchor, new PClickHandler() {

            @Override
            public void onClick(final PClickEvent event) {
                dataActivity.start(contentPanel, Place.NOWHERE);
            }
        });
    }

    /**
     * @see com.oblaro.core.activity.AbstractActivity#updateView(com.oblaro.core.place.Place)
     */
    @Override
    protected void updateView(final Place place) {
        // Each update starts the definition activity in the content panel with the incoming place.
        definitionActivity.start(contentPanel, place);
    }

}
