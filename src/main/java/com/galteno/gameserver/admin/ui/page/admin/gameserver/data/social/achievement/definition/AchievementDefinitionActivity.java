package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import app.achievements.command.GetAchievementsCommand;
import app.achievements.command.LockAchievementCommand;
import app.achievements.command.RemoveAchievementCommand;
import app.ui.widget.ClearableTable;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.AbstractAchievementFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.CreateAchievementFormActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.List;

/**
 * Admin page listing achievement definitions. With none defined, it shows an inline creation form
 * instead of the table.
 */
public class AchievementDefinitionActivity extends AbstractActivity {

    private PVerticalPanel contentPanel;

    @Override
    protected IsPWidget buildView() {
        contentPanel = new PVerticalPanel();
        contentPanel.setSizeFull();
        return contentPanel;
    }

    @Override
    protected void updateView(Place place) {
        reload();
    }

    /**
     * Rebuilds the whole page from a fresh fetch. Every create, edit, delete and order click ends
     * here, so no handler patches a row in place. Clearing first stops repeated calls from
     * stacking a second table under the first.
     */
    protected final void reload() {
        contentPanel.clear();
        // Unchecked cast of the command result. A null result would throw at isEmpty just below.
        List<NAchievement> achievements = (List<NAchievement>) new GetAchievementsCommand().execute();

        if (achievements.isEmpty()) {
            showEmptyState();
            return;
        }

        renderList(achievements);
    }

    private void showEmptyState() {
        // Let's create a new achievement definition.
        final PLabel label = new PLabel("Create your first achievement");
        label.setStyleName("sub-title-underline");
        contentPanel.add(label);
        final PSimplePanel simplePanel = new PSimplePanel();
        simplePanel.setStyleProperty("marginBottom", "10px");
        simplePanel.setSizeFull();

        // The same form object is handed to the click handler, which validates and reads it on
        // click, so it must be started before the button is wired.
        final AbstractAchievementFormActivity editActivity = new CreateAchievementFormActivity("100%");
        editActivity.start(simplePanel, Place.NOWHERE);
        contentPanel.add(simplePanel);
        final PButton createButton = new PButton("Create definition");
        createButton.ensureDebugId("create-first-leaderboarddef");
        createButton.setStyleName("n-orange-button");
        createButton.addClickHandler(new AchievementDefinitionActivity$1(this, editActivity));
        contentPanel.add(createButton);
    }

    private void renderList(final List<NAchievement> achievements) {
        // Rendering section
        final PButton createButton = new PButton("New achievement");
        createButton.setStyleName("n-grey-button");
        createButton.setStyleProperty("marginBottom", "10px");
        createButton.addClickHandler(new AchievementDefinitionActivity$2(this));
        contentPanel.add(createButton);

        final ClearableTable table = new ClearableTable();
        table.setSizeFull();
        table.setStyleName("n-table");
        contentPanel.add(table);

        // Build header line
        table.clear();
        // Row 0 is the header, so achievement i of the list lands on row i + 1.
        int rowId = 0;
        table.setWidget(rowId, 0, new PLabel("Action"));
        table.setWidget(rowId, 1, new PLabel("Id"));
        table.setWidget(rowId, 2, new PLabel("Name"));
        table.setWidget(rowId, 3, new PLabel("Order"));
        // The post-increment here moves rowId to 1 for the first data row.
        table.getFlexCellFormatter().addStyleName(rowId++, 0, "action");

        for (final NAchievement achievement : achievements) {
            // Each row gets a fresh renderer, and the same achievement goes in as both arguments,
            // so Edit and Delete act on one object.
            table.setWidget(rowId, 0, new AchievementDefinitionActivity$3(this).buildActionMenu(achievement, achievement).asWidget());
            table.setWidget(rowId, 1, new PLabel(achievement.getId()));
            table.setWidget(rowId, 2, new PLabel(achievement.getName()));

            final PHorizontalPanel orderPanel = new PHorizontalPanel();
            final PImage upOrderButton = new PImage("images/game/social/order-up.png");
            final PImage downOrderButton = new PImage("images/game/social/order-down.png");
            upOrderButton.setStyleProperty("cursor", "pointer");
            upOrderButton.setStyleProperty("marginRight", "5px");
            downOrderButton.setStyleProperty("cursor", "pointer");
            upOrderButton.addClickHandler(new PClickHandler() {

                @Override
                public void onClick(final PClickEvent event) {
                    // Order is read from the object captured when this row was built. Only reload
                    // brings in current values and new handlers.
                    if (achievement.getOrder() <= 0) {
                        // Already first
                        return;
                    }
                    new LockAchievementCommand(achievement.getId()).execute();
                    AchievementDefinitionActivity.this.reload();
                }

            });
            downOrderButton.addClickHandler(new PClickHandler() {

                @Override
                public void onClick(final PClickEvent event) {
                    // Orders are taken to run from 0 to size - 1. With 5 achievements the last has
                    // order 4, and a click on it does nothing.
                    if (achievement.getOrder() >= (achievements.size() - 1)) {
                        // Already last
                        return;
                    }
                    new RemoveAchievementCommand(achievement.getId()).execute();
                    AchievementDefinitionActivity.this.reload();
                }

            });
            orderPanel.add(upOrderButton);
            orderPanel.add(downOrderButton);
            table.setWidget(rowId, 3, orderPanel);

            rowId++;
        }
    }

}
