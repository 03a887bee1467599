/*
 * Admin page that looks up stored entries by a typed storable name and lists them in a table.
 * buildView creates the search box, the Find button and the table. Clicking Find calls
 * loadStorables, which records the name, fetches the entries with ReadAuditEntriesCommand and
 * redraws through updateView. Each row gets a menu: Show opens the entry as JSON in a popup, and
 * Delete runs AppendAuditEntryCommand for that entry and then reloads the same name. The name and
 * the item list are shared fields, so the menu commands act on the most recently loaded name.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.storable;

import app.audit.command.AppendAuditEntryCommand;
import app.audit.command.ReadAuditEntriesCommand;

import com.mongodb.DBObject;
import com.galteno.gameserver.admin.ui.helper.JsonHelper;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PFlexTable;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;
import com.oblaro.ui.terminal.basic.PVerticalAlignment;

import java.util.List;

public class StorablesActivity extends AbstractActivity {
    /**
     * Created in buildView and redrawn by updateView, so buildView must run before any load.
     */
    private PFlexTable table;
    /**
     * The last searched name; the row menus and the popup title also read it.
     */
    String storableName;
    /**
     * Null until the first search, in which case the table shows only its header row.
     */
    List<DBObject> items;

    @Override
    protected IsPWidget buildView() {

        PHorizontalPanel panel = new PHorizontalPanel();
        panel.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
        panel.setStyleProperty("marginBottom", "10px");

        PLabel label = new PLabel("Enter Storable Name: ");
        label.setStyleProperty("fontSize", "15px");
        label.setStyleProperty("fontStyle", "italic");
        final PTextBox textBox = new PTextBox("");
        textBox.setStyleProperty("width", "250px");
        textBox.setStyleProperty("margin", "0px 10px");
        PButton button = new PButton("Find");
        button.addClickHandler(new PClickHandler() {
            @Override
            public void onClick(PClickEvent event) {
                // The text box value is read at click time, so each Find uses whatever is typed at
                // that moment.
                loadStorables(textBox.getValue());
            }
        });

        table = new PFlexTable();
        table.setStyleName("n-table");
        table.setSizeFull();

        PFlowPanel rootPanel = new PFlowPanel();
        panel.add(label);
        panel.add(textBox);
        panel.add(button);

        rootPanel.add(panel);
        rootPanel.add(table);

        return rootPanel;
    }

    private void loadStorables(String text) {
        // Stored before the fetch so that the Delete reload and the popup title use this name.
        storableName = text;
        items = new ReadAuditEntriesCommand(storableName).execute();
        // updateView redraws from the fields and does not read the place, so Place.NOWHERE is
        // enough here.
        updateView(Place.NOWHERE);
    }

    @Override
    protected void updateView(Place place) {
        // Clearing first stops rows from an earlier, longer result from staying below the new
        // ones.
        table.clear();
        // Row 0 is the header and entries fill rows 1 onward, so three entries end at row 3.
        int row = 0;
        table.setWidget(row, 0, new PLabel("Action"));
        table.getFlexCellFormatter().setStyleName(row, 0, "action");
        table.setWidget(row, 1, new PLabel("Data"));
        ++row;
        if (items != null) {
            for (DBObject entry : items) {
                // The anonymous renderer is used here only to build this row's menu through
                // buildActionMenu.
                table.setWidget(row, 0, new CellRenderer<DBObject, DBObject>() {
                    @Override
                    public IsPWidget render(int preloadIndex, DBObject item, DBObject oldItem) {
                        return buildActionMenu(item);
                    }

                    private IsPWidget buildActionMenu(final DBObject entry) {
                        PSimplePanel container = new PSimplePanel();

                        PMenuBar menuBar = new PMenuBar();
                        container.setWidget(menuBar);
                        menuBar.addStyleName("pony-MenuBar-Light");

                        PMenuBar actionMenuBar = new PMenuBar(true);
                        // The top item has an empty label and opens the vertical submenu that
                        // holds the entry actions.
                        menuBar.addItem("", false, actionMenuBar);

                        actionMenuBar.addItem("Show", new PCommand() {
                            @Override
                            public void execute() {
                                logEntry(entry.toString());
                            }
                        });
                        actionMenuBar.addItem("Delete", new PCommand() {
                            @Override
                            public void execute() {
                                // Runs the command with the current storable name and this entry,
                                // then reloads so the table reflects the store.
                                new AppendAuditEntryCommand(storableName, entry).execute();
                                loadStorables(storableName);
                            }
                        });

                        return container;
                    }
                }.buildActionMenu(entry).asWidget());
                // JsonHelper strips metadata from the entry's JSON text before display; Show still
                // passes the full text to the popup.
                String data = JsonHelper.stripJsonMetadata(entry.toString());
                PLabel label = new PLabel(data);
                // These styles keep each row one line tall and cut long JSON off with an ellipsis.
                label.setStyleProperty("textOverflow", "ellipsis");
                label.setStyleProperty("overflow", "hidden");
                label.setStyleProperty("width", "90%");
                label.setStyleProperty("height", "15px");
                table.setWidget(row, 1, label);
                ++row;
            }
        }
    }

    protected final void logEntry(String label) {
        // The popup title is the storable name followed by ' entry'.
        JsonHelper.showJsonPopup(storableName + " entry", label);
    }
}
