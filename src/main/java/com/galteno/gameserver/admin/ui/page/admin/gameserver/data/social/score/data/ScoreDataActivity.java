/*
 * Shows the stored scores of one chosen leaderboard in a table, with a per-row delete action.
 * buildView loads all leaderboard definitions into a list box and preselects the first. showScores
 * runs from updateView and on each list change, rebuilds the table, and fills it through
 * ListScoresCommand's callback. selectedDefinition is the shared state: the list handler, the
 * event handlers and the delete action read or set it, and null switches the page to a hint to
 * create a definition.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.data;

import app.leaderboard.command.ListScoresCommand;
import app.leaderboard.command.RecordScoreCommand;
import app.leaderboard.query.LeaderboardList;
import app.leaderboard.event.LeaderboardAddedEvent;
import app.leaderboard.event.LeaderboardAddedHandler;
import app.leaderboard.event.LeaderboardRemovedEvent;
import app.leaderboard.event.LeaderboardRemovedHandler;
import app.ui.widget.ClearableTable;

import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.command.AsyncCallback;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PListBox;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PNotificationManager;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PChangeEvent;
import com.oblaro.ui.server.basic.event.PChangeHandler;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreDataActivity extends AbstractActivity implements LeaderboardAddedHandler, LeaderboardRemovedHandler {

    static Logger logger = LoggerFactory.getLogger(ScoreDataActivity.class);

    private PVerticalPanel mainPanel;

    private ClearableTable scoresTable;

    private PListBox leaderboardList;

    private PSimplePanel tablePanel;

    protected LeaderboardDefinition selectedDefinition;

    /**
     * Next column to fill in the current row; after the header it is 3, which is the span used for
     * the empty-data message.
     */
    private int columnIndex;

    public ScoreDataActivity() {
        // Both handlers below update leaderboardList, so they rely on buildView having created it.
        addHandler(LeaderboardAddedEvent.type, this);
        addHandler(LeaderboardRemovedEvent.type, this);
    }

    /**
     * @see com.oblaro.core.activity.AbstractActivity#buildView()
     */
    @Override
    protected IsPWidget buildView() {
        mainPanel = new PVerticalPanel();
        mainPanel.setSizeFull();
        // The result is used without a null check; with no definitions the list stays empty and
        // selectedDefinition stays null, so showScores shows the hint.
        final List<LeaderboardDefinition> leaderboardDefinitions = new LeaderboardList().execute();
        leaderboardList = new PListBox();
        leaderboardList.setStyleProperty("width", "300px");
        leaderboardList.setStyleProperty("marginBottom", "10px");
        if (!leaderboardDefinitions.isEmpty()) {
            // The first definition is both preselected in the list box and stored as
            // selectedDefinition, so the two agree before any change event.
            selectedDefinition = leaderboardDefinitions.get(0);
            for (final LeaderboardDefinition definition : leaderboardDefinitions) {
                leaderboardList.addItem(definition.getName(), definition);
            }
            leaderboardList.setSelectedIndex(0);
        }

        leaderboardList.addChangeHandler(new PChangeHandler() {

            @Override
            public void onChange(final PChangeEvent event) {
                // Items carry their LeaderboardDefinition as value, so the selection is cast back
                // and the table is rebuilt for it.
                selectedDefinition = (LeaderboardDefinition) leaderboardList.getSelectedValue();
                showScores();
            }
        });
        mainPanel.add(leaderboardList);

        tablePanel = new PSimplePanel();

        mainPanel.add(tablePanel);

        return mainPanel;
    }

    /**
     * @see com.oblaro.core.activity.AbstractActivity#updateView(com.oblaro.core.place.Place)
     */
    @Override
    protected void updateView(final Place place) {

        // Scores are reloaded on every update instead of being cached.
        showScores();
    }

    protected final void showScores() {
        // Clearing first makes the new table or hint replace the old one rather than stack with
        // it. The list box is hidden while no definition exists.
        tablePanel.clear();
        if (this.selectedDefinition == null) {
            leaderboardList.setVisible(false);
            final PFlowPanel flowPanel = new PFlowPanel();
            flowPanel.setStyleProperty("marginTop", "50px");
            flowPanel.setStyleProperty("textAlign", "center");
            flowPanel.add(new PHTML(
                    "Before viewing your scores data on this page, you need to create a <strong>leaderboard definition</strong> for your game."));
            tablePanel.setWidget(flowPanel);
        } else {
            leaderboardList.setVisible(true);
            // Rows are added by the command's callback, which may run after this table is already
            // placed in the panel.
            initScoreTable();
            tablePanel.setWidget(scoresTable);
        }
    }

    private void initScoreTable() {
        scoresTable = new ClearableTable();
        // configure style, columns and header row
        scoresTable.setSizeFull();
        scoresTable.setStyleName("n-table");
        // Header row 0 has three columns, so columnIndex ends at 3.
        columnIndex = 0;
        scoresTable.setWidget(0, columnIndex++, new PLabel("Action"));
        scoresTable.setWidget(0, columnIndex++, new PLabel("Player name"));
        scoresTable.setWidget(0, columnIndex++, new PLabel("Value"));
        scoresTable.getFlexCellFormatter().addStyleName(0, 0, "action");

        if (selectedDefinition != null) {
            // Requests the selected definition's scores for LeaderboardPeriod.ALL; on failure the
            // error is logged and notified and the table keeps only its header.
            final ListScoresCommand command = new ListScoresCommand(0, 20, this.selectedDefinition, LeaderboardPeriod.ALL);
            command.addAsyncCallback(new AsyncCallback<List<NScore>>() {

                @Override
                public void onFailure(final Throwable caught) {
                    logger.error("Fail to retrieve scores", caught);
                    PNotificationManager.showErrorNotification("Fail to retrieve Player Scores");
                }

                @Override
                public void onSuccess(final List<NScore> result) {
                    showScores(result);
                }

                private void showScores(final List<NScore> result) {
                    showScoreRows(result);
                }
            });
            command.execute();
        }
    }

    /**
     * Rows start at 1 below the header, with the action menu in column 0, the player name in 1 and
     * the value in 2, and columnIndex reset per row. For two scores, rows 1 and 2 are filled and
     * their labels get debug ids ending in -1 and -2.
     */
    protected final void showScoreRows(final List<NScore> result) {

        if (result.isEmpty()) {
            final PLabel noLabel = new PLabel("No data available for this leaderboard");
            noLabel.setStyleProperty("margin", "120px 0px");
            noLabel.setStyleProperty("text-align", "center");
            noLabel.setStyleProperty("font-size", "16px");
            scoresTable.setWidget(1, 0, noLabel);
            // Span 3 makes the message cover all header columns.
            scoresTable.getFlexCellFormatter().setColSpan(1, 0, columnIndex);
        } else {
            int row = 1;
            for (final NScore score : result) {
                columnIndex = 0;

                // A renderer is built per score so its menu closure captures that row's score for
                // the delete action.
                final CellRenderer<NScore, NScore> cellRender = new CellRenderer<NScore, NScore>() {

                    public IsPWidget buildMenu() {
                        final PSimplePanel panel = new PSimplePanel();
                        final PMenuBar bar = new PMenuBar();
                        panel.setWidget(bar);
                        bar.addStyleName("pony-MenuBar-Light");

                        final PMenuBar subMenuBar = new PMenuBar(true);
                        // The top-level item has an empty label and opens the submenu holding
                        // Delete.
                        bar.addItem("", false, subMenuBar);
                        subMenuBar.addItem("Delete", new PCommand() {

                            @Override
                            public void execute() {
                                PConfirmDialog.show("Confirm deletion", "Do you really want to delete this score ?", "Confirm", "Cancel", new PConfirmDialogHandler() {

                                    @Override
                                    public void onCancel() {
                                        // nothing happen if user cancel the action
                                    }

                                    @Override
                                    public boolean onOK(final PDialogBox dialogBox) {

                                        // Uses this row's score and the selectedDefinition current
                                        // at confirm time, not when the row was built; on success
                                        // it notifies and calls showScores, which rebuilds the
                                        // whole table.
                                        new RecordScoreCommand(score, selectedDefinition.getId()) {

                                            @Override
                                            public void onSuccess(final Object result) {
                                                PNotificationManager.showHumanizedNotification("Score deleted successfully");
                                                showScores();
                                            }
                                        }.execute();
                                        // Returns true right after starting the command, without
                                        // waiting for its result.
                                        return true;
                                    }
                                });
                            }
                        });
                        return panel;
                    }

                    @Override
                    public IsPWidget render(final int rowIndex, final NScore data, final NScore value) {
                        return buildMenu();
                    }

                };
                // render builds the row's menu through buildMenu.
                scoresTable.setWidget(row, columnIndex++, cellRender.render(row, score, score).asWidget());

                final PLabel nameLabel = new PLabel(score.getPlayerName());
                // getValue must be non-null, since toString is called on it directly.
                final PLabel valueLabel = new PLabel(score.getValue().toString());

                nameLabel.ensureDebugId("game-social-leaderboard-data-name-" + row);
                valueLabel.ensureDebugId("game-social-leaderboard-data-value-" + row);
                scoresTable.setWidget(row, columnIndex++, nameLabel);
                scoresTable.setWidget(row, columnIndex++, valueLabel);
                row++;
            }
        }
    }

    @Override
    public final void onLeaderboardRemoved(final LeaderboardRemovedEvent event) {
        final LeaderboardDefinition definition = event.getDefinition();
        // Entries are matched by definition name; selectedDefinition is cleared only once no
        // entries remain, and the table is not rebuilt here.
        leaderboardList.removeItem(definition.getName());
        if (leaderboardList.getItemCount() == 0) {
            selectedDefinition = null;
        }
    }

    @Override
    public final void onLeaderboardChanged() {
    }

    @Override
    public final void onLeaderboardAdded(final LeaderboardAddedEvent event) {
        final LeaderboardDefinition definition = event.getDefinition();
        // The new definition is appended and stored as selectedDefinition, so the next showScores
        // displays its scores.
        leaderboardList.addItem(definition.getName(), definition);
        selectedDefinition = definition;
    }

}
