/*
 * Shows players in a paged, sortable admin table with Id, Login, Name and creation date columns,
 * and gives each row an action menu to edit or remove that player. The table's callbacks run a
 * count query and a page query for the current filter, and updateView reloads the table. Menu
 * commands reach the owning activity through the static openEditDialog and openRemoveDialog
 * helpers, which open a confirm dialog holding either a full player form or a removal question.
 * Confirming removal runs a player update for the chosen player and then reloads the table through
 * updateView.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import app.player.query.PlayerCount;
import app.player.query.PlayerListQuery;
import app.player.query.PlayerUpdate;
import app.list.ListColumn;
import app.list.PagedQueryPanel;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player.form.FullPlayerFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player.form.PlayerFormActivity;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PNotificationManager;
import com.oblaro.ui.server.basic.PPopupPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.List;

public class GSAdminDataPlayersActivity extends AbstractActivity {

	private PSimplePanel contentPanel;
	/**
	 * Table callbacks: countRecords gives the total for the filter and queryRecords one sorted
	 * page; initialize and onReset do nothing.
	 */
	private PagedQueryPanel<NPlayer> playerTable = new PagedQueryPanel<NPlayer>() {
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
			// prefixes any other error's message; the notification is the only report of the
			// failure.
			PlayerCount playerCount = new PlayerCount(query) {
				public void onFailure(final Throwable caught) {
					if(caught instanceof InvalidGaltenoQueryException) {
						PNotificationManager.showErrorNotification(caught.getMessage());
						return;
					}
					PNotificationManager.showErrorNotification("Unexpected Error occured : " + caught.getMessage());
				}
			};
			// A null count is turned into 0, since returning it as a long would unbox null and
			// throw a NullPointerException.
			Long l = (Long) playerCount.execute();
			return l != null ? l : 0;
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<NPlayer> queryRecords(GaltenoQuery query, String sortingField, boolean ascending) {
			// Sorting field and direction are passed on unchanged; the untyped result is cast to a
			// player list, hence the suppressed unchecked warning.
			PlayerListQuery playerListQuery = new PlayerListQuery(query, sortingField, ascending);
			return (List<NPlayer>) playerListQuery.execute();
		}
	};

	@Override
	protected IsPWidget buildView() {
		contentPanel = new PSimplePanel();

		playerTable.addColumn(new ActionColumn(this));
		playerTable.addColumn(new ListColumn() {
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
				NPlayer player =(NPlayer) o;
				return new PLabel(player.getId());
			}
		});
		playerTable.addColumn(new ListColumn() {
			@Override
			public String getLabel() {
				return "Login";
			}

			@Override
			public String getSortField() {
				return "Login";
			}

			@Override
			public PWidget renderCell(Object o) {
				NPlayer player =(NPlayer) o;
				return new PLabel(player.getLogin());
			}
		});
		playerTable.addColumn(new ListColumn() {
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
				NPlayer player =(NPlayer) o;
				return new PLabel(player.getName());
			}
		});
		playerTable.addColumn(new ListColumn() {
			@Override
			public String getLabel() {
				return "Creation Date";
			}

			@Override
			public String getSortField() {
				// Sort field is CreationDate, without the space used in the label.
				return "CreationDate";
			}

			@Override
			public PWidget renderCell(Object o) {
				NPlayer player =(NPlayer) o;
				// Formats year-month-day, a spaced dash, then 24-hour hours and minutes; a new
				// formatter is made for each cell, and a null creation date makes format throw.
				return new PLabel(new SimpleDateFormat("yyyy-MM-dd - HH:mm").format(player.getCreationDate()));
			}
		});

		contentPanel.setWidget(playerTable.asWidget());
		return contentPanel;
	}

	/**
	 * Starts a full player form for the player in a fresh container and shows that container as
	 * the body of a confirm dialog with Edit and Cancel buttons.
	 */
	private void showEditDialog(NPlayer player) {

		PSimplePanel formContainer = new PSimplePanel();
		FullPlayerFormActivity<NPlayer> formActivity = new FullPlayerFormActivity<NPlayer>(player);
		formActivity.start(formContainer, Place.NOWHERE);

		PConfirmDialog.show("Edit Player", formContainer, "Edit", "Cancel", new EditConfirmHandler(this));
	}
	/**
	 * Read-only view popup: a player form is started in its own container, then placed under a
	 * title in a modal, glass-backed popup that is centered and then shown.
	 */
	private static void showViewDialog(NPlayer player) {
		PSimplePanel formContainer = new PSimplePanel();
		PlayerFormActivity<NPlayer> formActivity = new PlayerFormActivity<NPlayer>("500px", player, true);
		formActivity.start(formContainer, Place.NOWHERE);

		PPopupPanel dialog = new PPopupPanel();
		PFlowPanel rootFlowPanel = new PFlowPanel();
		rootFlowPanel.setStyleProperty("padding", "10px");

		PLabel dialogTitle = new PLabel("View Player");
		dialogTitle.setStyleName("sub-title-underline");
		rootFlowPanel.add(dialogTitle);

		rootFlowPanel.add(formContainer);

		dialog.setWidget(rootFlowPanel);
		dialog.setGlassEnabled(true);
		dialog.setModal(true);
		dialog.center();
		dialog.show();
	}
	/**
	 * The player is carried by RemoveConfirmHandler, so that its onOK acts on the row that was
	 * clicked.
	 */
	private void confirmRemove(NPlayer player) {
		PConfirmDialog.show("Remove Player", "Do you really want to remove this player ? ", "Remove", "Cancel",
				new RemoveConfirmHandler(this, player));
	}

	@Override
	protected void updateView(Place place) {
		playerTable.reload();
	}

	@Override
	public void stop() {}

	// Entry points for the action menu commands
	static void openEditDialog(GSAdminDataPlayersActivity activity, NPlayer player) {
		activity.showEditDialog(player);
	}

	static void openRemoveDialog(GSAdminDataPlayersActivity activity, NPlayer player) {
		activity.confirmRemove(player);
	}

	/**
	 * Action column with no sort field; each cell's menu holds Edit and Remove commands that keep
	 * the column, and the column's owner field leads back to this activity for the static helpers.
	 */
	static final class ActionColumn implements ListColumn {
		final GSAdminDataPlayersActivity owner;
		
		ActionColumn(final GSAdminDataPlayersActivity activity) {
			this.owner = activity;
		}

		public String getLabel() {
			return "Action";
			}

		public String getSortField() {
			return null;
			}

		private PWidget buildActionMenu(final NPlayer player) {
			PSimplePanel rootContainer = new PSimplePanel();
			PMenuBar menuBar = new PMenuBar();
			rootContainer.setWidget(menuBar);
			menuBar.addStyleName("pony-MenuBar-Light");
			PMenuBar actionMenu = new PMenuBar(true);
			// One empty-labelled top item opens the vertical sub-menu with Edit and Remove.
			menuBar.addItem("", false, actionMenu);
			actionMenu.addItem("Edit", new EditCommand(this, player));
			actionMenu.addItem("Remove", new RemoveCommand(this, player));
			return menuBar;
			}

		public PWidget renderCell(final Object o) {
			return buildActionMenu((NPlayer) o);
			}

		/**
		 * Opens the full player form dialog on the owner activity for this command's player.
		 */
		static final class EditCommand implements PCommand {
			private NPlayer player;
			private ActionColumn column;
			
			EditCommand(final ActionColumn column, final NPlayer player) {
				super();
				this.column = column;
				this.player = player;
			}
		
				public void  execute() {
					GSAdminDataPlayersActivity.openEditDialog(column.owner, player);
					}
		}

		/**
		 * Opens the removal confirm dialog on the owner activity for this command's player.
		 */
		static final class RemoveCommand implements PCommand {
			private NPlayer player;
			private ActionColumn column;
			
			RemoveCommand(final ActionColumn column, final NPlayer player) {
				super();
				this.column = column;
				this.player = player;
			}
		
				public void  execute() {
					GSAdminDataPlayersActivity.openRemoveDialog(column.owner, player);
					}
		}
	}

	/**
	 * Handler for the edit confirm dialog; onOK returns true without reading the form, and
	 * onCancel does nothing.
	 */
	static final class EditConfirmHandler implements PConfirmDialogHandler {
		private GSAdminDataPlayersActivity activity;
		EditConfirmHandler(final GSAdminDataPlayersActivity activity) {
		}

		public boolean onOK(PDialogBox pDialogBox) {

				return true;
				}

		public void  onCancel() {

				}
	}

	/**
	 * Holds the activity and the player chosen from the row until the user confirms removal.
	 */
	static final class RemoveConfirmHandler implements PConfirmDialogHandler {
		private NPlayer player;
		private GSAdminDataPlayersActivity activity;
		RemoveConfirmHandler(final GSAdminDataPlayersActivity activity, final NPlayer player) {
			this.activity = activity;
			this.player = player;
		}

		/**
		 * Runs a PlayerUpdate for the held player, then calls updateView, whose only step is
		 * reloading the table, so the list is queried again after the update.
		 */
		public boolean onOK(PDialogBox pDialogBox) {

			PlayerUpdate playerUpdate = new PlayerUpdate(player);
			playerUpdate.execute();
			activity.updateView(Place.NOWHERE);
			return true;
			}

		public void  onCancel() {

				}
	}
}
