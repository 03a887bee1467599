/*
 * Shows games in a paged, sortable admin table and opens a read-only form popup for the game
 * picked from a row's action menu. The paged panel gets its data through two callbacks, one for
 * the total count and one for a sorted page of records. buildView adds the action, Id and Name
 * columns to that panel and wraps it in a content panel, and updateView reloads the table each
 * time the activity is updated for a place. The Edit menu command calls the static showGameDialog,
 * which starts a GameFormActivity in read-only mode inside a modal popup.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.game;

import app.game.query.GameCount;
import app.game.query.GameListQuery;
import app.list.ListColumn;
import app.list.PagedQueryPanel;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.game.form.GameFormActivity;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PNotificationManager;
import com.oblaro.ui.server.basic.PPopupPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;

import java.util.List;

public class GSAdminDataGamesActivity extends AbstractActivity {

	private PSimplePanel contentPanel;
	/**
	 * Table whose callbacks supply the row total for the current filter and one sorted page of
	 * rows; initialize and onReset have no work here.
	 */
	private PagedQueryPanel<NGame> gameTable = new PagedQueryPanel<NGame>() {
		@Override
		public void initialize() {
			//Nothing to do
		}

		@Override
		public void onReset() {
			//Nothing to do
		}

		@Override
		@SuppressWarnings("unchecked")
		public long countRecords(GaltenoQuery query) {
			// Count query whose failure handler shows an invalid-query message as it is and
			// prefixes any other error's message, so the notification is the only report of the
			// failure.
			GameCount gameCount = new GameCount(query) {
				public void onFailure(final Throwable caught) {
					if(caught instanceof InvalidGaltenoQueryException) {
						PNotificationManager.showErrorNotification(caught.getMessage());
						return;
					}
					PNotificationManager.showErrorNotification("Unexpected Error occured : " + caught.getMessage());
				}
			};
			// execute returns an Object, hence the cast; a null result is turned into 0 here,
			// since returning it as a long would unbox null and throw a NullPointerException.
			Long l = (Long) gameCount.execute();
			return l != null ? l : 0;
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<NGame> queryRecords(GaltenoQuery query, String sortingField, boolean ascending) {
			// Sorting field and direction are passed on unchanged, and the untyped result is cast
			// to a game list, which is why the unchecked warning is suppressed.
			GameListQuery gameListQuery = new GameListQuery(query, sortingField, ascending);
			return (List<NGame>) gameListQuery.execute();
		}
	};

	@Override
	protected IsPWidget buildView() {
		contentPanel = new PSimplePanel();

		// Columns are added in this order: action menu, then Id, then Name.
		gameTable.addColumn(new ActionColumn(this));
		gameTable.addColumn(new ListColumn() {
			@Override
			public String getLabel() {
				return "Id";
			}

			@Override
			public String getSortField() {
				return "Id";
			}

			@Override
			public PWidget renderCell(Object o) {
				// Rows come from queryRecords, so each row object is an NGame and the cast holds
				// for this table.
				NGame game = (NGame) o;
				return new PLabel(game.getId());
			}
		});
		gameTable.addColumn(new ListColumn() {
			@Override
			public String getLabel() {
				return "Name";
			}

			@Override
			public String getSortField() {
				return "Name";
			}

			@Override
			public PWidget renderCell(Object o) {
				NGame game = (NGame) o;
				return new PLabel(game.getName());
			}
		});

		contentPanel.setWidget(gameTable.asWidget());
		return contentPanel;
	}

	private static void reset() {}

	/**
	 * Static so the action column's command can call it without an activity; each call builds a
	 * fresh form, container and popup for the given game.
	 */
	static void showGameDialog(NGame game) {
		PSimplePanel formContainer = new PSimplePanel();
		GameFormActivity<NGame> formActivity = new GameFormActivity<NGame>("500px", game, true);
		// The form is started into its own container, and that container is then placed under the
		// title in the popup.
		formActivity.start(formContainer, Place.NOWHERE);

		PPopupPanel dialog = new PPopupPanel();
		PFlowPanel rootFlowPanel = new PFlowPanel();
		rootFlowPanel.setStyleProperty("padding", "10px");

		PLabel dialogTitle = new PLabel("View Game");
		dialogTitle.setStyleName("sub-title-underline");
		rootFlowPanel.add(dialogTitle);

		rootFlowPanel.add(formContainer);

		dialog.setWidget(rootFlowPanel);
		// Glass and modal mode block the page behind the popup; center positions it before show
		// displays it.
		dialog.setGlassEnabled(true);
		dialog.setModal(true);
		dialog.center();
		dialog.show();
	}

	@Override
	protected void updateView(Place place) {
		gameTable.reload();
	}

	@Override
	public void stop() {}

	/**
	 * Action column with a null sort field; each cell holds a drop-down menu for that row's game.
	 */
	static final class ActionColumn implements ListColumn {
		final GSAdminDataGamesActivity owner;
		
		ActionColumn(final GSAdminDataGamesActivity activity) {
			this.owner = activity;
		}

		public String getLabel() {
			return "Action";
			}

		public String getSortField() {
			return null;
			}

		private PWidget buildActionMenu(final NGame game) {
			PSimplePanel rootContainer = new PSimplePanel();
			PMenuBar menuBar = new PMenuBar();
			rootContainer.setWidget(menuBar);
			menuBar.addStyleName("pony-MenuBar-Light");
			PMenuBar actionMenu = new PMenuBar(true);
			// The top bar has one item with an empty label, and it opens the vertical sub-menu
			// that holds the Edit entry.
			menuBar.addItem("", false, actionMenu);
			actionMenu.addItem("Edit", new EditCommand(this, game));
			return menuBar;
			}

		public PWidget renderCell(final Object o) {
			return buildActionMenu((NGame) o);
			}

		/**
		 * Menu command bound to one game; executing it opens the read-only view dialog for that
		 * game.
		 */
		static final class EditCommand implements PCommand {
			private NGame game;
			private ActionColumn column;
			
			EditCommand(final ActionColumn column, final NGame game) {
				this.column = column;
				this.game = game;
			}
		
			public void execute() {
				GSAdminDataGamesActivity.showGameDialog(game);
				}
		}
	}
}
