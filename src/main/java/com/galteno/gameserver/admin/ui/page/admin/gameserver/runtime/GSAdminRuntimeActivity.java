/*
 * Builds the live console page as a title, a tab bar and one content panel, where each tab starts
 * one of two child activities inside that panel. Both child activities are created once with this
 * activity and handed to start on every click. Each place update starts the players view, which
 * matches the players tab being marked active when the view is built.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime;

import app.ui.tabs.TabBar;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime.games.LiveGamesActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime.player.LivePlayersActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

public class GSAdminRuntimeActivity extends AbstractActivity {

    private PFlowPanel  rootPanel;
    private TabBar      menu;
    protected PSimplePanel contentPanel;

    /**
     * Created once per console, so every click on a tab passes the same instance to start.
     */
    LivePlayersActivity playersActivity = new LivePlayersActivity();
    LiveGamesActivity gamesActivity = new LiveGamesActivity();

    @Override
    protected IsPWidget buildView() {

        rootPanel = new PFlowPanel();

        final PLabel title = new PLabel("Live console");
        title.setStyleName("title");
        rootPanel.add(title);

        menu = new TabBar();
        menu.setStyleName("inner-page-menu");

        final PAnchor playersAnchor = new PAnchor("Live Players");
        menu.addTab(playersAnchor, new PClickHandler() {
            @Override
            public void onClick(final PClickEvent event) {
                // contentPanel is read when the click happens, not when the handler is made, so it
                // is set by then even though it is assigned further down.
                playersActivity.start(contentPanel, Place.NOWHERE);
            }
        });
        // The players tab is marked active because updateView also opens the players view.
        menu.setActiveTab(playersAnchor);

        final PAnchor gamesAnchor = new PAnchor("Live Games");
        menu.addTab(gamesAnchor, new PClickHandler() {
            @Override
            public void onClick(final PClickEvent event) {
                gamesActivity.start(contentPanel, Place.NOWHERE);
            }
        });

        rootPanel.add(menu);

        // Added after the menu, so the started child activities render below the tabs.
        contentPanel = new PSimplePanel();
        contentPanel.setStyleName("inner-page-body");
        rootPanel.add(contentPanel);

        return rootPanel;
    }

    /**
     * Adds the same two tabs that buildView adds. menu must already be assigned, otherwise the
     * first addTab throws a NullPointerException.
     */
    private void buildMenu() {

        final PAnchor playersAnchor = new PAnchor("Live Players");
        menu.addTab(playersAnchor, new PClickHandler() {
            @Override
            public void onClick(final PClickEvent event) {
                playersActivity.start(contentPanel, Place.NOWHERE);

            }
        });
        menu.setActiveTab(playersAnchor);

        final PAnchor gamesAnchor = new PAnchor("Live Games");
        menu.addTab(gamesAnchor, new PClickHandler() {
            @Override
            public void onClick(final PClickEvent event) {
                gamesActivity.start(contentPanel, Place.NOWHERE);

            }
        });

    }

    @Override
    protected void updateView(final Place place) {
        // Passes the incoming place through, while tab clicks always pass Place.NOWHERE.
        playersActivity.start(contentPanel, place);

    }
}
