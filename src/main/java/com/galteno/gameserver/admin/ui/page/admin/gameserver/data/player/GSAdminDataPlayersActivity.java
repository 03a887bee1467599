package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import app.player.query.PlayerCount;
import app.player.query.PlayerListQuery;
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
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PNotificationManager;
import com.oblaro.ui.server.basic.PPopupPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.rich.PConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Admin page listing players in a paged table: an action column with Edit and Remove, then Id,
 * Login, Name and Creation Date.
 */
public class GSAdminDataPlayersActivity extends AbstractActivity {

	private PSimplePanel contentPanel;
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
			// Failures become notifications instead of exceptions. An invalid query shows the
			// server's message; any other error gets a generic prefix.
			PlayerCount playerCount = new PlayerCount(query) {
				public void onFailure(final Throwable caught) {
					if(caught instanceof InvalidGaltenoQueryException) {
						PNotificationManager.showErrorNotification(caught.getMessage());
						return;
					}
					PNotificationManager.showErrorNotification("Unexpected Error occured : " + caught.getMessage());
				}
			};
			// A null result becomes 0, so unboxing to long cannot throw.
			Long l = (Long) playerCount.execute();
			return l != null ? l : 0;
		}

		@Override
		@SuppressWarnings("unchecked")
		public List<NPlayer> queryRecords(GaltenoQuery query, String sortingField, boolean sortingType) {
			PlayerListQuery playerListQuery = new PlayerListQuery(query, sortingField, sortingType);
			// The cast is unchecked. A non-NPlayer element fails only when a column casts it.
			return (List<NPlayer>) playerListQuery.execute();
		}
	};

	@Override
	protected IsPWidget buildView() {
		contentPanel = new PSimplePanel();

		playerTable.addColumn(new GSAdminDataPlayersActivity$2(this));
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
				// Unlike the label, the sort key has no space.
				return "CreationDate";
			}

			@Override
			public PWidget renderCell(Object o) {
				NPlayer player =(NPlayer) o;
				// A new formatter is built per cell, using the JVM default time zone. The pattern
				// gives a four-digit year, month and day, then the time on a 24-hour clock.
				return new PLabel(new SimpleDateFormat("yyyy-MM-dd - HH:mm").format(player.getCreationDate()));
			}
		});

		contentPanel.setWidget(playerTable.asWidget());
		return contentPanel;
	}

	/**
	 * Edit dialog built on the full player form. Its OK handler is given this activity.
	 */
	private void showEditDialog(NPlayer player) {

		PSimplePanel formContainer = new PSimplePanel();
		FullPlayerFormActivity<NPlayer> formActivity = new FullPlayerFormActivity<NPlayer>(player);
		formActivity.start(formContainer, Place.NOWHERE);

		PConfirmDialog.show("Edit Player", formContainer, "Edit", "Cancel", new GSAdminDataPlayersActivity$7(this));
	}
	/**
	 * Read-only view of a player in a modal popup. The form's text boxes are disabled.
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
	 * Asks before removing. The player is bound into the handler, so OK acts on this row.
	 */
	private void confirmRemove(NPlayer player) {
		PConfirmDialog.show("Remove Player", "Do you really want to remove this player ? ", "Remove", "Cancel",
				new GSAdminDataPlayersActivity$8(this, player));
	}

	@Override
	protected void updateView(Place place) {
		// Every visit re-queries the table.
		playerTable.reload();
	}

	@Override
	public void stop() {}

	// Entry points for the action menu commands, which live outside this class
	static void openEditDialog(GSAdminDataPlayersActivity activity, NPlayer player) {
		// showEditDialog and confirmRemove are private, so these package-private wrappers are how
		// the command classes reach them.
		activity.showEditDialog(player);
	}

	static void openRemoveDialog(GSAdminDataPlayersActivity activity, NPlayer player) {
		activity.confirmRemove(player);
	}
}
