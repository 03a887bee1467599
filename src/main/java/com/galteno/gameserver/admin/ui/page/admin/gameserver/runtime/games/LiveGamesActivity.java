/*
 * Shows live games in a table that is redrawn on demand. Each redraw fetches the game list
 * synchronously and writes a header row and then one row per game. Each row carries a dropdown
 * with a Stop Game entry that sends a command for that game id. Its callback redraws the table,
 * and on failure it also writes an error under the list.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime.games;

import app.ui.widget.ClearableTable;
import app.game.command.GetLiveGamesCommand;
import app.game.command.SubscribeCommand;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.command.AsyncCallback;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.List;

public class LiveGamesActivity extends AbstractActivity {

    private ClearableTable table = new ClearableTable();
    private List<NGame> games;

    @Override
    protected IsPWidget buildView() {
        final PFlowPanel rootPanel = new PFlowPanel();

        // Replaces the table built by the field initializer. updateView draws into whichever table
        // this field holds when it runs.
        this.table = new ClearableTable();
        this.table.setSizeFull();
        this.table.setStyleName("n-table");
        
        final PButton refresh = new PButton("Refresh");
        refresh.setStyleProperty("marginBottom", "10px");
        refresh.addClickHandler(new PClickHandler() {
            @Override
            public void onClick(final PClickEvent event) {
                updateView(Place.NOWHERE);
            }
        });
        rootPanel.add(refresh);
        rootPanel.add(table);

        return rootPanel;
    }

    @Override
    protected void updateView(final Place place) {

        // Clearing first keeps rows from a longer earlier list from staying below the new ones.
        table.clear();
        int row = 0;
        table.setWidget(row, 0, new PLabel("Action"));
        table.getFlexCellFormatter().addStyleName(row, 0, "action");
        table.setWidget(row, 1, new PLabel("Id"));
        row++;
        // Blocking fetch. The list is kept in the field so the failure callback can read the size
        // of whatever list the latest redraw fetched.
        games = (List<NGame>) new GetLiveGamesCommand().execute();
        for (final NGame game : games) {
            final PSimplePanel panel = new PSimplePanel();
            final PMenuBar stopGameMenu = new PMenuBar();
            panel.setWidget(stopGameMenu);
            stopGameMenu.addStyleName("pony-MenuBar-Light");
            final PMenuBar stopGameSubmenu = new PMenuBar(true);

            // The item with an empty title opens the submenu, so each row shows one dropdown
            // holding Stop Game.
            stopGameMenu.addItem("", false, stopGameSubmenu);

            stopGameSubmenu.addItem("Stop Game", new PCommand() {

                @Override
                public void execute() {
                    // The game is captured per row, so each entry sends its own id, not the id of
                    // the last row.
                    new SubscribeCommand(game.getId(), new AsyncCallback<Void>() {
						
						@Override
						public void onSuccess( Void result ) {
							updateView( Place.NOWHERE );
						}
						
						@Override
						public void onFailure( Throwable caught ) {
							// Redraw from a fresh query, then report the failure in the row below the last game.
							updateView( Place.NOWHERE );
							// games now holds the list from the redraw. With 3 games in rows 1 to
							// 3, the message lands in row 4, column 1.
							table.setWidget( games.size() + 1, 1, new PLabel( "Could not stop game " + game.getId() ) );
							
						}
					}).execute();
                }

            });
            table.setWidget(row, 0, panel);
            table.setWidget(row, 1, new PLabel(game.getId()));
            row++;

        }

    }

    public void stop() {}

}
