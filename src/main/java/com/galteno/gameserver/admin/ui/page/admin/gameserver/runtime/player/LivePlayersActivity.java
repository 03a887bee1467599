/*
 * Shows live players in a table with Action, Id and Name columns, redrawn on demand from a
 * synchronous fetch. Each row gets a dropdown, but its submenu is given no entries. The refresh
 * button and each place update go through the same redraw.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.runtime.player;

import app.ui.widget.ClearableTable;
import app.game.command.GetLivePlayersCommand;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.List;

public class LivePlayersActivity extends AbstractActivity {

    private ClearableTable table = new ClearableTable();
    private List<NPlayer> players;

    @Override
    protected IsPWidget buildView() {
        final PFlowPanel rootPanel = new PFlowPanel();
     
        // Replaces the table built by the field initializer, and updateView draws into whichever
        // table the field holds when it runs.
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
        table.setWidget(row, 2, new PLabel("Name"));
        row++;
        // Fetched again on every redraw, so the table reflects the list at the moment of the call.
        players = (List<NPlayer>) new GetLivePlayersCommand().execute();
        for (final NPlayer player : players) {
            final PSimplePanel panel = new PSimplePanel();
            final PMenuBar stopPlayerMenu = new PMenuBar();
            panel.setWidget(stopPlayerMenu);
            stopPlayerMenu.addStyleName("pony-MenuBar-Light");
            // Nothing is added to this submenu, so the dropdown in each row opens empty.
            final PMenuBar stopPlayerSubmenu = new PMenuBar(true);

            stopPlayerMenu.addItem("", false, stopPlayerSubmenu);

            // Row 0 is the header, so the player at list index i goes to row i plus 1.
            table.setWidget(row, 0, panel);
            table.setWidget(row, 1, new PLabel(player.getId()));
            table.setWidget(row, 2, new PLabel(player.getName()));
            row++;

        }

    }

    /**
     * Updates only the players field and leaves the table untouched. The next updateView fetches
     * the list again regardless.
     */
    protected void getConnectedPlayers() {
        players = (List<NPlayer>) new GetLivePlayersCommand().execute();
    }

    public void stop() {}

}
