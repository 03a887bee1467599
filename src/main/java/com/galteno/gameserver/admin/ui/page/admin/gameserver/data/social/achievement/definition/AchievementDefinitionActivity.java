/*
 * Builds an admin page that lists achievement definitions and lets the user create, edit, delete
 * and reorder them. buildView creates the single content panel, and each updateView calls reload,
 * which empties that panel and refills it from GetAchievementsCommand. With no achievements the
 * page shows an inline create form; otherwise it shows a "New achievement" button and a table.
 * Each row of the table has an action menu and up/down order arrows. The nested handlers and
 * commands keep back-references to the activity so that, after saving or reordering, they can call
 * reload and redraw the whole page.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import app.achievements.command.CreateAchievementCommand;
import app.achievements.command.DeleteAchievementCommand;
import app.achievements.command.GetAchievementsCommand;
import app.achievements.command.LockAchievementCommand;
import app.achievements.command.RemoveAchievementCommand;
import app.achievements.command.UpdateAchievementCommand;
import app.ui.widget.ClearableTable;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.AbstractAchievementFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.CreateAchievementFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.EditAchievementFormActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.util.List;

public class AchievementDefinitionActivity extends AbstractActivity {

    /**
     * Shared root of the page; set only in buildView, so buildView must run before reload or any
     * handler that calls it.
     */
    private PVerticalPanel contentPanel;

    @Override
    protected IsPWidget buildView() {
        // Size is set full so the empty-state form and the table can stretch to the page width.
        contentPanel = new PVerticalPanel();
        contentPanel.setSizeFull();
        return contentPanel;
    }

    @Override
    protected void updateView(Place place) {
        // The place is ignored; every visit redraws from fresh data.
        reload();
    }

    /**
     * Clears first so repeated reloads replace the previous content instead of appending to it; it
     * is final because nested handlers call it after every change.
     */
    protected final void reload() {
        contentPanel.clear();
        // The command's untyped result is cast to a list of NAchievement.
        List<NAchievement> achievements = (List<NAchievement>) new GetAchievementsCommand().execute();

        // An empty list takes the create-form branch and returns early, so the table is built only
        // when there is at least one achievement.
        if (achievements.isEmpty()) {
            showEmptyState();
            return;
        }

        renderList(achievements);
    }

    /**
     * Shows a full-width create form directly on the page rather than in a dialog, because there
     * is nothing to list yet.
     */
    private void showEmptyState() {
        // Let's create a new achievement definition.
        final PLabel label = new PLabel("Create your first achievement");
        label.setStyleName("sub-title-underline");
        contentPanel.add(label);
        final PSimplePanel simplePanel = new PSimplePanel();
        simplePanel.setStyleProperty("marginBottom", "10px");
        simplePanel.setSizeFull();

        // The form is started inside simplePanel, so its widgets render there once simplePanel is
        // added below.
        final AbstractAchievementFormActivity editActivity = new CreateAchievementFormActivity("100%");
        editActivity.start(simplePanel, Place.NOWHERE);
        contentPanel.add(simplePanel);
        final PButton createButton = new PButton("Create definition");
        createButton.ensureDebugId("create-first-leaderboarddef");
        createButton.setStyleName("n-orange-button");
        // The handler keeps this form instance so that a click validates and reads the same form
        // shown above it.
        createButton.addClickHandler(new CreateFirstClickHandler(this, editActivity));
        contentPanel.add(createButton);
    }

    /**
     * Draws the create button, then one table row per achievement after a header row.
     */
    private void renderList(final List<NAchievement> achievements) {
        // Rendering section
        final PButton createButton = new PButton("New achievement");
        createButton.setStyleName("n-grey-button");
        createButton.setStyleProperty("marginBottom", "10px");
        createButton.addClickHandler(new NewAchievementClickHandler(this));
        contentPanel.add(createButton);

        final ClearableTable table = new ClearableTable();
        table.setSizeFull();
        table.setStyleName("n-table");
        contentPanel.add(table);

        // Build header line
        table.clear();
        int rowId = 0;
        table.setWidget(rowId, 0, new PLabel("Action"));
        table.setWidget(rowId, 1, new PLabel("Id"));
        table.setWidget(rowId, 2, new PLabel("Name"));
        table.setWidget(rowId, 3, new PLabel("Order"));
        // The post-increment styles header cell (0,0) and then moves rowId to 1, so three
        // achievements fill rows 1 to 3.
        table.getFlexCellFormatter().addStyleName(rowId++, 0, "action");

        for (final NAchievement achievement : achievements) {
            // A new renderer per row; the same achievement is passed as both data and value, so
            // Edit and Delete act on one object.
            table.setWidget(rowId, 0, new ActionMenuRenderer(this).buildActionMenu(achievement, achievement).asWidget());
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
                    // An order of 0 or below means the row is already first, so nothing runs and
                    // nothing reloads.
                    if (achievement.getOrder() <= 0) {
                        // Already first
                        return;
                    }
                    // Runs LockAchievementCommand for this id, then reloads so the table reflects
                    // the stored order.
                    new LockAchievementCommand(achievement.getId()).execute();
                    AchievementDefinitionActivity.this.reload();
                }

            });
            downOrderButton.addClickHandler(new PClickHandler() {

                @Override
                public void onClick(final PClickEvent event) {
                    // The last valid order is size minus one; with 4 achievements, order 3 or
                    // higher returns without running a command.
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

    /**
     * Handler for the inline first-create form; it holds the form and the activity to reload.
     */
    static final class CreateFirstClickHandler implements PClickHandler
    {

        public final void onClick(final PClickEvent event)
        {
            // An invalid form does nothing, leaving the user's input in place to correct.
            if(form.isValid())
            {
                final NAchievement definition;
                definition = form.readAchievement();
                // The definition read from the form is passed to UpdateAchievementCommand; the
                // reload then replaces the empty state with the list.
                new UpdateAchievementCommand(definition).execute();
                activity.reload();
            }
        }

        private AbstractAchievementFormActivity	form;
        private AchievementDefinitionActivity	activity;

        CreateFirstClickHandler(final AchievementDefinitionActivity activity, final AbstractAchievementFormActivity form)
        {
            this.activity = activity;
            this.form = form;
        }
    }

    /**
     * Opens a confirm dialog with a fresh 500px create form each time the button is clicked, so no
     * input carries over between dialogs.
     */
    static final class NewAchievementClickHandler implements PClickHandler
    {

        public final void onClick(final PClickEvent event)
        {
            final PSimplePanel dialogPanel = new PSimplePanel();
            final AbstractAchievementFormActivity form = new CreateAchievementFormActivity("500px");
            // The form is started in dialogPanel before the dialog is shown, so the dialog opens
            // with the form already built.
            form.start(dialogPanel, Place.NOWHERE);
            PConfirmDialog.show("New achievement", dialogPanel, "Create", "Cancel", new CreateConfirmHandler(this, form));
        }

        /**
         * Package-visible so CreateConfirmHandler can reach the activity through its owner.
         */
        final AchievementDefinitionActivity	activity;

        NewAchievementClickHandler(final AchievementDefinitionActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Confirm handler for the "New achievement" dialog; it reaches the activity through
         * owner.activity.
         */
        static final class CreateConfirmHandler implements PConfirmDialogHandler
        {
        
            private AbstractAchievementFormActivity	form;
            private NewAchievementClickHandler	owner;
        
            CreateConfirmHandler(final NewAchievementClickHandler owner, final AbstractAchievementFormActivity form)
            {
                this.owner = owner;
                this.form = form;
            }
        
            /**
             * Returns true only after a valid form has been saved and the page reloaded; an
             * invalid form returns false and nothing is saved.
             */
            public final boolean onOK(final PDialogBox uDialog)
            {
                if(form.isValid())
                {
                    final NAchievement definition;
                    definition = form.readAchievement();
                    new UpdateAchievementCommand(definition).execute();
                    owner.activity.reload();
                    return true;
                }
                else
                {
                    return false;
                }
            }
        
            /**
             * Cancel saves nothing and does not reload.
             */
            public final void onCancel()
            {}
        }
    }

    /**
     * Builds the per-row action menu; it also implements CellRenderer, but renderList calls
     * buildActionMenu directly.
     */
    static final class ActionMenuRenderer implements CellRenderer<NAchievement, NAchievement>
    {

        /**
         * row is ignored; the menu depends only on the two achievements.
         */
        public final IsPWidget render(final int row, final NAchievement data, final NAchievement value)
        {
            return buildActionMenu(data, value);
        }

        /*
         * Builds the row's action menu: "Edit" works on the value, "Delete" on the data object.
         */
        public final IsPWidget buildActionMenu(final NAchievement achievement, final NAchievement definition)
        {
            final PSimplePanel actionPanel = new PSimplePanel();
            final PMenuBar menuBar = new PMenuBar();
            actionPanel.setWidget(menuBar);
            menuBar.addStyleName("pony-MenuBar-Light");
            // A vertical sub-menu hangs under an empty-label top item, so Edit and Delete appear
            // only when that item is opened.
            final PMenuBar subMenuBar = new PMenuBar(true);
            menuBar.addItem("", false, subMenuBar);
            subMenuBar.addItem("Edit", new EditCommand(this, definition));
            subMenuBar.addItem("Delete", new DeleteCommand(this, achievement));
            return actionPanel;
        }

        /**
         * Read by EditCommand and by ReloadingDelete through their owner chains to reload the
         * page.
         */
        final AchievementDefinitionActivity	activity;

        ActionMenuRenderer(final AchievementDefinitionActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Opens an edit dialog pre-filled with the given achievement.
         */
        static final class EditCommand implements PCommand
        {
        
            public final void execute()
            {
                final PSimplePanel dialogPanel = new PSimplePanel();
                // The form is built from the stored achievement, so the dialog opens with that
                // achievement's current values.
                final EditAchievementFormActivity form = new EditAchievementFormActivity("500px", achievement);
                form.start(dialogPanel, Place.NOWHERE);
                PConfirmDialog.show("Edit achievement", dialogPanel, "Save", "Cancel", new PConfirmDialogHandler()
                {
        
                    public final boolean onOK(final PDialogBox uDialog)
                    {
                        if(form.isValid())
                        {
                            final NAchievement definition;
                            definition = form.readAchievement();
                            // A valid form's definition is passed to CreateAchievementCommand,
                            // then the page reloads; an invalid form returns false and nothing is
                            // saved.
                            new CreateAchievementCommand(definition).execute();
                            owner.activity.reload();
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
        
                    public final void onCancel()
                    {}
        
                });
            }
        
            private NAchievement					achievement;
            final ActionMenuRenderer	owner;
        
            EditCommand(final ActionMenuRenderer owner, final NAchievement achievement)
            {
                this.owner = owner;
                this.achievement = achievement;
            }
        }

        /**
         * Menu command that deletes one achievement through a reloading subclass of
         * DeleteAchievementCommand.
         */
        static final class DeleteCommand implements PCommand
        {
        
            public final void execute()
            {
                new ReloadingDelete(this, achievement).execute();
            }
        
            private NAchievement					achievement;
            final ActionMenuRenderer	owner;
        
            DeleteCommand(final ActionMenuRenderer owner, final NAchievement achievement)
            {
                this.owner = owner;
                this.achievement = achievement;
            }
        
            /**
             * Overrides onSuccess so that a successful delete redraws the page; the reload happens
             * only when that callback is invoked.
             */
            static final class ReloadingDelete extends DeleteAchievementCommand
            {
            
                public final void onSuccess(final Object obj)
                {
                    // Goes up two owners, from DeleteCommand to ActionMenuRenderer, to reach the
                    // activity.
                    owner.owner.activity.reload();
                }
            
                private DeleteCommand	owner;
            
                ReloadingDelete(final DeleteCommand owner, final NAchievement achievement)
                {
                    super(achievement);
                    this.owner = owner;
                }
            }
        }
    }
}
