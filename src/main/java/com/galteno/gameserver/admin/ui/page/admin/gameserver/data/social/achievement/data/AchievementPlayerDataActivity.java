/*
 * Lists each player who has achievement progress, one table row per player, with an action menu to
 * reset that player's achievements and a toggle that shows their individual achievements.
 * showAchievements fetches a map from player key to achievement count and looks up each player's
 * name. It then sets the content panel's widget to a freshly built table, or to a notice when the
 * map is null or empty. A confirmed reset reruns showAchievements from its success callback, so
 * the whole table is rebuilt rather than patched. Details are fetched again each time a row is
 * expanded.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.data;

import app.achievements.command.GetAchievementProgressCommand;
import app.achievements.command.GetAchievementsByNameCommand;
import app.achievements.command.ResetAchievementCommand;
import app.player.query.PlayerById;
import app.ui.widget.ClearableTable;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.util.List;
import java.util.Map;

public class AchievementPlayerDataActivity extends AbstractActivity {

  /**
   * Holds a single widget that is replaced on each refresh. buildView must run before
   * showAchievements, which uses this panel.
   */
  private PSimplePanel contentPanel;

  @Override
  protected IsPWidget buildView() {

    PFlowPanel container = new PFlowPanel();

    contentPanel = new PSimplePanel();
    container.add(contentPanel);
    return container;
  }

  @Override
  protected void updateView(Place place) {
    showAchievements();
  }

  protected final void showAchievements() {
    Map<String, Integer> achievementContainer =
        (Map<String, Integer>) new GetAchievementProgressCommand().execute();


    if (achievementContainer != null && !achievementContainer.isEmpty()) {


      ClearableTable playersTable = new ClearableTable();
      playersTable.setSizeFull();
      playersTable.setStyleName("n-table");

      // Row 0 holds the headers, so player rows start at index 1.
      int rowIndex = 0;
      playersTable.setWidget(rowIndex, 0, new PLabel("Action"));
      playersTable.setWidget(rowIndex, 1, new PLabel("Player"));
      playersTable.setWidget(rowIndex, 2, new PLabel("Number of achievements"));


      rowIndex++;
      for (Map.Entry<String, Integer> playerEntry : achievementContainer.entrySet()) {

        final String playerKey = playerEntry.getKey();

        // action menu of the row, built directly from the renderer
        playersTable.setWidget(rowIndex, 0, new CellRenderer<String, String>() {

          public IsPWidget buildActionMenu() {

            PSimplePanel menuContainer = new PSimplePanel();


            PMenuBar menu = new PMenuBar();
            menuContainer.setWidget(menu);
            menu.addStyleName("pony-MenuBar-Light");
            PMenuBar subMenu = new PMenuBar(true);
            // The top item has an empty label and opens the submenu that holds the reset command.
            menu.addItem("", false, subMenu);

            PCommand clearAchievementsCmd = new PCommand() {



              @Override
              public void execute() {

                final PConfirmDialogHandler dialogHandler = new PConfirmDialogHandler() {

                  @Override
                  public boolean onOK(PDialogBox dialogBox) {

                    // playerKey is a final local captured per iteration, so each row's command
                    // resets its own player.
                    new ResetAchievementCommand(playerKey) {
                      @Override
                      public void onSuccess(final Object result) {
                        showAchievements();
                      }
                    }.execute();

                    // The dialog closes without waiting for the reset. The table is rebuilt later,
                    // in onSuccess.
                    return true; // Closes the popup
                  }

                  @Override
                  public void onCancel() {}
                };

                PConfirmDialog.show("Clear player achievements",
                    "Do you really want to clear all the achievements for this player ?", "Confirm",
                    "Cancel", dialogHandler);
              }
            };

            subMenu.addItem("Clear achievements", clearAchievementsCmd);
            return menuContainer;
          }

          public IsPWidget render(int row, String object, String value) {
            return buildActionMenu();
          }
        }.buildActionMenu().asWidget());

        // A key with no matching player is shown as a guest, labelled by the key's last ten
        // characters. For example, a 24-character key shows characters 14 through 23.
        NPlayer player = (NPlayer) new PlayerById(playerKey).execute();
        if (player != null) {
          playersTable.setWidget(rowIndex, 1, new PLabel(player.getName()));
        } else {
          playersTable.setWidget(rowIndex, 1, new PLabel("Guest player " + playerKey.substring(
              playerKey.length() - 10, playerKey.length())));
        }

        PFlowPanel detailsContainer = new PFlowPanel();
        PHorizontalPanel firstLine = new PHorizontalPanel();
        // The count comes straight from the map value. For example, 3 gives "3 achievement(s)
        // succeeded or in progress - ".
        firstLine.add(new PLabel(playerEntry.getValue()
            + " achievement(s) succeeded or in progress - "));

        final PFlowPanel detailsPanel = new PFlowPanel();
        detailsPanel.setStyleProperty("marginTop", "10px");

        final PAnchor toggle = new PAnchor("Show details");
        toggle.setStyleProperty("marginLeft", "5px");
        toggle.addClickHandler(new PClickHandler() {

          @Override
          public void onClick(PClickEvent event) {

            // Cleared on every click, so closing empties the panel and opening refills it from a
            // fresh query.
            detailsPanel.clear();
            // The "open" style name serves as the toggle's open or closed state.
            if (toggle.hasStyleName("open")) {
              //Remove the open style
              toggle.removeStyleName("open");
              toggle.setText("Show details");

            } else {
              // Add open style
              toggle.addStyleName("open");
              toggle.setText("Hide details");

              List <NAchievement> achievements =
                  (List <NAchievement>) new GetAchievementsByNameCommand(playerKey).execute();

              for (NAchievement achievement : achievements) {

                // Achieved is checked first, so a completed PROGRESS achievement reads
                // "Succeeded". A PROGRESS one at 2 of goal 5 reads "In progress 2 / 5", and one
                // with zero progress, or of any other type, is skipped.
                String message = null;
                if (achievement.isAchieved()) {
                  message = "Succeeded";
                } else if (achievement.getType() == NAchievementType.PROGRESS
                    && achievement.getProgress() > 0) {
                  message = "In progress " + achievement.getProgress() + " / " + achievement.getGoal();
                } else {
                  continue;
                }

                PHTML achieveLine = new PHTML("- " + achievement.getName() + " : " + message);
                achieveLine.setStyleProperty("marginTop", "10px");
                detailsPanel.add(achieveLine);
              }


            }
          }
        });
        firstLine.add(toggle);

        detailsContainer.add(firstLine);
        detailsContainer.add(detailsPanel);

        playersTable.setWidget(rowIndex, 2, detailsContainer);
        rowIndex++;
      }

      // Replacing the widget discards the previous table, including any detail panels that were
      // open.
      contentPanel.setWidget(playersTable);
    } else {
      PLabel visualNotice = new PLabel("No players achievements yet.");
      visualNotice.setStyleProperty("margin", "120px 0px");
      visualNotice.setStyleProperty("text-align", "center");
      visualNotice.setStyleProperty("font-size", "16px");
      contentPanel.setWidget(visualNotice);
    }
  }

}
