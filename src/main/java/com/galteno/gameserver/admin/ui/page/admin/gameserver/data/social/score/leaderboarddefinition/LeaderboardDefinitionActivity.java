/*
 * Admin page listing leaderboard definitions. Every view update calls refresh, which empties the
 * container and shows one of two things: an inline creation form when the list query returns
 * nothing, or a table with a New Leaderboard button, an action menu per row and up/down icons.
 * Click and dialog handlers keep back-references to the activity, reached through chains of outer
 * fields, so that after an add, edit, delete or order click the whole view is rebuilt by calling
 * refresh again. Adds made from the dialog and successful deletes also fire events on the
 * activity.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import app.leaderboard.event.LeaderboardAddedEvent;
import app.leaderboard.event.LeaderboardRemovedEvent;
import app.leaderboard.query.LeaderboardAdd;
import app.leaderboard.query.LeaderboardDelete;
import app.leaderboard.query.LeaderboardDeleteByName;
import app.leaderboard.query.LeaderboardDisable;
import app.leaderboard.query.LeaderboardList;
import app.leaderboard.query.LeaderboardRefresh;
import app.ui.widget.ClearableTable;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.CreateLeaderboardDefinitionFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.EditLeaderboardDefinitionFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.LeaderboardDefinitionFormActivity;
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
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.util.List;

public class LeaderboardDefinitionActivity extends AbstractActivity {

	/**
	 * Root panel, built once in buildView and emptied and refilled by every refresh; refresh needs
	 * buildView to have run first, or container is null.
	 */
	private PVerticalPanel container;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.oblaro.core.activity.AbstractActivity#buildView()
	 */
	@Override
	protected IsPWidget buildView() {
		container = new PVerticalPanel();
		container.setSizeFull();
		return container;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.oblaro.core.activity.AbstractActivity#updateView(com.oblaro.core.place.Place)
	 */
	@Override
	protected void updateView(Place place) {
		// The place is not read; every navigation to this page rebuilds the content from a fresh
		// query.
		refresh();
	}

	protected final void refresh() {
		// Each refresh adds a new set of widgets, so clearing first keeps old rows, forms or
		// buttons from piling up.
		container.clear();

		// The query result is cast unchecked to a list of definitions; an empty list selects the
		// first-run form instead of the table.
		final List<LeaderboardDefinition> definitions = (List<LeaderboardDefinition>) new LeaderboardList().execute();
		if (definitions.isEmpty()) {
			showEmptyState();
		} else {
			showDefinitions(definitions);
		}
	}

	/**
	 * Shown when the query returns no definitions: a title, an inline create form and a button
	 * that submits it.
	 */
	private void showEmptyState() {
		PLabel title = new PLabel("Create your first leaderboard definition");
		title.setStyleName("sub-title-underline");
		container.add(title);

		PSimplePanel formPanel = new PSimplePanel();
		formPanel.setStyleProperty("marginBottom", "10px");
		formPanel.setSizeFull();

		// The same form instance is handed to the button's handler below, so its fields are read
		// on click.
		final CreateLeaderboardDefinitionFormActivity form = new CreateLeaderboardDefinitionFormActivity("100%");
		form.start(formPanel, Place.NOWHERE);

		container.add((PWidget) formPanel);

		PButton button = new PButton("Create definition");
		button.ensureDebugId("create-first-leaderboarddef");
		button.setStyleName("n-orange-button");
		button.addClickHandler(new CreateFirstClickHandler(this, form));

		container.add(button);
	}

	private void showDefinitions(final List<LeaderboardDefinition> definitions) {
		PButton add = new PButton("New Leaderboard");
		add.setStyleName("n-grey-button");
		add.setStyleProperty("marginBottom", "10px");
		add.addClickHandler(new NewLeaderboardClickHandler(this));
		container.add(add);

		ClearableTable table = new ClearableTable();
		table.setSizeFull();
		table.setStyleName("n-table");
		container.add(table);

		table.clear();

		// Row 0 holds the column headers and definition rows start at row 1, so the third
		// definition lands in row 3.
		int i = 0;

		table.setWidget(i, 0, new PLabel("Action"));
		table.setWidget(i, 1, new PLabel("Id"));
		table.setWidget(i, 2, new PLabel("Name"));
		table.setWidget(i, 3, new PLabel("Order"));

		// Only the header cell of the action column gets the action style.
		table.getFlexCellFormatter().addStyleName(i, 0, "action");

		i++;

		for (final LeaderboardDefinition definition : definitions) {
			// The same definition is passed twice, serving both as the delete target and as the
			// object the edit form starts from.
			table.setWidget(i, 0, new ActionMenuRenderer(this).buildActions(definition, definition).asWidget());
			table.setWidget(i, 1, new PLabel(definition.getId()));
			table.setWidget(i, 2, new PLabel(definition.getName()));

			final PHorizontalPanel hp = new PHorizontalPanel();
			final PImage imgUp = new PImage("images/game/social/order-up.png");
			final PImage imgDown = new PImage("images/game/social/order-down.png");

			imgUp.setStyleProperty("cursor", "pointer");
			imgUp.setStyleProperty("marginRight", "5px");
			imgDown.setStyleProperty("cursor", "pointer");

			imgUp.addClickHandler(new PClickHandler() {

				@Override
				public void onClick(PClickEvent event) {
					// Up is ignored for the first position: an order of 0 or less returns before
					// any call, and the table is not rebuilt.
					if (definition.getDefinitionOrder() <= 0) {
						return;
					}

					new LeaderboardDisable(definition.getId()).execute();
					// After the call, the list is queried again and the table redrawn.
					refresh();
				}

			});

			imgDown.addClickHandler(new PClickHandler() {

				@Override
				public void onClick(PClickEvent event) {
					// Down is ignored for the last position, judged by the list size captured at
					// render time: with 3 definitions, an order of 2 or more returns early, while
					// an order of 1 goes on.
					if (definition.getDefinitionOrder() >= definitions.size() - 1) {
						return;
					}

					new LeaderboardDeleteByName(definition.getId()).execute();
					refresh();
				}

			});

			hp.add(imgUp);
			hp.add(imgDown);
			table.setWidget(i, 3, hp);

			i++;
		}
	}

	/**
	 * Handler for the first-run button: it validates the inline form, adds the definition read
	 * from it, then refreshes so the next query can show the table. Unlike the dialog path, it
	 * fires no LeaderboardAddedEvent.
	 */
	static final class CreateFirstClickHandler implements PClickHandler {

		private LeaderboardDefinitionFormActivity form;
		private LeaderboardDefinitionActivity activity;

		CreateFirstClickHandler(LeaderboardDefinitionActivity activity, LeaderboardDefinitionFormActivity form) {
			this.activity = activity;
			this.form = form;
		}

		@Override
		public final void onClick(PClickEvent event) {
			// An invalid form does nothing here, so the entered values stay in place for
			// correction.
			if (form.isValid()) {
				final LeaderboardDefinition definition = form.readDefinition();
				new LeaderboardAdd(definition).execute();

				activity.refresh();
			}
		}
	}

	static final class NewLeaderboardClickHandler implements PClickHandler {

		final LeaderboardDefinitionActivity activity;

		NewLeaderboardClickHandler(LeaderboardDefinitionActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(PClickEvent event) {
			// Each click builds a new 500px form in its own panel, so no input carries over from
			// an earlier dialog.
			final PSimplePanel formPanel = new PSimplePanel();

			final LeaderboardDefinitionFormActivity form = new CreateLeaderboardDefinitionFormActivity("500px");
			form.start(formPanel, Place.NOWHERE);

			PConfirmDialog.show("New leaderboard", formPanel, "Create", "Cancel",
					new CreateConfirmHandler(this, form));
		}

		/**
		 * Confirm handler for the new-leaderboard dialog; it reaches the activity through the
		 * outer click handler.
		 */
		static final class CreateConfirmHandler implements PConfirmDialogHandler {
		
			private LeaderboardDefinitionFormActivity form;
		
			private NewLeaderboardClickHandler outer;
		
			CreateConfirmHandler(NewLeaderboardClickHandler outer, LeaderboardDefinitionFormActivity form) {
				this.outer = outer;
				this.form = form;
			}
		
			@Override
			public final boolean onOK(PDialogBox dialogBox) {
				// On an invalid form it returns false and nothing is added; otherwise it adds the
				// definition, fires LeaderboardAddedEvent with it, refreshes the page and returns
				// true.
				if (form.isValid()) {
					final LeaderboardDefinition definition = form.readDefinition();
					new LeaderboardAdd(definition).execute();
		
					outer.activity.fireEvent(new LeaderboardAddedEvent(this, definition));
					outer.activity.refresh();
		
					return true;
				} else {
					return false;
				}
			}
		
			@Override
			public final void onCancel() {
				// nothing
			}
		}
	}

	/**
	 * Builds the per-row action menu: a light menu bar with one untitled item that opens a submenu
	 * holding Edit and Delete. render delegates to buildActions and ignores the row index; the
	 * table above calls buildActions directly.
	 */
	static final class ActionMenuRenderer implements CellRenderer<LeaderboardDefinition, LeaderboardDefinition> {

		final LeaderboardDefinitionActivity activity;

		ActionMenuRenderer(LeaderboardDefinitionActivity activity) {
			this.activity = activity;
		}

		public final IsPWidget buildActions(LeaderboardDefinition definition, LeaderboardDefinition editDefinition) {
			PSimplePanel root = new PSimplePanel();

			PMenuBar menuBar = new PMenuBar();
			root.setWidget(menuBar);
			menuBar.addStyleName("pony-MenuBar-Light");

			PMenuBar actionMenuBar = new PMenuBar(true);
			menuBar.addItem("", false, actionMenuBar);

			actionMenuBar.addItem("Edit", new EditCommand(this, editDefinition));
			actionMenuBar.addItem("Delete", new DeleteCommand(this, definition));

			return root;
		}

		@Override
		public final IsPWidget render(int row, LeaderboardDefinition definition, LeaderboardDefinition editDefinition) {
			return buildActions(definition, editDefinition);
		}

		/**
		 * Opens a Save/Cancel dialog with an edit form built from the definition; on a valid Save
		 * it sends LeaderboardRefresh with the form's result and rebuilds the page, firing no
		 * event.
		 */
		static final class EditCommand implements PCommand {
		
			private LeaderboardDefinition definition;
			final ActionMenuRenderer outer;
		
			EditCommand(ActionMenuRenderer outer, LeaderboardDefinition definition) {
				this.outer = outer;
				this.definition = definition;
			}
		
			@Override
			public final void execute() {
				final PSimplePanel formPanel = new PSimplePanel();
		
				final EditLeaderboardDefinitionFormActivity form = new EditLeaderboardDefinitionFormActivity("500px",
						definition);
				form.start(formPanel, Place.NOWHERE);
		
				PConfirmDialog.show("Edit Leaderboard definition", formPanel, "Save", "Cancel", new PConfirmDialogHandler() {
		
					@Override
					public boolean onOK(PDialogBox dialogBox) {
						if (form.isValid()) {
							// This local shadows the field; it holds whatever the form reads back,
							// not necessarily the captured object.
							final LeaderboardDefinition definition = form.readDefinition();
							new LeaderboardRefresh(definition).execute();
		
							outer.activity.refresh();
		
							return true;
						} else {
							return false;
						}
					}
		
					@Override
					public void onCancel() {
						// nothing
					}
		
				});
			}
		}

		static final class DeleteCommand implements PCommand {
		
			final LeaderboardDefinition definition;
			final ActionMenuRenderer outer;
		
			DeleteCommand(ActionMenuRenderer outer, LeaderboardDefinition definition) {
				this.outer = outer;
				this.definition = definition;
			}
		
			@Override
			public final void execute() {
				// Removal needs a second confirmation; the delete itself runs only from
				// DeleteConfirmHandler.onOK.
				PConfirmDialog.show("Confiramtion Required",
						"Do you really want to remove this leaderboard ?\n All associated player scores will be removed !",
						"Yes, Remove", "Cancel", new DeleteConfirmHandler(this));
			}
		
			static final class DeleteConfirmHandler implements PConfirmDialogHandler {
			
				final DeleteCommand outer;
			
				DeleteConfirmHandler(DeleteCommand outer) {
					this.outer = outer;
				}
			
				@Override
				public final boolean onOK(PDialogBox dialogBox) {
					// Returns true right after starting the delete; the page is refreshed in
					// ReloadingDelete.onSuccess, not here.
					new ReloadingDelete(this, outer.definition).execute();
			
					return true;
				}
			
				@Override
				public final void onCancel() {
					// nothing
				}
			
				/**
				 * Delete query whose success callback refreshes the activity and then fires
				 * LeaderboardRemovedEvent; the activity is reached through three outer links:
				 * handler, command, renderer.
				 */
				static final class ReloadingDelete extends LeaderboardDelete {
				
					private DeleteConfirmHandler outer;
				
					ReloadingDelete(DeleteConfirmHandler outer, LeaderboardDefinition definition) {
						super(definition);
						this.outer = outer;
					}
				
					@Override
					public final void onSuccess(Object result) {
						// Refresh runs before the event, so listeners see the page already
						// rebuilt.
						outer.outer.outer.activity.refresh();
						outer.outer.outer.activity.fireEvent(new LeaderboardRemovedEvent(this, outer.outer.definition));
					}
				}
			}
		}
	}
}
